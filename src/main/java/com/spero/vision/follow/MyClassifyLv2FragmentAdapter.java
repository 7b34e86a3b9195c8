/*
 * Pages through a list of first-level classes, building each page's fragment from the class at
 * that index, with the page count taken from the list size.
 */
package com.spero.vision.follow;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telrovex.songbeishop.newmodel.MallClassityOneNew;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodsLv2FragmentNew;

import java.util.List;

/**
 * One second-level class page (ClassGoodsLv2FragmentNew) per first-level class.
 */
public class MyClassifyLv2FragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept by reference, so a change to the caller's list shows through getCount once
     * notifyDataSetChanged is called.
     */
    private final List<MallClassityOneNew> classes;

    public MyClassifyLv2FragmentAdapter(FragmentManager fm, List<MallClassityOneNew> classes) {
        super(fm);
        this.classes = classes;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this whenever it has no live fragment for the position,
        // so a page is rebuilt from its class each time.
        return ClassGoodsLv2FragmentNew.buildFragment(classes.get(position));
    }

    @Override
    public int getCount() {
        return classes.size();
    }
}
