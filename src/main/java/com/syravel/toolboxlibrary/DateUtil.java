/*
 * Two static date helpers; getYear reads the year in the device's default time zone through
 * Calendar.
 */
package com.syravel.toolboxlibrary;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static long getMillis(Date date) {
        return date.getTime();
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
