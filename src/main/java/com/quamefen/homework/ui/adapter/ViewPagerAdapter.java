/*
 * FragmentPagerAdapter asks getItem for the fragment at each page position and getCount for the
 * number of pages.
 */
package com.quamefen.homework.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in list order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // Keeps the caller's list itself, not a copy; notifying lets the pager read the new count.
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for positions it has not already created, so
        // replacing the list does not change pages that already exist.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
