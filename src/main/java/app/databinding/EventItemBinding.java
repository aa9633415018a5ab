/*
 * Binds an Event onto a list card: a cover image, a co-host label and list shown only when
 * co-hosts exist, a formatted date text, the start date through setFrenchDateTime, and the event
 * name. setVariable stores the Event and observes it in slot 0. Only whole-object changes dirty
 * it, so every refresh passes one 0x3 mask and rewrites all views together. Views without a
 * binding expression are found through viewIndexes and passed to the EventDetailBinding
 * constructor along with the bound ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Event;
import com.lanridex.gartetia.model.Media;

import java.util.Date;

public class EventItemBinding extends EventDetailBinding {

    @Nullable
    public static final SparseIntArray viewIndexes;
    @NonNull
    public final MaterialCardView cardRoot;
    // dirty bits: 0x1 event, 0x2 full rebind
    public long dirtyFlags = -1L;

    public EventItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the card root, 1 to 6 are views that receive bound values, and 7 to 9
        // come from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, EventItemBinding.viewIndexes));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the card at slot 7 and the other views in the order its
        // constructor expects. Only slots 1 to 6 have their tags cleared below.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[7], (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        this.coverImage.setTag((Object)null);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag((Object)null);
        this.speakerList.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.locationText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
      
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Event event = this.mEvent;

        boolean hasCoHosts = false;
        String timeLabel = null;
        String mediaUrl = null;
        String eventName = null;
        Date startDate = null;
        Media media = null;
        String coHostLabel = null;
        if ((dirtyFlags & 0x3L) != 0L) {

            // With a null event every value stays null or false, so the texts are cleared, the
            // image gets a null URL and the co-host views are hidden.
            if (event != null) {
                timeLabel = event.getDateFormatted();
                startDate = event.startdate;
                media = event.media;
                // hasCoHosts is true only for a strictly positive count; a count of 0 or below
                // hides both speakerList and dateText.
                if (event.coHostCount > 0) {
                    hasCoHosts = true;
                } else {
                    hasCoHosts = false;
                }
                eventName = event.name;
                // Example: a coHostCount of 3 gives "3 co-host". The label is built even when the
                // count is 0, but it is then hidden.
                coHostLabel = event.coHostCount + " co-host";
            } else {
                hasCoHosts = false;
            }
            if (media != null) {
                mediaUrl = media.getUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {

            app.binding.BindingAdapters
            .loadImage(this.coverImage, mediaUrl, false);
            app.binding.BindingAdapters
                    .setVisible(this.speakerList, hasCoHosts);
            // dateText takes the co-host label and its visibility from the same flag, so it shows
            // only together with speakerList.
            TextViewBindingAdapter.setText(this.dateText, coHostLabel);

            app.binding.BindingAdapters
                    .setVisible(this.dateText, hasCoHosts);
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
            app.binding.BindingAdapters
                    .setFrenchDateTime(this.locationText, startDate);
            TextViewBindingAdapter.setText(this.priceText, eventName);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, since the only mask tested in executeBindings is 0x3.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            Event event1 = (Event)variable;
            updateRegistration(0, event1);
            this.mEvent = event1;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The short-circuit keeps the cast from running for any slot other than 0, the only slot
        // that is registered.
        return localFieldId == 0 && this.onChangeEvent((Event)object, fieldId);
    }

    private boolean onChangeEvent(Event object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        EventItemBinding.viewIndexes.put(R.id.cv_img_event, 7);
        EventItemBinding.viewIndexes.put(R.id.tv_discount_price, 8);
        EventItemBinding.viewIndexes.put(R.id.tv_annonces_number, 9);
    }
}
