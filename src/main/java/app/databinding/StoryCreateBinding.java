/*
 * Data-binding contract for a story creation screen: title and description inputs, an image and an
 * avatar, a media PlayerView, and publish, cancel and add-photo buttons. It also holds two
 * progress bars, an empty state and two BindableRecyclerViews of annonces. Bound state is the
 * suggested and selected annonce lists plus four Boolean flags; the abstract setters, including
 * setParams for a CreateStoryParams, are implemented by the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.CreateStoryParams;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class StoryCreateBinding extends ViewDataBinding {

    public final ImageView imageView;
    /**
     * mUploading, mCanPublish, mShowPlayer and mShowPreview are wrappers that start null. Null is
     * a third state, and unboxing it throws NullPointerException.
     */
    public Boolean mUploading;
    public final MaterialButton buttonPublish;
    public List<Annonce> mSuggestedAnnonces;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonAddPhoto;
    public final TextInputEditText inputTitle;
    public final EditText inputDescription;
    public final ImageView imageAvatar;
    public final ConstraintLayout layoutContent;
    public final EmptyStateView emptyState;
    public final View divider;
    public Boolean mCanPublish;
    public final ConstraintLayout layoutRoot;
    public final RelativeLayout layoutOverlay;
    public final PlayerView playerView;
    public Boolean mShowPlayer;
    public final ProgressBar progressBar;
    public Boolean mShowPreview;
    public final ProgressBar progressBarSmall;
    public final BindableRecyclerView recyclerViewAnnonces;
    /**
     * The selected and suggested annonces are separate lists, and both are null until assigned.
     */
    public List<Annonce> mSelectedAnnonces;
    public final BindableRecyclerView recyclerViewSuggested;
    public final TextView textViewTitle;
    /** The selected-articles counter (tv_article_selectionner), read as "n/5". */
    public final TextView articleCountText;

    /**
     * Some views, such as barrierImage and inputLayoutTitle, are accepted but not
     * stored. The order must match the generated subclass.
     */
    public StoryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Barrier barrierImage, MaterialButton buttonPublish, MaterialButton buttonCancel, MaterialButton buttonAddPhoto, TextInputEditText inputTitle, EditText inputDescription, ImageView imageAvatar, ConstraintLayout layoutContent, EmptyStateView emptyState, View divider, ConstraintLayout layoutRoot, RelativeLayout layoutOverlay, PlayerView playerView, ProgressBar progressBar, ProgressBar progressBarSmall, BindableRecyclerView recyclerViewAnnonces, BindableRecyclerView recyclerViewSuggested, TextInputLayout inputLayoutTitle, TextView textViewHint, TextView textViewTitle) {
        // The binding component, root and local field count go to ViewDataBinding before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments arrive by position, with two ImageViews, two ConstraintLayouts, two
        // ProgressBars, two BindableRecyclerViews, two TextViews and three MaterialButtons sharing
        // types. A swapped pair compiles but binds the wrong view.
        this.imageView = imageView;
        this.buttonPublish = buttonPublish;
        this.buttonCancel = buttonCancel;
        this.buttonAddPhoto = buttonAddPhoto;
        this.inputTitle = inputTitle;
        this.inputDescription = inputDescription;
        this.imageAvatar = imageAvatar;
        this.layoutContent = layoutContent;
        this.emptyState = emptyState;
        this.divider = divider;
        this.layoutRoot = layoutRoot;
        this.layoutOverlay = layoutOverlay;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.progressBarSmall = progressBarSmall;
        this.recyclerViewAnnonces = recyclerViewAnnonces;
        this.recyclerViewSuggested = recyclerViewSuggested;
        this.textViewTitle = textViewTitle;
        // The argument named textViewHint is stored under articleCountText; the two names differ
        // but refer to the same view.
        this.articleCountText = textViewHint;
    }

    public abstract void setUploading(Boolean uploading);

    public abstract void setSuggestedAnnonces(List<Annonce> suggestedAnnonces);

    public abstract void setCanPublish(Boolean canPublish);

    public abstract void setShowPlayer(Boolean showPlayer);

    public abstract void setShowPreview(Boolean showPreview);

    public abstract void setParams(CreateStoryParams params);
}
