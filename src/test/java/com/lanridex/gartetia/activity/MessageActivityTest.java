/*
 * Runs chat scenarios through MessageActivity against the backend from TestBackend. The first test
 * signs a user in and starts what the packaged app's start-up providers would. It keeps a
 * MainActivity alive for the chat socket and sends a text about the first stored annonce. It then
 * acts as the seller by posting over HTTP with a seller token and checks the answers reach the
 * open chat. It also checks that a message in another conversation becomes a notification, and
 * that the Messages tab lists both conversations, newest first. The second test holds and releases
 * the record button and checks that an audio part is sent.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.fragment.main.MessageFragment;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a buyer writes to the seller about an annonce, and the seller's answers come in through the chat socket. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Calls TestBackend.get() once before the tests of this class.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aSentTextReachesTheSellerAndTheAnswerArrivesThroughTheSocket() throws Exception {
        BackendServer server = TestBackend.get();
        PreferenceHelper.instance = null; // as in a new process: it keeps the user id of an earlier test
        User user = TestBackend.signIn("Awa", "+242060000091"); // signed in as the login code stores it
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
        // what the platform's and the work library's start-up providers make in the packaged app
        FirebaseApp.initializeApp(Application.instance);
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        // The WorkManager instance is built from the configuration above and installed as the
        // delegate before any activity runs.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // the main screen keeps the chat socket open while it lives
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting until the socket reports this user as logged in lets the seller's later answers
        // reach the app through it.
        waitFor(() -> TestBackend.socket().isLogged(user.id));

        // Only the id is set on this annonce.
        Annonce annonce = new Annonce(); // as the annonce detail's message button sends it
        // The first key of the stored annonces is used, so the store must hold at least one
        // annonce.
        annonce.id = server.store().annonces.keySet().iterator().next();
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class,
                new Intent(Application.instance, MessageActivity.class).putExtra("annonce", annonce)).setup();
        MessageActivity chat = screen.get();
        // The chat must have an adapter and must have requested this dialog's messages before the
        // test types, so the history load is done.
        waitFor(() -> chat.adapter != null && server.lastRequest("GET", "v2/messages/" + chat.dialog.id) != null);
        chat.binding.messageInput.getInputEditText().setText("Bonjour, toujours disponible ?");
        chat.binding.messageInput.getButton().performClick();
        // The app sends to this path, and the seller's answers below are posted to the same one.
        String send = "messages/" + chat.dialog.id + "/add-item";
        waitFor(() -> server.lastRequest("POST", send) != null);
        RecordedRequest sent = server.lastRequest("POST", send);
        assertEquals("Bonjour, toujours disponible ?", sent.param("content"));
        // The receiver of the buyer's message is the seller.
        assertEquals(String.valueOf(server.sellerId()), sent.param("receiver_id"));

        // the seller answers from their own device
        String seller = server.issueToken(server.sellerId());
        // The body is URL-encoded form data: %2C is a comma and + a space, so the chat must show
        // "Oui, passez demain.".
        long answerId = post(send, seller, "content=Oui%2C+passez+demain.").get("id").getAsLong();
        waitFor(() -> shown(chat).contains("Oui, passez demain."));
        assertTrue(shown(chat).contains("Bonjour, toujours disponible ?"));
        // The app fetched the new item by its id as this user, so the socket event led to a GET of
        // that message.
        assertEquals(Long.valueOf(user.id), server.lastRequest("GET", "v2/messages/items/" + answerId).userId);

        // a message of another conversation stays out of this chat and is notified
        Iterator<Long> annonces = server.store().annonces.keySet().iterator();
        // The first annonce is skipped and the second opens another conversation, so the store
        // needs at least two annonces.
        annonces.next();
        long other = post("v2/messages", user.authToken, "annonce_id=" + annonces.next()).get("id").getAsLong();
        post("messages/" + other + "/add-item", seller, "content=Et+l%27autre+annonce+%3F");
        NotificationManager manager = (NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the other conversation's id cast to int.
        waitFor(() -> Shadows.shadowOf(manager).getNotification((int) other) != null);
        assertFalse(shown(chat).contains("Et l'autre annonce ?"));
        // Closing the chat leaves only the main screen alive for the tab check.
        screen.pause().stop().destroy();

        // both conversations are listed in the Messages tab; a new message moves its row to the top
        main.get().bottomBar.setSelectedItemId(R.id.action_message);
        NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Both the right fragment and two rows are awaited, one row for each conversation.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MessageFragment
                && ((MessageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.recyclerView.getChildCount() == 2);
        RecyclerView rows = ((MessageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.recyclerView;
        assertTrue(texts(rows).contains("Oui, passez demain."));
        post(send, seller, "content=A+demain.");
        // A new message in the first conversation must move its row to position 0 with that text
        // as its last message.
        waitFor(() -> "A demain.".equals(((TextView) rows.getChildAt(0).findViewById(R.id.dialogLastMessage)).getText().toString()));
        View row = rows.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The top row must have a height and end inside the root view, so it is fully on screen.
        assertTrue(row.getHeight() > 0 && at[1] + row.getHeight() <= row.getRootView().getHeight());
        main.pause().stop().destroy();
    }

    @Test
    public void aHeldRecordButtonRecordsAndSendsAVoiceMessage() throws Exception {
        BackendServer server = TestBackend.get();
        // The same reset as in the first test applies here.
        PreferenceHelper.instance = null;
        User user = TestBackend.signIn("Ines", "+242060000092"); // signed in as the login code stores it
        // Both permissions are granted up front, so recording starts without a permission request.
        Shadows.shadowOf(Application.instance).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Annonce annonce = new Annonce();
        annonce.id = server.store().annonces.keySet().iterator().next();
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class,
                new Intent(Application.instance, MessageActivity.class).putExtra("annonce", annonce)).setup();
        MessageActivity chat = screen.get();
        // Both the adapter and isListenForRecord are awaited before the press.
        waitFor(() -> chat.adapter != null && chat.binding.recordButton.isListenForRecord());

        // The ACTION_DOWN event starts recording; the test waits until a recorder exists.
        chat.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> chat.recorder != null);
        // Three bytes written to voicePath give the recording file content.
        Files.write(Paths.get(chat.voicePath), new byte[]{1, 2, 3}); // what the microphone gave
        // Advancing the virtual clock by two seconds gives the recording a duration before
        // release.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // ACTION_UP ends the hold and should send the voice message.
        chat.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        String send = "messages/" + chat.dialog.id + "/add-item";
        waitFor(() -> server.lastRequest("POST", send) != null);
        // A file entry starting with "audio:" marks the sent audio part.
        assertTrue(server.lastRequest("POST", send).files.stream().anyMatch(f -> f.startsWith("audio:")));
        // After sending, the recorder must be cleared.
        assertEquals(null, chat.recorder);
        screen.pause().stop().destroy();
    }

    private static JsonObject post(String path, String token, String form) throws Exception {
        // The path is appended to the backend's base url, so callers pass it without a leading
        // slash.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        // The form string must already be URL-encoded; it is written as UTF-8 bytes.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, so a failed post fails the
        // test; otherwise the "result" object is returned, and its "id" is what callers read.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("result");
    }

    private static List<String> shown(MessageActivity chat) {
        // Measuring and laying out at a fixed 1080x1920 size binds the visible message rows before
        // their texts are read.
        View list = chat.binding.messagesList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }
}
