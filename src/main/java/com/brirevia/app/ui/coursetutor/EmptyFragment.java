/*
 * Blank placeholder page: it inflates fragment_empty, and initView does nothing, so only the
 * static layout is shown.
 */
package com.brirevia.app.ui.coursetutor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentEmptyBinding;

public class EmptyFragment extends BaseFragment<FragmentEmptyBinding> {

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

}
