/*
 * Shows a diffed list of form fields (Meta), each inflating the layout for its type and getting
 * type-specific setup on bind. The view type is the type's value, and getItemLayoutId turns it
 * back into a Meta.Type to choose the layout.
 */
package app.ui.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MetaInputBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;

public class MetaAdapter extends DiffListAdapter {
    public final FragmentActivity activity;

    public MetaAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return ((Meta) this.differ.getCurrentList().get(position)).type.getValue();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        Meta.Type type = Meta.Type.fromValue(viewType);
        int ordinal = type.ordinal();
        // Ordinals 0 and 3 both fall through to the text layout, 1 maps to select, 2 maps to bool,
        // and any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return R.layout.meta_type_select;
            }
            if (ordinal == 2) {
                return R.layout.meta_type_bool;
            }
            if (ordinal != 3) {
                throw new RuntimeException("Unknown meta type : " + type.toString());
            }
        }
        return R.layout.meta_type_text;
    }

    @Override
    public void bindItem(ViewDataBinding binder, int position) {
        Meta item = (Meta) this.differ.getCurrentList().get(position);
        // Select fields open a dialog on click through ShowDialogClickListener; their binding must
        // be a MetaInputBinding.
        if (Meta.Type.fromValue(getItemViewType(position)) == Meta.Type.SELECT) {
            ((MetaInputBinding) binder).input.setOnClickListener(new ShowDialogClickListener(this, item));
        }
        // 4098 is InputType.TYPE_CLASS_NUMBER combined with TYPE_NUMBER_FLAG_SIGNED, which gives a
        // numeric keyboard that allows a sign.
        if (item.type == Meta.Type.TEXT && item.isNum) {
            ((TextInputEditText) binder.getRoot().findViewById(R.id.edit_text)).setInputType(4098);
        }
        if (item.type == Meta.Type.TEXT && !TextUtils.isEmpty(item.suffix)) {
            ((TextInputLayout) binder.getRoot().findViewById(R.id.text_input_layout)).setSuffixText(item.suffix);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Item identity uses Meta.equals, while sameness of content compares only the ids.
        return ((Meta) oldItem).equals((Meta) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((Meta) oldItem).id == ((Meta) newItem).id;
    }
}
