/*
 * Tracks one condition (etat) chip in the fragment's selected etat ids. A check adds the id and an
 * uncheck removes it. The host is notified on every change.
 */
package app.filter.ui;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Etat;

public final class EtatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterFragment filter;

    public final Etat etat;

    public EtatCheckedListener(FilterFragment filter, Etat etat) {
        this.filter = filter;
        this.etat = etat;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterFragment filter = this.filter;
        Etat etat = this.etat;

        // There is no isClearing check here, so every check change notifies the listener.
        if (isChecked) {
            filter.selectedEtatIds.add(Long.valueOf(etat.id));
        } else {
            // Boxing to Long makes this remove the id by value, not by index.
            filter.selectedEtatIds.remove(Long.valueOf(etat.id));
        }
        filter.listener.onFilterChanged();
    }
}
