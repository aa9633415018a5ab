/*
 * Abstract data-binding base for a DrawerLayout screen. It keeps the drawer, a divider and an
 * included toolbar binding as fields, and it declares abstract setters for a list of Annonce and a
 * selected index, with public fields mAds and mSelectedIndex beside them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class DrawerBinding extends ViewDataBinding {

	public List<Annonce> mAds;
	public Integer mSelectedIndex;
	public final DrawerLayout drawer;
	/**
	 * This field is itself a binding object, so the toolbar's own views are reached through it and
	 * not through this class.
	 */
	public final AnnonceListBinding3 toolbar;
	public final View divider;

	public DrawerBinding(Object component, View root, int localFieldId, DrawerLayout drawer, FragmentContainerView fileFragment, EmptyStateView emptyState, AnnonceListBinding3 toolbar, View divider, NavigationView navigationView) {
		// fileFragment, emptyState and navigationView are accepted but not stored.
		super(component, root, localFieldId);
		this.drawer = drawer;
		this.toolbar = toolbar;
		this.divider = divider;
	}

	public abstract void setAds(List<Annonce> ads);
	public abstract void setSelectedIndex(Integer selectedIndex);
}
