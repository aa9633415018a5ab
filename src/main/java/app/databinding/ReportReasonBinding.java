/*
 * Abstract base for a report dialog binding that keeps the submit and close buttons, a comment
 * input, the root ConstraintLayout and a chip group. It declares a Boolean submitEnabled and a
 * list of RaisonSignalStoryObj reasons, each with an abstract setter for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.RaisonSignalStoryObj;

import java.util.List;

public abstract class ReportReasonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton submitButton;

    public final TextInputEditText commentInput;

    public final ImageButton closeButton;

    public final ConstraintLayout rootLayout;

    public final ChipGroup chipGroup;

    /**
     * Boxed Boolean, so null is possible as well as true and false.
     */
    public Boolean submitEnabled;

    public List<RaisonSignalStoryObj> reasons;

    /**
     * The app bar, comment layout and reason label arguments are accepted but not stored.
     */
    public ReportReasonBinding(Object dcomp, View root, int localFieldCount, MaterialButton submitButton,
                                  TextInputEditText commentInput, ImageButton closeButton, AppBarLayout appBar,
                                  ConstraintLayout rootLayout, ChipGroup chipGroup, TextInputLayout commentLayout,
                                  TextView reasonLabel) {
        super(dcomp, root, localFieldCount);
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.chipGroup = chipGroup;
    }

    public abstract void setSubmitEnabled(Boolean submitEnabled);

    public abstract void setReasons(List<RaisonSignalStoryObj> reasons);
}
