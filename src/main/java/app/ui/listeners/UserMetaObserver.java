/*
 * Applies each new UserMeta value to MainActivity. For every category id it subscribes to a topic
 * named "categories-" plus the id, both through Firebase messaging and as a OneSignal tag. If no
 * password is set, it opens the password setup screen. It then refreshes the message, offer and
 * account badges. A null value changes nothing.
 */
package app.ui.listeners;

import com.onesignal.OneSignal;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.messaging.SubscribeTopicListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.PasswordSetupActivity;
import com.lanridex.gartetia.model.UserMeta;

public final class UserMetaObserver implements Observer {

    public final MainActivity mainActivity;

    public UserMetaObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        UserMeta userMeta = (UserMeta) value;
        if (userMeta != null) {
            if (userMeta.categories != null) {
                // Topics are subscribed again on every change, and nothing here unsubscribes from
                // categories missing from a later value. Example: category id 12 gives the topic
                // "categories-12".
                for (Long categoryId : userMeta.categories) {
                    String topic = "categories-" + categoryId;
                    FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(new SubscribeTopicListener(topic));
                    OneSignal.sendTag(topic, "1");
                }
            }

            // This check repeats on every emitted value, so the password setup screen is started
            // each time passwordSet is false.
            if (!userMeta.passwordSet) {
                mainActivity.startActivity(new Intent(mainActivity, PasswordSetupActivity.class));
            }
            // A count of zero or below clears and hides the badge. A count of 3, for example,
            // shows the badge with the number 3.
            if (userMeta.messageCount > 0) {
                mainActivity.messageBadge.setVisible(true);
                mainActivity.messageBadge.setNumber(userMeta.messageCount);
            } else {
                mainActivity.messageBadge.clearNumber();
                mainActivity.messageBadge.setVisible(false);
            }
            if (userMeta.offerCount > 0) {
                mainActivity.offerBadge.setVisible(true);
                mainActivity.offerBadge.setNumber(userMeta.offerCount);
            } else {
                mainActivity.offerBadge.clearNumber();
                mainActivity.offerBadge.setVisible(false);
            }
            // The badge appears if any of the three counts is non-zero, negative counts included.
            // No number is set on it, so it shows only whether something is pending.
            if (!(userMeta.notificationCount == 0 && userMeta.pendingVenteCount == 0 && userMeta.pendingOrderCount == 0)) {
                mainActivity.accountBadge.setVisible(true);
            } else {
                mainActivity.accountBadge.clearNumber();
                mainActivity.accountBadge.setVisible(false);
            }
        }
    }
}
