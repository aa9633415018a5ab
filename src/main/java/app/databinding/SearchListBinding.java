/*
 * Gives typed access to a search screen's views: submit, close and back buttons, a remember
 * checkbox, a text input with its layout, an empty-state view, a divider, a container, a bindable
 * list and a shimmer placeholder. It declares no bound values, so the caller sets everything shown
 * directly on these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.ShimmerView;

public abstract class SearchListBinding extends ViewDataBinding {
   /**
    * Set in the static block, so other classes read it at run time rather than inlining it.
    */
   public static final int NONE;

   public final MaterialButton submitButton;

   public final ImageButton closeButton;

   public final ImageButton backButton;

   public final MaterialCheckBox rememberCheckBox;

   public final TextInputEditText inputText;

   public final EmptyStateView emptyState;

   public final View divider;

   public final RelativeLayout container;

   public final BindableRecyclerView recyclerList;

   public final ShimmerView shimmerView;

   public final TextInputLayout inputLayout;

   static {
      NONE = 0;
   }

   /**
    * Every view argument is stored under its parameter name. Because the fields are final, the set
    * of views stays fixed for the life of the binding.
    */
   public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialButton submitButton, ImageButton closeButton,
                            ImageButton backButton, MaterialCheckBox rememberCheckBox,
                            TextInputEditText inputText, EmptyStateView emptyState, View divider,
                            RelativeLayout container, BindableRecyclerView recyclerList,
                            ShimmerView shimmerView, TextInputLayout inputLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.submitButton = submitButton;
      this.closeButton = closeButton;
      this.backButton = backButton;
      this.rememberCheckBox = rememberCheckBox;
      this.inputText = inputText;
      this.emptyState = emptyState;
      this.divider = divider;
      this.container = container;
      this.recyclerList = recyclerList;
      this.shimmerView = shimmerView;
      this.inputLayout = inputLayout;
   }
}
