/*
 * Shows one top-level comment with its replies in a panel that slides up and down over the screen.
 * The host sets the comment with setTopCommentBean, and optionally setWType and
 * setSuperLikeLayout, then calls animationIn to slide the panel up and load the first page.
 * LiveData observers registered once in init feed the reply list, the reply count and the praiser
 * avatars. Praise, reply and delete handlers change topCommentBean in place, and
 * updateCommentNumber redraws the count from it. Because these handlers dereference
 * topCommentBean, setTopCommentBean must run before any click or LiveData result reaches them.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CommentBean;
import com.brirevia.app.bean.CommentPraiserBean;
import com.brirevia.app.ui.guidance.articleAndVideo.main.adapter.CommentAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.main.viewmodel.CommentPraiserListViewModel;
import com.brirevia.app.ui.guidance.articleAndVideo.main.viewmodel.CommentReviewsViewModel;
import com.brirevia.app.widget.TextInputDialog;
import com.brirevia.app.widget.slike.SLikeUtils;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.slike.SuperLikeLayout;

import java.util.List;

/**
 * 评论列表弹出层
 */
public class CommentReviewsView extends FrameLayout {

    FragmentActivity fragmentActivity;
    /**
     * Both view models come from ViewModelProviders scoped to the activity, so any other view in
     * the same activity that asks for the same class shares the same instance and its LiveData.
     */
    CommentReviewsViewModel viewModel; // 评论列表
    CommentPraiserListViewModel commentPraiserListViewModel; // 点赞头像列表

    TextView reviewCountText; // xx条回复
    TextView inputText; // 点击弹出回复输入框
    ImageView praiseImage; // 点赞按钮
    ImageView avatarImage; //用户头像Image
    TextView nameText; //用户姓名Text
    TextView praiseText; //点赞按钮
    TextView timeText; //评论时间
    TextView commentText; //评论内容
    ImageView praiseAvatar1ImageView; //显示所有点赞的人的头像的图标1
    ImageView praiseAvatar2ImageView; //显示所有点赞的人的头像的图标2
    ImageView praiseAvatar3ImageView; //显示所有点赞的人的头像的图标3
    ImageView praiseAvatar4ImageView; //显示所有点赞的人的头像的图标4
    TextView topTotalPraiseText; //几个人赞过

    RecyclerView reviewsRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    CommentAdapter commentAdapter;
    /**
     * Set only through setSuperLikeLayout. It stays null until then and is passed as-is to every
     * SLikeUtils.like call.
     */
    SuperLikeLayout superLikeLayout;

    /**
     * The comment whose replies are listed. Its comment_num, praise_num and is_praise are changed
     * locally before the server confirms.
     */
    CommentBean topCommentBean;

    /**
     * All three constructors end in init, so inflating from XML or creating in code builds the
     * same panel.
     */
    public CommentReviewsView(@NonNull Context context) {
        super(context);
        init();
    }

    public CommentReviewsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentReviewsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The cast throws ClassCastException unless the view is created with a FragmentActivity
        // context. The activity also serves as the LifecycleOwner for every observer below.
        fragmentActivity = (FragmentActivity) getContext();
        viewModel = ViewModelProviders.of(fragmentActivity).get(CommentReviewsViewModel.class);
        commentPraiserListViewModel = ViewModelProviders.of(fragmentActivity).get(CommentPraiserListViewModel.class);

        // The layout must be inflated before the init methods below look up their children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_reviews, this);

        // initTopComment runs before initReviewList attaches the adapter. The RecyclerView
        // therefore has no rows yet, so the shared ids such as praiseText, deleteImage and
        // reviewText resolve to the top comment's views.
        initTopComment();
        initReviewList();
        initInputLayout();

        reviewCountText = findViewById(R.id.reviewCountText);
        // The close area only starts the slide-out. Clearing the rows and hiding the panel happen
        // when that animation ends.
        findViewById(R.id.closeLayout).setOnClickListener(v -> animationOut());
    }

    /**
     * 初始化输入框
     */
    private void initInputLayout() {
        inputText = findViewById(R.id.inputText);
        praiseImage = findViewById(R.id.praiseImage);
        // The bottom-bar praise button toggles the same top comment as praiseText.
        praiseImage.setOnClickListener(this::praise);

        inputText.setOnClickListener(v -> {
            // Passing topCommentBean itself makes showInputDialog send empty reply-target ids.
            showInputDialog(topCommentBean);
        });

        // The loading dialog is dismissed on every result, whether it succeeded or failed. On
        // success, the count is raised first and the first page is reloaded, and the list observer
        // then calls updateCommentNumber.
        viewModel.coachWriteReviewLiveData.observe(fragmentActivity, resource -> {
            if (fragmentActivity instanceof BaseActivity) {
                ((BaseActivity) fragmentActivity).dismissLoading();
            }
            if (resource != null && resource.isSuccess()) {
                topCommentBean.comment_num++;
                viewModel.getList(true);
            }
        });
    }

    /**
     * 初始化评论列表
     */
    private void initReviewList() {

        reviewsRecyclerView = findViewById(R.id.reviewsRecyclerView);
        reviewsRecyclerView.setAdapter(commentAdapter = new CommentAdapter());
        reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) reviewsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        commentAdapter.bindDefaultEmptyView(reviewsRecyclerView);

        smartRefreshLayout = findViewById(R.id.srl_fresh);
        // Pull-to-refresh is off, so this view reloads the first page only from animationIn and
        // after a successful reply. The user can only load more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getList(true) asks for the first page, and getList(false) asks for the next one.
                viewModel.getList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(false);
            }
        });

        //对评论item中的控件进行事件监听
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The item is read before any removal, so the delete branch still has its id after the
            // row is gone.
            CommentBean commentBean = commentAdapter.getItem(position);

            if (R.id.deleteImage == view.getId()) {     //移除评论
                // The row disappears at once. comment_num is lowered only when
                // deleteCoachReviewLiveData reports success.
                commentAdapter.remove(position);
                viewModel.deleteCoachReview(commentBean.id);
            } else if (R.id.reviewText == view.getId()) {    //弹出回复框
                showInputDialog(commentBean);
            } else if (R.id.praiseText == view.getId()) {   //点赞
                // Praising a reply updates the bean and its row right away, then sends the change.
                // For example, praise_num goes from 3 to 4 and is_praise becomes 1. Un-praising
                // reverses both.
                SLikeUtils.Companion.like(superLikeLayout, view, new SLikeUtils.LikeCallback() {
                    @Override
                    public boolean isLiked() {
                        return commentBean.is_praise == 1;
                    }

                    @Override
                    public void onLike() {
                        commentBean.is_praise = 1;
                        commentBean.praise_num++;
                        commentAdapter.notifyItemChanged(position);

                        viewModel.praise(commentBean.id, true);
                    }

                    @Override
                    public void onDisLike() {
                        commentBean.is_praise = 0;
                        commentBean.praise_num--;
                        commentAdapter.notifyItemChanged(position);

                        viewModel.praise(commentBean.id, false);
                    }
                });
            }
        });

        // 拉取列表中的数据
        viewModel.liveData.observe(fragmentActivity, resource -> {
            // Both spinners are stopped before the result is checked, so a failed request does not
            // leave them running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (resource != null && resource.isSuccess()) {
                // The first page replaces the rows, and later pages are appended.
                if (viewModel.isFirstPage()) {
                    commentAdapter.setNewData(resource.getData());
                } else {
                    commentAdapter.addData(resource.getData());
                }
                // The "no more data" state is set only when a page comes back empty. A short but
                // non-empty page still lets the user load again.
                smartRefreshLayout.setNoMoreData(resource.getData().size() == 0);
                updateCommentNumber();
            }
        });
        // Example: comment_num is 5 with 4 rows loaded. Removing a row leaves 3 rows, and success
        // lowers the count to 4. max(4, 3) keeps 4.
        viewModel.deleteCoachReviewLiveData.observe(fragmentActivity, resource -> {
            if (resource != null && resource.isSuccess()) {
                topCommentBean.comment_num--;
                updateCommentNumber();
            }
        });
    }

    private void initTopComment() {

        avatarImage = findViewById(R.id.avatarImageView);
        nameText = findViewById(R.id.nameText);
        praiseText = findViewById(R.id.praiseText);
        timeText = findViewById(R.id.timeText);
        commentText = findViewById(R.id.commentText);
        praiseAvatar1ImageView = findViewById(R.id.praiseAvatar1ImageView);
        praiseAvatar2ImageView = findViewById(R.id.praiseAvatar2ImageView);
        praiseAvatar3ImageView = findViewById(R.id.praiseAvatar3ImageView);
        praiseAvatar4ImageView = findViewById(R.id.praiseAvatar4ImageView);
        topTotalPraiseText = findViewById(R.id.topTotalPraiseText);

        // The top comment reuses the reply item's views. Hiding delete and the reply-to header,
        // and showing the praise area, fits that layout to the top comment.
        findViewById(R.id.deleteImage).setVisibility(GONE);
        findViewById(R.id.replayCommentText).setVisibility(GONE);
        findViewById(R.id.praiseLayout).setVisibility(VISIBLE);
        TextView reviewText = findViewById(R.id.reviewText);
        // A zero width and zero margins make the reply button take no space in the top comment.
        reviewText.setWidth(0);
        ((RelativeLayout.LayoutParams) reviewText.getLayoutParams()).setMargins(0, 0, 0, 0);

        // 给评论点赞按钮添加监听
        praiseText.setOnClickListener((v) -> this.praise(v));
        // Opens the full praiser list with the comment id and the current praise count. It does
        // nothing before a top comment is set.
        topTotalPraiseText.setOnClickListener((v) -> {
            if (topCommentBean != null) {
                CommentPraiserListActivity.action(getContext(), topCommentBean.id, topCommentBean.praise_num);
            }
        });

        // Any successful praise call from this view model reloads the top comment's praiser
        // avatars. That includes praise on a reply.
        viewModel.coachPraiseLiveData.observe(fragmentActivity, resource -> {
            if (resource != null && resource.isSuccess()) {
                commentPraiserListViewModel.getList(true, topCommentBean.id);
            }
        });

        commentPraiserListViewModel.liveData.observe(fragmentActivity, resource -> {
            // All four avatars are hidden first, so a shorter or failed result does not leave
            // avatars from an earlier load.
            praiseAvatar1ImageView.setVisibility(View.GONE);
            praiseAvatar2ImageView.setVisibility(View.GONE);
            praiseAvatar3ImageView.setVisibility(View.GONE);
            praiseAvatar4ImageView.setVisibility(View.GONE);
            if (resource != null && resource.isSuccess() && resource.getData() != null) {
                List<CommentPraiserBean> data = resource.getData();
                // Up to four avatars are shown in list order. For example, with two praisers,
                // avatars 1 and 2 are loaded and 3 and 4 stay hidden.
                if (data.size() > 0) {
                    praiseAvatar1ImageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(data.get(0).avatar).into(praiseAvatar1ImageView);
                }
                if (data.size() >= 2) {
                    praiseAvatar2ImageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(data.get(1).avatar).into(praiseAvatar2ImageView);
                }
                if (data.size() >= 3) {
                    praiseAvatar3ImageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(data.get(2).avatar).into(praiseAvatar3ImageView);
                }
                if (data.size() >= 4) {
                    praiseAvatar4ImageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(data.get(3).avatar).into(praiseAvatar4ImageView);
                }
            }
        });
    }

    /**
     * 点赞
     *
     * @param praiseView 点击的点赞控件
     */
    private void praise(View praiseView) {
        // Shared by praiseText and the bottom-bar praiseImage. Each branch updates the bean, sends
        // the change, then redraws both praise views.
        SLikeUtils.Companion.like(superLikeLayout, praiseView, new SLikeUtils.LikeCallback() {
            @Override
            public boolean isLiked() {
                return topCommentBean.is_praise == 1;
            }

            @Override
            public void onLike() {
                topCommentBean.is_praise = 1;
                topCommentBean.praise_num++;
                viewModel.praise(topCommentBean.id, true);
                // configTopComment does not touch praiseImage, so its icon is set here.
                praiseImage.setImageResource(R.drawable.icon_video_praised_big);
                configTopComment();
                // updateCommentNumber also posts the refresh event, so the outer comment list
                // picks up the new praise state.
                updateCommentNumber();
            }

            @Override
            public void onDisLike() {
                topCommentBean.is_praise = 0;
                topCommentBean.praise_num--;
                viewModel.praise(topCommentBean.id, false);
                praiseImage.setImageResource(R.drawable.icon_video_not_praise_big);
                configTopComment();
                updateCommentNumber();
            }
        });
    }

    /**
     * 弹出一个对话框
     *
     * @param touserCoachZoneComment 用户评论bean
     */
    private void showInputDialog(CommentBean touserCoachZoneComment) {
        // The hint names the author of the comment being answered.
        TextInputDialog.create(fragmentActivity)
                .setInputHint(String.format("回复 %s:", touserCoachZoneComment.member_nickname))
                .setOkBtnText("发布")
                .setListener(text -> {
                    // The loading dialog shown here is dismissed in the coachWriteReviewLiveData
                    // observer. The target check below compares references, so only the
                    // topCommentBean object itself sends empty reply ids.
                    if (fragmentActivity instanceof BaseActivity) {
                        ((BaseActivity) fragmentActivity).showLoading();
                    }
                    //comment_id 为topCommentBean的id；回复顶部评论时不传被回复评论的id和用户id
                    viewModel.coachWriteReview(touserCoachZoneComment, topCommentBean.id, topCommentBean == touserCoachZoneComment ? "" : touserCoachZoneComment.id, topCommentBean == touserCoachZoneComment ? "" : touserCoachZoneComment.member_id, text);
                })
                .show();
    }

    /**
     * 评论条数改变时更新回复数并通知评论列表刷新
     */
    private void updateCommentNumber() {
        // The count keeps the server total, adjusted when a reply is added or deleted, and never
        // drops below the rows loaded so far. The RxBus post tells the outer comment list to
        // refresh.
        topCommentBean.comment_num = Math.max(topCommentBean.comment_num, commentAdapter.getItemCount());
        // Redraws the reply count from the value just adjusted above.
        reviewCountText.setText(String.format("%d条回复", topCommentBean.comment_num));
        // The same string is posted as both the event and its tag, and the outer comment list uses
        // it to refresh.
        RxBus.get().post("TAG_COMMENT_LIST_REFRESH", "TAG_COMMENT_LIST_REFRESH");
    }

    /**
     * 展示进入 动画
     */
    public void animationIn() {
        // Slides from a full view height below into place over 300 ms at constant speed, with no
        // repeat.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, "translationY", getHeight(), 0);
        showAnimator.setDuration(300);
        showAnimator.setInterpolator(new LinearInterpolator());
        showAnimator.setRepeatCount(0);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel is made visible as the slide starts, and each opening reloads the
                // first page of replies.
                setVisibility(View.VISIBLE);
                viewModel.getList(true);
                super.onAnimationStart(animation);
            }
        });
        showAnimator.start();
    }

    /**
     * 结束展示 动画
     */
    public void animationOut() {
        // Mirrors animationIn, sliding from the current position down by the view's height.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, getHeight());
        hideAnimator.setDuration(300);
        hideAnimator.setInterpolator(new LinearInterpolator());
        hideAnimator.setRepeatCount(0);
        hideAnimator.start();
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Stops any open spinner, empties the rows so the next opening does not show the
                // previous comment's replies, and then hides the panel.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // The adapter's backing list is cleared directly, so notifyDataSetChanged is
                // needed to redraw.
                commentAdapter.getData().clear();
                commentAdapter.notifyDataSetChanged();
                setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * 隐藏视图
     */
    public void setHidden() {
        // INVISIBLE hides the panel but, unlike the GONE set in animationOut, keeps it taking part
        // in layout.
        setVisibility(View.INVISIBLE);
    }

    /**
     * 设置点赞动画所在的布局
     */
    public void setSuperLikeLayout(SuperLikeLayout superLikeLayout) {
        this.superLikeLayout = superLikeLayout;
    }

    /**
     * 显示顶部评论的内容
     */
    private void configTopComment() {
        // Nothing is drawn until setTopCommentBean has supplied a comment.
        if (topCommentBean == null)
            return;


        Glide.with(getContext()).load(topCommentBean.member_avatar).into(avatarImage);
        nameText.setText(topCommentBean.member_nickname);
        // A praise count of zero shows the "赞" label instead of the number.
        praiseText.setText(topCommentBean.praise_num == 0 ? "赞" : String.valueOf(topCommentBean.praise_num));
        praiseText.setTextColor(getResources().getColor(topCommentBean.is_praise == 1 ? R.color.color_F5821F : R.color.color_999999));
        // The praise icon is drawn at the text's right end and switches with is_praise.
        praiseText.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(topCommentBean.is_praise == 1 ? R.drawable.icon_video_praised_big : R.drawable.icon_video_not_praise_big), null);
        timeText.setText(topCommentBean.create_time);
        commentText.setText(topCommentBean.msg);
        topTotalPraiseText.setText(String.format("%d人赞过", topCommentBean.praise_num));
    }

    /**
     * 设置顶部评论
     */
    public void setTopCommentBean(CommentBean topCommentBean) {
        // Must be called before animationIn, because the click handlers and observers read
        // topCommentBean.
        this.topCommentBean = topCommentBean;
        viewModel.commentId.set(topCommentBean.id);
        commentAdapter.setBuildingOwnerMemberId(topCommentBean.member_id);
        // Shows the server's reply count as given. updateCommentNumber later raises it if the
        // loaded rows are more.
        reviewCountText.setText(String.format("%d条回复", topCommentBean.comment_num));
        configTopComment();
        praiseImage.setImageResource(topCommentBean.is_praise == 1 ? R.drawable.icon_video_praised_big : R.drawable.icon_video_not_praise_big);
        // Loads the praiser avatars as soon as the comment is set, before the panel opens.
        commentPraiserListViewModel.getList(true, topCommentBean.id);
    }

    /**
     * Forwards the value to the view model's wType.
     */
    public void setWType(int wType) {
        viewModel.wType.set(wType);
    }
}
