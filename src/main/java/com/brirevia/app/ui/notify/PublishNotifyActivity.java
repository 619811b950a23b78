/*
 * Screen for writing a notice. The bound PublishNotifyViewModel holds the grade, title, content
 * and receipt fields, and a tap on the top bar's right button sends them. The grade comes back
 * from ChooseGradeActivity through onActivityResult. The receipt choice comes from a bottom sheet
 * whose buttons are handled by doClick. A loading indicator is shown when publishing starts and
 * hidden when the publish LiveData emits.
 */
package com.brirevia.app.ui.notify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityPublishNotifyBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.example.zhouwei.library.CustomPopWindow;

public class PublishNotifyActivity extends BaseActivity<ActivityPublishNotifyBinding>
        implements View.OnClickListener {

    /**
     * Created once in initView and reused; onClick sets a freshly inflated sheet layout before
     * each show.
     */
    private BottomSheetDialog mBottomDialog;

    protected PublishNotifyViewModel mPublishNotifyViewModel;

    private CustomPopWindow mCustomPopWindow;

    private void handleLogic(View contentView) {

    }

    /**
     * Anchors the popup under the content field, offset 20 pixels down and 0 across.
     */
    private void showPopMenu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        //处理popWindow 显示内容
        handleLogic(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create()
                .showAsDropDown(binding.actPublishTvContent, 0, 20);//显示PopupWindow
    }

    /**
     * Every branch closes the sheet only if it is showing. The yes and no branches also store the
     * choice as the text "是" or "否", which publish later turns into "1" or "0".
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_cancel:
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    mBottomDialog.cancel();
                }
                break;
            case R.id.dialog_tv_yes:
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    mBottomDialog.cancel();
                }
                mPublishNotifyViewModel.receipt.set("是");
                break;
            case R.id.dialog_tv_no:
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    mBottomDialog.cancel();
                }
                mPublishNotifyViewModel.receipt.set("否");
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_notify;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListner(this);
        // Set before the listeners below are attached, so the click handlers can use it.
        mPublishNotifyViewModel = ViewModelFactory.provide(this, PublishNotifyViewModel.class);
        binding.setViewModel(mPublishNotifyViewModel);
        // Any emission, success or failure, only hides the loading indicator; the result itself is
        // not inspected here.
        mPublishNotifyViewModel.publishNotifyLiveData.observe(this, resultBean -> {
            dismissLoading();
        });

        mBottomDialog = new BottomSheetDialog(this);

        // Loading is shown before the request so the indicator covers it; each tap sends a new
        // publish request.
        binding.topBar.setOnRightClickListener(v -> {
            showLoading("发布中");
            mPublishNotifyViewModel.publish();
        });

        // Replaces the text-selection menu with R.menu.main. onActionItemClicked returns false, so
        // taps on those items are reported as unhandled.
        binding.actPublishTvContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            //自定义ActionMode的回调，有点类似于Dialog Fragment之类的回调
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(R.menu.main,menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 10051 paired with result 10052, so any other result code from the
        // chooser leaves grade and gradeId unchanged.
        if (requestCode == 10051 &&
                resultCode == 10052 &&
                data != null) {
            String gradeId = data.getStringExtra("class_id");
            String grade = data.getStringExtra("class_name");
            binding.getViewModel().grade.set(grade);
            binding.getViewModel().gradeId.set(gradeId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_publish_fl_grade:
                // Request code 10051 is the one onActivityResult checks before reading class_id
                // and class_name back.
                Intent intent = new Intent(PublishNotifyActivity.this, ChooseGradeActivity.class);
                startActivityForResult(intent, 10051);
                break;
            case R.id.act_publish_tv_receipt:
                // Inflated anew on each tap and set as the sheet's content, replacing the previous
                // view.
                View view = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null);
                mBottomDialog.setContentView(view);
                mBottomDialog.show();
                break;
        }
    }
}
