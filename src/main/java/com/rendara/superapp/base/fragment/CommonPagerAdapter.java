/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles, pairing the entries
 * that share an index.
 */
package com.rendara.superapp.base.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * describe: 通用 Fragment Adapter
 *
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {
    private List<String> indicators;
    private List<Fragment> fragments;

    public CommonPagerAdapter(@NonNull FragmentManager fm, List<String> indicators, List<Fragment> fragments) {
        super(fm);
        // Both lists are kept by reference, not copied, so later changes the caller makes to them
        // show through here.
        this.indicators = indicators;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes only from fragments; any titles beyond it are never asked for.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A shorter title list leaves later pages with the default title, null; for example, two
        // titles for three fragments gives page 2 no title.
        if (indicators.size() > position){
            return indicators.get(position);
        }
        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragments.size() > position) {
            return fragments.get(position);
        } else {
            throw new RuntimeException("invalid fragment adapter item.");
        }
    }
}
