/*
 * Dialog menu with three cards for one annonce, built through newInstance so the annonce arrives
 * in the "data" argument. onCreateView expands the menu when the session user owns the annonce and
 * hands each card to its click listener. It then starts an isFollowing query whose result goes to
 * a BooleanCallback holding this fragment.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiClient;
import app.databinding.FeedMenuBinding;


import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.Annonce;

public class FeedMenuFragment extends BaseDialogFragment {
     public static final int FIRST_PAGE = 0;

     public Annonce annonce;

     public FeedMenuBinding binding;

    /**
     * Builds the menu for the annonce, handed over in the "data" argument that onCreate reads.
     */
    public static FeedMenuFragment newInstance(Annonce annonce) {
        Bundle args = new Bundle();
        args.putSerializable("data", annonce);
        FeedMenuFragment fragment = new FeedMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws IllegalStateException when no arguments were set, which
        // newInstance always avoids.
        annonce = (Annonce) requireArguments().getSerializable("data");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding= FeedMenuBinding.inflate(inflater, container,false);
        // Compares the author id with the current session id, so only the owner gets the expanded
        // menu.
        binding.setExpanded(annonce.userId== Application.getSessionId());
        binding.cardSecond.setOnClickListener(new AnnonceDetailsClickListener(this));
        binding.cardThird.setOnClickListener(new ShowOrderClickListener(this));
        binding.cardFirst.setOnClickListener(new ProfileLoadClickListener(this));

        binding.setSelected(true);
        BooleanCallback observer = new BooleanCallback(this);
        ApiClient.profileApi().isFollowing(annonce.userId).enqueue(new ResultCallbackAdapter<>(observer));
        return binding.getRoot();
    }
}
