/*
 * Shows one story product as a card with a thumbnail and a price. The product is not registered as
 * observed, so the views refresh only when setVariable hands over a product, and onFieldChange
 * always returns false. executeBindings picks which price to show from the sold flag, using two
 * extra dirty bits that exist only inside the pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryDetails;

public class StoryProductItemBinding extends StoryProductBinding {

    // bit 0: product, bit 1: initial binding, bits 2/3: price / discount price during a binding pass
    public long mDirtyFlags = -1;
    public final TextView priceText;

    public StoryProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private StoryProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the first pass load the image and price even with no product set.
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
        if (122 == variableId) {
            // No updateRegistration call is made, so later changes inside the product do not reach
            // this binding; the product must be passed again to refresh.
            this.mProduct = (StoryDetails.ResultBean.Current.ProductsBean) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryDetails.ResultBean.Current.ProductsBean product = this.mProduct;
        boolean productSold = false;
        StoryDetails.ResultBean.Current.ProductsBean.ThumbBean productThumb = null;
        String productThumbUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    productThumb = product.getThumb();
                    productSold = product.isSold();
                }
                // Bits 0x8 and 0x4 are set only in the local copy, never in mDirtyFlags, and mark
                // which price getter the next lines may call.
                if(productSold) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if (productThumb != null) {
                    productThumbUrl = productThumb.getUrl();
                }
        }
        // Worked case: a sold product sets 0x8, so getDiscountPrice is read and getPrice is
        // skipped, leaving productPrice 0; an unsold one sets 0x4 and the reverse happens.
        int productPrice = (dirtyFlags & 0x4L) != 0 && product != null ? product.getPrice() : 0;
        int productDiscountPrice = (dirtyFlags & 0x8L) != 0 && product != null ? product.getDiscountPrice() : 0;
        int productDiscountPriceProductPrice = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product, productSold stays false and both getters are skipped, so the
            // price shown is 0 and the image url is null.
            productDiscountPriceProductPrice = ((productSold) ? (productDiscountPrice) : (productPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.loadImage(this.imageView, productThumbUrl, false);
            app.binding.BindingAdapters.setPriceFcfa(this.priceText, productDiscountPriceProductPrice);
        }
    }

}
