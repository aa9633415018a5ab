/*
 * Click handler that asks the author's ad screen to load its next page through loadNextPage, with
 * no state of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AuthorAnnonceActivity;

public final class AuthorAnnonceRefreshClickListener implements View.OnClickListener {
    public final AuthorAnnonceActivity activity;

    public AuthorAnnonceRefreshClickListener(AuthorAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadNextPage();
    }
}
