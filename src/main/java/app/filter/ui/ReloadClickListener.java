/*
 * Click handler that only dismisses the selector dialog, writing no value back to its listener.
 */
package app.filter.ui;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final MetaSelectorDialog host;

    public ReloadClickListener(MetaSelectorDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        this.host.dismiss();
    }
}
