/*
 * Read-only view of one guidance post and its teacher reply, loaded by coachId through
 * GuidanceDetailViewModel. requestData starts the load, and the coachInfoLiveData observer passes
 * a successful result to resetUI. resetUI fills the text fields and shows or hides the picture
 * grid, the parent voice grid and the reply section, depending on what came back. Both voice grids
 * use the one VoicePlayManager singleton, and its status listener redraws both. Tapping a picture
 * opens it in a preview.
 */
package com.brirevia.app.ui.guidance.guidance.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.Picture9Adapter;
import com.brirevia.app.adapter.Voice9Adapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CoachInfoBean;
import com.brirevia.app.databinding.ActivityGuidanceDetailBinding;
import com.brirevia.app.dialog.VoiceRecordDialog;
import com.brirevia.app.ui.guidance.guidance.viewmodel.GuidanceDetailViewModel;
import com.brirevia.app.utils.VoicePlayManager;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

public class GuidanceDetailActivity extends BaseActivity<ActivityGuidanceDetailBinding> {

    GuidanceDetailViewModel viewModel;
    Voice9Adapter parentVoiceAdapter;
    /**
     * Grid for the reply's clips; it is filled only when the post has a reply.
     */
    Voice9Adapter teacherVoiceAdapter;

    Picture9Adapter mAdapter;
    String coachId;

    VoicePlayManager voicePlayManager;
    /**
     * Redraws both voice grids on each playback status report, since a clip in either grid may
     * have started or stopped.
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

    /**
     * Starts the screen for one post. initBefore reads the id, and requestData sends it.
     */
    public static void action(Context context, String coachId) {
        Intent intent = new Intent(context, GuidanceDetailActivity.class);
        intent.putExtra("coachId", coachId);
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_guidance_detail;
    }


    @Override
    protected void initBefore() {
        super.initBefore();
        coachId = getIntent().getStringExtra("coachId");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Any reply dismisses the loading. Only a success fills the screen; on failure the fields
        // stay as laid out.
        viewModel.coachInfoLiveData.observe(this, baseBean -> {
            dismissLoading();
            if (baseBean != null && baseBean.isSuccess()) {
                resetUI(baseBean.getData());
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The picture adapter and both voice adapters are built in read-only mode. The grids are
        // wired before any data arrives, and resetUI fills them later.
        viewModel = new GuidanceDetailViewModel();
        initParentImageRecycler(false);
        initVoiceRecycler(binding.recyclerViewVoiceParent, parentVoiceAdapter = new Voice9Adapter(false));
        initVoiceRecycler(binding.recyclerViewVoiceTeacher, teacherVoiceAdapter = new Voice9Adapter(false));
    }

    /**
     * Same wiring as on the create screen. Add cells open the recorder, other clips toggle
     * playback by file_id, and the grid is redrawn right after the tap.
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
     * Only items with a non-empty path respond to a tap, opening a preview at that position; this
     * screen has no add menu.
     */
    private void initParentImageRecycler(boolean isEdit) {
        binding.recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewImg.setAdapter(mAdapter = new Picture9Adapter(isEdit));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.fileImageView == view.getId()) {
                if (!StringUtils.isEmpty(mAdapter.getItem(position).getPath())) {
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

    private void resetUI(CoachInfoBean coachInfoBean) {

        // isMine compares the signed-in user's id with the post's parent_id. It only chooses the
        // colour of the subject-and-name line: color_F5821F for the user's own post, color_999999
        // otherwise.
        boolean isMine = AccountHelper.getUserId().equals(coachInfoBean.parent_id);

        binding.titleText.setText(coachInfoBean.coach_title);

        // Joins the subject and the nickname with a bullet; for example, subject A and nickname B
        // give A•B.
        binding.subjectAndNameText.setText(String.format("%s•%s", coachInfoBean.subject_name, coachInfoBean.nickname));
        binding.subjectAndNameText.setTextColor(getResources().getColor(isMine ? R.color.color_F5821F : R.color.color_999999));

        binding.timeText.setText(coachInfoBean.create_time);
        binding.contentEdit.setText(coachInfoBean.coach_content);
        // The content field is an editor that is disabled here, so it only displays text.
        binding.contentEdit.setEnabled(false);

        // A grid is hidden when its list is null or empty, and shown again when it has items.
        if (coachInfoBean.coach_info_pic != null && coachInfoBean.coach_info_pic.size() > 0) {
            mAdapter.setNewData(coachInfoBean.coach_info_pic, s -> s);
            binding.recyclerViewImg.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerViewImg.setVisibility(View.GONE);
        }

        if (coachInfoBean.coach_info_audio != null && coachInfoBean.coach_info_audio.size() > 0) {
            parentVoiceAdapter.setNewData(coachInfoBean.coach_info_audio);
            binding.recyclerViewVoiceParent.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerViewVoiceParent.setVisibility(View.GONE);
        }

        // With no reply, the reply fields are left untouched and the whole replyLayout is hidden
        // below. With a reply, its title reads as a teacher answer followed by the replier's
        // nickname, and its voice grid follows the same show-or-hide rule as the grids above.
        if (coachInfoBean.reply != null) {
            binding.replyTitleText.setText(String.format("老师解答 • %s", coachInfoBean.reply.nickname));
            binding.replyContextEdit.setText(coachInfoBean.reply.coach_info_content);
            binding.replyContextEdit.setEnabled(false);

            if (coachInfoBean.reply.coach_info_audio != null && coachInfoBean.reply.coach_info_audio.size() > 0) {
                teacherVoiceAdapter.setNewData(coachInfoBean.reply.coach_info_audio);
                binding.recyclerViewVoiceTeacher.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerViewVoiceTeacher.setVisibility(View.GONE);
            }
        }

        binding.replyLayout.setVisibility(coachInfoBean.reply != null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the shared player for this screen's lifetime; onDestroy removes the
        // listener and stops playback.
        voicePlayManager = VoicePlayManager.getInstance();
        voicePlayManager.addVoicePlayStatusListener(voicePlayStatusListener);
    }

    @Override
    protected void onDestroy() {
        voicePlayManager.removeVoicePlayStatusListener(voicePlayStatusListener);
        voicePlayManager.stop();
        super.onDestroy();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Unlike the create screen, this one always requests the post, whether or not coachId is
        // set.
        showLoading();
        viewModel.coachInfo(coachId);
    }
}
