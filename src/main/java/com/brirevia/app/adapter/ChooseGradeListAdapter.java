/*
 * Single-choice list of classes. Each row shows a class name and a checkbox that mirrors the
 * bean's selected flag. Tapping the name clears every bean's flag, sets the tapped one and redraws
 * all rows, so the beans themselves hold the selection.
 */
package com.brirevia.app.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.brirevia.app.R;
import com.brirevia.app.bean.ChooseGradeBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChooseGradeListAdapter extends AppQuickAdapter<ChooseGradeBean> {

    /**
     * Only the most recently bound row's checkbox is held here.
     */
    private CheckBox checkBox;
    /**
     * Index of the selected row; 0 when nothing was found selected at construction.
     */
    private int mSelectedPos = 0;

    public ChooseGradeListAdapter(int layoutResId) {
        super(layoutResId);
        // The scan sees only data present in the constructor, and later data changes don't update
        // mSelectedPos. If several beans are selected, the last one wins.
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseGradeBean bean) {
        baseViewHolder.setText(R.id.tv_class_name, bean.getClass_name());
        // Captured at bind time; it stays valid because each click calls notifyDataSetChanged,
        // which rebinds every row.
        final int position = baseViewHolder.getAdapterPosition();
        checkBox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
        checkBox.setChecked(bean.isSelected());
        // The tap is taken on the name text only, not on the checkbox.
        baseViewHolder.getView(R.id.tv_class_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single choice: unmark every row, mark the clicked one, redraw everything.
                for (ChooseGradeBean item : getData()) {
                    item.setSelected(false);
                }
                mSelectedPos = position;
                getData().get(mSelectedPos).setSelected(true);
                notifyDataSetChanged();

            }
        });
    }
}
