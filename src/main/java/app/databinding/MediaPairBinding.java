/*
 * Shows two media items side by side: each one's URL is loaded into its own ShapeableImageView,
 * with a separator view between them that takes no value. firstMedia and secondMedia have separate
 * dirty bits, 0x1 and 0x2, plus a shared full-refresh bit 0x4, so setting one media reloads only
 * its own image. Neither media is observed, so a change inside a Media object shows only after it
 * is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.gartetia.R;
import app.binding.BindingAdapters;

public class MediaPairBinding extends MediaBinding {

        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // The separator has an id but no expression, so it is found by id and placed in slot
            // 3.
            sViewsWithIds.put(R.id.sep_middle, 3);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public MediaPairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots: 0 is the root ConstraintLayout, 1 and 2 are the two images, and 3 is the
            // separator.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }
        private MediaPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                    , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                    , (android.view.View) bindings[3]
                    );
            this.firstImage.setTag(null);
            this.secondImage.setTag(null);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Replaces the all-ones starting value with just 0x4, which both masks in
            // executeBindings include.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Ids 109 and 110 select the first and second media; both go through the typed
            // setters, so each call also notifies and schedules a rebind.
            if (109 == variableId) {
                setFirstMedia((com.lanridex.gartetia.model.Media) variable);
            }
            else if (110 == variableId) {
                setSecondMedia((com.lanridex.gartetia.model.Media) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setFirstMedia(@Nullable com.lanridex.gartetia.model.Media FirstMedia) {
            // There is no updateRegistration call here, so the binding keeps the reference but
            // listens to nothing on it.
            this.mFirstMedia = FirstMedia;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(109);
            super.requestRebind();
        }
        @Override
        public void setSecondMedia(@Nullable com.lanridex.gartetia.model.Media SecondMedia) {
            this.mSecondMedia = SecondMedia;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(110);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                java.lang.String firstMediaGetUrl = null;
                java.lang.String secondMediaGetUrl = null;
                com.lanridex.gartetia.model.Media firstMedia = mFirstMedia;
                com.lanridex.gartetia.model.Media secondMedia = mSecondMedia;

                    // 0x5 is the first-media bit or full refresh, and 0x6 is the second-media bit
                    // or full refresh. For example, setSecondMedia alone gives 0x2, so only the
                    // second URL is read and only secondImage is reloaded.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // A null media leaves its URL null, and loadImage is still called with
                        // that null.
                        if(firstMedia != null) {
                                firstMediaGetUrl = firstMedia.getUrl();
                        }

                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if(secondMedia != null) {
                                secondMediaGetUrl = secondMedia.getUrl();
                        }

                    }
            if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.loadImage(this.firstImage, firstMediaGetUrl, false);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.loadImage(this.secondImage, secondMediaGetUrl, false);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): firstMedia
            flag 1 (0x2L): secondMedia
            flag 2 (0x4L): null
        flag mapping end*/
}
