/*
 * Abstract data-binding base for a checkout screen. It holds the summary layout, two progress
 * bars, the confirm and pay buttons, the total and hint texts and a MaskedEditText phone input as
 * public final fields. It declares no bound variables or setters, so callers drive these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.widget.AppButton;

public abstract class CheckoutBinding extends ViewDataBinding {

    public final LinearLayout summaryLayout;
    public final ProgressBar loadingBar;
    public final MaterialButton confirmButton;
    public final AppButton payButton;
    public final ProgressBar footerBar;
    public final TextView totalText;
    public final MaskedEditText phoneInput;
    public final TextView hintText;

    public CheckoutBinding(
            Object component,
            View root,
            int localFieldId,
            AppBarLayout appBar,
            MaterialButton confirmButton,
            AppButton payButton,
            MaskedEditText phoneInput,
            LinearLayout summaryLayout,
            ProgressBar loadingBar,
            ProgressBar footerBar,
            Toolbar toolbar,
            TextView totalText,
            TextView phoneText,
            TextView hintText,
            TextView introText) {
        // appBar, toolbar, phoneText and introText are accepted but not kept, so they can be
        // reached only by searching the view hierarchy under root.
        super(component, root, localFieldId);
        this.summaryLayout = summaryLayout;
        this.loadingBar = loadingBar;
        this.confirmButton = confirmButton;
        this.payButton = payButton;
        this.footerBar = footerBar;
        this.totalText = totalText;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
    }
}
