package com.telrovex.karats;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.databinding.ItemChooseBankBindingImpl;
import com.telrovex.karats.databinding.ItemChooseClubBgBindingImpl;
import com.telrovex.karats.databinding.ItemChooseTvBindingImpl;
import com.telrovex.karats.databinding.ItemClaimDialogBindingImpl;
import com.telrovex.karats.databinding.ItemClaimListrvBindingImpl;
import com.telrovex.karats.databinding.ItemClubCardEqBindingImpl;
import com.telrovex.karats.databinding.ItemClubDefMsgBindingImpl;
import com.telrovex.karats.databinding.ItemClubIncomeBindingImpl;
import com.telrovex.karats.databinding.ItemClubMessageBindingImpl;
import com.telrovex.karats.databinding.ItemClubMicBindingImpl;
import com.telrovex.karats.databinding.ItemClubMicEmojiBindingImpl;
import com.telrovex.karats.databinding.ItemClubRankBindingImpl;
import com.telrovex.karats.databinding.ItemClubTemplateBindingImpl;
import com.telrovex.karats.databinding.ItemClubTopListBindingImpl;
import com.telrovex.karats.databinding.ItemConversationBindingImpl;
import com.telrovex.karats.databinding.ItemCreditDetailBindingImpl;
import com.telrovex.karats.databinding.ItemCreditFootBindingImpl;
import com.telrovex.karats.databinding.ItemDialogConversationBindingImpl;
import com.telrovex.karats.databinding.ItemDressListBindingImpl;
import com.telrovex.karats.databinding.ItemEmojiBannerAdapterBindingImpl;
import com.telrovex.karats.databinding.ItemEmojiRvBindingImpl;
import com.telrovex.karats.databinding.ItemEmotionListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyInviteListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyRoomListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyRoomRecordListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyUserListBindingImpl;
import com.telrovex.karats.databinding.ItemFocusFansBindingImpl;
import com.telrovex.karats.databinding.ItemGameInviteBindingImpl;
import com.telrovex.karats.databinding.ItemGameListBindingImpl;
import com.telrovex.karats.databinding.ItemGameOnlineFriendBindingImpl;
import com.telrovex.karats.databinding.ItemGiftInfoBindingImpl;
import com.telrovex.karats.databinding.ItemGiftNumberBindingImpl;
import com.telrovex.karats.databinding.ItemGiftRoomBindingImpl;
import com.telrovex.karats.databinding.ItemGiftUserBindingImpl;
import com.telrovex.karats.databinding.ItemGoPlayTypeBindingImpl;
import com.telrovex.karats.databinding.ItemGradeRuleBindingImpl;
import com.telrovex.karats.databinding.ItemHeraBindingImpl;
import com.telrovex.karats.databinding.ItemHomeClubDetailBindingImpl;
import com.telrovex.karats.databinding.ItemHomeClubNewBindingImpl;
import com.telrovex.karats.databinding.ItemHomeJulebuBindingImpl;
import com.telrovex.karats.databinding.ItemHomeTopicRecomBindingImpl;
import com.telrovex.karats.databinding.ItemHomeTuijianBindingImpl;
import com.telrovex.karats.databinding.ItemInviteBindRewardBindingImpl;
import com.telrovex.karats.databinding.ItemInviteFriListBindingImpl;
import com.telrovex.karats.databinding.ItemInviteLimitBindingImpl;
import com.telrovex.karats.databinding.ItemInviteTaskBindingImpl;
import com.telrovex.karats.databinding.ItemMallDressBindingImpl;
import com.telrovex.karats.databinding.ItemManagerAnchorBindingImpl;
import com.telrovex.karats.databinding.ItemManagerCardBindingImpl;
import com.telrovex.karats.databinding.ItemManagerClubListBindingImpl;

/**
 * Resolves a layout's internal id and its root view tag to the matching binding class, so callers
 * get a ViewDataBinding without naming the concrete type. An Impl is only constructed after its
 * tag check passes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles the 50 ids from 251 to 300, one per layout, in alphabetical order of layout name (251
   * is item_choose_bank, 300 is item_manager_club_list). An id outside that block returns null. A
   * known id whose tag does not match throws IllegalArgumentException. So a null result means the
   * id belongs elsewhere, while an exception means the view does not carry the expected tag.
   * Neither outcome creates a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with one tag string and one Impl class. Changing one of the three
    // without the other two makes that layout throw or bind the wrong class. The braces only scope
    // each case; no case falls through to the next.
    switch (internalId) {
      case 251: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore reaches the IllegalArgumentException
        // below with "Received: null". The match is exact and case-sensitive, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/item_choose_bank_0".equals(tag)) {
          // The component and view passed in go to the constructor unchanged; every case follows
          // this pattern.
          return new ItemChooseBankBindingImpl(component, view);
        }
        // Failing here stops a binding from being attached to a view whose tag belongs to another
        // layout or is missing. The message includes the tag the view actually had.
        throw new IllegalArgumentException("The tag for item_choose_bank is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_choose_club_bg_0".equals(tag)) {
          return new ItemChooseClubBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_club_bg is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_choose_tv_0".equals(tag)) {
          return new ItemChooseTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_tv is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_claim_dialog_0".equals(tag)) {
          return new ItemClaimDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_dialog is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_claim_listrv_0".equals(tag)) {
          return new ItemClaimListrvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_listrv is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_club_card_eq_0".equals(tag)) {
          return new ItemClubCardEqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_card_eq is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_club_def_msg_0".equals(tag)) {
          return new ItemClubDefMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_def_msg is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_club_income_0".equals(tag)) {
          return new ItemClubIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_income is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_club_message_0".equals(tag)) {
          return new ItemClubMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_message is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_club_mic_0".equals(tag)) {
          return new ItemClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_mic is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_club_mic_emoji_0".equals(tag)) {
          return new ItemClubMicEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_mic_emoji is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_club_rank_0".equals(tag)) {
          return new ItemClubRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_rank is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_club_template_0".equals(tag)) {
          return new ItemClubTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_template is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_club_top_list_0".equals(tag)) {
          return new ItemClubTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_top_list is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_credit_detail_0".equals(tag)) {
          return new ItemCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_detail is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_credit_foot_0".equals(tag)) {
          return new ItemCreditFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_foot is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_dialog_conversation_0".equals(tag)) {
          return new ItemDialogConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_conversation is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_dress_list_0".equals(tag)) {
          return new ItemDressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_list is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_emoji_banner_adapter_0".equals(tag)) {
          return new ItemEmojiBannerAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_banner_adapter is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_emoji_rv_0".equals(tag)) {
          return new ItemEmojiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_rv is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_emotion_list_0".equals(tag)) {
          return new ItemEmotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emotion_list is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_family_invite_list_0".equals(tag)) {
          return new ItemFamilyInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_invite_list is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_family_room_list_0".equals(tag)) {
          return new ItemFamilyRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_room_list is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_family_room_record_list_0".equals(tag)) {
          return new ItemFamilyRoomRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_room_record_list is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_family_user_list_0".equals(tag)) {
          return new ItemFamilyUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_user_list is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_focus_fans_0".equals(tag)) {
          return new ItemFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_fans is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_game_invite_0".equals(tag)) {
          return new ItemGameInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_invite is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_game_list_0".equals(tag)) {
          return new ItemGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_game_online_friend_0".equals(tag)) {
          return new ItemGameOnlineFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_online_friend is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_gift_info_0".equals(tag)) {
          return new ItemGiftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_info is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_gift_number_0".equals(tag)) {
          return new ItemGiftNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_number is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_gift_room_0".equals(tag)) {
          return new ItemGiftRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_room is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_gift_user_0".equals(tag)) {
          return new ItemGiftUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_user is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_go_play_type_0".equals(tag)) {
          return new ItemGoPlayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_go_play_type is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_grade_rule_0".equals(tag)) {
          return new ItemGradeRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grade_rule is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_hera_0".equals(tag)) {
          return new ItemHeraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hera is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_home_club_detail_0".equals(tag)) {
          return new ItemHomeClubDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_club_detail is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_home_club_new_0".equals(tag)) {
          return new ItemHomeClubNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_club_new is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_home_julebu_0".equals(tag)) {
          return new ItemHomeJulebuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_julebu is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_home_topic_recom_0".equals(tag)) {
          return new ItemHomeTopicRecomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_topic_recom is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_home_tuijian_0".equals(tag)) {
          return new ItemHomeTuijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tuijian is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_invite_bind_reward_0".equals(tag)) {
          return new ItemInviteBindRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_bind_reward is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_invite_fri_list_0".equals(tag)) {
          return new ItemInviteFriListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_fri_list is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_invite_limit_0".equals(tag)) {
          return new ItemInviteLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_limit is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_invite_task_0".equals(tag)) {
          return new ItemInviteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_task is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_mall_dress_0".equals(tag)) {
          return new ItemMallDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_dress is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_manager_anchor_0".equals(tag)) {
          return new ItemManagerAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_anchor is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_manager_card_0".equals(tag)) {
          return new ItemManagerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_card is invalid. Received: " + tag);
      }
      // Last id in this block; ids above 300 skip every case and reach the null return.
      case 300: {
        if ("layout/item_manager_club_list_0".equals(tag)) {
          return new ItemManagerClubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_club_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 251..300. Every matched case either returns a binding
    // or throws, so a matched id never ends up here.
    return null;
  }

}
