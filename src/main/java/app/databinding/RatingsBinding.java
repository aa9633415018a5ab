/*
 * Declares the views of a ratings screen: a chip filter group with one kept chip, an action
 * button, a loading bar, an empty state, header and footer views, a bindable ratings list and a
 * bottom view. Its variable is a list of Rating. Subclasses pass in the views and implement
 * setRatings.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class RatingsBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip chip;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final BindableRecyclerView ratingList;
    @NonNull
    public final View bottomView;
    // variables
    public List<Rating> mRatings;

    /**
     * Of the eight chip arguments only the one named chip is kept. The other seven chips,
     * chipScrollView and textView are not stored, but the argument order must still match for the
     * kept views to land in the right fields.
     */
    public RatingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Chip chipOne
            , Chip chipTwo
            , ChipGroup chipGroup
            , Chip chipThree
            , Chip chipFour
            , Chip chipFive
            , Chip chipSix
            , Chip chip
            , Chip chipSeven
            , HorizontalScrollView chipScrollView
            , ImageButton actionButton
            , ProgressBar loadingBar
            , EmptyStateView emptyState
            , View headerView
            , View footerView
            , BindableRecyclerView ratingList
            , TextView textView
            , View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.chip = chip;
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.emptyState = emptyState;
        this.headerView = headerView;
        this.footerView = footerView;
        this.ratingList = ratingList;
        this.bottomView = bottomView;
    }

    /**
     * Subclasses implement this to hold the list and refresh the views; the annotation permits a
     * null list.
     */
    public abstract void setRatings(@Nullable List<Rating> Ratings);
}
