/*
 * Binds a sectioned homework list with date headers and swipeable rows, plus a multi-select mode.
 * selectArrays holds the layout positions of selected rows, kept sorted; setShowSelectBtn turns
 * the mode on, surface clicks then toggle positions through setSelectPosition, and selectAll,
 * cancleAll, delSelect and getAllSelectIds act on those positions. isSelectAll tracks whether all
 * non-header rows are chosen and reports changes through onSelectAllListener; outside select mode
 * a surface click goes to onClickMyView. Turning the mode off clears the selection on the next
 * bind.
 */
package com.brirevia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.bean.HomeWorkSectionBean;
import com.brirevia.app.swipe.SwipeLayout;
import com.brirevia.app.utils.DateUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 作业列表
 */

public class HomeWorkListAdapter extends BaseSectionQuickAdapter<HomeWorkSectionBean, BaseViewHolder> {
    //管理全选和非全选状态的select数组
    private ArrayList<Integer> selectArrays = new ArrayList<>();
    /**
     * Read on every bind and at every surface click; while false, binding clears the selection.
     */
    private boolean isShowSelectBtn;
    /**
     * Whether every non-header row is selected; setSelectPosition compares it with isSelectAllData
     * to decide when to call the listener.
     */
    private boolean isSelectAll;
    public onSelectAllListener listener;

    public HomeWorkListAdapter(int layoutResId, int sectionHeadResId, List<HomeWorkSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void cancleAll() {

        // Clears the selection and redraws without calling the listener.
        selectArrays.clear();
        notifyDataSetChanged();
        isSelectAll = false;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeWorkSectionBean item) {
        // Marking the holder non-recyclable keeps the listeners and swipe state set below from
        // being carried over to another row.
        helper.setIsRecyclable(false);
        // create_time is in seconds; the L suffix makes the millisecond product a long before it
        // is formatted as hour and minute.
        helper.setText(R.id.tv_time, DateUtils.longTime2StringTime(item.getHomeWorkBeanData().getCreate_time() * 1000L, "HH:mm"));

        TextView tv_projet = helper.getView(R.id.tv_title);
        tv_projet.getPaint().setFakeBoldText(true);
        helper.setText(R.id.tv_title, item.getHomeWorkBeanData().getTitle())
                .setText(R.id.tv_teacher, item.getHomeWorkBeanData().getT_nickname())
                .setGone(R.id.red_dot_view, item.getHomeWorkBeanData().getRead().equals("0") ? true : false);
        ImageView imageView = helper.getView(R.id.iv_head_img);
        // Without a picture URL the icon is chosen by subject name, with a fallback drawable for
        // any other name; otherwise the URL is loaded as a round image.
        if (item.getHomeWorkBeanData().getCurl_name() == null || item.getHomeWorkBeanData().getCurl_name().equals("")) {
            if (item.getHomeWorkBeanData().getName().equals("语文")) {
                imageView.setImageResource(R.drawable.yws);
            } else if (item.getHomeWorkBeanData().getName().equals("数学")) {
                imageView.setImageResource(R.drawable.sxs);
            } else if (item.getHomeWorkBeanData().getName().equals("英语")) {
                imageView.setImageResource(R.drawable.yys);
            } else {
                imageView.setImageResource(R.drawable.zhs);
            }
        } else {
            ImageLoader.loadRoundImage1(imageView, item.getHomeWorkBeanData().getCurl_name());
        }
        // deal_layout is shown only when is_deal is 1 and hidden for every other value.
        if (item.getHomeWorkBeanData().getIs_deal() == 1) {
            helper.getView(R.id.deal_layout).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.deal_layout).setVisibility(View.GONE);

        }
        //单选按钮
        helper.addOnClickListener(R.id.rb_select);
        //删除按钮
        helper.addOnClickListener(R.id.delete);
        //右滑
        SwipeLayout swipeLayout = helper.getView(R.id.swipe);
        //单选按钮
        RadioButton radioButton = helper.getView(R.id.rb_select);
        //显示按钮
        if (isShowSelectBtn) {
            radioButton.setVisibility(View.VISIBLE);
            // Layout positions count header rows too, matching the indices stored in selectArrays
            // and used with mData.
            int layoutPosition = helper.getLayoutPosition();
            //设置选中
            radioButton.setChecked(selectArrays.contains(layoutPosition));
            //关闭右滑
            swipeLayout.setSwipeEnabled(false);
        } else {
            // Leaving select mode clears the whole selection during binding, without a listener
            // callback.
            radioButton.setVisibility(View.GONE);
            //取消选中
            radioButton.setChecked(false);
            //清空选中位置
            selectArrays.clear();
            isSelectAll = false;
            //打开右滑
            swipeLayout.setSwipeEnabled(true);
        }
        // Every bind closes the swipe, so a row always redraws in the closed state.
        swipeLayout.close();
        // The listener reads isShowSelectBtn and the layout position at click time, so a mode
        // change or a shifted row applies without rebinding.
        try {
            //点击
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowSelectBtn) {
                        //设置选中
                        int layoutPosition = helper.getLayoutPosition();
                        setSelectPosition(layoutPosition);
                    } else {
                        // onClickMyView must be set before any click outside select mode.
                        onClickMyView.myMyViewClick(item);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeWorkSectionBean item) {
        // Each header shows its date string followed by its weekday, both parsed as yyyy-MM-dd.
        helper.setText(R.id.tv_group_name, String.format("%s %s", item.header, DateUtils.getDayOfWeek(item.header, "yyyy-MM-dd")));
    }


    /**
     * 删除选中
     */
    public void delSelect() {
        // Relies on selectArrays being sorted ascending: each earlier removal moves later rows up
        // by one, so the i-th stored position is reduced by i. E.g. selected [2, 5, 7] removes
        // index 2, then 4 (old 5), then 5 (old 7).
        for (int i = 0; i < selectArrays.size(); i++) {
            //减去之前删除的个数
            remove(selectArrays.get(i).intValue() - i);
        }
        //清空
        selectArrays.clear();
    }


    /**
     * 获取所有选中作业id
     *
     * @return
     */
    public String getAllSelectIds() {
        // Ids are joined by commas in ascending position order, e.g. positions [1, 3] with ids 10
        // and 12 give "10,12"; an empty selection gives an empty string.
        if (selectArrays.size() == 0) {
            return "";
        }
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < selectArrays.size(); i++) {
            ids.append(mData.get(selectArrays.get(i)).getHomeWorkBeanData().getId() + "");
            //未到最后一个添加“,”
            if (i < selectArrays.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }


    /**
     * 获取当前选中(不是全选状态下)
     *
     * @return
     */
    public ArrayList<Integer> getSelectArrays() {
        // Returns the live list, so a caller that changes it changes the adapter's selection.
        return selectArrays;
    }

    /**
     * 是否全选
     *
     * @return
     */
    public boolean isSelectAllData() {
        // Checks that every row position is selected; section headers are skipped.
        for (int i = 0; i < mData.size(); i++) {
            // With no rows, or only headers, this returns true.
            if (!mData.get(i).isHeader && !selectArrays.contains(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Every index is added, section headers included, so delSelect and getAllSelectIds then
        // also act on header positions; the listener is not called here.
        for (int i = 0; i < mData.size(); i++) {
            if (!selectArrays.contains(i)) {
                selectArrays.add(i);
            }
        }
        //按照从小到大排序
        Collections.sort(selectArrays);
        notifyDataSetChanged();
        isSelectAll = true;


    }


    /**
     * 设置是否显示选择按钮
     *
     * @param isShowSelectBtn
     */
    public void setShowSelectBtn(boolean isShowSelectBtn) {
        //设置是否显示按钮
        this.isShowSelectBtn = isShowSelectBtn;
        //刷新
        notifyDataSetChanged();
    }

    /**
     * 选中对应位置
     * 刷新对应位置
     */
    public void setSelectPosition(Integer position) {
        //如果选中列表中不存在此位置就做选中标记，如果存在就取消标记
        if (selectArrays.contains(position)) {
            //移除
            selectArrays.remove(position);
            //判断是全选就取消全选
            if (isSelectAll) {
                // Because position is an Integer, the removal above takes out the matching value,
                // not the element at that index; breaking a full selection then notifies the
                // listener.
                isSelectAll = false;
                //通知全选回调
                if (listener != null) {
                    listener.cancleSelectAll();
                }
            }

        } else {
            //添加
            selectArrays.add(position);
            //判断全选
            if (!isSelectAll) {
                //如果选中数量等于数据数量说明全选了
                if (isSelectAllData()) {
                    // isSelectAllData ignores headers, so selecting the last unselected row sets
                    // the flag and calls selectAll on the listener.
                    isSelectAll = true;
                    //通知全选回调
                    if (listener != null) {
                        listener.selectAll();
                    }
                }

            }
        }
        //按照从小到大排序
        Collections.sort(selectArrays);
        //通知刷新
        notifyItemChanged(position, 1);
    }

    //条目点击回调
    private onClickMyView onClickMyView;

    /**
     * Needed for surface clicks outside select mode, which call it without a null check.
     */
    public void setOnClickMyView(HomeWorkListAdapter.onClickMyView onClickMyView) {
        this.onClickMyView = onClickMyView;
    }

    /**
     * Receives the clicked row's bean when select mode is off.
     */
    public interface onClickMyView {
        void myMyViewClick(HomeWorkSectionBean bean);
    }

    /**
     * 是否全选回调
     */
    public interface onSelectAllListener {
        /**
         * selectAll fires when single toggles complete the selection and cancleSelectAll when a
         * toggle breaks a full one; the adapter's own selectAll and cancleAll call neither.
         */
        void selectAll();

        void cancleSelectAll();
    }

    public void setListener(onSelectAllListener listener) {
        this.listener = listener;
    }
}
