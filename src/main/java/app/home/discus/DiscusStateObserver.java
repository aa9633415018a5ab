/*
 * Draws each discussion state into the fragment. It writes the loading flag and the success flag
 * into the binding's first and second flags. An error is handed to the fragment, and a success
 * replaces the adapter's rows.
 */
package app.home.discus;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.discus.DiscusFragment;
import com.lanridex.gartetia.model.Annonce;

import java.util.List;
import androidx.lifecycle.Observer;

public final class DiscusStateObserver implements Observer<Object> {
    public final DiscusFragment fragment;

    public DiscusStateObserver(DiscusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        final DiscusFragment fragment = this.fragment;
        final Resource<List<Annonce>> resource = (Resource<List<Annonce>>)value;
        fragment.binding.setFirstFlag(resource.loading);
        fragment.binding.setSecondFlag(resource.isSuccess());
        // Error wins over success. A loading or empty state changes only the two flags.
        if(resource.isError()) {
            fragment.notifyError(fragment.viewModel);
        } else
        if(resource.isSuccess()) {
            final DiscusAdapter adapter = fragment.adapter;
            // The new list replaces the old one, and notifyDataSetChanged then redraws all rows.
            adapter.items = resource.data;
            adapter.notifyDataSetChanged();
        }
    }
}
