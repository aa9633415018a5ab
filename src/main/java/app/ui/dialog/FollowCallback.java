/*
 * Applies a follow-status result to a FeedMenuFragment. A User result sets the loading binding
 * from its following flag and reveals the first card. Any loading change clears the selected
 * state, and errors show a toast.
 */
package app.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

import com.lanridex.gartetia.model.User;

public class FollowCallback implements ResultCallback {
    public final FeedMenuFragment fragment;
    
    public FollowCallback(FeedMenuFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNext(Object from) {
        User user = (User) from;
        fragment.binding.setLoading(user.following);
        fragment.binding.cardFirst.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(@NonNull String message) {
        // requireContext throws once the fragment is detached, so the toast is shown only while
        // the fragment is added.
        if (fragment.isAdded()) {
            UiUtils.showToast(fragment.requireContext(), "Un probleme est survenu, veuillez reessayer");
        }
    }

    @Override
    public void onLoading(boolean isLoading) {
        fragment.binding.setSelected(false);
    }
}
