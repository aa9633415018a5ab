package app.ui.adapter;

import androidx.fragment.app.Fragment;

import app.ui.listeners2.CityLocationFragment;
import app.ui.listeners2.WelcomeFragment;
import app.ui.listeners2.WizardCategoriesFragment;
import app.ui.listeners2.WizardRegisterFragment;

import e.p.c.a0;
import e.p.c.f0;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with four fixed pages, built once in the constructor.
 */
public class FourTabPagerAdapter extends f0 {
    public final List<Fragment> fragments = new ArrayList<>();

    public FourTabPagerAdapter(a0 fm) {
        // 1: only the current fragment is resumed
        super(fm, 1);
        fragments.add(new WelcomeFragment());
        fragments.add(new CityLocationFragment());
        fragments.add(new WizardCategoriesFragment());
        // Page order here is the order the pager shows them in.
        fragments.add(new WizardRegisterFragment());
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public Fragment l(int position) {
        // Positions outside 0 to 3 throw.
        return fragments.get(position);
    }
}
