package app.ui.dialog;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final AvisSendSuccessDialog owner;
    @Override
    public final void onClick(View view) {
        owner.listener.onClose();
        owner.q();
    }

    /**
     * Clicking notifies the owner's listener and then calls q() on the owner.
     */
    public DismissClickListener4(AvisSendSuccessDialog owner) {
        this.owner = owner;
    }
}
