/*
 * Stores, on the issue screen, the id of the reason picked from its dropdown, reaching the
 * activity through the callback that built the list.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lanridex.gartetia.model.Motif;

import java.util.List;

public final class MotifItemClickListener implements AdapterView.OnItemClickListener {
    public final MotifListCallback owner;
    public final List motifs;

    public MotifItemClickListener(MotifListCallback owner, List motifs) {
        this.owner = owner;
        this.motifs = motifs;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        MotifListCallback owner = this.owner;
        List motifs = this.motifs;
        // The position indexes the raw list of Motif objects, so that list must be in the same
        // order as the names the adapter shows.
        owner.activity.selectedMotifId = ((Motif) motifs.get(position)).id;
    }
}
