package com.brirevia.app.base;

import android.os.Bundle;

/**
 * What a data-binding screen supplies: its layout, then the hooks run once the binding exists.
 */
public interface DataBindingProvider {
    int getLayoutRes();

    void initView(Bundle savedInstanceState);

    void resultData();

    void initListenter();
}
