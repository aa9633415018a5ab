/*
 * Abstract data-binding base for the fragment_home layout. It exposes two ad banners, the menu and
 * filter buttons, a NestedScrollView, a RecyclerView, a ripple layout and the title text, and it
 * declares abstract setters for a loading flag and a page index next to the nullable fields
 * mLoading and mPageIndex. The static inflate is the entry point that creates an instance for that
 * layout using the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.widget.AdBanner;
import com.lanridex.gartetia.R;

public abstract class MainScreenBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public final AdBanner topBanner;
	public Integer mPageIndex;
	public Boolean mLoading;
	public final TextView titleText;
	public final AdBanner bottomBanner;
	public final ImageButton menuButton;
	public final RecyclerView listView;
	public final MaterialButton filterButton;
	public final MaterialRippleLayout rippleLayout;
	public final NestedScrollView scrollContent;
	
	public MainScreenBinding(Object component, View root, int localFieldId,
								AdBanner topBanner, AdBanner bottomBanner, AppBarLayout appBar, ImageButton menuButton, MaterialButton filterButton, FragmentContainerView profileFragment, FragmentContainerView homeFragment, FragmentContainerView editFragment, FragmentContainerView settingsFragment, FragmentContainerView ordersFragment, FragmentContainerView chatFragment, ConstraintLayout coordinator, FragmentContainerView filterFragment, NestedScrollView scrollContent, RelativeLayout contentLayout, FragmentContainerView searchFragment, RecyclerView listView, MaterialRippleLayout rippleLayout, FragmentContainerView mapFragment, MaterialToolbar toolbar, FragmentContainerView solidMapFragment, TextView appNameText, TextView titleText, TextView subtitleText) {
		
		// Of the many views passed in, only eight are kept. The fragment containers, app bar,
		// toolbar, coordinator and other texts must be found through root.
		super(component, root, localFieldId);
		this.topBanner = topBanner;
		this.bottomBanner = bottomBanner;
		this.menuButton = menuButton;
		this.filterButton = filterButton;
		this.scrollContent = scrollContent;
		this.listView = listView;
		this.rippleLayout = rippleLayout;
		this.titleText = titleText;
	}

	public abstract void setLoading(Boolean showing);
	public abstract void setPageIndex(Integer selectedIndex);

    /**
     * Inflates fragment_home and binds it.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.fragment_home under root, attaching it only when
        // attachToRoot is true, and returns the binding registered for that layout.
        // getDefaultComponent supplies whatever component was set with
        // DataBindingUtil.setDefaultComponent.
        return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
