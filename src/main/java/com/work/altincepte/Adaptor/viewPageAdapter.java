/*
 * Feeds a ViewPager from two parallel lists, handing back fragments and tab titles by the position
 * they were added at.
 */
package com.work.altincepte.Adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that shows its fragments in the order they were added, each with its tab title.
 */
public class viewPageAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles grow together only in addFragment, so index i in one always matches
     * index i in the other.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public viewPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone; a position at or past it makes getItem and
        // getPageTitle throw IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
