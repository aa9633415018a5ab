/*
 * Home block for recommended annonces from the feed API, laid out with a span count of 1, with a
 * more button that opens RecommandedAnnonceActivity.
 */
package com.lanridex.gartetia.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Keep;

import app.api.ApiClient;
import app.home.block.AnnonceBlockFragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.RecommandedAnnonceActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;

import retrofit2.Call;

@Keep
public class RecommandedAnnonceHomeBlockFragment extends AnnonceBlockFragment {
    @Override
    public Call<ApiResponse<List<Annonce>>> getRequest(int page) {
        return ApiClient.feedApi().recommendation(null);
    }

    @Override
    public String getTitle() {
        return getString(R.string.annonce_recommandees);
    }

    @Override
    public void onMoreClick(View v) {
        startActivity(new Intent(v.getContext(), RecommandedAnnonceActivity.class));
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
