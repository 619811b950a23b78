/*
 * Abstract activity base that binds a data-binding layout, publishes its lifecycle on an Rx
 * subject and offers loading-dialog and keyboard helpers. onCreate runs in a fixed order: it
 * cancels ScreenUtils adaptation, locks portrait below API 26, tints the status bar, calls
 * initBefore, binds getLayoutRes() into binding, calls initView, optionally joins RxBus, emits
 * CREATE and calls resultData. Last, it reports app start to the push SDK if the user accepted the
 * agreement and policy. Later callbacks emit their own events, and bindToLifecycle turns DESTROY
 * into a stop signal for Rx streams.
 */
package com.brirevia.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.hwangjr.rxbus.RxBus;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.message.PushAgent;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public abstract class NewBaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements DataBindingProvider {
    /**
     * BehaviorSubject replays the latest event to each new subscriber, and every callback here
     * emits its event after its super call.
     */
    public BehaviorSubject<LifecycleEvent> subject = BehaviorSubject.create();
    /**
     * Set in onCreate right after initBefore, so it is still null inside initBefore.
     */
    protected T binding;

    private QMUITipDialog tipDialog;

    //Activity初始化要用到的东西
    protected void initBefore() {

    }

    private static float sNocompatDensity;
    private static float sNocompatScaledDesity;

    private static void setCustomDensity(Activity activity, final Application application) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (sNocompatDensity == 0) {
            sNocompatDensity = appDisplayMetrics.density;
            sNocompatScaledDesity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNocompatScaledDesity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });

            final float targetDensity = appDisplayMetrics.widthPixels / 500; // 设计图的宽
            final float targetScaleDensity = targetDensity * (sNocompatScaledDesity / sNocompatDensity);
            final int targetDensityDpi = (int) (160 * targetDensity);

            appDisplayMetrics.density = targetDensity;
            appDisplayMetrics.scaledDensity = targetScaleDensity;
            appDisplayMetrics.densityDpi = targetDensityDpi;

            final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
            activityDisplayMetrics.density = targetDensity;
            activityDisplayMetrics.scaledDensity = targetScaleDensity;
            activityDisplayMetrics.densityDpi = targetDensityDpi;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void setNo500(boolean no500) {
        isNo500 = no500;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Undoes ScreenUtils density adaptation before any layout is inflated; onResume repeats it
        // whenever the activity returns to the front.
        ScreenUtils.cancelAdaptScreen(this);

        //禁止横屏
        if (Build.VERSION.SDK_INT < 26) {
            // Portrait is forced from code only below API 26; later versions skip this call.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        //Activity初始化
        initBefore();
        //初始化DataBinding
        binding = android.databinding.DataBindingUtil.setContentView(this, getLayoutRes());

        // Runs after binding is set, so it can use binding; savedInstanceState is null on a first
        // launch.
        initView(savedInstanceState);

        // onDestroy reads registerBus() again to unregister, so it must return the same value for
        // the activity's whole life.
        if (registerBus()) {
            RxBus.get().register(this); // 注册事件
        }

        subject.onNext(LifecycleEvent.CREATE);

        // Called after CREATE, so a stream bound here with bindToLifecycle already has that event
        // replayed to it.
        resultData();


        //友盟推送
        if (MyApp.getInstance().isCheckedAgreementAndPolicy()) {
            PushAgent.getInstance(this).onAppStart();
        }
    }

    /**
     * 获取状态栏高度.
     */
    public int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform's status_bar_height dimension is missing,
        // which leaves the result at 0 pixels.
        int statusBarHeight = 0;
        Resources res = getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * Not called by onCreate: a subclass calls it to lay content under the status bar, using the
     * translucent-status flag below API 21 or QMUI's full transparency from 21 on.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        else {
            QMUIStatusBarHelper.translucent(this); // 全透明实现
        }
    }

    // 是否注册事件分发
    protected boolean registerBus() {
        return false;
    }


    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // skipWhile drops CREATE, RESUME, PAUSE and STOP, so takeUntil completes the stream on the
        // first DESTROY or DETACH. Example: when bound in resultData, the replayed CREATE is
        // dropped, later PAUSE and STOP are dropped too, and DESTROY from onDestroy ends the
        // stream. This method's own T is separate from the class's binding type.
        return tObservable -> tObservable.takeUntil(subject.skipWhile(lifecycleEvent -> lifecycleEvent != LifecycleEvent.DESTROY && lifecycleEvent != LifecycleEvent.DETACH));
    }

    @Override
    public void onPause() {
        super.onPause();
        subject.onNext(LifecycleEvent.PAUSE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        subject.onNext(LifecycleEvent.RESUME);

        ScreenUtils.cancelAdaptScreen(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        subject.onNext(LifecycleEvent.STOP);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerBus())
            RxBus.get().unregister(this);

        // Emitted after super.onDestroy and the bus unregistration; it ends every stream composed
        // with bindToLifecycle.
        subject.onNext(LifecycleEvent.DESTROY);
    }

    /**
     * Empty by default; onCreate calls it as its last hook before the push report.
     */
    @Override
    public void resultData() {

    }

    @Override
    public void initListenter() {

    }


    private boolean is500 = true;
    private boolean isNo500 = false;

    public void setIs500(boolean is) {
        is500 = is;
    }


    /**
     * Each call dismisses any earlier dialog, then builds a new one and keeps only that one, so
     * dismissLoading closes the latest.
     */
    public void showLoading(CharSequence tip) {
        dismissLoading();
        tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(tip)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create(true);
        tipDialog.show();
    }

    public void dismissLoading() {
        // tipDialog stays set after dismissal, so repeat calls re-dismiss the same dialog; it is
        // null only before the first showLoading.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * 强制弹开键盘
     *
     * @param mEtKeyWord 输入框
     */
    public void showSoftInput(EditText mEtKeyWord) {
        // Focus is requested first because the input method only shows for the view that holds
        // focus.
        mEtKeyWord.setFocusable(true);
        mEtKeyWord.setFocusableInTouchMode(true);
        mEtKeyWord.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtKeyWord, 0);
    }

    /**
     * 强制弹开键盘
     *
     * @param mEtKeyWord 输入框
     */
    public void showSoftInputFromWindow(Activity activity, EditText mEtKeyWord) {
        mEtKeyWord.setFocusable(true);
        mEtKeyWord.setFocusableInTouchMode(true);
        mEtKeyWord.requestFocus();
        // Also sets the given activity's window to keep the keyboard visible whenever it gains
        // focus; the show request itself still goes through this activity's input method manager.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtKeyWord, 0);
    }

    public void hideSoftKeyBoard() {
        // 隐藏
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The decor view's window token closes the keyboard for this window, whichever field has
        // focus.
        imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
    }
}
