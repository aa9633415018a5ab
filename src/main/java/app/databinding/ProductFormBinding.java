/*
 * Abstract data-binding base for a product form. It exposes submit and cancel buttons, name and
 * price inputs with their TextInputLayouts, a title, a form container and a progress bar as public
 * final fields. It declares no bound variables, so callers read the inputs and toggle the progress
 * bar themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.widget.AppButton;

public abstract class ProductFormBinding extends ViewDataBinding {

    public final AppButton submitButton;
    public final AppButton cancelButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText priceInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout priceLayout;
    public final TextView titleText;
    public final LinearLayout formContainer;
    public final ProgressBar progressBar;

    public ProductFormBinding(
            Object component,
            View root,
            int localFieldId,
            AppBarLayout appBar,
            AppButton submitButton,
            AppButton cancelButton,
            TextInputEditText nameInput,
            TextInputEditText priceInput,
            LinearLayout formContainer,
            ProgressBar progressBar,
            TextInputLayout nameLayout,
            TextInputLayout priceLayout,
            Toolbar toolbar,
            TextView titleText) {
        // appBar and toolbar are accepted but not kept. The two AppButtons, the two
        // TextInputEditTexts and the two TextInputLayouts each share a type, so swapping adjacent
        // arguments compiles and silently crosses the fields.
        super(component, root, localFieldId);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.formContainer = formContainer;
        this.progressBar = progressBar;
        this.nameLayout = nameLayout;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
    }
}
