/*
 * Declares the app's server calls as a Retrofit service interface. Each method names a relative
 * POST path and the bean type its JSON reply is read into, and Retrofit builds the implementation.
 * Most methods send a caller-built map as URL-encoded form fields. Multipart methods send a map of
 * request bodies or a single file part, and simplePost takes its path from the caller. Every call
 * returns an RxJava Observable. Several paths are reached by more than one method, each with a
 * different reply type, so the method a caller picks decides how the same endpoint's JSON is
 * parsed.
 */
package com.brirevia.app.api;

import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AboutUsBean;
import com.brirevia.app.bean.ActiveBean;
import com.brirevia.app.bean.ActiveInfoBean;
import com.brirevia.app.bean.AdImgBaseBean;
import com.brirevia.app.bean.AdImgBean;
import com.brirevia.app.bean.AllLeaveMessageBean;
import com.brirevia.app.bean.ArticleAndVideoListBean;
import com.brirevia.app.bean.ArticleBean;
import com.brirevia.app.bean.AttendanceClassListBean;
import com.brirevia.app.bean.AttendanceDetailListBean;
import com.brirevia.app.bean.AttendanceSearchStudentListBean;
import com.brirevia.app.bean.AttendanceStatisticsBean;
import com.brirevia.app.bean.AttendanceStudentInfoBean;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.CInFoListBean;
import com.brirevia.app.bean.CampusContentParentBean;
import com.brirevia.app.bean.CampusListBean;
import com.brirevia.app.bean.CardBusinessBean;
import com.brirevia.app.bean.CardVipTaocanBean;
import com.brirevia.app.bean.CarouselBean;
import com.brirevia.app.bean.ChatGroupBean;
import com.brirevia.app.bean.ChildInfoBean;
import com.brirevia.app.bean.ChildNameBean;
import com.brirevia.app.bean.ChooseGradeBean;
import com.brirevia.app.bean.ClassTableBean;
import com.brirevia.app.bean.CoachInfoBean;
import com.brirevia.app.bean.CoachListBean;
import com.brirevia.app.bean.CoachNavBean;
import com.brirevia.app.bean.CommentBean;
import com.brirevia.app.bean.CommentPraiserBean;
import com.brirevia.app.bean.CopyCheckPersionBean;
import com.brirevia.app.bean.DeleteErrorBean;
import com.brirevia.app.bean.DeleteHomeworkErrorBean;
import com.brirevia.app.bean.DeviceInfoBean;
import com.brirevia.app.bean.EmeDetailBean;
import com.brirevia.app.bean.EmeNoticeBaseBean;
import com.brirevia.app.bean.EmeNoticeBean;
import com.brirevia.app.bean.ExamNameBean;
import com.brirevia.app.bean.FacilityDetailBean;
import com.brirevia.app.bean.FeedbackListBean;
import com.brirevia.app.bean.FineTeacherBean;
import com.brirevia.app.bean.HelpBean;
import com.brirevia.app.bean.HomeContentInfoBean;
import com.brirevia.app.bean.HomeContentPushBaseBean;
import com.brirevia.app.bean.HomeContentPushBean;
import com.brirevia.app.bean.HomeTypeBaseBean;
import com.brirevia.app.bean.HomeTypeBean;
import com.brirevia.app.bean.HomeWorkBean;
import com.brirevia.app.bean.HomeWorkDetail2Bean;
import com.brirevia.app.bean.HomeWorkDetailBean;
import com.brirevia.app.bean.LeaveDetailsBean;
import com.brirevia.app.bean.LeaveRecordBean;
import com.brirevia.app.bean.LeaveTotalDetailsBean;
import com.brirevia.app.bean.LeaveTypeBean;
import com.brirevia.app.bean.LoginBean;
import com.brirevia.app.bean.LostAndFoundBean;
import com.brirevia.app.bean.MemberBaseBean;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.bean.MemberDetailsBean;
import com.brirevia.app.bean.MineBean;
import com.brirevia.app.bean.MonthTimeSheetBean;
import com.brirevia.app.bean.MyInforBean;
import com.brirevia.app.bean.NoDisturbBean;
import com.brirevia.app.bean.NoticesBean;
import com.brirevia.app.bean.NotifyDetailsBean;
import com.brirevia.app.bean.NotifyListBean;
import com.brirevia.app.bean.OnlineStatusBean;
import com.brirevia.app.bean.ParentListBean;
import com.brirevia.app.bean.ReceiptBean;
import com.brirevia.app.bean.RecordDetailsBean;
import com.brirevia.app.bean.ReturnReceiptBean;
import com.brirevia.app.bean.SLGradeBean;
import com.brirevia.app.bean.SchoolDetailsBean;
import com.brirevia.app.bean.SchoolPicBean;
import com.brirevia.app.bean.StatisticalScoresBean;
import com.brirevia.app.bean.SubjectBean;
import com.brirevia.app.bean.TeacherDetailsBean;
import com.brirevia.app.bean.TutorTeacherListBean;
import com.brirevia.app.bean.UserAgreementBean;
import com.brirevia.app.bean.VideoListBean;
import com.brirevia.app.ui.audio.model.AXCollectionAudioModel;
import com.brirevia.app.ui.canteen.bean.CanteenBean;
import com.brirevia.app.ui.canteen.bean.CanteenWeekBean;
import com.brirevia.app.ui.card.bean.CardInfoBean;
import com.brirevia.app.ui.card.bean.VipPriceListBean;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.brirevia.app.ui.childcircle.bean.MessageListBean;
import com.brirevia.app.ui.coursetutor.bean.AskAnswerListBean;
import com.brirevia.app.ui.coursetutor.bean.BaseListBean;
import com.brirevia.app.ui.coursetutor.bean.QuizOrAnswerDetailBean;
import com.brirevia.app.ui.coursetutor.bean.TeacherListBean;
import com.brirevia.app.ui.guidance.book.model.BookCharpterModel;
import com.brirevia.app.ui.guidance.book.model.BookListModel;
import com.brirevia.app.ui.guidance.book.model.BookModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioListModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookListModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;
import com.brirevia.app.ui.multimedia.main.model.MMNavModel;
import com.brirevia.app.ui.multimedia.video.model.MMMineVideoModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoDetailModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoGroupModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * The methods keep no state and need no call order. Reply types are either an envelope such as
 * BaseBean, BasePagingBean, BaseListBean or MemberBaseBean with the payload type as its generic
 * argument, or a raw BaseBean where only the envelope is typed. Retrofit rejects a null key or
 * null value in any FieldMap or PartMap with an IllegalArgumentException when the request is
 * built, so callers must drop empty entries rather than put nulls.
 */
public interface DataService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("apiLogin")
    Observable<LoginBean> login(@FieldMap Map<String, String> params);


    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("apiRegister")
    Observable<BaseBean> register(@FieldMap Map<String, String> params);

    /**
     * 最新公告
     */
    @FormUrlEncoded
    @POST("getNewNotice")
    Observable<BaseBean<NoticesBean>> getNewNotice(@FieldMap Map<String, String> params);

    /**
     * 广告图片
     */
    @FormUrlEncoded
    @POST("getAdImg")
    Observable<AdImgBaseBean<ArrayList<AdImgBean>>> getAdImg(@FieldMap Map<String, String> params);

    /**
     * 首页轮播图
     */
    @FormUrlEncoded
    @POST(" getIndexImg")
    Observable<BaseBean<List<CarouselBean>>> carouselList(@FieldMap Map<String, String> params);

    /**
     * 幼儿园介绍-幼儿园列表
     */
    @FormUrlEncoded
    @POST("cInfoList")
    Observable<BaseBean<List<CInFoListBean>>> cInfoList(@FieldMap Map<String, String> params);

    /**
     * 幼儿园介绍-幼儿园详情
     */
    @FormUrlEncoded
    @POST("cInfoDetail")
    Observable<BaseBean<SchoolDetailsBean>> schoolDetails(@FieldMap Map<String, String> params);

    /**
     * 幼儿园介绍-幼儿园照片
     */
    @FormUrlEncoded
    @POST("campusPic")
    Observable<BaseBean<SchoolPicBean>> campusPicList(@FieldMap Map<String, String> params);

    /**
     * 幼儿园介绍-幼儿园教师信息
     */
    @FormUrlEncoded
    @POST("fineTeacherList")
    Observable<BaseBean<List<FineTeacherBean>>> fineTeacherList(@FieldMap Map<String, String> params);

    /**
     * 幼儿园介绍-幼儿园教师信息
     */
    @FormUrlEncoded
    @POST("fineTeacherDetail")
    Observable<BaseBean<TeacherDetailsBean>> teacherDetails(@FieldMap Map<String, String> params);


    /**
     * 个人中心--统计成绩
     */
    @FormUrlEncoded
    @POST("pAchieveCount")
    Observable<BaseBean<StatisticalScoresBean>> statistiaclScores(@FieldMap Map<String, String> params);

    /**
     * 个人中心--成绩记录
     */
    @FormUrlEncoded
    @POST("pAchieveInfo")
    Observable<BaseBean<RecordDetailsBean>> recordDetails(@FieldMap Map<String, String> params);

    /**
     * 个人中心--考试名称
     */
    @FormUrlEncoded
    @POST("pTimeChange")
    Observable<BaseBean<ExamNameBean>> examName(@FieldMap Map<String, String> params);

    /**
     * 个人中心--考试时间
     */
    @FormUrlEncoded
    @POST("pGetExamTime")
    Observable<BaseBean<List<String>>> getExamName(@FieldMap Map<String, String> params);


    /**
     * 通用提交，接口路径由调用方传入
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<BaseBean> simplePost(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, String> map);

    /**
     * 新闻列表--驿站首页
     */
    @FormUrlEncoded
    @POST("news")
    Observable<BasePagingBean<List<MessageListBean>>> getNewsList(@FieldMap HashMap<String, String> params);

    //获取关注列表
    @FormUrlEncoded
    @POST("getFocusList")
    Observable<BaseBean<List<CommentPraiserBean>>> getFocusList(@FieldMap HashMap<String, String> params);

    /**
     * 朋友圈列表
     */
    @FormUrlEncoded
    @POST("MomentsList")
    Observable<BasePagingBean<List<DynamicBean>>> momentsList(@FieldMap HashMap<String, String> params);

    /**
     * 朋友圈列表
     */
    @FormUrlEncoded
    @POST("getFriendList")
    Observable<BasePagingBean<List<DynamicBean>>> getFriendList(@FieldMap HashMap<String, String> params);
    /**
     * 朋友圈列表
     */
    @FormUrlEncoded
    @POST("myNewsList")
    Observable<BasePagingBean<List<DynamicBean>>> myNewsList(@FieldMap HashMap<String, String> params);
    /**
     * 个人中心--添加评论
     */
    @FormUrlEncoded
    @POST("comment")
    Observable<BaseBean> comment(@FieldMap HashMap<String, String> params);

    /**
     * 朋友圈详情
     */
    @FormUrlEncoded
    @POST("newsInfo")
    Observable<BaseBean<DynamicBean>> circleInfo(@FieldMap HashMap<String, String> params);

    /**
     * 朋友圈--删除
     */
    @FormUrlEncoded
    @POST("deleteMoments")
    Observable<BaseBean> deleteMoments(@FieldMap HashMap<String, String> params);

    /**
     * 朋友圈--删除评论
     */
    @FormUrlEncoded
    @POST("deleteCoachReview")
    Observable<BaseBean> deleteCoachReview(@FieldMap HashMap<String, String> params);
    //朋友圈点赞
    @FormUrlEncoded
    @POST("clickLike")
    Observable<BaseBean> clickLike(@FieldMap HashMap<String, String> params);

    /**
     * 帮助详情
     */
    @FormUrlEncoded
    @POST("help")
    Observable<BaseBean<HelpBean>> getHelp(@FieldMap Map<String, String> params);

    /**
     * Posts to the same help path as getHelp but declares a raw BaseBean, so no HelpBean type is
     * given to any payload in the reply. Use getHelp when the help content itself is needed.
     */
    @FormUrlEncoded
    @POST("help")
    Observable<BaseBean> help(@FieldMap Map<String, String> params);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseBean> getfeedback(@FieldMap Map<String, String> params);

    /**
     * 关于我们
     */
    @FormUrlEncoded
    @POST("aboutUs")
    Observable<BaseBean<AboutUsBean>> getAboutUs(@FieldMap Map<String, String> params);


    /**
     * 个人中心
     */
    @FormUrlEncoded
    @POST("personalIndex")
    Observable<BaseBean<MineBean>> getMine(@FieldMap Map<String, String> params);

    /**
     * 个人中心-个人信息
     */
    @FormUrlEncoded
    @POST("personalInfo")
    Observable<BaseBean<MyInforBean>> getMyInfor(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的中心--修改头像
     */
    @Multipart
    @POST("updateAvatar")
    Observable<BaseBean> myHeadImage(@PartMap Map<String, RequestBody> params);

    /**
     * 个人中心--我的中心--修改个人信息
     */
    @FormUrlEncoded
    @POST("updateUserInfo")
    Observable<BaseBean> myInfor(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的中心--验证旧手机
     */
    @FormUrlEncoded
    @POST("sendVCode")
    Observable<BaseBean> getcode2(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的中心--修改绑定手机号
     */
    @FormUrlEncoded
    @POST("modifyPhone")
    Observable<BaseBean> modifyPhone(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的中心--发送验证码
     */
    @FormUrlEncoded
    @POST("sendVCode")
    Observable<BaseBean> getcode1(@FieldMap Map<String, String> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("sendVCode")
    Observable<BaseBean> getCode(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的中心--修改密码
     */
    @FormUrlEncoded
    @POST("apiFindPwd")
    Observable<BaseBean> modifyPassWord(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的家庭--家庭成员列表
     */
    @FormUrlEncoded
    @POST("memberList")
    Observable<MemberBaseBean<List<MemberBean>>> getMemberList(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的家庭--家庭成员列表搜索
     */
    @FormUrlEncoded
    @POST("searchMember")
    Observable<BaseBean<List<MemberBean>>> searchMemberList(@FieldMap Map<String, String> params);


    /**
     * 个人中心--我的家庭--家庭成员超链接页
     */
    @FormUrlEncoded
    @POST("memberInfo")
    Observable<BaseBean<MemberDetailsBean>> getMembeDetails(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的家庭--修改备注
     */
    @FormUrlEncoded
    @POST("updateRemark")
    Observable<BaseBean> updateAlias(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的消息--消息通知列表
     */
    @FormUrlEncoded
    @POST("getPubNotice")
    Observable<BasePagingBean<List<NotifyListBean>>> getPublishNotifyList(@FieldMap HashMap<String, String> params);

    /**
     * 个人中心--我的消息--收到的通知列表
     */
    @FormUrlEncoded
    @POST("getRecNotice")
    Observable<BasePagingBean<List<NotifyListBean>>> notifyList(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的消息--消息通知详情
     */
    @FormUrlEncoded
    @POST("noticeDetail")
    Observable<BaseBean<NotifyDetailsBean>> notifyDetails(@FieldMap Map<String, String> params);

    /**
     * 发布通知
     */
    @FormUrlEncoded
    @POST("pubNotice")
    Observable<BaseBean> publishNotify(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的消息--发送跟踪列表
     */
    @FormUrlEncoded
    @POST("getReturnReceiptList")
    Observable<BaseBean<List<FeedbackListBean>>> getReturnReceiptList(@FieldMap HashMap<String, String> params);

    /**
     * 个人中心--我的消息--发送跟踪详情
     */
    @FormUrlEncoded
    @POST("getReturnReceiptInfo")
    Observable<BaseBean<ReturnReceiptBean>> getReturnReceiptInfo(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的课表
     */
    @FormUrlEncoded
    @POST("pScheduleList")
    Observable<BaseBean<ClassTableBean>> getClassTable(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的课表--添加备忘录
     */
    @FormUrlEncoded
    @POST("pAddMemo")
    Observable<BaseBean> addClasstableMemo(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的课表--删除备忘录
     */
    @FormUrlEncoded
    @POST("pAddMemo")
    Observable<BaseBean> delClasstableMemo(@FieldMap Map<String, String> params);

    /**
     * 个人中心--我的课表--科目
     */
    @FormUrlEncoded
    @POST("getSubject")
    Observable<BaseBean<List<SubjectBean>>> getSubject(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--考勤备注
     */
    @FormUrlEncoded
    @POST("setWriteNote")
    Observable<BaseBean> setWriteNote(@FieldMap Map<String, String> params);

    /**
     *
     * 宝贝成长--考勤时间表信息
     */
    @FormUrlEncoded
    @POST("checkTimeSheet")
    Observable<BaseBean<List<AttendanceStudentInfoBean>>> checkTimeSheet(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--考勤时间表信息
     */
    @FormUrlEncoded
    @POST("checkTimeImg")
    Observable<BaseBean> checkTimeImg(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--直播
     */
    @FormUrlEncoded
    @POST("deviceList")
    Observable<BaseBean<List<DeviceInfoBean>>> getFacilityInfor(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--直播
     */
    @FormUrlEncoded
    @POST("deviceInfo")
    Observable<BaseBean<FacilityDetailBean>> getFacilityDetail(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--登记记录
     */
    @FormUrlEncoded
    @POST("receiptInfo")
    Observable<BasePagingBean<List<ReceiptBean>>> receiptList(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--设为已读
     */
    @FormUrlEncoded
    @POST("setAlreadyRead")
    Observable<BaseBean> setAlreadyRead(@FieldMap Map<String, String> params);


    /**
     * 宝贝成长--幼儿考勤详情--班级列表
     */
    @FormUrlEncoded
    @POST("getClassList")
    Observable<BaseBean<AttendanceClassListBean>> getClassList(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--幼儿考勤详情--列表搜索
     */
    @FormUrlEncoded
    @POST("searchStu")
    Observable<BaseBean<List<AttendanceSearchStudentListBean>>> searchAttendanceStuList(@FieldMap Map<String, String> params);

    /**
     * 宝贝成长--幼儿考勤详情--幼儿列表
     */

    @FormUrlEncoded
    @POST("stuList")
    Observable<BaseBean<AttendanceDetailListBean>> getAttendanceStuList(@FieldMap Map<String, String> params);

    /**
     *宝贝成长 --考勤统计
     */
    @FormUrlEncoded
    @POST("timeStatistics")
    Observable<BaseBean<AttendanceStatisticsBean>> timeStatistics(@FieldMap Map<String, String> params);

    /**
     *宝贝成长 --食谱
     */
    @FormUrlEncoded
    @POST("recipesList")
    Observable<BaseBean<CanteenBean>> recipesList(@FieldMap HashMap<String, String> params);

    /**
     *宝贝成长 --食谱列表
     */
    @FormUrlEncoded
    @POST("recipesList")
    Observable<BaseBean<List<CanteenBean>>> canteensList(@FieldMap HashMap<String, String> params);

    /**
     * 宝贝成长 --课堂表现 周食谱
     */
    @FormUrlEncoded
    @POST("recipesWeek")
    Observable<BaseBean<Map<String, List<CanteenWeekBean.WeekBean>>>> recipesWeek(@FieldMap HashMap<String, String> params);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("activity")
    Observable<BasePagingBean<List<ActiveBean>>> getLastActive(@FieldMap Map<String, String> params);

    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST("activityInfo")
    Observable<BaseBean<ActiveInfoBean>> getLastActiveInfo(@FieldMap Map<String, String> params);

    /**
     * 公告 --最新公告
     */
    @FormUrlEncoded
    @POST("getEmeNotice")
    Observable<EmeNoticeBaseBean> getEmeNotice(@FieldMap Map<String, String> params);

    /**
     * 公告 --紧急通知
     */
    @FormUrlEncoded
    @POST("emeNoticeList")
    Observable<BasePagingBean<List<EmeNoticeBean>>> emeMessageList(@FieldMap Map<String, String> params);

    /**
     * 公告 --紧急通知详情
     */
    @FormUrlEncoded
    @POST("emeNoticeDeatil")
    Observable<BaseBean<EmeDetailBean>> getEmeMessageDetails(@FieldMap Map<String, String> params);

    /**
     * Fetches the audio to play as one AXCollectionAudioModel. contentAudioList returns pages of
     * the same model type, so a single item and a list item can be handled by the same code.
     */
    @FormUrlEncoded
    @POST("getPlayAudio")
    Observable<BaseBean<AXCollectionAudioModel>> getPlayAudio(@FieldMap Map<String, String> params);
    /**
     * The first of three methods on getPlayRecordList; this one reads items as MMAudioModel.
     * getMMVideoPlayRecordList and getMMBookReadRecordList post to the same path with other item
     * types, so the form fields sent are all that tell these calls apart on the wire.
     */
    @FormUrlEncoded
    @POST("getPlayRecordList")
    Observable<BaseBean<List<MMAudioModel>>> getPlayRecordList(@FieldMap Map<String, String> params);
    /**
     * Reads the starting play list as MMAudioModel items, the same type getPlayRecordList returns,
     * so both replies yield lists of one audio model.
     */
    @FormUrlEncoded
    @POST("getInitializePlayList")
    Observable<BaseBean<List<MMAudioModel>>> getInitializePlayList(@FieldMap Map<String, String> params);
    /**
     * Loads one audio group's detail from getMultimediaInfo. Its reply type, MMAudioGroupModel, is
     * also the item type of getMMAudioMoreList.
     */
    @FormUrlEncoded
    @POST("getMultimediaInfo")
    Observable<BaseBean<MMAudioGroupModel>> getMMAudioGroupDetail(@FieldMap Map<String, String> params);
    /**
     * Saves a play record through setPlayRecord. The reply is a raw BaseBean, so only the
     * envelope's status can be read from it.
     */
    @FormUrlEncoded
    @POST("setPlayRecord")
    Observable<BaseBean> addPlayRecord(@FieldMap Map<String, String> params);

    /**
     * Returns the multimedia navigation entries as a list of MMNavModel, wrapped in BaseBean.
     */
    @FormUrlEncoded
    @POST("getMultimediaHead")
    Observable<BaseBean<List<MMNavModel>>> getMultimediaHead(@FieldMap Map<String, String> params);

    /**
     * Posts to getMultimediaList and reads rows as MMAudioListModel. The path names no media kind,
     * so the fields the caller sends are the only thing that set which list is asked for.
     */
    @FormUrlEncoded
    @POST("getMultimediaList")
    Observable<BaseBean<List<MMAudioListModel>>> getMMAudioList(@FieldMap Map<String, String> params);

    /**
     * Reads getDoubleVideoList into MMVideoGroupModel groups, the same item type
     * getMMVideoMoreList returns for its extra groups.
     */
    @FormUrlEncoded
    @POST("getDoubleVideoList")
    Observable<BaseBean<List<MMVideoGroupModel>>> getMMWaterfallFlowVideoList(@FieldMap Map<String, String> params);
    /**
     * Reads video rows as MMVideoListModel from getMultimediaVideoList, a path separate from the
     * grouped video lists.
     */
    @FormUrlEncoded
    @POST("getMultimediaVideoList")
    Observable<BaseBean<List<MMVideoListModel>>> getMMVideoList(@FieldMap Map<String, String> params);
    /**
     * Fetches one video's detail as MMVideoDetailModel. getMMVideoRecommendList returns a list of
     * the same type, so detail and recommendations share one model.
     */
    @FormUrlEncoded
    @POST("getMultVideoInfo")
    Observable<BaseBean<MMVideoDetailModel>> getMMVideoDetail(@FieldMap Map<String, String> params);

    /**
     * Declares its field map as HashMap rather than Map, so a caller holding another Map
     * implementation must copy it into a HashMap before calling.
     */
    @FormUrlEncoded
    @POST("getMultimediaRecommendList")
    Observable<BaseBean<List<MMVideoDetailModel>>> getMMVideoRecommendList(@FieldMap HashMap<String, String> params);

    /**
     * Returns more audio groups as MMAudioGroupModel, the same type getMMAudioGroupDetail returns
     * for a single group.
     */
    @FormUrlEncoded
    @POST("getMoreMultimediaList")
    Observable<BaseBean<List<MMAudioGroupModel>>> getMMAudioMoreList(@FieldMap Map<String, String> params);

    /**
     * Reads getMorePlayList into MMVideoGroupModel items, matching getMMWaterfallFlowVideoList so
     * both can fill the same grouped view data.
     */
    @FormUrlEncoded
    @POST("getMorePlayList")
    Observable<BaseBean<List<MMVideoGroupModel>>> getMMVideoMoreList(@FieldMap Map<String, String> params);

    /**
     * Returns more book groups as MMBookGroupModel from getMoreMultimediaNovelList.
     */
    @FormUrlEncoded
    @POST("getMoreMultimediaNovelList")
    Observable<BaseBean<List<MMBookGroupModel>>> getMMBookMoreList(@FieldMap Map<String, String> params);
    /**
     * Reads book list rows as MMBookListModel from getMultimediaNovelList.
     */
    @FormUrlEncoded
    @POST("getMultimediaNovelList")
    Observable<BaseBean<List<MMBookListModel>>> getMMBookList(@FieldMap Map<String, String> params);
    /**
     * Fetches one book's detail as MMBookModel. This is also the item type of getMMBookCollectList
     * and getMMBookReadRecordList.
     */
    @FormUrlEncoded
    @POST("getMultimediaNovelInfo")
    Observable<BaseBean<MMBookModel>> getMMBookDetail(@FieldMap Map<String, String> params);

    /**
     * Sends reading progress to setMultimediaNovelHistory. Only the reply envelope is typed, and
     * the parameter must be a HashMap.
     */
    @FormUrlEncoded
    @POST("setMultimediaNovelHistory")
    Observable<BaseBean> uploadBookProgressHistory(@FieldMap HashMap<String, String> params);

    /**
     * The first of three methods on getMultimediaCollectList; this one reads items as
     * MMAudioModel. getMMBookCollectList and getMMVideoCollectList read the same path as
     * MMBookModel and MMMineVideoModel.
     */
    @FormUrlEncoded
    @POST("getMultimediaCollectList")
    Observable<BaseBean<List<MMAudioModel>>> getMMAudioCollectList(@FieldMap Map<String, String> params);

    /**
     * Same collect path as getMMAudioCollectList, read as MMBookModel. The path alone does not
     * select books, so the caller's fields must.
     */
    @FormUrlEncoded
    @POST("getMultimediaCollectList")
    Observable<BaseBean<List<MMBookModel>>> getMMBookCollectList(@FieldMap HashMap<String, String> params);

    /**
     * The collect path again, read as MMMineVideoModel. getMMVideoPlayRecordList also returns this
     * type.
     */
    @FormUrlEncoded
    @POST("getMultimediaCollectList")
    Observable<BaseBean<List<MMMineVideoModel>>> getMMVideoCollectList(@FieldMap HashMap<String, String> params);

    /**
     * Reuses getPlayRecordList with MMMineVideoModel items. It takes a HashMap, whereas
     * getPlayRecordList on the same path takes any Map.
     */
    @FormUrlEncoded
    @POST("getPlayRecordList")
    Observable<BaseBean<List<MMMineVideoModel>>> getMMVideoPlayRecordList(@FieldMap HashMap<String, String> params);

    /**
     * The third method on getPlayRecordList, reading records as MMBookModel with a HashMap
     * parameter.
     */
    @FormUrlEncoded
    @POST("getPlayRecordList")
    Observable<BaseBean<List<MMBookModel>>> getMMBookReadRecordList(@FieldMap HashMap<String, String> params);

    /**
     * Removes play records through deletePlayRecord. removeReadRecord posts to the same path but
     * requires a HashMap.
     */
    @FormUrlEncoded
    @POST("deletePlayRecord")
    Observable<BaseBean> removePlayRecord(@FieldMap Map<String, String> params);


    /**
     * Same deletePlayRecord path as removePlayRecord, so on the wire only the fields sent
     * distinguish a read-record removal from a play-record removal.
     */
    @FormUrlEncoded
    @POST("deletePlayRecord")
    Observable<BaseBean> removeReadRecord(@FieldMap HashMap<String, String> params);
    /**
     * Stores a book bookmark through setMultimediaNovelBookmarks. The reply is typed only as the
     * raw envelope.
     */
    @FormUrlEncoded
    @POST("setMultimediaNovelBookmarks")
    Observable<BaseBean> setBookmark(@FieldMap Map<String, String> params);
    /**
     * Posts to deletePlayHistory, a different path from the deletePlayRecord path used by
     * removePlayRecord and removeReadRecord.
     */
    @FormUrlEncoded
    @POST("deletePlayHistory")
    Observable<BaseBean> deletePlayHistory(@FieldMap HashMap<String, String> params);

    /**
     * Posts to updateHistoryPlay with a HashMap of fields. Only the reply envelope is typed.
     */
    @FormUrlEncoded
    @POST("updateHistoryPlay")
    Observable<BaseBean> updateHistoryPlay(@FieldMap HashMap<String, String> params);

    /**
     * Returns HomeContentPushBaseBean itself rather than a generic BaseBean wrapper, so this reply
     * has its own envelope type. getCollectList returns HomeContentPushBean items in pages.
     */
    @FormUrlEncoded
    @POST("contentPush")
    Observable<HomeContentPushBaseBean> contentPush(@FieldMap Map<String, String> params);

    /**
     * Fetches one content item's detail, read as HomeContentInfoBean inside BaseBean.
     */
    @FormUrlEncoded
    @POST("contentInfo")
    Observable<BaseBean<HomeContentInfoBean>> contentInfo(@FieldMap Map<String, String> params);

    /**
     * Posts to contentAudioCollect. The reply is a raw BaseBean, so only its status is typed.
     */
    @FormUrlEncoded
    @POST("contentAudioCollect")
    Observable<BaseBean> contentAudioCollect(@FieldMap Map<String, String> params);
    /**
     * Paged reply: BasePagingBean wraps a list of AXCollectionAudioModel, the type getPlayAudio
     * returns singly.
     */
    @FormUrlEncoded
    @POST("contentAudioList")
    Observable<BasePagingBean<List<AXCollectionAudioModel>>> contentAudioList(@FieldMap HashMap<String, String> params);
    /**
     * Reads all leave messages as one AllLeaveMessageBean object, not as a list.
     */
    @FormUrlEncoded
    @POST("getAllLeaveMessage")
    Observable<BaseBean<AllLeaveMessageBean>> getAllLeaveMessage(@FieldMap Map<String, String> params);
    /**
     * Fetches coach information as a single CoachInfoBean, with a HashMap parameter.
     */
    @FormUrlEncoded
    @POST("coachInfo")
    Observable<BaseBean<CoachInfoBean>> coachInfo(@FieldMap HashMap<String, String> params);
    /**
     * Posts to the getModule path that the later getModule method also uses. This method reads a
     * BaseBean holding CardVipTaocanBean items, while getModule reads a HomeTypeBaseBean holding
     * HomeTypeBean items.
     */
    @FormUrlEncoded
    @POST("getModule")
    Observable<BaseBean<List<CardVipTaocanBean>>> getVipTaocan(@FieldMap HashMap<String, String> params);
    /**
     * Posts to CardMember and reads a list of VipPriceListBean.
     */
    @FormUrlEncoded
    @POST("CardMember")
    Observable<BaseBean<List<VipPriceListBean>>> getVipInfo(@FieldMap HashMap<String, String> params);
    /**
     * Posts to Card and reads a single CardInfoBean.
     */
    @FormUrlEncoded
    @POST("Card")
    Observable<BaseBean<CardInfoBean>> getCardInfo(@FieldMap HashMap<String, String> params);
    /**
     * Posts to chatFree. Only the envelope of the reply is typed.
     */
    @FormUrlEncoded
    @POST("chatFree")
    Observable<BaseBean> chatFrees(@FieldMap Map<String, String> params);
    /**
     * Reads the reply as a list of CardBusinessBean wrapped in BaseBean.
     */
    @FormUrlEncoded
    @POST("lfInfo")
    Observable<BaseBean<List<CardBusinessBean>>> getCardBusiness(@FieldMap Map<String, String> params);
    /**
     * Paged list of LostAndFoundBean from lostFound. BasePagingBean carries the paging envelope.
     */
    @FormUrlEncoded
    @POST("lostFound")
    Observable<BasePagingBean<List<LostAndFoundBean>>> getListLostFound(@FieldMap Map<String, String> params);
    /**
     * Reads one LostAndFoundBean, the same type that getListLostFound returns as list items.
     */
    @FormUrlEncoded
    @POST("lfInfo")
    Observable<BaseBean<LostAndFoundBean>> getLostFoundInfo(@FieldMap Map<String, String> params);
    /**
     * Posts to coachNovelList and reads a list of BookListModel.
     */
    @FormUrlEncoded
    @POST("coachNovelList")
    Observable<BaseBean<List<BookListModel>>> getBookList(@FieldMap HashMap<String, String> params);

    /**
     * Takes no parameters and is not form-encoded, so the POST sends no fields. The reply is read
     * as UserAgreementBean.
     */
    @POST("getUserPro")
    Observable<BaseBean<UserAgreementBean>> getUserAgreement();
    /**
     * Fetches a book's detail as BookModel from coachNovelInfo. getNovelCollectList returns items
     * of the same type.
     */
    @FormUrlEncoded
    @POST("coachNovelInfo")
    Observable<BaseBean<BookModel>> getBookDetail(@FieldMap HashMap<String, String> params);
    /**
     * Posts to delPushCode, the removal counterpart of the setPushCode path used by
     * uploadPushToken.
     */
    @FormUrlEncoded
    @POST("delPushCode")
    Observable<BaseBean> removePushToken(@FieldMap Map<String, String> params);

    /**
     * Reads a book's chapters from coachNovelContentInfo as a list of BookCharpterModel.
     */
    @FormUrlEncoded
    @POST("coachNovelContentInfo")
    Observable<BaseBean<List<BookCharpterModel>>> getBookCharpter(@FieldMap HashMap<String, String> params);
    /**
     * Sends the push token fields to setPushCode. removePushToken posts to delPushCode.
     */
    @FormUrlEncoded
    @POST("setPushCode")
    Observable<BaseBean> uploadPushToken(@FieldMap Map<String, String> params);
    /**
     * Posts push settings to setPush. The reply is an untyped envelope.
     */
    @FormUrlEncoded
    @POST("setPush")
    Observable<BaseBean> setPush(@FieldMap Map<String, String> params);
    /**
     * Posts to setReceiptRelation with a HashMap of fields. Only the envelope is typed.
     */
    @FormUrlEncoded
    @POST("setReceiptRelation")
    Observable<BaseBean> setReceiptRelation(@FieldMap HashMap<String, String> params);

    /**
     * Posts to setStudentAuth with a HashMap of fields. Only the envelope is typed.
     */
    @FormUrlEncoded
    @POST("setStudentAuth")
    Observable<BaseBean> setStudentAuth(@FieldMap HashMap<String, String> params);
    /**
     * Reads a single ChildNameBean from childName.
     */
    @FormUrlEncoded
    @POST("childName")
    Observable<BaseBean<ChildNameBean>> getChildName(@FieldMap Map<String, String>params);
    /**
     * Reads a single OnlineStatusBean from getOnlineStatus.
     */
    @FormUrlEncoded
    @POST("getOnlineStatus")
    Observable<BaseBean<OnlineStatusBean>> getOnlineStatus(@FieldMap Map<String, String> params);

    /**
     * Posts to selectDevice but reads the payload as a list of ChildInfoBean.
     */
    @FormUrlEncoded
    @POST("selectDevice")
    Observable<BaseBean<List<ChildInfoBean>>> selectDevice(@FieldMap Map<String, String> params);

    /**
     * The reply holds one TeacherListBean object, not a List, despite the type's name.
     */
    @FormUrlEncoded
    @POST("getSubjectTeacher")
    Observable<BaseBean<TeacherListBean>> getSubjectTeacher(@FieldMap HashMap<String, String>  params);

    /**
     * Reads month timesheet entries as a list of MonthTimeSheetBean.
     */
    @FormUrlEncoded
    @POST("getMonthTimesheetList")
    Observable<BaseBean<List<MonthTimeSheetBean>>> getMonthTimesheetList(@FieldMap Map<String, String> params);

    /**
     *
     * setCollectPush
     */
    @FormUrlEncoded
    @POST("setCollectPush")
    Observable<BaseBean> setCollectPush(@FieldMap Map<String, String> params);


    /**
     *
     * getCollectList
     */
    @FormUrlEncoded
    @POST("getCollectList")
    Observable<BasePagingBean<List<HomeContentPushBean>>> getCollectList(@FieldMap HashMap<String, String> params);

    /**
     * 更换学生
     * */
    @FormUrlEncoded
    @POST("setDefaultChild")
    Observable<BaseBean> setDefaultChild(@FieldMap Map<String, String> params);

    /**
     * 获取家庭教师列表
     */
    @FormUrlEncoded
    @POST("coachList")
    Observable<BaseBean<List<CoachListBean>>> getCoachList(@FieldMap HashMap<String, String> params);

    /**
     * 获取模块列表
     */
    @FormUrlEncoded
    @POST("getModule")
    Observable<HomeTypeBaseBean<List<HomeTypeBean>>> getModule(@FieldMap HashMap<String, String> params);

    /**
     * 关注家庭教师
     */
    @FormUrlEncoded
    @POST("coachCollect")
    Observable<BaseBean> coachCollect(@FieldMap HashMap<String, String> params);

    /**
     * 小说收藏
     */
    @FormUrlEncoded
    @POST("coachCollect")
    Observable<BaseBean> coachBookCollect(@FieldMap HashMap<String, String> params);

    /**
     * 获取家庭教师评论
     */
    @FormUrlEncoded
    @POST("coachReviewList")
    Observable<BaseBean<List<CommentBean>>> coachReviewList(@FieldMap HashMap<String, String> params);

    /**
     * 小说收藏列表
     */
    @FormUrlEncoded
    @POST("novelCollectList")
    Observable<BaseBean<List<BookModel>>> getNovelCollectList(@FieldMap HashMap<String, String> params);

    /**
     * 获取家庭教师评论详情列表
     */
    @FormUrlEncoded
    @POST("coachReviewDetailsList")
    Observable<BaseBean<List<CommentBean>>> coachReviewDetailsList(@FieldMap HashMap<String, String> params);

    /**
     * 写评论
     */
    @FormUrlEncoded
    @POST("coachWriteReview")
    Observable<BaseBean> coachWriteReview(@FieldMap HashMap<String, String> params);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("coachPraise")
    Observable<BaseBean> coachPraise(@FieldMap HashMap<String, String> params);

    /**
     * Reads coachSecondDodule into a list of ArticleAndVideoListBean. coachSecondDoduleInfo
     * fetches a single article's detail.
     */
    @FormUrlEncoded
    @POST("coachSecondDodule")
    Observable<BaseBean<List<ArticleAndVideoListBean>>> coachSecondDodule(@FieldMap HashMap<String, String> params);

    /**
     * Fetches one article's detail as ArticleBean from coachSecondDoduleInfo.
     */
    @FormUrlEncoded
    @POST("coachSecondDoduleInfo")
    Observable<BaseBean<ArticleBean>> coachSecondDoduleInfo(@FieldMap HashMap<String, String> params);

    /**
     * Fetches one video as VideoListBean. coachVideoRecommendList returns a list of the same type.
     */
    @FormUrlEncoded
    @POST("coachVideoInfo")
    Observable<BaseBean<VideoListBean>> coachVideoInfo(@FieldMap HashMap<String, String> params);

    /**
     * Reads recommended videos as a list of VideoListBean, matching the single item from
     * coachVideoInfo.
     */
    @FormUrlEncoded
    @POST("coachVideoRecommendList")
    Observable<BaseBean<List<VideoListBean>>> coachVideoRecommendList(@FieldMap HashMap<String, String> params);

    /**
     * Posts to deleteCoach, a path distinct from the delCoach path used by the later delCoach
     * method.
     */
    @FormUrlEncoded
    @POST("deleteCoach")
    Observable<BaseBean> deleteCoach(@FieldMap HashMap<String, String> params);

    /**
     * Reads coach navigation entries as a list of CoachNavBean.
     */
    @FormUrlEncoded
    @POST("getCoachNavList")
    Observable<BaseBean<List<CoachNavBean>>> getCoachNavList(@FieldMap HashMap<String, String> params);




    //宝贝拍照
    @Multipart
    @POST("uploadSubmitJob")
    Observable<BaseBean> uploadSubmitJob(@PartMap HashMap<String, RequestBody> params);

    //作业列表

    @FormUrlEncoded
    @POST("getHomeworkList")
    Observable<BasePagingBean<List<HomeWorkBean>>> getHomeWorkList(@FieldMap Map<String, String> params);

    /**
     * 作业详情
     */
    @FormUrlEncoded
    @POST("homeworkDetail")
    Observable<BaseBean<HomeWorkDetailBean>> homeWorkDetail(@FieldMap Map<String, String> params);

    /**
     * 确认作业详情
     */
    @FormUrlEncoded
    @POST("confirmHome")
    Observable<BaseBean> confirmHomeWork(@FieldMap Map<String, String> params);

    /**
     * 作业确认后的作业详情
     */
    @FormUrlEncoded
    @POST("getHomeworkDetails")
    Observable<BaseBean<HomeWorkDetail2Bean>> getHomeworkDetail(@FieldMap Map<String, String> params);

    //删除作业
    @FormUrlEncoded
    @POST("delBatchHomework")
    Observable<BaseBean<List<DeleteHomeworkErrorBean>>> delBatchHomework(@FieldMap Map<String, String> params);

    /**
     * Posts to delCoach, separate from the deleteCoach path. Only the reply envelope is typed.
     */
    @FormUrlEncoded
    @POST("delCoach")
    Observable<BaseBean> delCoach(@FieldMap HashMap<String, String> params);

    /**
     * Reads grades as a list of SLGradeBean from getGradeList.
     */
    @FormUrlEncoded
    @POST("getGradeList")
    Observable<BaseBean<List<SLGradeBean>>> getGradeList(@FieldMap HashMap<String, String> params);

    /**
     * Multipart: each HashMap entry is sent as one part named by its key, with the RequestBody
     * supplying that part's content and media type.
     */
    @Multipart
    @POST("issueCoach")
    Observable<BaseBean> issueCoach(@PartMap HashMap<String, RequestBody> params);

    /**
     * Posts to getCardParentList and reads a list of ParentListBean.
     */
    @FormUrlEncoded
    @POST("getCardParentList")
    Observable<BaseBean<List<ParentListBean>>> getParentList(@FieldMap Map<String, String> params);

    /**
     * Posts to the getClassList path that getClassList and getChatGroupList also use. getClassList
     * reads one AttendanceClassListBean, while this method reads a list of ChooseGradeBean.
     */
    @FormUrlEncoded
    @POST("getClassList")
    Observable<BaseBean<List<ChooseGradeBean>>> classList(@FieldMap Map<String, String> params);

    /**
     * The getClassList path read a third way, as a list of ChatGroupBean. Only the fields sent
     * differ between these calls.
     */
    @FormUrlEncoded
    @POST("getClassList")
    Observable<BaseBean<List<ChatGroupBean>>> getChatGroupList(@FieldMap Map<String, String> params);

    /**
     * Reads campuses as a list of CampusListBean from campusList.
     */
    @FormUrlEncoded
    @POST("campusList")
    Observable<BaseBean<List<CampusListBean>>> getCampusList(@FieldMap Map<String, String> params);

    /**
     * Reads campus content as a list of CampusContentParentBean from campusContentList.
     */
    @FormUrlEncoded
    @POST("campusContentList")
    Observable<BaseBean<List<CampusContentParentBean>>> getCampusContentList(@FieldMap Map<String, String> params);

    //获取教师列表
    @FormUrlEncoded
    @POST("CopyPerson")
    Observable<BaseBean<List<CopyCheckPersionBean>>> getTeacherList(@FieldMap HashMap<String, String> params);

    /**
     * 上传文件
     */
    @Multipart
    @POST("tool/uploadAPI.json")
    Observable<BaseBean<String>> upload(@Part MultipartBody.Part file);

    /**
     * 上传电话log
     */
    @Multipart
    @POST("savePhoneLog")
    Observable<BaseBean> updateELog(@PartMap Map<String, RequestBody> params);

    /**
     * 朋友圈上传文件
     */
    @Multipart
    @POST("shareMoments")
    Observable<BaseBean> shareMoments(@PartMap Map<String, RequestBody> params);

    /**
     * 设置免打扰
     * */
    @FormUrlEncoded
    @POST("setDisturb")
    Observable<BaseBean> setNoDisturb(@FieldMap Map<String, String> params);

    /**
     * 免打扰列表
     */
    @FormUrlEncoded
    @POST("disturbList")
    Observable<BaseBean<List<NoDisturbBean>>> getDisturb(@FieldMap Map<String, String> params);

    /**
     * 修改免打扰
     */
    @FormUrlEncoded
    @POST("updateDisturb")
    Observable<BaseBean> setDisturb(@FieldMap Map<String, String> params);



    /**
     * 信箱--请假
     */
    @Multipart
    @POST("leave")
    Observable<BaseBean> goLeave(@PartMap HashMap<String, RequestBody> params);

    /**
     * 信箱--请假类型
     */
    @FormUrlEncoded
    @POST("LeaveType")
    Observable<BaseBean<List<LeaveTypeBean>>> LeaveType(@FieldMap HashMap<String, String> params);

    /**
     * 宝贝成长--请假记录
     */
    @FormUrlEncoded
    @POST("leaveRecord")
    Observable<BaseBean<List<LeaveRecordBean>>> getLeave(@FieldMap Map<String, String> params);

    /**
     * 申请请假（表单分段提交）
     */
    @Multipart
    @POST("applyLeave")
    Observable<BaseBean> applyLeave2(@PartMap HashMap<String, RequestBody> params);

    /**
     * 请假详情
     */
    @FormUrlEncoded
    @POST("getLeaveDetails")
    Observable<BaseBean<LeaveDetailsBean>> getLeaveDetails(@FieldMap Map<String,String> params);

    /**
     * 申请请假
     */
    @FormUrlEncoded
    @POST("applyLeave")
    Observable<BaseBean> applyLeave(@FieldMap Map<String, String> params);

    /**
     * 删除请假
     */
    @FormUrlEncoded
    @POST("delLeaveHandle")
    Observable<BaseBean<DeleteErrorBean>> delLeaveHandle(@FieldMap Map<String,String> params);

    /**
     * 请假汇总详情
     */
    @FormUrlEncoded
    @POST("getLeaveTotalDetails")
    Observable<BaseBean<List<LeaveTotalDetailsBean>>> getLeaveTotalDetails(@FieldMap Map<String,String> params);

    /**
     * 删除回执
     */
    @FormUrlEncoded
    @POST("delReceiptNotice")
    Observable<BaseBean<DeleteErrorBean>> delReceiptNotice(@FieldMap Map<String,String> params);

    /**
     * 新闻关注
     */
    @FormUrlEncoded
    @POST("setAuthorFocus")
    Observable<BaseBean> setAuthorFocus(@FieldMap HashMap<String,String> params);

    /**
     * 新闻收藏
     */
    @FormUrlEncoded
    @POST("setBookcase")
    Observable<BaseBean> setBookcase(@FieldMap HashMap<String,String> params);

    /**
     * 答疑回复
     */
    @FormUrlEncoded
    @POST("response")
    Observable<BaseBean> tutorResponse(@FieldMap HashMap<String,String> params);

    /**
     * 答疑老师列表
     */
    @FormUrlEncoded
    @POST("teacherList")
    Observable<BaseBean<List<TutorTeacherListBean>>> tutorTeacherList(@FieldMap HashMap<String,String> params);


    /**
     * 答疑详情
     */
    @FormUrlEncoded
    @POST("askDetail")
    Observable<BaseBean<QuizOrAnswerDetailBean>> askDetail(@FieldMap HashMap<String,String> params);

    /**
     * 答疑问答列表
     */
    @FormUrlEncoded
    @POST("asklist")
    Observable<BaseListBean<List<AskAnswerListBean>>> askList(@FieldMap HashMap<String,String> params);

    /**
     * Multipart: each map entry becomes one part named by its key. A null key or value makes
     * Retrofit throw before the request is sent.
     */
    @Multipart
    @POST("ask")
    Observable<BaseBean> ask(@PartMap Map<String, RequestBody> params);

}
