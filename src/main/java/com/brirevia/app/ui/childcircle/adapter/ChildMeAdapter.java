/*
 * Binds one of the user's own posts to a timeline row, with optional year and day headings, the
 * post text, place, like and reply counts, and one thumbnail. The headings are driven by the
 * bean's isYearTitle and isDateTitle flags, so the list owner decides which rows start a new year
 * or day. The thumbnail is the first image when the post has images, or otherwise the video cover
 * with a play icon shown over it.
 */
package com.brirevia.app.ui.childcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

import java.util.Date;

public class ChildMeAdapter  extends AppQuickAdapter<DynamicBean> {
    public ChildMeAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicBean bean) {
        TextView tv_date=holder.getView(R.id.tv_date);
        TextView tv_content=holder.getView(R.id.tv_content);
        ImageView iv_img=holder.getView(R.id.iv_img);
        ImageView iv_play=holder.getView(R.id.iv_play);
        TextView tv_address=holder.getView(R.id.tv_address);
        ImageView iv_dianzan=holder.getView(R.id.iv_dianzan);
        TextView tv_dianzan_num=holder.getView(R.id.tv_dianzan_num);
        holder.getView(R.id.iv_pinglun);
        TextView tv_pinglun_num=holder.getView(R.id.tv_pinglun_num);
        TextView tv_year=holder.getView(R.id.tv_year);
        // Both headings are set only when create_time is non-empty, and the date is parsed from
        // that same string.
        if (!StringUtils.isEmpty(bean.getCreate_time())){
            Date date= TimeUtils.string2Date(bean.getCreate_time());
       if (bean.isYearTitle()){
           if (bean.getCreate_time().length()>4) {
               tv_year.setVisibility(View.VISIBLE);
               // The year heading is the first four characters of create_time. For "2021-03-07
               // 10:00:00" it shows "2021".
               tv_year.setText(bean.getCreate_time().substring(0,4));
           }
       }else {
           tv_year.setVisibility(View.GONE);
       }
       if (bean.isDateTitle()){
           tv_date.setVisibility(View.VISIBLE);
           // month is 0-based, day of month comes from getDate()
           tv_date.setText((date.getMonth()+1<10?("0"+(date.getMonth()+1)):date.getMonth()+1)+"."+
                   (date.getDate()<10?("0"+date.getDate()):date.getDate()));
       }else {
           tv_date.setVisibility(View.GONE);
       }
        }
        if (!StringUtils.isEmpty(bean.getCreate_time())){
            Date date= TimeUtils.string2Date(bean.getCreate_time());
            tv_date.setText((date.getMonth()+1<10?("0"+(date.getMonth()+1)):date.getMonth()+1)+"."+
                    (date.getDate()<10?("0"+date.getDate()):date.getDate()));
        }
        tv_content.setText(bean.getTexts());
        tv_address.setText(bean.getAddress());
        tv_dianzan_num.setText(bean.getClick()+"");
        tv_pinglun_num.setText(bean.getReplies()+"");
        // Zero means not liked. Any other value marks the like icon as selected.
        if (bean.getIs_click_like()==0){
            iv_dianzan.setSelected(false);
        }else {
            iv_dianzan.setSelected(true);
        }
        String imgUrl;
        // A non-null, non-empty image list marks a picture post. Any other case is treated as a
        // video post and uses v_pic as the cover.
        if (bean.getImg()!=null&&bean.getImg().size()>0){
            iv_play.setVisibility(View.GONE);
            imgUrl=bean.getImg().get(0);
        }else {
            iv_play.setVisibility(View.VISIBLE);
            imgUrl=bean.getV_pic();
        }
        ImageLoader.loadImage(iv_img,imgUrl);
    }
}
