/*
 * Binds an offer list screen: a back button, an apply button, empty and loading views and a list
 * of offers. Offers are supplied through setOffers, and the constructor forwards the base
 * arguments to ViewDataBinding before storing five views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class OfferListBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final MaterialButton applyButton;

  public final View emptyView;

  public final View loadingView;

  public final BindableRecyclerView offerList;

  public final ImageButton backButton;

  public List<Offer> mOffers;

  /**
   * backButton is the second view argument yet is assigned last; callers depend only on parameter
   * order, not on the order of assignments.
   */
  public OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton backButton, MaterialButton applyButton, View emptyView,
      View loadingView, BindableRecyclerView offerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.offerList = offerList;
    this.backButton = backButton;
  }

  /**
   * Abstract; the concrete subclass decides what a null or empty list shows.
   */
  public abstract void setOffers(List<Offer> offers);
}
