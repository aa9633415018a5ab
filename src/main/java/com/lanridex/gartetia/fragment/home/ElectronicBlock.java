/*
 * Home block listing electronics annonces, fetched page by page from the annonce API under the
 * ELECTRONIC sort type.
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
public class ElectronicBlock extends AnnonceBlockFragment {
    @Override
    public RecentAnnonceStore.SortType getBlockId() {
        return RecentAnnonceStore.SortType.ELECTRONIC;
    }

    @Override
    public String getTitle() {
        return getString(R.string.electronic_block);
    }

    @Override
    public boolean supportPagging() {
        return true;
    }

    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.annonceApi().getElectronicAnnonces(page);
    }
}
