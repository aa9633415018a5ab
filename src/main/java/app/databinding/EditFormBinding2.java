/*
 * Abstract base for an edit form binding with a toolbar, two cards with buttons, two text inputs
 * and a masked input, an image, a toggle group, a progress bar and a title. The constructor takes
 * 24 views but stores 15. The app bar, the barriers, two extra buttons, the button card,
 * bottomLayout and the two labels are accepted and not kept. A Boolean loading variable is
 * declared, with an abstract setLoading for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBinding2 extends ViewDataBinding {

    public final MaterialCardView topCard;

    public final MaterialButton topButton;

    public final MaterialCardView bottomCard;

    public final MaterialButton bottomButton;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final MaskedEditText maskedInput;

    public final ImageView imageView;

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public final TextInputLayout firstLayout;

    public final TextInputLayout secondLayout;

    public final MaterialButtonToggleGroup toggleGroup;

    public final MaterialToolbar toolbar;

    public final TextView titleView;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean loading;

    /**
     * Arguments are matched by position. Several parameters share a type, such as firstLayout,
     * bottomLayout and secondLayout, or the four MaterialButtons. Swapping two of them still
     * compiles but wires the wrong view into a field.
     */
    public EditFormBinding2(Object dcomp, View root, int localFieldCount, AppBarLayout appBar,
        Barrier actionButtonBarrier, Barrier actionLabelBarrier, MaterialButton actionButton1,
        MaterialCardView topCard, MaterialButton topButton, MaterialCardView bottomCard, MaterialButton bottomButton,
        MaterialButton button5, TextInputEditText firstInput, TextInputEditText secondInput,
        MaskedEditText maskedInput, ImageView imageView, MaterialCardView buttonCard, LinearLayout container,
        ProgressBar progressBar, TextInputLayout firstLayout, TextInputLayout bottomLayout,
        TextInputLayout secondLayout, MaterialButtonToggleGroup toggleGroup, MaterialToolbar toolbar,
        TextView titleView, TextView topLabel, TextView bottomLabel) {
        super(dcomp, root, localFieldCount);
        this.topCard = topCard;
        this.topButton = topButton;
        this.bottomCard = bottomCard;
        this.bottomButton = bottomButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.maskedInput = maskedInput;
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setLoading(Boolean isLoading);
}
