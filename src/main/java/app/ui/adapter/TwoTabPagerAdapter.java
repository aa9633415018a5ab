package app.ui.adapter;

import androidx.fragment.app.Fragment;

import app.ui.listeners2.CompleteProfileFragment;
import app.ui.listeners2.WizardCategoriesFragment;

import e.p.c.a0;
import e.p.c.f0;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with a fixed pair of pages built up front; pages are never swapped afterwards.
 */
public class TwoTabPagerAdapter extends f0 {
    public final List<Fragment> fragments = new ArrayList<>();

    public TwoTabPagerAdapter(a0 fm) {
        // 1: only the current fragment is resumed
        super(fm, 1);
        fragments.add(new CompleteProfileFragment());
        fragments.add(new WizardCategoriesFragment());
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public Fragment l(int position) {
        // Positions outside 0 to 1 throw.
        return fragments.get(position);
    }
}
