/*
 * Feeds a ViewPager with a fixed list of fragments and their tab titles, which come from an array
 * or from a list depending on which constructor was used.
 */
package com.shopping.mall.babaoyun.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TablayoutAdapter extends FragmentPagerAdapter {

    /**
     * Only the first constructor sets this field, and the second leaves it null; getPageTitle uses
     * that null to pick its source.
     */
    private String[] mTitleArr;         //接收的标题数组

    private List<Fragment> mFragmentlist; // 接收传来的的碎片集合
    private List<String> mTitleList;

    public TablayoutAdapter(FragmentManager fm, List<Fragment> mFragmentlist, String[] mTitleArr) {

        super(fm);

        this.mFragmentlist = mFragmentlist;

        this.mTitleArr = mTitleArr;

    }

    public TablayoutAdapter(FragmentManager fm, List<Fragment> mFragmentlist, List<String> mTitleList) {

        super(fm);

        this.mFragmentlist = mFragmentlist;

        this.mTitleList = mTitleList;

    }

    @Override
    public int getCount() {
        return mFragmentlist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentlist.get(position); //对应的碎片集合
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array is tried first, then the list, then "" when neither was given; e.g. titles
        // {"A","B"} give "B" for position 1. The titles need at least getCount() entries, or this
        // throws.
        return mTitleArr != null ? mTitleArr[position] : mTitleList != null ? mTitleList.get(position) : "";

    }
}
