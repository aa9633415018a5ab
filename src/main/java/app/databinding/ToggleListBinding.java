/*
 * Data-binding contract for a list with a retry button. It keeps the button and a recycler view,
 * plus two Boolean bound flags whose setters, setEmpty and setRefreshing, a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ToggleListBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;
	/**
	 * Both flags start null, which is distinct from false.
	 */
	public Boolean mEmpty;
	public Boolean mRefreshing;
	public final MaterialButton buttonRetry;
	public final RecyclerView recyclerView;

	static {
		DEFAULT_ID = 0;
	}

	public ToggleListBinding(Object obj, View view, int i, MaterialButton materialButton, RecyclerView recyclerView2) {
		super(obj, view, i);
		this.buttonRetry = materialButton;
		this.recyclerView = recyclerView2;
	}

	public abstract void setEmpty(Boolean bool);

	public abstract void setRefreshing(Boolean bool);
}
