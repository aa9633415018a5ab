/*
 * Flips one delivery option's selected flag when its card is tapped, then republishes the view
 * model's deliverOptions list with that option added or removed and asks the adapter to redraw
 * just that row. The current list is copied before editing, so a new list instance is set on the
 * LiveData instead of changing the one observers already hold.
 */
package app.gartetia.ui.delivery;

import android.view.View;

import app.ui.adapter.DiffListAdapter;

import com.lanridex.gartetia.model.Deliver;

import java.util.ArrayList;

public final class DeliverToggleClick implements View.OnClickListener {
    public final DiffListAdapter<Deliver> owner;
    public final PriceFragment fragment;
    public final Deliver deliver;
    public final int position;

    public DeliverToggleClick(DiffListAdapter<Deliver> owner,
                              PriceFragment fragment,
                              Deliver deliver,
                              int position) {
        this.owner = owner;
        this.fragment = fragment;
        this.deliver = deliver;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        deliver.setSelected(!deliver.isSelected());
        ArrayList<Deliver> selected = new ArrayList<>(fragment.viewModel.deliverOptions.getValue());
        if (!deliver.isSelected()) {
            selected.remove(deliver);
        } else {
            selected.add(deliver);
        }
        fragment.viewModel.deliverOptions.setValue(selected);
        owner.notifyItemRangeChanged(position, 1);
    }
}
