/*
 * Opens FavAnnonceActivity from the account page; its analytics event carries null in place of a
 * user id.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.FavAnnonceActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountFavoritesClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountFavoritesClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        // The "show_favorite_ad_list" event is logged, then the favourites screen opens.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), FavAnnonceActivity.class.getSimpleName(), null, "show_favorite_ad_list");
        // The activity is started from the fragment with requireContext, which throws if the
        // fragment is detached.
        fragment.startActivity(new Intent(fragment.requireContext(), FavAnnonceActivity.class));
    }
}
