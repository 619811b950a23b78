/*
 * Shows a payment sheet with an amount, an optional package name and up to three selectable
 * payment options, and reports the chosen option's index to a Callback. The setters store the
 * amount, the name and whether ll_yinlian is shown; convertView reads them when it binds the
 * views, so they must be set before binding. Tapping an option updates selectPostion and the check
 * images. tv_pay proceeds only once an option has been chosen.
 */
package com.brirevia.app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.syralio.oceans.dialog.BaseNiceDialog;
import com.syralio.oceans.dialog.NiceDialog;
import com.syralio.oceans.dialog.ViewHolder;
import com.zaldarel.app.common.ui.Common;

public class PayDialog extends NiceDialog {

    private String money;
    private String taocanName;
    /**
     * -1 means nothing is chosen; 0 is ll_weixin, 1 is ll_zhifubao and 2 is ll_yinlian, and this
     * value is what onPay receives.
     */
    private int selectPostion = -1;
    private boolean isShowYinling = true;

    public PayDialog() {
        setLayoutId(R.layout.dialog_pay_way);
        setWidth(-1);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.getTextView(R.id.tv_money).setText(money);
        // The amount is shown unchanged in both texts: money "9.9" gives tv_pay the text 确认支付9.9元.
        holder.getTextView(R.id.tv_pay).setText("确认支付" + money + "元");
        // A null name would show as "null", but the check below hides the view for a null or empty
        // name.
        holder.getTextView(R.id.tv_vip_taocan_name).setText("" + taocanName);
        if(TextUtils.isEmpty(taocanName)){
            holder.getTextView(R.id.tv_vip_taocan_name).setVisibility(View.GONE);
        }else {
            holder.getTextView(R.id.tv_vip_taocan_name).setVisibility(View.VISIBLE);
        }
        final ImageView iv_weixin_check = (ImageView) holder.getView(R.id.iv_weixin_check);
        final ImageView iv_zhifubao_check = (ImageView) holder.getView(R.id.iv_zhifubao_check);
        final ImageView iv_yinlian_check = (ImageView) holder.getView(R.id.iv_yinlian_check);

        LinearLayout ll_yinlian = (LinearLayout) holder.getView(R.id.ll_yinlian);
        // While hidden, ll_yinlian cannot be tapped, so index 2 can be picked only when it is
        // shown.
        ll_yinlian.setVisibility(isShowYinling?View.VISIBLE:View.GONE);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_yinlian:
                        selectPostion = 2;
                        // Each option sets its own check image to xuan and the other two to
                        // weixuan_2, so at most one option looks checked.
                        iv_weixin_check.setImageResource(R.drawable.weixuan_2);
                        iv_zhifubao_check.setImageResource(R.drawable.weixuan_2);
                        iv_yinlian_check.setImageResource(R.drawable.xuan);
                        break;
                    case R.id.iv_close_image:
                        dismissAllowingStateLoss();
                        break;
                    case R.id.ll_weixin:
                        selectPostion = 0;
                        iv_weixin_check.setImageResource(R.drawable.xuan);
                        iv_zhifubao_check.setImageResource(R.drawable.weixuan_2);
                        iv_yinlian_check.setImageResource(R.drawable.weixuan_2);
                        break;
                    case R.id.ll_zhifubao:
                        selectPostion = 1;
                        iv_weixin_check.setImageResource(R.drawable.weixuan_2);
                        iv_zhifubao_check.setImageResource(R.drawable.xuan);
                        iv_yinlian_check.setImageResource(R.drawable.weixuan_2);
                        break;
                    case R.id.tv_pay:
                        // Without a choice, a toast asks for one and the sheet stays open.
                        // Otherwise the sheet closes before onPay is called, and with no callback
                        // set it simply closes.
                        if (selectPostion == -1) {
                            Common.showToast("请选择支付方式");
                        } else {
                            dismissAllowingStateLoss();
                            if (null != callback)
                                callback.onPay(selectPostion);
                        }
                        break;
                }
            }
        };

        holder.setOnClickListener(R.id.iv_close_image, clickListener);
            holder.setOnClickListener(R.id.ll_weixin, clickListener)
            .setOnClickListener(R.id.ll_zhifubao, clickListener)
                .setOnClickListener(R.id.ll_yinlian, clickListener)
            .setOnClickListener(R.id.tv_pay, clickListener);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTaocanName(String taocanName) {
        this.taocanName = taocanName;
    }

    public interface Callback {

        void onPay(int position);

    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    public void setShowYinling(boolean showYinling) {
        isShowYinling = showYinling;
    }
}
