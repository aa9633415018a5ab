package app.binding;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared instance whose onFailure callback drops the exception, so failures pass silently.
 */
public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener instance = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception exception) {}
}
