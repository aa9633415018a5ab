/*
 * Binds an observable Event to a card: an image, a co-host line and list that show only when there
 * are co-hosts, and date and name texts. setVariable stores and observes the event, onChangeEvent
 * and invalidateAll set bits 0x1 and 0x2, and executeBindings redoes every view whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventItemBinding4 extends EventItemBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fixed slots 7–10 hold the views that have no bound value.
        sViewsWithIds.put(R.id.cv_img_event, 7);
        sViewsWithIds.put(R.id.tv_discount_price, 8);
        sViewsWithIds.put(R.id.tv_annonces_number, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    public final com.google.android.material.card.MaterialCardView cardView;

    public EventItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private EventItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for the event.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.placeView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so every view rebinds.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 122 is accepted; a value that is not an Event throws at the cast, and other ids
        // return false.
        if (122 == variableId) {
            com.lanridex.gartetia.model.Event event = (com.lanridex.gartetia.model.Event) variable;
            // Registers the event under local id 0 so its notifications reach onChangeEvent.
            updateRegistration(0, event);
            this.event = event;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvent((com.lanridex.gartetia.model.Event) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvent(com.lanridex.gartetia.model.Event Event, int fieldId) {
        // Only whole-object changes are tracked; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventDateFormatted = null;
        java.util.Date eventStartdate = null;
        boolean eventHasCoHost = false;
        java.lang.String eventName = null;
        java.lang.String eventCoHostText = null;
        com.lanridex.gartetia.model.Media eventMedia = null;
        com.lanridex.gartetia.model.Event event = null;
        java.lang.String mediaUrl = null;

        event = this.event;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null event leaves every value null or false, so both co-host views are hidden and
            // the image gets a null url.
            if (event != null) {
                // read event.dateFormatted
                eventDateFormatted = event.getDateFormatted();
                // read event.startdate
                eventStartdate = event.startdate;
                // read event.media
                eventMedia = event.media;
                // read event.coHostCount > 0
                eventHasCoHost = (event.coHostCount) > (0);
                // read event.name
                eventName = event.name;
                // read event.coHostCount + " co-host"
                eventCoHostText = (event.coHostCount) + (" co-host");
            }
            // A missing media object also gives a null url instead of an exception.
            if(eventMedia != null) {
                // read event.media.url
                mediaUrl = eventMedia.getUrl();
            }
        }
        // Example: a coHostCount of 3 makes hasCoHost true and the text "3 co-host"; a count of 0
        // hides recyclerView and titleView, while titleView still receives "0 co-host".
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.loadImage(this.imageView, mediaUrl, false);
            app.binding.BindingAdapters.setVisible(this.recyclerView, eventHasCoHost);
            TextViewBindingAdapter.setText(this.titleView, eventCoHostText);
            app.binding.BindingAdapters.setVisible(this.titleView, eventHasCoHost);
            TextViewBindingAdapter.setText(this.dateView, eventDateFormatted);
            // placeView gets the raw start Date through setDate, while dateView takes the event's
            // preformatted string.
            app.binding.BindingAdapters.setDate(this.placeView, eventStartdate);
            TextViewBindingAdapter.setText(this.priceView, eventName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
