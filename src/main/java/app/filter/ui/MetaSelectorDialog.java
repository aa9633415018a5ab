/*
 * A bottom sheet that shows one Meta and a tag list built from its value. Both the filter button
 * and tag clicks are handled by listener classes that receive this dialog. The tag click listener
 * also gets the same tag list, so a clicked position maps into the list that was shown.
 */
package app.filter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MetaListBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;

import java.util.Arrays;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MetaSelectorDialog extends BottomSheetDialogFragment {

    public MetaSelectorListener listener;
    /**
     * Must be set before the dialog is shown, because onCreateView reads meta.value directly.
     */
    public Meta meta;

    public interface MetaSelectorListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        MetaListBinding binding = (MetaListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_meta_selector, container, false);
        // Arrays.asList gives a fixed-size list; the same instance goes to the binding and to the
        // item click listener.
        List<String> tags = Arrays.asList(meta.value);

        binding.setMeta(meta);
        binding.setTags(tags);

        binding.filterButton.setOnClickListener(new ReloadClickListener(this));

        // The tags list is shared with the click listener so the item positions match what the
        // binding displays.
        binding.tagList.setOnItemClickListener(new CategoryItemClickListener(this, tags));

        return binding.getRoot();
    }
}
