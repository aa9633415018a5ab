/*
 * Abstract binding for a screen of offers on one annonce. Besides the annonce photo and the offer
 * list, it keeps accept, reject and send buttons, two progress bars, an empty-state view, and
 * status and count texts. Its model is one annonce, a list of offers and three nullable Boolean
 * flags. Each of these is set through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class AnnonceOffersBinding extends ViewDataBinding {
  /**
   * Assigned in the static block below rather than inline, so it is not a compile-time constant
   * and is not inlined into callers.
   */
  public static final int NONE;

  public final MaterialButton acceptButton;

  public final MaterialButton rejectButton;

  public final ImageButton favoriteButton;

  public final ImageView photo;

  public final MaterialButton sendButton;

  public final ProgressBar sendProgress;

  public final EmptyStateView emptyState;

  public final View divider;

  public final TextView countText;

  public final View footer;

  public final ProgressBar progress;

  public final BindableRecyclerView offersList;

  public final TextView statusText;

  public Annonce mAnnonce;

  /**
   * This Boolean wrapper and the two below can be null, a third state besides true and false;
   * unboxing null throws NullPointerException.
   */
  public Boolean mLoading;

  public Boolean mFollowLoading;

  public Boolean mOwnAnnonce;

  /**
   * Null after construction, like every model field in this class; setOffers is the setter
   * declared for it.
   */
  public List<Offer> mOffers;

  static {
    NONE = 0;
  }

  public AnnonceOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acceptButton,
      ImageView photo, ImageButton favoriteButton,
      ProgressBar sendProgress, EmptyStateView emptyState,
      View divider, MaterialButton rejectButton, MaterialButton sendButton,
      ProgressBar progress, BindableRecyclerView offersList,
      TextView countText, TextView statusText, TextView headerText, View footer) {
    // Java puts the super call first, so the base binding holds the root before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.favoriteButton = favoriteButton;
    this.photo = photo;
    this.sendButton = sendButton;
    this.sendProgress = sendProgress;
    this.emptyState = emptyState;
    this.divider = divider;
    this.countText = countText;
    this.footer = footer;
    this.progress = progress;
    this.offersList = offersList;
    this.statusText = statusText;
  }

  public abstract void setAnnonce(Annonce annonce);

  /**
   * Sets the general loading flag. It is separate from setFollowLoading, so the two states can
   * differ at the same time.
   */
  public abstract void setLoading(Boolean loading);

  public abstract void setFollowLoading(Boolean followLoading);

  /**
   * Whether the annonce belongs to the signed-in user, who then answers the offers instead of
   * sending one.
   */
  public abstract void setOwnAnnonce(Boolean ownAnnonce);

  /**
   * Takes the offers as a List; whether an empty list and a null one are treated alike is left to
   * the implementing subclass.
   */
  public abstract void setOffers(List<Offer> offers);
}
