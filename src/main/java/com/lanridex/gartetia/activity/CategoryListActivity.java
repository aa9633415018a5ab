/*
 * Lists categories in one of two ways. If a parent category is passed in the intent, its children
 * are shown at once, with its name and annonce count in the toolbar. Otherwise the top-level
 * categories are fetched from the API while a shimmer placeholder shows. Both paths go through
 * showCategories, which appends to the categories list that the binding and the list's adapter
 * read. Item clicks, the retry button and the search menu item hand off to listeners or to
 * SearchActivity.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.CategoryShimmerBinding;
import app.ui.listeners.CategoryListBackClickListener;
import app.ui.listeners.CategoryListItemClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.Analytics;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class CategoryListActivity extends PlayServicesCheckActivity  {

    public CategoryShimmerBinding binding;

    public final List<Category> categories = new ArrayList<>();
    public Category parentCategory;

    public final void loadTopCategories() {
        // Hides the header and the list and shows the shimmer until the request settles; the
        // header is made visible again only in onError.
        binding.header.setVisibility(View.GONE);
        binding.categoryList.setVisibility(View.GONE);
        binding.shimmer.setVisibility(View.VISIBLE);

        BaseNetworkCall<Category> callback = new BaseNetworkCall<Category>() {
            @Override
            public void onSuccess(List<Category> data) {
                showCategories(data);
            }

            @Override
            public void onError(String msg) {
                binding.header.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(boolean isLoading) {
                // Hides the shimmer whatever the isLoading value is.
                binding.shimmer.setVisibility(View.GONE);
            }
        };

        ApiClient.profileApi()
                .getMainCategories()
                .enqueue(new ListCallback(callback));
    }

    public final void showCategories(List<Category> data) {
        // Appends and never replaces, so calling this twice shows both batches.
        categories.addAll(data);
        // setDataSource is only called while no adapter exists; the next line dereferences
        // getAdapter(), so it must not be null after this.
        if (binding.categoryList.getAdapter() == null) {
            binding.categoryList.setDataSource(categories);
        }
        binding.categoryList.getAdapter().notifyDataSetChanged();
        binding.categoryList.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        UiUtils.setupToolbar(this);

        binding.setCategories(categories);

        findViewById(R.id.btn_retry).setOnClickListener(new CategoryListBackClickListener(this));
        binding.categoryList.setOnItemClickListener(new CategoryListItemClickListener(this));

        Intent intent = getIntent();
        if (intent.hasExtra("category")) {
            parentCategory = (Category) intent.getSerializableExtra("category");
        }

        // A parent from the intent shows its children without any network call, so the shimmer is
        // hidden by hand.
        if (parentCategory != null) {
            setTitle(parentCategory.name);
            ((Toolbar) findViewById(R.id.toolbar))
                    .setSubtitle(parentCategory.getAnnonceCountText());
            showCategories(parentCategory.children);
            binding.shimmer.setVisibility(View.GONE);
        } else {
            loadTopCategories();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches fall through to return true; home goes back through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.action_search) {
            // Logs the move from this screen to SearchActivity before starting it.
            Analytics.tracker.track(CategoryListActivity.class.getSimpleName(), SearchActivity.class.getSimpleName(), null, "show_search_specific_ad");
            startActivity(new Intent(this, SearchActivity.class));
        }

        return true;
    }

}
