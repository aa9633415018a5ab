package com.lanridex.gartetia.service.worker;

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

import e.i.b.j_2;
import e.i.b.k_2;
import e.i.b.l_2;
import e.i.b.m_2;
import e.i.b.s;

public class NotificationWorker extends Worker {

    public final s notifier;

    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
        notifier = new s(context);
    }

    @Override
    public Result doWork() {

        String channelId = mAppContext.getPackageName() + ".notification";
        // id defaults to 0; a numeric category, order or offer id below replaces it, so
        // notifications for the same target replace each other.
        int id = mWorkerParams.mInputData.b("id", 0);
        String title = mWorkerParams.mInputData.d("title");
        String message = mWorkerParams.mInputData.d("message");
        String image = mWorkerParams.mInputData.d("image");
        String category = mWorkerParams.mInputData.d("category");
        // annonceId and orderID are always null here, so their branches below never run; only
        // category, offer or the default branch apply.
        String annonceId = null;
        String orderID = null;
        String offerID = mWorkerParams.mInputData.d("offer");

        Intent resultIntent = new Intent(mAppContext, NotificationActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This list-screen target is the default and is overwritten by each branch below.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mAppContext, (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        m_2 mBuilder = new m_2(mAppContext, channelId);
        mBuilder.f(Html.fromHtml(title));
        mBuilder.e(Html.fromHtml(message));
        mBuilder.A.icon = R.drawable.app_icon_small;
        mBuilder.h(Notification.FLAG_AUTO_CANCEL, true);
        mBuilder.g = resultPendingIntent;
        // A big text style is set first so long messages expand; the image handling below may
        // replace it.
        l_2 s = new l_2();
        s.d(Html.fromHtml(message));
        mBuilder.m(s);
        mBuilder.g(Notification.DEFAULT_ALL);

        boolean hasImage = false;
        // The branches are exclusive and checked in this order, so a category hides any offer in
        // the same input.
        if (!TextUtils.isEmpty(category)) {
            Intent resultIntent2 = new Intent(mAppContext, CategoryActivity.class);
            resultIntent2.putExtra("._category_id", category);
            // Fixed request codes mean a later notification of the same kind replaces the extras
            // of earlier pending intents.
            PendingIntent categoryPendingIntent = PendingIntent.getActivity(mAppContext, 1001, resultIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
            j_2 action = new j_2(R.drawable.ic_replay, "Découvrir", categoryPendingIntent);
            mBuilder.b(action);
            mBuilder.g = categoryPendingIntent;
            try {
                // Non-numeric categories keep the id from input data.
                id = Integer.parseInt(category);
            } catch (Exception ignored) {
            }
        } else if (!TextUtils.isEmpty(annonceId)) {
            Intent intent = new Intent(mAppContext, AnnonceDetailActivity.class);
            intent.putExtra("_annonce_id", annonceId);
            PendingIntent annoncePendingIntent = PendingIntent.getActivity(mAppContext, 1002, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            j_2 action = new j_2(R.drawable.ic_replay, "Voir", annoncePendingIntent);
            mBuilder.b(action);
            mBuilder.g = annoncePendingIntent;
            try {
                id = Integer.parseInt(annonceId);
            } catch (Exception ignored) {
            }
        } else if (!TextUtils.isEmpty(orderID)) {
            // A non-numeric order id would throw here and fail the worker.
            long parsedOrderId = Long.parseLong(orderID);
            Intent intent = new Intent(mAppContext, OrderDetailActivity.class);
            intent.putExtra("order_id", parsedOrderId);
            PendingIntent orderPendingIntent = PendingIntent.getActivity(mAppContext, 1004, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            j_2 action = new j_2(R.drawable.ic_replay, "Voir maintenant", orderPendingIntent);
            mBuilder.b(action);
            mBuilder.g = orderPendingIntent;
            try {
                id = Integer.parseInt(orderID);
            } catch (Exception ignored) {
            }
        } else if (!TextUtils.isEmpty(offerID)) {
            // Offer notifications keep the text style even with an image, so the message stays
            // readable; the image only becomes the large icon.
            hasImage = true;
            // A non-numeric offer id throws here, before the int parse below is reached.
            Intent intent = OfferDetailActivity.buildIntent(mAppContext, Long.parseLong(offerID));
            PendingIntent offerPendingIntent = PendingIntent.getActivity(mAppContext, 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            j_2 action = new j_2(R.drawable.ic_replay, "Répondre", offerPendingIntent);
            mBuilder.b(action);
            mBuilder.g = offerPendingIntent;
            try {
                id = Integer.parseInt(offerID);
            } catch (Exception ignored) {
            }
        } else {
            Intent intent = new Intent(mAppContext, MainActivity.class);
            // Shares request code 1003 with the offer branch, so these two pending intents can
            // overwrite each other.
            PendingIntent mainPendingIntent = PendingIntent.getActivity(mAppContext, 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.h(Notification.FLAG_AUTO_CANCEL, true);
            mBuilder.g = mainPendingIntent;
        }
        if (!TextUtils.isEmpty(image)) {
            Bitmap bitmap = BitmapUtils.downloadBitmap(image);
            // On a failed download the big text style set earlier is kept.
            if (bitmap != null) {
                mBuilder.i(bitmap);
                if (hasImage) {
                    l_2 s2 = new l_2();
                    s2.d(Html.fromHtml(message));
                    mBuilder.m(s2);

                } else {
                    k_2 s3 = new k_2();
                    s3.e_4 = bitmap;
                    s3.d(null);
                    mBuilder.m(s3);
                }
            }
        } else {
            l_2 s2 = new l_2();
            s2.d(Html.fromHtml(message));
            mBuilder.m(s2);
        }

        notifier.d(id, mBuilder.c());

        // Tells listeners the notification count changed, after the notification is posted.
        NotificationCountReceiver.sendUpdateBroadcast(mAppContext);

        return new Result.Success();
    }
}
