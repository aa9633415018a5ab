/*
 * The registration screen's cancel button uses this: a tap calls the host's onNext, moving the
 * wizard forward without submitting the form.
 */
package app.ui.listeners2;

import android.view.View;

public final class WizardNavClickListener implements View.OnClickListener {
    public final WizardRegisterFragment fragment;

    public WizardNavClickListener(WizardRegisterFragment wizardRegisterFragment) {
        this.fragment = wizardRegisterFragment;
    }

    public final void onClick(View view) {
        this.fragment.listener.onNext();
    }
}
