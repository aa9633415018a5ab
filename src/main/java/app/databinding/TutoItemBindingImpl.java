/*
 * Shows one Tuto as a card with an image, a title and a check icon that is visible only for video
 * tutorials. The tuto is watched under slot 0. setVariable or a whole-object change sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings rewrites all three views whenever either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Tuto;

import app.binding.BindingAdapters;

public class TutoItemBindingImpl extends TutoBinding {

    /**
     * Maps the lyt_img_container view id to binding index 4, so mapBindings places that view in
     * bindings[4].
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_img_container, 4);
    }

    // flag 0x1: tuto, flag 0x2: invalidate all
    public long dirtyFlags = -1;
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final ImageView checkIcon;

    public TutoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the card, 1 the image, 2 the check icon, 3 the title text, 4 the id-mapped
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TutoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot is passed up, matching slot 0 for the tuto.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (TextView) bindings[3]
        );
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        checkIcon = (ImageView) bindings[2];
        checkIcon.setTag(null);
        text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldVarId, Object object) {
        // 122 is the only accepted variable id; it registers the new tuto under slot 0, replacing
        // any previous one.
        if (122 == fieldVarId) {
            Tuto v = (Tuto) object;
            updateRegistration(0, v);
            tuto = v;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(122);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTuto((Tuto) object, fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Any field id other than 0 returns false, so a change to a single property of the tuto does
     * not rebind.
     */
    private boolean onChangeTuto(Tuto changed, int seq) {
        // 0 means the whole object changed
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Tuto model = tuto;

        boolean modelIsVideo = false;
        String modelTitleText = null;
        String modelImageUrl = null;

        if ((dirtyFlags & 3L) != 0) {
            if (model != null) {
                // With a null tuto, the icon is hidden and the image and title get null.
                modelIsVideo = model.isVideo();
                modelTitleText = model.title;
                modelImageUrl = model.image_url;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.loadImage(imageView, modelImageUrl, false);
            BindingAdapters.setVisible(checkIcon, modelIsVideo);
            TextViewBindingAdapter.setText(text, modelTitleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-refresh bit that the constructor leaves
        // until the first pass.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
