/*
 * Shows a pulsing wait screen for an order's payment. The Order comes from the "_order" extra;
 * without it the screen shows a toast and closes. It loads the payment method icon and the
 * "_order_message" title, then starts the pulse. It also posts PaymentTimerRunnable to run 15
 * seconds later. onDestroy cancels timer if it has been set.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MenuItem;

import app.ui.listeners.PaymentTimerRunnable;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.PaymentCheckRunnable;
import app.databinding.PulseLoadingBinding;
import app.binding.UiUtils;
import app.binding.ImageLoader;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Order;

public class PaymentActivity extends PlayServicesCheckActivity {

  public PulseLoadingBinding binding;
  public boolean active = true;
  public Order order;
  public Runnable timeoutTask;
  public CountDownTimer timer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

    UiUtils.setupToolbar(this);
    order = (Order) getIntent().getSerializableExtra("_order");
    if (order == null) {
      UiUtils.showToast(this, "Une erreur s'est produite, veuillez réessayer");
      finish();
      // The return keeps the lines below from dereferencing a null order.
      return;
    }

    ImageLoader.load(binding.pulseIcon, order.paymentMethod.icon);
    binding.titleView.setText(getIntent().getStringExtra("_order_message"));

    binding.pulsatorLayout.start();
    // The runnable is kept in timeoutTask rather than posted here.
    timeoutTask = new PaymentCheckRunnable(this);
    Handler handler = new Handler();
    PaymentTimerRunnable r = new PaymentTimerRunnable(this);
    // 1000 * 15 is 15000 ms after creation; the Handler is not kept, so this activity cannot
    // remove the posted runnable later.
    handler.postDelayed(r, 1000 * 15);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != timer)
      timer.cancel();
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
