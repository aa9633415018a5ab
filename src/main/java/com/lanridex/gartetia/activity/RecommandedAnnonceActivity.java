/*
 * Shows recommended ads in a staggered grid placed inside a NestedScrollView. loadRecommendations
 * resets the screen to a shimmer placeholder and calls getRecommended(40). It appends the results
 * to annonces, the list bound to the layout, and shows either the empty view or the container. A
 * failure shows the offline view. onLoading hides the shimmer and load-more spinner and clears
 * loading. The search menu item opens SearchActivity and logs an event with the stored user's id,
 * or null.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.listeners.RecommendedPositionListener;
import app.ui.listeners.RecommendedLayoutProvider;
import app.ui.listeners.ListScrollCallback;
import app.ui.listeners.RecommandedAnnonceClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.api.ApiClient;
import app.api.ListCallback;
import app.databinding.AnnonceListBinding5;
import app.api.callback.BaseNetworkCall;
import app.binding.PreferenceHelper;
import app.binding.ScrollViewHolder;
import app.binding.UiUtils;
import app.binding.ScrollEndListener;
import app.binding.EventTracker;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecommandedAnnonceActivity extends PlayServicesCheckActivity {
    public static final int DEFAULT_PAGE = 0;
    public ShimmerView shimmerView;
    public AnnonceListBinding5 binding;
    public BindableRecyclerView recyclerView;
    public ProgressBar loadMoreProgress;
    public View emptyView;
    public View containerView;
    public View offlineView;
    public NestedScrollView scrollView;
    public boolean loading = false;
    /**
     * Bound once in onCreate; later loads append to this same instance.
     */
    public List<Annonce> annonces = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommanded_annonce);
        UiUtils.setupToolbar(this);
        binding.setAnnonces(annonces);
        emptyView = findViewById(R.id.lyt_empty);
        containerView = findViewById(R.id.lyt_container);

        offlineView = findViewById(R.id.lyt_offline);
        loadMoreProgress = (ProgressBar) findViewById(R.id.load_more_progress);
        recyclerView = (BindableRecyclerView) findViewById(R.id.main_recycler_view);
        shimmerView = (ShimmerView) findViewById(R.id.shimmer_view);
        findViewById(R.id.btn_retry).setOnClickListener(new RecommandedAnnonceClickListener(this));
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        // Read from resources, so the column count can differ by configuration.
        int columns = getResources().getInteger(R.integer.grid_column_count);

        shimmerView.setItemType(ShimmerView.ItemType.ADS_GRID);
        layoutManager.setSpanCount(columns);
        recyclerView.scrollToPosition(0);
        // The grid does not scroll itself; scroll-end detection is attached to the
        // NestedScrollView instead.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnItemClickListener(new RecommendedPositionListener(this));
        recyclerView.setItemTypeHandler(new RecommendedLayoutProvider(this));
        scrollView = (NestedScrollView) findViewById(R.id.neested_scrollview);
        ScrollEndListener scrollListener = new ScrollEndListener(
                new ScrollViewHolder(scrollView),
                new ListScrollCallback(this)
        );
        scrollView.setOnScrollChangeListener(scrollListener);
        loadRecommendations();
    }

    public final void loadRecommendations() {
        // Each call first resets to the loading state, hiding the content, empty and offline
        // views.
        shimmerView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        containerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        offlineView.setVisibility(View.GONE);
        loading = true;
        BaseNetworkCall<Annonce> callback = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccessWithMessage(List<Annonce> data, String message) {
                scrollView.setVisibility(View.VISIBLE);
                // Decided by this batch alone: an empty batch shows the empty view and hides the
                // container even if annonces already holds items.
                if (data.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    containerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    containerView.setVisibility(View.VISIBLE);
                }

                // Taken before addAll; with 40 items and 40 new ones this notifies positions 40 to
                // 79.
                int index = annonces.size();
                annonces.addAll(data);
                recyclerView.getAdapter().notifyItemRangeInserted(index, data.size());
            }

            @Override
            public void onError(String message) {
                // The whole scroll view is hidden, so the offline view replaces any loaded items.
                offlineView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            }

            @Override
            public void onLoading(boolean b) {
                // Runs whatever the argument, ending both the first-load shimmer and the load-more
                // spinner.
                loading = false;
                shimmerView.setVisibility(View.GONE);
                loadMoreProgress.setVisibility(View.GONE);
            }

            @Override
            public boolean isLoaded() {
                return true;
            }
        };
        ApiClient.annonceApi().getRecommended(40).enqueue(
            new ListCallback(callback));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // There is no return here, so Home falls through to the search check; every item ends up
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (item.getItemId() == R.id.action_search) {
            Intent openSearch = new Intent(this, SearchActivity.class);
            startActivity(openSearch);
            String senderClass = RecommandedAnnonceActivity.class.getSimpleName();
            String receiverClass = SearchActivity.class.getSimpleName();
            Long userId;
            // userId stays null when no user is stored, and the event is still logged.
            if (PreferenceHelper.getInstance(getApplicationContext()).getUser() == null) {
                userId = null;
            } else {
                User user = PreferenceHelper.getInstance(getApplicationContext()).getUser();
                Objects.requireNonNull(user);
                userId = user.id;
            }
            // Logged after the search screen has been started.
            EventTracker.logEvent(senderClass, receiverClass, userId, "show_search_specific_ad");
        }

        return true;
    }
}
