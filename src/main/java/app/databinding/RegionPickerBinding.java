/*
 * Binds a Region to a picker screen with a back button, a radio button and a BindableRecyclerView
 * listing regions. The views are fixed at construction; region is a public nullable field with no
 * setter declared here, so assigning it updates nothing on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.widget.BindableRecyclerView;

public abstract class RegionPickerBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final RadioButton radioButton;
  @NonNull
  public final BindableRecyclerView regionList;

  public RegionPickerBinding(Object bindingComponent, View root,
                             int localFieldCount, ImageButton backButton,
                             RadioButton radioButton, BindableRecyclerView regionList) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.radioButton = radioButton;
    this.regionList = regionList;
  }

  @Nullable
  public Region region;

}
