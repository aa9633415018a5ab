/*
 * Exposes the views of a car filter panel. These include apply, reset, sort and close buttons, a
 * chip group, icons, label and value texts, layouts, three RecyclerViews, dividers and eight row
 * views. It also carries the state the layout reads: a ListingViewModel as the selected filter, a
 * category list and three boxed Boolean flags. The constructor receives every view in one long
 * positional list, passes the binding component, root and observed-field count to ViewDataBinding,
 * and copies the views into final fields. The filter model and the filtered and expanded flags are
 * replaced through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.model.Category;

import java.util.List;

/**
 * Abstract: this type fixes the view fields and bindable state, and a concrete subclass supplies
 * the ViewDataBinding methods that run the bindings.
 */
public abstract class CarFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final ImageView brandIcon;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final MaterialButton sortButton;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ChipGroup chipGroup;
    public static final int layoutId = 0;

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * Icons from yearIcon to shareIcon are all ImageView and sit next to each other in the
     * constructor. Their position in the argument list is the only thing that tells them apart.
     */
    @NonNull
    public final ImageView yearIcon;
    @NonNull
    public final ImageView kmIcon;
    @NonNull
    public final ImageView fuelIcon;
    @NonNull
    public final ImageView gearboxIcon;
    @NonNull
    public final ImageView colorIcon;
    @NonNull
    public final ImageView doorsIcon;
    @NonNull
    public final ImageView seatsIcon;
    @NonNull
    public final ImageView powerIcon;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ImageView dateIcon;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final ImageView mailIcon;
    @NonNull
    public final ImageView webIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout brandLayout;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout yearLayout;
    @NonNull
    public final LinearLayout kmLayout;
    @NonNull
    public final LinearLayout colorLayout;
    /**
     * These three lists are plain RecyclerView, so only the RecyclerView API is available on them
     * through this binding.
     */
    @NonNull
    public final RecyclerView brandList;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View dividerTwo;
    /**
     * rowA to rowH are typed only as View, so callers get View methods such as visibility but no
     * subclass API without a cast.
     */
    @NonNull
    public final View rowA;
    @NonNull
    public final View rowB;
    @NonNull
    public final View rowC;
    @NonNull
    public final View rowD;
    @NonNull
    public final View rowE;
    @NonNull
    public final View rowF;
    @NonNull
    public final View rowG;
    @NonNull
    public final View rowH;
    /**
     * Label texts. The value texts that follow are declared in the same brand, category, price,
     * year, km order, with extra value fields after them.
     */
    @NonNull
    public final TextView labelBrand;
    @NonNull
    public final TextView labelCategory;
    @NonNull
    public final TextView labelPrice;
    @NonNull
    public final TextView labelYear;
    @NonNull
    public final TextView labelKm;
    @NonNull
    public final TextView valueBrand;
    @NonNull
    public final TextView valueCategory;
    @NonNull
    public final TextView valuePrice;
    @NonNull
    public final TextView valueYear;
    @NonNull
    public final TextView valueKm;
    @NonNull
    public final TextView valueColor;
    @NonNull
    public final TextView valueFuel;
    @NonNull
    public final TextView valueGearbox;
    @NonNull
    public final TextView valueDoors;

    /**
     * Filter state the layout reads. setSelectedFilter is the declared way to replace it, and it
     * may be null.
     */
    @Bindable
    public ListingViewModel mSelectedFilter;

    /**
     * Category list for the panel. It can be null, so expressions that use it must allow an absent
     * list.
     */
    @Bindable
    public List<Category> mCategories;

    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing a null value in Java
     * code throws NullPointerException, so check for null before reading it as a boolean.
     */
    @Bindable
    public java.lang.Boolean mFiltered;

    /**
     * Same three-state rule as mFiltered: null, true or false.
     */
    @Bindable
    public java.lang.Boolean mExpanded;

    /**
     * Also a boxed Boolean that may be null; treat it as three-state when reading it from Java.
     */
    @Bindable
    public java.lang.Boolean mVisible;
    @NonNull
    public final View footerView;

    /**
     * Views arrive positionally, and many neighbours share a type: run after run of ImageView,
     * LinearLayout and View. Label and value TextViews are also interleaved in the parameter list.
     * A swapped argument compiles and only surfaces as the wrong view behind a field.
     */
    public CarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Barrier barrier,
        @Nullable Barrier barrier2,
        @NonNull MaterialButton applyButton, @NonNull MaterialButton resetButton,
        @NonNull ImageView brandIcon, @NonNull ImageView categoryIcon, @NonNull ImageView priceIcon,
        @NonNull MaterialButton sortButton, @NonNull MaterialButton closeButton,
        @NonNull TextView titleView, @NonNull ChipGroup chipGroup,
        @NonNull Guideline guideline, @NonNull View topDivider,
        @NonNull View bottomDivider, @NonNull ImageView yearIcon, @NonNull ImageView kmIcon,
        @NonNull ImageView fuelIcon, @NonNull ImageView gearboxIcon, @NonNull ImageView colorIcon,
        @NonNull ImageView doorsIcon, @NonNull ImageView seatsIcon, @NonNull ImageView powerIcon,
        @NonNull ImageView locationIcon, @NonNull ImageView dateIcon, @NonNull ImageView phoneIcon,
        @NonNull ImageView mailIcon, @NonNull ImageView webIcon, @NonNull ImageView shareIcon,
        @NonNull LinearLayout brandLayout, @NonNull LinearLayout categoryLayout,
        @NonNull LinearLayout priceLayout, @NonNull LinearLayout yearLayout,
        @NonNull LinearLayout kmLayout, @NonNull LinearLayout colorLayout,
        @NonNull RecyclerView brandList, @NonNull RecyclerView categoryList,
        @NonNull RecyclerView photoList, @NonNull HorizontalScrollView filterScroll,
        @NonNull View headerDivider, @NonNull View footerDivider, @NonNull View dividerTwo,
        @NonNull View rowA, @NonNull View rowB, @NonNull View rowC, @NonNull View rowD,
        @NonNull View rowE, @NonNull View rowF, @NonNull View rowG, @NonNull View rowH,
        @NonNull TextView labelBrand, @NonNull TextView labelCategory,
        @NonNull TextView labelPrice, @NonNull TextView labelYear,
        @Nullable TextView labelPower, @Nullable TextView labelDate,
        @NonNull TextView labelKm, @NonNull TextView valueBrand,
        @Nullable TextView labelDoors, @NonNull TextView valueCategory,
        @Nullable TextView labelLocation, @NonNull TextView valuePrice,
        @Nullable TextView labelPhone, @Nullable TextView labelMail,
        @Nullable TextView labelFuel, @NonNull TextView valueYear,
        @NonNull TextView valueKm, @NonNull TextView valueColor, @NonNull TextView valueFuel,
        @NonNull TextView valueGearbox, @Nullable TextView labelGearbox,
        @Nullable TextView labelPower2, @NonNull TextView valueDoors,
        @NonNull View footerView) {
        // The base class is initialised with the binding component, root and observed-field count
        // before any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow field declaration order, not parameter order. Because each field
        // is final, this is the only place it can be set. Adding a view means adding a parameter,
        // a field and an assignment here.
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.brandIcon = brandIcon;
        this.categoryIcon = categoryIcon;
        this.priceIcon = priceIcon;
        this.sortButton = sortButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.chipGroup = chipGroup;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.yearIcon = yearIcon;
        this.kmIcon = kmIcon;
        this.fuelIcon = fuelIcon;
        this.gearboxIcon = gearboxIcon;
        this.colorIcon = colorIcon;
        this.doorsIcon = doorsIcon;
        this.seatsIcon = seatsIcon;
        this.powerIcon = powerIcon;
        this.locationIcon = locationIcon;
        this.dateIcon = dateIcon;
        this.phoneIcon = phoneIcon;
        this.mailIcon = mailIcon;
        this.webIcon = webIcon;
        this.shareIcon = shareIcon;
        this.brandLayout = brandLayout;
        this.categoryLayout = categoryLayout;
        this.priceLayout = priceLayout;
        this.yearLayout = yearLayout;
        this.kmLayout = kmLayout;
        this.colorLayout = colorLayout;
        this.brandList = brandList;
        this.categoryList = categoryList;
        this.photoList = photoList;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.dividerTwo = dividerTwo;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.labelBrand = labelBrand;
        this.labelCategory = labelCategory;
        this.labelPrice = labelPrice;
        this.labelYear = labelYear;
        this.labelKm = labelKm;
        this.valueBrand = valueBrand;
        this.valueCategory = valueCategory;
        this.valuePrice = valuePrice;
        this.valueYear = valueYear;
        this.valueKm = valueKm;
        this.valueColor = valueColor;
        this.valueFuel = valueFuel;
        this.valueGearbox = valueGearbox;
        this.valueDoors = valueDoors;
        // footerView is declared after the bindable fields but is still set here, as the last of
        // the final fields.
        this.footerView = footerView;
    }

    /**
     * Takes the ListingViewModel holding the filter choices; null is allowed.
     */
    public abstract void setSelectedFilter(@Nullable ListingViewModel selectedFilter);

    /**
     * Null is accepted, so the filtered flag can be unset as well as true or false.
     */
    public abstract void setFiltered(@Nullable java.lang.Boolean filtered);

    /**
     * Null is accepted here too, leaving the expanded flag in a third, unset state.
     */
    public abstract void setExpanded(@Nullable java.lang.Boolean expanded);

}
