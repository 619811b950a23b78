/*
 * Deprecated screen that only supplies activity_collection_list to BaseActivity; its view setup
 * and onResume hooks add nothing beyond the superclass, and the paging helper field is never
 * assigned here.
 */
package com.brirevia.app.ui.main.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityCollectionListBinding;
import com.syralio.oceans.pagingload.PagingLoadHelper;

@Deprecated
public class CollectionListActivity extends BaseActivity<ActivityCollectionListBinding> {
    private PagingLoadHelper helper;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_collection_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
