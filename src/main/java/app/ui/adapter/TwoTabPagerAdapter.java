/*
 * Supplies the two pages of a ViewPager wizard. The profile completion fragment and the categories
 * fragment are created once in the constructor, and getItem returns those same instances.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import app.ui.listeners2.CompleteProfileFragment;
import app.ui.listeners2.WizardCategoriesFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TwoTabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public TwoTabPagerAdapter(FragmentManager fm) {
        // only the current fragment is resumed
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(new CompleteProfileFragment());
        fragments.add(new WizardCategoriesFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
