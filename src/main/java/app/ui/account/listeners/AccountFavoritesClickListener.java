package app.ui.account.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.FavAnnonceActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

/**
 * Opens the favourite-ads list from the account screen.
 */
public final class AccountFavoritesClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountFavoritesClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        // The screen name and the "show_favorite_ad_list" event label are passed alongside the
        // target activity class.
        b.c.b.a.a.O(FavAnnonceActivity.class, AccountFragment.class.getSimpleName(), null, "show_favorite_ad_list", fragment,
                FavAnnonceActivity.class);
    }
}
