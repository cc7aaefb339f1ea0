package com.pelbemex.module.group;

/**
 * View resource IDs used by the group module.
 */
public final class GroupViewIds {
  /**
   * Every field given a value here is a compile-time constant, so javac copies the number into
   * each class that reads it. Changing a value without recompiling those readers leaves them
   * holding the old number. These fields also work as switch case labels, and because no two shown
   * values are equal, several of them can sit in one switch. A repeated value there would not
   * compile.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * Fields are listed in character-code order, with uppercase before lowercase, and the assigned
   * values rise in that same order. Backward follows BOTTOM_START because 'O' sorts before 'a',
   * and its value is one higher: 2131361794 then 2131361795.
   */
  public static final int Backward = 2131361795;

  public static final int BaseQuickAdapter_databinding_support = 2131361796;

  public static final int BaseQuickAdapter_dragging_support = 2131361797;

  public static final int BaseQuickAdapter_swiping_support = 2131361798;

  public static final int BaseQuickAdapter_viewholder_support = 2131361799;

  public static final int BsDiscount = 2131361800;

  public static final int BsDiscountMoney = 2131361801;

  public static final int BsMagicBoxBottom;

  public static final int BsMagicBoxBottomOpenCL;

  public static final int BsMagicBoxBottomOpenTop1BgIV;

  public static final int BsMagicBoxBottomOpenTop1ContributorTv;

  public static final int BsMagicBoxBottomOpenTop1NameTv;

  public static final int BsMagicBoxBottomOpenTop1UserIV;

  public static final int BsMagicBoxBottomOpenTop2ContributorTv;

  public static final int BsMagicBoxBottomOpenTop2NameTv;

  public static final int BsMagicBoxBottomOpenTop2UserIV;

  public static final int BsMagicBoxBottomOpenTop2headIV;

  public static final int BsMagicBoxBottomOpenTop3ContributorTv;

  public static final int BsMagicBoxBottomOpenTop3NameTv;

  public static final int BsMagicBoxBottomOpenTop3UserIV;

  public static final int BsMagicBoxBottomOpenTop3headIV;

  public static final int BsMagicBoxBottomRewardsCL;

  public static final int BsMagicBoxBottomRewardsTop1BgIV;

  public static final int BsMagicBoxBottomRewardsTop1IV;

  public static final int BsMagicBoxBottomRewardsTop1Tv;

  public static final int BsMagicBoxBottomRewardsTopBgIV;

  public static final int BsMagicBoxBottomRewardsTopIV;

  public static final int BsMagicBoxBottomRewardsTopRv;

  public static final int BsMagicBoxBottomRewardsTopTv;

  public static final int BsMagicBoxBottomTopCL;

  public static final int BsMagicBoxBottomTopTipLeftIv;

  public static final int BsMagicBoxBottomTopTipRightIv;

  public static final int BsMagicBoxBottomTopTipTv;

  public static final int BsMagicBoxCurBgVi;

  public static final int BsMagicBoxCurLeveTv;

  public static final int BsMagicBoxCurScore;

  public static final int BsMagicBoxCurScoreTotal;

  public static final int BsMagicBoxProgressPbVi;

  public static final int BsMagicBoxRuleBack;

  public static final int BsMagicBoxRuleBgVi;

  public static final int BsMagicBoxRuleTitleTv;

  public static final int BsMagicBoxRuleTv;

  public static final int BsMagicBoxRules;

  public static final int BsMagicBoxTop;

  public static final int BsMagicBoxTopBottom;

  public static final int BsMagicBoxTopBottomHS;

  public static final int BsMagicBoxTopBox;

  public static final int BsPayChooseBgVi = 2131361842;

  public static final int BsPayChooseIV = 2131361843;

  public static final int BsPayChooseMoney = 2131361844;

  public static final int BsPayChooseTitleTv = 2131361845;

  public static final int BsPayCoinIV = 2131361846;

  public static final int C = 2131361847;

  public static final int CE = 2131361848;

  /**
   * Values are not contiguous. CE is 2131361848 and ChasingDots is 2131361850, and no field here
   * holds 2131361849, so one ID cannot be derived from a neighbour by adding an offset.
   */
  public static final int ChasingDots = 2131361850;

  public static final int Circle = 2131361851;

  public static final int Clear = 2131361852;

  public static final int CubeGrid = 2131361853;

  public static final int DoubleBounce = 2131361854;

  public static final int FadingCircle = 2131361856;

  public static final int FixedBehind = 2131361857;

  public static final int FixedFront = 2131361858;

  public static final int FoldingCube = 2131361859;

  public static final int Forward = 2131361860;

  public static final int MatchLayout = 2131361862;

  public static final int MultiplePulse = 2131361863;

  public static final int MultiplePulseRing = 2131361864;

  public static final int NO_DEBUG = 2131361865;

  public static final int Pulse = 2131361866;

  public static final int PulseRing = 2131361867;

  public static final int RotatingCircle = 2131361868;

  public static final int RotatingPlane = 2131361869;

  public static final int SC = 2131361870;

  public static final int SCE = 2131361871;

  public static final int SHOW_ALL = 2131361873;

  public static final int SHOW_PATH = 2131361874;

  public static final int SHOW_PROGRESS = 2131361875;

  /**
   * Another gap: SHOW_PROGRESS is 2131361875 and Scale is 2131361877.
   */
  public static final int Scale = 2131361877;

  public static final int TOP_END = 2131361878;

  public static final int TOP_START = 2131361879;

  public static final int ThreeBounce = 2131361880;

  public static final int Translate = 2131361881;

  public static final int WanderingCubes = 2131361882;

  public static final int Wave = 2131361883;

  public static final int acBackgroundVp2;

  public static final int acBroadcastBannerBvp;

  public static final int acBroadcastIV;

  public static final int acBroadcastRv;

  public static final int acGroupBackgroundIndicatorMi;

  public static final int acGroupGiftLuckyCL;

  public static final int acGroupMicSkinItemIv;

  /**
   * The lowercase names begin after every uppercase one. Wave, the last uppercase name, is
   * 2131361883, and this is 2131361900.
   */
  public static final int acGroupMicSkinLL = 2131361900;

  public static final int acGroupMicSkinTitle;

  public static final int acGroupRoomCardBGVi;

  public static final int acGroupRoomCardIndicatorMi;

  public static final int acGroupThemeBackgroundIv;

  public static final int acGroupThemeItemCurrentIv;

  public static final int acGroupThemeItemCurrentTv;

  public static final int acGroupThemeLL = 2131361907;

  public static final int acMicSeatButton;

  public static final int acMicSeatLL;

  public static final int acMicSeatMaskView;

  public static final int acMicSeatNumTV;

  public static final int acMicSeatRG;

  public static final int acMicSeatRGScrollView;

  public static final int acMicSeatRIV;

  public static final int acMicSeatRV;

  public static final int acMicSeatReset;

  public static final int acMicSeatTitle;

  public static final int acMicSeatUseTipTV;

  public static final int acMicSeatView;

  public static final int acRoomCarUseBt;

  public static final int acRoomCardCL = 2131361960;

  public static final int acRoomCardRv;

  public static final int acRoomCardVp2;

  public static final int ac_app_rank_vp2;

  public static final int ac_black_rv;

  public static final int ac_box_and_packet_indicatorView;

  public static final int ac_broadcast_rv;

  public static final int ac_data_rv;

  public static final int ac_group_announcement_update_input_container;

  public static final int ac_group_announcement_update_input_text_et;

  public static final int ac_group_announcement_update_length_tv;

  public static final int ac_group_area_filter_rv;

  public static final int ac_group_area_item_container = 2131362069;

  public static final int ac_group_area_rv;

  public static final int ac_group_black_item_avatar_iv;

  public static final int ac_group_black_item_date_prefix_iv;

  public static final int ac_group_black_item_date_tv;

  public static final int ac_group_black_item_duid_tv;

  public static final int ac_group_black_item_gender_iv;

  public static final int ac_group_black_item_nickname_tv;

  public static final int ac_group_black_item_operator_prefix_iv;

  public static final int ac_group_black_item_operator_tv;

  public static final int ac_group_black_item_remove_ib;

  public static final int ac_group_black_item_role_iv;

  public static final int ac_group_bomb_game_container;

  public static final int ac_group_bottom_menu_banner_gb;

  public static final int ac_group_bottom_menu_banner_indicatorView;

  public static final int ac_group_bottom_menu_bomb_qib;

  public static final int ac_group_bottom_menu_box_qib = 2131362085;

  public static final int ac_group_bottom_menu_pk_view;

  public static final int ac_group_chat_input_container;

  public static final int ac_group_container = 2131362088;

  public static final int ac_group_create_btn_prefix_iv;

  public static final int ac_group_create_name_container = 2131362090;

  public static final int ac_group_gift_pool_gpl;

  public static final int ac_group_gift_reward_grl;

  public static final int ac_group_horse_pool_gpl;

  public static final int ac_group_magic_box_pool_gpl;

  public static final int ac_group_member_input_container;

  public static final int ac_group_member_input_et;

  public static final int ac_group_member_item_avatar_iv;

  public static final int ac_group_member_item_duid_tv;

  public static final int ac_group_member_item_gender_iv;

  public static final int ac_group_member_item_nickname_tv;

  public static final int ac_group_member_item_role_iv;

  public static final int ac_group_members_rv;

  public static final int ac_group_mic_item_avatar_iv;

  public static final int ac_group_mic_item_emoji_holder;

  public static final int ac_group_mic_item_emoji_lav;

  public static final int ac_group_mic_item_header_siv;

  public static final int ac_group_mic_item_mic_close_iv;

  public static final int ac_group_mic_item_nickname_tv;

  public static final int ac_group_mic_item_role_iv;

  public static final int ac_group_mic_item_seat_noble_iv;

  public static final int ac_group_mic_item_seat_voice_iv;

  public static final int ac_group_mic_item_sound_wave_siv;

  public static final int ac_group_mic_root_container = 2131362113;

  public static final int ac_group_name_update_input_container;

  public static final int ac_group_name_update_input_text_et;

  public static final int ac_group_name_update_length_tv;

  public static final int ac_group_new_year;

  public static final int ac_group_pk_game_container;

  public static final int ac_group_pk_or_activity_reward_grl;

  public static final int ac_group_reward_container;

  public static final int ac_group_search_delete_ib;

  public static final int ac_group_search_input_container;

  public static final int ac_group_search_input_id_et;

  public static final int ac_group_search_keyword_item_tv = 2131362124;

  public static final int ac_group_search_keywords_rv;

  public static final int ac_group_search_people_rv;

  public static final int ac_group_search_people_title_tv;

  public static final int ac_group_search_record_container;

  public static final int ac_group_search_room_rv;

  public static final int ac_group_search_room_title_tv;

  public static final int ac_group_search_search_cancel_tv;

  public static final int ac_group_search_useritem_avatar_iv;

  public static final int ac_group_search_useritem_descr_tv;

  public static final int ac_group_search_useritem_follow_state_btn;

  public static final int ac_group_search_useritem_identify_ifl;

  public static final int ac_group_search_useritem_nickname_tv;

  public static final int ac_group_theme_indicator_mi;

  public static final int ac_group_theme_item_current_iv;

  public static final int ac_group_theme_item_iv;

  public static final int ac_group_theme_item_shadow_vi;

  public static final int ac_group_theme_item_state_tv;

  public static final int ac_group_theme_item_time_tv;

  public static final int ac_group_theme_item_type_tv;

  public static final int ac_group_user_enter_reward_grl;

  public static final int ac_group_video_container;

  public static final int ac_group_video_gsy;

  public static final int ac_group_viewer_item_avatar_iv;

  public static final int ac_group_viewer_item_ban_iv;

  public static final int ac_group_viewer_item_emoji_holder;

  public static final int ac_group_viewer_item_emoji_lav;

  public static final int ac_group_viewer_item_mic_close_iv;

  public static final int ac_group_viewer_item_mic_index_iv;

  public static final int ac_group_viewer_item_role_iv;

  public static final int ac_group_viewer_item_seat_close_voice_iv;

  public static final int ac_group_viewer_top6_container = 2131362155;

  public static final int ac_group_viewer_top6_item_avatar_iv;

  public static final int ac_group_viewer_top6_item_avatar_ivs = 2131362157;

  public static final int ac_group_viewer_top6_item_emoji_mel;

  public static final int ac_group_viewer_top6_item_role_iv;

  public static final int ac_image_preview_container = 2131362160;

  public static final int ac_image_preview_pv;

  public static final int ac_manager_add_admin_tv;

  public static final int ac_manager_rv;

  public static final int ac_mic_skin_rv;

  public static final int ac_music_add_btn;

  public static final int ac_music_add_btn_container;

  public static final int ac_music_edit_check_all_cb;

  public static final int ac_music_edit_delete_tv;

  public static final int ac_music_item_content_cl;

  public static final int ac_music_item_indicator_vi;

  public static final int ac_music_item_name_tv;

  public static final int ac_music_item_playing_lav;

  public static final int ac_music_scan_check_all_cb;

  public static final int ac_music_scan_item_check_iv;

  public static final int ac_music_scan_item_name_tv;

  public static final int ac_music_scan_music_count_tv;

  public static final int ac_music_scan_upload_ib;

  public static final int ac_musics_edit_rv;

  public static final int ac_musics_local_edit_cl;

  public static final int ac_musics_local_edit_divider_vi;

  public static final int ac_musics_local_rv;

  public static final int ac_musics_local_upload_cl;

  public static final int ac_musics_local_upload_divider_vi;

  public static final int ac_musics_rv;

  public static final int ac_ops_container;

  public static final int ac_ops_expand_iv;

  public static final int ac_phone_verify_input_container = 2131362232;

  public static final int ac_pk_confirm;

  public static final int ac_pk_list_banner_iv;

  public static final int ac_pk_list_indicator_mi;

  public static final int ac_pk_list_start;

  public static final int ac_pk_list_vp2;

  public static final int ac_real_login_input_container = 2131362331;

  public static final int ac_room_member_cancel_tv;

  public static final int ac_room_setting_blocked_si;

  public static final int ac_room_setting_bomb_game_siv;

  public static final int ac_room_setting_guest_image_si;

  public static final int ac_room_setting_guest_text_si;

  public static final int ac_room_setting_guest_voice_si;

  public static final int ac_room_setting_logo_iv;

  public static final int ac_room_setting_logo_si;

  public static final int ac_room_setting_manager_si;

  public static final int ac_room_setting_mic_invited;

  public static final int ac_room_setting_mic_number_si;

  public static final int ac_room_setting_mic_seat_skin;

  public static final int ac_room_setting_name_si;

  public static final int ac_room_setting_notice_si;

  public static final int ac_room_setting_password_si;

  public static final int ac_room_setting_reward_si;

  public static final int ac_room_setting_support_si;

  public static final int ac_room_setting_theme_si;

  public static final int ac_theme_vp2;

  public static final int ac_themes_rv;

  /**
   * accelerate comes after the ac_ names because '_' sorts before 'c'.
   */
  public static final int accelerate = 2131362417;

  public static final int accessibility_action_clickable_span = 2131362419;

  /**
   * The numeric suffixes are ordered as text, not as numbers. After _0 and _1 come _10 to _19, and
   * only then _2. So _N is not _0 plus N: _0 is 2131362420 and _2 is 2131362432, twelve higher.
   */
  public static final int accessibility_custom_action_0 = 2131362420;

  public static final int accessibility_custom_action_1 = 2131362421;

  public static final int accessibility_custom_action_10 = 2131362422;

  public static final int accessibility_custom_action_11 = 2131362423;

  public static final int accessibility_custom_action_12 = 2131362424;

  public static final int accessibility_custom_action_13 = 2131362425;

  public static final int accessibility_custom_action_14 = 2131362426;

  public static final int accessibility_custom_action_15 = 2131362427;

  public static final int accessibility_custom_action_16 = 2131362428;

  public static final int accessibility_custom_action_17 = 2131362429;

  public static final int accessibility_custom_action_18 = 2131362430;

  public static final int accessibility_custom_action_19 = 2131362431;

  /**
   * This is twelve above _0, not two, because _10 to _19 sort ahead of it.
   */
  public static final int accessibility_custom_action_2 = 2131362432;

  public static final int accessibility_custom_action_20 = 2131362433;

  public static final int accessibility_custom_action_21 = 2131362434;

  public static final int accessibility_custom_action_22 = 2131362435;

  public static final int accessibility_custom_action_23 = 2131362436;

  public static final int accessibility_custom_action_24 = 2131362437;

  public static final int accessibility_custom_action_25 = 2131362438;

  public static final int accessibility_custom_action_26 = 2131362439;

  public static final int accessibility_custom_action_27 = 2131362440;

  public static final int accessibility_custom_action_28 = 2131362441;

  public static final int accessibility_custom_action_29 = 2131362442;

  public static final int accessibility_custom_action_3 = 2131362443;

  public static final int accessibility_custom_action_30 = 2131362444;

  public static final int accessibility_custom_action_31 = 2131362445;

  public static final int accessibility_custom_action_4 = 2131362446;

  public static final int accessibility_custom_action_5 = 2131362447;

  public static final int accessibility_custom_action_6 = 2131362448;

  public static final int accessibility_custom_action_7 = 2131362449;

  public static final int accessibility_custom_action_8 = 2131362450;

  public static final int accessibility_custom_action_9 = 2131362451;

  public static final int account = 2131362452;

  public static final int acg_search_container_ll;

  public static final int acg_search_empty_ll;

  public static final int acgroup_manager_item_avatar_iv;

  public static final int acgroup_manager_item_duid_tv;

  public static final int acgroup_manager_item_nickname_tv;

  public static final int acgroup_manager_item_remove_ib;

  /**
   * This jumps from account at 2131362452 to 2131362503, a step of 51, so a neighbouring value
   * gives no guide to this one.
   */
  public static final int action0 = 2131362503;

  public static final int actionDown = 2131362504;

  public static final int actionDownUp = 2131362505;

  public static final int actionUp = 2131362506;

  public static final int action_bar = 2131362507;

  public static final int action_bar_activity_content = 2131362508;

  public static final int action_bar_container = 2131362509;

  public static final int action_bar_root = 2131362510;

  public static final int action_bar_spinner = 2131362511;

  public static final int action_bar_subtitle = 2131362512;

  public static final int action_bar_title = 2131362513;

  public static final int action_container = 2131362514;

  public static final int action_context_bar = 2131362515;

  public static final int action_divider = 2131362516;

  public static final int action_image = 2131362517;

  public static final int action_menu_divider = 2131362518;

  public static final int action_menu_presenter = 2131362519;

  public static final int action_mode_bar = 2131362520;

  public static final int action_mode_bar_stub = 2131362521;

  public static final int action_mode_close_button = 2131362522;

  public static final int action_text = 2131362523;

  public static final int actions = 2131362524;

  public static final int activity_chooser_view_content = 2131362526;

  public static final int ad_background_image_view = 2131362527;

  public static final int ad_container = 2131362528;

  public static final int ad_full_id = 2131362529;

  public static final int ad_image_view = 2131362530;

  public static final int ad_in_progress_label = 2131362531;

  public static final int ad_label = 2131362532;

  public static final int ad_skip_button = 2131362533;

  public static final int ad_skip_text = 2131362534;

  public static final int ad_small_id = 2131362535;

  public static final int ad_time = 2131362536;

  public static final int add = 2131362537;

  public static final int adjust_height = 2131362538;

  public static final int adjust_width = 2131362539;

  public static final int ag_theme_custom_confirm_btn;

  public static final int ag_theme_custom_day_si;

  public static final int ag_theme_custom_ib;

  public static final int ag_theme_custom_preview_confirm_btn;

  public static final int ag_theme_custom_preview_ib;

  public static final int ag_theme_custom_preview_reselect_btn;

  public static final int ag_theme_custom_space_vi;

  public static final int ag_theme_custom_tips1_tv;

  public static final int ag_theme_custom_tips2_tv;

  public static final int agc_item_game_area_iv;

  public static final int agc_item_game_bg_iv;

  public static final int agc_item_game_hot_lav;

  public static final int agc_item_game_level_tv;

  public static final int agc_item_game_name_tv;

  public static final int agc_item_game_root_container = 2131362570;

  public static final int agc_item_game_users_ll;

  public static final int agc_item_group_area_iv;

  public static final int agc_item_group_icon_iv;

  public static final int agc_item_group_join_tv;

  public static final int agc_item_group_name_tv;

  public static final int agc_item_group_notice_tv;

  public static final int agc_item_group_type_ll;

  public static final int agc_item_video_avatar_iv;

  public static final int agc_item_video_container = 2131362579;

  public static final int agc_item_video_descr_iv;

  public static final int agc_item_video_icon_iv;

  public static final int agc_item_video_name_tv;

  public static final int agc_item_video_shadow_vi;

  public static final int agc_item_video_type_iv;

  public static final int agc_item_video_users_fl;

  public static final int agentweb_webview_id = 2131362586;

  public static final int agtc_preview_bg_iv;

  public static final int agtc_preview_bottom_iv;

  public static final int agtc_preview_top_iv;

  public static final int alertTitle = 2131362591;

  public static final int aligned = 2131362592;

  /**
   * all and allStates differ only by suffix, and the shorter name sorts first, 2131362593 before
   * 2131362594.
   */
  public static final int all = 2131362593;

  public static final int allStates = 2131362594;

  /**
   * always is 2131362596, two above allStates, so 2131362595 is not held by any field here.
   */
  public static final int always = 2131362596;

  public static final int animateToEnd = 2131362601;

  public static final int animateToStart = 2131362602;

  public static final int antiClockwise = 2131362603;

  public static final int anticipate = 2131362604;

  public static final int app_video_brightness;

  public static final int app_video_brightness_box = 2131362611;

  public static final int app_video_brightness_icon;

  public static final int arc = 2131362615;

  public static final int arrow = 2131362616;

  public static final int asConfigured = 2131362618;

  public static final int async = 2131362619;

  public static final int audio_list_view = 2131362620;

  public static final int auto = 2131362621;

  public static final int autoComplete = 2131362622;

  /**
   * autoCompleteToEnd sorts before autoCompleteToStart because 'E' comes before 'S', and the
   * values follow: 2131362623 then 2131362624.
   */
  public static final int autoCompleteToEnd = 2131362623;

  public static final int autoCompleteToStart = 2131362624;

  public static final int auto_item_content;

  public static final int auto_scroller_img;

  public static final int auto_scroller_text_coin;

  public static final int auto_scroller_text_name;

  /**
   * auto_withdraw names follow the autoComplete ones because 'C' sorts before '_'.
   */
  public static final int auto_withdraw_icon_id = 2131362629;

  public static final int auto_withdraw_label_id = 2131362630;

  public static final int auto_withdraw_value_id = 2131362631;

  /**
   * automatic comes after the auto_ names because '_' sorts before 'm'. Its value, 2131362632, is
   * one above auto_withdraw_value_id.
   */
  public static final int automatic = 2131362632;

  public static final int avatar;

  public static final int avatarBgIv;

  public static final int avatarIv;

  /**
   * back is 2131362640 and back_tiny is 2131362641. The shorter name sorts first, and each longer
   * name with the same start follows.
   */
  public static final int back = 2131362640;

  public static final int back_tiny = 2131362641;

  public static final int background_image_view = 2131362642;

  public static final int background_place_holder_image_view = 2131362643;

  public static final int bag;

  public static final int bagRecordTopIv;

  public static final int bag_container;

  public static final int bag_line;

  public static final int balance_vp;

  public static final int ban_item_img;

  public static final int ban_item_text;

  public static final int ban_layout_cancel;

  public static final int ban_layout_confirm;

  public static final int ban_layout_divider;

  public static final int ban_layout_rv;

  public static final int ban_layout_title;

  public static final int banner;

  public static final int banner_container;

  /**
   * banner_icon_rv is 2131362658 and barrier is 2131362660, so the values keep rising with the
   * names, with gaps of uneven size, up to the end of the list.
   */
  public static final int banner_icon_rv = 2131362658;

  public static final int banner_item_iv;

  public static final int barrier = 2131362660;
}
