package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.MainActivity;

/**
 * Animates the tapped view into the contact card with a shared transition, then hides the trigger
 * and shows the card.
 */
public final class MainFilterClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainFilterClickListener(MainActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int m = MainActivity.DEFAULT_COLOR_INDEX;
        b.l.a.f.f0.i_2 transition = activity.createTransition(true);
        transition.Q = view;
        com.lanridex.gartetia.R = activity.contactCard;
        transition.a(new MainTransitionAdapter(activity));
        View target = activity.contactCard;
        transition.p.add(target);
        e.d0.n_2.a(activity.rootView, transition);
        // Visibility changes follow beginning the transition so they are animated rather than
        // applied instantly.
        view.setVisibility(View.INVISIBLE);
        activity.contactCard.setVisibility(View.VISIBLE);
    }
}
