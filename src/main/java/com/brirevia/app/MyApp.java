/*
 * Sets up process-wide services for the app, tracks which activity is on screen, and routes push
 * notifications to screens. attachBaseContext runs first: it stores the singleton, uploads any
 * pending crash log, installs MultiDex and sets the hidden-API warning flag. onCreate then
 * configures the image picker and logging, registers lifecycle and foreground callbacks, and calls
 * initThirdSdk. initThirdSdk starts push, maps, MMKV and the proxy cache only once the agreement
 * flag in shared preferences is true. A weak reference to the last resumed activity backs
 * getTopActivity, and the same callback decides which floating audio player is visible.
 */
package com.brirevia.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.jzvd.Jzvd;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.ui.attendance.AttendanceStudentDetailNewActivity;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.view.AudioPlayerControllerActivity;
import com.brirevia.app.ui.audio.view.AudioPlayerFloatView;
import com.brirevia.app.ui.chat.ContactsDetailActivity;
import com.brirevia.app.ui.childcircle.ChildrenCircleActivity;
import com.brirevia.app.ui.coursetutor.CourseTutorActivity;
import com.brirevia.app.ui.ememsg.EmeMessageListActivity;
import com.brirevia.app.ui.homework.HomeWorkDetailActivity;
import com.brirevia.app.ui.homework.HomeWorkListActivity;
import com.brirevia.app.ui.laf.LostAndFoundActivity;
import com.brirevia.app.ui.leave.ApplicationRecordActivity;
import com.brirevia.app.ui.leave.LeaveActivity;
import com.brirevia.app.ui.multimedia.audio.api.MMAudioPlayerUtil;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioPlayerFloatView;
import com.brirevia.app.ui.notify.NotifyActivity;
import com.brirevia.app.utils.Constants;
import com.brirevia.app.utils.CustomException;
import com.brirevia.app.utils.FileUtil;
import com.brirevia.app.utils.GlideImageLoader;
import com.brirevia.app.utils.HttpProxyCacheServerUtil;
import com.brirevia.app.utils.Preferences;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.mapapi.SDKInitializer;
import com.quaribex.EmojiGetter;
import com.renlavex.utils.SPUtils;
import com.hwangjr.rxbus.RxBus;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shuyu.waveview.FileUtils;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Implementing ForegroundObserver.Observer lets onForeground and onBackground receive app-wide
 * transitions once onCreate registers this instance.
 */
public class MyApp extends Application implements ForegroundObserver.Observer {

    private static final String TAG = MyApp.class.getName();

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                new DefaultRefreshHeaderCreator() {
                    // Called once for each layout that has no explicit header. Because
                    // registration sits in a static initializer, it happens when the class loads,
                    // before any activity inflates a refresh layout.
                    @NonNull
                    @Override
                    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                        layout.setPrimaryColorsId(R.color.colorFreshBg, R.color.colorFreshFontBg);//全局设置主题颜色
                        ClassicsHeader header = new ClassicsHeader(context);
                        return header;
                    }
                });
    }

    /**
     * Weak, so a destroyed activity can still be collected. It is replaced on each resume and
     * cleared in onActivityDestroyed only when the destroyed activity is the stored one.
     */
    private WeakReference<Activity> topActivity;

    /**
     * Null until attachBaseContext runs, so any getInstance call made before that returns null.
     */
    private static MyApp instance;


    /**
     * Created lazily in initBaiduEngineManager and reused on later calls.
     */
    public BMapManager mBMapManager = null;
    public final static String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Returns null when no activity has resumed yet, or when the last resumed one has been
     * destroyed and its reference cleared.
     */
    public static Activity getTopActivity() {
        if (getInstance().topActivity == null)
            return null;
        else return getInstance().topActivity.get();
    }

    /**
     * Called from onCreate after the singleton is already set, so Constants.init and the picker
     * setup both receive the live application.
     */
    private void config() {
        initImagePicker();
        Constants.init(this);
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(1)  //显示方法数
                .showThreadInfo(true)//显示线程信息
                .tag("wuliu")
                .build();
        // isLoggable returns false for every priority and tag, so nothing goes through this
        // adapter, including the Logger.d call in the notification click handler.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        MultiDex.install(this);
    }

    /**
     * Configures the shared ImagePicker singleton, and the settings persist for every picker
     * screen. Selection is capped at 9 images. The 800x800 px crop box and 1000x1000 px output
     * only matter while cropping is turned on, and here it is off.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

    }


    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate; the crash log below finds its folder through getInstance().
        super.attachBaseContext(base);
        instance = this;
        // eLogExists checks for a log written by an earlier crash, which must be sent before the
        // rest of startup continues.
        CustomException crash = CustomException.getInstance().init(this);
        if (crash.eLogExists()) {
            try {
                crash.uploadELog(base);
                // Blocks for 3000 ms after the upload call; attachBaseContext runs on the main
                // thread. An interrupt only prints the stack, and startup then continues.
                Thread.sleep(3 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        MultiDex.install(this);
        // Each reflective step sits in its own try/catch, so a missing class, member or field on a
        // given Android version only prints a stack trace.
        closeAndroidPDialog();
        ForegroundObserver.init(this);
    }

    /**
     * 关闭 Android P 上的隐藏 API 警告弹窗
     */
    private void closeAndroidPDialog() {
        try {
            // Looks up the hidden PackageParser$Package constructor and makes it accessible; the
            // constructor is never invoked.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // invoke receives null because currentActivityThread is static; the result is the
            // process's ActivityThread object, which owns the flag set below.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned again here even though attachBaseContext has already set it.
        instance = this;
        EmojiGetter.getInstance().init(this);
        config();
        // This private no-argument overload wraps the framework method of the same name, passing
        // it the anonymous callback.
        registerActivityLifecycleCallbacks();
        //如果需要监听后台切前台,添加
        ForegroundObserver.addObserver(this);
        Common.toastInit(this);
        //初始化图片预览
        PhotoPreviewUtils.init();
        //清理缓存
        FileUtil.deleteDir(FileUtils.getAppPath());
        initThirdSdk();
    }

    /**
     * 初始化第三方sdk,需要在隐私政策弹窗提示后且用户主动点击同意后才能调用
     */
    public void initThirdSdk() {
        // A logged-in user is treated as having already accepted, so the flag is written before
        // the check below reads it. Otherwise the flag is only set when checkedAgreementAndPolicy
        // is called, and this public method can be run again afterwards to start the SDKs.
        if (AccountHelper.isLogin()) {
            MyApp.getInstance().checkedAgreementAndPolicy();
        }
        if (MyApp.getInstance().isCheckedAgreementAndPolicy()) {
            // 初始化友盟配置
            initYoumeng();
            // 初始化百度地图
            initBaiduEngineManager(this);
            // 腾讯 MMKV初始化
            MMKV.initialize(this);
            //初始化http代理缓存
            HttpProxyCacheServerUtil.init(this);
        }
    }

    /**
     * commit writes synchronously, so isCheckedAgreementAndPolicy returns true as soon as this
     * method returns.
     */
    public void checkedAgreementAndPolicy() {
        SPUtils.getDefaultSP(this).
                edit().
                putBoolean("checkedAgreementAndPolicy", true)
                .commit();
    }


    /**
     * Returns false when the key has never been written, for example on a fresh install.
     */
    public boolean isCheckedAgreementAndPolicy() {
        return SPUtils.getDefaultSP(this).
                getBoolean("checkedAgreementAndPolicy", false);
    }

    /**
     * The callback body is empty, so permission results reported by BMapManager are ignored.
     */
    public static class MyGeneralListener implements MKGeneralListener {

        @Override
        public void onGetPermissionState(int iError) {
        }
    }


    /**
     * 初始化百度引擎相关信息
     */
    public void initBaiduEngineManager(Context context) {
        // Initialized with the application instance rather than the passed context; the context is
        // used only to construct BMapManager.
        SDKInitializer.initialize(this);
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }
        // init runs on every call, even when the manager already existed; a false result only
        // shows a long toast.
        if (!mBMapManager.init(new MyGeneralListener())) {
            Toast.makeText(MyApp.getInstance(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("NewApi")
    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Stored before the task check, so getTopActivity returns this activity even when
                // the float-view logic below is skipped.
                topActivity = new WeakReference<>(activity);
                ActivityManager am = (ActivityManager) MyApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE);

                // getRunningTasks(1) returns at most the front task, and get(0) expects one to be
                // present. The float views change only when that task's top activity has the same
                // class as the activity being resumed.
                ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
                String className = cn.getClassName();
                String resumeClassName = activity.getClass().getName();
                // For example, resuming an activity registered with MMAudioPlayerUtil hides the
                // audio float and shows the multimedia one. Resuming AudioPlayerControllerActivity
                // hides the audio float. Any other activity shows the audio float only while
                // AudioPlayer is not idle.
                if (className.equals(resumeClassName)) {
                    if (MMAudioPlayerUtil.get().isRegister(activity)) {
                        AudioPlayerFloatView.get().hide();
                        MMAudioPlayerFloatView.get().show();
                    } else {
                        if (MMAudioPlayerFloatView.checkNull()) {
                            MMAudioPlayerFloatView.get().hide();
                        }
                        if (activity instanceof AudioPlayerControllerActivity) {
                            AudioPlayerFloatView.get().hide();
                        } else if (!AudioPlayer.get().isIdle()) {
                            AudioPlayerFloatView.get().show();
                        }

                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A background activity being destroyed leaves the reference to the current top
                // activity in place.
                if (topActivity != null && topActivity.get() == activity) {
                    topActivity.clear();
                }
            }
        });
    }

    @Override
    public void onForeground(Activity activity) {
        // Resumes Jzvd video playback on return to the foreground; onBackground pauses it.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onBackground(Activity activity) {
        Jzvd.goOnPlayOnPause();
        if (MMAudioPlayerFloatView.checkNull()) {
            // quickHide is used rather than hide, and only when checkNull returns true.
            MMAudioPlayerFloatView.get().quickHide();
        }
        // Hidden unconditionally; the next onActivityResumed decides whether to show it again.
        AudioPlayerFloatView.get().hide();
    }

    private void initYoumeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        final PushAgent mPushAgent = PushAgent.getInstance(this);
        // Sets the channel name the push agent uses for its own notifications; it matches the name
        // of the "upush_default" channel created below.
        mPushAgent.setNotificationChannelName("安信校园通知");
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. On older versions this block is skipped.
        // On newer ones it creates "upush_default" and "test", both at default importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "upush_default",
                    "安信校园通知",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(notificationChannel);
            NotificationChannel mNotificationChannel = new NotificationChannel("test",
                    "默认",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        //通知数量显示
        mPushAgent.setDisplayNotificationNumber(10);
        // The callback runs asynchronously after registration. A failure does nothing, so any
        // token saved earlier stays in Preferences.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                // Falls back to the agent's registration id when the callback passes a null token.
                Preferences.saveValue("PUSH_TOKEN", s == null ? mPushAgent.getRegistrationId() : s);
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义通知栏样式的回调方法
             * */
            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                // Only builder_id 1 gets the custom notification_view layout; every other id falls
                // back to the SDK's default style.
                switch (uMessage.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, uMessage.title);
                        myNotificationView.setTextViewText(R.id.notification_text, uMessage.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, uMessage));
                        // The small icon id fills both the layout's image and the status-bar icon
                        // set below.
                        myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, uMessage));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, uMessage))
                                .setTicker(uMessage.ticker)
                                .setAutoCancel(true);

                        // getNotification is the older Builder call that returns the built
                        // Notification.
                        return builder.getNotification();
                    default:
                        //其他builder_id使用默认样式
                        return super.getNotification(context, uMessage);
                }
            }

            @Override
            public void handleMessage(Context context, UMessage msg) {
                // After the SDK's default handling, every message posts the unread-refresh event.
                // send_type "7" also posts the whole extra map so listeners can update the message
                // list.
                super.handleMessage(context, msg);
                Map map = msg.extra;
                String type = (String) map.get("send_type");
                RxBus.get().post("TAG_GET_MAIN_TAB_CHAT_UNREAD", "TAG_GET_MAIN_TAB_CHAT_UNREAD");
                if ("7".equals(type)) {//私聊推送
                    RxBus.get().post("TAG_UPDATE_MESSAGE_LIST", map);
                }
            }


        };
        mPushAgent.setMessageHandler(messageHandler);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Logger.d(TAG, "click notification", msg.extra);
                Intent intent = new Intent();
                // Required because startActivity is called on the handler's context rather than on
                // an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Map map = msg.extra;
                // A null type becomes "" so the equals calls below cannot throw.
                String type = (String) map.get("send_type");
                if (type == null) {
                    type = "";
                }
                String classId = (String) map.get("class_id");
                // A missing send_type is treated as empty and falls through to MainActivity.
                if (type.equals("1")) {
                    intent.setClass(context, NotifyActivity.class);
                    // Type 1 passes class_id under the key "classId"; types 2 to 6 pass it under
                    // "extra".
                    intent.putExtra("classId", classId);
                } else if (type.equals("2")) {
                    intent.setClass(context, LeaveActivity.class);
                    intent.putExtra("extra", classId);
                } else if (type.equals("3")) {
                    intent.setClass(context, ApplicationRecordActivity.class);
                    intent.putExtra("extra", classId);
                } else if (type.equals("4")) {
                    // Type 4 also adds the current account's sNum, read from AccountHelper.
                    intent.putExtra("s_num", AccountHelper.getSNum());
                    intent.setClass(context, AttendanceStudentDetailNewActivity.class);
                    intent.putExtra("extra", classId);
                } else if (type.equals("5")) {
                    intent.setClass(context, HomeWorkListActivity.class);
                    intent.putExtra("extra", classId);
                } else if (type.equals("6")) {
                    intent.setClass(context, EmeMessageListActivity.class);
                    intent.putExtra("extra", classId);
                } else if (type.equals("7")) {//私聊推送
                    String send_id_tag = (String) map.get("send_id");
                    String send_name_tag = (String) map.get("class_name");
                    // Types 7 and 100 start their screens through helper methods and return, so
                    // the intent built above is never used.
                    ContactsDetailActivity.actionNewTask(context, send_id_tag, send_name_tag);
                    return;
                } else if (type.equals("8")) {//一对一辅导，问答推送
                    // Types 8, 9 and 10 open their screens with no extras.
                    intent.setClass(context, CourseTutorActivity.class);
                } else if (type.equals("9")) {//失物招领
                    intent.setClass(context, LostAndFoundActivity.class);
                } else if (type.equals("10")) {//孩子话题
                    intent.setClass(context, ChildrenCircleActivity.class);
                } else if (type.equals("100")) {//作业--新消息提醒推送
                    HomeWorkDetailActivity.action(context, (String) map.get("homework_id"));
                    return;
                } else {
                    intent.setClass(context, MainActivity.class);
                }

                // Reached for every type except 7 and 100.
                context.startActivity(intent);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

    }
}
