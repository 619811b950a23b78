/*
 * Abstract fragment base that inflates a data-binding layout and offers loading-dialog and
 * keyboard helpers. onCreateView cancels ScreenUtils adaptation on the host activity and inflates
 * getLayoutRes(). onViewCreated then calls initView, initListenter and resultData in that order,
 * optionally registers with RxBus and finally caches the input method manager. Bus registration is
 * undone in onDestroyView, so it follows the view's lifecycle rather than the fragment's.
 */
package com.brirevia.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.hwangjr.rxbus.RxBus;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 基类Fragment
 */

public abstract class NewBaseFragment<T extends ViewDataBinding> extends Fragment implements DataBindingProvider {
    protected T binding;

    private QMUITipDialog tipDialog;

    protected InputMethodManager im;


    public NewBaseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenUtils.cancelAdaptScreen(getActivity());
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListenter();
        resultData();

        if (registerBus()) {
            RxBus.get().register(this); // 注册事件
        }

        // Cached last, so hideSoftKeyBoard would find im null if called from initView,
        // initListenter or resultData.
        im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenUtils.cancelAdaptScreen(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onViewCreated, so a fragment whose view is recreated
        // registers again; registerBus() must return the same value throughout.
        if (registerBus())
            RxBus.get().unregister(this);
    }

    @Override
    public void resultData() {

    }

    @Override
    public void initListenter() {

    }

    // 是否注册事件分发
    protected boolean registerBus() {
        return false;
    }

    private boolean is500;

    public boolean isIs500() {
        return is500;
    }

    public void setIs500(boolean is) {
        is500 = is;
    }

    public void showLoading(CharSequence tip) {
        dismissLoading();
        // Uses getActivity() as context, so the fragment must be attached; any earlier dialog was
        // dismissed just before.
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setTipWord(tip)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create(true);
        tipDialog.show();
    }

    public void dismissLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    public void hideSoftKeyBoard() {
        // 隐藏
        im.hideSoftInputFromWindow(getActivity().getWindow().peekDecorView().getWindowToken(), 0);
    }

}
