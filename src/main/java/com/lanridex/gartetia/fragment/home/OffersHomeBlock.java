/*
 * Home block for offer annonces, paged from the annonce API under the OFFER sort type and titled
 * from a string resource.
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
public class OffersHomeBlock extends AnnonceBlockFragment {
    @Override
    public RecentAnnonceStore.SortType getBlockId() {
        return RecentAnnonceStore.SortType.OFFER;
    }

    @Override
    public String getTitle() {
        return getString(R.string.cadeau_et_jouets);
    }

    @Override
    public boolean supportPagging() {
        return true;
    }

    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.annonceApi().getOfferAnnonces(page);
    }
}
