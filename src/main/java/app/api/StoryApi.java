/*
 * Declares the Retrofit endpoints for stories, mixing Call-returning methods with RxJava
 * Observables that send their request when subscribed. It covers creating, reading, liking,
 * sharing, reporting and deleting stories, and listing related stories and the user's own. It also
 * pages products. getStoryByUrl takes a full or relative URL in place of a fixed path.
 */
package app.api;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Storie;
import com.lanridex.gartetia.model.StoryGetResponse;
import com.lanridex.gartetia.model.StoryObj;

import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface StoryApi {

    // Create story
    @POST("v2/stories")
    Call<ApiResponse<StoryObj>> createStory(@Body() RequestBody request);

    
    // Obtenir une story par son identifiant
    @GET("v2/stories/{storyId}")
    Observable<ApiResponse<StoryGetResponse>> getStory(@Path("storyId") int storyId, @Query("scope") String scope);
    
    // Récupérer  plusieurs story
    @GET
    Observable<ApiResponse<StoryGetResponse>> getStoryByUrl(@Url String url);

   
    /**
     * Pages through products, wrapped in the same ApiResponse envelope as the story calls.
     */
    @GET("v2/products")
    Call<ApiResponse<java.util.List<Annonce>>> getProducts(@Query("page") int page);

    /**
     * Observable form, with the page sent as a query value alongside the story id in the path.
     */
    @GET("v2/stories/{storyId}/related")
    Observable<ApiResponse<StoryGetResponse>> getRelatedStories(@Path("storyId") int storyId,
                                                                @Query("page") int page);

    @POST("v2/stories/{storyId}/like")
    Call<ApiResponse<Storie>> likeStory(@Path("storyId") int id);

    /**
     * Takes the id as a long, while the other story methods here take an int.
     */
    @DELETE("v2/stories/{storyId}")
    Call<ApiResponse<Boolean>> deleteStory(@Path("storyId") long storyId);

    @FormUrlEncoded
    @POST("v2/stories/{id}/share")
    Call<ApiResponse<StoryObj>> shareStory(@Path("id") int id,
                                              @Field("method") String method);

    @GET("v2/stories/my-stories")
    Call<ApiResponse<List<Storie>>> getMyStories(@Query("page") int page);

    /**
     * Both values go as form fields; a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("v2/stories/{id}/report")
    Call<ApiResponse<Boolean>> reportStory(@Path("id") int id,
                                              @Field("motif") String motif,
                                              @Field("description") String description);

}
