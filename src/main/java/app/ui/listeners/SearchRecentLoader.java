/*
 * Runs as a Runnable to load the saved recent ads for the search screen, then posts
 * SearchActivityRunnable to the UI thread to show them. The stored JSON is read from preferences
 * under recent_annonces and parsed with Gson into a list of RecentAnnonce.
 */
package app.ui.listeners;

import com.google.gson.Gson;
import com.lanridex.gartetia.activity.SearchActivity;
import com.lanridex.gartetia.model.RecentAnnonce;

import com.google.gson.reflect.TypeToken;

import app.binding.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Recent search terms initial loader.
 */
public final class SearchRecentLoader implements Runnable {

    public final SearchActivity activity;

    public SearchRecentLoader(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SearchActivity activity = this.activity;

        PreferenceHelper helper = PreferenceHelper.getInstance(activity);
        String oldJson = helper.getString("recent_annonces", null);
        Type type = new TypeToken<List<RecentAnnonce>>() {}.getType();

        List<RecentAnnonce> oldRecent;
        // A missing key, JSON that Gson maps to null, and any parse exception all end as an empty
        // list, so the screen always receives a non-null list.
        try {
            oldRecent = new Gson().fromJson(oldJson, type);
        } catch (Exception e) {
            oldRecent = null;
        }

        if (oldRecent == null)
            oldRecent = new ArrayList<>();

        // The field is assigned before the UI runnable is posted, so that runnable reads the
        // loaded list.
        activity.recentAnnonces = oldRecent;
        activity.runOnUiThread(new SearchActivityRunnable(activity));
    }
}
