/*
 * Reacts to the region load result. Loading states are ignored, and an error shows a connection
 * error whose retry reloads regions. On success the region page is added if it is missing and the
 * pager scrolls to it.
 */
package app.ui.location;

import app.binding.UiUtils;
import app.location.RegionFragment;
import app.viewmodel.state.Resource;
import androidx.lifecycle.Observer;

public final class SecondStepResultObserver implements Observer<Object> {
    public final LocationPickerDialog owner;

    @Override
    public final void onChanged(Object value) {
        LocationPickerDialog owner = this.owner;
        Resource resource = (Resource) value;

        if (!resource.loading) {
            if (resource.isError()) {
                UiUtils.showConnectionError(owner.binding.getRoot(), new NextClickListener(owner));
            } else if (resource.isSuccess()) {
                // The size check adds the page only once, so a later success with two or more
                // pages just scrolls back to page 1.
                if (owner.pagerAdapter.fragments.size() < 2) {
                    owner.pagerAdapter.fragments.add(new RegionFragment());
                    owner.pagerAdapter.notifyDataSetChanged();
                }

                owner.binding.viewPager.setCurrentItem(1, true);
            }
        }

    }

    public SecondStepResultObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
