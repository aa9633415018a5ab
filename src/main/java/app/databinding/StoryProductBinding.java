/*
 * Holds a MaterialCardView and an ImageView for one StoryDetails.ResultBean.Current.ProductsBean
 * kept in mProduct. With no setter declared here, that field starts as null and is written
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.StoryDetails;

public abstract class StoryProductBinding extends ViewDataBinding {
	public final com.google.android.material.card.MaterialCardView cardView;

	public final ImageView imageView;

	public StoryDetails.ResultBean.Current.ProductsBean mProduct;

	public StoryProductBinding(Object _bindingComponent, View _root, int _localFieldCount
	, com.google.android.material.card.MaterialCardView cardView
	, ImageView imageView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.imageView = imageView;
	}

}
