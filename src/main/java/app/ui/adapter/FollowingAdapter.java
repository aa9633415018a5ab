/*
 * Shows a list of users in a RecyclerView, optionally followed by a footer row. A null entry in
 * the list marks the footer: it gets view type 0 and the footer layout, while every user row gets
 * type 1, the item layout and a UserBinding2. Each holder passes its footer flag to an
 * AuthorClickListener, so a click can tell the footer from a user row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserBinding2;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import java.util.List;

public class FollowingAdapter extends RecyclerView.Adapter {
    public FollowingItemListener listener;
    public final List<User> users;

    public interface FollowingItemListener {
    }

    public FollowingAdapter(List<User> users2, boolean addButton) {
        this.users = users2;
        if (addButton) {
            // Adds to the caller's own list, since that list is stored by reference; with
            // addButton set, the last row is the footer.
            this.users.add(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.users.get(position) == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowingViewHolder vHolder = (FollowingViewHolder) holder;
        User user = (User) this.users.get(position);
        // Footer holders have no binding, so they must be skipped here.
        if (!vHolder.isFooter) {
            vHolder.binding.setUser(user);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean z = true;
        if (viewType != 0) {
            z = false;
        }
        int layoutRes = !z ? R.layout.item_following : R.layout.item_following_footer;
        return new FollowingViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), z);
    }

    public class FollowingViewHolder extends RecyclerView.ViewHolder {
        public final FollowingAdapter adapter = FollowingAdapter.this;
        public final boolean isFooter;
        public UserBinding2 binding;

        public FollowingViewHolder(View itemView, boolean isFooter2) {
            super(itemView);
            this.isFooter = isFooter2;
            if (!isFooter2) {
                // Only user rows bind data; the footer layout is inflated without DataBindingUtil
                // and its binding stays null.
                this.binding = (UserBinding2) DataBindingUtil.bind(itemView);
            }
            this.itemView.setOnClickListener(new AuthorClickListener(this, isFooter2));
        }
    }
}
