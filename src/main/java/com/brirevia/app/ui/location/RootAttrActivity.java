package com.brirevia.app.ui.location;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityRootAttrBinding;
import com.brirevia.app.ui.location.bean.DeviceIccidBean;
import com.brirevia.app.ui.location.bean.DevicesInfoBean;
import com.brirevia.app.ui.location.viewmodel.DevicesViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Device attributes from the tracker service: name, number, model, phone number, IMEI and ICCID.
 */
public class RootAttrActivity extends BaseActivity<ActivityRootAttrBinding> {

    private DevicesViewModel mViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_root_attr;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, DevicesViewModel.class);
        binding.tvImei.setText(AccountHelper.getPositionNum());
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
                DevicesInfoBean bean;
                try {
                    bean = new Gson().fromJson(body, DevicesInfoBean.class);
                } catch (RuntimeException e) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                runOnUiThread(() -> {
                    binding.etRootName.setText(bean.getTerName());
                    binding.tvRootNumber.setText(String.valueOf(bean.getTerId()));
                    binding.tvXinghao.setText(bean.getTerTypeCode());
                    binding.tvTelNumber.setText(bean.getMobile());
                    binding.tvImei.setText(bean.getIMEI());
                });
            }
        });
        mViewModel.getDeviceICCID(new Callback() {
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
                    DeviceIccidBean bean = new Gson().fromJson(body, DeviceIccidBean.class);
                    if (bean != null) {
                        runOnUiThread(() -> binding.tvIccid.setText(bean.getICCID()));
                    }
                } catch (RuntimeException e) {
                    // An unreadable reply leaves the field empty.
                }
            }
        });
    }
}
