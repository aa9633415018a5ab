/*
 * Static helpers that push values into views: lists into recycler views, numbers and dates into
 * text as formatted strings, visibility and enabled state from booleans, image URLs through
 * ImageLoader, and a spinner icon into a button while it loads. Each helper writes only to the
 * view it is given and keeps no state of its own. Errors from image loading are logged under TAG
 * instead of being thrown.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.IChip;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public final class BindingAdapters {
	/**
	 * Log tag used by both image helpers when ImageLoader throws.
	 */
	public static final String TAG = "m0";

	public static void setDataSource(BindableRecyclerView recyclerView, List<?> list) {
		// A null list leaves the recycler's current data in place instead of clearing it.
		if (list == null) {
			return;
		}
		recyclerView.setDataSource(list);
	}

	public static int getIntText(TextInputEditText editText) {
		try {
			// Any failure yields 0, such as empty text, non-digits, a value beyond int range or a
			// null getText; for example "12a" gives 0 and "42" gives 42.
			return Integer.parseInt(editText.getText().toString());
		} catch (Exception ignored) {
			return 0;
		}
	}

	public static void setIntText(TextView editText, int value) {
		// The same text again would fire the field's watcher, which rebinds it: without end.
		if (String.valueOf(value).contentEquals(editText.getText())) return;
		editText.setText(String.valueOf(value));
	}

	public static void setImageUrl(ImageView imageView, String url) {
		try {
			ImageLoader.load(imageView, url);
		} catch (Exception exception) {
			Timber.tag(TAG).e(exception);
		}
	}

	public static void loadImage(ImageView imageView, String url, boolean flag) {
		try {
			ImageLoader.load(imageView, url, flag);
		} catch (Exception exception) {
			Timber.tag(TAG).e(exception);
		}
	}

	public static void setVisible(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void setFormattedInt(TextView textView, int value) {
		// Grouping follows the device's default locale.
		textView.setText(NumberFormat.getInstance().format(value));
	}

	public static void setFormattedLong(TextView textView, long value) {
		textView.setText(NumberFormat.getInstance().format(value));
	}

	public static void setPriceFcfa(TextView textView, long price) {
		// French grouping with an FCFA suffix; for example 1500000 shows as 1 500 000 FCFA, with a
		// space-like grouping separator.
		textView.setText(NumberFormat.getInstance(Locale.FRENCH).format(price) + " FCFA");
	}

	public static void setStrikePrice(TextView textView, Integer price) {
		// A null price shows as 0 FCFA.
		if (price == null)
			price = 0;
		textView.setText(NumberFormat.getInstance(Locale.FRENCH).format(price) + " FCFA");
		// The strike-through flag is OR-ed into the current paint flags so the other flags stay
		// set.
		textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public static void setFrenchDateTime(TextView textView, Date date) {
		// Null clears the text; otherwise the pattern uses French abbreviated day and month names,
		// whatever the device locale.
		if (date == null) {
			textView.setText(null);
		} else {
			textView.setText(new SimpleDateFormat("EEE dd MMM yyyy HH:mm", Locale.FRENCH).format(date));
		}
	}

	public static void setTextColorRes(TextView textView, int colorRes) {
		// Zero is treated as no colour resource and leaves the current text colour unchanged.
		if (colorRes == 0) {
			return;
		}
		textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
	}

	public static void setDateSummary(TextView textView, Date date) {
		if (date == null) {
			textView.setText("-");
		} else {
			// The shown text comes from UiUtils.formatRelativeTime; a null date shows a single
			// dash instead.
			String str = UiUtils.formatRelativeTime(date);
			textView.setText(str);
			textView.setText(str);
		}
	}

	public static void setDateTime(TextView textView, Date date) {
		// This helper and the two below share the same null placeholder and format in the device's
		// default locale.
		if (date == null) {
			textView.setText("--/--/---");
		} else {
			textView.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date));
		}
	}

	public static void setDate(TextView textView, Date date) {
		if (date == null) {
			textView.setText("--/--/---");
		} else {
			textView.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date));
		}
	}

	public static void setLongDateTime(TextView textView, Date date) {
		if (date == null) {
			textView.setText("--/--/---");
		} else {
			textView.setText(new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault()).format(date));
		}
	}

	public static void setBadgeCount(TextView textView, int count) {
		// Zero hides the badge and any other value shows it; counts above 9 show as 9+, so 12
		// becomes 9+ while 7 stays 7, and negative counts stay visible as they are.
		if (count == 0) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
		}
		String str = "" + count;
		textView.setText(count > 9 ? "9+" : str);
	}

	public static void setVisibleFlag(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void setTintColor(ImageView imageView, int color) {
		// SRC_IN paints every drawn pixel in the given colour while keeping its alpha, so the
		// image acts as a mask of that colour.
		imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
	}

	/**
	 * While loading, the button is disabled and its icon becomes the indeterminate drawable of the
	 * small progress bar style, taken from the button's own theme or from AppTheme_LightProgress;
	 * when not loading, the given icon is set back.
	 */
	public static void setLoading(MaterialButton button, boolean loading, boolean useOwnTheme, Drawable icon) {
		button.setMaxLines(1);
		button.setEllipsize(TextUtils.TruncateAt.END);
		button.setEnabled(!loading);
		if (loading) {
			Object object = button.getIcon();
			// If the current icon is already animatable, as after an earlier loading call, it is
			// only restarted, so repeated calls don't create new drawables.
			if (!(object instanceof Animatable)) {
				Resources.Theme theme;
				if (useOwnTheme) {
					theme = button.getContext().getTheme();
				} else {
					theme = (new ContextThemeWrapper(button.getContext(), R.style.AppTheme_LightProgress)).getTheme();
				}
				Context context = button.getContext();
				TypedValue typedValue = new TypedValue();
				// Resolves the theme's small progress bar style to a style resource id, then reads
				// that style's indeterminateDrawable from it.
				theme.resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false);
				TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.indeterminateDrawable});
				object = typedArray.getDrawable(0);
				// The TypedArray has to be recycled once the drawable is read.
				typedArray.recycle();
				button.setIcon((Drawable)object);
			}
			((Animatable)object).start();
			return;
		}
		// When not loading, the passed icon replaces whatever icon is set, including a spinner.
		button.setIcon(icon);
	}

	public static void setCategoryChips(ChipGroup chipGroup, List<?> list) {
		// Null or empty removes old chips and hides the whole group.
		if (list == null || list.isEmpty()) {
			chipGroup.removeAllViews();
			chipGroup.setVisibility(View.GONE);
			return;
		}
		// Old chips are removed first so rebinding the same list doesn't duplicate them.
		chipGroup.removeAllViews();
		chipGroup.setVisibility(View.VISIBLE);
		LayoutInflater layoutInflater = LayoutInflater.from(chipGroup.getContext());
		for (Object object : list) {
			// Items that are not IChip are skipped; if none qualify, the group stays visible but
			// empty.
			if (!(object instanceof IChip))
				continue;
			// Inflated with the group as parent for layout params but not attached, then added
			// explicitly below.
			Chip chip = (Chip)layoutInflater.inflate(R.layout.item_category_chip, chipGroup, false);
			chip.setText(((IChip)object).getTitle());
			chip.setCheckable(false);
			chip.setClickable(false);
			chipGroup.addView(chip);
		}
	}

	public static void setChipBackgroundColor(Chip chip, int colorRes) {
		// Zero leaves the chip's current background.
		if (colorRes == 0)
			return;
		chip.setChipBackgroundColorResource(colorRes);
	}

	public static void setShimmerActive(ShimmerFrameLayout shimmerLayout, boolean active) {
		if (active) {
			shimmerLayout.startShimmer();
		} else {
			shimmerLayout.stopShimmer();
		}
	}

	public static void setEnabled(View view, boolean enabled) {
		view.setEnabled(enabled);
	}

	public static void setSelected(View view, boolean selected) {
		view.setSelected(selected);
	}

	/**
	 * The inverse of setVisible: true hides the view (GONE), false shows it.
	 */
	public static void setViewGone(View view, boolean gone) {
		view.setVisibility(gone ? View.GONE : View.VISIBLE);
	}

	/**
	 * True hides the view but keeps its space (INVISIBLE), false shows it.
	 */
	public static void setViewInvisible(View view, boolean invisible) {
		view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
	}

	public static void setLongValue(TextInputEditText editText, long value) {
		// Unlike setIntText, this always sets the text, even when it is unchanged.
		editText.setText(String.valueOf(value));
	}
}
