/*
 * Click handler of ContactBottomSheet that reports the sms channel, opens an SMS addressed to the
 * ad owner with a prefilled body, then closes the sheet.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SmsShareClickListener implements View.OnClickListener {
    public final ContactBottomSheet sheet;

    public SmsShareClickListener(ContactBottomSheet contactBottomSheet) {
        this.sheet = contactBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ContactBottomSheet contactBottomSheet = this.sheet;
        contactBottomSheet.sendMessage("sms");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // The smsto scheme takes the phone number as stored; sms_body carries the text from
        // buildMessage.
        smsIntent.setData(Uri.parse("smsto:" + contactBottomSheet.annonce.user.phone));
        smsIntent.putExtra("sms_body", contactBottomSheet.buildMessage());
        contactBottomSheet.startActivity(smsIntent);
        contactBottomSheet.dismiss();
    }
}
