/*
 * Copies a Testimonial's rating, message, source and title into a card layout. mapBindings fills
 * six slots, finding the quote image by its id through sViewsWithIds, and the constructor hands
 * five of them to the superclass and keeps the card itself. Setting the variable marks bit 0x1 and
 * invalidateAll marks bit 0x2; executeBindings reads and clears these bits under the lock and
 * writes all four views when either is set. No observed fields are registered, so changing a
 * Testimonial's fields in place does not reach the views by itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Testimonial;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one Testimonial to a card: rating, message, date and title views are refreshed together
 * whenever the variable is set or the binding is invalidated.
 */
public class TestimonialItemBinding extends TestimonialBinding  {

    /**
     * Views without a binding tag are found by id: the quote image's id maps to slot 5 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_quote, 5);
    }

    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Starts as -1, all bits set, so the binding reports pending work until its first
     * executeBindings run.
     */
    public long dirtyFlags = -1;

    public TestimonialItemBinding(DataBindingComponent component, View view) {
        // 6 is the slot count: five tagged views plus the quote image found by id.
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private TestimonialItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order is fixed by mapBindings: 0 card, 1 title, 2 message, 3 rating, 4 date, 5
        // quote image.
        super(component, view, 0, (ImageView) bindings[5], (RatingBar) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        this.cardView = ((com.google.android.material.card.MaterialCardView) bindings[0]);
        this.cardView.setTag(null);
        this.ratingBar.setTag(null);
        this.messageView.setTag(null);
        this.dateView.setTag(null);
        // The quote image is not cleared here, since it was located by id rather than by a binding
        // tag.
        this.titleView.setTag(null);
        // Registers the binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object testimonial) {
        boolean isSet = true;
        // 122: generated id of the layout's bound variable
        if (122 == variableId) {
            // An argument that is not a Testimonial throws ClassCastException here; null is
            // accepted and later blanks the card.
            this.testimonial = (Testimonial) testimonial;
            synchronized (this) {
                // Locked so that a flag set while executeBindings runs is not lost in its
                // read-and-clear step.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset happen in one locked step; later changes set fresh bits and
            // request another pass.
            this.dirtyFlags = 0;
        }

        //region Declaration des variables
        Testimonial testimonial = this.testimonial;
        String message_1 = null;
        String date_1 = null;
        String title_1 = null;
        int rate_1 = 0;
        //endregion

        //region Liaison de l'objet avis vers les composants de l'interface
        long dirtyTestimonial = dirtyFlags & 0x3L;

        if (dirtyTestimonial != 0) {
            if (testimonial != null) {
                title_1 = testimonial.title;
                message_1 = testimonial.message;
                // The date view is filled from the source field.
                date_1 = testimonial.source;
                // With a null Testimonial the three texts stay null and the rating stays 0, which
                // clears the card's earlier content.
                rate_1 = testimonial.rating;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The int rating widens to the float that the adapter takes.
            RatingBarBindingAdapter.setRating(ratingBar, rate_1);
            TextViewBindingAdapter.setText(messageView, message_1);
            TextViewBindingAdapter.setText(dateView, date_1);
            TextViewBindingAdapter.setText(titleView, title_1);
        }
        //endregion
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because both bits lead to the same writes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no slot ever reports a change, so false means field changes
        // never cause a rebind.
        return false;
    }

}
