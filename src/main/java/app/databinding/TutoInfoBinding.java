/*
 * Binds a tutorial detail screen to a Tuto and a list of Avis. setTuto registers the tuto as
 * observed field 0 and flags it, while setAvisList only stores the list and flags a separate bit.
 * Changes reported by the tuto come back through onFieldChange and onChangeTuto. executeBindings
 * reads the tuto's video flag, description and title, shows either the markdown view or the video
 * player and titleView, sets the texts, and passes the list to the review recycler. mDirtyFlags,
 * guarded by the instance lock, lets each part rebind only when its own bit or the full-rebind bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;
import com.lanridex.gartetia.model.Avis;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class TutoInfoBinding extends TutoDetailBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.scrollView, 6);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.v_sep, 7);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.info_utils_title, 8);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.lyt_buttons, 9);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.button_yes_info, 10);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.button_no_info, 11);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.v_message, 12);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.progress_bar, 13);
    }
    // views
    public final CoordinatorLayout rootLayout;
    // dirty bits: 0x1 tuto, 0x2 avis list, 0x4 full rebind
    public long mDirtyFlags = -1;

    public TutoInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 to 5 are the views the constructor casts or untags, and the rest come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private TutoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the one observed local field, id 0, used for the tuto; the review list is
        // not observed.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.mukesh.MarkdownView) bindings[2]
                , (android.widget.ProgressBar) bindings[13]
                , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[7]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
        );
        this.markdownView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avisRecycler.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.videoPlayer.setTag(null);
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTuto((com.lanridex.gartetia.model.Tuto) object
                            , fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 sets the review list and id 177 sets the tuto; both go through their setters, so
        // bits and notifications match direct calls.
        if (14 == variableId) {
            setAvisList((List<Avis>) variable);
        }
        else if (177 == variableId) {
            setTuto((com.lanridex.gartetia.model.Tuto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeTuto(com.lanridex.gartetia.model.Tuto tuto, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the tuto dirty; other field ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAvisList(List<Avis> list) {
        // The list is stored without registration, so edits inside it don't rebind.
        this.mAvisList = list;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTuto(com.lanridex.gartetia.model.Tuto tuto)  {
        // Registration ties field 0 to this tuto, so its property changes trigger onFieldChange.
        updateRegistration(0, tuto);
        this.mTuto = tuto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tutoVideo = false;
        boolean tutoVideoBooleanTrueTutoIsVideoBooleanFalse = false;
        java.util.List<Avis> avisList = this.mAvisList;
        String tutoDescription = null;
        String tutoTitle = null;
        com.lanridex.gartetia.model.Tuto tuto = this.mTuto;

        // 0x5 is the tuto bit plus the full-rebind bit, so a review-list change alone (0x2) leaves
        // the texts and visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read tuto.video
            tutoVideo = (tuto != null) ? tuto.isVideo() : false;
            // read !tuto.video
            tutoVideoBooleanTrueTutoIsVideoBooleanFalse = !tutoVideo;

                // read tuto.description
                tutoDescription = (tuto != null) ? tuto.description : null;

                // read tuto.title
                tutoTitle = (tuto != null) ? tuto.title : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The markdown view and the video player are visible in opposite cases; for example,
            // isVideo true shows the player and titleView and hides the markdown.
            BindingAdapters.setVisible(this.markdownView, tutoVideoBooleanTrueTutoIsVideoBooleanFalse);
            // titleView receives the description and subtitleView the title.
            TextViewBindingAdapter.setText(this.titleView, tutoDescription);
            BindingAdapters.setVisible(this.titleView, tutoVideo);
            TextViewBindingAdapter.setText(this.subtitleView, tutoTitle);
            BindingAdapters.setVisible(this.videoPlayer, tutoVideo);
        }
        // 0x6 pairs the review-list bit with the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setDataSource(this.avisRecycler, avisList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
