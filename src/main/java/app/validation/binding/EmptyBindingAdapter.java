package app.validation.binding;

import android.widget.TextView;

import com.lanridex.gartetia.R;

import java.util.ArrayList;
import java.util.List;

import app.validation.rules.NotEmptyRule;
import app.validation.rules.ValidationRule;
import app.validation.watchers.ErrorClearingWatcher;

/**
 * Binding adapter of the forms' empty-field validation: attaches a NotEmptyRule to the view under
 * the R.id.validator_rule tag, where FormValidator finds it.
 */
public final class EmptyBindingAdapter {

    private EmptyBindingAdapter() {
    }

    /**
     * @param empty        false turns the check off
     * @param autoDismiss  clears the shown error as soon as the text changes
     */
    @SuppressWarnings("unchecked")
    public static void bindEmptyValidation(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        // The list is created on the view's first bind and reused on every later bind.
        List<ValidationRule> rules = (List<ValidationRule>) view.getTag(R.id.validator_rule);
        if (rules == null) {
            rules = new ArrayList<>();
            view.setTag(R.id.validator_rule, rules);
            // The watcher is added only when the list is created. autoDismiss on later binds has
            // no effect, and the watcher is never added twice.
            if (autoDismiss) {
                view.addTextChangedListener(new ErrorClearingWatcher(view));
            }
        }
        // A rebind replaces the view's empty rule instead of adding a second one.
        rules.removeIf(rule -> rule instanceof NotEmptyRule);
        // A rule is added even when empty is false; the flag goes to the rule.
        rules.add(new NotEmptyRule(view, empty, errorMessage));
    }
}
