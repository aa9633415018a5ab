/*
 * Click handler that calls endPromotion on the bound UserAnnonceDetailActivity; the clicked view
 * is not inspected.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

public final class UserAnnonceDetailClickListener implements View.OnClickListener {
    public final UserAnnonceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.endPromotion();
    }

    public UserAnnonceDetailClickListener(UserAnnonceDetailActivity activity) {
        this.activity = activity;
    }

}
