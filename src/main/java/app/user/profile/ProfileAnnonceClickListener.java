/*
 * Opens the detail screen of the Annonce at a clicked position on the user profile, and logs a
 * show-detail event first.
 */
package app.user.profile;

import android.content.Intent;

import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.AuthorAnnonceActivity;
import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.model.Annonce;

public final class ProfileAnnonceClickListener implements BaseBindingAdapter.PositionListener {
    public final UserProfilActivity activity;

    public ProfileAnnonceClickListener(UserProfilActivity userProfilActivity) {
        this.activity = userProfilActivity;
    }

    @Override
    public final void onPositionChanged(int i) {
        UserProfilActivity userProfilActivity = this.activity;
        EventTracker.logEvent(AuthorAnnonceActivity.class.getSimpleName(), AnnonceDetailActivity.class.getSimpleName(), null, "show_detail_of_ad");
        Intent intent = new Intent(userProfilActivity, AnnonceDetailActivity.class);
        // The position indexes the activity's annonces list directly, so it must be within that
        // list's bounds.
        intent.putExtra("_annonce", (Annonce) userProfilActivity.annonces.get(i));
        userProfilActivity.startActivity(intent);
    }
}
