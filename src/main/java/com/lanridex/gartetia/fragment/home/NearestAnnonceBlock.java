/*
 * Home block for nearby annonces, paged from the annonce API under the NEAREST sort type and laid
 * out with a span count of 1.
 */
package com.lanridex.gartetia.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.api.ApiClient;
import app.api.callback.RecentAnnonceStore;
import app.home.block.AnnonceBlockFragment;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;

import retrofit2.Call;

@Keep
public class NearestAnnonceBlock extends AnnonceBlockFragment {
    @Override
    public RecentAnnonceStore.SortType getBlockId() {
        return RecentAnnonceStore.SortType.NEAREST;
    }

    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.annonceApi().getNearestAnnonces(page);
    }

    @Override
    public String getTitle() {
        // The title is a fixed string, not a string resource, so it stays the same whatever the
        // device locale.
        return "Les annonces près de chez vous";
    }

    @Override
    public boolean supportPagging() {
        return true;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void onViewInitialized(View view, @Nullable Bundle savedInstanceState) {
        super.onViewInitialized(view, savedInstanceState);
    }
}
