/*
 * Abstract binding for a user detail screen. It keeps call and message buttons, avatar and cover
 * images, the info and rating layouts, a rating bar, a separator and text views for the user's
 * attributes. The User and the online and verified flags are exposed as bindable fields. Applying
 * them is left to three abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.User;

public abstract class UserDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final View statusSep;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final TextView userHeight;

  @NonNull
  public final TextView userJob;

  @NonNull
  public final TextView userLastRequest;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final TextView userInfoText;

  @Bindable
  public User mUser;

  @Bindable
  public Boolean mIsOnline;

  @Bindable
  public Boolean mIsVerified;

  /**
   * Of the twenty views passed in, headerLayout, statusLayout, talkLayout and userLayout are not
   * stored, so they cannot be reached through this binding. The other sixteen are assigned to
   * fields of the same name.
   */
  public UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton callButton, MaterialButton messageButton, ImageView avatarImage,
      ImageView coverImage, LinearLayout headerLayout, ConstraintLayout infoLayout,
      RelativeLayout ratingLayout, LinearLayout statusLayout, LinearLayout talkLayout,
      LinearLayout userLayout, AppCompatRatingBar ratingBar, View statusSep, TextView userAge,
      TextView userCity, TextView userHeight, TextView userJob, TextView userLastRequest,
      TextView userName, TextView userStatus, TextView userInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.ratingLayout = ratingLayout;
    this.ratingBar = ratingBar;
    this.statusSep = statusSep;
    this.userAge = userAge;
    this.userCity = userCity;
    this.userHeight = userHeight;
    this.userJob = userJob;
    this.userLastRequest = userLastRequest;
    this.userName = userName;
    this.userStatus = userStatus;
    this.userInfoText = userInfoText;
  }

  /**
   * Each setter takes a nullable value. What it stores and when it requests a rebind is defined by
   * the implementing subclass.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setIsOnline(@Nullable Boolean isOnline);

  public abstract void setIsVerified(@Nullable Boolean isVerified);
}
