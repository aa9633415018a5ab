/*
 * Shows a user's profile, taken from the "user" extra, with the user's stats and a paged list of
 * ratings. Stats are fetched once at creation. Ratings are loaded one page at a time by
 * loadRatings, first at creation and then whenever the endless scroll listener reaches the end
 * while hasMore is true. The loading flag keeps requests from overlapping. The field page counts
 * the pages loaded so far and advances only on success, and onStatus clears the loading flag and
 * reads hasMore from the cached response's paging data.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.UserRatingBinding2;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.UserDetailClickListener;
import app.ui.listeners.UserRatingsCallback;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.User;


import java.util.ArrayList;
import java.util.List;

/**
 * User profile screen with the user's ratings.
 */
public class UserDetailActivity extends PlayServicesCheckActivity {


    public User user;
    public EndlessScrollListener scrollListener;
    public UserRatingBinding2 binding;
    /**
     * Shared rating list. The first page replaces its contents and later pages append to it.
     */
    public List<Rating> ratings = new ArrayList<>();
    public boolean loading = false;
    public int page = 0;
    /**
     * Stays false until a response reports a next page, so scroll-triggered loads do nothing
     * before the first reply.
     */
    public boolean hasMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
        UiUtils.setupToolbar(this);

        Intent intent = getIntent();
        if (!intent.hasExtra("user")) {
            finish();
            return;
        }

        user = (User) intent.getSerializableExtra("user");

        binding.setUser(user);

        // The page argument from the listener is ignored. The next page always comes from this
        // activity's page field.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.ratingsRecycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!hasMore)
                    return;
                loadRatings();
            }
        };

        binding.ratingsRecycler.addOnScrollListener(scrollListener);
        binding.ratingsRecycler.setNestedScrollingEnabled(false);

        UserRatingsCallback userRatingsCallback = new UserRatingsCallback(this);
        // Stats are requested once per creation, independently of the paged ratings.
        ApiClient.profileApi().getUserStats(user.id).enqueue(new ListCallback<>(userRatingsCallback));
        loadRatings();

        findViewById(R.id.btn_retry).setOnClickListener(new UserDetailClickListener(this));
    }

    public void loadRatings() {
        // On the first page the list is emptied before the loading check, so a call made during a
        // load still empties it.
        if (page == 0)
            ratings.clear();
        // Both views are hidden on every call, including a call that then returns early because a
        // load is already running.
        binding.emptyStateView.setVisibility(View.GONE);
        binding.ratingsContainer.setVisibility(View.GONE);
        if (loading)
            return;

        loading = true;
        // statsContainer is visible only while the first page loads, and onStatus hides it again.
        if (page == 0)
            binding.statsContainer.setVisibility(View.VISIBLE);

        // Example: with page at 0, page 1 is requested, and after a successful load page becomes
        // 1, so the next call asks for page 2.
        final int nextPage = page + 1;
        BaseNetworkCall<Rating> ratingsListObserver = new BaseNetworkCall<Rating>() {

            @Override
            public void onSuccess(List<Rating> result) {

                if (page == 0)
                    ratings.clear();

                int prevSize = ratings.size();
                ratings.addAll(result);
                binding.setRatings(ratings);


                // The first page resets the scroll listener and refreshes the whole list. Later
                // pages announce only the new range. For example, with 20 ratings held and 10
                // received, the insert starts at 20 with a count of 10.
                if (page == 0) {
                    scrollListener.reset();
                    binding.ratingsRecycler.notifyDataChanged();
                } else {
                    binding.ratingsRecycler.notifyItemRangeInserted(prevSize, result.size());
                }

                if (ratings.isEmpty())
                    binding.emptyStateView.setVisibility(View.VISIBLE);

                page = nextPage;
            }

            @Override
            public void onError(String error) {
                // On failure page is not advanced, so the next call asks for the same page again.
                binding.ratingsContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStatus(boolean success, String message) {
                // Runs after both success and failure. The paging data is looked up from the
                // cached response for message, and if none is found, hasMore becomes false and
                // endless loading stops.
                binding.countText.setVisibility(View.VISIBLE);
                binding.emptyBadgetsView.setVisibility(View.VISIBLE);

                binding.statsContainer.setVisibility(View.GONE);
                loading = false;
                ApiResponse response = ApiClient.getCachedResponse(message);
                hasMore = response != null && response.getPaggingData().isNextPage();
            }
        };

        ratingsListObserver.loaded = true;
        ApiClient.profileApi().getUserRatings(user.id, nextPage).enqueue(new ListCallback<>(ratingsListObserver));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button behaves exactly like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
