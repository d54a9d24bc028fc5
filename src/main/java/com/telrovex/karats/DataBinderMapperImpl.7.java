package com.telrovex.karats;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.databinding.ItemManagerFocusBindingImpl;
import com.telrovex.karats.databinding.ItemMicDialogBindingImpl;
import com.telrovex.karats.databinding.ItemMineFocusClubBindingImpl;
import com.telrovex.karats.databinding.ItemMonthChooseBindingImpl;
import com.telrovex.karats.databinding.ItemMusicInfoBindingImpl;
import com.telrovex.karats.databinding.ItemMusicLayoutBindingImpl;
import com.telrovex.karats.databinding.ItemMusicManagerBindingImpl;
import com.telrovex.karats.databinding.ItemMyCountBindingImpl;
import com.telrovex.karats.databinding.ItemOpenServiceBindingImpl;
import com.telrovex.karats.databinding.ItemPaddingBannerBindingImpl;
import com.telrovex.karats.databinding.ItemPreviewPicBindingImpl;
import com.telrovex.karats.databinding.ItemProfileBadgeBindingImpl;
import com.telrovex.karats.databinding.ItemProfileTagsBindingImpl;
import com.telrovex.karats.databinding.ItemRankTypeBindingImpl;
import com.telrovex.karats.databinding.ItemRankUserBindingImpl;
import com.telrovex.karats.databinding.ItemRealTaskBindingImpl;
import com.telrovex.karats.databinding.ItemRechargeListBindingImpl;
import com.telrovex.karats.databinding.ItemRelaListBindingImpl;
import com.telrovex.karats.databinding.ItemRelaUserSelectBindingImpl;
import com.telrovex.karats.databinding.ItemReportTypeBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleChooseAnchorBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleDetailBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleManageListBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleManagerBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleMyBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleMyStatusBindingImpl;
import com.telrovex.karats.databinding.ItemSearchFriendBindingImpl;
import com.telrovex.karats.databinding.ItemSendChoosePicBindingImpl;
import com.telrovex.karats.databinding.ItemSendRvTopicBindingImpl;
import com.telrovex.karats.databinding.ItemSettlementListBindingImpl;
import com.telrovex.karats.databinding.ItemSquareBindingImpl;
import com.telrovex.karats.databinding.ItemSquareHotBindingImpl;
import com.telrovex.karats.databinding.ItemSquareHotTopicBindingImpl;
import com.telrovex.karats.databinding.ItemSquareNineImageviewBindingImpl;
import com.telrovex.karats.databinding.ItemStoryDetailCommentBindingImpl;
import com.telrovex.karats.databinding.ItemSystemUserDuckBindingImpl;
import com.telrovex.karats.databinding.ItemSystemUserLevelBindingImpl;
import com.telrovex.karats.databinding.ItemTaskListBindingImpl;
import com.telrovex.karats.databinding.ItemThirdAccountItemBindingImpl;
import com.telrovex.karats.databinding.ItemTixianRecordListBindingImpl;
import com.telrovex.karats.databinding.ItemUserOnlineBindingImpl;
import com.telrovex.karats.databinding.LayoutAllEmojiBindingImpl;
import com.telrovex.karats.databinding.LayoutChatGiftBindingImpl;
import com.telrovex.karats.databinding.LayoutClubJoinBindingImpl;
import com.telrovex.karats.databinding.LayoutClubMicBindingImpl;
import com.telrovex.karats.databinding.LayoutGiftBroadcastBindingImpl;
import com.telrovex.karats.databinding.LayoutMusicEditPopupBindingImpl;
import com.telrovex.karats.databinding.LayoutMusicVoiceVolumeBindingImpl;
import com.telrovex.karats.databinding.LayoutPersonClubMicBindingImpl;
import com.telrovex.karats.databinding.LayoutPopupVoiceInputBindingImpl;
import com.telrovex.karats.databinding.LayoutUserJoinRoomBindingImpl;
import com.telrovex.karats.databinding.PopEmotionItemBindingImpl;
import com.telrovex.karats.databinding.PopupChatMoreBindingImpl;
import com.telrovex.karats.databinding.PopupChatMsgItemBindingImpl;
import com.telrovex.karats.databinding.PopupGiftNumberBindingImpl;
import com.telrovex.karats.databinding.PopupRankDaytypeBindingImpl;
import com.telrovex.karats.databinding.PopupUserProfileMoreBindingImpl;
import com.telrovex.karats.databinding.TabMallHomeBindingImpl;
import com.telrovex.karats.databinding.TabMallTypeBindingImpl;
import com.telrovex.karats.databinding.TabRelationItemBindingImpl;
import com.telrovex.karats.databinding.TabTaskTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps an app layout resource id to an internal id from 1 to 361. SparseIntArray returns 0 for a
 * missing key, so 0 always means "not a layout of this module", and internal ids must start at 1
 * for that to hold.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 361 equals the highest internal id, so the table holds every layout
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(361);

  /**
   * This map sits in a nested holder class, so Java builds it only when getLayoutId first reads
   * sKeys, not when this mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are layout tag strings and the values are layout ids. getLayoutId treats a missing
     * key as 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(361);
  }

  /**
   * Handles internal ids 301 to 350, which is bucket 6 of getDataBinder. The view's tag must equal
   * "layout/<name>_0" for the id it is asked for. A known id with any other tag throws
   * IllegalArgumentException rather than returning null, so a view inflated from another layout
   * fails loudly.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 301: {
        // equals is called on the literal, so a null tag would reach the throw below rather than a
        // NullPointerException. getDataBinder already rejects null tags before calling here.
        if ("layout/item_manager_focus_0".equals(tag)) {
          return new ItemManagerFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_focus is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_mic_dialog_0".equals(tag)) {
          return new ItemMicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mic_dialog is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_mine_focus_club_0".equals(tag)) {
          return new ItemMineFocusClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_focus_club is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_month_choose_0".equals(tag)) {
          return new ItemMonthChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_choose is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_music_info_0".equals(tag)) {
          return new ItemMusicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_info is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_music_layout_0".equals(tag)) {
          return new ItemMusicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_music_manager_0".equals(tag)) {
          return new ItemMusicManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_manager is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_my_count_0".equals(tag)) {
          return new ItemMyCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_count is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_open_service_0".equals(tag)) {
          return new ItemOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_padding_banner_0".equals(tag)) {
          return new ItemPaddingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_padding_banner is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_preview_pic_0".equals(tag)) {
          return new ItemPreviewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_pic is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_profile_badge_0".equals(tag)) {
          return new ItemProfileBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_badge is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_profile_tags_0".equals(tag)) {
          return new ItemProfileTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_tags is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_rank_type_0".equals(tag)) {
          return new ItemRankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_type is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_rank_user_0".equals(tag)) {
          return new ItemRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_user is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_real_task_0".equals(tag)) {
          return new ItemRealTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_task is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new ItemRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_rela_list_0".equals(tag)) {
          return new ItemRelaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_list is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_rela_user_select_0".equals(tag)) {
          return new ItemRelaUserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_user_select is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_report_type_0".equals(tag)) {
          return new ItemReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_type is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_schedule_choose_anchor_0".equals(tag)) {
          return new ItemScheduleChooseAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_choose_anchor is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_schedule_detail_0".equals(tag)) {
          return new ItemScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_detail is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_schedule_manage_list_0".equals(tag)) {
          return new ItemScheduleManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_manage_list is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_schedule_manager_0".equals(tag)) {
          return new ItemScheduleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_manager is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_schedule_my_0".equals(tag)) {
          return new ItemScheduleMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_my is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_schedule_my_status_0".equals(tag)) {
          return new ItemScheduleMyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_my_status is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_search_friend_0".equals(tag)) {
          return new ItemSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_send_choose_pic_0".equals(tag)) {
          return new ItemSendChoosePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_choose_pic is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_send_rv_topic_0".equals(tag)) {
          return new ItemSendRvTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_rv_topic is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_settlement_list_0".equals(tag)) {
          return new ItemSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement_list is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_square_0".equals(tag)) {
          return new ItemSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_square_hot_0".equals(tag)) {
          return new ItemSquareHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_hot is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_square_hot_topic_0".equals(tag)) {
          return new ItemSquareHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_hot_topic is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_square_nine_imageview_0".equals(tag)) {
          return new ItemSquareNineImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_nine_imageview is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_story_detail_comment_0".equals(tag)) {
          return new ItemStoryDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_detail_comment is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_system_user_duck_0".equals(tag)) {
          return new ItemSystemUserDuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_user_duck is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_system_user_level_0".equals(tag)) {
          return new ItemSystemUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_user_level is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_task_list_0".equals(tag)) {
          return new ItemTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_third_account_item_0".equals(tag)) {
          return new ItemThirdAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_account_item is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_tixian_record_list_0".equals(tag)) {
          return new ItemTixianRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tixian_record_list is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_user_online_0".equals(tag)) {
          return new ItemUserOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_online is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_all_emoji_0".equals(tag)) {
          return new LayoutAllEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_emoji is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_chat_gift_0".equals(tag)) {
          return new LayoutChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_gift is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_club_join_0".equals(tag)) {
          return new LayoutClubJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_club_join is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_club_mic_0".equals(tag)) {
          return new LayoutClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_club_mic is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_gift_broadcast_0".equals(tag)) {
          return new LayoutGiftBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_broadcast is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_music_edit_popup_0".equals(tag)) {
          return new LayoutMusicEditPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_edit_popup is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_music_voice_volume_0".equals(tag)) {
          return new LayoutMusicVoiceVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_voice_volume is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_person_club_mic_0".equals(tag)) {
          return new LayoutPersonClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_person_club_mic is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/layout_popup_voice_input_0".equals(tag)) {
          return new LayoutPopupVoiceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_voice_input is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles internal ids 351 to 361, which is bucket 7. It is the last and partly filled group,
   * holding 11 of a possible 50. A new layout with internal id 362 would still fall in bucket 7,
   * but it needs its own case added here.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 351: {
        if ("layout/layout_user_join_room_0".equals(tag)) {
          return new LayoutUserJoinRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_join_room is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/pop_emotion_item_0".equals(tag)) {
          return new PopEmotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_emotion_item is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/popup_chat_more_0".equals(tag)) {
          return new PopupChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_more is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/popup_chat_msg_item_0".equals(tag)) {
          return new PopupChatMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_msg_item is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/popup_gift_number_0".equals(tag)) {
          return new PopupGiftNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_gift_number is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/popup_rank_daytype_0".equals(tag)) {
          return new PopupRankDaytypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rank_daytype is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/popup_user_profile_more_0".equals(tag)) {
          return new PopupUserProfileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_profile_more is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/tab_mall_home_0".equals(tag)) {
          return new TabMallHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_mall_home is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/tab_mall_type_0".equals(tag)) {
          return new TabMallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_mall_type is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/tab_relation_item_0".equals(tag)) {
          return new TabRelationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_relation_item is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/tab_task_title_0".equals(tag)) {
          return new TabTaskTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_task_title is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 361.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not know yields 0 and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table get a tag check. For an unknown id, a view with no tag returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is required because each group method picks the binding class by comparing it with
      // the expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // The bucket is (localizedLayoutId - 1) / 50, so ids 1 to 50 go to bucket 0 and 51 to 100
        // go to bucket 1. Id 312 gives 311 / 50 = 6, which is internalGetViewDataBinding6. Id 351
        // gives 350 / 50 = 7, which is internalGetViewDataBinding7. The subtraction keeps 50 in
        // bucket 0 and 350 in bucket 6. Without it, those ids would land one bucket too high.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // 361 is the highest id, and 360 / 50 = 7, so no bucket above 7 can be produced from the
        // table's contents.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids that are not in this module's table.
    return null;
  }

  /**
   * This is the multi-view variant. A null or empty array returns null before any lookup. For a
   * known layout id, only the first view's tag is checked, and a missing tag throws. Every path
   * that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is safe to read here because the empty case has already returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id. A tag missing from sKeys gives 0 rather than null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover. The capacity of 2 matches the
   * two entries added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mappers are fully qualified here because they share the simple name DataBinderMapperImpl
    // with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    return result;
  }
}
