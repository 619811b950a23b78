/*
 * Shows a tabbed page whose tabs come from a server list: requestData asks the view model for that
 * list, and the LiveData observer set up in initListener turns each result into one
 * MultimediaMinePageFragment per entry, a fresh pager adapter and a rebuilt tab indicator. The
 * nav_id passed to action travels through the intent to initBefore and is matched against the
 * entries' ids to pick the starting tab. The audio player helper is registered for the activity's
 * whole lifetime, from onCreate to onDestroy.
 */
package com.brirevia.app.ui.multimedia.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMultimediaMineBinding;
import com.brirevia.app.ui.multimedia.audio.api.MMAudioPlayerUtil;
import com.brirevia.app.ui.multimedia.main.model.MMNavModel;
import com.brirevia.app.ui.multimedia.main.viewmodel.MultimediaViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.zaldarel.app.common.ui.third.magicindicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的活动
 */
public class MultimediaMineActivity extends BaseActivity<ActivityMultimediaMineBinding> {

    /**
     * Replaced by every non-null result; it supplies the tab count, labels and ids, and
     * fragmentList is rebuilt so page i always belongs to title i.
     */
    List<MMNavModel> titleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null when the caller passed no extra, in which case no id matches and the first tab is
     * chosen.
     */
    String nav_id;

    /**
     * The extra key must stay identical to the one read in initBefore, or the requested tab is
     * silently ignored.
     */
    public static void action(Context context, String nav_id) {
        Intent intent = new Intent(context, MultimediaMineActivity.class);
        intent.putExtra("nav_id", nav_id);
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_multimedia_mine;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Read before the tab list arrives, so initMagicIndicator can compare it against the ids.
        nav_id = getIntent().getStringExtra("nav_id");
    }

    MultimediaViewModel viewModel;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must be assigned before initListener and requestData run, as both dereference it.
        viewModel = ViewModelFactory.provide(this, MultimediaViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Hides the loading state on every delivery, including a null one, then rebuilds pages and
        // tabs only when data is present.
        viewModel.getMultimediaHeadLiveData.observe(this, data -> {
            dismissLoading();
            if (data != null && data.getData().size() >= 0) {
                titleList = data.getData();
                fragmentList.clear();
                for (MMNavModel mmNavModel : titleList) {
                    // Each page is told its entry's type, which the page uses to choose its two
                    // sub-pages.
                    fragmentList.add(MultimediaMinePageFragment.newInstance(mmNavModel.type));
                }
                // A new adapter per result drops the pages from any earlier result instead of
                // merging them.
                binding.viewPager.setAdapter(viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager()));
                viewPagerAdapter.setData(fragmentList);
                // Keeps up to three pages on each side of the current one alive, so swiping
                // between nearby tabs does not recreate them.
                binding.viewPager.setOffscreenPageLimit(3);
                // 初始化
                initMagicIndicator();
            }
        });
    }

    CommonViewPagerAdapter viewPagerAdapter;

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads the field live, so the count follows whatever list was assigned last.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                String title = titleList.get(index).title;
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title);
                // Unselected titles shrink to 80% of full size and grow back as they become
                // selected.
                simplePagerTitleView.setMinScale(0.8f);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_19sp));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_F5821F));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Fixed-size bar: 14dp wide and 5dp tall, with a 2.5dp corner radius (half the
                // height) so both ends are fully round.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                indicator.setRoundRadius(UIUtil.dip2px(context, 5.0 / 2));
                indicator.setColors(getResources().getColor(R.color.color_F5821F));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards pager events so the indicator follows swipes; a title tap also arrives here
        // because it calls setCurrentItem.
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
                        loadCurrentPagerData();
                    }
                }
        );
        // The loop does not stop at a match, so with ids [a, b, b] and nav_id b the last match
        // wins and selected is 2; with no match it stays 0.
        int selected = 0;
        for (int i = 0; i < titleList.size(); i++) {
            if (titleList.get(i).id.equals(nav_id)) {
                selected = i;
            }
        }
        // onPageSelected fires only when the item actually changes, so the explicit call below
        // also covers staying on page 0.
        binding.viewPager.setCurrentItem(selected);
        loadCurrentPagerData();
    }

    private void loadCurrentPagerData() {
        Fragment fragment = viewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The result is not returned here; it arrives through the observer registered in
        // initListener.
        viewModel.getMultimediaHead();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the registration lasts exactly as long as
        // the activity.
        MMAudioPlayerUtil.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MMAudioPlayerUtil.get().unregister(this);
    }

}
