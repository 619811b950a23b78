/*
 * Hosts the collections screen: a ViewPager with an article page and an audio page, and a tab
 * strip kept in step with it. initView fills the pager adapter with the two fragments and then
 * builds the indicator. Its title views switch pages on click, and its state follows the pager
 * through a page change listener. Data is loaded only for the current page, once after setup and
 * again each time a page is selected.
 */
package com.brirevia.app.ui.collection.view;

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
import com.brirevia.app.databinding.ActivityCollectionListBinding;
import com.zaldarel.app.common.ui.third.magicindicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CollectionListActivity extends BaseActivity<ActivityCollectionListBinding> {
    /**
     * These are the tab titles, in the same order as the fragments added in initView, so title i
     * labels page i.
     */
    private final static String[] title = new String[]{"文章", "音频"};

    CommonViewPagerAdapter viewPagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Starts this screen from any context with no extras.
     */
    public static void action(Context context) {
        Intent intent = new Intent(context, CollectionListActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_collection_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager());
        // The order of these two adds fixes the page indices that the titles and
        // loadCurrentPagerData rely on: 0 is articles and 1 is audio.
        fragmentList.add(new CollectionArticlePageFragment());
        fragmentList.add(new CollectionAudioPageFragment());
        viewPagerAdapter.setData(fragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        initMagicIndicator();

    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title == null ? 0 : title.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of letting it
                // span the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                // A radius of 2.5dp is half of the 5dp line height, so both ends of the line are
                // fully rounded.
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                indicator.setColors(getResources().getColor(R.color.color_F5821F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(title[index]);
                titleView.setMinScale(0.9f);
                // The dimension is read already converted to pixels and applied as
                // COMPLEX_UNIT_PX, so it is not scaled from sp a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_16sp));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setNormalColor(getResources().getColor(R.color.color_999999));
                titleView.setSelectedColor(getResources().getColor(R.color.color_F5821F));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so the anonymous listener can capture it. Tapping title
                        // 1, for example, moves the pager to the audio page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwarding all three callbacks keeps the indicator in step with swipes as well as with
        // tab taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                binding.magicIndicator.onPageSelected(i);
                // Every selection reloads the newly shown page from its first page.
                loadCurrentPagerData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.magicIndicator.onPageScrollStateChanged(i);
            }
        });

        // Setting up the listener does not fire it for the page already showing, so the initial
        // page, index 0 at setup, is loaded here explicitly.
        loadCurrentPagerData();

    }

    /**
     * Looks up the fragment at the pager's current index and asks it for its first page. A
     * fragment of any other type is left untouched.
     */
    private void loadCurrentPagerData() {
        int index = binding.viewPager.getCurrentItem();
        Fragment intent = viewPagerAdapter.getItem(index);
        if (intent instanceof CollectionArticlePageFragment) {
            ((CollectionArticlePageFragment) intent).loadData();
        } else if (intent instanceof CollectionAudioPageFragment) {
            ((CollectionAudioPageFragment) intent).loadData();
        }

    }

}
