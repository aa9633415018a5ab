/*
 * Shows recent users through a diffing list adapter. Each row's two buttons report the same
 * selection callback. Rows are read from the differ's current list, and the two diff methods
 * decide which rows keep their identity and which get rebound.
 */
package app.ui.adapter.feed;

import androidx.databinding.ViewDataBinding;

import app.databinding.UserProfileBinding;
import app.ui.adapter.DiffListAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

public class RecentUserAdapter extends DiffListAdapter {

    /**
     * Must be set before any button is tapped, because the click handlers call it without a null
     * check.
     */
    public UserListener listener;

    @Override
    public void bindItem(ViewDataBinding db, int position) {
        // The user is captured at bind time, so a tap reports the user the row was last bound
        // with.
        User user = (User) differ.getCurrentList().get(position);
        UserProfileBinding binding = (UserProfileBinding) db;
        binding.firstButton.setOnClickListener(v -> listener.onUserSelected(user));
        // Both buttons lead to the same onUserSelected call, with no way to tell which one was
        // tapped.
        binding.secondButton.setOnClickListener(v -> listener.onUserSelected(user));
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The identity check compares only id.
        return ((User) oldItem).id == (((User) newItem).id);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Returns true only when fetching state, followed state and follower counts are equal.
        // In every other case the row is rebound.
        return ((User) oldItem).isFetching() == ((User) newItem).isFetching()
                && ((User) oldItem).following == ((User) newItem).following
                && ((User) oldItem).followerCount == ((User) newItem).followerCount;
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every row uses the same layout, whatever its position.
        return R.layout.item_recent_user;
    }

    public interface UserListener{
        void onUserSelected(User user);
    }
}
