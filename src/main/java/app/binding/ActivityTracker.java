/*
 * Tracks, as one public flag, whether the main screen is started, by receiving lifecycle callbacks
 * for every activity of the application and acting only when the activity is a MainActivity. When
 * that screen is destroyed, it also writes the current wall-clock time into preferences under the
 * key session_close_time.
 */
package app.binding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanridex.gartetia.activity.MainActivity;

/**
 * The flag is set on MainActivity creation and cleared on stop. It is set again on start, so
 * it becomes true when MainActivity is visible again after a stop.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	public boolean mainActivityVisible;

	/**
	 * Application instance used only as the context for the preference store when the close time
	 * is recorded.
	 */
	public final com.lanridex.gartetia.Application application;

	public ActivityTracker(com.lanridex.gartetia.Application application) {
		this.application = application;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		if (activity instanceof MainActivity)
			this.mainActivityVisible = true;
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (activity instanceof MainActivity) {
			// Stored as milliseconds since the epoch; each destroy of MainActivity overwrites the
			// previous value.
			PreferenceHelper.getInstance(this.application).putLong("session_close_time", System.currentTimeMillis());
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		boolean bool = activity instanceof MainActivity;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		boolean bool = activity instanceof MainActivity;
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

	@Override
	public void onActivityStarted(Activity activity) {
		if (activity instanceof MainActivity)
			this.mainActivityVisible = true;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (activity instanceof MainActivity)
			this.mainActivityVisible = false;
	}
}
