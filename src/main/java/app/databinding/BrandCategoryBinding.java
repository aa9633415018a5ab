/*
 * Exposes a screen with a progress bar, a divider and three BindableRecyclerViews, two for
 * categories and one for brands, and declares the lists and loading flag bound to them. The
 * abstract setters leave storing each value and refreshing the views to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class BrandCategoryBinding extends ViewDataBinding {
	public final ProgressBar progressBar;

	public final View dividerView;

	public final BindableRecyclerView categoriesFirstView;

	public final BindableRecyclerView selectedCategoriesView;

	public final BindableRecyclerView brandsView;

	/**
	 * The two category lists back two separate recycler views, categoriesFirstView and
	 * selectedCategoriesView, and each is set on its own.
	 */
	public List<Category> mCategoriesFirst;

	public List<Category> mCategoriesSecond;

	public List<Brand> mBrands;

	/**
	 * A Boolean wrapper, so it may be null as well as true or false.
	 */
	public Boolean mIsLoading;

	/**
	 * Views are matched by position, and three of them share one type, so swapped arguments would
	 * bind the wrong list without a compile error.
	 */
	public BrandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
	, MaterialButton actionButton
	, ProgressBar progressBar
	, View dividerView
	, BindableRecyclerView categoriesFirstList
	, BindableRecyclerView categoriesSecondList
	, BindableRecyclerView brandsList
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.dividerView = dividerView;
		this.categoriesFirstView = categoriesFirstList;
		// The view passed as categoriesSecondList is the one kept as selectedCategoriesView.
		this.selectedCategoriesView = categoriesSecondList;
		this.brandsView = brandsList;
	}

	public abstract void setCategoriesFirst(List<Category> categoriesFirst);

	public abstract void setCategoriesSecond(List<Category> categoriesSecond);

	public abstract void setBrands(List<Brand> brands);

	public abstract void setIsLoading(Boolean isLoading);

	public static final int DEFAULT_VALUE = 0;
}
