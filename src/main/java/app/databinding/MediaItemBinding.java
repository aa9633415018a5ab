/*
 * Holds a single image view for a media item without writing to it. The dirty-flag cycle still
 * runs: the constructor sets the full-refresh bit, so hasPendingBindings reports true from
 * construction until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;

public class MediaItemBinding extends ImageOnlyBinding {

        public MediaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // One slot: the ImageView, which is also the root.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
        }
        private MediaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (android.widget.ImageView) bindings[0]
                    );
            this.imageView.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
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
            // A value that is not a Media throws ClassCastException at this cast; null is accepted
            // and id 122 still reports true.
            if (122 == variableId) {
                // the layout binds nothing from the media; the value is only type-checked
                Media media = (Media) variable;
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // No view reads the flags, so a pass only clears them, which ends the pending state.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): media
            flag 1 (0x2L): null
        flag mapping end*/
}
