package util;

import app.api.ResultCallbackAdapter;
import app.api.callback.ResultCallback;
import app.location.ListItem;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.ILetterGroupable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Callback;

/**
 * Helpers shared by the location pages: building the letter-grouped rows of a location list, and
 * turning a ResultCallback into a Retrofit callback for a single-result ApiResponse.
 */
public final class CallbackFactory {

    /** Row type of a letter header (item_group_letter). */
    public static final int TYPE_LETTER = 0;
    /** Row type of a selectable location (item_location). */
    public static final int TYPE_ITEM = 1;

    private CallbackFactory() {
    }

    /**
     * Sorts the items by title and puts a header row before each group of items whose title starts
     * with the same letter. A null list gives no rows.
     */
    public static List<ListItem> toListItems(List<? extends ILetterGroupable> items) {
        List<ListItem> rows = new ArrayList<>();
        if (items == null) {
            return rows;
        }
        // Sorted on a copy, so the caller's list keeps its order.
        List<ILetterGroupable> sorted = new ArrayList<>(items);
        // Case is ignored so "apple" and "Apple" sit together and share one header; null titles
        // sort as "".
        Collections.sort(sorted, (a, b) -> title(a).compareToIgnoreCase(title(b)));
        String letter = null;
        for (ILetterGroupable item : sorted) {
            String title = title(item);
            // Titles that are null or empty go under "#". Locale.ROOT keeps the header letter the
            // same whatever the device language.
            String first = title.isEmpty() ? "#" : title.substring(0, 1).toUpperCase(Locale.ROOT);
            // letter starts null, so the first item always gets a header.
            if (!first.equals(letter)) {
                letter = first;
                // Header rows carry the letter as their title and no item.
                rows.add(new ListItem(letter, null, TYPE_LETTER));
            }
            rows.add(new ListItem(title, item, TYPE_ITEM));
        }
        return rows;
    }

    private static String title(ILetterGroupable item) {
        String title = item.getTitle();
        return title == null ? "" : title;
    }

    /**
     * Hands the result of a successful response with an "OK" status to onNext, anything else to
     * onError, and reports onLoading(false) once the call has finished either way. A null callback
     * makes a fire-and-forget call whose outcome is dropped.
     */
    public static <T> Callback<ApiResponse<T>> toCallback(final ResultCallback<T> callback) {
        return new ResultCallbackAdapter<>(callback);
    }
}
