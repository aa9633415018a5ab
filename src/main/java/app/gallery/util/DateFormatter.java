package app.gallery.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats the date headers of the media gallery.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * "Aujourd'hui" or "Hier" for today and yesterday, otherwise the day, month and year, e.g.
     * "3 mars 2021".
     */
    public static String formatDate(Context context, Calendar date) {
        // Both calendars are compared field by field, each in its own time zone.
        Calendar today = Calendar.getInstance();
        if (sameDay(date, today)) {
            return "Aujourd'hui";
        }
        Calendar yesterday = Calendar.getInstance();
        // Subtracting a day on January 1 rolls back to December 31 of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(date, yesterday)) {
            return "Hier";
        }
        // The French locale fixes the month names whatever the device language. A new formatter is
        // made on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("d MMMM yyyy", Locale.FRENCH).format(date.getTime());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
