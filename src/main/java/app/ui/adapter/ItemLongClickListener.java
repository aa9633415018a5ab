/*
 * A long-press handler for rows of a binding-based adapter that never reacts to the press.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseBindingAdapter.BindingViewHolder holder;
    public final BaseBindingAdapter adapter;

    public ItemLongClickListener(BaseBindingAdapter.BindingViewHolder bindingViewHolder, BaseBindingAdapter baseBindingAdapter) {
        this.holder = bindingViewHolder;
        this.adapter = baseBindingAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so the view's default long-press
        // handling still runs.
        return false;
    }
}
