/*
 * Keeps typed references to the views of the account profile screen and declares followed,
 * blocked, user, meta and ratings values. The views include action buttons, ten numbered cards,
 * avatar and badge images, layout containers, a rating bar, a review list, seven plain views, a
 * progress indicator and several texts. The static inflate method is the entry point: it inflates
 * fragment_account through ViewDataBinding and returns the binding for that layout. The views are
 * fixed once in the constructor. The user, meta, followed and blocked values change through
 * abstract setters, whose effect on the views a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.R;

import java.util.List;

public abstract class ProfileDetailBinding extends ViewDataBinding {
   /**
    * Assigned in the static block, so it is not a compile-time constant and is read at run time.
    */
   public static final int NONE;

   public final MaterialButton followButton;

   public final MaterialButton messageButton;

   public final ImageButton shareButton;

   public final MaterialButton blockButton;

   public final MaterialCardView card1;

   public final MaterialCardView card2;

   public final MaterialCardView card3;

   public final MaterialCardView card4;

   public final MaterialCardView card5;

   public final MaterialCardView card6;

   public final MaterialCardView card7;

   public final MaterialCardView card8;

   public final MaterialCardView card9;

   public final MaterialCardView card10;

   public final ImageView avatarImage;

   public final ImageView badgeImage;

   public final LinearLayout layoutLeft;

   public final LinearLayout layoutRight;

   public final ConstraintLayout rootLayout;

   public final LinearLayout layoutBottom;

   public final LinearLayout layoutExtra;

   public final MaterialButton actionButtonFirst;

   public final MaterialButton actionButtonSecond;

   /**
    * Boxed Boolean, null until setFollowed is called; mBlocked works the same way.
    */
   public Boolean mFollowed;

   public final RatingBar ratingBar;

   public final BindableRecyclerView reviewList;

   public Boolean mBlocked;

   public User mUser;

   public final View viewFirst;

   public final View viewSecond;

   public final View viewThird;

   public final View viewFourth;

   public final View viewFifth;

   public final View viewSixth;

   public final View viewSeventh;

   public UserMeta mMeta;

   /**
    * Has no abstract setter here, unlike mUser and mMeta, so it is filled only by direct
    * assignment and triggers nothing.
    */
   public List<Rating> mRatings;

   public final LinearProgressIndicator progressIndicator;

   public final TextView nameText;

   public final TextView ageText;

   public final TextView cityText;

   public final TextView bioText;

   public final View footerView;

   static {
      NONE = 0;
   }

   /**
    * headerLayout, the unnumbered card, onlineIcon, lockedIcon, followIcon and badgeIcon are taken
    * but not stored. Every other argument is stored under its own name, so the caller's argument
    * order must match this list exactly.
    */
   public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton followButton, MaterialButton messageButton,
                               ImageButton shareButton, MaterialButton blockButton,
                               MaterialCardView card1, MaterialCardView card2,
                               ConstraintLayout headerLayout, MaterialCardView card3,
                               MaterialCardView card4, MaterialCardView card5,
                               MaterialCardView card6, MaterialCardView card7,
                               MaterialCardView card8, MaterialCardView card9,
                               MaterialCardView card10, MaterialCardView card,
                               ImageView avatarImage, ImageView badgeImage,
                               LinearLayout layoutLeft, LinearLayout layoutRight,
                               ConstraintLayout rootLayout, LinearLayout layoutBottom,
                               LinearLayout layoutExtra, MaterialButton actionButtonFirst,
                               MaterialButton actionButtonSecond, RatingBar ratingBar,
                               BindableRecyclerView reviewList, View viewFirst, View viewSecond,
                               View viewThird, View viewFourth, View viewFifth, View viewSixth,
                               View viewSeventh, LinearProgressIndicator progressIndicator,
                               TextView onlineIcon, TextView lockedIcon, TextView nameText,
                               TextView ageText, TextView cityText, TextView followIcon,
                               TextView badgeIcon, TextView bioText, View footerView) {
      // Passes the root and the observed-field count to ViewDataBinding first; the view fields are
      // assigned only afterwards.
      super(_bindingComponent, _root, _localFieldCount);
      this.followButton = followButton;
      this.messageButton = messageButton;
      this.shareButton = shareButton;
      this.blockButton = blockButton;
      this.card1 = card1;
      this.card2 = card2;
      this.card3 = card3;
      this.card4 = card4;
      this.card5 = card5;
      this.card6 = card6;
      this.card7 = card7;
      this.card8 = card8;
      this.card9 = card9;
      this.card10 = card10;
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.layoutLeft = layoutLeft;
      this.layoutRight = layoutRight;
      this.rootLayout = rootLayout;
      this.layoutBottom = layoutBottom;
      this.layoutExtra = layoutExtra;
      this.actionButtonFirst = actionButtonFirst;
      this.actionButtonSecond = actionButtonSecond;
      this.ratingBar = ratingBar;
      this.reviewList = reviewList;
      this.viewFirst = viewFirst;
      this.viewSecond = viewSecond;
      this.viewThird = viewThird;
      this.viewFourth = viewFourth;
      this.viewFifth = viewFifth;
      this.viewSixth = viewSixth;
      this.viewSeventh = viewSeventh;
      this.progressIndicator = progressIndicator;
      this.nameText = nameText;
      this.ageText = ageText;
      this.cityText = cityText;
      this.bioText = bioText;
      this.footerView = footerView;
   }

   public abstract void setFollowed(Boolean followed);

   public abstract void setBlocked(Boolean blocked);

   public abstract void setUser(User user);

   public abstract void setMeta(UserMeta meta);

    /**
     * Inflates fragment_account and binds it.
     */
    public static ProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any component installed with
        // DataBindingUtil.setDefaultComponent applies here. root may be null; when attachToRoot is
        // true, the inflated view is added to root.
        return inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
