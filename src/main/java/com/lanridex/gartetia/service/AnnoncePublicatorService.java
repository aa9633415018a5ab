/*
 * Uploads a new annonce and its local photos as one multipart request, reporting progress through
 * a notification and local broadcasts. onHandleIntent takes the annonce from the intent, clears
 * its related objects and posts an ongoing progress notification. It then calls uploadMedia, which
 * builds one progress-tracking part per local image plus a JSON part and enqueues the call. Each
 * ProgressRequestBody reports back through onProgress and onComplete, which share uploadCount,
 * maxProgress, progress and notificationBuilder with uploadMedia. The request callback replaces
 * notification id 0 with a success notification or an error notification whose retry action
 * restarts this service.
 */
package com.lanridex.gartetia.service;

import app.api.ResultCallbackAdapter;
import app.files.media.storage.util.MediaFiles;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiClient;
import app.api.ProgressRequestBody;
import app.api.callback.ResultCallback;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AnnoncePublicatorService extends IntentService implements ProgressRequestBody.ProgressListener {
    /**
     * Each action name is the simple class name plus a suffix; progressAction carries
     * "progression" and "index" extras, uploadDoneAction carries "index", uploadSuccessAction
     * carries the created annonce under "_annonce_extra", and uploadErrorAction has no extras.
     */
    public static final String serviceName = AnnoncePublicatorService.class.getSimpleName();
    public static final String progressAction = serviceName + "_progress";
    public static final String uploadDoneAction = serviceName + "_upload_done";
    public static final String uploadSuccessAction = serviceName + "_annonce_upload_success";
    public static final String uploadErrorAction = serviceName + "_annonce_upload_error";
    /**
     * Set on the retry intent built in the error callback; onHandleIntent never reads the action,
     * so a retry is handled exactly like a first upload.
     */
    public static final String retryCommandAction = serviceName + "_command_retry";

    /**
     * Annonce being published: read in onHandleIntent, sent by uploadMedia, and reused as the
     * retry payload when the upload fails.
     */
    public Annonce annonce;
    public NotificationManagerCompat notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Number of image parts actually attached; onComplete compares the reported index against it
     * to decide when to show the finished state.
     */
    public int uploadCount = 0;
    /**
     * 100 per attached part, used as the denominator in onProgress.
     */
    public int maxProgress;
    /**
     * Set true when uploadMedia starts and reset in onLoading; while it is true, onHandleIntent
     * ignores new intents.
     */
    public boolean uploading = false;
    /**
     * Running progress total fed by onProgress and broadcast as the "progression" extra.
     */
    public Integer progress = 0;

    public AnnoncePublicatorService() {
        super(serviceName);
    }

    /**
     * Adds the reported amount to the running total, which wraps back to 0 once it passes 100,
     * then scales it against maxProgress for the bar. For example, with two parts maxProgress is
     * 200, so a total of 100 shows 50. The text shows the media index, uploadCount and the scaled
     * value, and the raw total and index are broadcast on progressAction.
     */
    @Override
    public void onProgress(int current, int index) {
        synchronized (progress) {
            progress += current;
            if (progress > 100) {
                progress = 0;
            }
        }
        final int progressArea = (progress * 100) / maxProgress;
        notificationBuilder.setProgress(100, progressArea, false);
        notificationBuilder.setContentText(String.format(Locale.getDefault(), "Image %d / %d (%d)", index, uploadCount, progressArea));
        notificationManager.notify(0, notificationBuilder.build());
        Intent intent = new Intent(progressAction);
        intent.putExtra("progression", progress);
        intent.putExtra("index", index);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Called with a body's media index when that body finishes. Only when the index equals
     * uploadCount is notification 0 switched to a dismissible "Upload complete" state with the bar
     * removed. Every call broadcasts uploadDoneAction with the index.
     */
    @Override
    public void onComplete(int resultIndex) {
        if (resultIndex == uploadCount) {
            NotificationCompat.Builder builder = createProgressNotification();
            builder.setProgress(0, 0, false);
            builder.setAutoCancel(true);
            builder.setContentText("Upload complete");
            // Storing the new builder means any later onProgress call updates this finished
            // notification rather than the initial ongoing one.
            notificationBuilder = builder;
            notificationManager.notify(0, notificationBuilder.build());
        }
        Intent intent = new Intent(uploadDoneAction);
        intent.putExtra("index", resultIndex);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Base builder for every notification posted here, on the package-name ".default" channel with
     * a fixed title and waiting text; callers then override text, progress, style and actions.
     */
    public final NotificationCompat.Builder createProgressNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getPackageName() + ".default");
        builder.setSmallIcon(R.drawable.app_icon_small);
        builder.setContentTitle("T\u00e9l\u00e9chargement de l'annonce en cours");
        builder.setContentText("Veuillez patientez...");
        return builder;
    }

    /**
     * Builds the parts, stamps the user id, serializes the annonce and enqueues the create call;
     * the callbacks below run later, possibly after onHandleIntent has returned.
     */
    public final void uploadMedia() {
        uploading = true;
        final List<MultipartBody.Part> parts = new ArrayList<>();
        for (Media media : annonce.medias) {
            // The index is the media's first position in annonce.medias, not its position among
            // attached parts, and it is the value the progress callbacks report.
            final int index = annonce.medias.indexOf(media);
            // Remote media, media without a path, and paths MediaFiles cannot turn into a file are
            // skipped. None of them count toward uploadCount.
            if (!media.isLocal() || media.getPath() == null) continue;
            File file = MediaFiles.toFile(AnnoncePublicatorService.this, media.getPath());
            if (file == null) continue;
            // The file name is written back onto the media before the annonce is serialized, so
            // the JSON part names the same file as its photo[] part.
            media.setFileName(file.getName());
            ProgressRequestBody body = new ProgressRequestBody(file, AnnoncePublicatorService.this, index);
            body.mediaType = "image/jpeg";
            // Every image shares the form field "photo[]" and is declared as image/jpeg whatever
            // its real format.
            MultipartBody.Part part = MultipartBody.Part.createFormData("photo[]", file.getName(), body);

            parts.add(part);
        }
        uploadCount = parts.size();
        // With no attachable images both values are 0, but then no progress body exists to call
        // onProgress.
        maxProgress = 100 * parts.size();

        // The user id comes from stored preferences at send time, replacing whatever value the
        // intent carried.
        annonce.userId = PreferenceHelper.getInstance(this).getUserId();

        // Serialized after setFileName and after the field clearing in onHandleIntent, so both
        // changes are reflected in the JSON part sent next to the photos.
        String annonceJson = ApiClient.buildGson().create().toJson(annonce);
        RequestBody annonceBody = RequestBody.create(MediaType.parse("application/json"), annonceJson);

        ApiClient.annonceApi()
                .createAnnonceWithMedia(parts, annonceBody)
                .enqueue(new ResultCallbackAdapter<>(new ResultCallback() {
                    @Override
                    public void onNext(Object result) {
                        // On success the ongoing notification is cancelled and id 0 is reposted as
                        // a dismissible one that opens UserAnnonceDetailActivity with the created
                        // annonce and the "_share" flag. Request code 101 with FLAG_UPDATE_CURRENT
                        // makes a later success update the extras of the same pending intent.
                        Annonce createdAnnonce = (Annonce) result;
                        AnnoncePublicatorService.this.notificationManager.cancel(0);
                        Intent intent = new Intent(AnnoncePublicatorService.this, UserAnnonceDetailActivity.class);
                        intent.putExtra("annonce", createdAnnonce);
                        intent.putExtra("_share", true);
                        intent.setFlags(268435456);
                        final PendingIntent pendingIntent = PendingIntent.getActivity(
                                AnnoncePublicatorService.this,
                                101,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );

                        Intent otherIntent = new Intent(uploadSuccessAction);
                        otherIntent.putExtra("_annonce_extra", createdAnnonce);
                        LocalBroadcastManager.getInstance(AnnoncePublicatorService.this).sendBroadcast(otherIntent);

                        NotificationCompat.Builder builder = createProgressNotification();
                        builder.setColor(Color.WHITE);
                        builder.setProgress(0, 0, false);
                        builder.setContentTitle(getString(R.string.annonce_upload_success));
                        builder.setContentText(getString(R.string.annonce_upload_success_description));
                        NotificationCompat.BigTextStyle bigNotification = new NotificationCompat.BigTextStyle();
                        bigNotification.bigText(getString(R.string.annonce_upload_success_description));
                        builder.setStyle(bigNotification);
                        builder.setContentIntent(pendingIntent);
                        builder.setAutoCancel(true);
                        AnnoncePublicatorService.this.notificationManager.notify(0, builder.build());
                    }

                    @Override
                    public void onError(String error) {
                        // The retry action starts this service again with the same annonce under
                        // request code 105. Because its related objects were already cleared and
                        // its user id set, the retried upload sends the same data.
                        AnnoncePublicatorService service = AnnoncePublicatorService.this;

                        NotificationCompat.Builder builder = service.createProgressNotification();
                        builder.setContentText(service.getString(R.string.annonce_upload_error));
                        builder.setColor(Color.WHITE);
                        builder.setAutoCancel(true);
                        final String retryMsg = service.getString(R.string.reessayer);
                        Intent retryIntent = new Intent(service, AnnoncePublicatorService.class);
                        retryIntent.putExtra("_annonce_extra", annonce);
                        retryIntent.setAction(retryCommandAction);
                        builder.addAction(R.drawable.ic_replay, retryMsg,
                                PendingIntent.getService(service, 105, retryIntent, PendingIntent.FLAG_UPDATE_CURRENT));
                        service.notificationManager.cancel(0);
                        service.notificationManager.notify(0, builder.build());
                        Intent intent = new Intent(uploadErrorAction);
                        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
                    }

                    // Clears the busy flag whatever loading value is passed, which lets the next
                    // intent start a new upload.
                    @Override
                    public void onLoading(boolean loading) {
                        uploading = false;
                    }
                }));
    }

    /**
     * The service lock plus the uploading check make an intent arriving while an upload is marked
     * busy a no-op. A missing annonce extra shows a toast and stops without posting any
     * notification.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        synchronized (this) {
            if (uploading || intent == null) return;
            annonce = (Annonce) intent.getSerializableExtra("_annonce_extra");
            if (annonce == null) {
                UiUtils.showToast(this, "Une erreur s'est produite, veuillez r\u00e9essayer plus tard");
                return;
            }
            // Related objects are set to null before uploadMedia serializes the annonce, and they
            // stay null in the copy reused for a retry.
            annonce.district = null;
            annonce.region = null;
            annonce.city = null;
            annonce.user = null;
            annonce.thumb = null;
            annonce.categories = null;
            // The manager must exist before uploadMedia runs, since onProgress, onComplete and
            // both callbacks use it. The first notification has an indeterminate bar and is
            // ongoing, so the user cannot swipe it away.
            notificationManager = NotificationManagerCompat.from(this);
            NotificationCompat.Builder builder = createProgressNotification();
            builder.setProgress(100, 0, true);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            notificationBuilder = builder;
            notificationManager.notify(0, notificationBuilder.build());

            uploadMedia();
        }
    }
}
