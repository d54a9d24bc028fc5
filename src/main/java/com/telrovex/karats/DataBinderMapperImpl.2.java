package com.telrovex.karats;

import androidx.databinding.DataBinderMapper;
import com.telrovex.karats.databinding.ActivityLoginPwdBindingImpl;
import com.telrovex.karats.databinding.ActivityMainBindingImpl;
import com.telrovex.karats.databinding.ActivityMallHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityMallProductBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubActiveBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubAnchorBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubInfoBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubOverviewBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubRewardBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubTemplateBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityModifyNameOrSloganBindingImpl;
import com.telrovex.karats.databinding.ActivityMusicEditBindingImpl;
import com.telrovex.karats.databinding.ActivityMusicManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityMyAssetsBindingImpl;
import com.telrovex.karats.databinding.ActivityMyCountBindingImpl;
import com.telrovex.karats.databinding.ActivityMySignBindingImpl;
import com.telrovex.karats.databinding.ActivityNotifySettingBindingImpl;
import com.telrovex.karats.databinding.ActivityOpenServiceBindingImpl;
import com.telrovex.karats.databinding.ActivityPersonManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityPreviewPicBindingImpl;
import com.telrovex.karats.databinding.ActivityPrivacySettingBindingImpl;
import com.telrovex.karats.databinding.ActivityProfileBindingImpl;
import com.telrovex.karats.databinding.ActivityRankHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityRealAuthBindingImpl;
import com.telrovex.karats.databinding.ActivityRechargeBindingImpl;
import com.telrovex.karats.databinding.ActivityRelationCreateBindingImpl;
import com.telrovex.karats.databinding.ActivityRelationDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityRelationHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityReportBindingImpl;
import com.telrovex.karats.databinding.ActivityResetPwdBindingImpl;
import com.telrovex.karats.databinding.ActivityReviewSignBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleMangerListBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleMyBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleMyStatusBindingImpl;
import com.telrovex.karats.databinding.ActivitySearchFamilyBindingImpl;
import com.telrovex.karats.databinding.ActivitySearchFriendBindingImpl;
import com.telrovex.karats.databinding.ActivitySendStoryBindingImpl;
import com.telrovex.karats.databinding.ActivitySettingBindingImpl;
import com.telrovex.karats.databinding.ActivitySettleRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityShowMyFriendListBindingImpl;
import com.telrovex.karats.databinding.ActivityStoryDetailBindingImpl;
import com.telrovex.karats.databinding.ActivitySuggestionBindingImpl;
import com.telrovex.karats.databinding.ActivityTaskHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityTeenagerForgetBindingImpl;
import com.telrovex.karats.databinding.ActivityTeenagerModeBindingImpl;
import com.telrovex.karats.databinding.ActivityThirdAccountBindingImpl;
import com.telrovex.karats.databinding.ActivityTixianBindingImpl;

/**
 * Maps a generated layout id and the tag stored on a layout's root view to the matching binding
 * class. This class body covers ids 51 to 100. Each id is tied to exactly one layout name and one
 * BindingImpl type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles internal layout ids 51 to 100; unknown ids yield null.
  private final androidx.databinding.ViewDataBinding internalGetViewDataBinding1(
      androidx.databinding.DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // The integer id is checked first and the tag second. The id picks which layout is expected,
    // and the tag confirms the view really is that layout. The ids run one after another from 51
    // to 100 in alphabetical order of layout name, from activity_login_pwd to activity_tixian.
    switch(internalId) {
      // Every case has the same shape: one expected tag, one constructor and one throw. A new case
      // needs its number, tag literal, error text and binding class to name the same layout. If
      // the number and the tag disagree, that id throws for every view it is given.
      case  51: {
        // The tag must equal "layout/" + layout name + "_0" exactly. Calling equals on the literal
        // means a null tag cannot cause a NullPointerException. Null just fails the match and
        // falls through to the throw. Only the "_0" variant is accepted for any id in this range.
        if ("layout/activity_login_pwd_0".equals(tag)) {
          // Every successful call builds a new binding, and nothing is cached here. Two calls with
          // the same view therefore give two separate binding objects over it. The component
          // argument is passed through unchanged.
          return new ActivityLoginPwdBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not a miss. Unlike an unknown id, it throws
        // instead of returning null. The message includes the received tag, printed as "null" when
        // there is none, so it shows which view was passed.
        throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_mall_home_0".equals(tag)) {
          return new ActivityMallHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_home is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_mall_product_0".equals(tag)) {
          return new ActivityMallProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_product is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_manager_club_active_0".equals(tag)) {
          return new ActivityManagerClubActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_active is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_manager_club_anchor_0".equals(tag)) {
          return new ActivityManagerClubAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_anchor is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_manager_club_info_0".equals(tag)) {
          return new ActivityManagerClubInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_info is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_manager_club_overview_0".equals(tag)) {
          return new ActivityManagerClubOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_overview is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_manager_club_reward_0".equals(tag)) {
          return new ActivityManagerClubRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_reward is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_manager_club_template_0".equals(tag)) {
          return new ActivityManagerClubTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_template is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_manager_detail_0".equals(tag)) {
          return new ActivityManagerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_detail is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_modify_name_or_slogan_0".equals(tag)) {
          return new ActivityModifyNameOrSloganBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_name_or_slogan is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_music_edit_0".equals(tag)) {
          return new ActivityMusicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_edit is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_music_manager_0".equals(tag)) {
          return new ActivityMusicManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_manager is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_my_assets_0".equals(tag)) {
          return new ActivityMyAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_my_count_0".equals(tag)) {
          return new ActivityMyCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_count is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_my_sign_0".equals(tag)) {
          return new ActivityMySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sign is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_notify_setting_0".equals(tag)) {
          return new ActivityNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_open_service_0".equals(tag)) {
          return new ActivityOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_service is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_person_manager_0".equals(tag)) {
          return new ActivityPersonManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_manager is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_preview_pic_0".equals(tag)) {
          return new ActivityPreviewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_pic is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_rank_home_0".equals(tag)) {
          return new ActivityRankHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_home is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_real_auth_0".equals(tag)) {
          return new ActivityRealAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_auth is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_relation_create_0".equals(tag)) {
          return new ActivityRelationCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_create is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_relation_detail_0".equals(tag)) {
          return new ActivityRelationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_detail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_relation_home_0".equals(tag)) {
          return new ActivityRelationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_home is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_review_sign_0".equals(tag)) {
          return new ActivityReviewSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_sign is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_schedule_detail_0".equals(tag)) {
          return new ActivityScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_schedule_manager_0".equals(tag)) {
          return new ActivityScheduleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_manager is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_schedule_manger_list_0".equals(tag)) {
          return new ActivityScheduleMangerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_manger_list is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_schedule_my_0".equals(tag)) {
          return new ActivityScheduleMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_my is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_schedule_my_status_0".equals(tag)) {
          return new ActivityScheduleMyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_my_status is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_search_family_0".equals(tag)) {
          return new ActivitySearchFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_family is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_search_friend_0".equals(tag)) {
          return new ActivitySearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_send_story_0".equals(tag)) {
          return new ActivitySendStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_story is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_settle_record_0".equals(tag)) {
          return new ActivitySettleRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_record is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_show_my_friend_list_0".equals(tag)) {
          return new ActivityShowMyFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_my_friend_list is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_story_detail_0".equals(tag)) {
          return new ActivityStoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_task_home_0".equals(tag)) {
          return new ActivityTaskHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_home is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_teenager_forget_0".equals(tag)) {
          return new ActivityTeenagerForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_forget is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_teenager_mode_0".equals(tag)) {
          return new ActivityTeenagerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_third_account_0".equals(tag)) {
          return new ActivityThirdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_account is invalid. Received: " + tag);
      }
      // 100 is the top of this method's range. Any larger id falls through to the null return.
      case  100: {
        if ("layout/activity_tixian_0".equals(tag)) {
          return new ActivityTixianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 reach this line and get null instead of an exception. A null result
    // therefore only means the id is not handled by this switch. A handled id never returns null:
    // it either returns a new binding or throws.
    return null;
  }

}
