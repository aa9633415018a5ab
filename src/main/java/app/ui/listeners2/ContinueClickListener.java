/*
 * Lets the profile step continue only when a city has been chosen, then reports that city to the
 * host.
 */
package app.ui.listeners2;

import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.model.City;

public final class ContinueClickListener implements View.OnClickListener {
    public final CompleteProfileFragment fragment;

    public ContinueClickListener(CompleteProfileFragment completeProfileFragment) {
        this.fragment = completeProfileFragment;
    }

    public final void onClick(View view) {
        CompleteProfileFragment completeProfileFragment = this.fragment;
        City city = completeProfileFragment.selectedCity;
        // selectedCity is set only by CityPickedListener; until a city is picked, the toast asks
        // for one and the host is not called.
        if (city == null) {
            UiUtils.showToast(completeProfileFragment.requireContext(), "Veuillez sélectionner une ville avant de continuer");
            return;
        }
        completeProfileFragment.listener.onCitySelected(city);
    }
}
