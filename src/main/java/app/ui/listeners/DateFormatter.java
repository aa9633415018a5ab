/*
 * Chat date formatter that labels messages relative to now: a time for today, a localized
 * yesterday string for the previous calendar day, and a full date otherwise.
 */
package app.ui.listeners;

import android.app.Activity;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.MessageActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class DateFormatter implements com.stfalcon.chatkit.utils.DateFormatter.Formatter {
    public final MessageActivity activity;

    @Override
    public final String format(Date date) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        String format;
        // Compared against the current time, so today's messages show only hours and minutes in
        // 24-hour form.
        if (com.stfalcon.chatkit.utils.DateFormatter.isSameDay(date, Calendar.getInstance().getTime())) {
            format = com.stfalcon.chatkit.utils.DateFormatter.format(date, "HH:mm");
        } else {
            Calendar instance = Calendar.getInstance();
            // Yesterday is found by moving a fresh calendar back one day from now; older dates use
            // the day, full month name and four-digit year pattern.
            instance.add(Calendar.DATE, -1);
            format = com.stfalcon.chatkit.utils.DateFormatter.isSameDay(date, instance.getTime()) ? activity.getString(R.string.date_header_yesterday)
                    : com.stfalcon.chatkit.utils.DateFormatter.format(date, "d MMMM yyyy");
        }
        return format;
    }

    public DateFormatter(MessageActivity activity) {
        this.activity = activity;
    }

}
