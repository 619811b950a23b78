/*
 * Hosts two pages in a ViewPager, the leave form and the leave records, with a tab indicator kept
 * in step with the pager. Record data is loaded only when the record page becomes current: on a
 * page change, on a matching activity result, or after a short initial delay. After a successful
 * submit, the form fragment calls changeToLeaveRecordPage. Activity results are passed down to the
 * form fragment while it is the current page.
 */
package com.brirevia.app.ui.askleavev2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityAskleaveHomeBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.magicIndicator.CommonPagerIndicator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class AskLeaveHomeActivity extends BaseActivity<ActivityAskleaveHomeBinding> {
    CommonViewPagerAdapter viewPagerAdapter;
    AskForLeavePageFragment askForLeavePageFragment;
    LeaveRecordPageFragment leaveRecordPageFragment;
    /**
     * Badge of the record tab, captured when the navigator builds index 1 and starting invisible.
     */
    View leaveRecordRedDotView;
    askLeaveHomeViewModel viewModel;

    public static void action(Context context) {
        Intent intent = new Intent(context, AskLeaveHomeActivity.class);
        context.startActivity(intent);
    }

    private void initMagicIndicator() {
        // Title order must match the fragment order added to the pager below, since a tab index is
        // used as the pager index.
        String[] title = {"我要请假", "申请记录"};
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setBackgroundResource(R.drawable.bg_navigator);
        // In adjust mode the tabs share the width, and with every weight at 1 they split it
        // evenly.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_navigator_indicator_white));
                return indicator;

            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(title[index]);
                clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                clipPagerTitleView.setTextSize(getResources().getDimension(R.dimen.ts_x_14sp));

                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pager; the indicator follows through the page
                        // change listener below.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                // A separate badge view is inflated for each tab, with no parent, and hidden at
                // first.
                View red_dot_badge_layout = LayoutInflater.from(context).inflate(R.layout.red_dot_badge_layout, null);
                if (index == 1) {
                    leaveRecordRedDotView = red_dot_badge_layout;
                }
                red_dot_badge_layout.setVisibility(View.INVISIBLE);

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                badgePagerTitleView.setBadgeView(red_dot_badge_layout);
                // Puts the badge 18dp to the left of the title content's left edge, level with its
                // top.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_LEFT, UIUtil.dip2px(getActivity(), -18)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Forwards every pager event to the indicator so it tracks swipes as well as taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                // Selecting a page also loads its data, which only does anything for the record
                // page.
                loadCurrentPagerData();
            }
        });


        ArrayList<Fragment> fragments = new ArrayList<>();
        // The references are kept so that loads and activity results can be routed to the right
        // page.
        fragments.add(askForLeavePageFragment = new AskForLeavePageFragment());
        fragments.add(leaveRecordPageFragment = new LeaveRecordPageFragment());

        viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);

        // The page listener fires only on changes, so the same check is run once after 100 ms for
        // whichever page is current then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCurrentPagerData();
            }
        }, 100);
    }

    private void loadCurrentPagerData() {
        // Only the record page loads on demand; the form page fetches its types itself when
        // tapped.
        if (binding.viewPager.getCurrentItem() == 1) {
            leaveRecordPageFragment.loadData();
        }
    }

    /**
     * 我要请假成功之后跳转到申请记录
     */
    public void changeToLeaveRecordPage() {
        // Switching from page 0 also fires onPageSelected, so loadData() runs before loadData(0).
        binding.viewPager.setCurrentItem(1);
        leaveRecordPageFragment.loadData(0);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_askleave_home;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.titleLayout)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, askLeaveHomeViewModel.class);
        initMagicIndicator();
    }

    @Override
    public void requestData() {

    }

    @Override
    public boolean requestPermissions() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the record page only when the request code and the result code are both 10061.
        if (requestCode == 10061 && resultCode == 10061) {
            loadCurrentPagerData();
        }
        // Results reach the form fragment only while page 0 is showing; on the record page they
        // are not passed on.
        if (binding.viewPager.getCurrentItem() == 0) {
            askForLeavePageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
