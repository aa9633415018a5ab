/*
 * Dialog for promoting an Annonce. show() packs the Annonce into the arguments, and onCreate reads
 * it back. onCreateView binds it to the layout and wires the buttons, giving
 * PromoPriceSaveClickListener a FormValidator built over the same binding. A host that implements
 * PromotionListener is picked up in onAttach.
 */
package app.ui.dialog;

import app.validation.FormValidator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import app.databinding.AnnonceActionBinding;

public class PromotionDialog extends BaseDialogFragment {

  public Annonce annonce;
  public PromotionListener listener;
  public AnnonceActionBinding binding;

  public PromotionDialog(){

  }

  public static void show(Annonce annonce, FragmentManager fm) {
    Bundle args = new Bundle();
    args.putSerializable("annonce", annonce);
    PromotionDialog dialog = new PromotionDialog();
    dialog.setArguments(args);
    dialog.show(fm, dialog.getTag());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only a host Context that implements PromotionListener is kept; otherwise listener stays
    // null, so any use of it must check for null first.
    if(context instanceof PromotionListener) {
      listener = (PromotionListener) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if(getArguments() != null) {
      this.annonce = (Annonce)getArguments().getSerializable("annonce");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_promotion,container,false);
    FormValidator validator = new FormValidator(binding);

    binding.favoriteButton.setOnClickListener(new DismissClickListener(this));
    binding.primaryButton.setOnClickListener(new CancelClickListener(this));

    // annonce is null here when no arguments were set, since onCreate reads it only when they
    // exist.
    binding.setAnnonce(annonce);

    binding.contactButton.setOnClickListener(new PromoPriceSaveClickListener(this, validator));

    return binding.getRoot();
  }

  public interface PromotionListener {
    void onDismissed();
  }
}
