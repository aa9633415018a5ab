/*
 * Checks the seller side of a chat push end to end against the shared test backend. A buyer opens
 * a dialog on the first stored annonce and adds one item, and the seller is saved as the signed-in
 * user. The worker enqueued with that item's id must then succeed, fetch the item with the
 * seller's token, and post a notification keyed by the dialog id, with the buyer's name as title
 * and the decoded text as body. WorkManager is rebuilt just before enqueueing, and the test polls
 * the work's state while idling the main looper.
 */
package com.lanridex.gartetia.service.worker;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GetMessageFromNotificationWorkerTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aPushedMessageIsFetchedAndNotified() throws Exception {
        BackendServer backend = TestBackend.get();
        long seller = backend.sellerId();
        String buyer = backend.issueToken(backend.addUser("Client", "+242060000402", "secret"));
        long annonceId = backend.store().annonces.keySet().iterator().next();
        // The dialog id returned here is what the worker's notification is keyed by, cast to int
        // further down.
        long dialog = post("v2/messages", buyer, "annonce_id=" + annonceId).get("id").getAsLong();
        // The form value is URL-encoded: each '+' decodes to a space and %3F to '?', giving the
        // "Toujours disponible ?" that the notification body must show.
        long item = post("messages/" + dialog + "/add-item", buyer, "content=Toujours+disponible+%3F").get("id").getAsLong();
        User user = new User();
        user.id = seller;
        // A token issued for the seller makes the worker's request count as the seller's, which
        // the lastRequest check reads back through its userId.
        user.authToken = backend.issueToken(seller);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);

        // a WorkManager for this Application, as the library's startup provider makes in the packaged app
        // (its instance is static across the tests of a sandbox: set anew, as the library's test helper does)
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // the push service's "message" case
        GetMessageFromNotificationWorker.enqueueMessageFetch(Application.instance, String.valueOf(item));
        List<WorkInfo> work = null;
        // Polls every 10 ms for at most 6000 rounds, about 60 seconds, while no info exists yet or
        // the first one has not finished; idling the main looper each round runs whatever was
        // posted there.
        for (int i = 0; i < 6000 && (work == null || work.isEmpty() || !work.get(0).getState().isFinished()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            // WorkManager tags each request with its worker's class name, so this finds the
            // enqueued fetch without knowing its id.
            work = WorkManager.getInstance(Application.instance).getWorkInfosByTag(GetMessageFromNotificationWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        assertEquals(seller, (long) backend.lastRequest("GET", "v2/messages/items/" + item).userId);
        NotificationManager manager = (NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getNotification((int) dialog);
        assertEquals("Client", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Toujours disponible ?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /**
     * Sends a form-encoded POST with a bearer token and returns the "result" object of the JSON
     * reply; an error status makes getInputStream throw, so the test fails at the call.
     */
    private static JsonObject post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("result");
    }
}
