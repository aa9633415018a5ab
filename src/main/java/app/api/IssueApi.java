/*
 * Declares the Retrofit endpoints for support tickets: listing and fetching issues, reporting one,
 * closing it, reading and adding messages, and loading the motifs used to filter lists. Each
 * method returns an unexecuted Call wrapping the ApiResponse envelope. In getIssues the motifs[]
 * query parameter is repeated once for each list element.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.MessageIssue;
import com.lanridex.gartetia.model.Motif;

import java.util.Date;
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

public interface IssueApi {
    // Tickets
    @GET("v2/issues")
    Call<ApiResponse<List<Issue>>> getIssues(
            @Query("page") int page,
            @Query("view") String view,
            @Query("date_from") Date dateFrom,
            @Query("date_to") Date dateTo,
            @Query("motifs[]") List<Integer> selectedMotifs
    );

    @GET("v2/issues/{id}")
    Call<ApiResponse<Issue>> getIssue(@Path("id") long issueId);

    /**
     * The body is sent unchanged, so the caller sets its content and media type, for example a
     * multipart form.
     */
    @POST("v2/issues")
    Call<ApiResponse<Issue>> reportIssue(@Body RequestBody body);

    /**
     * A null shouldClose leaves the close field out of the form, because Retrofit skips null field
     * values.
     */
    @FormUrlEncoded
    @POST("v2/issues/{issueId}/close")
    Call<ApiResponse<Boolean>> closeIssue(
            @Path("issueId") long issueId,
            @Field("close") Boolean shouldClose
    );

    @GET("v2/issues/{issueId}/messages")
    Call<ApiResponse<List<MessageIssue>>> getIssueMessages(@Path("issueId") long issueId);

    @FormUrlEncoded
    @POST("v2/issues/{issueId}/add-message")
    Call<ApiResponse<MessageIssue>> addIssueMessage(
            @Path("issueId") long issueId,
            @Field("content") String content
    );

    @GET("v2/issues/motifs")
    Call<ApiResponse<List<Motif>>> getMotifs();
}
