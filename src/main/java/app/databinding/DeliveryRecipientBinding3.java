/*
 * Gives typed access to a DeliveryRecipient editing screen. Its views are save, cancel and delete
 * buttons, a name input, a photo, two LinearLayouts and a NestedScrollView. Two bindable values
 * sit beside them: the DeliveryRecipient in mRecipient and a boxed loading flag in mLoading. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.DeliveryRecipient;

public abstract class DeliveryRecipientBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Recipient the layout reads; null until a value is assigned.
     */
    @Bindable
    public DeliveryRecipient mRecipient;

    /**
     * Boxed Boolean, so besides true and false it can be null. Java code that unboxes it must
     * check for null first or it gets a NullPointerException.
     */
    @Bindable
    public java.lang.Boolean mLoading;

    /**
     * Three MaterialButtons and two LinearLayouts appear in runs of the same type. Their order
     * here decides which field each view lands in, and a swap still compiles.
     */
    public DeliveryRecipientBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable ImageButton infoButton, @NonNull MaterialButton saveButton,
        @Nullable ImageButton backButton, @NonNull MaterialButton cancelButton,
        @NonNull MaterialButton deleteButton, @NonNull TextInputEditText nameInput,
        @NonNull ImageView photoView, @NonNull LinearLayout topLayout,
        @NonNull LinearLayout bottomLayout, @NonNull NestedScrollView scrollView,
        @Nullable ProgressBar progressBar, @Nullable RecyclerView recipientList,
        @Nullable TextInputLayout recipientLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.nameInput = nameInput;
        this.photoView = photoView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
    }

}
