/*
 * Searches users by the keyword from the "keyword" extra, shows the results in a grid and uses the
 * keyword as the title. loadUsers fetches one page at a time through the same cycle as the other
 * paged screens: a loading flag blocks overlapping requests, page + 1 is requested and page
 * advances only on success. The first page triggers a full refresh, and later pages announce only
 * their inserted range. The endless scroll listener calls loadUsers on every trigger, and the
 * loading flag is its only guard.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.UserListBinding;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.UserListSearchItemListener;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.User;


import java.util.ArrayList;
import java.util.List;

/**
 * Users search result screen.
 */
public class UserListSearchResultActivity extends PlayServicesCheckActivity {

    public UserListBinding binding;
    /**
     * Final and bound to the layout once in onCreate. Results change it in place and the recycler
     * is notified, so the list object itself must not be replaced.
     */
    public final List<User> users = new ArrayList<>();
    public boolean loading = false;
    public int page = 0;
    public String keyword;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_users_list_search_result);
        UiUtils.setupToolbar(this);

        Intent intent = getIntent();

        if (!intent.hasExtra("keyword")) {
            finish();
            return;
        }

        // The keyword is read through getSerializableExtra and cast to String.
        keyword = (String) intent.getSerializableExtra("keyword");
        setTitle(keyword);

        binding.setUsers(users);
        loadUsers();

        ((GridLayoutManager) binding.recyclerView.getLayoutManager()).setSpanCount(getResources().getInteger(R.integer.grid_column_count));
        binding.recyclerView.scrollToPosition(0);

        // Unlike the other paged screens, no more-pages check is made here, so each trigger
        // reaches loadUsers.
        EndlessScrollListener scrollListener = new EndlessScrollListener((GridLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadUsers();
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setOnItemClickListener(new UserListSearchItemListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadUsers() {
        if (loading)
            return;
        loading = true;
        // viewTop marks the first page's load, and progressBar marks later pages. onStatus hides
        // both.
        if (page == 0) {
            binding.viewTop.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.emptyState.setVisibility(View.GONE);
        binding.viewBottom.setVisibility(View.GONE);

        final int nextPage = page + 1;
        // The keyword is captured when the call is made, and that value is sent with the request.
        final String filter = keyword;
        BaseNetworkCall<User> userListBaseObserver = new BaseNetworkCall<User>() {

            @Override
            public void onSuccess(List<User> result) {

                if (page == 0)
                    users.clear();

                int prevSize = users.size();
                users.addAll(result);

                // The first page refreshes the whole grid. Later pages announce only the range
                // added after prevSize.
                if (page == 0)
                    binding.recyclerView.notifyDataChanged();
                else
                    binding.recyclerView.notifyItemRangeInserted(prevSize, result.size());

                if (users.isEmpty())
                    binding.emptyState.setVisibility(View.VISIBLE);

                page = nextPage;
            }

            @Override
            public void onError(String error) {
                // After an error page is unchanged, so the next trigger retries the same page.
                binding.viewBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean success, String message) {
                // Runs after success and failure alike. Clearing loading here lets the next scroll
                // trigger send a request.
                loading = false;
                binding.progressBar.setVisibility(View.GONE);
                binding.viewTop.setVisibility(View.GONE);

                ApiResponse response = ApiClient.getCachedResponse(message);


                if (response != null && response.getPaggingData().isNextPage()) {

                }
            }
        };

        userListBaseObserver.loaded = true;

        // The search request carries the page number first and the keyword second.
        ApiClient.annonceApi().searchUsersByKeyword(nextPage, filter)
                .enqueue(new ListCallback<>(userListBaseObserver));
    }
}
