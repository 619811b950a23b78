/*
 * Shows one lost-and-found entry: an auto-playing image banner, title, time and text. The item ID
 * arrives in the intent and is put into the view model, whose LiveData the screen observes. Each
 * onResume shows a loading dialog and requests the entry again. The observer then closes the
 * dialog and fills the views.
 */
package com.brirevia.app.ui.laf;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.LostAndFoundBean;
import com.brirevia.app.databinding.ActivityLostFoundInfoBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.jaeger.library.StatusBarUtil;
import com.zaldarel.app.common.ui.ImmersionBarUtils;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

/**
 * 失物招领
 */
public class LostAndFoundInfoActivity extends BaseActivity<ActivityLostFoundInfoBinding> {
    private String lostFoundId;
    private LostAndFoundInfoViewModel mViewModel;

    private void initBanner() {
        // The image loader is set once here; showUI later supplies the images and starts the
        // banner.
        binding.banner.setBannerStyle(6);
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is cast to String, so the image list must hold strings.
                com.syralio.oceans.uits.ImageLoader.loadImage(imageView, (String) path);
            }
        });
    }

    private void showUI(final LostAndFoundBean bean) {
        binding.banner.setImages(bean.getImages())
                .setBannerAnimation(Transformer.DepthPage)
                .setBannerStyle(1)
                .isAutoPlay(true)
                .start();
        // Tapping a slide opens the full-screen preview at that slide's position within the same
        // image list.
        binding.banner.setOnBannerListener(position -> {
            PhotoPreviewUtils.show(getActivity(), position, bean.getImages());
        });
        binding.tvZhuti.setText(bean.getTitle());
        binding.tvTime.setText(bean.getCreate_time());
        binding.tvDesc.setText(bean.getContent());
    }


    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_lost_found_info;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        mViewModel = ViewModelFactory.provide(this, LostAndFoundInfoViewModel.class);
        // With the status bar made translucent, the top bar is pushed down by the status bar
        // height so its content is not drawn under it.
        binding.topBar.setPadding(0, getStatusBarHeight(), 0, 0);
        initBanner();
        lostFoundId = getIntent().getStringExtra("LOSTFOUN_ID");
        // The ID must be in the view model before onResume sends the first request.
        mViewModel.lostFoundId.set(lostFoundId);
        mViewModel.lostFoundLiveData.observe(this, bean -> {
            // Dismissed before the null check, so the dialog also closes when the reply carries no
            // data.
            dismissLoading();
            if (bean != null && bean.getData() != null) {
                showUI(bean.getData());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading("加载中");
        mViewModel.getLostInfo();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBarUtils.titleBlack(getActivity());
    }


}
