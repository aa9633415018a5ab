/*
 * Pushes one RatingStat into a row made of a progress bar and two text views, batching updates
 * through a dirty-flag word. setVariable and onFieldChange set bit 0x1, invalidateAll sets bit
 * 0x2, and each path leads to a rebind that ends in executeBindings. executeBindings takes and
 * clears the flags under the lock, then copies progress, rate and peopleRate into the views. The
 * RatingStat is registered in observed slot 0, so a whole-object change notice also triggers a
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.RatingStat;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class RatingStatBinding2 extends RatingStatBinding {

    /**
     * Root LinearLayout from binding slot 0; the other three slots go to the superclass
     * constructor.
     */
    public final LinearLayout container;

    /**
     * Starts as -1, every bit set, so hasPendingBindings reports true before the first
     * executeBindings run.
     */
    public long dirtyFlags = -1;

    public RatingStatBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into an array of 4 slots: slot 0 is the root layout,
        // slot 2 the progress bar and slots 1 and 3 the text views.
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private RatingStatBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot 0 used in
        // setVariable.
        super(component, view, 1, (ProgressBar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.container = ((LinearLayout) bindings[0]);
        // Clearing the tags removes the binding markers left by inflation, so these views carry no
        // leftover tag values.
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.countView.setTag(null);
        this.labelView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up later from
        // the view alone.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is set, because the rebind it requests writes into
        // those views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the RatingStat registered in setVariable; any other slot returns false
                // and causes no rebind.
                return onChangeRatingStat((RatingStat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRatingStat(RatingStat object, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            // Marking under the same lock that executeBindings uses keeps a change arriving
            // mid-bind from being cleared unseen.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // True tells the base class a rebind is needed; notices for a single property, with
            // other field ids, return false and leave the views as they are.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object ratingStat) {
        boolean isSet = true;
        // 122: generated id of the layout's bound variable
        if (122 == variableId) {
            // Registering first moves observation from the old RatingStat to the new one; a null
            // argument leaves nothing observed, and an argument that is not a RatingStat throws
            // ClassCastException at the cast.
            updateRegistration(0, (RatingStat) ratingStat);
            this.ratingStat = (RatingStat) ratingStat;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear happen together under the lock, so flags set after this point survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        //region Declaration des variables
        RatingStat ratingStat = this.ratingStat;
        //endregion

        //region Liaison de l'objet rateSrat vers les composants de l'interface
        int progress_1 = 0;
        int rate_1 = 0;
        int calculated_1 = 0;
        // Both bits are masked in: 0x1 from a new or changed RatingStat and 0x2 from
        // invalidateAll. For example, setVariable right after construction leaves 0x2 | 0x1 = 0x3,
        // and 0x3 & 0x3 is nonzero, so the values are read.
        long dirtyRating = dirtyFlags & 0x3L;

        if (dirtyRating != 0) {
            // A null RatingStat leaves all three values at 0, so the bar shows no progress and
            // both text views are given 0.
            if (ratingStat != null) {
                calculated_1 = ratingStat.peopleRate;
                progress_1 = ratingStat.progress;
                rate_1 = ratingStat.rate;
            }
        }

        // Same mask as dirtyRating, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            progressBar.setProgress(progress_1);
            BindingAdapters.setIntText(countView, rate_1);
            BindingAdapters.setIntText(labelView, calculated_1);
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
            // Assigning instead of OR-ing is enough, because executeBindings treats bits 0x1 and
            // 0x2 alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
