/*
 * Copies each Boolean from the observed LiveData into the region screen binding's loading flag, so
 * the layout's progress state follows it.
 */
package app.location;

import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {
	public final RegionFragment fragment;

	public ProgressObserver(final RegionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object o) {
		this.fragment.binding.setLoading((Boolean) o);
	}
}
