package app.api;

import com.lanridex.gartetia.model.ApiResponse;

import j.c.l_2;
import retrofit2.http.GET;

public interface CommissionApi {

    /**
     * Wrapped in l_2, so it goes through the l_2 call adapter.
     */
    @GET("v2/app/commission")
    l_2<ApiResponse<Integer>> getCommission();

}
