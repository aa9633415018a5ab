/*
 * Applies loaded profile data to the user activity, and every update first sets the binding's
 * loading flag from isError. An idle resource shows a network error with a refresh action and
 * stops there. A successful resource copies the user and userMeta from the AnnonceBundle, appends
 * its categories and brands, and saves the user in the session. It then marks every category and
 * brand whose id appears in userMeta and pushes both lists into the binding.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;

import app.api.callback.AnnonceBundle;
import app.binding.UiUtils;
import app.viewmodel.state.Resource;

public final class UserDataObserver implements Observer<Object> {
  public final UserActivity activity;

  public UserDataObserver(UserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    UserActivity userActivity = this.activity;
    Resource res = (Resource) value;
    userActivity.binding.setLoading(res.isError());

    if (res.isIdle()) {
        UiUtils.showNetworkError(userActivity.binding.rootLayout, new UserActivityRefreshClickListener(userActivity),false);
        return;
    }

    if (res.isSuccess()) {
        // On success the data must be an AnnonceBundle; any other type fails with a
        // ClassCastException.
        AnnonceBundle bundle = (AnnonceBundle) res.data;
        userActivity.user = bundle.user;
        userActivity.userMeta = bundle.userMeta;

        userActivity.categories.addAll(bundle.categories);
        userActivity.brands.addAll(((AnnonceBundle) res.data).brands);

        userActivity.binding.setUser(userActivity.user);
        userActivity.sessionManager.saveUser(userActivity.user);

        // For example, if userMeta.categories holds 3 and 7, only the categories with ids 3 and 7
        // are checked and added to favCategoryIds, and the rest keep their current state.
        for (Category category : userActivity.categories) {
            if (userActivity.userMeta.categories.contains(category.id)) {
                category.checked = true;
                category.notifyChange();
                userActivity.favCategoryIds.add(category.id);
            }
        }

        // Brands follow the same rule, but they are also marked selected and their ids are
        // collected in brandIds.
        for (Brand brand : userActivity.brands) {
            if (userActivity.userMeta.brands.contains(brand.id)) {
                brand.checked = true;
                brand.notifyChange();
                brand.setSelected(true);
                userActivity.brandIds.add(brand.id);
            }
        }

        // The binding gets the lists only after the checked flags are set.
        userActivity.binding.setCategories(userActivity.categories);
        userActivity.binding.setBrands(userActivity.brands);
    }
  }
}
