/*
 * Dialog listing the offers passed in its arguments under "datas", with a switch on each row. As
 * each row is bound, a DeliverableCheckListener for that position is set on its switch. The back
 * button is wired to CloseDialogListener and the action button to SendOffersListener, both given
 * this fragment.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BaseBindingAdapter;
import app.databinding.AnnonceOfferListBinding;
import app.databinding.AnnonceOffreBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceOffre;

import java.util.ArrayList;
import java.util.List;

public class UpdateAnnoncesDialogFragment extends BaseDialogFragment {
  public static final int ZERO = 0;
  public AnnonceOfferListBinding binding;
  /**
   * Replaced by the argument list in onCreate, and stays empty when there are no arguments.
   */
  public List<AnnonceOffre> annonceOffres = new ArrayList<>();
  /** The offers whose switch is on, in the order they were switched on; SendOffersListener sends them. */
  public final List<AnnonceOffre> selectedAnnonces = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != getArguments()) {
      // Unchecked cast: the entry must be a serialized List of AnnonceOffre.
      annonceOffres = (List<AnnonceOffre>) getArguments().getSerializable("datas");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding =
        (AnnonceOfferListBinding) DataBindingUtil.inflate(inflater,
            R.layout.dialog_update_annonces_send_offer, container, false);
    binding.setAnnonceOffres(annonceOffres);
    // The bottom view is hidden in this dialog.
    binding.viewBottom.setVisibility(View.GONE);
    // Listeners are set on bind rather than on creation because a recycled row gets a new position
    // each time it is bound.
    binding.recyclerView.setItemViewBoundListener(new BaseBindingAdapter.ItemBindListener() {
      @Override
      public void onBindItem(ViewDataBinding binder, int position) {
        // Only offer rows get a switch listener, and other binding types are left as they are.
        if (binder instanceof AnnonceOffreBinding) {
          ((AnnonceOffreBinding) binder).enabledSwitch.setOnCheckedChangeListener(
              new DeliverableCheckListener(UpdateAnnoncesDialogFragment.this, position)
          );
        }
      }
    });
    binding.buttonBack.setOnClickListener(new CloseDialogListener(this));
    binding.buttonAction.setOnClickListener(new SendOffersListener(this));
    return binding.getRoot();
  }
}
