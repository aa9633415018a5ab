/*
 * Abstract binding for an annonce detail screen. The constructor receives every view of the
 * layout, from the contact, save and share buttons through the photo and similar-annonce lists to
 * the text fields, and keeps a subset as public final fields. Two model slots sit beside the
 * views: one annonce and a list of annonces. Only the single annonce has an abstract setter, which
 * each concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.List;

public abstract class AnnonceDetailBinding7 extends ViewDataBinding {
  public final MaterialButton contactButton;

  public final LinearLayout infoLayout;

  public final MaterialButton saveButton;

  public final BindableRecyclerView similarList;

  public final MaterialButton shareButton;

  public final TextView cityText;

  public final TextView dateText;

  public final View divider;

  public final TextView descriptionText;

  public final BindableRecyclerView photosList;

  public final TextView priceText;

  public final TextView titleText;

  /**
   * Null after construction, since the constructor never assigns it.
   */
  public Annonce mAnnonce;

  /**
   * No setter for this list is declared in this class, unlike mAnnonce.
   */
  public List<Annonce> mAnnonces;

  public AnnonceDetailBinding7(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton contactButton,
      MaterialButton saveButton, MaterialButton shareButton,
      BindableRecyclerView photosList, FrameLayout photosLayout,
      InkPageIndicator photosIndicator, LinearLayout infoLayout,
      LinearLayout detailsLayout, BindableRecyclerView similarList,
      View divider, TextView titleText, NestedScrollView contentLayout,
      TextView similarHeader, TextView detailsHeader,
      TextView priceText, TextView cityText, TextView dateText,
      TextView descriptionText, ViewPager photosPager) {
    // Runs first, as Java requires, so the base class has the root and local field count before
    // the view fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactButton = contactButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.photosList = photosList;
    this.infoLayout = infoLayout;
    this.similarList = similarList;
    this.divider = divider;
    this.titleText = titleText;
    this.priceText = priceText;
    this.cityText = cityText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
  }

  /**
   * Each concrete subclass supplies the body; Annonce is a reference type, so null can be passed
   * and the implementation must either accept or reject it.
   */
  public abstract void setAnnonce(Annonce annonce);
}
