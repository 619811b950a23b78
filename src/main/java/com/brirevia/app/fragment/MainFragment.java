/*
 * Builds the home screen: a top banner, a strip of module icons, an emergency-notice card, a "more
 * services" block and a paged list of pushed content. Each section is filled from LiveData on a
 * shared view model, and the banner and module lists are cached in MMKV as JSON so that initView
 * can paint cached data before any network reply. initView must run first: it wires the observers,
 * then shows the cache, then asks for the banner and the first content page. onResume re-requests
 * the notice, modules and online status. Pull-to-refresh reloads every section and resets paging.
 */
package com.brirevia.app.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirevia.app.MainActivity;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.HomePushContentAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.CarouselBean;
import com.brirevia.app.bean.HomeContentPushBean;
import com.brirevia.app.bean.HomeTypeBean;
import com.brirevia.app.databinding.FragmentMainLayoutBinding;
import com.brirevia.app.ui.active.LastActiveActivity;
import com.brirevia.app.ui.askleavev2.AskLeaveHomeActivity;
import com.brirevia.app.ui.attendance.AttendanceStudentDetailNewActivity;
import com.brirevia.app.ui.audio.model.AXAudioModel;
import com.brirevia.app.ui.audio.permission.FloatWindowPermissionCheck;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.audio.view.AudioPlayerControllerActivity;
import com.brirevia.app.ui.canteen.CanteenActivity;
import com.brirevia.app.ui.card.CardActivity;
import com.brirevia.app.ui.childcircle.ChildrenCircleActivity;
import com.brirevia.app.ui.classtable.ClassTableActivity;
import com.brirevia.app.ui.ememsg.EmeMessageListActivity;
import com.brirevia.app.ui.grade.RecordDetailsActivity;
import com.brirevia.app.ui.guidance.main.view.CourseGuidanceMainActivity;
import com.brirevia.app.ui.homework.HomeWorkListActivity;
import com.brirevia.app.ui.laf.LostAndFoundActivity;
import com.brirevia.app.ui.location.RealTimeLocationActivity;
import com.brirevia.app.ui.main.MainPushContentDetailActivity;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMainActivity;
import com.brirevia.app.ui.notify.NotifyActivity;
import com.brirevia.app.ui.school.SchoolActivity;
import com.brirevia.app.utils.NetworkDetector;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.html.HtmlUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.renlavex.utils.FileUtil;
import com.zaldarel.app.common.ui.Common;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<FragmentMainLayoutBinding> implements View.OnClickListener {
    /**
     * Backing field for newInstance, so one fragment object is reused for every call.
     */
    private static MainFragment instance;
    /**
     * Last module opened through openPage, kept static so moduleName can report it without a
     * fragment reference.
     */
    private static HomeTypeBean homeTypeBean;
    /**
     * Set only when the module list has exactly one entry; the touch and click handlers on the
     * single large image read it.
     */
    HomeTypeBean singleModuleHomeTypeBean;
    /**
     * One-based page number for the pushed-content list; page 1 replaces the list and later pages
     * append to it.
     */
    private int currentPage = 1;
    HomePushContentAdapter adapter;
    TypeAdapter typeAdapter;
    /**
     * MMKV keys under which showModuleIcon and showCarouseBanner store their lists as JSON.
     */
    private final String KEY_MODULE_ICON = "main_module_icon_list";
    private final String KEY_BANNER = "main_banner_list";
    private BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener;

    public MainFragment() {

    }

    /**
     * Banner height in pixels, set in initBanner and used by the status-bar fade, so initBanner
     * must run before any scroll happens.
     */
    float bannerHeight;

    /**
     * Serialises the list with Gson and stores it under the key, overwriting any earlier value,
     * including with an empty list.
     */
    private void cacheData(String tag, List list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        MMKV.defaultMMKV().encode(tag, json);
    }

    /**
     * Reads the JSON stored under the key and parses it into the given generic type; an absent or
     * empty value yields a new empty list, so callers never get null from a missing cache.
     */
    private List getCacheData(String tag, Type type) {
        Gson gson = new Gson();
        String json = MMKV.defaultMMKV().decodeString(tag);
        if (json != null && json.length() > 0) {
            return gson.fromJson(json, type);
        }
        return new ArrayList();
    }

    /**
     * Sizes the banner to the full screen width at a 375:210 aspect ratio, then wires image
     * loading, tap handling and the banner and notice observers.
     */
    private void initBanner() {
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Integer maths truncates: a 1080 px screen gives 1080 * 210 / 375 = 604.8, so the banner
        // is 604 px tall.
        int screenHeight = screenWidth * 210 / 375;
        bannerHeight = screenHeight;
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        binding.banner.setLayoutParams(layoutParams);
        binding.banner.setBannerStyle(6);
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Only CarouselBean entries are drawn; any other object leaves the image view
                // unchanged.
                if (path instanceof CarouselBean) {
                    com.syralio.oceans.uits.ImageLoader.loadImage(imageView, ((CarouselBean) path).getPic());
                }
            }
        });
        binding.banner.setOnBannerListener(position -> {
            // The tapped position indexes the list that showCarouseBanner stored in the view
            // model, so the banner images and this list stay in the same order.
            if (binding.getViewModel().carouseList.get() != null) {
                CarouselBean carouselBean = binding.getViewModel().carouseList.get().get(position);
                if (!TextUtils.isEmpty(carouselBean.getLink_address())) {
                    Uri uri = Uri.parse(carouselBean.getLink_address());
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link, so the tap does nothing.
                    }
                }
            }
        });
        // Fresh carousel data replaces the banner and, through showCarouseBanner, the cache.
        binding.getViewModel().baseBeanDataReduceLiveData.observe(this, baseBeanMutableLiveDataReduce -> {
            if (baseBeanMutableLiveDataReduce != null && baseBeanMutableLiveDataReduce.getData() != null) {
                showCarouseBanner(baseBeanMutableLiveDataReduce.getData());
            }
        });
        // A notice with data fills the emergency card and writes its content, rendered at 16 sp,
        // to text.html in the external cache directory; a null reply or null data hides the card
        // and its header.
        binding.getViewModel().baseBeanEmeNoticeDataReduceLiveData.observe(this, baseBeanEmeNoticeDataReduceBaseApiModelDataReduce -> {
            if (baseBeanEmeNoticeDataReduceBaseApiModelDataReduce != null && baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getData() != null) {
                binding.llSosMsg.setVisibility(View.VISIBLE);
                File file = new File(getContext().getExternalCacheDir(), "text.html");
                FileUtil.writeFile(file, HtmlUtils.getNewContent(baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getData().getContent(), SizeUtils.sp2px(16), getActivity()));
                binding.tvEmeNotice.setText(baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getData().getTitle());
                binding.tvEmeNoticeDesc.setText(baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getData().getDesc());
                binding.tvEmeNoticeTime.setText(baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getData().getCreate_time());
                binding.tvEmeNoticeKeyword.setText(baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getData().getKeyword());
                // A read flag of 0 shows the unread marker; INVISIBLE rather than GONE keeps the
                // row layout stable.
                if (baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getData().getRead() == 0) {
                    binding.tvNoticeUn.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoticeUn.setVisibility(View.INVISIBLE);
                }
                // The extend flag decides visibility last, so it overrides the VISIBLE set at the
                // top of this branch.
                if (baseBeanEmeNoticeDataReduceBaseApiModelDataReduce.getExtend().is_show == 1) {
                    binding.sosMsgHeader.setVisibility(View.VISIBLE);
                    binding.llSosMsg.setVisibility(View.VISIBLE);
                } else {
                    binding.sosMsgHeader.setVisibility(View.GONE);
                    binding.llSosMsg.setVisibility(View.GONE);
                }
            } else {
                binding.sosMsgHeader.setVisibility(View.GONE);
                binding.llSosMsg.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
       binding.recyclerViewClassify.setNestedScrollingEnabled(false);
        binding.recyclerViewClassify.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Estimates how far the grid can scroll: each column is a fifth of the screen and
                // two rows share a column. With a 1080 px screen and 15 items, 216 * 8 columns -
                // 1080 = 648 px.
                int canScrollHorizontally = ScreenUtils.getScreenWidth() / 5 * ((typeAdapter.getItemCount() + 1) / 2) - ScreenUtils.getScreenWidth();
                // Maps grid scroll onto the indicator's free track. With a 100 px track, a 40 px
                // thumb and 648 px of scroll, scrolling the whole grid moves the thumb 60 px. The
                // indicator is shown only for more than 10 modules.
                float moved = (dx * 1.0F) * (binding.progressLayout.getWidth() - binding.progressView.getWidth()) / canScrollHorizontally;
                binding.progressView.setTranslationX(binding.progressView.getTranslationX() + moved);
            }
        });
        // Module data redraws the icon strip and, when extend is present, passes its count to the
        // host activity's launcher badge, which requires the fragment to be hosted by
        // MainActivity.
        binding.getViewModel().baseBeanClassTypeDataReduceLiveData.observe(this, baseBeanClassTypeDataReduceBaseApiModelDataReduce -> {
            if (baseBeanClassTypeDataReduceBaseApiModelDataReduce != null && baseBeanClassTypeDataReduceBaseApiModelDataReduce.getData() != null) {
                showModuleIcon(baseBeanClassTypeDataReduceBaseApiModelDataReduce.getData());
                if (baseBeanClassTypeDataReduceBaseApiModelDataReduce.getExtend() != null) {
                    ((MainActivity) getActivity()).changeLauncherBadge(baseBeanClassTypeDataReduceBaseApiModelDataReduce.getExtend().ioscount);
                }
            }
        });
        // Swap the single module image between its pressed and normal picture
        binding.singleModuleImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing loads one_pic and releasing or cancelling restores bg_pic; returning
                // false keeps the event unconsumed so the click listener below still fires.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    com.syralio.oceans.uits.ImageLoader.loadImage(binding.singleModuleImageView, singleModuleHomeTypeBean.one_pic);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    com.syralio.oceans.uits.ImageLoader.loadImage(binding.singleModuleImageView, singleModuleHomeTypeBean.bg_pic);
                } else {
                    return false;
                }
                return false;
            }
        });
        binding.singleModuleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(singleModuleHomeTypeBean);
            }
        });
    }

    /**
     * Sizes the status-bar backdrop to the real status-bar height and starts it fully transparent.
     */
    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = binding.statusBarBg.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(getActivity());
        binding.statusBarBg.setLayoutParams(layoutParams);
        binding.statusBarBg.setAlpha(0);
        binding.nestedScrollRootView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity grows linearly and is fully opaque after 80 % of the banner height. With
                // a 604 px banner, 604 * 0.8 = 483.2, so scrollY 241.6 gives alpha 0.5.
                float percent = (1f / (bannerHeight * 0.8f)) * scrollY;
                binding.statusBarBg.setAlpha(0+percent);
                // The return-to-top button appears only once the content has scrolled more than
                // one viewport height plus 200 px.
                if (scrollY > v.getHeight() + 200) {
                    binding.btnReturnTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnReturnTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the name of the module last opened through openPage, or null if none has been opened
     * yet.
     */
    public static String moduleName() {
        return homeTypeBean == null ? null : homeTypeBean.getName();
    }

    /**
     * Lazily creates the single shared fragment with an empty argument bundle; later calls return
     * the same object.
     */
    public static MainFragment newInstance() {
        if (instance == null) {
            instance = new MainFragment();
            Bundle args = new Bundle();
            instance.setArguments(args);
        }
        return instance;
    }

    /**
     * Routes a module tap by its api_name code. A null bean does nothing, and status 0 shows the
     * bean's own error message instead of opening anything. A few codes launch through their
     * activity's own static helper and return at once. The rest pick an activity class that is
     * started at the end with a red-dot extra.
     */
    private void openPage(HomeTypeBean homeTypeBean) {
        if (homeTypeBean == null) {
            return;
        }
        if (homeTypeBean.getStatus() == 0) {
            Common.showToast(homeTypeBean.getError_msg());
            return;
        }
        int api_name = homeTypeBean.getApi_name();
        Class activityClass = null;
        Intent intent = new Intent();
        // Records the module in the static field before dispatching, so moduleName reflects it
        // even when the page then fails to open.
        this.homeTypeBean = homeTypeBean;
        switch (api_name) {
            case 1:
                //请假
                AskLeaveHomeActivity.action(getActivity());
                return;
            case 2:
                // 各种考勤
                activityClass = AttendanceStudentDetailNewActivity.class;
                intent.putExtra("s_num", AccountHelper.getSNum());
                break;
            case 3:
                //安信通知
                activityClass = NotifyActivity.class;
                break;
            case 4:
                //电子作业
                activityClass = HomeWorkListActivity.class;
                break;
            case 5:
                //校园点评
                activityClass = SchoolActivity.class;
                break;
            case 6:
                //成绩管理页面
                activityClass = RecordDetailsActivity.class;
                break;
            case 7:
                activityClass = ClassTableActivity.class;
                break;
            case 8:
                activityClass = LastActiveActivity.class;
                break;
            case 9:
                // 失物招领
                activityClass = LostAndFoundActivity.class;
                break;
            case 10:
                //安信卡
                activityClass = CardActivity.class;
                break;
            case 11:
                //实时定位
                if (StringUtils.isEmpty(AccountHelper.getPositionNum())) {
                    Common.showToast("尚未绑定定位设备，请联系安信管理员！");
                } else {
                    activityClass = RealTimeLocationActivity.class;
                }
                break;
            case 12:
                // 同步辅导
                CourseGuidanceMainActivity.action(getActivity());
                return;
            case 13:
                // 班级圈
                activityClass = ChildrenCircleActivity.class;
                break;
            case 14:
                activityClass = CanteenActivity.class;
                break;
            case 16:
                // Opens the multimedia page only when the floating-window permission check passes;
                // otherwise nothing opens here.
                if (FloatWindowPermissionCheck.checkPermission(getActivity())) {
                    MultimediaMainActivity.action(getActivity(), homeTypeBean.getName());
                }
                return;
            default:
                // Unknown codes, including 99 given to the collapse/expand entry built by
                // generateData, end here with a toast and no activity.
                Common.showToast("功能开发中，敬请期待");
                break;
        }
        if (null != activityClass) {
            intent.setClass(getActivity(), activityClass);
            // The red dot is false when the message is null, its read value is null or empty, or
            // its count is "0"; otherwise true. The count is checked only after read is known to
            // be non-empty.
            intent.putExtra("has_red_dot", homeTypeBean.getMsg() == null || homeTypeBean.getMsg().getRead() == null || homeTypeBean.getMsg().getRead().equals("") || homeTypeBean.getMsg().getNum().equals("0") ? false : true);
            startActivity(intent);
        }
    }

    /**
     * Paints the cached banner and module lists, or empty lists on first launch, so the screen
     * shows content before the network replies.
     */
    private void showCache() {
        List<HomeTypeBean> cacheData;
        showCarouseBanner(getCacheData(KEY_BANNER, new TypeToken<List<CarouselBean>>() {
        }.getType()));
        cacheData = getCacheData(KEY_MODULE_ICON, new TypeToken<List<HomeTypeBean>>() {
        }.getType());
        showModuleIcon(cacheData);
    }

    /**
     * Stores the list in the view model for the tap handler, restarts the banner with depth-page
     * paging and autoplay, then caches the list.
     */
    private void showCarouseBanner(List<CarouselBean> data) {
        binding.getViewModel().carouseList.set(data);
        binding.banner.setImages(data)
                .setBannerAnimation(Transformer.DepthPage)
                .setBannerStyle(1)
                .isAutoPlay(true)
                .start();
        cacheData(KEY_BANNER, data);
    }

    /**
     * More than one module fills the horizontal grid; exactly one shows a single large image; an
     * empty list changes no views but is still cached.
     */
    private void showModuleIcon(List<HomeTypeBean> homeTypeBeans) {
        if (homeTypeBeans.size() > 1) {
            // Six or more modules use two rows, otherwise one. Example: 8 modules give two rows of
            // four columns.
            binding.recyclerViewClassify.setLayoutManager(new GridLayoutManager(getActivity(), homeTypeBeans.size() > 5 ? 2 : 1, RecyclerView.HORIZONTAL, false));
            // The indicator is reset to its start because a new adapter begins scrolled to the
            // left.
            binding.progressView.setTranslationX(0);
            binding.getViewModel().homeTypeList.set(homeTypeBeans);
            typeAdapter = new TypeAdapter(R.layout.class_type_item_layout);
            typeAdapter.setNewData(homeTypeBeans);
            typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                HomeTypeBean item = typeAdapter.getData().get(position);
                openPage(item);
            });
            binding.recyclerViewClassify.setAdapter(typeAdapter);
            binding.singleModuleImageView.setVisibility(View.GONE);
            binding.recyclerViewClassify.setVisibility(View.VISIBLE);
            // The scroll indicator shows only when there are more than 10 modules.
            binding.progressLayout.setVisibility(homeTypeBeans.size() > 10 ? View.VISIBLE : View.GONE);
        } else if (homeTypeBeans.size() == 1) {
            singleModuleHomeTypeBean = homeTypeBeans.get(0);
            binding.singleModuleImageView.setVisibility(View.VISIBLE);
            binding.recyclerViewClassify.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.GONE);
            com.syralio.oceans.uits.ImageLoader.loadImage(binding.singleModuleImageView, singleModuleHomeTypeBean.bg_pic);
        }
        cacheData(KEY_MODULE_ICON, homeTypeBeans);
    }

    /**
     * Lists of 10 or fewer are returned unchanged. Longer lists keep the first 9 entries, plus all
     * the rest when bool is true, and then add a synthetic entry with code 99 and the "more"
     * picture. Its label depends on bool. Example: 14 items give 10 entries collapsed and 15
     * expanded.
     */
    public List<HomeTypeBean> generateData(boolean bool, List<HomeTypeBean> list) {
        List<HomeTypeBean> result = new ArrayList<>();
        if (list.size() > 10) {
            for (int i = 0; i < 9; i++) {
                result.add(list.get(i));
            }
            if (bool) {
                for (int i = 9; i < list.size(); i++) {
                    result.add(list.get(i));
                }
            }
            HomeTypeBean newFromDB = new HomeTypeBean();
            newFromDB.setName(bool ? "收起" : "更多");
            newFromDB.setPic("more");
            newFromDB.setApi_name(99);
            newFromDB.setBtn_status(1);
            newFromDB.setMore(bool);
            result.add(newFromDB);
            return result;
        }
        return list;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_layout;
    }

    /**
     * Binds the view model and click listener, builds every section, then shows the cache and,
     * when online, requests the banner and the first content page.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        MainFragmentViewModel viewModel = ViewModelFactory.provide(getActivity(), MainFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setListner(this);
        initBanner();
        initRecyclerView();
        binding.shouYePushListView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomePushContentAdapter(R.layout.item_home_push_layout);
        binding.shouYePushListView.setAdapter(adapter);


        // Each reply ends both the refresh and the load-more spinner, even when the reply is null.
        viewModel.contentPushData.observe(this, contentPushBaseBean -> {
            binding.srlFresh.finishRefresh();
            binding.srlFresh.finishLoadMore();
            if (contentPushBaseBean != null && contentPushBaseBean.getData() != null) {
                // Page 1 replaces the list, so a pull-to-refresh drops older pages; later pages
                // append.
                if (currentPage <= 1) {
                    adapter.setNewData(contentPushBaseBean.getData());
                } else {
                    adapter.addData(contentPushBaseBean.getData());
                }
                // An empty page marks the end of paging, so load-more stops firing.
                binding.srlFresh.setNoMoreData(contentPushBaseBean.getData().size() == 0);
                if (contentPushBaseBean.getExtend().is_show == 1) {
                    binding.shouYePushHeader.setVisibility(View.VISIBLE);
                    binding.shouYePushListView.setVisibility(View.VISIBLE);
                } else {
                    binding.shouYePushHeader.setVisibility(View.GONE);
                    binding.shouYePushListView.setVisibility(View.GONE);
                }
            }
        });

        // Paired with showLoading in the item click below; any reply dismisses the spinner first.
        viewModel.contentInfoData.observe(this, res -> {
            dismissLoading();
            // Playback starts only for a successful reply with at least one audio entry; anything
            // else shows a failure toast.
            if (res != null && res.isSuccess()
                    && res.getData().getAudio_list() != null
                    && res.getData().getAudio_list().size() > 0) {
                AudioPlayerService.start(getActivity(), AXAudioModel.toMusicList(res.getData().getAudio_list(), String.valueOf(res.getData().getId())));
                AudioPlayerControllerActivity.action();
            } else {
                showToast("播放失败");
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getData().size() > 0) {
                HomeContentPushBean item = (HomeContentPushBean) adapter.getData().get(position);
                // Types 0 and 1 open the detail page with the item id as a string; type 2 fetches
                // its audio list, answered by the contentInfoData observer above; other types do
                // nothing.
                if (item.p_type == 0 || item.p_type == 1) {
                    String itemId = item.getId() + "";
                    Intent intent = new Intent(getContext(), MainPushContentDetailActivity.class);
                    intent.putExtra("itemId", itemId);
                    getContext().startActivity(intent);
                } else if (item.p_type == 2) {
                    if (FloatWindowPermissionCheck.checkPermission(getActivity())) {
                        showLoading();
                        viewModel.contentInfo(String.valueOf(this.adapter.getData().get(position).getId()));
                    }
                }
            }
        });
        binding.btnReturnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fling with zero velocity stops any scroll in progress, so the smooth scroll
                // to the top is not overridden.
                binding.nestedScrollRootView.fling(0);
                binding.nestedScrollRootView.smoothScrollTo(0, 0);
            }
        });

        // A refresh resets paging to 1 and reloads every section, so the content observer replaces
        // the list rather than appending.
        binding.srlFresh.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getCarouselList();
            viewModel.getModule();
            viewModel.getEmeNotice();
            viewModel.getOnlineStatus();
            viewModel.contentPush(currentPage);
        });
        binding.srlFresh.setOnLoadMoreListener(refreshLayout -> {
            // The page counter is advanced before the request, so the reply arrives with
            // currentPage above 1 and is appended.
            currentPage++;
            viewModel.contentPush(currentPage);
        });
        // The more-services block stays hidden until an online-status reply with is_show equal to
        // 1 arrives.
        binding.llMoreServicesHeader.setVisibility(View.GONE);
        binding.llMoreServicesContent.setVisibility(View.GONE);
        viewModel.onlineStatusData.observe(this, onlineStatusBeanBaseBean -> {
            if (onlineStatusBeanBaseBean != null && onlineStatusBeanBaseBean.isSuccess()) {
                binding.llMoreServicesHeader.setVisibility(onlineStatusBeanBaseBean.getData().is_show == 1 ? View.VISIBLE : View.GONE);
                binding.llMoreServicesContent.setVisibility(onlineStatusBeanBaseBean.getData().is_show == 1 ? View.VISIBLE : View.GONE);
            }
        });
        initStatusBar();
        // The cache is shown before the network calls, so any reply that arrives later overwrites
        // it.
        showCache();
        if (NetworkDetector.isNetworkAvailable(getActivity())) {
            binding.getViewModel().getCarouselList();
            binding.getViewModel().contentPush(currentPage);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the emergency-notice card is handled; the layout routes its clicks here through
        // setListner.
        switch (view.getId()) {
            case R.id.ll_sos_msg:
                startActivity(new Intent(getContext(), EmeMessageListActivity.class));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while paused and restarts in onResume.
        binding.banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a resume before initView has bound the view model. Offline, nothing is
        // requested and the banner stays stopped.
        if (binding != null && binding.getViewModel() != null) {
            if (NetworkDetector.isNetworkAvailable(getActivity())) {
                binding.getViewModel().getEmeNotice();
                binding.getViewModel().getModule();
                binding.getViewModel().getOnlineStatus();
                binding.banner.startAutoPlay();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getView() != null) {
                binding.banner.startAutoPlay();
            }
        } else {
            if (getView() != null) {
                binding.banner.stopAutoPlay();
            }
        }
    }

    /**
     * Renders one module cell: its name, an unread-count badge and an icon.
     */
    private static class TypeAdapter extends BaseQuickAdapter<HomeTypeBean, BaseViewHolder> {

        public TypeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeTypeBean item) {
            helper.setText(R.id.textView, item.getName());
            if (item.getMsg() != null) {
                helper.setText(R.id.tv_count, item.getMsg().getNum());
                // The badge stays hidden when the read value is null or empty or the count is "0",
                // matching the red-dot rule in openPage.
                helper.setVisible(R.id.tv_count, !(item.getMsg().getRead() == null || item.getMsg().getRead().equals("") || item.getMsg().getNum().equals("0")));
            }
            ImageView imageView = helper.getView(R.id.imageView);
            // The synthetic entry built by generateData uses the bundled drawable instead of a
            // remote picture.
            if ("more".equals(item.getPic())) {
                com.syralio.oceans.uits.ImageLoader.loadImage(imageView, R.drawable.more);
            } else {
                com.syralio.oceans.uits.ImageLoader.loadImage(imageView, item.getPic());
            }
        }
    }

}
