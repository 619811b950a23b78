/*
 * Shows one student's device profile and lets the user replace its avatar. The profile holds the
 * avatar, nickname, numbers, school, grade and class, and sex, and comes from
 * FacilityDetailViewModel. initView reads the "type" and "cid" extras, starts the detail request
 * and observes two live data fields: the detail result fills the views, and the upload result
 * hides the loading dialog and redraws the avatar from imageHead. Tapping the avatar opens a
 * two-item sheet for album or camera. onActivityResult takes the first picked item's cropped path,
 * compresses it into a randomly named .jpg and uploads it, so imageHead is set before the upload
 * observer reads it.
 */
package com.brirevia.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityFacilityDetailBinding;
import com.brirevia.app.utils.PictrueUtils;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.utils.ViewModelFactory;
import com.renlavex.utils.BitmapUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.SPActionSheet;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class FacilityDetailActivity extends BaseActivity<ActivityFacilityDetailBinding> implements
        View.OnClickListener {

    private FacilityDetailViewModel mFacilityDetailViewModel;

    /**
     * Student id sent as the cid of both the detail request and the avatar upload.
     */
    private int mCid;

    /**
     * 1 is shown as male (男); any other value as female (女).
     */
    private int mSex = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_facility_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without a "type" extra the default 1 stays, so the sex shows as male.
        mSex = getIntent().getIntExtra("type", 1);

        mFacilityDetailViewModel = ViewModelFactory.provide(this, FacilityDetailViewModel.class);

        binding.setListener(this);

        // A missing "cid" extra gives -1, which the next check replaces with the logged-in
        // student's id narrowed to int.
        mCid = getIntent().getIntExtra("cid", -1);

        if (mCid == -1) {
            mCid = (int) AccountHelper.getStudentId();
        }

        // The id goes out as text, e.g. 42 becomes "42".
        mFacilityDetailViewModel.getFacilityDetail(mCid + "");

        mFacilityDetailViewModel.mFacilityDetailLiveData.observe(this, data -> {

            // Offline, a local drawable is shown instead of loading the remote avatar URL.
            if (Utils.isNetworkConnected(this)) {
                binding.rlHeadImg.setImageURL(data.getData().getAvatar());
            } else {
                binding.rlHeadImg.setImageResource(R.drawable.pinglun);
            }

            binding.etNickName.setText(data.getData().getNickname());

            binding.tvNum.setText(data.getData().getS_number());

            binding.tvCardNum.setText(data.getData().getEquip_num());

            binding.tvSchool.setText(data.getData().getSchool_name());

            String class_name = data.getData().getClass_name();
            String grade_name = data.getData().getGrade_name();

            // Grade and class are joined with no separator.
            binding.tvClass.setText(grade_name + class_name);

            if (mSex == 1) {
                binding.tvSex.setText("男");
            } else {
                binding.tvSex.setText("女");
            }

        });

        mFacilityDetailViewModel.mMyHeadImageLivaData.observe(this, data -> {

            // Closes the dialog opened in onActivityResult whether the upload worked or not.
            dismissLoading();

            // Only a non-null, successful result redraws the avatar, using the local cropped path
            // picked before the upload.
            if (data != null && data.isSuccess()) {
                ImageLoader.loadImage(binding.rlHeadImg, imageHead);
            }


        });

    }

    /**
     * Cropped path of the last picked image; empty until a pick result arrives.
     */
    private String imageHead = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188: picked from album, 909: taken with camera
        if (RESULT_OK == resultCode && 188 == requestCode
                || 909 == requestCode) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // An empty result list leaves the avatar unchanged and sends nothing.
            if (localMedia.size() > 0) {
                LocalMedia media = localMedia.get(0);
                imageHead = media.getCutPath();

                // 创建压缩目录
                String path = Environment.getExternalStorageDirectory().getPath() + "/parent/";
                // Yields e.g. <external storage>/parent/<random uuid>.jpg, so each compressed copy
                // gets its own name.
                String paths = isExistDir(path) + File.separator + UUID.randomUUID().toString() + "" + ".jpg";
                file = BitmapUtils.compressBitmap(imageHead, paths, -1f);

                showLoading("正在上传头像...");
                mFacilityDetailViewModel.myHeadImage(file, mCid + "");

            }
        }
    }

    /**
     * Compressed copy of the latest pick, which is the file handed to the upload.
     */
    private File file = null;

    // 判断目录不存在，给于创建
    private String isExistDir(String saveDir) {
        // Tries to create saveDir and its parents; whatever the outcome, the absolute path of
        // saveDir is returned.
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the avatar view has a click action; other ids fall through.
            case R.id.rl_head_img:
                showPhotoMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Each item only starts picking; the picked image comes back through onActivityResult.
     */
    private void showPhotoMenu() {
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
                })
                .show();
    }
}
