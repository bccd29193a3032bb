/*
 * Static helpers for screen width and for today's date read from the default Calendar.
 */
package com.quamefen.homework.ad.util;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

public class Tool {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Today as 2020-01-31.
     */
    public static String getCurrentDate() {
        // Parts are zero-padded to two digits, so January 5 gives month 01 and day 05.
        return String.format(Locale.CHINA, "%d-%02d-%02d", getYear(), getMonth(), getDay());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January reads 0 and this returns 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
