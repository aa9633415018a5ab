package app.ui.dialog;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final AvisSendSuccessDialog owner;

    @Override
    public final void onClick(View view) {
        // Closes the dialog via q().
        owner.q();
    }

    public DismissClickListener4(AvisSendSuccessDialog owner) {
        this.owner = owner;
    }
}
