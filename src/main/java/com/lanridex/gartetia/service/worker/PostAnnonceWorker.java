/*
 * Uploads a new listing to the server as a multipart form from a background worker while showing
 * upload progress in a notification. enqueuePostAnnonce stores the request's string form under
 * "data" and queues the work under one unique name. doWork parses that string back with Gson and
 * promotes the worker to the foreground with notification id 250. It then builds the form fields
 * and image parts and sends them in one blocking call. Progress updates and the final success
 * notice reuse id 250, so each replaces the one before. On success the created listing goes back
 * to observers as JSON output under "annonce".
 */
package com.lanridex.gartetia.service.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ForegroundInfo;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.WorkManager;

import app.files.media.storage.util.MediaFiles;
import app.api.ApiClient;
import app.api.ProgressRequestBody;
import app.binding.ImageLoader;

import com.google.gson.Gson;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.model.PostAnnonceRequest;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MultipartBody;

import retrofit2.Response;
import timber.log.Timber;

public class PostAnnonceWorker extends Worker {
    /**
     * Set to "<package>.post_annonce". doWork creates this channel on API 26 and later before
     * posting to it.
     */
    public final String channelId;
    public final NotificationManagerCompat notificationManager;
    /**
     * Set in doWork before any image part is built, and read by the progress callbacks as the
     * total. It counts every entry in req.medias, including any skipped below because no file
     * could be resolved.
     */
    public int mediaCount;

    public PostAnnonceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        channelId = context.getPackageName() +".post_annonce";
        notificationManager = NotificationManagerCompat.from(context);
    }

    /**
     * Returns the request id, which callers can use to observe this upload through WorkManager.
     * With APPEND_OR_REPLACE, if the earlier work under this name has failed or been cancelled,
     * the new request starts a fresh chain instead of inheriting that failure.
     */
    public static UUID enqueuePostAnnonce(Context context, PostAnnonceRequest request){
        Map<String, Object> params = new HashMap<>();
        // doWork parses this string as JSON with Gson, so request.toString() has to produce JSON
        // in the PostAnnonceRequest shape.
        params.put("data", request.toString());

        Data inputData = new Data.Builder().putAll(params).build();

        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(PostAnnonceWorker.class)
                        .setInputData(inputData)
                        .build();

        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        // APPEND_OR_REPLACE under the unique name means that while an upload is pending or running,
        // a new request is queued to run after it.
        workManager.enqueueUniqueWork("annonceWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);

        return workRequest.getId();
    }

    @NonNull
    @Override
    public Result doWork() {
        // Mark the Worker as important
        final Context context = getApplicationContext();

        // Notification channels exist only from API 26. IMPORTANCE_LOW keeps the ongoing upload
        // notification quiet; the channel is recreated on every run, which leaves an existing one
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(channelId, "post_annonce",
                    NotificationManager.IMPORTANCE_LOW);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle("Publication de l'annonce en cours");
        builder.setSmallIcon(R.drawable.app_icon_small);
        builder.setOngoing(true);

        Notification notification = builder.build();

        // Calls setForegroundAsync without waiting for its result. The notification id 250 matches
        // the one the progress and success notifications post under, so they update this same
        // entry.
        setForegroundAsync(new ForegroundInfo(250, notification));

        String data = getInputData().getString("data");

        final PostAnnonceRequest req = new Gson().fromJson(data, PostAnnonceRequest.class);
        mediaCount = req.medias.size();

        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        bodyBuilder.addFormDataPart("name", req.name);
        bodyBuilder.addFormDataPart("description", req.description);

        // Each id is sent as a separate part under the same "[]" key, which the server receives as
        // an array. For example, ids 3 and 7 produce two parts.
        for (Long catId : req.categoryIds) {
            bodyBuilder.addFormDataPart("categories[_ids][]", String.valueOf(catId));
        }

        // The index in the key is the position in the full list, so skipped metas leave gaps. If
        // only entries 0 and 2 have edited values, the form carries metas[0] and metas[2] and
        // nothing for 1.
        for (int i = 0; i < req.metas.size(); i++) {
            Meta meta = req.metas.get(i);
            if (!TextUtils.isEmpty(meta.getEditedValue())) {
                bodyBuilder.addFormDataPart("metas[" + i + "][id]", String.valueOf(meta.id));
                bodyBuilder.addFormDataPart("metas[" + i + "][value]", meta.getEditedValue());
            }
        }

        bodyBuilder.addFormDataPart("brand_id", String.valueOf(req.brandId));
        bodyBuilder.addFormDataPart("etat_id", String.valueOf(req.etatId));
        bodyBuilder.addFormDataPart("city_id", String.valueOf(req.cityId));
        bodyBuilder.addFormDataPart("region_id", String.valueOf(req.regionId));
        bodyBuilder.addFormDataPart("district_id", String.valueOf(req.districtId));

        // The address part is sent only when it is non-empty. The location ids above are always
        // sent.
        if (!TextUtils.isEmpty(req.address))
            bodyBuilder.addFormDataPart("address", req.address);

        bodyBuilder.addFormDataPart("price", String.valueOf(req.prix));
        bodyBuilder.addFormDataPart("prix_promo", String.valueOf(req.prixPromo));
        // Booleans are sent as 1 or 0 rather than true or false.
        bodyBuilder.addFormDataPart("is_sold", String.valueOf(req.sold ? 1 : 0));
        bodyBuilder.addFormDataPart("offer_available", String.valueOf(req.offerAvailable ? 1 : 0));
        bodyBuilder.addFormDataPart("accept_payment", String.valueOf(req.acceptPayment ? 1 : 0));

        for (Long liv : req.deliverIds) {
            bodyBuilder.addFormDataPart("livreurs[_ids][]", String.valueOf(liv));
        }

        // The percentage is sent only together with a non-empty delivery option.
        if (!TextUtils.isEmpty(req.deliveryType)) {
            bodyBuilder.addFormDataPart("delivery_option", req.deliveryType);
            bodyBuilder.addFormDataPart("delivery_option_percentage", String.valueOf(req.deliveryOptionPercentage));
        }

        // The nested annonce_delivery fields are sent only when a delivery object is present, with
        // its three accept flags as 1 or 0.
        if (req.deliveryObj != null) {
            bodyBuilder.addFormDataPart("annonce_delivery[disponibility]", req.deliveryObj.deliveryType);
            bodyBuilder.addFormDataPart("annonce_delivery[delay]", String.valueOf(req.deliveryObj.delayCount));
            bodyBuilder.addFormDataPart("annonce_delivery[region_price]", String.valueOf(req.deliveryObj.regionPrice));
            bodyBuilder.addFormDataPart("annonce_delivery[city_price]", String.valueOf(req.deliveryObj.cityPrice));
            bodyBuilder.addFormDataPart("annonce_delivery[other_city_price]", String.valueOf(req.deliveryObj.otherCityPrice));
            bodyBuilder.addFormDataPart("annonce_delivery[accept_region]", String.valueOf(req.deliveryObj.acceptRegionDelivery ? 1 : 0));
            bodyBuilder.addFormDataPart("annonce_delivery[accept_city]", String.valueOf(req.deliveryObj.acceptCityDelivery ? 1 : 0));
            bodyBuilder.addFormDataPart("annonce_delivery[accept_other_city]", String.valueOf(req.deliveryObj.acceptOtherCityDelivery ? 1 : 0));
        }

        // Image parts are added after all text fields. A media entry whose path cannot be resolved
        // to a File is dropped and gets no part.
        for (final Media media : req.medias) {
            File out = MediaFiles.toFile(getApplicationContext(), media.getPath());
            if (out == null) continue;

            // Each callback builds a new notification with a 0–100 progress bar and posts it under
            // id 250. It reads mediaCount and notificationManager through PostAnnonceWorker.this.
            bodyBuilder.addPart(ImageLoader.createImagePart(out, new ProgressRequestBody.ProgressListener() {
                @Override
                public void onProgress(int progress, int index) {
                    // Index is already one-based from the progress body, so the first image shows as
                    // "Image 1 / total".
                    String message = "Image " + index + " / " + mediaCount;
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(PostAnnonceWorker.this.getApplicationContext(), channelId);
                    builder.setSmallIcon(R.drawable.app_icon_small);
                    builder.setContentTitle("Publication de l'annonce en cours");
                    builder.setProgress(100, progress, false);
                    builder.setContentText(message);
                    Notification notification = builder.build();
                    PostAnnonceWorker.this.notificationManager.notify(250, notification);
                }

                // Nothing is done when one image finishes. The next onProgress call updates the
                // counter.
                @Override
                public void onComplete(int index) {
                }
            }));
        }

        MultipartBody body = bodyBuilder.build();

        try {
            // The upload counts as successful only when the HTTP status is 2xx, the body is
            // non-null, and the API reports its own status as OK.
            Response<ApiResponse<Annonce>> response = ApiClient.annonceApi().createAnnonce(body).execute();
            if (response.isSuccessful() && response.body() != null && response.body().isStatusOk()) {
                // The created listing travels as a Serializable extra under "_annonce", together
                // with a "_share" flag. FLAG_ACTIVITY_NEW_TASK lets the activity start from
                // outside an activity context.
                final Intent intent = new Intent(getApplicationContext(), AnnonceDetailActivity.class);
                intent.putExtra("_annonce", (Serializable) response.body().result);
                intent.putExtra("_share", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The fixed request code 101 with FLAG_UPDATE_CURRENT means each successful upload
                // overwrites the extras of the previous success PendingIntent.
                PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 101, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                final NotificationCompat.Builder builder2 = new NotificationCompat.Builder(getApplicationContext(), channelId);
                builder2.setSmallIcon(R.drawable.app_icon_small);
                // Passing 0 for max and progress removes the progress bar left by the upload
                // updates.
                builder2.setProgress(0, 0, false);
                builder2.setContentTitle(getApplicationContext().getString(R.string.annonce_upload_success));
                builder2.setContentText(getApplicationContext().getString(R.string.annonce_upload_success_description));
                NotificationCompat.BigTextStyle style2 = new NotificationCompat.BigTextStyle();
                style2.bigText(getApplicationContext().getString(R.string.annonce_upload_success_description));
                builder2.setStyle(style2);
                builder2.setContentIntent(contentIntent);
                builder2.setAutoCancel(true);

                Notification notification2 = builder2.build();
                // Reusing id 250 replaces the ongoing upload notification with this tappable,
                // auto-cancelling one.
                notificationManager.notify(250, notification2);

                // The listing is serialized with ApiClient's Gson configuration, so readers of the
                // "annonce" output can parse it with the same setup.
                String annonceJson = ApiClient.buildGson().create().toJson(response.body().result);
                Map<String, Object> params = new HashMap<>();
                params.put("annonce", annonceJson);

                Data outputData = new Data.Builder().putAll(params).build();
                return Result.success(outputData);
            }
        }catch (Exception e){
            Timber.e(e);
        }

        // Reached after an exception or a response that fails any of the three checks. No failure
        // notification is posted here.
        return Result.failure();
    }
}
