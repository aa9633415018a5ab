/*
 * Wraps a layout with a back button, an action button, a container and a list. The constructor
 * forwards only the binding component, root and local field count to ViewDataBinding and stores no
 * view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, MaterialButton actionButton, LinearLayout container,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
