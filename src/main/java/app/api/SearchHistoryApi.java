/*
 * Declares two Retrofit endpoints: one loads the search history, the other clears it with a POST
 * that has no body.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.SearchHistoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SearchHistoryApi {
    @GET("v2/search/history")
    Call<ApiResponse<SearchHistoryResponse>> getSearchHistory();

    @POST("v2/search/history/delete")
    Call<ApiResponse<Boolean>> clearSearchHistory();
}
