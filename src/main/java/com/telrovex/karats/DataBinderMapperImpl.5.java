package com.telrovex.karats;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.databinding.FragHomeMineBindingImpl;
import com.telrovex.karats.databinding.FragHomeSquareBindingImpl;
import com.telrovex.karats.databinding.FragIdentityLevelDetailBindingImpl;
import com.telrovex.karats.databinding.FragItemClubBindingImpl;
import com.telrovex.karats.databinding.FragLevelDetailBindingImpl;
import com.telrovex.karats.databinding.FragLevelIdentityBindingImpl;
import com.telrovex.karats.databinding.FragLevelUserBindingImpl;
import com.telrovex.karats.databinding.FragLocalEmojiBindingImpl;
import com.telrovex.karats.databinding.FragManagerCardBindingImpl;
import com.telrovex.karats.databinding.FragManagerClubBindingImpl;
import com.telrovex.karats.databinding.FragManagerFocusBindingImpl;
import com.telrovex.karats.databinding.FragManagerMineBindingImpl;
import com.telrovex.karats.databinding.FragMusicListBindingImpl;
import com.telrovex.karats.databinding.FragPartyclubBindingImpl;
import com.telrovex.karats.databinding.FragRankDetailBindingImpl;
import com.telrovex.karats.databinding.FragRankOneLevelBindingImpl;
import com.telrovex.karats.databinding.FragRelationCreateBgBindingImpl;
import com.telrovex.karats.databinding.FragRelationItemInfoBindingImpl;
import com.telrovex.karats.databinding.FragSquareItemBindingImpl;
import com.telrovex.karats.databinding.FragTaskDailyBindingImpl;
import com.telrovex.karats.databinding.FragTaskNewerBindingImpl;
import com.telrovex.karats.databinding.FragUserRelationBindingImpl;
import com.telrovex.karats.databinding.FragUserUploadedBindingImpl;
import com.telrovex.karats.databinding.FragmentClubRankBindingImpl;
import com.telrovex.karats.databinding.FragmentGiftListBindingImpl;
import com.telrovex.karats.databinding.ItemActiveRegBindingImpl;
import com.telrovex.karats.databinding.ItemAiheadListBindingImpl;
import com.telrovex.karats.databinding.ItemAllcommentBindingImpl;
import com.telrovex.karats.databinding.ItemAnchorSeveiceConfigBindingImpl;
import com.telrovex.karats.databinding.ItemAnimatorGiftBindingImpl;
import com.telrovex.karats.databinding.ItemAssetsRecordBindingImpl;
import com.telrovex.karats.databinding.ItemBadgeDetailItemBindingImpl;
import com.telrovex.karats.databinding.ItemBadgeHomeBindingImpl;
import com.telrovex.karats.databinding.ItemBadgeHomeItemBindingImpl;
import com.telrovex.karats.databinding.ItemBannerBindingImpl;
import com.telrovex.karats.databinding.ItemBannerClubCardBindingImpl;
import com.telrovex.karats.databinding.ItemBlackListBindingImpl;
import com.telrovex.karats.databinding.ItemChargeListBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgAssigningTaskBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgEmojiBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgReceiveBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgReceiveGameBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgRelationBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgRevokedBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSendBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSendGameBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgStoryNoticeBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSysGiftBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSysTextBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSystemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For layout ids 201 through 250, checks the view tag and creates the
   * matching binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // All 50 ids from 201 to 250 are covered with no gaps. Within this range the ids follow the
    // alphabetical order of the layout names, for example frag_user_uploaded at 223,
    // fragment_club_rank at 224, then item_active_reg at 226. Each id accepts exactly one tag.
    switch(internalId) {
        case  201: {
            // The constant string is on the left of equals, so a null tag yields false and ends in
            // the exception below with "Received: null" rather than a NullPointerException. Only
            // this exact string matches. A tag for another layout, or with any other suffix, is
            // rejected.
            if ("layout/frag_home_mine_0".equals(tag)) {
                // Each call builds a new binding from the given component and view. Nothing is
                // cached, so two calls with the same view give two separate instances. The
                // component is passed on unchanged.
                return new FragHomeMineBindingImpl(component, view);
            }
            // This throws instead of returning null, so a view paired with the wrong id fails at
            // once. The message includes the received tag so the mismatch is visible. A null tag
            // is printed as "null".
            throw new IllegalArgumentException("The tag for frag_home_mine is invalid. Received: " + tag);
        }
        case  202: {
            if ("layout/frag_home_square_0".equals(tag)) {
                return new FragHomeSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_home_square is invalid. Received: " + tag);
        }
        case  203: {
            if ("layout/frag_identity_level_detail_0".equals(tag)) {
                return new FragIdentityLevelDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_identity_level_detail is invalid. Received: " + tag);
        }
        case  204: {
            if ("layout/frag_item_club_0".equals(tag)) {
                return new FragItemClubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_item_club is invalid. Received: " + tag);
        }
        case  205: {
            if ("layout/frag_level_detail_0".equals(tag)) {
                return new FragLevelDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_level_detail is invalid. Received: " + tag);
        }
        case  206: {
            if ("layout/frag_level_identity_0".equals(tag)) {
                return new FragLevelIdentityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_level_identity is invalid. Received: " + tag);
        }
        case  207: {
            if ("layout/frag_level_user_0".equals(tag)) {
                return new FragLevelUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_level_user is invalid. Received: " + tag);
        }
        case  208: {
            if ("layout/frag_local_emoji_0".equals(tag)) {
                return new FragLocalEmojiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_local_emoji is invalid. Received: " + tag);
        }
        case  209: {
            if ("layout/frag_manager_card_0".equals(tag)) {
                return new FragManagerCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_card is invalid. Received: " + tag);
        }
        case  210: {
            if ("layout/frag_manager_club_0".equals(tag)) {
                return new FragManagerClubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_club is invalid. Received: " + tag);
        }
        case  211: {
            if ("layout/frag_manager_focus_0".equals(tag)) {
                return new FragManagerFocusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_focus is invalid. Received: " + tag);
        }
        case  212: {
            if ("layout/frag_manager_mine_0".equals(tag)) {
                return new FragManagerMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_mine is invalid. Received: " + tag);
        }
        case  213: {
            if ("layout/frag_music_list_0".equals(tag)) {
                return new FragMusicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_music_list is invalid. Received: " + tag);
        }
        case  214: {
            if ("layout/frag_partyclub_0".equals(tag)) {
                return new FragPartyclubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_partyclub is invalid. Received: " + tag);
        }
        case  215: {
            if ("layout/frag_rank_detail_0".equals(tag)) {
                return new FragRankDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_rank_detail is invalid. Received: " + tag);
        }
        case  216: {
            if ("layout/frag_rank_one_level_0".equals(tag)) {
                return new FragRankOneLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_rank_one_level is invalid. Received: " + tag);
        }
        case  217: {
            if ("layout/frag_relation_create_bg_0".equals(tag)) {
                return new FragRelationCreateBgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_relation_create_bg is invalid. Received: " + tag);
        }
        case  218: {
            if ("layout/frag_relation_item_info_0".equals(tag)) {
                return new FragRelationItemInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_relation_item_info is invalid. Received: " + tag);
        }
        case  219: {
            if ("layout/frag_square_item_0".equals(tag)) {
                return new FragSquareItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_square_item is invalid. Received: " + tag);
        }
        case  220: {
            if ("layout/frag_task_daily_0".equals(tag)) {
                return new FragTaskDailyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_task_daily is invalid. Received: " + tag);
        }
        case  221: {
            if ("layout/frag_task_newer_0".equals(tag)) {
                return new FragTaskNewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_task_newer is invalid. Received: " + tag);
        }
        case  222: {
            if ("layout/frag_user_relation_0".equals(tag)) {
                return new FragUserRelationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_user_relation is invalid. Received: " + tag);
        }
        case  223: {
            if ("layout/frag_user_uploaded_0".equals(tag)) {
                return new FragUserUploadedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_user_uploaded is invalid. Received: " + tag);
        }
        case  224: {
            // The "fragment_" prefix is matched literally. A tag spelled "layout/frag_club_rank_0"
            // would throw here, even though most neighbouring layouts use "frag_".
            if ("layout/fragment_club_rank_0".equals(tag)) {
                return new FragmentClubRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_club_rank is invalid. Received: " + tag);
        }
        case  225: {
            if ("layout/fragment_gift_list_0".equals(tag)) {
                return new FragmentGiftListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
        }
        case  226: {
            // From this case on, the layout names start with "item_" instead of "frag"/"fragment".
            // The check is still a plain exact comparison, and nothing depends on the prefix.
            if ("layout/item_active_reg_0".equals(tag)) {
                return new ItemActiveRegBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_active_reg is invalid. Received: " + tag);
        }
        case  227: {
            if ("layout/item_aihead_list_0".equals(tag)) {
                return new ItemAiheadListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_aihead_list is invalid. Received: " + tag);
        }
        case  228: {
            if ("layout/item_allcomment_0".equals(tag)) {
                return new ItemAllcommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_allcomment is invalid. Received: " + tag);
        }
        case  229: {
            // Id 229 matches "item_anchor_seveice_config" spelled exactly as written. The tag and
            // the class name must keep this spelling for the lookup to succeed.
            if ("layout/item_anchor_seveice_config_0".equals(tag)) {
                return new ItemAnchorSeveiceConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_anchor_seveice_config is invalid. Received: " + tag);
        }
        case  230: {
            if ("layout/item_animator_gift_0".equals(tag)) {
                return new ItemAnimatorGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_animator_gift is invalid. Received: " + tag);
        }
        case  231: {
            if ("layout/item_assets_record_0".equals(tag)) {
                return new ItemAssetsRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assets_record is invalid. Received: " + tag);
        }
        case  232: {
            if ("layout/item_badge_detail_item_0".equals(tag)) {
                return new ItemBadgeDetailItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_badge_detail_item is invalid. Received: " + tag);
        }
        case  233: {
            if ("layout/item_badge_home_0".equals(tag)) {
                return new ItemBadgeHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_badge_home is invalid. Received: " + tag);
        }
        case  234: {
            if ("layout/item_badge_home_item_0".equals(tag)) {
                return new ItemBadgeHomeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_badge_home_item is invalid. Received: " + tag);
        }
        case  235: {
            if ("layout/item_banner_0".equals(tag)) {
                return new ItemBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  236: {
            if ("layout/item_banner_club_card_0".equals(tag)) {
                return new ItemBannerClubCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_banner_club_card is invalid. Received: " + tag);
        }
        case  237: {
            if ("layout/item_black_list_0".equals(tag)) {
                return new ItemBlackListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
        }
        case  238: {
            if ("layout/item_charge_list_0".equals(tag)) {
                return new ItemChargeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_charge_list is invalid. Received: " + tag);
        }
        case  239: {
            if ("layout/item_chat_msg_assigning_task_0".equals(tag)) {
                return new ItemChatMsgAssigningTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_assigning_task is invalid. Received: " + tag);
        }
        case  240: {
            if ("layout/item_chat_msg_emoji_0".equals(tag)) {
                return new ItemChatMsgEmojiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_emoji is invalid. Received: " + tag);
        }
        case  241: {
            // Receive and send chat items (241 and 245, and their game variants 242 and 246) each
            // have their own id, tag and binding class. A view inflated from one cannot be bound
            // through the other's id.
            if ("layout/item_chat_msg_receive_0".equals(tag)) {
                return new ItemChatMsgReceiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_receive is invalid. Received: " + tag);
        }
        case  242: {
            if ("layout/item_chat_msg_receive_game_0".equals(tag)) {
                return new ItemChatMsgReceiveGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_receive_game is invalid. Received: " + tag);
        }
        case  243: {
            if ("layout/item_chat_msg_relation_0".equals(tag)) {
                return new ItemChatMsgRelationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_relation is invalid. Received: " + tag);
        }
        case  244: {
            if ("layout/item_chat_msg_revoked_0".equals(tag)) {
                return new ItemChatMsgRevokedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_revoked is invalid. Received: " + tag);
        }
        case  245: {
            if ("layout/item_chat_msg_send_0".equals(tag)) {
                return new ItemChatMsgSendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_send is invalid. Received: " + tag);
        }
        case  246: {
            if ("layout/item_chat_msg_send_game_0".equals(tag)) {
                return new ItemChatMsgSendGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_send_game is invalid. Received: " + tag);
        }
        case  247: {
            if ("layout/item_chat_msg_story_notice_0".equals(tag)) {
                return new ItemChatMsgStoryNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_story_notice is invalid. Received: " + tag);
        }
        case  248: {
            if ("layout/item_chat_msg_sys_gift_0".equals(tag)) {
                return new ItemChatMsgSysGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_sys_gift is invalid. Received: " + tag);
        }
        case  249: {
            // Ids 249 and 250 differ only by "sys_text" versus "system". The exact match keeps one
            // from being accepted for the other.
            if ("layout/item_chat_msg_sys_text_0".equals(tag)) {
                return new ItemChatMsgSysTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_sys_text is invalid. Received: " + tag);
        }
        case  250: {
            // This is the last id in the range. An id of 251 or higher falls through to the null
            // return below instead of reaching any case here.
            if ("layout/item_chat_msg_system_0".equals(tag)) {
                return new ItemChatMsgSystemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_system is invalid. Received: " + tag);
        }
    }
    // This is reached only when internalId is outside 201 through 250. A null result means this
    // method has no case for the id. An id inside the range never gets here: it either returns a
    // binding or throws.
    return null;
  }

}
