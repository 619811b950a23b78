/*
 * Builds the multi-type rows of the audio home list, with one row layout for each of the model's
 * three t_type values. Type 1 shows a three-column grid of group covers and type 2 a horizontal
 * row of covers; tapping a cover opens that group's detail screen. Type 3 shows a tab strip of
 * group titles above the audios of the selected group. In type 3, changeTab fills an inner
 * MMAudioListGroupType3Adapter, and the isGrid and tabIndex fields hold the display mode and
 * selected tab across binds. Tapping an audio there checks the float-window permission and then
 * starts AudioPlayerService with the whole list.
 */
package com.brirevia.app.ui.multimedia.audio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.permission.FloatWindowPermissionCheck;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioListModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioGroupDetailActivity;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioMoreListActivity;
import com.brirevia.app.widget.smoothrefresh.HorizontalLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;
import com.zaldarel.app.common.ui.recyclerview.layoutmanager.GridPagerLayoutManager;
import com.zaldarel.app.common.ui.third.magicindicator.ScaleTransitionPagerTitleView;

import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MMAudioListAdapter extends AppQuickAdapter<MMAudioListModel> {

    /**
     * Each constant is a row's t_type value, registered with its own layout in the constructor.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    /**
     * Kept as a FragmentActivity because the permission check and AudioPlayerService.start both
     * take it when a type-3 audio is tapped.
     */
    FragmentActivity activity;
    /**
     * One flag for the adapter, not for each row, so every type-3 row shares the grid or list
     * mode; it starts in grid mode.
     */
    boolean isGrid = true;
    /**
     * Last tab tapped in any type-3 row; every later type-3 bind and the "more" button reuse it.
     */
    int tabIndex = 0;

    public MMAudioListAdapter(FragmentActivity activity) {
        // No single layout is passed here, because each item type registers its own layout below.
        super(null);
        this.activity = activity;
        // The row type is the model's t_type as it stands, so only 1, 2 and 3 have layouts, and
        // convert binds nothing for any other value.
        setMultiTypeDelegate(new MultiTypeDelegate<MMAudioListModel>() {
            @Override
            protected int getItemType(MMAudioListModel MMAudioListModel) {
                return MMAudioListModel.t_type;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_1, R.layout.item_mm_audio_list_type1)
                .registerItemType(TYPE_2, R.layout.item_mm_audio_list_type2)
                .registerItemType(TYPE_3, R.layout.item_mm_audio_list_type3);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMAudioListModel item) {
        switch (helper.getItemViewType()) {
            case TYPE_1:
                configType1(helper, item);
                break;
            case TYPE_2:
                configType2(helper, item);
                break;
            case TYPE_3:
                configType3(helper, item);
                break;
        }
    }

    /**
     * Each bind sets a new inner adapter and a new three-column staggered layout manager on the
     * row's RecyclerView, then fills it with the row's groups. The "more" label is registered as a
     * child click, so it goes to whatever child-click listener the owner of this adapter sets.
     */
    private void configType1(BaseViewHolder helper, MMAudioListModel item) {
        helper.setText(R.id.titleText, item.nav_title)
                .addOnClickListener(R.id.moreText);

        MMAudioListGroupListAdapter mmAudioListGroupListAdapter = new MMAudioListGroupListAdapter(1);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Recycled row views keep their decorations, so this count check stops a second 20-unit
        // spacing decoration from stacking on a reused view.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefaultSpan3(mContext,20, 0));
        }

        recyclerView.setAdapter(mmAudioListGroupListAdapter);
        mmAudioListGroupListAdapter.setNewData(item.audioGroups);
        mmAudioListGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the inner adapter, so the group is read from the inner
                // list, not from the outer rows.
                MMAudioGroupModel mmAudioGroupModel = mmAudioListGroupListAdapter.getItem(position);

                MMAudioGroupDetailActivity.action(mContext, mmAudioGroupModel.id);
            }
        });
    }

    /**
     * Same cover binding as type 1, but in one horizontal row inside a SmoothRefreshLayout, where
     * pulling past the end opens the full list for this row.
     */
    private void configType2(BaseViewHolder helper, MMAudioListModel item) {
        helper.setText(R.id.titleText, item.nav_title)
                .addOnClickListener(R.id.moreText);

        MMAudioListGroupListAdapter mmAudioListGroupListAdapter = new MMAudioListGroupListAdapter(2);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (recyclerView.getItemDecorationCount() == 0) {
            // Items get 5-unit spacing, with 15 dp before the first and after the last item.
            ItemDecor.SpaceItemDecoration spaceItemDecoration = ItemDecor.Companion.gridDefault(mContext,5);
            spaceItemDecoration.setLeftMarginDp(15);
            spaceItemDecoration.setRightMarginDp(15);
            recyclerView.addItemDecoration(spaceItemDecoration);
        }

        recyclerView.setAdapter(mmAudioListGroupListAdapter);
        mmAudioListGroupListAdapter.setNewData(item.audioGroups);
        mmAudioListGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MMAudioGroupModel mmAudioGroupModel = mmAudioListGroupListAdapter.getItem(position);

                MMAudioGroupDetailActivity.action(mContext, mmAudioGroupModel.id);
            }
        });

        SmoothRefreshLayout refreshLayout = helper.getView(R.id.refreshLayout);

        HorizontalLoadMoreView footer = new HorizontalLoadMoreView(mContext);
        refreshLayout.setFooterView(footer);

        // Only the load-more direction does anything: onRefreshing below is empty, so pulling from
        // the start has no effect.
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.setDisablePerformLoadMore(false);
        refreshLayout.setEnableKeepRefreshView(true);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
            }

            @Override
            public void onLoadingMore() {
                // The completion and navigation run 100 ms later on the layout's message queue.
                // refreshComplete resets the footer before MMAudioMoreListActivity opens with this
                // row's nav_id and nav_title.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshComplete();
                        MMAudioMoreListActivity.action(mContext,item.nav_id, item.nav_title);
                    }
                }, 100);
            }
        });
    }

    /**
     * A type-3 row has a tab for each group, a list of the selected group's audios, and a "more"
     * button that switches that list between a horizontal grid pager and a vertical list.
     */
    private void configType3(BaseViewHolder helper, MMAudioListModel item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        TextView moreText = helper.getView(R.id.moreText);
        MagicIndicator tabLayout = helper.getView(R.id.magicIndicator);

        // The navigator is built again whenever the view is bound to a different item, so its
        // title and click closures use the item and recyclerView of the current bind.
        if (tabLayout.getNavigator() == null || tabLayout.getTag() != item) {
            tabLayout.setTag(item);
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // A null group list yields zero tabs instead of failing.
                    return item.audioGroups == null ? 0 : item.audioGroups.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(item.audioGroups.get(index).title);
                    simplePagerTitleView.setMinScale(0.9f);
                    simplePagerTitleView.setGravity(Gravity.CENTER);
                    // The dimension resource is read in pixels, so the size is applied with
                    // COMPLEX_UNIT_PX to avoid scaling it twice.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.ts_x_16sp));
                    simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // SET NORMAL COLOR
                    simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.color_999999));
                    // SET SELECTED COLOR
                    simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_F5821F));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // No ViewPager drives this indicator, so a title click selects and
                            // scrolls it by hand before the list changes.
                            tabLayout.onPageSelected(index);
                            tabLayout.onPageScrolled(index, 0, 0);
                            tabIndex = index;
                            changeTab(recyclerView, false, item, tabIndex);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No indicator is drawn, so the selected tab shows only through its selected
                    // colour and its scale, which drops to 0.9 when not selected.
                    return null;
                }
            });
            tabLayout.setNavigator(commonNavigator);


            // The title container shows a dot drawable between neighbouring titles, inset by 18 dp
            // converted to pixels.
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            titleContainer.setDividerPadding(UIUtil.dip2px(mContext, 18));
            titleContainer.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.icon_tab_dot_orange));
        }

        // Every bind reloads the list for the shared tabIndex, using the first group when this
        // item has fewer groups, and nothing when it has none.
        changeTab(recyclerView, false, item, tabIndex);

        // changeTab with isSwitchLayout true flips isGrid first, so the label and arrow below
        // match the new mode: in grid mode the first label with the down arrow, in list mode the
        // second label with the up arrow.
        moreText.setOnClickListener(v -> {
            changeTab(recyclerView, true, item, tabIndex);
            moreText.setText(isGrid ? "全部" : "收起");
            moreText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(isGrid ? R.drawable.icon_mm_audio_more_down : R.drawable.icon_mm_audio_more_up), null);
        });
    }

    /**
     * Rebuilds the layout manager on first use, when switching layout, or in grid mode. The adapter and its
     * decoration are created once per RecyclerView. The tab's audio list replaces the data on
     * every call.
     */
    private void changeTab(RecyclerView recyclerView, boolean isSwitchLayout, MMAudioListModel item, int position) {
        // With no groups, any existing list is emptied and the layout manager and mode stay as
        // they were.
        if (item.audioGroups == null || item.audioGroups.isEmpty()) {
            if (recyclerView.getAdapter() != null) {
                ((MMAudioListGroupType3Adapter) recyclerView.getAdapter()).setNewData(null);
            }
            return;
        }
        // A tab index left over from a row with more groups falls back to the first group. For
        // example, tabIndex 3 with two groups shows group 0.
        MMAudioGroupModel mmAudioGroupModel = item.audioGroups.get(position < item.audioGroups.size() ? position : 0);
        if (recyclerView.getLayoutManager() == null || isSwitchLayout || isGrid) {
            // isGrid changes only when the "more" button asks for a switch. A first bind or a tab
            // change keeps the current mode.
            isGrid = isSwitchLayout ? !isGrid : isGrid;
            // The grid uses the current tab's column_set as its span. In grid mode the manager is
            // rebuilt on every call, so each tab gets its own span.
            recyclerView.setLayoutManager(isGrid ? new GridPagerLayoutManager(mContext, mmAudioGroupModel.column_set, GridLayoutManager.HORIZONTAL, false) : new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
        // The adapter, its decoration and its click listener are created once for each
        // RecyclerView. Later calls only replace the data, so the listener always reads the
        // current list.
        if (recyclerView.getAdapter() == null) {
            MMAudioListGroupType3Adapter mmAudioListGroupType3Adapter = new MMAudioListGroupType3Adapter();
            recyclerView.setAdapter(mmAudioListGroupType3Adapter);
            // The spacing is 10 units, with a 50 dp right margin and an end-margin count of 3 set
            // on the decoration.
            ItemDecor.SpaceItemDecoration spaceItemDecoration = ItemDecor.Companion.gridDefault(mContext, 10);
            spaceItemDecoration.setRightMarginDp(50);
            spaceItemDecoration.setEndMarginCount(3);
            recyclerView.addItemDecoration(spaceItemDecoration);
            mmAudioListGroupType3Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Playback starts only when the permission check returns true; otherwise this
                    // click does nothing more here.
                    if (FloatWindowPermissionCheck.checkPermission(activity)) {
                        List<MMAudioModel> mmAudioModels = mmAudioListGroupType3Adapter.getData();
                        if (mmAudioModels != null && mmAudioModels.size() > 0) {
                            // The whole current list goes to the service along with the tapped
                            // position.
                            AudioPlayerService.start(activity, mmAudioModels, position);
                        } else {
                            Common.showToast("播放失败");
                        }
                    }
                }
            });
        }
        ((MMAudioListGroupType3Adapter) recyclerView.getAdapter()).setNewData(mmAudioGroupModel.audioModels);
    }

}
