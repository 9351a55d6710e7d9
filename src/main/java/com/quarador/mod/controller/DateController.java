/*
 * Calendar helpers: buildCalendar turns an "HH:mm" string into the next moment, at or after now,
 * with that clock time, and the other public methods return the current instant, or the instant
 * one day later, as epoch milliseconds.
 */
package com.quarador.mod.controller;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateController {
    public static Calendar getCurrentCalendar(){
        return GregorianCalendar.getInstance();
    }

    public static Calendar buildCalendar(String time){
        Calendar calendarNow = getCurrentCalendar();
        Calendar date = getCalendar(calendarNow, time);
        // getCalendar changes calendarNow in place and returns it, so date is the same object, and
        // each pass moves it forward one day. Example at 10:30 with "09:00": today 09:00 has
        // passed, so one pass gives tomorrow 09:00; at 08:00 the loop never runs and today 09:00
        // is returned.
        while(!isCurrentCalendar(date)){
            getCalendar(calendarNow, time);
            calendarNow.add(Calendar.DATE, 1);
        }
        return calendarNow;
    }

    private static boolean isCurrentCalendar(Calendar date){
        Calendar calendar = getCurrentCalendar();
        // A date equal to now counts as current, so a time that matches the present minute is not
        // moved to the next day.
        return !calendar.after(date);
    }

    private static Calendar getCalendar(Calendar calendarNow, String time){
        // Seconds and milliseconds are zeroed so the trigger falls exactly on the minute.
        String[] times = time.split(":");
        int hours = Integer.parseInt(times[0]);
        int minutes = Integer.parseInt(times[1]);
        calendarNow.set(Calendar.HOUR_OF_DAY, hours);
        calendarNow.set(Calendar.MINUTE, minutes);
        calendarNow.set(Calendar.SECOND, 0);
        calendarNow.set(Calendar.MILLISECOND, 0);
        return calendarNow;
    }

    public static long getThisDate(){
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        return currentDate.getTime();
    }

    public static long getTomorrowDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,1);
        Date tomorrowDate = calendar.getTime();
        return tomorrowDate.getTime();
    }
}
