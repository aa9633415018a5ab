/*
 * Builds and posts one notification entirely from worker input Data. The keys are id, title,
 * message, image, category, annonce, order and offer. Title and message are parsed as HTML. The
 * first non-empty value among category, annonce, order and offer picks the tap target and an
 * action button. That value also replaces the notification id when it parses as an int. With none
 * of them set, a tap opens MainActivity. After posting, it sends a count-update broadcast through
 * NotificationCountReceiver.
 */
package com.lanridex.gartetia.service.worker;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.messaging.notify.BitmapUtils;
import app.receiver.NotificationCountReceiver;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.activity.OrderDetailActivity;


public class NotificationWorker extends Worker {

    /**
     * The notifier is built from the constructor's context and used once, in doWork.
     */
    public final NotificationManagerCompat notifier;

    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
        notifier = NotificationManagerCompat.from(context);
    }

    @Override
    public Result doWork() {

        // Posts go to the channel "<package>.notification", which this worker does not create.
        String channelId = getApplicationContext().getPackageName() + ".notification";
        // The input id, defaulting to 0, is kept only when no target branch parses a numeric id.
        // Equal ids replace each other's notifications.
        int id = getInputData().getInt("id", 0);
        String title = getInputData().getString("title");
        String message = getInputData().getString("message");
        String image = getInputData().getString("image");
        String category = getInputData().getString("category");
        String annonceId = getInputData().getString("annonce");
        String orderID = getInputData().getString("order");
        String offerID = getInputData().getString("offer");

        // Every branch below sets its own content intent over this one.
        Intent resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        mBuilder.setContentTitle(Html.fromHtml(title));
        mBuilder.setContentText(Html.fromHtml(message));
        mBuilder.setSmallIcon(R.drawable.app_icon_small);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(resultPendingIntent);
        // This style stays only when an image URL is given but the download returns null. Every
        // other path below sets a style again.
        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
        s.bigText(Html.fromHtml(message));
        mBuilder.setStyle(s);
        mBuilder.setDefaults(Notification.DEFAULT_ALL);

        boolean hasImage = false;
        // Only the first non-empty key is used. For example, category "12" with annonce "34"
        // targets CategoryActivity and posts under id 12.
        if (!TextUtils.isEmpty(category)) {
            Intent resultIntent2 = new Intent(getApplicationContext(), CategoryActivity.class);
            resultIntent2.putExtra("._category_id", category);
            // Each pending intent gets its own request code, so earlier notifications keep their
            // own extras.
            PendingIntent categoryPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), resultIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_replay, "Découvrir", categoryPendingIntent);
            mBuilder.addAction(action);
            mBuilder.setContentIntent(categoryPendingIntent);
            try {
                // A non-numeric category such as "shoes" keeps the input id.
                id = Integer.parseInt(category);
            } catch (Exception ignored) {
            }
        } else if (!TextUtils.isEmpty(annonceId)) {
            Intent intent = new Intent(getApplicationContext(), AnnonceDetailActivity.class);
            // Unlike the id parse below, this Long.parseLong is not wrapped, so a non-numeric
            // annonce ends doWork with an exception.
            intent.putExtra("_annonce_id", Long.parseLong(annonceId));
            PendingIntent annoncePendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_replay, "Voir", annoncePendingIntent);
            mBuilder.addAction(action);
            mBuilder.setContentIntent(annoncePendingIntent);
            try {
                // A value beyond int range, such as "3000000000", still works as the long extra
                // but leaves the id unchanged.
                id = Integer.parseInt(annonceId);
            } catch (Exception ignored) {
            }
        } else if (!TextUtils.isEmpty(orderID)) {
            // This parse and the offer parse below are also unwrapped, so a non-numeric value ends
            // doWork with an exception.
            long parsedOrderId = Long.parseLong(orderID);
            Intent intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
            intent.putExtra("order_id", parsedOrderId);
            PendingIntent orderPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_replay, "Voir maintenant", orderPendingIntent);
            mBuilder.addAction(action);
            mBuilder.setContentIntent(orderPendingIntent);
            try {
                id = Integer.parseInt(orderID);
            } catch (Exception ignored) {
            }
        } else if (!TextUtils.isEmpty(offerID)) {
            // For offers, a downloaded image becomes only the large icon, and the expanded view
            // keeps the message text.
            hasImage = true;
            Intent intent = OfferDetailActivity.createIntent(getApplicationContext(), Long.parseLong(offerID));
            PendingIntent offerPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_replay, "Répondre", offerPendingIntent);
            mBuilder.addAction(action);
            mBuilder.setContentIntent(offerPendingIntent);
            try {
                id = Integer.parseInt(offerID);
            } catch (Exception ignored) {
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // Uses the fixed request code 1003; this intent carries no extras.
            PendingIntent mainPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentIntent(mainPendingIntent);
        }
        // The image is downloaded synchronously, at full size and without scaling.
        if (!TextUtils.isEmpty(image)) {
            Bitmap bitmap = BitmapUtils.downloadBitmap(image);
            if (bitmap != null) {
                mBuilder.setLargeIcon(bitmap);
                if (hasImage) {
                    NotificationCompat.BigTextStyle s2 = new NotificationCompat.BigTextStyle();
                    s2.bigText(Html.fromHtml(message));
                    mBuilder.setStyle(s2);

                } else {
                    // Outside the offer branch, the picture fills the expanded view.
                    // bigLargeIcon(null) hides the duplicate icon while expanded.
                    NotificationCompat.BigPictureStyle s3 = new NotificationCompat.BigPictureStyle();
                    s3.bigPicture(bitmap);
                    s3.bigLargeIcon(null);
                    mBuilder.setStyle(s3);
                }
            }
        } else {
            NotificationCompat.BigTextStyle s2 = new NotificationCompat.BigTextStyle();
            s2.bigText(Html.fromHtml(message));
            mBuilder.setStyle(s2);
        }

        // An id equal to one already showing replaces that notification.
        notifier.notify(id, mBuilder.build());

        // The broadcast goes out after posting, so receivers count the new notification.
        NotificationCountReceiver.sendUpdateBroadcast(getApplicationContext());

        // The run reports success once posting is done. Exceptions thrown earlier are not caught
        // here.
        return Result.success();
    }
}
