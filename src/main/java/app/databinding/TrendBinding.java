/*
 * Holds a ShapeableImageView and a title text for one Trend, with the Trend in mTrend; no setter
 * is declared, so the field starts as null and is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Trend;

public abstract class TrendBinding extends ViewDataBinding {
	public final com.google.android.material.imageview.ShapeableImageView imageView;

	public final TextView titleText;

	public Trend mTrend;

	public TrendBinding(Object _bindingComponent, View _root, int _localFieldCount
	, com.google.android.material.imageview.ShapeableImageView imageView
	, TextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.titleText = titleText;
	}

}
