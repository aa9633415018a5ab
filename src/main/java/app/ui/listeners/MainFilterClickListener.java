/*
 * Click handler that expands the tapped view into the activity's contact card with a
 * MaterialContainerTransform. A MainTransitionAdapter listens to the transition.
 */
package app.ui.listeners;

import android.view.View;

import androidx.transition.TransitionManager;

import com.google.android.material.transition.MaterialContainerTransform;

import com.lanridex.gartetia.activity.MainActivity;

public final class MainFilterClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainFilterClickListener(MainActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // The transform runs from the tapped view to contactCard, and only the card is targeted.
        MaterialContainerTransform transition = activity.createTransition(true);
        transition.setStartView(view);
        transition.setEndView(activity.contactCard);
        transition.addListener(new MainTransitionAdapter(activity));
        transition.addTarget(activity.contactCard);
        TransitionManager.beginDelayedTransition(activity.rootView, transition);
        // The visibility changes come after beginDelayedTransition, so the swap of the tapped view
        // for the card is animated rather than instant.
        view.setVisibility(View.INVISIBLE);
        activity.contactCard.setVisibility(View.VISIBLE);
    }
}
