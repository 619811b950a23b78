/*
 * Binds notification rows into a list whose rows either swipe open to show a delete action or, in
 * selection mode, show a radio button for multi-select. Selected rows are tracked as a sorted list
 * of adapter positions. In selection mode, tapping a row's surface toggles its position through
 * setSelectPosition; otherwise the tap hands the bound item to the onClickMyView callback. The
 * selection feeds getAllSelectIds, which builds an id string, and delSelect, which removes the
 * chosen rows. The onSelectAllListener is told when a single tap completes or breaks a full
 * selection.
 */
package com.brirevia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.brirevia.app.R;
import com.brirevia.app.bean.NotifyListBean;
import com.brirevia.app.swipe.SwipeLayout;
import com.brirevia.app.utils.DateUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

public class NotifyListAdapter extends AppQuickAdapter<NotifyListBean> {
    /**
     * Selection mode flag, read both when a row is bound and inside each row's click handler.
     */
    private boolean isShowSelectBtn;
    /**
     * Adapter positions of selected rows; setSelectPosition and selectAll keep them ascending and
     * free of duplicates.
     */
    private ArrayList<Integer> selectArrays = new ArrayList<>();

    public NotifyListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, final NotifyListBean item) {
        // Marks the holder non-recyclable so RecyclerView does not hand its views to other rows.
        helper.setIsRecyclable(false);
        ImageView headImg = helper.getView(R.id.iv_head_img);
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            ImageLoader.loadRoundImage1(headImg, item.getAvatar());
        }

        // The time line shows create_time followed by the weekday that DateUtils derives from it
        // with the pattern yyyy-MM-dd HH:mm:ss. The red dot shows only when read is 0. Delete and
        // radio button taps go to the base adapter's child click listener, not to this class.
        helper.setText(R.id.item_tv_title, item.getTitle())
                .setText(R.id.tv_content, item.content_text)
                .setText(R.id.item_tv_time, String.format("%s %s", item.getCreate_time(), DateUtils.getDayOfWeek(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")))
                .setVisible(R.id.view_red_dot, item.getRead() == 0)
                .setText(R.id.item_tv_teacher, item.headmaster_name)
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.rb_select);


        SwipeLayout swipeLayout = helper.getView(R.id.swipe);
        RadioButton selectBtn = helper.getView(R.id.rb_select);
        // While selection mode is off, every bind empties selectArrays and drops select-all, so
        // leaving selection mode drops the whole selection.
        if (isShowSelectBtn) {

            selectBtn.setVisibility(View.VISIBLE);
            // Selection is keyed by layout position, so the checked state follows the row's place
            // in the list rather than the item itself.
            int position = helper.getLayoutPosition();
            selectBtn.setChecked(selectArrays.contains(position));
            // Swipe is off in selection mode, so a sideways gesture cannot open the delete action
            // while rows are being picked.
            swipeLayout.setSwipeEnabled(false);
        } else {
            selectBtn.setVisibility(View.GONE);
            selectBtn.setChecked(false);
            selectArrays.clear();
            isSelectAll = false;
            swipeLayout.setSwipeEnabled(true);
        }
        // Every bind closes the swipe layout, so a rebound row starts with its delete action
        // hidden.
        swipeLayout.close();
        try{
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowSelectBtn){
                        // The position is read when the tap happens rather than captured at bind
                        // time, so it reflects the row's current place.
                        int position = helper.getLayoutPosition();
                        setSelectPosition(position);
                    } else {
                        onClickMyView.myMyViewClick(item);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Rebinds all rows so each one shows or hides its radio button and enables or disables swiping
     * to match.
     */
    public void setShowSelectBtn(boolean showSelectBtn) {
        isShowSelectBtn = showSelectBtn;
        notifyDataSetChanged();
    }

    private boolean isSelectAll;
    /**
     * Toggles one position. The parameter is an Integer, so selectArrays.remove(position) removes
     * that value, not the element at that index. Example with 3 items and [0, 1] selected: tapping
     * 2 adds it, 3 == 3 makes isSelectAll true and the listener's selectAll fires; tapping 1 then
     * removes it and fires cancleSelectAll.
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
        // Sorting keeps the ascending order that delSelect's index shifting relies on; the payload
        // 1 asks for a partial rebind of only this row.
        Collections.sort(selectArrays);
        notifyItemChanged(position, 1);
    }

    /**
     * Returns the live list, so any change the caller makes alters the adapter's selection.
     */
    public ArrayList<Integer> getSelectArrays() {
        return selectArrays;
    }
    //判断列表是否全部选中
    public boolean isSelectAllData(){
        // A size comparison is enough because selectArrays never holds duplicates; an empty list
        // with nothing selected also counts as all selected.
        return mData.size() == selectArrays.size();
    }
    //获取选中的item的ids
    public String getAllSelectIds(){
        // Ids are joined with commas in ascending position order; for example, selection [0, 2]
        // gives the id of row 0, a comma, then the id of row 2.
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
            // Example: selection [1, 3, 4] removes index 1, then 3 - 1 = 2, then 4 - 2 = 2, which
            // hit the original rows 3 and 4 after the earlier shifts.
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
     * Adds every position not yet selected and then sorts; unlike setSelectPosition, it does not
     * call the listener.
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
     * Drops the whole selection without calling the listener.
     */
    public void cancleAll(){
        selectArrays.clear();
        notifyDataSetChanged();
        isSelectAll = false;
    }

    private onClickMyView onClickMyView;
    public interface onClickMyView {
        void myMyViewClick(NotifyListBean notifyListBean);
    }

    /**
     * Must be set before a row is tapped outside selection mode, because the click handler calls
     * this callback without a null check.
     */
    public void setOnClickMyView(NotifyListAdapter.onClickMyView onClickMyView) {
        this.onClickMyView = onClickMyView;
    }
}
