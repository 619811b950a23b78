package com.brirevia.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMainBinding;
import com.brirevia.app.fragment.ClassFragment;
import com.brirevia.app.fragment.MainFragment;
import com.brirevia.app.fragment.MineFragment;
import com.brirevia.app.utils.BadgeUtil;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the home, class and mine tabs in a pager that does not swipe, switched by the
 * bottom tabs. All three pages stay alive, so each tab keeps its state. It closes on logout.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        fragments.add(MainFragment.newInstance());
        fragments.add(ClassFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        binding.container.setOffscreenPageLimit(fragments.size() - 1);
        binding.container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The tabs are the bottom bar's children in the pager's order: home, class, mine.
        binding.bottomTab.setOnTabSelectedListener(position -> binding.container.setCurrentItem(position, false));
    }

    /**
     * The unread number on the launcher icon; MainFragment passes the modules' count.
     */
    public void changeLauncherBadge(int count) {
        BadgeUtil.setBadgeCount(this, count, R.drawable.logo2);
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    /**
     * SettingActivity posts this after logging out and opening the login screen.
     */
    @Subscribe(
            tags = {
                    @Tag("tag_logout"),
            },
            thread = EventThread.MAIN_THREAD
    )
    public void onLogout(String event) {
        finish();
    }
}
