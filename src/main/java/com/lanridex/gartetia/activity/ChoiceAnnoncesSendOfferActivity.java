package com.lanridex.gartetia.activity;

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

import b.k.a.i_2;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceOffre;
import com.lanridex.gartetia.model.Media;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows a list of offers to choose from; the list is filled with generated sample entries after a
 * delay of 3000 ms.
 */
@SuppressWarnings("all")
public class ChoiceAnnoncesSendOfferActivity extends PlayServicesCheckActivity {

    public AnnonceOffreListBinding binding;
    public List<AnnonceOffre> offers = new ArrayList<>();

    public AnnonceOfferAdapter adapter = new AnnonceOfferAdapter();

    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (AnnonceOffreListBinding) e.l.e_2.f(this,R.layout.activity_choice_annonces_send_offer);
        UiUtils.setupToolbar(this);

        binding.offerList.setAdapter(adapter);

        adapter.positionListener = new OfferSelectionListener(this);
        binding.messageInput.setOnEditorActionListener(new SearchEditorActionListener2(this));
        binding.checkBox.setOnCheckedChangeListener(new OfferSelectAllListener(this));
        binding.topView.findViewById(R.id.btn_retry).setOnClickListener(new SendOfferClickListener3(this));
        binding.actionButton.setOnClickListener(new SendOfferClickListener2(this));

        List<AnnonceOffre> fake = generateFakeOffers();
        binding.bottomView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new OffersListUpdateRunnable(this,fake),3000L);
    }

    /**
     * Builds six entries (i from 1 to 6) and appends them to offers, so calling it twice doubles
     * the list.
     */
    public List<AnnonceOffre> generateFakeOffers() {
        b.k.a.d_2 gen = new b.k.a.d_2();
        for (int i = 1; i < 7; i++) {
            b.k.a.a beer = gen.g;
            b.k.a.d_2 beerGen = beer.a;
            String name = beerGen.b_4.d("beer.name", beer, beerGen);
            i_2 number = gen.d;

            // random price between the two bounds
            long min = 1000;
            long max = 100000;
            BigDecimal decimal;
            if (min == max) {
                decimal = new BigDecimal(min);
            } else {
                long lower = Math.min(min, max);
                double upper = Math.max(min, max);
                double base = lower;
                // The range is the square root of the span: for 1000 and 100000 that is about
                // 314.6, truncated to a bound of 314.
                double range = Math.sqrt(Math.abs(upper - base));
                b.k.a.j.e_2 random = number.a.a;
                long bound = (long) range;
                if (bound <= 0L) {
                    throw new IllegalArgumentException("bound must be positive");
                }
                long bits;
                long value;
                do {
                    // Clears the sign bit so the value is non-negative; the loop rejects draws
                    // from the uneven tail so each residue is equally likely.
                    bits = random.b.nextLong() << 1 >>> 1;
                    value = bits % bound;
                } while (bound - 1L + (bits - value) < 0L);
                // Result = value*range + base + a random fraction of range, so roughly from 1000
                // up to 314*314.6+1000+314.6.
                double result = value * range + base + number.a.a.b.nextDouble() * range;
                decimal = new BigDecimal(result);
            }
            // Rounding mode 5 rounds half-down to a whole number; a result of exactly 100000 is
            // lowered to 99999.
            int price = decimal.setScale(0, 5).intValue();
            if (price == 100000) {
                price--;
            }

            boolean flag = gen.f.a.a.b.nextBoolean();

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
