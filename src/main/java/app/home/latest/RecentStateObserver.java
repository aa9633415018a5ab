/*
 * Draws each recent-annonces state into the fragment. It writes the loading flag into the
 * binding's refreshing value and the success flag into its empty value. An error is handed to the
 * fragment, and a success replaces the adapter's rows.
 */
package app.home.latest;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.latest.RecentFragment;
import com.lanridex.gartetia.model.Annonce;

import java.util.List;
import androidx.lifecycle.Observer;

public final class RecentStateObserver implements Observer<Object> {
    public final RecentFragment fragment;

    public RecentStateObserver(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        final RecentFragment fragment = this.fragment;
        final Resource<List<Annonce>> resource = (Resource<List<Annonce>>)value;
        fragment.binding.setRefreshing(resource.loading);
        fragment.binding.setEmpty(resource.isSuccess());
        // Error is checked first. Loading and empty states change only the binding values.
        if(resource.isError()) {
            fragment.notifyError(fragment.viewModel);
        } else
        if(resource.isSuccess()) {
            final RecentAdapter adapter = fragment.adapter;
            // The list is swapped as a whole, so notifyDataSetChanged must follow to redraw every
            // cell.
            adapter.items = resource.data;
            adapter.notifyDataSetChanged();
        }
    }
}
