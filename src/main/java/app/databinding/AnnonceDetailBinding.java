/*
 * Declares the data-binding contract for an Annonce detail screen. Final fields hold the view
 * references handed in at construction and are fixed from then on; the m-prefixed fields hold
 * bound variables. The abstract setters must be implemented by a concrete subclass, and callers
 * push data to the screen through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Category;

import java.util.List;

public abstract class AnnonceDetailBinding extends ViewDataBinding {

    public final MaterialButton buttonPrimary;
    public final ImageButton buttonBack;
    public final MaterialButton buttonSecondary;
    public final MaterialButton buttonTertiary;
    /**
     * Starts as null, as do the other m-prefixed fields; code reading them must handle that until
     * something assigns them.
     */
    public List<Category> mCategories;
    public final ChipGroup chipGroupCategories;
    public final ChipGroup chipGroupTags;
    public final View viewDivider;
    /**
     * A Boolean wrapper, so null is a third state apart from true and false, and unboxing a null
     * value directly throws NullPointerException.
     */
    public Boolean mFeatured;
    /**
     * The eight numbered ImageViews are told apart only by their position in the constructor's
     * argument list.
     */
    public final ImageView imageViewOne;
    public final ImageView imageViewTwo;
    public final ImageView imageViewThree;
    public final ImageView imageViewFour;
    public final ImageView imageViewFive;
    public final ImageView imageViewSix;
    public final ImageButton buttonMenu;
    public final ImageView imageViewSeven;
    public final ImageView imageViewEight;
    public Boolean mPromoted;
    public final RelativeLayout layoutHeader;
    public final LinearLayout layoutDetails;
    public final RelativeLayout layoutFooter;
    public final LinearLayout layoutActions;
    public final LinearLayout layoutExtras;
    public Annonce mAnnonce;
    public final RecyclerView recyclerViewPhotos;
    public Boolean mSold;
    public final TextView textViewTitle;
    public final View viewSeparatorOne;
    public final View viewSeparatorTwo;
    public final View viewSeparatorThree;

    /**
     * Arguments are positional, and many share a type: eight ImageViews, three MaterialButtons,
     * three LinearLayouts and two RelativeLayouts. A call with two of them swapped still compiles
     * but wires the wrong view to a field.
     */
    public AnnonceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonPrimary, ImageButton buttonBack, MaterialButton buttonSecondary, MaterialButton buttonTertiary, ChipGroup chipGroupCategories, ChipGroup chipGroupTags, View viewDivider, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, ImageView imageViewFour, ImageView imageViewFive, ImageView imageViewSix, ImageButton buttonMenu, ImageView imageViewSeven, ImageView imageViewEight, RelativeLayout layoutHeader, LinearLayout layoutDetails, RelativeLayout layoutFooter, LinearLayout layoutActions, LinearLayout layoutExtras, NestedScrollView scrollView, RecyclerView recyclerViewPhotos, TextView textViewTitle, TextView textViewSecondary, TextView textViewTertiary, View viewSeparatorOne, View viewSeparatorTwo, View viewSeparatorThree) {
        // The binding component, root view and local field count go to ViewDataBinding, which uses
        // the count to size its tracking of observed variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonBack = buttonBack;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.chipGroupCategories = chipGroupCategories;
        this.chipGroupTags = chipGroupTags;
        this.viewDivider = viewDivider;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.imageViewFive = imageViewFive;
        this.imageViewSix = imageViewSix;
        this.buttonMenu = buttonMenu;
        this.imageViewSeven = imageViewSeven;
        this.imageViewEight = imageViewEight;
        this.layoutHeader = layoutHeader;
        this.layoutDetails = layoutDetails;
        this.layoutFooter = layoutFooter;
        this.layoutActions = layoutActions;
        this.layoutExtras = layoutExtras;
        this.recyclerViewPhotos = recyclerViewPhotos;
        this.textViewTitle = textViewTitle;
        this.viewSeparatorOne = viewSeparatorOne;
        this.viewSeparatorTwo = viewSeparatorTwo;
        this.viewSeparatorThree = viewSeparatorThree;
    }

    /**
     * Each abstract setter is supplied by the concrete subclass. This class only fixes the
     * signatures, so what a setter stores or refreshes is decided there.
     */
    public abstract void setCategories(List<Category> categories);

    public abstract void setLoading(Boolean loading);

    public abstract void setUploading(Boolean uploading);

    public abstract void setAnnonce(Annonce annonce);

    public abstract void setSaving(Boolean saving);
}
