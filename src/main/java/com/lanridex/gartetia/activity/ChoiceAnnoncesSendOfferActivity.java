/*
 * Lets the user pick annonce offers from a list and send them. onCreate wires select-all, a
 * message field, a send button and a retry view to listeners. The offers are generated locally,
 * with random names and prices and image URLs from a public random-photo service. They are handed
 * to OffersListUpdateRunnable three seconds after creation.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import app.ui.adapter.AnnonceOfferAdapter;
import app.databinding.AnnonceOffreListBinding;
import app.ui.listeners.OfferSelectAllListener;
import app.ui.listeners.OfferSelectionListener;
import app.ui.listeners.OffersListUpdateRunnable;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.SearchEditorActionListener2;
import app.ui.listeners.SendOfferClickListener2;
import app.ui.listeners.SendOfferClickListener3;
import app.binding.UiUtils;

import com.github.javafaker.Faker;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceOffre;
import com.lanridex.gartetia.model.Media;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("all")
public class ChoiceAnnoncesSendOfferActivity extends PlayServicesCheckActivity {

    public AnnonceOffreListBinding binding;
    public List<AnnonceOffre> offers = new ArrayList<>();

    public AnnonceOfferAdapter adapter = new AnnonceOfferAdapter();

    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choice_annonces_send_offer);
        UiUtils.setupToolbar(this);

        binding.offerList.setAdapter(adapter);

        // Row selection events go to OfferSelectionListener with this activity.
        adapter.positionListener = new OfferSelectionListener(this);
        binding.messageInput.setOnEditorActionListener(new SearchEditorActionListener2(this));
        binding.checkBox.setOnCheckedChangeListener(new OfferSelectAllListener(this));
        binding.topView.findViewById(R.id.btn_retry).setOnClickListener(new SendOfferClickListener3(this));
        binding.actionButton.setOnClickListener(new SendOfferClickListener2(this));

        // generateFakeOffers appends to offers and returns that same list, so fake and offers are
        // one object.
        List<AnnonceOffre> fake = generateFakeOffers();
        binding.bottomView.setVisibility(View.VISIBLE);
        // The Handler is bound to the current thread's looper, which in onCreate is the main
        // thread; the list arrives after a fixed 3000 ms.
        new Handler().postDelayed(new OffersListUpdateRunnable(this,fake),3000L);
    }

    /**
     * Retry from the error view: hides it and sends the selected offers again through the action
     * button's flow.
     */
    public void sendOffer() {
        binding.topView.setVisibility(View.GONE);
        binding.actionButton.performClick();
    }

    public List<AnnonceOffre> generateFakeOffers() {
        Faker gen = new Faker();
        // Runs for i = 1 to 6, adding six offers per call; offers is never cleared, so a second
        // call would leave twelve.
        for (int i = 1; i < 7; i++) {
            String name = gen.beer().name();
            // A random whole price from 1000 to 100000; 100000 itself is lowered to 99999.
            int price = (int) gen.number().randomDouble(0, 1000, 100000);
            if (price == 100000) {
                price--;
            }

            boolean flag = gen.bool().bool();

            offers.add(new AnnonceOffre(name
                    , price
                    , 0
                    , flag
                    , new Media("https://picsum.photos/200/300?random=" + i)
                    , new Date()));
        }
        return offers;
    }


    @SuppressWarnings({"deprecation"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
