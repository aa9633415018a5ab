/*
 * Describes how the delivery address form is launched and how its reply is read back: the input
 * address travels to the form under the "addr" extra, and the returned address is read under that
 * same key.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.gartetia.activity.DeliveryAdressActivity;
import com.lanridex.gartetia.model.DeliveryAddress;

/**
 * Activity contract for launching delivery address form activity to initialize a new address
 * or edit existing one
 */
public class DeliveryAddressContract extends ActivityResultContract<DeliveryAddress, DeliveryAddress> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, DeliveryAddress input) {
        Intent intent = new Intent(context, DeliveryAdressActivity.class);
        intent.putExtra("addr", input);
        return intent;
    }

    @Override
    public DeliveryAddress parseResult(int resultCode, @Nullable Intent intent) {
        // Any result code other than RESULT_OK, such as a cancelled form, yields null, which
        // CheckoutAddressCallback ignores.
        return resultCode == Activity.RESULT_OK
                ? (DeliveryAddress) intent.getSerializableExtra("addr")
                : null;
    }
}
