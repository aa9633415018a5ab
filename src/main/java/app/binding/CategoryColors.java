/*
 * Holds a fixed palette of fourteen opaque colours, parsed once from hex strings when the class
 * loads.
 */
package app.binding;

import android.graphics.Color;

public class CategoryColors {
	/**
	 * Color.parseColor turns each #RRGGBB string into an ARGB int; valid indexes run 0 to 13.
	 */
	public static Integer[] COLORS = new Integer[] { Color.parseColor("#2AC17E"), Color.parseColor("#FF9D00"), Color.parseColor("#536DFE"), Color.parseColor("#29B0D0"), Color.parseColor("#2A516E"), Color.parseColor("#F07124"), Color.parseColor("#979193"), Color.parseColor("#2e7d32"), Color.parseColor("#4db6ac"), Color.parseColor("#ef5350"), Color.parseColor("#a5d6a7"), Color.parseColor("#bbdefb"), Color.parseColor("#a1887f"), Color.parseColor("#757575") };
}
