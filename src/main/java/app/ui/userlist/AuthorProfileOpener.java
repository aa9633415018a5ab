/*
 * Opens the profile screen for the user at a tapped position in a BaseUserListFragment: it logs an
 * analytics event, reads the user from the fragment's users list and starts AuthorAnnonceActivity
 * with that user under the "user" extra, which requires User to be Parcelable or Serializable for
 * putExtra.
 */
package app.ui.userlist;

import android.content.Intent;

import app.binding.Analytics;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AuthorAnnonceActivity;
import com.lanridex.gartetia.model.User;

public final class AuthorProfileOpener implements BaseBindingAdapter.PositionListener
{
    public final BaseUserListFragment fragment;

    @Override
    public final void onPositionChanged(final int position) {
        BaseUserListFragment fragment = this.fragment;
        Analytics.trackEvent(BaseUserListFragment.class.getSimpleName(), AuthorAnnonceActivity.class.getSimpleName(), null, "show_user_profil");
        final User user = fragment.users.get(position);
        Intent intent = new Intent(fragment.requireContext(), AuthorAnnonceActivity.class);
        intent.putExtra("user", user);
        fragment.startActivity(intent);
    }

    public AuthorProfileOpener(final BaseUserListFragment fragment) {
        this.fragment = fragment;
    }
}
