/*
 * Zip function for ListingViewModel.loadListing that merges its two API responses into one
 * LoadResult.
 */
package app.viewmodel;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Deliver;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListingCombiner implements Function<Object[], ListingViewModel.LoadResult> {
    public static final ListingCombiner instance = new ListingCombiner();

    @Override
    public final ListingViewModel.LoadResult apply(Object[] array) {
        // Relies on the array order set in loadListing: index 0 must hold an Integer result and
        // index 1 a Deliver list. A wrong type throws ClassCastException, which zip delivers to
        // the error consumer.
        return new ListingViewModel.LoadResult((Integer) ((ApiResponse) array[0]).result, (List<Deliver>) ((ApiResponse) array[1]).result);
    }
}
