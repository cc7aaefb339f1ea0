package com.pelbemex.app;

/**
 * Holds one int constant per id name, each a compile-time constant of the form 0x7f0aNNNN. The
 * values are unique and in alphabetical order by name, rising by exactly one per field, so equal
 * values never mean two names share an id. Because every field is a static final int with a
 * constant initializer, Java copies its value into each class that reads it at compile time.
 * Changing a value here therefore has no effect on already compiled callers until they are
 * compiled again against this class, and a mismatch makes lookups land on the wrong id or on none.
 */
public final class R$id {
  /**
   * First value of the run, 0x7f0a02e3. Every later field adds one, so position in the list and
   * value are tied: inserting a name in the middle shifts every value after it. All values stay
   * below 0x7fffffff, so they are positive as Java ints and never collide with negative sentinel
   * values a caller might use.
   */
  public static final int ad_in_progress_label = 0x7f0a02e3;

  public static final int ad_label = 0x7f0a02e4;

  public static final int ad_skip_button = 0x7f0a02e5;

  public static final int ad_skip_text = 0x7f0a02e6;

  public static final int ad_small_id = 0x7f0a02e7;

  public static final int ad_time = 0x7f0a02e8;

  /**
   * Short, general names such as add, all, auto, bottom and baseline are ids like any other here.
   * A name alone says nothing about which screen uses it. Code comparing against these must use
   * the field, not the literal, so it stays right when values shift.
   */
  public static final int add = 0x7f0a02e9;

  public static final int adjust_height = 0x7f0a02ea;

  public static final int adjust_width = 0x7f0a02eb;

  /**
   * advert_cancel and advert_cancle are separate fields with different values, 0x7f0a02ec and
   * 0x7f0a02ed. A lookup or comparison using one never matches an element tagged with the other.
   * Code touching either must keep to the exact spelling it was written against.
   */
  public static final int advert_cancel = 0x7f0a02ec;

  public static final int advert_cancle = 0x7f0a02ed;

  public static final int advert_iv = 0x7f0a02ee;

  public static final int ae_coin_balance_tv = 0x7f0a02ef;

  public static final int ae_coin_container = 0x7f0a02f0;

  public static final int ae_diamond_container = 0x7f0a02f1;

  public static final int ae_exchange_btn = 0x7f0a02f2;

  public static final int ae_exchange_container = 0x7f0a02f3;

  public static final int ae_exchange_tips_tv = 0x7f0a02f4;

  /**
   * Names in camelCase and in snake_case live side by side, for example agRecordItemGiftGoldTv
   * next to ag_record_item_avatar_iv. Each spelling is its own field with its own value. Renaming
   * one to match the other style creates a different id rather than an alias.
   */
  public static final int agRecordItemGiftGoldTv = 0x7f0a02f5;

  public static final int agRecordItemGiftTimeTv = 0x7f0a02f6;

  public static final int ag_record_item_avatar_iv = 0x7f0a02f7;

  public static final int ag_record_item_gift_icon_iv = 0x7f0a02f8;

  public static final int ag_record_item_name_tv = 0x7f0a02f9;

  public static final int ag_record_item_root = 0x7f0a02fa;

  public static final int ag_record_item_ts_tv = 0x7f0a02fb;

  public static final int ag_theme_custom_confirm_btn = 0x7f0a02fc;

  public static final int ag_theme_custom_day_si = 0x7f0a02fd;

  public static final int ag_theme_custom_ib = 0x7f0a02fe;

  public static final int ag_theme_custom_preview_confirm_btn = 0x7f0a02ff;

  public static final int ag_theme_custom_preview_ib = 0x7f0a0300;

  public static final int ag_theme_custom_preview_reselect_btn = 0x7f0a0301;

  public static final int ag_theme_custom_space_vi = 0x7f0a0302;

  public static final int ag_theme_custom_tips1_tv = 0x7f0a0303;

  public static final int ag_theme_custom_tips2_tv = 0x7f0a0304;

  public static final int agc_item_game_area_iv = 0x7f0a0305;

  public static final int agc_item_game_bg_iv = 0x7f0a0306;

  public static final int agc_item_game_hot_lav = 0x7f0a0307;

  public static final int agc_item_game_level_tv = 0x7f0a0308;

  public static final int agc_item_game_name_tv = 0x7f0a0309;

  public static final int agc_item_game_root_container = 0x7f0a030a;

  public static final int agc_item_game_users_ll = 0x7f0a030b;

  public static final int agc_item_group_area_iv = 0x7f0a030c;

  public static final int agc_item_group_icon_iv = 0x7f0a030d;

  public static final int agc_item_group_join_tv = 0x7f0a030e;

  public static final int agc_item_group_name_tv = 0x7f0a030f;

  public static final int agc_item_group_notice_tv = 0x7f0a0310;

  public static final int agc_item_group_type_ll = 0x7f0a0311;

  public static final int agc_item_video_avatar_iv = 0x7f0a0312;

  public static final int agc_item_video_container = 0x7f0a0313;

  public static final int agc_item_video_descr_iv = 0x7f0a0314;

  public static final int agc_item_video_icon_iv = 0x7f0a0315;

  public static final int agc_item_video_name_tv = 0x7f0a0316;

  public static final int agc_item_video_shadow_vi = 0x7f0a0317;

  public static final int agc_item_video_type_iv = 0x7f0a0318;

  public static final int agc_item_video_users_fl = 0x7f0a0319;

  public static final int agentweb_webview_id = 0x7f0a031a;

  public static final int agtc_preview_bg_iv = 0x7f0a031b;

  public static final int agtc_preview_bottom_iv = 0x7f0a031c;

  public static final int agtc_preview_top_iv = 0x7f0a031d;

  public static final int aivRelationshipInviteSearch = 0x7f0a031e;

  public static final int alertTitle = 0x7f0a031f;

  public static final int aligned = 0x7f0a0320;

  public static final int all = 0x7f0a0321;

  public static final int allStates = 0x7f0a0322;

  public static final int already_sign_container = 0x7f0a0323;

  public static final int always = 0x7f0a0324;

  public static final int anBgFL = 0x7f0a0325;

  public static final int an_bg_iv = 0x7f0a0326;

  public static final int anim_mp4 = 0x7f0a0327;

  public static final int anim_svga = 0x7f0a0328;

  public static final int animateToEnd = 0x7f0a0329;

  public static final int animateToStart = 0x7f0a032a;

  public static final int antiClockwise = 0x7f0a032b;

  public static final int anticipate = 0x7f0a032c;

  public static final int apcnRoot = 0x7f0a032d;

  public static final int appMineTitle = 0x7f0a032e;

  public static final int appSetClearCacheSiv = 0x7f0a032f;

  public static final int appSetOtherSiv = 0x7f0a0330;

  public static final int appTestNet = 0x7f0a0331;

  public static final int app_video_brightness = 0x7f0a0332;

  public static final int app_video_brightness_box = 0x7f0a0333;

  public static final int app_video_brightness_icon = 0x7f0a0334;

  public static final int applyFriendRoot = 0x7f0a0335;

  public static final int applyListRv = 0x7f0a0336;

  public static final int arc = 0x7f0a0337;

  public static final int arrow = 0x7f0a0338;

  public static final int arrow_icon = 0x7f0a0339;

  public static final int asConfigured = 0x7f0a033a;

  public static final int async = 0x7f0a033b;

  public static final int audio_list_view = 0x7f0a033c;

  public static final int auto = 0x7f0a033d;

  public static final int autoComplete = 0x7f0a033e;

  public static final int autoCompleteToEnd = 0x7f0a033f;

  public static final int autoCompleteToStart = 0x7f0a0340;

  public static final int auto_item_content = 0x7f0a0341;

  public static final int auto_scroller_img = 0x7f0a0342;

  public static final int auto_scroller_text_coin = 0x7f0a0343;

  public static final int auto_scroller_text_name = 0x7f0a0344;

  public static final int auto_withdraw_icon_id = 0x7f0a0345;

  public static final int auto_withdraw_label_id = 0x7f0a0346;

  public static final int auto_withdraw_value_id = 0x7f0a0347;

  public static final int automatic = 0x7f0a0348;

  public static final int avatar = 0x7f0a0349;

  public static final int avatarBgIv = 0x7f0a034a;

  public static final int avatarIv = 0x7f0a034b;

  public static final int avatar_space = 0x7f0a034c;

  public static final int award = 0x7f0a034d;

  public static final int award_collect = 0x7f0a034e;

  public static final int award_collect_bg = 0x7f0a034f;

  public static final int back = 0x7f0a0350;

  public static final int back_tiny = 0x7f0a0351;

  public static final int background_image_view = 0x7f0a0352;

  public static final int background_place_holder_image_view = 0x7f0a0353;

  public static final int bag = 0x7f0a0354;

  public static final int bagRecordTopIv = 0x7f0a0355;

  public static final int bag_container = 0x7f0a0356;

  public static final int bag_line = 0x7f0a0357;

  public static final int balance_vp = 0x7f0a0358;

  public static final int ban_item_img = 0x7f0a0359;

  public static final int ban_item_text = 0x7f0a035a;

  public static final int ban_layout_cancel = 0x7f0a035b;

  public static final int ban_layout_confirm = 0x7f0a035c;

  public static final int ban_layout_divider = 0x7f0a035d;

  public static final int ban_layout_rv = 0x7f0a035e;

  public static final int ban_layout_title = 0x7f0a035f;

  public static final int banner = 0x7f0a0360;

  public static final int banner_container = 0x7f0a0361;

  public static final int banner_icon_rv = 0x7f0a0362;

  public static final int banner_item_iv = 0x7f0a0363;

  public static final int barrier = 0x7f0a0364;

  public static final int baseGameContainer = 0x7f0a0365;

  public static final int baseGameEffect = 0x7f0a0366;

  public static final int baseGameResult = 0x7f0a0367;

  public static final int baseTopBar = 0x7f0a0368;

  public static final int baseWebContainer = 0x7f0a0369;

  public static final int baseWebProgressBar = 0x7f0a036a;

  public static final int baseWebProgressContainer = 0x7f0a036b;

  public static final int baseWebRoot = 0x7f0a036c;

  public static final int base_popup_content_root = 0x7f0a036d;

  public static final int baseline = 0x7f0a036e;

  /**
   * bcvGiftLayoutSendName and bcv_gift_layout_avatar_send_iv share a prefix but are unrelated
   * values, 0x7f0a036f and 0x7f0a0380. Grouping by prefix is naming only; nothing in this class
   * links fields that look alike.
   */
  public static final int bcvGiftLayoutSendName = 0x7f0a036f;

  public static final int bcvGiftLayoutToName = 0x7f0a0370;

  public static final int bcvMagicBoxLayoutGoIv = 0x7f0a0371;

  public static final int bcvMagicBoxLayoutTimeIv = 0x7f0a0372;

  public static final int bcv_big_bonus_layout_avatar_container = 0x7f0a0373;

  public static final int bcv_big_bonus_layout_avatar_iv = 0x7f0a0374;

  public static final int bcv_big_bonus_layout_avatar_shadow_iv = 0x7f0a0375;

  public static final int bcv_big_bonus_layout_bg_siv = 0x7f0a0376;

  public static final int bcv_big_bonus_layout_bomb_game_iv = 0x7f0a0377;

  public static final int bcv_big_bonus_layout_click_vi = 0x7f0a0378;

  public static final int bcv_big_bonus_layout_coin_iv = 0x7f0a0379;

  public static final int bcv_big_bonus_layout_coin_tv = 0x7f0a037a;

  public static final int bcv_big_bonus_layout_container = 0x7f0a037b;

  public static final int bcv_big_bonus_layout_lucky_iv = 0x7f0a037c;

  public static final int bcv_big_bonus_layout_win_container = 0x7f0a037d;

  public static final int bcv_big_bonus_layout_win_iv = 0x7f0a037e;

  public static final int bcv_gift_layout_avatar_container = 0x7f0a037f;

  public static final int bcv_gift_layout_avatar_send_iv = 0x7f0a0380;

  public static final int bcv_gift_layout_avatar_send_shadow_iv = 0x7f0a0381;

  public static final int bcv_gift_layout_avatar_to_iv = 0x7f0a0382;

  public static final int bcv_gift_layout_avatar_to_shadow_iv = 0x7f0a0383;

  public static final int bcv_gift_layout_bg_siv = 0x7f0a0384;

  public static final int bcv_gift_layout_click_vi = 0x7f0a0385;

  public static final int bcv_gift_layout_container = 0x7f0a0386;

  public static final int bcv_gift_layout_gift_iv = 0x7f0a0387;

  public static final int bcv_gift_layout_num_container = 0x7f0a0388;

  public static final int bcv_gift_layout_num_iv = 0x7f0a0389;

  public static final int bcv_gift_layout_text_tv = 0x7f0a038a;

  public static final int bcv_gift_layout_to_avatar_container = 0x7f0a038b;

  public static final int bcv_magic_box_layout_bg_siv = 0x7f0a038c;

  public static final int bcv_magic_box_layout_click_vi = 0x7f0a038d;

  public static final int bcv_magic_box_layout_container = 0x7f0a038e;

  public static final int beginOnFirstDraw = 0x7f0a038f;

  public static final int beginning = 0x7f0a0390;

  public static final int below_section_mark = 0x7f0a0391;

  public static final int benefitsViewRoot = 0x7f0a0392;

  public static final int bestChoice = 0x7f0a0393;

  public static final int bevel = 0x7f0a0394;

  public static final int bg = 0x7f0a0395;

  public static final int bg_anim = 0x7f0a0396;

  public static final int bg_blind_box = 0x7f0a0397;

  public static final int bg_blind_box_rank = 0x7f0a0398;

  public static final int bg_btn = 0x7f0a0399;

  public static final int bg_collect_progress = 0x7f0a039a;

  public static final int bg_content = 0x7f0a039b;

  public static final int bg_dialog = 0x7f0a039c;

  public static final int bg_img = 0x7f0a039d;

  public static final int bg_item_run = 0x7f0a039e;

  public static final int bg_iv = 0x7f0a039f;

  public static final int bg_level = 0x7f0a03a0;

  public static final int bg_space = 0x7f0a03a1;

  public static final int bg_top = 0x7f0a03a2;

  public static final int bg_top_01 = 0x7f0a03a3;

  public static final int bg_top_02 = 0x7f0a03a4;

  public static final int bg_top_anim = 0x7f0a03a5;

  public static final int bg_user_blind_box_collect = 0x7f0a03a6;

  public static final int bg_user_blind_box_collect_anim = 0x7f0a03a7;

  public static final int bg_user_blind_box_level = 0x7f0a03a8;

  public static final int bg_value = 0x7f0a03a9;

  public static final int birthday_arrow = 0x7f0a03aa;

  public static final int birthday_container = 0x7f0a03ab;

  public static final int birthday_title = 0x7f0a03ac;

  public static final int birthday_value = 0x7f0a03ad;

  public static final int blind_box_bg = 0x7f0a03ae;

  public static final int blind_box_broadcast = 0x7f0a03af;

  public static final int blind_box_broadcast_container = 0x7f0a03b0;

  public static final int blind_box_click_container = 0x7f0a03b1;

  public static final int blind_box_collect_title = 0x7f0a03b2;

  public static final int blind_box_container = 0x7f0a03b3;

  public static final int blind_box_icon = 0x7f0a03b4;

  public static final int blind_box_icon_space = 0x7f0a03b5;

  public static final int blind_box_name = 0x7f0a03b6;

  public static final int blind_box_name_space = 0x7f0a03b7;

  public static final int blind_box_rank = 0x7f0a03b8;

  public static final int blind_box_rv = 0x7f0a03b9;

  public static final int blind_box_rv_space = 0x7f0a03ba;

  public static final int blind_box_show_container = 0x7f0a03bb;

  public static final int blind_box_svga = 0x7f0a03bc;

  public static final int blocking = 0x7f0a03bd;

  public static final int blurView = 0x7f0a03be;

  public static final int blurred_background_image_view = 0x7f0a03bf;

  public static final int bold = 0x7f0a03c0;

  public static final int bold_italic = 0x7f0a03c1;

  public static final int bomb_create_choose_container = 0x7f0a03c2;

  public static final int bomb_create_choose_ib = 0x7f0a03c3;

  public static final int bomb_create_choose_tv = 0x7f0a03c4;

  public static final int bomb_create_close_ib = 0x7f0a03c5;

  public static final int bomb_create_content_bg_iv = 0x7f0a03c6;

  public static final int bomb_create_content_container = 0x7f0a03c7;

  public static final int bomb_create_gold_rv = 0x7f0a03c8;

  public static final int bomb_create_gold_title_tv = 0x7f0a03c9;

  public static final int bomb_create_help_iv = 0x7f0a03ca;

  public static final int bomb_create_play_btn = 0x7f0a03cb;

  public static final int bomb_create_setting_iv = 0x7f0a03cc;

  public static final int bomb_create_title_tv = 0x7f0a03cd;

  public static final int bomb_game_close_container = 0x7f0a03ce;

  public static final int bomb_game_close_container_bg_iv = 0x7f0a03cf;

  public static final int bomb_game_close_container_ok_btn = 0x7f0a03d0;

  public static final int bomb_game_close_container_tips_tv = 0x7f0a03d1;

  public static final int bomb_game_close_cry_iv = 0x7f0a03d2;

  public static final int bomb_game_processing_bg_vi = 0x7f0a03d3;

  public static final int bomb_game_processing_content_container = 0x7f0a03d4;

  public static final int bomb_game_processing_content_game_bomb_iv = 0x7f0a03d5;

  public static final int bomb_game_processing_content_game_close_ib = 0x7f0a03d6;

  public static final int bomb_game_processing_content_game_light = 0x7f0a03d7;

  public static final int bomb_game_processing_content_game_player_tips_tv = 0x7f0a03d8;

  public static final int bomb_game_processing_content_game_shadow = 0x7f0a03d9;

  public static final int bomb_game_processing_content_game_shadow_light = 0x7f0a03da;

  /**
   * bomb_game_processing_content_game_shadow_light and ..._shadow_light1 differ only by the
   * trailing digit and hold 0x7f0a03da and 0x7f0a03db. They are distinct ids, and the digit
   * carries no ordering rule beyond the alphabetical one used for every field.
   */
  public static final int bomb_game_processing_content_game_shadow_light1 = 0x7f0a03db;

  public static final int bomb_game_processing_content_game_state_iv = 0x7f0a03dc;

  public static final int bomb_game_processing_content_game_view = 0x7f0a03dd;

  public static final int bomb_game_processing_content_help_ib = 0x7f0a03de;

  public static final int bomb_game_processing_content_min_ib = 0x7f0a03df;

  public static final int bomb_game_processing_content_users_bg_iv = 0x7f0a03e0;

  public static final int bomb_game_processing_content_users_coin_bg_iv = 0x7f0a03e1;

  public static final int bomb_game_processing_content_users_coin_prefix_iv = 0x7f0a03e2;

  public static final int bomb_game_processing_content_users_coin_tv = 0x7f0a03e3;

  public static final int bomb_game_processing_content_users_prefix_iv = 0x7f0a03e4;

  public static final int bomb_game_processing_content_users_size_tv = 0x7f0a03e5;

  public static final int bomb_game_processing_count_down_bg_vi = 0x7f0a03e6;

  public static final int bomb_game_processing_count_down_container = 0x7f0a03e7;

  public static final int bomb_game_processing_count_down_tv = 0x7f0a03e8;

  public static final int bomb_game_processing_out_avatar_border_vi = 0x7f0a03e9;

  public static final int bomb_game_processing_out_avatar_iv = 0x7f0a03ea;

  public static final int bomb_game_processing_out_bg_vi = 0x7f0a03eb;

  public static final int bomb_game_processing_out_bomb_siv = 0x7f0a03ec;

  public static final int bomb_game_processing_out_container = 0x7f0a03ed;

  public static final int bomb_game_processing_out_nickname_tv = 0x7f0a03ee;

  public static final int bomb_game_processing_out_shadow_iv = 0x7f0a03ef;

  public static final int bomb_game_processing_out_tips_tv = 0x7f0a03f0;

  public static final int bomb_game_win_avatar_bg_iv = 0x7f0a03f1;

  public static final int bomb_game_win_avatar_iv = 0x7f0a03f2;

  public static final int bomb_game_win_bg_vi = 0x7f0a03f3;

  public static final int bomb_game_win_body_container = 0x7f0a03f4;

  public static final int bomb_game_win_bottom_divider_iv = 0x7f0a03f5;

  public static final int bomb_game_win_close_iv = 0x7f0a03f6;

  public static final int bomb_game_win_coin_iv = 0x7f0a03f7;

  public static final int bomb_game_win_coin_tv = 0x7f0a03f8;

  public static final int bomb_game_win_container = 0x7f0a03f9;

  public static final int bomb_game_win_img_iv = 0x7f0a03fa;

  public static final int bomb_game_win_nickname_tv = 0x7f0a03fb;

  public static final int bomb_game_win_top_divider_iv = 0x7f0a03fc;

  public static final int bomb_help_bg_vi = 0x7f0a03fd;

  public static final int bomb_help_content_tv = 0x7f0a03fe;

  public static final int bomb_help_divider_vi = 0x7f0a03ff;

  public static final int bomb_help_ok_btn = 0x7f0a0400;

  public static final int bomb_help_title_tv = 0x7f0a0401;

  public static final int bottom = 0x7f0a0402;

  public static final int bottomDivider = 0x7f0a0403;

  public static final int bottomDivider2 = 0x7f0a0404;

  public static final int bottomLine = 0x7f0a0405;

  public static final int bottomRelationshipSwitch = 0x7f0a0406;

  public static final int bottomSheetDownLVNew = 0x7f0a0407;

  public static final int bottomSheetDownSvga = 0x7f0a0408;

  public static final int bottomSheetGiftFireLVNew = 0x7f0a0409;

  public static final int bottomSheetGiftFireSvga = 0x7f0a040a;

  public static final int bottomSheetGiftHitLVNew = 0x7f0a040b;

  public static final int bottomSheetGiftHitSvga = 0x7f0a040c;

  public static final int bottomSheetGiftLLContainer = 0x7f0a040d;

  public static final int bottomSheetGiftLLContainerSvga = 0x7f0a040e;

  public static final int bottomSheetGroupInfoSettingCL = 0x7f0a040f;

  public static final int bottomSheetGroupInfoSettingIv = 0x7f0a0410;

  /**
   * bottomSheetGroupUserInfoAtTv and bottom_sheet_group_user_info_at_ib are different fields,
   * values 0x7f0a0411 and 0x7f0a0448. Code for the same sheet may need either, and they are not
   * interchangeable.
   */
  public static final int bottomSheetGroupUserInfoAtTv = 0x7f0a0411;

  public static final int bottomSheetGroupUserInfoChatIb = 0x7f0a0412;

  public static final int bottomSheetGroupUserInfoChatTv = 0x7f0a0413;

  public static final int bottomSheetGroupUserInfoCopyIb = 0x7f0a0414;

  public static final int bottomSheetGroupUserInfoCountryTv = 0x7f0a0415;

  public static final int bottomSheetGroupUserInfoDividerV2 = 0x7f0a0416;

  public static final int bottomSheetGroupUserInfoFollowIb = 0x7f0a0417;

  public static final int bottomSheetGroupUserInfoFollowIv = 0x7f0a0418;

  public static final int bottomSheetGroupUserInfoFollowLl = 0x7f0a0419;

  public static final int bottomSheetGroupUserInfoFollowTv = 0x7f0a041a;

  public static final int bottomSheetGroupUserInfoG = 0x7f0a041b;

  public static final int bottomSheetGroupUserInfoGiftIb = 0x7f0a041c;

  public static final int bottomSheetGroupUserInfoGiftTv = 0x7f0a041d;

  public static final int bottomSheetGroupUserInfoIdentity = 0x7f0a041e;

  public static final int bottomSheetGroupUserInfoMoreBt = 0x7f0a041f;

  public static final int bottomSheetGroupUserInfoProfileIb = 0x7f0a0420;

  public static final int bottomSheetGroupUserInfoProfileTv = 0x7f0a0421;

  public static final int bottomSheetGroupUserInfoRW = 0x7f0a0422;

  public static final int bottomSheetGroupUserSwitch = 0x7f0a0423;

  public static final int bottomSheetRoot = 0x7f0a0424;

  public static final int bottom_content = 0x7f0a0425;

  public static final int bottom_line = 0x7f0a0426;

  public static final int bottom_progressbar = 0x7f0a0427;

  public static final int bottom_sheet = 0x7f0a0428;

  public static final int bottom_sheet_gift_count_rv = 0x7f0a0429;

  public static final int bottom_sheet_gift_layout_item_gold_big_iv = 0x7f0a042a;

  public static final int bottom_sheet_gift_layout_item_gold_iv = 0x7f0a042b;

  public static final int bottom_sheet_gift_layout_item_gold_tv = 0x7f0a042c;

  public static final int bottom_sheet_gift_layout_item_image_iv = 0x7f0a042d;

  public static final int bottom_sheet_gift_layout_item_name_tv = 0x7f0a042e;

  public static final int bottom_sheet_gift_layout_send_tv = 0x7f0a042f;

  public static final int bottom_sheet_group_info_announce_edit_ib = 0x7f0a0430;

  public static final int bottom_sheet_group_info_announce_tips_tv = 0x7f0a0431;

  public static final int bottom_sheet_group_info_announce_tv = 0x7f0a0432;

  public static final int bottom_sheet_group_info_btn_container = 0x7f0a0433;

  public static final int bottom_sheet_group_info_btn_divider = 0x7f0a0434;

  public static final int bottom_sheet_group_info_close_ib = 0x7f0a0435;

  public static final int bottom_sheet_group_info_container = 0x7f0a0436;

  public static final int bottom_sheet_group_info_copy_ib = 0x7f0a0437;

  public static final int bottom_sheet_group_info_id_tv = 0x7f0a0438;

  public static final int bottom_sheet_group_info_level_progress_sb = 0x7f0a0439;

  public static final int bottom_sheet_group_info_level_score_tv = 0x7f0a043a;

  public static final int bottom_sheet_group_info_level_tips_tv = 0x7f0a043b;

  public static final int bottom_sheet_group_info_level_tv = 0x7f0a043c;

  public static final int bottom_sheet_group_info_logo_iv = 0x7f0a043d;

  public static final int bottom_sheet_group_info_medal_tips_tv = 0x7f0a043e;

  public static final int bottom_sheet_group_info_medals_ill = 0x7f0a043f;

  public static final int bottom_sheet_group_info_nickname_tv = 0x7f0a0440;

  public static final int bottom_sheet_group_info_setting_ib = 0x7f0a0441;

  public static final int bottom_sheet_group_info_title_tv = 0x7f0a0442;

  public static final int bottom_sheet_group_info_top_level_tv = 0x7f0a0443;

  public static final int bottom_sheet_group_info_warning_ib = 0x7f0a0444;

  public static final int bottom_sheet_group_invite_close_ib = 0x7f0a0445;

  public static final int bottom_sheet_group_recommend_title_tv = 0x7f0a0446;

  public static final int bottom_sheet_group_user_info_activity_icon = 0x7f0a0447;

  public static final int bottom_sheet_group_user_info_at_ib = 0x7f0a0448;

  public static final int bottom_sheet_group_user_info_avatar_border_iv = 0x7f0a0449;

  public static final int bottom_sheet_group_user_info_avatar_iv = 0x7f0a044a;

  public static final int bottom_sheet_group_user_info_ban_ib = 0x7f0a044b;

  public static final int bottom_sheet_group_user_info_ban_m_ib = 0x7f0a044c;

  public static final int bottom_sheet_group_user_info_bottom_divider_vi1 = 0x7f0a044d;

  public static final int bottom_sheet_group_user_info_container = 0x7f0a044e;

  public static final int bottom_sheet_group_user_info_country_iv = 0x7f0a044f;

  public static final int bottom_sheet_group_user_info_descr_tv = 0x7f0a0450;

  public static final int bottom_sheet_group_user_info_duid_base_ll = 0x7f0a0451;

  public static final int bottom_sheet_group_user_info_duid_tv = 0x7f0a0452;

  public static final int bottom_sheet_group_user_info_gender_iv = 0x7f0a0453;

  public static final int bottom_sheet_group_user_info_header_siv = 0x7f0a0454;

  public static final int bottom_sheet_group_user_info_identify_ifl = 0x7f0a0455;

  public static final int bottom_sheet_group_user_info_identify_ifl_new = 0x7f0a0456;

  public static final int bottom_sheet_group_user_info_kick_ib = 0x7f0a0457;

  public static final int bottom_sheet_group_user_info_mic_ib = 0x7f0a0458;

  public static final int bottom_sheet_group_user_info_nickname_ll = 0x7f0a0459;

  /**
   * Last value of the run, 0x7f0a045a. With the first at 0x7f0a02e3 that gives 0x45a - 0x2e3 + 1 =
   * 1114 - 739 + 1 = 376 fields, matching the count of declarations above. Any field added after
   * this one takes 0x7f0a045b. A gap or repeat in the sequence would mean the values no longer
   * follow the one-per-name rule.
   */
  public static final int bottom_sheet_group_user_info_nickname_tv = 0x7f0a045a;
}
