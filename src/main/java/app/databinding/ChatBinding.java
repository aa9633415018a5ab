/*
 * Drives a chat screen from five variables and two observed model objects. The sending, typing,
 * loading and recording flags and the MessageDialog come in through setVariable or the typed
 * setters. The dialog's Annonce and User are registered as observable local fields 0 and 1 during
 * executeBindings, and their change callbacks arrive in onFieldChange. Both paths OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * the bits and recomputes only the visibility flags, texts and images whose masks they hit. With
 * no dialog set, every header text and image value is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.MessageDialog;
import com.lanridex.gartetia.model.User;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.binding.BindingAdapters;
import app.binding.UiUtils;

public class ChatBinding extends ChatInputBinding {
  /**
   * Maps the views looked up by resource id to their slots, 13 to 19. Slots 0 to 12 are filled by
   * mapBindings from the layout's bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_offline, 13);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.appbar, 14);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.toolbar, 15);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_container, 16);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_msg_container, 17);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.messagesList, 18);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.input_sep, 19);
  }
  // views
  @NonNull
  public final CoordinatorLayout mboundView0;
  /**
   * Slots 0, 2, 3, 6, 7, 8 and 12 are bound views the superclass does not take, so this class
   * keeps them: 2 user name, 3 status, 6 listing name, 7 price, 8 location, 12 the sending
   * progress bar.
   */
  @NonNull
  public final ProgressBar mboundView12;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final TextView mboundView8;

  public ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns a 20-slot array covering the id-mapped views
    // and the bound views, which the private constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are declared because two observables are tracked: slot 0 for the dialog's
    // Annonce and slot 1 for its User. The casts rely on the slot order fixed by the layout; a
    // mismatch fails here with ClassCastException.
    super(bindingComponent, root, 2
      , (AppBarLayout) bindings[14]
      , (MessageInput) bindings[9]
      , (View) bindings[19]
      , (ConstraintLayout) bindings[16]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[17]
      , (View) bindings[13]
      , (MessagesList) bindings[18]
      , (ImageView) bindings[5]
      , (RecordButton) bindings[11]
      , (RecordView) bindings[10]
      , (Toolbar) bindings[15]
      , (ImageView) bindings[1]
      );
    this.messageInput.setTag(null);
    this.attachmentLayout.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView12 = (ProgressBar) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.attachButton.setTag(null);
    this.recordButton.setTag(null);
    this.recordView.setTag(null);
    this.sendButton.setTag(null);
    // setRootTag attaches this binding to the root view. invalidateAll then replaces the all-ones
    // initial value of mDirtyFlags with 0x400, so the first executeBindings evaluates every
    // expression.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Turns change notifications from the two observables into dirty bits. Local field 1 is the
   * User: property 0 (whole object) sets 0x2, and property 117 sets 0x200, which only refreshes
   * the name text. Local field 0 is the Annonce: property 0 sets 0x1, property 67 sets 0x80 (price
   * only) and property 7 sets 0x100 (location only). Any other local field or property id returns
   * false, and nothing is marked.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean handled = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      User user = (User) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
      } else {
        if (fieldId != 117) {
          return handled;
        }
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
      }
      return true;
    }
    Annonce annonce = (Annonce) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
    } else if (fieldId == 67) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
    } else {
      if (fieldId != 7) {
        return handled;
      }
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
    }
    return true;
  }

  /**
   * Dispatches a generated variable id to its typed setter and returns false for ids this layout
   * does not handle. A value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (103 == variableId) {
      setIsSending((Boolean) variable);
    }
    else if (89 == variableId) {
      setIsTyping((Boolean) variable);
    }
    else if (154 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else if (80 == variableId) {
      setIsRecording((Boolean) variable);
    }
    else if (112 == variableId) {
      setMessageDialog((MessageDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Each setter stores the value and ORs its own bit under the lock: recording 0x20, typing 0x8,
   * sending 0x4, dialog 0x40, loading 0x10. It then notifies observers of the variable id and
   * requests a rebind, so bits from several setters accumulate until the next executeBindings.
   */
  @Override
  public void setIsRecording(@Nullable Boolean isRecording) {
    this.isRecording = isRecording;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(80);
    requestRebind();
  }

  @Override
  public void setIsTyping(@Nullable Boolean isTyping) {
    this.isTyping = isTyping;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(89);
    requestRebind();
  }

  @Override
  public void setIsSending(@Nullable Boolean isSending) {
    this.isSending = isSending;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  /**
   * The dialog bit 0x40 is in every Annonce and User mask, so a new dialog re-evaluates all header
   * outputs and moves both observable registrations to the new dialog's objects.
   */
  @Override
  public void setMessageDialog(@Nullable MessageDialog messageDialog) {
    this.messageDialog = messageDialog;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(112);
    requestRebind();
  }

  @Override
  public void setIsLoading(@Nullable Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(154);
    requestRebind();
  }

  /**
   * Bit legend: 0x1 Annonce whole-object change, 0x2 User whole-object change, 0x4 sending, 0x8
   * typing, 0x10 loading, 0x20 recording, 0x40 dialog, 0x80 price property, 0x100 location
   * property, 0x200 user name property, 0x400 everything from invalidateAll. Bits 0x800 to 0x4000
   * are added only inside this method to record the recording result.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags in one locked step keeps bits that a setter sets during this
    // pass for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isSendingValue = this.isSending;
    Boolean isTypingValue = this.isTyping;
    Boolean isLoadingValue = this.isLoading;
    Boolean isRecordingValue = this.isRecording;
    MessageDialog messageDialogValue = this.messageDialog;
    // 0x400 appears in every mask, which forces every expression after invalidateAll. safeUnbox
    // turns a null Boolean into false, so an unset isSending hides the progress bar.
    boolean isSendingUnboxed = (0x404L & dirtyFlags) != 0 ? ViewDataBinding.safeUnbox(isSendingValue) : false;
    boolean isLoadingUnboxed;
    if ((0x410L & dirtyFlags) != 0) {
      isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoadingValue);
    } else {
      isLoadingUnboxed = false;
    }
    boolean isRecordingUnboxed;
    // isRecording is read whenever typing, loading or recording changes (mask 0x438), because it
    // gates both the attachment layout and the record button.
    if ((0x438L & dirtyFlags) != 0) {
      isRecordingUnboxed = ViewDataBinding.safeUnbox(isRecordingValue);
      // The recording result is folded back into dirtyFlags. Under a typing or recording change,
      // true adds 0x1000. Under a loading or recording change, true adds 0x4000. Later steps test
      // these bits instead of the boolean.
      if ((dirtyFlags & 0x428L) != 0) {
        if (isRecordingUnboxed) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x430L) != 0) {
        if (isRecordingUnboxed) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
    } else {
      isRecordingUnboxed = false;
    }
    String annonceName;
    String thumbUrl;
    String cityName;
    String userStatusText;
    String profilePic;
    String userName;
    String formattedPrice;
    // 0x7c3 covers every bit that touches the dialog's Annonce or User. When none is set, all text
    // and image values stay null and none of their setText or image calls below run.
    if ((0x7c3L & dirtyFlags) != 0) {
      if ((0x5c1L & dirtyFlags) != 0) {
        Annonce annonce;
        if (messageDialogValue != null) {
          annonce = messageDialogValue.annonce;
        } else {
          annonce = null;
        }
        // Registers whatever annonce the current dialog holds, possibly null, in slot 0. This
        // replaces the previous registration, so later changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, annonce);
        if ((dirtyFlags & 0x441L) != 0) {
          Media thumb;
          if (annonce != null) {
            thumb = annonce.thumb;
            annonceName = annonce.name;
          } else {
            annonceName = null;
            thumb = null;
          }
          if (thumb != null) {
            thumbUrl = thumb.getUrl();
          } else {
            thumbUrl = null;
          }
        } else {
          annonceName = null;
          thumbUrl = null;
        }
        // Price is recomputed for 0x80 (Annonce property 67) and the location label for 0x100
        // (property 7), in addition to the full-refresh bits 0x1, 0x40 and 0x400.
        formattedPrice = (dirtyFlags & 0x4c1L) != 0 && annonce != null ? annonce.getFormattedPrice() : null;
        cityName = (dirtyFlags & 0x541L) != 0 && annonce != null ? annonce.getLocationLabel() : null;
      } else {
        cityName = null;
        annonceName = null;
        thumbUrl = null;
        formattedPrice = null;
      }
      if ((dirtyFlags & 0x642L) != 0) {
        User user;
        if (messageDialogValue != null) {
          user = messageDialogValue.user;
        } else {
          user = null;
        }
        // Slot 1 is pointed at the current user, so User property changes arrive in onFieldChange
        // with localFieldId 1.
        updateRegistration(1, user);
        // Status text and picture need a whole-user, dialog or full refresh (0x442). Bit 0x200
        // alone only refreshes the name.
        if ((dirtyFlags & 0x442L) != 0 && user != null) {
          profilePic = user.profilePic;
          // the service account gets a fixed status instead of its last activity
          if (user.id == 185L) {
            userStatusText = "Message de service";
          } else if (user.lastRequestTime == null) {
            userStatusText = "";
          } else {
            // Example: a lastRequestTime 3 minutes ago gives elapsed 180000 ms, toMinutes returns
            // 3, which is below 5, so the text is En ligne. At 12 minutes ago the relative time is
            // appended after "en ligne ". A future time gives a negative count and also reads En
            // ligne.
            long elapsed = new Date().getTime() - user.lastRequestTime.getTime();
            userStatusText = TimeUnit.MILLISECONDS.toMinutes(elapsed) < 5L ? "En ligne"
                : new StringBuilder("en ligne ").append(UiUtils.formatRelativeTime(user.lastRequestTime)).toString();
          }
        } else {
          userStatusText = null;
          profilePic = null;
        }
        if (user != null) {
          userName = user.name;
        } else {
          userName = null;
        }
      } else {
        userStatusText = null;
        profilePic = null;
        userName = null;
      }
    } else {
      userStatusText = null;
      cityName = null;
      profilePic = null;
      userName = null;
      annonceName = null;
      thumbUrl = null;
      formattedPrice = null;
    }
    // attachmentVisible ends up true only while recording and not typing. 0x1000 exists only when
    // recording was true, and the check below forces false otherwise. A null isTyping counts as
    // not typing.
    boolean attachmentVisible = (dirtyFlags & 0x1000L) != 0 ? !ViewDataBinding.safeUnbox(isTypingValue) : false;
    // 0x4000 can come from a recording change alone (0x20), in which case isLoadingUnboxed was not
    // read above. It is read here before the record button uses it.
    if ((0x4000L & dirtyFlags) != 0) {
      isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoadingValue);
    }
    long attachmentFlags = dirtyFlags & 0x428L;
    if (attachmentFlags == 0 || !isRecordingUnboxed) {
      attachmentVisible = false;
    }
    long recordButtonFlags = dirtyFlags & 0x430L;
    // The record button is visible only when recording and loading are both true. For example,
    // recording true with loading false gives false.
    boolean recordButtonVisible = recordButtonFlags != 0 && isRecordingUnboxed ? isLoadingUnboxed : false;
    if ((0x410L & dirtyFlags) != 0) {
      // The message input and the record view both follow isLoading directly.
      BindingAdapters.setVisible(this.messageInput, isLoadingUnboxed);
      BindingAdapters.setVisible(this.recordView, isLoadingUnboxed);
    }
    if (attachmentFlags != 0) {
      BindingAdapters.setVisible(this.attachmentLayout, attachmentVisible);
    }
    if ((0x404L & dirtyFlags) != 0) {
      BindingAdapters.setVisible(this.mboundView12, isSendingUnboxed);
    }
    if ((dirtyFlags & 0x642L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, userName);
    }
    if ((dirtyFlags & 0x442L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, userStatusText);
      // The profile picture URL is loaded into sendButton in the same pass as the status text.
      BindingAdapters.setImageUrl(this.sendButton, profilePic);
    }
    if ((dirtyFlags & 0x441L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, annonceName);
      // The listing thumbnail URL goes to attachButton through loadImage, with false as its third
      // argument, alongside the listing name in mboundView6.
      BindingAdapters.loadImage(this.attachButton, thumbUrl, false);
    }
    if ((dirtyFlags & 0x4c1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, formattedPrice);
    }
    if ((dirtyFlags & 0x541L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView8, cityName);
    }
    if (recordButtonFlags != 0) {
      BindingAdapters.setVisible(this.recordButton, recordButtonVisible);
    }
  }

  /**
   * Reports pending work while any dirty bit is set, including the all-ones initial value before
   * the constructor's invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Assigns 0x400 instead of OR-ing, since that bit alone already selects every expression in
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
