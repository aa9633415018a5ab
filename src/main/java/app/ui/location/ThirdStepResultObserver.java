package app.ui.location;

import app.binding.UiUtils;
import app.location.DistrictStepFragment;
import app.viewmodel.state.Resource;

import e.s.t;

public final class ThirdStepResultObserver implements t {
    public final LocationPickerDialog owner;

    @Override
    public final void d(Object value) {
        LocationPickerDialog owner = this.owner;
        Resource resource = (Resource) value;

        // Loading states do nothing; only error or success act.
        if (!resource.isLoading()) {
            if (resource.isError()) {
                UiUtils.showConnectionError(owner.binding.r_3, new PreviousClickListener(owner));
            } else if (resource.isSuccess()) {
                // The third page is added only once, so repeated successes keep three pages.
                if (owner.pagerAdapter.fragments.size() < 3) {
                    owner.pagerAdapter.fragments.add(new DistrictStepFragment());
                    owner.pagerAdapter.g();
                }

                // Moves to the third page with animation.
                owner.binding.viewPager.x(2, true);
            }
        }

    }

    public ThirdStepResultObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
