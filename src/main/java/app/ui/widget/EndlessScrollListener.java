package app.ui.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible item comes within visibleThreshold items of the end, and
 * waits until the item count grows before asking again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    // The minimum number of items to have below your current scroll position
    // before loading more.
    public int visibleThreshold = 3;
    // The current offset index of data you have loaded
    public int currentPage = 0;
    // The total number of items in the dataset after the last load
    public int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    public boolean loading = true;
    // The layout manager of the observed list
    public RecyclerView.LayoutManager layoutManager;


    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Grid thresholds scale by the span count; with 2 spans the threshold becomes 6 items,
        // keeping the same number of rows.
        visibleThreshold *= layoutManager.getSpanCount();
    }

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Scaled by the span count the same way as the grid threshold.
        visibleThreshold *= layoutManager.getSpanCount();
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Starts at 0 and stays 0 for a layout manager of any other type.
        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;

        if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) this.layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        }
        else if (this.layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        }
        else if (this.layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        }

        // If we are loading and the item count has grown, the load has finished.
        if (this.loading && totalItemCount > this.previousTotal) {
            this.loading = false;
            this.previousTotal = totalItemCount;
        }
        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!this.loading && (lastVisibleItemPosition + this.visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, recyclerView);
            this.loading = true;
        }
    }

    /**
     * Call when the list is cleared, so paging restarts from page 0 and the next growth from zero
     * ends the wait.
     */
    public void reset() {
        this.currentPage = 0;
        this.previousTotal = 0;
        this.loading = true;
    }

    // returns the maximum element in the array of integers
    private int getLastVisibleItem(int[] ar) {
        // Returns 0 for an empty array.
        int max = 0;
        for (int i = 0; i < ar.length; i++) {
            if(i==0){
                max = ar[i];
            } else if(ar[i] > max) {
                max = ar[i];
            }
        }
        return max;
    }
}
