/*
 * Data-binding contract for a feed screen under a collapsing toolbar, with a static inflate that
 * builds it from the fragment_feed layout. The included toolbar is held as its own nested binding,
 * so its views are reached through toolbarInclude.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.R;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;
	public final ProgressBar progressBar;
	public final EmptyStateView emptyState;
	public final ShimmerBinding4 toolbarInclude;
	public final View viewContainer;
	public final RecyclerView recyclerView;

	static {
		DEFAULT_ID = 0;
	}

	public CollapsingToolbarBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ProgressBar progressBar2, EmptyStateView emptyStateView, ShimmerBinding4 shimmerBinding, View view2, RecyclerView recyclerView2, Toolbar toolbar) {
		super(obj, view, i);
		this.progressBar = progressBar2;
		this.emptyState = emptyStateView;
		this.toolbarInclude = shimmerBinding;
		this.viewContainer = view2;
		this.recyclerView = recyclerView2;
	}

    /**
     * Inflates fragment_feed and binds it.
     */
    public static CollapsingToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the app-wide default binding component and
        // returns the binding built for it. That binding must be a CollapsingToolbarBinding, or
        // the return cast fails with ClassCastException. With attachToRoot false, the caller must
        // add the root view to a parent itself.
        return inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
