/*
 * Binds a list layout made of an action button, a nested ShimmerBinding5 header, a RecyclerView
 * and an empty-state text. It also declares an Integer count that is changed through setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CountListBinding extends ViewDataBinding {
   public static final int NONE;

   public final MaterialButton actionButton;

   public final ShimmerBinding5 header;

   public final RecyclerView itemList;

   public Integer mCount;

   public final TextView emptyText;

   static {
      NONE = 0;
   }

   /**
    * bottomLayout is accepted but not kept, and header arrives as a child binding rather than a
    * view.
    */
   public CountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           MaterialButton actionButton, ShimmerBinding5 header,
                           LinearLayout bottomLayout, RecyclerView itemList, TextView emptyText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.header = header;
      this.itemList = itemList;
      this.emptyText = emptyText;
   }

   /**
    * Abstract: storing the count in mCount and reflecting it in the views depends on the concrete
    * subclass.
    */
   public abstract void setCount(Integer count);
}
