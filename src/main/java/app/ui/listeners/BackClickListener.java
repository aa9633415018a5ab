/*
 * Gives a view the same behavior as the system back action by forwarding each click to
 * MainActivity.onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.MainActivity;

public final class BackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
