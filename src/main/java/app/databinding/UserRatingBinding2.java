/*
 * Abstract base for a user rating screen binding. It holds the header views (an image, a name
 * text, a rating bar, and count and date texts), two bindable recycler views for stats and
 * ratings, an empty-state view and several container views. It also exposes public variables for
 * badges, rating stats, ratings and the user. Concrete subclasses supply the setters for ratings,
 * rating stats and the user.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserRatingBinding2 extends ViewDataBinding {

    // views
    public final com.lanridex.gartetia.widget.EmptyStateView emptyStateView;
    public final android.view.View emptyBadgetsView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameText;
    public final android.widget.RatingBar ratingBar;
    public final com.lanridex.gartetia.widget.BindableRecyclerView statsRecycler;
    public final android.view.View statsContainer;
    public final android.widget.TextView countText;
    public final com.lanridex.gartetia.widget.BindableRecyclerView ratingsRecycler;
    public final android.view.View badgetsContainer;
    public final android.view.View ratingsContainer;
    public final android.widget.TextView dateText;
    // variables
    public java.util.List<com.lanridex.gartetia.model.Badget> badgets;
    public java.util.List<com.lanridex.gartetia.model.RatingStat> ratingStats;
    public java.util.List<com.lanridex.gartetia.model.Rating> ratings;
    public com.lanridex.gartetia.model.User user;

    public UserRatingBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , com.lanridex.gartetia.widget.EmptyStateView emptyStateView
        , android.view.View ratingsContainer
        , androidx.core.widget.NestedScrollView nestedScroll
        , android.view.View statsContainer
        , android.widget.RatingBar ratingBar
        , com.lanridex.gartetia.widget.BindableRecyclerView ratingsRecycler
        , com.lanridex.gartetia.widget.BindableRecyclerView statsRecycler
        , android.view.View badgetsContainer
        , android.view.View emptyBadgetsView, android.widget.TextView nameText
        , android.widget.TextView countText, android.widget.TextView dateText) {
        // Each view argument is stored in the field with the same name, so a caller must pass the
        // views in this parameter order, which differs from the field declaration order.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.emptyStateView = emptyStateView;
        this.ratingsContainer = ratingsContainer;
        this.statsContainer = statsContainer;
        this.ratingBar = ratingBar;
        this.ratingsRecycler = ratingsRecycler;
        this.statsRecycler = statsRecycler;
        this.badgetsContainer = badgetsContainer;
        this.emptyBadgetsView = emptyBadgetsView;
        this.nameText = nameText;
        this.countText = countText;
        this.dateText = dateText;
    }
    public abstract void setRatings(java.util.List<com.lanridex.gartetia.model.Rating> ratings);
    public abstract void setRatingStats(java.util.List<com.lanridex.gartetia.model.RatingStat> ratingStats);
    public abstract void setUser(com.lanridex.gartetia.model.User user);
}
