/*
 * Runs as a WorkManager job. It rebuilds the story parameters from the JSON that enqueuePostStory
 * put in its input, sends them as one multipart form request, and reports the outcome as the work
 * result. While it runs, it is promoted to a foreground job with an ongoing notification whose id,
 * 251, is cancelled once the request returns or throws. The request runs synchronously on the
 * worker's thread through execute. A non-success response, an empty body or an exception from the
 * request all end in Result.failure with no output data.
 */
package com.lanridex.gartetia.service.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.CreateStoryParams;
import com.lanridex.gartetia.model.StoryObj;

import java.io.File;
import java.util.UUID;

import app.api.ApiClient;
import app.api.CountingRequestBody;
import app.messaging.story.StoryWorkerCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Publishes a story in the background: uploads its media (with a progress notification that
 * CountingRequestBody updates), thumbnail, description and product ids, and returns the created
 * story as JSON under "data" in its output.
 */
public class PostStoryWorker extends Worker {
    public final Context context;
    public final String channelId;
    public final NotificationManagerCompat notificationManager;

    public PostStoryWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // The channel id is the package name followed by ".post_story", so it is specific to the
        // installed package.
        channelId = context.getPackageName() + ".post_story";
        notificationManager = NotificationManagerCompat.from(context);
    }

    /**
     * Enqueues the publication of the story, beside any other still pending or running. Returns
     * the id of the work so callers can observe it.
     */
    public static UUID enqueuePostStory(Context context, CreateStoryParams params) {
        // The params reach the worker as one JSON string under "data", because work input holds
        // only simple values; doWork parses the same key back with Gson.
        Data inputData = new Data.Builder().putString("data", new Gson().toJson(params)).build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PostStoryWorker.class)
                .setInputData(inputData)
                .build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueue(workRequest);
        // The request id is fixed when the request is built, so it can be returned right after
        // enqueue for observers.
        return workRequest.getId();
    }

    @NonNull
    @Override
    public Result doWork() {
        // Notification channels exist from Android 8.0 (API 26) onward; on earlier versions the
        // builder's channel id is used without creating a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "post_story",
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle("Publication de la storie en cours")
                .setSmallIcon(R.drawable.app_icon_small)
                .setOngoing(true)
                .build();
        // Id 251 is the one CountingRequestBody updates with the upload progress.
        setForegroundAsync(new ForegroundInfo(251, notification));

        CreateStoryParams params = new Gson().fromJson(getInputData().getString("data"), CreateStoryParams.class);

        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params.getDescription() != null) {
            bodyBuilder.addFormDataPart("description", params.getDescription());
        }
        if (params.getProducts() != null) {
            for (Integer productId : params.getProducts()) {
                // Each id becomes its own "products[]" part, so ids 4 and 9 give two parts with
                // the same name.
                bodyBuilder.addFormDataPart("products[]", String.valueOf(productId));
            }
        }
        File media = new File(params.getMedia());
        // The media type follows isVideo only: a video is declared as video/mp4 and anything else
        // as image/jpeg.
        MediaType mediaType = MediaType.parse(params.isVideo() ? "video/mp4" : "image/jpeg");
        // The counting wrapper reports the bytes written to StoryWorkerCallback, which is given
        // this worker.
        RequestBody mediaBody = new CountingRequestBody(RequestBody.create(media, mediaType), new StoryWorkerCallback(this));
        bodyBuilder.addFormDataPart("media", media.getName(), mediaBody);
        // The thumbnail part is optional and is always declared as JPEG.
        if (params.getThumbPath() != null) {
            File thumb = new File(params.getThumbPath());
            bodyBuilder.addFormDataPart("thumb", thumb.getName(), RequestBody.create(thumb, MediaType.parse("image/jpeg")));
        }

        try {
            Response<ApiResponse<StoryObj>> response = ApiClient.paymentApi().createStory(bodyBuilder.build()).execute();
            // The progress notification is cancelled as soon as a response arrives, whether it
            // succeeded or not.
            notificationManager.cancel(251);
            if (response.isSuccessful() && response.body() != null && response.body().result != null) {
                // The created story is serialized with the Gson built by ApiClient and returned
                // under the same "data" key used for the input.
                String storyJson = ApiClient.buildGson().create().toJson(response.body().result);
                return Result.success(new Data.Builder().putString("data", storyJson).build());
            }
        } catch (Exception e) {
            Timber.e(e);
            notificationManager.cancel(251);
        }
        return Result.failure();
    }
}
