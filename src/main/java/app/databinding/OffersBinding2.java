/*
 * Binds a list of Offer to the home offer screen, which shows a progress bar, an empty state, a
 * content layout with top and bottom views, and a pull-to-refresh list. The offers arrive through
 * the abstract setOffers, and the static inflate builds the binding from fragment_home_offer with
 * the default binding component. Several constructor arguments are stored under different field
 * names, noted where they are assigned.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.R;

import java.util.List;

public abstract class OffersBinding2 extends ViewDataBinding {

  public static final int LAYOUT_ID;

  static {
    LAYOUT_ID = 0;
  }

  // Views
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final EmptyStateView emptyView;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final View topView;
  @NonNull
  public final View bottomView;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public OffersBinding2(Object bindingComponent, View root,
                        int localFieldCount, AppBarLayout appBarLayout,
                        ProgressBar progressBar, EmptyStateView emptyState,
                        RelativeLayout contentLayout, View topView, View bottomView,
                        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                        MaterialToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    // The emptyState argument is exposed as emptyView; likewise recyclerView is kept as listView
    // and swipeRefresh as refreshLayout.
    this.emptyView = emptyState;
    this.contentLayout = contentLayout;
    this.topView = topView;
    this.bottomView = bottomView;
    this.listView = recyclerView;
    this.refreshLayout = swipeRefresh;
  }

  /**
   * Nullable, so an empty list and null are distinct values for the subclass that displays them.
   */
  @Nullable
  public List<Offer> offers;

  public abstract void setOffers(@Nullable List<Offer> offers);

    /**
     * Inflates fragment_home_offer and binds it.
     */
    public static OffersBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, LayoutInflater uses root only for layout parameters and the
        // caller adds the view itself, the usual pattern inside a fragment's onCreateView.
        return inflateInternal(inflater, R.layout.fragment_home_offer, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
