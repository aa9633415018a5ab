/*
 * Builds the home screen: onCreateView inflates the layout, wires click, scroll and ad-banner
 * listeners to helper classes that receive this fragment, gives a zone argument to the two tagged
 * discount children, fills the tip list and starts loading both banner regions. A callback
 * registered in onCreate is told when children attach to the child FragmentManager, and
 * collectViewModels gathers their block loaders into the shared viewModels list. User metadata
 * from an application-scoped view model is observed for as long as the view lives.
 */
package com.lanridex.gartetia.fragment.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseBindingAdapter;
import app.databinding.MainScreenBinding;
import app.filter.ui.BaseFragment;
import app.home.block.BlockLoader;
import app.ui.home.listener.HomeAdBannerListener;
import app.ui.home.listener.HomeChildFragmentCallback;
import app.ui.home.listener.HomeHeaderAdListener;
import app.ui.home.listener.HomeNotificationClickListener;
import app.ui.home.listener.HomeScrollRateListener;
import app.ui.home.listener.HomeSearchClickListener;
import app.ui.home.listener.HomeUnreadCountObserver;
import app.ui.home.listener.HomeViewModel;
import app.viewmodel.UserViewModel;
import app.viewmodel2.SingletonAppViewModelFactory;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;
import com.lanridex.gartetia.model.AstuceSecurite;
import com.lanridex.gartetia.widget.AdBanner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements BaseHomeFragment.OnErrorListener {
    public static final int INITIAL_PAGE = 0;
    public MainScreenBinding binding;
    /**
     * Refilled by collectViewModels on each onCreateView, with one entry for each child fragment
     * whose getViewModel returned non-null, in the child manager's order.
     */
    public final List<BlockLoader> viewModels = new ArrayList<>();
    public UserViewModel homeViewModel;
    /**
     * Backing list for AstuceAdapter, which reads it directly on each call instead of keeping a
     * copy.
     */
    public List<AstuceSecurite> astuces = new ArrayList<>();
    public boolean loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added in onCreate, before onCreateView adds the layout's children, so the callback hears
        // about them. It is added once per fragment instance, not once per view.
        FragmentManager fragmentManager = getChildFragmentManager();
        HomeChildFragmentCallback callback = new HomeChildFragmentCallback(this);
        fragmentManager.addFragmentOnAttachListener(callback);
        // Uses the Application instance as the store owner, so this UserViewModel outlives both
        // the fragment and its activity.
        homeViewModel = new ViewModelProvider(Application.instance, SingletonAppViewModelFactory.getInstance()).get(UserViewModel.class);
        HomeViewModel viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainScreenBinding.inflate(inflater, container, false);
        // View Listener
        binding.rippleLayout.setOnClickListener(new HomeSearchClickListener(this));
        // Activity-scoped, so both banners here share one BannerViewModel, and each banner picks
        // its data by region.
        AdBanner.BannerViewModel bannerViewModel = new ViewModelProvider(requireActivity()).get(AdBanner.BannerViewModel.class);
        binding.bottomBanner.setRegion("home-header");
        binding.bottomBanner.setOnLoadErrorListener(new HomeHeaderAdListener(bannerViewModel));
        binding.topBanner.setRegion("ads-banner-1");
        binding.topBanner.setOnLoadErrorListener(new HomeAdBannerListener(bannerViewModel));

        Bundle bundle1 = new Bundle();
        bundle1.putString("zone", "first");
        // Each tagged child must already be in the child manager here, because setArguments is
        // called directly on the lookup result. The zone value is what tells the two instances
        // apart.
        getChildFragmentManager().findFragmentByTag("discount_1").setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("zone", "two");
        getChildFragmentManager().findFragmentByTag("discount_2").setArguments(bundle2);

        // The tip list is cleared and refilled on every onCreateView, so recreating the view keeps
        // the four entries once.
        astuces.clear();
        astuces.add(new AstuceSecurite(1L, "La <u>bon</u>ne\nPhoto", "Dans un endroit assez éclairé avec plusieurs angles de vues, arrière unique, 4 photos minimum."));
        astuces.add(new AstuceSecurite(2L, "Le <u>bon</u>\nPrix", "Pas trop élevé, ni trop bas examinez à combien les autres vendent le même produit/article."));
        astuces.add(new AstuceSecurite(3L, "Le <u>bon</u>\nTitre", "Pas trop long, ni trop court, décrivez un avantage ou rôle, associé à la marque."));
        astuces.add(new AstuceSecurite(4L, "La <u>bon</u>ne\nDescription", "Pas trop long, ni trop court. décrivez les fonctionnalités, les avantages, inconvenients."));
        AstuceAdapter adapter = new AstuceAdapter();
        binding.listView.setAdapter(adapter);

        // The lifecycle owner and view model are set before loadRegion, so the banner is bound
        // before its region load starts. The view lifecycle owner stops updates when the view is
        // destroyed.
        binding.bottomBanner.setLifecycleOwner(getViewLifecycleOwner());
        binding.bottomBanner.setViewModel(bannerViewModel);
        bannerViewModel.loadRegion("home-header");

        binding.topBanner.setLifecycleOwner(getViewLifecycleOwner());
        binding.topBanner.setViewModel(bannerViewModel);
        bannerViewModel.loadRegion("ads-banner-1");

        // Runs after the tagged children were looked up, so their loaders are included.
        collectViewModels();
        // on scroll rate change
        binding.scrollContent.setOnScrollChangeListener(new HomeScrollRateListener(this));
        // Menu button
        binding.menuButton.setOnClickListener(new HomeNotificationClickListener(this));
        // Observe user meta
        homeViewModel.userMeta.observe(getViewLifecycleOwner(), new HomeUnreadCountObserver(this));
        return binding.getRoot();
    }

    /**
     * Collects anew the non-null view model of each child fragment.
     */
    public final void collectViewModels() {
        // Cleared first, so repeated calls (one per onCreateView) do not add the same loaders
        // twice.
        viewModels.clear();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            // Every child fragment must be a BaseHomeFragment; any other type makes this cast
            // throw ClassCastException.
            BaseHomeFragment fragment = (BaseHomeFragment) f;
            BlockLoader viewModel = fragment.getViewModel();
            if (viewModel == null) continue;
            viewModels.add(viewModel);
        }
    }

    /**
     * Inner class, so it reads the enclosing fragment's astuces list on each call. Every row uses
     * the same layout, and the item handed to the binding adapter is the AstuceSecurite at that
     * position.
     */
    public class AstuceAdapter extends BaseBindingAdapter {
        @Override
        public int getItemCount() {
            return (int) astuces.size();
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_new_home_astuce;
        }

        @Override
        public Object getItem(int position) {
            return astuces.get(position);
        }
    }
}
