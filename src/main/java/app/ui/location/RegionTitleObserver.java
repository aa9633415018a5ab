package app.ui.location;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.model.Region;

import e.s.t;

public final class RegionTitleObserver implements t {
    public final LocationPickerDialog owner;

    @Override
    public final void d(Object value) {
        LocationPickerDialog owner = this.owner;
        Region region = (Region) value;

        TabLayout.g_2 tab = owner.binding.tabLayout.g(1);
        // The second tab may not exist yet, so it is checked before labelling.
        if (tab != null) {
            tab.b(region == null ? "Arrondissement" : region.name);
        }

    }

    public RegionTitleObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
