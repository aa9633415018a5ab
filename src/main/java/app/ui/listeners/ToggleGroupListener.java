/*
 * Login mode toggle handler that switches LoginActivity between the email and phone input layouts
 * and clears stale input.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final LoginActivity activity;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup,
                        int checkedId, boolean isChecked) {
        LoginActivity activity = this.activity;
        // secondInput is cleared on every call, including unchecks, since isChecked is never read.
        activity.binding.secondInput.setText("");
        // Email shows the first layout and clears firstInput; phone shows the second layout and
        // clears maskedInput; any other id only clears secondInput.
        if (checkedId == R.id.bt_email) {
            activity.binding.firstLayout.setVisibility(View.VISIBLE);
            activity.binding.secondLayout.setVisibility(View.GONE);
            activity.binding.firstInput.setText("");
        }
        if (checkedId == R.id.bt_phone) {
            activity.binding.firstLayout.setVisibility(View.GONE);
            activity.binding.secondLayout.setVisibility(View.VISIBLE);
            activity.binding.maskedInput.setText("");
        }
    }

    public ToggleGroupListener(LoginActivity activity) {
        this.activity = activity;
    }
}
