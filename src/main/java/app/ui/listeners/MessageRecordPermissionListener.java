package app.ui.listeners;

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

    /**
     * Opens the picker whatever the report says, even if permissions were denied.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Opens the Pix picker with the chosen options.
        b.j.d.a options = new b.j.d.a();
        options.i = 34292;
        options.h = 1;
        options.n = 2;
        options.p = 1;
        Pix.U(activity, options);
    }

    /**
     * Continues the request at once instead of showing a rationale.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
