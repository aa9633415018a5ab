package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderRating;
import com.lanridex.gartetia.model.OrderReason;
import com.lanridex.gartetia.model.Rating;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the current user's orders and their ratings.
 */
public interface OrderApi {

    /**
     * Null filters are left out.
     */
    @GET("v2/orders/my-orders")
    Call<ApiResponse<List<Order>>> getOrders(@Query("page") int page, @Query("status[]") List<Integer> statuses, @Query("order_no") String orderNo, @Query("date_from") Date dateFrom, @Query("date_to") Date dateTo);

    /**
     * The id fills the {id} path segment; the reply wraps a single Order, not a list.
     */
    @GET("v2/orders/{id}")
    Call<ApiResponse<Order>> getOrder(@Path("id") long orderId);

    /**
     * The reasons a buyer can pick when rating an order.
     */
    @GET("v2/orders/rating-reasons")
    Call<ApiResponse<List<OrderReason>>> fetchReasons();

    /**
     * The saved rating is returned.
     */
    @POST("v2/orders/ratings")
    Call<ApiResponse<OrderRating>> rateOrder(@Body OrderRating rating);

    /**
     * One page of the current user's ratings; queue selects which ones ("all" or a filter) and a
     * note of 0 means no star filter.
     */
    @GET("v2/ratings")
    Call<ApiResponse<List<Rating>>> getRatings(@Query("page") int page, @Query("scope") String scope, @Query("queue") String queue, @Query("note") int note);
}
