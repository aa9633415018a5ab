/*
 * Home block for phone and tablet annonces, paged from the annonce API under the PHONE sort type
 * and titled from a string resource.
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

@SuppressWarnings("ALL")
@Keep
public class PhoneBlock extends AnnonceBlockFragment {
    @Override
    public RecentAnnonceStore.SortType getBlockId() {
        return RecentAnnonceStore.SortType.PHONE;
    }

    @Override
    public String getTitle() {
        return getString(R.string.smartphone_tablettes);
    }

    @Override
    public boolean supportPagging() {
        return true;
    }

    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.annonceApi().getPhoneAnnonces(page);
    }


}
