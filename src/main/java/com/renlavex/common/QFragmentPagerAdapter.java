/*
 * Serves pages from a caller-supplied list of fragments, with optional page titles. A null
 * fragment list yields zero pages. A page with no matching title falls back to the base adapter's
 * title.
 */
package com.renlavex.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class QFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the caller's list by reference, so later changes to that list change the page count
     * and the pages served.
     */
    private List<Fragment> fragmentList;

    private List<String> titles;

    public QFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        if (fragmentList == null) {
            return 0;
        }
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragmentList == null) {
            return null;
        }
        return fragmentList.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The size check keeps the lookup in range; with two titles, position 2 fails it and falls
        // back to the base title.
        if (titles != null && titles.size() >= position + 1) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
