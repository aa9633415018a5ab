/*
 * Exposes a category list screen with an action button, a BindableRecyclerView and a nested
 * shimmer binding, and leaves the bound category list to an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class CategoryListBinding2 extends ViewDataBinding {
	public final MaterialButton actionButton;

	/**
	 * Holds another binding object rather than a view, so its views are reached through it.
	 */
	public final ShimmerBinding shimmer;

	public final BindableRecyclerView recyclerView;

	public List<Category> mCategories;

	public CategoryListBinding2(Object _bindingComponent, View _root, int _localFieldCount
	, MaterialButton actionButton
	, ShimmerBinding shimmer
	, LinearLayout emptyView
	, BindableRecyclerView recyclerView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.shimmer = shimmer;
		this.recyclerView = recyclerView;
	}

	public abstract void setCategories(List<Category> categories);

	public static final int DEFAULT_VALUE = 0;
}
