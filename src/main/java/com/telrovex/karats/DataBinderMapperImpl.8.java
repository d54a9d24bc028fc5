package com.telrovex.karats;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables for data binding: property ids to property names, and layout tags to
 * layout resource ids. Each table sits in its own nested class. The JVM runs a nested class's
 * static block only on first use of that class, so neither table is built when this class loads.
 * Each block runs once, under the JVM's class-initialization lock, so concurrent first lookups see
 * a fully filled table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps binding ids to their property names. */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 equals the number of entries below (ids 0 through 16), so the array is
     * sized once up front. If you add an id, raise this number to match. A smaller value still
     * works, but the backing arrays then have to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is the data binding "_all" id, which means every property at once. The other names
      // keep ids 1 upward in alphabetical order. The ids must stay dense and unique: a second put
      // with the same id replaces the earlier name, with no error. Putting keys in ascending order
      // lets each SparseArray.put land at the end of the sorted key array, so nothing has to
      // shift.
      sKeys.put(0, "_all");
      // Names are matched as exact, case-sensitive strings. For example, "clubBean" and "clubbean"
      // would be different properties, so keep spelling and case exactly as written.
      sKeys.put(1, "bean");
      sKeys.put(2, "clubBean");
      sKeys.put(3, "clubRole");
      sKeys.put(4, "data");
      sKeys.put(5, "isJoined");
      sKeys.put(6, "isShowManager");
      sKeys.put(7, "isUpMic");
      sKeys.put(8, "item");
      sKeys.put(9, "mic4Type");
      sKeys.put(10, "mic8Type");
      sKeys.put(11, "onClickListener");
      sKeys.put(12, "rank1");
      sKeys.put(13, "rank2");
      sKeys.put(14, "rank3");
      sKeys.put(15, "showPwd");
      // This is the highest id (16), which is why the array was sized to 17. A lookup for an id
      // above 16, or a negative id, returns null from SparseArray.get.
      sKeys.put(16, "viewData");
    }
  }

  /** Maps layout tags to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * There are 361 entries below, one per layout tag. HashMap rounds the requested 361 up to a
     * table of 512 slots, and with the default load factor of 0.75 it resizes only after 384
     * entries. So all 361 fit without a rehash, and about 23 more could be added before one
     * happens. Past 384 entries the map still works, but it resizes while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(361);

    static {
      // Every key has the form "layout/" plus the resource name plus "_0". For example,
      // "layout/activity_account_secure_0" maps to R.layout.activity_account_secure. A tag is
      // matched as an exact string, so the part after "layout/" must match the resource name
      // letter for letter, including spellings as they stand here such as "activity_compelte_info"
      // and "activity_anchor_manger". Order in this block does not affect lookups. Entries are
      // kept alphabetical so additions and gaps are easy to spot.
      sKeys.put("layout/activity_account_secure_0", R.layout.activity_account_secure);
      sKeys.put("layout/activity_active_register_0", R.layout.activity_active_register);
      sKeys.put("layout/activity_add_or_modify_active_0", R.layout.activity_add_or_modify_active);
      sKeys.put("layout/activity_anchor_manger_0", R.layout.activity_anchor_manger);
      sKeys.put("layout/activity_anchor_service_0", R.layout.activity_anchor_service);
      sKeys.put("layout/activity_apply_anchor_0", R.layout.activity_apply_anchor);
      sKeys.put("layout/activity_apply_settle_0", R.layout.activity_apply_settle);
      sKeys.put("layout/activity_assigning_tasks_0", R.layout.activity_assigning_tasks);
      sKeys.put("layout/activity_badge_detail_0", R.layout.activity_badge_detail);
      sKeys.put("layout/activity_badge_home_0", R.layout.activity_badge_home);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bean_record_0", R.layout.activity_bean_record);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_wechat_phone_0", R.layout.activity_bind_wechat_phone);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_classify_story_0", R.layout.activity_classify_story);
      sKeys.put("layout/activity_club_black_list_0", R.layout.activity_club_black_list);
      sKeys.put("layout/activity_club_income_0", R.layout.activity_club_income);
      sKeys.put("layout/activity_club_manager_0", R.layout.activity_club_manager);
      sKeys.put("layout/activity_coin_record_0", R.layout.activity_coin_record);
      sKeys.put("layout/activity_common_manager_0", R.layout.activity_common_manager);
      sKeys.put("layout/activity_compelte_info_0", R.layout.activity_compelte_info);
      sKeys.put("layout/activity_create_person_room_0", R.layout.activity_create_person_room);
      sKeys.put("layout/activity_credit_detail_0", R.layout.activity_credit_detail);
      sKeys.put("layout/activity_credit_home_0", R.layout.activity_credit_home);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_diamond_record_0", R.layout.activity_diamond_record);
      sKeys.put("layout/activity_dress_up_0", R.layout.activity_dress_up);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_family_audit_0", R.layout.activity_family_audit);
      sKeys.put("layout/activity_family_home_0", R.layout.activity_family_home);
      sKeys.put("layout/activity_family_info_0", R.layout.activity_family_info);
      sKeys.put("layout/activity_family_room_list_0", R.layout.activity_family_room_list);
      sKeys.put("layout/activity_family_room_record_0", R.layout.activity_family_room_record);
      sKeys.put("layout/activity_family_tixian_list_0", R.layout.activity_family_tixian_list);
      sKeys.put("layout/activity_family_user_list_0", R.layout.activity_family_user_list);
      sKeys.put("layout/activity_five_cheese_0", R.layout.activity_five_cheese);
      sKeys.put("layout/activity_focus_fans_0", R.layout.activity_focus_fans);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_game_home_0", R.layout.activity_game_home);
      sKeys.put("layout/activity_game_prepare_0", R.layout.activity_game_prepare);
      sKeys.put("layout/activity_grade_detail_0", R.layout.activity_grade_detail);
      sKeys.put("layout/activity_grade_home_0", R.layout.activity_grade_home);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_jump_club_0", R.layout.activity_jump_club);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_pre_0", R.layout.activity_login_pre);
      sKeys.put("layout/activity_login_pwd_0", R.layout.activity_login_pwd);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_home_0", R.layout.activity_mall_home);
      sKeys.put("layout/activity_mall_product_0", R.layout.activity_mall_product);
      sKeys.put("layout/activity_manager_club_active_0", R.layout.activity_manager_club_active);
      sKeys.put("layout/activity_manager_club_anchor_0", R.layout.activity_manager_club_anchor);
      sKeys.put("layout/activity_manager_club_info_0", R.layout.activity_manager_club_info);
      sKeys.put("layout/activity_manager_club_overview_0", R.layout.activity_manager_club_overview);
      sKeys.put("layout/activity_manager_club_reward_0", R.layout.activity_manager_club_reward);
      sKeys.put("layout/activity_manager_club_template_0", R.layout.activity_manager_club_template);
      sKeys.put("layout/activity_manager_detail_0", R.layout.activity_manager_detail);
      sKeys.put("layout/activity_modify_name_or_slogan_0", R.layout.activity_modify_name_or_slogan);
      sKeys.put("layout/activity_music_edit_0", R.layout.activity_music_edit);
      sKeys.put("layout/activity_music_manager_0", R.layout.activity_music_manager);
      sKeys.put("layout/activity_my_assets_0", R.layout.activity_my_assets);
      sKeys.put("layout/activity_my_count_0", R.layout.activity_my_count);
      sKeys.put("layout/activity_my_sign_0", R.layout.activity_my_sign);
      sKeys.put("layout/activity_notify_setting_0", R.layout.activity_notify_setting);
      sKeys.put("layout/activity_open_service_0", R.layout.activity_open_service);
      sKeys.put("layout/activity_person_manager_0", R.layout.activity_person_manager);
      sKeys.put("layout/activity_preview_pic_0", R.layout.activity_preview_pic);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rank_home_0", R.layout.activity_rank_home);
      sKeys.put("layout/activity_real_auth_0", R.layout.activity_real_auth);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_relation_create_0", R.layout.activity_relation_create);
      sKeys.put("layout/activity_relation_detail_0", R.layout.activity_relation_detail);
      sKeys.put("layout/activity_relation_home_0", R.layout.activity_relation_home);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_review_sign_0", R.layout.activity_review_sign);
      sKeys.put("layout/activity_schedule_detail_0", R.layout.activity_schedule_detail);
      sKeys.put("layout/activity_schedule_manager_0", R.layout.activity_schedule_manager);
      sKeys.put("layout/activity_schedule_manger_list_0", R.layout.activity_schedule_manger_list);
      sKeys.put("layout/activity_schedule_my_0", R.layout.activity_schedule_my);
      sKeys.put("layout/activity_schedule_my_status_0", R.layout.activity_schedule_my_status);
      sKeys.put("layout/activity_search_family_0", R.layout.activity_search_family);
      sKeys.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      sKeys.put("layout/activity_send_story_0", R.layout.activity_send_story);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settle_record_0", R.layout.activity_settle_record);
      sKeys.put("layout/activity_show_my_friend_list_0", R.layout.activity_show_my_friend_list);
      sKeys.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_task_home_0", R.layout.activity_task_home);
      sKeys.put("layout/activity_teenager_forget_0", R.layout.activity_teenager_forget);
      sKeys.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
      sKeys.put("layout/activity_third_account_0", R.layout.activity_third_account);
      sKeys.put("layout/activity_tixian_0", R.layout.activity_tixian);
      sKeys.put("layout/activity_update_avatar_0", R.layout.activity_update_avatar);
      sKeys.put("layout/activity_user_privacy_0", R.layout.activity_user_privacy);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wxentry_0", R.layout.activity_wxentry);
      sKeys.put("layout/activity_wxpay_entry_0", R.layout.activity_wxpay_entry);
      sKeys.put("layout/customer_piker_city_0", R.layout.customer_piker_city);
      // The "dailog_" prefix here differs from the "dialog_" entries around it. The key and the
      // R.layout name both use it, and the two must stay identical for the lookup to resolve.
      sKeys.put("layout/dailog_fivecheese_invite_0", R.layout.dailog_fivecheese_invite);
      sKeys.put("layout/dialog_add_account_type_0", R.layout.dialog_add_account_type);
      sKeys.put("layout/dialog_all_comment_0", R.layout.dialog_all_comment);
      sKeys.put("layout/dialog_ask_0", R.layout.dialog_ask);
      sKeys.put("layout/dialog_ask_delete_account_0", R.layout.dialog_ask_delete_account);
      sKeys.put("layout/dialog_badge_share_0", R.layout.dialog_badge_share);
      sKeys.put("layout/dialog_be_invite_0", R.layout.dialog_be_invite);
      sKeys.put("layout/dialog_birthday_0", R.layout.dialog_birthday);
      sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_buy_confirm_0", R.layout.dialog_buy_confirm);
      sKeys.put("layout/dialog_buy_dress_success_0", R.layout.dialog_buy_dress_success);
      sKeys.put("layout/dialog_choose_bank_0", R.layout.dialog_choose_bank);
      sKeys.put("layout/dialog_choose_club_bg_0", R.layout.dialog_choose_club_bg);
      sKeys.put("layout/dialog_choose_verify_mode_0", R.layout.dialog_choose_verify_mode);
      sKeys.put("layout/dialog_cliam_task_0", R.layout.dialog_cliam_task);
      sKeys.put("layout/dialog_club_ask_0", R.layout.dialog_club_ask);
      sKeys.put("layout/dialog_club_card_0", R.layout.dialog_club_card);
      sKeys.put("layout/dialog_club_card_name_edit_0", R.layout.dialog_club_card_name_edit);
      sKeys.put("layout/dialog_club_go_play_0", R.layout.dialog_club_go_play);
      sKeys.put("layout/dialog_club_go_play_detail_0", R.layout.dialog_club_go_play_detail);
      sKeys.put("layout/dialog_club_mic_0", R.layout.dialog_club_mic);
      sKeys.put("layout/dialog_club_more_0", R.layout.dialog_club_more);
      sKeys.put("layout/dialog_club_music_0", R.layout.dialog_club_music);
      sKeys.put("layout/dialog_club_rank_0", R.layout.dialog_club_rank);
      sKeys.put("layout/dialog_club_tick_out_0", R.layout.dialog_club_tick_out);
      sKeys.put("layout/dialog_club_user_0", R.layout.dialog_club_user);
      sKeys.put("layout/dialog_club_user_online_0", R.layout.dialog_club_user_online);
      sKeys.put("layout/dialog_coin_exchange_0", R.layout.dialog_coin_exchange);
      sKeys.put("layout/dialog_create_anchor_0", R.layout.dialog_create_anchor);
      sKeys.put("layout/dialog_dailysign_result_0", R.layout.dialog_dailysign_result);
      sKeys.put("layout/dialog_diamond_exchange_0", R.layout.dialog_diamond_exchange);
      sKeys.put("layout/dialog_family_info_edit_0", R.layout.dialog_family_info_edit);
      sKeys.put("layout/dialog_fun_item_0", R.layout.dialog_fun_item);
      sKeys.put("layout/dialog_game_belose_0", R.layout.dialog_game_belose);
      sKeys.put("layout/dialog_game_chat_invite_0", R.layout.dialog_game_chat_invite);
      sKeys.put("layout/dialog_game_result_0", R.layout.dialog_game_result);
      sKeys.put("layout/dialog_gift_0", R.layout.dialog_gift);
      sKeys.put("layout/dialog_hera_0", R.layout.dialog_hera);
      sKeys.put("layout/dialog_hint_msg_0", R.layout.dialog_hint_msg);
      sKeys.put("layout/dialog_hint_msg_bottom_0", R.layout.dialog_hint_msg_bottom);
      sKeys.put("layout/dialog_hint_realname_0", R.layout.dialog_hint_realname);
      sKeys.put("layout/dialog_input_gift_num_0", R.layout.dialog_input_gift_num);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/dialog_invite_mic_0", R.layout.dialog_invite_mic);
      sKeys.put("layout/dialog_launch_0", R.layout.dialog_launch);
      sKeys.put("layout/dialog_login_hint_0", R.layout.dialog_login_hint);
      sKeys.put("layout/dialog_modify_sex_0", R.layout.dialog_modify_sex);
      sKeys.put("layout/dialog_music_add_action_0", R.layout.dialog_music_add_action);
      sKeys.put("layout/dialog_online_game_0", R.layout.dialog_online_game);
      sKeys.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_permission_hint_info_0", R.layout.dialog_permission_hint_info);
      sKeys.put("layout/dialog_pk_status_0", R.layout.dialog_pk_status);
      sKeys.put("layout/dialog_private_chat_0", R.layout.dialog_private_chat);
      sKeys.put("layout/dialog_pwd_code_0", R.layout.dialog_pwd_code);
      sKeys.put("layout/dialog_realname_hint_0", R.layout.dialog_realname_hint);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_relation_deatail_0", R.layout.dialog_relation_deatail);
      sKeys.put("layout/dialog_relation_invite_0", R.layout.dialog_relation_invite);
      sKeys.put("layout/dialog_schedule_choose_anchor_0", R.layout.dialog_schedule_choose_anchor);
      sKeys.put("layout/dialog_search_family_apply_res_0", R.layout.dialog_search_family_apply_res);
      sKeys.put("layout/dialog_search_family_res_0", R.layout.dialog_search_family_res);
      sKeys.put("layout/dialog_send_prop_0", R.layout.dialog_send_prop);
      sKeys.put("layout/dialog_send_visible_scope_0", R.layout.dialog_send_visible_scope);
      sKeys.put("layout/dialog_serious_product_0", R.layout.dialog_serious_product);
      sKeys.put("layout/dialog_shaixuan_record_0", R.layout.dialog_shaixuan_record);
      sKeys.put("layout/dialog_share_club_0", R.layout.dialog_share_club);
      sKeys.put("layout/dialog_share_music_hint_0", R.layout.dialog_share_music_hint);
      sKeys.put("layout/dialog_signin_0", R.layout.dialog_signin);
      sKeys.put("layout/dialog_single_product_0", R.layout.dialog_single_product);
      sKeys.put("layout/dialog_small_club_0", R.layout.dialog_small_club);
      sKeys.put("layout/dialog_start_pk_option_0", R.layout.dialog_start_pk_option);
      sKeys.put("layout/dialog_system_admin_0", R.layout.dialog_system_admin);
      sKeys.put("layout/dialog_system_admin_fine_0", R.layout.dialog_system_admin_fine);
      sKeys.put("layout/dialog_system_agreement_0", R.layout.dialog_system_agreement);
      sKeys.put("layout/dialog_tixian_protocol_0", R.layout.dialog_tixian_protocol);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_web_view_0", R.layout.dialog_web_view);
      // Each key must be unique. A second put with the same tag silently replaces the first
      // mapping, which would leave fewer than 361 entries with no error.
      sKeys.put("layout/empty_dialog_0", R.layout.empty_dialog);
      sKeys.put("layout/empty_emotion_add_view_0", R.layout.empty_emotion_add_view);
      sKeys.put("layout/frag_assets_record_list_0", R.layout.frag_assets_record_list);
      sKeys.put("layout/frag_chat_conversation_0", R.layout.frag_chat_conversation);
      sKeys.put("layout/frag_chat_friend_0", R.layout.frag_chat_friend);
      sKeys.put("layout/frag_club_reward_list_0", R.layout.frag_club_reward_list);
      sKeys.put("layout/frag_dress_list_0", R.layout.frag_dress_list);
      sKeys.put("layout/frag_emotion_list_0", R.layout.frag_emotion_list);
      sKeys.put("layout/frag_focus_fans_0", R.layout.frag_focus_fans);
      sKeys.put("layout/frag_focusclub_0", R.layout.frag_focusclub);
      sKeys.put("layout/frag_gift_room_0", R.layout.frag_gift_room);
      sKeys.put("layout/frag_home_club_0", R.layout.frag_home_club);
      sKeys.put("layout/frag_home_club_item_0", R.layout.frag_home_club_item);
      sKeys.put("layout/frag_home_home_0", R.layout.frag_home_home);
      // "frag_home_home" and "frag_home_home_bk" are separate tags, so each needs its own entry. A
      // prefix does not match the longer name.
      sKeys.put("layout/frag_home_home_bk_0", R.layout.frag_home_home_bk);
      sKeys.put("layout/frag_home_message_0", R.layout.frag_home_message);
      sKeys.put("layout/frag_home_mine_0", R.layout.frag_home_mine);
      sKeys.put("layout/frag_home_square_0", R.layout.frag_home_square);
      sKeys.put("layout/frag_identity_level_detail_0", R.layout.frag_identity_level_detail);
      sKeys.put("layout/frag_item_club_0", R.layout.frag_item_club);
      sKeys.put("layout/frag_level_detail_0", R.layout.frag_level_detail);
      sKeys.put("layout/frag_level_identity_0", R.layout.frag_level_identity);
      sKeys.put("layout/frag_level_user_0", R.layout.frag_level_user);
      sKeys.put("layout/frag_local_emoji_0", R.layout.frag_local_emoji);
      sKeys.put("layout/frag_manager_card_0", R.layout.frag_manager_card);
      sKeys.put("layout/frag_manager_club_0", R.layout.frag_manager_club);
      sKeys.put("layout/frag_manager_focus_0", R.layout.frag_manager_focus);
      sKeys.put("layout/frag_manager_mine_0", R.layout.frag_manager_mine);
      sKeys.put("layout/frag_music_list_0", R.layout.frag_music_list);
      sKeys.put("layout/frag_partyclub_0", R.layout.frag_partyclub);
      sKeys.put("layout/frag_rank_detail_0", R.layout.frag_rank_detail);
      sKeys.put("layout/frag_rank_one_level_0", R.layout.frag_rank_one_level);
      sKeys.put("layout/frag_relation_create_bg_0", R.layout.frag_relation_create_bg);
      sKeys.put("layout/frag_relation_item_info_0", R.layout.frag_relation_item_info);
      sKeys.put("layout/frag_square_item_0", R.layout.frag_square_item);
      sKeys.put("layout/frag_task_daily_0", R.layout.frag_task_daily);
      sKeys.put("layout/frag_task_newer_0", R.layout.frag_task_newer);
      sKeys.put("layout/frag_user_relation_0", R.layout.frag_user_relation);
      sKeys.put("layout/frag_user_uploaded_0", R.layout.frag_user_uploaded);
      sKeys.put("layout/fragment_club_rank_0", R.layout.fragment_club_rank);
      sKeys.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
      sKeys.put("layout/item_active_reg_0", R.layout.item_active_reg);
      sKeys.put("layout/item_aihead_list_0", R.layout.item_aihead_list);
      sKeys.put("layout/item_allcomment_0", R.layout.item_allcomment);
      sKeys.put("layout/item_anchor_seveice_config_0", R.layout.item_anchor_seveice_config);
      sKeys.put("layout/item_animator_gift_0", R.layout.item_animator_gift);
      sKeys.put("layout/item_assets_record_0", R.layout.item_assets_record);
      sKeys.put("layout/item_badge_detail_item_0", R.layout.item_badge_detail_item);
      sKeys.put("layout/item_badge_home_0", R.layout.item_badge_home);
      sKeys.put("layout/item_badge_home_item_0", R.layout.item_badge_home_item);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_banner_club_card_0", R.layout.item_banner_club_card);
      sKeys.put("layout/item_black_list_0", R.layout.item_black_list);
      sKeys.put("layout/item_charge_list_0", R.layout.item_charge_list);
      sKeys.put("layout/item_chat_msg_assigning_task_0", R.layout.item_chat_msg_assigning_task);
      sKeys.put("layout/item_chat_msg_emoji_0", R.layout.item_chat_msg_emoji);
      sKeys.put("layout/item_chat_msg_receive_0", R.layout.item_chat_msg_receive);
      sKeys.put("layout/item_chat_msg_receive_game_0", R.layout.item_chat_msg_receive_game);
      sKeys.put("layout/item_chat_msg_relation_0", R.layout.item_chat_msg_relation);
      sKeys.put("layout/item_chat_msg_revoked_0", R.layout.item_chat_msg_revoked);
      sKeys.put("layout/item_chat_msg_send_0", R.layout.item_chat_msg_send);
      sKeys.put("layout/item_chat_msg_send_game_0", R.layout.item_chat_msg_send_game);
      sKeys.put("layout/item_chat_msg_story_notice_0", R.layout.item_chat_msg_story_notice);
      sKeys.put("layout/item_chat_msg_sys_gift_0", R.layout.item_chat_msg_sys_gift);
      sKeys.put("layout/item_chat_msg_sys_text_0", R.layout.item_chat_msg_sys_text);
      sKeys.put("layout/item_chat_msg_system_0", R.layout.item_chat_msg_system);
      sKeys.put("layout/item_choose_bank_0", R.layout.item_choose_bank);
      sKeys.put("layout/item_choose_club_bg_0", R.layout.item_choose_club_bg);
      sKeys.put("layout/item_choose_tv_0", R.layout.item_choose_tv);
      sKeys.put("layout/item_claim_dialog_0", R.layout.item_claim_dialog);
      sKeys.put("layout/item_claim_listrv_0", R.layout.item_claim_listrv);
      sKeys.put("layout/item_club_card_eq_0", R.layout.item_club_card_eq);
      sKeys.put("layout/item_club_def_msg_0", R.layout.item_club_def_msg);
      sKeys.put("layout/item_club_income_0", R.layout.item_club_income);
      sKeys.put("layout/item_club_message_0", R.layout.item_club_message);
      sKeys.put("layout/item_club_mic_0", R.layout.item_club_mic);
      sKeys.put("layout/item_club_mic_emoji_0", R.layout.item_club_mic_emoji);
      sKeys.put("layout/item_club_rank_0", R.layout.item_club_rank);
      sKeys.put("layout/item_club_template_0", R.layout.item_club_template);
      sKeys.put("layout/item_club_top_list_0", R.layout.item_club_top_list);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_credit_detail_0", R.layout.item_credit_detail);
      sKeys.put("layout/item_credit_foot_0", R.layout.item_credit_foot);
      sKeys.put("layout/item_dialog_conversation_0", R.layout.item_dialog_conversation);
      sKeys.put("layout/item_dress_list_0", R.layout.item_dress_list);
      sKeys.put("layout/item_emoji_banner_adapter_0", R.layout.item_emoji_banner_adapter);
      sKeys.put("layout/item_emoji_rv_0", R.layout.item_emoji_rv);
      sKeys.put("layout/item_emotion_list_0", R.layout.item_emotion_list);
      sKeys.put("layout/item_family_invite_list_0", R.layout.item_family_invite_list);
      sKeys.put("layout/item_family_room_list_0", R.layout.item_family_room_list);
      sKeys.put("layout/item_family_room_record_list_0", R.layout.item_family_room_record_list);
      sKeys.put("layout/item_family_user_list_0", R.layout.item_family_user_list);
      sKeys.put("layout/item_focus_fans_0", R.layout.item_focus_fans);
      sKeys.put("layout/item_game_invite_0", R.layout.item_game_invite);
      sKeys.put("layout/item_game_list_0", R.layout.item_game_list);
      sKeys.put("layout/item_game_online_friend_0", R.layout.item_game_online_friend);
      sKeys.put("layout/item_gift_info_0", R.layout.item_gift_info);
      sKeys.put("layout/item_gift_number_0", R.layout.item_gift_number);
      sKeys.put("layout/item_gift_room_0", R.layout.item_gift_room);
      sKeys.put("layout/item_gift_user_0", R.layout.item_gift_user);
      sKeys.put("layout/item_go_play_type_0", R.layout.item_go_play_type);
      sKeys.put("layout/item_grade_rule_0", R.layout.item_grade_rule);
      sKeys.put("layout/item_hera_0", R.layout.item_hera);
      sKeys.put("layout/item_home_club_detail_0", R.layout.item_home_club_detail);
      sKeys.put("layout/item_home_club_new_0", R.layout.item_home_club_new);
      sKeys.put("layout/item_home_julebu_0", R.layout.item_home_julebu);
      sKeys.put("layout/item_home_topic_recom_0", R.layout.item_home_topic_recom);
      sKeys.put("layout/item_home_tuijian_0", R.layout.item_home_tuijian);
      sKeys.put("layout/item_invite_bind_reward_0", R.layout.item_invite_bind_reward);
      sKeys.put("layout/item_invite_fri_list_0", R.layout.item_invite_fri_list);
      sKeys.put("layout/item_invite_limit_0", R.layout.item_invite_limit);
      sKeys.put("layout/item_invite_task_0", R.layout.item_invite_task);
      sKeys.put("layout/item_mall_dress_0", R.layout.item_mall_dress);
      sKeys.put("layout/item_manager_anchor_0", R.layout.item_manager_anchor);
      sKeys.put("layout/item_manager_card_0", R.layout.item_manager_card);
      sKeys.put("layout/item_manager_club_list_0", R.layout.item_manager_club_list);
      sKeys.put("layout/item_manager_focus_0", R.layout.item_manager_focus);
      sKeys.put("layout/item_mic_dialog_0", R.layout.item_mic_dialog);
      sKeys.put("layout/item_mine_focus_club_0", R.layout.item_mine_focus_club);
      sKeys.put("layout/item_month_choose_0", R.layout.item_month_choose);
      sKeys.put("layout/item_music_info_0", R.layout.item_music_info);
      sKeys.put("layout/item_music_layout_0", R.layout.item_music_layout);
      sKeys.put("layout/item_music_manager_0", R.layout.item_music_manager);
      sKeys.put("layout/item_my_count_0", R.layout.item_my_count);
      sKeys.put("layout/item_open_service_0", R.layout.item_open_service);
      sKeys.put("layout/item_padding_banner_0", R.layout.item_padding_banner);
      sKeys.put("layout/item_preview_pic_0", R.layout.item_preview_pic);
      sKeys.put("layout/item_profile_badge_0", R.layout.item_profile_badge);
      sKeys.put("layout/item_profile_tags_0", R.layout.item_profile_tags);
      sKeys.put("layout/item_rank_type_0", R.layout.item_rank_type);
      sKeys.put("layout/item_rank_user_0", R.layout.item_rank_user);
      sKeys.put("layout/item_real_task_0", R.layout.item_real_task);
      sKeys.put("layout/item_recharge_list_0", R.layout.item_recharge_list);
      sKeys.put("layout/item_rela_list_0", R.layout.item_rela_list);
      sKeys.put("layout/item_rela_user_select_0", R.layout.item_rela_user_select);
      sKeys.put("layout/item_report_type_0", R.layout.item_report_type);
      sKeys.put("layout/item_schedule_choose_anchor_0", R.layout.item_schedule_choose_anchor);
      sKeys.put("layout/item_schedule_detail_0", R.layout.item_schedule_detail);
      sKeys.put("layout/item_schedule_manage_list_0", R.layout.item_schedule_manage_list);
      sKeys.put("layout/item_schedule_manager_0", R.layout.item_schedule_manager);
      sKeys.put("layout/item_schedule_my_0", R.layout.item_schedule_my);
      sKeys.put("layout/item_schedule_my_status_0", R.layout.item_schedule_my_status);
      sKeys.put("layout/item_search_friend_0", R.layout.item_search_friend);
      sKeys.put("layout/item_send_choose_pic_0", R.layout.item_send_choose_pic);
      sKeys.put("layout/item_send_rv_topic_0", R.layout.item_send_rv_topic);
      sKeys.put("layout/item_settlement_list_0", R.layout.item_settlement_list);
      sKeys.put("layout/item_square_0", R.layout.item_square);
      sKeys.put("layout/item_square_hot_0", R.layout.item_square_hot);
      sKeys.put("layout/item_square_hot_topic_0", R.layout.item_square_hot_topic);
      sKeys.put("layout/item_square_nine_imageview_0", R.layout.item_square_nine_imageview);
      sKeys.put("layout/item_story_detail_comment_0", R.layout.item_story_detail_comment);
      sKeys.put("layout/item_system_user_duck_0", R.layout.item_system_user_duck);
      sKeys.put("layout/item_system_user_level_0", R.layout.item_system_user_level);
      sKeys.put("layout/item_task_list_0", R.layout.item_task_list);
      sKeys.put("layout/item_third_account_item_0", R.layout.item_third_account_item);
      sKeys.put("layout/item_tixian_record_list_0", R.layout.item_tixian_record_list);
      sKeys.put("layout/item_user_online_0", R.layout.item_user_online);
      sKeys.put("layout/layout_all_emoji_0", R.layout.layout_all_emoji);
      sKeys.put("layout/layout_chat_gift_0", R.layout.layout_chat_gift);
      sKeys.put("layout/layout_club_join_0", R.layout.layout_club_join);
      sKeys.put("layout/layout_club_mic_0", R.layout.layout_club_mic);
      sKeys.put("layout/layout_gift_broadcast_0", R.layout.layout_gift_broadcast);
      sKeys.put("layout/layout_music_edit_popup_0", R.layout.layout_music_edit_popup);
      sKeys.put("layout/layout_music_voice_volume_0", R.layout.layout_music_voice_volume);
      sKeys.put("layout/layout_person_club_mic_0", R.layout.layout_person_club_mic);
      sKeys.put("layout/layout_popup_voice_input_0", R.layout.layout_popup_voice_input);
      sKeys.put("layout/layout_user_join_room_0", R.layout.layout_user_join_room);
      sKeys.put("layout/pop_emotion_item_0", R.layout.pop_emotion_item);
      sKeys.put("layout/popup_chat_more_0", R.layout.popup_chat_more);
      sKeys.put("layout/popup_chat_msg_item_0", R.layout.popup_chat_msg_item);
      sKeys.put("layout/popup_gift_number_0", R.layout.popup_gift_number);
      sKeys.put("layout/popup_rank_daytype_0", R.layout.popup_rank_daytype);
      sKeys.put("layout/popup_user_profile_more_0", R.layout.popup_user_profile_more);
      sKeys.put("layout/tab_mall_home_0", R.layout.tab_mall_home);
      sKeys.put("layout/tab_mall_type_0", R.layout.tab_mall_type);
      sKeys.put("layout/tab_relation_item_0", R.layout.tab_relation_item);
      // This is the last of the 361 entries. When adding a layout, add both the tag string and its
      // R.layout reference here, and keep the count within the 384 entries the capacity above
      // covers without a resize.
      sKeys.put("layout/tab_task_title_0", R.layout.tab_task_title);
    }
  }
}
