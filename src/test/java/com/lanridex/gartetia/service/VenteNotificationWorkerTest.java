/*
 * Follows a sale notification from enqueue to the shown notification. A seller signs in, and
 * VenteListeActivityTest.orderFromABuyer creates an order for them.
 * VenteNotificationWorker.enqueueNotification is then called with a title, a text, a null and the
 * order id. After polling until the work tagged with the worker's class name has finished, the
 * test checks three things. The worker fetched the order as the seller, the NotificationManager
 * holds a notification under the order id cast to int, and its content intent opens
 * VenteDetailActivity with the order id as extra.
 */
package com.lanridex.gartetia.service;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.VenteDetailActivity;
import com.lanridex.gartetia.activity.VenteListeActivityTest;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubs.backend.BackendServer;

/** Job: a sale pushed to the seller is fetched by the worker and notified, opening the sale's detail. */
@RunWith(RobolectricTestRunner.class)
public class VenteNotificationWorkerTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aPushedSaleIsFetchedAndNotifiedWithItsDetail() throws Exception {
        BackendServer backend = TestBackend.get();
        User seller = TestBackend.signIn("Vendeuse", "+242060000541");
        long orderId = VenteListeActivityTest.orderFromABuyer(backend, seller.id, "+242060000542");

        // a WorkManager for this Application, as the library's startup provider makes in the packaged app
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        // Installed before enqueueing, so the worker runs on a WorkManager built for this
        // Application.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // the push service's "vente" case
        VenteNotificationWorker.enqueueNotification(Application.instance, "Nouvelle vente", "Une commande vous attend", null, orderId);
        List<WorkInfo> work = null;
        // Polls every 10 ms, up to 6000 tries, until the tagged work exists and has reached a
        // finished state. Idling the main looper on each round lets anything the worker posts to
        // the main thread run.
        for (int i = 0; i < 6000 && (work == null || work.isEmpty() || !work.get(0).getState().isFinished()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            work = WorkManager.getInstance(Application.instance).getWorkInfosByTag(VenteNotificationWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // The GET for the order must carry the seller's id, showing the worker used the stored
        // sign-in.
        assertEquals(seller.id, (long) backend.lastRequest("GET", "v2/orders/" + orderId).userId);
        NotificationManager manager = (NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by the order id cast to int, the id under which the worker's notification is
        // expected.
        Notification shown = Shadows.shadowOf(manager).getNotification((int) orderId);
        assertEquals("Nouvelle vente", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Une commande vous attend", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(VenteDetailActivity.class.getName(), open.getComponent().getClassName());
        // The -1 default makes a missing extra fail the comparison.
        assertEquals(orderId, open.getLongExtra("_order_id", -1));
    }
}
