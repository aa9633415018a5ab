/*
 * Holds the views of a search form. These are a submit button, inputs for title, min and max
 * price, year, km and description, photo and remove-photo images, four TextInputLayouts, brand and
 * category lists, a label and a hint. Alongside them sit the values the layout reads: a User,
 * lists of Brand and Category, and a boxed loading flag, each replaced through an abstract setter.
 * The constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * and copies the views into final fields in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

/**
 * View fields and bindable values are declared interleaved. The constructor assigns only the
 * views, in field order, so keep the two in step when adding a view.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputEditText minPriceInput;
    @NonNull
    public final TextInputEditText maxPriceInput;
    @NonNull
    public final TextInputEditText yearInput;
    @NonNull
    public final TextInputEditText kmInput;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final ImageView removePhotoView;

    /**
     * User the form reads; null until assigned.
     */
    @Bindable
    public User mUser;

    /**
     * Brands the layout reads. setBrands accepts null, so the list may be absent.
     */
    @Bindable
    public List<Brand> mBrands;

    /**
     * Boxed Boolean that can be null as well as true or false; check for null before unboxing it
     * in Java code.
     */
    @Bindable
    public java.lang.Boolean mLoading;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BindableRecyclerView brandList;
    @NonNull
    public final BindableRecyclerView categoryList;
    @NonNull
    public final TextInputLayout brandLayout;
    @NonNull
    public final TextInputLayout categoryLayout;
    @NonNull
    public final TextInputLayout priceLayout;
    @NonNull
    public final TextInputLayout yearLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView hint;

    /**
     * Categories the layout reads. Like mBrands it may be null, since setCategories accepts null.
     */
    @Bindable
    public List<Category> mCategories;

    /**
     * Parameters are positional, and several neighbours share a type: six TextInputEditTexts in a
     * row and four TextInputLayouts in a row. Swapped arguments compile and only surface as the
     * wrong view behind a field.
     */
    public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable Barrier brandBarrier, @NonNull MaterialButton submitButton,
        @NonNull TextInputEditText titleInput, @NonNull TextInputEditText minPriceInput,
        @NonNull TextInputEditText maxPriceInput, @NonNull TextInputEditText yearInput,
        @NonNull TextInputEditText kmInput, @NonNull TextInputEditText descriptionInput,
        @NonNull ImageView photoView, @NonNull ImageView removePhotoView,
        @NonNull LinearLayout actionsLayout, @NonNull View divider,
        @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
        @NonNull BindableRecyclerView brandList, @NonNull BindableRecyclerView categoryList,
        @NonNull TextInputLayout brandLayout, @NonNull TextInputLayout categoryLayout,
        @NonNull TextInputLayout priceLayout, @NonNull TextInputLayout yearLayout,
        @NonNull TextView label, @NonNull TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
        this.yearInput = yearInput;
        this.kmInput = kmInput;
        this.descriptionInput = descriptionInput;
        this.photoView = photoView;
        this.removePhotoView = removePhotoView;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.brandList = brandList;
        this.categoryList = categoryList;
        this.brandLayout = brandLayout;
        this.categoryLayout = categoryLayout;
        this.priceLayout = priceLayout;
        this.yearLayout = yearLayout;
        this.label = label;
        this.hint = hint;
    }

    /**
     * Accepts null, leaving the form without a User.
     */
    public abstract void setUser(@Nullable User user);

    public abstract void setBrands(@Nullable List<Brand> brands);

    /**
     * Null is allowed, giving a third state beside true and false that readers must check before
     * unboxing.
     */
    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    /**
     * Accepts null, so the category list can be cleared.
     */
    public abstract void setCategories(@Nullable List<Category> categories);

}
