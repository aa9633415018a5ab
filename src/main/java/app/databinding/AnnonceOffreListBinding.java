/*
 * Declares the views of a screen listing offers: an action button, a checkbox, a bindable offer
 * list, two divider views, a root layout and a text input. Its variable is a list of AnnonceOffre.
 * It has no binding logic; subclasses pass the views in and fill them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.AnnonceOffre;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class AnnonceOffreListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final BindableRecyclerView offerList;
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText messageInput;
    // variables
    public List<AnnonceOffre> mAnnonceOffres;

    /**
     * Only seven of the nine view arguments are kept; emptyState and expiresLayout reach no field.
     */
    public AnnonceOffreListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton button
            , MaterialCheckBox checkBox
            , TextInputEditText expires
            , EmptyStateView emptyState
            , View dividerTwo
            , View dividerOne
            , ConstraintLayout rootView
            , BindableRecyclerView offerList
            , TextInputLayout expiresLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
        this.checkBox = checkBox;
        // messageInput holds the argument named expires.
        this.messageInput = expires;
        // topView gets dividerTwo and bottomView gets dividerOne, so the order of these two
        // arguments decides which is which.
        this.topView = dividerTwo;
        this.bottomView = dividerOne;
        this.rootLayout = rootView;
        this.offerList = offerList;
    }
}
