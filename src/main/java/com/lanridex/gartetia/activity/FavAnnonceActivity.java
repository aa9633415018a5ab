/*
 * Shows the user's favourite annonces one page at a time. loadNextPage requests page + 1 and, on
 * success, appends the results and advances page. The loading flag allows only one request in
 * flight. hasMore, read from the cached response's paging data, decides whether the endless scroll
 * listener asks for more. The first page uses a full-screen loader and a full refresh; later pages
 * use a bottom progress bar and a range insert.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.AnnonceListBinding;
import app.ui.listeners.FavAnnonceBackClickListener;
import app.ui.listeners.FavAnnonceItemListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class FavAnnonceActivity extends PlayServicesCheckActivity  {

    public AnnonceListBinding binding;

    public final List<Annonce> annonces = new ArrayList<>();

    public EndlessScrollListener scrollListener;

    /**
     * True from the start of a request until onStatus; while true, further loadNextPage calls
     * return at once.
     */
    public boolean loading = false;

    /**
     * Number of the last page loaded; 0 means none yet, and each request asks for page + 1.
     */
    public int page = 0;

    /**
     * Starts false and changes only in onStatus, so scrolling cannot trigger a load before the
     * first response.
     */
    public boolean hasMore = false;

    @SuppressWarnings({"deprecation"})
    public void loadNextPage() {
        if (loading) return;

        loading = true;

        if (page == 0) {
            binding.viewTop.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        binding.emptyState.setVisibility(View.GONE);
        binding.viewBottom.setVisibility(View.GONE);

        // nextPage is fixed now, but page only advances in onSuccess, so after an error the next
        // call asks for the same page.
        int nextPage = page + 1;


        BaseNetworkCall<Annonce> callback = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccess(List<Annonce> data) {

                // For example, with page 2 loaded and 20 items listed, a response of 10 gives
                // startPos 20, inserts positions 20 to 29, and sets page to 3.
                if (page == 0) annonces.clear();
                int startPos = annonces.size();
                annonces.addAll(data);
                if (page == 0) {
                    // When the list starts over, the scroll listener is reset along with a full
                    // refresh.
                    scrollListener.reset();
                    binding.recyclerView.notifyDataChanged();
                } else {
                    binding.recyclerView.notifyItemRangeInserted(startPos, data.size());
                }
                if (annonces.isEmpty()) {
                    binding.emptyState.setVisibility(View.VISIBLE);
                }

                page = nextPage;
            }

            @Override
            public void onError(String msg) {
                binding.viewBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean success, String message) {
                // Clears loading, so a new loadNextPage is accepted only after this runs.
                loading = false;
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.viewTop.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);


                // message is used as the key into ApiClient's response cache; a missing entry
                // leaves hasMore false and stops further scroll loads.
                ApiResponse<?> response = ApiClient.getCachedResponse(message);

                hasMore = response != null && response.getPaggingData().isNextPage();
            }
        };

        callback.loaded = true;

        ApiClient.annonceApi()
                .getFavorites(nextPage)
                .enqueue(new ListCallback(callback));

    }

    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav_annonce);
        UiUtils.setupToolbar(this);

        binding.setAnnonces(annonces);

        binding.viewBottom.findViewById(R.id.btn_retry).setOnClickListener(new FavAnnonceBackClickListener(this));
        binding.recyclerView.setOnItemClickListener(new FavAnnonceItemListener(this));

        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's own page argument is ignored; the activity tracks pages itself.
                if (!hasMore) return;
                loadNextPage();
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);

        // First load, made with page at 0.
        loadNextPage();
    }

    @SuppressWarnings({"deprecation"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
