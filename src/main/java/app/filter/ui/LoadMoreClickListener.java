/*
 * On click, the image picker dialog's listener is asked to delete, and only then is the dialog
 * dismissed.
 */
package app.filter.ui;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final ImagePickerDialog host;

    public LoadMoreClickListener(ImagePickerDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        this.host.listener.onDeleteClick();
        this.host.dismiss();
    }
}
