/*
 * Declares one image view and a Deliver variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Deliver;

public abstract class DeliverItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    // variables
    public Deliver mDeliver;

    /**
     * The ivAvatar argument becomes imageView.
     */
    public DeliverItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivAvatar;
    }
}
