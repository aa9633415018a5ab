package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import java.util.List;

import app.binding.BindingAdapters;
import app.binding.UiUtils;
import common.util.BuilderHelper;

/**
 * Binds the profile edit form: text fields two-way bound to the user, pickers for brands and
 * categories, and a loading state that disables input.
 */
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
     * Reverse binding for the address field: copies the typed text back into user.adresse; with no
     * user the text is dropped.
     */
    public e.l.f_2 adresseListener = new e.l.f_2() {
        @Override
        public void a() {
            // Inverse of user.adresse
            //         is user.adresse = callbackArg_0
            java.lang.String callbackArg_0 = e.i.b.f_2.y(adresseInput);
            // localize variables for thread safety
            // user
            User user = ProfileEditBinding.this.user;
            // user != null
            boolean userJavaLangObjectNull = false;
            // Reads the field once into a local so a concurrent setUser cannot turn it null
            // between the check and the write.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.adresse = callbackArg_0;
            }
        }
    };
    public e.l.f_2 emailListener = new e.l.f_2() {
        @Override
        public void a() {
            // Inverse of user.email
            //         is user.email = callbackArg_0
            java.lang.String callbackArg_0 = e.i.b.f_2.y(emailInput);
            // localize variables for thread safety
            // user
            User user = ProfileEditBinding.this.user;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.email = callbackArg_0;
            }
        }
    };
    public e.l.f_2 nameListener = new e.l.f_2() {
        @Override
        public void a() {
            // Inverse of user.name
            //         is user.name = callbackArg_0
            java.lang.String callbackArg_0 = e.i.b.f_2.y(nameInput);
            // localize variables for thread safety
            // user
            User user = ProfileEditBinding.this.user;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.name = callbackArg_0;
            }
        }
    };

    public long dirtyFlags = -1L;

    public ProfileEditBinding(e.l.d_2 bindingComponent, View root) {
        // Twenty-three slots cover view indexes 0 to 22; no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private ProfileEditBinding(e.l.d_2 bindingComponent, View root, Object[] bindings) {
        // Two observed objects: slot 0 is the user, slot 1 the user's city.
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
        this.adresseInput.setTag(null);
        this.emailInput.setTag(null);
        this.districtInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.cityInput.setTag(null);
        this.profileImage.setTag(null);
        this.profileBackground.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.brandsRecycler.setTag(null);
        this.categoriesRecycler.setTag(null);
        this.emailLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.brandsLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial -1 flags already mark everything dirty; this resets them to the single 0x100
        // "all" bit that every mask below contains.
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
            // 0x100 is part of every mask in executeBindings, so it forces every branch and the
            // one-time listener setup.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        this.brands = brands;
        synchronized (this) {
            // Bit map: 0x1 user, 0x2 city, 0x4 loading, 0x8 brands, 0x10 categories, 0x20 to 0x80
            // user sub-fields, 0x100 all.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCategories(List<Category> categories) {
        this.categories = categories;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        // Observes the new user in slot 0 so its property changes reach onChangeUser.
        updateRegistration(0, user);
        this.user = user;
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
        // Field id 0 means the whole user changed; other ids map one property to its own bit so
        // only that field is rewritten.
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
        Boolean loading = this.loading;
        List<Brand> brands = this.brands;
        User user = this.user;
        List<Category> categories = this.categories;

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
        // Mask 0x104: loading or all. A null loading unboxes to false, so the form starts enabled.
        if ((dirtyFlags & 0x104L) != 0) {
            loadingJavaLangObjectNotNull = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            loadingJavaLangObjectNotNull1 = !loadingJavaLangObjectNotNull;
            loadingJavaLangObjectNotNull2 = androidx.databinding.ViewDataBinding.safeUnbox(loadingJavaLangObjectNotNull1);
        }
        // 0x1e7 is the union of every user-derived mask, skipping all user reads when only the
        // lists changed.
        if ((dirtyFlags & 0x1e7L) != 0) {
            if ((dirtyFlags & 0x105L) != 0) {
                if (user != null) {
                    // read user.isPro
                    userIsPro = user.isPro;
                }
                userIsPro2 = !userIsPro;
                if ((dirtyFlags & 0x105L) != 0) {
                    if (userIsPro2) {
                        // 0x400 and 0x200 are local-only bits picking which operand of the city
                        // ternary is needed; they never reach the field.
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
                    userPhone = ((user.phone == null) ? ("+242") : (UiUtils.formatPhoneNumber(BuilderHelper.newStringBuilder("+242 ").append(user.phone).toString())));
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
            if ((dirtyFlags & 0x103L) != 0) {
                if (user != null) {
                    // read user.city
                    userCity = user.city;
                }
                // Re-registers slot 1 on every user or city change, so replacing the city moves
                // the listener to the new object, or drops it when null.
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
        // Recomputes not-loading for the city ternary when that pass skipped the 0x104 block.
        if ((dirtyFlags & 0x400L) != 0) {
            loadingJavaLangObjectNotNull = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            loadingJavaLangObjectNotNull1 = !loadingJavaLangObjectNotNull;
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The city field is editable only for non-pro users and only while not loading.
            javaLangObjectNullLoading2 = ((userIsPro2) ? (loadingJavaLangObjectNotNull1) : (false));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdapters.setEnabled(this.submitButton, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.profileImage, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.loadingView, loadingJavaLangObjectNotNull);
            BindingAdapters.setEnabled(this.brandsRecycler, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.categoriesRecycler, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.emailLayout, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.nameLayout, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.phoneLayout, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.brandsLabel, loadingJavaLangObjectNotNull2);
            BindingAdapters.setEnabled(this.categoriesLabel, loadingJavaLangObjectNotNull2);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            e.i.b.f_2.R(this.adresseInput, userAdresse);
            e.i.b.f_2.R(this.emailInput, userEmail);
            BindingAdapters.loadPicture(this.profileImage, userProfilePic, false);
            BindingAdapters.loadImage(this.profileBackground, userProfilePic);
        }
        // Validators and text listeners are attached once, on the full rebind; later passes only
        // rewrite text.
        if ((dirtyFlags & 0x100L) != 0) {
            BuilderHelper.bindValidation(this.adresseInput, R.string.empty_error_message, this.adresseInput, true, true);
            // The phone and district fields have validators but no reverse listener, so edits
            // there are never copied back to the user.
            e.i.b.f_2.T(this.adresseInput, null, null, null, adresseListener);
            BuilderHelper.bindValidation(this.emailInput, R.string.empty_error_message, this.emailInput, true, true);
            e.i.b.f_2.T(this.emailInput, null, null, null, emailListener);
            BuilderHelper.bindValidation(this.districtInput, R.string.empty_error_message, this.districtInput, true, true);
            BuilderHelper.bindValidation(this.nameInput, R.string.empty_error_message, this.nameInput, true, true);
            e.i.b.f_2.T(this.nameInput, null, null, null, nameListener);
            BuilderHelper.bindValidation(this.phoneInput, R.string.empty_error_message, this.phoneInput, true, true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            e.i.b.f_2.R(this.districtInput, javaLangObjectNullUserCityName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            e.i.b.f_2.R(this.nameInput, userName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            e.i.b.f_2.R(this.phoneInput, userPhone);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            e.i.b.f_2.R(this.cityInput, userCityName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdapters.setItems(this.brandsRecycler, brands);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapters.setItems(this.categoriesRecycler, categories);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            BindingAdapters.setEnabled(this.cityLayout, javaLangObjectNullLoading2);
        }
    }

}
