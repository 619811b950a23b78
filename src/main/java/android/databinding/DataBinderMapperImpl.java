package android.databinding;

import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.databinding.ActivityAboutUsBinding;
import com.brirevia.app.databinding.ActivityAddApproverBinding;
import com.brirevia.app.databinding.ActivityAddRailBinding;
import com.brirevia.app.databinding.ActivityAlarmMessageListBinding;
import com.brirevia.app.databinding.ActivityAliasBinding;
import com.brirevia.app.databinding.ActivityApplicationRecordBinding;
import com.brirevia.app.databinding.ActivityArticleDetailBinding;
import com.brirevia.app.databinding.ActivityAskForLeaveBinding;
import com.brirevia.app.databinding.ActivityAskleaveHomeBinding;
import com.brirevia.app.databinding.ActivityAttendanceClassDetailLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceClassListLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceSearchStudentLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceStaisticsSutdentLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsDetailLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsIntervalLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsOptionLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceStudentDetailLayoutBinding;
import com.brirevia.app.databinding.ActivityAttendanceStudentDetailNewLayoutBinding;
import com.brirevia.app.databinding.ActivityAudioPlayerBinding;
import com.brirevia.app.databinding.ActivityBookDetailBinding;
import com.brirevia.app.databinding.ActivityBookReadBinding;
import com.brirevia.app.databinding.ActivityBookShelfBinding;
import com.brirevia.app.databinding.ActivityCanteenBinding;
import com.brirevia.app.databinding.ActivityCardBinding;
import com.brirevia.app.databinding.ActivityCardVipBinding;
import com.brirevia.app.databinding.ActivityChatBinding;
import com.brirevia.app.databinding.ActivityChatChildBinding;
import com.brirevia.app.databinding.ActivityChatReportBinding;
import com.brirevia.app.databinding.ActivityChildCircleBinding;
import com.brirevia.app.databinding.ActivityChoiceAddressBinding;
import com.brirevia.app.databinding.ActivityChoiceEquipBinding;
import com.brirevia.app.databinding.ActivityChooseGradeBinding;
import com.brirevia.app.databinding.ActivityCircleDetailBinding;
import com.brirevia.app.databinding.ActivityClassTableBinding;
import com.brirevia.app.databinding.ActivityCollectionListBinding;
import com.brirevia.app.databinding.ActivityCommentPraiserListBinding;
import com.brirevia.app.databinding.ActivityContactsDetailBinding;
import com.brirevia.app.databinding.ActivityCourseGuidanceMainBinding;
import com.brirevia.app.databinding.ActivityCourseTutorBinding;
import com.brirevia.app.databinding.ActivityDetailsRecordBinding;
import com.brirevia.app.databinding.ActivityEditorBinding;
import com.brirevia.app.databinding.ActivityElectronicRailBinding;
import com.brirevia.app.databinding.ActivityEmeMessageDetailsBinding;
import com.brirevia.app.databinding.ActivityEmeMessageListBinding;
import com.brirevia.app.databinding.ActivityFacilityDetailBinding;
import com.brirevia.app.databinding.ActivityFacilityInforBinding;
import com.brirevia.app.databinding.ActivityFacilityInforItemBinding;
import com.brirevia.app.databinding.ActivityFeedBackBinding;
import com.brirevia.app.databinding.ActivityGroupChatDetailsBinding;
import com.brirevia.app.databinding.ActivityGroupsBinding;
import com.brirevia.app.databinding.ActivityGuidanceCreateBinding;
import com.brirevia.app.databinding.ActivityGuidanceDetailBinding;
import com.brirevia.app.databinding.ActivityGuideBinding;
import com.brirevia.app.databinding.ActivityHelpBinding;
import com.brirevia.app.databinding.ActivityHomeWorkBinding;
import com.brirevia.app.databinding.ActivityHomeWorkDetailsBinding;
import com.brirevia.app.databinding.ActivityLastActiveBinding;
import com.brirevia.app.databinding.ActivityLastActiveInfoBinding;
import com.brirevia.app.databinding.ActivityLeaveBinding;
import com.brirevia.app.databinding.ActivityLeaveDetailsBinding;
import com.brirevia.app.databinding.ActivityLocationSettingBinding;
import com.brirevia.app.databinding.ActivityLocationTrackBinding;
import com.brirevia.app.databinding.ActivityLoginBinding;
import com.brirevia.app.databinding.ActivityLostAndFoundBinding;
import com.brirevia.app.databinding.ActivityLostFoundInfoBinding;
import com.brirevia.app.databinding.ActivityMainBinding;
import com.brirevia.app.databinding.ActivityMainPushContentDetailLayoutBinding;
import com.brirevia.app.databinding.ActivityMemberDetailsBinding;
import com.brirevia.app.databinding.ActivityMmAudioGroupDetailBinding;
import com.brirevia.app.databinding.ActivityMmAudioMoreListBinding;
import com.brirevia.app.databinding.ActivityMmBookDetailBinding;
import com.brirevia.app.databinding.ActivityMmBookMoreListBinding;
import com.brirevia.app.databinding.ActivityMmVideoDetailBinding;
import com.brirevia.app.databinding.ActivityMmVideoMoreListBinding;
import com.brirevia.app.databinding.ActivityModifyPassWordBinding;
import com.brirevia.app.databinding.ActivityModifyPhoneNumBinding;
import com.brirevia.app.databinding.ActivityMoreSchoolBinding;
import com.brirevia.app.databinding.ActivityMoreTeacherBinding;
import com.brirevia.app.databinding.ActivityMultimediaMainBinding;
import com.brirevia.app.databinding.ActivityMultimediaMineBinding;
import com.brirevia.app.databinding.ActivityMyHeadImgBinding;
import com.brirevia.app.databinding.ActivityMyInforBinding;
import com.brirevia.app.databinding.ActivityMyLeaveBinding;
import com.brirevia.app.databinding.ActivityNoDisturbBinding;
import com.brirevia.app.databinding.ActivityNotifyBinding;
import com.brirevia.app.databinding.ActivityNotifyConfirmBinding;
import com.brirevia.app.databinding.ActivityNotifyDetailsBinding;
import com.brirevia.app.databinding.ActivityOtherChildrenCircleBinding;
import com.brirevia.app.databinding.ActivityPanoramaDemoMainBinding;
import com.brirevia.app.databinding.ActivityPlayVideoBinding;
import com.brirevia.app.databinding.ActivityPublishCircleBinding;
import com.brirevia.app.databinding.ActivityPublishNotifyBinding;
import com.brirevia.app.databinding.ActivityQuizBinding;
import com.brirevia.app.databinding.ActivityQuizOrAnswerDetailBinding;
import com.brirevia.app.databinding.ActivityRealTimeLocationActivityBinding;
import com.brirevia.app.databinding.ActivityReceiptDetailsBinding;
import com.brirevia.app.databinding.ActivityRechargeBinding;
import com.brirevia.app.databinding.ActivityRegisterBinding;
import com.brirevia.app.databinding.ActivityRootAttrBinding;
import com.brirevia.app.databinding.ActivitySchoolBinding;
import com.brirevia.app.databinding.ActivitySchoolDetailsBinding;
import com.brirevia.app.databinding.ActivityScoresStatisticalBinding;
import com.brirevia.app.databinding.ActivitySearchGroupMemberLayoutBinding;
import com.brirevia.app.databinding.ActivitySettingBinding;
import com.brirevia.app.databinding.ActivityShowImageBinding;
import com.brirevia.app.databinding.ActivityShowImgBinding;
import com.brirevia.app.databinding.ActivityShowRailBinding;
import com.brirevia.app.databinding.ActivitySplashBinding;
import com.brirevia.app.databinding.ActivityUserAgreementBinding;
import com.brirevia.app.databinding.ActivityVideoDetailBinding;
import com.brirevia.app.databinding.ActivityVideoListBinding;
import com.brirevia.app.databinding.ActivityVoiceChatBinding;
import com.brirevia.app.databinding.ActivityWebviewBinding;
import com.brirevia.app.databinding.ChildCirlceTabBinding;
import com.brirevia.app.databinding.DialogAudioPlayerBinding;
import com.brirevia.app.databinding.DialogBottomSheetBinding;
import com.brirevia.app.databinding.DialogCanteenWeekBinding;
import com.brirevia.app.databinding.DialogChoiceTeacherBinding;
import com.brirevia.app.databinding.DialogCircledelTipsBinding;
import com.brirevia.app.databinding.DialogClearCacheItemBinding;
import com.brirevia.app.databinding.DialogLocationQqSettingBinding;
import com.brirevia.app.databinding.DialogLocationSettingBinding;
import com.brirevia.app.databinding.DialogLocationTipsBinding;
import com.brirevia.app.databinding.DialogPublishCircleQuitTipsBinding;
import com.brirevia.app.databinding.DialogRootPowerBinding;
import com.brirevia.app.databinding.DialogSaveImgBottomSheetBinding;
import com.brirevia.app.databinding.DialogSelectDateandtimeBinding;
import com.brirevia.app.databinding.DialogSelectDurationBinding;
import com.brirevia.app.databinding.DialogSelectTimeAndDurationBinding;
import com.brirevia.app.databinding.DialogTeacherQxBinding;
import com.brirevia.app.databinding.DialogTipsBinding;
import com.brirevia.app.databinding.EmActivityChatBinding;
import com.brirevia.app.databinding.FragmentAlreadHandleBinding;
import com.brirevia.app.databinding.FragmentAlreadyReadBinding;
import com.brirevia.app.databinding.FragmentAskForLeavePageBinding;
import com.brirevia.app.databinding.FragmentCardBusinessBinding;
import com.brirevia.app.databinding.FragmentCardInfoBinding;
import com.brirevia.app.databinding.FragmentChatBinding;
import com.brirevia.app.databinding.FragmentChildMimeBinding;
import com.brirevia.app.databinding.FragmentClassLayoutBinding;
import com.brirevia.app.databinding.FragmentDynamicBinding;
import com.brirevia.app.databinding.FragmentEmptyBinding;
import com.brirevia.app.databinding.FragmentGuidanceListPageBinding;
import com.brirevia.app.databinding.FragmentLeaveRecordPageBinding;
import com.brirevia.app.databinding.FragmentMainLayoutBinding;
import com.brirevia.app.databinding.FragmentMessageBinding;
import com.brirevia.app.databinding.FragmentMineLayoutBinding;
import com.brirevia.app.databinding.FragmentMmAudioCollectListPageBinding;
import com.brirevia.app.databinding.FragmentMmAudioListPageBinding;
import com.brirevia.app.databinding.FragmentMmAudioPlayRecordListPageBinding;
import com.brirevia.app.databinding.FragmentMmBookListPageBinding;
import com.brirevia.app.databinding.FragmentMmMineBookRecordListPageBinding;
import com.brirevia.app.databinding.FragmentMmMineBookShelfListPageBinding;
import com.brirevia.app.databinding.FragmentMmMineVideoListPageBinding;
import com.brirevia.app.databinding.FragmentMmVideoListPageBinding;
import com.brirevia.app.databinding.FragmentMmVideoRecommendListPageBinding;
import com.brirevia.app.databinding.FragmentMultimediaMinePageBinding;
import com.brirevia.app.databinding.FragmentNotReadBinding;
import com.brirevia.app.databinding.FragmentPageSchoolBinding;
import com.brirevia.app.databinding.FragmentPendingHandleBinding;
import com.brirevia.app.databinding.FragmentPublishMsgBinding;
import com.brirevia.app.databinding.FragmentReceiptListItemBinding;
import com.brirevia.app.databinding.FragmentReceivedMsgBinding;
import com.brirevia.app.databinding.FragmentSchoolBinding;
import com.brirevia.app.databinding.FragmentSchoolDescBinding;
import com.brirevia.app.databinding.FragmentTeacherTeamBinding;
import com.brirevia.app.databinding.FragmentTutorBinding;
import com.brirevia.app.databinding.FragmentVideoCommentListPageBinding;
import com.brirevia.app.databinding.FragmentVideoRecommendListPageBinding;
import com.brirevia.app.databinding.FragmentZhaoShengXcBinding;
import com.brirevia.app.databinding.ItemAttendanceCalendarLayoutBinding;
import com.brirevia.app.databinding.ItemAttendanceCalendarRecyclerHeadLayoutBinding;
import com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding;
import com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewPadding10dipBinding;
import com.brirevia.app.databinding.TutorNoAnswerFragmentBinding;

/**
 * Maps layout resource ids and root view tags to the binding classes imported above. getDataBinder
 * goes from id and view to a new binding. getLayoutId goes from tag to id. convertBrIdToString
 * goes from binding id to name.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds no fields. Every method works only from its arguments, the R constants and the static
   * key array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns the name stored for a binding id, or null when the id is outside the key array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id or an id of 13 or more returns null instead of
    // throwing ArrayIndexOutOfBoundsException. For example, 0 gives "_all", 12 gives "viewModel"
    // and 13 gives null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return (InnerBrLookup.sKeys[localId]);
    }
    return null;
  }

  /**
   * The view must be the root of the layout given by layoutId, tagged "layout/<name>_0". Each call
   * builds a new binding object. An id without a case returns null rather than throwing. A view
   * with no tag throws RuntimeException. A tag that is not exactly the expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constant expressions, so each R.layout field used here has
    // to be a constant. Java rejects two cases with the same value. The textual order of the cases
    // does not change which one runs.
    switch(layoutId) {
      case R.layout.activity_about_us: {
        // A null view throws NullPointerException here, before any tag check.
        Object tag = view.getTag();
        // The missing-tag check comes first so a view without a tag reports its own exception type
        // and message. Without it, the equals below would return false and report an invalid tag
        // with "Received: null".
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is on the left, so equals is always called on a non-null String. A tag of
        // any non-String type fails because String.equals only matches another String. The match
        // is exact: a different suffix such as "_1", or a difference in letter case, is rejected.
        if (!"layout/activity_about_us_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // The binding is built only after both checks pass, so its constructor never receives a
        // view tagged for another layout.
        return new ActivityAboutUsBinding(bindingComponent, view);
      }
      case R.layout.activity_add_approver: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_add_approver_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_add_approver is invalid. Received: " + tag);
        }
        return new ActivityAddApproverBinding(bindingComponent, view);
      }
      case R.layout.activity_add_rail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_add_rail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_add_rail is invalid. Received: " + tag);
        }
        return new ActivityAddRailBinding(bindingComponent, view);
      }
      case R.layout.activity_alarm_message_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_alarm_message_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_alarm_message_list is invalid. Received: " + tag);
        }
        return new ActivityAlarmMessageListBinding(bindingComponent, view);
      }
      case R.layout.activity_alias: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_alias_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_alias is invalid. Received: " + tag);
        }
        return new ActivityAliasBinding(bindingComponent, view);
      }
      case R.layout.activity_application_record: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_application_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_application_record is invalid. Received: " + tag);
        }
        return new ActivityApplicationRecordBinding(bindingComponent, view);
      }
      case R.layout.activity_article_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_article_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        return new ActivityArticleDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_ask_for_leave: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_ask_for_leave_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ask_for_leave is invalid. Received: " + tag);
        }
        return new ActivityAskForLeaveBinding(bindingComponent, view);
      }
      case R.layout.activity_askleave_home: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_askleave_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_askleave_home is invalid. Received: " + tag);
        }
        return new ActivityAskleaveHomeBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_class_detail_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_class_detail_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_class_detail_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceClassDetailLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_class_list_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_class_list_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_class_list_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceClassListLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_search_student_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_search_student_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_search_student_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceSearchStudentLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_staistics_sutdent_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_staistics_sutdent_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_staistics_sutdent_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceStaisticsSutdentLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_statistics_detail_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_statistics_detail_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_statistics_detail_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceStatisticsDetailLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_statistics_interval_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_statistics_interval_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_statistics_interval_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceStatisticsIntervalLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_statistics_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_statistics_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_statistics_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceStatisticsLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_statistics_option_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_statistics_option_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_statistics_option_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceStatisticsOptionLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_student_detail_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_student_detail_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_student_detail_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceStudentDetailLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_attendance_student_detail_new_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_attendance_student_detail_new_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_attendance_student_detail_new_layout is invalid. Received: " + tag);
        }
        return new ActivityAttendanceStudentDetailNewLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_audio_player: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_audio_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
        }
        return new ActivityAudioPlayerBinding(bindingComponent, view);
      }
      case R.layout.activity_book_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_book_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        return new ActivityBookDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_book_read: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_book_read_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_book_read is invalid. Received: " + tag);
        }
        return new ActivityBookReadBinding(bindingComponent, view);
      }
      case R.layout.activity_book_shelf: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_book_shelf_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_book_shelf is invalid. Received: " + tag);
        }
        return new ActivityBookShelfBinding(bindingComponent, view);
      }
      case R.layout.activity_canteen: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_canteen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_canteen is invalid. Received: " + tag);
        }
        return new ActivityCanteenBinding(bindingComponent, view);
      }
      case R.layout.activity_card: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        return new ActivityCardBinding(bindingComponent, view);
      }
      case R.layout.activity_card_vip: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_card_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_card_vip is invalid. Received: " + tag);
        }
        return new ActivityCardVipBinding(bindingComponent, view);
      }
      // activity_chat, activity_chat_child, activity_chat_report, fragment_chat and
      // em_activity_chat are five separate layouts with separate tags. Because the tag match is
      // exact, a view inflated from one of them is never bound as another.
      case R.layout.activity_chat: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        return new ActivityChatBinding(bindingComponent, view);
      }
      case R.layout.activity_chat_child: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_chat_child_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_chat_child is invalid. Received: " + tag);
        }
        return new ActivityChatChildBinding(bindingComponent, view);
      }
      case R.layout.activity_chat_report: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_chat_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_chat_report is invalid. Received: " + tag);
        }
        return new ActivityChatReportBinding(bindingComponent, view);
      }
      case R.layout.activity_child_circle: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_child_circle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_child_circle is invalid. Received: " + tag);
        }
        return new ActivityChildCircleBinding(bindingComponent, view);
      }
      case R.layout.activity_choice_address: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_choice_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_choice_address is invalid. Received: " + tag);
        }
        return new ActivityChoiceAddressBinding(bindingComponent, view);
      }
      case R.layout.activity_choice_equip: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_choice_equip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_choice_equip is invalid. Received: " + tag);
        }
        return new ActivityChoiceEquipBinding(bindingComponent, view);
      }
      case R.layout.activity_choose_grade: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_choose_grade_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_choose_grade is invalid. Received: " + tag);
        }
        return new ActivityChooseGradeBinding(bindingComponent, view);
      }
      case R.layout.activity_circle_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_circle_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
        }
        return new ActivityCircleDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_class_table: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_class_table_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_class_table is invalid. Received: " + tag);
        }
        return new ActivityClassTableBinding(bindingComponent, view);
      }
      case R.layout.activity_collection_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_collection_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
        }
        return new ActivityCollectionListBinding(bindingComponent, view);
      }
      case R.layout.activity_comment_praiser_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_comment_praiser_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_comment_praiser_list is invalid. Received: " + tag);
        }
        return new ActivityCommentPraiserListBinding(bindingComponent, view);
      }
      case R.layout.activity_contacts_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_contacts_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_contacts_detail is invalid. Received: " + tag);
        }
        return new ActivityContactsDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_course_guidance_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_course_guidance_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_course_guidance_main is invalid. Received: " + tag);
        }
        return new ActivityCourseGuidanceMainBinding(bindingComponent, view);
      }
      case R.layout.activity_course_tutor: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_course_tutor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_course_tutor is invalid. Received: " + tag);
        }
        return new ActivityCourseTutorBinding(bindingComponent, view);
      }
      case R.layout.activity_details_record: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_details_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_details_record is invalid. Received: " + tag);
        }
        return new ActivityDetailsRecordBinding(bindingComponent, view);
      }
      case R.layout.activity_editor: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_editor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
        }
        return new ActivityEditorBinding(bindingComponent, view);
      }
      case R.layout.activity_electronic_rail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_electronic_rail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_electronic_rail is invalid. Received: " + tag);
        }
        return new ActivityElectronicRailBinding(bindingComponent, view);
      }
      case R.layout.activity_eme_message_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_eme_message_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_eme_message_details is invalid. Received: " + tag);
        }
        return new ActivityEmeMessageDetailsBinding(bindingComponent, view);
      }
      case R.layout.activity_eme_message_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_eme_message_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_eme_message_list is invalid. Received: " + tag);
        }
        return new ActivityEmeMessageListBinding(bindingComponent, view);
      }
      case R.layout.activity_facility_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_facility_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_facility_detail is invalid. Received: " + tag);
        }
        return new ActivityFacilityDetailBinding(bindingComponent, view);
      }
      // activity_facility_infor and activity_facility_infor_item differ only by a suffix. The
      // exact equals keeps the tag "layout/activity_facility_infor_item_0" from passing this
      // check.
      case R.layout.activity_facility_infor: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_facility_infor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_facility_infor is invalid. Received: " + tag);
        }
        return new ActivityFacilityInforBinding(bindingComponent, view);
      }
      case R.layout.activity_facility_infor_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_facility_infor_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_facility_infor_item is invalid. Received: " + tag);
        }
        return new ActivityFacilityInforItemBinding(bindingComponent, view);
      }
      case R.layout.activity_feed_back: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_feed_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
      }
      case R.layout.activity_group_chat_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_group_chat_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_chat_details is invalid. Received: " + tag);
        }
        return new ActivityGroupChatDetailsBinding(bindingComponent, view);
      }
      case R.layout.activity_groups: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_groups_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
        }
        return new ActivityGroupsBinding(bindingComponent, view);
      }
      case R.layout.activity_guidance_create: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_guidance_create_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_guidance_create is invalid. Received: " + tag);
        }
        return new ActivityGuidanceCreateBinding(bindingComponent, view);
      }
      case R.layout.activity_guidance_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_guidance_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_guidance_detail is invalid. Received: " + tag);
        }
        return new ActivityGuidanceDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_guide: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        return new ActivityGuideBinding(bindingComponent, view);
      }
      case R.layout.activity_help: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_help_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        return new ActivityHelpBinding(bindingComponent, view);
      }
      case R.layout.activity_home_work: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_home_work_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home_work is invalid. Received: " + tag);
        }
        return new ActivityHomeWorkBinding(bindingComponent, view);
      }
      case R.layout.activity_home_work_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_home_work_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home_work_details is invalid. Received: " + tag);
        }
        return new ActivityHomeWorkDetailsBinding(bindingComponent, view);
      }
      // activity_last_active and activity_last_active_info are distinct layouts. The shorter tag
      // does not match the longer one, and the longer does not match the shorter.
      case R.layout.activity_last_active: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_last_active_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_last_active is invalid. Received: " + tag);
        }
        return new ActivityLastActiveBinding(bindingComponent, view);
      }
      case R.layout.activity_last_active_info: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_last_active_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_last_active_info is invalid. Received: " + tag);
        }
        return new ActivityLastActiveInfoBinding(bindingComponent, view);
      }
      case R.layout.activity_leave: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_leave_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
        }
        return new ActivityLeaveBinding(bindingComponent, view);
      }
      case R.layout.activity_leave_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_leave_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_leave_details is invalid. Received: " + tag);
        }
        return new ActivityLeaveDetailsBinding(bindingComponent, view);
      }
      case R.layout.activity_location_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_location_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
        }
        return new ActivityLocationSettingBinding(bindingComponent, view);
      }
      case R.layout.activity_location_track: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_location_track_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_location_track is invalid. Received: " + tag);
        }
        return new ActivityLocationTrackBinding(bindingComponent, view);
      }
      case R.layout.activity_login: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        return new ActivityLoginBinding(bindingComponent, view);
      }
      case R.layout.activity_lost_and_found: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_lost_and_found_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_lost_and_found is invalid. Received: " + tag);
        }
        return new ActivityLostAndFoundBinding(bindingComponent, view);
      }
      case R.layout.activity_lost_found_info: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_lost_found_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_lost_found_info is invalid. Received: " + tag);
        }
        return new ActivityLostFoundInfoBinding(bindingComponent, view);
      }
      case R.layout.activity_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBinding(bindingComponent, view);
      }
      case R.layout.activity_main_push_content_detail_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_main_push_content_detail_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main_push_content_detail_layout is invalid. Received: " + tag);
        }
        return new ActivityMainPushContentDetailLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_member_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_member_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_member_details is invalid. Received: " + tag);
        }
        return new ActivityMemberDetailsBinding(bindingComponent, view);
      }
      case R.layout.activity_mm_audio_group_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_mm_audio_group_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_mm_audio_group_detail is invalid. Received: " + tag);
        }
        return new ActivityMmAudioGroupDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_mm_audio_more_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_mm_audio_more_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_mm_audio_more_list is invalid. Received: " + tag);
        }
        return new ActivityMmAudioMoreListBinding(bindingComponent, view);
      }
      case R.layout.activity_mm_book_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_mm_book_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_mm_book_detail is invalid. Received: " + tag);
        }
        return new ActivityMmBookDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_mm_book_more_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_mm_book_more_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_mm_book_more_list is invalid. Received: " + tag);
        }
        return new ActivityMmBookMoreListBinding(bindingComponent, view);
      }
      case R.layout.activity_mm_video_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_mm_video_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_mm_video_detail is invalid. Received: " + tag);
        }
        return new ActivityMmVideoDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_mm_video_more_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_mm_video_more_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_mm_video_more_list is invalid. Received: " + tag);
        }
        return new ActivityMmVideoMoreListBinding(bindingComponent, view);
      }
      case R.layout.activity_modify_pass_word: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_modify_pass_word_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_modify_pass_word is invalid. Received: " + tag);
        }
        return new ActivityModifyPassWordBinding(bindingComponent, view);
      }
      case R.layout.activity_modify_phone_num: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_modify_phone_num_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_modify_phone_num is invalid. Received: " + tag);
        }
        return new ActivityModifyPhoneNumBinding(bindingComponent, view);
      }
      case R.layout.activity_more_school: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_more_school_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_more_school is invalid. Received: " + tag);
        }
        return new ActivityMoreSchoolBinding(bindingComponent, view);
      }
      case R.layout.activity_more_teacher: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_more_teacher_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_more_teacher is invalid. Received: " + tag);
        }
        return new ActivityMoreTeacherBinding(bindingComponent, view);
      }
      case R.layout.activity_multimedia_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_multimedia_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_multimedia_main is invalid. Received: " + tag);
        }
        return new ActivityMultimediaMainBinding(bindingComponent, view);
      }
      case R.layout.activity_multimedia_mine: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_multimedia_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_multimedia_mine is invalid. Received: " + tag);
        }
        return new ActivityMultimediaMineBinding(bindingComponent, view);
      }
      case R.layout.activity_my_head_img: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_head_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_head_img is invalid. Received: " + tag);
        }
        return new ActivityMyHeadImgBinding(bindingComponent, view);
      }
      case R.layout.activity_my_infor: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_infor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_infor is invalid. Received: " + tag);
        }
        return new ActivityMyInforBinding(bindingComponent, view);
      }
      case R.layout.activity_my_leave: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_my_leave_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_leave is invalid. Received: " + tag);
        }
        return new ActivityMyLeaveBinding(bindingComponent, view);
      }
      case R.layout.activity_no_disturb: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_no_disturb_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_no_disturb is invalid. Received: " + tag);
        }
        return new ActivityNoDisturbBinding(bindingComponent, view);
      }
      case R.layout.activity_notify: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_notify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
        }
        return new ActivityNotifyBinding(bindingComponent, view);
      }
      case R.layout.activity_notify_confirm: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_notify_confirm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_notify_confirm is invalid. Received: " + tag);
        }
        return new ActivityNotifyConfirmBinding(bindingComponent, view);
      }
      case R.layout.activity_notify_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_notify_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_notify_details is invalid. Received: " + tag);
        }
        return new ActivityNotifyDetailsBinding(bindingComponent, view);
      }
      case R.layout.activity_other_children_circle: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_other_children_circle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_other_children_circle is invalid. Received: " + tag);
        }
        return new ActivityOtherChildrenCircleBinding(bindingComponent, view);
      }
      case R.layout.activity_panorama_demo_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_panorama_demo_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_panorama_demo_main is invalid. Received: " + tag);
        }
        return new ActivityPanoramaDemoMainBinding(bindingComponent, view);
      }
      case R.layout.activity_play_video: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_play_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        return new ActivityPlayVideoBinding(bindingComponent, view);
      }
      case R.layout.activity_publish_circle: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_publish_circle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_publish_circle is invalid. Received: " + tag);
        }
        return new ActivityPublishCircleBinding(bindingComponent, view);
      }
      case R.layout.activity_publish_notify: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_publish_notify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_publish_notify is invalid. Received: " + tag);
        }
        return new ActivityPublishNotifyBinding(bindingComponent, view);
      }
      case R.layout.activity_quiz: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_quiz_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
        }
        return new ActivityQuizBinding(bindingComponent, view);
      }
      case R.layout.activity_quiz_or_answer_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_quiz_or_answer_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_quiz_or_answer_detail is invalid. Received: " + tag);
        }
        return new ActivityQuizOrAnswerDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_real_time_location_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_real_time_location_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_real_time_location_activity is invalid. Received: " + tag);
        }
        return new ActivityRealTimeLocationActivityBinding(bindingComponent, view);
      }
      case R.layout.activity_receipt_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_receipt_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_receipt_details is invalid. Received: " + tag);
        }
        return new ActivityReceiptDetailsBinding(bindingComponent, view);
      }
      case R.layout.activity_recharge: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_recharge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        return new ActivityRechargeBinding(bindingComponent, view);
      }
      case R.layout.activity_register: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_register_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        return new ActivityRegisterBinding(bindingComponent, view);
      }
      case R.layout.activity_root_attr: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_root_attr_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_root_attr is invalid. Received: " + tag);
        }
        return new ActivityRootAttrBinding(bindingComponent, view);
      }
      case R.layout.activity_school: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_school_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        return new ActivitySchoolBinding(bindingComponent, view);
      }
      case R.layout.activity_school_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_school_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_school_details is invalid. Received: " + tag);
        }
        return new ActivitySchoolDetailsBinding(bindingComponent, view);
      }
      case R.layout.activity_scores_statistical: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_scores_statistical_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_scores_statistical is invalid. Received: " + tag);
        }
        return new ActivityScoresStatisticalBinding(bindingComponent, view);
      }
      case R.layout.activity_search_group_member_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_search_group_member_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search_group_member_layout is invalid. Received: " + tag);
        }
        return new ActivitySearchGroupMemberLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        return new ActivitySettingBinding(bindingComponent, view);
      }
      // activity_show_image and activity_show_img are two layouts with their own tags and binding
      // classes. A view tagged for one fails the check in the other's case.
      case R.layout.activity_show_image: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_show_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        return new ActivityShowImageBinding(bindingComponent, view);
      }
      case R.layout.activity_show_img: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_show_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_show_img is invalid. Received: " + tag);
        }
        return new ActivityShowImgBinding(bindingComponent, view);
      }
      case R.layout.activity_show_rail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_show_rail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_show_rail is invalid. Received: " + tag);
        }
        return new ActivityShowRailBinding(bindingComponent, view);
      }
      case R.layout.activity_splash: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBinding(bindingComponent, view);
      }
      case R.layout.activity_user_agreement: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_user_agreement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        return new ActivityUserAgreementBinding(bindingComponent, view);
      }
      case R.layout.activity_video_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_video_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        return new ActivityVideoDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_video_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_video_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        return new ActivityVideoListBinding(bindingComponent, view);
      }
      case R.layout.activity_voice_chat: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_voice_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_voice_chat is invalid. Received: " + tag);
        }
        return new ActivityVoiceChatBinding(bindingComponent, view);
      }
      case R.layout.activity_webview: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        return new ActivityWebviewBinding(bindingComponent, view);
      }
      // The dialog cases are not all together: dialog_audio_player, dialog_bottom_sheet,
      // dialog_publish_circle_quit_tips, dialog_select_time_and_duration, dialog_teacher_qx and
      // dialog_tips come after the layout_common cases. Their position does not affect dispatch.
      case R.layout.dialog_canteen_week: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_canteen_week_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_canteen_week is invalid. Received: " + tag);
        }
        return new DialogCanteenWeekBinding(bindingComponent, view);
      }
      case R.layout.dialog_choice_teacher: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_choice_teacher_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_choice_teacher is invalid. Received: " + tag);
        }
        return new DialogChoiceTeacherBinding(bindingComponent, view);
      }
      case R.layout.dialog_circledel_tips: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_circledel_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_circledel_tips is invalid. Received: " + tag);
        }
        return new DialogCircledelTipsBinding(bindingComponent, view);
      }
      case R.layout.dialog_clear_cache_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_clear_cache_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_clear_cache_item is invalid. Received: " + tag);
        }
        return new DialogClearCacheItemBinding(bindingComponent, view);
      }
      case R.layout.dialog_location_qq_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_location_qq_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_location_qq_setting is invalid. Received: " + tag);
        }
        return new DialogLocationQqSettingBinding(bindingComponent, view);
      }
      case R.layout.dialog_location_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_location_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_location_setting is invalid. Received: " + tag);
        }
        return new DialogLocationSettingBinding(bindingComponent, view);
      }
      case R.layout.dialog_location_tips: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_location_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_location_tips is invalid. Received: " + tag);
        }
        return new DialogLocationTipsBinding(bindingComponent, view);
      }
      case R.layout.dialog_root_power: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_root_power_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_root_power is invalid. Received: " + tag);
        }
        return new DialogRootPowerBinding(bindingComponent, view);
      }
      case R.layout.dialog_save_img_bottom_sheet: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_save_img_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_save_img_bottom_sheet is invalid. Received: " + tag);
        }
        return new DialogSaveImgBottomSheetBinding(bindingComponent, view);
      }
      case R.layout.dialog_select_dateandtime: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_select_dateandtime_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_dateandtime is invalid. Received: " + tag);
        }
        return new DialogSelectDateandtimeBinding(bindingComponent, view);
      }
      case R.layout.dialog_select_duration: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_select_duration_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_duration is invalid. Received: " + tag);
        }
        return new DialogSelectDurationBinding(bindingComponent, view);
      }
      case R.layout.fragment_alread_handle: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_alread_handle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_alread_handle is invalid. Received: " + tag);
        }
        return new FragmentAlreadHandleBinding(bindingComponent, view);
      }
      case R.layout.fragment_already_read: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_already_read_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_already_read is invalid. Received: " + tag);
        }
        return new FragmentAlreadyReadBinding(bindingComponent, view);
      }
      case R.layout.fragment_ask_for_leave_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_ask_for_leave_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ask_for_leave_page is invalid. Received: " + tag);
        }
        return new FragmentAskForLeavePageBinding(bindingComponent, view);
      }
      case R.layout.fragment_card_business: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_card_business_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_card_business is invalid. Received: " + tag);
        }
        return new FragmentCardBusinessBinding(bindingComponent, view);
      }
      case R.layout.fragment_card_info: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_card_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_card_info is invalid. Received: " + tag);
        }
        return new FragmentCardInfoBinding(bindingComponent, view);
      }
      case R.layout.fragment_chat: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        return new FragmentChatBinding(bindingComponent, view);
      }
      case R.layout.fragment_child_mime: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_child_mime_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_child_mime is invalid. Received: " + tag);
        }
        return new FragmentChildMimeBinding(bindingComponent, view);
      }
      case R.layout.fragment_class_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_class_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_class_layout is invalid. Received: " + tag);
        }
        return new FragmentClassLayoutBinding(bindingComponent, view);
      }
      case R.layout.fragment_dynamic: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_dynamic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        return new FragmentDynamicBinding(bindingComponent, view);
      }
      case R.layout.fragment_empty: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        return new FragmentEmptyBinding(bindingComponent, view);
      }
      case R.layout.fragment_guidance_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_guidance_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guidance_list_page is invalid. Received: " + tag);
        }
        return new FragmentGuidanceListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_leave_record_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_leave_record_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_leave_record_page is invalid. Received: " + tag);
        }
        return new FragmentLeaveRecordPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_main_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_main_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_main_layout is invalid. Received: " + tag);
        }
        return new FragmentMainLayoutBinding(bindingComponent, view);
      }
      case R.layout.fragment_message: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        return new FragmentMessageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mine_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mine_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        return new FragmentMineLayoutBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_audio_collect_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_audio_collect_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_audio_collect_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmAudioCollectListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_audio_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_audio_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_audio_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmAudioListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_audio_play_record_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_audio_play_record_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_audio_play_record_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmAudioPlayRecordListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_book_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_book_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_book_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmBookListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_mine_book_record_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_mine_book_record_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_mine_book_record_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmMineBookRecordListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_mine_book_shelf_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_mine_book_shelf_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_mine_book_shelf_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmMineBookShelfListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_mine_video_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_mine_video_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_mine_video_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmMineVideoListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_video_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_video_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_video_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmVideoListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_mm_video_recommend_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mm_video_recommend_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mm_video_recommend_list_page is invalid. Received: " + tag);
        }
        return new FragmentMmVideoRecommendListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_multimedia_mine_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_multimedia_mine_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_multimedia_mine_page is invalid. Received: " + tag);
        }
        return new FragmentMultimediaMinePageBinding(bindingComponent, view);
      }
      case R.layout.fragment_not_read: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_not_read_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_not_read is invalid. Received: " + tag);
        }
        return new FragmentNotReadBinding(bindingComponent, view);
      }
      case R.layout.fragment_page_school: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_page_school_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_page_school is invalid. Received: " + tag);
        }
        return new FragmentPageSchoolBinding(bindingComponent, view);
      }
      case R.layout.fragment_pending_handle: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_pending_handle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_pending_handle is invalid. Received: " + tag);
        }
        return new FragmentPendingHandleBinding(bindingComponent, view);
      }
      case R.layout.fragment_publish_msg: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_publish_msg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_publish_msg is invalid. Received: " + tag);
        }
        return new FragmentPublishMsgBinding(bindingComponent, view);
      }
      case R.layout.fragment_receipt_list_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_receipt_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_receipt_list_item is invalid. Received: " + tag);
        }
        return new FragmentReceiptListItemBinding(bindingComponent, view);
      }
      case R.layout.fragment_received_msg: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_received_msg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_received_msg is invalid. Received: " + tag);
        }
        return new FragmentReceivedMsgBinding(bindingComponent, view);
      }
      case R.layout.fragment_school: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_school_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_school is invalid. Received: " + tag);
        }
        return new FragmentSchoolBinding(bindingComponent, view);
      }
      case R.layout.fragment_school_desc: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_school_desc_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_school_desc is invalid. Received: " + tag);
        }
        return new FragmentSchoolDescBinding(bindingComponent, view);
      }
      case R.layout.fragment_teacher_team: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_teacher_team_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_teacher_team is invalid. Received: " + tag);
        }
        return new FragmentTeacherTeamBinding(bindingComponent, view);
      }
      case R.layout.fragment_tutor: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_tutor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_tutor is invalid. Received: " + tag);
        }
        return new FragmentTutorBinding(bindingComponent, view);
      }
      case R.layout.fragment_video_comment_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_video_comment_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_video_comment_list_page is invalid. Received: " + tag);
        }
        return new FragmentVideoCommentListPageBinding(bindingComponent, view);
      }
      case R.layout.fragment_video_recommend_list_page: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_video_recommend_list_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_video_recommend_list_page is invalid. Received: " + tag);
        }
        return new FragmentVideoRecommendListPageBinding(bindingComponent, view);
      }
      case R.layout.item_attendance_calendar_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_attendance_calendar_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_attendance_calendar_layout is invalid. Received: " + tag);
        }
        return new ItemAttendanceCalendarLayoutBinding(bindingComponent, view);
      }
      case R.layout.item_attendance_calendar_recycler_head_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_attendance_calendar_recycler_head_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_attendance_calendar_recycler_head_layout is invalid. Received: " + tag);
        }
        return new ItemAttendanceCalendarRecyclerHeadLayoutBinding(bindingComponent, view);
      }
      // layout_common_smart_recyclerview and its padding10dip variant below have different tags.
      // Exact matching keeps each binding class tied to its own layout.
      case R.layout.layout_common_smart_recyclerview: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/layout_common_smart_recyclerview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_smart_recyclerview is invalid. Received: " + tag);
        }
        return new LayoutCommonSmartRecyclerviewBinding(bindingComponent, view);
      }
      // The tag includes "padding10dip" before "_0". The plain recyclerview tag fails here, and
      // this tag fails in the case above.
      case R.layout.layout_common_smart_recyclerview_padding10dip: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/layout_common_smart_recyclerview_padding10dip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_common_smart_recyclerview_padding10dip is invalid. Received: " + tag);
        }
        return new LayoutCommonSmartRecyclerviewPadding10dipBinding(bindingComponent, view);
      }
      // From here on the cases are not in name order. Switch dispatch depends only on the label
      // value, so a new case can go anywhere inside the switch.
      case R.layout.child_cirlce_tab: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/child_cirlce_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for child_cirlce_tab is invalid. Received: " + tag);
        }
        return new ChildCirlceTabBinding(bindingComponent, view);
      }
      case R.layout.dialog_audio_player: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_audio_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_audio_player is invalid. Received: " + tag);
        }
        return new DialogAudioPlayerBinding(bindingComponent, view);
      }
      case R.layout.dialog_bottom_sheet: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        return new DialogBottomSheetBinding(bindingComponent, view);
      }
      case R.layout.dialog_publish_circle_quit_tips: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_publish_circle_quit_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_publish_circle_quit_tips is invalid. Received: " + tag);
        }
        return new DialogPublishCircleQuitTipsBinding(bindingComponent, view);
      }
      // dialog_select_time_and_duration is separate from dialog_select_duration and
      // dialog_select_dateandtime above. Each has its own tag, binding class and case.
      case R.layout.dialog_select_time_and_duration: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_select_time_and_duration_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_time_and_duration is invalid. Received: " + tag);
        }
        return new DialogSelectTimeAndDurationBinding(bindingComponent, view);
      }
      case R.layout.dialog_teacher_qx: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_teacher_qx_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_teacher_qx is invalid. Received: " + tag);
        }
        return new DialogTeacherQxBinding(bindingComponent, view);
      }
      case R.layout.dialog_tips: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        return new DialogTipsBinding(bindingComponent, view);
      }
      case R.layout.em_activity_chat: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/em_activity_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for em_activity_chat is invalid. Received: " + tag);
        }
        return new EmActivityChatBinding(bindingComponent, view);
      }
      case R.layout.fragment_zhao_sheng_xc: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_zhao_sheng_xc_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_zhao_sheng_xc is invalid. Received: " + tag);
        }
        return new FragmentZhaoShengXcBinding(bindingComponent, view);
      }
      case R.layout.tutor_no_answer_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/tutor_no_answer_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tutor_no_answer_fragment is invalid. Received: " + tag);
        }
        return new TutorNoAnswerFragmentBinding(bindingComponent, view);
      }
    }
    // Reached for any layoutId without a case above. The caller gets null rather than an
    // exception.
    return null;
  }

  /**
   * The overload for several root views takes no action for any layout here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Always null, whatever layoutId or views are passed.
    return null;
  }

  /**
   * Maps a root view tag back to its layout id, the reverse of getDataBinder. Only the exact
   * "layout/<name>_0" form is recognised. A tag that getLayoutId resolves to an id passes the tag
   * check in getDataBinder for that id. A layout added to one switch but not the other can be
   * reached only in one direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before tag.hashCode() could throw NullPointerException. The same 0 is
    // returned for an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Dispatch runs on String.hashCode first, then on exact text. hashCode is s[0]*31^(n-1) + ...
    // + s[n-1]; for example, "ab" gives 97*31 + 98 = 3105. Each case label must equal the hashCode
    // of the string compared inside that case. A wrong label means the tag is never found and 0
    // comes back.
    final int code = tag.hashCode();
    // Java rejects duplicate case labels. If two tags ever share a hash code, both equals checks
    // have to go inside one case rather than into two cases with the same label.
    switch(code) {
      // Cases are listed in ascending hash order. The order has no effect on which case matches.
      case -2067739293: {
        // The equals check rejects a different string that happens to have the same hash. On a
        // mismatch, the break leaves the switch and the method returns 0; it does not try another
        // case.
        if(tag.equals("layout/activity_recharge_0")) {
          return com.brirevia.app.R.layout.activity_recharge;
        }
        break;
      }
      case -2030011392: {
        if(tag.equals("layout/activity_leave_details_0")) {
          return com.brirevia.app.R.layout.activity_leave_details;
        }
        break;
      }
      case -2023913938: {
        if(tag.equals("layout/activity_real_time_location_activity_0")) {
          return com.brirevia.app.R.layout.activity_real_time_location_activity;
        }
        break;
      }
      case -1994539967: {
        if(tag.equals("layout/activity_chat_report_0")) {
          return com.brirevia.app.R.layout.activity_chat_report;
        }
        break;
      }
      case -1984903521: {
        if(tag.equals("layout/dialog_circledel_tips_0")) {
          return com.brirevia.app.R.layout.dialog_circledel_tips;
        }
        break;
      }
      case -1979431807: {
        if(tag.equals("layout/activity_ask_for_leave_0")) {
          return com.brirevia.app.R.layout.activity_ask_for_leave;
        }
        break;
      }
      case -1959703120: {
        if(tag.equals("layout/activity_canteen_0")) {
          return com.brirevia.app.R.layout.activity_canteen;
        }
        break;
      }
      case -1940545718: {
        if(tag.equals("layout/activity_attendance_class_list_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_class_list_layout;
        }
        break;
      }
      case -1926046578: {
        if(tag.equals("layout/activity_course_tutor_0")) {
          return com.brirevia.app.R.layout.activity_course_tutor;
        }
        break;
      }
      case -1901518368: {
        if(tag.equals("layout/activity_my_leave_0")) {
          return com.brirevia.app.R.layout.activity_my_leave;
        }
        break;
      }
      case -1890106737: {
        if(tag.equals("layout/layout_common_smart_recyclerview_0")) {
          return com.brirevia.app.R.layout.layout_common_smart_recyclerview;
        }
        break;
      }
      case -1844229017: {
        if(tag.equals("layout/activity_other_children_circle_0")) {
          return com.brirevia.app.R.layout.activity_other_children_circle;
        }
        break;
      }
      case -1838687347: {
        if(tag.equals("layout/activity_class_table_0")) {
          return com.brirevia.app.R.layout.activity_class_table;
        }
        break;
      }
      case -1822017756: {
        if(tag.equals("layout/activity_more_school_0")) {
          return com.brirevia.app.R.layout.activity_more_school;
        }
        break;
      }
      case -1811898397: {
        if(tag.equals("layout/fragment_mm_audio_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_audio_list_page;
        }
        break;
      }
      case -1787241706: {
        if(tag.equals("layout/dialog_select_dateandtime_0")) {
          return com.brirevia.app.R.layout.dialog_select_dateandtime;
        }
        break;
      }
      case -1700889587: {
        if(tag.equals("layout/fragment_mm_mine_book_shelf_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_mine_book_shelf_list_page;
        }
        break;
      }
      case -1665063534: {
        if(tag.equals("layout/tutor_no_answer_fragment_0")) {
          return com.brirevia.app.R.layout.tutor_no_answer_fragment;
        }
        break;
      }
      case -1646680353: {
        if(tag.equals("layout/activity_add_approver_0")) {
          return com.brirevia.app.R.layout.activity_add_approver;
        }
        break;
      }
      case -1641508012: {
        if(tag.equals("layout/activity_search_group_member_layout_0")) {
          return com.brirevia.app.R.layout.activity_search_group_member_layout;
        }
        break;
      }
      case -1614460651: {
        // activity_show_image has its own hash and tag here. activity_show_img is listed further
        // down under a different label.
        if(tag.equals("layout/activity_show_image_0")) {
          return com.brirevia.app.R.layout.activity_show_image;
        }
        break;
      }
      case -1609429716: {
        if(tag.equals("layout/fragment_class_layout_0")) {
          return com.brirevia.app.R.layout.fragment_class_layout;
        }
        break;
      }
      case -1569245069: {
        if(tag.equals("layout/activity_multimedia_main_0")) {
          return com.brirevia.app.R.layout.activity_multimedia_main;
        }
        break;
      }
      case -1561716595: {
        if(tag.equals("layout/activity_multimedia_mine_0")) {
          return com.brirevia.app.R.layout.activity_multimedia_mine;
        }
        break;
      }
      case -1548488450: {
        if(tag.equals("layout/fragment_received_msg_0")) {
          return com.brirevia.app.R.layout.fragment_received_msg;
        }
        break;
      }
      case -1512349325: {
        if(tag.equals("layout/fragment_video_comment_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_video_comment_list_page;
        }
        break;
      }
      case -1494111978: {
        if(tag.equals("layout/activity_alias_0")) {
          return com.brirevia.app.R.layout.activity_alias;
        }
        break;
      }
      case -1493441562: {
        if(tag.equals("layout/fragment_mm_mine_video_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_mine_video_list_page;
        }
        break;
      }
      case -1485495906: {
        if(tag.equals("layout/activity_guidance_detail_0")) {
          return com.brirevia.app.R.layout.activity_guidance_detail;
        }
        break;
      }
      case -1475386960: {
        if(tag.equals("layout/activity_school_0")) {
          return com.brirevia.app.R.layout.activity_school;
        }
        break;
      }
      case -1458688434: {
        if(tag.equals("layout/fragment_mm_audio_collect_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_audio_collect_list_page;
        }
        break;
      }
      case -1423946087: {
        if(tag.equals("layout/activity_member_details_0")) {
          return com.brirevia.app.R.layout.activity_member_details;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.brirevia.app.R.layout.activity_setting;
        }
        break;
      }
      case -1383454982: {
        if(tag.equals("layout/activity_attendance_student_detail_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_student_detail_layout;
        }
        break;
      }
      case -1379746489: {
        if(tag.equals("layout/activity_panorama_demo_main_0")) {
          return com.brirevia.app.R.layout.activity_panorama_demo_main;
        }
        break;
      }
      case -1377692043: {
        if(tag.equals("layout/activity_publish_notify_0")) {
          return com.brirevia.app.R.layout.activity_publish_notify;
        }
        break;
      }
      case -1350326170: {
        if(tag.equals("layout/activity_circle_detail_0")) {
          return com.brirevia.app.R.layout.activity_circle_detail;
        }
        break;
      }
      case -1265947405: {
        if(tag.equals("layout/fragment_chat_0")) {
          return com.brirevia.app.R.layout.fragment_chat;
        }
        break;
      }
      case -1239648339: {
        if(tag.equals("layout/activity_book_detail_0")) {
          return com.brirevia.app.R.layout.activity_book_detail;
        }
        break;
      }
      case -1237571084: {
        if(tag.equals("layout/activity_more_teacher_0")) {
          return com.brirevia.app.R.layout.activity_more_teacher;
        }
        break;
      }
      case -1214905457: {
        if(tag.equals("layout/activity_child_circle_0")) {
          return com.brirevia.app.R.layout.activity_child_circle;
        }
        break;
      }
      case -1214411241: {
        if(tag.equals("layout/activity_group_chat_details_0")) {
          return com.brirevia.app.R.layout.activity_group_chat_details;
        }
        break;
      }
      case -1190588169: {
        if(tag.equals("layout/fragment_main_layout_0")) {
          return com.brirevia.app.R.layout.fragment_main_layout;
        }
        break;
      }
      case -1179190182: {
        if(tag.equals("layout/activity_mm_video_detail_0")) {
          return com.brirevia.app.R.layout.activity_mm_video_detail;
        }
        break;
      }
      case -1159052061: {
        if(tag.equals("layout/activity_comment_praiser_list_0")) {
          return com.brirevia.app.R.layout.activity_comment_praiser_list;
        }
        break;
      }
      case -1103043219: {
        if(tag.equals("layout/fragment_alread_handle_0")) {
          return com.brirevia.app.R.layout.fragment_alread_handle;
        }
        break;
      }
      case -1073037055: {
        if(tag.equals("layout/activity_receipt_details_0")) {
          return com.brirevia.app.R.layout.activity_receipt_details;
        }
        break;
      }
      case -1050551572: {
        if(tag.equals("layout/activity_attendance_statistics_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_statistics_layout;
        }
        break;
      }
      case -1048249120: {
        if(tag.equals("layout/fragment_mm_audio_play_record_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_audio_play_record_list_page;
        }
        break;
      }
      case -1036172277: {
        if(tag.equals("layout/activity_attendance_search_student_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_search_student_layout;
        }
        break;
      }
      case -1027927115: {
        if(tag.equals("layout/fragment_teacher_team_0")) {
          return com.brirevia.app.R.layout.fragment_teacher_team;
        }
        break;
      }
      case -1025012872: {
        if(tag.equals("layout/fragment_already_read_0")) {
          return com.brirevia.app.R.layout.fragment_already_read;
        }
        break;
      }
      case -1011132685: {
        if(tag.equals("layout/activity_school_details_0")) {
          return com.brirevia.app.R.layout.activity_school_details;
        }
        break;
      }
      case -1001271826: {
        if(tag.equals("layout/dialog_bottom_sheet_0")) {
          return com.brirevia.app.R.layout.dialog_bottom_sheet;
        }
        break;
      }
      case -974773222: {
        if(tag.equals("layout/activity_last_active_info_0")) {
          return com.brirevia.app.R.layout.activity_last_active_info;
        }
        break;
      }
      case -966863375: {
        if(tag.equals("layout/activity_chat_child_0")) {
          return com.brirevia.app.R.layout.activity_chat_child;
        }
        break;
      }
      case -950875737: {
        if(tag.equals("layout/em_activity_chat_0")) {
          return com.brirevia.app.R.layout.em_activity_chat;
        }
        break;
      }
      case -945671487: {
        if(tag.equals("layout/activity_voice_chat_0")) {
          return com.brirevia.app.R.layout.activity_voice_chat;
        }
        break;
      }
      case -941217428: {
        if(tag.equals("layout/activity_modify_phone_num_0")) {
          return com.brirevia.app.R.layout.activity_modify_phone_num;
        }
        break;
      }
      case -883763140: {
        if(tag.equals("layout/activity_attendance_staistics_sutdent_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_staistics_sutdent_layout;
        }
        break;
      }
      case -878883042: {
        if(tag.equals("layout/activity_video_list_0")) {
          return com.brirevia.app.R.layout.activity_video_list;
        }
        break;
      }
      case -855111940: {
        if(tag.equals("layout/fragment_leave_record_page_0")) {
          return com.brirevia.app.R.layout.fragment_leave_record_page;
        }
        break;
      }
      case -806216903: {
        if(tag.equals("layout/activity_attendance_student_detail_new_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_student_detail_new_layout;
        }
        break;
      }
      case -797691431: {
        if(tag.equals("layout/activity_scores_statistical_0")) {
          return com.brirevia.app.R.layout.activity_scores_statistical;
        }
        break;
      }
      case -709809271: {
        if(tag.equals("layout/activity_guidance_create_0")) {
          return com.brirevia.app.R.layout.activity_guidance_create;
        }
        break;
      }
      case -623684476: {
        if(tag.equals("layout/activity_mm_book_detail_0")) {
          return com.brirevia.app.R.layout.activity_mm_book_detail;
        }
        break;
      }
      // The padding10dip tag has its own hash label, distinct from the plain recyclerview tag.
      // Equals then confirms the full text.
      case -611934835: {
        if(tag.equals("layout/layout_common_smart_recyclerview_padding10dip_0")) {
          return com.brirevia.app.R.layout.layout_common_smart_recyclerview_padding10dip;
        }
        break;
      }
      case -606303096: {
        if(tag.equals("layout/activity_notify_details_0")) {
          return com.brirevia.app.R.layout.activity_notify_details;
        }
        break;
      }
      case -528686147: {
        if(tag.equals("layout/activity_leave_0")) {
          return com.brirevia.app.R.layout.activity_leave;
        }
        break;
      }
      case -504905074: {
        if(tag.equals("layout/activity_eme_message_details_0")) {
          return com.brirevia.app.R.layout.activity_eme_message_details;
        }
        break;
      }
      case -504130169: {
        if(tag.equals("layout/dialog_teacher_qx_0")) {
          return com.brirevia.app.R.layout.dialog_teacher_qx;
        }
        break;
      }
      case -486645486: {
        if(tag.equals("layout/fragment_mm_mine_book_record_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_mine_book_record_list_page;
        }
        break;
      }
      case -479429416: {
        if(tag.equals("layout/activity_attendance_statistics_detail_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_statistics_detail_layout;
        }
        break;
      }
      case -470503099: {
        if(tag.equals("layout/fragment_mm_video_recommend_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_video_recommend_list_page;
        }
        break;
      }
      case -458096619: {
        if(tag.equals("layout/activity_last_active_0")) {
          return com.brirevia.app.R.layout.activity_last_active;
        }
        break;
      }
      case -451275005: {
        if(tag.equals("layout/activity_contacts_detail_0")) {
          return com.brirevia.app.R.layout.activity_contacts_detail;
        }
        break;
      }
      case -445615724: {
        if(tag.equals("layout/fragment_receipt_list_item_0")) {
          return com.brirevia.app.R.layout.fragment_receipt_list_item;
        }
        break;
      }
      case -441822387: {
        if(tag.equals("layout/dialog_audio_player_0")) {
          return com.brirevia.app.R.layout.dialog_audio_player;
        }
        break;
      }
      case -400344405: {
        if(tag.equals("layout/fragment_page_school_0")) {
          return com.brirevia.app.R.layout.fragment_page_school;
        }
        break;
      }
      case -370536460: {
        if(tag.equals("layout/activity_root_attr_0")) {
          return com.brirevia.app.R.layout.activity_root_attr;
        }
        break;
      }
      case -280639472: {
        if(tag.equals("layout/activity_groups_0")) {
          return com.brirevia.app.R.layout.activity_groups;
        }
        break;
      }
      case -246373424: {
        if(tag.equals("layout/fragment_video_recommend_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_video_recommend_list_page;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.brirevia.app.R.layout.activity_login;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return com.brirevia.app.R.layout.activity_guide;
        }
        break;
      }
      case -166463940: {
        if(tag.equals("layout/activity_publish_circle_0")) {
          return com.brirevia.app.R.layout.activity_publish_circle;
        }
        break;
      }
      case -32465494: {
        if(tag.equals("layout/activity_details_record_0")) {
          return com.brirevia.app.R.layout.activity_details_record;
        }
        break;
      }
      case -8144265: {
        if(tag.equals("layout/activity_home_work_0")) {
          return com.brirevia.app.R.layout.activity_home_work;
        }
        break;
      }
      case -6978195: {
        if(tag.equals("layout/activity_my_infor_0")) {
          return com.brirevia.app.R.layout.activity_my_infor;
        }
        break;
      }
      case -2857571: {
        if(tag.equals("layout/fragment_not_read_0")) {
          return com.brirevia.app.R.layout.fragment_not_read;
        }
        break;
      }
      case -2033152: {
        if(tag.equals("layout/fragment_mm_book_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_book_list_page;
        }
        break;
      }
      case 20202333: {
        if(tag.equals("layout/activity_my_head_img_0")) {
          return com.brirevia.app.R.layout.activity_my_head_img;
        }
        break;
      }
      case 47433057: {
        if(tag.equals("layout/activity_mm_video_more_list_0")) {
          return com.brirevia.app.R.layout.activity_mm_video_more_list;
        }
        break;
      }
      case 53325369: {
        if(tag.equals("layout/activity_main_push_content_detail_layout_0")) {
          return com.brirevia.app.R.layout.activity_main_push_content_detail_layout;
        }
        break;
      }
      case 137720076: {
        if(tag.equals("layout/activity_card_0")) {
          return com.brirevia.app.R.layout.activity_card;
        }
        break;
      }
      case 143693652: {
        if(tag.equals("layout/activity_chat_0")) {
          return com.brirevia.app.R.layout.activity_chat;
        }
        break;
      }
      case 149403883: {
        if(tag.equals("layout/fragment_pending_handle_0")) {
          return com.brirevia.app.R.layout.fragment_pending_handle;
        }
        break;
      }
      case 149421062: {
        if(tag.equals("layout/activity_quiz_or_answer_detail_0")) {
          return com.brirevia.app.R.layout.activity_quiz_or_answer_detail;
        }
        break;
      }
      case 189018264: {
        if(tag.equals("layout/fragment_publish_msg_0")) {
          return com.brirevia.app.R.layout.fragment_publish_msg;
        }
        break;
      }
      case 251934542: {
        if(tag.equals("layout/dialog_select_time_and_duration_0")) {
          return com.brirevia.app.R.layout.dialog_select_time_and_duration;
        }
        break;
      }
      case 282753650: {
        if(tag.equals("layout/activity_book_read_0")) {
          return com.brirevia.app.R.layout.activity_book_read;
        }
        break;
      }
      case 284392701: {
        if(tag.equals("layout/activity_help_0")) {
          return com.brirevia.app.R.layout.activity_help;
        }
        break;
      }
      case 329796198: {
        if(tag.equals("layout/activity_askleave_home_0")) {
          return com.brirevia.app.R.layout.activity_askleave_home;
        }
        break;
      }
      case 387182156: {
        if(tag.equals("layout/activity_lost_found_info_0")) {
          return com.brirevia.app.R.layout.activity_lost_found_info;
        }
        break;
      }
      case 396511496: {
        if(tag.equals("layout/fragment_mm_video_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_mm_video_list_page;
        }
        break;
      }
      case 397157043: {
        if(tag.equals("layout/activity_facility_detail_0")) {
          return com.brirevia.app.R.layout.activity_facility_detail;
        }
        break;
      }
      case 400422196: {
        if(tag.equals("layout/activity_attendance_statistics_option_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_statistics_option_layout;
        }
        break;
      }
      case 414709754: {
        if(tag.equals("layout/dialog_location_qq_setting_0")) {
          return com.brirevia.app.R.layout.dialog_location_qq_setting;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.brirevia.app.R.layout.activity_main;
        }
        break;
      }
      case 442618886: {
        if(tag.equals("layout/fragment_dynamic_0")) {
          return com.brirevia.app.R.layout.fragment_dynamic;
        }
        break;
      }
      case 473261358: {
        if(tag.equals("layout/activity_feed_back_0")) {
          return com.brirevia.app.R.layout.activity_feed_back;
        }
        break;
      }
      case 512859547: {
        if(tag.equals("layout/dialog_tips_0")) {
          return com.brirevia.app.R.layout.dialog_tips;
        }
        break;
      }
      case 516620150: {
        if(tag.equals("layout/dialog_select_duration_0")) {
          return com.brirevia.app.R.layout.dialog_select_duration;
        }
        break;
      }
      case 556751633: {
        if(tag.equals("layout/activity_quiz_0")) {
          return com.brirevia.app.R.layout.activity_quiz;
        }
        break;
      }
      case 562649478: {
        if(tag.equals("layout/activity_notify_confirm_0")) {
          return com.brirevia.app.R.layout.activity_notify_confirm;
        }
        break;
      }
      case 577126738: {
        if(tag.equals("layout/activity_user_agreement_0")) {
          return com.brirevia.app.R.layout.activity_user_agreement;
        }
        break;
      }
      case 583656298: {
        if(tag.equals("layout/activity_card_vip_0")) {
          return com.brirevia.app.R.layout.activity_card_vip;
        }
        break;
      }
      case 595435566: {
        if(tag.equals("layout/fragment_ask_for_leave_page_0")) {
          return com.brirevia.app.R.layout.fragment_ask_for_leave_page;
        }
        break;
      }
      case 608929015: {
        if(tag.equals("layout/activity_mm_book_more_list_0")) {
          return com.brirevia.app.R.layout.activity_mm_book_more_list;
        }
        break;
      }
      case 610385626: {
        if(tag.equals("layout/activity_show_rail_0")) {
          return com.brirevia.app.R.layout.activity_show_rail;
        }
        break;
      }
      case 634932628: {
        if(tag.equals("layout/activity_eme_message_list_0")) {
          return com.brirevia.app.R.layout.activity_eme_message_list;
        }
        break;
      }
      case 651309010: {
        if(tag.equals("layout/fragment_child_mime_0")) {
          return com.brirevia.app.R.layout.fragment_child_mime;
        }
        break;
      }
      case 682079825: {
        if(tag.equals("layout/child_cirlce_tab_0")) {
          return com.brirevia.app.R.layout.child_cirlce_tab;
        }
        break;
      }
      case 687227084: {
        if(tag.equals("layout/dialog_publish_circle_quit_tips_0")) {
          return com.brirevia.app.R.layout.dialog_publish_circle_quit_tips;
        }
        break;
      }
      // This is the tag for activity_show_img, not activity_show_image. The equals check keeps the
      // two apart.
      case 704469949: {
        if(tag.equals("layout/activity_show_img_0")) {
          return com.brirevia.app.R.layout.activity_show_img;
        }
        break;
      }
      case 780794042: {
        if(tag.equals("layout/activity_home_work_details_0")) {
          return com.brirevia.app.R.layout.activity_home_work_details;
        }
        break;
      }
      case 798358597: {
        if(tag.equals("layout/activity_notify_0")) {
          return com.brirevia.app.R.layout.activity_notify;
        }
        break;
      }
      case 815828329: {
        if(tag.equals("layout/activity_editor_0")) {
          return com.brirevia.app.R.layout.activity_editor;
        }
        break;
      }
      case 842189636: {
        if(tag.equals("layout/fragment_card_info_0")) {
          return com.brirevia.app.R.layout.fragment_card_info;
        }
        break;
      }
      case 863487085: {
        if(tag.equals("layout/item_attendance_calendar_layout_0")) {
          return com.brirevia.app.R.layout.item_attendance_calendar_layout;
        }
        break;
      }
      case 883940572: {
        if(tag.equals("layout/activity_application_record_0")) {
          return com.brirevia.app.R.layout.activity_application_record;
        }
        break;
      }
      case 948760206: {
        if(tag.equals("layout/activity_choice_equip_0")) {
          return com.brirevia.app.R.layout.activity_choice_equip;
        }
        break;
      }
      case 1009868839: {
        if(tag.equals("layout/dialog_choice_teacher_0")) {
          return com.brirevia.app.R.layout.dialog_choice_teacher;
        }
        break;
      }
      case 1010487179: {
        if(tag.equals("layout/fragment_zhao_sheng_xc_0")) {
          return com.brirevia.app.R.layout.fragment_zhao_sheng_xc;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return com.brirevia.app.R.layout.activity_about_us;
        }
        break;
      }
      case 1024150034: {
        if(tag.equals("layout/activity_choice_address_0")) {
          return com.brirevia.app.R.layout.activity_choice_address;
        }
        break;
      }
      case 1069222799: {
        if(tag.equals("layout/fragment_school_0")) {
          return com.brirevia.app.R.layout.fragment_school;
        }
        break;
      }
      case 1095907702: {
        if(tag.equals("layout/activity_article_detail_0")) {
          return com.brirevia.app.R.layout.activity_article_detail;
        }
        break;
      }
      case 1152760336: {
        if(tag.equals("layout/activity_book_shelf_0")) {
          return com.brirevia.app.R.layout.activity_book_shelf;
        }
        break;
      }
      case 1200766545: {
        if(tag.equals("layout/activity_video_detail_0")) {
          return com.brirevia.app.R.layout.activity_video_detail;
        }
        break;
      }
      case 1215872925: {
        if(tag.equals("layout/fragment_mine_layout_0")) {
          return com.brirevia.app.R.layout.fragment_mine_layout;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return com.brirevia.app.R.layout.activity_webview;
        }
        break;
      }
      case 1302792332: {
        if(tag.equals("layout/dialog_canteen_week_0")) {
          return com.brirevia.app.R.layout.dialog_canteen_week;
        }
        break;
      }
      case 1334287140: {
        if(tag.equals("layout/activity_attendance_statistics_interval_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_statistics_interval_layout;
        }
        break;
      }
      case 1342368532: {
        if(tag.equals("layout/fragment_empty_0")) {
          return com.brirevia.app.R.layout.fragment_empty;
        }
        break;
      }
      case 1372517740: {
        if(tag.equals("layout/activity_play_video_0")) {
          return com.brirevia.app.R.layout.activity_play_video;
        }
        break;
      }
      case 1417586363: {
        if(tag.equals("layout/activity_electronic_rail_0")) {
          return com.brirevia.app.R.layout.activity_electronic_rail;
        }
        break;
      }
      case 1466158455: {
        if(tag.equals("layout/activity_attendance_class_detail_layout_0")) {
          return com.brirevia.app.R.layout.activity_attendance_class_detail_layout;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return com.brirevia.app.R.layout.fragment_message;
        }
        break;
      }
      case 1508899620: {
        if(tag.equals("layout/activity_facility_infor_0")) {
          return com.brirevia.app.R.layout.activity_facility_infor;
        }
        break;
      }
      case 1511952997: {
        if(tag.equals("layout/activity_collection_list_0")) {
          return com.brirevia.app.R.layout.activity_collection_list;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.brirevia.app.R.layout.activity_splash;
        }
        break;
      }
      case 1576481263: {
        if(tag.equals("layout/activity_modify_pass_word_0")) {
          return com.brirevia.app.R.layout.activity_modify_pass_word;
        }
        break;
      }
      case 1601751276: {
        if(tag.equals("layout/activity_add_rail_0")) {
          return com.brirevia.app.R.layout.activity_add_rail;
        }
        break;
      }
      case 1613561915: {
        if(tag.equals("layout/activity_lost_and_found_0")) {
          return com.brirevia.app.R.layout.activity_lost_and_found;
        }
        break;
      }
      case 1692744427: {
        if(tag.equals("layout/activity_choose_grade_0")) {
          return com.brirevia.app.R.layout.activity_choose_grade;
        }
        break;
      }
      case 1704049503: {
        if(tag.equals("layout/activity_mm_audio_group_detail_0")) {
          return com.brirevia.app.R.layout.activity_mm_audio_group_detail;
        }
        break;
      }
      case 1722750946: {
        if(tag.equals("layout/fragment_multimedia_mine_page_0")) {
          return com.brirevia.app.R.layout.fragment_multimedia_mine_page;
        }
        break;
      }
      case 1724143554: {
        if(tag.equals("layout/activity_location_setting_0")) {
          return com.brirevia.app.R.layout.activity_location_setting;
        }
        break;
      }
      case 1880559557: {
        if(tag.equals("layout/dialog_clear_cache_item_0")) {
          return com.brirevia.app.R.layout.dialog_clear_cache_item;
        }
        break;
      }
      case 1904321601: {
        if(tag.equals("layout/dialog_location_tips_0")) {
          return com.brirevia.app.R.layout.dialog_location_tips;
        }
        break;
      }
      case 1925016317: {
        if(tag.equals("layout/activity_no_disturb_0")) {
          return com.brirevia.app.R.layout.activity_no_disturb;
        }
        break;
      }
      case 1932979275: {
        if(tag.equals("layout/dialog_root_power_0")) {
          return com.brirevia.app.R.layout.dialog_root_power;
        }
        break;
      }
      case 1943399398: {
        if(tag.equals("layout/activity_audio_player_0")) {
          return com.brirevia.app.R.layout.activity_audio_player;
        }
        break;
      }
      case 1960676040: {
        if(tag.equals("layout/dialog_save_img_bottom_sheet_0")) {
          return com.brirevia.app.R.layout.dialog_save_img_bottom_sheet;
        }
        break;
      }
      case 1962533379: {
        if(tag.equals("layout/fragment_school_desc_0")) {
          return com.brirevia.app.R.layout.fragment_school_desc;
        }
        break;
      }
      case 2002593469: {
        if(tag.equals("layout/fragment_tutor_0")) {
          return com.brirevia.app.R.layout.fragment_tutor;
        }
        break;
      }
      case 2008268312: {
        if(tag.equals("layout/activity_course_guidance_main_0")) {
          return com.brirevia.app.R.layout.activity_course_guidance_main;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return com.brirevia.app.R.layout.activity_register;
        }
        break;
      }
      case 2031733648: {
        if(tag.equals("layout/activity_facility_infor_item_0")) {
          return com.brirevia.app.R.layout.activity_facility_infor_item;
        }
        break;
      }
      case 2048191812: {
        if(tag.equals("layout/fragment_guidance_list_page_0")) {
          return com.brirevia.app.R.layout.fragment_guidance_list_page;
        }
        break;
      }
      case 2098402412: {
        if(tag.equals("layout/item_attendance_calendar_recycler_head_layout_0")) {
          return com.brirevia.app.R.layout.item_attendance_calendar_recycler_head_layout;
        }
        break;
      }
      case 2128340029: {
        if(tag.equals("layout/activity_location_track_0")) {
          return com.brirevia.app.R.layout.activity_location_track;
        }
        break;
      }
      case 2133211840: {
        if(tag.equals("layout/activity_alarm_message_list_0")) {
          return com.brirevia.app.R.layout.activity_alarm_message_list;
        }
        break;
      }
      case 2133990460: {
        if(tag.equals("layout/activity_mm_audio_more_list_0")) {
          return com.brirevia.app.R.layout.activity_mm_audio_more_list;
        }
        break;
      }
      case 2134110038: {
        if(tag.equals("layout/fragment_card_business_0")) {
          return com.brirevia.app.R.layout.fragment_card_business;
        }
        break;
      }
      case 2142811049: {
        if(tag.equals("layout/dialog_location_setting_0")) {
          return com.brirevia.app.R.layout.dialog_location_setting;
        }
        break;
      }
    }
    // Reached when no case label equals the hash, or when the hash matched but the text did not. 0
    // means "no layout" here; Android never assigns 0 as a resource id.
    return 0;
  }

  /**
   * Position in sKeys is the binding id. For example, convertBrIdToString(5) returns "isVilible".
   * Inserting, removing or reordering an entry changes the name every later id resolves to.
   */
  private static class InnerBrLookup {
    /**
     * There are 13 entries, so the valid ids are 0 to 12. "_all" sits at 0 and the rest follow in
     * ascending order. "listener" and "listner" are separate entries with ids 7 and 8, so dropping
     * either one shifts every id after it.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"chartDetails"
      ,"contactsDetail"
      ,"groups"
      ,"handler"
      ,"isVilible"
      ,"itemTitle"
      ,"listener"
      ,"listner"
      ,"model"
      ,"myLeave"
      ,"pos"
      ,"viewModel"};
  }
}
