package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.AnnonceOffre;

public final class DeliverableCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UpdateAnnoncesDialogFragment owner;
    public final int position;

    public DeliverableCheckListener(UpdateAnnoncesDialogFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isLivrable) {
        // Marks the offer at the bound position as selected for sending, or drops it from the
        // selection. The position is fixed when the listener is created.
        AnnonceOffre offre = this.owner.annonceOffres.get(this.position);
        offre.selected = isLivrable;
        this.owner.selectedAnnonces.remove(offre);
        if (isLivrable) {
            this.owner.selectedAnnonces.add(offre);
        }
    }
}
