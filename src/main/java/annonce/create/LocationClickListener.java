/*
 * Opens LocationPickerDialog under the tag "location", preset with the listing's current district,
 * which may be null when none is set.
 */
package annonce.create;

import android.view.View;

import app.ui.location.LocationPickerDialog;

public final class LocationClickListener implements View.OnClickListener {
    public final AdCreateFragment fragment;

    public LocationClickListener(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdCreateFragment fragment = this.fragment;
        LocationPickerDialog.newInstance(fragment.adViewModel.annonce.district, false)
                .show(fragment.getChildFragmentManager(), "location");
    }
}
