package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.PasswordFormBinding;
import app.validation.binding.EmptyBindingAdapter;

/** The password form's two fields, bound to NotEmptyRule by their binding, checked by FormValidator; the error shows on their TextInputLayout. */
@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    @Test
    public void emptyFieldsAreRefusedAndFilledOnesAccepted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        PasswordFormBinding form = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_password_setup, null, false);
        // Runs the bindings now, which is when the fields get their NotEmptyRule.
        form.executePendingBindings();
        FormValidator validator = new FormValidator(form);
        String message = activity.getString(R.string.empty_error_message);

        // pass 0 stops at the first empty field of the layout
        assertFalse(validator.validate());
        // secondInput comes first in the layout, so only it shows the error.
        assertEquals(message, String.valueOf(shown(form.secondInput)));
        assertNull(shown(form.firstInput));
        // With pass 1 the same empty form flags firstInput.
        validator.pass = 1;
        assertFalse(validator.validate());
        assertEquals(message, String.valueOf(shown(form.firstInput)));

        // typing clears the shown error; filled fields pass
        form.secondInput.setText("secret");
        assertNull(shown(form.secondInput));
        // firstInput is still empty.
        assertFalse(validator.validate());
        form.firstInput.setText("secret");
        assertTrue(validator.validate());

        // binding the field again with the check off replaces its rule
        EmptyBindingAdapter.bindEmptyValidation(form.firstInput, false, message, true);
        form.firstInput.setText("");
        assertTrue(validator.validate());
    }

    /** The error the user sees: on the TextInputLayout that holds the field. */
    private static CharSequence shown(TextView field) {
        // The field sits in the TextInputLayout's inner frame, hence two steps up.
        return ((TextInputLayout) field.getParent().getParent()).getError();
    }
}
