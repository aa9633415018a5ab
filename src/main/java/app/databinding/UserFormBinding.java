/*
 * Abstract base binding for a form with two text inputs and their layouts, a submit button, a
 * progress bar and a CoordinatorLayout root, plus a public User variable. It only stores the views
 * handed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.User;

public abstract class UserFormBinding extends ViewDataBinding {
    // views
    public final MaterialButton submitButton;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputEditText secondInput;
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    // variables
    public User user;
    /**
     * The button arrives as actionButton and is stored as submitButton; arguments are matched by
     * position, so callers must keep this order.
     */
    public UserFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton actionButton, com.google.android.material.textfield.TextInputEditText firstInput, com.google.android.material.textfield.TextInputEditText secondInput, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, android.widget.ProgressBar progressBar, com.google.android.material.textfield.TextInputLayout firstLayout, com.google.android.material.textfield.TextInputLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = actionButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
