/*
 * Shows one category's annonces and, when it has children, its sub-categories. onCreate takes the
 * category either whole from the intent or as an id. With an id, loadCategoryById fetches it, and
 * a notification with that numeric id is cancelled first; with neither extra the activity
 * finishes. showCategory binds the category, records a view through the API, requests child
 * categories when childCount is above zero, then calls initViews. handleResponse stores the total
 * on the category and rebinds the count and the list.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseObserver;
import app.api.callback.LikeObserver;
import app.api.callback.RecentAnnonceStore;
import app.api.callback.RecentStoreHolder;
import app.databinding.MainDrawerBinding2;
import app.ui.dialog.ProgressDialog;
import app.ui.listeners.BaseListActivity;
import app.ui.listeners.CategoryItemClickListener;
import app.ui.listeners.CategorySubItemClickListener;
import app.ui.listeners.CategoryFetchCallback;
import app.binding.UiUtils;


import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class CategoryActivity extends BaseListActivity  {

    public Category category;

    public MainDrawerBinding2 binding;

    public List<Category> subCategories = new ArrayList<>();

    @Override
    public RecentAnnonceStore.AnnonceSearchParams buildRequest(RecentAnnonceStore.AnnonceSearchParams params) {
        return params;
    }

    @Override
    public void onViewsReady() {
        // Sets the filter to this category and sets categoryFilterEnabled to false. category is
        // dereferenced here, so it must already be set.
        filterFragment.selectedCategoryId = category.id;
        filterFragment.categoryFilterEnabled = false;
    }

    @Override
    public void handleResponse(ApiResponse<?> response) {
        int annonceCount = response.getPaggingData().getTotal();
        // Keeps the total on the category object itself, as well as in the binding.
        category.annonceCount = annonceCount;
        binding.setCount(annonceCount);
        binding.setAnnonces(annonces);
    }

    @SuppressWarnings({"deprecation"})
    public final void showCategory() {
        binding.setCategory(category);
        setTitle(category.name);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        RecentStoreHolder holder = new RecentStoreHolder();
        long categoryId = category.id;

        ApiClient.publicProfileApi()
                .addCategoryView(categoryId)
                .enqueue(new ResultCallbackAdapter<>(new LikeObserver(holder)));

        // Children are only requested when childCount says there are some; the list result goes to
        // CategoryFetchCallback with this activity.
        if (category.childCount > 0) {
            ApiClient.profileApi()
                    .getChildCategories(categoryId,0)
                    .enqueue(new ListCallback(new CategoryFetchCallback(this)));
        }
        // initViews runs only after category is set, whether it came from the intent or from the
        // fetch.
        initViews();

    }

    public final void loadCategoryById(String id) {
        // The dialog is shown before the request is enqueued and is dismissed in onLoading.
        ProgressDialog progress = ProgressDialog.showDialog(getSupportFragmentManager());
        BaseObserver baseObserver = new BaseObserver() {
            @Override
            public void onNext(Object o) {
                CategoryActivity.this.category = (Category) o;
                showCategory();
            }

            @Override
            public void onError(String message) {
                // On failure, shows a connection error whose action is a CategoryItemClickListener
                // given the same id.
                UiUtils.showConnectionError(binding.getRoot(), new CategoryItemClickListener(CategoryActivity.this, id));
            }

            @Override
            public void onLoading(boolean isLoading) {
                // Any exception from dismiss is caught and ignored, so a failed dismissal never
                // breaks the callback.
                try {
                    progress.dismiss();
                } catch (Exception e) {
                    // ignore dismissal failures
                }
            }
        };

        ApiClient.profileApi()
                .getCategory(id)
                .enqueue(new ResultCallbackAdapter<>(baseObserver));
    }

    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        UiUtils.setupToolbar(this);


        binding.categoriesList.setNestedScrollingEnabled(false);
        binding.categoriesList.setOnItemClickListener(new CategorySubItemClickListener(this));


        Intent intent = getIntent();

        if (intent.hasExtra("._category")) {
            category = (Category) intent.getSerializableExtra("._category");
            showCategory();

        } else if (intent.hasExtra("._category_id")) {
            String catId = intent.getStringExtra("._category_id");

            // The id also serves as a notification id. A numeric id cancels that notification. A
            // non-numeric id makes parseInt throw, which is caught, and loading still goes ahead.
            try {
                NotificationManagerCompat.from(this).cancel(Integer.parseInt(catId));
            } catch (Exception e) {
                // ignore ids that are not numeric
            }
            loadCategoryById(catId);
        }else {
            // With neither extra there is no category to show, so the activity closes.
            finish();
        }
    }

}
