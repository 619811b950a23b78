/*
 * Question form: the user picks a teacher from a list loaded through AskViewModel, types the
 * question, attaches up to three images and submits with mAskViewModel.ask(). Images are held in
 * three places: mAdapter on the page, mBottomAdapter in a bottom sheet, and the view model's files
 * list. The delete handlers remove the same index from the adapter and from files.
 * onActivityResult passes picker results to PictrueUtils.handResult with this activity as the
 * OnImageCallback. callBack then fills only the sheet. tv_upload copies the sheet's images to the
 * page, and tv_cancel rebuilds files from the page's images.
 */
package com.brirevia.app.ui.coursetutor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.PublishWorkImgListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.ImgBean;
import com.brirevia.app.databinding.ActivityQuizBinding;
import com.brirevia.app.ui.coursetutor.bean.TeacherListBean;
import com.brirevia.app.ui.coursetutor.dialog.ChoiceTeacherDialog;
import com.brirevia.app.ui.coursetutor.viewmodel.AskViewModel;
import com.brirevia.app.utils.ImagePickerUtil;
import com.brirevia.app.utils.PictrueUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.lzy.imagepicker.bean.ImageItem;
import com.syralio.oceans.uits.CommonUtils;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 提问
 */
public class QuizActivity extends BaseActivity<ActivityQuizBinding> implements ImagePickerUtil.OnImageCallback {
    /**
     * Holds the images shown on the page. Its data is replaced with the sheet's list when
     * tv_upload is pressed.
     */
    private PublishWorkImgListAdapter mAdapter;
    /**
     * Created on the first showImgDialog call and reused after that. Its content view is replaced
     * on every show.
     */
    private BottomSheetDialog dialog;
    /**
     * Holds the sheet's working copy of the images and is rebuilt on every showImgDialog call.
     * callBack reads it, so the sheet has to have been opened before a pick result arrives.
     */
    private PublishWorkImgListAdapter mBottomAdapter;
    private File file = null;

    private AskViewModel mAskViewModel;
    /**
     * Starts empty and is replaced by the server's list in initData. While it is empty, tapping
     * the teacher row shows a toast instead of opening the picker.
     */
    private List<TeacherListBean.TerBean> teacherList = new ArrayList<>();

    private void initImage() {
        mAdapter = new PublishWorkImgListAdapter(R.layout.item_publish_homework_img);
        binding.rvLeaveImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvLeaveImg.setAdapter(mAdapter);
        // Deleting removes the same position from the adapter data and from mAskViewModel.files,
        // so the two lists stay in the same order.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                //删除数据
                List<ImgBean> data = mAdapter.getData();
                if (!data.isEmpty()) {
                    data.remove(position);
                    mAskViewModel.files.get().remove(position);
                    mAdapter.setNewData(data);
                }
            } else if (view.getId() == R.id.iv_bg) {
                //预览大图
                PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<ImgBean>(mAdapter.getData()) {
                    // Returns each ImgBean's stored file path, so the preview shows the picked
                    // local images.
                    @Override
                    protected String geImageUrl(ImgBean imgBean) {
                        return imgBean.getPath();
                    }
                });
            }
        });

    }

    /**
     * Attaches the teacher picker, the image button, the text watcher and the submit button. Each
     * of them writes into mAskViewModel or reads from it.
     */
    private void initMake() {

        binding.llCourseAndTeacher.setOnClickListener(view -> {
            ArrayList<String> list = new ArrayList<>();
            // Names are added in teacherList order, so the position the dialog returns indexes
            // straight back into teacherList.
            if (teacherList.size() != 0) {
                for (TeacherListBean.TerBean terBean : teacherList) {
                    list.add(terBean.getTeacher());
                }
                ChoiceTeacherDialog choiceTeacherDialog = new ChoiceTeacherDialog(QuizActivity.this, list);
                choiceTeacherDialog.setOnChoiceListener(position -> {
                    // The id is stored as a string. The submit handler checks it with isStringNull
                    // before checking anything else.
                    mAskViewModel.teacherId.set("" + teacherList.get(position).getId());
                    mAskViewModel.subjects.set(teacherList.get(position).getTeacher());
                    binding.tvCourseAndrTeacherName.setText(teacherList.get(position).getTeacher());
                });
                choiceTeacherDialog.show();
            } else {
                Common.showToast("没有教师可以选择！");
            }

        });

        binding.ivSelectImage.setOnClickListener(view -> {
            //弹出图片选择框
            showImgDialog();
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole text on every edit, so content always matches what the field
                // shows.
                mAskViewModel.content.set(binding.etContent.getText().toString());
            }
        });

        // Checks run in order: teacher first, then question text. ask() runs only when both pass.
        // Images are optional.
        binding.tvSubmit.setOnClickListener(view -> {
            if (CommonUtils.isStringNull(mAskViewModel.teacherId.get())) {
                Common.showToast("请选择教师！");
            } else if (CommonUtils.isStringNull(mAskViewModel.content.get())) {
                Common.showToast("请输入问题！");
            } else {
                mAskViewModel.ask();
            }
        });

    }

    //创建文件夹
    private String isExistDir(String saveDir) throws IOException {
        // mkdirs returns false when the directory already exists or cannot be made. In that case
        // createNewFile tries to create a plain file at that path. The absolute path is returned
        // either way.
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }


    private void showImgDialog() {
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
        }
        View dialog_view = getLayoutInflater().inflate(R.layout.dialog_img_bottom_sheet, null);
        RecyclerView bottom_ry_view = dialog_view.findViewById(R.id.bottom_recycler_view);

        mBottomAdapter = new PublishWorkImgListAdapter(R.layout.item_publish_homework_img);
        bottom_ry_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bottom_ry_view.setAdapter(mBottomAdapter);
        // A new view and adapter are built on each call and seeded with a copy of mAdapter's data.
        // Edits made in the sheet reach the page only when tv_upload is pressed.
        mBottomAdapter.setNewData(new ArrayList<>(mAdapter.getData()));

        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                //删除数据
                List<ImgBean> data = mBottomAdapter.getData();
                if (!data.isEmpty()) {
                    data.remove(position);
                    mAskViewModel.files.get().remove(position);
                    mBottomAdapter.setNewData(data);
                }
            } else if (view.getId() == R.id.iv_bg) {
                //预览大图
                PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<ImgBean>(mBottomAdapter.getData()) {
                    @Override
                    protected String geImageUrl(ImgBean imgBean) {
                        return imgBean.getPath();
                    }
                });
            }
        });

        // The sheet gets the newly inflated view each time, which replaces any earlier one.
        dialog.setContentView(dialog_view);
        dialog.show();
    }

    /**
     * 通过回调方法，图片的集合
     */
    @Override
    public void callBack(List<ImageItem> obj) {
        List<File> files = new ArrayList<>();
        List<ImgBean> data;
        List<ImgBean> imgBeans = new ArrayList<>();

        data = mBottomAdapter.getData();
        int oldLength = data.size();
        int newLength = obj.size();
        int sumLength = oldLength + newLength;
        // The existing sheet images plus the new picks may not exceed three. For example, 1
        // existing image and 3 picks give sumLength 4: a toast is shown, and addLength 2 keeps
        // only the first two picks. With 3 existing images, addLength is 0 and nothing is added.
        int addLength = 3 - oldLength;

        // New beans go after the existing ones, in the same order their files are appended to
        // mAskViewModel.files.
        imgBeans.addAll(data);
        if (sumLength <= 3) {
            for (ImageItem imageItem : obj) {
                try {
                    if (imageItem.path.endsWith("png") || imageItem.path.endsWith("PNG")) {

                    }
                    // Each picked path becomes both a File for the view model and an ImgBean whose
                    // path the adapters display.
                    file = new File(imageItem.path);

                    files.add(file);
                    ImgBean imgBean = new ImgBean(R.drawable.image_head);
                    imgBean.setPath(file.getPath());
                    imgBeans.add(imgBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            Common.showToast("最多三张");
            if (addLength > 0) {

                // Picks are taken from the front of obj, so the later selections are the ones
                // dropped.
                for (int i = 0; i < addLength; i++) {
                    ImageItem imageItem = obj.get(i);
                    try {
                        if (imageItem.path.endsWith("png") || imageItem.path.endsWith("PNG")) {

                        }
                        file = new File(imageItem.path);

                        files.add(file);
                        ImgBean imgBean = new ImgBean(R.drawable.image_head);
                        imgBean.setPath(file.getPath());
                        imgBeans.add(imgBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Common.showToast("图片路径损坏");
                    }

                }
            }
        }
        mAskViewModel.files.get().addAll(files);
        // Only the sheet's adapter is updated here. mAdapter keeps its old images until tv_upload
        // is pressed.
        mBottomAdapter.setNewData(imgBeans);
    }

    /**
     * Handles the sheet's buttons, matched by view id.
     */
    public void doclick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel resets the picked files to the images already in the main list before closing the sheet.
                ArrayList<File> kept = new ArrayList<>();
                for (ImgBean imgBean : mAdapter.getData()) {
                    kept.add(new File(imgBean.getPath()));
                }
                mAskViewModel.files.set(kept);
                dialog.cancel();
                break;
            case R.id.tv_upload:
                //将bottomAdapter的data数据设置给mAdapter
                mAdapter.setNewData(mBottomAdapter.getData());
                dialog.dismiss();

                break;
            case R.id.tv_photo:
                // Opening the gallery is blocked once the sheet holds three images. Picks that go
                // past the limit are trimmed later in callBack.
                if (mBottomAdapter.getData().size() == 3) {
                    Common.showToast("最多选择三张");
                } else {
                    PictrueUtils.photo(getActivity());
                }
                break;
            case R.id.tv_camera:
                // Uses the same three-image limit as the gallery button.
                if (mBottomAdapter.getData().size() == 3) {
                    Common.showToast("最多选择三张");
                } else {
                    PictrueUtils.capture(getActivity());
                }
                break;
        }
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_quiz;
    }

    //拿到activity回调的值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to PictrueUtils.handResult, with this activity as the image
        // callback.
        super.onActivityResult(requestCode, resultCode, data);
        PictrueUtils.handResult(requestCode, resultCode, data, this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // initData runs first: it creates mAskViewModel and starts loading teachers before the
        // listeners that write to the view model are attached.
        initData();

        initMake();

        initImage();
    }

    public void initData() {
        mAskViewModel = ViewModelFactory.provide(this, AskViewModel.class);

        // When the result is non-null, this fills the student name, class, number and avatar, and
        // replaces teacherList, which enables the teacher picker.
        mAskViewModel.teacherListBean.observe(this, teacherListBean -> {

            if (teacherListBean != null) {

                binding.tvStudentName.setText(teacherListBean.getData().getNickname());
                binding.tvClass.setText(teacherListBean.getData().getClassX());
                binding.tvNumber.setText(teacherListBean.getData().getNumber());
                ImageLoader.loadImage(binding.ivHeadView, teacherListBean.getData().getAvatar());
                teacherList = teacherListBean.getData().getTer();

            }
        });
        // Starts the load after its observer has been registered.
        mAskViewModel.getTeacherList();

        mAskViewModel.askResultBean.observe(this, askResultBean -> {
            // dismissLoading runs on every result. A non-null result shows a success toast and
            // closes the screen; a null one leaves the form open.
            dismissLoading();
            if (askResultBean != null) {
                Common.showToast("提问成功！");
                finish();
            }
        });

    }
}
