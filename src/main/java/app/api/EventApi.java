/*
 * Declares one paged GET on v2/users/events, sending page and a view string; a null view is
 * omitted.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Event;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EventApi {
    @GET("v2/users/events")
    Call<ApiResponse<List<Event>>> listEvents(
            @Query("page") int page,
            @Query("view") String view
    );
}
