/*
 * Click handler that opens BrandAnnonceListActivity for one Brand, starting it from the stored
 * view's context rather than the clicked view's.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.BrandAnnonceListActivity;
import com.lanridex.gartetia.model.Brand;

public final class CardClickListener implements View.OnClickListener {
	public final View view;
	public final Brand brand;

	public CardClickListener(View viewPassed, Brand brandPassed) {
		this.view = viewPassed;
		this.brand = brandPassed;
	}

	@Override
	public final void onClick(View clicked) {
		View view = this.view;
		Brand brand = this.brand;
		Context context = view.getContext();
		// Extras are the brand name as title, a block_id fixed at 0, and the Brand object itself.
		context.startActivity(new Intent(context, BrandAnnonceListActivity.class)
		.putExtra("title", brand.name)
		.putExtra("block_id", 0)
		.putExtra("brand", brand));
	}
}
