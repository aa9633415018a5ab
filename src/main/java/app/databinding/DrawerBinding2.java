/*
 * Binds a drawer screen that embeds the layout_annonce_listing layout as an AnnonceListBinding3
 * child held in toolbar, and forwards two values into that child: the ads list, and the selected
 * index passed on as the count. The child is handled as part of this binding: invalidateAll and
 * hasPendingBindings reach into it, a whole-object change on it marks this binding dirty, and
 * executeBindings ends by running the child's bindings at once. The dirty bits are 0x1 for the
 * child, 0x2 for the selected index, 0x4 for the ads and 0x8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.gartetia.R;

public class DrawerBinding2 extends DrawerBinding {

        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;
        static {
            // The 7 matches the slot count given to mapBindings. setIncludes says the view in slot
            // 1 holds the included layout, whose binding lands in slot 3.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
            sIncludes.setIncludes(
                1
                , new String[] {"layout_annonce_listing"}
                , new int[] {3}
                , new int[] {com.lanridex.gartetia.R.layout.layout_annonce_listing});
            // Views that have ids but no expressions, each mapped to its slot in the bindings
            // array.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.lyt_offline, 2);
            sViewsWithIds.put(R.id.lyt_empty, 4);
            sViewsWithIds.put(R.id.navigation_view, 5);
            sViewsWithIds.put(R.id.filter_framelayout, 6);
        }
        // views
        @NonNull
        public final androidx.coordinatorlayout.widget.CoordinatorLayout drawerRoot;

        public DrawerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private DrawerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Field count 1: local field 0 is the included binding, and onFieldChange casts its
            // events to AnnonceListBinding3.
            super(bindingComponent, root, 1
                    , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                    , (androidx.fragment.app.FragmentContainerView) bindings[6]
                    , (com.lanridex.gartetia.widget.EmptyStateView) bindings[4]
                    , (AnnonceListBinding3) bindings[3]
                    , (android.view.View) bindings[2]
                    , (com.google.android.material.navigation.NavigationView) bindings[5]
                    );
            this.drawer.setTag(null);
            // Registers the included binding as a child of this one, so it shares this binding's
            // rebind handling.
            setContainedBinding(this.toolbar);
            this.drawerRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
            this.drawerRoot.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x8L;
            }
            // Also invalidates the included binding, so one call refreshes the whole drawer.
            toolbar.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the included binding counts as pending here, even when this
            // binding's own flags are zero.
            if (toolbar.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (30 == variableId) {
                // Id 30 goes to the selected index and id 11 to the ads list. A value of the wrong
                // type throws ClassCastException at the cast, while null passes through.
                setSelectedIndex((Integer) variable);
            }
            else if (11 == variableId) {
                setAds((java.util.List<com.lanridex.gartetia.model.Annonce>) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setAds(@Nullable java.util.List<com.lanridex.gartetia.model.Annonce> Ads) {
            this.mAds = Ads;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            // requestRebind schedules executeBindings instead of running it now, so several setter
            // calls in a row fold into one pass.
            super.requestRebind();
        }
        @Override
        public void setSelectedIndex(@Nullable Integer SelectedIndex) {
            this.mSelectedIndex = SelectedIndex;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeEmptyState((AnnonceListBinding3) object, fieldId);
            }
            return false;
        }
        private boolean onChangeEmptyState(AnnonceListBinding3 EmptyState, int fieldId) {
            // field id 0: the whole included binding changed
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                java.lang.Integer selectedIndex = mSelectedIndex;
                java.util.List<com.lanridex.gartetia.model.Annonce> ads = mAds;

            // 0xc is the ads bit or full refresh, and 0xa is the selected-index bit or full
            // refresh. For example, setAds alone gives 0x4, which passes only this first test, so
            // setCount is not called again.
            if ((dirtyFlags & 0xcL) != 0) {
                this.toolbar.setAnnonces(ads);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                this.toolbar.setCount(selectedIndex);
            }
            // Flag 0x1 is in neither mask, so a change reported by the included binding only leads
            // to this call, which runs that binding's pending work immediately.
            executeBindingsOn(this.toolbar);
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): toolbar
            flag 1 (0x2L): selectedIndex
            flag 2 (0x4L): ads
            flag 3 (0x8L): null
        flag mapping end*/
}
