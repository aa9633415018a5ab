/*
 * Runs the app's background jobs against the TestBackend server. MessageLoaderWorker must fetch
 * and notify a new message, and AudioDownloadWorker must download a voice message and then reuse
 * the saved file. PostAnnonceWorker must upload two ads queued back to back, and
 * AnnoncePublicatorService must publish an ad and announce it by local broadcast. Each test gets
 * its WorkManager from PushNotificationWorkersTest's setup and reuses that class's run, state and
 * shown helpers. Tests that add ads to the shared store remove them at the end.
 */
package com.lanridex.gartetia.service.worker;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.service.worker.PushNotificationWorkersTest.run;
import static com.lanridex.gartetia.service.worker.PushNotificationWorkersTest.shown;
import static com.lanridex.gartetia.service.worker.PushNotificationWorkersTest.state;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.MessageActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.MessageItem;
import com.lanridex.gartetia.model.PostAnnonceRequest;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.service.AnnoncePublicatorService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Jobs: new messages are fetched in the background, a voice message is downloaded, an annonce is published by the service. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkersTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Before
    public void aWorkManager() {
        // Reuses the other class's @Before body by calling it on a throwaway instance.
        new PushNotificationWorkersTest().aWorkManager();
    }

    static void signIn(long id) {
        // Parses the server's user record with the app's own Gson setup, adds a freshly issued
        // token, and saves the user through PreferenceHelper, so the app's API calls go out as
        // that user.
        User user = ApiClient.buildGson().create().fromJson(TestBackend.get().user(id), User.class);
        user.authToken = TestBackend.get().issueToken(id);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
    }

    /** A buyer writes to a new seller about the seller's (offline) annonce; returns the item as the API gives it. */
    static JsonObject aMessageToANewSeller(String phone, MultipartBody.Builder item) throws Exception {
        // Seeds a seller and an offline annonce in the store, posts the message as a buyer over
        // plain OkHttp, and only then signs the app in as the seller, who is the receiver.
        BackendServer backend = TestBackend.get();
        long seller = backend.addUser("Koffi", phone, "secret");
        long annonceId;
        // Store changes are made under the store's monitor, as every access in these tests does.
        synchronized (backend.store()) {
            JsonObject a = backend.store().newAnnonce(seller, "Radio ancienne", "Fonctionne.", 15000, 31, 1, 1, 1, 100, 300);
            a.addProperty("is_online", false); // out of the other tests' lists
            annonceId = a.get("id").getAsLong();
        }
        // The buyer's phone is the seller's with a 9 appended, so one argument yields two distinct
        // users.
        String buyer = backend.issueToken(backend.addUser("Binta", phone + "9", "secret"));
        OkHttpClient http = new OkHttpClient();
        // The dialog about the annonce is created first, and its returned id is needed for the
        // second call that adds the item.
        JsonObject dialog = call(http, "v2/messages", buyer, RequestBody.create("annonce_id=" + annonceId,
                MediaType.parse("application/x-www-form-urlencoded")));
        // setType(FORM) makes the body multipart/form-data; callers pass only the parts.
        JsonObject sent = call(http, "messages/" + dialog.get("id").getAsLong() + "/add-item", buyer,
                item.setType(MultipartBody.FORM).build());
        signIn(seller);
        return sent;
    }

    /**
     * Posts with a bearer token to the server's base URL plus the path and returns the "result"
     * object of the JSON reply. The response is closed by try-with-resources, and a reply without
     * "result" yields null.
     */
    static JsonObject call(OkHttpClient http, String path, String token, RequestBody body) throws Exception {
        Request request = new Request.Builder().url(TestBackend.get().url() + path)
                .header("Authorization", "Bearer " + token).post(body).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result");
        }
    }

    @Test
    public void newMessagesAreFetchedAndNotified() throws Exception {
        BackendServer backend = TestBackend.get();
        JsonObject item = aMessageToANewSeller("+242060000671",
                new MultipartBody.Builder().addFormDataPart("content", "Est-elle toujours à vendre ?"));
        // run executes the worker with empty input data, and state gives its resulting state.
        assertEquals(WorkInfo.State.SUCCEEDED, state(run(MessageLoaderWorker.class, Data.EMPTY)));
        // receiver_id of the sent item is the seller, so this checks the fetch was made with the
        // seller's sign-in.
        assertEquals(Long.valueOf(item.get("receiver_id").getAsLong()), backend.lastRequest("GET", "v2/messages/fetch-new-messages").userId);
        Notification notification = shown("Binta");
        assertEquals("Est-elle toujours à vendre ?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MessageActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aVoiceMessageIsDownloadedOnce() throws Exception {
        // Only the round trip matters: the downloaded file is compared byte for byte with these
        // bytes.
        byte[] audio = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 1, 2, 3, 4};
        JsonObject sent = aMessageToANewSeller("+242060000672", new MultipartBody.Builder()
                .addFormDataPart("voice_duration", "3")
                .addFormDataPart("audio", "voice.mp4", RequestBody.create(audio, MediaType.parse("audio/mp4"))));
        MessageItem item = ApiClient.buildGson().create().fromJson(sent, MessageItem.class);

        UUID id = AudioDownloadWorker.enqueueDownload(Application.instance, item);
        waitFor(() -> state(id).isFinished());
        WorkInfo done = WorkManager.getInstance(Application.instance).getWorkInfoById(id).get();
        assertEquals(WorkInfo.State.SUCCEEDED, done.getState());
        File file = new File(done.getOutputData().getString("path"));
        assertArrayEquals(audio, Files.readAllBytes(file.toPath()));
        // The download path is voiceUrl with the server's base URL stripped, the form in which
        // requests() matches paths.
        String download = item.voiceUrl.substring(TestBackend.get().url().length());
        assertEquals(1, TestBackend.get().requests("GET", download).size());
        // played again: the saved file is used
        UUID again = AudioDownloadWorker.enqueueDownload(Application.instance, item);
        waitFor(() -> state(again).isFinished());
        assertEquals(file.getPath(), WorkManager.getInstance(Application.instance).getWorkInfoById(again).get().getOutputData().getString("path"));
        // The count staying at 1 shows the second run returned the saved path without requesting
        // the file again.
        assertEquals(1, TestBackend.get().requests("GET", download).size());
    }

    @Test
    public void twoAdsPublishedBackToBackAreBothUploaded() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Fatou", "+242060000674", "secret");
        signIn(me);
        List<UUID> works = new ArrayList<>();
        for (String name : List.of("Chaise pliante", "Lampe de bureau")) {
            PostAnnonceRequest request = new PostAnnonceRequest();
            request.name = name;
            request.description = "Comme neuve.";
            request.prix = 5000;
            works.add(PostAnnonceWorker.enqueuePostAnnonce(Application.instance, request));
        }
        // The second work is enqueued while the first may still run; it must still be known after
        // the first ends and must succeed too.
        waitFor(() -> state(works.get(0)).isFinished());
        assertNotNull(WorkManager.getInstance(Application.instance).getWorkInfoById(works.get(1)).get());
        waitFor(() -> state(works.get(1)).isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, state(works.get(1)));
        // The last two POSTs must be the two ads in the order they were enqueued.
        List<RecordedRequest> sent = backend.requests("POST", "v2/annonces");
        assertEquals("Lampe de bureau", sent.get(sent.size() - 1).param("name"));
        assertEquals("Chaise pliante", sent.get(sent.size() - 2).param("name"));
        synchronized (backend.store()) {
            // the stand-in is shared by the test classes of a run: the other tests see the seeded ads
            backend.store().annonces.values().removeIf(a -> a.get("user_id").getAsLong() == me);
        }
    }

    @Test
    public void theServicePublishesAnAnnonce() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Moussa", "+242060000673", "secret");
        signIn(me);
        Annonce annonce = new Annonce();
        annonce.name = "Table en bois";
        annonce.description = "Table pour six.";
        annonce.price = 30000;
        List<Annonce> published = new ArrayList<>();
        // The receiver collects the Annonce carried by the local success broadcast; the list is
        // then read by the wait below.
        LocalBroadcastManager.getInstance(Application.instance).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                published.add((Annonce) intent.getSerializableExtra("_annonce_extra"));
            }
        }, new android.content.IntentFilter(AnnoncePublicatorService.uploadSuccessAction));

        AnnoncePublicatorService service = Robolectric.buildService(AnnoncePublicatorService.class).create().get();
        // onHandleIntent is called directly on the created service, so the publishing runs on the
        // test thread instead of being started through the system.
        service.onHandleIntent(new Intent(Application.instance, AnnoncePublicatorService.class).putExtra("_annonce_extra", annonce));
        // Waits until the success broadcast has reached the receiver.
        waitFor(() -> published.size() == 1);
        RecordedRequest sent = backend.lastRequest("POST", "v2/annonces");
        assertEquals(Long.valueOf(me), sent.userId);
        // The annonce travels as a JSON form part named "annonce", parsed here to check its name.
        JsonObject part = JsonParser.parseString(sent.param("annonce")).getAsJsonObject();
        assertEquals("Table en bois", part.get("name").getAsString());
        assertEquals("Table en bois", published.get(0).name);
        synchronized (backend.store()) {
            // The stored record is found by the id in the broadcast annonce, showing the server
            // assigned that id and put the ad online.
            JsonObject stored = backend.store().annonces.get(published.get(0).id);
            assertEquals(me, stored.get("user_id").getAsLong());
            assertTrue(stored.get("is_online").getAsBoolean());
            // the stand-in is shared by the test classes of a run: the other tests see the seeded ads
            backend.store().annonces.remove(published.get(0).id);
        }
    }
}
