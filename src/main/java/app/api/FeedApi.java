/*
 * Declares the home feed endpoints, mixing Observable methods for one-shot blocks with Call
 * methods for paged or parameterized loads. List parameters become one repeated query parameter
 * per element.
 */
package app.api;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceSearch;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.ImageBanner;
import com.lanridex.gartetia.model.StoryObj;
import com.lanridex.gartetia.model.User;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FeedApi {

    /**
     * Unpaged first load returned as an Observable; feedPage serves later pages through Call.
     */
    @GET("v2/feed")
    Observable<ApiResponse<List<Annonce>>> feed();

    @GET("v2/feed")
    Call<ApiResponse<List<Annonce>>> feedPage(@Query("page") Integer page);

    @GET("v2/feed/most-search")
    Call<ApiResponse<List<AnnonceSearch>>> mostSearch();

    @GET("v2/feed/brands")
    Call<ApiResponse<List<Brand>>> brands();

    /**
     * Ids [5, 9] send one excludes[] parameter for 5 and one for 9; getRecommended in AnnonceApi
     * hits the same path with a limit instead.
     */
    @GET("v2/feed/recommendation")
    Call<ApiResponse<List<Annonce>>> recommendation(@Query("excludes[]") List<Long> ids);

    @GET("v2/feed/recent-vente")
    Observable<ApiResponse<List<Annonce>>> recentVentes();

    @GET("v2/feed/recent-users")
    Observable<ApiResponse<List<User>>> recentUsers();

    /**
     * The name has no brackets, so ids [1, 2] give loaded_ids=1&loaded_ids=2.
     */
    @GET("v2/feed/ads")
    Observable<ApiResponse<List<ImageBanner>>> ads(@Query("loaded_ids") List<Integer> loadedIds);


    /**
     * Page is appended after the fixed limit, so page 2 requests v2/feed/stories?limit=10&page=2;
     * stories takes the limit instead and sends no page.
     */
    @GET("v2/feed/stories?limit=10")
    Observable<ApiResponse<List<StoryObj>>> storiesPage(@Query("page") int page);

    @GET("v2/feed/stories")
    Observable<ApiResponse<List<StoryObj>>> stories(@Query("limit") int limit);

    @GET("v2/feed/recommended-users")
    Observable<ApiResponse<List<User>>> recommendedUsers(@Query("page") int page);
}
