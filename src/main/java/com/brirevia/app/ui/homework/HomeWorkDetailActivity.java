/*
 * Shows one homework item fetched by id and lets a parent confirm it and then submit a note,
 * photos and voice recordings. initView binds HomeWorkDetailViewModel, sets up the read-only grid
 * of assignment photos, and observes three results: the detail result goes to initUI, while the
 * confirm and submit results update the screen. initUI reads is_confirm, the presence of a confirm
 * record, is_submit and is_finish to choose which sections show, and creates the parent photo,
 * parent voice and teacher voice grids in editable or read-only mode. Button clicks reach the view
 * model through onClick. The VoicePlayManager obtained in onCreate is shared by both voice grids,
 * and its status listener refreshes them until onDestroy detaches it.
 */
package com.brirevia.app.ui.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.Picture9Adapter;
import com.brirevia.app.adapter.Voice9Adapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.HomeWorkDetail2Bean;
import com.brirevia.app.databinding.ActivityHomeWorkDetailsBinding;
import com.brirevia.app.dialog.VoiceRecordDialog;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.PictrueUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.VoicePlayManager;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.SPActionSheet;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkDetailActivity extends BaseActivity<ActivityHomeWorkDetailsBinding> implements View.OnClickListener {
    /**
     * Read-only grid holding the assignment's own images; the detail observer fills it.
     */
    private Picture9Adapter mAdapter;
    /**
     * Parent photo grid, created by initParentImageRecycler only when initUI reaches a submission
     * branch; onClick, showPhotoMenu and onActivityResult rely on it existing by then.
     */
    private Picture9Adapter mAdapter2;
    /**
     * Parent voice grid, editable before submission and read-only after; null until initUI creates
     * it.
     */
    private Voice9Adapter parentVoiceAdapter;
    /**
     * Teacher voice-comment grid, created only when the confirm record has audio_deal entries.
     */
    private Voice9Adapter teacherVoiceAdapter;

    /**
     * Starts the screen for the given homework id; an Activity caller gets it through
     * startActivityForResult with request code 88, so it is called back when this screen finishes,
     * while any other Context can only start it plainly.
     */
    public static void action(Context context, String homeworkId) {
        Intent intent = new Intent(context, HomeWorkDetailActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 88);
        } else
            context.startActivity(intent);
    }

    @Override
    protected boolean registerBus() {
        return false;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_home_work_details;
    }

    /**
     * Sets the id on the view model before homeWorkDetails() is called below, because the fetch
     * needs it.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        HomeWorkDetailViewModel viewModel = ViewModelFactory.provide(this, HomeWorkDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        viewModel.homeWorkId.set(getIntent().getStringExtra("homeworkId"));

        // Four columns, as in every grid on this screen.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(mAdapter = new Picture9Adapter(false));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Preview opens only for a tapped image with a non-empty path, starting at the tapped
            // position and paging through the whole upload list.
            if (R.id.fileImageView == view.getId() && !StringUtils.isEmpty(mAdapter.getItem(position).getPath())) {
                PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<LocalMedia>(mAdapter.getUploadPhotoData()) {
                    @Override
                    protected String geImageUrl(LocalMedia item) {
                        return item.getPath();
                    }
                });
            }
        });

        // When the response or its data is null the screen stays as it is; a null image list
        // leaves the assignment grid with its previous content.
        viewModel.dataReduceLiveData.observe(this, it -> {
            if (it != null && it.getData() != null) {
                initUI(it.getData());
                if (it.getData().getHwInfo().getImgs() != null) {
                    // Each image URL is wrapped in a LocalMedia with only the path set, so the
                    // same adapter and preview code serve remote URLs and locally picked files.
                    List<LocalMedia> mLocalMedia = new ArrayList<>();
                    for (String url : it.getData().getHwInfo().getImgs()) {
                        LocalMedia mediaModel = new LocalMedia();
                        mediaModel.setPath(url);
                        mLocalMedia.add(mediaModel);
                    }
                    mAdapter.setNewData(mLocalMedia);
                }
            }
        });
        viewModel.homeWorkDetails();

        // Handles the confirm result: hides the loading started in onClick, and on success shows a
        // centred custom toast ("confirmed").
        viewModel.baseBeanDataReduceLiveData.observe(this, it -> {
            dismissLoading();
            if (it != null && it.isSuccess()) {
                //如果有数据显示成功
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.custom_toast,
                        null);
                TextView title = (TextView) layout.findViewById(R.id.toast_content);
                title.setText("已经确认");
                Toast toast = new Toast(getApplicationContext());
                //设置显示位置
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                //设置延时 Toast.LENGTH_LONG长 Toast.LENGTH_SHORT短
                toast.setDuration(Toast.LENGTH_LONG);
                //获取到加载的toastView
                toast.setView(layout);
                toast.show();
                // Shows the confirmed row with the current user's nickname at once, then fetches
                // the details again so initUI rebuilds the sections that depend on the new confirm
                // record.
                binding.llQueren.setVisibility(View.VISIBLE);
                binding.tvQueren.setVisibility(View.GONE);
                binding.tvParentName.setText("家长：" + AccountHelper.getUserNick());
                viewModel.homeWorkDetails();
            }
        });
        // Handles the submit result: on success shows a "submitted" toast, locks the note field,
        // shows the submitter's name, then closes the screen, so these view changes are only
        // briefly visible.
        viewModel.submitHomeWorkData.observe(this, it -> {
            dismissLoading();
            if (it != null && it.isSuccess()) {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.custom_toast,
                        null);
                TextView title = (TextView) layout.findViewById(R.id.toast_content);
                title.setText("提交成功");
                Toast toast = new Toast(getApplicationContext());
                //设置显示位置
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                //设置延时 Toast.LENGTH_LONG长 Toast.LENGTH_SHORT短
                toast.setDuration(Toast.LENGTH_LONG);
                //获取到加载的toastView
                toast.setView(layout);
                toast.show();
                binding.etNote.setEnabled(false);
                binding.llSubmit.setVisibility(View.VISIBLE);
                binding.tvSubmit.setVisibility(View.GONE);
                binding.tvSubmitParentName.setText("家长：" + AccountHelper.getUserNick());
                finish();
            }
        });

    }

    /**
     * Builds the parent voice grid; with isEdit true an add tile can record new clips and delete
     * buttons remove them.
     */
    private void initParentVoiceRecycler(boolean isEdit) {
        binding.recyclerViewVoiceParent.setVisibility(View.VISIBLE);
        binding.recyclerViewVoiceParent.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewVoiceParent.setAdapter(parentVoiceAdapter = new Voice9Adapter(isEdit));
        parentVoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.voiceBgImageView == view.getId()) {
                Voice9Adapter.VoiceModel voiceModel = parentVoiceAdapter.getItem(position);
                // The add tile opens the recording dialog, and each successful recording is
                // appended to this grid; any other tile plays its clip.
                if (voiceModel.isAdd) {
                    //录制语音
                    VoiceRecordDialog.newInstance(new VoiceRecordDialog.RecordCallbackListener() {
                        @Override
                        public void onRecordSuccess(Voice9Adapter.VoiceModel record) {
                            parentVoiceAdapter.addData(record);
                        }
                    }).show(getSupportFragmentManager());
                } else {
                    //播放语音
                    if (voicePlayManager.isPlaying(voiceModel.file_id)) {
                        voicePlayManager.stop();
                    } else {
                        voicePlayManager.play(voiceModel.file_url, voiceModel.file_id);
                    }
                    // Refreshes right away so the tiles show the new playing state; the status
                    // listener refreshes again on later player changes.
                    parentVoiceAdapter.notifyDataSetChanged();
                }
            } else if (R.id.deleteLayout == view.getId()) {
                parentVoiceAdapter.removeUploadVoiceData(position);
            }
        });
    }

    /**
     * Builds the teacher's voice-comment grid, which only plays clips; it has no add tile or
     * delete handling.
     */
    private void initTeacherVoiceRecycler(boolean isEdit) {
        binding.recyclerViewVoiceTeacher.setVisibility(View.VISIBLE);
        binding.recyclerViewVoiceTeacher.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewVoiceTeacher.setAdapter(teacherVoiceAdapter = new Voice9Adapter(isEdit));
        teacherVoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.voiceBgImageView == view.getId()) {
                Voice9Adapter.VoiceModel voiceModel = teacherVoiceAdapter.getItem(position);
                if (voicePlayManager.isPlaying(voiceModel.file_id)) {
                    voicePlayManager.stop();
                } else {
                    voicePlayManager.play(voiceModel.file_url, voiceModel.file_id);
                }
                teacherVoiceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the parent photo grid; in edit mode an entry with an empty path opens the photo menu,
     * and other entries open a preview.
     */
    private void initParentImageRecycler(boolean isEdit) {
        binding.recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewImg.setAdapter(mAdapter2 = new Picture9Adapter(isEdit));
        mAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.fileImageView == view.getId()) {
                if (StringUtils.isEmpty(mAdapter2.getItem(position).getPath()))
                    showPhotoMenu();
                else
                    PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<LocalMedia>(mAdapter2.getUploadPhotoData()) {
                        @Override
                        protected String geImageUrl(LocalMedia item) {
                            return item.getPath();
                        }
                    });
            } else if (R.id.deleteLayout == view.getId()) {
                mAdapter2.removeUploadPhotoData(position);
            }
        });
    }

    /**
     * Sets the header, text and time, then picks one of four section layouts from the confirm and
     * submit flags.
     */
    private void initUI(HomeWorkDetail2Bean detailBean) {
        //设置作业头像
        String subject = String.valueOf(detailBean.getHwInfo().getName());
        // Without a subject picture, the icon comes from the subject name: Chinese, maths and
        // English each have their own drawable, and anything else uses the general one. The else
        // further down belongs to this outer if, so a non-empty picture URL is loaded as a rounded
        // image instead.
        if (detailBean.getHwInfo().getS_pic() == null || detailBean.getHwInfo().getS_pic().equals(""))
            if (subject.equals("语文")) {
                binding.ivHeadImg.setImageResource(R.drawable.yws);
            } else if (subject.equals("数学")) {
                binding.ivHeadImg.setImageResource(R.drawable.sxs);
            } else if (subject.equals("英语")) {
                binding.ivHeadImg.setImageResource(R.drawable.yys);
            } else {
                binding.ivHeadImg.setImageResource(R.drawable.zhs);
            }
        else
            ImageLoader.loadRoundImage1(binding.ivHeadImg, detailBean.getHwInfo().getS_pic());
        binding.tvTitle.setText(detailBean.getHwInfo().getTitle());
        binding.tvContent.setText(detailBean.getHwInfo().getContent());
        // The creation time is multiplied by 1000 before formatting, so a stored 1500 is passed on
        // as 1500000.
        binding.tvTime.setText("发布：" + DateUtils.longTime2StringTime(detailBean.getHwInfo().getCreate_time() * 1000, "yyy-MM-dd HH:mm"));
        binding.tvTeacher.setText(detailBean.getHwInfo().push_name);
        //如果需要确认
        if (detailBean.getHwInfo().getIs_confirm() == 1) {
            //如果已确认
            if (detailBean.getConfirm() != null) {
                //显示已经确认的姓名
                binding.llQueren.setVisibility(View.VISIBLE);
                binding.tvQueren.setVisibility(View.GONE);
                binding.tvParentName.setText("家长：" + detailBean.getConfirm().getNickname());

                // Once confirmed, the commit area is shown and the submitted-name row is hidden
                // until the submit state is known.
                binding.llSubmit.setVisibility(View.GONE);
                binding.llCommit.setVisibility(View.VISIBLE);
                //如果需要提交
                if (detailBean.getHwInfo().getIs_submit() == 1) {
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                    //如果已经提交了
                    if (detailBean.getConfirm().getIs_finish() == 1) {
                        binding.commitHWTitleText.setVisibility(View.VISIBLE);
                        binding.commitNoteTitleText.setVisibility(View.GONE);
                        // A saved note is shown locked with its hint cleared; an empty note hides
                        // the field.
                        if (!StringUtils.isEmpty(detailBean.getConfirm().getHw_note())) {
                            binding.etNote.setText(detailBean.getConfirm().getHw_note());
                            binding.etNote.setEnabled(false);
                            binding.etNote.setHint("");
                        } else {
                            binding.etNote.setVisibility(View.GONE);
                        }
                        binding.commitImgTitleText.setVisibility(View.GONE);
                        // The photo grid is created read-only only when pictures exist; the
                        // identity mapper passes the URL strings to the adapter unchanged.
                        if (detailBean.getConfirm().getHw_pic() != null && detailBean.getConfirm().getHw_pic().size() > 0) {
                            initParentImageRecycler(false);
                            mAdapter2.setNewData(detailBean.getConfirm().getHw_pic(), s -> s);
                        } else {
                            binding.recyclerViewImg.setVisibility(View.GONE);
                        }
                        binding.commitVoiceTitleText.setVisibility(View.GONE);
                        if (detailBean.getConfirm().audio_submit != null && detailBean.getConfirm().audio_submit.size() > 0) {
                            initParentVoiceRecycler(false);
                            parentVoiceAdapter.setNewData(detailBean.getConfirm().audio_submit);
                        } else {
                            binding.recyclerViewVoiceParent.setVisibility(View.GONE);
                        }


                        binding.llSubmit.setVisibility(View.VISIBLE);
                        binding.tvSubmit.setVisibility(View.GONE);
                        // The submit button gives way to the submitter's name from the confirm
                        // record.
                        binding.tvSubmitParentName.setText("家长：" + detailBean.getConfirm().sub_nickname);
                        //是否需要老师处理
                        binding.tvPostilTitle.setVisibility(detailBean.getConfirm().getIs_deal() == 1 ? View.VISIBLE : View.GONE);
                        binding.llPostil.setVisibility(detailBean.getConfirm().getIs_deal() == 1 ? View.VISIBLE : View.GONE);
                        //老师批注
                        if (!StringUtils.isEmpty(detailBean.getConfirm().postil)) {
                            binding.etPostil.setEnabled(false);
                            binding.etPostil.setHint("");
                            binding.etPostil.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.etPostil.setText(detailBean.getConfirm().postil);
                        } else {
                            binding.etPostil.setVisibility(View.GONE);
                        }
                        //老师评语-语音
                        if (detailBean.getConfirm().audio_deal != null && detailBean.getConfirm().audio_deal.size() > 0) {
                            initTeacherVoiceRecycler(false);
                            teacherVoiceAdapter.setNewData(detailBean.getConfirm().audio_deal);
                        } else {
                            binding.recyclerViewVoiceTeacher.setVisibility(View.GONE);
                        }

                    }
                    //未提交
                    else {
                        // Not yet submitted: the note is editable, and both parent grids are
                        // created in edit mode. The submit button is shown, and onClick then uses
                        // the adapters created here.
                        binding.commitHWTitleText.setVisibility(View.GONE);
                        binding.etNote.setEnabled(true);
                        initParentImageRecycler(true);
                        initParentVoiceRecycler(true);
                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        binding.llSubmit.setVisibility(View.GONE);
                    }
                } else {
                    // Confirmed but no submission needed: only the confirmed row remains.
                    binding.llCommit.setVisibility(View.GONE);
                    binding.tvSubmit.setVisibility(View.GONE);
                    binding.llSubmit.setVisibility(View.GONE);
                }
            } else {
                // Confirmation needed but not done: only the confirm button shows.
                binding.tvQueren.setVisibility(View.VISIBLE);
                binding.llQueren.setVisibility(View.GONE);
                binding.llCommit.setVisibility(View.GONE);
                binding.tvSubmit.setVisibility(View.GONE);
                binding.llSubmit.setVisibility(View.GONE);
            }
        } else {
            // No confirmation needed: every confirm and submit control is hidden.
            binding.tvQueren.setVisibility(View.GONE);
            binding.llQueren.setVisibility(View.GONE);
            binding.llCommit.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.GONE);
            binding.llSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //班级选择
        if (requestCode == 10051 && resultCode == 10052) {
            if (data != null) {
                String class_id = data.getStringExtra("class_id");
                String className = data.getStringExtra("class_name");
                binding.getViewModel().grade.set(className);
                binding.getViewModel().gradeId.set(class_id);
            }
        }
        //选择图片
        else if (resultCode == RESULT_OK && (188 == requestCode || 909 == requestCode)) {
            //获取图片选择的返回
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            mAdapter2.setNewData(selectList);
        }
    }

    /**
     * Offers album selection, which passes the current upload list to the picker, or the camera;
     * both results come back through onActivityResult.
     */
    private void showPhotoMenu() {
        SPActionSheet.create(this)
                .addItem("从相册选择", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        PictrueUtils.photo(getActivity(), mAdapter2.getUploadPhotoData());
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows loading, which the confirm observer hides when the result arrives.
            case R.id.tv_queren:
                showLoading("加载中...");
                binding.getViewModel().confirmHomeWork();
                break;
            case R.id.tv_Submit://提交
                showLoading("提交中...");
                // Sends the note text with the current photo and voice upload lists; the loading
                // dialog is hidden by the submit observer.
                String note = binding.etNote.getText().toString();
                binding.getViewModel().submitHomeWork(note, mAdapter2.getUploadPhotoData(), parentVoiceAdapter.getUploadVoiceData());
                break;
        }
    }

    /**
     * Shared player obtained from getInstance in onCreate; both voice grids use it to play and
     * stop clips.
     */
    VoicePlayManager voicePlayManager;
    /**
     * On every player status change, redraws whichever voice grids exist; null checks cover
     * screens where initUI never created one.
     */
    VoicePlayManager.VoicePlayStatusListener voicePlayStatusListener = new VoicePlayManager.VoicePlayStatusListener() {
        @Override
        public void onStatusChanged(String status) {
            super.onStatusChanged(status);
            if (parentVoiceAdapter != null) {
                parentVoiceAdapter.notifyDataSetChanged();
            }
            if (teacherVoiceAdapter != null) {
                teacherVoiceAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the listener after super.onCreate so the grids can follow playback for the
        // life of the screen.
        voicePlayManager = VoicePlayManager.getInstance();
        voicePlayManager.addVoicePlayStatusListener(voicePlayStatusListener);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before stop(), so a status change raised by stopping does not
        // reach this screen's adapters; stopping also keeps a clip from playing on after the
        // screen closes.
        voicePlayManager.removeVoicePlayStatusListener(voicePlayStatusListener);
        voicePlayManager.stop();
        super.onDestroy();
    }
}
