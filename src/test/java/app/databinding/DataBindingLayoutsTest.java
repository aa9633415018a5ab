/*
 * Inflates, inside a themed Robolectric activity, every layout that the generated
 * DataBinderMapperImpl maps, and checks that setting list_item's variable puts the text into its
 * bound view.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.DataBinderMapperImpl;
import com.lanridex.gartetia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The app theme is applied before any layout below is inflated through this activity.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void everyLayoutOfTheMapperInflatesToItsBinding() throws Exception {
        AppCompatActivity activity = activity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper looks a layout up by the tag "layout/<name>_0"; an R.layout field whose
            // tag does not map back to its own id is not a bound layout and is skipped.
            String tag = "layout/" + field.getName() + "_0";
            int layoutId = field.getInt(null);
            if (mapper.getLayoutId(tag) != layoutId) continue;
            // Each layout gets its own parent, because the retry below attaches the inflated views
            // to it.
            FrameLayout parent = new FrameLayout(activity);
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            } catch (RuntimeException e) {
                // a <merge> layout binds its root views once they are in their parent
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, true);
            }
            assertNotNull(field.getName(), binding);
            mapped++;
        }
        // The count fixes how many layouts the mapper binds, so adding or removing a bound layout
        // means changing this number.
        assertEquals(282, mapped);
    }

    @Test
    public void settingTheVariableShowsItInTheBoundView() {
        TextBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(activity()), R.layout.list_item, null, false);
        // setVariable returns false when the binding has no variable with that id, so this
        // assertion also proves that list_item takes the variable.
        assertTrue(binding.setVariable(122, "Bonjour"));
        binding.executePendingBindings();
        assertEquals("Bonjour", binding.textView.getText().toString());
    }
}
