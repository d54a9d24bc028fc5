package com.telrovex.karats;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int in_activity = 2130837534;

    public static int join_club_loading = 2130837535;

    public static int mic_vol = 2130837548;

    public static int out_activity = 2130837552;

    public static int slide_in_bottom = 2130837557;

    public static int slide_out_top = 2130837558;
  }

  public static final class array {
    private array() {}

    public static int emoji_key = 2130903040;
  }

  public static final class attr {
    private attr() {}

    public static int gradient_angle = 2130969110;

    public static int gradient_centerColor = 2130969111;

    public static int gradient_endColor = 2130969112;

    public static int gradient_rtl_angle = 2130969113;

    public static int gradient_startColor = 2130969114;

    public static int gradient_stroke_angle = 2130969115;

    public static int gradient_stroke_centerColor = 2130969116;

    public static int gradient_stroke_endColor = 2130969117;

    public static int gradient_stroke_join = 2130969118;

    public static int gradient_stroke_rtl_angle = 2130969119;

    public static int gradient_stroke_startColor = 2130969120;

    public static int gradient_stroke_strokeWidth = 2130969121;

    public static int gradient_stroke_textColor = 2130969122;

    public static int perfect_drawableBottom_height = 2130969487;

    public static int perfect_drawableBottom_padding = 2130969488;

    public static int perfect_drawableBottom_width = 2130969489;

    public static int perfect_drawableEnd_height = 2130969490;

    public static int perfect_drawableEnd_padding = 2130969491;

    public static int perfect_drawableEnd_width = 2130969492;

    public static int perfect_drawableLeft_height = 2130969493;

    public static int perfect_drawableLeft_padding = 2130969494;

    public static int perfect_drawableLeft_width = 2130969495;

    public static int perfect_drawableRight_height = 2130969496;

    public static int perfect_drawableRight_padding = 2130969497;

    public static int perfect_drawableRight_width = 2130969498;

    public static int perfect_drawableStart_height = 2130969499;

    public static int perfect_drawableStart_padding = 2130969500;

    public static int perfect_drawableStart_width = 2130969501;

    public static int perfect_drawableTop_height = 2130969502;

    public static int perfect_drawableTop_padding = 2130969503;

    public static int perfect_drawableTop_width = 2130969504;

    public static int perfect_has_touch_action = 2130969505;

    public static int perfect_selected_hint = 2130969506;

    public static int perfect_selected_text = 2130969507;

    public static int perfect_text_background = 2130969508;

    public static int perfect_text_background_scope = 2130969509;

    public static int pwd_et_bg_focus = 2130969528;

    public static int pwd_et_bg_normal = 2130969529;

    public static int pwd_et_divider_drawable = 2130969530;

    public static int pwd_et_number = 2130969531;

    public static int pwd_et_pwd = 2130969532;

    public static int pwd_et_pwd_radius = 2130969533;

    public static int pwd_et_text_color = 2130969534;

    public static int pwd_et_text_size = 2130969535;

    public static int pwd_et_width = 2130969536;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099688;

    public static int btn_buy_colors = 2131099697;

    public static int btn_def_colors = 2131099698;

    public static int btn_enable_colors = 2131099699;

    public static int check_report_colors = 2131099709;

    public static int club_def_clor = 2131099710;

    public static int color_green = 2131099715;

    public static int color_invite = 2131099716;

    public static int ff9080FE = 2131099789;

    public static int hint_color = 2131099795;

    public static int ic_launcher_background = 2131099796;

    public static int mic_def_bg = 2131100366;

    public static int ps_color_light_grey = 2131100445;

    public static int red_color = 2131100447;

    public static int selector_btn_color_isselect = 2131100454;

    public static int selector_huoyuezhi_text_color = 2131100455;

    public static int selector_quick_time_text = 2131100456;

    public static int selector_sign_color = 2131100457;

    public static int selector_task_status_tvcolor = 2131100458;

    public static int split_color = 2131100459;

    public static int text_color = 2131100466;

    public static int text_color_blue = 2131100467;

    public static int text_color_deep = 2131100468;

    public static int text_sub_content_color = 2131100525;

    public static int transparent = 2131100472;

    public static int white = 2131100524;
  }

  public static final class drawable {
    private drawable() {}

    public static int anim_record_status = 2131230920;

    public static int anim_voice_playing = 2131230921;

    public static int bg_chat_msg_more = 2131230924;

    public static int bg_club_card_v1 = 2131230925;

    public static int bg_club_card_v2 = 2131230926;

    public static int bg_club_card_v3 = 2131230927;

    public static int bg_club_card_v4 = 2131230928;

    public static int bg_club_pk = 2131230929;

    public static int bg_error_pic_default = 2131230930;

    public static int bg_home_rank_tab_item = 2131230931;

    public static int bg_invite_task_btn = 2131230932;

    public static int bg_invite_top = 2131230933;

    public static int bg_placeholder_pic_default = 2131230934;

    public static int bg_play_type_select = 2131230935;

    public static int bg_tab_title_rank_type = 2131230936;

    public static int bg_tv_club_repel = 2131230937;

    public static int bg_user_more_action = 2131230938;

    public static int bg_user_online_status = 2131230939;

    public static int bg_voice_input_anim = 2131230940;

    public static int bg_voice_input_window = 2131230941;

    public static int bg_voice_play_anim = 2131230942;

    public static int bg_voice_play_anim_left = 2131230943;

    public static int btn_music_add_small = 2131230948;

    public static int btn_music_status_audit = 2131230949;

    public static int btn_music_status_last = 2131230950;

    public static int btn_music_status_loading = 2131230951;

    public static int btn_music_status_loop_all = 2131230952;

    public static int btn_music_status_loop_one = 2131230953;

    public static int btn_music_status_next = 2131230954;

    public static int btn_music_status_play = 2131230955;

    public static int btn_music_status_random = 2131230956;

    public static int btn_music_status_share = 2131230957;

    public static int btn_music_status_volume = 2131230958;

    public static int button_enable_bg_switch = 2131230963;

    public static int button_enable_real_bg = 2131230964;

    public static int checkbox_selector = 2131230965;

    public static int club_bg = 2131230966;

    public static int empty_image = 2131231018;

    public static int home_item_recommand_bg = 2131231024;

    public static int ic_arrow_down = 2131231027;

    public static int ic_arrow_up = 2131231028;

    public static int ic_bean_exchange_bg = 2131231029;

    public static int ic_bubble_demo_bg = 2131231030;

    public static int ic_check_check = 2131231037;

    public static int ic_check_uncheck = 2131231038;

    public static int ic_close_with_bg = 2131231042;

    public static int ic_close_with_white_round = 2131231043;

    public static int ic_dailysign_bg = 2131231044;

    public static int ic_dailysign_day_bg_first = 2131231045;

    public static int ic_dailysign_day_bg_fiveth = 2131231046;

    public static int ic_dailysign_day_bg_fourth = 2131231047;

    public static int ic_dailysign_day_bg_second = 2131231048;

    public static int ic_dailysign_day_bg_seventh = 2131231049;

    public static int ic_dailysign_day_bg_sixth = 2131231050;

    public static int ic_dailysign_day_bg_third = 2131231051;

    public static int ic_diamond_exchange_bg = 2131231052;

    public static int ic_emotion_gif_tag = 2131231055;

    public static int ic_game_exit_bg = 2131231056;

    public static int ic_game_invite_icon_bottom = 2131231057;

    public static int ic_game_level_bg = 2131231058;

    public static int ic_game_level_progress = 2131231059;

    public static int ic_game_one_more_bg = 2131231060;

    public static int ic_game_one_more_disable_bg = 2131231061;

    public static int ic_home_item_suffix_bg = 2131231062;

    public static int ic_home_mine_dressmall = 2131231063;

    public static int ic_home_search = 2131231064;

    public static int ic_icon_close = 2131231065;

    public static int ic_icon_eye_close = 2131231066;

    public static int ic_icon_eye_open = 2131231067;

    public static int ic_icon_qq = 2131231068;

    public static int ic_icon_wechat = 2131231069;

    public static int ic_invite_bind_btn = 2131231070;

    public static int ic_invite_copy = 2131231071;

    public static int ic_invite_list_left = 2131231072;

    public static int ic_invite_list_right = 2131231073;

    public static int ic_invite_list_title_1 = 2131231074;

    public static int ic_invite_list_title_2 = 2131231075;

    public static int ic_invite_reward_claim_disable = 2131231076;

    public static int ic_invite_reward_claim_enable = 2131231077;

    public static int ic_invite_reward_num_bg = 2131231078;

    public static int ic_invite_total_in_arr = 2131231079;

    public static int ic_invite_total_no_arr = 2131231080;

    public static int ic_launcher_background = 2131231082;

    public static int ic_location_choose = 2131231083;

    public static int ic_real_add = 2131231093;

    public static int ic_real_avatar_bg = 2131231094;

    public static int ic_real_detail_avatar_mid = 2131231095;

    public static int ic_real_detail_item = 2131231096;

    public static int ic_real_lock = 2131231097;

    public static int ic_real_qinmidazi = 2131231098;

    public static int ic_real_title_bg = 2131231099;

    public static int ic_real_title_bg_qinmi = 2131231100;

    public static int ic_real_xindong = 2131231101;

    public static int ic_real_zhaodazi = 2131231102;

    public static int ic_recharge_coin_bg = 2131231103;

    public static int ic_refresh_disable = 2131231104;

    public static int ic_refresh_tv_disable = 2131231105;

    public static int ic_refresh_tv_enable = 2131231106;

    public static int ic_right_arrow = 2131231107;

    public static int ic_right_triangle = 2131231108;

    public static int ic_send_aite = 2131231110;

    public static int ic_send_emoji = 2131231111;

    public static int ic_send_failed = 2131231112;

    public static int ic_send_pic = 2131231113;

    public static int ic_send_story_mic = 2131231114;

    public static int ic_send_topic = 2131231115;

    public static int ic_send_topic_title = 2131231116;

    public static int ic_send_visable_hint_all = 2131231117;

    public static int ic_send_visable_hint_friend = 2131231118;

    public static int ic_send_visable_hint_myself = 2131231119;

    public static int ic_sex_boy_with_bg = 2131231121;

    public static int ic_sex_girl_with_bg = 2131231123;

    public static int ic_share_split = 2131231124;

    public static int ic_square_location = 2131231125;

    public static int ic_square_topic = 2131231126;

    public static int ic_task_huoyuezhi_process_bg = 2131231127;

    public static int ic_toolbar_share = 2131231128;

    public static int ic_user_card = 2131231129;

    public static int ic_voice_delete = 2131231130;

    public static int ic_voice_status_pasue = 2131231131;

    public static int ic_voice_status_play = 2131231132;

    public static int ic_voice_trash = 2131231133;

    public static int ic_voice_vol = 2131231134;

    public static int icon_check_checked = 2131231135;

    public static int icon_check_unchecked = 2131231136;

    public static int icon_close_vibration = 2131231137;

    public static int icon_club_liang = 2131231138;

    public static int icon_delete = 2131231139;

    public static int icon_delete_def = 2131231140;

    public static int icon_error_pic_default = 2131231141;

    public static int icon_more_v = 2131231142;

    public static int icon_music_item_add = 2131231143;

    public static int icon_music_move_btn = 2131231144;

    public static int icon_music_pause = 2131231145;

    public static int icon_music_popup_delete = 2131231146;

    public static int icon_music_popup_share = 2131231147;

    public static int icon_music_remove = 2131231148;

    public static int icon_music_volume_bottom = 2131231149;

    public static int icon_open_vibration = 2131231150;

    public static int icon_pk_track = 2131231151;

    public static int icon_placeholder_pic_default = 2131231152;

    public static int icon_real_love_num = 2131231153;

    public static int icon_real_select_user_bottom = 2131231154;

    public static int icon_real_select_user_top = 2131231155;

    public static int icon_rela_title_left = 2131231156;

    public static int icon_rela_title_right = 2131231157;

    public static int icon_voice_anim_1 = 2131231158;

    public static int icon_voice_anim_2 = 2131231159;

    public static int icon_voice_anim_3 = 2131231160;

    public static int icon_voice_anim_4 = 2131231161;

    public static int icon_voice_play_1 = 2131231162;

    public static int icon_voice_play_1__left = 2131231163;

    public static int icon_voice_play_2 = 2131231164;

    public static int icon_voice_play_2_left = 2131231165;

    public static int icon_voice_play_3 = 2131231166;

    public static int icon_voice_play_3_left = 2131231167;

    public static int identity_level_top = 2131231168;

    public static int mine_progress = 2131231194;

    public static int music_progressbar = 2131231232;

    public static int music_volume_progress = 2131231233;

    public static int nav_home_club_select = 2131231234;

    public static int pk_left_image = 2131231257;

    public static int pk_progressbar = 2131231258;

    public static int pk_right_image = 2131231259;

    public static int selctor_choose_sex_boy = 2131231261;

    public static int selctor_choose_sex_girl = 2131231262;

    public static int select_bg_switch = 2131231263;

    public static int select_indicator_point = 2131231264;

    public static int selector_account_check = 2131231267;

    public static int selector_agree_check = 2131231268;

    public static int selector_agree_n_check = 2131231269;

    public static int selector_blue_boder = 2131231270;

    public static int selector_blue_boder_trans = 2131231271;

    public static int selector_button_pink = 2131231275;

    public static int selector_buy_club_card_btn = 2131231276;

    public static int selector_buy_period_bg = 2131231277;

    public static int selector_chat_gift = 2131231278;

    public static int selector_choose_tv_bg = 2131231279;

    public static int selector_choose_tv_bg_light = 2131231280;

    public static int selector_coin_bg = 2131231281;

    public static int selector_emoji_keyboard = 2131231282;

    public static int selector_emotion_tab_bg = 2131231283;

    public static int selector_emotion_tab_bg_dark = 2131231284;

    public static int selector_fivechesse_button_bg = 2131231285;

    public static int selector_follow_club = 2131231286;

    public static int selector_follow_club_btn = 2131231287;

    public static int selector_game_bgmusic = 2131231288;

    public static int selector_game_fri_status = 2131231289;

    public static int selector_game_mic_status = 2131231290;

    public static int selector_game_speaker = 2131231291;

    public static int selector_gift = 2131231292;

    public static int selector_gift_get = 2131231293;

    public static int selector_gift_user = 2131231294;

    public static int selector_hera_tab = 2131231295;

    public static int selector_hera_tab_tv = 2131231296;

    public static int selector_huoyuezhi_text_bg = 2131231297;

    public static int selector_icon_eye = 2131231298;

    public static int selector_invite_list_title = 2131231299;

    public static int selector_invite_reward_claim = 2131231300;

    public static int selector_invite_total_arr = 2131231301;

    public static int selector_invite_total_item = 2131231302;

    public static int selector_iv_refresh = 2131231303;

    public static int selector_profile_btn_text = 2131231305;

    public static int selector_quick_time_bg = 2131231306;

    public static int selector_schedule_card_bg = 2131231307;

    public static int selector_schedule_choose_anchor = 2131231308;

    public static int selector_sex_boy = 2131231309;

    public static int selector_sex_girl = 2131231310;

    public static int selector_square_islike = 2131231311;

    public static int selector_tab_item_color = 2131231312;

    public static int selector_task_status_tvbg = 2131231313;

    public static int selector_title_tv_bg = 2131231314;

    public static int selector_voice_status = 2131231316;

    public static int shape_black_pill_btn = 2131231318;

    public static int shape_boss_mic_bg = 2131231319;

    public static int shape_boss_mic_pk_bg = 2131231320;

    public static int shape_btn_enable_round = 2131231325;

    public static int shape_bug_num_res_bg = 2131231328;

    public static int shape_card_bg = 2131231329;

    public static int shape_card_bg_15 = 2131231330;

    public static int shape_card_bg_20 = 2131231331;

    public static int shape_card_bg_30 = 2131231332;

    public static int shape_card_bg_5 = 2131231333;

    public static int shape_card_bg_blue_boder = 2131231334;

    public static int shape_card_bg_giftroom_bg = 2131231335;

    public static int shape_card_bg_gray = 2131231336;

    public static int shape_card_bg_light = 2131231337;

    public static int shape_card_bg_light_blue_boder = 2131231338;

    public static int shape_charge_choose_mengban = 2131231341;

    public static int shape_choose_coin_bg = 2131231342;

    public static int shape_circle = 2131231343;

    public static int shape_circle_f5 = 2131231344;

    public static int shape_club_default_popup = 2131231345;

    public static int shape_club_info_bg = 2131231346;

    public static int shape_club_pk_blue = 2131231347;

    public static int shape_club_pk_red = 2131231348;

    public static int shape_club_top_bg = 2131231349;

    public static int shape_comment_et_bg = 2131231350;

    public static int shape_dailysign_boder = 2131231351;

    public static int shape_del_red_30 = 2131231352;

    public static int shape_dialog_agreement = 2131231353;

    public static int shape_dialog_bottom_bg = 2131231354;

    public static int shape_divider_identifying = 2131231355;

    public static int shape_edit_bg = 2131231356;

    public static int shape_family_detail_bg = 2131231361;

    public static int shape_family_dialog_bg = 2131231362;

    public static int shape_family_invite_agree = 2131231363;

    public static int shape_family_invite_disagree = 2131231364;

    public static int shape_family_record_split = 2131231365;

    public static int shape_family_tag_chaoguan = 2131231366;

    public static int shape_family_tag_chengyuan = 2131231367;

    public static int shape_family_tag_guanli = 2131231368;

    public static int shape_family_tag_jingji = 2131231369;

    public static int shape_game_beinvite_hint_left = 2131231370;

    public static int shape_game_beinvite_hint_right = 2131231371;

    public static int shape_game_dialog_content_bg = 2131231372;

    public static int shape_game_fri_level_bg = 2131231373;

    public static int shape_game_icon_round_bg = 2131231374;

    public static int shape_game_list_title_bg = 2131231375;

    public static int shape_game_mine_level_bg = 2131231376;

    public static int shape_game_prepare_tick = 2131231377;

    public static int shape_game_start = 2131231378;

    public static int shape_game_start_countdown = 2131231379;

    public static int shape_game_start_hint = 2131231380;

    public static int shape_game_title = 2131231381;

    public static int shape_gift_bottom = 2131231382;

    public static int shape_gift_flot_bg = 2131231383;

    public static int shape_gift_tag_selected = 2131231384;

    public static int shape_gift_tag_unselected = 2131231385;

    public static int shape_hint_msg_bg = 2131231386;

    public static int shape_home_item_name_bg = 2131231387;

    public static int shape_home_item_name_bg_top = 2131231388;

    public static int shape_home_search_bg = 2131231389;

    public static int shape_huoyue_tv_bg_disable = 2131231390;

    public static int shape_huoyue_tv_bg_enable = 2131231391;

    public static int shape_invite_input_bg = 2131231392;

    public static int shape_invite_progress = 2131231393;

    public static int shape_invite_rule_bg = 2131231394;

    public static int shape_item_choose_tv_disable = 2131231395;

    public static int shape_item_choose_tv_enable = 2131231396;

    public static int shape_item_club_info_bg = 2131231397;

    public static int shape_item_dress_topleft = 2131231398;

    public static int shape_item_dress_topright = 2131231399;

    public static int shape_item_home_recommand_name_bg = 2131231400;

    public static int shape_level_card_bg = 2131231401;

    public static int shape_location_bg = 2131231402;

    public static int shape_mall_serious_indicator = 2131231403;

    public static int shape_manager_focus_bg = 2131231404;

    public static int shape_mic_hot_bg = 2131231405;

    public static int shape_mine_edit_info = 2131231406;

    public static int shape_mine_item = 2131231407;

    public static int shape_online_friend_bg = 2131231408;

    public static int shape_product_tag_bg = 2131231409;

    public static int shape_pwd_bg_focus = 2131231410;

    public static int shape_pwd_bg_normal = 2131231411;

    public static int shape_quick_time_selected = 2131231412;

    public static int shape_quick_time_unselected = 2131231413;

    public static int shape_rank_type_bg = 2131231414;

    public static int shape_real_btn_enable = 2131231415;

    public static int shape_real_btn_unenable = 2131231416;

    public static int shape_relation_home_bg = 2131231417;

    public static int shape_revoke_btn_bg = 2131231418;

    public static int shape_shimingrenzheng_bg = 2131231420;

    public static int shape_spilt_line_view = 2131231421;

    public static int shape_square_topic_bg = 2131231422;

    public static int shape_stroke_30 = 2131231423;

    public static int shape_task_frag_bg = 2131231425;

    public static int shape_task_huoyue_bh = 2131231426;

    public static int shape_task_status_type1 = 2131231427;

    public static int shape_task_status_type2 = 2131231428;

    public static int shape_task_status_type3 = 2131231429;

    public static int shape_task_title_hint = 2131231430;

    public static int shape_thum_setting = 2131231431;

    public static int shape_timeline_node_active = 2131231432;

    public static int shape_timeline_node_error = 2131231433;

    public static int shape_timeline_node_inactive = 2131231434;

    public static int shape_track_off = 2131231436;

    public static int shape_track_on = 2131231437;

    public static int shape_transparent = 2131231438;

    public static int shape_unread_bg = 2131231439;

    public static int shape_unread_bg_red = 2131231440;

    public static int shape_unread_red = 2131231441;

    public static int shape_user_duke_bg = 2131231442;

    public static int shape_voice_bg = 2131231443;

    public static int shape_wallet_bean_recharge_bg = 2131231444;

    public static int shape_wallet_bean_record_bg = 2131231445;

    public static int shape_wallet_coin_recharge_bg = 2131231446;

    public static int shape_wallet_coin_record_bg = 2131231447;

    public static int shape_wallet_diamond_exchange_bg = 2131231448;

    public static int shape_wallet_diamond_record_bg = 2131231449;

    public static int shape_wallet_diamond_tixian_bg = 2131231450;

    public static int shape_welcom_bg = 2131231451;

    public static int shape_white_bg_5r = 2131231452;

    public static int shape_white_left_10 = 2131231453;

    public static int shape_white_top_10 = 2131231454;

    public static int shape_white_top_20 = 2131231455;

    public static int tab_indicator_bg = 2131231457;

    public static int thumb_music = 2131231459;

    public static int user_level_top = 2131231484;

    public static int voice_anim = 2131231485;
  }

  public static final class id {
    private id() {}

    public static int agree = 2131361875;

    public static int agreeCheck = 2131361876;

    public static int agree_check = 2131361877;

    public static int all_hera_tv = 2131361882;

    public static int all_user = 2131361883;

    public static int animation_num = 2131361887;

    public static int appBar = 2131361890;

    public static int appbar = 2131361893;

    public static int bStart = 2131361904;

    public static int back_content = 2131361905;

    public static int back_img = 2131361906;

    public static int back_title = 2131361907;

    public static int banner = 2131361908;

    public static int bannerClub = 2131361909;

    public static int banner_data_key = 2131361910;

    public static int banner_pos_key = 2131361911;

    public static int bar = 2131361912;

    public static int barTop = 2131361913;

    public static int barrier = 2131361914;

    public static int barrierStart = 2131361915;

    public static int barrier_top_right = 2131361916;

    public static int beanBg = 2131361918;

    public static int bevel = 2131361922;

    public static int bg = 2131361923;

    public static int btnAction = 2131361933;

    public static int btnAddMusic = 2131361934;

    public static int btnAgree = 2131361935;

    public static int btnApply = 2131361936;

    public static int btnBack = 2131361937;

    public static int btnBreak = 2131361938;

    public static int btnCancel = 2131361939;

    public static int btnConfirm = 2131361940;

    public static int btnCreate = 2131361941;

    public static int btnDelete = 2131361942;

    public static int btnFollow = 2131361943;

    public static int btnGo = 2131361944;

    public static int btnGoClub = 2131361945;

    public static int btnManager = 2131361946;

    public static int btnMsg = 2131361947;

    public static int btnNewer = 2131361948;

    public static int btnOk = 2131361949;

    public static int btnPhone = 2131361950;

    public static int btnRecMsg = 2131361951;

    public static int btnRelaAction = 2131361952;

    public static int btnRelaCancel = 2131361953;

    public static int btnRemove = 2131361954;

    public static int btnSave = 2131361955;

    public static int btnStatus = 2131361956;

    public static int btnSubmit = 2131361957;

    public static int btnUnfollow = 2131361958;

    public static int btnVoiceInput = 2131361959;

    public static int btnWechat = 2131361960;

    public static int btn_action = 2131361961;

    public static int btn_cancel = 2131361962;

    public static int card_eq_rv = 2131361969;

    public static int card_hera_img = 2131361970;

    public static int card_info = 2131361971;

    public static int card_level_img = 2131361972;

    public static int card_name = 2131361973;

    public static int cbAgreement = 2131361975;

    public static int cbAlipay = 2131361976;

    public static int cbWechat = 2131361977;

    public static int chat_message_input = 2131361987;

    public static int chat_news_id = 2131361988;

    public static int choose1 = 2131361992;

    public static int choose2 = 2131361993;

    public static int choose3 = 2131361994;

    public static int choose4 = 2131361995;

    public static int choose5 = 2131361996;

    public static int choose6 = 2131361997;

    public static int choose7 = 2131361998;

    public static int clAccount1 = 2131362001;

    public static int clAccount2 = 2131362002;

    public static int clAddAccount = 2131362003;

    public static int clAlipay = 2131362004;

    public static int clBank = 2131362005;

    public static int clCardName = 2131362006;

    public static int clPkContent = 2131362007;

    public static int cl_gift_content = 2131362008;

    public static int cl_mic_item = 2131362009;

    public static int club_card_banner = 2131362015;

    public static int club_card_eq = 2131362016;

    public static int club_get_card = 2131362017;

    public static int club_gift = 2131362018;

    public static int club_hot_number = 2131362019;

    public static int club_img = 2131362020;

    public static int club_mic = 2131362021;

    public static int club_mic_0 = 2131362022;

    public static int club_mic_1 = 2131362023;

    public static int club_mic_2 = 2131362024;

    public static int club_mic_3 = 2131362025;

    public static int club_mic_4 = 2131362026;

    public static int club_mic_5 = 2131362027;

    public static int club_mic_6 = 2131362028;

    public static int club_mic_7 = 2131362029;

    public static int club_mic_8 = 2131362030;

    public static int club_mic_9 = 2131362031;

    public static int club_title = 2131362032;

    public static int cmcc_ouath_other_way = 2131362037;

    public static int cmcc_ouath_state_text = 2131362038;

    public static int coinBg = 2131362040;

    public static int coin_number = 2131362041;

    public static int comAdmin = 2131362043;

    public static int con1 = 2131362046;

    public static int con2 = 2131362047;

    public static int con3 = 2131362048;

    public static int con4 = 2131362049;

    public static int con5 = 2131362050;

    public static int con6 = 2131362051;

    public static int con7 = 2131362052;

    public static int conActiveManager = 2131362053;

    public static int conActivity = 2131362054;

    public static int conAdd = 2131362055;

    public static int conAdvice = 2131362056;

    public static int conAge = 2131362057;

    public static int conAlipay = 2131362058;

    public static int conAnchorManager = 2131362059;

    public static int conArt = 2131362060;

    public static int conAsset = 2131362061;

    public static int conAvatar = 2131362062;

    public static int conAvatarBg = 2131362063;

    public static int conBank = 2131362064;

    public static int conBean = 2131362065;

    public static int conBg = 2131362066;

    public static int conBind = 2131362067;

    public static int conBlack = 2131362068;

    public static int conBlackList = 2131362069;

    public static int conBottom = 2131362070;

    public static int conBubble = 2131362071;

    public static int conCard = 2131362072;

    public static int conClub = 2131362073;

    public static int conCode = 2131362074;

    public static int conCoin = 2131362075;

    public static int conCredit = 2131362076;

    public static int conDetail = 2131362077;

    public static int conDetailInfo = 2131362078;

    public static int conDiamond = 2131362079;

    public static int conEmpty = 2131362080;

    public static int conEnd = 2131362081;

    public static int conEnter = 2131362082;

    public static int conFriend = 2131362083;

    public static int conGame = 2131362084;

    public static int conGrade = 2131362085;

    public static int conIcon = 2131362086;

    public static int conIncome = 2131362087;

    public static int conInfo = 2131362088;

    public static int conIntro = 2131362089;

    public static int conItem1 = 2131362090;

    public static int conItem2 = 2131362091;

    public static int conItem3 = 2131362092;

    public static int conItem4 = 2131362093;

    public static int conJiazuzhang = 2131362094;

    public static int conLevel = 2131362095;

    public static int conLevel1 = 2131362096;

    public static int conLevel2 = 2131362097;

    public static int conList = 2131362098;

    public static int conLocation = 2131362099;

    public static int conLock = 2131362100;

    public static int conMcn = 2131362101;

    public static int conMic = 2131362102;

    public static int conModel = 2131362103;

    public static int conMyCount = 2131362104;

    public static int conMySchedule = 2131362105;

    public static int conMySign = 2131362106;

    public static int conName = 2131362107;

    public static int conOnline = 2131362108;

    public static int conOpen = 2131362109;

    public static int conOverview = 2131362110;

    public static int conPartner = 2131362111;

    public static int conPic = 2131362112;

    public static int conPost = 2131362113;

    public static int conPrivateChat = 2131362114;

    public static int conQinmi = 2131362115;

    public static int conRank = 2131362116;

    public static int conRecord = 2131362117;

    public static int conRestrict = 2131362118;

    public static int conReward = 2131362119;

    public static int conRight = 2131362120;

    public static int conRoot = 2131362121;

    public static int conScheduleManager = 2131362122;

    public static int conSeekbar = 2131362123;

    public static int conServ = 2131362124;

    public static int conSettle = 2131362125;

    public static int conShaixuan = 2131362126;

    public static int conShow = 2131362127;

    public static int conShowPic = 2131362128;

    public static int conStart = 2131362129;

    public static int conStartCountdown = 2131362130;

    public static int conStory = 2131362131;

    public static int conStranger = 2131362132;

    public static int conSystem = 2131362133;

    public static int conTask = 2131362134;

    public static int conTemplate = 2131362135;

    public static int conTop = 2131362136;

    public static int conTopBg = 2131362137;

    public static int conTopBgA = 2131362138;

    public static int conTopBgB = 2131362139;

    public static int conTopic = 2131362140;

    public static int conTotal = 2131362141;

    public static int conType = 2131362142;

    public static int conVoice = 2131362143;

    public static int conWechat = 2131362144;

    public static int container_et = 2131362148;

    public static int conversation_header = 2131362154;

    public static int danmu = 2131362200;

    public static int day_type_rv = 2131362205;

    public static int dialog_cancel = 2131362218;

    public static int dialog_ok = 2131362219;

    public static int diamond_number = 2131362220;

    public static int edit_password = 2131362244;

    public static int edit_phone_number = 2131362245;

    public static int emojiBanner = 2131362250;

    public static int eq_intro = 2131362256;

    public static int eq_logo = 2131362257;

    public static int eq_name = 2131362258;

    public static int et = 2131362259;

    public static int etAccount = 2131362260;

    public static int etAge = 2131362261;

    public static int etAmount = 2131362262;

    public static int etAuthor = 2131362263;

    public static int etBind = 2131362264;

    public static int etCard = 2131362265;

    public static int etClubId = 2131362266;

    public static int etClubName = 2131362267;

    public static int etCode = 2131362268;

    public static int etComment = 2131362269;

    public static int etContent = 2131362270;

    public static int etDes = 2131362271;

    public static int etGonggao = 2131362272;

    public static int etInput = 2131362273;

    public static int etIntro = 2131362274;

    public static int etName = 2131362275;

    public static int etNewPwd = 2131362276;

    public static int etNum = 2131362277;

    public static int etNumber = 2131362278;

    public static int etOnlineTime = 2131362279;

    public static int etPhone = 2131362280;

    public static int etPost = 2131362281;

    public static int etRePwd = 2131362282;

    public static int etRemark = 2131362283;

    public static int etWechat = 2131362284;

    public static int et_input = 2131362285;

    public static int f_join_anim = 2131362289;

    public static int face_btn = 2131362290;

    public static int fitDrawablePadding = 2131362300;

    public static int flBroadcast = 2131362306;

    public static int flClubMicLayout = 2131362307;

    public static int flEmojiPage = 2131363993;

    public static int flMore = 2131362308;

    public static int flRelationBg = 2131362309;

    public static int flowQuickTime = 2131362312;

    public static int follow_club_tab = 2131362313;

    public static int g_line = 2131362319;

    public static int get_sms = 2131362320;

    public static int giftFlipper = 2131362323;

    public static int giftIv = 2131362324;

    public static int gift_3d_img = 2131362325;

    public static int gift_all = 2131362326;

    public static int gift_bottom_diamond = 2131362327;

    public static int gift_bottom_xiabi = 2131362328;

    public static int gift_bottom_yinbi = 2131362329;

    public static int gift_content = 2131362330;

    public static int gift_get = 2131362331;

    public static int gift_img = 2131362332;

    public static int gift_name = 2131362333;

    public static int gift_num = 2131362334;

    public static int gift_num_layout = 2131362335;

    public static int gift_num_rv = 2131362336;

    public static int gift_pack = 2131362337;

    public static int gift_price = 2131362338;

    public static int gift_rv = 2131362339;

    public static int gift_tab = 2131362340;

    public static int gift_tab_tv = 2131362341;

    public static int gift_user = 2131362342;

    public static int gift_user_rv = 2131362343;

    public static int gift_vp2 = 2131362344;

    public static int groupUpdate = 2131362349;

    public static int guideline = 2131362353;

    public static int guideline2 = 2131362354;

    public static int hear_rv = 2131362356;

    public static int hera_apply = 2131362357;

    public static int hera_end_time = 2131362358;

    public static int hera_name = 2131362359;

    public static int hera_time = 2131362360;

    public static int homeBanner = 2131362365;

    public static int homeTab = 2131362366;

    public static int homeVp2 = 2131362367;

    public static int home_tab_tv = 2131362368;

    public static int iconDecorate = 2131362373;

    public static int image_orientation = 2131362380;

    public static int image_to_up_level = 2131362381;

    public static int img_asset_tv = 2131362382;

    public static int img_diamond = 2131362383;

    public static int img_empty = 2131362384;

    public static int include = 2131362386;

    public static int included = 2131362387;

    public static int indicator = 2131362389;

    public static int infoRl = 2131362391;

    public static int input_edit = 2131362392;

    public static int input_rl = 2131362393;

    public static int invite_name = 2131362395;

    public static int iv1 = 2131362402;

    public static int iv2 = 2131362403;

    public static int iv3 = 2131362404;

    public static int ivAction = 2131362405;

    public static int ivAdd = 2131362406;

    public static int ivAddIcon = 2131362407;

    public static int ivAite = 2131362408;

    public static int ivAlipay = 2131362409;

    public static int ivAlipayIcon = 2131362410;

    public static int ivAll = 2131362411;

    public static int ivAlready1 = 2131362412;

    public static int ivAlready2 = 2131362413;

    public static int ivAlready3 = 2131362414;

    public static int ivAlready4 = 2131362415;

    public static int ivAlready5 = 2131362416;

    public static int ivAlready6 = 2131362417;

    public static int ivAlready7 = 2131362418;

    public static int ivAnimBg = 2131362419;

    public static int ivArr1 = 2131362420;

    public static int ivArr2 = 2131362421;

    public static int ivArr3 = 2131362422;

    public static int ivArrow0 = 2131362423;

    public static int ivArrow1 = 2131362424;

    public static int ivArrow2 = 2131362425;

    public static int ivArrow3 = 2131362426;

    public static int ivArrow4 = 2131362427;

    public static int ivArrow5 = 2131362428;

    public static int ivArrow6 = 2131362429;

    public static int ivArrow7 = 2131362430;

    public static int ivArrow8 = 2131362431;

    public static int ivAvatar = 2131362432;

    public static int ivAvatar1 = 2131362433;

    public static int ivAvatar2 = 2131362434;

    public static int ivAvatar3 = 2131362435;

    public static int ivAvatarBg = 2131362436;

    public static int ivAvatarDecorate = 2131362437;

    public static int ivAvatarMid = 2131362438;

    public static int ivAvatarShow = 2131362439;

    public static int ivAvatarShowBg = 2131362440;

    public static int ivAvatarWheatgrain = 2131362441;

    public static int ivBack = 2131362442;

    public static int ivBackground = 2131362443;

    public static int ivBadge = 2131362444;

    public static int ivBankIcon = 2131362445;

    public static int ivBeLose = 2131362446;

    public static int ivBean = 2131362447;

    public static int ivBg = 2131362448;

    public static int ivBg1 = 2131362449;

    public static int ivBg2 = 2131362450;

    public static int ivBg3 = 2131362451;

    public static int ivBg4 = 2131362452;

    public static int ivBgBg = 2131362453;

    public static int ivBgMusic = 2131362454;

    public static int ivBgRelationDetail = 2131362455;

    public static int ivBind = 2131362456;

    public static int ivBindBg = 2131362457;

    public static int ivBirthday = 2131362458;

    public static int ivBottom = 2131362459;

    public static int ivBottomBg = 2131362460;

    public static int ivBoy = 2131362461;

    public static int ivBubbleBg = 2131362462;

    public static int ivCancel = 2131362463;

    public static int ivCard = 2131362464;

    public static int ivCardAvatar = 2131362465;

    public static int ivChat = 2131362466;

    public static int ivChoose1 = 2131362467;

    public static int ivChoose100 = 2131362468;

    public static int ivChoose2 = 2131362469;

    public static int ivChoose200 = 2131362470;

    public static int ivChoose60 = 2131362471;

    public static int ivChooseBg = 2131362472;

    public static int ivClose = 2131362473;

    public static int ivClubAvatar = 2131362474;

    public static int ivClubBack = 2131362475;

    public static int ivClubBg = 2131362476;

    public static int ivClubGift = 2131362477;

    public static int ivClubHot = 2131362478;

    public static int ivClubInfoClose = 2131362479;

    public static int ivClubLevel = 2131362480;

    public static int ivClubManager = 2131362481;

    public static int ivClubMic = 2131362482;

    public static int ivClubMore = 2131362483;

    public static int ivCodeBg = 2131362484;

    public static int ivCodeMidBg = 2131362485;

    public static int ivCodeWechat = 2131362486;

    public static int ivCoin = 2131362487;

    public static int ivComment = 2131362488;

    public static int ivCommentBg = 2131362489;

    public static int ivContentBottom = 2131362490;

    public static int ivContentTop = 2131362491;

    public static int ivCreateBack = 2131362492;

    public static int ivCreateHome = 2131362493;

    public static int ivCreateTop = 2131362494;

    public static int ivDataArrow = 2131362495;

    public static int ivDecorate = 2131362496;

    public static int ivDelete = 2131362497;

    public static int ivDeleteAddress = 2131362498;

    public static int ivDeleteTopic = 2131362499;

    public static int ivDetailIcon = 2131362500;

    public static int ivDetailTop = 2131362501;

    public static int ivDone = 2131362502;

    public static int ivDuke = 2131362503;

    public static int ivEmoji = 2131362504;

    public static int ivEmotion = 2131362505;

    public static int ivEmotion1 = 2131362506;

    public static int ivEmotion2 = 2131362507;

    public static int ivEmpty = 2131362508;

    public static int ivEnterBg = 2131362509;

    public static int ivEye = 2131362510;

    public static int ivFaceBg = 2131362511;

    public static int ivFriAvatar = 2131362512;

    public static int ivFriAvatarBg = 2131362513;

    public static int ivFriBg = 2131362514;

    public static int ivFriCountdown = 2131362515;

    public static int ivFriIcon = 2131362516;

    public static int ivFriPiece = 2131362517;

    public static int ivFriSex = 2131362518;

    public static int ivFriStatus = 2131362519;

    public static int ivFriend = 2131362520;

    public static int ivFunc = 2131362521;

    public static int ivGame = 2131362522;

    public static int ivGender = 2131362523;

    public static int ivGifTag = 2131362524;

    public static int ivGift = 2131362525;

    public static int ivGirl = 2131362526;

    public static int ivGoClub = 2131362527;

    public static int ivGoPlay = 2131362528;

    public static int ivGonglve = 2131362529;

    public static int ivHead = 2131362530;

    public static int ivHeadEffect = 2131362531;

    public static int ivHeader = 2131362532;

    public static int ivHeader1 = 2131362533;

    public static int ivHeader2 = 2131362534;

    public static int ivHeader3 = 2131362535;

    public static int ivHi = 2131362536;

    public static int ivHint = 2131362537;

    public static int ivHintAll = 2131362538;

    public static int ivHintFriend = 2131362539;

    public static int ivHintMyself = 2131362540;

    public static int ivHomeBg = 2131362541;

    public static int ivHomeTab = 2131362542;

    public static int ivHostBg = 2131362543;

    public static int ivHuoyue100 = 2131362544;

    public static int ivHuoyue200 = 2131362545;

    public static int ivHuoyue60 = 2131362546;

    public static int ivHuoyueBg = 2131362547;

    public static int ivHuoyueTitle = 2131362548;

    public static int ivIcon = 2131362549;

    public static int ivIcon1 = 2131362550;

    public static int ivIcon2 = 2131362551;

    public static int ivIconBg = 2131362552;

    public static int ivIconClub = 2131362553;

    public static int ivIconPerson = 2131362554;

    public static int ivIconSub = 2131362555;

    public static int ivIdTag = 2131362556;

    public static int ivIndicator = 2131362557;

    public static int ivInputType = 2131362558;

    public static int ivInviteBg = 2131362559;

    public static int ivInviteTopBg = 2131362560;

    public static int ivItem = 2131362561;

    public static int ivJulebu = 2131362562;

    public static int ivLast = 2131362563;

    public static int ivLeft = 2131362564;

    public static int ivLeftBg = 2131362565;

    public static int ivLeftDeco = 2131362566;

    public static int ivLevel = 2131362567;

    public static int ivLiang = 2131362568;

    public static int ivLike = 2131362569;

    public static int ivLimitView = 2131362570;

    public static int ivLoadAnim = 2131362571;

    public static int ivLocation = 2131362572;

    public static int ivLocationHint = 2131362573;

    public static int ivLogo = 2131362574;

    public static int ivLogo1 = 2131362575;

    public static int ivLogo2 = 2131362576;

    public static int ivLogo3 = 2131362577;

    public static int ivLogo4 = 2131362578;

    public static int ivLogo5 = 2131362579;

    public static int ivLoop = 2131362580;

    public static int ivManager = 2131362581;

    public static int ivManagerEmpty = 2131362582;

    public static int ivManagerInvite = 2131362583;

    public static int ivManagerRoom = 2131362584;

    public static int ivMark = 2131362585;

    public static int ivMeili = 2131362586;

    public static int ivMineAvatar = 2131362587;

    public static int ivMineAvatarBg = 2131362588;

    public static int ivMineBg = 2131362589;

    public static int ivMineCountdown = 2131362590;

    public static int ivMineIcon = 2131362591;

    public static int ivMinePiece = 2131362592;

    public static int ivMineSex = 2131362593;

    public static int ivMineStatus = 2131362594;

    public static int ivMore = 2131362595;

    public static int ivMoreAction = 2131362596;

    public static int ivMove = 2131362597;

    public static int ivMusicThumb = 2131362598;

    public static int ivMyAvatar = 2131362599;

    public static int ivMyDuke = 2131362600;

    public static int ivMyHeader = 2131362601;

    public static int ivMySelf = 2131362602;

    public static int ivNext = 2131362603;

    public static int ivNode1 = 2131362604;

    public static int ivNode2 = 2131362605;

    public static int ivNode3 = 2131362606;

    public static int ivPhoneBg = 2131362607;

    public static int ivPic = 2131362608;

    public static int ivPicView = 2131362609;

    public static int ivPk = 2131362610;

    public static int ivPlay = 2131362611;

    public static int ivPlayAction = 2131362612;

    public static int ivPlayArrow = 2131362613;

    public static int ivPre1 = 2131362614;

    public static int ivPre2 = 2131362615;

    public static int ivProcess = 2131362616;

    public static int ivPropBg = 2131362617;

    public static int ivQinmiBg = 2131362618;

    public static int ivReEye = 2131362619;

    public static int ivRecording = 2131362620;

    public static int ivReduce = 2131362621;

    public static int ivRefresh = 2131362622;

    public static int ivRelaBg = 2131362623;

    public static int ivRelaTopLeft = 2131362624;

    public static int ivRelaTopRight = 2131362625;

    public static int ivRemove = 2131362626;

    public static int ivReplay = 2131362627;

    public static int ivReplay1 = 2131362628;

    public static int ivReplay2 = 2131362629;

    public static int ivReport = 2131362630;

    public static int ivRes = 2131362631;

    public static int ivResultSex = 2131362632;

    public static int ivResultTv = 2131362633;

    public static int ivReview = 2131362634;

    public static int ivReward1 = 2131362635;

    public static int ivReward2 = 2131362636;

    public static int ivReward3 = 2131362637;

    public static int ivReward4 = 2131362638;

    public static int ivReward5 = 2131362639;

    public static int ivReward6 = 2131362640;

    public static int ivReward7 = 2131362641;

    public static int ivRewardClaim = 2131362642;

    public static int ivRewardNumBg = 2131362643;

    public static int ivRight = 2131362644;

    public static int ivRightAdd = 2131362645;

    public static int ivRightBg = 2131362646;

    public static int ivRightDeco = 2131362647;

    public static int ivRightZhaodazi = 2131362648;

    public static int ivRongyao = 2131362649;

    public static int ivRoomAvatar = 2131362650;

    public static int ivRoomBg = 2131362651;

    public static int ivSearch = 2131362652;

    public static int ivSeek = 2131362653;

    public static int ivSelect1 = 2131362654;

    public static int ivSelect2 = 2131362655;

    public static int ivSelectAlipay = 2131362656;

    public static int ivSelectBank = 2131362657;

    public static int ivSelectUsrBottom = 2131362658;

    public static int ivSelectUsrTop = 2131362659;

    public static int ivSelectV = 2131362660;

    public static int ivSend = 2131362661;

    public static int ivSettingBg = 2131362662;

    public static int ivSex = 2131362663;

    public static int ivShare = 2131362664;

    public static int ivShiguang = 2131362665;

    public static int ivSign = 2131362666;

    public static int ivSing = 2131362667;

    public static int ivSingal = 2131362668;

    public static int ivSkin = 2131362669;

    public static int ivSkinCard = 2131362670;

    public static int ivSmallIcon = 2131362671;

    public static int ivSpeaker = 2131362672;

    public static int ivSplash = 2131362673;

    public static int ivSplit = 2131362674;

    public static int ivStatus = 2131362675;

    public static int ivStory = 2131362676;

    public static int ivStoryAvatar = 2131362677;

    public static int ivTag = 2131362678;

    public static int ivTask = 2131362679;

    public static int ivTitle = 2131362680;

    public static int ivTitle1 = 2131362681;

    public static int ivTitle2 = 2131362682;

    public static int ivToChangeAvator = 2131362683;

    public static int ivTopBalance = 2131362684;

    public static int ivTopBg = 2131362685;

    public static int ivTopGiftA = 2131362686;

    public static int ivTopGiftB = 2131362687;

    public static int ivTopHuoyueBg = 2131362688;

    public static int ivTopLeft = 2131362689;

    public static int ivTopLose = 2131362690;

    public static int ivTopReward = 2131362691;

    public static int ivTopRight = 2131362692;

    public static int ivTopTitle = 2131362693;

    public static int ivTopUserIconA = 2131362694;

    public static int ivTopUserIconB = 2131362695;

    public static int ivTopWin = 2131362696;

    public static int ivTopic = 2131362697;

    public static int ivTotalBg = 2131362698;

    public static int ivTotalBtn = 2131362699;

    public static int ivTotalIcon1 = 2131362700;

    public static int ivTotalIcon2 = 2131362701;

    public static int ivTotalIcon3 = 2131362702;

    public static int ivUnlock = 2131362703;

    public static int ivUserAvatar = 2131362704;

    public static int ivUserBg = 2131362705;

    public static int ivUserDeco = 2131362706;

    public static int ivUserGrade = 2131362707;

    public static int ivUserInviteNum = 2131362708;

    public static int ivUserSkin = 2131362709;

    public static int ivVoice = 2131362710;

    public static int ivVoiceDelete = 2131362711;

    public static int ivVoiceImg = 2131362712;

    public static int ivVoiceImgAnimLeft = 2131362713;

    public static int ivVoiceImgAnimRight = 2131362714;

    public static int ivVoiceTrash = 2131362715;

    public static int ivVol = 2131362716;

    public static int ivVolume = 2131362717;

    public static int ivWear = 2131362718;

    public static int ivWechat = 2131362719;

    public static int ivWheatGrain = 2131362720;

    public static int ivXindong = 2131362721;

    public static int ivYouxidating = 2131362722;

    public static int ivZhaodazi = 2131362723;

    public static int iv_arrow = 2131362724;

    public static int iv_avatar = 2131362725;

    public static int iv_background = 2131362726;

    public static int iv_chat_game = 2131362727;

    public static int iv_chat_gift = 2131362728;

    public static int iv_club_private_msg = 2131362729;

    public static int iv_coin = 2131362730;

    public static int iv_delete = 2131362731;

    public static int iv_duke = 2131362732;

    public static int iv_duke_tv = 2131362733;

    public static int iv_error = 2131362734;

    public static int iv_error_pic = 2131362735;

    public static int iv_gift = 2131362736;

    public static int iv_home_tab_indicator = 2131362737;

    public static int iv_icon = 2131362738;

    public static int iv_lock = 2131362740;

    public static int iv_logo = 2131362741;

    public static int iv_pic_action = 2131362742;

    public static int iv_qrcode = 2131362743;

    public static int iv_sex = 2131362744;

    public static int iv_status = 2131362745;

    public static int iv_win_icon_left = 2131362746;

    public static int iv_win_icon_right = 2131362747;

    public static int layoutClub = 2131362752;

    public static int layoutClubInfo = 2131362753;

    public static int layoutClubTitle = 2131362754;

    public static int layoutInput = 2131362755;

    public static int layoutJoin = 2131362756;

    public static int layoutMsgTab = 2131362757;

    public static int layoutTabAll = 2131362758;

    public static int layoutTabRoom = 2131362759;

    public static int layoutTags = 2131362760;

    public static int level_number_2 = 2131362764;

    public static int li_pic_text_view_tag = 2131362765;

    public static int lineLeft = 2131362769;

    public static int lineRight = 2131362770;

    public static int linearInput = 2131362772;

    public static int linear_gift_flot = 2131362773;

    public static int linear_info = 2131362774;

    public static int linear_price = 2131362775;

    public static int linear_rank_tv = 2131362776;

    public static int linear_recommend = 2131362777;

    public static int linear_user = 2131362778;

    public static int ll1 = 2131362781;

    public static int ll2 = 2131362782;

    public static int ll3 = 2131362783;

    public static int ll4 = 2131362784;

    public static int llCurrentClub = 2131362785;

    public static int llDate = 2131362786;

    public static int llGoPlay = 2131362787;

    public static int llInput = 2131362788;

    public static int llInputContent = 2131362789;

    public static int llLevel = 2131362790;

    public static int llLink = 2131362791;

    public static int llLocation = 2131362792;

    public static int llPlay = 2131362793;

    public static int llPyq = 2131362794;

    public static int llRoot = 2131362795;

    public static int llSave = 2131362796;

    public static int llTag = 2131362797;

    public static int llTimeRange = 2131362798;

    public static int llUserInRoom = 2131362799;

    public static int ll_btns = 2131362800;

    public static int ll_gold_hot = 2131362801;

    public static int ll_level_content = 2131362802;

    public static int ll_pack = 2131362803;

    public static int ll_share = 2131362804;

    public static int ll_silver_hot = 2131362805;

    public static int ll_tags = 2131362806;

    public static int ll_user_level = 2131362807;

    public static int llwx = 2131362808;

    public static int login = 2131362819;

    public static int login_go_phone = 2131362822;

    public static int login_go_psd = 2131362823;

    public static int login_info_bg = 2131362824;

    public static int login_num_bug = 2131362825;

    public static int login_slogn = 2131362826;

    public static int main = 2131362828;

    public static int mainFramelayout = 2131362829;

    public static int mainTab = 2131362830;

    public static int make_card = 2131362831;

    public static int message_text = 2131362859;

    public static int mic_audio = 2131362860;

    public static int mic_header = 2131362861;

    public static int mic_hot = 2131362862;

    public static int mic_item_rv = 2131362863;

    public static int mic_silver_hot = 2131362864;

    public static int mic_user_name = 2131362865;

    public static int mineLevel = 2131362868;

    public static int mine_grade = 2131362869;

    public static int mine_grade_icon = 2131362870;

    public static int miter = 2131362872;

    public static int moreGroups = 2131362880;

    public static int my_hera_tv = 2131362906;

    public static int nContent = 2131362907;

    public static int nestedScroll = 2131362921;

    public static int new_anchor = 2131362925;

    public static int new_anchor_tv = 2131362926;

    public static int nickNameTv = 2131362927;

    public static int options1 = 2131362969;

    public static int options2 = 2131362970;

    public static int options3 = 2131362971;

    public static int optionspicker = 2131362972;

    public static int original_price = 2131362973;

    public static int pbProgress = 2131362990;

    public static int pb_pk = 2131362991;

    public static int pk_blue = 2131363000;

    public static int pk_red = 2131363001;

    public static int profile_follow = 2131363010;

    public static int profile_tab = 2131363011;

    public static int progress = 2131363012;

    public static int progressBar = 2131363013;

    public static int rank_arrow = 2131363019;

    public static int rank_img = 2131363020;

    public static int rank_num = 2131363021;

    public static int rank_tab_img = 2131363022;

    public static int rank_tab_tv = 2131363023;

    public static int rank_title = 2131363024;

    public static int rank_type_tv = 2131363025;

    public static int rank_user_header = 2131363026;

    public static int rank_user_name = 2131363027;

    public static int rank_user_val = 2131363028;

    public static int receive_msg = 2131363030;

    public static int recharge_tv = 2131363031;

    public static int recommend_rv = 2131363032;

    public static int refresh = 2131363035;

    public static int riv_detail_pic = 2131363042;

    public static int riv_game_pic = 2131363043;

    public static int rlContent = 2131363044;

    public static int round = 2131363045;

    public static int rv = 2131363048;

    public static int rvBadge = 2131363049;

    public static int rvBg = 2131363050;

    public static int rvBind = 2131363051;

    public static int rvBottom = 2131363052;

    public static int rvChatList = 2131363053;

    public static int rvClubMsg = 2131363054;

    public static int rvComment = 2131363055;

    public static int rvContent = 2131363056;

    public static int rvConversation = 2131363057;

    public static int rvFocusClub = 2131363058;

    public static int rvGameList = 2131363059;

    public static int rvGift = 2131363060;

    public static int rvLimitList = 2131363061;

    public static int rvList = 2131363062;

    public static int rvManagerList = 2131363063;

    public static int rvMusicList = 2131363064;

    public static int rvNine = 2131363065;

    public static int rvOpType = 2131363066;

    public static int rvPlay = 2131363067;

    public static int rvRealUser = 2131363068;

    public static int rvShow = 2131363069;

    public static int rvTaskList = 2131363070;

    public static int rvTime = 2131363071;

    public static int rvTop = 2131363072;

    public static int rvTopic = 2131363073;

    public static int rvTuijian = 2131363074;

    public static int rvType = 2131363075;

    public static int rvZhaodazi = 2131363076;

    public static int rv_content = 2131363077;

    public static int rvv = 2131363079;

    public static int sendSms = 2131363104;

    public static int send_btn = 2131363105;

    public static int send_gift = 2131363106;

    public static int send_gift_num = 2131363107;

    public static int share_bg = 2131363110;

    public static int share_circle = 2131363111;

    public static int share_link = 2131363112;

    public static int share_save = 2131363113;

    public static int share_wx = 2131363114;

    public static int sp1 = 2131363130;

    public static int sp2 = 2131363131;

    public static int sp_top = 2131363132;

    public static int split0 = 2131363136;

    public static int split1 = 2131363137;

    public static int split10 = 2131363138;

    public static int split2 = 2131363139;

    public static int split3 = 2131363140;

    public static int split4 = 2131363141;

    public static int split5 = 2131363142;

    public static int split6 = 2131363143;

    public static int split7 = 2131363144;

    public static int split8 = 2131363145;

    public static int split9 = 2131363146;

    public static int splite1 = 2131363148;

    public static int splite2 = 2131363149;

    public static int splite3 = 2131363150;

    public static int state_current = 2131363163;

    public static int state_default = 2131363164;

    public static int state_exit = 2131363165;

    public static int state_origin = 2131363166;

    public static int state_temp = 2131363167;

    public static int state_thumb = 2131363168;

    public static int state_touch_drag = 2131363169;

    public static int state_touch_scale = 2131363170;

    public static int stv_broadcast = 2131363175;

    public static int submit_tv = 2131363178;

    public static int svga_emoji = 2131363180;

    public static int svga_header = 2131363181;

    public static int svga_img = 2131363182;

    public static int svga_view = 2131363183;

    public static int swShare = 2131363184;

    public static int switchChat = 2131363185;

    public static int switchClubStealth = 2131363186;

    public static int switchDevices = 2131363187;

    public static int switchExperience = 2131363188;

    public static int switchFriend = 2131363189;

    public static int switchFulltime = 2131363190;

    public static int switchLock = 2131363191;

    public static int switchLog = 2131363192;

    public static int switchMode = 2131363193;

    public static int switchOnline = 2131363194;

    public static int switchPartner = 2131363195;

    public static int switchRankStealth = 2131363196;

    public static int switchStory = 2131363197;

    public static int switchStranger = 2131363198;

    public static int switchSystem = 2131363199;

    public static int system_news_id = 2131363200;

    public static int tabEmotion = 2131363201;

    public static int tabName = 2131363203;

    public static int tabRealTop = 2131363204;

    public static int tabTitle = 2131363205;

    public static int tabTop = 2131363206;

    public static int tabType = 2131363207;

    public static int tab_bar = 2131363208;

    public static int tab_layout = 2131363209;

    public static int tag_all = 2131363214;

    public static int tag_gold = 2131363215;

    public static int tag_silver = 2131363220;

    public static int taskRv = 2131363226;

    public static int tick_forever = 2131363244;

    public static int tick_out_cancel = 2131363245;

    public static int tick_sixty_min = 2131363246;

    public static int tick_ten_min = 2131363247;

    public static int tick_thirty_min = 2131363248;

    public static int title_tv = 2131363255;

    public static int topicRv = 2131363263;

    public static int tv1 = 2131363273;

    public static int tv3 = 2131363274;

    public static int tvAccount = 2131363275;

    public static int tvAccount1 = 2131363276;

    public static int tvAccount2 = 2131363277;

    public static int tvAccountId = 2131363278;

    public static int tvAction = 2131363279;

    public static int tvActiveIntro = 2131363280;

    public static int tvActiveNotice = 2131363281;

    public static int tvActiveReg = 2131363282;

    public static int tvAdd = 2131363283;

    public static int tvAddress = 2131363284;

    public static int tvAgree = 2131363285;

    public static int tvAgreement = 2131363286;

    public static int tvAlbum = 2131363287;

    public static int tvAlipay = 2131363288;

    public static int tvAll = 2131363289;

    public static int tvAllData = 2131363290;

    public static int tvAllNum = 2131363291;

    public static int tvAnchor = 2131363292;

    public static int tvAnchorNum = 2131363293;

    public static int tvAnchorSalary = 2131363294;

    public static int tvAppInfo = 2131363295;

    public static int tvAppName = 2131363296;

    public static int tvApply = 2131363297;

    public static int tvArea = 2131363298;

    public static int tvArt = 2131363299;

    public static int tvAuthor = 2131363300;

    public static int tvAvailable = 2131363301;

    public static int tvAvailble = 2131363302;

    public static int tvBadge = 2131363303;

    public static int tvBadgeName = 2131363304;

    public static int tvBalance = 2131363305;

    public static int tvBank = 2131363306;

    public static int tvBean = 2131363307;

    public static int tvBeanNum = 2131363308;

    public static int tvBeanRecord = 2131363309;

    public static int tvBeanTitle = 2131363310;

    public static int tvBigPic = 2131363311;

    public static int tvBindHint = 2131363312;

    public static int tvBindTitle = 2131363313;

    public static int tvBirthday = 2131363314;

    public static int tvBtn = 2131363315;

    public static int tvBuyTitle = 2131363316;

    public static int tvCache = 2131363317;

    public static int tvCancel = 2131363318;

    public static int tvCard = 2131363319;

    public static int tvCardLevel = 2131363320;

    public static int tvCheck = 2131363321;

    public static int tvCity = 2131363322;

    public static int tvClose = 2131363323;

    public static int tvClub = 2131363324;

    public static int tvClubDetail = 2131363325;

    public static int tvClubHot = 2131363326;

    public static int tvClubId = 2131363327;

    public static int tvClubLevel = 2131363328;

    public static int tvClubManager = 2131363329;

    public static int tvClubName = 2131363330;

    public static int tvClubOnline = 2131363331;

    public static int tvClubRank = 2131363332;

    public static int tvClubTv = 2131363333;

    public static int tvClubVipLevel = 2131363334;

    public static int tvClubname = 2131363335;

    public static int tvCode = 2131363336;

    public static int tvCodeName = 2131363337;

    public static int tvCoin = 2131363338;

    public static int tvCoinNum = 2131363339;

    public static int tvCoinRecord = 2131363340;

    public static int tvCoinTitle = 2131363341;

    public static int tvComment = 2131363342;

    public static int tvComment1 = 2131363343;

    public static int tvComment2 = 2131363344;

    public static int tvCommentNumber = 2131363345;

    public static int tvConfirm = 2131363346;

    public static int tvContent = 2131363347;

    public static int tvContentText = 2131363348;

    public static int tvCopy = 2131363349;

    public static int tvCosumerNum = 2131363350;

    public static int tvCount = 2131363351;

    public static int tvCreate = 2131363352;

    public static int tvCreateRule = 2131363353;

    public static int tvCreditNum = 2131363354;

    public static int tvCustomTitle = 2131363355;

    public static int tvDate = 2131363356;

    public static int tvDay = 2131363357;

    public static int tvDays = 2131363358;

    public static int tvDeduct = 2131363359;

    public static int tvDel = 2131363360;

    public static int tvDelete = 2131363361;

    public static int tvDes = 2131363362;

    public static int tvDetail = 2131363363;

    public static int tvDetailContent = 2131363364;

    public static int tvDetailId = 2131363365;

    public static int tvDetailManager = 2131363366;

    public static int tvDetailName = 2131363367;

    public static int tvDetailNum = 2131363368;

    public static int tvDetailTag = 2131363369;

    public static int tvDetailTime = 2131363370;

    public static int tvDetailTitle = 2131363371;

    public static int tvDiamonNum = 2131363372;

    public static int tvDiamondNum = 2131363373;

    public static int tvDiamondRecord = 2131363374;

    public static int tvDiamondTitle = 2131363375;

    public static int tvDisagree = 2131363376;

    public static int tvDiscount = 2131363377;

    public static int tvDone = 2131363378;

    public static int tvEdit = 2131363379;

    public static int tvEditProfile = 2131363380;

    public static int tvEmpty = 2131363381;

    public static int tvEndTime = 2131363382;

    public static int tvEnterName = 2131363383;

    public static int tvErrorHint = 2131363384;

    public static int tvExchangeBean = 2131363385;

    public static int tvExchangeDiamond = 2131363386;

    public static int tvExit = 2131363387;

    public static int tvExpand = 2131363388;

    public static int tvFaceHint = 2131363389;

    public static int tvFaceTitle = 2131363390;

    public static int tvFamilyArrow = 2131363391;

    public static int tvFamilyTag = 2131363392;

    public static int tvFamilyTitle = 2131363393;

    public static int tvFans = 2131363394;

    public static int tvFansNum = 2131363395;

    public static int tvFocus = 2131363396;

    public static int tvFocusNum = 2131363397;

    public static int tvForget = 2131363398;

    public static int tvForgetPwd = 2131363399;

    public static int tvFriLevel = 2131363400;

    public static int tvFriName = 2131363401;

    public static int tvFriend = 2131363402;

    public static int tvFun = 2131363403;

    public static int tvGame = 2131363404;

    public static int tvGameName = 2131363405;

    public static int tvGetCode = 2131363406;

    public static int tvGift = 2131363407;

    public static int tvGo = 2131363408;

    public static int tvGoAlipay = 2131363409;

    public static int tvGoBank = 2131363410;

    public static int tvGoNext = 2131363411;

    public static int tvGoReal = 2131363412;

    public static int tvGoUpgrade = 2131363413;

    public static int tvGoVerify = 2131363414;

    public static int tvGone = 2131363415;

    public static int tvGrade = 2131363416;

    public static int tvHint = 2131363417;

    public static int tvHintAnchor = 2131363418;

    public static int tvHintCd = 2131363419;

    public static int tvHintDate = 2131363420;

    public static int tvHintHost = 2131363421;

    public static int tvHintHour = 2131363422;

    public static int tvHintMsg = 2131363423;

    public static int tvHintNum = 2131363424;

    public static int tvHintTime = 2131363425;

    public static int tvHintTitle = 2131363426;

    public static int tvHomeTab = 2131363427;

    public static int tvHost = 2131363428;

    public static int tvHostName = 2131363429;

    public static int tvHostSalary = 2131363430;

    public static int tvHot = 2131363431;

    public static int tvHour = 2131363432;

    public static int tvHuoyue100 = 2131363433;

    public static int tvHuoyue200 = 2131363434;

    public static int tvHuoyue60 = 2131363435;

    public static int tvHuoyuezhi = 2131363436;

    public static int tvId = 2131363437;

    public static int tvIncome = 2131363438;

    public static int tvInfo = 2131363439;

    public static int tvInfoRepel = 2131363440;

    public static int tvInputHint = 2131363441;

    public static int tvIntro = 2131363442;

    public static int tvInvite = 2131363443;

    public static int tvInviteDetail = 2131363444;

    public static int tvInviteTop = 2131363445;

    public static int tvIsMcn = 2131363446;

    public static int tvItem = 2131363447;

    public static int tvKnow = 2131363448;

    public static int tvLabelAlipay = 2131363449;

    public static int tvLabelCard = 2131363450;

    public static int tvLabelCode = 2131363451;

    public static int tvLabelName = 2131363452;

    public static int tvLabelPhone = 2131363453;

    public static int tvLastMonth = 2131363454;

    public static int tvLastWeek = 2131363455;

    public static int tvLeft = 2131363456;

    public static int tvLevel = 2131363457;

    public static int tvLevelName = 2131363458;

    public static int tvLevelNum = 2131363459;

    public static int tvLevelTitle = 2131363460;

    public static int tvLiang = 2131363461;

    public static int tvLikeNumber = 2131363462;

    public static int tvLimitTitle = 2131363463;

    public static int tvLimitView = 2131363464;

    public static int tvLoadMsg = 2131363465;

    public static int tvLocation = 2131363466;

    public static int tvLogo = 2131363467;

    public static int tvLoveNum = 2131363468;

    public static int tvManagerUser = 2131363469;

    public static int tvMcnName = 2131363470;

    public static int tvMemberId = 2131363471;

    public static int tvMic = 2131363472;

    public static int tvMinLevel = 2131363473;

    public static int tvMineLevel = 2131363474;

    public static int tvMineName = 2131363475;

    public static int tvModel = 2131363476;

    public static int tvMonth = 2131363477;

    public static int tvMore = 2131363478;

    public static int tvMove = 2131363479;

    public static int tvMsg = 2131363480;

    public static int tvMusicArtist = 2131363481;

    public static int tvMyHonor = 2131363482;

    public static int tvMyHonorValue = 2131363483;

    public static int tvMyName = 2131363484;

    public static int tvMyProcess = 2131363485;

    public static int tvMyRank = 2131363486;

    public static int tvMyself = 2131363487;

    public static int tvName = 2131363488;

    public static int tvName1 = 2131363489;

    public static int tvName11 = 2131363490;

    public static int tvName2 = 2131363491;

    public static int tvName22 = 2131363492;

    public static int tvName3 = 2131363493;

    public static int tvName4 = 2131363494;

    public static int tvName5 = 2131363495;

    public static int tvName6 = 2131363496;

    public static int tvNameEnd = 2131363497;

    public static int tvNameEnter = 2131363498;

    public static int tvNameEnter1 = 2131363499;

    public static int tvNameReply = 2131363500;

    public static int tvNameReply1 = 2131363501;

    public static int tvNameReply2 = 2131363502;

    public static int tvNameStart = 2131363503;

    public static int tvNameSub = 2131363504;

    public static int tvNew = 2131363505;

    public static int tvNewAnchor = 2131363506;

    public static int tvNickname = 2131363507;

    public static int tvNoStart = 2131363508;

    public static int tvNum = 2131363509;

    public static int tvNum1 = 2131363510;

    public static int tvNum2 = 2131363511;

    public static int tvNum3 = 2131363512;

    public static int tvNum4 = 2131363513;

    public static int tvNumCd = 2131363514;

    public static int tvNumRes = 2131363515;

    public static int tvOk = 2131363516;

    public static int tvOneMore = 2131363517;

    public static int tvOngoing = 2131363518;

    public static int tvOpTitle = 2131363519;

    public static int tvOpen = 2131363520;

    public static int tvOriginPrice = 2131363521;

    public static int tvPage = 2131363522;

    public static int tvPeriod = 2131363523;

    public static int tvPhone = 2131363524;

    public static int tvPhoneHint = 2131363525;

    public static int tvPhoneTitle = 2131363526;

    public static int tvPic = 2131363527;

    public static int tvPlatform = 2131363528;

    public static int tvPlay = 2131363529;

    public static int tvPlayer = 2131363530;

    public static int tvPrice = 2131363531;

    public static int tvProcess = 2131363532;

    public static int tvProcessTitle = 2131363533;

    public static int tvProvince = 2131363534;

    public static int tvPwdTip = 2131363535;

    public static int tvQuickSelectTitle = 2131363536;

    public static int tvRank = 2131363537;

    public static int tvRatio = 2131363538;

    public static int tvRe = 2131363539;

    public static int tvRealAmount = 2131363540;

    public static int tvRealName = 2131363541;

    public static int tvRealTitle = 2131363542;

    public static int tvRecVibration = 2131363543;

    public static int tvRecharge = 2131363544;

    public static int tvRecordTime = 2131363545;

    public static int tvRedu = 2131363546;

    public static int tvRelaTop = 2131363547;

    public static int tvRelaTxt = 2131363548;

    public static int tvRemark = 2131363549;

    public static int tvRemarkContent = 2131363550;

    public static int tvRemove = 2131363551;

    public static int tvRes = 2131363552;

    public static int tvResult = 2131363553;

    public static int tvResultName = 2131363554;

    public static int tvRevoke = 2131363555;

    public static int tvReward = 2131363556;

    public static int tvReward1 = 2131363557;

    public static int tvReward2 = 2131363558;

    public static int tvReward3 = 2131363559;

    public static int tvReward4 = 2131363560;

    public static int tvReward5 = 2131363561;

    public static int tvReward6 = 2131363562;

    public static int tvReward7 = 2131363563;

    public static int tvRewardTitle = 2131363564;

    public static int tvRight = 2131363565;

    public static int tvRoomName = 2131363566;

    public static int tvRule = 2131363567;

    public static int tvSearch = 2131363568;

    public static int tvSend = 2131363569;

    public static int tvServiceIntro = 2131363570;

    public static int tvServiceName = 2131363571;

    public static int tvSex = 2131363572;

    public static int tvShare = 2131363573;

    public static int tvShowName = 2131363574;

    public static int tvShowTime = 2131363575;

    public static int tvShowTitle = 2131363576;

    public static int tvSign = 2131363577;

    public static int tvSize = 2131363578;

    public static int tvSlogan = 2131363579;

    public static int tvSologan = 2131363580;

    public static int tvSort = 2131363581;

    public static int tvSouvenir = 2131363582;

    public static int tvStart = 2131363583;

    public static int tvStartTime = 2131363584;

    public static int tvStatus = 2131363585;

    public static int tvStatus1 = 2131363586;

    public static int tvStatus2 = 2131363587;

    public static int tvStatus3 = 2131363588;

    public static int tvStoryName = 2131363589;

    public static int tvSubTitle = 2131363590;

    public static int tvSubType = 2131363591;

    public static int tvSubTypeContent = 2131363592;

    public static int tvSubmit = 2131363593;

    public static int tvTabAll = 2131363594;

    public static int tvTabRoom = 2131363595;

    public static int tvTag = 2131363596;

    public static int tvTask = 2131363597;

    public static int tvTaskTitle = 2131363598;

    public static int tvTemplateName = 2131363599;

    public static int tvThisMonth = 2131363600;

    public static int tvThisWeek = 2131363601;

    public static int tvTick = 2131363602;

    public static int tvTime = 2131363603;

    public static int tvTime1 = 2131363604;

    public static int tvTime2 = 2131363605;

    public static int tvTime3 = 2131363606;

    public static int tvTimeHint = 2131363607;

    public static int tvTip = 2131363608;

    public static int tvTitle = 2131363609;

    public static int tvTitle0 = 2131363610;

    public static int tvTitle1 = 2131363611;

    public static int tvTitle10 = 2131363612;

    public static int tvTitle2 = 2131363613;

    public static int tvTitle3 = 2131363614;

    public static int tvTitle4 = 2131363615;

    public static int tvTitle5 = 2131363616;

    public static int tvTitle6 = 2131363617;

    public static int tvTitle7 = 2131363618;

    public static int tvTitle8 = 2131363619;

    public static int tvTitle9 = 2131363620;

    public static int tvTitleAnchor = 2131363621;

    public static int tvTitleHost = 2131363622;

    public static int tvTixianDiamond = 2131363623;

    public static int tvToday = 2131363624;

    public static int tvTopHintA = 2131363625;

    public static int tvTopHintB = 2131363626;

    public static int tvTopLeft = 2131363627;

    public static int tvTopNumA = 2131363628;

    public static int tvTopNumB = 2131363629;

    public static int tvTopTitle = 2131363630;

    public static int tvTopic = 2131363631;

    public static int tvTotal = 2131363632;

    public static int tvTotalCount = 2131363633;

    public static int tvTotalHint = 2131363634;

    public static int tvTotalNum = 2131363635;

    public static int tvTuijian = 2131363636;

    public static int tvType = 2131363637;

    public static int tvTypeContent = 2131363638;

    public static int tvTypeName = 2131363639;

    public static int tvTypeTitle = 2131363640;

    public static int tvUnRead = 2131363641;

    public static int tvUnread = 2131363642;

    public static int tvUnreadNum = 2131363643;

    public static int tvUpdate = 2131363644;

    public static int tvUpload = 2131363645;

    public static int tvUploadLabel = 2131363646;

    public static int tvUser = 2131363647;

    public static int tvUserId = 2131363648;

    public static int tvUserInviteNum = 2131363649;

    public static int tvUserLevel = 2131363650;

    public static int tvUserName = 2131363651;

    public static int tvUsername = 2131363652;

    public static int tvVal1 = 2131363653;

    public static int tvVal2 = 2131363654;

    public static int tvVal3 = 2131363655;

    public static int tvValue = 2131363656;

    public static int tvValue1 = 2131363657;

    public static int tvValue2 = 2131363658;

    public static int tvValue3 = 2131363659;

    public static int tvValue4 = 2131363660;

    public static int tvValue5 = 2131363661;

    public static int tvValue6 = 2131363662;

    public static int tvVersion = 2131363663;

    public static int tvVipName = 2131363664;

    public static int tvVisible = 2131363665;

    public static int tvVoiceHint = 2131363666;

    public static int tvVoiceStatusText = 2131363667;

    public static int tvVoiceTime = 2131363668;

    public static int tvVoiceTimeText = 2131363669;

    public static int tvWeek = 2131363670;

    public static int tvWelcome = 2131363671;

    public static int tvXianglian = 2131363672;

    public static int tvXianglianDay = 2131363673;

    public static int tvYesterday = 2131363674;

    public static int tvYinNum = 2131363675;

    public static int tvZhaodazi = 2131363676;

    public static int tv_admin = 2131363677;

    public static int tv_black = 2131363678;

    public static int tv_cancel = 2131363679;

    public static int tv_close_tip = 2131363680;

    public static int tv_club_unread = 2131363681;

    public static int tv_commit = 2131363682;

    public static int tv_current_exp = 2131363685;

    public static int tv_detail = 2131363686;

    public static int tv_gift_count = 2131363687;

    public static int tv_gift_send = 2131363688;

    public static int tv_go_club = 2131363689;

    public static int tv_jump = 2131363690;

    public static int tv_left_num = 2131363691;

    public static int tv_loading = 2131363692;

    public static int tv_name = 2131363693;

    public static int tv_num = 2131363694;

    public static int tv_report = 2131363696;

    public static int tv_right_num = 2131363697;

    public static int tv_start = 2131363699;

    public static int tv_status = 2131363700;

    public static int tv_time = 2131363702;

    public static int tv_tip = 2131363703;

    public static int tv_title = 2131363704;

    public static int tv_unread = 2131363705;

    public static int tv_user_name = 2131363706;

    public static int user_card_city = 2131363712;

    public static int user_card_gift = 2131363713;

    public static int user_card_more = 2131363714;

    public static int user_card_send_gift = 2131363715;

    public static int user_card_send_msg = 2131363716;

    public static int user_card_top = 2131363717;

    public static int user_card_up_down_mic = 2131363718;

    public static int user_desc = 2131363719;

    public static int user_header = 2131363720;

    public static int user_header_bg = 2131363721;

    public static int user_name = 2131363722;

    public static int vInfoBg = 2131363723;

    public static int vLine = 2131363724;

    public static int vLine1 = 2131363725;

    public static int vLine2 = 2131363726;

    public static int vPwdBg = 2131363727;

    public static int vStatus = 2131363728;

    public static int vUserInfoBg = 2131363729;

    public static int v_background = 2131363730;

    public static int v_space = 2131363731;

    public static int v_status = 2131363732;

    public static int vap_view = 2131363733;

    public static int vcvClubPwd = 2131363734;

    public static int viewPager = 2131363736;

    public static int viewShowTitleBg = 2131363737;

    public static int viewSplit = 2131363738;

    public static int viewSplit1 = 2131363739;

    public static int viewTabAllLine = 2131363740;

    public static int viewTabRoomLine = 2131363741;

    public static int view_image_watcher = 2131363742;

    public static int view_pager = 2131363744;

    public static int voiceRecord = 2131363752;

    public static int vp2 = 2131363753;

    public static int vp2Emotion = 2131363754;

    public static int vpMusic = 2131363755;

    public static int vpRealPage = 2131363756;

    public static int vpRelation = 2131363757;

    public static int vsbVolume = 2131363758;

    public static int webview = 2131363819;

    public static int wrappedText = 2131363828;

    public static int wuziqi = 2131363829;

    public static int wvContent = 2131363830;

    public static int wv_content = 2131363831;

    public static int ivRecorderAnim = 2131363991;

    public static int voiceDbImage = 2131363992;
  }

  public static final class layout {
    private layout() {}

    public static int activity_account_secure = 2131558445;

    public static int activity_active_register = 2131558446;

    public static int activity_add_or_modify_active = 2131558447;

    public static int activity_anchor_manger = 2131558448;

    public static int activity_anchor_service = 2131558449;

    public static int activity_apply_anchor = 2131558450;

    public static int activity_apply_settle = 2131558451;

    public static int activity_assigning_tasks = 2131558452;

    public static int activity_badge_detail = 2131558453;

    public static int activity_badge_home = 2131558454;

    public static int activity_bank_card = 2131558455;

    public static int activity_bean_record = 2131558456;

    public static int activity_bind_alipay = 2131558457;

    public static int activity_bind_phone = 2131558458;

    public static int activity_bind_wechat_phone = 2131558459;

    public static int activity_black_list = 2131558460;

    public static int activity_change_pwd = 2131558461;

    public static int activity_chat = 2131558462;

    public static int activity_classify_story = 2131558463;

    public static int activity_club_black_list = 2131558464;

    public static int activity_club_income = 2131558465;

    public static int activity_club_manager = 2131558466;

    public static int activity_coin_record = 2131558467;

    public static int activity_common_manager = 2131558468;

    public static int activity_compelte_info = 2131558469;

    public static int activity_create_person_room = 2131558470;

    public static int activity_credit_detail = 2131558471;

    public static int activity_credit_home = 2131558472;

    public static int activity_delete_account = 2131558474;

    public static int activity_diamond_record = 2131558475;

    public static int activity_dress_up = 2131558476;

    public static int activity_edit_profile = 2131558477;

    public static int activity_family_audit = 2131558479;

    public static int activity_family_home = 2131558480;

    public static int activity_family_info = 2131558481;

    public static int activity_family_room_list = 2131558482;

    public static int activity_family_room_record = 2131558483;

    public static int activity_family_tixian_list = 2131558484;

    public static int activity_family_user_list = 2131558485;

    public static int activity_five_cheese = 2131558486;

    public static int activity_focus_fans = 2131558487;

    public static int activity_forget_pwd = 2131558488;

    public static int activity_game_home = 2131558489;

    public static int activity_game_prepare = 2131558490;

    public static int activity_grade_detail = 2131558491;

    public static int activity_grade_home = 2131558492;

    public static int activity_invite = 2131558493;

    public static int activity_jump_club = 2131558494;

    public static int activity_login = 2131558495;

    public static int activity_login_pre = 2131558496;

    public static int activity_login_pwd = 2131558497;

    public static int activity_main = 2131558498;

    public static int activity_mall_home = 2131558499;

    public static int activity_mall_product = 2131558500;

    public static int activity_manager_club_active = 2131558501;

    public static int activity_manager_club_anchor = 2131558502;

    public static int activity_manager_club_info = 2131558503;

    public static int activity_manager_club_overview = 2131558504;

    public static int activity_manager_club_reward = 2131558505;

    public static int activity_manager_club_template = 2131558506;

    public static int activity_manager_detail = 2131558507;

    public static int activity_modify_name_or_slogan = 2131558508;

    public static int activity_music_edit = 2131558509;

    public static int activity_music_manager = 2131558510;

    public static int activity_my_assets = 2131558511;

    public static int activity_my_count = 2131558512;

    public static int activity_my_sign = 2131558513;

    public static int activity_notify_setting = 2131558514;

    public static int activity_open_service = 2131558517;

    public static int activity_person_manager = 2131558518;

    public static int activity_preview_pic = 2131558519;

    public static int activity_privacy_setting = 2131558520;

    public static int activity_profile = 2131558521;

    public static int activity_rank_home = 2131558522;

    public static int activity_real_auth = 2131558523;

    public static int activity_recharge = 2131558524;

    public static int activity_relation_create = 2131558525;

    public static int activity_relation_detail = 2131558526;

    public static int activity_relation_home = 2131558527;

    public static int activity_report = 2131558528;

    public static int activity_reset_pwd = 2131558529;

    public static int activity_review_sign = 2131558530;

    public static int activity_schedule_detail = 2131558531;

    public static int activity_schedule_manager = 2131558532;

    public static int activity_schedule_manger_list = 2131558533;

    public static int activity_schedule_my = 2131558534;

    public static int activity_schedule_my_status = 2131558535;

    public static int activity_search_family = 2131558536;

    public static int activity_search_friend = 2131558537;

    public static int activity_send_story = 2131558538;

    public static int activity_setting = 2131558539;

    public static int activity_settle_record = 2131558540;

    public static int activity_show_my_friend_list = 2131558541;

    public static int activity_story_detail = 2131558542;

    public static int activity_suggestion = 2131558543;

    public static int activity_task_home = 2131558544;

    public static int activity_teenager_forget = 2131558545;

    public static int activity_teenager_mode = 2131558546;

    public static int activity_third_account = 2131558547;

    public static int activity_tixian = 2131558548;

    public static int activity_update_avatar = 2131558549;

    public static int activity_user_privacy = 2131558550;

    public static int activity_webview = 2131558551;

    public static int activity_welcome = 2131558552;

    public static int activity_wxentry = 2131558553;

    public static int activity_wxpay_entry = 2131558554;

    public static int customer_piker_city = 2131558564;

    public static int dailog_fivecheese_invite = 2131558565;

    public static int dialog_add_account_type = 2131558581;

    public static int dialog_all_comment = 2131558582;

    public static int dialog_ask = 2131558583;

    public static int dialog_ask_delete_account = 2131558584;

    public static int dialog_badge_share = 2131558585;

    public static int dialog_be_invite = 2131558586;

    public static int dialog_birthday = 2131558587;

    public static int dialog_bottom_list = 2131558588;

    public static int dialog_buy_confirm = 2131558589;

    public static int dialog_buy_dress_success = 2131558590;

    public static int dialog_choose_bank = 2131558591;

    public static int dialog_choose_club_bg = 2131558592;

    public static int dialog_choose_verify_mode = 2131558593;

    public static int dialog_cliam_task = 2131558594;

    public static int dialog_club_ask = 2131558596;

    public static int dialog_club_card = 2131558597;

    public static int dialog_club_card_name_edit = 2131558598;

    public static int dialog_club_go_play = 2131558599;

    public static int dialog_club_go_play_detail = 2131558600;

    public static int dialog_club_mic = 2131558601;

    public static int dialog_club_more = 2131558602;

    public static int dialog_club_music = 2131558603;

    public static int dialog_club_rank = 2131558604;

    public static int dialog_club_tick_out = 2131558605;

    public static int dialog_club_user = 2131558606;

    public static int dialog_club_user_online = 2131558607;

    public static int dialog_coin_exchange = 2131558608;

    public static int dialog_create_anchor = 2131558609;

    public static int dialog_dailysign_result = 2131558610;

    public static int dialog_diamond_exchange = 2131558611;

    public static int dialog_family_info_edit = 2131558612;

    public static int dialog_fun_item = 2131558613;

    public static int dialog_game_belose = 2131558614;

    public static int dialog_game_chat_invite = 2131558615;

    public static int dialog_game_result = 2131558616;

    public static int dialog_gift = 2131558617;

    public static int dialog_hera = 2131558618;

    public static int dialog_hint_msg = 2131558619;

    public static int dialog_hint_msg_bottom = 2131558620;

    public static int dialog_hint_realname = 2131558621;

    public static int dialog_input_gift_num = 2131558622;

    public static int dialog_input_text = 2131558623;

    public static int dialog_invite_mic = 2131558624;

    public static int dialog_launch = 2131558625;

    public static int dialog_login_hint = 2131558626;

    public static int dialog_modify_sex = 2131558627;

    public static int dialog_music_add_action = 2131558628;

    public static int dialog_online_game = 2131558629;

    public static int dialog_pay_success = 2131558630;

    public static int dialog_permission_hint_info = 2131558631;

    public static int dialog_pk_status = 2131558632;

    public static int dialog_private_chat = 2131558633;

    public static int dialog_pwd_code = 2131558635;

    public static int dialog_realname_hint = 2131558636;

    public static int dialog_recharge = 2131558637;

    public static int dialog_relation_deatail = 2131558638;

    public static int dialog_relation_invite = 2131558639;

    public static int dialog_schedule_choose_anchor = 2131558640;

    public static int dialog_search_family_apply_res = 2131558641;

    public static int dialog_search_family_res = 2131558642;

    public static int dialog_send_prop = 2131558643;

    public static int dialog_send_visible_scope = 2131558644;

    public static int dialog_serious_product = 2131558645;

    public static int dialog_shaixuan_record = 2131558646;

    public static int dialog_share_club = 2131558647;

    public static int dialog_share_music_hint = 2131558648;

    public static int dialog_signin = 2131558649;

    public static int dialog_single_product = 2131558650;

    public static int dialog_small_club = 2131558651;

    public static int dialog_start_pk_option = 2131558652;

    public static int dialog_system_admin = 2131558653;

    public static int dialog_system_admin_fine = 2131558654;

    public static int dialog_system_agreement = 2131558655;

    public static int dialog_tixian_protocol = 2131558656;

    public static int dialog_update = 2131558657;

    public static int dialog_web_view = 2131558658;

    public static int empty_dialog = 2131558659;

    public static int empty_emotion_add_view = 2131558660;

    public static int frag_assets_record_list = 2131558662;

    public static int frag_chat_conversation = 2131558663;

    public static int frag_chat_friend = 2131558664;

    public static int frag_club_reward_list = 2131558665;

    public static int frag_dress_list = 2131558666;

    public static int frag_emotion_list = 2131558667;

    public static int frag_focus_fans = 2131558668;

    public static int frag_focusclub = 2131558669;

    public static int frag_gift_room = 2131558670;

    public static int frag_home_club = 2131558671;

    public static int frag_home_club_item = 2131558672;

    public static int frag_home_home = 2131558673;

    public static int frag_home_home_bk = 2131558674;

    public static int frag_home_message = 2131558675;

    public static int frag_home_mine = 2131558676;

    public static int frag_home_square = 2131558677;

    public static int frag_identity_level_detail = 2131558678;

    public static int frag_item_club = 2131558679;

    public static int frag_level_detail = 2131558680;

    public static int frag_level_identity = 2131558681;

    public static int frag_level_user = 2131558682;

    public static int frag_local_emoji = 2131558683;

    public static int frag_manager_card = 2131558684;

    public static int frag_manager_club = 2131558685;

    public static int frag_manager_focus = 2131558686;

    public static int frag_manager_mine = 2131558687;

    public static int frag_music_list = 2131558688;

    public static int frag_partyclub = 2131558689;

    public static int frag_rank_detail = 2131558690;

    public static int frag_rank_one_level = 2131558691;

    public static int frag_relation_create_bg = 2131558692;

    public static int frag_relation_item_info = 2131558693;

    public static int frag_square_item = 2131558694;

    public static int frag_task_daily = 2131558695;

    public static int frag_task_newer = 2131558696;

    public static int frag_user_relation = 2131558697;

    public static int frag_user_uploaded = 2131558698;

    public static int fragment_club_rank = 2131558699;

    public static int fragment_gift_list = 2131558700;

    public static int home_club_tab = 2131558701;

    public static int home_tab_new = 2131558702;

    public static int item_active_reg = 2131558711;

    public static int item_aihead_list = 2131558712;

    public static int item_allcomment = 2131558713;

    public static int item_anchor_seveice_config = 2131558714;

    public static int item_animator_gift = 2131558715;

    public static int item_assets_record = 2131558716;

    public static int item_badge_detail_item = 2131558717;

    public static int item_badge_home = 2131558718;

    public static int item_badge_home_item = 2131558719;

    public static int item_banner = 2131558720;

    public static int item_banner_club_card = 2131558721;

    public static int item_black_list = 2131558722;

    public static int item_charge_list = 2131558723;

    public static int item_chat_msg_assigning_task = 2131558724;

    public static int item_chat_msg_emoji = 2131558725;

    public static int item_chat_msg_receive = 2131558726;

    public static int item_chat_msg_receive_game = 2131558727;

    public static int item_chat_msg_relation = 2131558728;

    public static int item_chat_msg_revoked = 2131558729;

    public static int item_chat_msg_send = 2131558730;

    public static int item_chat_msg_send_game = 2131558731;

    public static int item_chat_msg_story_notice = 2131558732;

    public static int item_chat_msg_sys_gift = 2131558733;

    public static int item_chat_msg_sys_text = 2131558734;

    public static int item_chat_msg_system = 2131558735;

    public static int item_choose_bank = 2131558736;

    public static int item_choose_club_bg = 2131558737;

    public static int item_choose_tv = 2131558738;

    public static int item_claim_dialog = 2131558739;

    public static int item_claim_listrv = 2131558740;

    public static int item_club_card_eq = 2131558741;

    public static int item_club_def_msg = 2131558742;

    public static int item_club_income = 2131558743;

    public static int item_club_message = 2131558744;

    public static int item_club_mic = 2131558745;

    public static int item_club_mic_emoji = 2131558746;

    public static int item_club_rank = 2131558747;

    public static int item_club_template = 2131558748;

    public static int item_club_top_list = 2131558749;

    public static int item_conversation = 2131558750;

    public static int item_credit_detail = 2131558751;

    public static int item_credit_foot = 2131558752;

    public static int item_dialog_conversation = 2131558753;

    public static int item_dress_list = 2131558754;

    public static int item_emoji_banner_adapter = 2131558755;

    public static int item_emoji_rv = 2131558756;

    public static int item_emotion_list = 2131558757;

    public static int item_family_invite_list = 2131558758;

    public static int item_family_room_list = 2131558759;

    public static int item_family_room_record_list = 2131558760;

    public static int item_family_user_list = 2131558761;

    public static int item_focus_fans = 2131558762;

    public static int item_game_invite = 2131558763;

    public static int item_game_list = 2131558764;

    public static int item_game_online_friend = 2131558765;

    public static int item_gift_info = 2131558766;

    public static int item_gift_number = 2131558767;

    public static int item_gift_room = 2131558768;

    public static int item_gift_user = 2131558769;

    public static int item_go_play_type = 2131558770;

    public static int item_grade_rule = 2131558771;

    public static int item_hera = 2131558772;

    public static int item_home_club_detail = 2131558773;

    public static int item_home_club_new = 2131558774;

    public static int item_home_julebu = 2131558775;

    public static int item_home_topic_recom = 2131558776;

    public static int item_home_tuijian = 2131558777;

    public static int item_invite_bind_reward = 2131558778;

    public static int item_invite_fri_list = 2131558779;

    public static int item_invite_limit = 2131558780;

    public static int item_invite_task = 2131558781;

    public static int item_mall_dress = 2131558782;

    public static int item_manager_anchor = 2131558783;

    public static int item_manager_card = 2131558784;

    public static int item_manager_club_list = 2131558785;

    public static int item_manager_focus = 2131558786;

    public static int item_mic_dialog = 2131558787;

    public static int item_mine_focus_club = 2131558788;

    public static int item_month_choose = 2131558789;

    public static int item_music_info = 2131558790;

    public static int item_music_layout = 2131558791;

    public static int item_music_manager = 2131558792;

    public static int item_my_count = 2131558793;

    public static int item_open_service = 2131558794;

    public static int item_padding_banner = 2131558795;

    public static int item_preview_pic = 2131558796;

    public static int item_profile_badge = 2131558797;

    public static int item_profile_tags = 2131558798;

    public static int item_rank_type = 2131558799;

    public static int item_rank_user = 2131558800;

    public static int item_real_task = 2131558801;

    public static int item_recharge_list = 2131558802;

    public static int item_rela_list = 2131558803;

    public static int item_rela_user_select = 2131558804;

    public static int item_report_type = 2131558805;

    public static int item_schedule_choose_anchor = 2131558806;

    public static int item_schedule_detail = 2131558807;

    public static int item_schedule_manage_list = 2131558808;

    public static int item_schedule_manager = 2131558809;

    public static int item_schedule_my = 2131558810;

    public static int item_schedule_my_status = 2131558811;

    public static int item_search_friend = 2131558812;

    public static int item_send_choose_pic = 2131558813;

    public static int item_send_rv_topic = 2131558814;

    public static int item_settlement_list = 2131558815;

    public static int item_square = 2131558816;

    public static int item_square_hot = 2131558817;

    public static int item_square_hot_topic = 2131558818;

    public static int item_square_nine_imageview = 2131558819;

    public static int item_story_detail_comment = 2131558820;

    public static int item_system_user_duck = 2131558821;

    public static int item_system_user_level = 2131558822;

    public static int item_tab_layout_user_level = 2131558823;

    public static int item_task_list = 2131558824;

    public static int item_third_account_item = 2131558825;

    public static int item_tixian_record_list = 2131558826;

    public static int item_user_online = 2131558827;

    public static int layout_all_emoji = 2131558828;

    public static int layout_chat_gift = 2131558830;

    public static int layout_close_bottom = 2131558831;

    public static int layout_club_join = 2131558832;

    public static int layout_club_mic = 2131558833;

    public static int layout_follow_card_club_tab = 2131558835;

    public static int layout_gift_broadcast = 2131558836;

    public static int layout_gift_tab = 2131558837;

    public static int layout_identifying_code = 2131558838;

    public static int layout_music_edit_popup = 2131558839;

    public static int layout_music_voice_volume = 2131558840;

    public static int layout_person_club_mic = 2131558841;

    public static int layout_popup_voice_input = 2131558842;

    public static int layout_user_join_room = 2131558843;

    public static int oauth_root_view2 = 2131558903;

    public static int pop_emotion_item = 2131558908;

    public static int popup_chat_more = 2131558909;

    public static int popup_chat_msg_item = 2131558910;

    public static int popup_gift_number = 2131558911;

    public static int popup_rank_daytype = 2131558912;

    public static int popup_user_profile_more = 2131558913;

    public static int rank_tab_item = 2131558914;

    public static int tab_club_rank = 2131558920;

    public static int tab_club_title = 2131558921;

    public static int tab_emotion_title = 2131558922;

    public static int tab_home_item = 2131558923;

    public static int tab_mall_home = 2131558924;

    public static int tab_mall_type = 2131558925;

    public static int tab_profile = 2131558926;

    public static int tab_relation_item = 2131558927;

    public static int tab_task_title = 2131558928;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int anim_bottom = 2131689472;

    public static int asset_bg = 2131689473;

    public static int asset_tv = 2131689474;

    public static int bg_btn_rank_rule = 2131689475;

    public static int bg_chat_user_in_club = 2131689476;

    public static int bg_create_club_drawable = 2131689477;

    public static int bg_float_close_are = 2131689478;

    public static int bg_go_play_top = 2131689479;

    public static int bg_home = 2131689480;

    public static int bg_login_info = 2131689481;

    public static int bg_mine_grade = 2131689482;

    public static int bg_pk_bottom = 2131689483;

    public static int bg_pk_left_name = 2131689484;

    public static int bg_pk_right_name = 2131689485;

    public static int bg_pk_top = 2131689486;

    public static int bg_profile_club = 2131689487;

    public static int bg_rank_1 = 2131689488;

    public static int bg_rank_2 = 2131689489;

    public static int bg_rank_3 = 2131689490;

    public static int bg_rela_create = 2131689491;

    public static int bg_relation_invate_cp = 2131689492;

    public static int bg_relation_invate_def = 2131689493;

    public static int bg_small_club = 2131689494;

    public static int bg_splash = 2131689495;

    public static int bg_top_rank1 = 2131689496;

    public static int bg_top_rank2 = 2131689497;

    public static int bg_top_rank3 = 2131689498;

    public static int bg_user_invite_error = 2131689499;

    public static int bg_user_invite_num_error = 2131689500;

    public static int bg_user_invite_num_pass = 2131689501;

    public static int bg_user_invite_pass = 2131689502;

    public static int btn_chat_user_find = 2131689503;

    public static int chat_input_face = 2131689504;

    public static int club_activity_notice = 2131689505;

    public static int club_card_bg_level1 = 2131689506;

    public static int club_card_bg_level2 = 2131689507;

    public static int club_card_bg_level3 = 2131689508;

    public static int club_card_bg_level4 = 2131689509;

    public static int club_card_img_level1 = 2131689510;

    public static int club_card_img_level2 = 2131689511;

    public static int club_card_img_level3 = 2131689512;

    public static int club_card_img_level4 = 2131689513;

    public static int club_clear_heart = 2131689514;

    public static int club_close_mic = 2131689515;

    public static int club_close_voice = 2131689516;

    public static int club_empty_mic = 2131689517;

    public static int club_empty_mic1 = 2131689518;

    public static int club_exit = 2131689519;

    public static int club_gift = 2131689520;

    public static int club_gm_black = 2131689521;

    public static int club_gm_fine = 2131689522;

    public static int club_gm_manager = 2131689523;

    public static int club_gm_warning = 2131689524;

    public static int club_hot = 2131689525;

    public static int club_input_emoji = 2131689526;

    public static int club_manager_icon = 2131689527;

    public static int club_manager_info = 2131689528;

    public static int club_menu_go_play = 2131689529;

    public static int club_menu_music = 2131689530;

    public static int club_menu_pk = 2131689531;

    public static int club_mic_boss = 2131689532;

    public static int club_mic_hot = 2131689533;

    public static int club_mic_lock_bg = 2131689534;

    public static int club_mic_luck = 2131689535;

    public static int club_mic_unluck = 2131689536;

    public static int club_open_mic = 2131689537;

    public static int club_open_voice = 2131689538;

    public static int club_report = 2131689539;

    public static int club_report_user = 2131689540;

    public static int club_screen_close = 2131689541;

    public static int club_screen_open = 2131689542;

    public static int club_share = 2131689543;

    public static int club_small = 2131689544;

    public static int club_top_close = 2131689545;

    public static int complete_boy_selected_tv = 2131689546;

    public static int complete_boy_unselected_tv = 2131689547;

    public static int complete_girl_selected_tv = 2131689548;

    public static int complete_gril_unselected_tv = 2131689549;

    public static int default_club_avatar = 2131689567;

    public static int gift_panel_card = 2131689569;

    public static int gift_user_arrow_down = 2131689570;

    public static int go_level_up = 2131689571;

    public static int ic_assets_bean_bg = 2131689572;

    public static int ic_assets_coin_bg = 2131689573;

    public static int ic_assets_diamon_bg = 2131689574;

    public static int ic_badge_detail_choose_bg = 2131689575;

    public static int ic_badge_detail_split = 2131689576;

    public static int ic_badge_home_bg = 2131689577;

    public static int ic_badge_icon = 2131689578;

    public static int ic_badge_icon_bg = 2131689579;

    public static int ic_badge_share_card_bg = 2131689580;

    public static int ic_bagde_demo_icon = 2131689582;

    public static int ic_birthday_bg = 2131689583;

    public static int ic_birthday_mine_hint = 2131689584;

    public static int ic_change_avator = 2131689585;

    public static int ic_claim_dialog_100 = 2131689586;

    public static int ic_claim_dialog_200 = 2131689587;

    public static int ic_claim_dialog_60 = 2131689588;

    public static int ic_claim_dialog_bg = 2131689589;

    public static int ic_claim_dialog_title = 2131689590;

    public static int ic_club_loading = 2131689591;

    public static int ic_club_more = 2131689592;

    public static int ic_club_ticked = 2131689593;

    public static int ic_collection = 2131689594;

    public static int ic_complete_info_hi = 2131689595;

    public static int ic_daily_task_top = 2131689596;

    public static int ic_dailysign_day_bg_already = 2131689597;

    public static int ic_dailysign_reward = 2131689598;

    public static int ic_dailysign_sign_result = 2131689599;

    public static int ic_dailysign_top_icon = 2131689600;

    public static int ic_dialog_ask = 2131689601;

    public static int ic_diamond = 2131689602;

    public static int ic_dress_buy_success = 2131689603;

    public static int ic_emotion_review = 2131689604;

    public static int ic_family_detail_top = 2131689605;

    public static int ic_family_id_bg = 2131689606;

    public static int ic_family_manager_invite = 2131689607;

    public static int ic_family_manager_room = 2131689608;

    public static int ic_family_manager_user = 2131689609;

    public static int ic_family_meili = 2131689610;

    public static int ic_family_rongyao = 2131689611;

    public static int ic_family_top_bg = 2131689612;

    public static int ic_five_bg_bg = 2131689613;

    public static int ic_five_black_stone = 2131689614;

    public static int ic_five_cheese_bg = 2131689615;

    public static int ic_five_cheese_pk = 2131689616;

    public static int ic_five_one_line = 2131689617;

    public static int ic_five_white_stone = 2131689618;

    public static int ic_fivechesse_top_left = 2131689619;

    public static int ic_fivechesse_top_right = 2131689620;

    public static int ic_game_be_lose = 2131689621;

    public static int ic_game_five_cheese_bg = 2131689622;

    public static int ic_game_fri_add = 2131689623;

    public static int ic_game_fri_bg = 2131689624;

    public static int ic_game_fri_noready = 2131689625;

    public static int ic_game_fri_ready = 2131689626;

    public static int ic_game_icon_level = 2131689627;

    public static int ic_game_interactive_bg = 2131689628;

    public static int ic_game_invite_bg = 2131689629;

    public static int ic_game_level_seek = 2131689630;

    public static int ic_game_mic_close = 2131689631;

    public static int ic_game_mic_gift = 2131689632;

    public static int ic_game_mic_open = 2131689633;

    public static int ic_game_mine_bg = 2131689634;

    public static int ic_game_mine_ready = 2131689635;

    public static int ic_game_msg = 2131689636;

    public static int ic_game_result_bg = 2131689637;

    public static int ic_game_result_blance_top = 2131689638;

    public static int ic_game_result_blance_tv = 2131689639;

    public static int ic_game_result_lose_top = 2131689640;

    public static int ic_game_result_lose_tv = 2131689641;

    public static int ic_game_result_win_top = 2131689642;

    public static int ic_game_result_win_tv = 2131689643;

    public static int ic_game_toolbar_bgmusic = 2131689644;

    public static int ic_game_toolbar_bgmusic_mute = 2131689645;

    public static int ic_game_toolbar_speaker = 2131689646;

    public static int ic_game_toolbar_speaker_mute = 2131689647;

    public static int ic_gift_3d = 2131689648;

    public static int ic_gift_coin = 2131689649;

    public static int ic_gift_lock = 2131689650;

    public static int ic_gift_sliver = 2131689651;

    public static int ic_home_badge = 2131689652;

    public static int ic_home_indicate_new = 2131689653;

    public static int ic_home_julebu = 2131689654;

    public static int ic_home_julebu_bg = 2131689655;

    public static int ic_home_kaifangjian = 2131689656;

    public static int ic_home_peiban = 2131689657;

    public static int ic_home_qiandao = 2131689658;

    public static int ic_home_redu = 2131689659;

    public static int ic_home_remen = 2131689660;

    public static int ic_home_task = 2131689661;

    public static int ic_home_top_bg = 2131689662;

    public static int ic_home_topic_bg = 2131689663;

    public static int ic_home_topic_icon = 2131689664;

    public static int ic_home_xingqu = 2131689665;

    public static int ic_home_youxi = 2131689666;

    public static int ic_home_youxidating = 2131689667;

    public static int ic_home_zhaodazi = 2131689668;

    public static int ic_home_zhaorenwan = 2131689669;

    public static int ic_invite_already = 2131689670;

    public static int ic_invite_bg_top = 2131689671;

    public static int ic_invite_bind_bg = 2131689672;

    public static int ic_invite_code_bg = 2131689673;

    public static int ic_invite_code_mid_bg = 2131689674;

    public static int ic_invite_code_wechat = 2131689675;

    public static int ic_invite_gonglve = 2131689676;

    public static int ic_invite_no_open = 2131689677;

    public static int ic_invite_reward_bg = 2131689678;

    public static int ic_invite_total_bg = 2131689679;

    public static int ic_invite_total_cliam = 2131689680;

    public static int ic_invite_total_icon = 2131689681;

    public static int ic_julebu_guanli = 2131689682;

    public static int ic_kela_coin = 2131689683;

    public static int ic_kela_jinbi = 2131689684;

    public static int ic_kela_jinbi_all = 2131689685;

    public static int ic_kela_yinbi = 2131689686;

    public static int ic_kela_yinbi_all = 2131689687;

    public static int ic_kela_zuanshi = 2131689688;

    public static int ic_launcher = 2131689689;

    public static int ic_launcher_foreground = 2131689690;

    public static int ic_launcher_round = 2131689691;

    public static int ic_login_pre = 2131689692;

    public static int ic_logo_share = 2131689693;

    public static int ic_mall_add = 2131689694;

    public static int ic_mall_recom = 2131689695;

    public static int ic_mall_reduce = 2131689696;

    public static int ic_msg_sys_active = 2131689697;

    public static int ic_msg_sys_notice = 2131689698;

    public static int ic_new_anchor = 2131689699;

    public static int ic_newanchor_arrow = 2131689700;

    public static int ic_no_search_result = 2131689701;

    public static int ic_rank_arrow_down = 2131689703;

    public static int ic_rank_img1 = 2131689704;

    public static int ic_rank_img2 = 2131689705;

    public static int ic_rank_num1 = 2131689706;

    public static int ic_rank_num2 = 2131689707;

    public static int ic_rank_num3 = 2131689708;

    public static int ic_rank_today_hint = 2131689709;

    public static int ic_rank_top_bg = 2131689710;

    public static int ic_rank_top_reward = 2131689711;

    public static int ic_rank_week_hint = 2131689712;

    public static int ic_rank_yester_hint = 2131689713;

    public static int ic_real_list_bg = 2131689714;

    public static int ic_real_pre_one = 2131689715;

    public static int ic_real_pre_two = 2131689716;

    public static int ic_real_qinmi_bg = 2131689717;

    public static int ic_real_qzone_bg = 2131689718;

    public static int ic_real_shiguangjilu = 2131689719;

    public static int ic_real_unlock_bg = 2131689720;

    public static int ic_recharg_choose_top = 2131689721;

    public static int ic_rela_detail_deco = 2131689722;

    public static int ic_rela_detail_dialog_bg = 2131689723;

    public static int ic_rela_detail_icon = 2131689724;

    public static int ic_rela_home_top_bg = 2131689725;

    public static int ic_schedule_add = 2131689728;

    public static int ic_schedule_close = 2131689729;

    public static int ic_search_bg_title = 2131689731;

    public static int ic_search_family_bt_top = 2131689732;

    public static int ic_search_family_icon = 2131689733;

    public static int ic_search_quanyi_1 = 2131689734;

    public static int ic_search_quanyi_2 = 2131689735;

    public static int ic_search_quanyi_3 = 2131689736;

    public static int ic_search_quanyi_4 = 2131689737;

    public static int ic_search_quanyi_5 = 2131689738;

    public static int ic_search_quanyi_bg = 2131689739;

    public static int ic_sex_choose_boy_choose = 2131689741;

    public static int ic_sex_choose_boy_unchoose = 2131689742;

    public static int ic_sex_choose_girl_choose = 2131689743;

    public static int ic_sex_choose_girl_unchoose = 2131689744;

    public static int ic_share_circle = 2131689746;

    public static int ic_share_copy = 2131689747;

    public static int ic_share_save = 2131689748;

    public static int ic_share_wx = 2131689749;

    public static int ic_splash_bg = 2131689750;

    public static int ic_splash_logo = 2131689751;

    public static int ic_splash_sologon = 2131689752;

    public static int ic_square_location = 2131689753;

    public static int ic_square_topic = 2131689754;

    public static int ic_task_active_done = 2131689755;

    public static int ic_task_choose_bg = 2131689756;

    public static int ic_task_gift_100 = 2131689757;

    public static int ic_task_gift_200 = 2131689758;

    public static int ic_task_gift_60 = 2131689759;

    public static int ic_task_huoyu_bg = 2131689760;

    public static int ic_task_huoyuezhi = 2131689761;

    public static int ic_teenager_bg = 2131689762;

    public static int ic_teenager_icon = 2131689763;

    public static int ic_user_card_gift = 2131689764;

    public static int ic_user_card_location = 2131689765;

    public static int ic_user_card_more = 2131689766;

    public static int ic_xindongzhi_jinbi = 2131689769;

    public static int ic_xindongzhi_yinbi = 2131689770;

    public static int icon_activity_announcement = 2131689771;

    public static int icon_chat_gift = 2131689772;

    public static int icon_chat_input_keyboard = 2131689773;

    public static int icon_chat_input_voice = 2131689774;

    public static int icon_club_create_chat = 2131689775;

    public static int icon_club_private_msg = 2131689776;

    public static int icon_club_to_play = 2131689777;

    public static int icon_club_user_online = 2131689778;

    public static int icon_club_v0 = 2131689779;

    public static int icon_coin = 2131689780;

    public static int icon_comment_reply = 2131689781;

    public static int icon_create_club_game = 2131689782;

    public static int icon_create_club_sing = 2131689783;

    public static int icon_create_top_tv = 2131689784;

    public static int icon_default_avatar = 2131689785;

    public static int icon_duke_value1 = 2131689798;

    public static int icon_duke_value10 = 2131689799;

    public static int icon_duke_value2 = 2131689800;

    public static int icon_duke_value3 = 2131689801;

    public static int icon_duke_value4 = 2131689802;

    public static int icon_duke_value5 = 2131689803;

    public static int icon_duke_value6 = 2131689804;

    public static int icon_duke_value7 = 2131689805;

    public static int icon_duke_value8 = 2131689806;

    public static int icon_duke_value9 = 2131689807;

    public static int icon_edit_club_name = 2131689808;

    public static int icon_focus = 2131689809;

    public static int icon_follow_user_btn = 2131689810;

    public static int icon_home_hot = 2131689811;

    public static int icon_home_jiazu = 2131689812;

    public static int icon_home_peiban = 2131689813;

    public static int icon_home_rank = 2131689814;

    public static int icon_home_search = 2131689815;

    public static int icon_home_tab_indicator = 2131689816;

    public static int icon_home_type_indictor = 2131689817;

    public static int icon_home_user = 2131689818;

    public static int icon_home_xingqu = 2131689819;

    public static int icon_home_youxi = 2131689820;

    public static int icon_important_notice = 2131689821;

    public static int icon_invite_set = 2131689822;

    public static int icon_jiesuan_alipay = 2131689823;

    public static int icon_jiesuan_bank = 2131689824;

    public static int icon_memberid_liang = 2131689825;

    public static int icon_mine_jiazu = 2131689826;

    public static int icon_mine_room = 2131689827;

    public static int icon_music_default = 2131689828;

    public static int icon_music_manager = 2131689829;

    public static int icon_music_more_action = 2131689830;

    public static int icon_music_popup_delete = 2131689831;

    public static int icon_music_popup_edit = 2131689832;

    public static int icon_music_popup_gone = 2131689833;

    public static int icon_national_security = 2131689834;

    public static int icon_pk_loser = 2131689835;

    public static int icon_pk_top_tv = 2131689836;

    public static int icon_pk_win = 2131689837;

    public static int icon_pk_winner = 2131689838;

    public static int icon_platform_announcement = 2131689839;

    public static int icon_rank_p_1 = 2131689840;

    public static int icon_rank_p_2 = 2131689841;

    public static int icon_rank_p_3 = 2131689842;

    public static int icon_remove = 2131689843;

    public static int icon_review_notice = 2131689844;

    public static int icon_send_image = 2131689845;

    public static int icon_setting_inv_friend = 2131689846;

    public static int icon_setting_myclub = 2131689847;

    public static int icon_setting_set = 2131689848;

    public static int icon_settting_prop = 2131689849;

    public static int icon_small_pk = 2131689850;

    public static int icon_splash_bottom = 2131689851;

    public static int icon_system_notification = 2131689852;

    public static int icon_tencent_ic = 2131689853;

    public static int icon_tv_splash = 2131689854;

    public static int icon_user_add_invite = 2131689855;

    public static int icon_user_benefits_left = 2131689856;

    public static int icon_user_benefits_right = 2131689857;

    public static int icon_user_chat_more = 2131689858;

    public static int icon_user_detail_admin = 2131689859;

    public static int icon_user_detail_back = 2131689860;

    public static int icon_user_detail_invite = 2131689861;

    public static int icon_user_detail_report = 2131689862;

    public static int icon_user_info_more = 2131689863;

    public static int icon_user_limit_invite = 2131689864;

    public static int icon_verify_tencent = 2131689865;

    public static int icon_voice_content = 2131689866;

    public static int icon_wallet_right_bean = 2131689867;

    public static int icon_wallet_right_coin = 2131689868;

    public static int icon_wallet_right_diamond = 2131689869;

    public static int identity_bottom_bg = 2131689870;

    public static int identity_level_bg = 2131689871;

    public static int img = 2131689872;

    public static int img_1 = 2131689873;

    public static int iv_game_action = 2131689874;

    public static int login_logo = 2131689877;

    public static int login_slogn = 2131689878;

    public static int mine_arrow_right = 2131689881;

    public static int nav_icon_club = 2131689882;

    public static int nav_icon_home = 2131689883;

    public static int nav_icon_home_p = 2131689884;

    public static int nav_icon_liaotian = 2131689885;

    public static int nav_icon_liaotian_p = 2131689886;

    public static int nav_icon_square = 2131689887;

    public static int nav_icon_wode = 2131689888;

    public static int nav_mine_selected = 2131689889;

    public static int nav_select_square = 2131689890;

    public static int pay_wx_logo = 2131689903;

    public static int pay_zfb_logo = 2131689904;

    public static int ps_ic_placeholder = 2131689905;

    public static int rank_loading = 2131689906;

    public static int right_identity = 2131689907;

    public static int right_user = 2131689908;

    public static int set_close_mic = 2131689909;

    public static int set_down_mic = 2131689910;

    public static int set_user_admin = 2131689911;

    public static int set_user_black = 2131689912;

    public static int sort_down_icon = 2131689914;

    public static int sort_up_icon = 2131689915;

    public static int square_comment = 2131689916;

    public static int square_like = 2131689917;

    public static int square_send_story = 2131689918;

    public static int square_unlike = 2131689919;

    public static int story_detail_more = 2131689920;

    public static int tv_share_text_btm = 2131689921;

    public static int tv_share_text_top = 2131689922;

    public static int zhuanshu_icon = 2131689931;

    public static int icon_db_1 = 2131689932;

    public static int icon_db_2 = 2131689933;

    public static int icon_db_3 = 2131689934;

    public static int icon_db_4 = 2131689935;

    public static int icon_db_5 = 2131689936;

    public static int icon_db_6 = 2131689937;

    public static int icon_db_7 = 2131689938;

    public static int icon_db_8 = 2131689939;
  }

  public static final class raw {
    private raw() {}

    public static int fivechesse_playchees = 2131820544;
  }

  public static final class string {
    private string() {}

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886109;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886110;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886111;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886112;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886113;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886114;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886115;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886116;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886117;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886118;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886119;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886120;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886121;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886122;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886123;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886124;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886125;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886126;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886127;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886128;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886129;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886130;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886131;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886132;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886133;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886134;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886135;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886136;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886137;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886138;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886139;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886140;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886141;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886142;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886143;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886144;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886145;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886146;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886147;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886148;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886149;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886150;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886151;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886152;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886153;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886154;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886155;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886156;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886157;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886158;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886159;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886160;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886161;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886162;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886163;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886164;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886165;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886166;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886167;

    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886168;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886169;

    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886170;

    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886171;

    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886172;

    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886173;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131886174;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886175;

    public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886176;

    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886177;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886178;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886179;

    public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886180;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886181;

    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886182;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886183;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886184;

    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886185;

    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886186;

    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886187;

    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886188;

    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886189;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886190;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886191;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886192;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886193;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886194;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886195;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886196;

    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886197;

    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886198;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886199;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886200;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886201;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886202;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886203;

    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886204;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886205;

    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886206;

    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886207;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886208;

    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886209;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886210;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886211;

    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886212;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886213;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886214;

    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886215;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886216;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886217;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886218;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131886219;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886220;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886221;

    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886222;

    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886223;

    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886224;

    public static int app_name = 2131886227;

    public static int card_number = 2131886282;

    public static int is_need_show_crystal = 2131886348;

    public static int is_need_show_update = 2131886349;

    public static int system_agreement = 2131886512;

    public static int system_club_notity = 2131886513;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_Xiahuo = 2131951739;

    public static int ButtonTheme = 2131951909;

    public static int CircleAppearance = 2131951913;

    public static int Theme_Xiahuo = 2131952266;

    public static int Theme_Xiahuo_Club = 2131952267;

    public static int WxLoginTheme = 2131952758;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] GradientTextView = new int[] {
      2130969110, 2130969111, 2130969112, 2130969113, 
      2130969114, 2130969115, 2130969116, 2130969117, 
      2130969118, 2130969119, 2130969120, 2130969121, 
      2130969122
    };

    public static int GradientTextView_gradient_angle = 0;

    public static int GradientTextView_gradient_centerColor = 1;

    public static int GradientTextView_gradient_endColor = 2;

    public static int GradientTextView_gradient_rtl_angle = 3;

    public static int GradientTextView_gradient_startColor = 4;

    public static int GradientTextView_gradient_stroke_angle = 5;

    public static int GradientTextView_gradient_stroke_centerColor = 6;

    public static int GradientTextView_gradient_stroke_endColor = 7;

    public static int GradientTextView_gradient_stroke_join = 8;

    public static int GradientTextView_gradient_stroke_rtl_angle = 9;

    public static int GradientTextView_gradient_stroke_startColor = 10;

    public static int GradientTextView_gradient_stroke_strokeWidth = 11;

    public static int GradientTextView_gradient_stroke_textColor = 12;

    public static int[] PerfectTextView = new int[] {
      2130969487, 2130969488, 2130969489, 2130969490, 
      2130969491, 2130969492, 2130969493, 2130969494, 
      2130969495, 2130969496, 2130969497, 2130969498, 
      2130969499, 2130969500, 2130969501, 2130969502, 
      2130969503, 2130969504, 2130969505, 2130969506, 
      2130969507, 2130969508, 2130969509
    };

    public static int PerfectTextView_perfect_drawableBottom_height = 0;

    public static int PerfectTextView_perfect_drawableBottom_padding = 1;

    public static int PerfectTextView_perfect_drawableBottom_width = 2;

    public static int PerfectTextView_perfect_drawableEnd_height = 3;

    public static int PerfectTextView_perfect_drawableEnd_padding = 4;

    public static int PerfectTextView_perfect_drawableEnd_width = 5;

    public static int PerfectTextView_perfect_drawableLeft_height = 6;

    public static int PerfectTextView_perfect_drawableLeft_padding = 7;

    public static int PerfectTextView_perfect_drawableLeft_width = 8;

    public static int PerfectTextView_perfect_drawableRight_height = 9;

    public static int PerfectTextView_perfect_drawableRight_padding = 10;

    public static int PerfectTextView_perfect_drawableRight_width = 11;

    public static int PerfectTextView_perfect_drawableStart_height = 12;

    public static int PerfectTextView_perfect_drawableStart_padding = 13;

    public static int PerfectTextView_perfect_drawableStart_width = 14;

    public static int PerfectTextView_perfect_drawableTop_height = 15;

    public static int PerfectTextView_perfect_drawableTop_padding = 16;

    public static int PerfectTextView_perfect_drawableTop_width = 17;

    public static int PerfectTextView_perfect_has_touch_action = 18;

    public static int PerfectTextView_perfect_selected_hint = 19;

    public static int PerfectTextView_perfect_selected_text = 20;

    public static int PerfectTextView_perfect_text_background = 21;

    public static int PerfectTextView_perfect_text_background_scope = 22;

    public static int[] VerificationCodeView = new int[] {
      2130969528, 2130969529, 2130969530, 2130969531, 
      2130969532, 2130969533, 2130969534, 2130969535, 
      2130969536
    };

    public static int VerificationCodeView_pwd_et_bg_focus = 0;

    public static int VerificationCodeView_pwd_et_bg_normal = 1;

    public static int VerificationCodeView_pwd_et_divider_drawable = 2;

    public static int VerificationCodeView_pwd_et_number = 3;

    public static int VerificationCodeView_pwd_et_pwd = 4;

    public static int VerificationCodeView_pwd_et_pwd_radius = 5;

    public static int VerificationCodeView_pwd_et_text_color = 6;

    public static int VerificationCodeView_pwd_et_text_size = 7;

    public static int VerificationCodeView_pwd_et_width = 8;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int network_security_config = 2132082691;
  }
}
