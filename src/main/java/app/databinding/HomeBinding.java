/*
 * Binds the home screen: of its 26 mapped views, only two take values, and two nullable inputs
 * drive them. The page index is unboxed with null read as 0, written as formatted text into
 * titleText, and also used to choose that text's visibility. The loading flag, with null read as
 * false, is passed to setVisible for contentContainer. Nothing is observed, so changes arrive only
 * through setPageIndex, setLoading or setVariable. Each of these sets its bit and requests a
 * rebind. The bits are 0x1 for the page index, 0x2 for loading and 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import app.binding.BindingAdapters;

public class HomeBinding extends MainScreenBinding {

        /**
         * Maps views that have ids but no expressions to slots 3 to 25. Slots 0 to 2 are the
         * tagged views handled in the constructor.
         */
        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.appbar, 3);
            sViewsWithIds.put(R.id.toolbar, 4);
            sViewsWithIds.put(R.id.ripple_layout_search, 5);
            sViewsWithIds.put(R.id.tv_toolbar_tile, 6);
            sViewsWithIds.put(R.id.notification_container, 7);
            sViewsWithIds.put(R.id.bt_notification, 8);
            sViewsWithIds.put(R.id.nested_scrollView, 9);
            sViewsWithIds.put(R.id.ad_banner_main, 10);
            sViewsWithIds.put(R.id.category_fragment, 11);
            sViewsWithIds.put(R.id.special_offers, 12);
            sViewsWithIds.put(R.id.nearest_offers, 13);
            sViewsWithIds.put(R.id.tv_lbl_gartetia_astuces, 14);
            sViewsWithIds.put(R.id.lyt_recycler_astuces, 15);
            sViewsWithIds.put(R.id.recycler_view_astuce, 16);
            sViewsWithIds.put(R.id.discount_1, 17);
            sViewsWithIds.put(R.id.product_idea, 18);
            sViewsWithIds.put(R.id.discuss, 19);
            sViewsWithIds.put(R.id.top_seller, 20);
            sViewsWithIds.put(R.id.ad_banner_1, 21);
            sViewsWithIds.put(R.id.discount_2, 22);
            sViewsWithIds.put(R.id.fragment_testimonial, 23);
            sViewsWithIds.put(R.id.fragment_recent, 24);
            sViewsWithIds.put(R.id.btn_retry, 25);
        }
        // views
        @NonNull
        public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
        @NonNull
        public final android.widget.LinearLayout contentContainer;

        public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 26 slots: 0 is the root, 1 the title text, 2 the content container, and 3 to 25 the
            // id-only views listed above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
        }
        private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Field count 0 because nothing is observed, which is why onFieldChange always returns
            // false.
            super(bindingComponent, root, 0
                    , (com.lanridex.gartetia.widget.AdBanner) bindings[21]
                    , (com.lanridex.gartetia.widget.AdBanner) bindings[10]
                    , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                    , (android.widget.ImageButton) bindings[8]
                    , (com.google.android.material.button.MaterialButton) bindings[25]
                    , (androidx.fragment.app.FragmentContainerView) bindings[11]
                    , (androidx.fragment.app.FragmentContainerView) bindings[17]
                    , (androidx.fragment.app.FragmentContainerView) bindings[22]
                    , (androidx.fragment.app.FragmentContainerView) bindings[19]
                    , (androidx.fragment.app.FragmentContainerView) bindings[24]
                    , (androidx.fragment.app.FragmentContainerView) bindings[23]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                    , (androidx.fragment.app.FragmentContainerView) bindings[13]
                    , (androidx.core.widget.NestedScrollView) bindings[9]
                    , (android.widget.RelativeLayout) bindings[7]
                    , (androidx.fragment.app.FragmentContainerView) bindings[18]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                    , (com.balysv.materialripple.MaterialRippleLayout) bindings[5]
                    , (androidx.fragment.app.FragmentContainerView) bindings[12]
                    , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
                    , (androidx.fragment.app.FragmentContainerView) bindings[20]
                    , (android.widget.TextView) bindings[14]
                    , (android.widget.TextView) bindings[1]
                    , (android.widget.TextView) bindings[6]
                    );
            // Slot 0, the root CoordinatorLayout, and slot 2, the content container, are kept in
            // this class instead of being passed to the superclass.
            this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
            this.coordinatorRoot.setTag(null);
            this.contentContainer = (android.widget.LinearLayout) bindings[2];
            this.contentContainer.setTag(null);
            // titleText is slot 1, held by the superclass; its tag is cleared like those of the
            // other bound views.
            this.titleText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x4 is in both masks of executeBindings, so this forces both the title and
                    // the container to be rebound.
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
            // Id 120 selects the page index and id 55 the loading flag; any other id returns false
            // and changes nothing.
            if (120 == variableId) {
                setPageIndex((Integer) variable);
            }
            else if (55 == variableId) {
                setLoading((Boolean) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setLoading(@Nullable Boolean Loading) {
            this.mLoading = Loading;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged(55) tells listeners on this binding that loading changed. The
            // view itself is updated only in the next executeBindings pass.
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        @Override
        public void setPageIndex(@Nullable Integer PageIndex) {
            this.mPageIndex = PageIndex;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(120);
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
                // Copies and clears the flags under the lock. A setter called while the views are
                // being updated sets fresh bits and schedules another pass, so its change is not
                // lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                java.lang.Integer pageIndex = mPageIndex;
                java.lang.Boolean loading = mLoading;
                int pageIndexInt0 = 0;
                boolean androidxDatabindingViewDataBindingSafeUnboxPageIndexInt00 = false;
                boolean loadingJavaLangObjectNullLoading = false;

            // Example: pageIndex 3 gives pageIndexInt0 = 3 and passes true to setVisible. A
            // pageIndex of null or 0 gives 0 and passes false, and the text is still formatted
            // from 0.
            if ((dirtyFlags & 0x5L) != 0) {
                        // read pageIndex
                        pageIndexInt0 = ViewDataBinding.safeUnbox(pageIndex);
                        // read pageIndex > 0
                        androidxDatabindingViewDataBindingSafeUnboxPageIndexInt00 = pageIndexInt0 > 0;
            }
            // A null loading value unboxes to false, so setVisible for the container receives
            // false until loading is set to true.
            if ((dirtyFlags & 0x6L) != 0) {
                            // read loading
                            loadingJavaLangObjectNullLoading = ViewDataBinding.safeUnbox(loading);
            }
            // Every value is read before any view is touched, which is why the 0x6 test repeats
            // here.
            if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setVisible(this.contentContainer, loadingJavaLangObjectNullLoading);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Both title calls share the 0x5 mask, so the text and its visibility always
                // change in the same pass.
                BindingAdapters.setFormattedInt(this.titleText, pageIndexInt0);
                BindingAdapters.setVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxPageIndexInt00);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): pageIndex
            flag 1 (0x2L): loading
            flag 2 (0x4L): null
        flag mapping end*/
}
