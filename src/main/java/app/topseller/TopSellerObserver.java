/*
 * Reacts to the top-seller Resource. It maps the loading and success states onto the binding's
 * enabled and selected flags, reports errors through the fragment, and on success replaces the
 * adapter's user list.
 */
package app.topseller;

import com.lanridex.gartetia.fragment.home.topseller.TopSellerFragment;

import app.viewmodel.state.Resource;

import java.util.List;
import androidx.lifecycle.Observer;

public final class TopSellerObserver implements Observer<Object> {
    public final TopSellerFragment fragment;

    public TopSellerObserver(TopSellerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TopSellerFragment $this$usersLoaded = this.fragment;
        Resource usersResult = (Resource)value;
        // These flags are set on every state, so a new state always clears the previous one's
        // flags.
        $this$usersLoaded.binding.setEnabled(usersResult.loading);
        $this$usersLoaded.binding.setSelected(usersResult.isSuccess());
        if (usersResult.isError()) {
            $this$usersLoaded.notifyError($this$usersLoaded.viewModel);
        } else if (usersResult.isSuccess()) {
            TopSellerAdapter adapter = $this$usersLoaded.adapter;
            // The list is replaced by reference, not copied. notifyDataSetChanged then redraws
            // every row.
            adapter.users = (List)usersResult.data;
            adapter.notifyDataSetChanged();
        }
    }
}
