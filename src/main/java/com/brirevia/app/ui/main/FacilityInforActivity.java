/*
 * Lists the devices passed in the "list" extra and lets the user switch the current child. Each
 * row is highlighted when its id matches AccountHelper's student id. Tapping a row remembers it in
 * mBean and saves its fields with AccountHelper.saveChildInfo, unless it is already current or has
 * id 0. It then calls setDefaultChild on the view model and closes. The confirm button applies the
 * same save to the last tapped row but without setDefaultChild. A row with id -1 skips saving and
 * just closes the screen.
 */
package com.brirevia.app.ui.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.DeviceInfoBean;
import com.brirevia.app.databinding.ActivityFacilityInforBinding;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.MyCircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.Common;

import java.util.List;

public class FacilityInforActivity extends BaseActivity<ActivityFacilityInforBinding> implements
        View.OnClickListener {

    FacilityInforAdapter mFacilityInforAdapter;

    /**
     * Last tapped row; null until a row is tapped, which the confirm button checks.
     */
    private DeviceInfoBean mBean;

    /**
     * Taken from the serializable "list" extra by an unchecked cast.
     */
    private List<DeviceInfoBean> mList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_facility_infor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);

        FacilityInforViewModel facilityInforViewModel = ViewModelFactory.provide(this,
                FacilityInforViewModel.class);

        mFacilityInforAdapter = new FacilityInforAdapter(R.layout.activity_facility_infor_item);

        binding.recyc.setLayoutManager(new LinearLayoutManager(this));

        binding.recyc.setAdapter(mFacilityInforAdapter);

        mList = (List<DeviceInfoBean>) getIntent().getSerializableExtra("list");

        mFacilityInforAdapter.setNewData(mList);

        mFacilityInforAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DeviceInfoBean> data = mFacilityInforAdapter.getData();
                data.get(position);
                mBean = data.get(position);

                // A row id of -1 skips saving and setDefaultChild, but the screen still closes
                // below.
                if (mBean.getId() != -1) {
                    int id = mBean.getId();
                    String school_id = mBean.getSchool_id();
                    String class_id = mBean.getClass_id();
                    String number = mBean.getNumber();
                    String equip_num = mBean.getEquip_num();
                    String username = mBean.getUsername();
                    String s_number = mBean.getS_number();
                    String position_num = mBean.getPosition_num();
                    String nickname = mBean.getNickname();
                    String avatar = mBean.getAvatar();
                    int position_status = mBean.getPosition_status();
                    String class_name = mBean.getClass_name();
                    String grade_name = mBean.getGrade_name();
                    String location_num = mBean.getLocation_num();
                    // Saves only when the id differs from the current student and is not 0, so
                    // tapping the current child rewrites nothing.
                    if (id != AccountHelper.getStudentId() && id != 0) {
                        // Arguments are positional: id comes after class_id, and grade_name comes
                        // before class_name.
                        AccountHelper.saveChildInfo(school_id,
                                class_id,
                                id,
                                number,
                                username,
                                equip_num,
                                s_number,
                                position_num,
                                nickname,
                                avatar,
                                position_status,
                                grade_name,
                                class_name,
                                location_num);
                    }


                    // Runs for any id other than -1, even when nothing was saved just above.
                    facilityInforViewModel.setDefaultChild();
                }
                // Closes the screen in every case, so a tap is also a final choice.
                FacilityInforActivity.this.finish();


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                // Pressing confirm before tapping any row only shows a toast and keeps the screen
                // open.
                if (mBean == null) {
                    Common.showToast("请选择设备");
                    return;
                }

                // Same save rule as a row tap, except that setDefaultChild is not called.
                if (mBean.getId() != -1) {
                    int id = mBean.getId();
                    String school_id = mBean.getSchool_id();
                    String class_id = mBean.getClass_id();
                    String number = mBean.getNumber();
                    String equip_num = mBean.getEquip_num();
                    String username = mBean.getUsername();
                    String s_number = mBean.getS_number();
                    String position_num = mBean.getPosition_num();
                    String nickname = mBean.getNickname();
                    String avatar = mBean.getAvatar();
                    int position_status = mBean.getPosition_status();
                    String class_name = mBean.getClass_name();
                    String grade_name = mBean.getGrade_name();
                    String location_num = mBean.getLocation_num();
                    if (id != AccountHelper.getStudentId() && id != 0) {
                        AccountHelper.saveChildInfo(school_id,
                                class_id,
                                id,
                                number,
                                username,
                                equip_num,
                                s_number,
                                position_num,
                                nickname,
                                avatar,
                                position_status,
                                grade_name,
                                class_name,
                                location_num);
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    private class FacilityInforAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {

        private int mSelectedPos = 0;

        public FacilityInforAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceInfoBean item) {

            int adapterPosition = helper.getAdapterPosition();

            MyCircleImageView ivChildHeadImg = helper.getView(R.id.iv_child_head_img);

            // Offline, a local drawable is shown in place of the remote avatar.
            if (Utils.isNetworkConnected(FacilityInforActivity.this)) {
                ivChildHeadImg.setImageURL(item.getAvatar());
            } else {
                ivChildHeadImg.setImageResource(R.drawable.pinglun);
            }

            ImageView select_child = helper.getView(R.id.iv_select_child);

            RelativeLayout rlBg = helper.getView(R.id.rl_bg);
            // On the first bind of a row view, its own background and check-mark visibility are
            // saved in a tag, before any highlight changes them.
            if (rlBg.getTag(R.id.rl_bg) == null) {
                rlBg.setTag(R.id.rl_bg, new Object[]{rlBg.getBackground(), select_child.getVisibility()});
            }
            Object[] defaults = (Object[]) rlBg.getTag(R.id.rl_bg);

            // With student id 7, the row with id 7 gets the highlight and the check mark, and
            // every other row is given back its saved defaults. The restore matters because row
            // views are reused and would otherwise keep the highlight.
            if (AccountHelper.getStudentId() == item.getId()) {

                rlBg.setBackgroundResource(R.drawable.child_select);
                select_child.setVisibility(View.VISIBLE);

            } else {
                rlBg.setBackgroundDrawable((Drawable) defaults[0]);
                select_child.setVisibility((Integer) defaults[1]);
                // Text colors are set only for rows that are not the current child.
                helper.setTextColor(R.id.tv_user_name, Color.rgb(55, 55, 55));
                helper.setTextColor(R.id.tv_class, Color.rgb(55, 55, 55));
            }


            // sex 1 loads the male icon; any other value loads the female one.
            if (item.sex == 1) {
                Glide.with(mContext)
                        .load(R.drawable.c_nan)
                        .into(((ImageView) helper.getView(R.id.iv_child_sex)));
            } else {
                Glide.with(mContext)
                        .load(R.drawable.cn_nv)
                        .into(((ImageView) helper.getView(R.id.iv_child_sex)));
            }

            helper.setText(R.id.tv_user_name, item.getNickname());

            // The class text is set only when both grade and class names are present.
            if (item.getGrade_name() != null && item.getClass_name() != null) {

                String grade_name = item.getGrade_name();
                String class_name = item.getClass_name();

                helper.setText(R.id.tv_class, grade_name + class_name);
            }


        }
    }
}
