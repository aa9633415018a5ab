/*
 * Retrofit endpoints for the current user's orders: a paged, filtered list, sales statistics, one
 * order by id, and a POST marking an order vendor-validated. Each returns an unexecuted Call
 * around the ApiResponse envelope.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderStat;
import com.lanridex.gartetia.model.OrderStatus;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi2 {

    /**
     * Retrofit drops null query values and repeats status[] once per list element, so null filters
     * send nothing; page is a primitive and is always sent.
     */
    @GET("v2/orders/my-orders")
    Call<ApiResponse<List<Order>>> listOrders(@Query("page") int page, @Query("status[]") List<Integer> statuses, @Query("order_no") String orderNo, @Query("date_from") Date dateFrom, @Query("date_to") Date dateTo);

    @GET("v2/orders/my-orders/stats")
    Call<ApiResponse<OrderStat>> getSalesStats();

    @GET("v2/orders/{id}")
    Call<ApiResponse<Order>> getOrder(@Path("id") long orderId);

    @POST("v2/orders/{orderId}/vendor-validated")
    Call<ApiResponse<List<OrderStatus>>> updateOrderStatus(@Path("orderId") long orderId);
}
