/*
 * Abstract data-binding base for a layout built around an Annonce. It holds @NonNull references to
 * the layout's views and leaves setAnnonce to a concrete subclass. The subclass passes the
 * inflated views through the constructor. The constructor forwards the binding component, root and
 * observable field count to ViewDataBinding and keeps nine of the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceEditBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton likeButton;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    /**
     * Holds the Annonce variable for subclasses; nothing in this class writes it, so it stays null
     * until a subclass sets it.
     */
    public Annonce mAnnonce;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setAnnonce(@Nullable Annonce Annonce);

    /**
     * Views are matched by position, not by name, so a caller must pass them in exactly this
     * order; for example the ImageButton argument becomes sendButton.
     */
    public AnnonceEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText commentInput2, ImageButton imageButton, ImageView avatarView2, LinearLayout linearLayout, RelativeLayout relativeLayout2, MaterialButton likeButton2, ImageView imageView2, ProgressBar loadingBar2, TextView create, TextView nameText, View firstDivider2, View secondDivider2, View thirdDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput2;
        this.sendButton = imageButton;
        this.avatarView = avatarView2;
        this.likeButton = likeButton2;
        this.imageView = imageView2;
        this.loadingBar = loadingBar2;
        this.firstDivider = firstDivider2;
        this.secondDivider = secondDivider2;
        this.thirdDivider = thirdDivider2;
    }
}
