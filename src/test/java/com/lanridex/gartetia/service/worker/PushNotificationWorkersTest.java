/*
 * Drives each push-notice worker through a WorkManager rebuilt before every test, then reads the
 * outcome back from Robolectric's shadow NotificationManager. run enqueues a one-time request and
 * blocks through waitFor until state reports it finished. shown finds a posted notification by its
 * title, and tapOf recovers the Intent behind a PendingIntent, so each test can check the target
 * activity and extras without launching anything. firstAnnonce reads the backend store under the
 * same lock that the notification insert takes, and the tests compare its result across calls.
 */
package com.lanridex.gartetia.service.worker;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.activity.OrderDetailActivity;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.service.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.UUID;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

/** Jobs: pushed notices (an annonce, the user's notifications, a notice about an order or annonce, an offer) become notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationWorkersTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * Runs before every test, so no test sees a WorkManager instance set up by another.
     */
    @Before
    public void aWorkManager() {
        // a WorkManager for this Application, as the library's startup provider makes in the packaged app
        // (its instance is static across the tests of a sandbox: set anew, as the library's test helper does)
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }

    /**
     * Blocks on the future for the request's info; checked exceptions are wrapped in an unchecked
     * one so this can be called from the waitFor lambda in run.
     */
    static WorkInfo.State state(UUID id) {
        try {
            return WorkManager.getInstance(Application.instance).getWorkInfoById(id).get().getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The request id is known before enqueueing and is returned once the work has finished in any
     * end state; only callers that assert SUCCEEDED check the outcome.
     */
    static UUID run(Class<? extends androidx.work.ListenableWorker> worker, Data input) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInputData(input).build();
        WorkManager.getInstance(Application.instance).enqueue(request);
        waitFor(() -> state(request.getId()).isFinished());
        return request.getId();
    }

    /** The notification posted with this title. */
    static Notification shown(String title) {
        NotificationManager manager = (NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf turns a missing title into "null", so an untitled notification never
        // matches a real title; with no match, get() throws NoSuchElementException, and with
        // several matches the first one listed wins.
        return shadowOf(manager).getAllNotifications().stream()
                .filter(n -> title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().get();
    }

    static long firstAnnonce() {
        BackendServer backend = TestBackend.get();
        synchronized (backend.store()) {
            // Takes the first key in the map's iteration order; the tests call this repeatedly and
            // compare the results, so they rely on that order staying the same between calls.
            return backend.store().annonces.keySet().iterator().next();
        }
    }

    static Intent tapOf(android.app.PendingIntent intent) {
        // Robolectric's shadow keeps the Intent the PendingIntent was built from, which exposes
        // its component and extras.
        return shadowOf(intent).getSavedIntent();
    }

    @Test
    public void aPushedAnnonceOpensItsDetail() throws Exception {
        Bundle push = new Bundle(); // an FCM message with a notification part and data
        // The gcm.n. keys are the ones RemoteMessage reads its notification part from; type and
        // annonce_id stay as data entries.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Nouvelle annonce");
        push.putString("gcm.n.body", "Un vélo près de chez vous");
        push.putString("type", "annonce");
        push.putString("annonce_id", String.valueOf(firstAnnonce()));
        // The service is built through Robolectric so it has a context; calling onMessageReceived
        // directly stands in for a delivered push, and the test then waits on
        // AnnonceNotificationWorker by its class-name tag.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).get();
        service.onMessageReceived(new RemoteMessage(push));
        waitFor(() -> {
            try {
                List<WorkInfo> work = WorkManager.getInstance(Application.instance)
                        .getWorkInfosByTag(AnnonceNotificationWorker.class.getName()).get();
                // Waits specifically for SUCCEEDED, so a failed run only ends through waitFor's
                // own limit.
                return !work.isEmpty() && work.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Notification notification = shown("Nouvelle annonce");
        assertEquals("Un vélo près de chez vous", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tapOf(notification.contentIntent);
        assertEquals(AnnonceDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(firstAnnonce(), tap.getLongExtra("_annonce_id", 0));
    }

    @Test
    public void theUsersNewNotificationsAreShownOnce() throws Exception {
        BackendServer backend = TestBackend.get();
        User user = new User();
        // The new user is saved as signed in, so the worker's request carries this user's token.
        user.id = backend.addUser("Awa", "+242060000661", "secret");
        user.authToken = backend.issueToken(user.id);
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        prefs.saveUser(user);
        long id;
        synchronized (backend.store()) {
            // The store's notification id is reused as the Android notification id, cast to int
            // when it is read back.
            id = backend.store().addNotification(user.id, "order", 1, "Commande expédiée", "Votre colis est en route.", null)
                    .get("id").getAsLong();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state(run(AppNotificationWorker.class, Data.EMPTY)));
        // With no sync saved yet, the first request sends last_sync "0".
        assertEquals("0", backend.lastRequest("GET", "users/notifications").param("last_sync"));
        NotificationManager manager = (NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification((int) id);
        assertEquals("Commande expédiée", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        long synced = prefs.getLong("notification_last_sync", 0);
        // After a successful run, the worker has saved a positive sync mark under
        // notification_last_sync.
        assertTrue(synced > 0);
        // the next run asks only for what came after
        run(AppNotificationWorker.class, Data.EMPTY);
        // The second run must send exactly the saved mark, so only newer notifications are fetched
        // and the one above is not shown again.
        assertEquals(String.valueOf(synced), backend.lastRequest("GET", "users/notifications").param("last_sync"));
    }

    @Test
    public void aNoticeAboutAnOrderOrAnAnnonceOpensIt() throws Exception {
        // the input data as the OneSignal extension puts it
        run(NotificationWorker.class, new Data.Builder().putString("title", "Commande livrée")
                .putString("message", "Votre commande est arrivée.").putString("order", "1200").build());
        Intent tap = tapOf(shown("Commande livrée").contentIntent);
        assertEquals(OrderDetailActivity.class.getName(), tap.getComponent().getClassName());
        // The "order" input 1200 arrives as the long extra order_id on an OrderDetailActivity
        // intent; an "annonce" input instead maps to _annonce_id on AnnonceDetailActivity.
        assertEquals(1200, tap.getLongExtra("order_id", 0));

        run(NotificationWorker.class, new Data.Builder().putString("title", "Baisse de prix")
                .putString("message", "Une annonce suivie a baissé.").putString("annonce", String.valueOf(firstAnnonce())).build());
        tap = tapOf(shown("Baisse de prix").contentIntent);
        assertEquals(AnnonceDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(firstAnnonce(), tap.getLongExtra("_annonce_id", 0));
    }

    @Test
    public void anEarlierOrderNoticeStillOpensItsOwnOrder() throws Exception {
        run(NotificationWorker.class, new Data.Builder().putString("title", "Commande expédiée")
                .putString("message", "Votre commande est en route.").putString("order", "1301").build());
        run(NotificationWorker.class, new Data.Builder().putString("title", "Commande confirmée")
                .putString("message", "Votre commande est confirmée.").putString("order", "1302").build());
        assertEquals(1301, tapOf(shown("Commande expédiée").contentIntent).getLongExtra("order_id", 0));
        assertEquals(1302, tapOf(shown("Commande confirmée").contentIntent).getLongExtra("order_id", 0));
    }

    @Test
    public void anOfferNoticeOffersToBuyAtTheOfferedPrice() throws Exception {
        BackendServer backend = TestBackend.get();
        String buyer = backend.issueToken(backend.addUser("Awa", "+242060000662", "secret"));
        // Creates a real offer on the first annonce at 80000 as a new buyer, so the worker has an
        // offer id the backend knows.
        long offerId = BackgroundWorkersTest.call(new okhttp3.OkHttpClient(), "v2/offers/add", buyer, okhttp3.RequestBody.create(
                "annonce_id=" + firstAnnonce() + "&price=80000", okhttp3.MediaType.parse("application/x-www-form-urlencoded")))
                .get("id").getAsLong();
        OffertNotificationWorker.enqueueOffertNotification(Application.instance, "Offre acceptée",
                "Le vendeur accepte 80 000 FCFA.", null, offerId, 80000, 3);
        // The worker fetches the offer's annonce from the backend, and this waits until that GET
        // has been served before looking for the notification.
        waitFor(() -> backend.lastRequest("GET", "v2/offers/get-annonce/" + offerId) != null);
        // The notification is posted under the offer id cast to int; waiting for it avoids reading
        // the notification list before the worker has finished.
        waitFor(() -> shadowOf((NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification((int) offerId) != null);
        Notification notification = shown("Offre acceptée");
        assertEquals("Acheter", notification.actions[0].title.toString());
        Intent buy = tapOf(notification.actions[0].actionIntent);
        assertEquals(CheckoutActivity.class.getName(), buy.getComponent().getClassName());
        // The first action, "Acheter", targets CheckoutActivity with the offered price 80000 in
        // _price and the fetched annonce serialized in _annonce.
        assertEquals(80000, buy.getIntExtra("_price", 0));
        assertEquals(firstAnnonce(), ((Annonce) buy.getSerializableExtra("_annonce")).id);
        assertEquals("Voir", notification.actions[1].title.toString());
        // Tapping the notification body opens OfferDetailActivity with the offer's id in offerId,
        // while the second action is labelled "Voir".
        Intent view = tapOf(notification.contentIntent);
        assertEquals(OfferDetailActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(offerId, view.getLongExtra("offerId", 0));
    }
}
