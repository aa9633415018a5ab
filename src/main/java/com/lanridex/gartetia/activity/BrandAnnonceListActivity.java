/*
 * Shows a list of annonces for one brand, on top of the shared list behaviour of BaseListActivity.
 * onCreate binds the layout, takes the title and the brand from the intent, and then calls
 * initViews. buildRequest adds the brand's id to each search request. handleResponse writes the
 * total from the paging data into the binding.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import app.api.callback.RecentAnnonceStore;
import app.databinding.MainDrawerBinding;
import app.ui.listeners.BaseListActivity;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Brand;

import java.util.Collections;

public class BrandAnnonceListActivity extends BaseListActivity {


    public MainDrawerBinding binding;

    public Brand brand;

    @Override
    public RecentAnnonceStore.SortType getDefaultStatusFilter() {
        return RecentAnnonceStore.SortType.ALL;
    }

    @Override
    public RecentAnnonceStore.AnnonceSearchParams buildRequest(RecentAnnonceStore.AnnonceSearchParams params) {
        // The check is on the intent extra, not on brand itself; brand is only assigned in
        // onCreate, just before initViews. Without the extra, the params pass through unchanged.
        if(getIntent().hasExtra("brand")){
            params.withAnnonceIds(Collections.singletonList(brand.id));
        }
        return params;
    }

    @Override
    public void handleResponse(ApiResponse<?> response) {
        int annonceCount = response.getPaggingData().getTotal();
        // The value passed is the total count across all pages, as reported by the paging data.
        binding.setPosition(annonceCount);
    }


    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_annonce_list);
        UiUtils.setupToolbar(this);

        setTitle(getIntent().getStringExtra("title"));

        binding.setAnnonces(annonces);

        brand = (Brand) getIntent().getSerializableExtra("brand");
        binding.setBrand(brand);
        initViews();
    }
}
