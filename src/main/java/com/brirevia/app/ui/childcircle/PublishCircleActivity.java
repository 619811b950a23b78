/*
 * Lets the user compose a post of text plus up to nine images or one video, with address,
 * visibility and high-quality flags, and sends it through PublishCircleViewModel. Chosen media sit
 * in a static observable list that ends in an add tile, and tapping that tile opens the gallery
 * picker. Picker and address results come back through onActivityResult, and every list change is
 * followed by notifyDataSetChanged and refreshLayout, which moves the info panel below the grid.
 * Leaving asks whether to discard or keep a draft; a kept draft is stored in the "circlecache"
 * preferences and restored by get() on the next start.
 */
package com.brirevia.app.ui.childcircle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.ObservableArrayList;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityPublishCircleBinding;
import com.brirevia.app.ui.childcircle.adapter.PublishMediaListAdapter;
import com.brirevia.app.ui.childcircle.bean.PublishItemBean;
import com.brirevia.app.ui.childcircle.dialog.PublishCircleQuitTipsDialog;
import com.brirevia.app.ui.childcircle.viewmodel.PublishCircleViewModel;
import com.brirevia.app.utils.CharacterUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.hdrecycler.OnRecyclerItemClickListener;
import com.blankj.utilcode.util.StringUtils;
import com.renlavex.utils.CommonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldarel.app.common.ui.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * initView must call initData, initRv and initEditListener before get(), because get() uses the
 * view model, the adapter and the text watcher those calls create.
 */
public class PublishCircleActivity extends BaseActivity<ActivityPublishCircleBinding> {

    /**
     * Evaluated once when the class loads; video cover frames are written here by
     * saveBitmapToLocal.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cache/pics";
    /**
     * Request code for ChoiceAddressActivity, matched in onActivityResult.
     */
    public static final int SELECT_ADDRESS = 87;
    /**
     * Placeholder tile that opens the picker. It is found by identity in remove and contains, so
     * this one instance must be the one placed in the list.
     */
    private PublishItemBean addItemBean = new PublishItemBean("", 0, true);
    /**
     * Static, so it outlives a single activity instance; onDestroy clears it so the next instance
     * does not start with old items and a second add tile.
     */
    public static final ObservableArrayList<PublishItemBean> itemListBean = new ObservableArrayList<>();
    private PublishMediaListAdapter mPublishMediaListAdapter;
    private ItemTouchHelper itemTouchHelper;
    private PublishCircleViewModel mViewModel;
    /**
     * Draft store named "circlecache". It is cleared after a successful publish or a discard, and
     * written by save().
     */
    private SharedPreferences sharedPreferences;
    /**
     * Nine is the image cap; the checks below use the literal 9 and the picker limit 10 - size.
     */
    public static final int IMAGE_SIZE = 9 ;


    private List<String> mDatas ;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_circle;
    }

    /**
     * A null result only dismisses the loading view; the activity stays open so the user can
     * retry.
     */
    public void initData() {
        mViewModel = ViewModelFactory.provide(this, PublishCircleViewModel.class);
        mViewModel.shareMomentBean.observe(this, (shareMomentBean) -> {
            dismissLoading();
            if (shareMomentBean != null) {
                // The draft is dropped only after the server result arrives, so a failed send
                // keeps it.
                sharedPreferences.edit().clear().apply();
                Common.showToast("发布成功！");
                finish();
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setHandler(this);
        sharedPreferences = getSharedPreferences("circlecache", Context.MODE_PRIVATE);
        // The top bar's right-hand button is the send action.
        binding.topBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        initData();
        initRv();
        initEditListener();
        get();
    }

    /**
     * Restores a saved draft. With no draft, the defaults are high quality off, public on and
     * address hidden.
     */
    private void get() {
        String content = sharedPreferences.getString("circlecache_content", "");
        if(!CommonUtils.isStringNull(content)){
            binding.etContent.setText(content);
        }

        // These values override the switches that initRv selected, so the view model and switch
        // states agree.
        Integer isHeigh = sharedPreferences.getInt("circlecache_isheight",0);
        Integer isOpen = sharedPreferences.getInt("circlecache_isopen",1);
        Integer isShowAddress = sharedPreferences.getInt("circlecache_isshowaddress",0);
        mViewModel.isHeigh.set(isHeigh);
        if(isHeigh == 1 ){
            binding.ivHighPicSwitch.setSelected(true);
        }
        else
        {
            binding.ivHighPicSwitch.setSelected(false);
        }
        mViewModel.isOpen.set(isOpen);
        if(isOpen == 1 ){
            binding.ivPulichSwitch.setSelected(true);
        }
        else
        {
            binding.ivPulichSwitch.setSelected(false);
        }
        mViewModel.isShowAddress.set(isShowAddress);
        if(isShowAddress == 1 ){
            binding.ivAddressSwitch.setSelected(true);
        }
        else
        {
            binding.ivAddressSwitch.setSelected(false);
        }

        String address = sharedPreferences.getString("circlecache_address", "");
        mViewModel.address.set(address);
        if(!CommonUtils.isStringNull(address)){
            binding.tvAddress.setText(address);
        }


        // Paths were joined with commas by save(), so a path that contains a comma would split
        // into two entries.
        String pics = sharedPreferences.getString("circlecache_pics", "");
        if(!CommonUtils.isStringNull(pics)){

            String[] p = pics.split(",");
            if(p.length > 0 ){

                for(String pic:p){
                    // Each path is inserted at index 0, so "a,b" gives [b, a, add]: the order is
                    // reversed and the add tile stays last.
                    itemListBean.add(0, new PublishItemBean(pic,0,false));
                }
                // Nine pictures plus the tile make ten entries, so the tile is removed and no more
                // can be picked.
                if (itemListBean.size() > 9) {
                    itemListBean.remove(addItemBean);
                }
                mPublishMediaListAdapter.notifyDataSetChanged();
                refreshLayout();
            }

        }



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or address screen changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() > 0) {
                        // Only the first item's MIME type is checked; a video selection is treated
                        // as a single video.
                        if (localMedias.get(0).getPictureType().contains("video/")) {
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(localMedias.get(0).getPath());
                            // A frame of the video becomes the cover image shown in the grid.
                            String local = saveBitmapToLocal(media.getFrameAtTime());
                            try {
                                media.release();
                            } catch (IOException ignored) {
                            }
                            // If the cover cannot be saved, the list and the view model are left
                            // as they were.
                            if (local == null) {
                                break;
                            }
                            // Clearing also removes the add tile, so a video post holds exactly
                            // one item of type 1.
                            itemListBean.clear();
                            itemListBean.add(0, new PublishItemBean(local, 1,false));
                            mViewModel.v_pic.set(new File(local));
                            mViewModel.video.set(new File(localMedias.get(0).getPath()));
                            // The high-quality option applies only to images, so its row is hidden
                            // for a video.
                            binding.llHighPic.setVisibility(View.GONE);
                            binding.line.setVisibility(View.GONE);
                        } else {
                            // Each pick goes in front of the earlier items, which keeps the add
                            // tile last.
                            for (LocalMedia media : localMedias)
                                itemListBean.add(0, new PublishItemBean(media.getPath(), 0,false));
                            // Example: one image plus the tile allows eight more picks; after that
                            // the list holds ten entries and the tile is dropped.
                            if (itemListBean.size() > 9) {
                                itemListBean.remove(addItemBean);
                            }
                            binding.llHighPic.setVisibility(View.VISIBLE);
                            binding.line.setVisibility(View.VISIBLE);
                        }
                        mPublishMediaListAdapter.notifyDataSetChanged();
                        refreshLayout();
                    }
                    break;
                case SELECT_ADDRESS:
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        binding.tvAddress.setText(address);
                        mViewModel.address.set(address);
                        // Choosing an address also turns on showing it.
                        binding.ivAddressSwitch.setSelected(true);
                        mViewModel.isShowAddress.set(1);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 初始化图片地址列表
     */
    private void initRv() {

        // Initial switch states; get() sets them again from the draft.
        binding.ivPulichSwitch.setSelected(true);
        binding.ivHighPicSwitch.setSelected(true);

        // The list starts as just the add tile.
        itemListBean.add(addItemBean);
        mPublishMediaListAdapter = new PublishMediaListAdapter(this);
        // Three columns, which refreshLayout assumes when it counts rows.
        binding.publishRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.publishRecycler.setAdapter(mPublishMediaListAdapter);
        MyCallBack callBack = new MyCallBack(mPublishMediaListAdapter);
        itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(binding.publishRecycler);

        binding.publishRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.publishRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //如果点击的不是最后一项
                if (vh.getLayoutPosition() != itemListBean.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        callBack.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean isDelete) {

            }
            @Override
            public void dragState(boolean isStart) {

            }
            @Override
            public void clearView() {
                // Dragging can reorder items, so the layout is recomputed when the drag ends.
                refreshLayout();
            }
        });
        mPublishMediaListAdapter.notifyDataSetChanged();
        refreshLayout();

        mPublishMediaListAdapter.setOnItemClickListener(new PublishMediaListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the add tile opens the picker; taps on media items do nothing.
                if (position == itemListBean.size() - 1 && itemListBean.get(position).isAdd()) {

                    PictureSelector.create(PublishCircleActivity.this)
                            .openGallery(PictureMimeType.ofAll())
                            .maxSelectNum(10-itemListBean.size())// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .previewVideo(true)// 是否可预览视频
                            .enablePreviewAudio(false) // 是否可播放音频
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .enableCrop(false)
                            .compress(false)
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .videoMaxSecond(15)// 显示多少秒以内的视频
                            .recordVideoSecond(15)//活动录制视频秒数
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                }
            }

            @Override
            public void onItemDelClick(int position) {
                // A video cover is the only item, so removing it leaves just the add tile.
                if (itemListBean.get(position).getType() == 1) {
                    itemListBean.remove(position);
                    itemListBean.add(0, addItemBean);
                } else {
                    itemListBean.remove(position);
                    // The tile is re-added only if it is missing and there is room. Example: nine
                    // images with no tile, delete one, eight remain, and the tile is appended.
                    if (itemListBean.size() < 9&& !itemListBean.contains(addItemBean) ) {
                        itemListBean.add(itemListBean.size(), addItemBean);
                    }
                }
                mPublishMediaListAdapter.notifyDataSetChanged();
                refreshLayout();
            }
        });

    }

    /**
     * 根据图片行数调整信息区域的位置
     */
    private void refreshLayout() {
        // Number of grid rows is the item count divided by three, rounded up; seven items give
        // three rows.
        int count = mPublishMediaListAdapter.getItemCount() / 3;
        if (mPublishMediaListAdapter.getItemCount() % 3 != 0) {
            count += 1;
        }

        // Limits the panel offset to three rows.
        if (4 == count) {
            count = 3;
        }

        int imageHeigth = getResources().getDimensionPixelSize(R.dimen.dp100);

        int lineHeigth = getResources().getDimensionPixelSize(R.dimen.dp147);
        // Top margin is two dp100 blocks plus one dp147 block per row plus 10 px. With two rows
        // that is 2·dp100 + 2·dp147 + 10.
        int position = imageHeigth + lineHeigth * count + imageHeigth + 10;
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.llInfo.getLayoutParams();
        linearParams.setMargins(0, position, 0, 0);
        binding.llInfo.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }


    /**
     * Handles clicks on the address, high-quality, public, address-switch and return views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address://跳转到 选定位置
                //判断是否有定位权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //请求权限
                    String[] permissions = new String[2];
                    permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
                    permissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;
                    // The same request code is checked in onRequestPermissionsResult, which opens
                    // the address screen once permission is granted.
                    ActivityCompat.requestPermissions(this, permissions, 0x00c8);
                } else {
                    Intent intent = new Intent(this, ChoiceAddressActivity.class);
                    startActivityForResult(intent, SELECT_ADDRESS);
                }

                break;
            // Toggles the switch, then copies its new state into the view model as 1 or 0.
            case R.id.ll_high_pic://是否高清
                binding.ivHighPicSwitch.setSelected(!binding.ivHighPicSwitch.isSelected());
                if (binding.ivHighPicSwitch.isSelected()) {
                    mViewModel.isHeigh.set(1);
                } else {
                    mViewModel.isHeigh.set(0);
                }
                break;
            case R.id.ll_public://是否公开
                binding.ivPulichSwitch.setSelected(!binding.ivPulichSwitch.isSelected());
                if (binding.ivPulichSwitch.isSelected()) {
                    mViewModel.isOpen.set(1);
                } else {
                    mViewModel.isOpen.set(0);
                }
                break;

            case R.id.iv_address_switch:
                // With no address chosen yet, the switch acts like the address row and starts the
                // permission and picker flow; otherwise it only toggles whether the address is
                // shown.
                if (StringUtils.isEmpty(mViewModel.address.get())) {
                    //判断是否有定位权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        //请求权限
                        String[] permissions = new String[2];
                        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
                        permissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;
                        ActivityCompat.requestPermissions(this, permissions, 0x00c8);
                    } else {
                        Intent intent = new Intent(this, ChoiceAddressActivity.class);
                        startActivityForResult(intent, SELECT_ADDRESS);
                    }
                } else {
                    binding.ivAddressSwitch.setSelected(!binding.ivAddressSwitch.isSelected());
                    if (binding.ivAddressSwitch.isSelected()) {
                        mViewModel.isShowAddress.set(1);
                    } else {
                        mViewModel.isShowAddress.set(0);
                    }
                }
                break;

            case R.id.tv_return://退出
                quit();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always asks first.
        quit();
    }

    /**
     * 发布朋友圈
     */
    private void publish() {

        //校验信息
        if (!checkContent())
            return;
        // publish(): the content check always passes. It shows loading, then copies the post into
        // the view model and waits for the shareMomentBean observer set in initData.
        showLoading("");

        // The add tile is skipped. Image paths are added as files; a video cover only sets the
        // mode to 1, and the video file itself was set in onActivityResult.
        if (itemListBean.size() > 0) {
            for (PublishItemBean data : itemListBean) {
                if (!data.isAdd()) {
                    if (data.getType() == 0) {
                        File file = new File(data.getPath());
                        mViewModel.files.get().add(file);
                        mViewModel.isVideoOrImage.set(0);
                    } else {
                        mViewModel.isVideoOrImage.set(1);
                    }
                }
            }


        }


        // The result arrives asynchronously through shareMomentBean.
        mViewModel.shareMoments();

    }

    /**
     * Accepts every post, including one with empty text and no media.
     */
    private boolean checkContent() {
        return true;
    }

    /**
     * 退出
     */
    private void quit() {
        // A result of 1 discards the draft; any other result saves it and closes.
        PublishCircleQuitTipsDialog dialog = new PublishCircleQuitTipsDialog(this);
        dialog.setOnClickListener((res) -> {
            if (res == 1) {
                sharedPreferences.edit().clear().apply();
                // Calls the superclass back handler because this class's override would just show
                // the dialog again.
                super.onBackPressed();
            } else {
                save();
            }
        });
        dialog.show();
    }


    /**
     * 保存到本地
     */
    private void save() {
        // Writes the whole draft and then closes the activity.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("circlecache_content", binding.etContent.getText().toString());


        String pics = "";
        for (PublishItemBean data : itemListBean) {
            if (!data.isAdd()) {
                // Example: items a, b and the add tile give "a,b,". The trailing comma is then
                // cut, leaving "a,b".
                pics = pics + data.getPath()+",";
            }
        }

        // An empty list stores "", which get() treats as having no pictures.
        if(pics.length()>0){
            pics = pics.substring(0,pics.length()-1);
        }

        editor.putString("circlecache_pics", pics);

        editor.putInt("circlecache_isheight", mViewModel.isHeigh.get());
        editor.putInt("circlecache_isopen", mViewModel.isOpen.get());
        editor.putInt("circlecache_isshowaddress", mViewModel.isShowAddress.get());
        // The address is read from the text view, so it is saved even when showing it is switched
        // off.
        editor.putString("circlecache_address", binding.tvAddress.getText().toString());
        editor.apply();
        finish();
    }

    /**
     * Keeps the view model's content in step with the text box. get() runs after this, so restored
     * text also reaches the view model.
     */
    private void initEditListener() {

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.content.set(binding.etContent.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0x00c8:
                // Only the first result, fine location, is checked before the address screen
                // opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, ChoiceAddressActivity.class);
                    startActivityForResult(intent, SELECT_ADDRESS);
                } else {

                    Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG)
                            .show();
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared static list when this screen is destroyed.
        itemListBean.clear();
    }


    /**
     * 将视频封面保存到本地，失败时返回 null
     */
    public String saveBitmapToLocal(Bitmap bm) {
        // Eight random characters plus ".png". The data is JPEG at quality 90, and the method
        // returns the absolute path, or null on any exception.
        String fileName = CharacterUtils.getRandomString(8) + ".png";
        try {
            File file = new File(FILE_PATH, fileName);
            File parentFile = file.getParentFile();
            // Creates the cache folder the first time.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            // A leftover file with the same random name is replaced.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a null bitmap or an unwritable folder, is reported to the
            // caller as null.
            return null;
        }

        return FILE_PATH + "/" + fileName;
    }



}
