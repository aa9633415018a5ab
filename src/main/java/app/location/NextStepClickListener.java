/*
 * Handles the next-step click on CityPickerFragment. If the static city cache is filled, it shows
 * the cities right away. Otherwise it starts a single city request through CityLoadCallback,
 * choosing delivery or normal cities from the "delivery" argument.
 */
package app.location;

import android.view.View;

import app.api.ApiClient;
import app.api.ListCallback;

public final class NextStepClickListener implements View.OnClickListener {
    public final CityPickerFragment owner;

    public NextStepClickListener(CityPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CityPickerFragment $this$refreshCities = this.owner;
        // The cities list is static, so cities loaded by any instance are reused without a new
        // request.
        if (CityPickerFragment.cities.size() > 0) {
            $this$refreshCities.indicatorView.setVisibility(View.GONE);
            $this$refreshCities.offlineView.setVisibility(View.GONE);
            $this$refreshCities.progressView.setVisibility(View.GONE);
            $this$refreshCities.recyclerView.setVisibility(View.VISIBLE);
            $this$refreshCities.showCities();
            return;
        }

        // hasPendingSelection guards against a second request while one is running. This class
        // never clears it.
        if ($this$refreshCities.hasPendingSelection) return;

        $this$refreshCities.hasPendingSelection = true;
        $this$refreshCities.indicatorView.setVisibility(View.VISIBLE);
        $this$refreshCities.progressView.setVisibility(View.VISIBLE);
        $this$refreshCities.offlineView.setVisibility(View.GONE);
        // requireArguments throws if the fragment has no arguments.
        boolean isDelivery = $this$refreshCities.requireArguments().getBoolean("delivery");

        CityLoadCallback callback = new CityLoadCallback($this$refreshCities);

        if (isDelivery) {
            ApiClient.profileApi().getDeliveryCities().enqueue(new ListCallback(callback));
        } else {
            ApiClient.profileApi().getCities().enqueue(new ListCallback(callback));
        }
    }
}
