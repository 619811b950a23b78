/*
 * Runs the settings screen. It binds clicks to itself, shows the combined cache size and app
 * version, and mirrors the stored push-notification flag on a switch. Tapping the push row shows a
 * loading indicator and asks SettingViewModel to change the server setting. Only when pushLiveData
 * reports success is the local flag inverted and push enabled or disabled. Other rows open further
 * screens or web pages, run the version check, clear caches through a confirmation dialog, or log
 * out through an action sheet.
 */
package com.brirevia.app.ui.main.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivitySettingBinding;
import com.brirevia.app.ui.WebViewActivity;
import com.brirevia.app.ui.account.LoginActivity;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.utils.CacheManager;
import com.brirevia.app.utils.HttpProxyCacheServerUtil;
import com.brirevia.app.utils.Preferences;
import com.brirevia.app.utils.UMengUtils;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.constants.UrlConfig;
import com.renlavex.autoupdata.CheckVersion;
import com.hwangjr.rxbus.RxBus;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.SPActionSheet;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * Assigned in initView and used by the push toggle and the logout handler.
     */
    private SettingViewModel model;

    public SettingActivity() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Makes this activity the binding's listener, so clicks declared in the layout arrive in
        // onClick below.
        binding.setListener(this);

        model = ViewModelFactory.provide(this, SettingViewModel.class);

        initListenter();

        setHuanCun();

        //版本编码
        binding.tvCode.setText(String.format("版本%s", CheckVersion.getVersionName(getActivity())));

        // The switch only reflects the stored flag here. Tapping does not move it; it changes only
        // after a successful server reply in the observer below.
        if (AccountHelper.getNotifySetting()) {
            binding.switchView.setChecked(true);
        } else {
            binding.switchView.setChecked(false);
        }

        //更改接受推送的设置
        model.pushLiveData.observe(this, bean -> {
            // The loading indicator is dismissed before the null and failure check, so it is
            // hidden even when the request fails.
            dismissLoading();
            if (bean == null || !bean.isSuccess()) return;

            // The new value is the negation of the stored flag, not a field of the reply. For
            // example, with the flag true, onClick sent updatePush(0), so on success notify
            // becomes false and the closing branch runs.
            boolean notify = !AccountHelper.getNotifySetting();
            AccountHelper.saveNotifySetting(notify);
            //打开
            if (notify) {
                UMengUtils.enablePush();
                binding.switchView.setChecked(true);
                Common.showToast("已开启");
            }
            //关闭
            else {
                UMengUtils.disablePush();
                binding.switchView.setChecked(false);
                Common.showToast("已关闭");
            }
        });
    }

    //获取缓存
    private void setHuanCun() {
        // Starts empty, so if computing the size throws, the label is blanked rather than left
        // with an old value.
        String totalCacheSize = "";
        try {
            // The shown total is the proxy media cache size added to CacheManager's total, with
            // the sum formatted once.
            totalCacheSize = CacheManager.getFormatSize(
                    HttpProxyCacheServerUtil.getInstance().getCacheSize() + CacheManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCache.setText(totalCacheSize);
    }

    //清除缓存
    private void showDialog() {
        // 创建构造器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //获得布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_clear_cache_item, null);

        TextView ok = view.findViewById(R.id.tv_ok);
        TextView cancel = view.findViewById(R.id.tv_cancel);

        TextView message = view.findViewById(R.id.tv_message);

        String totalCacheSize = "";
        try {
            totalCacheSize = CacheManager.getFormatSize(
                    HttpProxyCacheServerUtil.getInstance().getCacheSize() + CacheManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog message uses the same sum as setHuanCun, computed afresh so it matches the
        // files on disk at the moment the dialog opens.
        message.setText("目前缓存" + totalCacheSize);
        //参数都设置完成了，创建并显示出来
        Dialog dialog = builder.create();
        // show() comes before setContentView because an AlertDialog installs its own layout when
        // first shown; replacing the window content afterwards keeps the custom view.
        dialog.show();
        //设置内容区域
        dialog.getWindow().setContentView(view);
        // A transparent window background leaves only the custom layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Fixes the dialog at 250dp high and 350dp wide, converted to pixels for this device.
        attributes.height = Utils.dip2px(this, 250);
        attributes.width = Utils.dip2px(this, 350);
        window.setAttributes(attributes);

        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // Removes the stored "VERSION_CODE" preference as well as clearing the cached files.
            Preferences.clearByKey("VERSION_CODE");
            //清除缓存文件
            HttpProxyCacheServerUtil.getInstance().clearCache();
            CacheManager.clearAllCache(this);
            // The size is recomputed after clearing, so the label shows whatever remains instead
            // of assuming zero.
            String hc = "";
            try {
                hc = CacheManager.getFormatSize(
                        HttpProxyCacheServerUtil.getInstance().getCacheSize() + CacheManager.getTotalCacheSize(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvCache.setText(hc);
            Common.showToast("清除成功");
        });

        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //意见反馈
            case R.id.rl_feed_back:
                startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
                break;
            //推送开关,是否接受信息
            case R.id.tv_click:
                // The value sent depends on the current stored flag: 0 when notifications are on,
                // 1 when they are off. The flag and switch are updated only later, in the
                // pushLiveData observer.
                if (AccountHelper.getNotifySetting()) {
                    showLoading("关闭中…");
                    model.updatePush(0);
                } else {
                    showLoading("开启中…");
                    model.updatePush(1);
                }

                break;
            //版本更新
            case R.id.rl_update:
                // Runs the version check with true and a query string built from the token, the
                // user id and type=1.
                CheckVersion.update(this, true, new StringBuffer()
                        .append("token=")
                        .append(AccountHelper.getToken())
                        .append("&mid=")
                        .append(AccountHelper.getUserId())
                        .append("&type=1")
                        .toString());
                break;
            //帮助中心
            case R.id.rl_help:
                WebViewActivity.action(getActivity(), UrlConfig.at("http://campus-app.example/getHelpList?type=1&user_client=2"));
                break;
            //推送是否做扰
            case R.id.rl_NO_disturb:
                startActivity(new Intent(this, NoDisturbActivity.class));
                break;
            //功能介绍
            case R.id.rl_function:
                WebViewActivity.action(getActivity(), UrlConfig.at("http://campus-app.example/getHelpList?type=3&user_client=2"));
                break;
            //退出登录
            case R.id.btn_exit:
                SPActionSheet.create(getActivity())
                        //退出后不会删除当前所有历史数据
                        .addItem("退出后不会删除任何历史数据", Color.parseColor("#999999"), true, new SPActionSheet.MenuItemClickListener() {
                            @Override
                            public void onItemClick() {

                            }
                        })
                        .addItem("退出登录", Color.parseColor("#fd493a"), false, new SPActionSheet.MenuItemClickListener() {
                            // Steps run in this order: ask the model to remove the push token, log
                            // out through AccountHelper, stop audio playback, open the login
                            // screen and finish this one, then post "tag_logout" on RxBus for
                            // other subscribers.
                            @Override
                            public void onItemClick() {
                                //移除推送token
                                model.removePushToken();
                                //退出账号
                                AccountHelper.logout();
                                //退出账号，停止音乐服务
                                AudioPlayerService.stop(SettingActivity.this.getActivity());
                                //界面跳转
                                Intent intent = new Intent(getActivity(), LoginActivity.class);

                                startActivity(intent);
                                finish();

                                RxBus.get().post("tag_logout", "");

                            }
                        })
                        .setCancelableOnTouchMenuOutside(true)
                        .show();
                break;
            //清除缓存
            case R.id.rl_clear_cache:
                showDialog();
                break;
            //关于我们
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            //通知消息
            case R.id.rl_notices:
                // The notice list URL carries the current token in its query string and is passed
                // through UrlConfig.at before loading.
                WebViewActivity.action(getActivity(), UrlConfig.at("http://campus-app.example/noticelist?user_type=1&user_client=2&token=" + AccountHelper.getToken()));
                break;
            //修改手机号码
            case R.id.rl_modify_phone_num:
                startActivity(new Intent(SettingActivity.this, ModifyPhoneNumActivity.class));
                break;
            //修改登录密码
            case R.id.rl_modify_password:
                ModifyPassWordActivity.action(getActivity(), 0);
                break;
        }
    }

    /**
     * onDestroy and onResume only delegate to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
