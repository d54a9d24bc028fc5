package com.telrovex.karats;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.databinding.ActivityAccountSecureBindingImpl;
import com.telrovex.karats.databinding.ActivityActiveRegisterBindingImpl;
import com.telrovex.karats.databinding.ActivityAddOrModifyActiveBindingImpl;
import com.telrovex.karats.databinding.ActivityAnchorMangerBindingImpl;
import com.telrovex.karats.databinding.ActivityAnchorServiceBindingImpl;
import com.telrovex.karats.databinding.ActivityApplyAnchorBindingImpl;
import com.telrovex.karats.databinding.ActivityApplySettleBindingImpl;
import com.telrovex.karats.databinding.ActivityAssigningTasksBindingImpl;
import com.telrovex.karats.databinding.ActivityBadgeDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityBadgeHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityBankCardBindingImpl;
import com.telrovex.karats.databinding.ActivityBeanRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityBindAlipayBindingImpl;
import com.telrovex.karats.databinding.ActivityBindPhoneBindingImpl;
import com.telrovex.karats.databinding.ActivityBindWechatPhoneBindingImpl;
import com.telrovex.karats.databinding.ActivityBlackListBindingImpl;
import com.telrovex.karats.databinding.ActivityChangePwdBindingImpl;
import com.telrovex.karats.databinding.ActivityChatBindingImpl;
import com.telrovex.karats.databinding.ActivityClassifyStoryBindingImpl;
import com.telrovex.karats.databinding.ActivityClubBlackListBindingImpl;
import com.telrovex.karats.databinding.ActivityClubIncomeBindingImpl;
import com.telrovex.karats.databinding.ActivityClubManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityCoinRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityCommonManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityCompelteInfoBindingImpl;
import com.telrovex.karats.databinding.ActivityCreatePersonRoomBindingImpl;
import com.telrovex.karats.databinding.ActivityCreditDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityCreditHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityDeleteAccountBindingImpl;
import com.telrovex.karats.databinding.ActivityDiamondRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityDressUpBindingImpl;
import com.telrovex.karats.databinding.ActivityEditProfileBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyAuditBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyInfoBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyRoomListBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyRoomRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyTixianListBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyUserListBindingImpl;
import com.telrovex.karats.databinding.ActivityFiveCheeseBindingImpl;
import com.telrovex.karats.databinding.ActivityFocusFansBindingImpl;
import com.telrovex.karats.databinding.ActivityForgetPwdBindingImpl;
import com.telrovex.karats.databinding.ActivityGameHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityGamePrepareBindingImpl;
import com.telrovex.karats.databinding.ActivityGradeDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityGradeHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityInviteBindingImpl;
import com.telrovex.karats.databinding.ActivityJumpClubBindingImpl;
import com.telrovex.karats.databinding.ActivityLoginBindingImpl;
import com.telrovex.karats.databinding.ActivityLoginPreBindingImpl;

/**
 * Maps an int layout id and a root-view tag to the ViewDataBinding implementation for that layout.
 * Only the activity layouts listed in the imports are handled here, activity_account_secure
 * through activity_login_pre.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding object for one layout. internalId picks the layout and tag is the value
   * found on the inflated root view. Every case follows one rule: return a new binding only when
   * the tag equals "layout/<name>_0" for that id's layout, and otherwise throw
   * IllegalArgumentException. component and view are passed to the binding constructor as they are
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run from 1 to 50 without gaps, one per imported binding class, in the alphabetical
    // order of the layout names. Each id is tied to one tag string and one constructor. A new
    // layout needs all three kept in step, and an id that is reused or repeated would send one
    // layout's view to another layout's binding.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below rather than a NullPointerException. The same holds in every case of this switch.
        // The match is exact and case-sensitive. A tag with a different suffix than "_0", or with
        // any extra text, is rejected just as a wrong layout name is.
        if ("layout/activity_account_secure_0".equals(tag)) {
          // Runs only after the tag check passes, so the constructor receives a view whose tag
          // names this layout. Every other case has the same guard before its constructor.
          return new ActivityAccountSecureBindingImpl(component, view);
        }
        // The id alone is not trusted. When the id names activity_account_secure but the view
        // carries some other tag, this throws instead of building a binding against a view tree it
        // was not built for. The message embeds the received tag, which may print as "null", so a
        // caller can see which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_account_secure is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_active_register_0".equals(tag)) {
          return new ActivityActiveRegisterBindingImpl(component, view);
        }
        // The throw message repeats the bare layout name without the "layout/" prefix or "_0"
        // suffix. When the tag string above changes, this text has to be updated separately.
        throw new IllegalArgumentException("The tag for activity_active_register is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_or_modify_active_0".equals(tag)) {
          return new ActivityAddOrModifyActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_modify_active is invalid. Received: " + tag);
      }
      case  4: {
        // "manger" here must match the layout name character for character, the same as the
        // binding class name ActivityAnchorMangerBindingImpl. Changing one of the three without
        // the others breaks this case.
        if ("layout/activity_anchor_manger_0".equals(tag)) {
          return new ActivityAnchorMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_manger is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_anchor_service_0".equals(tag)) {
          return new ActivityAnchorServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_service is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_apply_anchor_0".equals(tag)) {
          return new ActivityApplyAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_anchor is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_apply_settle_0".equals(tag)) {
          return new ActivityApplySettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_settle is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_assigning_tasks_0".equals(tag)) {
          return new ActivityAssigningTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assigning_tasks is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_badge_detail_0".equals(tag)) {
          return new ActivityBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_badge_home_0".equals(tag)) {
          return new ActivityBadgeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_home is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_bean_record_0".equals(tag)) {
          return new ActivityBeanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bean_record is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_bind_wechat_phone_0".equals(tag)) {
          return new ActivityBindWechatPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_wechat_phone is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_classify_story_0".equals(tag)) {
          return new ActivityClassifyStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_story is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_club_black_list_0".equals(tag)) {
          return new ActivityClubBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_black_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_club_income_0".equals(tag)) {
          return new ActivityClubIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_income is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_club_manager_0".equals(tag)) {
          return new ActivityClubManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_manager is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_coin_record_0".equals(tag)) {
          return new ActivityCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_record is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_common_manager_0".equals(tag)) {
          return new ActivityCommonManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_manager is invalid. Received: " + tag);
      }
      case  25: {
        // This string is spelled "compelte", the same as the layout name it must equal and the
        // ActivityCompelteInfoBindingImpl class. Because the comparison is exact, changing the
        // spelling only here would make every inflate of this layout throw.
        if ("layout/activity_compelte_info_0".equals(tag)) {
          return new ActivityCompelteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compelte_info is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_create_person_room_0".equals(tag)) {
          return new ActivityCreatePersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_person_room is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_credit_detail_0".equals(tag)) {
          return new ActivityCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_detail is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_credit_home_0".equals(tag)) {
          return new ActivityCreditHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_home is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_diamond_record_0".equals(tag)) {
          return new ActivityDiamondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamond_record is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_dress_up_0".equals(tag)) {
          return new ActivityDressUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dress_up is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_family_audit_0".equals(tag)) {
          return new ActivityFamilyAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_audit is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_family_home_0".equals(tag)) {
          return new ActivityFamilyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_home is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_family_info_0".equals(tag)) {
          return new ActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_family_room_list_0".equals(tag)) {
          return new ActivityFamilyRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_room_list is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_family_room_record_0".equals(tag)) {
          return new ActivityFamilyRoomRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_room_record is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_family_tixian_list_0".equals(tag)) {
          return new ActivityFamilyTixianListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_tixian_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_family_user_list_0".equals(tag)) {
          return new ActivityFamilyUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_user_list is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_five_cheese_0".equals(tag)) {
          return new ActivityFiveCheeseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_five_cheese is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_focus_fans_0".equals(tag)) {
          return new ActivityFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_fans is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_game_home_0".equals(tag)) {
          return new ActivityGameHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_home is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_game_prepare_0".equals(tag)) {
          return new ActivityGamePrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_prepare is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_grade_detail_0".equals(tag)) {
          return new ActivityGradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_detail is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_grade_home_0".equals(tag)) {
          return new ActivityGradeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_home is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_jump_club_0".equals(tag)) {
          return new ActivityJumpClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jump_club is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  50: {
        // activity_login_pre is distinct from activity_login in case 49. A tag of
        // "layout/activity_login_0" does not match here even though it shares a prefix, because
        // equals compares whole strings.
        if ("layout/activity_login_pre_0".equals(tag)) {
          return new ActivityLoginPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pre is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here, meaning 0, negatives and anything above
    // 50. An unknown id gives null, not an exception, so callers must check for null. Only a known
    // id paired with the wrong tag throws.
    return null;
  }
}
