/*
 * Reacts to the district load result. Loading states are ignored, and an error shows a connection
 * error whose retry reloads districts. On success the district page is added if it is missing and
 * the pager scrolls to it.
 */
package app.ui.location;

import app.binding.UiUtils;
import app.location.DistrictStepFragment;
import app.viewmodel.state.Resource;
import androidx.lifecycle.Observer;

public final class ThirdStepResultObserver implements Observer<Object> {
    public final LocationPickerDialog owner;

    @Override
    public final void onChanged(Object value) {
        LocationPickerDialog owner = this.owner;
        Resource resource = (Resource) value;

        if (!resource.loading) {
            if (resource.isError()) {
                UiUtils.showConnectionError(owner.binding.getRoot(), new PreviousClickListener(owner));
            } else if (resource.isSuccess()) {
                // The size check adds the page only once, so a later success with three or more
                // pages just scrolls back to page 2.
                if (owner.pagerAdapter.fragments.size() < 3) {
                    owner.pagerAdapter.fragments.add(new DistrictStepFragment());
                    owner.pagerAdapter.notifyDataSetChanged();
                }

                owner.binding.viewPager.setCurrentItem(2, true);
            }
        }

    }

    public ThirdStepResultObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
