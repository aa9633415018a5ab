/*
 * Adapter showing top sellers with one layout for all rows. Each bind attaches follow and unfollow
 * click handlers that capture the row position and call the adapter's listener.
 */
package app.topseller;

import androidx.databinding.ViewDataBinding;

import app.databinding.ProfileRatingBinding;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;

public class TopSellerAdapter extends BaseBindingAdapter {
    public List<User> users = new ArrayList<>();
    /**
     * Must be a FollowActionHandler, because the click handlers cast it to that type.
     */
    public FollowListener listener;

    public interface FollowListener {
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public void bindItem(ViewDataBinding binding, int i) {
        // Every row uses item_best_seller, so its binding is expected to be a
        // ProfileRatingBinding.
        ProfileRatingBinding profileBinding = (ProfileRatingBinding)binding;
        // editButton is wired to follow and shareButton to unfollow. New listeners are created on
        // each bind, so they carry the current position.
        profileBinding.editButton.setOnClickListener(new FollowClickListener(this, i));
        profileBinding.shareButton.setOnClickListener(new UnfollowClickListener(this, i));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_best_seller;
    }
}
