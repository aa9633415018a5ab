package app.validation.rules;

import android.view.View;

/**
 * Class abstracts validation and style checks on android views
 *
 * @param <ViewType> type of view to which rule is applied
 * @param <ValueType> type of values from view that should be validated
 */
public abstract class ValidationRule<ViewType extends View, ValueType> {

    /**
     * FormValidator checks and marks this view, not the view that carries the rule tag.
     */
    public ViewType view;
    public ValueType value;
    public String errorMessage;

    /**
     * Creates validation rule object and attaches it to given view
     * @param view view whose value will be validated on the fly
     * @param value value with which view's value will be compared
     * @param errorMessage message that will be shown in case of wrong view value
     */
    public ValidationRule(ViewType view, ValueType value, String errorMessage) {
        // No argument is checked, so any of them may be null here.
        this.view = view;
        this.value = value;
        this.errorMessage = errorMessage;
    }

    /**
     * Validates if view's value meets the required check
     *
     * @return true if view's value is valid, false otherwise
     */
    abstract public boolean isValid(ViewType view);

    /**
     * Show error on the view if required
     *
     * @param view which should show error
     */
    public void showError(ViewType view) {

    }

    /**
     * Called after a passing check. Like showError, it does nothing unless overridden.
     */
    public void clearError(ViewType view) {

    }
}
