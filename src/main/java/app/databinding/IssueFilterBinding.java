/*
 * Exposes a filter panel for issues: a filter button, a clear button, two ChipGroups with dividers
 * between them, and title texts. The IssueFilter is bound through an abstract setter. A concrete
 * subclass passes the views to the constructor and decides how a new filter reaches the chips.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.model.IssueFilter;

public abstract class IssueFilterBinding extends ViewDataBinding {
	public final MaterialButton filterButton;

	public final ImageButton clearButton;

	/**
	 * Status and type chip groups; no field in this class tracks which chips are checked.
	 */
	public final ChipGroup statusChips;

	public final View topDivider;

	public final View bottomDivider;

	public final ChipGroup typeChips;

	public final TextView titleText;

	public final TextView subtitleText;

	public IssueFilter mIssueFilter;

	public IssueFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
	, MaterialButton filterButton
	, Guideline guideline
	, ImageButton clearButton
	, ChipGroup statusChips
	, View topDivider
	, View bottomDivider
	, ChipGroup typeChips
	, TextView titleText
	, TextView subtitleText
	, TextView textView2
	, TextView textView3
	, TextView textView4
	, TextView textView5
	, TextView textView6
	, TextView textView7
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.filterButton = filterButton;
		this.clearButton = clearButton;
		this.statusChips = statusChips;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.typeChips = typeChips;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	/**
	 * The only bound variable, and the subclass implements how it is stored.
	 */
	public abstract void setIssueFilter(IssueFilter issueFilter);

	public static final int DEFAULT_VALUE = 0;
}
