/*
 * Lets the user build a recharge amount with an on-screen keypad and preset buttons, then choose a
 * payment method. initView gets the RechargeViewModel and hands it, along with onClick, to the
 * data binding. onClick edits the text of tvRechargeMoney at the current selection. The top bar's
 * right button reads rechangrMoney from the view model and, only when it is not empty, opens a
 * PayDialog. The dialog's callback sends the chosen type to one of three payment methods, which
 * here only show toasts.
 */
package com.brirevia.app.ui.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityRechargeBinding;
import com.brirevia.app.dialog.PayDialog;
import com.brirevia.app.ui.card.viewmodel.RechargeViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.zaldarel.app.common.ui.Common;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements View.OnClickListener {

    /**
     * Set in initView before anything reads it; the top-bar handler depends on it being non-null.
     */
    private RechargeViewModel mViewModel;
    @NonNull
    @Override
    public int getLayoutRes() { return R.layout.activity_recharge; }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Assigned before setViewModel so the binding and the top-bar handler see the same
        // instance.
        mViewModel = ViewModelFactory.provide(this,RechargeViewModel.class);
        binding.setViewModel(mViewModel);
        // Every click routed through the binding's listener lands in onClick, which switches on
        // the view id.
        binding.setListener(this::onClick);

        binding.topBar.setOnRightClickListener(v->{
            // TextUtils.isEmpty treats both null and "" as no amount, and rechangrMoney starts as
            // "", so the dialog opens only after an amount has been set.
            if(!TextUtils.isEmpty(mViewModel.rechangrMoney.get())){
                Common.showToast("充值金额 " + mViewModel.rechangrMoney.get());
                PayDialog payDialog = new PayDialog();
                // The amount is passed as the raw string and is not parsed or range-checked here.
                payDialog.setMoney(mViewModel.rechangrMoney.get());
                // 0: WeChat, 1: Alipay, 2: UnionPay
                payDialog.setCallback((payType)->{
                    // A payType other than 0, 1 or 2 falls through the switch and does nothing.
                    switch (payType){
                        case 0:
                            weixinPay();
                            break;
                        case 1:
                            aliPay();
                            break;
                        case 2:
                            unionPay();
                            break;
                    }
                });
                payDialog.show(getSupportFragmentManager());
            }else {
                Common.showToast("请选择或者输入充值金额");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // start and end are equal when nothing is selected, so replace(start, end, digit) inserts
        // at the cursor; when there is a selection it overwrites it. For example, with "12" and
        // the cursor at 2, key 3 gives "123"; with all of "12" selected, key 5 gives "5".
        Editable editable = binding.tvRechargeMoney.getText();
        int start = binding.tvRechargeMoney.getSelectionStart();
        int end = binding.tvRechargeMoney.getSelectionEnd();
        switch (v.getId()){
            case R.id.tv_key_1:
                editable.replace(start,end,"1");
                break;
            case R.id.tv_key_2:
                editable.replace(start,end,"2");
                break;
            case R.id.tv_key_3:
                editable.replace(start,end,"3");
                break;
            case R.id.tv_key_4:
                editable.replace(start,end,"4");
                break;
            case R.id.tv_key_5:
                editable.replace(start,end,"5");
                break;
            case R.id.tv_key_6:
                editable.replace(start,end,"6");
                break;
            case R.id.tv_key_7:
                editable.replace(start,end,"7");
                break;
            case R.id.tv_key_8:
                editable.replace(start,end,"8");
                break;
            case R.id.tv_key_9:
                editable.replace(start,end,"9");
                break;
            // The blank key is a placeholder and changes nothing.
            case R.id.tv_key_empty:
                break;
            case R.id.tv_key_0:
                // no leading zero in an empty amount
                if(editable == null || editable.length() <= 0){

                }else {
                    editable.replace(start,end,"0");
                }
                break;
            case R.id.tv_key_del:
                if(editable == null || editable.length() <= 0){

                }else {
                    // With no selection the character before the cursor is removed, as in "123"
                    // with the cursor at 3 going to delete(2,3) and giving "12". At position 0
                    // nothing happens.
                    if(start == end){
                        if(start > 0){
                            editable.delete(start - 1,start);
                        }
                    }else {
                        // With a selection, the whole selected range is removed.
                        editable.delete(start,end);
                    }
                }
                break;
            case R.id.tv_key_select_1:
                // Preset keys ignore the cursor and replace the whole text, so "7" becomes "10".
                editable.replace(0,editable.length(),"10");
                break;
            case R.id.tv_key_select_2:
                editable.replace(0,editable.length(),"20");
                break;
            case R.id.tv_key_select_3:
                editable.replace(0,editable.length(),"50");
                break;
        }
    }

    private void aliPay(){

        Common.showToast("支付宝支付");
    }

    private void unionPay() {
        Common.showToast("银联支付");
        // Inflated with a null root because a Toast view has no parent to attach to.
        View contentView  = getLayoutInflater().inflate(R.layout.custom_pay_toast, null);
        Toast toast = new Toast(getApplicationContext());
        // Centred vertically with zero offsets, and shown for the long duration.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(contentView);
        toast.show();
    }

    private void weixinPay(){
        Common.showToast("微信支付");

    }
}
