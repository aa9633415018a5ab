/*
 * Declares the Retrofit service for user accounts, following, notifications, catalogue metadata,
 * delivery, orders, offers and event tracking. Each method maps to one endpoint resolved against
 * the client's base URL, and most replies are wrapped in the ApiResponse envelope. Methods return
 * either a Call, which is executed or enqueued once, or an RxJava Observable that sends the
 * request on subscription. Several endpoints are declared twice on one path, differing only in
 * return type or parameters, so callers can pick the async style they need. Form-encoded methods
 * send @Field values as name=value pairs; @Body methods serialize the whole object with the
 * configured converter.
 */
package app.api;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.AppInfo;
import com.lanridex.gartetia.model.AppNotification;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.Deliver;
import com.lanridex.gartetia.model.DeliverResponse;
import com.lanridex.gartetia.model.DeliveryAddress;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.model.ImageBanner;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.model.OrderRequest;
import com.lanridex.gartetia.model.OrderResponse;
import com.lanridex.gartetia.model.PayementResult;
import com.lanridex.gartetia.model.PaymentMethod;
import com.lanridex.gartetia.model.PhoneUpdate;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.RatingStat;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;
import com.lanridex.gartetia.model.Storie;
import com.lanridex.gartetia.model.Testimonial;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;
import com.lanridex.gartetia.model.UserProfil;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.binding.EventTracker;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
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

/**
 * Some paths carry the v2 prefix and others sit directly under the base URL, so a path must be
 * copied exactly when a method is added or changed.
 */
public interface UserApi {

     // L'utilisateur suivis par l'utilisateur
    @GET("v2/users/following")
    Call<ApiResponse<List<User>>> getFollowing(@Query("page") int page);


    // L'utilisateur qui suis l'utilisateur
    @GET("v2/users/follower")
    Call<ApiResponse<List<User>>> getFollowers(@Query("page") int page);

    // Vérifier si suivis
    @GET("v2/users/following/{userId}/check")
    Call<ApiResponse<Boolean>> isFollowing(@Path("userId") long userId);

    // Suivre
    @POST("v2/users/{userId}/follow")
    Call<ApiResponse<User>> followUser(@Path("userId") long userId);


    // Rest user
    @POST("users/reset-password")
    @FormUrlEncoded
    Call<ApiResponse<Boolean>> resetPassword(@Field("phone") String value);

    // Send log connexion
    @POST("log-session")
    @FormUrlEncoded
    Call<ApiResponse<Long>> logSession(@Field("last_id") long id, @Field("last_date") Date date);

    // Set password
    @POST("users/set-password")
    @FormUrlEncoded
    Call<ApiResponse<Boolean>> setPassword(@Field("password") String password, @Field("phone") String phone);


    // Mark notification read
    @POST("users/notifications/{id}/mark-as-read")
    Call<ApiResponse<Boolean>> markNotificationRead(@Path("id") long id);

    //---------- Infos
    // Récupérer les notifications ayant une date plus récente que date cliente
    @GET("users/notifications")
    Call<ApiResponse<List<AppNotification>>> getNotificationsSince(@Query("last_sync") long timestamp);

    /**
     * Same path as getNotificationsSince; the two requests differ only in sending page instead of
     * last_sync.
     */
    @GET("users/notifications")
    Call<ApiResponse<List<AppNotification>>> getNotifications(@Query("page") int page);

    // Récupérer les stats
    @GET("v2/ratings/stats/{userId}")
    Call<ApiResponse<List<RatingStat>>> getUserStats(@Path("userId") long userId);

    // Récupérer les testimoniaux
    @GET("v2/testimonials")
    Call<ApiResponse<List<Testimonial>>> getTestimonials();

    // Récupérer les évaluations
    @GET("v2/ratings")
    Call<ApiResponse<List<Rating>>> getUserRatings(@Query("userId") long userId, @Query("page")Integer page);

    // Récupérer les infos de l'application
    @GET("check-update")
    Call<ApiResponse<AppInfo>> getAppUpdate();


    /***
     * Récupérer les annonces pour vendres
     */
    @GET("v2/users/profil/annonce-sell")
    Call<ApiResponse<Annonce>> getSellAnnonce();

    // Récupérer les quartiers d'une région
    @GET("v2/cities/regions/{id}/districts")
    Call<ApiResponse<List<District>>> getDistricts(@Path("id") long cityId);

    // Récupérer les régions d'une ville
    @GET("v2/cities/{id}/regions")
    Call<ApiResponse<List<Region>>> getRegions(@Path("id") long cityId);

    // Elements profils
    @GET("users/profil/metas")
    Call<ApiResponse<UserMeta>> getUserMetas();

    /**
     * Same request as getUserMetas, returned through the reactive type Observable instead of a Call.
     */
    @GET("users/profil/metas")
    Observable<ApiResponse<UserMeta>> getUserMetasObservable();


    // Tracking
    @POST("v2/app-events")
    Call<ApiResponse<Boolean>> sendAppEvent(@Body EventTracker event);

    // Recherches
    @POST("v2/search")
    @FormUrlEncoded
    Call<ApiResponse<Boolean>> search(@Field("keyword") String keyword,
                                                    @Field("annonce_id") Long id, @Field("user_id") Long userId);


    /**
     * The region string is percent-encoded and inserted into the path.
     */
    @GET("v2/banners/{region}")
    Call<ApiResponse<List<ImageBanner>>> getImageBanners(@Path("region") String region);

    @GET("users/profil")
    Call<ApiResponse<UserProfil>> getProfile();

    /**
     * Same path as StoryApi.getMyStories, but takes the page as a long; both send it as the page
     * query value.
     */
    @GET("v2/stories/my-stories")
    Call<ApiResponse<List<Storie>>> getStories(@Query("page") long page);

    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    // Récupérer les catégories principales
    @GET("v2/categories/main")
    Call<ApiResponse<List<Category>>> getMainCategories();

    // Récupérer les catégories principales
    @GET("v2/categories/main")
    Observable<ApiResponse<List<Category>>> getMainCategoriesObservable();

    /**
     * Parsed straight into ReverseGeocodingResponse with no ApiResponse envelope; each map entry
     * is appended as a query parameter.
     */
    @GET Call<ReverseGeocodingResponse> reverseGeocode(@Url String url, @QueryMap Map<String, String> params);

    // Récupérer les catégories principales par type de paiement
    @GET("v2/categories/main")
    Call<ApiResponse<List<Category>>> getMainCategoriesByCheckout(@Query("supportCheckout") int sco);
    // Récupérer les sous-catégories d'une catégorie
    @GET("v2/categories/{id}/child")
    Call<ApiResponse<List<Category>>> getChildCategories(@Path("id") long categoryId, @Query("supportCheckout") int supportCheckout);
    // Récupérer les catégories featured
    @GET("v2/categories/featured")
    Call<ApiResponse<List<Category>>> getFeaturedCategories();
    // Marques des catégories
    @GET("v2/brands")
    Call<ApiResponse<List<Brand>>> getBrandsByCategory(@Query("category_id[]") List<Long> categoryIds);

    /**
     * Same path as getBrandsByCategory but sends no category_id[] parameter, and returns an
     * Observable.
     */
    @GET("v2/brands")
    Observable<ApiResponse<List<Brand>>> getBrands(); // Tous les marques (sans filtre de catégorie)

    /**
     * The id is a String, unlike the long ids elsewhere, so any text is placed in the path after
     * percent-encoding.
     */
    @GET("v2/categories/{id}")
    Call<ApiResponse<Category>> getCategory(@Path("id") String categoryId);

    // Inscription
    @POST("users")
    Call<ApiResponse<User>> createUser(@Body User user);

    /**
     * The MultipartBody.Part carries its own name and headers, as Retrofit requires for that type;
     * the requestBody is sent as a second part named media.
     */
    @Multipart
    @POST("users/{id}/update-media")
    Call<ApiResponse<Media>> updateMedia(@Path("id") long userId, @Part MultipartBody.Part part, @Part("media") RequestBody requestBody);

    /**
     * Form-encoded: the user id goes in the path and the media id is sent as a field.
     */
    @FormUrlEncoded
    @POST("users/{id}/delete-media")
    Call<ApiResponse<Boolean>> deleteMedia(@Path("id") long userId, @Field("mediaId") long mediaId);

    /**
     * No id in the path; the serialized user in the body is all that is sent.
     */
    @POST("users/update")
    Call<ApiResponse<User>> updateUser(@Body User user);

    /**
     * Form version of login, sending phone and password; it shares its path with the body-based
     * overload below.
     */
    @POST("users/login")
    @FormUrlEncoded
    Call<ApiResponse<User>> login(@Field("phone") String mobile, @Field("password") String password);

    /**
     * Logs in with a user already signed in elsewhere (phone OTP or social account), sent whole
     * as the request body. A null user in the reply means no account matches yet.
     */
    @POST("users/login")
    Call<ApiResponse<User>> login(@Body User user);

    /**
     * Only the new phone is sent; the reply comes back as a PhoneUpdate instead of a User.
     */
    @POST("v2/users/update-phone")
    @FormUrlEncoded
    Call<ApiResponse<PhoneUpdate>> updatePhone(@Field("phone") String mobile);

    /**
     * Sends a User body to the anonymous sign-in path and gets a User back.
     */
    @POST("users/sing-in-anonymously")
    Call<ApiResponse<User>> signInAnonymously(@Body User user);

    /**
     * Posts a whole User so the server can look up a matching account, returning a User.
     */
    @POST("v2/users/check-if-exists")
    Call<ApiResponse<User>> checkAccount(@Body User user);

    // Users
    @POST("users/{id}/update-token")
    @FormUrlEncoded
    Call<ApiResponse<Boolean>> updateFirebaseToken(@Path("id") long userId, @Field("token") String token);

    /**
     * Observable twin of getUserById on the same path.
     */
    @GET("v2/users/{id}")
    Observable<ApiResponse<User>> getUser(@Path("id") long id);

    /**
     * Call form of getUser, for callers that enqueue instead of subscribe.
     */
    @GET("v2/users/{id}")
    Call<ApiResponse<User>> getUserById(@Path("id") long id);


    /**
     * Saves a serialized DeliveryAddress and returns one in the reply.
     */
    @POST("users/profil/delivery-address")
    Call<ApiResponse<DeliveryAddress>> saveDeliveryAddress(@Body DeliveryAddress address);


    @GET("v2/etats")
    Call<ApiResponse<List<Etat>>> getEtats();



    /*Caddy*/
    @POST("v2/orders")
    Call<ApiResponse<OrderResponse>> createOrder(@Body() OrderRequest request);

    @GET("orders/payment-methods")
    Call<ApiResponse<List<PaymentMethod>>> getPaymentMethods();

    /**
     * Sent as a POST with no body; Retrofit supplies an empty request body.
     */
    @POST("v2/orders/{orderId}/status")
    Call<ApiResponse<PayementResult>> getOrderStatus(@Path("orderId") long orderId);


    /**
     * A separate path from getCities, listing only cities returned for delivery.
     */
    @GET("cities/delivery")
    Call<ApiResponse<List<City>>> getDeliveryCities();

    /**
     * The three ids are primitive longs, so every query parameter is always sent, zero included.
     */
    @GET("v2/livreurs/fees")
    Call<ApiResponse<List<DeliverResponse>>> getDeliveryOptions(@Query("annonceId") long annonceId,
                                                                @Query("regionId") long regionId,
                                                                @Query("districtId") long districtId);

    /**
     * Observable form with the same always-present long query values.
     */
    @GET("v2/livreurs")
    Observable<ApiResponse<List<Deliver>>> getDelivers(@Query("cityId") long cityId,
                                                                        @Query("regionId")long regionId,
                                                                        @Query("districtId")long districtId);

    //---------- villes
    @GET("v2/cities")
    Call<ApiResponse<List<City>>> getCities();

    /**
     * A POST with no body; the reply carries only a Boolean.
     */
    @POST("users/logout")
    Call<ApiResponse<Boolean>> logout();


    // L'utilisateur propose une offre au vendeur
    @POST("v2/offers/add")
    @FormUrlEncoded
    Call<ApiResponse<Offer>> sendOffer(@Field("annonce_id") long annonceId, @Field("price") long price);

    // L'utilisateur vérifie si l'utilisateur à deja envoyé d'ofre pour cette annonce une offre au vendeur
    @POST("v2/offers/annonce/{annonceId}/check")
    Call<ApiResponse<Offer>> checkAnnonceOffer(@Path("annonceId") long annonceId);




    /***************
     Récupérer les offres d'une annonce
     ****************/
    @GET("v2/offers/annonce/{annonceId}")
    Call<ApiResponse<List<Offer>>> getOffers(@Path("annonceId") long annonceId, 
                                                         @Query("page") int page);

    // Ajout des metadonnées
    @POST("regions")
    Call<ApiResponse<Region>> createRegion(@Body Region region);

    /**
     * Root path without the v2 prefix, like createRegion and createDistrict.
     */
    @POST("cities")
    Call<ApiResponse<City>> saveCity(@Body City city);

    @POST("districts")
    Call<ApiResponse<District>> createDistrict(@Body District district);

    /**
     * A POST with no body, sent once for each category view.
     */
    @POST("v2/categories/{id}/add-view")
    Call<ApiResponse<Boolean>> addCategoryView(@Path("id") long categoryId);
}
