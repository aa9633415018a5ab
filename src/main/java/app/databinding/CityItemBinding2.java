/*
 * Declares two images, a divider, three text views and a City variable for a city row; subclasses
 * bind the data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.City;

public abstract class CityItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    public City mCity;
    @NonNull
    public final TextView priceText;

    /**
     * Each field takes the argument at its position: imageTwo gets ivReported, divider gets
     * bodyTop, subtitleText gets body and priceText gets okTitle.
     */
    public CityItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar
            , ImageView ivReported
            , View bodyTop
            , TextView title
            , TextView body
            , TextView okTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = ivAvatar;
        this.imageTwo = ivReported;
        this.divider = bodyTop;
        this.titleText = title;
        this.subtitleText = body;
        this.priceText = okTitle;
    }
}
