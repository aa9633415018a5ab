/*
 * Shows, page by page in a grid, the users the current user follows. loadFollowers asks
 * getFollowing for page + 1 and appends the result to followers, the list bound to the layout. It
 * advances page only on success. The loading flag drops calls from the scroll listener and the
 * retry button while a request is pending; onLoading clears it. On the first page the central
 * progress bar is shown, and a failure swaps the list for the offline view.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.PeopleFollowClickListener;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.OfflineUsersBindingBase;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;

public class PeolpeFollowListActivity extends PlayServicesCheckActivity {
    public View progressBar;
    /**
     * Last page loaded successfully; 0 means none yet, which selects first-page behaviour for the
     * spinner and the error view.
     */
    public int page;
    /**
     * The same list instance is bound once and then mutated, so the adapter must be told about
     * each inserted range.
     */
    public List<User> followers = new ArrayList<>();
    public boolean loading;
    public OfflineUsersBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people_follow_list);
        UiUtils.setupToolbar(this);
        binding.setUsers(followers);
        progressBar = findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);
        binding.offlineView.setVisibility(View.GONE);
        findViewById(R.id.btn_retry).setOnClickListener(new PeopleFollowClickListener(this));
        // The layout manager must be a GridLayoutManager or this cast throws; the listener's own
        // page count is ignored in favour of the page field.
        EndlessScrollListener scrollListener = new EndlessScrollListener(
                (GridLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadFollowers();
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        loadFollowers();
    }

    public final void loadFollowers() {
        if (loading) return;
        binding.offlineView.setVisibility(View.GONE);
        loading = true;
        if (page == 0) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Captured once per call: with page 2 this requests page 3, and page becomes 3 only in
        // onSuccess, so a failed page is requested again next time.
        int next = page + 1;
        BaseNetworkCall<User> callback = new BaseNetworkCall<User>() {
            @Override
            public void onSuccess(List<User> data) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Taken before addAll; with 20 items and 10 new ones this notifies positions 20 to
                // 29.
                int index = followers.size();
                followers.addAll(data);
                binding.recyclerView.getAdapter().notifyItemRangeInserted(index, data.size());
                page = next;
            }

            @Override
            public void onError(String message) {
                // After the first page an error leaves the loaded list visible and shows nothing.
                if (page == 0) {
                    binding.offlineView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoading(boolean b) {
                // Clears the flag whatever the argument, allowing the next scroll or retry to
                // load.
                loading = false;
                progressBar.setVisibility(View.GONE);
            }
        };
        callback.loaded = true;
        ApiClient.profileApi().getFollowing(next)
            .enqueue(new ListCallback(callback));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
