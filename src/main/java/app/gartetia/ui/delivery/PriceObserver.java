/*
 * Copies each non-null resultCount value from the view model into the price object's commission. A
 * null value leaves the commission as it was.
 */
package app.gartetia.ui.delivery;

import androidx.lifecycle.Observer;

public final class PriceObserver implements Observer<Integer> {
    public final PriceFragment owner;

    public PriceObserver(PriceFragment owner){
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer integer) {
        if (integer != null) {
            owner.viewModel.price.setCommission(integer);
        }
    }
}
