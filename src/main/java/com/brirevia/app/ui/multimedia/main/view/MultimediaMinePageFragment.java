/*
 * Hosts one media category's two sub-pages (for example a saved list and a history list) in a
 * child ViewPager under an outlined tab strip. mediaType, kept in the fragment arguments, decides
 * which two list fragments are built and which labels getTitle returns. A single operation text
 * toggles edit mode on the visible sub-page; changing tabs resets every sub-page to non-edit and
 * loads the newly shown page. Sub-pages receive this fragment in their factory call and can push a
 * count back through updateRecordNumber, which rewrites that tab's label.
 */
package com.brirevia.app.ui.multimedia.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMultimediaMinePageBinding;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioCollectListPageFragment;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioPlayRecordListPageFragment;
import com.brirevia.app.ui.multimedia.book.view.MMMineBookRecordListPageFragment;
import com.brirevia.app.ui.multimedia.book.view.MMMineBookShelfListPageFragment;
import com.brirevia.app.ui.multimedia.video.view.MMMineVideoListPageFragment;
import com.zaldarel.app.common.ui.third.magicindicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MultimediaMinePageFragment extends BaseFragment<FragmentMultimediaMinePageBinding> {

    /**
     * Holds the two sub-pages in tab order; the pager adapter, loadCurrentPagerData, changeMode
     * and changeModeAllNoEdit all index or walk this same list.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Title views in index order from the most recent indicator build, so updateRecordNumber can
     * restyle the tab at a given position.
     */
    ArrayList<ScaleTransitionPagerTitleView> simplePagerTitleViewList = new ArrayList<>();

    /**
     * mediaType is set on the instance and kept in the arguments. initView and getTitle read it to
     * choose pages and labels.
     */
    public static MultimediaMinePageFragment newInstance(int mediaType) {
        MultimediaMinePageFragment fragment = new MultimediaMinePageFragment();
        fragment.mediaType = mediaType;
        Bundle args = new Bundle();
        args.putInt("mediaType", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.fragment_multimedia_mine_page;
    }

    /**
     * Only 1, 2 and 3 select pages and labels; any other value leaves fragmentList empty and
     * getTitle returning an empty string.
     */
    int mediaType;

    /**
     * Builds a fresh label pair for the current mediaType and picks from it by index.
     */
    public String getTitle(int index) {
        String title = "";
        switch (mediaType) {
            case 1:
                String[] titles = new String[]{
                        "收藏",
                        "最近播放"
                };
                // Index 0 maps to the first label and every other index to the second, so an index
                // past 1 never throws.
                title = index == 0 ? titles[0] : titles[1];
                break;
            case 2:
                String[] titles1 = new String[]{
                        "收藏",
                        "最近阅读"
                };
                title = index == 0 ? titles1[0] : titles1[1];
                break;
            case 3:
                String[] titles2 = new String[]{
                        "书架",
                        "浏览历史"
                };
                title = index == 0 ? titles2[0] : titles2[1];
                break;
        }
        return title;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.operationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text equals "编辑" only while not editing, because changeMode sets "取消" when
                // entering edit mode, so each click flips the current state.
                changeMode("编辑".equals(binding.operationText.getText().toString()));
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument wins over the field and the field is the fallback; after the system
            // recreates the fragment with its no-argument constructor, only the arguments still
            // hold the type.
            mediaType = getArguments().getInt("mediaType", mediaType);
        }
        fragmentList.clear();
        // The second factory argument is the sub-page's position, 0 or 1, which matches the tab
        // index used by getTitle and updateRecordNumber.
        if (mediaType == 1) {
            fragmentList.add(MMAudioCollectListPageFragment.newInstance(this, 0));
            fragmentList.add(MMAudioPlayRecordListPageFragment.newInstance(this, 1));
        } else if (mediaType == 2) {
            fragmentList.add(MMMineVideoListPageFragment.newInstance(this, 0));
            fragmentList.add(MMMineVideoListPageFragment.newInstance(this, 1));
        } else if (mediaType == 3) {
            fragmentList.add(MMMineBookShelfListPageFragment.newInstance(this, 0));
            fragmentList.add(MMMineBookRecordListPageFragment.newInstance(this, 1));
        }
        // Must run after fragmentList is filled, because the pager adapter is created from that
        // list inside initMagicIndicator.
        initMagicIndicator();
    }


    CommonViewPagerAdapter viewPagerAdapter;

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Hard-coded to two tabs, matching the two sub-pages each recognised mediaType
                // builds.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The surrounding spaces widen the label inside the outlined indicator.
                simplePagerTitleView.setText(String.format(" %s ", getTitle(index)));
                // Scale 1 and equal normal and selected colors keep every title looking the same;
                // only the outline marks the selected tab.
                simplePagerTitleView.setMinScale(1);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_12sp));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                // A rebuild starts again at index 0, so clearing there keeps the list to one view
                // per tab instead of piling up views from earlier builds.
                if (index == 0) {
                    simplePagerTitleViewList.clear();
                }
                simplePagerTitleViewList.add(simplePagerTitleView);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#f5821f"));
                // The stroke style turns the indicator's filled rounded rectangle into a 1dp
                // outline in the fill color.
                wrapPagerIndicator.getPaint().setStyle(Paint.Style.STROKE);
                wrapPagerIndicator.getPaint().setStrokeWidth(UIUtil.dip2px(getContext(), 1));
                wrapPagerIndicator.setVerticalPadding(UIUtil.dip2px(context, 3));
                return wrapPagerIndicator;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Fetched only after setNavigator, since the navigator builds its title row when it is
        // attached to the indicator.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getContext().getResources().getDrawable(R.drawable.nav_tab_space));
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
                                                          // Switching tabs loads the new page and drops edit
                                                          // mode everywhere, so no page is left editing out of
                                                          // view.
                                                          loadCurrentPagerData();
                                                          changeModeAllNoEdit();
                                                      }
                                                  }
        );
        // The listener is added before the adapter is set, and the first page is loaded directly
        // below because setting an adapter does not raise onPageSelected for the initial item.
        binding.viewPager.setAdapter(viewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList));
        loadCurrentPagerData();
    }

    private void loadCurrentPagerData() {
        // Picks the loader by concrete sub-page type; a fragment of any other type is left
        // untouched.
        Fragment fragment = viewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
        if (fragment instanceof MMAudioPlayRecordListPageFragment) {
            ((MMAudioPlayRecordListPageFragment) fragment).loadData();
        } else if (fragment instanceof MMAudioCollectListPageFragment) {
            ((MMAudioCollectListPageFragment) fragment).loadData();
        } else if (fragment instanceof MMMineVideoListPageFragment) {
            ((MMMineVideoListPageFragment) fragment).loadData();
        } else if (fragment instanceof MMMineBookRecordListPageFragment) {
            ((MMMineBookRecordListPageFragment) fragment).loadData();
        } else if (fragment instanceof MMMineBookShelfListPageFragment) {
            ((MMMineBookShelfListPageFragment) fragment).loadData();
        }
    }

    public void changeMode(boolean isEdit) {
        // Only the label and the visible sub-page change; other sub-pages keep their mode until
        // changeModeAllNoEdit runs.
        binding.operationText.setText(isEdit ? "取消" : "编辑");
        Fragment fragment = viewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
        if (fragment instanceof MMAudioPlayRecordListPageFragment) {
            ((MMAudioPlayRecordListPageFragment) fragment).changeMode(isEdit);
        } else if (fragment instanceof MMAudioCollectListPageFragment) {
            ((MMAudioCollectListPageFragment) fragment).changeMode(isEdit);
        } else if (fragment instanceof MMMineVideoListPageFragment) {
            ((MMMineVideoListPageFragment) fragment).changeMode(isEdit);
        } else if (fragment instanceof MMMineBookRecordListPageFragment) {
            ((MMMineBookRecordListPageFragment) fragment).changeMode(isEdit);
        } else if (fragment instanceof MMMineBookShelfListPageFragment) {
            ((MMMineBookShelfListPageFragment) fragment).changeMode(isEdit);
        }
    }


    /**
     * Resets the label and every sub-page in fragmentList, not just the visible one.
     */
    public void changeModeAllNoEdit() {
        binding.operationText.setText("编辑");
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof MMAudioPlayRecordListPageFragment) {
                ((MMAudioPlayRecordListPageFragment) fragment).changeMode(false);
            } else if (fragment instanceof MMAudioCollectListPageFragment) {
                ((MMAudioCollectListPageFragment) fragment).changeMode(false);
            } else if (fragment instanceof MMMineVideoListPageFragment) {
                ((MMMineVideoListPageFragment) fragment).changeMode(false);
            } else if (fragment instanceof MMMineBookRecordListPageFragment) {
                ((MMMineBookRecordListPageFragment) fragment).changeMode(false);
            } else if (fragment instanceof MMMineBookShelfListPageFragment) {
                ((MMMineBookShelfListPageFragment) fragment).changeMode(false);
            }
        }
    }

    public void updateRecordNumber(int position, int number) {
        // Calls made before the title views exist, or with a position outside them, are ignored.
        if (position < simplePagerTitleViewList.size()) {
            SimplePagerTitleView simplePagerTitleView = simplePagerTitleViewList.get(position);
            // For a two-character title and number 5 the text is "  xx 5  " (8 characters); both
            // spans start at 2 + 2 = 4, the space before the number, so the count and its trailing
            // spaces render gray at 80% size.
            SpannableString spannableString = new SpannableString(String.format("  %s %d  ", getTitle(position), number));
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), getTitle(position).length() + 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), getTitle(position).length() + 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            simplePagerTitleView.setText(spannableString);
        }
    }
}
