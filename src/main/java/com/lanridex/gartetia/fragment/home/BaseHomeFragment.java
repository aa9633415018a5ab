/*
 * Base for home fragments that expose a BlockLoader and loadData, and that report load errors to a
 * registered listener.
 */
package com.lanridex.gartetia.fragment.home;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.home.block.BlockLoader;
import app.ui.home.listener.HomeReloadClickListener;

import com.lanridex.gartetia.fragment.main.home.HomeFragment;

@Keep
public abstract class BaseHomeFragment extends Fragment {
    public abstract BlockLoader getViewModel();

    public abstract void loadData();

    /**
     * A non-null listener must be a HomeFragment, or the cast throws. With a null loader nothing
     * changes; otherwise the screen switches to loading and the filter button becomes a reload
     * trigger.
     */
    public void notifyError(BlockLoader blockLoader){
        BaseHomeFragment.OnErrorListener onErrorListener = this.onErrorListener;
        if (onErrorListener != null) {
            // The listener is the home screen; it shows its reload view
            HomeFragment fragment = (HomeFragment) onErrorListener;
            if (blockLoader != null) {
                fragment.binding.setLoading(Boolean.TRUE);
                fragment.binding.filterButton.setOnClickListener(new HomeReloadClickListener(fragment));
            }
        }
    }

    public interface OnErrorListener{
    }

    /**
     * Null until it is set; while it is null, notifyError does nothing.
     */
    private BaseHomeFragment.OnErrorListener onErrorListener;

    public void setOnErrorListener(@Nullable BaseHomeFragment.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }
}
