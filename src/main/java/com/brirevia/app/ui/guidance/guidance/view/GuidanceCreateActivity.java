/*
 * Screen for writing a guidance post, and for editing one when it is started with a coach id. It
 * collects a subject, title and content through data binding on GuidanceCreateViewModel, plus a
 * grid of pictures from the album or camera and a grid of recorded voice clips. In edit mode
 * requestData asks GuidanceDetailViewModel for the existing post, and resetModifyUI copies it into
 * the form. The subject list is loaded from the view model the first time it is needed and then
 * kept in subjectBeanList. Publishing checks the form and hands the id, photos and voices to the
 * view model; a successful reply closes the screen and posts an RxBus event.
 */
package com.brirevia.app.ui.guidance.guidance.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.ChooseSubjectAdapter;
import com.brirevia.app.adapter.Picture9Adapter;
import com.brirevia.app.adapter.Voice9Adapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CoachInfoBean;
import com.brirevia.app.bean.SubjectBean;
import com.brirevia.app.databinding.ActivityGuidanceCreateBinding;
import com.brirevia.app.dialog.VoiceRecordDialog;
import com.brirevia.app.ui.guidance.guidance.viewmodel.GuidanceCreateViewModel;
import com.brirevia.app.ui.guidance.guidance.viewmodel.GuidanceDetailViewModel;
import com.brirevia.app.utils.PictrueUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.VoicePlayManager;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.SPActionSheet;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

import java.util.List;

public class GuidanceCreateActivity extends BaseActivity<ActivityGuidanceCreateBinding> implements View.OnClickListener {

    private Picture9Adapter mAdapter;
    GuidanceCreateViewModel viewModel;
    GuidanceDetailViewModel guidanceDetailViewModel;
    private Voice9Adapter parentVoiceAdapter;
    VoicePlayManager voicePlayManager;
    /**
     * Null or empty means a new post. When set, the existing post is loaded for editing and the
     * same id is passed to publish.
     */
    String coachId;

    /**
     * Redraws the voice grid on every playback status report, so each clip's playing state follows
     * the shared player.
     */
    VoicePlayManager.VoicePlayStatusListener voicePlayStatusListener = new VoicePlayManager.VoicePlayStatusListener() {
        @Override
        public void onStatusChanged(String status) {
            super.onStatusChanged(status);
            if (parentVoiceAdapter != null) {
                parentVoiceAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Opens the screen with no coachId, so it starts as a blank new post.
     */
    public static void action(Context context) {
        Intent intent = new Intent(context, GuidanceCreateActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. initBefore reads the id back, and requestData and publish
     * both use it.
     */
    public static void actionModify(Context context, String coachId) {
        Intent intent = new Intent(context, GuidanceCreateActivity.class);
        intent.putExtra("coachId", coachId);
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_guidance_create;
    }


    @Override
    protected void initBefore() {
        super.initBefore();
        coachId = getIntent().getStringExtra("coachId");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The list is only requested when showChooseSubjectDialog finds it null or empty. On
        // success with a non-empty list the dialog is opened again, now with the loaded list.
        // Otherwise nothing is shown.
        viewModel.subjectBean.observe(this, baseBean -> {
            if (baseBean != null && baseBean.isSuccess()) {
                subjectBeanList = baseBean.getData();
                if (subjectBeanList != null && subjectBeanList.size() > 0) {
                    showChooseSubjectDialog();
                }
            }
        });
        // Any reply dismisses the loading that publish showed. Only a success closes the screen
        // and then posts the RxBus event; on failure the form stays open with the user's input.
        viewModel.publishLiveData.observe(this, baseBean -> {
            dismissLoading();
            if (baseBean != null && baseBean.isSuccess()) {
                Common.showToast("发布成功");
                finish();
                RxBus.get().post("TAG_PUBLISH_GUIDANCE_SUCCESS", "TAG_PUBLISH_GUIDANCE_SUCCESS");
            }
        });

        // Edit mode only: fills the form from the fetched post. The loading shown by requestData
        // is dismissed whatever the outcome.
        guidanceDetailViewModel.coachInfoLiveData.observe(this, baseBean -> {
            dismissLoading();
            if (baseBean != null && baseBean.isSuccess()) {
                resetModifyUI(baseBean.getData());
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both view models must exist before initListener registers its observers on them. The
        // detail view model is created directly, while the create view model comes from
        // ViewModelFactory and is bound to the layout together with this click listener.
        guidanceDetailViewModel = new GuidanceDetailViewModel();
        viewModel = ViewModelFactory.provide(this, GuidanceCreateViewModel.class);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        initParentImageRecycler(true);
        // parentVoiceAdapter is created in editable mode and assigned inside the same call, so the
        // status listener and publish can reach it from here on.
        initVoiceRecycler(binding.recyclerViewVoiceParent, parentVoiceAdapter = new Voice9Adapter(true));
    }

    /**
     * Wires a voice grid of four columns. Tapping an add cell opens the recorder, which appends
     * the recorded clip. Tapping any other clip toggles it: if the player reports that file_id as
     * playing it stops, otherwise it plays that clip by url and id. The grid is redrawn right away
     * so the new state shows. Tapping deleteLayout removes the clip at that position.
     */
    private void initVoiceRecycler(RecyclerView recyclerViewVoice, Voice9Adapter voice9Adapter) {
        recyclerViewVoice.setVisibility(View.VISIBLE);
        recyclerViewVoice.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewVoice.setAdapter(voice9Adapter);
        voice9Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.voiceBgImageView == view.getId()) {
                Voice9Adapter.VoiceModel item = voice9Adapter.getItem(position);
                if (item.isAdd) {
                    // 添加录音
                    VoiceRecordDialog.newInstance(new VoiceRecordDialog.RecordCallbackListener() {
                        @Override
                        public void onRecordSuccess(Voice9Adapter.VoiceModel model) {
                            voice9Adapter.addData(model);
                        }
                    }).show(getSupportFragmentManager());
                    return;
                }
                if (voicePlayManager.isPlaying(item.file_id)) {
                    voicePlayManager.stop();
                } else {
                    voicePlayManager.play(item.file_url, item.file_id);
                }
                voice9Adapter.notifyDataSetChanged();

            } else if (R.id.deleteLayout == view.getId()) {
                voice9Adapter.removeUploadVoiceData(position);
            }
        });
    }

    /**
     * Builds a fresh Picture9Adapter, which replaces any earlier one together with its photos. An
     * item with an empty path is the add cell and opens the photo menu. Any other item opens a
     * preview of the uploaded photos at the tapped position, using each LocalMedia path as the
     * image url.
     */
    private void initParentImageRecycler(boolean isEdit) {
        binding.recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewImg.setAdapter(mAdapter = new Picture9Adapter(isEdit));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.fileImageView == view.getId()) {
                if (StringUtils.isEmpty(mAdapter.getItem(position).getPath())) {
                    // 显示添加菜单
                    showPhotoMenu();
                } else {
                    PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<LocalMedia>(mAdapter.getUploadPhotoData()) {
                        @Override
                        protected String geImageUrl(LocalMedia localMedia) {
                            return localMedia.getPath();
                        }
                    });
                }

            } else if (R.id.deleteLayout == view.getId()) {
                mAdapter.removeUploadPhotoData(position);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: album picker, 909: camera capture
        if (resultCode == Activity.RESULT_OK && (188 == requestCode || 909 == requestCode)) {
            // The picker result replaces the grid's whole list rather than adding to it. The album
            // entry in showPhotoMenu passes the current photos to the picker.
            List<LocalMedia> uploadPhotoData = PictureSelector.obtainMultipleResult(data);
            mAdapter.setNewData(uploadPhotoData);
        }
    }

    /**
     * Offers the album or the camera; onActivityResult reads both results by their request codes.
     */
    private void showPhotoMenu() {
        // 弹出菜单
        SPActionSheet.create(this)
                .addItem("从相册选择", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        PictrueUtils.photo(GuidanceCreateActivity.this.getActivity(), GuidanceCreateActivity.this.mAdapter.getUploadPhotoData());
                    }
                })
                .addItem("拍照", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        PictrueUtils.capture(GuidanceCreateActivity.this.getActivity());
                    }
                }).show();

    }

    /**
     * Cached subject list. The subjectBean observer fills it, and every later dialog reuses it
     * without a new request.
     */
    List<SubjectBean> subjectBeanList;

    /**
     * Works in two passes. With no cached list it only requests the subjects and returns, and the
     * observer calls back here once data arrives. With a list it shows a bottom sheet with a
     * three-column grid and the current subjectId preselected. Picking an item stores its id and
     * name in the view model and closes the sheet.
     */
    private void showChooseSubjectDialog() {
        if (subjectBeanList == null || subjectBeanList.size() == 0) {
            viewModel.getSubject();
            return;
        }

        CustomDialog.newInstance(R.layout.dialog_subject_list)
                .setConvertListener(new CustomDialog.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {

                        ChooseSubjectAdapter chooseSubjectAdapter = new ChooseSubjectAdapter();
                        chooseSubjectAdapter.setSelected(viewModel.subjectId.get());
                        chooseSubjectAdapter.setNewData(subjectBeanList);
                        chooseSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                SubjectBean subjectBean = chooseSubjectAdapter.getItem(position);
                                viewModel.subjectId.set(subjectBean.getId());
                                binding.getViewModel().subjectName.set(subjectBean.getName());
                                dialog.dismiss();
                            }
                        });
                        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        recyclerView.setAdapter(chooseSubjectAdapter);

                        holder.getView(R.id.closeLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Clicks come from the layout through binding.setListener; any id not listed here is
        // ignored.
        switch (v.getId()) {
            case R.id.subjectLayout: {
                showChooseSubjectDialog();
                break;
            }
            case R.id.publicBtn: {
                publish();
                break;
            }
        }
    }

    /**
     * Checks the subject, then the title, then the content, and stops at the first empty one with
     * a toast. Only a complete form shows the loading and sends coachId (null for a new post), the
     * photo list and the voice list to the view model. The publishLiveData observer dismisses that
     * loading.
     */
    private void publish() {
        if (StringUtils.isEmpty(viewModel.subjectId.get())) {
            Common.showToast("请选择科目");
            return;
        }
        if (StringUtils.isEmpty(viewModel.title.get())) {
            Common.showToast("请填写标题");
            return;
        }
        if (StringUtils.isEmpty(viewModel.content.get())) {
            Common.showToast("请填写正文内容");
            return;
        }
        showLoading();
        viewModel.publish(coachId, mAdapter.getUploadPhotoData(), parentVoiceAdapter.getUploadVoiceData());
    }

    /**
     * Copies the fetched post into the bound fields and re-enables the content editor. The image
     * grid is rebuilt first, so any photos picked before the reply arrived are dropped. The
     * existing pictures are then loaded with each entry used as is. A null or empty picture or
     * audio list leaves that grid unchanged.
     */
    private void resetModifyUI(CoachInfoBean coachInfoBean) {
        viewModel.subjectId.set(coachInfoBean.subject_id);
        viewModel.subjectName.set(coachInfoBean.subject_name);
        viewModel.title.set(coachInfoBean.coach_title);
        viewModel.content.set(coachInfoBean.coach_content);
        binding.contentEdit.setEnabled(true);

        initParentImageRecycler(true);
        if (coachInfoBean.coach_info_pic != null && coachInfoBean.coach_info_pic.size() > 0) {
            mAdapter.setNewData(coachInfoBean.coach_info_pic, s -> s);
        }

        if (coachInfoBean.coach_info_audio != null && coachInfoBean.coach_info_audio.size() > 0) {
            parentVoiceAdapter.setNewData(coachInfoBean.coach_info_audio);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is a shared singleton. This activity registers its listener here and removes
        // it in onDestroy.
        voicePlayManager = VoicePlayManager.getInstance();
        voicePlayManager.addVoicePlayStatusListener(voicePlayStatusListener);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before stop, so any status report that stop triggers does not
        // reach this closing activity. stop also ends a clip still playing when the screen closes.
        voicePlayManager.removeVoicePlayStatusListener(voicePlayStatusListener);
        voicePlayManager.stop();
        super.onDestroy();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Only edit mode fetches the existing post; a new post has nothing to load.
        if (!StringUtils.isEmpty(coachId)) {
            showLoading();
            guidanceDetailViewModel.coachInfo(coachId);
        }
    }
}
