/*
 * Data-binding contract for a compact annonce summary: title, price, status, date and count text
 * views, an image and a details layout. It declares no setter, and the bound annonce lives in the
 * public mAnnonce field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceSummaryBinding extends ViewDataBinding {

	public final TextView textViewTitle;
	public final TextView textViewPrice;
	public final ImageView imageView;
	public final TextView textViewStatus;
	public final TextView textViewDate;
	public final TextView textViewCount;
	public Annonce mAnnonce;
	public final LinearLayout layoutDetails;

	/**
	 * The three TextViews after the image go, in order, to status, date and count; swapping them
	 * still compiles.
	 */
	public AnnonceSummaryBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout, LinearLayout linearLayout2) {
		super(obj, view, i);
		this.textViewTitle = textView;
		this.textViewPrice = textView2;
		this.imageView = imageView2;
		this.textViewStatus = textView3;
		this.textViewDate = textView4;
		this.textViewCount = textView5;
		this.layoutDetails = linearLayout;
	}
}
