/*
 * Home block for the most viewed annonces, fetched page by page from the annonce API and tagged
 * with the MOSTVIEW sort type.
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
public class MostViewAnnonceHomeBlockFragment extends AnnonceBlockFragment {
    @Override
    public RecentAnnonceStore.SortType getBlockId() {
        return RecentAnnonceStore.SortType.MOSTVIEW;
    }

    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.annonceApi().getMostViewedAnnonces(page);
    }

    @Override
    public String getTitle() {
        return getString(R.string.annonces_les_plus_vues);
    }

    @Override
    public boolean supportPagging() {
        return true;
    }
}
