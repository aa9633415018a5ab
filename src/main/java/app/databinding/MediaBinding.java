/*
 * Binding for a layout that shows two images side by side with a divider, holding the first and
 * second Media through abstract setters. The static inflate method inflates
 * item_feed_annonce_image_double with the library's default binding component and returns the
 * binding created for it.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.R;

public abstract class MediaBinding extends ViewDataBinding {
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;
    public final View divider;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both media start null until a subclass's setters assign them.
     */
    public Media mSecondMedia;
    public Media mFirstMedia;

    public MediaBinding(Object _bindingComponent, View _root,
                        int _localFieldCount, ShapeableImageView firstImage,
                        ShapeableImageView secondImage, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.divider = divider;
    }

    public abstract void setSecondMedia(Media media);

    public abstract void setFirstMedia(Media media);

    /**
     * Inflates item_feed_annonce_image_double and binds it.
     */
    public static MediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new view
        // is not added to it.
        return inflateInternal(inflater, R.layout.item_feed_annonce_image_double, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
