/*
 * Bottom sheet for requesting a withdrawal against the balance in a TransactionStat passed under
 * the "stat" argument. Opening it fetches the payment methods into a list that the adapter reads
 * directly, and tapping one sets selectedMethod through PaymentSelectListener. Submitting checks
 * the method, its phone and the amount against the available balance, then sends the request. On
 * success it updates the host activity's figures and list and closes; on a refusal or a network
 * failure it stays open for another try.
 */
package app.ui.withdrawal;

import app.api.ResultCallbackAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.ui.adapter.BaseBindingAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.api.callback.BaseObserver;
import app.databinding.TransactionStatBinding;
import app.ui.listeners.TransactionFragmentCallback;
import app.binding.UiUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.TransactionActivity;
import com.lanridex.gartetia.model.PaymentMethod;
import com.lanridex.gartetia.model.TransactionRetraitResponse;
import com.lanridex.gartetia.model.TransactionStat;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDialog extends BottomSheetDialogFragment {

    public static final int REQUEST_CODE = 0;
    public TransactionStatBinding binding;
    public TransactionStat stat;
    /**
     * Read only when a withdrawal succeeds, and then cast to TransactionFragmentCallback, so
     * whatever is assigned here must be that type.
     */
    public WithdrawListener listener;
    /**
     * Backing list for paymentAdapter, which reads it on every call; change it, then notify the
     * adapter.
     */
    public final List<PaymentMethod> paymentMethods = new ArrayList<>();
    public final BaseBindingAdapter<PaymentMethod> paymentAdapter = new BaseBindingAdapter<PaymentMethod>() {

        @Override
        public int getItemCount() {
            return paymentMethods.size();
        }

        @Override
        public PaymentMethod getItem(int position) {
            return paymentMethods.get(position);
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_new_paiement_method;
        }
    };
    /**
     * Set by PaymentSelectListener; null until the user taps a method.
     */
    public PaymentMethod selectedMethod;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (TransactionStatBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_retrait,
                container, false);
        // The "stat" argument must be present, because its dispo field caps the amount in
        // submitWithdrawal.
        stat = (TransactionStat) requireArguments().getSerializable("stat");
        binding.setTransactionStat(stat);
        binding.backButton.setOnClickListener(new CloseClickListener(this));
        paymentAdapter.positionListener = new PaymentSelectListener(this);
        binding.recyclerView.setAdapter(paymentAdapter);
        binding.actionButton.setOnClickListener(new ConfirmClickListener(this));

        // Runs on every view creation, so a recreated sheet fetches the list again.
        loadPaymentMethods();
        return binding.getRoot();
    }

    public final void loadPaymentMethods() {
        // The binding flags track the request: isError is raised while it runs and cleared by
        // onLoading or onSuccess, while onError raises isLoading and offers a retry.
        binding.setIsError(true);
        binding.setIsLoading(false);

        BaseNetworkCall<PaymentMethod> call = new BaseNetworkCall<PaymentMethod>() {
            @Override
            public void onSuccess(List<PaymentMethod> source) {
                // Clearing first makes a retry replace the list rather than add to it.
                paymentMethods.clear();
                paymentMethods.addAll(source);
                paymentAdapter.notifyDataSetChanged();
                binding.setIsError(false);
            }

            @Override
            public void onError(String error) {
                binding.setIsLoading(true);
                UiUtils.showNetworkError(binding.getRoot(), new RetryClickListener(WithdrawDialog.this), false);
            }

            @Override
            public void onLoading(boolean loading) {
                binding.setIsError(false);
            }
        };

        ApiClient.profileApi()
                .getPaymentMethods()
                .enqueue(new ListCallback<>(call));
    }

    public final void submitWithdrawal() {
        if (selectedMethod != null) {
            if (TextUtils.isEmpty(selectedMethod.phone)) {
                UiUtils.showToast(requireContext(), "Veuillez saisir un numéro de téléphone valide.");
                return;
            }

            if (TextUtils.isEmpty(binding.searchInput.getText())) {
                UiUtils.showToast(requireContext(), "Veuillez saisir un montant valide.");
                return;
            }

            // Text that does not parse as an int, such as "12.5" or an eleven-digit number, leaves
            // amount at 0, so the range check rejects it; with dispo 3000, "5000" fails and "3000"
            // passes.
            int amount = 0;
            try {
                amount = Integer.parseInt(binding.searchInput.getText().toString());
            } catch (Exception e) {}
            if (amount <= 0 || amount > stat.dispo) {
                UiUtils.showToast(requireContext(), "Veuillez saisir un montant valide.");
                return;
            }

            // isEmpty stays raised while the request runs and is lowered again on a refusal or a
            // network error.
            binding.setIsEmpty(true);
            // The id and phone are copied now, so a different selection made while waiting does
            // not change this request.
            long id = selectedMethod.id;
            String phone = selectedMethod.phone;
            BaseObserver<TransactionRetraitResponse> observer = new BaseObserver<TransactionRetraitResponse>() {
                @Override
                public void onNext(TransactionRetraitResponse response) {
                    // A server refusal shows its message in an alert and leaves the dialog open,
                    // with the form back to submit again.
                    if (!response.success) {
                        binding.setIsEmpty(false);
                        // The root view keeps its context if the sheet was closed meanwhile.
                        new AlertDialog.Builder(binding.getRoot().getContext())
                                .setTitle("Attention")
                                .setMessage(response.message)
                                .setPositiveButton("OK", DismissClickListener.INSTANCE)
                                .show();
                    } else {
                        UiUtils.showToast(binding.getRoot().getContext(), "La demande de retrait à été enregistré avec succès, vous recevrez un message de confirmation.");

                        if (listener != null) {
                            TransactionFragmentCallback callback = (TransactionFragmentCallback) listener;
                            TransactionActivity activity = callback.activity;
                            TransactionStat stats = activity.stats;
                            // The host activity's balance figures are replaced with the ones the
                            // server returned, then rebound to its layout.
                            stats.dispo = response.dispo;
                            stats.sold = response.sold;
                            activity.binding.setStat(stats);
                            // The differ's current list cannot be changed directly, so it is
                            // copied before the insert; the new entry goes first, at index 0.
                            List transactions = new ArrayList<>(activity.adapter.differ.getCurrentList());
                            transactions = new ArrayList<>(transactions);
                            transactions.add(0, response.entity);
                            activity.adapter.setItems(transactions);
                        }

                        dismiss();
                    }
                }

                @Override
                public void onError(String error) {
                    binding.setIsEmpty(false);
                    // The retry action resubmits through submitWithdrawal, which reads the current
                    // selection and amount text again.
                    UiUtils.showNetworkError(binding.getRoot(), new WithdrawClickListener(WithdrawDialog.this), false);
                }
            };
            ApiClient.accountApi()
                    .requestWithdrawal(id, phone, amount)
                    .enqueue(new ResultCallbackAdapter<>(observer));
        } else {
            UiUtils.showToast(requireContext(), "Veuillez sélectionner une méthode de paiement!");
        }
    }

    public interface WithdrawListener {
    }
}
