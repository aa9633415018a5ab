/*
 * Binds an app-info screen that has a close button, share and rate buttons, an image and two
 * texts, but no bound data. The constructor maps the views and tags the root, and each
 * executeBindings pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;

//noinspection all
public class AppInfoBinding extends ActionButtonsBinding {

    /**
     * Ids for six views fill slots 1 to 6; slot 0, the root scroll view, comes from its binding
     * tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.bt_close, 1);
        viewIds.put(R.id.iv_app, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_subtitle, 4);
        viewIds.put(R.id.bt_share, 5);
        viewIds.put(R.id.bt_rate, 6);
    }
    public final androidx.core.widget.NestedScrollView scrollView;

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, so setting any variable reports success yet changes nothing.
        return true;
    }

    public AppInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private AppInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, which matches onFieldChange ignoring every notification.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings report true until the next executeBindings runs.
                mDirtyFlags = 0x1L;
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

    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
