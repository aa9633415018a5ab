/*
 * Handles the result of a multi-permission request on the chat screen. When every permission is
 * granted, the record button starts listening for recordings and its click listener is cleared.
 * Any permanent denial shows the permission dialog instead.
 */
package app.ui.listeners;

import app.binding.UiUtils;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.activity.MessageActivity;

import java.util.List;

public class MessagePermissionListener implements MultiplePermissionsListener {
    public final MessageActivity activity;

    public MessagePermissionListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.binding.recordButton.setListenForRecord(true);
            activity.binding.recordButton.setOnRecordClickListener(null);
        }
        // The two checks are independent, so a report with some permissions denied but none
        // permanently skips both branches and changes nothing.
        if (report.isAnyPermissionPermanentlyDenied()) {
            UiUtils.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request continues without showing a rationale, so the system permission prompt
        // appears again.
        token.continuePermissionRequest();
    }
}
