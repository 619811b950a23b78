/*
 * Renders a two-level expandable list in which level-0 rows show a class name and a teacher name,
 * and level-1 rows show one evaluation text. The constructor maps each view type to a layout.
 * convert switches on the view type, casts the item to the matching bean and binds its text. Each
 * header row gets a click handler that calls the base adapter's expand or collapse at the header's
 * current position.
 */
package com.brirevia.app.adapter;

import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.bean.TeacherEvaluationOne;
import com.brirevia.app.bean.TeacherEvaluationTwo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TeacherEvaluationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Records the last toggle made by a header click: it starts at 1, becomes 1 after a collapse
     * and 2 after an expand.
     */
    private int expandState = 1;
    private boolean havedata;

    public TeacherEvaluationAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type needs a layout registered here, or the base adapter has nothing to
        // inflate for items that report that type.
        addItemType(TYPE_LEVEL_0, R.layout.item_grade_evaluate);
        addItemType(TYPE_LEVEL_1, R.layout.item_grade_content);
    }
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast assumes every type-0 item is a TeacherEvaluationOne; any other entity
                // with that type throws ClassCastException here.
                final TeacherEvaluationOne level0Item =(TeacherEvaluationOne) item;
                helper.setText(R.id.tv_sb_name, level0Item.getClassName());
                helper.setText(R.id.tv_t_name, level0Item.getTecherName());

                // Arrow rotation and label are set on every bind because rows are recycled, so a
                // reused header would otherwise keep the previous row's state.
                if (!level0Item.isExpanded()){
                    helper.getView(R.id.imv_grade_more).setRotation(0);
                    helper.setText(R.id.tv_grade_more,"展开");
                }else {
                    helper.getView(R.id.imv_grade_more).setRotation(180);
                    helper.setText(R.id.tv_grade_more,"折叠");
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not at bind time, because
                        // expanding or collapsing rows above shifts this header's index.
                        int pos = helper.getAdapterPosition();
                        if (level0Item.isExpanded()) {
                            collapse(pos);
                            expandState=1;
                        } else {
                            expand(pos);
                            expandState=2;
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                TeacherEvaluationTwo TeacherEvaluationTwo = (TeacherEvaluationTwo) item;
                helper.setText(R.id.tv_grade_tcomment, TeacherEvaluationTwo.gettEvaluation());
                break;
        }
    }
}
