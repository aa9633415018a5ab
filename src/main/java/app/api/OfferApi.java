/*
 * Declares the Retrofit endpoints for offers: paging them, loading one offer or its announcement,
 * and posting a decision on an offer.
 */
package app.api;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.model.OfferItem;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OfferApi {
    // Offres
    @GET("v2/offers")
    Call<ApiResponse<List<Offer>>> getOffers(@Query("page") int page);

    @GET("v2/offers/get-annonce/{offerId}")
    Call<ApiResponse<Annonce>> getOfferAnnonce(@Path("offerId") long offerId);

    @GET("v2/offers/{offerId}")
    Call<ApiResponse<Offer>> getOffer(@Path("offerId") long offerId);

    /**
     * Each map entry becomes one form field, so the caller picks the field names; Retrofit rejects
     * a null map.
     */
    @FormUrlEncoded
    @POST("v2/offers/{offerId}/add-item")
    Call<ApiResponse<OfferItem>> sendDecision(
            @Path("offerId") long offerId,
            @FieldMap Map<String, String> fields
    );
}
