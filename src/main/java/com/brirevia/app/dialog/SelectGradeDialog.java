/*
 * Shows a bottom dialog with a three-column grid of SLGradeBean entries, highlights the entry
 * whose id matches a given default, and reports the tapped entry to a listener before closing. The
 * static show method builds the dialog with its data, attaches the listener and displays it. The
 * base dialog later calls convertView, which finds the grid and the close area, attaches the
 * adapter and wires the click handlers. The adapter is created in the constructor, so its data and
 * default exist before any view is bound.
 */
package com.brirevia.app.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.bean.SLGradeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;

import java.util.List;

@SuppressLint("ValidFragment")
public class SelectGradeDialog extends BaseDialog {
    RecyclerView recyclerView;
    ViewGroup closeLayout;
    SelectGradeDialogListener mListener;
    SelectGradeAdapter adapter;

    /**
     * No-argument form. Its adapter gets no default and no data, so nothing is highlighted and the
     * grid starts empty.
     */
    public SelectGradeDialog() {
        adapter = new SelectGradeAdapter(null);
        setShowBottom(true);
    }

    private SelectGradeDialog(FragmentManager manager, List<SLGradeBean> dataList, SLGradeBean defaultModel) {
        // Fills the adapter up front, so the grid shows dataList as soon as convertView attaches
        // it.
        adapter = new SelectGradeAdapter(defaultModel);
        adapter.setNewData(dataList);
        setShowBottom(true);
    }

    private void initListener() {
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                SLGradeBean model = adapter.getItem(position);
                // The listener is optional; with none set, a tap just closes the dialog.
                if (mListener != null) {
                    mListener.onSelect(model);
                }
                dismiss();
            }
        });
    }

    public static SelectGradeDialog show(FragmentManager manager, List<SLGradeBean> dataList, SLGradeBean defaultModel, SelectGradeDialogListener listener) {
        SelectGradeDialog selectGradeDialog = new SelectGradeDialog(manager, dataList, defaultModel);
        // The listener is set before show, so it is in place before any item can be tapped.
        selectGradeDialog.mListener = listener;
        selectGradeDialog.show(manager);
        return selectGradeDialog;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_select_grade;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        closeLayout = (ViewGroup) holder.getView(R.id.closeLayout);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);

        // Must run after both views are looked up, since it attaches a listener to closeLayout.
        initListener();
    }

    private static class SelectGradeAdapter extends AppQuickAdapter<SLGradeBean> {
        SLGradeBean defaultModel;

        public SelectGradeAdapter(SLGradeBean defaultGrade) {
            super(R.layout.item_dialog_select_grade);
            this.defaultModel = defaultGrade;
        }

        @Override
        protected void convert(BaseViewHolder helper, SLGradeBean item) {
            // Matches by id through equals, so a different bean instance with the same id still
            // counts as selected. Selected entries get white text and the selected background;
            // others get grey text and the normal background.
            Boolean isSelected = defaultModel != null && defaultModel.id.equals(item.id);

            helper.setText(R.id.nameText, item.name)
                    .setTextColor(R.id.nameText, Color.parseColor(isSelected ? "#ffffff" : "#a3a3a3"))
                    .setBackgroundRes(R.id.nameText, isSelected ? R.drawable.bg_item_select_grade_selected : R.drawable.bg_item_select_grade_normal);
        }
    }

    public interface SelectGradeDialogListener {
        void onSelect(SLGradeBean model);
    }

}
