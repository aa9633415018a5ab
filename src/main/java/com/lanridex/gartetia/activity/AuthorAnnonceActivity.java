/*
 * Shows an author's profile header and a paged grid of their listings. onCreate requires a
 * serialized "user" extra and finishes without one. Otherwise it checks the follow state, sets up
 * the recycler with an endless-scroll listener, then calls loadAuthorInfo and loadNextPage.
 * loadNextPage appends each page to the annonces list that the recycler is bound to. followAuthor
 * sends a follow request and then reloads the author.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.adapter.BaseBindingAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.api.callback.BaseObserver;
import app.api.callback.ResultCallback;
import app.databinding.AnnonceDetailBinding5;
import app.ui.listeners.AuthorAnnonceCallback;
import app.ui.listeners.AuthorAnnonceClickListener;
import app.ui.listeners.AuthorAnnonceItemListener;
import app.ui.listeners.AuthorAnnonceRefreshClickListener;
import app.ui.listeners.AuthorAnnonceRetryClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;


import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.LayoutType;
import com.lanridex.gartetia.model.PaggingData;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorAnnonceActivity extends PlayServicesCheckActivity {

    public static final int FIRST_PAGE = 0;
    public final List<Annonce> annonces = new ArrayList<>();
    public final LayoutType layoutType = LayoutType.GRID;
    public User user;
    public AnnonceDetailBinding5 authorBinding;
    public boolean isLoadingPage = false;
    public int currentPage = FIRST_PAGE;

    public void followAuthor() {
        // The binding's favorite variable acts as a busy flag for the follow request and is
        // cleared in onLoading.
        authorBinding.setFavorite(true);
        long userId = user.id;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(Object o) {
                User result = (User) o;
                // Stores the returned following flag in the binding's loading variable, then
                // reloads the author so the counts shown are fresh.
                authorBinding.setLoading(result.following);
                loadAuthorInfo();
            }

            @Override
            public void onError(String message) {
                UiUtils.showToast(AuthorAnnonceActivity.this, "Un probleme est survenu, veuillez reessayer");
            }

            @Override
            public void onLoading(boolean isLoading) {
                authorBinding.setFavorite(false);
            }
        };

        ApiClient.profileApi().followUser(userId)
                .enqueue(new ResultCallbackAdapter<>(callback));
    }

    public final void loadNextPage() {
        // Ignores calls while a page request is in flight, so scroll events cannot fetch the same
        // page twice.
        if (isLoadingPage) return;
        // Starting from currentPage 0 the first request asks for page 1, and the spinner shows
        // only from page 2 on while the shimmer covers the first load.
        int nextPage = currentPage + 1;
        isLoadingPage = true;

        if (nextPage > 1) {
            authorBinding.listContainer.progressBar.setVisibility(View.VISIBLE);
        }

        authorBinding.divider.setVisibility(View.GONE);
        long userId = user.id;
        BaseNetworkCall callback = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccessWithMessage(List<Annonce> result, String apiResult) {
                authorBinding.listContainer.recyclerView.setVisibility(View.VISIBLE);
                // With 20 items already shown and 10 returned, items 20 to 29 are inserted rather
                // than the whole list being redrawn.
                int positionStart = annonces.size();
                annonces.addAll(result);
                RecyclerView.Adapter adapter = authorBinding.listContainer.recyclerView.getAdapter();
                adapter.notifyItemRangeInserted(positionStart, result.size());
                // currentPage advances only on success, so after an error the next call asks for
                // the same page again.
                currentPage = nextPage;

                // The total is read from a response looked up by the raw result string, and the
                // count is left unchanged when no response is found.
                ApiResponse response = ApiClient.getCachedResponse(apiResult);
                if (response == null) return;
                PaggingData paggingData = response.getPaggingData();
                authorBinding.setCount(paggingData.getTotal());
            }

            @Override
            public void onError(String message) {
                authorBinding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean result, String apiResult) {
                // Resets the guard and hides both the shimmer and the spinner, whatever the
                // outcome of the request.
                isLoadingPage = false;
                authorBinding.listContainer.shimmerView.setVisibility(View.GONE);
                authorBinding.listContainer.progressBar.setVisibility(View.GONE);

                final ApiResponse apiCallResponse = ApiClient.getCachedResponse(apiResult);
                if (apiCallResponse == null) return;
                PaggingData paggingData = apiCallResponse.getPaggingData();
                paggingData.isNextPage();
            }
        };
        callback.loaded = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(userId));
        params.put("page", String.valueOf(nextPage));

        ApiClient.annonceApi().listAnnonces(params)
                .enqueue(new ListCallback(callback));
    }

    /**
     * Replaces the user only when a non-null result arrives. A missing address hides the content
     * layout.
     */
    public final void loadAuthorInfo() {
        long userId = user.id;
        BaseObserver observer = new BaseObserver() {
            @Override
            public void onNext(Object o) {
                User u = (User) o;
                if (u != null) {
                    user = u;
                    if (user.adresse == null) {
                        authorBinding.contentLayout.setVisibility(View.GONE);
                    }
                    authorBinding.setUser(user);
                }
            }
        };
        ApiClient.profileApi().getUserById(userId)
                .enqueue(new ResultCallbackAdapter<>(observer));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authorBinding = DataBindingUtil.setContentView(this, R.layout.activity_author_annonce);
        setSupportActionBar(authorBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // Without a "user" extra the activity finishes.
        if (intent != null && intent.hasExtra("user")) {
            user = (User) intent.getSerializableExtra("user");
            authorBinding.setUser(user);
            // The binding's empty variable is true when the profile shown belongs to the logged-in
            // session.
            authorBinding.setEmpty((user.id == Application.getSessionId()));
            authorBinding.collapsingToolbar.setTitle(user.getDisplayName());
            authorBinding.collapsingToolbar.setTitleEnabled(true);
            authorBinding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, R.color.transparent));
            authorBinding.setAnnonces(annonces);
            authorBinding.setFavorite(true);

            long userId = user.id;
            AuthorAnnonceCallback callback = new AuthorAnnonceCallback(this);
            ApiClient.profileApi().isFollowing(userId)
                    .enqueue(new ResultCallbackAdapter<>(callback));
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) authorBinding.listContainer.recyclerView.getLayoutManager();
            // layoutType is fixed to GRID, so the span count comes from the grid_column_count
            // resource; the LIST branch would use one column.
            int defaultSpanCount = 1;
            if (layoutType == LayoutType.LIST) {
                authorBinding.listContainer.shimmerView.setItemType(ShimmerView.ItemType.ADS_LIST);
            } else {
                defaultSpanCount = getResources().getInteger(R.integer.grid_column_count);
                authorBinding.listContainer.shimmerView.setItemType(ShimmerView.ItemType.ADS_GRID);
            }
            staggeredGridLayoutManager.setSpanCount(defaultSpanCount);
            // The shimmer shows and the recycler stays hidden until the first page's success makes
            // the recycler visible.
            authorBinding.listContainer.recyclerView.scrollToPosition(0);
            authorBinding.listContainer.shimmerView.setVisibility(View.VISIBLE);
            authorBinding.listContainer.recyclerView.setVisibility(View.GONE);
            authorBinding.listContainer.recyclerView.setNestedScrollingEnabled(false);
            authorBinding.listContainer.recyclerView.setOnItemClickListener(new AuthorAnnonceItemListener(this));
            authorBinding.listContainer.recyclerView.setItemTypeHandler(new BaseBindingAdapter.ViewTypeProvider() {
                @Override
                public int getLayoutForType(int viewType) {
                    int layoutRes;
                    if (layoutType == LayoutType.LIST) {
                        layoutRes = R.layout.item_annonce_list;
                    } else {
                        layoutRes = R.layout.item_recent_annonce_grid;
                    }
                    // Records the chosen item layout on the recycler as well as returning it.
                    authorBinding.listContainer.recyclerView.setItemLayoutId(layoutRes);
                    return layoutRes;
                }
            });

            EndlessScrollListener endlessScrollListener = new EndlessScrollListener(
                    (StaggeredGridLayoutManager) authorBinding.listContainer.recyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    loadNextPage();
                }
            };
            authorBinding.listContainer.recyclerView.addOnScrollListener(endlessScrollListener);
            findViewById(R.id.btn_retry).setOnClickListener(new AuthorAnnonceRetryClickListener(this));

            // The author refresh and the first page request run in parallel.
            loadAuthorInfo();
            loadNextPage();

            authorBinding.secondaryButton.setOnClickListener(new AuthorAnnonceClickListener(this));
            authorBinding.primaryButton.setOnClickListener(new AuthorAnnonceRefreshClickListener(this));
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
