/*
 * Exposes a screen with a back button, an action button, a search input and a RecyclerView, and
 * declares the TransactionStat shown there plus three state flags for loading, error and empty.
 * Each bound value has an abstract setter, so the concrete subclass decides how a change reaches
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.TransactionStat;

public abstract class TransactionStatBinding extends ViewDataBinding {
	public final ImageButton backButton;

	public final MaterialButton actionButton;

	public final RecyclerView recyclerView;

	public final TextInputEditText searchInput;

	public final TextView titleText;

	public TransactionStat mTransactionStat;

	/**
	 * The three flags are Boolean wrappers and may be null. Nothing in this class keeps them
	 * exclusive, so loading, error and empty can all be true at once.
	 */
	public Boolean mIsLoading;

	public Boolean mIsError;

	public Boolean mIsEmpty;

	public TransactionStatBinding(Object _bindingComponent, View _root, int _localFieldCount
	, ImageButton backButton
	, MaterialButton actionButton
	, MaterialCardView searchCard
	, LinearLayout emptyLayout
	, RecyclerView recyclerView
	, TextInputEditText searchInput
	, TextInputLayout searchLayout
	, TextView titleText
	, TextView emptyText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.actionButton = actionButton;
		this.recyclerView = recyclerView;
		this.searchInput = searchInput;
		this.titleText = titleText;
	}

	public abstract void setTransactionStat(TransactionStat transactionStat);

	public abstract void setIsLoading(Boolean isLoading);

	public abstract void setIsError(Boolean isError);

	public abstract void setIsEmpty(Boolean isEmpty);

	public static final int DEFAULT_VALUE = 0;
}
