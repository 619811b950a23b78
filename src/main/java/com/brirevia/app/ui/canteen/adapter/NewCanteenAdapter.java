/*
 * Binds each NewCanteenBean to one list item: convert looks up four TextViews in the item layout
 * and copies the bean's week, zao, zhong and wan strings into them, one field per view.
 */
package com.brirevia.app.ui.canteen.adapter;

import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.canteen.bean.NewCanteenBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewCanteenAdapter extends AppQuickAdapter<NewCanteenBean> {

    /**
     * The layout passed here must contain tv_week, tv_zao, tv_zhong and tv_wan, because convert
     * looks up all four for every row.
     */
    public NewCanteenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCanteenBean item) {
        TextView tv_week = helper.getView(R.id.tv_week);
        TextView tv_zao = helper.getView(R.id.tv_zao);
        TextView tv_zhong = helper.getView(R.id.tv_zhong);
        TextView tv_wan = helper.getView(R.id.tv_wan);

        tv_week.setText(item.getWeek());
        tv_zao.setText(item.getZao());
        tv_zhong.setText(item.getZhong());
        tv_wan.setText(item.getWan());
    }
}
