/*
 * Abstract data-binding base for an issue detail screen. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding, then stores the screen's views
 * in final fields so subclasses and callers can reach them directly. The binding variables sit in
 * public fields, and every setter is abstract, so a concrete subclass decides how each value
 * reaches those fields and the views. Nothing in this class reads the fields or touches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.widget.BindableRecyclerView;

public abstract class AnnonceDetailState extends ViewDataBinding {
    /**
     * Taken from the constructor's separate root argument, not from the view handed to
     * ViewDataBinding.
     */
    public final View root;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final ImageButton attachButton;
    public final ImageButton sendButton;
    public final MaterialCardView issueCard;
    public final MaterialCardView inputCard;
    public final Chip statusChip;
    public final TextInputEditText messageInput;
    public final ImageView issueImage;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout contentLayout;
    public final ProgressBar loadingProgress;
    public final BindableRecyclerView messagesList;
    public final ProgressBar sendProgress;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Nullable Boolean flags and the current Issue; nothing here gives them defaults, so each
     * stays null until a subclass assigns it.
     */
    public Boolean enabled;
    public Boolean selected;
    public Boolean expanded;
    public Boolean editable;
    public Boolean visible;
    public Issue issue;

    /**
     * The first three arguments go unchanged to ViewDataBinding: the binding component, the root
     * view and the number of observed local fields. The rest are views, assigned one-to-one in
     * parameter order.
     */
    public AnnonceDetailState(final Object o, final View view, final int n, final View root, final MaterialButton confirmButton, final MaterialButton cancelButton, final ImageButton attachButton, final ImageButton sendButton, final MaterialCardView issueCard, final MaterialCardView inputCard, final Chip statusChip, final TextInputEditText messageInput, final ImageView issueImage, final LinearLayout actionsLayout, final ConstraintLayout contentLayout, final ProgressBar loadingProgress, final BindableRecyclerView messagesList, final ProgressBar sendProgress, final TextView titleText, final TextView descriptionText) {
        super(o, view, n);
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.attachButton = attachButton;
        this.sendButton = sendButton;
        this.issueCard = issueCard;
        this.inputCard = inputCard;
        this.statusChip = statusChip;
        this.messageInput = messageInput;
        this.issueImage = issueImage;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
        this.messagesList = messagesList;
        this.sendProgress = sendProgress;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * None of these setters has a body here, so which field or view a value changes depends wholly
     * on the subclass.
     */
    public abstract void setIsOpen(final Boolean p0);

    public abstract void setHasMessage(final Boolean p0);

    public abstract void setIsOwner(final Boolean p0);

    public abstract void setIsMine(final Boolean p0);

    public abstract void setIsSelected(final Boolean p0);

    public abstract void setTag(final Boolean p0);

    public abstract void setIssue(final Issue p0);
}
