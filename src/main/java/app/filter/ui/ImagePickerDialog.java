/*
 * A bottom sheet offering two image actions, replace and delete. newInstance stores the caller's
 * ImagePickerListener. onCreateView wires each option row to a click listener that receives this
 * dialog.
 */
package app.filter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanridex.gartetia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ImagePickerDialog extends BottomSheetDialogFragment {

    /**
     * Set only by newInstance; a dialog built with the plain constructor has no listener.
     */
    public ImagePickerListener listener;

    public interface ImagePickerListener {
        void onReplaceClick();

        void onDeleteClick();
    }

    /**
     * Builds the dialog and keeps the listener in a field.
     */
    public static ImagePickerDialog newInstance(ImagePickerListener listener) {
        ImagePickerDialog dialog = new ImagePickerDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_picker_dialog, container, false);

        // The replace row gets a RetryClickListener bound to this dialog.
        rootView.findViewById(R.id.lyt_replace).setOnClickListener(new RetryClickListener(this));

        // The delete row gets a LoadMoreClickListener bound to this dialog.
        rootView.findViewById(R.id.lyt_delete).setOnClickListener(new LoadMoreClickListener(this));

        return rootView;
    }
}
