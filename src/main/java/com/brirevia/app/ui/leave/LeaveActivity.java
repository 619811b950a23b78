/*
 * Leave entry screen: one option opens the ask-for-leave form and the other opens
 * ApplicationRecordActivity. A red dot shows when the launching intent sets has_red_dot. It is
 * hidden once the record screen is opened and nothing in this activity shows it again.
 */
package com.brirevia.app.ui.leave;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityLeaveBinding;
import com.brirevia.app.ui.askleave.AskForLeaveActivity;

public class LeaveActivity extends BaseActivity<ActivityLeaveBinding> implements View.OnClickListener {
    private boolean has_red_dot = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_leave;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        // Defaults to false when the intent carries no extra, so the dot stays hidden.
        has_red_dot = getIntent().getBooleanExtra("has_red_dot", false);
        if (has_red_dot) {
            binding.viewRedDot.setVisibility(View.VISIBLE);
        } else {
            binding.viewRedDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ask_for_leave:
                startActivity(new Intent(this, AskForLeaveActivity.class));
                break;

            case R.id.ll_ask_record:
                Intent intent = new Intent(this, ApplicationRecordActivity.class);
                startActivity(intent);
                // The dot is hidden after the record screen starts; INVISIBLE keeps its layout
                // space.
                binding.viewRedDot.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
