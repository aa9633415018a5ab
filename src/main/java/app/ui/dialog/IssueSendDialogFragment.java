/*
 * Dialog for one issue, whose id arrives in the arguments under "data". Its cancel button is wired
 * to IssueReportListener and its confirm button to CloseActivityListener, and both listeners get
 * this dialog.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActionButtonsBinding2;

import com.lanridex.gartetia.R;

public class IssueSendDialogFragment extends BaseDialogFragment {
  public static final int ZERO = 0;
  public ActionButtonsBinding2 binding;
  public long issueId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != getArguments()) {
      // The entry must be a Long stored as Serializable, because unboxing a missing entry throws.
      // Without any arguments, issueId stays 0.
      issueId = (Long) getArguments().getSerializable("data");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = (ActionButtonsBinding2) DataBindingUtil.inflate(inflater, R.layout.dialog_issue_send,
        container, false);
    binding.cancelButton.setOnClickListener(new IssueReportListener(this));
    binding.confirmButton.setOnClickListener(new CloseActivityListener(this));
    return binding.getRoot();
  }
}
