/*
 * Drives visibility and lists on the story-creation screen from four Boolean flags (preview,
 * uploading, canPublish, player) and two Annonce lists. Each setter stores its value, ORs its bit
 * into dirtyFlags (1 preview, 2 suggested list, 4 canPublish, 8 selected list, 16 uploading, 32
 * player, 128 full rebind) and requests a rebind. executeBindings clears the pending bits under
 * the lock, then combines the flags into a visibility value for each view. On its local copy it
 * sets bits above 128 only to decide which negations need computing. No observable fields are
 * registered, so only setter calls trigger updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.CreateStoryParams;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class CreateStoryBinding extends StoryCreateBinding {
    /**
     * Maps unbound views to slots 9 to 21. Slots 0 to 8 hold the root and the views with
     * expressions, for 22 in total.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.lyt_offline, 9);
        VIEW_IDS.put(R.id.aspectImg, 10);
        VIEW_IDS.put(R.id.player_view, 11);
        VIEW_IDS.put(R.id.et_search, 12);
        VIEW_IDS.put(R.id.img_next, 13);
        VIEW_IDS.put(R.id.lyt_empty, 14);
        VIEW_IDS.put(R.id.progress_load_more, 15);
        VIEW_IDS.put(R.id.tv_article_selectionner, 16);
        VIEW_IDS.put(R.id.bt_modifier, 17);
        VIEW_IDS.put(R.id.barrier, 18);
        VIEW_IDS.put(R.id.tip_event_desc, 19);
        VIEW_IDS.put(R.id.et_event_desc, 20);
        VIEW_IDS.put(R.id.btn_publish, 21);
    }

    public CreateStoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private CreateStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (Barrier) bindings[18], (MaterialButton) bindings[17], (MaterialButton) bindings[21], (MaterialButton) bindings[8], (TextInputEditText) bindings[20], (EditText) bindings[12], (ImageView) bindings[13], (ConstraintLayout) bindings[1], (EmptyStateView) bindings[14], (View) bindings[9], (ConstraintLayout) bindings[6], (RelativeLayout) bindings[3], (PlayerView) bindings[11], (ProgressBar) bindings[4], (ProgressBar) bindings[15], (BindableRecyclerView) bindings[5], (BindableRecyclerView) bindings[7], (TextInputLayout) bindings[19], (TextView) bindings[16], (TextView) bindings[2]);
        this.buttonAddPhoto.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutOverlay.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerViewAnnonces.setTag(null);
        this.recyclerViewSuggested.setTag(null);
        this.textViewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 lies in every mask executeBindings tests (129, 130, 136, 145, 164, 176, 180), so
            // a full rebind refreshes every bound view.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id goes to its setter and returns true; unknown ids return false.
        if (103 == variableId) {
            setShowPreview((Boolean) variable);
        } else if (143 == variableId) {
            setSuggestedAnnonces((List<Annonce>) variable);
        } else if (79 == variableId) {
            setCanPublish((Boolean) variable);
        } else if (142 == variableId) {
            setSelectedAnnonces((List<Annonce>) variable);
        } else if (74 == variableId) {
            setUploading((Boolean) variable);
        } else if (87 == variableId) {
            setShowPlayer((Boolean) variable);
        } else if (34 == variableId) {
            CreateStoryParams params = (CreateStoryParams)variable;
            return true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUploading(Boolean uploading2) {
        this.mUploading = uploading2;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void setCanPublish(Boolean canPublish2) {
        this.mCanPublish = canPublish2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public void setShowPlayer(Boolean showPlayer2) {
        this.mShowPlayer = showPlayer2;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public void setShowPreview(Boolean showPreview2) {
        this.mShowPreview = showPreview2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    /**
     * Sets the field with bit 8, which only the recyclerViewAnnonces binding (mask 136) reads.
     */
    public void setSelectedAnnonces(List<Annonce> selectedAnnonces) {
        this.mSelectedAnnonces = selectedAnnonces;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(142);
        requestRebind();
    }

    @Override
    public void setSuggestedAnnonces(List<Annonce> selectedAnnonces2) {
        this.mSuggestedAnnonces = selectedAnnonces2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(143);
        requestRebind();
    }

    @Override
    public void setParams(CreateStoryParams params) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        boolean notUploading;
        boolean est;
        boolean est2;
        boolean notShowPlayer;
        boolean est3;
        boolean est4;
        boolean est5;
        boolean est7;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local names do not match the fields they read: uploading3 holds mShowPreview,
        // selectedAnnonces2 holds mSuggestedAnnonces and annonces holds mSelectedAnnonces.
        Boolean uploading3 = this.mShowPreview;
        List<Annonce> selectedAnnonces2 = this.mSuggestedAnnonces;
        Boolean canPublish2 = this.mCanPublish;
        List<Annonce> annonces = this.mSelectedAnnonces;
        Boolean avatarUploading2 = this.mUploading;
        Boolean showPlayer4 = this.mShowPlayer;
        // Mask 145 covers the full rebind, uploading and preview bits. est becomes the preview
        // flag and notUploading its negation. Bit 32768 records that preview is off, which later
        // asks for the uploading negation.
        if ((dirtyFlags2 & 145) != 0) {
            est = ViewDataBinding.safeUnbox(uploading3);
            notUploading = !est;
            if ((dirtyFlags2 & 145) != 0) {
                if (notUploading) {
                    dirtyFlags2 |= 32768;
                } else {
                    dirtyFlags2 |= 16384;
                }
            }
        } else {
            notUploading = false;
            est = false;
        }
        // Mask 180 covers every binding that reads the player flag. Bits 512 or 256 (under mask
        // 164) and 2048 or 1024 (under 176) record which branch of each conditional is taken.
        if ((dirtyFlags2 & 180) != 0) {
            est2 = ViewDataBinding.safeUnbox(showPlayer4);
            if ((dirtyFlags2 & 164) != 0) {
                if (est2) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 256;
                }
            }
            if ((dirtyFlags2 & 176) != 0) {
                if (est2) {
                    dirtyFlags2 |= 2048;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 1024;
                }
            }
            // notShowPlayer is computed only when a layout binding (mask 164) is pending. Bit 8192
            // marks that layoutRoot will need the canPublish negation.
            notShowPlayer = (dirtyFlags2 & 164) != 0 ? !est2 : false;
            if ((dirtyFlags2 & 164) != 0) {
                if (notShowPlayer) {
                    dirtyFlags2 |= 8192;
                } else {
                    dirtyFlags2 |= 4096;
                }
            }
        } else {
            est2 = false;
            notShowPlayer = false;
        }
        // The bits set above decide which of the inverted flags below are needed
        if ((dirtyFlags2 & 8704) != 0) {
            // Bit 512 (player on) and bit 8192 (player off) are the branches that read canPublish,
            // so its negation is computed only when one of them was taken.
            est3 = !ViewDataBinding.safeUnbox(canPublish2);
        } else {
            est3 = false;
        }
        if ((dirtyFlags2 & 34816) != 0) {
            // Bit 32768 (preview off) and bit 2048 (player on) are the branches that read
            // uploading. A null uploading unboxes to false, making est4 true.
            est4 = !ViewDataBinding.safeUnbox(avatarUploading2);
        } else {
            est4 = false;
        }
        if ((dirtyFlags2 & 164) != 0) {
            // est5 is "player on and not canPublish", used for layoutContent. est3 is then reused
            // for layoutRoot as "player off and not canPublish". So when canPublish is false
            // exactly one of the two layouts shows, and when it is true neither does.
            est5 = est2 ? est3 : false;
            if (!notShowPlayer) {
                est3 = false;
            }
        } else {
            est3 = false;
            est5 = false;
        }
        // Parses as ((mask 176 pending) and player on) ? not uploading : false, so buttonAddPhoto
        // shows only while the player is on and nothing is uploading.
        boolean est6 = (dirtyFlags2 & 176) != 0 && est2 ? est4 : false;
        if ((dirtyFlags2 & 145) != 0) {
            // Overlay and title show only with preview off and not uploading. For example, preview
            // false and uploading null give notUploading true and est4 true, so both are visible.
            est7 = notUploading ? est4 : false;
        } else {
            est7 = false;
        }
        if ((176 & dirtyFlags2) != 0) {
            BindingAdapters.setVisible(this.buttonAddPhoto, est6);
        }
        if ((164 & dirtyFlags2) != 0) {
            BindingAdapters.setVisible(this.layoutContent, est5);
            BindingAdapters.setVisible(this.layoutRoot, est3);
        }
        if ((145 & dirtyFlags2) != 0) {
            BindingAdapters.setVisible(this.layoutOverlay, est7);
            BindingAdapters.setVisible(this.textViewTitle, est7);
        }
        if ((129 & dirtyFlags2) != 0) {
            // progressBar follows the preview flag directly: true shows it, while null or false
            // hides it.
            BindingAdapters.setVisible(this.progressBar, est);
        }
        if ((136 & dirtyFlags2) != 0) {
            // Each list reaches its own recycler only when its bit (8 for selected, 2 for
            // suggested) or the full rebind is set.
            BindingAdapters.setDataSource(this.recyclerViewAnnonces, annonces);
        }
        if ((dirtyFlags2 & 130) != 0) {
            BindingAdapters.setDataSource(this.recyclerViewSuggested, selectedAnnonces2);
        }
    }
}
