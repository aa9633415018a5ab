/*
 * Base for a home-screen block that fetches annonces page by page and shows them in a grid
 * RecyclerView. loadData posts a loading AnnonceState to the fragment-scoped AnnonceListViewModel
 * and enqueues the subclass's request, with a callback wrapping that same view model.
 * onLoadStateChanged observes the view model's results and passes each state to handleLoading,
 * hideIndicators, handleErrror or handleSuccess. The annonces list is the adapter's only data, and
 * each change to it is paired with an adapter notification. While a later page loads, an empty
 * Annonce sits at the end as a progress row; the list is kept across recreation as JSON in the
 * saved state.
 */
package app.home.block;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.RecentAnnonceStore;
import app.binding.Analytics;
import app.databinding.AnnonceCardBinding;
import app.databinding.AnnonceCardBinding6;
import app.databinding.CountListBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.widget.EndlessScrollListener;
import app.viewmodel.AnnonceCallback;
import app.viewmodel.AnnonceListViewModel;
import app.viewmodel.state.AnnonceState;

import com.google.gson.reflect.TypeToken;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.AnnonceListActivity;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

public abstract class AnnonceBlockFragment extends BaseHomeFragment {
    /**
     * Bundle key under which the current list is stored as a JSON string.
     */
    private static final String KEY_JSON = "annonce_json";

    private static final int DEFAULT_SPAN_COUNT = 2;
    /**
     * Highest page loadData will request; a call for page 5 or later is ignored, so a paging block
     * stops after four pages.
     */
    private static final int MAX_PAGE = 4;
    public CountListBinding binding;
    public AnnonceListViewModel viewModel;
    /**
     * True until the first successful load; while it is true, handleLoading shows the shimmer even
     * for a page after the first.
     */
    private boolean firstLoad = true;
    /**
     * Last page that loaded successfully; it is set from the state's page on success, and the
     * endless scroll asks for currentPage + 1.
     */
    public int currentPage = 1;
    /**
     * Mirrors the latest observed state's loading flag and stops overlapping loadData calls.
     */
    private boolean loading;
    private OnLoadEndListener onLoadEndListener;
    /**
     * Backing list for the adapter, including the trailing placeholder row while a later page
     * loads.
     */
    private List<Annonce> annonces = new ArrayList<>();
    /**
     * Adapter that reads straight from annonces; positions holding a placeholder get view type 1
     * and all others get 0.
     */
    private final BaseBindingAdapter<Annonce> adapter = new BaseBindingAdapter<Annonce>() {

        @Override
        public int getItemCount() {
            return annonces.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isLoadingItem(position)) {
                return 1;
            }
            return 0;
        }

        @Override
        public Annonce getItem(int position) {
            return annonces.get(position);
        }

        @Override
        public int getItemLayoutId(int position) {
            return AnnonceBlockFragment.this.getItemLayoutId();
        }
    };


    public void setOnLoadEndListener(OnLoadEndListener onLoadEndListener) {
        this.onLoadEndListener = onLoadEndListener;
    }

    public abstract String getTitle();

    public void onViewInitialized(View view, Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        // A refresh always starts from page 1; if a load is already running, the counter is still
        // reset but no request is made.
        currentPage = 1;
        loadData(1);
    }

    public boolean supportPagging() {
        return false;
    }

    public int getSpanCount() {
        return DEFAULT_SPAN_COUNT;
    }

    public int getItemLayoutId() {
        return R.layout.item_annonce_grid_small;
    }

    public RecentAnnonceStore.SortType getBlockId() {
        // Blocks that keep this default throw when their more button is tapped, because
        // onMoreClick reads the code from this value.
        throw new RuntimeException("Must overrides getBlockId in subclass");
    }

    public abstract Call<ApiResponse<List<Annonce>>> getRequest(int page);

    @Override
    public BlockLoader getViewModel() {
        return viewModel;
    }

    public void loadData(final int page) {

        // Skips the call while another load is in flight or when the page is past MAX_PAGE; for
        // example, page 5 is dropped.
        if (!loading && page <= MAX_PAGE) {
            // Home attaches its blocks and asks them to load before their view is created.
            if (viewModel == null) viewModel = new ViewModelProvider(this).get(AnnonceListViewModel.class);
            AnnonceListViewModel model = viewModel;
            Call<ApiResponse<List<Annonce>>> request = getRequest(page);
            // The loading state is posted before the request is queued, so the indicators appear
            // first; it carries the requested page.
            model.results.setValue(new AnnonceState(true, false, null, page));
            request.enqueue(new ListCallback(new AnnonceCallback(model, page)));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_block_base, container, false);
        binding.emptyText.setText(getTitle());
        // Maps view type 0 to the block's item layout and type 1, the placeholder, to a small
        // progress layout.
        adapter.viewTypeProvider = new BaseBindingAdapter.ViewTypeProvider() {
            @Override
            public int getLayoutForType(int viewType) {
                if (viewType == 0) {
                    return getItemLayoutId();
                }
                return R.layout.layout_progress_small;
            }
        };
        // The span count goes both to the binding and to the layout manager already set on the
        // list, if there is one.
        binding.setCount(getSpanCount());
        GridLayoutManager layoutManager = (GridLayoutManager) binding.itemList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setSpanCount(getSpanCount());
        }
        binding.itemList.setNestedScrollingEnabled(false);

        binding.itemList.setAdapter(adapter);
        adapter.recycleCallback = new RetryClickListener(this);
        // Paging blocks load more when the endless scroll listener fires; the listener's own page
        // argument is ignored in favour of currentPage + 1.
        if (supportPagging()) {
            EndlessScrollListener scrollListener = new EndlessScrollListener((GridLayoutManager) binding.itemList.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                    loadData(currentPage + 1);
                }
            };
            binding.itemList.addOnScrollListener(scrollListener);
        }
        binding.actionButton.setOnClickListener(this::onMoreClick);
        // Restores the list saved by onSaveInstanceState; a missing or unparsable value leaves the
        // current list as it is, and onViewCreated redisplays it.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_JSON)) {
            try {
                String json = savedInstanceState.getString(KEY_JSON);
                annonces = (List<Annonce>) ApiClient.buildGson()
                        .create().fromJson(json, new TypeToken<List<Annonce>>() {
                        }.getType());
            } catch (Exception ignored) {

            }
        }
        return binding.getRoot();
    }

    /**
     * Logs an analytics event, then opens the full list activity for this block with its title and
     * the code of its sort type.
     */
    public void onMoreClick(View v) {
        Analytics.event(AnnonceListActivity.class.getSimpleName(),
                getClass().getSimpleName(), null, getTitle());
        Intent intent = new Intent(v.getContext(), AnnonceListActivity.class);
        intent.putExtra("title", getTitle());
        intent.putExtra("block_id", getBlockId().code);
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable accepts the JSON because String is Serializable; onCreateView reads it
        // back with getString.
        outState.putSerializable(KEY_JSON, ApiClient.buildGson().create().toJson(annonces));
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewInitialized(view, savedInstanceState);
        // ViewModelProvider(this) returns the instance loadData may already have created, so a
        // load started before the view existed is still observed here.
        viewModel = new ViewModelProvider(this).get(AnnonceListViewModel.class);
        viewModel.results.observe(getViewLifecycleOwner(), this::onLoadStateChanged);
        if (!annonces.isEmpty()) {
            // A copy is passed because handleSuccess clears annonces before adding data on
            // refresh; passing the list itself would leave it empty.
            handleSuccess(new ArrayList<>(annonces), true);
        }
    }

    /**
     * Opens the detail screen for the tapped annonce with a shared-element transition; only the
     * two card bindings checked here supply views, and any failure, such as a bad position, is
     * logged at debug level instead of thrown.
     */
    public void onItemClick(int position, ViewDataBinding itemBinding) {
        try {
            Analytics.event(AnnonceBlockFragment.class.getSimpleName(),
                    AnnonceDetailActivity.class.getSimpleName(), annonces.get(position).id, "show_detail_of_ad");
            Intent intent = new Intent(requireContext(), AnnonceDetailActivity.class);
            intent.putExtra("_annonce", annonces.get(position));
            Pair<View, String> p1 = null, p2 = null, p3 = null;
            if (itemBinding instanceof AnnonceCardBinding) {
                p1 = new Pair<>(((AnnonceCardBinding) itemBinding).thumbnail, "image");
                p2 = new Pair<>(((AnnonceCardBinding) itemBinding).titleText, "name");
                p3 = new Pair<>(((AnnonceCardBinding) itemBinding).priceText, "price");

            } else if (itemBinding instanceof AnnonceCardBinding6) {
                p1 = new Pair<>(((AnnonceCardBinding6) itemBinding).photo, "image");
                p2 = new Pair<>(((AnnonceCardBinding6) itemBinding).titleText, "discount_price");
                p3 = new Pair<>(((AnnonceCardBinding6) itemBinding).dateText, "price");
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), p1, p2, p3).toBundle());
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Stops the shimmer animation, hides it only after a successful first-page load, and removes
     * the last row if it is a placeholder.
     */
    private void hideIndicators(final boolean refresh, final boolean success) {
        binding.header.shimmerLayout.hideShimmer();
        if (refresh && success) {
            binding.header.shimmerLayout.setVisibility(View.GONE);
        }
        if (!annonces.isEmpty() && isLoadingItem(annonces.size() - 1)) {
            int last = annonces.size() - 1;
            annonces.remove(last);
            adapter.notifyItemRemoved(last);
        }
    }

    // An empty Annonce (id 0) is the placeholder row shown while the next page loads.
    private boolean isLoadingItem(int idx) {
        return annonces.get(idx).id == 0;
    }

    public void onLoadStateChanged(AnnonceState state) {
        // Storing the flag here is what lets loadData run again once the request finishes.
        loading = state.loading;
        if (loading) {
            handleLoading(state.isFirstPage());
        } else {
            final boolean success = state.success;
            // Indicators are cleared before the result is applied, so on success the placeholder
            // is already gone and new rows follow the real items.
            hideIndicators(state.isFirstPage(), success);
            if (!state.success) {
                handleErrror(state.isFirstPage());
            } else {
                // The page is recorded only on success, so a failed page 3 leaves currentPage at 2
                // and the next scroll asks for page 3 again.
                currentPage = state.page;
                handleSuccess(state.annonces, state.isFirstPage());
            }

        }
    }

    public void handleSuccess(final List<Annonce> data, final boolean refresh) {
        firstLoad = false;
        if (refresh) {
            annonces.clear();
        }
        // Example: with 10 items shown and a page of 8, start is 10 and rows 10 to 17 are
        // announced as inserted.
        final int start = annonces.size();
        annonces.addAll(data);
        if (refresh) {
            adapter.notifyDataSetChanged();
            // The load-end listener fires only for refreshes, not for appended pages.
            OnLoadEndListener listener = onLoadEndListener;
            if (listener != null) {
                listener.onLoadEnd();
            }
        } else {
            adapter.notifyItemRangeInserted(start,
                    data.size());
        }
    }

    public void handleLoading(final boolean refresh) {
        // The shimmer appears for a refresh or for any load before the first success; a later page
        // hides it and uses the progress row instead.
        if (refresh || firstLoad) {
            binding.header.shimmerLayout.setVisibility(View.VISIBLE);
            binding.header.shimmerLayout.showShimmer(true);
        } else {
            binding.header.shimmerLayout.setVisibility(View.GONE);
        }
        // Appends the progress row, which hideIndicators removes when the page ends.
        if (!refresh) {
            annonces.add(new Annonce());
            adapter.notifyItemInserted(annonces.size() - 1
            );
        }
    }

    /**
     * Only a failed first page is reported through notifyError; a failed later page just loses its
     * progress row.
     */
    public void handleErrror(final boolean refresh) {
        if (refresh) {
            notifyError(null);
        }
    }

    /**
     * Callback fired after each successful refresh has been applied to the list.
     */
    public static interface OnLoadEndListener {
        void onLoadEnd();
    }
}
