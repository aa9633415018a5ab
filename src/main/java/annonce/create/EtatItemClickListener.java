/*
 * Stores the tapped etat on the listing and raises a binding property change for it.
 */
package annonce.create;

import android.view.View;
import android.widget.AdapterView;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Etat;

import java.util.List;

public final class EtatItemClickListener implements AdapterView.OnItemClickListener {
    public final AdCreateFragment fragment;
    /**
     * Same list, in the same order, that EtatStateObserver used for the dropdown titles, so a
     * row's position picks the matching Etat.
     */
    public final List etats;

    public EtatItemClickListener(AdCreateFragment fragment, List etats) {
        this.fragment = fragment;
        this.etats = etats;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        Annonce annonce = this.fragment.adViewModel.annonce;
        annonce.etat = (Etat) this.etats.get(position);
        annonce.notifyPropertyChanged(56);
    }
}
