package com.telrovex.karats;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.databinding.ActivityUpdateAvatarBindingImpl;
import com.telrovex.karats.databinding.ActivityUserPrivacyBindingImpl;
import com.telrovex.karats.databinding.ActivityWebviewBindingImpl;
import com.telrovex.karats.databinding.ActivityWelcomeBindingImpl;
import com.telrovex.karats.databinding.ActivityWxentryBindingImpl;
import com.telrovex.karats.databinding.ActivityWxpayEntryBindingImpl;
import com.telrovex.karats.databinding.CustomerPikerCityBindingImpl;
import com.telrovex.karats.databinding.DailogFivecheeseInviteBindingImpl;
import com.telrovex.karats.databinding.DialogAddAccountTypeBindingImpl;
import com.telrovex.karats.databinding.DialogAllCommentBindingImpl;
import com.telrovex.karats.databinding.DialogAskBindingImpl;
import com.telrovex.karats.databinding.DialogAskDeleteAccountBindingImpl;
import com.telrovex.karats.databinding.DialogBadgeShareBindingImpl;
import com.telrovex.karats.databinding.DialogBeInviteBindingImpl;
import com.telrovex.karats.databinding.DialogBirthdayBindingImpl;
import com.telrovex.karats.databinding.DialogBottomListBindingImpl;
import com.telrovex.karats.databinding.DialogBuyConfirmBindingImpl;
import com.telrovex.karats.databinding.DialogBuyDressSuccessBindingImpl;
import com.telrovex.karats.databinding.DialogChooseBankBindingImpl;
import com.telrovex.karats.databinding.DialogChooseClubBgBindingImpl;
import com.telrovex.karats.databinding.DialogChooseVerifyModeBindingImpl;
import com.telrovex.karats.databinding.DialogCliamTaskBindingImpl;
import com.telrovex.karats.databinding.DialogClubAskBindingImpl;
import com.telrovex.karats.databinding.DialogClubCardBindingImpl;
import com.telrovex.karats.databinding.DialogClubCardNameEditBindingImpl;
import com.telrovex.karats.databinding.DialogClubGoPlayBindingImpl;
import com.telrovex.karats.databinding.DialogClubGoPlayDetailBindingImpl;
import com.telrovex.karats.databinding.DialogClubMicBindingImpl;
import com.telrovex.karats.databinding.DialogClubMoreBindingImpl;
import com.telrovex.karats.databinding.DialogClubMusicBindingImpl;
import com.telrovex.karats.databinding.DialogClubRankBindingImpl;
import com.telrovex.karats.databinding.DialogClubTickOutBindingImpl;
import com.telrovex.karats.databinding.DialogClubUserBindingImpl;
import com.telrovex.karats.databinding.DialogClubUserOnlineBindingImpl;
import com.telrovex.karats.databinding.DialogCoinExchangeBindingImpl;
import com.telrovex.karats.databinding.DialogCreateAnchorBindingImpl;
import com.telrovex.karats.databinding.DialogDailysignResultBindingImpl;
import com.telrovex.karats.databinding.DialogDiamondExchangeBindingImpl;
import com.telrovex.karats.databinding.DialogFamilyInfoEditBindingImpl;
import com.telrovex.karats.databinding.DialogFunItemBindingImpl;
import com.telrovex.karats.databinding.DialogGameBeloseBindingImpl;
import com.telrovex.karats.databinding.DialogGameChatInviteBindingImpl;
import com.telrovex.karats.databinding.DialogGameResultBindingImpl;
import com.telrovex.karats.databinding.DialogGiftBindingImpl;
import com.telrovex.karats.databinding.DialogHeraBindingImpl;
import com.telrovex.karats.databinding.DialogHintMsgBindingImpl;
import com.telrovex.karats.databinding.DialogHintMsgBottomBindingImpl;
import com.telrovex.karats.databinding.DialogHintRealnameBindingImpl;
import com.telrovex.karats.databinding.DialogInputGiftNumBindingImpl;
import com.telrovex.karats.databinding.DialogInputTextBindingImpl;

/**
 * Data binding mapper for this package's layouts. Each layout has an internal integer id, and the
 * tag on the root view is checked against it before the matching binding class is built. In every
 * case the id, the tag string and the class must name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id to its generated binding implementation, validating the layout
   * tag for each case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch covers only internal ids 101 through 150, with one case per layout. The ids rise
    // in the same alphabetical order as the layout names. An id outside that range matches no case
    // and falls through to the null return at the end. So a null result means "not handled here",
    // while a known id with the wrong tag throws instead.
    switch(internalId) {
      // For example, id 101 with tag "layout/activity_update_avatar_0" yields an
      // ActivityUpdateAvatarBindingImpl. Id 101 with any other tag, including null, throws. Every
      // later case follows the same check-then-build pattern.
      case 101: {
        // The comparison is called on the string literal, so a null tag fails the check and
        // reaches the exception instead of raising a NullPointerException. The tag must match
        // character for character, including the "layout/" prefix and the "_0" suffix.
        if ("layout/activity_update_avatar_0".equals(tag)) {
          // A new binding instance is built on every call; nothing here caches or reuses an
          // earlier binding for the same view.
          return new ActivityUpdateAvatarBindingImpl(component, view);
        }
        // Reached when the id is known but the view's tag names something else, so the view tree
        // did not come from this layout. Building the binding anyway would attach its fields to
        // the wrong views, so the call fails at once. A null tag appears in the message as the
        // text "null".
        throw new IllegalArgumentException("The tag for activity_update_avatar is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_user_privacy_0".equals(tag)) {
          return new ActivityUserPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_privacy is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_wxentry_0".equals(tag)) {
          return new ActivityWxentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxentry is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_wxpay_entry_0".equals(tag)) {
          return new ActivityWxpayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxpay_entry is invalid. Received: " + tag);
      }
      // The layout name in this tag and in the message is used exactly as it stands. Renaming the
      // layout file without changing this string and the binding class would make every lookup for
      // this id throw.
      case 107: {
        if ("layout/customer_piker_city_0".equals(tag)) {
          return new CustomerPikerCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_piker_city is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dailog_fivecheese_invite_0".equals(tag)) {
          return new DailogFivecheeseInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_fivecheese_invite is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_add_account_type_0".equals(tag)) {
          return new DialogAddAccountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_account_type is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_all_comment_0".equals(tag)) {
          return new DialogAllCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_comment is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_ask_0".equals(tag)) {
          return new DialogAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_ask_delete_account_0".equals(tag)) {
          return new DialogAskDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_delete_account is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_badge_share_0".equals(tag)) {
          return new DialogBadgeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge_share is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_be_invite_0".equals(tag)) {
          return new DialogBeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_be_invite is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new DialogBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_bottom_list_0".equals(tag)) {
          return new DialogBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_buy_confirm_0".equals(tag)) {
          return new DialogBuyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_confirm is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_buy_dress_success_0".equals(tag)) {
          return new DialogBuyDressSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_dress_success is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_choose_bank_0".equals(tag)) {
          return new DialogChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_bank is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_choose_club_bg_0".equals(tag)) {
          return new DialogChooseClubBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_club_bg is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_choose_verify_mode_0".equals(tag)) {
          return new DialogChooseVerifyModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_verify_mode is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_cliam_task_0".equals(tag)) {
          return new DialogCliamTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cliam_task is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_club_ask_0".equals(tag)) {
          return new DialogClubAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_ask is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_club_card_0".equals(tag)) {
          return new DialogClubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_card is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_club_card_name_edit_0".equals(tag)) {
          return new DialogClubCardNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_card_name_edit is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_club_go_play_0".equals(tag)) {
          return new DialogClubGoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_go_play is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_club_go_play_detail_0".equals(tag)) {
          return new DialogClubGoPlayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_go_play_detail is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_club_mic_0".equals(tag)) {
          return new DialogClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_mic is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_club_more_0".equals(tag)) {
          return new DialogClubMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_more is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_club_music_0".equals(tag)) {
          return new DialogClubMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_music is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_club_rank_0".equals(tag)) {
          return new DialogClubRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_rank is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_club_tick_out_0".equals(tag)) {
          return new DialogClubTickOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_tick_out is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_club_user_0".equals(tag)) {
          return new DialogClubUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_user is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_club_user_online_0".equals(tag)) {
          return new DialogClubUserOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_user_online is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_coin_exchange_0".equals(tag)) {
          return new DialogCoinExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_exchange is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_create_anchor_0".equals(tag)) {
          return new DialogCreateAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_anchor is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_dailysign_result_0".equals(tag)) {
          return new DialogDailysignResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dailysign_result is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_diamond_exchange_0".equals(tag)) {
          return new DialogDiamondExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_exchange is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_family_info_edit_0".equals(tag)) {
          return new DialogFamilyInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_family_info_edit is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_fun_item_0".equals(tag)) {
          return new DialogFunItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fun_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_game_belose_0".equals(tag)) {
          return new DialogGameBeloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_belose is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_game_chat_invite_0".equals(tag)) {
          return new DialogGameChatInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_chat_invite is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_game_result_0".equals(tag)) {
          return new DialogGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_result is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_gift_0".equals(tag)) {
          return new DialogGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_hera_0".equals(tag)) {
          return new DialogHeraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hera is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_hint_msg_0".equals(tag)) {
          return new DialogHintMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_msg is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_hint_msg_bottom_0".equals(tag)) {
          return new DialogHintMsgBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_msg_bottom is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_hint_realname_0".equals(tag)) {
          return new DialogHintRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_realname is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/dialog_input_gift_num_0".equals(tag)) {
          return new DialogInputGiftNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_gift_num is invalid. Received: " + tag);
      }
      // This is the last id handled here. A new layout past this point needs its own case with a
      // matching id, tag literal and binding class, or lookups for it return null.
      case 150: {
        if ("layout/dialog_input_text_0".equals(tag)) {
          return new DialogInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
      }
    }
    // Only ids with no case get here. Every matched case either returns a binding or throws, so
    // this null never stands for a bad tag.
    return null;
  }
}
