/*
 * Abstract data-binding holder for an issue list screen. It keeps the progress bar, empty-state
 * view, two dividers and a bindable recycler as public final fields, set once in the constructor.
 * Subclasses implement setIssues to receive the list of Issue.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class IssueListBinding extends ViewDataBinding {

    public final ProgressBar loadingBar;
    public final EmptyStateView emptyState;
    public final View topDivider;
    public final View bottomDivider;
    public final BindableRecyclerView issueRecycler;

    public List<Issue> issues;

    public IssueListBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar loadingBar,
                               EmptyStateView emptyState, View topDivider, View bottomDivider,
                               BindableRecyclerView issueRecycler) {
        // The superclass receives the binding component, the root view and the number of
        // observable slots before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.loadingBar = loadingBar;
        this.emptyState = emptyState;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.issueRecycler = issueRecycler;
    }

    /**
     * Set the issues shown by this control.
     */
    public abstract void setIssues(List<Issue> issues);
}
