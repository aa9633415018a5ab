/*
 * Click handler that only dismisses the owning AnnonceDisableDialog and changes nothing else.
 */
package app.ui.dialog;

import android.view.View;

public final class ResetClickListener3 implements View.OnClickListener {
    public final AnnonceDisableDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }

    public ResetClickListener3(AnnonceDisableDialog owner) {
        this.owner = owner;
    }
}
