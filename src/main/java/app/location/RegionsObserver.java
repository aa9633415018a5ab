/*
 * Feeds RegionFragment's adapter from the regions resource, following the same state rules as the
 * district step observer. Rows are built with CallbackFactory.toListItems and diffed by the
 * adapter against what is already on screen.
 */
package app.location;

import androidx.lifecycle.Observer;

import app.ui.adapter.DiffListAdapter;
import app.viewmodel.state.Resource;

import util.CallbackFactory;

import java.util.ArrayList;
import java.util.List;

public final class RegionsObserver implements Observer {
	public final RegionFragment fragment;

	public RegionsObserver(final RegionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object o) {
		final RegionFragment fragment = this.fragment;
		final Resource resource = (Resource) o;
		// Idle and error (a failed request) empty the list; loading keeps what is shown.
		if (resource.isIdle() || resource.isError()) {
			final DiffListAdapter adapter = fragment.adapter;
			final ArrayList list = new ArrayList<>();
			// The differ receives a new empty list and so removes every shown row.
			adapter.differ.submitList(list, null);
		} else if (resource.isSuccess()) {
			final DiffListAdapter adapter = fragment.adapter;
			// The success data is cast to a raw List before being converted into rows.
			final List<ListItem> list = CallbackFactory.toListItems((List)resource.data);
			adapter.differ.submitList(list, null);
		}
	}
}
