/*
 * Declares the Retrofit endpoints for conversations: paging the dialog list, opening a dialog for
 * an announcement, and sending an item with a body the caller builds. It also pages a dialog's
 * items, fetches new items and loads a single item. Most paths carry the v2 prefix; the add-item
 * path does not.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.MessageDialog;
import com.lanridex.gartetia.model.MessageItem;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageApi {
    // Messages principaux
    @GET("v2/messages")
    Call<ApiResponse<List<MessageDialog>>> getMessages(@Query("page") int page);

    // Création conversation
    @FormUrlEncoded
    @POST("v2/messages")
    Call<ApiResponse<MessageDialog>> createDialog(@Field("annonce_id") long annonceId);

    // Ajout message
    @POST("messages/{id}/add-item")
    Call<ApiResponse<MessageItem>> sendMessage(
            @Path("id") long messageId,
            @Body RequestBody body
    );

    // Détail messages
    @GET("v2/messages/{messageId}")
    Call<ApiResponse<List<MessageItem>>> getMessageItems(
            @Path("messageId") long messageId,
            @Query("page") int page
    );

    // Nouveaux messages
    @GET("v2/messages/fetch-new-messages")
    Call<ApiResponse<List<MessageItem>>> fetchNewMessages();


    /**
     * Unlike the other ids here, the item id is a String, percent-encoded and placed in the path
     * as given.
     */
    @GET("v2/messages/items/{id}")
    Call<ApiResponse<MessageItem>> getMessageItem(
            @Path("id") String messageId
    );
}
