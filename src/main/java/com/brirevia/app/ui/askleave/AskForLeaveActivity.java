/*
 * Collects a leave request: type, start and end time, a computed duration, a reason, copy
 * recipients and photos. It then submits everything through AskForLeaveViewModel. Leave types load
 * once at start into mLeaveTypeBean and feed the type picker. The end-time picker checks the end
 * against the start and computes timeLength. Copy recipients come back from AddApproverActivity
 * through onActivityResult, and photos come from PictureSelector into Picture9Adapter. btn_submit
 * checks the required fields in order before calling goLeave, and a leaveData reply whose message
 * matches closes the screen.
 */
package com.brirevia.app.ui.askleave;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brirevia.app.R;
import com.brirevia.app.adapter.Picture9Adapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.LeaveTypeBean;
import com.brirevia.app.databinding.ActivityAskForLeaveBinding;
import com.brirevia.app.dialog.AlertListDialog;
import com.brirevia.app.dialog.TimeSelectDialog.SelectDateAndTimeDialog;
import com.brirevia.app.utils.PictrueUtils;
import com.brirevia.app.utils.TimeUtil;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.SPActionSheet;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

import java.util.ArrayList;
import java.util.List;

public class AskForLeaveActivity extends BaseActivity<ActivityAskForLeaveBinding> implements View.OnClickListener {
    private String start_time;
    private String end_time;
    /**
     * -1 means no type has been chosen yet. Submit rejects any negative value.
     */
    private int leaveType = -1;
    private String timeLength;
    private AskForLeaveViewModel viewModel;
    private String pic;
    private String reason;
    /**
     * Both start empty, so submit sends empty strings when no recipients have been picked.
     */
    private String check = "";
    private String copy = "";
    /**
     * These constants must match AddApproverActivity's, because results are matched on these tags
     * and read with these keys.
     */
    public static final String CHECKIDS = "CHECKIDS";
    public static final int CHECKTAG = 11;
    public static final String CHECKNAMES = "CHECKNAMESS";

    public static final String COPYIDS = "COPYIDS";
    public static final String COPYNAMES = "COPYNAMESS";

    public static final int COPYTAG = 22;
    private List<LeaveTypeBean> mLeaveTypeBean;
    private Picture9Adapter mAdapter;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_ask_for_leave;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Starts as an empty list, so tapping the type field before the type response arrives
        // builds an empty picker instead of failing.
        mLeaveTypeBean = new ArrayList<>();
        viewModel = ViewModelFactory.provide(this, AskForLeaveViewModel.class);
        binding.setViewModel(viewModel);
        // Click handlers in the layout send their clicks to onClick below.
        binding.setListener(this);
        observe();
        initImage();
        // The type request is sent after observe(), so its response lands in mLeaveTypeBean.
        viewModel.LeaveType();
    }

    private void initImage() {
        binding.rvLeaveImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvLeaveImg.setAdapter(mAdapter = new Picture9Adapter(true));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.fileImageView == view.getId()) {
                // An item with an empty path opens the photo menu. Otherwise a preview opens at
                // the tapped position over the uploaded photo list.
                if (StringUtils.isEmpty(mAdapter.getItem(position).getPath())) {
                    showPhotoMenu();
                } else {
                    PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<LocalMedia>(mAdapter.getUploadPhotoData()) {
                        @Override
                        protected String geImageUrl(LocalMedia data) {
                            return data.getPath();
                        }
                    });
                }
            } else if (R.id.deleteLayout == view.getId()) {
                mAdapter.removeUploadPhotoData(position);
            }
        });

    }

    private void observe() {
        viewModel.leaveData.observe(this, bean -> {
            if (null != bean) {
                // The screen closes only when the message equals "sucess" exactly. Any other reply
                // leaves the form open with no notice.
                if (bean.getMessage().equals("sucess")) {
                    Common.showToast("已提交!");
                    this.finish();
                }
            }
        });
        //请假分类接口
        viewModel.LeaveTypeBeanData.observe(this, listBaseBean -> {
            if (null != listBaseBean && null != listBaseBean.getData()) {
                // The whole list is replaced. A null body or null data keeps the previous list.
                mLeaveTypeBean = listBaseBean.getData();
            }
        });
    }

    /**
     * 显示请假类型选择弹窗
     */
    private void showLabelAlert(String[] mTypeOrTimes, final int type) {
        AlertDialog.Builder listBuilder = new AlertListDialog.ListBuilder(this)
                .setDividerColorRes(R.color.list_divide_line)
                .setDividerHeightRes(R.dimen.height_divider)
                .setNegativeButton("取消",null)
                .setTitle("")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setItems(mTypeOrTimes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Only type 1 (the leave-type list) acts on a pick. The which index maps
                        // back into mLeaveTypeBean because the labels were built from it in the
                        // same order.
                        if (type == 1) {//请假类型
                            binding.elType.setContent(mLeaveTypeBean.get(which).getValue());
                            leaveType = mLeaveTypeBean.get(which).getType();
                        }

                    }
                });
        AlertDialog alertDialog = listBuilder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(
                R.drawable.dialog_background
        );
        //获取到dialog的取消按钮
        final Button cancle = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancle.setBackgroundResource(R.drawable.shape_button_background); //背景

        cancle.setPadding(0, 0, 0, 0);   //位置调整



        // The cast relies on the button's parent being a LinearLayout.
        LinearLayout.LayoutParams pl = (LinearLayout.LayoutParams) cancle.getLayoutParams();
        cancle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);    // 字体大小
        cancle.setTextColor(cancle.getResources().getColor(R.color.white));
        pl.gravity = Gravity.CENTER;
        pl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The margins are raw pixels, while the height is scaled by density. For example, at
        // density 3.0 the height becomes 35 × 3 = 105 px.
        pl.setMargins(50, 5, 50, 5);
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        pl.height = (int) (35 * dm.density);    //   设置高度
        cancle.setLayoutParams(pl);
    }

    private void showPhotoMenu() {
        SPActionSheet.create(this)
                .addItem("从相册选择", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        // The current upload list is passed so the selector starts with those
                        // photos already chosen.
                        PictrueUtils.photo(getActivity(), mAdapter.getUploadPhotoData());
                    }
                })
                .addItem("拍照", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        PictrueUtils.capture(getActivity());
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two branches match on request code and ignore the result code. A null intent, such
        // as after leaving with Back, keeps the earlier values.
        if (CHECKTAG == requestCode) {
            if (null == data) return;
            check = data.getStringExtra(CHECKIDS);
            binding.tvAddApprover.setText(data.getStringExtra(CHECKNAMES));
        } else if (COPYTAG == requestCode) {
            if (null == data) return;
            copy = data.getStringExtra(COPYIDS);
            binding.tvAddCopyPeople.setText(data.getStringExtra(COPYNAMES));
        } else if (resultCode == Activity.RESULT_OK && (PictureConfig.CHOOSE_REQUEST == requestCode || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The selector's result replaces the adapter's whole list rather than adding to it.
            mAdapter.setNewData(selectList);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.el_type:
                // Labels are built in mLeaveTypeBean's order, so the index picked in the dialog
                // maps back to the same bean.
                String[] types = new String[mLeaveTypeBean.size()];
                for (int i = 0; i < mLeaveTypeBean.size(); i++) {
                    types[i] = mLeaveTypeBean.get(i).getValue();
                }
                showLabelAlert(types, 1);
                break;
            case R.id.el_startTime:
                SelectDateAndTimeDialog mSelectDateAndTimeDialog = new SelectDateAndTimeDialog(this);
                mSelectDateAndTimeDialog.show();
                mSelectDateAndTimeDialog.setListener(new SelectDateAndTimeDialog.onDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date, String time) {
                        binding.elStartTime.setContent(date + " " + time);
                        // The start is stored as "date time". The end picker later parses it with
                        // the "yyyy-MM-dd HH:mm" pattern.
                        start_time = date + " " + time;
                    }
                });
                break;
            case R.id.el_endTime:
                SelectDateAndTimeDialog nSelectDateAndTimeDialog = new SelectDateAndTimeDialog(this);
                nSelectDateAndTimeDialog.show();
                nSelectDateAndTimeDialog.setListener(((date, time) -> {
                    // An end time can only be taken once a start exists. Until then, the pick is
                    // dropped with a toast.
                    if (StringUtils.isEmpty(start_time)) {
                        Common.showToast("请选择请假开始时间");
                        return;
                    }
                    long startTime = TimeUtil.timeStrToSecond(start_time, "yyyy-MM-dd HH:mm");
                    long endTime = TimeUtil.timeStrToSecond(date + " " + time, "yyyy-MM-dd HH:mm");
                    // Only a negative difference is rejected, so an end equal to the start is
                    // accepted and gives a zero duration.
                    if (endTime - startTime < 0) {
                        Common.showToast("请假结束时间不能在开始时间之前！");
                        return;
                    }
                    // end_time is stored only after the check passes, so a rejected pick keeps the
                    // earlier end time.
                    end_time = date + " " + time;
                    binding.elEndTime.setContent(date + " " + time);
                    //将开始时间转化成时间戳
                    String startStamp = TimeUtil.date2TimeStamp(start_time, "yyyy-MM-dd HH:mm");
                    //将结束时间换算成时间戳
                    String endStamp = TimeUtil.date2TimeStamp(end_time, "yyyy-MM-dd HH:mm");
                    //计算时间长度
                    long time_length = Long.parseLong(endStamp) - Long.parseLong(startStamp);
                    //装换成天数小时数
                    timeLength = TimeUtil.getSpace(time_length);
                    binding.elTimeLength.setContent(timeLength);
                }));

                break;
            case R.id.ll_add_copy_people:
                // The current copy ids go along as the "copy" extra. The picked ids come back in
                // onActivityResult under COPYTAG.
                startActivityForResult(new Intent(this, AddApproverActivity.class).putExtra("copy", copy), COPYTAG);
                break;
            case R.id.btn_submit:
                reason = binding.etContent.getText().toString();
                // Fields are checked in order, and only the first missing one is reported.
                if (leaveType < 0) {
                    Common.showToast("请选择请假类型");
                } else if (StringUtils.isEmpty(start_time)) {
                    Common.showToast("请选择请假开始时间");
                } else if (StringUtils.isEmpty(end_time)) {
                    Common.showToast("请选择请假结束时间");
                } else if (reason.isEmpty()) {
                    Common.showToast("请填写请假理由");
                } else {

                    // leaveType goes as text. timeLength is whatever the last valid end-time pick
                    // computed.
                    viewModel.goLeave(leaveType + "", start_time, end_time,
                            reason, check, timeLength, copy, pic, mAdapter.getUploadPhotoData());
                }

                break;
        }
    }

}
