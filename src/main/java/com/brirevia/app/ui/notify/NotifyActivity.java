/*
 * Hosts a two-page ViewPager of notification lists, with received messages at position 0 and
 * published ones at position 1, plus tab labels and a top-bar action that puts the received list
 * into a delete mode. The shown page is mirrored into an ObservableInt bound to the layout, and
 * tab clicks move the pager. The top bar's right text serves as the mode flag: "•••" means normal
 * and "取消" means delete mode, so cancelDelete and the right-click handler both branch on that
 * text.
 */
package com.brirevia.app.ui.notify;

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
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityNotifyBinding;
import com.brirevia.app.fragment.MainFragment;

public class NotifyActivity extends BaseActivity<ActivityNotifyBinding> implements View.OnClickListener {
    /**
     * Bound to the layout as pos and set only by the page-change listener, so it follows both
     * swipes and tab clicks.
     */
    private final ObservableInt selectPos = new ObservableInt();

    /**
     * Leaves delete mode by replaying the right-button click when its text is "取消"; in normal mode
     * it does nothing.
     */
    public void cancelDelete() {
        if (binding.topBar.getTvRight().getText().toString().equals("取消")) {
            binding.topBar.getTvRight().callOnClick();
        }
    }

    /**
     * Both fragments are built once with the adapter, and getItem hands back those instances; the
     * activity still reaches the live received fragment through instantiateItem, which returns the
     * one the FragmentManager already holds for slot 0.
     */
    private static class NotifyFragmentAdapter extends FragmentPagerAdapter {

        private final PublishMsgFragment publishMsgFragment = PublishMsgFragment.newInstance();
        private final ReceivedMsgFragment receivedMsgFragment = ReceivedMsgFragment.newInstance();

        public NotifyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? receivedMsgFragment : publishMsgFragment;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notify;
    }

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
        NotifyFragmentAdapter notifyFragmentAdapter = new NotifyFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(notifyFragmentAdapter);

        // In "取消" state this turns deletion off and restores "•••"; otherwise it opens a popup
        // whose select row turns deletion on.
        binding.topBar.setOnRightClickListener(view -> {
            if (binding.topBar.getTvRight().getText().toString().equals("取消")) {
                ((ReceivedMsgFragment) notifyFragmentAdapter.instantiateItem(binding.viewPager, 0)).RefreshDelete(false);
                binding.topBar.setRightText("•••");
            } else {
                View popView = LayoutInflater.from(NotifyActivity.this)
                        .inflate(R.layout.item_popup_windows_select, null);
                final PopupWindow popupWindow = new PopupWindow(popView,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                // The background drawable together with outside-touchable lets a tap outside the
                // popup dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // The offsets are pixels: the popup is shifted 200 left and 10 up from below the
                // right text.
                popupWindow.showAsDropDown(binding.topBar.getTvRight(), -200, -10);
                popupWindow.setTouchable(true);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.ll_select:
                                // Setting "取消" here marks delete mode for the next right click and
                                // for cancelDelete.
                                binding.topBar.setRightText("取消");
                                ((ReceivedMsgFragment) notifyFragmentAdapter.instantiateItem(binding.viewPager, 0)).RefreshDelete(true);
                                break;
                        }
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                };
                popView.findViewById(R.id.ll_select).setOnClickListener(listener);
            }
        });
        binding.topBar.setCenterText(MainFragment.moduleName());
    }

    /**
     * Tab labels only move the pager; selectPos is then updated by the page listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_received_msg: {
                binding.viewPager.setCurrentItem(0, true);
                break;
            }
            case R.id.tv_publish_msg: {
                binding.viewPager.setCurrentItem(1, true);
                break;
            }
        }
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }
}
