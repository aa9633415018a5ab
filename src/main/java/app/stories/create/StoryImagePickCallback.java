/*
 * Handles the result of the image picking or editing step for a story: on a successful result that
 * carries data, it chooses an image path and hands it to the creation activity.
 */
package app.stories.create;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

/**
 * <p>Image pick results callback for a single image result
 * </p>
 */

public final class StoryImagePickCallback implements ActivityResultCallback {

    public final CreateStoryActivity activity;

    public StoryImagePickCallback(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object data) {

        ActivityResult result = (ActivityResult) data;
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            String path = intent.getStringExtra("output_path");
            boolean isEdited = intent.getBooleanExtra("is_image_edited", false);

            // When the image was not edited, the returned path is ignored and the activity's
            // earlier selectedPath is used; "is_image_edited" defaults to false, so a missing flag
            // also falls back.
            if (!isEdited) {
                path = activity.selectedPath;
            }

            activity.handleEditedMedia(path, path);
        }
    }
}
