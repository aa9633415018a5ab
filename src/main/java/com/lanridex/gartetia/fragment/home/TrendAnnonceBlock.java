/*
 * Home block for fashion and beauty annonces, paged from the annonce API under the TREND sort
 * type.
 */
package com.lanridex.gartetia.fragment.home;

import androidx.annotation.Keep;

import app.api.ApiClient;
import app.api.callback.RecentAnnonceStore;
import app.home.block.AnnonceBlockFragment;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;

import retrofit2.Call;

@Keep
public class TrendAnnonceBlock extends AnnonceBlockFragment {
    @Override
    public RecentAnnonceStore.SortType getBlockId() {
        return RecentAnnonceStore.SortType.TREND;
    }

    @Override
    public String getTitle() {
        return "Modes et Beautés";
    }

    @Override
    public boolean supportPagging() {
        return true;
    }

    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.annonceApi().getTrendAnnonces(page);
    }
}
