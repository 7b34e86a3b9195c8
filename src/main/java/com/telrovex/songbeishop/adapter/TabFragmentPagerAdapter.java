/*
 * Serves fragments from a list the caller owns, without page titles.
 */
package com.telrovex.songbeishop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of fragments (the order list tabs).
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance; FragmentPagerAdapter asks only for positions it has not
        // created yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the list, so changes to the list need notifyDataSetChanged on
        // this adapter.
        return fragments.size();
    }
}
