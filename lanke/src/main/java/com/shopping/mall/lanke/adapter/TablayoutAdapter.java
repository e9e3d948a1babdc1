/*
 * Supplies a fixed list of fragments to a ViewPager and the page titles for its tabs. Titles come
 * from an array or from a list depending on which constructor was used, and the page count always
 * follows the fragment list.
 */
package com.shopping.mall.lanke.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TablayoutAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentlist;
    private String[] mTitleArr;
    private List<String> mTitleList;

    /**
     * Leaves mTitleList null, so getPageTitle reads from the array.
     */
    public TablayoutAdapter(FragmentManager fm,List<Fragment> mFragmentlist,String[] mTitleArr) {
        super(fm);
        this.mFragmentlist=mFragmentlist;
        this.mTitleArr=mTitleArr;
    }
    public TablayoutAdapter(FragmentManager fm, List<Fragment> mFragmentlist, List<String> mTitleList){
        super(fm);
        this.mFragmentlist=mFragmentlist;
        this.mTitleList=mTitleList;
    }
    @Override
    public int getCount() {
        return mFragmentlist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentlist.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array wins when both are set, and with neither every tab gets an empty title. The
        // chosen titles must hold at least as many entries as there are fragments, or the lookup
        // throws for the later pages.
        return mTitleArr != null ? mTitleArr[position] : mTitleList !=null? mTitleList.get(position) : "";
    }
}
