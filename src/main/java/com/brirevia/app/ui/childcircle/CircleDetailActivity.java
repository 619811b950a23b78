/*
 * Shows the detail screen for a single circle post: its author, text, video poster, like count and
 * names, comment list and image grid, and lets the user like, comment, reply, open the author's
 * page or delete their own post. initView builds the two view models and their observers through
 * initData, then asks CirclieInfoViewModel for the post whose id came in the intent. Every
 * emission of circleInfoBean repopulates all views and rebinds the click listeners. comment,
 * replay, like and delCircle write shared request state (circleId, toUserId, isReplay,
 * makePosition) into CircleMakeViewModel before its request runs. Like, comment and reply results
 * reload the post, and a successful delete closes the screen.
 */
package com.brirevia.app.ui.childcircle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityCircleDetailBinding;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.brirevia.app.ui.childcircle.dialog.CircleDelTipsDialog;
import com.brirevia.app.ui.childcircle.viewmodel.CircleMakeViewModel;
import com.brirevia.app.ui.childcircle.viewmodel.CirclieInfoViewModel;
import com.brirevia.app.ui.laf.ShowImageActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.handler.RemoteDataHandler;
import com.brirevia.app.widget.comment.SoftKeyBoardListener;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaribex.EmojiHelper;
import com.renlavex.interfaces.OnResult;
import com.renlavex.utils.CommonUtils;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailActivity extends BaseActivity<ActivityCircleDetailBinding> {


    private CirclieInfoViewModel mCirclieInfoViewModel;
    private CircleMakeViewModel mMakeViewModel;
    /**
     * Post id read from the "CircleId" extra in initView. It is re-sent to circleInfo after every
     * successful like, comment or reply, and parsed as an int when the screen opens straight into
     * reply mode.
     */
    private String cicleId = "";
    private boolean isReplay = false;
    private String replayName = "";
    private String replayUserId = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_circle_detail;
    }

    /**
     * Must run before any circleInfo request, because it creates both view models that initView
     * and the click handlers use. It also registers all five observers against this activity's
     * lifecycle.
     */
    public void initData() {
        mCirclieInfoViewModel = ViewModelFactory.provide(this, CirclieInfoViewModel.class);
        // Each emission first clears the loading indicator. A null bean only does that, so the
        // screen keeps whatever it last showed.
        mCirclieInfoViewModel.circleInfoBean.observe(this, circleInfoBean -> {
            dismissLoading();
            if (circleInfoBean != null) {
                //详情信息！！！！
                if (("" + circleInfoBean.getData().getU_id()).equals(AccountHelper.getUserId())) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
                ImageLoader.loadImage(binding.ivHead, circleInfoBean.getData().getAvatar(), R.drawable.morentouxiang);
                binding.tvName.setText(circleInfoBean.getData().getName());
                binding.tvTime.setText(circleInfoBean.getData().getCreate_time());
                TextView tv_content = binding.tvContent;
                if (com.syralio.oceans.uits.CommonUtils.isStringNull(circleInfoBean.getData().getTexts())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(circleInfoBean.getData().getTexts());
                }
                binding.tvAddress.setText(circleInfoBean.getData().getAddress());
                ImageView iv_dianzan = binding.ivDianzan;
                // An is_click_like of 0 leaves the heart unselected; any other value selects it.
                if (circleInfoBean.getData().getIs_click_like() == 0) {
                    iv_dianzan.setSelected(false);
                } else {
                    iv_dianzan.setSelected(true);
                }
                binding.tvDianzanNum.setText(circleInfoBean.getData().getClick() + "");
                ImageView iv_pinglun = binding.ivPinglun;
                binding.tvPinglunNum.setText(circleInfoBean.getData().getReplies() + "");
                TextView tv_like_name = binding.tvLikeName;
                LinearLayout ll_dianzan_info = binding.llDianzanInfo;
                // click_list is a ready-made string of liker names; the like row is hidden when it
                // is null or empty.
                if (!com.syralio.oceans.uits.CommonUtils.isStringNull(circleInfoBean.getData().getClick_list())) {
                    ll_dianzan_info.setVisibility(View.VISIBLE);
                    tv_like_name.setText(circleInfoBean.getData().getClick_list());
                } else {
                    ll_dianzan_info.setVisibility(View.GONE);
                }
                // A non-empty video URL shows the player frame. Both the poster and the start
                // button open PlayVideoActivity with the video and poster URLs instead of playing
                // inline.
                if (!StringUtils.isEmpty(circleInfoBean.getData().getVideo())) {
                    binding.frameVideo.setVisibility(View.VISIBLE);
                    binding.jzvdStd.backButton.setVisibility(View.GONE);

                    if (!StringUtils.isEmpty(circleInfoBean.getData().getV_pic())) {
                        ImageView img = binding.jzvdStd.posterImageView;
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.loadImage(img, circleInfoBean.getData().getV_pic());
                    }
                    binding.jzvdStd.posterImageView.setOnClickListener((v) -> {
                        startActivity(new Intent(this, PlayVideoActivity.class).putExtra("video_url", circleInfoBean.getData().getVideo()).putExtra("pic_url", circleInfoBean.getData().getV_pic()));
                    });

                    binding.jzvdStd.startButton.setOnClickListener((v) -> {
                        startActivity(new Intent(this, PlayVideoActivity.class).putExtra("video_url", circleInfoBean.getData().getVideo()).putExtra("pic_url", circleInfoBean.getData().getV_pic()));
                    });

                } else {
                    binding.frameVideo.setVisibility(View.GONE);
                }


                RecyclerView recycleView_pinglun = binding.recycleViewPinglun;
                LinearLayout ll_comment = binding.llComment;
                // Replies are only shown when the list is non-empty, so convertEmoji always
                // receives a non-null list from here. The adapter is built in its callback once
                // emoji text is ready.
                if (circleInfoBean.getData().getRepliesList() != null && circleInfoBean.getData().getRepliesList().size() > 0) {
                    ll_comment.setVisibility(View.VISIBLE);
                    convertEmoji(circleInfoBean.getData().getRepliesList(), new OnResult<List<DynamicBean.RepliesBean>>() {
                        @Override
                        public void onFailed(String message) {

                        }

                        @Override
                        public void onSuccess(List<DynamicBean.RepliesBean> data) {
                            setDiscussAdapter(recycleView_pinglun, data);
                        }
                    });

                } else {
                    ll_comment.setVisibility(View.GONE);
                }
                // Listeners are rebound on every emission so they capture the latest bean. A post
                // already marked 1 only shows a toast. Otherwise the post id goes to like as its
                // third argument.
                binding.llLike.setOnClickListener((v) -> {
                    if (circleInfoBean.getData().getIs_click_like() == 1) {
                        Common.showToast("您已经点赞过此动态了！");
                    } else {
                        like(1, 0, circleInfoBean.getData().getId());
                    }
                });
                binding.llCommentNum.setOnClickListener((v) -> {
                    // A comment on the post is addressed to the post's author, with the post id as
                    // its target.
                    comment(0, circleInfoBean.getData().getU_id() + "", circleInfoBean.getData().getId());
                });
                binding.ivHead.setOnClickListener((v) -> {
                    //点击头像
                    clickHead(0, circleInfoBean.getData().getU_id());
                });

                binding.ivDelete.setOnClickListener((v) -> {
                    //删除
                    delCircle(circleInfoBean.getData().getId());
                });

                // The image grid is only (re)bound when the post has at least one image; otherwise
                // the grid is left as it was.
                if (circleInfoBean.getData().getImg() != null && circleInfoBean.getData().getImg().size() > 0) {
                    setImgAdapter(binding.recycleViewImg, circleInfoBean.getData().getImg());
                }
            }
        });

        mMakeViewModel = ViewModelFactory.provide(this, CircleMakeViewModel.class);
        //点赞
        mMakeViewModel.clickLikeBean.observe(this, clickLikeBean -> {
            dismissLoading();
            if (clickLikeBean != null) {
                Common.showToast("点赞成功！");
                mCirclieInfoViewModel.circleInfo(cicleId);
            } else {
                Common.showToast("点赞失败！");
            }
        });
        //评论
        mMakeViewModel.commentBean.observe(this, commentBean -> {
            dismissLoading();
            if (commentBean != null) {
                Common.showToast("评论成功！");
                mCirclieInfoViewModel.circleInfo(cicleId);
            } else {
                Common.showToast("评论失败！");
            }
        });
        //回复
        mMakeViewModel.replayBean.observe(this, replayBean -> {
            dismissLoading();
            if (replayBean != null) {
                Common.showToast("回复成功！");
                mCirclieInfoViewModel.circleInfo(cicleId);
            } else {
                Common.showToast("回复失败！");
            }
        });

        // On a delete result, success closes the screen, since the post no longer exists.
        mMakeViewModel.delBean.observe(this, baseBean -> {
            dismissLoading();
            if (baseBean != null) {
                Common.showToast("删除成功！");
                finish();
            } else {
                Common.showToast("删除失败！");
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setHandler(this);
        initData();
        showLoading("");
        cicleId = getIntent().getStringExtra("CircleId");
        mCirclieInfoViewModel.circleInfo(cicleId);

        initCommentListenter();

        if (getIntent().getBooleanExtra("isReplay", false)) {
            // When opened with isReplay, the bar starts in reply mode. It uses the intent's
            // replayUserId and replayName, with the post id as the target.
            replay(0, getIntent().getStringExtra("replayUserId"), Integer.parseInt(cicleId), getIntent().getStringExtra("replayName"));
        }
    }


    /**
     * Runs on RemoteDataHandler's pool and writes emoji-rendered text into each reply bean that
     * has content, mutating the list in place. The filled list is then handed to result on the UI
     * thread, so the adapter is touched only there.
     */
    private void convertEmoji(List<DynamicBean.RepliesBean> data, OnResult<List<DynamicBean.RepliesBean>> result) {
        RemoteDataHandler.threadPool.execute(() -> {
            if (data == null) {
                result.onSuccess(new ArrayList<>());
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                DynamicBean.RepliesBean bean = data.get(i);
                String content = bean.getContent();
                if (!CommonUtils.isStringNull(content)) {
                    bean.setEmojiText(EmojiHelper.getEmojiText(this, content));
                }
            }

            runOnUiThread(() -> {
                result.onSuccess(data);
            });

        });
    }

    /**
     * The send handler ignores empty input. Otherwise it routes the text to replay or comment
     * depending on isReplay, which comment() or replay() set when the bar was opened. It then
     * clears the field, hides the keyboard and hides the bar.
     */
    private void initCommentListenter() {
        binding.commentBar.setSendListener(send -> {
            if (CommonUtils.isStringNull(send)) {
                Common.showToast("请输入内容！");
                return;
            }
            showLoading("");
            if (mMakeViewModel.isReplay.get()) {
                mMakeViewModel.replay(send);
            } else {
                mMakeViewModel.comment(send);
            }

            binding.commentBar.getEditText().setText("");
            hideSoftKeyBoard();
            binding.commentBar.setVisibility(View.GONE);
        });
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        // State id 1 from the comment bar toggles isChangeToEnoji; other ids are ignored.
        binding.commentBar.setOnkbdStateListener(id -> {
            switch (id) {
                case 1: {
                    isChangeToEnoji = !isChangeToEnoji;
                    break;
                }

            }
        });
    }
    /**
     * While true, keyboard-hide events leave the comment bar visible. It flips on each id-1 event
     * from the bar and is never reset elsewhere.
     */
    private boolean isChangeToEnoji = false;
    /**
     * Keeps the comment bar tied to the soft keyboard: it is shown whenever the keyboard appears
     * and hidden when it goes away, unless isChangeToEnoji is set.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {

               binding.commentBar.setVisibility(View.VISIBLE);


        }

        @Override
        public void keyBoardHide(int height) {
            if (!isChangeToEnoji) {
                binding.commentBar.setVisibility(View.GONE);
            }

        }
    };


    /**
     * Called on every refresh with a fresh adapter, so the list is rebuilt from the latest replies
     * rather than merged.
     */
    private void setDiscussAdapter(RecyclerView recyclerView, List<DynamicBean.RepliesBean> data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DiscussAdapter adapter = new DiscussAdapter(R.layout.item_dicuss_layout);
        recyclerView.setAdapter(adapter);
        adapter.replaceData(data);
    }


    /**
     * Lays the post images out in a three-column grid.
     */
    private void setImgAdapter(RecyclerView ImgLayoutView, List<String> data) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ImgLayoutView.setLayoutManager(gridLayoutManager);
        ImageAdpter adapter = new ImageAdpter(R.layout.item_child_img);
        ImgLayoutView.setAdapter(adapter);
        adapter.setNewData(data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so no video keeps playing after the screen is gone.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * parentPosition is not used; the author id is passed as a string extra named friendId.
     */
    public void clickHead(int parentPosition, int uId) {
        Intent intent = new Intent(this, OtherChildrenCircleActivity.class);
        intent.putExtra("friendId", uId + "");
        startActivity(intent);
    }


    /**
     * The type argument is not read. The third argument holds the post id and becomes circleId.
     * The result arrives through the clickLikeBean observer.
     */
    public void like(int type, int parentPosition, int uId) {
        showLoading("");
        mMakeViewModel.makePosition.set(parentPosition);
        mMakeViewModel.circleId.set(String.valueOf(uId));
        mMakeViewModel.clickLikeBean();
    }


    /**
     * Sets up a plain comment: isReplay is false and the hint is empty. showInput is posted 80 ms
     * after the bar is made visible.
     */
    public void comment(int parentPosition, String toUId, int dataId) {
        binding.commentBar.setVisibility(View.VISIBLE);
        mMakeViewModel.makePosition.set(parentPosition);
        mMakeViewModel.circleId.set(String.valueOf(dataId));
        mMakeViewModel.toUserId.set(toUId);
        mMakeViewModel.isReplay.set(false);
        binding.commentBar.getEditText().setHint("");
        new Handler().postDelayed(() -> {
            binding.commentBar.showInput();
        }, 80);
    }


    /**
     * Same setup as comment, but in reply mode. The hint names the person being replied to, and
     * the send handler will call replay.
     */
    public void replay(int parentPosition, String toUId, int dataId, String name) {
        binding.commentBar.setVisibility(View.VISIBLE);
        mMakeViewModel.makePosition.set(parentPosition);
        mMakeViewModel.circleId.set(String.valueOf(dataId));
        mMakeViewModel.toUserId.set(toUId);
        mMakeViewModel.isReplay.set(true);
        binding.commentBar.getEditText().setHint("回复" + name);
        new Handler().postDelayed(() -> {
            binding.commentBar.showInput();
        }, 80);
    }


    /**
     * The delete request is only made after the user confirms in CircleDelTipsDialog; the outcome
     * comes back through delBean.
     */
    public void delCircle(int cId) {
        CircleDelTipsDialog circleDelTipsDialog = new CircleDelTipsDialog(this);
        circleDelTipsDialog.setOnDelClickListener(() -> {
            showLoading("");
            mMakeViewModel.circleId.set(String.valueOf(cId));
            mMakeViewModel.deleteMoments();
        });
        circleDelTipsDialog.show();
    }


    /**
     * Binds each reply row. A status of 0 is a plain comment that shows only the author's name.
     * Any other status shows "user replies to to_user". Content is cleared first because views are
     * recycled, then the precomputed emoji text is appended when present.
     */
    public class DiscussAdapter extends AppQuickAdapter<DynamicBean.RepliesBean> {

        public DiscussAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, DynamicBean.RepliesBean item) {
            TextView tv_username = (TextView) helper.getView(R.id.tv_username);
            TextView tv_replay = (TextView) helper.getView(R.id.tv_replay);
            TextView tv_replay_username = (TextView) helper.getView(R.id.tv_replay_username);
            TextView tv_content = (TextView) helper.getView(R.id.tv_content);
            if (item.getStatus() == 0) {
                tv_username.setVisibility(View.GONE);
                tv_replay.setVisibility(View.GONE);
                tv_replay_username.setText(item.getUser_name());
                tv_content.setText("");
                if (item.getEmojiText() != null)
                    tv_content.append(item.getEmojiText());
            } else {
                tv_username.setVisibility(View.VISIBLE);
                tv_replay.setVisibility(View.VISIBLE);
                tv_username.setText(item.getUser_name());
                tv_replay_username.setText(item.getTo_user());
                tv_content.setText("");
                if (!StringUtils.isEmpty(item.getContent())) {
                    if (item.getEmojiText() != null)
                        tv_content.append(item.getEmojiText());
                }

            }
            // Tapping a row opens a reply to that row's author on the same post.
            helper.getView(R.id.ll_comment_replay).setOnClickListener(v -> {
                replay(0, item.getUid(), item.getMoments_id(), item.getUser_name());
            });

        }
    }

    /**
     * Binds each image URL with a loading placeholder. A tap copies the adapter's whole list and
     * opens ShowImageActivity at the tapped position, for example the third image opens at
     * pageindex 2.
     */
    public class ImageAdpter extends AppQuickAdapter<String> {

        public ImageAdpter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_img), item, R.drawable.sample_footer_loading);
            helper.getView(R.id.iv_img).setOnClickListener(v -> {
                Intent intent = new Intent(CircleDetailActivity.this, ShowImageActivity.class);
                ArrayList<String> imageList = new ArrayList<String>();
                imageList.addAll(getData());
                intent.putExtra("IMAGES", imageList);
                intent.putExtra("pageindex", helper.getAdapterPosition());
                startActivity(intent);
            });

        }
    }

}
