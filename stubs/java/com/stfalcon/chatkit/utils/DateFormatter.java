/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: formats the
 * dates that the chat list shows between days.
 */
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** True when both dates fall on the same calendar day. */
    public static boolean isSameDay(Date first, Date second) {
        // A null date gives false here; ChatKit's isSameDay throws IllegalArgumentException.
        if (first == null || second == null) return false;
        java.util.Calendar a = java.util.Calendar.getInstance();
        a.setTime(first);
        java.util.Calendar b = java.util.Calendar.getInstance();
        b.setTime(second);
        return a.get(java.util.Calendar.ERA) == b.get(java.util.Calendar.ERA)
                && a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }

    public interface Formatter {
        String format(Date date);
    }
}
