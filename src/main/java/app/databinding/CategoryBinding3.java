/*
 * Holds the icon, container, progress bar and RecyclerView of a category layout, together with the
 * Category it displays.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.model.Category;

public abstract class CategoryBinding3 extends ViewDataBinding {
   public final ImageView iconImage;

   /**
    * Public mutable field with no abstract setter here, so assigning it does not update the icon
    * or the list.
    */
   public Category mCategory;

   public final LinearLayout container;

   public final ProgressBar progressBar;

   public final RecyclerView list;

   public CategoryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView iconImage, LinearLayout container, ProgressBar progressBar,
                           RecyclerView list) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconImage = iconImage;
      this.container = container;
      this.progressBar = progressBar;
      this.list = list;
   }
}
