/*
 * Shows one leave request in detail. action() packs the leave id, class name, t_type and
 * can_operate into the intent and starts the screen for a result with request code 10061. initView
 * reads those extras, builds the ViewModel and the attachment grid, hides the audit section, shows
 * a loading state and asks for the details. The observer set in initListener then dismisses
 * loading, fills the fields through initUI and loads the attachment pictures. initListener reads
 * viewModel, which initView assigns, so initView has to run first.
 */
package com.brirevia.app.ui.askleavev2;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.Picture9Adapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.LeaveDetailsBean;
import com.brirevia.app.databinding.ActivityLeaveDetailsBinding;
import com.brirevia.app.utils.TimeUtil;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LeaveDetailsActivity extends BaseActivity<ActivityLeaveDetailsBinding> {
    LeaveDetailsViewModel viewModel;

    /**
     * The extra keys written here must match the ones initView reads back; a mismatch leaves the
     * field holding the text "null" rather than failing.
     */
    public static void action(Activity activity, String leaveId, String className, String t_type, boolean can_operate) {
        Intent i = new Intent(activity, LeaveDetailsActivity.class);
        i.putExtra("t_type", t_type);
        i.putExtra("class", className);
        i.putExtra("leave_id", leaveId);
        i.putExtra("can_operate", can_operate);
        activity.startActivityForResult(i, 10061);
    }

    /**
     * Fills every text and image field from one response. The avatar loads from its URL only while
     * a network is connected; otherwise a bundled drawable is shown instead.
     */
    private void initUI(LeaveDetailsBean data) {
        if (Utils.isNetworkConnected(this)) {//有网使用网络图片
            binding.imageHead.setImageURL(data.getAvatar());
        } else {
            binding.imageHead.setImageResource(R.drawable.pinglun);
        }

        // t_type cannot be null here because initView prefixes it with "", so equals is always
        // safe. "1" picks one pair of sex icons and anything else picks the other pair; in both
        // cases sex 0 maps to the first icon of the pair.
        if (t_type.equals("1"))
            binding.childSex.setImageResource(data.getSex() == 0 ? R.drawable.cn_nv : R.drawable.c_nan);
        else
            binding.childSex.setImageResource(data.getSex() == 0 ? R.drawable.nv : R.drawable.nan);
        binding.childName.setText(data.getNickname());
        binding.tvClass.setText(cname);
        binding.leaveType.setText(data.getLeave_type());
        //时间格式类
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The start and end times come as seconds and are turned into milliseconds for Date. The
        // 1000L forces long arithmetic: if the getter returns an int, a value near 2,000,000,000
        // times 1000 would otherwise overflow.
        String date = simpleDateFormat.format(new Date(data.getStart_time() * 1000L));
        binding.leaveStart.setText(date);
        date = simpleDateFormat.format(new Date(data.getEnd_time() * 1000L));
        binding.leaveEnd.setText(date);
        // The duration is the raw difference in seconds, so an end of 7200 and a start of 0 passes
        // 7200 to TimeUtil.getSpace for formatting.
        String space = TimeUtil.getSpace(data.getEnd_time() - data.getStart_time());
        binding.leaveTotal.setText(space);
        binding.leaveContent.setText(data.getContent());
        //已经审核才显示
        if (data.getAudit() != 0) {
            binding.auditLayout.setVisibility(View.VISIBLE);
            // The audit section becomes visible once audit is nonzero, but the teacher name,
            // message and audit pictures are filled only when audit_pic is present. The audit grid
            // is created here, so it gets a new adapter each time initUI runs.
            if (data.audit_pic != null) {
                binding.teacherNameText.setText(data.teacher_name);
                binding.auditMsgText.setText(data.audit_msg);
                initAuditPicRecyclerView();
                mAuditPicAdapter.setNewData(data.audit_pic, item -> item);
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_leave_details;
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewModel.leaveDetailsBean.observe(this, new Observer<BaseBean<LeaveDetailsBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<LeaveDetailsBean> resource) {
                dismissLoading();
                // A null response or null data leaves the screen as it was, with loading already
                // dismissed, so the user does not get stuck on a spinner.
                if (resource != null && resource.getData() != null) {
                    initUI(resource.getData());
                    if (resource.getData().getPic() != null) {
                        mAdapter.setNewData(resource.getData().getPic(), item -> item);
                    }
                }
            }
        });
    }

    private String t_type, leaveId, cname;
    private boolean can_operate;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // "" + getStringExtra turns a missing extra into the string "null", so these fields are
        // never null. That string is still sent to the server as the id.
        viewModel = ViewModelFactory.provide(this, LeaveDetailsViewModel.class);
        binding.setViewModel(viewModel);
        t_type = "" + getIntent().getStringExtra("t_type");
        leaveId = "" + getIntent().getStringExtra("leave_id");
        cname = "" + getIntent().getStringExtra("class");
        // can_operate defaults to true when the caller did not pass it.
        can_operate = getIntent().getBooleanExtra("can_operate", true);
        initPicRecyclerView();
        // The audit section stays hidden until initUI sees a nonzero audit value.
        binding.auditLayout.setVisibility(View.GONE);
        showLoading("");
        viewModel.getLeaveDetails(leaveId, t_type);
    }

    private Picture9Adapter mAdapter;

    /**
     * Sets up a 4-column grid of request attachments. Tapping the image of an item whose path is
     * not empty opens a preview at that position over all the adapter's photos, using each
     * LocalMedia path as its URL.
     */
    private void initPicRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recyclerViewImg.setLayoutManager(gridLayoutManager);
        binding.recyclerViewImg.setAdapter(mAdapter = new Picture9Adapter(false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.fileImageView == view.getId() && !StringUtils.isEmpty(mAdapter.getItem(position).getPath())) {
                    PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<LocalMedia>(mAdapter.getUploadPhotoData()) {
                        @Override
                        protected String geImageUrl(LocalMedia o) {
                            return o.getPath();
                        }
                    });
                }
            }
        });
    }


    private Picture9Adapter mAuditPicAdapter;

    /**
     * Works the same way as the attachment grid, but for the auditor's pictures. It is built only
     * when initUI finds audit pictures.
     */
    private void initAuditPicRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recyclerViewAudit.setLayoutManager(gridLayoutManager);
        binding.recyclerViewAudit.setAdapter(mAuditPicAdapter = new Picture9Adapter(false));
        mAuditPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.fileImageView == view.getId() && !StringUtils.isEmpty(mAuditPicAdapter.getItem(position).getPath())) {
                    PhotoPreviewUtils.show(getActivity(), position, new PhotoAdapter<LocalMedia>(mAuditPicAdapter.getUploadPhotoData()) {
                        @Override
                        protected String geImageUrl(LocalMedia o) {
                            return o.getPath();
                        }
                    });
                }
            }
        });
    }
}
