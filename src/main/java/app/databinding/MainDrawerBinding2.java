/*
 * Abstract binding for a main screen built around a drawer: it keeps the DrawerLayout, a scrim
 * view, a categories list and the binding of a nested annonce list layout. Its model is a single
 * category, lists of annonces and categories, and a count. Each is set through an abstract setter
 * that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class MainDrawerBinding2 extends ViewDataBinding {
  public final DrawerLayout drawer;

  /**
   * A binding object, not a view, for a nested layout; that layout's views are reached through its
   * own fields.
   */
  public final AnnonceListBinding3 contentLayout;

  public final View scrim;

  public final BindableRecyclerView categoriesList;

  public Category mCategory;

  public List<Annonce> mAnnonces;

  public List<Category> mCategories;

  /**
   * Integer, so null is possible, and it is the value after construction.
   */
  public Integer mCount;

  public MainDrawerBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      CollapsingToolbarLayout toolbarLayout, DrawerLayout drawer,
      FragmentContainerView mapFragment, EmptyStateView emptyState,
      AnnonceListBinding3 contentLayout, View scrim,
      NavigationView navigationView, BindableRecyclerView categoriesList,
      MaterialToolbar toolbar) {
    // Runs before the four fields below are set, because Java puts the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.contentLayout = contentLayout;
    this.scrim = scrim;
    this.categoriesList = categoriesList;
  }

  public abstract void setAnnonces(List<Annonce> annonces);

  public abstract void setCategory(Category category);

  public abstract void setCategories(List<Category> categories);

  public abstract void setCount(Integer count);
}
