/*
 * Shows the members of one group chat in two lists and lets the user open a member's details.
 * initView reads the class id and group id from the launching intent, requests the group list to
 * find the title, then requests the member list. The response puts user_type 2 members in the
 * first list and all others in the second. A popup on the top bar's right button requests the
 * member list again with the stored type and then flips it. Tapping a member opens
 * ChatChildActivity for user_type 4 and ContactsDetailActivity otherwise.
 */
package com.brirevia.app.ui.chat;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.ChatGroupBean;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.databinding.ActivityGroupsBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GroupsActivity extends BaseActivity<ActivityGroupsBinding> implements  View.OnClickListener  {
   private GroupsAdapter adapter;
   private GroupsAdapter adapter2;
    /**
     * Member-list type for the next popup request. It is 0 for the first request in initView, is
     * set to 1 right after that request, and then flips between 0 and 1 on each popup click.
     */
    private int type = 0;
    private PagingLoadHelper helper;

     /**
      * Backing lists reused across responses: memberBean1 holds the user_type 2 members shown by
      * adapter, and memberBean2 holds everyone else for adapter2.
      */
     List<MemberBean> memberBean2;
     List<MemberBean> memberBean1;
      /**
       * Cleared in onDestroy so this static field no longer points at a destroyed activity.
       */
      public static GroupsActivity instance;
     /**
      * Grade name plus class name from the matching group entry. It is passed to ChatChildActivity
      * and stays null until the group list arrives with a match.
      */
     String class_name;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_groups;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        memberBean1 = new ArrayList<>();
        memberBean2 = new ArrayList<>();
        GroupChatDetailsViewModel viewModel = ViewModelFactory.provide(this,GroupChatDetailsViewModel.class);
        binding.setGroups(viewModel);
        binding.setListener(this);
        String comeClss = getIntent().getStringExtra("class_id");
        String chat_id = getIntent().getStringExtra("groupId");


         // Scans the group list for the entry whose id, as text, equals the class_id extra; for
         // example, id 15 becomes "15" and matches "15". The first match sets class_name and the
         // top bar title, and the loop stops. With no match the title is left as it was.
         viewModel.dataReduceLiveData.observe(this, new Observer<BaseBean<List<ChatGroupBean>>>() {
             @Override
             public void onChanged(@Nullable BaseBean<List<ChatGroupBean>> listBaseBean) {
                 if (listBaseBean!=null && listBaseBean.getData()!=null){
                     List<ChatGroupBean> chatGroupBeans = new ArrayList<>();

                     for (ChatGroupBean bean:listBaseBean.getData()) {
                        if (comeClss.equals(""+bean.getId())){
                             class_name = bean.getGrade_name()+bean.getClass_name();
                                     binding.topBar.setCenterText(class_name);
                                     break;
                        }
                    }

                        }
                    }



         });
         viewModel.getChatGroupList();



        // Both ids are stored here, after getChatGroupList (which sends neither) and before
        // getGroupMemberList, which sends both.
        viewModel.chat_id.set(chat_id);
        viewModel.class_id.set(comeClss);
       adapter = new GroupsAdapter(R.layout.fragment_receipt_list_item);
       adapter2 = new GroupsAdapter(R.layout.fragment_receipt_list_item);

        // Both lists use a layout manager that allows vertical scrolling only while its flag is
        // set. The flag is set to true here, so scrolling behaves as in a plain
        // LinearLayoutManager.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(true);
        binding.mRecyclerView.setLayoutManager(customLinearLayoutManager);
        binding.mRecyclerView.setAdapter(adapter);

        CustomLinearLayoutManager customLinearLayoutManager2 = new CustomLinearLayoutManager(this);
        customLinearLayoutManager2.setScrollEnabled(true);
        binding.mRecyclerView2.setLayoutManager(customLinearLayoutManager2);
        binding.mRecyclerView2.setAdapter(adapter2);

        viewModel.baseBeanDataReduceLiveData.observe(this, new Observer<BaseBean<List<MemberBean>>>() {
            @Override
            public void onChanged(@Nullable BaseBean<List<MemberBean>> listBaseBean) {
                // Rebuilds both lists from scratch on every non-null response. Each member with
                // user_type 2 goes to the first list. Every other member goes to the second list
                // and its type is remembered, so the label reflects the last non-2 member.
                // Example: types [2, 3, 2] give two members in the first list, one in the second,
                // and the label "家长". Types [2, 3, 4] give "学生", and all type 2 leaves the label
                // empty.
                if (listBaseBean!=null && listBaseBean.getData()!=null){
                    memberBean1.clear();
                    memberBean2.clear();
                    adapter.getData().clear();
                    adapter2.getData().clear();
                             int user_type = 0;
                    for (MemberBean bean:listBaseBean.getData()) {
                        if (bean.getUser_type()==2){
                            memberBean1.add(bean);

                        }else {
                            user_type = bean.getUser_type();
                            memberBean2.add(bean);

                        }
                    }


                       if(user_type==3) {
                           binding.tvSwitchName.setText("家长");
                       }else if (user_type==4){
                           binding.tvSwitchName.setText("学生");
                       }else {
                           binding.tvSwitchName.setText("");
                       }



                    adapter.setNewData( memberBean1);
                    adapter2.setNewData( memberBean2);

                }
            }
        });
       // The first request uses type 0. type is then set to 1, so the first popup tap asks for
       // type 1.
       viewModel.getGroupMemberList(type);

       type = 1;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter parameter of onItemClick shadows the field, so the field is reached
                // through GroupsActivity.this. Members of user_type 4 open ChatChildActivity,
                // which also gets the class name, and all others open ContactsDetailActivity. Both
                // send the member id as user_id and the view model's class and group ids as text.
                if ((GroupsActivity.this.adapter.getData().get(position)).getUser_type()!=4){
                    Intent intent = new Intent(GroupsActivity.this, ContactsDetailActivity.class);
                    intent.putExtra("type", "parent");
                    intent.putExtra("class_id", "" + viewModel.class_id.get());
                    intent.putExtra("chat_id", "" + viewModel.chat_id.get());
                    intent.putExtra("user_id", "" + (GroupsActivity.this.adapter.getData().get(position)).getId());
                    startActivity(intent);
                }else {
                    MemberBean parent =  GroupsActivity.this.adapter.getData().get(position);
                    Intent intent = new Intent(GroupsActivity.this, ChatChildActivity.class);
                    intent.putExtra("type", "parent");
                    intent.putExtra("class_id", "" + viewModel.class_id.get());
                    intent.putExtra("chat_id", "" + viewModel.chat_id.get());
                    intent.putExtra("class_name", class_name);
                    intent.putExtra("user_id", "" + parent.getId());
                    startActivity(intent);
                }
            }
        });

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                      // Same routing as the first list. Here adapter2 is not shadowed, so the
                      // field is used directly.
                      if (adapter2.getData().get(position).getUser_type()!=4){
                          Intent intent = new Intent(GroupsActivity.this,ContactsDetailActivity.class);
                          intent.putExtra("type","parent");
                          intent.putExtra("class_id",""+viewModel.class_id.get());
                          intent.putExtra("chat_id",""+viewModel. chat_id.get());
                          intent.putExtra("user_id",""+adapter2.getData().get(position).getId());
                          startActivity(intent);
                      }else {
                          MemberBean parent = adapter2.getData().get(position);
                          Intent intent = new Intent(GroupsActivity.this, ChatChildActivity.class);
                          intent.putExtra("type", "parent");
                          intent.putExtra("class_id", "" + viewModel.class_id.get());
                          intent.putExtra("chat_id", "" + viewModel.chat_id.get());
                          intent.putExtra("class_name", class_name);
                          intent.putExtra("user_id", "" + parent.getId());
                          startActivity(intent);
                      }

            }
        });
        binding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(GroupsActivity.this);
                View vs = inflater.inflate(R.layout.item_popup_windows_chat, null);
                // The popup is built anew on each tap of the top bar's right button. Passing true
                // makes it focusable, and together with setOutsideTouchable and a background
                // drawable, a touch outside it closes it.
                final PopupWindow popupWindows = new PopupWindow(vs, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                TextView tv_show = (TextView) vs.findViewById(R.id.tv_show);
                // The label follows the stored type. After the initial load type is 1, so the
                // first popup shows "显示学生".
                tv_show.setText(type==0?"显示家长":"显示学生");
                popupWindows.setOutsideTouchable(true);
                popupWindows.setBackgroundDrawable(new BitmapDrawable());

                // Anchored under the top bar's right text, shifted 200 pixels left and 25 pixels
                // down.
                popupWindows.showAsDropDown(binding.topBar.getTvRight(),-200,25);

                popupWindows.setTouchable(true);

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.ll_show:


                                    // Requests with the current type before flipping it, so
                                    // successive taps request 1, 0, 1 and so on. The new response
                                    // goes to the member-list observer above, which rebuilds both
                                    // lists.
                                    viewModel.getGroupMemberList(type);
                                type = type==0?1:0;
                                break;

                        }
                        // The popup closes after any click handled by this listener.
                        if (popupWindows != null && popupWindows.isShowing()) {
                            popupWindows.dismiss();

                        }
                    }
                };
                vs.findViewById(R.id.ll_show).setOnClickListener(listener);

            }
        });

    }

    @Override
    protected boolean registerBus() {
        return true;
    }
    public class GroupsAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
        public GroupsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberBean item) {
            // Loads the avatar with R.drawable.image_head as the fallback image. The count badge
            // shows read_all only when it is above zero, so 3 shows "3", and it is hidden for zero
            // or negative values.
            ImageLoader.loadImage((ImageView) helper.getView(R.id.image_head), item.getAvatar(),R.drawable.image_head);
            helper.setText(R.id.tv_name,item.getNickname());
            if (item.getRead_all()>0){
                helper.setVisible(R.id.tv_count, true);
                helper.setText(R.id.tv_count,item.getRead_all()+"");

            }else {
                helper.setVisible(R.id.tv_count, false);

            }



        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }






    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Handles clicks wired through the layout binding by setListener. Only the search row is
     * handled: it opens SearchGroupMemberActivity with no extras.
     */
    @Override
    public void onClick(View v) {
     switch (v.getId()){
         case R.id.searcg_ll:
             Intent intent = new Intent(this,SearchGroupMemberActivity.class);
             startActivity(intent);
             break;
     }
    }




    /**
     * Layout manager that can refuse vertical scrolling. canScrollVertically is true only while
     * isScrollEnabled is true and the base class also allows it.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }
    }
}
