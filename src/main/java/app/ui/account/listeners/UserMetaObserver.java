/*
 * Applies each non-null UserMeta to the account screen. It caches the meta as JSON in
 * PreferenceHelper, then binds the meta, the blocked flag and the meta's user.
 */
package app.ui.account.listeners;

import androidx.lifecycle.Observer;

import app.api.ApiClient;
import app.binding.PreferenceHelper;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;
import com.lanridex.gartetia.model.UserMeta;

public final class UserMetaObserver implements Observer {
    public final AccountFragment fragment;

    public UserMetaObserver(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountFragment accountFragment = this.fragment;
        UserMeta userMeta = (UserMeta) obj;
        // A null value leaves both the stored copy and the binding unchanged.
        if (userMeta != null) {
            PreferenceHelper instance = PreferenceHelper.getInstance(accountFragment.requireContext());
            // the serialized meta is stored under the "annonce_count" key
            instance.putString("annonce_count", ApiClient.buildGson().create().toJson(userMeta));
            accountFragment.binding.setMeta(userMeta);
            // The assignment stores the current login state in loggedIn and passes that same value
            // to setBlocked.
            accountFragment.binding.setBlocked(accountFragment.loggedIn = Application.isLoggedIn());
            accountFragment.binding.setUser(userMeta.user);
        }
    }
}
