/*
 * Success path of ListingViewModel.loadListing. It marks each returned Deliver as selected or not
 * against the shared deliverOptions list, then posts the delivers, the count and a success
 * Resource, all with postValue since it runs on the io scheduler.
 */
package app.viewmodel;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Deliver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListingLoadConsumer implements Consumer<ListingViewModel.LoadResult> {
    public final ListingViewModel viewModel;

    @Override
    public final void accept(ListingViewModel.LoadResult result) {
        ListingViewModel viewModel = this.viewModel;
        // Copies the list, so the posted selectedDelivers is a list separate from the
        // LoadResult's.
        List<Deliver> deliverList = new ArrayList<>(result.delivers);
        for (Deliver deliver : deliverList) {
            List<Deliver> currentOptions = viewModel.deliverOptions.getValue();
            // With no options yet, the deliver is added and counts as selected
            boolean alreadySelected = currentOptions.isEmpty() || currentOptions.stream().anyMatch(d -> d.id == deliver.id);
            if (currentOptions.isEmpty()) {
                // Mutates the list held by deliverOptions in place, so later iterations see it as
                // non-empty. For delivers [A, B] and no options, A is added and selected, and B is
                // selected only if its id equals A's.
                currentOptions.add(deliver);
                viewModel.deliverOptions.postValue(currentOptions);
            }
            deliver.setSelected(alreadySelected);
        }
        viewModel.selectedDelivers.postValue(deliverList);
        viewModel.resultCount.postValue(result.count);
        // The success carries no data; the loaded values are in selectedDelivers and resultCount.
        viewModel.submitResult.postValue(Resource.success(null));
    }

    public ListingLoadConsumer(final ListingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
