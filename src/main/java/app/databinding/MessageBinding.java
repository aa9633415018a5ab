/*
 * Binding base for a message row bound to a MessageItem. It keeps an avatar image, an upload
 * progress bar and a RelativeLayout container, holds the item in mMessage and leaves setMessage to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.MessageItem;

public abstract class MessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ProgressBar uploadProgress;
    @NonNull
    public final RelativeLayout messageContainer;
    @Bindable
    public MessageItem mMessage;

    /**
     * Six views are passed positionally. Two RelativeLayout parameters sit in the list, so
     * swapping them at the call site would still compile.
     */
    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ProgressBar uploadProgress, ShapeableImageView avatarShape, RelativeLayout spareLayout, TextView spareText, RelativeLayout messageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.uploadProgress = uploadProgress;
        this.messageContainer = messageContainer;
    }

    /**
     * Null is accepted, so an implementation must handle a missing message.
     */
    public abstract void setMessage(@Nullable MessageItem message);
}
