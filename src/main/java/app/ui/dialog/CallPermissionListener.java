/*
 * Handles the result of a Dexter runtime permission request for phone calls on behalf of a
 * ContactBottomSheet. If permission is granted, it places the call directly with ACTION_CALL. If
 * denied, it falls back to ACTION_DIAL, which only opens the dialer with the number filled in. In
 * both cases the sheet is dismissed afterwards.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class CallPermissionListener implements PermissionListener {
    public final ContactBottomSheet contactHost;

    public CallPermissionListener(ContactBottomSheet contactBottomSheet) {
        this.contactHost = contactBottomSheet;
    }

    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intent intent = new Intent("android.intent.action.CALL");
        // The tel: URI is "+242" followed by the listing owner's stored phone string, with no
        // other formatting.
        intent.setData(Uri.parse("tel:+242" + this.contactHost.annonce.user.phone));
        this.contactHost.startActivity(intent);
        this.contactHost.dismiss();
    }

    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", "+242" + this.contactHost.annonce.user.phone, null));
        this.contactHost.startActivity(intent);
        this.contactHost.dismiss();
    }

    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continues the request without showing any explanation, so the outcome still arrives
        // through one of the two callbacks above.
        permissionToken.continuePermissionRequest();
    }
}
