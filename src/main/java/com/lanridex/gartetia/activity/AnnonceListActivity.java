/*
 * Lists listings for one block, chosen by the integer "block_id" extra, which onCreate maps to a
 * SortType and rejects by throwing if no type matches. The BaseListActivity hooks narrow each
 * request from the intent: "_discount" sets a user id and favorite flag, otherwise a "brand" extra
 * restricts by that brand's id. onViewsReady preselects the same brand in the filter fragment, and
 * handleResponse shows the total from the paging data.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.api.callback.RecentAnnonceStore;
import app.databinding.DrawerBinding;
import app.ui.listeners.BaseListActivity;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Brand;

import java.util.ArrayList;
import java.util.Collections;

public class AnnonceListActivity extends BaseListActivity {

    public static final int DEFAULT_BLOCK = 0;
    public DrawerBinding annonceListBinding;
    public RecentAnnonceStore.SortType requestType;

    @Override
    public RecentAnnonceStore.SortType getDefaultStatusFilter() {
        return requestType;
    }

    @Override
    public RecentAnnonceStore.AnnonceSearchParams buildRequest(RecentAnnonceStore.AnnonceSearchParams params) {
        // The "_discount" extra takes precedence, so a brand extra in the same intent is ignored
        // when building the request.
        if (getIntent().hasExtra("_discount")) {
            long longExtra = getIntent().getLongExtra("_discount", -1);
            boolean booleanExtra = getIntent().getBooleanExtra("_discount_fixed", false);
            params.userId = longExtra;
            params.isFavorite = booleanExtra;
        } else if (getIntent().hasExtra("brand")) {
            Brand brand = (Brand) getIntent().getSerializableExtra("brand");
            params.withAnnonceIds(Collections.singletonList(brand.id));
        }
        return params;
    }

    @Override
    public void onViewsReady() {
        if (getIntent().hasExtra("brand")) {
            Brand brand = (Brand) getIntent().getSerializableExtra("brand");
            filterFragment.selectedBrandIds.addAll(new ArrayList<>(Collections.singletonList(brand.id)));
        }
    }

    @Override
    public void handleResponse(ApiResponse<?> response) {
        // The total count from the response's paging data is bound as the selected index.
        int selectedIndex = response.getPaggingData().getTotal();
        annonceListBinding.setSelectedIndex(selectedIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        annonceListBinding = DataBindingUtil.setContentView(this, R.layout.activity_annonce_list);
        UiUtils.setupToolbar(this);

        // A missing extra gives -1, which is accepted only if some SortType has that code.
        int requestType = getIntent().getIntExtra("block_id", -1);

        //Validate request type
        boolean isValid = false;
        for (RecentAnnonceStore.SortType type : RecentAnnonceStore.SortType.values()) {
            if (type.code == requestType) {
                isValid = true;
                this.requestType = type;
                break;
            }
        }

        // An unmatched code throws, so the activity never reaches initViews.
        if (!isValid) {
            throw new IllegalArgumentException("Unable to parse RequestType from specified value : " + requestType);
        } else {
            setTitle(getIntent().getStringExtra("title"));
        }
        annonceListBinding.setAds(annonces);
        initViews();
    }
}
