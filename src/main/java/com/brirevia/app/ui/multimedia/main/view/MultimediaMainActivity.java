/*
 * Hosts the multimedia home screen: it requests the navigation tabs, builds one pager page per tab
 * from each tab's type and wires a scaling title strip to the pager. Every page switch, search key
 * or search icon tap reloads the current page with the search box text and stops all video
 * playback. Between resume and pause it watches window layout to hide the floating audio player
 * while the soft keyboard is up. When the player is idle it fetches the last play list and sets it
 * up.
 */
package com.brirevia.app.ui.multimedia.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import cn.jzvd.Jzvd;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMultimediaMainBinding;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.multimedia.audio.api.MMAudioPlayerUtil;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioListPageFragment;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioPlayerFloatView;
import com.brirevia.app.ui.multimedia.book.view.MMBookDetailActivity;
import com.brirevia.app.ui.multimedia.book.view.MMBookListPageFragment;
import com.brirevia.app.ui.multimedia.main.model.MMNavModel;
import com.brirevia.app.ui.multimedia.main.viewmodel.MultimediaViewModel;
import com.brirevia.app.ui.multimedia.video.view.MMVideoListPageFragment;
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
 * 多媒体首页，展现音频，视频，书库
 */
public class MultimediaMainActivity extends BaseActivity<ActivityMultimediaMainBinding> {
    MultimediaViewModel viewModel;

    CommonViewPagerAdapter viewPagerAdapter;

    List<MMNavModel> titleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Keeps the layout listener added in onResume so that onPause can pass the same instance for
     * removal.
     */
    ViewTreeObserver.OnGlobalLayoutListener victim;
    EditText searchEdit;
    ImageView searchImage;


    /**
     * The type argument travels in the intent under the key "title".
     */
    public static void action(Context context, String type) {
        Intent intent = new Intent(context, MultimediaMainActivity.class);
        intent.putExtra("title", type);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_multimedia_main;
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewModel.getMultimediaHeadLiveData.observe(this, headBean -> {
            dismissLoading();

            if (headBean != null) {
                // Runs only for a non-null reply, and the tab list and pages below are rebuilt
                // from scratch on each reply.
                if (headBean.getData().size() >= 0) {

                    titleList = headBean.getData();

                    // 初始化fragment

                    fragmentList.clear();
                    // Pages are added in tab order, so pager position i matches titleList entry i
                    // only while every entry has type 1, 2 or 3, since any other type adds no
                    // page.
                    for (MMNavModel navModel : titleList) {
                        switch (navModel.type) {
                            case 1:
                                fragmentList.add(MMAudioListPageFragment.newInstance());
                                break;
                            case 2:
                                fragmentList.add(MMVideoListPageFragment.newInstance());
                                break;
                           //书籍的分发
                            case 3:
                                // The book nav id goes into a static field before the book page is
                                // created, and with several type 3 tabs the last one wins.
                                MMBookDetailActivity.BOOK_NAV_ID=navModel.id;
                                fragmentList.add(MMBookListPageFragment.newInstance());
                                 break;
                        }
                    }
                    // A fresh adapter is attached on every reply, replacing any pages from an
                    // earlier one.
                    viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager());
                    binding.viewPager.setAdapter(viewPagerAdapter);
                    viewPagerAdapter.setData(fragmentList);

                    // Called after the adapter is set, because it ends by loading the current page
                    // and that needs the adapter.
                    initMagicIndicator();
                }
            }
        });

        viewModel.getInitializePlayListLiveData.observe(this, catalogNovelTreeBean -> {
            // Idleness is checked again here, since playback may have started between the request
            // in onResume and this reply.
            if (catalogNovelTreeBean != null && catalogNovelTreeBean.isSuccess() && AudioPlayer.get().isIdle()) {
                AudioPlayerService.setupLastPlayList(getActivity(), catalogNovelTreeBean.getData());
            }
        });

        // Focus and keyboard are dropped for every editor action, but only the search action
        // reloads data and consumes the event.
        searchEdit.setOnEditorActionListener((v, keyCode, event) -> {
            searchEdit.clearFocus();
            hideSoftKeyBoard();

            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                loadCurrentPagerData();

                return true;
            }

            return false;
        });
        // The icon reloads with the current box text without waiting for a keyboard action.
        searchImage.setOnClickListener(v -> {
            loadCurrentPagerData();
            hideSoftKeyBoard();

        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The view model and the two search views are set here, and initListener relies on all
        // three.
        viewModel = ViewModelFactory.provide(MultimediaMainActivity.this, MultimediaViewModel.class);
        View customTitle = getLayoutInflater().inflate(R.layout.layout_mm_search_title, null);
        binding.topBar.setCenterLayout(customTitle);

        searchEdit = customTitle.findViewById(R.id.searchEdit);
        searchImage = customTitle.findViewById(R.id.searchImage);

        binding.topBar.setOnRightClickListener(v -> {
            // Falls back to an empty id when the pager position has no tab, for instance before
            // the tab reply arrives and titleList is still empty.
            String nav_id=binding.viewPager.getCurrentItem() < titleList.size()? titleList.get(binding.viewPager.getCurrentItem()).id : "";
            MultimediaMineActivity.action(MultimediaMainActivity.this.getActivity(),nav_id);

        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy.
        MMAudioPlayerUtil.get().register(this);
    }

    @Override
    protected void requestData() {
        super.requestData();

        // Tab data arrives through getMultimediaHeadLiveData, whose observer builds the pages.
        viewModel.getMultimediaHead();
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MMAudioPlayerUtil.get().unregister(this);
        // Stops any video still playing when the screen goes away.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so a paused screen stops toggling the floating player.
        removeOnGlobalLayoutListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        addOnGlobalLayoutListener();
        // Only an idle player asks for the last play list, and its reply is checked for idleness
        // again in initListener.
        if (AudioPlayer.get().isIdle()) {
            viewModel.getInitializePlayList();
        }
    }

    private void addOnGlobalLayoutListener() {
        final View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(victim = () -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
            // heightDiff is how far the visible frame stops above the root's bottom, and the
            // keyboard counts as shown past 100 dp. At density 3 the threshold is 300 px, so a 900
            // px keyboard hides the floating player and closing it shows the player again.
            int heightDiff = rootView.getBottom() - rect.bottom;
            boolean isShowKeyboard = heightDiff > 100 * dm.density;
            if (!isShowKeyboard) {
                MMAudioPlayerFloatView.get().quickShow();
            } else {
                MMAudioPlayerFloatView.get().quickHide();
            }

        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void removeOnGlobalLayoutListener() {
        final View rootView = binding.getRoot();
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(victim);
    }

    //初始化指示器

    private void initMagicIndicator() {
        // Builds the tab strip from the current titleList and links it with the pager.
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list yields no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                String title = titleList.get(index).title;
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(title);
                titleView.setMinScale(0.8f);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_19sp));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setNormalColor(getResources().getColor(R.color.color_999999));
                titleView.setSelectedColor(getResources().getColor(R.color.color_F5821F));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the page listener below then
                        // reloads data for that page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A fixed 14 by 5 dp line whose 2.5 dp radius is half its height, which rounds the
                // ends fully.
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                indicator.setColors(getResources().getColor(R.color.color_F5821F));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Scroll events are forwarded to the strip so the indicator follows the swipe, and a
        // selection also reloads the chosen page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);

                loadCurrentPagerData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // ViewPager does not fire onPageSelected for the first page, so that page is loaded here
        // directly.
        loadCurrentPagerData();
    }

    // 加载当前界面的数据
    private void loadCurrentPagerData() {

        // The search text is read fresh on each call, so switching tabs applies the current box
        // text to the new page.
        String search=searchEdit.getText().toString();
        // No page is picked when the adapter is missing or the position is past its count, so an
        // early search does nothing but stop video.
        Fragment fragment = viewPagerAdapter == null || binding.viewPager.getCurrentItem() >= viewPagerAdapter.getCount()
                ? null : viewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
        // Only audio and video pages take a search reload here, and a book page is left as it is.
        if (fragment instanceof MMAudioListPageFragment) {
            ((MMAudioListPageFragment) fragment).loadData(search);
        } else if (fragment instanceof MMVideoListPageFragment) {
            ((MMVideoListPageFragment) fragment).loadData(search);
        }
        // 每次切换选项卡都要停止视频播放
        Jzvd.releaseAllVideos();
    }

}
