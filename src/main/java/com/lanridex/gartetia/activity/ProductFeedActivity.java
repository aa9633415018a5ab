/*
 * A BaseListActivity screen whose default sort is FOLLOW. onCreate requests page 1 of
 * getFollowing, handled by ProductFeedCallback. It binds the base class's annonces list, runs
 * initViews and starts with the ad list hidden. buildRequest passes the search parameters through
 * unchanged. handleResponse shows the paging total as the selected count.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.ui.listeners.BaseListActivity;
import app.ui.listeners.ProductFeedCallback;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.RecentAnnonceStore;
import app.api.callback.BaseNetworkCall;
import app.databinding.AnnonceDrawerBinding;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;

public class ProductFeedActivity extends BaseListActivity {

  public AnnonceDrawerBinding binding;

  @Override
  public RecentAnnonceStore.SortType getDefaultStatusFilter() {
    return RecentAnnonceStore.SortType.FOLLOW;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_product_feed);
    UiUtils.setupToolbar(this);
    // Raw BaseNetworkCall type; loaded is set before the call is wrapped and enqueued.
    BaseNetworkCall callback = new ProductFeedCallback(this);
    callback.loaded = true;
    ApiClient.profileApi().getFollowing(1)
        .enqueue(new ListCallback(callback));
    binding.setAnnonces(annonces);
    initViews();
    // Hidden after initViews, so the list starts invisible whatever initViews set.
    binding.annonceRecycler.setVisibility(View.GONE);
  }

  @Override
  public RecentAnnonceStore.AnnonceSearchParams buildRequest(RecentAnnonceStore.AnnonceSearchParams currentParams) {
    return currentParams;
  }

  @Override
  public void handleResponse(ApiResponse<?> body) {
    // The response must carry paging data, or this line throws.
    int total = body.getPaggingData().getTotal();
    binding.setSelectedCount(total);
  }

}
