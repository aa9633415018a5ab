package app.ui.dialog;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final AvisSendSuccessDialog owner;

    @Override
    public final void onClick(View view) {
        owner.listener.onSendSuccess();
        owner.dismiss();
    }

    /**
     * Clicking notifies the owner's listener and then dismisses the owner.
     */
    public DismissClickListener4(AvisSendSuccessDialog owner) {
        this.owner = owner;
    }
}
