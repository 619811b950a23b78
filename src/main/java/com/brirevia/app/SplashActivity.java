/*
 * Shows the splash layout fading in, then sends the user to the guide, the main screen or the
 * login screen. initView starts a 1200 ms linear fade on the root view. When the fade ends,
 * switchPage either goes straight to enterMain or asks the view model for guide images. The
 * observer on the view model's responseBean then picks enterGuide or enterMain. Both exits call
 * finish().
 */
package com.brirevia.app;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.AdImgBaseBean;
import com.brirevia.app.bean.AdImgBean;
import com.brirevia.app.databinding.ActivitySplashBinding;
import com.brirevia.app.ui.account.LoginActivity;
import com.brirevia.app.utils.NetworkDetector;
import com.brirevia.app.utils.Preferences;
import com.brirevia.app.utils.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.renlavex.autoupdata.CheckVersion;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    SplashViewModel viewModel;

    /**
     * Hands the images and the cover timeout to GuideActivity, then finishes the splash so back
     * does not return to it.
     */
    private void enterGuide(ArrayList<AdImgBean> adImgBeans, int cover_timeout) {
        GuideActivity.action(this, adImgBeans, cover_timeout);
        finish();
    }

    /**
     * The stored account record decides the target: signed-in users go to MainActivity, everyone
     * else to LoginActivity.
     */
    private void enterMain() {
        boolean login = AccountHelper.isLogin();
        Intent intent;
        if (login) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private void switchPage() {
        boolean networkAvailable = NetworkDetector.isNetworkAvailable(this);
        boolean checkedAgreementAndPolicy = MyApp.getInstance().isCheckedAgreementAndPolicy();
        // With no network, or with the agreement not accepted, the image request is skipped and
        // the user moves on at once.
        if (!networkAvailable || !checkedAgreementAndPolicy) {
            enterMain();
        } else {
            int guideVersion = Preferences.getInt("GUIDE_VERSION");
            int versionCode = CheckVersion.getVersionCode(getActivity());

            // type 0 when the guide has not been shown for this version yet
            int type;
            // Example: a stored GUIDE_VERSION of 5 and a current version code of 6 give type 0.
            // Once the guide is shown, the observer saves 6, so the next launch of that build
            // sends type 1.
            if (guideVersion != versionCode) {
                type = 0;
            } else {
                type = 1;
            }
            viewModel.getAdImg(type, versionCode);
        }
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .init();

        viewModel = ViewModelFactory.provide(this, SplashViewModel.class);
        binding.setViewModel(viewModel);

        // The root view fades from 10% to full opacity. Routing waits for this fade, so the splash
        // stays visible for at least 1200 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.getRoot(), View.ALPHA, 0.1F, 1F);
        objectAnimator.setDuration(1200);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                switchPage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();

        viewModel.responseBean.observe(this, new Observer<AdImgBaseBean<ArrayList<AdImgBean>>>() {
            @Override
            public void onChanged(@Nullable AdImgBaseBean<ArrayList<AdImgBean>> arrayListAdImgBaseBean) {
                // The guide opens only for a non-null, successful response with at least one
                // image. Any other response falls back to enterMain.
                if (arrayListAdImgBaseBean != null && arrayListAdImgBaseBean.isSuccess()
                        && arrayListAdImgBaseBean.getData().size() > 0) {
                    enterGuide(arrayListAdImgBaseBean.getData(), arrayListAdImgBaseBean.extend.cover_timeout);
                    // The version is saved only when the guide is actually entered. A build whose
                    // guide was never shown keeps requesting type 0.
                    Preferences.saveInt("GUIDE_VERSION", CheckVersion.getVersionCode(getActivity()));
                } else {
                    enterMain();
                }
            }
        });
    }

    /**
     * This is empty and does not call super, so the back key is ignored while the splash decides
     * where to go.
     */
    @Override
    public void onBackPressed() {

    }
}
