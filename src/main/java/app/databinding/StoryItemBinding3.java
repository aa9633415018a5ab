/*
 * Exposes the views of one StoryObj item: a MaterialCardView, three ImageViews (avatar, image and
 * icon), two ShapeableImageViews named photo and thumbnail, and title, subtitle, time and count
 * texts. The StoryObj being shown is held in mStory. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores the views in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.StoryObj;

public abstract class StoryItemBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShapeableImageView photo;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ShapeableImageView thumbnail;

    /**
     * StoryObj the item reads; public, reassignable and null until set.
     */
    @Bindable
    public StoryObj mStory;

    /**
     * photo and thumbnail share the ShapeableImageView type, the three ImageViews sit side by
     * side, and four TextViews follow. Arguments passed in the wrong order compile without error,
     * and the fields then point at the wrong views.
     */
    public StoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable ImageButton deleteButton, @NonNull MaterialCardView card,
        @NonNull ImageView avatarView, @NonNull ImageView imageView, @NonNull ImageView iconView,
        @NonNull ShapeableImageView photo, @NonNull TextView titleView,
        @NonNull TextView subtitleView, @NonNull TextView timeView, @NonNull TextView countView,
        @NonNull ShapeableImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.photo = photo;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.countView = countView;
        this.thumbnail = thumbnail;
    }

}
