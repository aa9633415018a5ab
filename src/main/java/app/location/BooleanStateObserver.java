/*
 * Copies each value the LiveData emits into the city picker binding's refreshing flag, casting it
 * to Boolean first.
 */
package app.location;

import androidx.lifecycle.Observer;

public final class BooleanStateObserver implements Observer {
	public final CityPickerBindingFragment viewModel;

	public BooleanStateObserver(final CityPickerBindingFragment cityPickerBindingFragment) {
		this.viewModel = cityPickerBindingFragment;
	}

	@Override
	public final void onChanged(final Object o) {
		final CityPickerBindingFragment cityPickerBindingFragment = this.viewModel;
		cityPickerBindingFragment.binding.setIsRefreshing((Boolean) o);
	}
}
