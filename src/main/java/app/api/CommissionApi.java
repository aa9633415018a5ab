package app.api;

import com.lanridex.gartetia.model.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface CommissionApi {

    /**
     * Wrapped in Observable, so it goes through the RxJava call adapter.
     */
    @GET("v2/app/commission")
    Observable<ApiResponse<Integer>> getCommission();

}
