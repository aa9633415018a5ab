/*
 * Data-binding contract for a coupon form: code, value and minimum-amount inputs with their
 * layouts, a percent or fixed radio group, an active switch and product chips. It also holds save,
 * delete, back and close buttons. Views are fixed at construction; mSaving, mValid, mCoupon and
 * mApplicableAnnonces hold bound state, and the setters for saving, valid and coupon are left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Coupon;

import java.util.List;

public abstract class CouponFormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    /**
     * mSaving and mValid are Boolean wrappers, so each has three states: null before assignment,
     * true and false. Unboxing a null one throws NullPointerException.
     */
    public Boolean mSaving;
    public final ImageButton buttonBack;
    public final MaterialButton buttonSave;
    public final ImageButton buttonClose;
    public Boolean mValid;
    /**
     * Both radio buttons are kept alongside their RadioGroup, so the checked type can be read from
     * the group or from either button.
     */
    public final MaterialRadioButton radioPercent;
    public final MaterialRadioButton radioFixed;
    public final ChipGroup chipGroupProducts;
    public final TextInputEditText inputCode;
    public final TextInputEditText inputValue;
    public final TextInputEditText inputMinAmount;
    public final ImageButton buttonDelete;
    public final LinearLayout layoutForm;
    public final RelativeLayout layoutRoot;
    public List<Annonce> mApplicableAnnonces;
    public final ProgressBar progressBar;
    public final RadioGroup radioGroupType;
    public final SwitchMaterial switchActive;
    public final TextInputLayout layoutInputCode;
    public final TextInputLayout layoutInputValue;
    public final TextInputLayout layoutInputMinAmount;
    public Coupon mCoupon;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The view arguments are bound by position, and several share a type: four TextInputEditTexts,
     * four TextInputLayouts, three ImageButtons and three TextViews. The caller must list them in
     * exactly this order, or views land in the wrong fields without any compile error.
     */
    public CouponFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonBack, MaterialButton buttonSave, ImageButton buttonClose, MaterialRadioButton radioPercent, MaterialRadioButton radioFixed, ChipGroup chipGroupProducts, TextInputEditText inputCode, TextInputEditText inputValue, TextInputEditText inputExtra, TextInputEditText inputMinAmount, ImageButton buttonDelete, LinearLayout layoutForm, RelativeLayout layoutRoot, LinearLayout layoutExtra, ProgressBar progressBar, RadioGroup radioGroupType, SwitchMaterial switchActive, TextInputLayout inputLayout, TextInputLayout layoutInputCode, TextInputLayout layoutInputValue, TextInputLayout layoutInputMinAmount, TextView textViewHint, TextView textViewTitle, TextView textViewSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.buttonClose = buttonClose;
        this.radioPercent = radioPercent;
        this.radioFixed = radioFixed;
        this.chipGroupProducts = chipGroupProducts;
        this.inputCode = inputCode;
        this.inputValue = inputValue;
        this.inputMinAmount = inputMinAmount;
        this.buttonDelete = buttonDelete;
        this.layoutForm = layoutForm;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.radioGroupType = radioGroupType;
        this.switchActive = switchActive;
        this.layoutInputCode = layoutInputCode;
        this.layoutInputValue = layoutInputValue;
        this.layoutInputMinAmount = layoutInputMinAmount;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
    }

    /**
     * Concrete subclasses implement these three setters; how each one updates the views is defined
     * there.
     */
    public abstract void setSaving(Boolean saving);

    public abstract void setValid(Boolean valid);

    public abstract void setCoupon(Coupon coupon);

}
