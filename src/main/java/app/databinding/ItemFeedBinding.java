/*
 * Binding base for a feed entry holding an ItemFeed. It has four MaterialButtons, an ImageButton,
 * an image frame with a shaped avatar, two dividers and five text views. All are final and set
 * once in the constructor. The ItemFeed itself sits in the bindable mItemFeed field, and how it
 * reaches the views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.ItemFeed;

public abstract class ItemFeedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton messageButton;
    @NonNull
    public final MaterialButton callButton;
    @NonNull
    public final MaterialButton bookmarkButton;
    @NonNull
    public final MaterialButton moreButton;
    /**
     * A plain ImageButton, unlike the four MaterialButton fields above, so Material button styling
     * does not apply to it.
     */
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout imageFrame;
    /**
     * ShapeableImageView lets the avatar be clipped to a Material shape, such as a circle, without
     * an extra mask view.
     */
    @NonNull
    public final ShapeableImageView itemAvatar;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final TextView dateLabelText;
    /**
     * Bindable slot for the entry; no setter is declared in this class.
     */
    @Bindable
    public ItemFeed mItemFeed;

    /**
     * Arguments are positional. Five TextView parameters run in a row, so a reordering at the call
     * site would compile yet put, for example, the age in the name field.
     */
    public ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton messageButton, MaterialButton callButton, MaterialButton bookmarkButton, MaterialButton moreButton, ImageButton closeButton, FrameLayout imageFrame, @NonNull ShapeableImageView itemAvatar, View topDivider, View bottomDivider, @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView cityLabel, @NonNull TextView priceLabelText, @NonNull TextView dateLabelText) {
        // ViewDataBinding must be set up first; the field assignments follow in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageButton = messageButton;
        this.callButton = callButton;
        this.bookmarkButton = bookmarkButton;
        this.moreButton = moreButton;
        this.closeButton = closeButton;
        this.imageFrame = imageFrame;
        this.itemAvatar = itemAvatar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityLabel = cityLabel;
        this.priceLabelText = priceLabelText;
        this.dateLabelText = dateLabelText;
    }
}
