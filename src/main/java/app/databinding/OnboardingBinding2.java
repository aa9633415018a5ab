/*
 * Controls the visibility of a dots layout and a shimmer placeholder next to a ViewPager2. The
 * refreshing value is passed to setVisible for the dots, and its negation for the shimmer, with
 * null read as false. The showing value separately switches the shimmer through setShimmerActive.
 * The bits are 0x1 for showing, 0x2 for refreshing and 0x4 for a full refresh, and neither value
 * is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import app.binding.BindingAdapters;

public class OnboardingBinding2 extends PagerBinding {

        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // The pager and the id-only dots layout fill slots 3 and 4.
            sViewsWithIds.put(R.id.view_pager, 3);
            sViewsWithIds.put(R.id.layout_dots, 4);
        }
        // views
        @NonNull
        public final android.widget.FrameLayout frameRoot;
        @NonNull
        public final android.widget.LinearLayout dotsLayout;
        @NonNull
        public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

        public OnboardingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Five slots: 0 is the root FrameLayout, 1 the bound dots layout, 2 the shimmer, and 3
            // and 4 the pager and the id-only layout given to the superclass.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        }
        private OnboardingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (android.widget.LinearLayout) bindings[4]
                    , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                    );
            this.frameRoot = (android.widget.FrameLayout) bindings[0];
            this.frameRoot.setTag(null);
            this.dotsLayout = (android.widget.LinearLayout) bindings[1];
            this.dotsLayout.setTag(null);
            this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
            this.shimmerLayout.setTag(null);
            setRootTag(root);
            // Leaves only 0x4 set, which both masks include, so the first pass sets all three view
            // properties.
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
            // Id 103 goes to showing and id 174 to refreshing; other ids return false.
            if (103 == variableId) {
                setShowing((Boolean) variable);
            }
            else if (174 == variableId) {
                setRefreshing((Boolean) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setShowing(@Nullable Boolean Showing) {
            this.mShowing = Showing;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(103);
            super.requestRebind();
        }
        @Override
        public void setRefreshing(@Nullable Boolean Refreshing) {
            this.mRefreshing = Refreshing;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(174);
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
                java.lang.Boolean showing = mShowing;
                java.lang.Boolean refreshing = mRefreshing;
                boolean showingJavaLangObjectNull = false;
                boolean refreshingJavaLangObjectNullRefreshing = false;
                boolean refreshingCallJavaLangObjectNull1 = false;

            if ((dirtyFlags & 0x5L) != 0) {
                        // read showing
                        showingJavaLangObjectNull = ViewDataBinding.safeUnbox(showing);
            }
            // Example: a null refreshing value unboxes to false, so the dots get false and the
            // shimmer gets true; refreshing true gives the reverse.
            if ((dirtyFlags & 0x6L) != 0) {
                            // read refreshing
                            refreshingJavaLangObjectNullRefreshing = ViewDataBinding.safeUnbox(refreshing);
                        // read !refreshing
                        refreshingCallJavaLangObjectNull1 = ViewDataBinding.safeUnbox(!refreshingJavaLangObjectNullRefreshing);
            }
            // Both calls share the 0x6 mask and receive opposite values, so they always change
            // together.
            if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setVisible(this.dotsLayout, refreshingJavaLangObjectNullRefreshing);
                BindingAdapters.setVisible(this.shimmerLayout, refreshingCallJavaLangObjectNull1);
            }
            // When both masks pass, as after invalidateAll, this runs after the visibility calls
            // on the same shimmer view.
            if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setShimmerActive(this.shimmerLayout, showingJavaLangObjectNull);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): showing
            flag 1 (0x2L): refreshing
            flag 2 (0x4L): null
        flag mapping end*/
}
