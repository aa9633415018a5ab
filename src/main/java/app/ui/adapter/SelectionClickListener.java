/*
 * Handles a tap on a location row. It clears the selection on every other selectable value in the
 * adapter's list and refreshes those rows, then reports the tapped item to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import app.location.ListItem;

import com.lanridex.gartetia.model.ISelectable;

import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {
    public final LocationAdapter adapter;
    public final ListItem item;

    public SelectionClickListener(LocationAdapter locationAdapter, ListItem listItem) {
        this.adapter = locationAdapter;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        LocationAdapter locationAdapter = this.adapter;
        ListItem selected = this.item;
        List<ListItem> items = locationAdapter.differ.getCurrentList();
        // deselect every other selectable item
        for (ListItem other : items) {
            Object value = other.value;
            // The tapped item is compared by reference, so its own state is left to the listener.
            if (value instanceof ISelectable && other != selected) {
                ((ISelectable) value).setSelected(false);
                // indexOf uses equals, so equal items resolve to the first match.
                locationAdapter.notifyItemChanged(items.indexOf(other));
            }
        }
        // The listener is called without a null check.
        locationAdapter.listener.onLocationSelected(selected);
    }
}
