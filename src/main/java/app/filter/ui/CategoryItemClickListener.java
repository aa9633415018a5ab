/*
 * Handles a pick in the selector dialog's list: the string at the picked position becomes the
 * edited value of the listener's meta, then the dialog closes.
 */
package app.filter.ui;

import java.util.List;

import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter.MetaCallback;

public final class CategoryItemClickListener implements BaseBindingAdapter.PositionListener {
    public final MetaSelectorDialog host;
    public final List items;

    public CategoryItemClickListener(MetaSelectorDialog host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onPositionChanged(int position) {
        MetaSelectorDialog host = this.host;
        List items = this.items;

        MetaSelectorDialog.MetaSelectorListener listener = host.listener;

        String item = (String) items.get(position);

        // The cast requires the dialog's listener to be a MetaCallback; any other listener makes
        // it throw.
        MetaCallback observable = ((MetaCallback) listener);
        observable.meta.setEditedValue(item);

        host.dismiss();
    }
}
