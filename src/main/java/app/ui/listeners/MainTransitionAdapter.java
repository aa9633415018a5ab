/*
 * Transition listener for the main screen that reacts only to the end of a transition; every other
 * callback keeps the empty default from TransitionListenerAdapter.
 */
package app.ui.listeners;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.lanridex.gartetia.activity.MainActivity;

public class MainTransitionAdapter extends TransitionListenerAdapter {
    public final MainActivity activity;

    public MainTransitionAdapter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the transition ends, the backdrop is made visible again.
     */
    @Override
    public void onTransitionEnd(Transition transition) {
        activity.backDrop.setVisibility(View.VISIBLE);
    }
}
