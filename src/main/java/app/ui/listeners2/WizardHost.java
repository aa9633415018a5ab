/*
 * Implemented by the activity hosting the wizard steps; CityLocationFragment,
 * CompleteProfileFragment and WizardCategoriesFragment cast their context to it on attach.
 */
package app.ui.listeners2;

import com.lanridex.gartetia.model.City;

import java.util.List;

public interface WizardHost {

    void onCitySelected(City city);

    void onNext();

    void onCategoriesSelected(List<Long> categories, List<Long> brands);

    void onFinish();
}
