/*
 * Binds a layout of a CoordinatorLayout root holding a WebView and has no bound variables. The
 * constructor maps the two views, tags the root with this binding and invalidates. executeBindings
 * then only clears the dirty flag, so each rebind pass pushes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class WebViewBinding extends WebBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the web view named in sViewsWithIds; no includes are
        // declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // receives the views already mapped from the layout
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing is observed, which is why onFieldChange reports no
        // change.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings pass has cleared the
        // flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
