/*
 * Forwards a click on a bound row to the adapter's listeners, first the position listener and then
 * the recycle callback, each only if it is set.
 */
package app.ui.adapter;

import android.view.View;

import app.home.block.RetryClickListener;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseBindingAdapter.BindingViewHolder holder;
    public final BaseBindingAdapter adapter;

    public ItemClickListener(BaseBindingAdapter.BindingViewHolder bindingViewHolder, BaseBindingAdapter baseBindingAdapter) {
        this.holder = bindingViewHolder;
        this.adapter = baseBindingAdapter;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingAdapter.BindingViewHolder bindingViewHolder = this.holder;
        BaseBindingAdapter baseBindingAdapter = this.adapter;
        BaseBindingAdapter.PositionListener positionListener = baseBindingAdapter.positionListener;
        if (positionListener != null) {
            // The position is read at click time, so it reflects moves made since binding; it can
            // be NO_POSITION (-1) while an update is pending.
            positionListener.onPositionChanged(bindingViewHolder.getAdapterPosition());
        }
        BaseBindingAdapter.AdapterCallback adapterCallback = baseBindingAdapter.recycleCallback;
        // The callback must be a RetryClickListener, since it is cast to reach its block, which
        // gets the position and the row's binding.
        if (adapterCallback != null) {
            ((RetryClickListener) adapterCallback).block.onItemClick(bindingViewHolder.getAdapterPosition(), bindingViewHolder.binding);
        }
    }
}
