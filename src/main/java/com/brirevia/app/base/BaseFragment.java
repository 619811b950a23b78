package com.brirevia.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

/**
 * The fragments' base: NewBaseFragment's binding, loading dialog and keyboard, plus initListener,
 * run after initView, initListenter and resultData.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends NewBaseFragment<B> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    protected void initListener() {
    }

    /**
     * Binds the view model's data to the views; the fragments that have it call it themselves.
     */
    public void initData() {
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
