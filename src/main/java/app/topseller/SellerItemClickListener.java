/*
 * Opens the seller at a tapped position by launching the fragment's userPicker with that user.
 */
package app.topseller;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.fragment.home.topseller.TopSellerFragment;
import com.lanridex.gartetia.model.User;

public final class SellerItemClickListener implements BaseBindingAdapter.PositionListener {
    public final TopSellerFragment fragment;

    public SellerItemClickListener(TopSellerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        // The position indexes the adapter's current users list, which the observer may replace.
        User selectedUser = fragment.adapter.users.get(position);
        this.fragment.userPicker.launch(selectedUser, null);
    }
}
