/*
 * Shows a payment screen layout under the app's standard toolbar, with no other logic.
 */
package com.lanridex.gartetia.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import app.binding.UiUtils;
import com.lanridex.gartetia.R;

public class MtnPaymentActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtn_payment);
        // The toolbar is set up after the layout is inflated, so the toolbar view already exists.
        UiUtils.setupToolbar(this);
    }
}
