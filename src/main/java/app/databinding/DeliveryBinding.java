/*
 * Abstract base for a delivery row binding. It keeps an image, title, price, status and date text
 * views and a divider, plus a DeliverResponse variable. The RelativeLayout header argument is not
 * kept. The constructor's parameter order differs from the field order, so arguments must follow
 * the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.DeliverResponse;

public abstract class DeliveryBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;

    public final TextView dateView;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView statusView;

    public final View dividerView;

    public DeliverResponse delivery;

    public DeliveryBinding(Object dcomp, View root, int localFieldCount, ShapeableImageView imageView,
                              RelativeLayout header, View divider, TextView titleView, TextView priceView,
                              TextView statusView, TextView dateView) {
        super(dcomp, root, localFieldCount);
        this.imageView = imageView;
        this.dividerView = divider;
        this.titleView = titleView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.dateView = dateView;
    }
}
