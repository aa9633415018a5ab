/*
 * Opens the full-screen image previewer from a tap on an ad's image slider. It passes the tapped
 * index and the ad's slider images as intent extras, and animates the tapped view as a shared
 * element into the new screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import app.ui.adapter.SliderPagerAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.ImagePreviewerActivity;

public final class AnnonceImageClickListener2 implements SliderPagerAdapter.SliderItemClickListener {
    public final AnnonceDetailActivity activity;

    public AnnonceImageClickListener2(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSliderClick(int position, View view) {
        Intent intent = new Intent(activity, ImagePreviewerActivity.class);
        // These extra keys are what the previewer screen reads, so renaming them on one side only
        // breaks the handoff.
        intent.putExtra("current_Position", position);
        intent.putExtra("list_data", activity.annonce.getImageSliders());
        // The shared-element animation pairs the tapped view with a view in the previewer through
        // this string resource, so both sides must use the same name for the animation to run.
        String transitionName = activity.getString(R.string.fullscreen_image_transition_name);
        Pair<View, String> sharedElement = new Pair<>(view, transitionName);
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement).toBundle();
        activity.startActivity(intent, bundle);
    }
}
