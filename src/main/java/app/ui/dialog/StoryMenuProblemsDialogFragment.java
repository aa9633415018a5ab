/*
 * Dialog built around one story. onCreate reads the story object from the arguments. The view
 * inflated from dialog_story_menu_problems wires its card to a ReplyDialogClickListener that holds
 * this fragment.
 */
package app.ui.dialog;

import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.CardImageBinding2;
import com.lanridex.gartetia.model.StoryObj;

public class StoryMenuProblemsDialogFragment extends BaseDialogFragment {

    public CardImageBinding2 binding;
    public StoryObj story;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is "storyId", but its value is cast to a whole StoryObj. requireArguments throws
        // when no arguments were given, and a value of another type fails the cast.
        story = (StoryObj) requireArguments().getSerializable("storyId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_story_menu_problems, container, false);
        binding.cardView.setOnClickListener(new ReplyDialogClickListener(this));
        return binding.getRoot();
    }
}
