package com.brirevia.app.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.HomeTypeBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class CarVipServiceAdapter extends AppQuickAdapter<HomeTypeBean> {

    public CarVipServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean item) {
        helper.setText(R.id.textView, item.getName());
        // Without msg the count views are left as bound last; with msg, num must not be null.
        if (item.getMsg() != null) {
            helper.setText(R.id.tv_count, item.getMsg().getNum());
            // Badge shows only with a non-empty read value and a num other than "0".
            helper.setVisible(R.id.fl_count, item.getMsg().getRead() != null && !item.getMsg().getRead().equals("") && !item.getMsg().getNum().equals("0"));
        }
        ImageView imageView =  helper.getView(R.id.imageView);
        ImageLoader.loadImage(imageView,item.getPic());
    }
}
