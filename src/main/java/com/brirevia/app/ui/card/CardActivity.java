/*
 * Hosts two card pages in a ViewPager: the card info page at index 0 and the business page at
 * index 1. The current page index lives in selectPos, which is bound into the layout. Tab clicks
 * move the pager, and every page change, from a swipe or a click, writes the new index back to
 * selectPos.
 */
package com.brirevia.app.ui.card;

import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityCardBinding;

public class CardActivity extends BaseActivity<ActivityCardBinding>  implements View.OnClickListener {

    /**
     * Given to the layout through binding.setPos. It always holds the index of the selected page,
     * because onPageSelected updates it.
     */
    private final ObservableInt selectPos = new ObservableInt();

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_card;
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        binding.setPos(selectPos);
        // The listener is attached before the adapter is set, so page changes are tracked from the
        // first page switch onward.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPos.set(position);
            }
        });
        binding.viewPager.setAdapter(new CardFragmentAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onClick(View v) {
        // Each tab view maps to a fixed page index, and the switch is animated. onPageSelected
        // then updates selectPos.
        switch (v.getId()) {
            case R.id.tv_card_info:
                binding.viewPager.setCurrentItem(0, true);
                 break;
            case R.id.tv_card_busniess:
                binding.viewPager.setCurrentItem(1, true);
                break;
            default:
                break;
        }
    }

    /**
     * Both the page count (2) and the index-to-fragment mapping are fixed here, so the indices
     * used in onClick must stay in line with getItem.
     */
    private static class CardFragmentAdapter extends FragmentPagerAdapter {

        public CardFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the business page.
            if (position == 0) {
                return CardInfoFragment.newInstance();
            } else {
                return CardBusinessFragment.newInstance();
            }
        }
    }
}
