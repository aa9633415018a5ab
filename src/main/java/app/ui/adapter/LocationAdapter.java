/*
 * Shows a diffed list of locations made of letter headers (type 0) and selectable cities or
 * regions (type 1), with an optional trailing action row (type 2). The action row is not in the
 * differ's list: getItemCount adds it on top and it is recognised by its position, so getItem
 * returns null for it. Selectable rows bind their ISelectable, disable the radio for a disabled
 * city or region, show a loading bar while loading, and report clicks through a
 * SelectionClickListener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.DataButtonBinding;
import app.databinding.SelectableBinding;
import app.databinding.TextOnlyBinding;
import app.location.ListItem;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.ISelectable;
import com.lanridex.gartetia.model.Region;

import java.util.List;

public class LocationAdapter extends DiffListAdapter {
    public final OnLocationSelectedListener listener;
    /**
     * When true, getItemCount adds one extra row at the end for the action button.
     */
    public boolean showAddButton = false;
    /**
     * Switches the action row's icon and text to the add-sector variant.
     */
    public boolean showAddSectorButton = false;

    /**
     * Receives the action row's click; when it is null, the button gets no click listener.
     */
    public OnAddSectorListener selectedLocation;

    public interface OnAddSectorListener {
        void onAddSector();
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(ListItem listItem);
    }

    public LocationAdapter(List<ListItem> items, OnLocationSelectedListener listener2) {
        this.listener = listener2;
        setItems(items);
    }

    public LocationAdapter(OnLocationSelectedListener listener2) {
        this.listener = listener2;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (this.showAddButton) {
            // With 5 location items and the button shown this returns 6, and position 5 is the
            // action row.
            return count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return 2;
        }
        // The view type stored in each ListItem is used as is, so it must be 0 or 1 for
        // getItemLayoutId to accept it.
        return getItem(position).viewType;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_group_letter;
        }
        if (viewType == 1) {
            return R.layout.item_location;
        }
        if (viewType == 2) {
            return R.layout.item_find_location;
        }
        throw new IllegalStateException("Unknow specified viewType " + viewType);
    }

    @Override
    public void bindItem(ViewDataBinding binder, int position) {
        if (isAddItem(position)) {
            DataButtonBinding binding = (DataButtonBinding) binder;
            // Only the sector variant sets the icon and text here.
            if (this.showAddSectorButton) {
                binding.button.setIconResource(R.drawable.ic_outline_post_add);
                binding.button.setText(R.string.ajouter_un_secteur);
            }
            if (this.selectedLocation != null) {
                binding.button.setOnClickListener(new ActionClickListener(this));
                return;
            }
            return;
        }
        ListItem item = getItem(position);
        // Header rows have a TextOnlyBinding and show only the item's title.
        if (binder instanceof TextOnlyBinding) {
            ((TextOnlyBinding) binder).textView.setText(item.title);
        }
        if (binder instanceof SelectableBinding) {
            SelectableBinding selectableBinding = (SelectableBinding) binder;
            ISelectable selectable = (ISelectable) item.value;
            selectableBinding.setSelectable(selectable);
            // 1 is View.LAYOUT_DIRECTION_RTL, which mirrors the radio's layout.
            selectableBinding.selectRadio.setLayoutDirection(1);
            // A disabled City or a disabled Region gets a disabled radio; every other value,
            // including other ISelectable types, gets an enabled one.
            if ((selectable instanceof City) && ((City) selectable).disabled) {
                selectableBinding.selectRadio.setEnabled(false);
            } else if (!(selectable instanceof Region) || !((Region) selectable).disabled) {
                selectableBinding.selectRadio.setEnabled(true);
            } else {
                selectableBinding.selectRadio.setEnabled(false);
            }
            // A new listener on each bind ties the click to this row's current item.
            selectableBinding.selectRadio.setOnClickListener(new SelectionClickListener(this, item));
            if (selectable.isLoading()) {
                selectableBinding.loadingBar.setVisibility(View.VISIBLE);
            } else {
                selectableBinding.loadingBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUnbind(ViewDataBinding binder) {
        if (binder instanceof SelectableBinding) {
            SelectableBinding selectableBinding = (SelectableBinding) binder;
            // Cleared on unbind so that a recycled radio does not report clicks or checks for its
            // previous item.
            selectableBinding.selectRadio.setOnCheckedChangeListener(null);
            selectableBinding.selectRadio.setOnClickListener(null);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ListItem oldItem = (ListItem) oldObject;
        ListItem newItem = (ListItem) newObject;
        // Any two action rows count as the same item.
        if (oldItem.viewType == 2 && newItem.viewType == 2) {
            return true;
        }
        if (oldItem.viewType == 0 && newItem.viewType == 0) {
            return oldItem.title.equals(newItem.title);
        }
        // A null value on either side counts as a different item.
        ISelectable older = (ISelectable) oldItem.value;
        ISelectable newer = (ISelectable) newItem.value;
        // Selectable rows are matched by their id.
        return older != null && newer != null && older.getId() == newer.getId();
    }

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        ListItem oldItem = (ListItem) oldObject;
        ListItem newItem = (ListItem) newObject;
        if (oldItem.viewType == 2 && newItem.viewType == 2) {
            return true;
        }
        if (oldItem.viewType == 0 && newItem.viewType == 0) {
            return oldItem.title.equals(newItem.title);
        }
        ISelectable older = (ISelectable) oldItem.value;
        ISelectable newer = (ISelectable) newItem.value;
        // Contents are compared the same way as identity, so the differ does not rebind a
        // selectable row whose id is unchanged, even if other fields of its value changed.
        return older != null && newer != null && older.getId() == newer.getId();
    }

    @Override
    public ListItem getItem(int position) {
        if (isAddItem(position)) {
            return null;
        }
        return (ListItem) this.differ.getCurrentList().get(position);
    }

    public final boolean isAddItem(int position) {
        // Uses the overridden getItemCount, so the last index includes the extra row; the result
        // is false whenever the button is hidden.
        return this.showAddButton && position == getItemCount() - 1;
    }
}
