package com.base;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f060028;

    public static int btn_enable_colors = 0x7f060033;

    public static int btn_select_colors = 0x7f060034;

    public static int color_app_theme = 0x7f060042;

    public static int color_text_default = 0x7f060045;

    public static int color_text_title_white = 0x7f060046;

    public static int white = 0x7f06036c;

    private color() {}
  }

  public static final class dimen {
    public static int content_space = 0x7f07005d;

    public static int content_space_huge = 0x7f07005e;

    public static int content_space_large = 0x7f07005f;

    public static int content_space_small = 0x7f070060;

    public static int status_bar_height = 0x7f07031c;

    public static int textsize = 0x7f07031d;

    public static int textsize_huge = 0x7f07031e;

    public static int textsize_large = 0x7f07031f;

    public static int textsize_medium = 0x7f070320;

    public static int textsize_small = 0x7f070321;

    public static int textsize_smallsmall = 0x7f070322;

    private dimen() {}
  }

  public static final class drawable {
    public static int enable_btn_bg = 0x7f08012b;

    public static int enable_btn_club_bg = 0x7f08012c;

    public static int enable_voice_btn_bg = 0x7f08012d;

    public static int ic_add_pic = 0x7f080131;

    public static int ic_close = 0x7f080141;

    public static int ic_emotion_add = 0x7f08014d;

    public static int ic_emotion_add_drak = 0x7f08014e;

    public static int ic_mall_add_recharge = 0x7f08016f;

    public static int ic_placeholder_image = 0x7f080174;

    public static int ic_sex_boy = 0x7f080190;

    public static int ic_sex_girl = 0x7f080192;

    public static int selected_btn_bg = 0x7f080221;

    public static int selected_club_btn_bg = 0x7f080222;

    public static int selector_btn_bg_isselect = 0x7f080228;

    public static int selector_toolbar_send_bg = 0x7f080253;

    public static int shape_activity_bg = 0x7f080255;

    public static int shape_btn_disable = 0x7f080259;

    public static int shape_btn_enable = 0x7f08025a;

    public static int shape_btn_enable_bottom = 0x7f08025b;

    public static int shape_btn_enable_bottom_10 = 0x7f08025c;

    public static int shape_btn_white = 0x7f08025e;

    public static int shape_btn_white_round = 0x7f08025f;

    public static int shape_card_bottom = 0x7f08026b;

    public static int shape_card_bottom_20 = 0x7f08026c;

    public static int shape_emtion_bg = 0x7f08027d;

    public static int shape_emtion_bg_dark = 0x7f08027e;

    public static int shape_et_bg = 0x7f08027f;

    public static int shape_et_bg_light = 0x7f080280;

    public static int shape_search_family_bg = 0x7f0802bb;

    public static int shape_tags_bg = 0x7f0802c0;

    public static int shape_toolbar_send_bg_disenable = 0x7f0802cb;

    public static int shape_white_top_30 = 0x7f0802e0;

    public static int toolbar_back = 0x7f0802e4;

    private drawable() {}
  }

  public static final class font {
    public static int dingtalk_jinbuti_regular = 0x7f090000;

    public static int ysbth = 0x7f090001;

    private font() {}
  }

  public static final class id {
    public static int btn_ok = 0x7f0a00ab;

    public static int card_hera_img = 0x7f0a00b2;

    public static int hear_rv = 0x7f0a0234;

    public static int hera_apply = 0x7f0a0235;

    public static int hera_end_time = 0x7f0a0236;

    public static int hera_name = 0x7f0a0237;

    public static int hera_time = 0x7f0a0238;

    public static int ivIcon = 0x7f0a02f5;

    public static int loadingTips = 0x7f0a03fe;

    public static int progressBar = 0x7f0a04c5;

    public static int title_tv = 0x7f0a05b7;

    public static int toolbarIvBack = 0x7f0a05b9;

    public static int toolbarRightTv = 0x7f0a05ba;

    public static int toolbarRightTvWithbg = 0x7f0a05bb;

    public static int toolbarTitle = 0x7f0a05bc;

    public static int tvHint = 0x7f0a0659;

    private id() {}
  }

  public static final class layout {
    public static int dialog_club_activity_notice = 0x7f0d00c3;

    public static int dialog_progress = 0x7f0d00ea;

    public static int include_toolbar = 0x7f0d0133;

    public static int include_toolbar_no_padingtop = 0x7f0d0134;

    public static int include_toolbar_white = 0x7f0d0135;

    public static int item_active_notice = 0x7f0d0136;

    public static int layout_empty_rv = 0x7f0d01b2;

    public static int recycleview_empty = 0x7f0d0203;

    private layout() {}
  }

  public static final class mipmap {
    public static int default_boy_page = 0x7f0f005e;

    public static int default_gril_page = 0x7f0f0060;

    public static int ic_badge_wear = 0x7f0f006d;

    public static int ic_five_black_stone = 0x7f0f008e;

    public static int ic_five_white_stone = 0x7f0f0092;

    public static int ic_home_kaifangjian = 0x7f0f00b8;

    public static int ic_launcher = 0x7f0f00d9;

    public static int ic_placeholder = 0x7f0f00e6;

    public static int ic_rv_empty = 0x7f0f00fe;

    public static int ic_rv_empty_club = 0x7f0f00ff;

    public static int ic_schedule_diamond = 0x7f0f0102;

    public static int ic_sex_boy = 0x7f0f010c;

    public static int ic_sex_girl = 0x7f0f0111;

    public static int ic_wallet_xiabi = 0x7f0f0127;

    public static int ic_wallet_xiadou = 0x7f0f0128;

    public static int icon_default_avatar_boy = 0x7f0f013a;

    public static int icon_default_avatar_girl = 0x7f0f013b;

    public static int icon_duke_tv_1 = 0x7f0f013c;

    public static int icon_duke_tv_10 = 0x7f0f013d;

    public static int icon_duke_tv_2 = 0x7f0f013e;

    public static int icon_duke_tv_3 = 0x7f0f013f;

    public static int icon_duke_tv_4 = 0x7f0f0140;

    public static int icon_duke_tv_5 = 0x7f0f0141;

    public static int icon_duke_tv_6 = 0x7f0f0142;

    public static int icon_duke_tv_7 = 0x7f0f0143;

    public static int icon_duke_tv_8 = 0x7f0f0144;

    public static int icon_duke_tv_9 = 0x7f0f0145;

    public static int level_top_bg = 0x7f0f0194;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f120093;

    public static int contentDes = 0x7f1200e4;

    public static int rv_empty_message = 0x7f1201a1;

    private string() {}
  }

  public static final class style {
    public static int AlertDialog = 0x7f130000;

    public static int ButtonSelectTheme = 0x7f130124;

    public static int ButtonTheme = 0x7f130125;

    public static int CircleStyle = 0x7f13012a;

    public static int ClubAlertDialog = 0x7f13012b;

    public static int ClubButtonSelectTheme = 0x7f13012c;

    public static int ClubButtonTheme = 0x7f13012d;

    public static int ClubDialogButtonTheme = 0x7f13012e;

    public static int DialogButtonTheme = 0x7f13012f;

    public static int FontTabItemText = 0x7f130130;

    public static int LoadingAlertDialog = 0x7f130131;

    public static int MyFragmentDialog = 0x7f130146;

    public static int RoundedStyle = 0x7f130156;

    public static int RoundedStyle15 = 0x7f130157;

    public static int RoundedStyle5 = 0x7f130158;

    public static int RoundedTopStyle = 0x7f130159;

    public static int RoundedTopStyle10 = 0x7f13015a;

    public static int TabItemText = 0x7f1301aa;

    public static int TexTViewStyle = 0x7f1301ab;

    public static int splashTheme = 0x7f13047d;

    private style() {}
  }

  public static final class xml {
    public static int filepath = 0x7f150002;

    public static int network_security_config = 0x7f150003;

    private xml() {}
  }
}
