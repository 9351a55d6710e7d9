/*
 * Does no work of its own: every broadcast it receives, whatever the intent, is passed on with its
 * context to NotificationController.showNotification.
 */
package com.quarador.mod.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarador.mod.controller.NotificationController;

/**
 * Receives the daily alarms that AlarmController sets and shows the reminder.
 */
public class ScheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationController.showNotification(context);
    }
}
