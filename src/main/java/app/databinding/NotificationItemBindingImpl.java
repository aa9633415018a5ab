/*
 * Binds one AppNotification to a list row. The row shows an icon image, a title with the message
 * parsed as HTML, a date summary, and a background color that depends on whether the notification
 * was read. setVariable registers the notification in observer slot 0 and marks flag 0x1.
 * Whole-object change notices go through onFieldChange to onChangeNotification, which marks the
 * same flag. executeBindings snapshots and clears the flags, reads each needed field once and
 * derives the display values. It then applies them all in one block when flag 0x1 or the
 * invalidate flag 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AppNotification;

import java.util.Date;

public class NotificationItemBindingImpl extends ItemNotificationBinding  {

    /**
     * Views without binding expressions are found by id through this table; only the more button,
     * in slot 4, needs it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_more, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, icon 1, title 2, date 3 and the more button 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the notification; casts follow the superclass constructor's
        // parameter order, so slot 4 comes first.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills the row.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date notificationCreated = null;
        boolean notificationRead = false;
        String notificationImageUrl = null;
        Spanned notificationMessage = null;
        Date androidxDatabindingViewDataBindingSafeUnboxNotificationCreated = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationRead = false;
        boolean NotificationImageUrlEmptyNotificationImageUrl = false;
        String notificationImageUrl1 = null;
        int backgroundColor = 0;
        AppNotification notification = this.mNotification;
        Spanned androidxDatabindingViewDataBindingSafeUnboxNotificationMessageNotificationMessage = null;

        // With a null notification, every local keeps its default: read is false, the icon
        // visibility flag is false, text and date are null, and the background gets the gray
        // color.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A non-empty check on imageUrl drives icon visibility; TextUtils.isEmpty
                    // treats both null and "" as empty.
                    if (notification != null) {
                        // read notification.read
                        notificationRead = notification.read;
                        // read !TextUtils.isEmpty(notification.imageUrl)
                        NotificationImageUrlEmptyNotificationImageUrl = !TextUtils.isEmpty(notification.imageUrl);
                        // read notification.created
                        notificationCreated = notification.created;
                        // read notification.message
                        try {
                            // Html.fromHtml turns markup in the message into styled text; if
                            // parsing throws, the catch below shows the message unparsed instead.
                            notificationMessage = Html.fromHtml(notification.message);
                        }catch (Exception e){
                            // Falls back to the raw message as plain text, substituting "" when
                            // the message is null so a null never reaches the SpannableString
                            // constructor.
                            notificationMessage = new SpannableString(notification.message != null ? notification.message : "");
                        }

                        // read notification.imageUrl
                        notificationImageUrl1 = notification.imageUrl;
                    }
                    // Records in the local copy of the flags which branch the read state took: 0x4
                    // for unread, 0x8 for read.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(notificationRead) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                        androidxDatabindingViewDataBindingSafeUnboxNotificationCreated = (notificationCreated);
                        androidxDatabindingViewDataBindingSafeUnboxNotificationMessageNotificationMessage = ((Spanned)(notificationMessage));
                        androidxDatabindingViewDataBindingSafeUnboxNotificationRead = ((boolean)(notificationRead));
                        // Read notifications get white and unread ones gray_transparent, both
                        // resolved through the root view's context; for example, read = true
                        // yields the white color.
                        backgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxNotificationRead) ? (getColorFromResource(rootLayout,R.color.white)) : (getColorFromResource(rootLayout,R.color.gray_transparent)));
                        notificationImageUrl = ((notificationImageUrl1));
        }
        // Views change only when the notification changed or everything was invalidated; otherwise
        // the pass leaves the row untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.iconView, notificationImageUrl);
            // Example: imageUrl null or "" gives false, and any non-empty URL gives true.
            BindingAdapters.setVisible(this.iconView, NotificationImageUrlEmptyNotificationImageUrl);
            // A new ColorDrawable is built on each pass from the derived color.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.titleView.setText(androidxDatabindingViewDataBindingSafeUnboxNotificationMessageNotificationMessage);
            BindingAdapters.setDateSummary(this.dateView, androidxDatabindingViewDataBindingSafeUnboxNotificationCreated);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): notification.read is false
        flag 3 (0x8L): notification.read is true
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the next pass reapplies every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            AppNotification notification = (AppNotification) variable;
            // Stops observing the previous notification and starts observing this one in slot 0.
            updateRegistration(0, notification);
            this.mNotification = notification;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners of this binding that variable 122 changed.
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((AppNotification) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts; a notice about a single field returns false and leaves the row
     * unchanged.
     */
    private boolean onChangeNotification(AppNotification Notification, int fieldId) {
        // field id 0 stands for the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
