/*
 * Binds leave-request rows (avatar, name, reason, start, end and creation time, audit status) and
 * adds a multi-select mode on top of a swipe-to-delete row. The selection is a list of adapter
 * positions in selectArrays, kept sorted by every method that changes it. setShowSelectBtn
 * switches the mode and rebinds, and convert reads the list to check each radio button. Row taps
 * go either to setSelectPosition or to the onClickMyView callback. delSelect and getAllSelectIds
 * both read the stored positions, so they must run while those positions still match mData.
 */
package com.brirevia.app.ui.askleavev2.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.adapter.PendingHandleAdapter;
import com.brirevia.app.bean.LeaveRecordBean;
import com.brirevia.app.swipe.SwipeLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

public class LeaveRecordAdapter extends AppQuickAdapter<LeaveRecordBean> {

    /**
     * When true, rows show their radio button, swiping is off and a surface tap toggles selection
     * instead of opening the record.
     */
    private boolean isShowSelectBtn;
    private boolean isSelectAll;
    /**
     * Positions, not ids, of the selected rows; delSelect relies on them being in ascending order.
     */
    private ArrayList<Integer> selectArrays = new ArrayList<>();

    public void setOnClickMyView(onClickMyView onClickMyView) {
        this.onClickMyView = onClickMyView;
    }

    private onClickMyView onClickMyView;

    /**
     * Only setSelectPosition calls it, when a single tap completes or breaks a full selection; it
     * may be null.
     */
    public PendingHandleAdapter.onSelectAllListener listener;

    public void setListener(PendingHandleAdapter.onSelectAllListener listener) {
        this.listener = listener;
    }

    public interface onClickMyView {
        void myMyViewClick(LeaveRecordBean bean);
    }

    public interface onSelectAllListener {
        void selectAll();

        void cancleSelectAll();
    }
    boolean deleteAble;
    /**
     * deleteAble decides whether rows can be swiped open while selection mode is off.
     */
    public LeaveRecordAdapter(boolean deleteAble) {
        super(R.layout.item_leave_record);
       this.deleteAble = deleteAble;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LeaveRecordBean item) {
        // Holders are never recycled, so per-row listeners and checked state are not carried over
        // to another item.
        helper.setIsRecyclable(false);
        ImageLoader.loadRoundImage1((RoundImageView) helper.getView(R.id.image_head), item.getAvatar());
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_reason, String.format("原因:%s",item.getContent()))
                .setText(R.id.tv_start_time, String.format("开始时间:%s", item.getStart_time()))
                .setText(R.id.tv_end_time, String.format("结束时间:%s", item.getEnd_time()))
                .setText(R.id.tv_create_time, item.getCreate_time());
        // Audit 0, 1 and 2 map to pending, approved and rejected; any other value leaves tv_status
        // unchanged.
        if (item.getAudit() == 0) {
            helper.setText(R.id.tv_status, "审批中").setTextColor(R.id.tv_status, Color.parseColor("#fb5345")).setVisible(R.id.tv_status, true);
        } else if (item.getAudit() == 1) {
            helper.setText(R.id.tv_status, "已同意").setTextColor(R.id.tv_status, Color.parseColor("#05c279")).setVisible(R.id.tv_status, true);
        } else if (item.getAudit() == 2) {
            helper.setText(R.id.tv_status, "已拒绝").setTextColor(R.id.tv_status, Color.parseColor("#fb5345")).setVisible(R.id.tv_status, true);
        }
        // Taps on the delete action and the radio button go to the adapter's child-click listener
        // and are not handled here.
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rb_select);
        SwipeLayout swipe = helper.getView(R.id.swipe);
        RadioButton rb_select = helper.getView(R.id.rb_select);
        if (isShowSelectBtn) {
            rb_select.setVisibility(View.VISIBLE);
            // The Integer box makes contains compare values, so the row is checked exactly when
            // its current layout position is in the list.
            rb_select.setChecked(selectArrays.contains(new Integer(helper.getLayoutPosition())));
            swipe.setSwipeEnabled(false);
        } else {
            rb_select.setVisibility(View.GONE);
            rb_select.setChecked(false);
            // Binding any row with the buttons hidden drops every selection and select-all, so
            // leaving selection mode always starts the next one empty.
            selectArrays.clear();
            isSelectAll = false;
            swipe.setSwipeEnabled(deleteAble);
        }
        // Each bind closes the swipe so a rebound row never stays open on its delete action.
        swipe.close();
        try {
            swipe.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs setOnClickMyView to have been called before a row is tapped outside
                    // selection mode.
                    if (isShowSelectBtn) {
                        int position = helper.getLayoutPosition();
                        setSelectPosition(position);
                    } else {
                        onClickMyView.myMyViewClick(item);
                    }

                }
            });
        } catch (Exception e) {
            //异常处理
            e.printStackTrace();
        }

    }
    /**
     * Removing a row shifts later rows up by one, so the i-th sorted position is reduced by i;
     * selections 1, 3, 4 are removed at 1, 2 and 2.
     */
    public void delSelect() {
        for (int i = 0; i < selectArrays.size(); i++) {
            remove(selectArrays.get(i) - i);
        }
        selectArrays.clear();
    }
    /**
     * Joins the selected rows' ids with commas in position order; positions 0 and 2 with ids 7 and
     * 9 give "7,9", and an empty selection gives "".
     */
    public String getAllSelectIds() {
        if (selectArrays.size() == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int j = 0; j < selectArrays.size(); j++) {
            stringBuffer.append("" + mData.get(selectArrays.get(j)).getId());
            if (j < selectArrays.size() - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }
    public ArrayList<Integer> getSelectArrays() {
        return selectArrays;
    }

    /**
     * Compares counts only; setSelectPosition and selectAll never add a position twice, so equal
     * counts mean every row is selected.
     */
    public boolean isSelectAllData() {
        return mData.size() == selectArrays.size();
    }

    /**
     * Rebinds every row so the radio buttons clear; the listener is not told.
     */
    public void cancleAll() {
        selectArrays.clear();
        notifyDataSetChanged();
        isSelectAll = false;
    }

    /**
     * Adds every position from 0 to size-1 that is not already present; the listener is not told.
     */
    public void selectAll() {
        for (int i = 0; i < mData.size(); i++) {
            if (!selectArrays.contains(new Integer(i))) {
                selectArrays.add(new Integer(i));
            }
        }
        Collections.sort(selectArrays);
        notifyDataSetChanged();
        isSelectAll = true;
    }

    /**
     * The parameter is an Integer, so remove(position) removes that value rather than the element
     * at that index.
     */
    public void setSelectPosition(Integer position) {
        if (selectArrays.contains(position)) {
            selectArrays.remove(position);
            // Deselecting any row ends a select-all state and reports it once.
            if (isSelectAll) {
                isSelectAll = false;
                if (listener != null) {
                    listener.cancleSelectAll();
                }
            }
        } else {
            selectArrays.add(position);
            // Selecting the last missing row turns on select-all and reports it once.
            if (!isSelectAll && isSelectAllData()) {
                isSelectAll = true;
                if (listener != null) {
                    listener.selectAll();
                }
            }
        }
        Collections.sort(selectArrays);

        // Rebinds only the tapped row, with a payload, so its radio button shows the new state.
        notifyItemChanged(position, 1);
    }

    /**
     * Rebinds every row; switching the mode off clears the selection through convert.
     */
    public void setShowSelectBtn(boolean showSelectBtn) {
        isShowSelectBtn = showSelectBtn;
        notifyDataSetChanged();
    }
}
