package app.messaging;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notification extender that holds a context; it leaves the builder as it is.
 */
public final class AppContextHolder implements NotificationCompat.Extender {
    public final
    Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder;
    }
}
