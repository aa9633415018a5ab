/*
 * Holds the views of a story viewer and declares playing, muted, visible and story values. The
 * views are reply, like, share, save, report and close buttons, a zoomable image, avatar and
 * thumbnail images, a video PlayerView, progress widgets, a comment list, a toolbar and texts. The
 * values change through abstract setters, while the views are fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.model.StoryObj;
import com.ortiz.touchview.TouchImageView;

public abstract class StoryDetailBinding extends ViewDataBinding {
   /**
    * Assigned in the static block, so it is read at run time rather than inlined as a constant.
    */
   public static final int NONE;

   public final MaterialButton replyButton;

   public final MaterialButton likeButton;

   public final MaterialButton shareButton;

   public final MaterialButton saveButton;

   public final MaterialButton reportButton;

   public final MaterialButton closeButton;

   public final TouchImageView zoomImage;

   public final ShapeableImageView avatarImage;

   public final ImageView thumbImage;

   public final ProgressBar progressBar;

   public final LinearLayout contentLayout;

   public final PlayerView playerView;

   /**
    * Boxed Boolean, null until setPlaying runs; mMuted and mVisible behave the same way.
    */
   public Boolean mPlaying;

   public final LinearProgressIndicator progressIndicator;

   public Boolean mMuted;

   public StoryObj mStory;

   public final RecyclerView commentList;

   public Boolean mVisible;

   public final CoordinatorLayout coordinator;

   public final MaterialToolbar toolbar;

   public final TextView titleText;

   public final TextView timeText;

   public final TextView authorText;

   public final TextView countText;

   static {
      NONE = 0;
   }

   /**
    * Arguments are stored by position, one slot off from their names: timeText goes to titleText,
    * authorText to timeText, and captionText to authorText. firstButton and barrier are not kept.
    * Reordering the parameters would rewire these texts.
    */
   public StoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialButton firstButton, MaterialButton replyButton,
                             MaterialButton likeButton, MaterialButton shareButton,
                             MaterialButton saveButton, MaterialButton reportButton,
                             MaterialButton closeButton, Barrier barrier, TouchImageView zoomImage,
                             ShapeableImageView avatarImage, ImageView thumbImage,
                             ProgressBar progressBar, LinearLayout contentLayout,
                             PlayerView playerView, LinearProgressIndicator progressIndicator,
                             RecyclerView commentList, CoordinatorLayout coordinator,
                             MaterialToolbar toolbar, TextView timeText, TextView authorText,
                             TextView captionText, TextView countText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.replyButton = replyButton;
      this.likeButton = likeButton;
      this.shareButton = shareButton;
      this.saveButton = saveButton;
      this.reportButton = reportButton;
      this.closeButton = closeButton;
      this.zoomImage = zoomImage;
      this.avatarImage = avatarImage;
      this.thumbImage = thumbImage;
      this.progressBar = progressBar;
      this.contentLayout = contentLayout;
      this.playerView = playerView;
      this.progressIndicator = progressIndicator;
      this.commentList = commentList;
      this.coordinator = coordinator;
      this.toolbar = toolbar;
      this.titleText = timeText;
      this.timeText = authorText;
      this.authorText = captionText;
      this.countText = countText;
   }

   public abstract void setPlaying(Boolean playing);

   public abstract void setMuted(Boolean muted);

   /**
    * Like the Boolean setters, its effect on the views comes from the implementing subclass.
    */
   public abstract void setStory(StoryObj story);

   public abstract void setVisible(Boolean visible);
}
