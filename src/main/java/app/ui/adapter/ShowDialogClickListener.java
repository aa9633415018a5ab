/*
 * Opens a MetaSelectorDialog for one Meta on a click, using the adapter's activity fragment
 * manager. The dialog gets the meta and a new MetaCallback as its listener before it is shown.
 */
package app.ui.adapter;

import android.view.View;

import app.filter.ui.MetaSelectorDialog;

import com.lanridex.gartetia.model.Meta;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final MetaAdapter adapter;
    public final Meta meta;

    public ShowDialogClickListener(MetaAdapter metaAdapter, Meta meta) {
        this.adapter = metaAdapter;
        this.meta = meta;
    }

    @Override
    public final void onClick(View view) {
        MetaAdapter metaAdapter = this.adapter;
        Meta selectedMeta = this.meta;
        MetaCallback callback = new MetaCallback(selectedMeta);
        MetaSelectorDialog dialog = new MetaSelectorDialog();
        dialog.meta = selectedMeta;
        dialog.listener = callback;
        // The tag is read from a dialog not yet added, so it is passed as null.
        dialog.show(metaAdapter.activity.getSupportFragmentManager(), dialog.getTag());
    }
}
