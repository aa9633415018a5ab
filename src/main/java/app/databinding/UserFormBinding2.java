/*
 * Declares the views of a user form: save and cancel buttons, name, phone and email inputs, an
 * address layout and three input layouts, with a User variable. Subclasses provide setUser and any
 * binding; this class only keeps the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.User;

/**
 * Keeps only some of the views it receives. The app bar, toolbar and header are
 * passed in but not stored.
 */
public abstract class UserFormBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextInputEditText nameInput;
    /**
     * Phone entry uses a MaskedEditText instead of a TextInputEditText.
     */
    @NonNull
    public final MaskedEditText phoneInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    // variables
    public User mUser;

    /**
     * The arguments list phoneLayout before firstNameLayout and emailLayout, which differs from
     * the field order. Each is assigned by name, so every layout still lands in its matching
     * field.
     */
    public UserFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , MaterialButton saveButton
            , MaterialButton cancelButton
            , TextInputEditText nameInput
            , MaskedEditText phoneInput
            , TextInputEditText emailInput
            , LinearLayout addressLayout
            , TextInputLayout phoneLayout
            , TextInputLayout firstNameLayout
            , TextInputLayout emailLayout
            , Toolbar toolbar
            , TextView headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressLayout = addressLayout;
        this.firstNameLayout = firstNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
    }

    /**
     * Subclasses implement this to store the user and refresh the form; the annotation allows
     * null.
     */
    public abstract void setUser(@Nullable User User);
}
