/*
 * Shows a study-guidance screen whose tabs come from the server for the selected grade.
 * requestData fetches the grade list, and its observer picks a default grade and then fetches the
 * tab list. The tab-list observer builds one fragment per tab, installs a new pager adapter, and
 * rebuilds the tab strip. initMagicIndicator ties tab clicks and pager callbacks together.
 * loadCurrentPagerData updates the shared title and asks the visible fragment to load. Picking a
 * grade from the top-right label re-runs the tab fetch, so the whole tab set is replaced on each
 * grade change.
 */
package com.brirevia.app.ui.guidance.main.view;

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
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CoachNavBean;
import com.brirevia.app.bean.SLGradeBean;
import com.brirevia.app.databinding.ActivityCourseGuidanceMainBinding;
import com.brirevia.app.dialog.SelectGradeDialog;
import com.brirevia.app.fragment.MainFragment;
import com.brirevia.app.ui.guidance.articleAndVideo.main.view.ArticleAndVideoListPageFragment;
import com.brirevia.app.ui.guidance.book.view.BookListPageFragment;
import com.brirevia.app.ui.guidance.guidance.view.GuidanceListPageFragment;
import com.brirevia.app.ui.guidance.main.viewmodel.CourseGuidanceMainViewModel;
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

public class CourseGuidanceMainActivity extends BaseActivity<ActivityCourseGuidanceMainBinding> {

    /**
     * Replaced wholesale by each tab-list response, and read by the navigator adapter and by
     * loadCurrentPagerData.
     */
    List<CoachNavBean> dataList = new ArrayList<>();
    // 切换tab页面的适配器
    CommonViewPagerAdapter viewPagerAdapter;
    /**
     * Reused across responses and cleared before refilling, so a stale fragment never stays behind
     * a new tab list.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    CourseGuidanceMainViewModel viewModel;
    // The pager listener installed by the latest initMagicIndicator call.
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Starts the screen with an Intent that carries no extras, since all data is fetched after
     * launch.
     */
    public static void action(Context context) {
        context.startActivity(new Intent(context, CourseGuidanceMainActivity.class));
    }


    /**
     * Runs after every tab-list response, so each call installs a fresh navigator over the current
     * dataList.
     */
    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs while the list is null, so the navigator draws an empty strip
                // instead of throwing.
                return dataList == null ? 0 : dataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                indicator.setColors(getResources().getColor(R.color.color_F5821F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // index is captured final so each title's click handler jumps the pager to its own
                // page.
                String title = dataList.get(index).title;
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(title);
                titleView.setMinScale(0.90f);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_16sp));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setNormalColor(getResources().getColor(R.color.color_999999));
                titleView.setSelectedColor(getResources().getColor(R.color.color_F5821F));

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The old listener is removed first, because this method runs again after each grade
        // change. Otherwise listeners would pile up and each page change would trigger several
        // loads.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(final int position) {
                binding.magicIndicator.onPageSelected(position);
                // Loads the newly shown page lazily, when it is selected, instead of loading every
                // tab up front.
                CourseGuidanceMainActivity.this.loadCurrentPagerData();
            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // The listener is only attached here, after the adapter is already set, so the page shown
        // first is loaded directly rather than through onPageSelected.
        loadCurrentPagerData();
    }

    private void loadCurrentPagerData() {
        // With no tabs there is no current item to index, so neither the title nor any fragment is
        // touched.
        if (dataList.size() > 0) {
            // Builds the shared title from tab and grade, e.g. tab "Books" and grade "Grade 3"
            // give "Books · Grade 3". It stays null until the first non-empty tab list arrives.
            navTitle = String.format("%s · %s",
                    dataList.get(binding.viewPager.getCurrentItem()).title,
                    viewModel.gradeModel.get().name);

            // Only the three known fragment types are asked to load, and any other fragment gets
            // no call.
            Fragment fragment = viewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
            if (fragment instanceof GuidanceListPageFragment) {
                ((GuidanceListPageFragment) fragment).loadDataIfNoData();
            } else if (fragment instanceof ArticleAndVideoListPageFragment) {
                ((ArticleAndVideoListPageFragment) fragment).loadDataIfNoData();
            } else if (fragment instanceof BookListPageFragment) {
                ((BookListPageFragment) fragment).loadDataIfNoData();
            }
        }
    }

    private void resetTopRightBtn() {
        TextView textView = binding.topBar.getTvRight();
        textView.setTextColor(Color.parseColor("#f5821f"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_14sp));
        // Falls back to an empty label when no grade has been chosen yet.
        textView.setText(viewModel.gradeModel.get() != null ? viewModel.gradeModel.get().name : "");

    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_guidance_main;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // 获取年级列表成功
        viewModel.getGradeListLiveData.observe(this, dataBean -> {
            // 先根据数据源设置默认年级
            if (dataBean != null && dataBean.getData().size() > 0) {
                List<SLGradeBean> datas = dataBean.getData();
                viewModel.gradeModelList.set(datas);
                // The first grade is the fallback. The loop then overrides it with a grade flagged
                // is_default == 1. It does not break, so if several are flagged the last one wins.
                viewModel.gradeModel.set(datas.get(0));
                for (SLGradeBean model : datas) {
                    if (model.is_default == 1) {
                        viewModel.gradeModel.set(model);
                    }
                }
                // 获取对应分类下的学法指导导航栏
                viewModel.getCoachNavList();
                resetTopRightBtn();
            } else {
                // An empty or missing grade list ends the chain here, so loading must be dismissed
                // now.
                dismissLoading();
            }
        });

        // 获取对应分类下的学法指导导航栏
        viewModel.getCoachNavListLiveData.observe(this, dataBean -> {
            // Dismissed first, so the indicator clears even when the response carries no data.
            dismissLoading();
            // An empty list is accepted and leaves the screen with no tabs.
            if (dataBean != null && dataBean.getData().size() >= 0) {
                dataList = dataBean.getData();
                fragmentList.clear();
                for (CoachNavBean bean : dataList) {
                    // type_id 1 maps to guidance lists, 3 to books, and 2 or 4 to articles and
                    // videos. Any other value adds no fragment.
                    switch (bean.type_id) {
                        case 1:
                            fragmentList.add(GuidanceListPageFragment.newInstance(bean.id));
                            break;
                        case 3:
                            fragmentList.add(BookListPageFragment.newInstance(bean.id));
                            break;
                        case 2:
                        case 4:
                            fragmentList.add(ArticleAndVideoListPageFragment.newInstance(bean.id));
                            break;
                    }
                }
                // A new adapter is built from the refreshed fragment list on every response,
                // rather than updating the old one.
                viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
                binding.viewPager.setAdapter(viewPagerAdapter);
                initMagicIndicator();
            }
        });

        binding.topBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the full grade list and the current grade, so the current
                // grade can be shown as selected.
                SelectGradeDialog.show(getSupportFragmentManager(), viewModel.gradeModelList.get(), viewModel.gradeModel.get(), new SelectGradeDialog.SelectGradeDialogListener() {
                    @Override
                    public void onSelect(SLGradeBean model) {
                        viewModel.gradeModel.set(model);
                        resetTopRightBtn();
                        // Loading is shown again because the tab-list observer is the one that
                        // dismisses it.
                        showLoading();
                        viewModel.getCoachNavList();
                    }
                });
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // initListener and requestData both use viewModel, so they rely on this having run first.
        viewModel = ViewModelFactory.provide(this, CourseGuidanceMainViewModel.class);
        binding.topBar.setCenterText(MainFragment.moduleName());
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoading();
        // Starts the chain in which grades load first, then tabs, then the visible page.
        viewModel.getGradeList();
    }

    /**
     * A static field, so it is shared by all instances and keeps its last value after the screen
     * closes. Other classes read it through getNavTitle.
     */
    static private String navTitle;

    public static String getNavTitle() {
        return navTitle;
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }
}
