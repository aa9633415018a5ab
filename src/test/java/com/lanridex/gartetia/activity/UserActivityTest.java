package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fxn.pix.Pix;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

/** Job: a signed-in user changes the profile picture and the name, and saves the profile. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aPickedPictureIsUploadedAndTheEditedProfileSaved() throws Exception {
        BackendServer server = TestBackend.get();
        PreferenceHelper.instance = null;
        User user = new User();
        user.id = server.addUser("Paul", "+242060000093", "secret");
        user.name = "Paul";
        user.authToken = server.issueToken(user.id);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> server.lastRequest("GET", "v2/users/" + user.id) != null && !screen.categories.isEmpty());

        File picture = File.createTempFile("photo", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        screen.pickProfilePicture(); // what the photo's click and its dialog's "change" lead to
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, picked));
        String upload = "users/" + user.id + "/update-media";
        waitFor(() -> server.lastRequest("POST", upload) != null && screen.user.media != null);
        assertEquals(1, server.lastRequest("POST", upload).files.size());
        assertTrue(screen.user.profilePic.contains("user-" + user.id));
        assertEquals(screen.user.profilePic, PreferenceHelper.getInstance(Application.instance).getUser().media.getUrl());

        screen.binding.titleInput.setText("Paul Mavoungou");
        screen.binding.submitButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("Paul Mavoungou", server.lastRequest("POST", "users/update").json.getAsJsonObject().get("name").getAsString());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
