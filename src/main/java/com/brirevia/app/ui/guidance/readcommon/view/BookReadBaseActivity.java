/*
 * Base reading screen that hosts the page view, a top bar and a bottom operation panel, leaving
 * the book model and the top-bar menu to subclasses. Setup applies the stored brightness and wires
 * the bars, then builds the PageLoader from the page view and registers a receiver that forwards
 * battery level and minute ticks to it. Touches on the page pass through a listener: while the top
 * bar is visible, a touch or page turn only closes the controls, and a centre tap toggles them.
 * Setting changes from the operation panel are compared with the stored settings and sent to the
 * loader. onDestroy unregisters the receiver and closes the book.
 */
package com.brirevia.app.ui.guidance.readcommon.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityBookReadBinding;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;
import com.brirevia.app.ui.guidance.readcommon.page.PageLoader;
import com.brirevia.app.ui.guidance.readcommon.page.PageView;
import com.brirevia.app.ui.guidance.readcommon.page.SystemBarUtils;
import com.brirevia.app.ui.guidance.readcommon.set.ReadSettingInfo;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityBrightness;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityReadInfo;
import com.renlavex.utils.CommonUtils;

/**
 * getBookModel is called twice during setup, once for the operation panel data and once to build
 * the page loader.
 */
public abstract class BookReadBaseActivity extends BaseActivity<ActivityBookReadBinding>
        implements ReadOperationView.Listener {


    /**
     * Created in initPageLoader. The receiver and onDestroy null-check it, but onSelectChapter and
     * onDetailOperationViewChange use it directly.
     */
    protected PageLoader mPageLoader;

    /**
     * The battery level comes from the "level" extra and defaults to 0 when absent. TIME_TICK
     * arrives once a minute, so the clock shown on the page is refreshed.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction()
                    .equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                if(mPageLoader!=null)
                mPageLoader.updateBattery(level);
            }
            // 监听分钟的变化
            else if (intent.getAction()
                    .equals(Intent.ACTION_TIME_TICK)) {
                if(mPageLoader!=null)
                mPageLoader.updateTime();
            }
        }
    };

    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_book_read;
    }

    /**
     * The receiver is registered last, after mPageLoader exists. ACTION_BATTERY_CHANGED is sticky,
     * so its current value is delivered on registration and reaches the loader at once.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initDefaultStyle();
        initPageLoader();
        registerReceiver();
    }


    /**
     * Only a positive stored lightValue is applied; 0 or below leaves the brightness as it is. The
     * menu button is shown only when hasMenu() is true.
     */
    private void initDefaultStyle() {
        if (UtilityReadInfo.getSingleReadSettingInfo().lightValue > 0) {
            UtilityBrightness.setAppScreenBrightness(this, UtilityReadInfo.getSingleReadSettingInfo().lightValue);
        }
        binding.topBar.findViewById(R.id.titleBarLayout).setBackgroundResource(R.color._f0f0);
        binding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        binding.topBar.getTvRight().setVisibility(hasMenu()?View.VISIBLE:View.GONE);
        binding.readOperationView.setActivity(this);
        binding.readOperationView.setListener(this);
        binding.readOperationView.setData(getBookModel());
        // Starts the slide-out animations at startup, so the status bar hides and both bars are
        // GONE once the animations end.
        hideOperation();
    }


    protected abstract IBookInfo getBookModel();

    protected abstract boolean hasMenu();

    protected abstract void showMenu();

    private void initPageLoader() {
        // On API levels 11 to 17 the page view draws on a software layer; other versions keep the
        // default layer type.
        if (Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= 11) {
            binding.pvDiContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mPageLoader = binding.pvDiContent.getPageLoader(getBookModel());
        mPageLoader.setActivity(this);
        mPageLoader.dataInitSuccess();
        binding.pvDiContent.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // Top bar visibility stands for whether the controls are open. While they are
                // open, the first touch only starts closing them and reports false to the page
                // view.
                if (binding.topBar.getVisibility() == View.VISIBLE) {
                    hideOperation();
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void center() {
                // Rapid repeated centre taps are dropped, so one toggle is not immediately
                // followed by its reverse.
                if (!CommonUtils.isFastDoubleClick())
                    showOrHideOperation();
            }

            @Override
            public boolean allowPrePage() {
                // The same rule applies to turning pages: with the controls open, a back or
                // forward gesture closes them instead of turning the page.
                if (binding.topBar.getVisibility() == View.VISIBLE) {
                    hideOperation();
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public boolean allowNextPage() {
                if (binding.topBar.getVisibility() == View.VISIBLE) {
                    hideOperation();
                    return false;
                } else {
                    return true;
                }
            }

            @Override
           public void cancel() {
            }

            @Override
            public void nextPage() {

            }

            @Override
            public void prePage() {

            }

        });
    }

    /**
     * Both actions are system broadcasts received through this runtime registration, which
     * onDestroy undoes.
     */
    private void registerReceiver() {
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(mReceiver, intentFilter);
    }


    /**
     * Each show or hide call overwrites its field, so when both bars animate only the last loaded
     * animation is kept.
     */
    private Animation showAnimation;
    private Animation hideAnimation;

    /**
     * Cancels the view's previous animation before loading a new one. The status bar is shown only
     * after the slide-in ends.
     */
    private void showAnimation(int resId, final View view) {
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        showAnimation = AnimationUtils.loadAnimation(this, resId);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SystemBarUtils.showUnStableStatusBar(getActivity());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setVisibility(View.VISIBLE);
        view.startAnimation(showAnimation);
    }

    /**
     * The status bar hides as the slide-out begins. The view is set to GONE only when the
     * animation ends, so it stays drawn while sliding.
     */
    private void hideAnimation(int resId, final View view) {
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        hideAnimation = AnimationUtils.loadAnimation(this, resId);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                SystemBarUtils.hideStableStatusBar(getActivity());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(hideAnimation);
    }

    /**
     * There are three cases. If the controls are hidden, the menu list is rebuilt and both bars
     * slide in. If they are shown with a submenu open, only the submenu closes and the bars stay.
     * If they are shown with no submenu, both bars slide out.
     */
    private void showOrHideOperation() {
        if (binding.topBar.getVisibility() == View.VISIBLE) {
            if (binding.readOperationView.isShowMenuContent()) {
                binding.readOperationView.hideAllMenuContent();
            } else {
                hideOperation();
            }
        } else {
            binding.readOperationView.initMenuList();
            // The operation panel itself is made visible, while the animations run on the top bar
            // and on the toolbar inside the panel.
            binding.readOperationView.setVisibility(View.VISIBLE);

            showAnimation(R.anim.slide_top_in, binding.topBar);
            showAnimation(R.anim.slide_bottom_in, binding.readOperationView.getToolBar());
        }
    }

    /**
     * Any exception from closing the menus or starting the animations is printed and not rethrown.
     */
    private void hideOperation() {
        try {
            binding.readOperationView.hideAllMenuContent();
            hideAnimation(R.anim.slide_top_out, binding.topBar);
            hideAnimation(R.anim.slide_bottom_out, binding.readOperationView.getToolBar());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar is re-hidden only when the controls are closed. The hide is posted 500 ms
        // later through a Handler on the thread running onResume.
        if (binding.topBar.getVisibility() != View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SystemBarUtils.hideStableStatusBar(getActivity());
                }
            }, 500);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The receiver is an anonymous inner class holding this activity, so it is unregistered here
     * to match the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        if (mPageLoader != null) mPageLoader.closeBook();
    }

    /**
     * A null chapter is ignored. With hide set to false the controls stay open while the chapter
     * opens by its id.
     */
    @Override
    public void onSelectChapter(IBookCharpter item, boolean hide) {
        if (item == null) {
            return;
        }
        if (hide) {
            hideOperation();
        }
        mPageLoader.openChapter(item.getCharpterId());
    }

    /**
     * Only the first differing field is acted on, checked in this order: lightType, frontSize,
     * lineSpaceScaleIndex, pageAnimType, lightValue. For example, if both lightType and frontSize
     * differ, only resetBgColor runs. A line-spacing change also goes to resetFrontSize, and a
     * page-mode change also closes the controls.
     */
    @Override
    public void onDetailOperationViewChange(ReadSettingInfo readSettingInfo) {
        if (readSettingInfo == null) {
            return;
        }
        try {
            ReadSettingInfo localInfo = UtilityReadInfo.getNewReadSettingInfo();
            if (localInfo.lightType != readSettingInfo.lightType) {
                mPageLoader.resetBgColor(readSettingInfo);
            } else if (localInfo.frontSize != readSettingInfo.frontSize) {
                mPageLoader.resetFrontSize(readSettingInfo);
            } else if (localInfo.lineSpaceScaleIndex != readSettingInfo.lineSpaceScaleIndex) {
                mPageLoader.resetFrontSize(readSettingInfo);
            } else if (localInfo.pageAnimType != readSettingInfo.pageAnimType) {
                mPageLoader.resetPageMode(readSettingInfo);
                hideOperation();
            } else if (localInfo.lightValue != readSettingInfo.lightValue) {
                UtilityBrightness.setAppScreenBrightness(this, readSettingInfo.lightValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
