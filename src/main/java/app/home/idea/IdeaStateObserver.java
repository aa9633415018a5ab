/*
 * Draws each product-ideas state into the fragment. It writes the loading flag into the binding's
 * enabled value and the success flag into its selected value. On error it notifies the fragment,
 * and on success it replaces the adapter's trend rows.
 */
package app.home.idea;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.idea.IdeaFragment;
import com.lanridex.gartetia.model.Trend;

import java.util.List;
import androidx.lifecycle.Observer;

public final class IdeaStateObserver implements Observer<Object> {
    public final IdeaFragment fragment;

    public IdeaStateObserver(IdeaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        final IdeaFragment fragment = this.fragment;
        final Resource<List<Trend>> resource = (Resource<List<Trend>>)value;
        fragment.binding.setEnabled(resource.loading);
        fragment.binding.setSelected(resource.isSuccess());
        // Error is checked before success. Loading and empty states change only the two binding
        // values.
        if(resource.isError()) {
            fragment.notifyError(fragment.viewModel);
        } else
        if(resource.isSuccess()) {
            final IdeaAdapter adapter = fragment.adapter;
            // The list is replaced, not merged, so notifyDataSetChanged redraws every row.
            adapter.items = resource.data;
            adapter.notifyDataSetChanged();
        }
    }
}
