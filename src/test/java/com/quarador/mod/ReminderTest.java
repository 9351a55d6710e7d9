/*
 * Checks the daily reminders. The alarms are already scheduled when a test begins, so they are set
 * while the application starts. There is one repeating alarm per entry of R.array.times, firing at
 * DateController.buildCalendar(time) and targeting ScheduleReceiver. Firing two alarms must post
 * two notifications in different channels; each carries the app name and message, and its tap
 * intent opens LogoActivity. A third test checks that buildCalendar picks the next occurrence of a
 * clock time, within one day from now.
 */
package com.quarador.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.quarador.mod.controller.DateController;
import com.quarador.mod.notification.ScheduleReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * 86,400,000 ms, one day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = App.getContext();

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    @Test
    public void startSetsOneDailyAlarmForEachTime() {
        String[] times = context.getResources().getStringArray(R.array.times);
        // A set, so two equal times would collapse into one; the alarm count is checked separately
        // against the number of times.
        Set<Long> expected = new HashSet<>();
        for (String time : times) {
            expected.add(DateController.buildCalendar(time).getTimeInMillis());
        }
        Set<Long> triggers = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            triggers.add(alarm.getTriggerAtMs());
            // Each alarm repeats every day.
            assertEquals(DAY, alarm.getIntervalMs());
            assertEquals(ScheduleReceiver.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertEquals(times.length, alarms().size());
        assertEquals(expected, triggers);
    }

    @Test
    public void alarmPostsReminderThatOpensTheApp() throws Exception {
        // Sending the operation delivers the broadcast to ScheduleReceiver; this needs at least
        // two entries in times.
        alarms().get(0).operation.send();
        alarms().get(1).operation.send();
        // Broadcasts are delivered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        // The two alarms post into different channels.
        assertNotEquals(posted.get(0).getChannelId(), posted.get(1).getChannelId());
        for (Notification notification : posted) {
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
            assertEquals(context.getString(R.string.app_name),
                    notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(context.getString(R.string.notif_mess),
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(LogoActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void buildCalendarGivesTheNextSuchTime() {
        long now = System.currentTimeMillis();
        // A minute back gives a time that has passed today, so the result is tomorrow's; a minute
        // ahead gives today's. For example, at 10:30:30 the inputs are "10:29", giving tomorrow
        // 10:29, and "10:31", giving today 10:31.
        for (long offset : new long[]{-60_000L, 60_000L}) {
            Calendar wanted = Calendar.getInstance();
            wanted.setTimeInMillis(now + offset);
            int hour = wanted.get(Calendar.HOUR_OF_DAY);
            int minute = wanted.get(Calendar.MINUTE);
            // Locale.US keeps the digits ASCII, as in "09:05".
            Calendar next = DateController.buildCalendar(String.format(Locale.US, "%02d:%02d", hour, minute));
            assertEquals(hour, next.get(Calendar.HOUR_OF_DAY));
            assertEquals(minute, next.get(Calendar.MINUTE));
            // Today's time while it is ahead, else tomorrow's: the one within the coming day.
            assertTrue(next.getTimeInMillis() >= now && next.getTimeInMillis() < now + DAY);
        }
    }
}
