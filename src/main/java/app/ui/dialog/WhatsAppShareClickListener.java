/*
 * Click handler of ContactBottomSheet that reports the whatsapp channel and opens a chat with the
 * ad owner through a send link. It tries the standard app package first and the business package
 * second. If neither can handle the link, a toast is shown and the sheet stays open.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding.UiUtils;

public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final ContactBottomSheet sheet;

    public WhatsAppShareClickListener(ContactBottomSheet contactBottomSheet) {
        this.sheet = contactBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ContactBottomSheet contactBottomSheet = this.sheet;
        contactBottomSheet.sendMessage("whatsapp");

        String phoneNumberWithCountryCode = "242" + contactBottomSheet.annonce.user.phone;
        // Spaces are stripped after the fixed prefix 242 is added, so phone 12 34 becomes 2421234.
        phoneNumberWithCountryCode = phoneNumberWithCountryCode.replaceAll(" ", "");
        String message = contactBottomSheet.buildMessage();

        // Uri.encode escapes the message so spaces and characters such as & don't break the query
        // string.
        String url = "https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode + "&text=" + Uri.encode(message);
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.setData(Uri.parse(url));

        Intent businessIntent = new Intent(Intent.ACTION_VIEW);
        businessIntent.setPackage("com.whatsapp.w4b");
        businessIntent.setData(Uri.parse(url));

        if (whatsappIntent.resolveActivity(contactBottomSheet.requireContext().getPackageManager()) != null) {
            contactBottomSheet.startActivity(whatsappIntent);
            contactBottomSheet.dismiss();
        }
        else if (businessIntent.resolveActivity(contactBottomSheet.requireContext().getPackageManager()) != null) {
            contactBottomSheet.startActivity(businessIntent);
            contactBottomSheet.dismiss();
        }
        else
            UiUtils.showToast(contactBottomSheet.requireContext(),
                    "L'application Whatsapp n'a pas été trouvé sur votre mobile.");
    }
}
