package com.lanridex.gartetia.activity;

import android.os.Bundle;

import app.binding.UiUtils;

import com.lanridex.gartetia.R;

import e.b.c.j_2;

/**
 * Shows the payment layout with the shared toolbar.
 */
public class MtnPaymentActivity extends j_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtn_payment);
        UiUtils.setupToolbar(this);
    }
}
