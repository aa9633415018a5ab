package app.validation;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.validation.rules.ValidationRule;
import app.validation.util.ViewTagHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Validates the views of a form that carry validation rules
 */
public class FormValidator {
    public ViewDataBinding binding;
    /**
     * Rules whose view is in this set are skipped by validate().
     */
    public final Set<View> validatedViews;
    // With 0, validation stops at the first invalid view
    public int pass = 0;

    /**
     * Creates form validator
     *
     * @param binding data binding from which form can be obtained
     */
    public FormValidator(ViewDataBinding binding) {
        this.binding = binding;
        this.validatedViews = new HashSet<>();
    }

    /**
     * Validates form
     *
     * @return true if form is valid, false otherwise
     */
    public boolean validate() {
        View root = this.binding.getRoot();
        // A root that is not a ViewGroup is validated alone and must itself carry the rule tag.
        List<View> viewsWithRules = root instanceof ViewGroup ?
                ViewTagHelper.getViewsByTag((ViewGroup) root, R.id.validator_rule) : Collections.singletonList(root);
        boolean formValid = true;
        for (View view : viewsWithRules) {
            boolean viewValid = true;
            // Every listed view must carry a non-null rule list under this tag.
            List<ValidationRule> rules = (List<ValidationRule>) view.getTag(R.id.validator_rule);
            for (ValidationRule rule : rules) {
                // After the first failing rule, the rest of this view's rules are skipped, so at
                // most one error is shown per view.
                if (!viewValid) {
                    continue;
                }
                if (!validatedViews.contains(rule.view)) {
                    // A rule checks its own view, which need not be the view that carries the tag.
                    boolean ruleValid = rule.isValid(rule.view);
                    if (ruleValid) {
                        rule.clearError(rule.view);
                    } else { rule.showError(rule.view); }
                    viewValid &= ruleValid;
                }
            }
            formValid &= viewValid;
            // With pass 0, views after the first invalid one keep their previous error state.
            if (pass == 0 && !viewValid) {
                break;
            }
        }
        return formValid;
    }
}
