/*
 * Opens the location picker on the profile screen, starting from the user's current district, and
 * sends the chosen location back to the activity through a UserActivityHolder.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.location.LocationPickerFragment;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.District;

public final class UserDistrictClickListener implements View.OnClickListener {
    public final UserActivity activity;

    public UserDistrictClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // activity.user must be non-null here, while its district may be null and is passed as it
        // is.
        District district = activity.user.district;
        Bundle bundle = new Bundle();
        bundle.putSerializable("district", district);
        bundle.putBoolean("delivery", false);
        LocationPickerFragment fragment = new LocationPickerFragment();
        fragment.setArguments(bundle);
        // The listener is set as a field after the arguments and before show, so it is in place
        // before the picker is displayed.
        fragment.listener = new UserActivityHolder(activity);
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }
}
