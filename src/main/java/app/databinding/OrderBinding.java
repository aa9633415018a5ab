/*
 * Gives typed access to an order row's views (a chip, an image, and the title, subtitle, price and
 * quantity texts) alongside the bound Order. The constructor passes the binding component, root
 * and observable-field count to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Order;

public abstract class OrderBinding extends ViewDataBinding {
    public final Chip chip;
    public final ShapeableImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView quantity;
    public Order mOrder;

    /**
     * The four TextView parameters come in a row, so callers must keep the order title, subtitle,
     * price, quantity; otherwise the texts land in the wrong fields.
     */
    public OrderBinding(Object _bindingComponent, View _root,
                        int _localFieldCount, Chip chip, ShapeableImageView image,
                        TextView title, TextView subtitle, TextView price, TextView quantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.quantity = quantity;
    }
}
