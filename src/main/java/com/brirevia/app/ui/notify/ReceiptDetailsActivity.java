/*
 * Two-page pager showing who has read one notice: page 0 is AlreadyReadFragment and page 1 is
 * NotReadFragment. The notice id arrives as the "notifyId" intent extra and is passed through the
 * adapter into each fragment's arguments. selectPos mirrors the current page for the binding, and
 * the two header views switch pages by click.
 */
package com.brirevia.app.ui.notify;

import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityReceiptDetailsBinding;

public class ReceiptDetailsActivity extends BaseActivity<ActivityReceiptDetailsBinding>
        implements View.OnClickListener {
    /**
     * Set from onPageSelected, so it follows swipes as well as header taps; starts at 0.
     */
    private final ObservableInt selectPos = new ObservableInt();

    private String notifyId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receipt_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        binding.setPos(selectPos);

        notifyId = getIntent().getStringExtra("notifyId");

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPos.set(position);
            }
        });

        binding.viewPager.setAdapter(new ReceiptDetailsFragmentAdapter(getSupportFragmentManager(),
                notifyId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_already_read:
                // Smooth-scrolls to the page; selectPos then updates through the page listener
                // rather than being set here.
                binding.viewPager.setCurrentItem(0, true);
                break;
            case R.id.tv_not_read:
                binding.viewPager.setCurrentItem(1, true);
                break;
        }
    }

    /**
     * Static, so it holds no reference to the activity; it only carries notifyId into each page.
     */
    private static class ReceiptDetailsFragmentAdapter extends FragmentPagerAdapter {
        private String notifyId;

        public ReceiptDetailsFragmentAdapter(FragmentManager fm, String notifyId) {
            super(fm);
            this.notifyId = notifyId;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle;
            Fragment fragment;
            // Position 0 gives AlreadyReadFragment and any other position gives NotReadFragment.
            // Both get the same "notifyId" argument.
            if (position == 0) {
                fragment = AlreadyReadFragment.newInstance();
                bundle = new Bundle();
            } else {
                fragment = NotReadFragment.newInstance();
                bundle = new Bundle();
            }
            bundle.putString("notifyId", notifyId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
