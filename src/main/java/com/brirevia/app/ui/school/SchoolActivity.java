/*
 * Shows one swipeable page per campus returned by the campus-list request, with a tab strip of
 * campus names above the pages. requestData asks the view model for the list. The observer set in
 * initListener rebuilds the page fragments from the result, installs the adapter and then builds
 * the tab strip. Building the tab strip forwards pager scroll events to the indicator and tells
 * the page being shown to load its data. dataList is shared between that observer and the
 * navigator adapter, which reads it whenever it counts tabs or builds a title.
 */
package com.brirevia.app.ui.school;

import android.content.Context;
import android.graphics.Color;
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
import com.brirevia.app.bean.CampusListBean;
import com.brirevia.app.databinding.ActivitySchoolBinding;
import com.brirevia.app.fragment.MainFragment;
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

public class SchoolActivity extends BaseActivity<ActivitySchoolBinding> {

    /**
     * Created once in initView and refilled with new fragments each time a campus list arrives.
     */
    CommonViewPagerAdapter viewPagerAdapter;

    SchoolActivityViewModel model;
    /**
     * Replaced by the response's own list rather than copied. The navigator adapter reads whatever
     * list this field refers to, so tabs and pages stay in step.
     */
    List<CampusListBean> dataList = new ArrayList<>();
    /**
     * Cleared and refilled in the same order as dataList, so tab index i and page index i always
     * refer to the same campus.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_school;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // initListener dereferences model and viewPagerAdapter, so initView must already have
        // created them. A null result or an empty list is ignored, which leaves whatever pages
        // were shown before.
        model.liveData.observe(this, bean -> {
            if (bean != null && bean.getData().size() > 0) {
                dataList = bean.getData();
                fragmentList.clear();
                for (CampusListBean listBean : dataList) {
                    fragmentList.add(SchoolPageFragment.newInstance(listBean.id,listBean.pic, listBean.school_show, listBean.school_title, listBean.school_info));
                }
                viewPagerAdapter.setData(fragmentList);
                // The adapter is set only after setData, so the pager sees the new fragment list.
                binding.viewPager.setAdapter(viewPagerAdapter);
                // This must come after the adapter is set, because initMagicIndicator ends by
                // loading the fragment at the pager's current item.
                initMagicIndicator();
                // The tab strip is only useful with more than one campus. For example, 1 campus
                // gives GONE and 3 campuses give VISIBLE.
                binding.magicIndicator.setVisibility(dataList.size() == 1 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The model is created here because both initListener and requestData use it.
        model = ViewModelFactory.provide(this, SchoolActivityViewModel.class);
        viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager());

        binding.topBar.setCenterText(MainFragment.moduleName());
    }

    @Override
    protected void requestData() {
        super.requestData();
        model.getCampusList();
    }



    /**
     * Builds a new navigator from dataList on every call and attaches it to the indicator. It then
     * forwards the pager's events to that indicator and loads the data for the page currently
     * shown.
     */
    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of an exception.
                return dataList == null ? 0 : dataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is 5dp tall and 14dp wide. A 2.5dp corner radius is half its height,
                // which gives fully rounded ends.
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5f));
                indicator.setColors(getResources().getColor(R.color.color_F5821F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                String name = dataList.get(index).name;
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(name);
                simplePagerTitleView.setMinScale(1.0f);
                // getDimensionPixelSize has already converted the dimension to pixels, so
                // COMPLEX_UNIT_PX stops the size from being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_16sp));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_F5821F));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager, and onPageSelected below then loads that
                        // page's data.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                // Data is loaded each time a page is selected, so a campus page only fetches its
                // content once it is shown.
                loadCurrentPagerData();
            }
        });
        // The page shown first never triggers onPageSelected, so it is loaded directly here.
        loadCurrentPagerData();
    }

    private void loadCurrentPagerData() {
        // The observer hands the adapter only SchoolPageFragment instances, which this cast relies
        // on.
        SchoolPageFragment fragment = (SchoolPageFragment) viewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
        fragment.loadData();
    }
}
