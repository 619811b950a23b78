/*
 * Drives the leave request form: the user picks a leave type, start and end times, a reason,
 * photos and copy recipients, then submits them through AskFroLeavePageViewModel. Form values live
 * in the view model's observable fields, but the visible labels are set by hand on the binding, so
 * each change writes to both. The leave type list is fetched the first time the type row is tapped
 * and then kept in leaveTypeList. A successful submit clears the form and asks the hosting
 * AskLeaveHomeActivity to switch to the record page. Photo and copy-recipient results come back
 * through onActivityResult.
 */
package com.brirevia.app.ui.askleavev2;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.Picture9Adapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.LeaveTypeBean;
import com.brirevia.app.databinding.FragmentAskForLeavePageBinding;
import com.brirevia.app.ui.askleave.AddApproverActivity;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.PictrueUtils;
import com.brirevia.app.utils.TimeUtil;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.EnterLayout;
import com.brirevia.app.widget.pickerview.PickerUtil;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldarel.app.common.ui.SPActionSheet;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我要请假
 */
public class AskForLeavePageFragment extends BaseFragment<FragmentAskForLeavePageBinding> implements View.OnClickListener {
    /**
     * Holds the chosen photos; an item whose path is empty opens the photo menu when tapped
     * instead of a preview.
     */
    private Picture9Adapter mAdapter;
    /**
     * Stays null until a type request succeeds, so after a failed request the next tap on the type
     * row requests again.
     */
    private List<LeaveTypeBean> leaveTypeList;
    private AskFroLeavePageViewModel viewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ask_for_leave_page;
    }


    @Override
    protected void initListener() {
        // Second half of the lazy load started in showLeaveTypeDialog: on success it caches the
        // list and calls the dialog again, which now finds the list and shows the picker. On any
        // failure it only hides loading and shows the server message when a response exists.
        viewModel.LeaveTypeBeanData.observe(this, resource -> {
            dismissLoading();
            if (resource == null || !resource.isSuccess() || resource.getData() == null) {
                if (resource != null) {
                    showToast(resource.getMessage());
                }
                return;
            }
            leaveTypeList = resource.getData();
            showLeaveTypeDialog();
        });
       // Handles the result of goLeave; the cast below assumes the fragment is hosted by
       // AskLeaveHomeActivity.
       viewModel.leaveData.observe(this, resource -> {
           dismissLoading();
           if(resource!=null&& resource.isSuccess()){
               showToast("提交成功");
               clear();
               ((AskLeaveHomeActivity)getActivity()).changeToLeaveRecordPage();
           } else if(null !=resource){
               showToast(resource.getMessage());
           }


       });
    }

    /**
     * Resets the view model fields and also each label, because the labels do not follow the
     * fields on their own; the leave type goes back to the same 0 the view model starts with.
     */
    private void clear() {
        viewModel.leaveType.set(0);
        viewModel.startTime.set("");
        viewModel.endTime.set("");
        viewModel.timeSpace.set("");
        viewModel.check.set("");
        viewModel.copy.set("");
        binding.elType.setContent("请选择");
        binding.elStartTime.setContent("请选择");
        binding.elEndTime.setContent("请选择");
        binding.elTimeLength.setContent("");
        binding.etContent.setText("");
        mAdapter.clearUploadData();
        binding.tvAddCopyPeople.setText("");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Every observer and click handler below reads this instance.
        viewModel = ViewModelFactory.provide(this, AskFroLeavePageViewModel.class);
        binding.setListener(this);
        initImage();
    }


    private void initImage() {
        // Photos are laid out four per row.
        binding.rvLeaveImg.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter = new Picture9Adapter(true);
        binding.rvLeaveImg.setAdapter(mAdapter);
        // The same child click serves both the image and its delete button, told apart by the
        // clicked view's id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.fileImageView == view.getId()) {
                if (StringUtils.isEmpty(mAdapter.getItem(position).getPath())) {
                    //相册或者拍照
                    showPhotoMenu();
                } else {
                    // The preview opens at the tapped position over the adapter's upload list and
                    // shows each item by its local path.
                    PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<LocalMedia>(mAdapter.getUploadPhotoData()) {
                        @Override
                        protected String geImageUrl(LocalMedia media) {
                            return media.getPath();
                        }
                    });
                }
            } else if (R.id.deleteLayout == view.getId()) {
                mAdapter.removeUploadPhotoData(position);
            }
        });
    }

    /**
     * Two-step flow: with no cached list it shows loading and requests the types, and the
     * LeaveTypeBeanData observer calls back here once they arrive.
     */
    private void showLeaveTypeDialog() {
        //==========选择请假类型===========
        if (leaveTypeList == null) {
            showLoading("");
            viewModel.getLeaveType();
            return;
        }
        ArrayList<String> stringList = new ArrayList<>();
        // Preselects the entry whose type equals the current leaveType; for types [1, 2, 3] and
        // leaveType 2 the picker opens on index 1, and with no match it opens on index 0.
        int item = 0;
        for (int i = 0; i < leaveTypeList.size(); i++) {
            LeaveTypeBean typeBean = leaveTypeList.get(i);
            stringList.add(typeBean.getValue());
            if (viewModel.leaveType.get() == typeBean.getType()) {
                item = i;
            }
        }
        OptionsPickerView pvOptions = PickerUtil.getDefaultPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes leaveTypeList directly because stringList was filled in the
                // same order.
                LeaveTypeBean typeBean = leaveTypeList.get(options1);
                binding.elType.setContent(typeBean.getValue());
                viewModel.leaveType.set(typeBean.getType());
            }
        }).setTitleText("请假类型").build();
        pvOptions.setSelectOptions(item);
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }

    private void showPhotoMenu() {
        SPActionSheet.create(getActivity())
                .addItem("从相册选择", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        // The gallery is given the current upload list; the camera entry below is
                        // not.
                        PictrueUtils.photo(getActivity(), mAdapter.getUploadPhotoData());
                    }
                })
                .addItem("拍照", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        PictrueUtils.capture(getActivity());
                    }
                })
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so request code 188 counts only with result code -1, while 909
        // counts for any result code.
        if (-1 == resultCode && 188 == requestCode ||
                909 == requestCode) {
            //图片选择器回调
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            // The returned selection replaces the adapter data rather than being appended.
            mAdapter.setNewData(localMedias);
        } else if (22 == requestCode) {
            //添加抄送人
            if (data != null) {
                // Request code 22 is the one used when opening AddApproverActivity in onClick. The
                // ids go into copy, which is later sent as copy_person; the names are only
                // displayed.
                viewModel.copy.set(data.getStringExtra("COPYIDS"));
                binding.tvAddCopyPeople.setText(data.getStringExtra("COPYNAMESS"));
            }
        }
    }


    //选择时间
    private void showSelectTimeDialog(EnterLayout view, ObservableField<String> field) {
        // Serves both time rows: the picker starts from the field's current text, and a chosen
        // date is checked against the other row only when that row already has a value.
        PickerUtil.getyyyyMMddHHmmTimePickerBuilder(getActivity(),
                String.format("选择%s", view.getSubject()),
                new StringBuilder(field.get()),
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times = "";
                        //判断开始时间和结束时间的逻辑
                        long start = TimeUtil.timeStrToSecond(viewModel.startTime.get(), "yyyy-MM-dd HH:mm");
                        long endTime = TimeUtil.timeStrToSecond(viewModel.endTime.get(), "yyyy-MM-dd HH:mm");
                        long selectTime = date.getTime();
                        // Picking a start time when an end exists rejects any start later than the
                        // end; otherwise it recomputes the span from the new start to the stored
                        // end.
                        if (view == binding.elStartTime && !StringUtils.isEmpty(viewModel.endTime.get())) {
                            if (selectTime > endTime) {
                                showToast("请假结束时间不能在开始时间之前！");
                                // Returning here skips field.set below, so the previously chosen
                                // time stays.
                                return;
                            } else {
                                // date.getTime() is in milliseconds and the difference is divided
                                // by 1000 before formatting; for example, 09:00 to 11:30 is
                                // 9,000,000 ms, which becomes 9000 here.
                                long space = (endTime - selectTime) / 1000;
                                times = TimeUtil.getSpace(space);
                                viewModel.timeSpace.set(times);
                                binding.elTimeLength.setContent(times);
                            }
                        } else if (view == binding.elEndTime && !StringUtils.isEmpty(viewModel.startTime.get())) {
                            if (selectTime < start) {
                                showToast("请假结束时间不能在开始时间之前！");
                                return;
                            } else {
                                long space = (selectTime - start) / 1000;
                                times = TimeUtil.getSpace(space);
                                viewModel.timeSpace.set(times);
                                binding.elTimeLength.setContent(times);
                            }
                        }
                        // The time is stored only after passing the check; the span is left
                        // untouched when the other row is still empty.
                        String dateStr = DateUtils.longTime2StringTime(date.getTime(), "yyyy-MM-dd HH:mm");
                        field.set(dateStr);
                        view.setContent(field.get());
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.el_type://请假类型
                showLeaveTypeDialog();
                break;
            case R.id.el_startTime://开始时间
                showSelectTimeDialog(binding.elStartTime, viewModel.startTime);
                break;
            case R.id.el_endTime://结束时间
                showSelectTimeDialog(binding.elEndTime, viewModel.endTime);
                break;
            case R.id.btn_submit://提交申请
                // Checks run in a fixed order (type, start, end, reason), and only the first
                // failing one is reported.
                String content = binding.etContent.getText().toString();
                if (viewModel.leaveType.get() < 0) {
                    showToast("请选择请假类型");
                } else if (viewModel.startTime.get().length() == 0) {
                    showToast("请选择请假开始时间");
                } else if (viewModel.endTime.get().length() == 0) {
                    showToast("请选择请假结束时间");
                } else if (content.isEmpty()) {
                    showToast("请填写请假理由");
                } else {
                    showLoading("");
                    // Loading is dismissed by the leaveData observer when the response arrives.
                    viewModel.goLeave(content,mAdapter.getUploadPhotoData());
                }
                break;
            case R.id.ll_add_copy_people:
                intent = new Intent(getActivity(), AddApproverActivity.class);
                // Sends the current copy ids; the chosen ids and names come back under request
                // code 22 in onActivityResult.
                intent.putExtra("copy", viewModel.copy.get());
                startActivityForResult(intent, 22);
                break;
            default:

                break;
        }
    }
}
