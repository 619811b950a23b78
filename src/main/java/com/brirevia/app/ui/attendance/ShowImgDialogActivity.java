/*
 * Displays one image, whose URL comes from the IMAG_URL extra, in a full-screen photo view.
 * Tapping the photo opens a bottom sheet. Its confirm button closes the sheet and saves the image
 * on an RxJava io thread; its cancel button only closes it. The back icon finishes the activity.
 * The sheet is created once in initView, and its content is replaced on each tap.
 */
package com.brirevia.app.ui.attendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityShowImgBinding;
import com.brirevia.app.utils.Tools;
import com.syralio.oceans.uits.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

@Deprecated
public class ShowImgDialogActivity extends BaseActivity<ActivityShowImgBinding> implements View.OnClickListener {
    private String imgUrl;
    private static final String TAG = ShowImgDialogActivity.class.getSimpleName();
    private BottomSheetDialog mBottomDialog;

    /**
     * Handles the bottom sheet's two buttons; each first dismisses the sheet, but only if it
     * exists and is showing.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_yes:
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    mBottomDialog.cancel();
                }
                //保存图片
                Observable.create((ObservableEmitter<File> emitter) -> {
                    final File file = Tools.saveImageToSdCard(getApplicationContext(), imgUrl);
                    if (file != null) {
                        emitter.onNext(file);
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "onSubscribe: ");
                    }

                    @Override
                    public void onNext(File file) {
                        if (null != file) {
                            Log.d(TAG, "onNext: " + file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete: ");
                    }
                });
                break;
            case R.id.dialog_tv_cancel:
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    mBottomDialog.cancel();
                }

                break;
        }
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_show_img;
    }



    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        final Window window = getWindow();
        // Stretches the window to the full screen width and height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Routes layout clicks, such as the back icon, to onClick.
        binding.setListener(this::onClick);
        imgUrl = getIntent().getStringExtra("IMAG_URL");

        ImageLoader.loadImage(binding.photoView, imgUrl);

        mBottomDialog = new BottomSheetDialog(this);

        // Each tap inflates a fresh sheet layout and sets it as the sheet's content before showing
        // it.
        binding.photoView.setOnPhotoTapListener((view, x, y) -> {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_save_img_bottom_sheet, null);
            mBottomDialog.setContentView(dialogView);
            mBottomDialog.show();

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
