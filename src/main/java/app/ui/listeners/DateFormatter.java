package app.ui.listeners;

import android.app.Activity;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.MessageActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Builds date headers for the chat: today, yesterday, or a full date.
 */
public final class DateFormatter implements b.w.a.e.a {
    public final MessageActivity activity;

    @Override
    public final String a(Date date) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        String format;
        if (b.w.a.a.b(date, Calendar.getInstance().getTime())) {
            format = b.w.a.a.a(date, 3);
        } else {
            Calendar instance = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so this step moves back one day.
            instance.add(5, -1);
            format = b.w.a.a.b(date, instance.getTime()) ? activity.getString(R.string.date_header_yesterday) : b.w.a.a.a(date, 1);
        }
        return format;
    }

    public DateFormatter(MessageActivity activity) {
        this.activity = activity;
    }

}
