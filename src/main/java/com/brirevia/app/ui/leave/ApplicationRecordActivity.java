/*
 * Shows leave records in a two-page ViewPager: position 0 is PendingHandleFragment and position 1
 * is AlreadHandleFragment. selectPos is bound to the tab labels. The top bar's right text doubles
 * as the delete-mode flag. While it reads "•••", tapping it opens a popup whose select entry puts
 * the visible page's fragment into delete mode and changes the text to "取消删除". While it reads
 * "取消删除", tapping it or either tab label takes both fragments out of delete mode.
 */
package com.brirevia.app.ui.leave;

import android.databinding.ObservableInt;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityApplicationRecordBinding;

/**
 * 申请记录
 */
public class ApplicationRecordActivity extends BaseActivity<ActivityApplicationRecordBinding> implements View.OnClickListener {

    /**
     * Index of the visible page, bound to the layout through setPos. It is updated only in
     * onPageSelected, which covers both swipes and tab taps.
     */
    private final ObservableInt selectPos = new ObservableInt();

    /**
     * Kept as a field so the top bar handlers can reach both fragments through getItem.
     */
    ApplicationFragmentAdapter applicationFragmentAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_application_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        binding.setListener(this);
        binding.setPos(selectPos);

        // The listener is added before the adapter is set, so selectPos follows every later page
        // change.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPos.set(position);
            }
        });
        applicationFragmentAdapter = new ApplicationFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(applicationFragmentAdapter);

        // The right button toggles on its own text rather than a separate flag, so the text must
        // stay exactly "取消删除" or "•••".
        binding.topBar.setOnRightClickListener(v -> {

            if (binding.topBar.getTvRight().getText().toString().equals("取消删除")) {
                // Each reset runs in its own try, so an exception from one fragment, such as one
                // whose adapter is not yet created, still lets the other be reset.
                try {
                    ((PendingHandleFragment) applicationFragmentAdapter.getItem(0)).RefreshDelete(false);
                } catch (Exception e) {
                }

                try {
                    ((AlreadHandleFragment) applicationFragmentAdapter.getItem(1)).RefreshDelete(false);
                } catch (Exception e) {
                }

                // Restoring "•••" makes the next tap open the popup again.
                binding.topBar.setRightText("•••");

                return;
            }

            // A new popup is inflated on every tap. The fourth constructor argument makes it
            // focusable, so it takes touches until dismissed.
            View v2 = LayoutInflater.from(this).inflate(R.layout.item_popup_windows_select, null);
            //创建PopuWindow对象
            final PopupWindow popupWindow = new PopupWindow(v2, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
            //设置点击外部关闭
            popupWindow.setOutsideTouchable(true);
            //设置背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //展示PopuWindow
            popupWindow.showAsDropDown(binding.topBar.getTvRight(), -200, -10);
            //设置PopuWindow可触摸
            popupWindow.setTouchable(true);

            // Only ll_select is given this listener. It enters delete mode for the visible page
            // only, and the popup is dismissed after the click either way.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.ll_select) {

                        binding.topBar.setRightText("取消删除");

                        // Entering delete mode affects only the current page, while leaving it
                        // resets both pages. Switching tabs therefore never leaves a hidden page
                        // in selection mode.
                        if (binding.viewPager.getCurrentItem() == 0) {
                            ((PendingHandleFragment) applicationFragmentAdapter.getItem(0)).RefreshDelete(true);
                        } else {
                            ((AlreadHandleFragment) applicationFragmentAdapter.getItem(1)).RefreshDelete(true);
                        }
                    }

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                }
            };

            //设置popupWindow里的按钮的事件
            v2.findViewById(R.id.ll_select).setOnClickListener(listener);

        });
    }


    /**
     * Handles the data-bound tab labels. Any tap first leaves delete mode, so the button text and
     * the fragments stay in step when the page changes.
     */
    @Override
    public void onClick(View v) {

        if (binding.topBar.getTvRight().getText().toString().equals("取消删除")) {

            try {
                ((PendingHandleFragment) applicationFragmentAdapter.getItem(0)).RefreshDelete(false);
            } catch (Exception e) {
            }

            try {
                ((AlreadHandleFragment) applicationFragmentAdapter.getItem(1)).RefreshDelete(false);
            } catch (Exception e) {
            }

            binding.topBar.setRightText("•••");

        }

        // setCurrentItem triggers onPageSelected, which updates selectPos and the tab highlight.
        switch (v.getId()) {
            case R.id.tv_pending_approval:
                binding.viewPager.setCurrentItem(0, true);
                break;
            case R.id.tv_alread_agree:
                binding.viewPager.setCurrentItem(1, true);
                break;
        }
    }


    /**
     * Static, so it holds no reference to the activity.
     */
    private static class ApplicationFragmentAdapter extends FragmentPagerAdapter {
        /**
         * Instances are created up front and returned by getItem. FragmentPagerAdapter calls
         * getItem only when the FragmentManager has no fragment for that position yet.
         */
        private PendingHandleFragment pendingHandleFragment = PendingHandleFragment.newInstance();
        private AlreadHandleFragment alreadHandleFragment = AlreadHandleFragment.newInstance();

        public ApplicationFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two tab labels and the two cases in getItem.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return pendingHandleFragment;
            }
            return alreadHandleFragment;
        }

        /**
         * The FragmentManager can hand back a restored fragment instead of the one getItem would
         * create. Storing it here keeps getItem, which the activity's delete-mode calls rely on,
         * pointing at the fragment actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                pendingHandleFragment = (PendingHandleFragment) fragment;
            } else {
                alreadHandleFragment = (AlreadHandleFragment) fragment;
            }
            return fragment;
        }
    }
}
