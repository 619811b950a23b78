/*
 * Hosts two LeaveRecordFragment tabs in a ViewPager: index 0 lists pending requests and index 1
 * lists audited ones. selectPos is bound to the layout and follows the current page, so the tab
 * highlight matches both swipes and clicks. Data loads only for the visible tab, when loadData is
 * called or a tab label is clicked.
 */
package com.brirevia.app.ui.askleavev2;

import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentLeaveRecordPageBinding;

import java.util.ArrayList;

public class LeaveRecordPageFragment extends BaseFragment<FragmentLeaveRecordPageBinding> implements View.OnClickListener {

    LeaveRecordFragment leaveRecordPendingFragment;
    LeaveRecordFragment leaveRecordDoneFragment;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_leave_record_page;
    }

    /**
     * Holds the index of the current page for the layout binding. It is updated only from
     * onPageSelected.
     */
    private final ObservableInt selectPos = new ObservableInt();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        binding.setListener(this);
        binding.setPos(selectPos);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPos.set(position);
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order of this list sets the page indices that loadCurrentPage relies on: pending at
        // 0, done at 1.
        fragments.add(leaveRecordPendingFragment = new LeaveRecordFragment(false));
        fragments.add(leaveRecordDoneFragment = new LeaveRecordFragment(true));
        binding.viewPager.setAdapter(commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragments));
    }

    CommonViewPagerAdapter commonViewPagerAdapter;

    public void loadData() {
        loadData(binding.viewPager.getCurrentItem());
    }

    /**
     * Switches to the given page and then loads it; a position other than 0 or 1 loads nothing.
     */
    public void loadData(int position) {
        binding.viewPager.setCurrentItem(position);
        loadCurrentPage();
    }

    /**
     * Loads only the fragment that is showing now; the other tab keeps its old data until it is
     * selected.
     */
    private void loadCurrentPage() {
        //加载当前页的数据
        if (binding.viewPager.getCurrentItem() == 0) {
            leaveRecordPendingFragment.loadData();
        } else if (binding.viewPager.getCurrentItem() == 1) {
            leaveRecordDoneFragment.loadData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pending:
                binding.viewPager.setCurrentItem(0, true);
                break;
            case R.id.tv_done:
                binding.viewPager.setCurrentItem(1, true);
                break;
        }
        // Any click reloads the current page, including a click on the tab that is already
        // selected.
        loadCurrentPage();
    }

    /**
     * Forwards the call only while the done tab (index 1) is showing.
     */
    public void refreshDelete(boolean isEnable) {
        if (binding.viewPager.getCurrentItem() == 1) {
            leaveRecordDoneFragment.refreshDelete(isEnable);
        }
    }
}
