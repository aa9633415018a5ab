/*
 * Holds typed references to the views of a screen with an ad banner, a chip filter row, a loading
 * bar, a list, an empty state, a footer and two dividers, so callers reach them without lookups. A
 * subclass passes every view to the constructor, which keeps only nine of them. The class has no
 * bound variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanridex.gartetia.widget.AdBanner;
import com.lanridex.gartetia.widget.EmptyStateView;

public abstract class AdBannerScreenBinding extends ViewDataBinding {
    @NonNull
    public final AdBanner adBanner;
    @NonNull
    public final Chip chip;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View footerView;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final View topDivider;

    /**
     * Arguments must arrive in exactly this order because the subclass passes them by position.
     * The app bar, update button, collapsing toolbar, scroll view, toolbar and three of the four
     * chips are accepted but kept in no field.
     */
    public AdBannerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdBanner adBanner
            , AppBarLayout appBar
            , ExtendedFloatingActionButton updateButton
            , Chip chipGroupFavorite
            , ChipGroup chipGroup
            , Chip chipGroupUser
            , Chip chipGroupAll
            , Chip chipGroupCrew
            , CollapsingToolbarLayout collapsingToolbarLayout
            , HorizontalScrollView scrollbar
            , ProgressBar loadingBar
            , EmptyStateView emptyState
            , View diverOne
            , View diverTwo
            , RecyclerView listView
            , View footerView
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.chipGroup = chipGroup;
        // The single chip field holds the chipGroupCrew argument; chipGroupFavorite, chipGroupUser
        // and chipGroupAll are not kept.
        this.chip = chipGroupCrew;
        this.loadingBar = loadingBar;
        this.emptyState = emptyState;
        // topDivider takes diverOne and bottomDivider takes diverTwo, so swapping those two
        // arguments would swap the dividers.
        this.topDivider = diverOne;
        this.bottomDivider = diverTwo;
        this.listView = listView;
        this.footerView = footerView;
    }
}
