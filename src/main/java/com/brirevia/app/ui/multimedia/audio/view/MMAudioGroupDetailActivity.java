/*
 * Shows one audio album: the album id passed to action is put into the view model, requestData
 * asks for the album, and the observer hands a successful result to updateUI, which fills a
 * blurred backdrop, the cover, the text fields and the track list. Tapping a row or play-all
 * starts the player service with the whole list. A collect tap stores the tapped track and the
 * view model's id map until the collect response arrives. The player and float-view callbacks
 * redraw rows or resize a footer spacer. initListener uses the view model and adapter, so initView
 * must run before it.
 */
package com.brirevia.app.ui.multimedia.audio.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMmAudioGroupDetailBinding;
import com.brirevia.app.ui.audio.api.OnPlayerEventListener;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.permission.FloatWindowPermissionCheck;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.multimedia.audio.adapter.MMAudioGroupDetailAdapter;
import com.brirevia.app.ui.multimedia.audio.api.MMAudioPlayerUtil;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.brirevia.app.ui.multimedia.audio.viewmodel.MMAudioGroupDetailViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.FastBlur;
import com.brirevia.app.widget.seekbar.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zaldarel.app.common.ui.ImmersionBarUtils;
import com.zaldarel.app.common.ui.StickyNavLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the player and the float-view util in onCreate and removed in onDestroy, so the
 * callbacks below arrive only while the activity exists.
 */
public class MMAudioGroupDetailActivity extends BaseActivity<ActivityMmAudioGroupDetailBinding> implements OnPlayerEventListener, MMAudioPlayerUtil.MMAudioFloatViewStatusListener {

    MMAudioGroupDetailViewModel viewModel;
    MMAudioGroupDetailAdapter  audioGroupDetailItemAdapter;
    View                       footView;
    View                       navSpaceView;
    View                       playerSpaceView;
    /**
     * Id map returned by collectAudio, kept until the collect response, then posted on the bus. A
     * second tap before the response overwrites it; it is cleared after every response.
     */
    private HashMap<String, String> pendingCollectIds;
    /**
     * Track whose collect state flips once the pending request succeeds. It is set together with
     * pendingCollectIds and cleared with it.
     */
    private Music                   pendingCollectItem;

    /**
     * The album id travels as the "album_id" extra, which initView reads back into the view model.
     */
    public static void action(Context context, String album_id) {
        Intent intent = new Intent(context, MMAudioGroupDetailActivity.class);
        intent.putExtra("album_id", album_id);
        context.startActivity(intent);
    }

    /**
     * Does nothing when the float-window permission check returns false. Otherwise the service
     * gets the full adapter list plus the start index, so play-all passes 0 and a row tap passes
     * its own position. An empty or null list only shows a toast.
     */
    private void playAudio(int clickPosition) {
        if (FloatWindowPermissionCheck.checkPermission(getActivity())) {
            List<MMAudioModel> audioGroupDetailModels = audioGroupDetailItemAdapter.getData();
            if (audioGroupDetailModels != null && audioGroupDetailModels.size() > 0) {
                AudioPlayerService.start(getActivity(), audioGroupDetailModels, clickPosition);
            } else
                showToast("播放失败");
        }
    }

    /**
     * Reveals the layout that initView hides. The cover is loaded twice: once as a bitmap that is
     * blurred for the backdrop, and once straight into the cover view with a placeholder.
     */
    private void updateUI(MMAudioGroupModel mmAudioGroupModel) {
        binding.stickyNavLayout.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).asBitmap().load(mmAudioGroupModel.cover_image).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // If the cover fails to load, the backdrop falls back to a bundled default image,
                // blurred with a smaller radius (25 instead of 100).
                Bitmap blurBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.audio_player_blurcover_default);
                blurBitmap = FastBlur.doBlur(blurBitmap, 25, false);
                binding.blurCoverImageView.setImageBitmap(blurBitmap);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = FastBlur.doBlur(resource, 100, true);
                binding.blurCoverImageView.setImageBitmap(bitmap);
            }
        });
        Glide.with(this)
                .load(mmAudioGroupModel.cover_image)
                .placeholder(R.drawable.image_default)
                .into(binding.coverImageView);
        binding.nameText.setText(mmAudioGroupModel.title);
        binding.authorText.setText(mmAudioGroupModel.keyword);
        binding.descText.setText(mmAudioGroupModel.content);
        binding.topBar.setCenterText(mmAudioGroupModel.title);
        // The count is the size of the album's track list, which is also the data given to the
        // adapter on the next line.
        binding.audioCountText.setText(String.valueOf(mmAudioGroupModel.audioModels.size()));
        audioGroupDetailItemAdapter.setNewData(mmAudioGroupModel.audioModels);
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_mm_audio_group_detail;
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    /**
     * audio_id holds comma-separated ids and c_type the new state. For example, "12,34" with
     * c_type "1" marks both tracks collected, while any other c_type marks them not collected.
     * Rows whose id is not listed are left alone. A missing audio_id gives an empty map, so
     * nothing changes, but the list is still redrawn.
     */
    @Subscribe(
            tags = {@Tag("TAG_MM_CHANGE_COLLECT")},
            thread = EventThread.MAIN_THREAD
    )
    public void changeCollect(HashMap<String, String> collectMap) {
        String audioIds = collectMap.get("audio_id");
        String collect = collectMap.get("c_type");
        Map<String, String> collectMusicIdMap = new HashMap<>();
        if (audioIds != null) {
            String[] split = audioIds.split(",");
            for (String mid : split) {
                collectMusicIdMap.put(mid, collect);
            }
        }
        for (MMAudioModel audioModel : audioGroupDetailItemAdapter.getData()) {
            if (collectMusicIdMap.get(audioModel.getMusicId()) != null) {
                audioModel.setCollected("1".equals(collect));
            }
        }
        audioGroupDetailItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A row tap starts playback at that row, with the rest of the album queued.
        audioGroupDetailItemAdapter.setOnItemClickListener((adapter, view, position) -> playAudio(position));
        audioGroupDetailItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the collect button among a row's children is handled; other child clicks are
            // ignored.
            if (view.getId() == R.id.collectLayout) {
                Music item = audioGroupDetailItemAdapter.getItem(position);
                if(item != null) {
                    // Once the request succeeds, the returned ids are broadcast so other screens
                    // showing the same track update too, and the local flip redraws the row.
                    pendingCollectItem = item;
                    pendingCollectIds = viewModel.collectAudio(item);
                }
            }
        });
        binding.playAllLayout.setOnClickListener(v -> playAudio(0));
        binding.playAllText.setOnClickListener(v -> playAudio(0));
        // The loading indicator is hidden on every response. A failed or empty response leaves the
        // page hidden, because only updateUI makes it visible.
        viewModel.getMMAudioGroupDetailLiveData.observe(this, mmAudioGroupModelBean -> {
            hideLoading();
            if (mmAudioGroupModelBean != null) {
                if (mmAudioGroupModelBean.isSuccess() && mmAudioGroupModelBean.getData() != null) {
                    updateUI(mmAudioGroupModelBean.getData());
                }
            }
        });
        // A failed or null response leaves the track unchanged. Either way the pending item and
        // ids are cleared, so a later response cannot flip a stale track.
        viewModel.contentAudioCollectLiveData.observe(this, objectBaseBean -> {
            dismissLoading();
            if (objectBaseBean != null && objectBaseBean.isSuccess() && pendingCollectItem != null) {
                RxBus.get().post("TAG_MM_CHANGE_COLLECT", pendingCollectIds);
                pendingCollectItem.setCollected(!pendingCollectItem.isCollected());
                audioGroupDetailItemAdapter.notifyDataSetChanged();
            }
            pendingCollectItem = null;
            pendingCollectIds = null;
        });
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading indicator shown here is hidden by the album observer in initListener.
        showLoading();
        viewModel.getMMAudioGroupDetail();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMAudioPlayerUtil.get().register(this);
        AudioPlayer.get().addOnPlayEventListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MMAudioPlayerUtil.get().unregister(this);
        AudioPlayer.get().removeOnPlayEventListener(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, MMAudioGroupDetailViewModel.class);
        // The album id must be set before requestData runs, since getMMAudioGroupDetail reads it
        // from the view model.
        viewModel.album_id.set(getIntent().getStringExtra("album_id"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(audioGroupDetailItemAdapter = new MMAudioGroupDetailAdapter());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        audioGroupDetailItemAdapter.bindDefaultEmptyView(binding.recyclerView);
        binding.stickyNavLayout.setOnScrollListener(new StickyNavLayout.OnScrollListener() {
            @Override
            public void onScrollChanged(View headerView, int left, int top, int boundTop, int boundBottom) {
                // Scroll progress is the header offset over the scrollable height. For example,
                // top 150 of 300 gives 0.5, so the bar title and the info block are both half
                // visible. At 0 the title is hidden, which matches the alpha set below.
                float progress = (float) top / binding.stickyNavLayout.getCanScrollHeight();
                binding.topBar.getCenterTextView().setAlpha(progress);
                binding.audioInfoLayout.setAlpha(1f - progress);
            }
        });
        binding.topBar.setTitleBarBackgroundAlpha(0f);
        binding.topBar.getCenterTextView().setAlpha(0f);
        binding.topBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The sticky nav stops at the top bar's measured height plus 13dp, so the list
                // settles just below the bar.
                binding.stickyNavLayout.setNavHeight(binding.topBar.getMeasuredHeight() + SizeUtils.dp2px(getActivity(), 13));
                ViewGroup.LayoutParams layoutParams = navSpaceView.getLayoutParams();
                // Setting the spacer's params asks for another layout, which calls this again, so
                // they are set only when the height changes.
                if (layoutParams.height == binding.topBar.getMeasuredHeight() + SizeUtils.dp2px(getActivity(), 13)) {
                    return;
                }
                layoutParams.height = binding.topBar.getMeasuredHeight() + SizeUtils.dp2px(getActivity(), 13);
                navSpaceView.setLayoutParams(layoutParams);
            }
        });
        // navSpaceView is assigned after the layout listener is added. This works because the
        // listener only runs on a later layout pass. The footer has two spacers: one sized to the
        // top bar and one shown while the float player view is up.
        footView = getLayoutInflater().inflate(R.layout.item_mm_audio_group_detail_footer, null);
        navSpaceView = footView.findViewById(R.id.navSpaceView);
        playerSpaceView = footView.findViewById(R.id.playerSpaceView);
        audioGroupDetailItemAdapter.addFooterView(footView);
        // Kept hidden until updateUI has data to show.
        binding.stickyNavLayout.setVisibility(View.GONE);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBarUtils.titleBlack(this);
    }

    /**
     * A track change or a pause redraws every row. Start, progress and buffering events are
     * ignored.
     */
    @Override
    public void onChange(Music music) {
        audioGroupDetailItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {
        audioGroupDetailItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPublish(int progress, int duration) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onStatusChanged(boolean isShow) {
        // The bottom spacer is shown only while the float player view is visible, so the list's
        // end has room under it.
        playerSpaceView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
