/*
 * Shows a dialog for an Annonce that is rebuilt from its fragment arguments and wires three
 * buttons to listener objects from the same package. show() packs the Annonce into a Bundle,
 * onCreate reads it back into the public field, and onCreateView inflates the layout and hands the
 * views to the listeners.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

public class AnnonceDisableDialog extends BaseDialogFragment {

  public Annonce annonce;

  public AnnonceDisableDialog(){

  }

  /**
   * The Annonce travels in the arguments rather than through a constructor, so the framework can
   * recreate the dialog with the same data.
   */
  public static void show(Annonce annonce, FragmentManager fm) {
    Bundle args = new Bundle();
    args.putSerializable("annonce", annonce);
    AnnonceDisableDialog dialog = new AnnonceDisableDialog();
    dialog.setArguments(args);
    dialog.show(fm, dialog.getTag());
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
    View root = inflater.inflate(R.layout.dialog_annonce_disable, container, false);
    View actionButton = root.findViewById(R.id.bt_cancel);
    View closeButton = root.findViewById(R.id.bt_close);
    View submitButton = root.findViewById(R.id.bt_continue);
    ProgressBar progressBar = root.findViewById(R.id.progress);
    TextInputEditText reasonInput = root.findViewById(R.id.et_commentaire);

    closeButton.setOnClickListener(new ReloadClickListener2(this));

    actionButton.setOnClickListener(new ResetClickListener3(this));

    // The submit listener receives the dialog, both other buttons, the progress bar and the reason
    // input.
    submitButton.setOnClickListener(new SaveClickListener(this, actionButton, closeButton, submitButton, progressBar, reasonInput));

    return root;
  }
}
