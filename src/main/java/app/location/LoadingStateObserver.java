/*
 * Observes the city-loading Resource and switches the binding fragment's views between three
 * states. While loading, it shows the container and progress view. On error, it shows the
 * container and header. On success, it hides the container and submits the cities to the adapter.
 */
package app.location;

import android.view.View;

import app.viewmodel.state.Resource;

import java.util.List;
import androidx.lifecycle.Observer;
import util.CallbackFactory;

public final class LoadingStateObserver implements Observer<Object> {
    public final CityPickerBindingFragment fragment;
    public final View view;

    public LoadingStateObserver(CityPickerBindingFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onChanged(Object value) {
        CityPickerBindingFragment $this$onCitiesLoaded = this.fragment;
        View progressView = this.view;
        Resource cities = (Resource)value;

        // It returns early here, so the recycler view keeps whatever visibility it had while
        // loading.
        if (cities.loading) {
            $this$onCitiesLoaded.binding.container.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.VISIBLE);
            $this$onCitiesLoaded.binding.headerView.setVisibility(View.GONE);
            return;
        }

        // Views are first reset to a neutral state, with the list visible, and the branches below
        // only turn back on what their case needs.
        $this$onCitiesLoaded.binding.container.setVisibility(View.GONE);
        $this$onCitiesLoaded.binding.headerView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        $this$onCitiesLoaded.binding.recyclerView.setVisibility(View.VISIBLE);
        if (cities.isError()) {
            $this$onCitiesLoaded.binding.container.setVisibility(View.VISIBLE);
            $this$onCitiesLoaded.binding.headerView.setVisibility(View.VISIBLE);
        } else if (cities.isSuccess()) {
            $this$onCitiesLoaded.binding.container.setVisibility(View.GONE);
            // The data is assumed to be a List that CallbackFactory can wrap. The differ then
            // compares the wrapped items with the current list.
            $this$onCitiesLoaded.adapter.differ.submitList(CallbackFactory.toListItems((List)cities.data), null);
        }
    }
}
