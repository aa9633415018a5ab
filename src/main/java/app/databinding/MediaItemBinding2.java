/*
 * Binds one media item: a ShapeableImageView and the Media it shows, which is changed through
 * setMedia.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Media;

public abstract class MediaItemBinding2 extends ViewDataBinding {
   public static final int NONE;

   public final ShapeableImageView imageView;

   public Media mMedia;

   static {
      NONE = 0;
   }

   public MediaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            ShapeableImageView imageView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
   }

   /**
    * Abstract, so storing the value in mMedia and refreshing imageView depend on the concrete
    * subclass.
    */
   public abstract void setMedia(Media media);
}
