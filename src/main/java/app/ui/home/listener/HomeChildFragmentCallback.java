/*
 * Sets up child fragments of the home screen as they attach. Each attached BaseHomeFragment gets
 * the home fragment as its error listener and then starts loading its data. Fragments of any other
 * type are left alone.
 */
package app.ui.home.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanridex.gartetia.fragment.home.BaseHomeFragment;
import com.lanridex.gartetia.fragment.main.home.HomeFragment;

import java.util.Objects;

public final class HomeChildFragmentCallback implements FragmentOnAttachListener {
    public final HomeFragment fragment;

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment fragment) {
        HomeFragment homeFragment = this.fragment;
        // Throws NullPointerException before any type check if the callback was built with a null
        // home fragment.
        Objects.requireNonNull(homeFragment);
        if (fragment instanceof BaseHomeFragment) {
            BaseHomeFragment childFragment = (BaseHomeFragment) fragment;
            // The listener is set before loadData so that any error reported during that load
            // already has somewhere to go.
            childFragment.setOnErrorListener(homeFragment);
            childFragment.loadData();
        }
    }

    public HomeChildFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
