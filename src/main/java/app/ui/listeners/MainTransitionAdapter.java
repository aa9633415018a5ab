package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.MainActivity;

public class MainTransitionAdapter extends e.d0.m_2 {
    public final MainActivity activity;

    public MainTransitionAdapter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When this transition callback fires, the backdrop is made visible again.
     */
    @Override
    public void e(e.d0.j_2 transition) {
        activity.backDrop.setVisibility(View.VISIBLE);
    }
}
