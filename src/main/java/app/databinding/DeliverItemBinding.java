/*
 * Binds a Deliver to a selectable card: the media URL goes to the icon, name and description go to
 * two text views, and the selected state chooses the tint of the logo. setVariable stores and
 * observes the Deliver, and a change it reports with field id 0 marks it dirty. executeBindings
 * then recomputes every value and writes all four views at once, since they share the mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Deliver;
import com.lanridex.gartetia.model.Media;

public class DeliverItemBinding extends DeliverCardBinding  {

    /**
     * Maps the separator view's id to slot 5, which the constructor passes to the superclass as a
     * plain View.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sep, 5);
    }

    public DeliverItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root card, 1 to 4 are the icon, title, logo and subtitle, and 5 is
        // the separator found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private DeliverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (View) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        // Clears the tags on the bound views and stores this binding on the root under
        // R.id.dataBinding so it can be fetched from the view.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.logo.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only the invalidate-all bit 0x2, which the 0x3 mask includes, so the first
        // pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            Deliver Deliver = (Deliver) variable;
            // Observing the Deliver routes its change notifications to onChangeDeliver through
            // local field 0.
            updateRegistration(0, Deliver);
            this.mDeliver = Deliver;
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
                return onChangeDeliver((Deliver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliver(Deliver Deliver, int fieldId) {
        // Field id 0 marks the Deliver dirty; any other field id returns false, so a change
        // reported for one property alone does not rebind the card.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deliverMediaUrl = null;
        String deliverDescription = null;
        int deliverIsSelectedViewPrimaryViewGrey10 = 0;
        Deliver deliver = mDeliver;
        String deliverName = null;
        boolean deliverIsSelected = false;
        Media deliverMedia = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null Deliver leaves media and both texts null and isSelected false, so the
                // icon gets a null URL and the logo gets the unselected tint.
                if (deliver != null) {
                    // read deliver.media
                    deliverMedia = deliver.media;
                    // read deliver.description
                    deliverDescription = deliver.description;
                    // read deliver.name
                    deliverName = deliver.name;
                    // read deliver.isSelected()
                    deliverIsSelected = deliver.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliverIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read deliver.media.getUrl()
                deliverMediaUrl = (deliverMedia) != null ? deliverMedia.getUrl() : null;


                // read the color for deliver.isSelected() ? R.color.colorPrimary : R.color.grey_10
                deliverIsSelectedViewPrimaryViewGrey10 = ViewDataBinding.getColorFromResource(this.logo, (deliverIsSelected) ? (R.color.colorPrimary) : (R.color.grey_10));
        }
        // All four views share the 0x3 mask; the icon URL is null when media is null, and the logo
        // tint is the color of R.color.colorPrimary when isSelected() is true and of
        // R.color.grey_10 otherwise, resolved through the logo view.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingAdapters.setImageUrl(this.icon, deliverMediaUrl);
            app.binding.BindingAdapters.setTintColor(this.logo, deliverIsSelectedViewPrimaryViewGrey10);
            TextViewBindingAdapter.setText(this.subtitleText, deliverDescription);
            TextViewBindingAdapter.setText(this.titleText, deliverName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliver
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): deliver is not selected
        flag 3 (0x8L): deliver is selected
    flag mapping end*/
}
