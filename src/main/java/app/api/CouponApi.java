/*
 * Declares the coupon endpoints: listing coupons, posting a new Coupon as a Gson body and reading
 * it back, and fetching the ads under v2/coupons/annonces.
 */
package app.api;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Coupon;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CouponApi {

    @GET("v2/coupons")
    Call<ApiResponse<List<Coupon>>> getCoupons();

    @POST("v2/coupons/add")
    Call<ApiResponse<Coupon>> createCoupon(@Body Coupon coupon);

    @GET("v2/coupons/annonces")
    Call<ApiResponse<List<Annonce>>> getProducts();

}
