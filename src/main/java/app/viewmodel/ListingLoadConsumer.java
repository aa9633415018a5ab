package app.viewmodel;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Deliver;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a combined listing load to the view model and marks each deliver as selected or not.
 */
public final class ListingLoadConsumer implements j.c.x.d_2 {
    public final ListingViewModel viewModel;

    @Override
    public final void d(Object value) {
        ListingViewModel viewModel = this.viewModel;
        ListingViewModel.LoadResult result = (ListingViewModel.LoadResult) value;
        // Copies the deliver list so the list that is published is separate from the one inside
        // the load result.
        List<Deliver> deliverList = new ArrayList<>(result.delivers);
        for (Deliver deliver : deliverList) {
            // Reads the options again on every pass, because the first deliver may have been added
            // to them on an earlier pass.
            List<Deliver> currentOptions = viewModel.deliverOptions.d();
            // With no options yet, the deliver is added and counts as selected
            boolean alreadySelected = currentOptions.isEmpty() || currentOptions.stream().anyMatch(d -> d.id == deliver.id);
            if (currentOptions.isEmpty()) {
                currentOptions.add(deliver);
                viewModel.deliverOptions.j(currentOptions);
            }
            // Every deliver gets a value here, so a selection flag left over from an earlier load
            // is replaced.
            deliver.setSelected(alreadySelected);
        }
        viewModel.selectedDelivers.j(deliverList);
        viewModel.resultCount.j(result.count);
        viewModel.submitResult.j(Resource.success(null));
    }

    public ListingLoadConsumer(final ListingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
