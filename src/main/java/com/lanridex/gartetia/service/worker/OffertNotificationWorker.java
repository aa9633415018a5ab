/*
 * Fetches the listing behind an offer and posts a notification about that offer whose tap target
 * and action buttons depend on a decision code. enqueueOffertNotification packs the caller's
 * values into WorkManager input Data, and doWork reads them back on a background thread under the
 * same keys. doWork fetches the listing synchronously, chooses an Intent for the decision, adds
 * "Acheter" and "Voir" buttons, and may download an image for the large icon. It then posts the
 * notification. A failed fetch or an unknown decision returns failure without posting anything.
 */
package com.lanridex.gartetia.service.worker;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.WorkManager;

import app.api.ApiClient;
import app.messaging.notify.BitmapUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import timber.log.Timber;

public class OffertNotificationWorker extends Worker {
    /**
     * Built once from the constructor's context and used at the end of doWork to post the
     * notification.
     */
    public final NotificationManagerCompat notificationManager;

    public OffertNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        notificationManager = NotificationManagerCompat.from(context);
    }

    /**
     * The keys written here must match the ones doWork reads. Data holds only primitives and
     * strings, so offertId is stored as a Long and price and decision as Integers, which is what
     * getLong and getInt expect.
     */
    public static void enqueueOffertNotification(Context context, String title, String description, String imageUrl,
                                                 long offertId, int price, int decision){
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("message", description);
        params.put("image", imageUrl);
        params.put("offert", offertId);
        params.put("price", price);
        params.put("decision", decision);

        Data inputData = new Data.Builder().putAll(params).build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OffertNotificationWorker.class)
                .setInputData(inputData)
                .build();

        WorkManager.getInstance(context.getApplicationContext()).enqueue(request);
    }


    @NonNull
    @Override
    public Result doWork() {
        // The channel id is the package name plus ".notification". The channel is not created in
        // this class, and on API 26 and later a notification posted to a channel that does not
        // exist is not shown.
        String channelId = getApplicationContext().getPackageName() + ".notification";
        String title = getInputData().getString("title");
        String description = getInputData().getString("message");
        String imageUrl = getInputData().getString("image");
        // Missing values fall back to -1 for the offer and decision and 0 for the price. A missing
        // decision therefore reaches the final else branch and fails, but only after the fetch has
        // run.
        long offertId = getInputData().getLong("offert", -1);
        int price = getInputData().getInt("price", 0);
        int decision = getInputData().getInt("decision", -1);

        Annonce annonce;

        try {
            // execute() is a blocking call, which is allowed on a Worker's background thread. A
            // non-2xx status or a null body is turned into an exception so that every fetch
            // failure is logged and returned in the catch.
            Response<ApiResponse<Annonce>> annonceResponse = ApiClient.configApi().getOfferAnnonce(offertId).execute();
            if(annonceResponse.isSuccessful() && annonceResponse.body() != null){
                annonce = annonceResponse.body().result;
            }else{
                throw new Exception("Empty body");
            }
        }catch (Exception e){
            Timber.e(e);
            return Result.failure();
        }

        final Intent activityIntent;

        // Decision 1 opens checkout with the offered price, and decisions 2 and 3 open the offer
        // detail screen. Any other value ends the work as a failure.
        if(decision == 1){
            // Acheter directement
            activityIntent = CheckoutActivity.createIntentWithPrice(getApplicationContext(), annonce, price, offertId);
        }else if (decision == 2){
            // Consulter l'offre
            activityIntent = OfferDetailActivity.createIntent(getApplicationContext(), offertId);
        }else if(decision == 3){
            // Consulter l'offre
            activityIntent = OfferDetailActivity.createIntent(getApplicationContext(), offertId);
        }else {
            return Result.failure();
        }

        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code is the current time in milliseconds truncated to int, so each
        // notification usually gets its own PendingIntent.
        PendingIntent defaultClickIntent = PendingIntent.getActivity(getApplicationContext(), (int)System.currentTimeMillis(), activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(description));
        builder.setSmallIcon(R.drawable.app_icon_small);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(defaultClickIntent);
        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(Html.fromHtml(description));
        builder.setStyle(style);
        // The default sound, vibration and lights, like PRIORITY_HIGH, apply only below API 26.
        // From API 26 the channel's importance decides this.
        builder.setDefaults(Notification.DEFAULT_ALL);

        // Decision 1 adds one "Acheter" button. Decision 3 adds "Acheter" and "Voir", and decision
        // 2 adds no buttons.
        if(decision == 1){
            // The request code comes from the current time truncated to int, so FLAG_UPDATE_CURRENT
            // does not replace the extras of an action intent of another pending notification.
            PendingIntent payIntent = PendingIntent.getActivity(getApplicationContext(), (int)System.currentTimeMillis(),
                    CheckoutActivity.createIntentWithPrice(getApplicationContext(), annonce, price, offertId), PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_replay, "Acheter",
                    payIntent));
        }else if(decision == 3){
            PendingIntent payIntent = PendingIntent.getActivity(getApplicationContext(), (int)System.currentTimeMillis(),
                    CheckoutActivity.createIntentWithPrice(getApplicationContext(), annonce, price, offertId), PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_replay, "Acheter",
                    payIntent));

            PendingIntent viewIntent = PendingIntent.getActivity(getApplicationContext(), (int)System.currentTimeMillis(),
                    OfferDetailActivity.createIntent(getApplicationContext(), offertId), PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_replay, "Voir",
                    viewIntent));
        }

        // The bitmap is downloaded on the worker thread. If there is no URL or the download
        // returns null, the notification is posted without a large icon.
        if (imageUrl != null) {
            final Bitmap poster = BitmapUtils.downloadBitmap(imageUrl);
            if (poster != null) {
                builder.setLargeIcon(poster);
            }
        }

        final Notification notification = builder.build();
        // The offer id cast to int is the notification id, so a later notification for the same
        // offer replaces the earlier one.
        notificationManager.notify((int)offertId, notification);

        return Result.success();
    }
}
