/*
 * Lets the user view and edit their profile. On each resume, except the one that follows a picker
 * result, it asks the view model to fetch the profile, and the observer fills the avatar,
 * nickname, sex, phone and address views. Tapping the avatar opens a gallery-or-camera sheet. The
 * picked image returns through onActivityResult, is compressed into a new file and uploaded, with
 * a loading indicator shown until the upload observer fires. Tapping sex opens a dialog that
 * writes the view model's mSex2, and the save button posts the profile and closes the screen when
 * the server reports success.
 */
package com.brirevia.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMyInforBinding;
import com.brirevia.app.dialog.SelectSexDialog;
import com.brirevia.app.utils.PictrueUtils;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.utils.ViewModelFactory;
import com.renlavex.utils.BitmapUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.SPActionSheet;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class MyInforActivity extends BaseActivity<ActivityMyInforBinding> implements View.OnClickListener {
    private MyInforViewModel mMyInforViewModel;
    /**
     * Local cut path of the last picked image, loaded into the head view once the upload reports
     * success.
     */
    private String imageHead = "";
    /**
     * Compressed copy of the picked image that is handed to the upload request.
     */
    private File file=null;
    private String mNickName;
    private String mAvatar;
    /**
     * Sex code from the loaded profile; 1 is shown as 男 and any other value as 女.
     */
    private int mSex;
    /**
     * Set by every activity result so that the following onResume skips one reload; onResume
     * clears it again.
     */
    private boolean mSkipReload;

    /**
     * Tries to create saveDir and its parents. When mkdirs returns false, for instance because the
     * directory already exists, it attempts createNewFile on the same path and logs any
     * IOException. The absolute path is returned whatever either call did.
     */
    private String isExistDir(String saveDir) {
        File downloadFile = new File(saveDir);
        boolean mkdirs = downloadFile.mkdirs();
        if (!mkdirs) {
            try {
                downloadFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_infor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        mMyInforViewModel = ViewModelFactory.provide(this,MyInforViewModel.class);
        binding.setViewModel(mMyInforViewModel);
        // Fills the form from a loaded profile; a null response or null data leaves the views as
        // they were. When offline, the head view gets a local drawable instead of the avatar URL.
        mMyInforViewModel.mMyInforLiveData.observe(this,myInforBeanBaseBean -> {
            if (myInforBeanBaseBean != null && myInforBeanBaseBean.getData() != null) {
                if(Utils.isNetworkConnected(this)){
                    binding.rlHeadImg.setImageURL(myInforBeanBaseBean.getData().getAvatar());
                }else {
                    binding.rlHeadImg.setImageResource(R.drawable.pinglun);
                }
                mNickName = myInforBeanBaseBean.getData().getNickname();
                binding.etNickName.setText(mNickName);
                mSex = myInforBeanBaseBean.getData().getSex();
                setSex();
                binding.etPhone.setText(myInforBeanBaseBean.getData().getMobile());
                binding.etAddress.setText(myInforBeanBaseBean.getData().getAddr());
                mAvatar = myInforBeanBaseBean.getData().getAvatar();
            }
        });
        //上传头像
        mMyInforViewModel.mMyHeadImageLivaData.observe(this,bean -> {
            // Pairs with the showLoading call made before the upload, so the indicator clears on
            // failure as well as on success.
            dismissLoading();
            if (bean != null && bean.isSuccess()) {
                ImageLoader.loadImage(binding.rlHeadImg, imageHead);
            }
        });
        // The save listener is assigned once here. It sends the phone and address
        // text; nickname and sex come from the view model's fields, so nothing is sent before
        // the profile has loaded.
        binding.topSave.setOnRightClickListener((View v1) -> {
            // updateMyInfor calls equals on mSex2, so a save while it still holds null is dropped
            // here rather than reaching that call.
            if (mMyInforViewModel.mSex2.get() == null) {
                return;
            }
            mMyInforViewModel.updateMyInfor(binding.etPhone.getText().toString(),binding.etAddress.getText().toString());
        });
        mMyInforViewModel.mUpdateMyInforLiveData.observe(this,bean -> {
            if (bean != null && bean.isSuccess()) {
                // The screen closes only on a successful update; a failed or null response keeps
                // it open with the edits in place.
                finish();
            }
        });
    }

    /**
     * Turns the code into display text; for example, codes 0 and 2 both show 女.
     */
    private void setSex() {
        if(mSex == 1){
            binding.tvSex.setText("男");
        }else {
            binding.tvSex.setText("女");
        }
    }

    /**
     * 拍照或从相册选择
     */
    private void showPhotoMenu() {
        // The sheet offers gallery and camera, and onActivityResult accepts results under either
        // PictureConfig.CHOOSE_REQUEST or PictureConfig.REQUEST_CAMERA.
        SPActionSheet.create(this)
                .addItem("从相册选择", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                       PictrueUtils.photoAvatar(getActivity());
                    }
                })
                .addItem("拍照", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        PictrueUtils.captureAvatar(getActivity());
                    }
                }).show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before the result checks, so even a cancelled or unrelated result suppresses the
        // next reload.
        mSkipReload = true;
        if (resultCode == RESULT_OK && (PictureConfig.CHOOSE_REQUEST == requestCode || PictureConfig.REQUEST_CAMERA == requestCode)) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its cut path is the source for compression
            // and for the later preview.
            if (images.size() > 0) {
                imageHead = images.get(0).getCutPath();
                String filePath = isExistDir(Environment.getExternalStorageDirectory().getPath() + "/" + "parent" + "/");
                // A random UUID name gives each upload its own file in the parent directory on
                // external storage, so earlier compressed copies are not overwritten.
                String savepath = filePath + File.separator + UUID.randomUUID().toString() + ".jpg";
                file = BitmapUtils.compressBitmap(imageHead, savepath, -1f);
                showLoading("正在上传头像...");
                mMyInforViewModel.myHeadImage(file);
            }

        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head_img:
                showPhotoMenu();
                break;
            case R.id.rl_sex:
                //选择性别对话框
                SelectSexDialog dialog = new SelectSexDialog();
                dialog.show(getSupportFragmentManager());
                dialog.setCallback(new SelectSexDialog.Callback() {
                    @Override
                    public void onNan() {
                        // Stores display text, which updateMyInfor later turns into 1 for 男 and 0
                        // for anything else.
                        mMyInforViewModel.mSex2.set("男");
                    }

                    @Override
                    public void onNv() {
                         mMyInforViewModel.mSex2.set("女");
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume except the return from the picker or camera, so unsaved text
        // edits are kept there.
        if (mSkipReload) {
            mSkipReload = false;
            return;
        }
        binding.getViewModel().getMyInfor();
    }
}
