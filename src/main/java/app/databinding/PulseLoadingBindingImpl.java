/*
 * Concrete binding for a loading screen that combines a PulsatorLayout, an icon inside a
 * container, three texts, a SpinKitView spinner and a back button. It has no variables and no
 * observed fields, so its dirty flag only records that the first bind is pending and
 * executeBindings just clears it. Views are located once by mapBindings into a ten-slot array,
 * slot 0 being the root CoordinatorLayout and slots 1 to 9 coming from viewIdMap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;


import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class PulseLoadingBindingImpl extends PulseLoadingBinding {

    @NonNull
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.pulsator, 1);
        viewIdMap.put(R.id.rv_lyt, 2);
        viewIdMap.put(R.id.iv_icon_container, 3);
        viewIdMap.put(R.id.iv_icon, 4);
        viewIdMap.put(R.id.tv_payement_in_progress, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.tv_instruction, 7);
        viewIdMap.put(R.id.progress, 8);
        viewIdMap.put(R.id.bt_back, 9);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public PulseLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 10 covers the root plus the nine ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private PulseLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable objects are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (SpinKitView) bindings[8],
                (PulsatorLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x1 and requests one rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false after the first pass; no
            // view is written.
            this.dirtyFlags = 0;
        }
    }

}
