/*
 * Binds pushed-content rows: title and keyword text, a picture loaded through ImageLoader, and a
 * left compound icon on the keyword view showing the content type. The article icon is the default
 * and p_type 2 switches it to the audio icon.
 */
package com.brirevia.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.bean.HomeContentPushBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

/**
 * 首页推送内容
 */
public class HomePushContentAdapter  extends BaseQuickAdapter<HomeContentPushBean,BaseViewHolder>{
    public HomePushContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeContentPushBean item) {
        helper.setText(R.id.homePushTitle,item.getTitle())
                .setText(R.id.homePushType,item.getKeyword());

        String img = item.getPic();
        // An empty or null pic skips loading; a load still pending for the reused view is cancelled
        // and the image view is cleared.
        if(!TextUtils.isEmpty(img)){
            ImageLoader.loadImage((ImageView)helper.getView(R.id.homePushImg),img);
        }else{
            Glide.with(mContext).clear((ImageView)helper.getView(R.id.homePushImg));
            ((ImageView)helper.getView(R.id.homePushImg)).setImageDrawable(null);
        }

        // The icon is set on every bind, so a recycled row never keeps the other type's icon.
        int typeId=R.drawable.icon_type_article;
        if(item.p_type==2){
            //音频
            typeId=R.drawable.icon_type_audio;
        }
        TextView view=(TextView)helper.getView(R.id.homePushType);
        // The drawable is sized to its own intrinsic bounds and placed only in the left slot; the
        // other three slots are cleared with null.
        view.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(typeId),null,null,null);
    }
}
