/*
 * Holds the image and name views of one City entry and the City bound to them; no setter is
 * declared, so mCity is written directly and starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.City;

public abstract class CityBinding extends ViewDataBinding {
	public final ImageView cityImage;

	public final TextView nameText;

	public City mCity;

	public CityBinding(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView cityImage
	, TextView nameText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cityImage = cityImage;
		this.nameText = nameText;
	}

}
