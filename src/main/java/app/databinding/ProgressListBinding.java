/*
 * Exposes a list screen with a header and footer view, a linear progress indicator and a
 * RecyclerView inside a RelativeLayout. The one bound flag, the refreshing state, is set through
 * an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {
	public final RelativeLayout container;

	public final View headerView;

	public final View footerView;

	public final LinearProgressIndicator progressBar;

	public final RecyclerView recyclerView;

	/**
	 * A Boolean wrapper that may be null, so reading it as a plain boolean needs a null check
	 * first.
	 */
	public Boolean mIsRefreshing;

	public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
	, RelativeLayout container
	, View headerView
	, View footerView
	, LinearProgressIndicator progressBar
	, RecyclerView recyclerView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.headerView = headerView;
		this.footerView = footerView;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}

	public abstract void setIsRefreshing(Boolean isRefreshing);

	public static final int DEFAULT_VALUE = 0;
}
