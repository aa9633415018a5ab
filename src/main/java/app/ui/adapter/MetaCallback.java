/*
 * Holds the Meta a MetaSelectorDialog was opened for and serves as that dialog's listener.
 */
package app.ui.adapter;

import app.filter.ui.MetaSelectorDialog;

import com.lanridex.gartetia.model.Meta;

public final class MetaCallback implements MetaSelectorDialog.MetaSelectorListener {
    public final Meta meta;

    public MetaCallback(Meta meta) {
        this.meta = meta;
    }
}
