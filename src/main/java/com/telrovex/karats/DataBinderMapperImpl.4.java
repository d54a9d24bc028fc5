package com.telrovex.karats;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.databinding.DialogInviteMicBindingImpl;
import com.telrovex.karats.databinding.DialogLaunchBindingImpl;
import com.telrovex.karats.databinding.DialogLoginHintBindingImpl;
import com.telrovex.karats.databinding.DialogModifySexBindingImpl;
import com.telrovex.karats.databinding.DialogMusicAddActionBindingImpl;
import com.telrovex.karats.databinding.DialogOnlineGameBindingImpl;
import com.telrovex.karats.databinding.DialogPaySuccessBindingImpl;
import com.telrovex.karats.databinding.DialogPermissionHintInfoBindingImpl;
import com.telrovex.karats.databinding.DialogPkStatusBindingImpl;
import com.telrovex.karats.databinding.DialogPrivateChatBindingImpl;
import com.telrovex.karats.databinding.DialogPwdCodeBindingImpl;
import com.telrovex.karats.databinding.DialogRealnameHintBindingImpl;
import com.telrovex.karats.databinding.DialogRechargeBindingImpl;
import com.telrovex.karats.databinding.DialogRelationDeatailBindingImpl;
import com.telrovex.karats.databinding.DialogRelationInviteBindingImpl;
import com.telrovex.karats.databinding.DialogScheduleChooseAnchorBindingImpl;
import com.telrovex.karats.databinding.DialogSearchFamilyApplyResBindingImpl;
import com.telrovex.karats.databinding.DialogSearchFamilyResBindingImpl;
import com.telrovex.karats.databinding.DialogSendPropBindingImpl;
import com.telrovex.karats.databinding.DialogSendVisibleScopeBindingImpl;
import com.telrovex.karats.databinding.DialogSeriousProductBindingImpl;
import com.telrovex.karats.databinding.DialogShaixuanRecordBindingImpl;
import com.telrovex.karats.databinding.DialogShareClubBindingImpl;
import com.telrovex.karats.databinding.DialogShareMusicHintBindingImpl;
import com.telrovex.karats.databinding.DialogSigninBindingImpl;
import com.telrovex.karats.databinding.DialogSingleProductBindingImpl;
import com.telrovex.karats.databinding.DialogSmallClubBindingImpl;
import com.telrovex.karats.databinding.DialogStartPkOptionBindingImpl;
import com.telrovex.karats.databinding.DialogSystemAdminBindingImpl;
import com.telrovex.karats.databinding.DialogSystemAdminFineBindingImpl;
import com.telrovex.karats.databinding.DialogSystemAgreementBindingImpl;
import com.telrovex.karats.databinding.DialogTixianProtocolBindingImpl;
import com.telrovex.karats.databinding.DialogUpdateBindingImpl;
import com.telrovex.karats.databinding.DialogWebViewBindingImpl;
import com.telrovex.karats.databinding.EmptyDialogBindingImpl;
import com.telrovex.karats.databinding.EmptyEmotionAddViewBindingImpl;
import com.telrovex.karats.databinding.FragAssetsRecordListBindingImpl;
import com.telrovex.karats.databinding.FragChatConversationBindingImpl;
import com.telrovex.karats.databinding.FragChatFriendBindingImpl;
import com.telrovex.karats.databinding.FragClubRewardListBindingImpl;
import com.telrovex.karats.databinding.FragDressListBindingImpl;
import com.telrovex.karats.databinding.FragEmotionListBindingImpl;
import com.telrovex.karats.databinding.FragFocusFansBindingImpl;
import com.telrovex.karats.databinding.FragFocusclubBindingImpl;
import com.telrovex.karats.databinding.FragGiftRoomBindingImpl;
import com.telrovex.karats.databinding.FragHomeClubBindingImpl;
import com.telrovex.karats.databinding.FragHomeClubItemBindingImpl;
import com.telrovex.karats.databinding.FragHomeHomeBindingImpl;
import com.telrovex.karats.databinding.FragHomeHomeBkBindingImpl;
import com.telrovex.karats.databinding.FragHomeMessageBindingImpl;

/**
 * Resolves generated layout ids to their ViewDataBinding implementations. A binding is created
 * only when the view's tag names the same layout that the id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

// Maps layout ids 151 to 200 to their binding implementations after checking the view tag;
// any other id yields null.
private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Each case pairs three things that must change together: the id, the tag literal and the
    // binding class. The layout name in the error message repeats the tag, so a renamed layout
    // needs all four edits.
    switch(internalId) {
        // For example, id 151 with tag "layout/dialog_invite_mic_0" yields a new
        // DialogInviteMicBindingImpl. Id 151 with "layout/dialog_launch_0" throws, even though
        // that tag is accepted under 152.
        case  151: {
          // The literal is the receiver of equals, so a null tag compares false instead of
          // throwing NullPointerException. It then reaches the IllegalArgumentException below,
          // whose message reads "Received: null".
          if ("layout/dialog_invite_mic_0".equals(tag)) {
            // Each successful match constructs a fresh binding; nothing is cached between calls.
            return new DialogInviteMicBindingImpl(component, view);
          }
          // A known id with a wrong tag throws rather than returning null. So a null result from
          // this method can only mean the id is outside 151 to 200.
          throw new IllegalArgumentException("The tag for dialog_invite_mic is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/dialog_launch_0".equals(tag)) {
            return new DialogLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_launch is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/dialog_login_hint_0".equals(tag)) {
            return new DialogLoginHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_hint is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/dialog_modify_sex_0".equals(tag)) {
            return new DialogModifySexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_sex is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/dialog_music_add_action_0".equals(tag)) {
            return new DialogMusicAddActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_add_action is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/dialog_online_game_0".equals(tag)) {
            return new DialogOnlineGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_game is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/dialog_pay_success_0".equals(tag)) {
            return new DialogPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/dialog_permission_hint_info_0".equals(tag)) {
            return new DialogPermissionHintInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_hint_info is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/dialog_pk_status_0".equals(tag)) {
            return new DialogPkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_status is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/dialog_private_chat_0".equals(tag)) {
            return new DialogPrivateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_chat is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/dialog_pwd_code_0".equals(tag)) {
            return new DialogPwdCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pwd_code is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/dialog_realname_hint_0".equals(tag)) {
            return new DialogRealnameHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_realname_hint is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case  164: {
          // The tag literal, the class name and the message all spell "deatail". They must match
          // the layout name exactly as it stands, since equals takes no near matches.
          if ("layout/dialog_relation_deatail_0".equals(tag)) {
            return new DialogRelationDeatailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_deatail is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/dialog_relation_invite_0".equals(tag)) {
            return new DialogRelationInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_invite is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/dialog_schedule_choose_anchor_0".equals(tag)) {
            return new DialogScheduleChooseAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_choose_anchor is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/dialog_search_family_apply_res_0".equals(tag)) {
            return new DialogSearchFamilyApplyResBindingImpl(component, view);
          }
          // Ids 167 and 168 share most of their names. Only the full string
          // "layout/dialog_search_family_apply_res_0" selects this case; a tag naming the other
          // layout fails here.
          throw new IllegalArgumentException("The tag for dialog_search_family_apply_res is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/dialog_search_family_res_0".equals(tag)) {
            return new DialogSearchFamilyResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_family_res is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/dialog_send_prop_0".equals(tag)) {
            return new DialogSendPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_prop is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/dialog_send_visible_scope_0".equals(tag)) {
            return new DialogSendVisibleScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_visible_scope is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/dialog_serious_product_0".equals(tag)) {
            return new DialogSeriousProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_serious_product is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/dialog_shaixuan_record_0".equals(tag)) {
            return new DialogShaixuanRecordBindingImpl(component, view);
          }
          // "layout/frag_home_club_0" belongs to 196. Sent with this id, it raises the exception
          // even though it begins the same way as this tag.
          throw new IllegalArgumentException("The tag for dialog_shaixuan_record is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/dialog_share_club_0".equals(tag)) {
            return new DialogShareClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_club is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/dialog_share_music_hint_0".equals(tag)) {
            return new DialogShareMusicHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_music_hint is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/dialog_signin_0".equals(tag)) {
            return new DialogSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signin is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/dialog_single_product_0".equals(tag)) {
            return new DialogSingleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_product is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/dialog_small_club_0".equals(tag)) {
            return new DialogSmallClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_small_club is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/dialog_start_pk_option_0".equals(tag)) {
            return new DialogStartPkOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_pk_option is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/dialog_system_admin_0".equals(tag)) {
            return new DialogSystemAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_admin is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/dialog_system_admin_fine_0".equals(tag)) {
            return new DialogSystemAdminFineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_admin_fine is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/dialog_system_agreement_0".equals(tag)) {
            return new DialogSystemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_agreement is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/dialog_tixian_protocol_0".equals(tag)) {
            return new DialogTixianProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tixian_protocol is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new DialogWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  185: {
          // This name starts with "empty_" rather than "dialog_", but the rule is the same: exact
          // tag text, then a new binding, else the exception.
          if ("layout/empty_dialog_0".equals(tag)) {
            return new EmptyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_dialog is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/empty_emotion_add_view_0".equals(tag)) {
            return new EmptyEmotionAddViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_emotion_add_view is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/frag_assets_record_list_0".equals(tag)) {
            return new FragAssetsRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_assets_record_list is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/frag_chat_conversation_0".equals(tag)) {
            return new FragChatConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_conversation is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/frag_chat_friend_0".equals(tag)) {
            return new FragChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_friend is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/frag_club_reward_list_0".equals(tag)) {
            return new FragClubRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_club_reward_list is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/frag_dress_list_0".equals(tag)) {
            return new FragDressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dress_list is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/frag_emotion_list_0".equals(tag)) {
            return new FragEmotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_emotion_list is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/frag_focus_fans_0".equals(tag)) {
            return new FragFocusFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_focus_fans is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/frag_focusclub_0".equals(tag)) {
            return new FragFocusclubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_focusclub is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/frag_gift_room_0".equals(tag)) {
            return new FragGiftRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gift_room is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/frag_home_club_0".equals(tag)) {
            return new FragHomeClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_club is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/frag_home_club_item_0".equals(tag)) {
            return new FragHomeClubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_club_item is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/frag_home_home_0".equals(tag)) {
            return new FragHomeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_home is invalid. Received: " + tag);
        }
        case  199: {
          // Id 198's tag "layout/frag_home_home_0" is a leading part of this one. Since equals
          // compares the whole string, each id still accepts only its own tag.
          if ("layout/frag_home_home_bk_0".equals(tag)) {
            return new FragHomeHomeBkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_home_bk is invalid. Received: " + tag);
        }
        case  200: {
          // This is the highest id the switch handles. Ids above 200 skip every case and reach the
          // null return.
          if ("layout/frag_home_message_0".equals(tag)) {
            return new FragHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_message is invalid. Received: " + tag);
        }
    }
    // No case falls through, because every case body either returns or throws. Reaching this line
    // therefore means internalId matched no case label. The tag is never looked at here, so even a
    // well-formed tag yields null for an unlisted id.
    return null;
  }

}
