/*
 * Declares the Retrofit endpoints for ads: filtered listings, search, single-ad fetches, creation
 * with or without media, and actions such as like, report, share, contact, take offline and mark
 * sold. Most listing methods share one filter shape: a QueryMap of free parameters followed by the
 * repeated metas[], regions[], districts[], brands[] and etats[] parameters. Several paths come in
 * pairs, one with the full filter set and one with only a page. Callbacks of enqueued Calls run on
 * the main-thread executor set in ApiClient, Observables go through its RxJava adapter, and bodies
 * are read and written by its Gson converter.
 */
package app.api;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceLike;
import com.lanridex.gartetia.model.AnnonceReport;
import com.lanridex.gartetia.model.AnnonceStat;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.DiscountResponse;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.SearchReponse;
import com.lanridex.gartetia.model.SpecialOffert;
import com.lanridex.gartetia.model.Trend;
import com.lanridex.gartetia.model.User;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AnnonceApi {

    /**
     * The fixed version=minimal query stays in the path and limit is appended after it, so a limit
     * of 5 gives v2/annonces/brand?version=minimal&limit=5; a null limit is left out.
     */
    @GET("v2/annonces/brand?version=minimal")
    Call<ApiResponse<List<Annonce>>> brandAnnonces(@Query("limit") Integer limit);

    /**
     * Each list becomes one repeated parameter per element, so regions [3, 7] sends one regions[]
     * parameter for 3 and one for 7; a null list or null element adds nothing, while Retrofit
     * rejects a null map or a null key or value in it.
     */
    @GET("v2/search/annonces")
    Call<ApiResponse<List<SearchReponse>>> searchAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    /**
     * Same path as searchUsersByKeyword, but sends the full filter set and reads each item as
     * SearchReponse instead of User.
     */
    @GET("v2/search/users")
    Call<ApiResponse<List<SearchReponse>>> searchUsers(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    /**
     * Reuses the search/users path with only page and keyword, and maps items straight to User;
     * page is a primitive, so it is always sent.
     */
    @GET("v2/search/users")
    Call<ApiResponse<List<User>>> searchUsersByKeyword(
            @Query("page") int page,
            @Query("keyword") String keyword);

    /**
     * Searches on the bare v2/search path, with the same filter parameters as searchAnnonces.
     */
    @GET("v2/search")
    Call<ApiResponse<List<SearchReponse>>> search(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    /**
     * Sends page and the category under the query name type; a null category is left out.
     */
    @GET("v2/annonces/user")
    Call<ApiResponse<List<Annonce>>> userAnnonces(@Query("page") int page, @Query("type") String category);

    @GET("v2/annonces/user/following")
    Call<ApiResponse<List<Annonce>>> followingAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);


    @GET("v2/annonces/user/stat")
    Call<ApiResponse<AnnonceStat>> getAnnonceStats();


    /**
     * Shares its path with listAnnonces; this variant adds the five repeated filter lists after
     * the QueryMap entries.
     */
    @GET("v2/annonces?version=minimal")
    Call<ApiResponse<List<Annonce>>> minimalAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    /**
     * Sends only the map entries, so any filter that needs repeated array parameters must go
     * through minimalAnnonces.
     */
    @GET("v2/annonces?version=minimal")
    Call<ApiResponse<List<Annonce>>> listAnnonces(@QueryMap Map<String, String> param);

    /**
     * Returns Observable instead of Call, so it goes through the RxJava call adapter rather than the
     * executor callback adapter.
     */
    @GET("v2/home/percentage-block")
    Observable<ApiResponse<DiscountResponse>> discountBlock(@Query("limit") int limit, @Query("zone") String zone);

    /**
     * With RxJava2CallAdapterFactory.create(), the request runs on the subscribing thread each
     * time the Observable is subscribed, so callers choose the scheduler.
     */
    @GET("v2/home/special-offers")
    Observable<ApiResponse<List<SpecialOffert>>> specialOffers();

    /**
     * The ads recommended to the current user, at most limit of them, in one page.
     */
    @GET("v2/feed/recommendation")
    Call<ApiResponse<List<Annonce>>> getRecommended(@Query("limit") int limit);

    /**
     * The id fills the path segment, so 42 requests v2/annonces/related/42.
     */
    @GET("v2/annonces/related/{id}")
    Call<ApiResponse<List<Annonce>>> getRelatedAnnonces(@Path("id") long id);

    @GET("v2/home/product-idea")
    Observable<ApiResponse<List<Trend>>> productIdeas();

    @GET("v2/home/offers-nearest")
    Observable<ApiResponse<List<Annonce>>> nearestOffers();

    @GET("v2/home/discus")
    Observable<ApiResponse<List<Annonce>>> discus();

    /**
     * Same filter shape as searchAnnonces; the fixed version=minimal stays ahead of the appended
     * parameters.
     */
    @GET("v2/annonces/latest?version=minimal")
    Call<ApiResponse<List<Annonce>>> latestAnnoncesFiltered(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    /**
     * Limit is fixed at 12 in the path, so this takes no arguments; latestAnnoncesFiltered covers
     * filtered loads.
     */
    @GET("v2/annonces/latest?version=minimal&limit=12")
    Observable<ApiResponse<List<Annonce>>> latestAnnonces();

    @GET("v2/home/top-seller")
    Observable<ApiResponse<List<User>>> topSellers();

    /**
     * Returns one Annonce, not a list; getAnnonceByUrl reaches the same type through a
     * caller-supplied URL.
     */
    @GET("v2/annonces/{id}")
    Call<ApiResponse<Annonce>> getAnnonce(@Path("id") long id);

    /**
     * A full URL replaces the base URL, while a relative one is resolved against it; the GET
     * annotation carries no path, as Retrofit requires with Url.
     */
    @GET
    Call<ApiResponse<Annonce>> getAnnonceByUrl(@Url String url);

    /**
     * Same path as getOfferAnnonces; this variant carries the full filter set.
     */
    @GET("v2/annonces/offers")
    Call<ApiResponse<List<Annonce>>> offerAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/special-offers")
    Call<ApiResponse<List<Annonce>>> specialOffersAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/best-offers")
    Call<ApiResponse<List<Annonce>>> bestOffers(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    /**
     * Page-only twin of offerAnnonces on the same path; electronic, trend, most-view, nearest,
     * phones and sold follow the same pairing.
     */
    @GET("v2/annonces/offers")
    Call<ApiResponse<List<Annonce>>> getOfferAnnonces(
            @Query("page") int page);

    @GET("v2/annonces/electronic")
    Call<ApiResponse<List<Annonce>>> electronicAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/electronic")
    Call<ApiResponse<List<Annonce>>> getElectronicAnnonces(
            @Query("page") int page);

    @GET("v2/annonces/trend")
    Call<ApiResponse<List<Annonce>>> trendAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/trend")
    Call<ApiResponse<List<Annonce>>> getTrendAnnonces(
            @Query("page") int page);

    @GET("v2/annonces/most-view")
    Call<ApiResponse<List<Annonce>>> mostViewedAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/most-view")
    Call<ApiResponse<List<Annonce>>> getMostViewedAnnonces(
            @Query("page") int page);

    @GET("v2/annonces/nearest")
    Call<ApiResponse<List<Annonce>>> nearestAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/nearest")
    Call<ApiResponse<List<Annonce>>> getNearestAnnonces(
            @Query("page") int page);

    @GET("v2/annonces/discuss")
    Call<ApiResponse<List<Annonce>>> discussAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/phones")
    Call<ApiResponse<List<Annonce>>> phoneAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/phones")
    Call<ApiResponse<List<Annonce>>> getPhoneAnnonces(
            @Query("page") int page);


    @GET("v2/annonces/sold")
    Call<ApiResponse<List<Annonce>>> soldAnnonces(
            @QueryMap Map<String, String> param,
            @Query("metas[]") List<String> metas,
            @Query("regions[]") List<Long> regions,
            @Query("districts[]") List<Long> districts,
            @Query("brands[]") List<Long> brands,
            @Query("etats[]") List<Integer> etats);

    @GET("v2/annonces/sold")
    Call<ApiResponse<List<Annonce>>> getSoldAnnonces(@Query("page") int page);

    @GET("v2/annonces/me/liked")
    Call<ApiResponse<List<Annonce>>> getFavorites(@Query("page") int page);

    /**
     * The path has no v2 prefix; the report is serialized by ApiClient's Gson, so only its fields
     * marked Expose are sent, and the reply is read back as an AnnonceReport.
     */
    @POST("annonces/report")
    Call<ApiResponse<AnnonceReport>> reportAnnonce(@Body AnnonceReport report);

    /**
     * The body is sent raw as a RequestBody, so the caller chooses the content type.
     */
    @POST("v2/annonces")
    Call<ApiResponse<Annonce>> createAnnonce(@Body RequestBody body);

    /**
     * POST with no body or fields, so Retrofit sends an empty body; the reply is read as an
     * AnnonceLike.
     */
    @POST("v2/annonces/{id}/like")
    Call<ApiResponse<AnnonceLike>> likeAnnonce(@Path("id") long id);

    /**
     * Each element of media becomes its own part, and the annonce part carries the payload as a RequestBody.
     */
    @Multipart
    @POST("v2/annonces")
    Call<ApiResponse<Annonce>> createAnnonceWithMedia(
            @Part List<MultipartBody.Part> media,
            @Part("annonce") RequestBody annonce
    );

    /**
     * The path has no v2 prefix; the unnamed file part must already be a MultipartBody.Part
     * carrying its own name, while media goes as a part named media.
     */
    @POST("annonces/{id}/update-media")
    @Multipart
    Call<ApiResponse<Media>> updateAnnonceMedia(@Path("id") long id, @Part MultipartBody.Part file, @Part("media") RequestBody media);

    /**
     * Form-encoded, so mediaId goes in the body: id 42 and mediaId 7 post mediaId=7 to
     * annonces/42/delete-media.
     */
    @POST("annonces/{id}/delete-media")
    @FormUrlEncoded
    Call<ApiResponse<Boolean>> deleteAnnonceMedia(@Path("id") long id, @Field("mediaId") long mediaId);

    /**
     * POST with no body; only the id in the path selects the ad, and the reply is read as a
     * Boolean.
     */
    @POST("v2/annonces/{id}/end-sold")
    Call<ApiResponse<Boolean>> stopPromotion(@Path("id") long id);

    /**
     * Form-encoded; method is sent as the field method, and a null method is left out of the body.
     */
    @FormUrlEncoded
    @POST("v2/annonces/{id}/add-contact")
    Call<ApiResponse<Boolean>> registerContact(@Path("id") long id, @Field("method") String method);

    /**
     * Same field as registerContact, on the add-share path.
     */
    @FormUrlEncoded
    @POST("v2/annonces/{id}/add-share")
    Call<ApiResponse<Boolean>> shareAnnonce(@Path("id") long id, @Field("method") String method);

    /**
     * Share call with no ad id in the path.
     */
    @FormUrlEncoded
    @POST("v2/app/add-share")
    Call<ApiResponse<Boolean>> shareApp(@Field("method") String method);

    /**
     * The note travels as a form field; a null note is left out.
     */
    @FormUrlEncoded
    @POST("v2/annonces/{id}/put-offline")
    Call<ApiResponse<Boolean>> disableAnnonce(@Path("id") long id, @Field("note") String note);

    /**
     * The promo price goes out as the integer field prix_promo, so 1500 posts prix_promo=1500.
     */
    @FormUrlEncoded
    @POST("v2/annonces/{id}/put-in-sold")
    Call<ApiResponse<Boolean>> putInSold(@Path("id") long id, @Field("prix_promo") int promoPrice);

    /**
     * The decision is always posted, since a primitive int cannot be null.
     */
    @FormUrlEncoded
    @POST("v2/annonces/{id}/add-sell")
    Call<ApiResponse<Boolean>> addSell(@Path("id") long id, @Field("decision") int decision);

}
