/*
 * Retrofit endpoints for tutorials: the full list, a paged list of one tutorial's reviews, and
 * posting a review to that same path.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Avis;
import com.lanridex.gartetia.model.Tuto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TutoApi {

    @GET("v2/tutos")
    Call<ApiResponse<List<Tuto>>> listTutos();

    @GET("v2/tutos/{id}/review")
    Call<ApiResponse<List<Avis>>> listReviews(@Path("id") final long id, @Query("page") final int page);

    /**
     * The Avis object is serialized as the request body by the configured converter.
     */
    @POST("v2/tutos/{id}/review")
    Call<ApiResponse<Avis>> postReview(@Path("id") final long id, @Body final Avis review);
}
