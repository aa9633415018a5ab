/*
 * Pushes the view model's media list into ImageFragment's adapter and expands the layout only when
 * the list is empty. A null value is treated as an empty list, so setItems never receives null.
 */
package app.gartetia.ui.delivery;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.model.Media;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryListObserver implements Observer<List<Media>> {
    public final ImageFragment owner;

    public DeliveryListObserver(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<Media> delivers) {
        if (delivers == null) {
            delivers = new ArrayList<>();
        }
        owner.adapter.setItems(delivers);
        owner.binding.setExpanded(delivers.isEmpty());
    }
}
