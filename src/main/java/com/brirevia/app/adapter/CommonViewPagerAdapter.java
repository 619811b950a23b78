/*
 * Supplies a ViewPager with fragments from a list held by reference, and setData swaps that list
 * and triggers a refresh. getItemPosition always returns POSITION_NONE, so on each
 * notifyDataSetChanged the pager treats every page as gone and asks getItem again, which is what
 * lets a replaced list show up.
 */
package com.brirevia.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * viewpager 公共适配器
 */
public class CommonViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> listfragment = new ArrayList<>();
    private FragmentManager fragmetnmanager;

    public CommonViewPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmetnmanager = fm;
    }

    public CommonViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> listfragment) {
        super(fm);
        fragmetnmanager = fm;
        this.listfragment = listfragment;
    }

    @Override
    public int getCount() {
        if(listfragment != null) {
            return listfragment.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or an out-of-range position returns null instead of throwing.
        if(listfragment != null && position < listfragment.size()) {
            return listfragment.get(position);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setData(List<Fragment> listfragment){
        this.listfragment = listfragment;
        notifyDataSetChanged();
    }
}
