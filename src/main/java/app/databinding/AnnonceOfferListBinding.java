/*
 * Data-binding contract for a list of annonce offers. It keeps the back and action buttons, two
 * plain views and a recycler view, and leaves setAnnonceOffres to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.AnnonceOffre;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class AnnonceOfferListBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;
	public List<AnnonceOffre> mAnnonceOffres;
	public final ImageButton buttonBack;
	public final MaterialButton buttonAction;
	public final View viewTop;
	public final View viewBottom;
	public final BindableRecyclerView recyclerView;
	/**
	 * A Boolean wrapper that starts null, which readers must treat apart from false.
	 */
	public Boolean mShowLoading;

	static {
		// DEFAULT_ID is set to 0 once, when the class is initialized.
		DEFAULT_ID = 0;
	}

	public AnnonceOfferListBinding(Object obj, View view, int i, ImageButton imageButton, MaterialButton materialButton, ConstraintLayout constraintLayout, View view2, View view3, BindableRecyclerView bindableRecyclerView) {
		super(obj, view, i);
		this.buttonBack = imageButton;
		this.buttonAction = materialButton;
		this.viewTop = view2;
		this.viewBottom = view3;
		this.recyclerView = bindableRecyclerView;
	}

	public abstract void setAnnonceOffres(List<AnnonceOffre> list);
}
