/*
 * Binds each ActiveBean to a list row, showing its title, its author with the creation time, an
 * unread red dot and a picture. getTime shows a timestamp from the current day as "今天" plus its
 * clock time, and returns any other timestamp unchanged.
 */
package com.brirevia.app.ui.active.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.bean.ActiveBean;
import com.brirevia.app.utils.DateUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class ActiveAdapter extends AppQuickAdapter<ActiveBean> {


    public ActiveAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }



    private String getTime(String create_time){

        String str = DateUtils.getCurrentStringTime("yyyy-MM-dd");
        // Compares only the day parts, both in "yyyy-MM-dd" form. If create_time falls on the
        // current day, the result is "今天" followed by its "HH:mm:ss" part; otherwise the raw
        // create_time string is shown.
        if (str.equals(DateUtils.stringTimeFormat(create_time,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"))){
            return "今天"+ DateUtils.stringTimeFormat(create_time,"yyyy-MM-dd HH:mm:ss","HH:mm:ss");
        }

        return create_time;

    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {

        helper.<TextView>getView(R.id.tv_content).setText(item.getTitle());
        ImageView iv_red_dot = helper.getView(R.id.iv_red_dot);
        helper.<TextView>getView(R.id.tv_author).setText(item.getAuthor()+" · "+ getTime(item.getCreate_time()));
        // The dot shows only when read is exactly "0". INVISIBLE rather than GONE keeps the dot's
        // space in the layout, so rows line up either way.
        iv_red_dot.setVisibility("0".equals(item.getRead())?View.VISIBLE:View.INVISIBLE);
        ImageLoader.loadImage(helper.<ImageView>getView(R.id.iv_img),item.getPic());

    }
}
