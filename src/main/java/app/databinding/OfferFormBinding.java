/*
 * Data-binding contract for an offer form: a price input, an active checkbox, and save, submit,
 * delete, close and refresh buttons. It also has a recycler view, a progress bar and three layout
 * sections. Views are fixed at construction; mOffer, mErrorMessage and the Boolean flags mDirty,
 * mLoading, mSaving and mEditable are bound state taken in by the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.model.Offer;

public abstract class OfferFormBinding extends ViewDataBinding {

    public Boolean mDirty;
    public final View viewHeader;
    public final MaterialButton buttonSave;
    public Offer mOffer;
    public final ImageButton buttonClose;
    public final MaterialButton buttonDelete;
    public final MaterialButton buttonSubmit;
    public final ImageButton buttonRefresh;
    public final MaterialCheckBox checkBoxActive;
    public final TextInputEditText inputPrice;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final View viewDivider;
    public final ImageView imageView;
    public final View viewFooter;
    /**
     * Null and the empty string are distinct values here, so readers must handle both.
     */
    public String mErrorMessage;
    public final RecyclerView recyclerView;
    /**
     * mDirty, mLoading, mSaving and mEditable are Boolean wrappers that start null, so null must
     * be handled apart from false when read.
     */
    public Boolean mLoading;
    public Boolean mSaving;
    public Boolean mEditable;
    public final ProgressBar progressBar;

    /**
     * The arguments are positional: three MaterialButtons, two ImageButtons, three LinearLayouts
     * and three plain Views share types, so a reordered call compiles but assigns the wrong views.
     */
    public OfferFormBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewHeader, MaterialButton buttonSave, ImageButton buttonClose, MaterialButton buttonDelete, MaterialButton buttonSubmit, ImageButton buttonRefresh, MaterialCheckBox checkBoxActive, TextInputEditText inputPrice, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, View viewDivider, ImageView imageView, View viewFooter, RecyclerView recyclerView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHeader = viewHeader;
        this.buttonSave = buttonSave;
        this.buttonClose = buttonClose;
        this.buttonDelete = buttonDelete;
        this.buttonSubmit = buttonSubmit;
        this.buttonRefresh = buttonRefresh;
        this.checkBoxActive = checkBoxActive;
        this.inputPrice = inputPrice;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.viewDivider = viewDivider;
        this.imageView = imageView;
        this.viewFooter = viewFooter;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    /**
     * There are six abstract setters, one named after each m-prefixed field, all implemented by
     * the concrete subclass.
     */
    public abstract void setDirty(Boolean dirty);

    public abstract void setOffer(Offer offer);

    public abstract void setErrorMessage(String errorMessage);

    public abstract void setLoading(Boolean loading);

    public abstract void setSaving(Boolean saving);

    public abstract void setEditable(Boolean editable);
}
