/*
 * Keeps the fragment's selected annonce metas in step with one meta chip. Each chip gets its own
 * listener bound to one AnnonceMeta. A check adds the meta to both the object list and the id
 * list, and an uncheck removes it from both. The host is then told about the change.
 */
package app.filter.ui;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.AnnonceMeta;

public final class AnnonceMetaChipListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterFragment filter;

    public final AnnonceMeta meta;

    public AnnonceMetaChipListener(FilterFragment filter, AnnonceMeta meta) {
        this.filter = filter;
        this.meta = meta;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterFragment filter = this.filter;
        AnnonceMeta meta = this.meta;

        // Reset sets isClearing while it unchecks chips, so this listener stays silent and reset
        // notifies the host just once.
        if (!filter.isClearing) {
            if (isChecked) {
                filter.selectedAnnonceMetas.add(meta);
                filter.selectedAnnonceIds.add(Long.valueOf(meta.id));
            } else {
                // Boxing to Long makes this call List.remove(Object), so the id is removed by
                // value and not by index.
                filter.selectedAnnonceIds.remove(Long.valueOf(meta.id));
                filter.selectedAnnonceMetas.remove(meta);
            }
            filter.listener.onFilterChanged();
        }
    }
}
