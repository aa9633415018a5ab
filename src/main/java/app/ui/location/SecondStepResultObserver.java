package app.ui.location;

import app.binding.UiUtils;
import app.location.RegionFragment;
import app.viewmodel.state.Resource;

import e.s.t;

public final class SecondStepResultObserver implements t {
    public final LocationPickerDialog owner;

    @Override
    public final void d(Object value) {
        LocationPickerDialog owner = this.owner;
        Resource resource = (Resource) value;

        // Loading states do nothing; only error or success act.
        if (!resource.isLoading()) {
            if (resource.isError()) {
                UiUtils.showConnectionError(owner.binding.r_3, new NextClickListener(owner));
            } else if (resource.isSuccess()) {
                // The second page is added only once, so repeated results do not add duplicates.
                if (owner.pagerAdapter.fragments.size() < 2) {
                    owner.pagerAdapter.fragments.add(new RegionFragment());
                    owner.pagerAdapter.g();
                }

                // Moves to the second page with animation.
                owner.binding.viewPager.x(1, true);
            }
        }

    }

    public SecondStepResultObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
