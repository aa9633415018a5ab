/*
 * Click handler that fills a CreateCouponDialog's code field with a random six-character code. The
 * first four characters are drawn by SecureRandom from the 36-character alphabet below, and the
 * last two are the final two digits of the current year.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import java.security.SecureRandom;
import java.util.Calendar;

public final class GenerateCodeListener implements View.OnClickListener {
    public final CreateCouponDialog dialog;

    public GenerateCodeListener(CreateCouponDialog createCouponDialog) {
        this.dialog = createCouponDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = this.dialog.binding.layoutInputValue.getEditText();
        String valueOf = String.valueOf(Calendar.getInstance().get(1));
        StringBuilder sb = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 4; i++) {
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(36)));
        }
        // Calendar field 1 is YEAR; for a four-digit year, substring(2, 4) keeps its last two
        // digits, so the code looks like "K7Q2" followed by those two digits.
        sb.append(valueOf.substring(2, 4));
        editText.setText(sb.toString().toUpperCase());
    }
}
