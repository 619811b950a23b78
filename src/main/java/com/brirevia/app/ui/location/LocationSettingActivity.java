package com.brirevia.app.ui.location;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityLocationSettingBinding;
import com.brirevia.app.databinding.DialogLocationQqSettingBinding;
import com.brirevia.app.databinding.DialogLocationSettingBinding;
import com.brirevia.app.databinding.DialogLocationTipsBinding;
import com.brirevia.app.ui.location.bean.DevicesInfoBean;
import com.brirevia.app.ui.location.viewmodel.DevicesViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.zaldarel.app.common.ui.Common;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings of the child's locator device: the device's own number (kept on the school server),
 * the designated and guardian numbers, three family numbers, locate mode, power saving, low-power
 * alarm, timed power on/off, restart, locate now and shut down (orders sent to the device), and
 * the device attributes screen.
 */
public class LocationSettingActivity extends BaseActivity<ActivityLocationSettingBinding> implements View.OnClickListener {

    /**
     * Order codes sent with DevicesViewModel.sendDeviceOrder. On/off orders carry "1" or "0", number
     * orders the number.
     */
    public static final String ORDER_LOCATE_MODE = "LocateMode";
    public static final String ORDER_POWER_SAVING = "PowerSaving";
    public static final String ORDER_LOW_POWER_ALARM = "LowPowerAlarm";
    public static final String ORDER_DESIGNATED_NUMBER = "DesignatedNumber";
    public static final String ORDER_GUARDIAN_NUMBER = "GuardianNumber";
    public static final String ORDER_AUTO_ON_OFF = "AutoOnOff";
    public static final String ORDER_RESTART = "Restart";
    public static final String ORDER_LOCATE_NOW = "LocateNow";
    public static final String ORDER_SHUTDOWN = "Shutdown";

    private DevicesViewModel mViewModel;
    private String[] mFamilyNumbers = {"", "", ""};
    private String mPendingDevicePhone;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_location_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, DevicesViewModel.class);
        binding.setListener(this);
        binding.tvDeviceNumber.setText(AccountHelper.getDevicePhone());
        mViewModel.response.observe(this, bean -> {
            hideLoading();
            // A refused change leaves the stored number; DataReduceLiveData shows its message.
            if (bean != null && bean.isSuccess() && mPendingDevicePhone != null) {
                AccountHelper.setDevicePhone(mPendingDevicePhone);
                binding.tvDeviceNumber.setText(mPendingDevicePhone);
                Common.showToast("设置成功");
            }
            mPendingDevicePhone = null;
        });
    }

    @Override
    public void requestData() {
        mViewModel.getDeviceInfo(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    DevicesInfoBean bean = new Gson().fromJson(body, DevicesInfoBean.class);
                    if (bean != null) {
                        runOnUiThread(() -> binding.tvJianhurenNumber.setText(bean.getMainMobile()));
                    }
                } catch (RuntimeException e) {
                    // An unreadable reply leaves the field empty.
                }
            }
        });
        mViewModel.getDeviceFamilyNumber(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    return;
                }
                String[] numbers = parseFamilies(body);
                if (numbers != null) {
                    runOnUiThread(() -> mFamilyNumbers = numbers);
                }
            }
        });
    }

    /**
     * Reads the family numbers from an array of {"Tel", "Sort"} (Sort 1 to 3), the shape
     * putfamilies is sent in; null when the reply is not such an array.
     */
    static String[] parseFamilies(String body) {
        try {
            JSONArray array = new JSONArray(body);
            String[] numbers = {"", "", ""};
            for (int i = 0; i < array.length(); i++) {
                JSONObject family = array.getJSONObject(i);
                int sort = family.optInt("Sort");
                if (sort >= 1 && sort <= 3) {
                    numbers[sort - 1] = family.optString("Tel");
                }
            }
            return numbers;
        } catch (JSONException e) {
            return null;
        }
    }

    private Dialog newDialog(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    private interface OnNumberListener {
        void onNumber(String number);
    }

    /**
     * One number, checked as a mobile number before it is passed on.
     */
    private void showNumberDialog(String title, CharSequence current, OnNumberListener listener) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_location_qq_setting, null);
        DialogLocationQqSettingBinding dialogBinding = DataBindingUtil.bind(view);
        Dialog dialog = newDialog(view);
        dialogBinding.tvTitle.setText(title);
        dialogBinding.etPhone.setText(current);
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSure.setOnClickListener(v -> {
            String number = dialogBinding.etPhone.getText().toString().trim();
            if (!RegexUtils.isMobileExact(number)) {
                Common.showToast("请输入正确的手机号码");
                return;
            }
            listener.onNumber(number);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showTipsDialog(String title, String content, Runnable onSure) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_location_tips, null);
        DialogLocationTipsBinding dialogBinding = DataBindingUtil.bind(view);
        Dialog dialog = newDialog(view);
        dialogBinding.tvTitle.setText(title);
        dialogBinding.tvContent.setText(content);
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSure.setOnClickListener(v -> {
            onSure.run();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Three family numbers; an empty or malformed one is left out (sendFamiliesPhone keeps only
     * mobile numbers).
     */
    private void showFamilyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_location_setting, null);
        DialogLocationSettingBinding dialogBinding = DataBindingUtil.bind(view);
        Dialog dialog = newDialog(view);
        EditText[] edits = {dialogBinding.etPhone1, dialogBinding.etPhone2, dialogBinding.etPhone3};
        for (int i = 0; i < edits.length; i++) {
            edits[i].setText(mFamilyNumbers[i]);
        }
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSure.setOnClickListener(v -> {
            String[] numbers = new String[3];
            for (int i = 0; i < edits.length; i++) {
                numbers[i] = edits[i].getText().toString().trim();
            }
            showLoading();
            mViewModel.sendFamiliesPhone(numbers[0], numbers[1], numbers[2], new OrderCallback(() -> mFamilyNumbers = numbers));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Closes the loading dialog and, on a successful reply, runs onSuccess and toasts on the UI
     * thread.
     */
    private class OrderCallback implements Callback {
        private final Runnable onSuccess;

        OrderCallback(Runnable onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            runOnUiThread(() -> {
                hideLoading();
                Common.showToast("发送失败");
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            response.body().string();
            boolean ok = response.isSuccessful();
            runOnUiThread(() -> {
                hideLoading();
                if (ok) {
                    onSuccess.run();
                    Common.showToast("指令已发送");
                } else {
                    Common.showToast("发送失败");
                }
            });
        }
    }

    private void sendOrder(String orderCode, String orderValue, Runnable onSuccess) {
        showLoading();
        mViewModel.sendDeviceOrder(orderCode, orderValue, new OrderCallback(onSuccess));
    }

    /**
     * Sends the opposite of the switch's state; the switch flips once the order is accepted.
     */
    private void toggle(View switchView, String orderCode) {
        boolean on = !switchView.isSelected();
        sendOrder(orderCode, on ? "1" : "0", () -> switchView.setSelected(on));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setting_location:
                toggle(binding.ivSettingLocation, ORDER_LOCATE_MODE);
                break;
            case R.id.ll_power_saving_model:
                toggle(binding.ivVoicePowerSavingModel, ORDER_POWER_SAVING);
                break;
            case R.id.ll_low_power_alarm:
                toggle(binding.ivLowPowerAlarm, ORDER_LOW_POWER_ALARM);
                break;
            case R.id.ll_device_number:
                showNumberDialog("设备号码", binding.tvDeviceNumber.getText(), number -> {
                    showLoading();
                    mPendingDevicePhone = number;
                    mViewModel.setDevicePhone(number);
                });
                break;
            case R.id.ll_zhiding_number:
                showNumberDialog("指定号码", binding.tvZhidingNumber.getText(),
                        number -> sendOrder(ORDER_DESIGNATED_NUMBER, number, () -> binding.tvZhidingNumber.setText(number)));
                break;
            case R.id.ll_jianhuren_number:
                showNumberDialog("监护人号码", binding.tvJianhurenNumber.getText(),
                        number -> sendOrder(ORDER_GUARDIAN_NUMBER, number, () -> binding.tvJianhurenNumber.setText(number)));
                break;
            case R.id.ll_set_family_number:
                showFamilyDialog();
                break;
            case R.id.ll_auto_up_down:
                showTipsDialog("定时开关机", "设备将在夜间自动关机、早晨自动开机", () -> sendOrder(ORDER_AUTO_ON_OFF, "1", () -> {
                }));
                break;
            case R.id.ll_root_attr:
                startActivity(new Intent(this, RootAttrActivity.class));
                break;
            case R.id.tv_restart_up:
                showTipsDialog("重启设备", "确定要重启设备吗？", () -> sendOrder(ORDER_RESTART, "1", () -> {
                }));
                break;
            case R.id.tv_search_location_address:
                sendOrder(ORDER_LOCATE_NOW, "1", () -> {
                });
                break;
            case R.id.tv_shutdown:
                showTipsDialog("远程关机", "关机后将无法定位孩子，确定要关机吗？", () -> sendOrder(ORDER_SHUTDOWN, "1", () -> {
                }));
                break;
        }
    }
}
