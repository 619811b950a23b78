/*
 * Shows one contact's profile with the note thread exchanged with them, or a class group's note
 * thread. The static launchers put user_id, class_id, group_name and is_group into the intent;
 * initView reads them, binds the view model and wires its LiveData observers. onResume and the
 * TAG_UPDATE_MESSAGE_LIST bus event both call getContanctsDetails, and the details observer then
 * fills the profile through setMemberInfo and the thread through MessageAdapter. A sent note is
 * added to the adapter at once, then sent with setWriteNote, and a status 200 response reloads the
 * details. In group mode the profile panels are hidden and the thread is shown from the start.
 */
package com.brirevia.app.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.bean.MemberDetailsBean;
import com.brirevia.app.databinding.ActivityContactsDetailBinding;
import com.brirevia.app.fragment.ClassFragment;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.DensityUtil;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.syralio.oceans.uits.ImageLoader;
import com.orhanobut.logger.Logger;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fields below hold the launch extras, the display name, avatar and remark of the loaded
 * contact, the first child's id for the child row, and the last sent text and time used to drop
 * repeated sends.
 */
public class ContactsDetailActivity extends BaseActivity<ActivityContactsDetailBinding> implements View.OnClickListener{
    private String chat_id;
    private String class_id;
    private String group_name;
    private ContanctsDetailsViewModel viewModel;
    /**
     * Details reload on every resume and after each successful send, so this flag keeps the click
     * listeners and panel visibility in setMemberInfo to the first load.
     */
    private Boolean isInit = false;
    private MessageAdapter adapter;
    private boolean isGroup = false;
    /**
     * Each note sent from this screen is appended here as well as to the adapter.
     */
    List<MemberDetailsBean.MsgListBean> localMsgList = new ArrayList<>();
    /**
     * Holds the previous send and its time in milliseconds; the time starts at 0, so the first
     * send never reaches the text comparison while lastSendMsg is still null.
     */
    String lastSendMsg;
    long lastSendMsgTime;
    private String userNick;
    private String userHXid;
    private String userAvatar;
    private String id;
    private String userRemark;
    /**
     * Item click handler for a ClassFragment.GroupsAdapter list: members of any type but 4 open
     * this screen for that member, while type 4 opens ChatChildActivity as a parent chat keyed by
     * the member id.
     */
    BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ClassFragment.GroupsAdapter groupsAdapter = (ClassFragment.GroupsAdapter) adapter;
            MemberBean bean = groupsAdapter.getData().get(position);
            if (bean.getUser_type() != 4) {
                ContactsDetailActivity.action(getActivity(), String.valueOf(bean.getId()));
                return;
            }
            Intent intent = new Intent(getActivity(), ChatChildActivity.class);
            intent.putExtra("type", "parent");
            intent.putExtra("class_id", AccountHelper.getClassId());
            intent.putExtra("chat_id", bean.getId());
            intent.putExtra("class_name", bean.getClass_name());
            intent.putExtra("user_id", "" + bean.getId());
            startActivity(intent);
        }
    };

    /**
     * Opens a single contact; is_group is not set, so initView reads it as false.
     */
    public static void action(Context context, String userId) {
        Intent intent = new Intent(context, ContactsDetailActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("class_id", AccountHelper.getClassId());
        context.startActivity(intent);
    }

    /**
     * Opens a group thread; no user_id is put, so chat_id stays null, which only works because
     * setMemberInfo returns early for groups.
     */
    public static void actionByGroup(Context context, String group_name) {
        Intent intent = new Intent(context, ContactsDetailActivity.class);
        intent.putExtra("is_group", true);
        intent.putExtra("class_id", AccountHelper.getClassId());
        intent.putExtra("group_name", group_name);
        context.startActivity(intent);
    }

    /**
     * 在新任务栈中打开联系人详情
     *
     * @param userId
     */
    public static void actionNewTask(Context context, String userId, String group_name) {
        Intent intent = new Intent(context, ContactsDetailActivity.class);
        intent.putExtra("class_id", AccountHelper.getClassId());
        intent.putExtra("user_id", userId);
        intent.putExtra("group_name", group_name);
        // An empty or null userId launches group mode; the null check is needed because
        // "".equals(null) is false.
        intent.putExtra("is_group", "".equals(userId) || userId == null);
        // Starting an activity from a context that is not an Activity needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Reverses the default hiding done in initView for groups, so it must run after that step; a
     * single contact keeps the thread hidden until the user opens it.
     */
    private void initMemberInfo() {
        if (isGroup) {
            binding.swipeRefreshView.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.VISIBLE);
            binding.llInfo.setVisibility(View.GONE);
            binding.llToWrite.setVisibility(View.GONE);
            binding.topBar.setCenterText(group_name);
        }
    }

    /**
     * Does nothing for groups. The shown name is the remark when one exists and the nickname
     * otherwise, while rlName always shows the nickname.
     */
    private void setMemberInfo(MemberDetailsBean data) {
        if (isGroup) return;
        int user_type = data.getUser_type();
        userHXid = data.getNumber();
        if (data.getRemark() != null) {
            userNick = data.getRemark();
            userRemark = data.getRemark();
        } else {
            userNick = data.getNickname();
            userRemark = data.getNickname();
        }
        userAvatar = data.getAvatar();
        ImageLoader.loadImage(binding.ivHeadImg, data.getAvatar(), R.drawable.morentouxiang);
        // A sex value of 0 picks one drawable pair; any other value picks the other, for both the
        // contact and the parent panel.
        if (data.getSex() == 0) {
            binding.tvSex.setImageResource(R.drawable.nv);
            binding.parentSex.setImageResource(R.drawable.nv);
        } else {
            binding.tvSex.setImageResource(R.drawable.nan);
            binding.parentSex.setImageResource(R.drawable.nan);
        }
        binding.tvName.setText(userNick);
        binding.parentName.setText(userNick);
        binding.topBar.setCenterText(userNick);

        binding.rlName.setText(data.getNickname());
        binding.tvPhone.setText(data.getMobile());
        binding.parentPhone.setText(data.getMobile());
        // The phone listeners capture the data object from the first load, so a tap dials the
        // mobile from that load even after later reloads update the shown text.
        if (!isInit) {
            isInit = true;
            binding.tvPhone.setOnClickListener(v -> {
                String mobile = data.getMobile();
                if (!StringUtils.isEmpty(mobile)) {
                    //拨打电话
                    showCallDialog(mobile);

                }
            });
            binding.parentPhone.setOnClickListener(v -> {
                String mobile = data.getMobile();
                if (!StringUtils.isEmpty(mobile)) {
                    showCallDialog(mobile);
                }
            });
            // Panels start with the parent row invisible; type 3 shows the parent row and hides
            // the teacher row, type 2 does the reverse, and any other type leaves the parent row
            // invisible.
            binding.llParent.setVisibility(View.INVISIBLE);
            if (user_type == 3) {//3 家长 2老师
                binding.llParent.setVisibility(View.VISIBLE);
                binding.llTeacher.setVisibility(View.GONE);
                // Only the first child is shown, and its id is kept for the ll_child click; with
                // no children, id stays null.
                if (data.getChild() != null && !data.getChild().isEmpty()) {
                    binding.childName.setText(data.getChild().get(0).getNickname());
                    id = data.getChild().get(0).getId() + "";
                    if (data.getSex() == 0) {
                        binding.childSex.setImageResource(R.drawable.cn_nv);
                    } else {
                        binding.childSex.setImageResource(R.drawable.c_nan);
                    }
                }
            } else if (user_type == 2) {
                binding.llTeacher.setVisibility(View.VISIBLE);
                binding.llParent.setVisibility(View.GONE);
                binding.tvSubject.setText(data.getName());
            }
            //如果点开的是自己 则不能给自己留言
            if (chat_id.equals(AccountHelper.getUserId())) {
                binding.rlNote.setVisibility(View.GONE);
                binding.llNote.setVisibility(View.GONE);
                binding.tvSend.setVisibility(View.GONE);
                binding.tvWrite.setVisibility(View.GONE);
                binding.checkboxShow.setVisibility(View.GONE);
            }
        }
    }

    private void showCallDialog(String phone) {
        // A number of at least 11 characters is grouped 3-4-4, leaving out extra digits; for
        // example, 13812345678 is shown as "138 1234 5678". A shorter number is shown as is.
        String phoneNum = phone.length() < 11 ? "呼叫 " + phone : String.format("呼叫 %s %s %s", phone.substring(0, 3), phone.substring(3, 7), phone.substring(7, 11));
        //弹窗提醒
        ConfirmDialog.newInstance(phoneNum, "")
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog) {
                        // Dials the unformatted number, not the grouped text shown in the dialog.
                        callPhone(phone);
                        baseDialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Shows a popup below the top bar's right view, moved 70dp left and 20dp up; its only item,
     * ll_show, opens the report screen and then closes the popup.
     */
    private void showMenu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popup_windows_report, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击外部popueWindow消失
        popupWindow.setOutsideTouchable(true);
        // The background drawable goes with setOutsideTouchable so that a touch outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int dip2px = DensityUtil.dip2px(getActivity(), 70);
        int dip2pxPadding = DensityUtil.dip2px(getActivity(), 20);
        //偏移位置
        popupWindow.showAsDropDown(binding.topBar.getTvRight(), -dip2px, -dip2pxPadding);
        //触摸点击消失
        popupWindow.setTouchable(true);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_show:
                        ChatReportActivity.action(getActivity());
                        break;
                }
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        };
        contentView.findViewById(R.id.ll_show).setOnClickListener(clickListener);
    }

    /**
     * ACTION_CALL needs the CALL_PHONE permission; without it the permission is requested with
     * code 123 and nothing is dialed, so the user must tap the number again after granting.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
            return;
        }
        startActivity(intent);
    }

    @Override
    protected List<View> getKeepKeyboardViews() {
        // The send button is the only view listed for BaseActivity's keep-keyboard handling.
        List<View> viewList = new ArrayList<>();
        viewList.add(binding.tvSend);
        return viewList;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_contacts_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, ContanctsDetailsViewModel.class);
        binding.setContactsDetail(viewModel);
        binding.setListener(this);
        chat_id = getIntent().getStringExtra("user_id");
        class_id = getIntent().getStringExtra("class_id");
        group_name = getIntent().getStringExtra("group_name");
        isGroup = getIntent().getBooleanExtra("is_group", false);
        // The ids go into the view model's observable fields, which are set here before the
        // details request that onResume makes.
        viewModel.chat_id.set(chat_id);
        viewModel.class_id.set(class_id);
        adapter = new MessageAdapter(R.layout.item_message);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        binding.swipeRefreshView.setLayoutManager(layoutManager);
        binding.swipeRefreshView.setAdapter(adapter);
        // In group mode the right button opens the group's details screen with class_id as the
        // group id; otherwise it opens the report popup.
        binding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGroup) { // the class group's details (members, mute); its group id is the class id
                    startActivity(new Intent(getActivity(), GroupChatDetailsActivity.class).putExtra("groupId", class_id));
                    return;
                }
                showMenu();
            }
        });
        // Skips null responses, fills the profile, flags unread notes, replaces the thread and
        // scrolls to the newest note at the bottom.
        viewModel.detailsBeanDataReduceLiveData.observe(this, detailsBeanBaseBean -> {
            if (detailsBeanBaseBean == null || detailsBeanBaseBean.getData() == null) return;
            MemberDetailsBean data = detailsBeanBaseBean.getData();
            setMemberInfo(data);
            if (data.getMsgList() != null) {
                for (int i = 0; i < data.getMsgList().size(); i++) {
                    // A note counts as unread when is_read is 0 and its send_id, turned into a
                    // string, differs from the user id; for example send_id 42 with user id "7"
                    // and is_read 0 shows the dot. The first match ends the loop, and the dot is
                    // only hidden by the read-state response.
                    if (data.getMsgList().get(i).getIs_read() == 0 && !("" + data.getMsgList().get(i).getSend_id()).equals(AccountHelper.getUserId())) {
                        binding.viewRedDot.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            adapter.setNewData(data.getMsgList());
            LinearLayoutManager layoutManagerBtn = (LinearLayoutManager) binding.swipeRefreshView.getLayoutManager();
            layoutManagerBtn.setStackFromEnd(true);
            // Stacking from the end and scrolling to the last position keeps the newest note in
            // view after each reload.
            layoutManagerBtn.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
            binding.swipeRefreshView.setLayoutManager(layoutManagerBtn);
        });
        // Any response with status 200 reloads the details, so the locally added note is replaced
        // by the server's list.
        viewModel.responseBean.observe(this, responseBeanBaseBean -> {
            dismissLoading();
            if (responseBeanBaseBean == null || responseBeanBaseBean.getStatus() != 200) return;
            binding.getContactsDetail().getContanctsDetails();
        });
        // A status 200 reply to setAlreadyRead hides the unread dot; any other reply leaves it
        // shown.
        viewModel.responseSetAlreadyReadBean.observe(this, responseBeanBaseBean -> {
            dismissLoading();
            if (responseBeanBaseBean == null || responseBeanBaseBean.getStatus() != 200) return;
            binding.viewRedDot.setVisibility(View.GONE);
        });
        // Opens the remark editor with request code 1001; onActivityResult only logs, so the new
        // remark appears through the reload in onResume.
        binding.rlNote.setOnClickListener(v -> {
            Intent intent = new Intent(this, AliasActivity.class);
            intent.putExtra("chat_id", chat_id);
            intent.putExtra("user_remark", userRemark);
            startActivityForResult(intent, 1001);
        });
        // The thread and input start hidden for a single contact; initMemberInfo shows them again
        // for groups.
        binding.swipeRefreshView.setVisibility(View.GONE);//默认不展现聊天记录
        binding.messageLayout.setVisibility(View.GONE);
        // Checking shows the thread and hides the profile, marking notes read when the dot is
        // shown; unchecking restores the profile.
        binding.checkboxShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.checkboxShow.isChecked()) {
                    binding.swipeRefreshView.setVisibility(View.VISIBLE);
                    binding.messageLayout.setVisibility(View.VISIBLE);
                    binding.tvWrite.setVisibility(View.GONE);
                    binding.llInfo.setVisibility(View.GONE);
                    if (binding.viewRedDot.getVisibility() == View.VISIBLE) {
                        viewModel.setAlreadyRead(chat_id);
                    }
                } else {
                    binding.swipeRefreshView.setVisibility(View.GONE);
                    binding.messageLayout.setVisibility(View.GONE);
                    binding.tvWrite.setVisibility(View.VISIBLE);
                    binding.llInfo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Taps on another sender's avatar or name open that sender's details, but only in group
        // mode; these ids are registered in MessageAdapter.convert.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberDetailsBean.MsgListBean item = ContactsDetailActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_avatar_other:
                    case R.id.tv_name_other:
                        if (isGroup) {
                            ContactsDetailActivity.action(getActivity(), String.valueOf(item.getSend_id()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //即时响应编辑框变化状态，修改发送按钮状态
        binding.lyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int after, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, spaces included, enables the send button.
                binding.tvSend.setEnabled(binding.lyContent.getText().toString().length() > 0);

            }
        });
        initMemberInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("onActivity Result");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the first child's details with the id saved in setMemberInfo, which is null if
            // no child was loaded.
            case R.id.ll_child:
                Intent intent = new Intent(this, MemberDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("par_id", "");
                startActivity(intent);
                break;
            case R.id.tv_send://发送消息
                //3秒内重复发送相同内容则忽略
                if (System.currentTimeMillis() - lastSendMsgTime < 3000) {
                    if (lastSendMsg.equals(binding.lyContent.getText().toString()))
                        return;
                }
                lastSendMsgTime = System.currentTimeMillis();
                lastSendMsg = binding.lyContent.getText().toString();
                binding.lyContent.setText("");
                MemberDetailsBean.MsgListBean msgListBean = new MemberDetailsBean.MsgListBean();
                // The local id is the text's hash code, so two notes with the same text get the
                // same id.
                msgListBean.id = lastSendMsg.hashCode();

                // Integer.parseInt needs a numeric user id and throws NumberFormatException
                // otherwise.
                msgListBean.send_id = Integer.parseInt(AccountHelper.getUserId());
                msgListBean.send_name = AccountHelper.getUserNick();
                msgListBean.msg = lastSendMsg;
                // Seconds, to match server notes; convert multiplies by 1000 to format it.
                msgListBean.creaye_time = System.currentTimeMillis() / 1000;
                // my_send 1 puts it on the self side, and is_read 1 keeps it out of the unread
                // check.
                msgListBean.is_read = 1;
                msgListBean.avatar = AccountHelper.findAccount().getUserHead();
                msgListBean.my_send = 1;
                localMsgList.add(msgListBean);
                adapter.addData(msgListBean);
                LinearLayoutManager layoutManagerBtn = (LinearLayoutManager) binding.swipeRefreshView.getLayoutManager();
                layoutManagerBtn.setStackFromEnd(true);
                layoutManagerBtn.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
                binding.swipeRefreshView.setLayoutManager(layoutManagerBtn);
                //发送消息
                viewModel.setWriteNote(chat_id, lastSendMsg);
                break;
            // Does what checking the checkbox does; setChecked does not fire the checkbox's click
            // listener, so the visibility and read marking are repeated here.
            case R.id.tv_write:
                binding.swipeRefreshView.setVisibility(View.VISIBLE);
                binding.messageLayout.setVisibility(View.VISIBLE);
                binding.tvWrite.setVisibility(View.GONE);
                binding.llInfo.setVisibility(View.GONE);
                binding.checkboxShow.setChecked(true);
                if (binding.viewRedDot.getVisibility() == View.VISIBLE) {
                    viewModel.setAlreadyRead(chat_id);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // Only a denial gets a message; a grant does not dial, and grantResults[0] is read
            // only when the permissions array is non-empty.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also refreshes the remark after returning from the
        // editor.
        binding.getContactsDetail().getContanctsDetails();
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    @Subscribe(
            tags = {
                    @Tag("TAG_UPDATE_MESSAGE_LIST"),
            },
            thread = EventThread.MAIN_THREAD
    )
    public void updateMessageList(HashMap<String, String> map) {
        // The map values are read and dropped; any such event just reloads the details.
        map.get("send_type");
        map.get("class_id");
        map.get("send_id");
        map.get("class_name");
        binding.getContactsDetail().getContanctsDetails();
    }
    /**
     * A vertical scroll is allowed only when both the flag and the base manager allow it; initView
     * sets the flag to true.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager{
        // 添加一个标志位，表示是否允许滚动
        private boolean isScrollEnabled = true;
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }
        @Override
        public boolean canScrollVertically() {
            // 检查是否允许滚动
            return isScrollEnabled && super.canScrollVertically();
        }
        // 提供一个方法，用于设置是否允许滚动
        public void setScrollEnabled(boolean scrollEnabled) {
            this.isScrollEnabled = scrollEnabled;
        }
    }
    /**
     * An inner class so that convert can read the activity's isGroup flag.
     */
    public class MessageAdapter extends BaseQuickAdapter<MemberDetailsBean.MsgListBean, BaseViewHolder> {
        public MessageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberDetailsBean.MsgListBean item) {
            // Holders of this adapter are not reused, so each row is bound into a new holder.
            helper.setIsRecyclable(false);
            // The stored time is in seconds; a value of 60 becomes 60000 ms before formatting.
            helper.setText(R.id.tv_time, DateUtils.longTime2StringTime(item.getCreaye_time() * 1000, "yyyy-MM-dd HH:mm:ss"));
            boolean isMySend = item.my_send == 1;
            // setVisible(false) only makes a view invisible, keeping its space, while setGone
            // removes it, so only the content of the other side leaves the layout; sender names
            // show only in group mode.
            helper.setVisible(R.id.iv_avatar_other, !isMySend)
                    .setGone(R.id.tv_content_other, !isMySend)
                    .setVisible(R.id.tv_name_other, !isMySend&&isGroup)
                    .setVisible(R.id.iv_avatar_self, isMySend)
                    .setGone(R.id.tv_content_self, isMySend)
                    .setVisible(R.id.tv_name_self, isMySend&&isGroup);
            ImageView imageView;
            if (isMySend) {
                imageView = helper.setText(R.id.tv_content_self, item.getMsg()).setText(R.id.tv_name_self, item.send_name).getView(R.id.iv_avatar_self);
            } else {
                imageView = helper.setText(R.id.tv_content_other, item.getMsg()).setText(R.id.tv_name_other, item.send_name).getView(R.id.iv_avatar_other);
            }
            // Loads the sender's avatar into the side chosen above, with a default head image as
            // the placeholder.
            ImageLoader.loadImage(imageView, item.avatar, R.drawable.image_head);

            // Registers the ids that the activity's item child click listener handles.
            helper.addOnClickListener(R.id.iv_avatar_other)
                    .addOnClickListener(R.id.tv_name_other);
        }
    }
}
