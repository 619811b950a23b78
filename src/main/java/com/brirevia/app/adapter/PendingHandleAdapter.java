/*
 * Binds leave request rows, each showing an avatar, class, reason, date range with day count, and
 * a status label whose text and colour come from the audit value. Rows either swipe open to show a
 * delete action or, in selection mode, show a radio button for multi-select. Selected rows are
 * kept as a sorted list of adapter positions. Tapping a row surface toggles its position in
 * selection mode and otherwise passes the record to onClickMyView. getAllSelectIds and delSelect
 * read that list, and onSelectAllListener hears when single taps complete or break a full
 * selection.
 */
package com.brirevia.app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.bean.LeaveRecordBean;
import com.brirevia.app.swipe.SwipeLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

public class PendingHandleAdapter extends AppQuickAdapter<LeaveRecordBean> {
    /**
     * Selection mode flag, checked both during binding and when a row surface is tapped.
     */
    private boolean isShowSelectBtn;
    /**
     * Selected adapter positions, unique and kept ascending by setSelectPosition and selectAll.
     */
    private ArrayList<Integer> selectArrays = new ArrayList<>();

    public PendingHandleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LeaveRecordBean item) {
        // The holder is flagged non-recyclable so RecyclerView will not rebind its views to a
        // different row.
        helper.setIsRecyclable(false);
        RoundImageView headImg = helper.getView(R.id.image_head);
        if (item.getAvatar() != null && item.getAvatar().length() > 0) {
            ImageLoader.loadRoundImage1(headImg, item.getAvatar());
        }

        // Audit 0 shows the label for under review in orange, 1 shows approved in green, and any
        // other value shows rejected in red.
        if (item.getAudit() == 0) {
            ((TextView)helper.getView(R.id.tv_handle)).setText("审批中");
            ((TextView)helper.getView(R.id.tv_handle)).setTextColor(Color.parseColor("#f5821f"));
        } else if (item.getAudit() == 1) {
            ((TextView)helper.getView(R.id.tv_handle)).setText("已同意");
            ((TextView)helper.getView(R.id.tv_handle)).setTextColor(Color.parseColor("#009844"));
        } else {
            ((TextView)helper.getView(R.id.tv_handle)).setText("已拒绝");
            ((TextView)helper.getView(R.id.tv_handle)).setTextColor(Color.parseColor("#fd493a"));
        }

        // The time line reads start, the character for "to", end, two spaces, then ltime and the
        // character for "days", as in start到end  3天.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_grade_and_class, item.getCname())
                .setText(R.id.tv_reason, item.getContent())
                .setText(R.id.tv_time, item.getStart_time() + "到" + item.getEnd_time() + "  "+ item.getLtime() + "天");

        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rb_select);
        // The status label is a clickable child too, so its taps reach the base adapter's child
        // click listener along with delete and the radio button.
        helper.addOnClickListener(R.id.tv_handle);
        SwipeLayout swipeLayout = helper.getView(R.id.swipe);
        RadioButton selectBtn = helper.getView(R.id.rb_select);
        // While selection mode is off, every bind empties selectArrays and drops select-all, so
        // leaving selection mode drops the whole selection.
        if (isShowSelectBtn) {

            selectBtn.setVisibility(View.VISIBLE);
            int position = helper.getLayoutPosition();
            // The checked state is looked up by layout position, so it belongs to the row's place
            // in the list, not to the record.
            selectBtn.setChecked(selectArrays.contains(position));
            // With swiping disabled during selection, a sideways gesture cannot open delete while
            // rows are being picked.
            swipeLayout.setSwipeEnabled(false);
        } else {
            selectBtn.setVisibility(View.GONE);
            selectBtn.setChecked(false);
            selectArrays.clear();
            isSelectAll = false;
            swipeLayout.setSwipeEnabled(true);
        }
        // Closing on each bind means a rebound row never appears with its delete action already
        // open.
        swipeLayout.close();
        try{
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowSelectBtn){
                        // The position is taken at tap time, so it matches where the row sits now
                        // rather than when it was bound.
                        int position = helper.getLayoutPosition();
                        setSelectPosition(position);
                    }else {
                        onClickMyView.myMyViewClick(item);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, which shows or hides the radio buttons and switches
     * swiping to match the new mode.
     */
    public void setShowSelectBtn(boolean showSelectBtn) {
        isShowSelectBtn = showSelectBtn;
        notifyDataSetChanged();
    }

    private boolean isSelectAll;
    /**
     * Flips one position. Because the argument is an Integer, remove deletes that value, not the
     * element at that index. Example: with 4 rows and [0, 1, 2] selected, tapping 3 makes 4 == 4,
     * sets isSelectAll and fires selectAll; tapping 0 afterwards removes it and fires
     * cancleSelectAll.
     */
    public void setSelectPosition(Integer position) {
        if (selectArrays.contains(position)) {
            selectArrays.remove(position);

            //如果当前是全选状态,则触发取消全选
            if (isSelectAll){
                isSelectAll = false;
                if(listener != null){
                    listener.cancleSelectAll();
                }
            }
        } else {
            selectArrays.add(position);
            //如果当前不是全选状态却刚好全选,则触发全选
            if (!isSelectAll) {
                if(isSelectAllData()){
                    isSelectAll = true;
                    if (listener != null){
                        listener.selectAll();
                    }
                }
            }
        }
        // The sort preserves the ascending order that delSelect needs; payload 1 requests a
        // partial rebind of only the tapped row.
        Collections.sort(selectArrays);
        notifyItemChanged(position, 1);
    }

    /**
     * Hands out the adapter's own list, so edits by the caller change the selection directly.
     */
    public ArrayList<Integer> getSelectArrays() {
        return selectArrays;
    }
    //判断列表是否全部选中
    public boolean isSelectAllData(){
        // Equal sizes mean everything is selected only because duplicates never enter
        // selectArrays; zero rows with zero selections also count as all selected.
        return mData.size() == selectArrays.size();
    }
    //获取选中的item的ids
    public String getAllSelectIds(){
        // With nothing selected, the method returns before building; otherwise it emits ids in
        // ascending position order, comma-separated, with no trailing comma.
        if (selectArrays.size() == 0){
            return "";
        }
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < selectArrays.size(); i++) {
            ids.append(""+mData.get(selectArrays.get(i)).getId());
            if (i < selectArrays.size() - 1){
                ids.append(",");
            }
        }
        return ids.toString();
    }

    public void delSelect(){
        //选中项已升序排列,每删除一项后面的下标前移一位
        for (int i = 0; i < selectArrays.size(); i++) {
            // Example: selection [0, 2, 5] removes index 0, then 2 - 1 = 1, then 5 - 2 = 3, which
            // are where the original rows 2 and 5 have moved to by then.
            remove(selectArrays.get(i) - i);
        }
        selectArrays.clear();
        isSelectAll = false;
    }

    public onSelectAllListener listener;
    public void setListener(onSelectAllListener listener) {
        this.listener  = listener;
    }

    public interface onSelectAllListener{
        void selectAll();
        void cancleSelectAll();
    }

    /**
     * Fills in every missing position up to the data size and sorts; the listener is not called
     * from here.
     */
    public void selectAll(){
        for (int i = 0; i < mData.size(); i++) {
            if (!selectArrays.contains(i)){
                selectArrays.add(i);
            }
        }
        Collections.sort(selectArrays);
        notifyDataSetChanged();
        isSelectAll = true;
    }

    /**
     * Empties the selection without telling the listener.
     */
    public void cancleAll(){
        selectArrays.clear();
        notifyDataSetChanged();
        isSelectAll = false;
    }

    private onClickMyView onClickMyView;
    public interface onClickMyView {
        void myMyViewClick(LeaveRecordBean bean);
    }

    /**
     * This callback must be set before any tap outside selection mode, since the click handler
     * calls it without checking for null.
     */
    public void setOnClickMyView(PendingHandleAdapter.onClickMyView onClickMyView) {
        this.onClickMyView = onClickMyView;
    }
}
