/*
 * Preview screen that adds a save button to the library's pager; the button saves the image on the
 * page being shown.
 */
package com.zaldarel.app.common.ui.photopreview;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.R;

public class PhotoPreviewActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return R.layout.cmui_activity_photo_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the layout, including saveBtn, is already set.
        ImmersionBar.with(this).transparentStatusBar().init();

        findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = getViewPager().getCurrentItem();
                // The pager's current item is used directly as the index into the fragment list.
                BasePhotoFragment currentFragment = getFragments().get(currentPosition);
                // PhotoWithoutAnimFragment extends PhotoFragment, so both fragment kinds pass this
                // check.
                if(currentFragment instanceof PhotoFragment){
                    ((PhotoFragment) currentFragment).saveCurrentImageToGallery();
                } else {
                    Common.showToast("保存图片失败");
                }
            }
        });
    }
}
