/*
 * On click, the image picker dialog's listener is asked to replace the image, and then the dialog
 * is dismissed.
 */
package app.filter.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ImagePickerDialog host;

    public RetryClickListener(ImagePickerDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        this.host.listener.onReplaceClick();
        this.host.dismiss();
    }
}
