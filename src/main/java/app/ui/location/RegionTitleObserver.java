/*
 * Keeps the second tab's text in step with the selected region, showing "Arrondissement" when the
 * value is null.
 */
package app.ui.location;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.model.Region;
import androidx.lifecycle.Observer;

public final class RegionTitleObserver implements Observer<Object> {
    public final LocationPickerDialog owner;

    @Override
    public final void onChanged(Object value) {
        LocationPickerDialog owner = this.owner;
        Region region = (Region) value;

        // A missing tab is skipped, so a value can arrive before the second tab exists without
        // failing.
        TabLayout.Tab tab = owner.binding.tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(region == null ? "Arrondissement" : region.name);
        }

    }

    public RegionTitleObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
