/*
 * Bottom sheet for rating an Order taken from the _order argument. onCreateView wires the rating
 * bar and submit button to their listeners. onResume starts a single fetch of order reasons, and
 * its callback fills reasons and calls populateReasons to turn them into checkable chips. rating
 * and selectedReason start as new empty objects.
 */
package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderRating;
import com.lanridex.gartetia.model.OrderReason;

import java.util.ArrayList;

import app.api.ApiClient;
import app.api.ListCallback;
import app.databinding.OrderRatingBinding;

public class RateOrderDialog extends BottomSheetDialogFragment {

  public static final int NO_RATING = 0;
  public OrderRatingBinding binding;
  public ArrayList<OrderReason> reasons = new ArrayList<>();
  public boolean submitted = false;

  public Order order;
  public OrderRating rating = new OrderRating();
  public OrderReason selectedReason = new OrderReason();

  public RateOrderDialog() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments() throws IllegalStateException when no arguments were set, so the sheet
        // must be created with an _order entry.
        order = (Order) requireArguments().get("_order");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate_order, container, false);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        binding.submitButton.setOnClickListener(new RatingSubmitClickListener(this));
        return binding.getRoot();
  }

  @Override
  public void onResume() {
        super.onResume();
        // submitted guards the fetch, so a later onResume, such as after returning from another
        // screen, does not request the reasons again.
        if (!submitted) {
            submitted = true;
            binding.progress.setVisibility(View.VISIBLE);
            OrderReasonCallback callback = new OrderReasonCallback(this);
            ApiClient.commentApi().fetchReasons().enqueue(new ListCallback(callback));
        }
  }

  public void populateReasons() {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        ChipGroup chipGroup = binding.tagGroup;
        // Existing chips are removed first, so each rebuild shows each reason once.
        chipGroup.removeAllViews();

        for (OrderReason orderReason : reasons) {
            Chip chip = (Chip) inflater.inflate(R.layout.item_chip_order_reason, chipGroup, false);
            // Each chip takes the reason's id as its view id, so a checked id reported by the
            // ChipGroup maps back to an OrderReason.
            chip.setId(orderReason.id);
            chip.setText(orderReason.name);
            chipGroup.addView(chip);
        }
        chipGroup.setOnCheckedChangeListener(new ReasonCheckedChangeListener(this));
  }
}
