package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

public final class MainCreateStoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        // Clicking the FAB menu button closes the expanded menu before the story screen opens.
        activity.fabMenuButton.performClick();
        // The request code lets MainActivity tell the story result apart from other results.
        UiUtils.startActivityForResult(activity, new Intent(activity, CreateStoryActivity.class), activity.createStoryRequestCode);
    }

    public MainCreateStoryClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
