package app.ui.dialog;

import android.widget.CompoundButton;

public final class DeliverableCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UpdateAnnoncesDialogFragment owner;
    public final int position;

    public DeliverableCheckListener(UpdateAnnoncesDialogFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isLivrable) {
        // Writes the checked state straight into the dialog's offer list at the bound position. The
        // position is fixed when the listener is created.
        this.owner.annonceOffres.get(this.position).isLivrable = isLivrable;
    }
}
