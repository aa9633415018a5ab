/*
 * Home block of annonces from getSoldAnnonces under the SOLD sort type, paged, laid out with a
 * span count of 1 and using its own item layout.
 */
package com.lanridex.gartetia.fragment.home;

import androidx.annotation.Keep;

import app.api.ApiClient;
import app.api.callback.RecentAnnonceStore;
import app.home.block.AnnonceBlockFragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;

import retrofit2.Call;

@Keep
public class SoldHomeFragment extends AnnonceBlockFragment {
    @Override
    public int getItemLayoutId() {
        return R.layout.item_annonce_sold;
    }

    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.annonceApi().getSoldAnnonces(page);
    }

    @Override
    public RecentAnnonceStore.SortType getBlockId() {
        return RecentAnnonceStore.SortType.SOLD;
    }

    @Override
    public String getTitle() {
        return getString(R.string.les_annonce_des_soldes);
    }

    @Override
    public boolean supportPagging() {
        return true;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
