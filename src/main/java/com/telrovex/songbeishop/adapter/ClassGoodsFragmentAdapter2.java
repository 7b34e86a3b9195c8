/*
 * Pager adapter over a fixed list of fragments, with a separate array of tab titles. setTabTitle
 * swaps the titles and notifies the pager. The title array must have at least as many entries as
 * there are fragments, because getPageTitle indexes it by page position.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import java.util.ArrayList;

public class ClassGoodsFragmentAdapter2 extends FragmentPagerAdapter {
	private String[] tabs;
	private ArrayList<Fragment> fragments;

	public ClassGoodsFragmentAdapter2(FragmentManager childFragmentManager, String[] tabs, ArrayList<Fragment> fragments) {
		super(childFragmentManager);
		this.tabs = tabs;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	@Nullable
	public CharSequence getPageTitle(int position) {
		return tabs[position];
	}

	public void setTabTitle(String[] tabTitle) {
		this.tabs = tabTitle;
		// Makes the pager ask for titles again and call getItemPosition for each page it holds.
		notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// A page still in the list keeps its index; any other page is removed from the pager.
		int index = fragments.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}
}
