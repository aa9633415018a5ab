/*
 * Abstract base for a review form binding that keeps an image button, a material button, a text
 * input and a progress bar in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvisFormBinding extends ViewDataBinding {
    public static final int NONE;
    public final android.widget.ImageButton imageButton;
    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.textfield.TextInputEditText input;
    public final android.widget.ProgressBar progressBar;
    /**
     * mAvis is public and not final, so a concrete subclass can assign the review directly when
     * binding it.
     */
    public com.lanridex.gartetia.model.Avis mAvis;

    static {
        NONE = 0;
    }

    public AvisFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton imageButton, com.google.android.material.button.MaterialButton button, com.google.android.material.textfield.TextInputEditText input, android.widget.LinearLayout linearLayout, android.widget.ProgressBar progressBar, com.google.android.material.textfield.TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.button = button;
        this.input = input;
        this.progressBar = progressBar;
    }

}
