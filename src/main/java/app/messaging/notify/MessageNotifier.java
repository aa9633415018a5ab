/*
 * Builds and posts a notification for one incoming chat message, then posts or refreshes a group
 * summary with the unread count. The body text depends on the kind of message, and the sender's
 * avatar is fetched with a blocking download, so showMessage must run off the main thread, then
 * cropped to a circle. Tap and reply both open MessageActivity with the message's dialog. The
 * per-message notification id and request code come from messageId, while the summary always uses
 * id 0 and request code 10.
 */
package app.messaging.notify;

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

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class MessageNotifier {
    public final Context context;

    public MessageNotifier(Context context) {
        this.context = context;
    }

    public void showMessage(MessageItem message, int totalUnread) {

        // Order of choice: a media attachment shows "Photo"; otherwise a non-empty voiceUrl shows
        // a microphone label with the formatted duration; otherwise the text content is used.
        String messageTitle;
        if (message.media == null) {
            if (TextUtils.isEmpty(message.voiceUrl)) {
                messageTitle = message.content;
            } else {
                messageTitle = "🎤 Message vocal (" + UiUtils.formatDuration(message.voiceDuration) + ")";
            }
        } else {
            messageTitle = "Photo";
        }

        Bitmap userBitmap = BitmapUtils.downloadBitmap(message.user.profilePic);

        // Tap to open message view
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("message_dialog", message.message);
        // CLEAR_TOP removes any activities above an existing MessageActivity in the task before
        // the intent is delivered.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each message notification has its own request code, so it keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) message.messageId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String annonceTitle;
        Annonce annonce = message.message.annonce;

        if (annonce != null) {
            annonceTitle = annonce.name;
        } else {
            annonceTitle = "Message de service";
        }

        // The package name serves as the channel id, so a channel with that id must exist on
        // Android 8 and later for the notification to appear.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName());

        builder.setContentTitle(message.user.getDisplayName());
        builder.setContentText(messageTitle);

        builder.setSmallIcon(R.drawable.app_icon_small);
        builder.setSubText(annonceTitle);
        builder.setWhen(message.created.getTime());

        builder.setColor(Color.WHITE);

        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        builder.setGroup("com.lanridex.gartetia.MESSAGE");
        // totalUnread is shown as the notification number and repeated in the summary text below.
        builder.setNumber(totalUnread);

        // click intent
        builder.setContentIntent(pendingIntent);

        // reply
        builder.addAction(new NotificationCompat.Action(R.drawable.baseline_reply, "Répondre", pendingIntent));
        // High priority allows heads-up display on older Android versions; on newer ones the
        // channel importance decides.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        if (userBitmap != null) {
            // crop the avatar into a circle
            userBitmap = BitmapUtils.scaleBitmap(userBitmap, 104, 104);
            // The oval is drawn opaque first, then SRC_IN keeps the avatar's pixels only inside
            // the oval and leaves the corners transparent, so the red paint color never shows.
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

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            c.drawBitmap(userBitmap, rect, rect, paint);

            userBitmap.recycle();

            builder.setLargeIcon(circleBitmap);
        }

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        // title and sub
        style.setBigContentTitle(message.user.getDisplayName());
        style.setSummaryText(annonceTitle);

        // big text
        style.bigText(messageTitle);

        builder.setStyle(style);

        builder.setAutoCancel(true);

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Using messageId as the id means a later notification with the same id replaces this one.
        manager.notify((int) message.messageId, builder.build());

        Intent dashboardActivity = new Intent(context, MainActivity.class);
        PendingIntent activity = PendingIntent.getActivity(context, 10, dashboardActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        String summary = "Vous avez " + totalUnread + " messages non lus";
        NotificationCompat.Builder group = new NotificationCompat.Builder(context, context.getPackageName());
        group.setColor(Color.WHITE);
        group.setContentTitle("Messages non lus");
        group.setContentText(summary);
        group.setSmallIcon(R.drawable.app_icon_small);
        group.setGroup("com.lanridex.gartetia.MESSAGE");
        group.setContentIntent(activity);
        // Shares the per-message group key, so the system can bundle those notifications under
        // this summary, and the fixed id 0 makes each call replace the previous summary.
        group.setGroupSummary(true);
        group.setAutoCancel(true);

        manager.notify(0, group.build());
    }

}
