/*
 * Posts one high-priority notification that opens LogoActivity when tapped. Each call reads the
 * last id stored under "notif_id" in App's shared preferences, adds one and saves it. That id then
 * serves as the notification id, the PendingIntent request code and the suffix of a new channel
 * id, so successive calls post separate notifications. On Android O and later the channel created
 * here carries the sound, lights and vibration; on older versions the builder's own settings
 * apply.
 */
package com.quarador.mod.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quarador.mod.App;
import com.quarador.mod.LogoActivity;
import com.quarador.mod.R;

public class NotificationController {
    public static final String M_AS_ID = "M_AS_ID";

    public static void showNotification(Context context){
        String NOTIFICATION_MESSAGE = context.getString(R.string.notif_mess);
        long NOTIFICATION_WHEN = System.currentTimeMillis();
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On the first call no key is stored, so getNotificationId gives 0 and this id is 1; the
        // next call gets 2.
        int id = getNotificationId() + 1;
        saveNotificationId(id);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION); // To play default notification sound
        // Create the audio attributes for the channel sound
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder below uses the same M_AS_ID + id string, which ties the notification to
            // this channel.
            String channelId = M_AS_ID + id;
            CharSequence channelName = "MCM channel" + id;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(context.getString(R.string.app_name));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(alarmSound, attrs);
            // The first value is the delay before vibrating; after it, on and off durations
            // alternate, each 1000 ms.
            notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(context, LogoActivity.class);
        // CLEAR_TOP finishes any activities above an existing LogoActivity in the task instead of
        // stacking another copy above them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // Android 12 (S) and later require an explicit mutability flag on a PendingIntent; older
        // versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context,
                    id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context,
                    id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification notification = new NotificationCompat.Builder(context, M_AS_ID + id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(NOTIFICATION_MESSAGE)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setWhen(NOTIFICATION_WHEN)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(NOTIFICATION_MESSAGE))
                .setContentIntent(pendingIntent)
                .setLights(Color.GREEN, 5000, 5000)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .build();
        // Legacy LED fields are set directly on the built Notification to match setLights (green,
        // 5000 ms on, 5000 ms off); FLAG_SHOW_LIGHTS turns them on.
        notification.ledARGB = Color.GREEN;
        notification.ledOffMS = 5000; //Led blink off ms
        notification.ledOnMS = 5000; //Led blink on ms
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        mNotifyMgr.notify(id, notification);
    }

    private static int getNotificationId(){
        int notificationId = 0;
        SharedPreferences sharedPref = App.getSharedPreferences();
        // Returns 0 until an id has been saved.
        if(sharedPref.contains("notif_id")){
            notificationId = sharedPref.getInt("notif_id", 0);
        }
        return notificationId;
    }

    private static void saveNotificationId(int notificationId){
        SharedPreferences sharedPref = App.getSharedPreferences();
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("notif_id", notificationId);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the next getNotificationId already sees this value.
        editor.apply();
    }
}
