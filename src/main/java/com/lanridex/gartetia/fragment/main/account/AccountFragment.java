/*
 * Shows the signed-in user's account screen and wires each of its buttons and cards to a listener
 * class that receives this fragment. Profile data reaches the view through data binding: the
 * cached user comes from PreferenceHelper, and user meta and loading state come from an app-scoped
 * UserViewModel, which is asked to reload on every resume. An activity-scoped UserRatingsViewModel
 * holds the ratings list, and its loading and loaded flags let the ratings request go out only
 * once, and only when logged in. Results from started activities and the logout confirmation also
 * refresh the binding or route to further listeners.
 */
package com.lanridex.gartetia.fragment.main.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.api.ListCallback;
import app.databinding.ProfileDetailBinding;
import app.ui.account.listeners.ReviewListClickListener;
import app.ui.account.listeners.HistoricalOrdersClickListener;
import app.ui.account.listeners.UserStoryClickListener;
import app.ui.account.listeners.UserRatingsCallback;
import app.ui.account.listeners.AnnonceListClickListener;
import app.ui.account.listeners.UserRatingsViewModel;
import app.ui.account.listeners.UserMetaObserver;
import app.ui.account.listeners.TransactionClickListener;
import app.ui.account.listeners.AccountListObserver;
import app.ui.account.listeners.AccountBooleanObserver;
import app.ui.account.listeners.AccountConfirmClickListener;
import app.ui.account.listeners.AccountComingSoonClickListener;
import app.ui.account.listeners.AccountRefreshClickListener;
import app.ui.account.listeners.AccountFavoritesClickListener;
import app.ui.account.listeners.AccountNotificationsClickListener;
import app.ui.account.listeners.AccountTutorialClickListener;
import app.ui.account.listeners.AccountShareClickListener;
import app.ui.account.listeners.AccountTransactionsClickListener;
import app.ui.account.listeners.AccountAboutClickListener;
import app.ui.account.listeners.AccountRetryClickListener;
import app.ui.account.listeners.AccountOrdersClickListener;
import app.ui.account.listeners.LoginClickListener;
import app.ui.account.listeners.EditProfileClickListener;
import app.ui.account.listeners.ManageOrdersClickListener;
import app.ui.account.listeners.FollowersClickListener;
import app.ui.account.listeners.BuyingActivityClickListener;
import app.ui.account.listeners.IssuesClickListener;
import app.ui.account.listeners.UnavailableFeatureClickListener;
import app.ui.account.listeners.DismissClickListener;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.viewmodel.UserViewModel;
import app.viewmodel2.SingletonAppViewModelFactory;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;

public class AccountFragment extends Fragment {
    public UserViewModel accountViewModel;
    public UserRatingsViewModel mainViewModel;
    public PreferenceHelper userRepository;
    public ProfileDetailBinding binding;
    public boolean loggedIn = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner is Application.instance with a singleton factory, so this view model outlives
        // the fragment and its activity and is shared with any other screen that uses the same
        // owner; the ratings model on the next line lives only as long as the activity.
        accountViewModel = new ViewModelProvider(Application.instance, SingletonAppViewModelFactory.getInstance()).get(UserViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(UserRatingsViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ProfileDetailBinding.inflate(inflater, container, false);
        // Read again in onActivityResult to pick up a user saved while another activity was open.
        userRepository = PreferenceHelper.getInstance(requireContext());

        // set account view listeners
        binding.messageButton.setOnClickListener(new AccountRetryClickListener(this));
        binding.blockButton.setOnClickListener(new LoginClickListener(this));
        binding.followButton.setOnClickListener(new AccountAboutClickListener(this));
        binding.shareButton.setOnClickListener(new EditProfileClickListener(this));
        binding.actionButtonFirst.setOnClickListener(new AccountShareClickListener(this));
        binding.actionButtonSecond.setOnClickListener(new AccountTutorialClickListener(this));
        binding.card1.setOnClickListener(new BuyingActivityClickListener(this));
        binding.card2.setOnClickListener(new AnnonceListClickListener(this));
        binding.card3.setOnClickListener(new UnavailableFeatureClickListener(this));
        binding.card4.setOnClickListener(new AccountFavoritesClickListener(this));
        binding.card5.setOnClickListener(new AccountOrdersClickListener(this));
        binding.card6.setOnClickListener(new AccountNotificationsClickListener(this));
        binding.card7.setOnClickListener(new IssuesClickListener(this));
        binding.card8.setOnClickListener(new ReviewListClickListener(this));
        binding.card9.setOnClickListener(new UserStoryClickListener(this));
        binding.card10.setOnClickListener(new AccountTransactionsClickListener(this));
        binding.layoutLeft.setOnClickListener(new AccountComingSoonClickListener(this));
        binding.layoutRight.setOnClickListener(new FollowersClickListener(this));
        binding.layoutBottom.setOnClickListener(new TransactionClickListener(this));
        binding.layoutExtra.setOnClickListener(new HistoricalOrdersClickListener(this));
        // card5 already got AccountOrdersClickListener above; a view keeps only its last click
        // listener, so ManageOrdersClickListener is the one that runs.
        binding.card5.setOnClickListener(new ManageOrdersClickListener(this));

        // Bound to the view lifecycle, so these observers detach when the view is destroyed, and a
        // recreated view does not stack a second set on the long-lived view model.
        accountViewModel.loading.observe(getViewLifecycleOwner(), new AccountBooleanObserver(this));
        accountViewModel.userMeta.observe(getViewLifecycleOwner(), new UserMetaObserver(this));

        // An empty meta fills the binding until UserMetaObserver delivers the loaded one.
        binding.setMeta(new UserMeta());
        binding.setBlocked(Application.isLoggedIn());
        binding.setUser(userRepository.getUser());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so returning from another screen refreshes the account data when
        // signed in.
        accountViewModel.loadIfSignedIn();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loggedIn = Application.isLoggedIn();
        binding.setBlocked(loggedIn);

        // Registered before the login check, so a logged-out view still gets any ratings already
        // held by the activity-scoped model.
        mainViewModel.ratings.observe(getViewLifecycleOwner(), new AccountListObserver(this));
        if (!loggedIn) return;

        UserRatingsViewModel ratingsViewModel = this.mainViewModel;
        // loading is set before enqueueing, so a view recreated while the request is in flight
        // does not send a second one; once loaded is set, later views reuse the stored list.
        if (!ratingsViewModel.loading && !ratingsViewModel.loaded) {
            ratingsViewModel.loading = true;
            UserRatingsCallback callback = new UserRatingsCallback(ratingsViewModel);
            ApiClient.commentApi().getRatings(1, "summary", "all", 0).enqueue(new ListCallback(callback));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // user stays null when logged out, so the binding below clears the shown profile.
        User user = null;
        loggedIn = Application.isLoggedIn();
        if (loggedIn)
            user = userRepository.getUser();

        // Request 1500 updates both user and blocked state whatever the result code, while request
        // 1600 updates only the user and only on RESULT_OK.
        if (requestCode == 1500) {
            if (binding != null) {
                binding.setUser(user);
                binding.setBlocked(loggedIn);
            }
        }

        if (requestCode == 1600) {
            if (resultCode == Activity.RESULT_OK) {
                // A result can arrive while no view exists, in which case there is nothing to
                // update.
                if (binding == null) return;
                binding.setUser(user);
            }
        }
    }

    public final void confirmLogout() {
        // When not logged in, no dialog is shown; a connection error with a refresh action appears
        // in rootLayout instead.
        if (!Application.isLoggedIn()) {
            UiUtils.showConnectionError(binding.rootLayout, new AccountRefreshClickListener(this));
            return;
        }

        // Only the positive button reaches AccountConfirmClickListener; the negative one uses the
        // shared DismissClickListener instance.
        new AlertDialog.Builder(requireContext())
                .setMessage("Souhaitez-vous vous d\u00e9connecter ?")
                .setNegativeButton(R.string.non, DismissClickListener.INSTANCE)
                .setPositiveButton(R.string.oui, new AccountConfirmClickListener(this))
                .show();
    }
}
