/*
 * Call button handler of ContactBottomSheet: it reports the phone channel, then asks the Dexter
 * library for the CALL_PHONE permission.
 */
package app.ui.dialog;

import android.view.View;

import com.karumi.dexter.Dexter;

public final class PhoneCallClickListener implements View.OnClickListener {
    public final ContactBottomSheet sheet;

    public PhoneCallClickListener(ContactBottomSheet contactBottomSheet) {
        this.sheet = contactBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ContactBottomSheet contactBottomSheet = this.sheet;
        // Runs before the permission check, so the channel is reported even if permission is
        // refused.
        contactBottomSheet.sendMessage("phone");
        Dexter.withActivity(contactBottomSheet.requireActivity()).withPermission("android.permission.CALL_PHONE").withListener(new CallPermissionListener(contactBottomSheet)).check();
    }
}
