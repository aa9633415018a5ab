/*
 * Builds five users with Faker-generated names, capital-city names and picture URLs, then shows a
 * loading view. After three seconds it hands the list to UsersListUpdater through a Handler.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.UiUtils;
import app.databinding.UserListBinding2;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.UsersListUpdater;

import com.github.javafaker.Faker;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;

public class UsersListSendOfferActivity extends PlayServicesCheckActivity {

    public UserListBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_users_list_send_offer);

        UiUtils.setupToolbar(this);
        List<User> users = new ArrayList<>();

        //////// Faker /////
        Faker faker = new Faker();
        // i runs from 1 to 5, and each picture URL gets a different random query value, so the
        // five images differ.
        for (int i = 1; i < 6; i++) {
            String name = faker.name().name();
            // Every generated city has id 1; only the name varies.
            City c = new City(1L, faker.country().capital().trim());
            User u = new User(name, c, "https://picsum.photos/200/300?random=" + i);
            users.add(u);
        }

        binding.loadingView.setVisibility(View.VISIBLE);
        // The no-argument Handler posts to the looper of the current thread, here the main thread
        // in onCreate, so the updater runs on it after a delay of 3000 ms.
        new Handler().postDelayed(new UsersListUpdater(this, users), 3000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // true is returned for every item, so any menu item other than Up is consumed without an
        // action.
        return true;
    }

}
