package app.messaging.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.MessageActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.MessageItem;

import e.i.b.j_2;
import e.i.b.m_2;
import e.i.b.o_2;
import e.i.b.s;

public class MessageNotifier {
    public final Context context;

    public MessageNotifier(Context context) {
        this.context = context;
    }

    public void showMessage(MessageItem message, int totalUnread) {

        // Priority: a photo wins over a voice note, which wins over plain text.
        String messageTitle;
        if (message.media == null) {
            if (TextUtils.isEmpty(message.voiceUrl)) {
                messageTitle = message.content;
            } else {
                // Voice notes show their formatted duration instead of content.
                messageTitle = "🎤 Message vocal (" + UiUtils.formatDuration(message.voiceDuration) + ")";
            }
        } else {
            messageTitle = "Photo";
        }

        Bitmap userBitmap = BitmapUtils.downloadBitmap(message.user.profilePic);

        // Tap to open message view
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("message_dialog", message.message);
        // Clears activities above an existing message screen so the tap does not stack duplicates.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 with FLAG_UPDATE_CURRENT means every message notification shares one
        // pending intent, and the latest extras replace earlier ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String annonceTitle;
        Annonce annonce = message.message.annonce;

        if (annonce != null) {
            annonceTitle = annonce.name;
        } else {
            // Messages with no listing show a fixed service label.
            annonceTitle = "Message de service";
        }

        m_2 builder = new m_2(context, context.getPackageName());

        builder.f(message.user.getDisplayName());
        builder.e(messageTitle);

        builder.A.icon = R.drawable.app_icon_small;
        builder.m = m_2.d(annonceTitle);
        builder.A.when = message.created.getTime();

        builder.g(Color.WHITE);

        builder.t = "msg";
        builder.q = "com.lanridex.gartetia.MESSAGE";
        // The unread total is passed to the builder as a number.
        builder.i = totalUnread;

        // click intent
        builder.g = pendingIntent;

        // reply
        builder.b(new j_2(R.drawable.baseline_reply, "Répondre", pendingIntent));
        // Reply reuses the tap intent, so it opens the same conversation screen.
        builder.j = 1;

        if (userBitmap != null) {
            // crop the avatar into a circle
            userBitmap = BitmapUtils.scaleBitmap(userBitmap, 104, 104);
            // After scaling, the avatar is 104 by 104, so the circle canvas is that size.
            Bitmap circleBitmap = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(circleBitmap);
            Paint paint = new Paint();

            Rect rect = new Rect(0, 0, userBitmap.getWidth(), userBitmap.getHeight());
            RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            c.drawARGB(0, 0, 0, 0);
            paint.setColor(0xFFFF0000);
            c.drawOval(rectF, paint);

            // SRC_IN keeps avatar pixels only where the oval was drawn, giving the round crop.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            c.drawBitmap(userBitmap, rect, rect, paint);

            // The square scaled copy is no longer needed once drawn into the circle bitmap.
            userBitmap.recycle();

            builder.i(circleBitmap);
        }

        o_2 style = new o_2();

        // title and sub
        style.e(message.user.getDisplayName());
        style.c = m_2.d(annonceTitle);

        // big text
        style.d = true;
        style.d(messageTitle);

        builder.m(style);

        builder.h(Notification.FLAG_AUTO_CANCEL, true);

        s manager = new s(context);
        // The message id is cast to int, so each message gets its own notification slot; a later
        // notice with the same id replaces it.
        manager.d((int) message.messageId, builder.c());

        Intent dashboardActivity = new Intent(context, MainActivity.class);
        // Request code 10 keeps this intent apart from the message intent, which uses code 1.
        PendingIntent activity = PendingIntent.getActivity(context, 10, dashboardActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        String summary = "Vous avez " + totalUnread + " messages non lus";
        m_2 group = new m_2(context, context.getPackageName());
        group.g(Color.WHITE);
        group.f("Messages non lus");
        group.e(summary);
        group.A.icon = R.drawable.app_icon_small;
        group.q = "com.lanridex.gartetia.MESSAGE";
        group.g = activity;
        // Marks this as the group summary for all notifications in the same group key.
        group.r = true;
        group.h(Notification.FLAG_AUTO_CANCEL, true);

        // Id 0 is reserved for the summary, so each post replaces the previous summary.
        manager.d(0, group.c());
    }

}
