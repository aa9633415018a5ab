/*
 * Retrofit endpoints for the user's transactions: a paged list filtered by date range and
 * statuses, statistics, and a form-encoded withdrawal request. Each returns an unexecuted Call
 * around ApiResponse.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Transaction;
import com.lanridex.gartetia.model.TransactionRetraitResponse;
import com.lanridex.gartetia.model.TransactionStat;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TransactionApi {

    /**
     * Every parameter is a reference type, so passing null for page, from, to or statuses leaves
     * that filter out of the query string.
     */
    @GET("v2/transactions")
    Call<ApiResponse<List<Transaction>>> listTransactions(@Query("page") Integer page, @Query("from") String from, @Query("to") String to, @Query("status[]") List<Integer> statuses);

    @GET("v2/transactions/sold")
    Call<ApiResponse<TransactionStat>> getTransactionStats();

    /**
     * The three fields go in an application/x-www-form-urlencoded body; amount is an int, so only
     * whole amounts can be sent.
     */
    @FormUrlEncoded
    @POST("v2/transactions/retrait")
    Call<ApiResponse<TransactionRetraitResponse>> requestWithdrawal(@Field("payment_method_id") final long methodId, @Field("phone") final String phone, @Field("montant") final int amount);
}
