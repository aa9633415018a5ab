/*
 * Shows a paged list of ratings in a dialog, filtered by chips. loadRatings turns a filter string
 * into a queue name or a star note and requests the next page. Its callback appends the results,
 * advances the page counter and reads from the cached response whether another page exists. An
 * EndlessScrollListener calls loadRatings again on scroll while hasMore is true, and the loading
 * flag allows only one request at a time.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Rating;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.RatingsBinding;
import app.ui.widget.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class AvisListFragment extends BaseDialogFragment {
    public RatingsBinding binding;
    public List<Rating> ratings = new ArrayList<>();
    /**
     * Set when a request starts and cleared in onStatus, so overlapping loads are skipped.
     */
    public boolean loading = false;
    /**
     * Number of pages loaded so far; while it is 0, the next result replaces the list instead of
     * extending it.
     */
    public int page = 0;
    /**
     * Updated after each response, and false when no cached response is found.
     */
    public boolean hasMore = false;
    public EndlessScrollListener scrollListener;
    /**
     * Remembered so that scroll-triggered pages use the same filter as the first page.
     */
    public String currentFilter = "all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RatingsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_avis_list, container, false);
        // The first chip starts checked to match the initial "all" load below.
        binding.chip.setChecked(true);
        loadRatings("all");
        binding.chipGroup.setOnCheckedChangeListener(new ChipSelectionListener(this));
        binding.actionButton.setOnClickListener(new DismissClickListener3(this));

        binding.headerView.findViewById(R.id.btn_retry).setOnClickListener(new RetryRatingsClickListener(this));
        binding.emptyState.findViewById(R.id.bt_action).setOnClickListener(new OpenAnnonceClickListener(this));

        // The cast requires the rating list to use a LinearLayoutManager.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.ratingList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!hasMore) {
                    return;
                }
                // Later pages use the filter of the selected chip.
                loadRatings(currentFilter);
            }
        };
        binding.ratingList.addOnScrollListener(scrollListener);
        return binding.getRoot();
    }


    /**
     * Filters "all", "positif" and "negatif" choose the queue, while "1" to "5" keep queue "all"
     * and set the note. Any other string sends queue "all" with note 0. For example, "4" sends
     * queue "all" with note 4, and "negatif" sends queue "negatif" with note 0.
     */
    public void loadRatings(String filter) {
        binding.emptyState.setVisibility(View.GONE);
        binding.headerView.setVisibility(View.GONE);
        String queue = "all";
        if (filter.equals("all") || filter.equals("positif") || filter.equals("negatif")) {
            queue = filter;
        }

        int note = 0;
        if (filter.equals("5") || filter.equals("4") || filter.equals("3") || filter.equals("2") || filter.equals("1")) {
            note = Integer.parseInt(filter);
        }

        // The error and empty views have already been hidden even when this load is skipped.
        if (loading) {
            return;
        }
        currentFilter = filter;

        loading = true;
        // The first page shows the full footer loader, and later pages show the small bar instead.
        if (page == 0) {
            binding.footerView.setVisibility(View.VISIBLE);
        } else {
            binding.loadingBar.setVisibility(View.VISIBLE);
        }

        // nextPage is captured here so page moves forward only in onSuccess; after an error, the
        // same page is requested again.
        int nextPage = page + 1;
        BaseNetworkCall<Rating> callback = new BaseNetworkCall<Rating>() {
            @Override
            public void onSuccess(List<Rating> data) {
                // page still holds the old value here, so 0 marks the first page and the stale
                // items are dropped.
                if (page == 0) {
                    ratings.clear();
                }
                // size is the insert position. With 20 items and 10 new ones, the range inserted
                // starts at 20 with a count of 10.
                int size = ratings.size();
                ratings.addAll(data);
                binding.setRatings(ratings);
                if (page == 0) {
                    scrollListener.reset();
                    binding.ratingList.notifyDataChanged();
                } else {
                    binding.ratingList.notifyItemRangeInserted(size, data.size());
                }
                if (ratings.isEmpty()) {
                    binding.emptyState.setVisibility(View.VISIBLE);
                }
                page = nextPage;
            }

            @Override
            public void onError(String message) {
                binding.headerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean status, String bodyHash) {
                binding.footerView.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.GONE);
                binding.ratingList.setVisibility(View.VISIBLE);
                loading = false;
                ApiResponse apiResponse = ApiClient.getCachedResponse(bodyHash);
                hasMore = apiResponse != null && apiResponse.getPaggingData().isNextPage();
            }
        };
        // Set before enqueueing because onStatus reads the response back from the ApiClient cache.
        callback.loaded = true;
        ApiClient.commentApi().getRatings(nextPage, "list", queue, note)
                .enqueue(new ListCallback<>(callback));
    }
}
