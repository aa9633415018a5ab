/*
 * Reads the tutorial from the intent, binds it together with a review list, and then requests that
 * tutorial's reviews. The avis list is handed to the binding once and refilled in place when the
 * reviews arrive, after which the recycler is told to redraw. A view model created through
 * AvisViewModelFactory is observed for as long as the activity lives and feeds
 * TutorialReviewObserver.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Avis;
import com.lanridex.gartetia.model.Tuto;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.TutoDetailBinding;
import app.ui.listeners.TutorialBookClickListener;
import app.ui.listeners.TutorialBoostClickListener;
import app.ui.listeners.TutorialReviewObserver;
import app.viewmodel.AvisViewModel;
import app.viewmodel2.AvisViewModelFactory;

/**
 * One tutorial (text or video) with its reviews; the two buttons open the review dialog with a
 * positive or a negative note. The tutorial comes in the "._tutorial" extra.
 */
public class TutorialDetailActivity extends AppCompatActivity {

    public TutoDetailBinding binding;
    public Tuto tuto;
    public final List<Avis> avis = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must put a Tuto under this key, because loadReviews reads tuto.id without a null
        // check.
        tuto = (Tuto) getIntent().getSerializableExtra("._tutorial");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_tutorial);
        UiUtils.setupToolbar(this);
        binding.setTuto(tuto);
        binding.setAvisList(avis);
        // primaryButton is the "no" button (-1), secondaryButton the "yes" button (+1).
        binding.primaryButton.setOnClickListener(new TutorialBoostClickListener(this));
        binding.secondaryButton.setOnClickListener(new TutorialBookClickListener(this));

        // A review posted from the dialog shows at the top of the list.
        AvisViewModel viewModel = new ViewModelProvider(this, new AvisViewModelFactory()).get(AvisViewModel.class);
        // The activity is the lifecycle owner, so updates stop reaching the observer once it is
        // destroyed.
        viewModel.avis.observe(this, new TutorialReviewObserver(this));
        loadReviews();
    }

    public void loadReviews() {
        BaseNetworkCall<Avis> callback = new BaseNetworkCall<Avis>() {
            @Override
            public void onSuccess(List<Avis> result) {
                // The list is refilled in place because the binding keeps the instance it was
                // given in onCreate.
                avis.clear();
                avis.addAll(result);
                binding.avisRecycler.notifyDataChanged();
            }

            @Override
            public void onError(String message) {
                // On error only a toast shows, and the list keeps whatever it held before.
                UiUtils.showToast(TutorialDetailActivity.this, message);
            }
        };
        // The second argument to the reviews request is always 1.
        ApiClient.chatApi().listReviews(tuto.id, 1).enqueue(new ListCallback(callback));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
