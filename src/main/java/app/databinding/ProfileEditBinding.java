/*
 * Binds a user profile editing form. The User's address, email, name, district, phone, city and
 * photo fill the inputs, the brand and category lists feed two recycler views, and a loading flag
 * enables or disables the controls. Three inverse listeners copy edits from the address, email and
 * name inputs back into the User. The User is observed as local field 0 and its City as local
 * field 1, and each reported property sets its own dirty bit so executeBindings refreshes only the
 * matching views. Only a full invalidation attaches the empty-value validators and the text
 * watchers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import java.util.List;

import app.binding.BindingAdapters;
import app.binding.UiUtils;
import app.validation.binding.EmptyBindingAdapter;

public class ProfileEditBinding extends SearchFormBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.lyt_load, 19);
        VIEW_IDS.put(R.id.nestedScrollView, 20);
        VIEW_IDS.put(R.id.lyt_addr, 21);
        VIEW_IDS.put(R.id.barrier, 22);
    }

    /**
     * Runs on each text change of titleInput and writes the text into user.adresse; nothing is
     * written while no User is set, and no dirty bit is raised, so the view is not rewritten from
     * the value it just produced.
     */
    public InverseBindingListener adresseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.adresse
            //         is user.adresse = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // user
            User user = ProfileEditBinding.this.mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.adresse = callbackArg_0;
            }
        }
    };
    /**
     * Does the same for minPriceInput, writing into user.email only while a User is set.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.email = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(minPriceInput);
            // localize variables for thread safety
            // user
            User user = ProfileEditBinding.this.mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.email = callbackArg_0;
            }
        }
    };
    /**
     * Does the same for yearInput; executeBindings fills yearInput from user.name, so both
     * directions meet on that one field.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            //         is user.name = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(yearInput);
            // localize variables for thread safety
            // user
            User user = ProfileEditBinding.this.mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.name = callbackArg_0;
            }
        }
    };

    /**
     * 0x1 User set or wholly changed, 0x2 its City, 0x4 loading, 0x8 brands, 0x10 categories,
     * 0x20, 0x40 and 0x80 User field ids 117, 130 and 52, 0x100 full invalidation; 0x200 and 0x400
     * are only set inside executeBindings to record a branch.
     */
    public long dirtyFlags = -1L;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // Builds 23 slots, of which VIEW_IDS fills 19 to 22; the casts in the private constructor
        // depend on every slot number matching this layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the User as id 0 and its City as id 1.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[21]
                , (View) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[20]
                , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[17]
                , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
        );
        this.submitButton.setTag(null);
        this.titleInput.setTag(null);
        this.minPriceInput.setTag(null);
        this.maxPriceInput.setTag(null);
        this.yearInput.setTag(null);
        this.kmInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.photoView.setTag(null);
        this.removePhotoView.setTag(null);
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.brandList.setTag(null);
        this.categoryList.setTag(null);
        this.brandLayout.setTag(null);
        this.categoryLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.yearLayout.setTag(null);
        this.label.setTag(null);
        this.hint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this forces a full pass,
            // and it is the only bit that attaches the validators and text watchers.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 103, 22, 182 and 25 go to loading, brands, user and categories; any other id returns
        // false, and a value of the wrong type fails its cast.
        if (103 == variableId) {
            setLoading((Boolean) variable);
        } else if (22 == variableId) {
            setBrands((java.util.List<com.lanridex.gartetia.model.Brand>) variable);
        } else if (182 == variableId) {
            setUser((com.lanridex.gartetia.model.User) variable);
        } else if (25 == variableId) {
            setCategories((java.util.List<com.lanridex.gartetia.model.Category>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrands(List<Brand> brands) {
        // Brands and categories are stored without observation, so edits inside a list are not
        // seen until its setter is called again.
        this.mBrands = brands;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCategories(List<Category> categories) {
        this.mCategories = categories;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        // The User is observed, unlike the lists, so its property notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUser((User) object, fieldId);
            }
            case 1: {
                return onChangeUserCity((City) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 means the whole User changed and marks 0x1, which every user-dependent mask
        // includes; ids 117, 130 and 52 each mark one bit that refreshes a single value (name,
        // phone, district name), and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserCity(City UserCity, int fieldId) {
        // A City change sets 0x2, which only mask 0x103 uses, so just the city name in
        // descriptionInput and the city registration are refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        List<Brand> brands = this.mBrands;
        User user = this.mUser;
        List<Category> categories = this.mCategories;

        boolean loadingJavaLangObjectNotNull = false;
        boolean loadingJavaLangObjectNotNull1 = false;
        boolean loadingJavaLangObjectNotNull2 = false;
        boolean userIsPro = false;
        boolean javaLangObjectNullLoading2 = false;
        boolean userIsPro2 = false;
        java.lang.String userProfilePic = null;
        com.lanridex.gartetia.model.City userCity = null;
        java.lang.String userCityName = null;
        java.lang.String userPhone = null;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        java.lang.String userAdresse = null;
        java.lang.String javaLangObjectNullUserCityName = null;
        // safeUnbox turns a null loading into false, so with no loading value the form counts as
        // not loading; the second safeUnbox boxes and unboxes the negation, giving the same value
        // as loadingJavaLangObjectNotNull1.
        if ((dirtyFlags & 0x104L) != 0) {
            loadingJavaLangObjectNotNull = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            loadingJavaLangObjectNotNull1 = !loadingJavaLangObjectNotNull;
            loadingJavaLangObjectNotNull2 = androidx.databinding.ViewDataBinding.safeUnbox(loadingJavaLangObjectNotNull1);
        }
        // 0x1e7 holds every bit but brands and categories; inside it each value is read only when
        // its own mask matches, and a null User leaves every value null or false.
        if ((dirtyFlags & 0x1e7L) != 0) {
            if ((dirtyFlags & 0x105L) != 0) {
                if (user != null) {
                    // read user.isPro
                    userIsPro = user.isPro;
                }
                // A null User reads as not pro; 0x400 records that the later ternary takes its
                // loading branch and 0x200 the false branch, and only 0x400 is acted on.
                userIsPro2 = !userIsPro;
                if ((dirtyFlags & 0x105L) != 0) {
                    if (userIsPro2) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.name;
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (user != null) {
                    // read user.phone with the "+242" prefix, formatted when a number is set
                    userPhone = ((user.phone == null) ? ("+242") : (UiUtils.formatPhoneNumber(new StringBuilder("+242 ").append(user.phone).toString())));
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (user != null) {
                    // read user.profilePic
                    userProfilePic = user.profilePic;
                    // read user.email
                    userEmail = user.email;
                    // read user.adresse
                    userAdresse = user.adresse;
                }
            }
            // Re-registers the city observer whenever the User, its City or everything changed, so
            // a replaced City object is the one being watched.
            if ((dirtyFlags & 0x103L) != 0) {
                if (user != null) {
                    // read user.city
                    userCity = user.city;
                }
                updateRegistration(1, userCity);

                if (userCity != null) {
                    // read user.city.name
                    userCityName = userCity.name;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (user != null) {
                    // read user.getDistrictName()
                    javaLangObjectNullUserCityName = user.getDistrictName();
                }
            }
        }
        // Needed when the User changed but loading did not: the 0x104 block was skipped and the
        // negation would still be false. Example: flags 0x1, isPro false, loading null gives
        // 0x400, negation true, so yearLayout is enabled.
        if ((dirtyFlags & 0x400L) != 0) {
            loadingJavaLangObjectNotNull = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            loadingJavaLangObjectNotNull1 = !loadingJavaLangObjectNotNull;
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // yearLayout is enabled only for a non-pro User while not loading; with isPro true it
            // gets false whatever loading is.
            javaLangObjectNullLoading2 = ((userIsPro2) ? (loadingJavaLangObjectNotNull1) : (false));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Each control here gets the negated loading value, enabled while not loading, except
            // divider, which gets loading itself.
            BindingAdapters.setEnabled(this.submitButton, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.photoView, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.divider, loadingJavaLangObjectNotNull);
            BindingAdapters.setEnabled(this.brandList, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.categoryList, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.brandLayout, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.categoryLayout, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.priceLayout, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.label, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.hint, loadingJavaLangObjectNotNull2);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // titleInput shows the address and minPriceInput the email, the same views whose
            // inverse listeners write back to those fields.
            TextViewBindingAdapter.setText(this.titleInput, userAdresse);
            TextViewBindingAdapter.setText(this.minPriceInput, userEmail);
            // The same profile picture URL goes to photoView through loadImage and to
            // removePhotoView through setImageUrl.
            BindingAdapters.loadImage(this.photoView, userProfilePic, false);
            BindingAdapters.setImageUrl(this.removePhotoView, userProfilePic);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidation, which the constructor triggers, so the validators
            // and watchers are not added again each time the User changes; each validator uses the
            // empty_error_message string, and descriptionInput gets none.
            EmptyBindingAdapter.bindEmptyValidation(this.titleInput, true, this.titleInput.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, adresseListener);
            EmptyBindingAdapter.bindEmptyValidation(this.minPriceInput, true, this.minPriceInput.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.minPriceInput, null, null, null, emailListener);
            EmptyBindingAdapter.bindEmptyValidation(this.maxPriceInput, true, this.maxPriceInput.getResources().getString(R.string.empty_error_message), true);
            EmptyBindingAdapter.bindEmptyValidation(this.yearInput, true, this.yearInput.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.yearInput, null, null, null, nameListener);
            EmptyBindingAdapter.bindEmptyValidation(this.kmInput, true, this.kmInput.getResources().getString(R.string.empty_error_message), true);
        }
        // maxPriceInput shows user.getDistrictName(), and field id 52 (bit 0x80) alone is enough
        // to refresh it.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.maxPriceInput, javaLangObjectNullUserCityName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.yearInput, userName);
        }
        // kmInput gets the formatted phone, only the prefix when user.phone is null, and null when
        // no User is set.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.kmInput, userPhone);
        }
        // descriptionInput shows the city name and has no validator or inverse listener.
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, userCityName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdapters.setDataSource(this.brandList, brands);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapters.setDataSource(this.categoryList, categories);
        }
        // Runs when the User, loading or everything changed, since the result depends on both
        // isPro and loading.
        if ((dirtyFlags & 0x105L) != 0) {
            BindingAdapters.setEnabled(this.yearLayout, javaLangObjectNullLoading2);
        }
    }

}
