/*
 * Forwards a click to the adapter's currently selected location by calling its onAddSector method.
 */
package app.ui.adapter;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final LocationAdapter adapter;

    public ActionClickListener(LocationAdapter locationAdapter) {
        this.adapter = locationAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedLocation.onAddSector();
    }
}
