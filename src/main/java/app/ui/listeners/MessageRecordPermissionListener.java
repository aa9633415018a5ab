/*
 * Opens the Pix picture picker after the camera and storage permission check that the chat input
 * starts. onPermissionsChecked starts the picker for any report, whether or not the permissions
 * were granted.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.activity.MessageActivity;

import java.util.List;

public class MessageRecordPermissionListener implements MultiplePermissionsListener {
    public final MessageActivity activity;

    public MessageRecordPermissionListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Opens the picker for one picture, in portrait; onActivityResult checks request code
        // 34292.
        Options options = Options.init()
                .setRequestCode(34292)
                .setCount(1)
                .setMode(Options.Mode.Picture)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Pix.start(activity, options);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request continues without a rationale screen, so the system prompt is shown again
        // for the permissions still missing.
        token.continuePermissionRequest();
    }
}
