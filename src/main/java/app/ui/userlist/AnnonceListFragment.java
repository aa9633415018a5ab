/*
 * Shows a paged grid of Annonce items fetched from the userAnnonces endpoint for a status string
 * that each subclass supplies. loadData is the single request path: onResume, the endless scroll
 * listener and both retry buttons call it. The loading flag stops a second request from starting
 * until onStatus clears it. The fragment owns the annonces list and the nested adapter reads that
 * list directly, so each change to it is followed by a matching notify call. currentPage holds the
 * last page loaded, with 0 meaning none, and the callbacks use it to tell a first-page reload from
 * an appended page.
 */
package app.ui.userlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.AnnonceBinding2;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.GridSpacingItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnonceListFragment extends Fragment
{
    /**
     * Means no page is loaded yet; loadData requests currentPage + 1, so resetting to this value
     * makes the next request fetch page 1 and replace the list.
     */
    public static final int DEFAULT_PAGE = 0;
    public View noConnectionView;
    public View contentView;
    public View emptyView;
    /**
     * Backing list for the adapter; in the code here it is changed only in loadData's onSuccess,
     * and each change is followed by notify calls with matching ranges.
     */
    public final List<Annonce> annonces;
    public final AnnonceAdapter adapter;
    public ShimmerView shimmerView;
    /**
     * Last page loaded successfully; it only advances in onSuccess, so a failed request leaves it
     * unchanged and a retry asks for the same page.
     */
    public int currentPage;
    /**
     * Guard against overlapping requests: set before a request is sent and cleared in onStatus.
     */
    public boolean loading;
    public View loadMoreView;

    public AnnonceListFragment() {
        this.annonces = new ArrayList<>();
        this.currentPage = AnnonceListFragment.DEFAULT_PAGE;
        this.loading = false;
        this.adapter = new AnnonceAdapter(this);
    }

    /**
     * Status string sent with each request, for example "online" in OnlineAnnoncesFragment.
     */
    public abstract String getStatus();

    /**
     * Starts loading the next page unless a request is already running. Example: with currentPage
     * 0 the shimmer replaces the grid and page 1 is requested; with currentPage 1 the grid stays,
     * the bottom progress view shows and page 2 is requested. The views it touches are set in
     * onCreateView, so it must not run before that.
     */
    public final void loadData() {
        if (this.loading) {
            return;
        }
        this.loading = true;
        if (this.currentPage == AnnonceListFragment.DEFAULT_PAGE) {
            this.shimmerView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
        }
        else {
            this.loadMoreView.setVisibility(View.VISIBLE);
        }
        // Any empty or offline state left from an earlier result is hidden before the new request.
        this.emptyView.setVisibility(View.GONE);
        this.noConnectionView.setVisibility(View.GONE);
        // Captured now so onSuccess records the page this request asked for.
        final int page = this.currentPage + 1;
        final String status = this.getStatus();
        final BaseNetworkCall<Annonce> callback = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccess(final List<Annonce> list) {
                // size is taken before any clear. When a first-page reload clears the list, the
                // old items are notified as removed, and the insert range starts where the new
                // items begin.
                final int size = AnnonceListFragment.this.annonces.size();
                if (AnnonceListFragment.this.currentPage == AnnonceListFragment.DEFAULT_PAGE) {
                    AnnonceListFragment.this.annonces.clear();
                    AnnonceListFragment.this.adapter.notifyItemRangeRemoved(0, size);
                }
                // The empty state appears only for a first page with no items; an empty later page
                // keeps the grid with what was already loaded.
                if (AnnonceListFragment.this.currentPage == AnnonceListFragment.DEFAULT_PAGE && list.size() == 0) {
                    AnnonceListFragment.this.emptyView.setVisibility(View.VISIBLE);
                    AnnonceListFragment.this.contentView.setVisibility(View.GONE);
                }
                else {
                    AnnonceListFragment.this.emptyView.setVisibility(View.GONE);
                    AnnonceListFragment.this.contentView.setVisibility(View.VISIBLE);
                }
                AnnonceListFragment.this.annonces.addAll(list);
                // Example: 20 items shown and a page of 10 arrives, so the list holds 30 and 10
                // items are announced from position 20; after a first-page reload the start is 0.
                AnnonceListFragment.this.adapter.notifyItemRangeInserted(AnnonceListFragment.this.annonces.size() - list.size(), list.size());
                AnnonceListFragment.this.currentPage = page;
            }
            
            @Override
            public void onError(final String message) {
                // A failed first page swaps in the no-connection view, whose retry button calls
                // loadData; a failed later page keeps the grid and shows a connection error with a
                // retry action.
                if (AnnonceListFragment.this.currentPage == AnnonceListFragment.DEFAULT_PAGE) {
                    AnnonceListFragment.this.noConnectionView.setVisibility(View.VISIBLE);
                }
                else {
                    UiUtils.showConnectionError(AnnonceListFragment.this.contentView, new RetryLoadClickListener(AnnonceListFragment.this));
                }
            }
            
            @Override
            public void onStatus(final boolean fromCache, final String key) {
                // Clearing loading here lets the next loadData call through; both progress
                // indicators are hidden as well.
                AnnonceListFragment.this.loading = false;
                AnnonceListFragment.this.shimmerView.setVisibility(View.GONE);
                AnnonceListFragment.this.loadMoreView.setVisibility(View.GONE);
                final ApiResponse cachedResponse = ApiClient.getCachedResponse(key);
                final boolean hasMore = cachedResponse != null && cachedResponse.getPaggingData().isNextPage();
            }
        };
        callback.loaded = true;
        // ListCallback wraps the callback above for the request's result.
        ApiClient.annonceApi().userAnnonces(page, status).enqueue(new ListCallback<>(callback));
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_base_user_annonce, viewGroup, false);
        (this.noConnectionView = inflate.findViewById(R.id.no_connection_container)).setVisibility(View.GONE);
        // The retry button reloads the same page, since a failure does not advance currentPage.
        inflate.findViewById(R.id.btn_retry).setOnClickListener(new RetryClickListener(this));
        this.contentView = inflate.findViewById(R.id.lyt_container);
        (this.emptyView = inflate.findViewById(R.id.lyt_empty)).setOnClickListener(NewAnnonceClickListener.INSTANCE);
        this.shimmerView = inflate.findViewById(R.id.shimmer_view);
        this.loadMoreView = inflate.findViewById(R.id.load_more_progress);
        final RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(this.adapter);
        // The 8 dp spacing is converted to pixels for a 2-span grid.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtils.dpToPx(this.requireContext(), 8), true));
        // The cast requires the layout's RecyclerView to use a GridLayoutManager. The page number
        // the listener computes is ignored; loadData works from currentPage, and its loading guard
        // drops scroll events that arrive during a request.
        recyclerView.addOnScrollListener(new EndlessScrollListener((GridLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
                AnnonceListFragment.this.loadData();
            }
        });
        // Item taps open the detail screen for the tapped annonce.
        this.adapter.positionListener = new AnnonceDetailOpener(this);
        return inflate;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the first page so the list is refreshed; while a request is
        // running the reload is skipped, not queued.
        if (!this.loading) {
            this.currentPage = 0;
            this.loadData();
        }
    }
    
    /**
     * Adapter with no list of its own: count and items come from the fragment's annonces, so it
     * must be notified only after that list changes.
     */
    public static class AnnonceAdapter extends BaseBindingAdapter<Annonce>
    {
        final AnnonceListFragment fragment;

        AnnonceAdapter(final AnnonceListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getItemCount() {
            return this.fragment.annonces.size();
        }

        @Override
        public Annonce getItem(final int position) {
            return this.fragment.annonces.get(position);
        }

        /**
         * Each button listener captures the position at bind time and reads the annonce at that
         * index when clicked.
         */
        @Override
        public void bindItem(final ViewDataBinding binding, final int position) {
            Annonce annonce = this.fragment.annonces.get(position);
            AnnonceBinding2 itemBinding = (AnnonceBinding2) binding;
            itemBinding.buttonTwo.setOnClickListener(new EditAnnonceClickListener(this, position));
            itemBinding.buttonFour.setOnClickListener(new AnnonceSettingsClickListener(this, position));
            itemBinding.buttonOne.setOnClickListener(new StopPromoClickListener(this, position));
            // buttonFour, which opens PromotionDialog, is hidden when offertAvailable is set and
            // shown otherwise.
            if (annonce.offertAvailable) {
                itemBinding.buttonFour.setVisibility(View.GONE);
            } else {
                itemBinding.buttonFour.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemLayoutId(final int position) {
            return R.layout.item_user_annonce;
        }
    }
}
