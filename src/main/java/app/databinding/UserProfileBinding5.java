/*
 * Keeps final references to a user profile's avatar, rating bar, three dividers and name, email,
 * phone, city and bio text views, each set once in the constructor, with a mutable slot for the
 * User shown.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;

public abstract class UserProfileBinding5 extends ViewDataBinding  {

    public final android.widget.ImageView avatarView;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    public final android.view.View firstDivider;
    public final android.view.View secondDivider;
    public final android.view.View thirdDivider;
    public final android.widget.TextView nameView;
    public final android.widget.TextView emailView;
    public final android.widget.TextView phoneView;
    public final android.widget.TextView cityView;
    public final android.widget.TextView bioView;

    /**
     * Null until assigned; no setter is declared here, and the constructor leaves it unset.
     */
    public User mUser;


    //region Liaison de chaque composant de l'interface a un objet associe
    public UserProfileBinding5(Object bindingComponent, View view, int localFieldCount, android.widget.ImageView avatarView, androidx.appcompat.widget.AppCompatRatingBar ratingBar, android.view.View firstDivider, android.view.View secondDivider, android.view.View thirdDivider, android.widget.TextView nameView, android.widget.TextView emailView, android.widget.TextView phoneView, android.widget.TextView cityView, android.widget.TextView bioView) {
        // Every argument is positional, and the five text views share one type, so a misordered
        // call still compiles and could, for example, bind the email view to nameView.
        super(bindingComponent, view, localFieldCount);
        this.avatarView = avatarView;
        this.ratingBar = ratingBar;
        // The three dividers are also the same type, so their order at the call site decides which
        // field points at which view.
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.cityView = cityView;
        this.bioView = bioView;
    }
    //endregion

}
