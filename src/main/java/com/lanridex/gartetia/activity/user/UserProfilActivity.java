/*
 * Shows one user's profile and the annonces they sell, pages them in as the list scrolls, and lets
 * the viewer follow or unfollow the user. reload resets the paging state and starts two
 * independent requests: one refreshes the user and one fetches the first annonce page.
 * loadAnnonces advances page only after a successful response and stops being triggered once the
 * pagination data reports no next page. The loading flag keeps scroll events from sending
 * overlapping page requests. When a follow toggle returns a user, that user is stored, rebound and
 * set as the activity result.
 */
package com.lanridex.gartetia.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.AnnonceDetailBinding12;
import app.ui.widget.EndlessScrollListener;
import app.user.profile.ProfileAnnonceClickListener;
import app.user.profile.ProfileReloadClickListener;
import app.user.profile.ProfileRetryClickListener;
import app.user.profile.ProfileSwitchClickListener;
import app.user.profile.ProfileUserDetailClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's public profile (the "user" extra) with the annonces they sell. The follow button
 * toggles the follow; the screen returns the user, with its follow state, as its result.
 */
public class UserProfilActivity extends AppCompatActivity {

    public AnnonceDetailBinding12 binding;
    public User user;
    public final List<Annonce> annonces = new ArrayList<>();
    public BindableRecyclerView annonceList;
    /**
     * Set while an annonce page request is in flight; only the callback's onStatus clears it.
     */
    public boolean loading = false;
    /** Pages already loaded; each request asks for page + 1. */
    public int page = 0;
    /**
     * Turns false when the last response has no pagination data or no next page, after which
     * scrolling triggers no more loads.
     */
    public boolean hasMore = true;

    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, UserProfilActivity.class);
        intent.putExtra("user", user);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = (User) getIntent().getSerializableExtra("user");
        // A missing user leaves no id to load, so the screen closes before the binding is
        // inflated.
        if (user == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        setSupportActionBar(binding.toolbar);
        // Non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.collapsingToolbar.setTitle(user.getDisplayName());
        binding.setUser(user);
        binding.setIsFollowing(user.following);
        binding.setAnnonces(annonces);

        binding.followButton.setOnClickListener(v -> follow());
        binding.contactButton.setOnClickListener(new ProfileUserDetailClickListener(this));
        binding.shareButton.setOnClickListener(new ProfileSwitchClickListener(this));
        findViewById(R.id.btn_retry).setOnClickListener(new ProfileRetryClickListener(this));
        // The reload button may be absent from the layout, hence the null check.
        View reload = findViewById(R.id.bt_reload);
        if (reload != null)
            reload.setOnClickListener(new ProfileReloadClickListener(this));

        annonceList = findViewById(R.id.main_recycler_view);
        annonceList.setOnItemClickListener(new ProfileAnnonceClickListener(this));
        // The cast requires the list's layout manager to be a StaggeredGridLayoutManager; any
        // other type throws a ClassCastException here.
        annonceList.addOnScrollListener(new EndlessScrollListener((StaggeredGridLayoutManager) annonceList.getLayoutManager()) {
            @Override
            public void onLoadMore(int current, int totalItemsCount, RecyclerView view) {
                // Loads only while the server has reported more pages; loadAnnonces itself ignores
                // calls made while a request is still running.
                if (hasMore)
                    loadAnnonces();
            }
        });
        reload();
    }

    /**
     * Loads the user again and the annonces from the first page.
     */
    public void reload() {
        // Resetting page to 0 and clearing the list before loading makes the next request ask for
        // page 1 and insert its items from index 0.
        page = 0;
        hasMore = true;
        annonces.clear();
        annonceList.notifyDataChanged();
        loadUser();
        loadAnnonces();
    }

    public void loadUser() {
        ApiClient.profileApi().getUserById(user.id).enqueue(new Callback<ApiResponse<User>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<User>> call, @NonNull Response<ApiResponse<User>> response) {
                ApiResponse<User> body = response.body();
                if (body != null && body.result != null) {
                    // The fresh copy replaces the user only when the response carries one;
                    // otherwise the copy from the extras stays shown.
                    user = body.result;
                    binding.setUser(user);
                    binding.setIsFollowing(user.following);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<User>> call, @NonNull Throwable t) {
                // On failure the shown user stays as it was, and the error view gets the retry
                // listener.
                UiUtils.showNetworkError(binding.getRoot(), new ProfileRetryClickListener(UserProfilActivity.this), false);
            }
        });
    }

    /**
     * Loads the next page of the user's annonces.
     */
    public void loadAnnonces() {
        if (loading)
            return;
        loading = true;
        // This is captured before the call so that page moves only on success. From page 0 the
        // request asks for 1, and once that succeeds the next scroll asks for 2. A failure leaves
        // page unchanged, so a retry asks for the same page again.
        int nextPage = page + 1;
        BaseNetworkCall<Annonce> callback = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccessWithMessage(List<Annonce> result, String message) {
                int start = annonces.size();
                annonces.addAll(result);
                // Only the new range is inserted, starting at the old size; for example, 20 items
                // plus 10 new ones gives an insert of 10 at position 20.
                annonceList.notifyItemRangeInserted(start, result.size());
                page = nextPage;
                // Pagination data is read from the response ApiClient returns for this message; if
                // that response or its pagination data is missing, hasMore turns false and the
                // count is left unchanged.
                ApiResponse cached = ApiClient.getCachedResponse(message);
                hasMore = cached != null && cached.getPaggingData() != null && cached.getPaggingData().isNextPage();
                if (cached != null && cached.getPaggingData() != null)
                    binding.setCount(cached.getPaggingData().getTotal());
            }

            @Override
            public void onError(String message) {
                UiUtils.showNetworkError(binding.getRoot(), new ProfileRetryClickListener(UserProfilActivity.this), false);
            }

            @Override
            public void onStatus(boolean status, String message) {
                // The loading flag is released here in the status callback, not in
                // onSuccessWithMessage or onError.
                loading = false;
            }
        };
        callback.loaded = true;
        HashMap<String, String> params = new HashMap<>();
        // The user id and the page go into the request map as string values.
        params.put("user_id", String.valueOf(user.id));
        params.put("page", String.valueOf(nextPage));
        ApiClient.annonceApi().listAnnonces(params).enqueue(new ListCallback(callback));
    }

    /**
     * Toggles the follow on the server; the server copy of the user replaces the shown one.
     */
    public void follow() {
        // The button stays disabled until a response or failure arrives, so a second tap cannot
        // send a second toggle while the first is pending.
        binding.followButton.setEnabled(false);
        ApiClient.profileApi().followUser(user.id).enqueue(new Callback<ApiResponse<User>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<User>> call, @NonNull Response<ApiResponse<User>> response) {
                binding.followButton.setEnabled(true);
                ApiResponse<User> body = response.body();
                if (body != null && body.result != null) {
                    user = body.result;
                    binding.setUser(user);
                    binding.setIsFollowing(user.following);
                    // The result carries the server's copy of the user with its new follow state;
                    // each successful toggle replaces the previous result.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("user", user));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<User>> call, @NonNull Throwable t) {
                // On failure the button is enabled again and the shown follow state is left
                // untouched.
                binding.followButton.setEnabled(true);
                UiUtils.showToast(UserProfilActivity.this, "Un probleme est survenu, veuillez reessayer");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
