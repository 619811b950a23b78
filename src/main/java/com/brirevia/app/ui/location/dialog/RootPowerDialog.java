package com.brirevia.app.ui.location.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brirevia.app.R;
import com.brirevia.app.databinding.DialogRootPowerBinding;

/**
 * Shows the device's last reported battery level, as a bar and as a percentage.
 */
public class RootPowerDialog extends Dialog {

    public RootPowerDialog(@NonNull Context context, int power) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_root_power, null);
        setContentView(view);
        DialogRootPowerBinding binding = DataBindingUtil.bind(view);
        binding.batteryView.setPower(power);
        binding.tvPower.setText(String.format("当前电量：%d%%", power));
        binding.tvSure.setOnClickListener(v -> dismiss());
    }
}
