/*
 * Concrete binding for an issue list layout that pushes a List of Issue into a
 * BindableRecyclerView through BindingAdapters.setDataSource. Construction maps the layout's views
 * into a seven-slot array once, hands some of them to the IssueListBinding superclass and marks
 * everything dirty. setIssues and invalidateAll set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits, and calls the adapter
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class IssueListBinding2 extends IssueListBinding  {

    /**
     * Maps the ids lyt_load, lyt_offline, load_more_progress and lyt_empty to slots 3 to 6 of the
     * array that mapBindings fills. Slots 0 to 2 are filled from the views the layout tags for
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_load, 3);
        sViewsWithIds.put(R.id.lyt_offline, 4);
        sViewsWithIds.put(R.id.load_more_progress, 5);
        sViewsWithIds.put(R.id.lyt_empty, 6);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final RelativeLayout containerLayout;

    public IssueListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once with mapBindings into a 7-slot array. It then delegates to the
        // private constructor so that one array can feed several arguments of a single super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the child views mapped once by the public constructor.
    private IssueListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Registers 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5], (EmptyStateView) bindings[6]
            , (View) bindings[3], (View) bindings[4]
            , (BindableRecyclerView) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings matched on, freeing each view's tag for other use.
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.issueRecycler.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding looks it up
        // from a view.
        root.setTag(R.id.dataBinding, this);
        // Sets the rebind-all bit, so the first executeBindings binds the list even if setIssues
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value; 0x2 on its own
                // still passes the 0x3 test in executeBindings.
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
        // 95 is the one variable id this class answers. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (95 == variableId) {
            setIssues((List<Issue>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssues(@Nullable List<Issue> Issues) {
        this.issues = Issues;
        synchronized(this) {
            // The read-modify-write runs under the lock, so a concurrent executeBindings cannot
            // clear the flags between the read and the write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setIssues that arrives during
            // binding then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Issue> issues = this.issues;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the list is
        // bound, possibly with null. After setIssues the flags are 0x1 and it binds again. With 0
        // nothing is called.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setDataSource(this.issueRecycler, issues);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issues
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
