/*
 * Retry handler that reloads the author's information through loadAuthorInfo, rather than loading
 * the next page of the ad list.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AuthorAnnonceActivity;

public final class AuthorAnnonceRetryClickListener implements View.OnClickListener {
    public final AuthorAnnonceActivity activity;

    public AuthorAnnonceRetryClickListener(AuthorAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAuthorInfo();
    }
}
