package com.brirevia.app.ui.childcircle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityChildCircleBinding;

/**
 * The class circle: the feed (动态) and the messages about one's own posts (消息) in two tabs;
 * 发布 on the top bar opens the publish screen.
 */
public class ChildrenCircleActivity extends BaseActivity<ActivityChildCircleBinding> {

    private static final String[] TITLES = {"动态", "消息"};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_child_circle;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.topBar.setCenterText("班级圈");
        binding.topBar.setRightText("发布");
        binding.topBar.setOnRightClickListener(v ->
                startActivity(new Intent(this, PublishCircleActivity.class)));
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? DynamicFragment.newInstance() : MessageFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }
}
