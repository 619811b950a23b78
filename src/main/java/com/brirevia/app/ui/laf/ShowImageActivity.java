/*
 * Shows a swipeable set of zoomable images from a list of URLs passed in the intent, starting at a
 * given index. A dot indicator tracks the current page. One PhotoView is built and loaded for
 * every URL before the pager is set up. The adapter then only attaches and detaches those prebuilt
 * views.
 */
package com.brirevia.app.ui.laf;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityShowImageBinding;
import com.brirevia.app.widget.PageIndicator;
import com.renlavex.widget.PhotoView;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity<ActivityShowImageBinding> {

    private ArrayList<PhotoView> imageViews;
    private ArrayList<String> imgUrls;
    private int pageIndex = 0;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_show_image;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        imgUrls = (ArrayList<String>) getIntent().getSerializableExtra("IMAGES");
        pageIndex = getIntent().getIntExtra("pageindex", 0);
        // With a missing or empty list, imageViews stays null; the adapter then reports zero pages
        // and the indicator gets zero dots.
        if (null != imgUrls && imgUrls.size() > 0) {
            imageViews = new ArrayList<>();
            for (String img : imgUrls) {
                PhotoView imageView = new PhotoView(this);
                ImageLoader.loadImage(imageView, img);
                imageViews.add(imageView);
            }
        }
        MyPagerAdapter adapter = new MyPagerAdapter(imageViews);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new PageIndicator(this, binding.dotHorizontal,
                null == imgUrls ? 0 : imgUrls.size()));
        // The start index comes from pageindex and defaults to 0.
        binding.viewpager.setCurrentItem(pageIndex);
    }

    public class MyPagerAdapter extends PagerAdapter {
        private List<PhotoView> imageList;

        public MyPagerAdapter(List<PhotoView> imageList) {
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            return null == imageList ? 0 : imageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager asks only for positions below getCount, so the modulo leaves the index
            // unchanged; for example, position 2 of 3 images gives view 2.
            ImageView iv = imageList.get(position % imageList.size());
            container.addView(iv);
            return iv;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page key returned by instantiateItem is the view itself, so a plain identity
            // check matches them.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageList.get(position % imageList.size()));
        }
    }
}
