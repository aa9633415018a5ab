/*
 * Holds a title text and a BindableRecyclerView for one ItemFeed, plus the ItemFeed itself, which
 * has no setter here and is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.widget.BindableRecyclerView;

public abstract class ItemFeedBinding2 extends ViewDataBinding {
	public final BindableRecyclerView recyclerView;

	public final TextView titleText;

	public ItemFeed mItemFeed;

	public ItemFeedBinding2(Object _bindingComponent, View _root, int _localFieldCount
	, BindableRecyclerView recyclerView
	, TextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

}
