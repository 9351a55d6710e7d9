/*
 * Registers one daily inexact alarm per time in the times array resource, each broadcasting to
 * ScheduleReceiver; setAlarm takes the first trigger time from DateController.buildCalendar.
 */
package com.quarador.mod.controller;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quarador.mod.App;
import com.quarador.mod.R;
import com.quarador.mod.notification.ScheduleReceiver;

import java.util.Calendar;

public class AlarmController {
    /**
     * Loaded once when the class loads, through App.getContext(), so that context must exist
     * before this class is first touched.
     */
    private static final String[] TIMES = App.getContext().getResources().getStringArray(R.array.times);

    public static void initAlarm(Context context){
        for(int i = 0; i < TIMES.length; i++){
            // Request codes 10000, 20000, ... keep each alarm's PendingIntent distinct; with
            // FLAG_UPDATE_CURRENT, calling initAlarm again replaces those alarms rather than
            // adding duplicates.
            setAlarm(context, TIMES[i], (i+1) * 10000);
        }
    }
    private static void setAlarm(Context context, String time, int id){
        Calendar calendar = DateController.buildCalendar(time);
        Log.d("AlarmReceiver","date: " + calendar.getTime());
        Intent notifyIntent = new Intent(context, ScheduleReceiver.class);
        PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(context, id, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), repeatTime(), notifyPendingIntent);
    }

    private static long repeatTime(){
        // 1000 × 60 × 60 × 24 = 86,400,000 ms, one day, which fits in an int.
        return 1000 * 60 * 60 * 24;
    }
}
