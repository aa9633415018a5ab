/*
 * Supplies the four pages of a ViewPager wizard. All four fragments are created once in the
 * constructor, in the order welcome, city location, categories, register, and getItem returns
 * those same instances for positions 0 to 3.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import app.ui.listeners2.CityLocationFragment;
import app.ui.listeners2.WelcomeFragment;
import app.ui.listeners2.WizardCategoriesFragment;
import app.ui.listeners2.WizardRegisterFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FourTabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public FourTabPagerAdapter(FragmentManager fm) {
        // only the current fragment is resumed
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(new WelcomeFragment());
        fragments.add(new CityLocationFragment());
        fragments.add(new WizardCategoriesFragment());
        fragments.add(new WizardRegisterFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 throw IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
