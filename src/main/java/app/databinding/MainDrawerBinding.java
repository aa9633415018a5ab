/*
 * Binds the main drawer screen: a DrawerLayout, an avatar image, a content view and a nested
 * AnnonceListBinding3 that holds its own list views. Three variables feed it, a list of Annonce, a
 * Brand and an Integer position, each stored in a nullable public field and set through an
 * abstract setter that a subclass implements. Callers reach the nested list through
 * annonceListBinding rather than through views of this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class MainDrawerBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final ImageView avatarView;
  /**
   * A binding nested in this one; the views of the included layout are reached through it.
   */
  @NonNull
  public final AnnonceListBinding3 annonceListBinding;
  @NonNull
  public final View contentView;

  public MainDrawerBinding(Object bindingComponent, View root,
                           int localFieldCount, AppBarLayout appBarLayout,
                           CollapsingToolbarLayout collapsingToolbar, DrawerLayout drawerLayout,
                           FragmentContainerView fragmentContainer, ImageView avatarView,
                           EmptyStateView emptyState, AnnonceListBinding3 annonceListBinding,
                           View contentView, LinearLayout footerLayout, NavigationView navigationView,
                           MaterialToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.avatarView = avatarView;
    this.annonceListBinding = annonceListBinding;
    this.contentView = contentView;
  }

  @Nullable
  public List<Annonce> annonces;

  public abstract void setAnnonces(@Nullable List<Annonce> annonces);

  @Nullable
  public Brand brand;

  public abstract void setBrand(@Nullable Brand brand);

  /**
   * An Integer rather than int, so null is a valid value and must be tested before unboxing.
   */
  @Nullable
  public Integer position;

  public abstract void setPosition(@Nullable Integer position);

}
