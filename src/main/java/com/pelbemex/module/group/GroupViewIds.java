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

  public static final int BsMagicBoxBottomOpenCL;

  public static final int BsMagicBoxBottomOpenTop1BgIV;

  public static final int BsMagicBoxBottomOpenTop1ContributorTv;

  public static final int BsMagicBoxBottomOpenTop1NameTv;

  public static final int BsMagicBoxBottomOpenTop2ContributorTv;

  public static final int BsMagicBoxBottomOpenTop2NameTv;

  public static final int BsMagicBoxBottomOpenTop2UserIV;

  public static final int BsMagicBoxBottomOpenTop2headIV;

  public static final int BsMagicBoxBottomOpenTop3ContributorTv;

  public static final int BsMagicBoxBottomOpenTop3NameTv;

  public static final int BsMagicBoxBottomOpenTop3UserIV;

  public static final int BsMagicBoxBottomOpenTop3headIV;

  public static final int BsMagicBoxBottomRewardsCL;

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

  public static final int BsMagicBoxRuleBack;

  public static final int BsMagicBoxRuleBgVi;

  public static final int BsMagicBoxRuleTitleTv;

  public static final int BsMagicBoxRuleTv;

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

  public static final int acGroupThemeItemCurrentTv;

  public static final int acGroupThemeLL = 2131361907;

  public static final int acMicSeatButton;

  public static final int acMicSeatLL;

  public static final int acMicSeatMaskView;

  public static final int acMicSeatNumTV;

  public static final int acMicSeatRGScrollView;

  public static final int acMicSeatRIV;

  public static final int acMicSeatRV;

  public static final int acMicSeatReset;

  public static final int acMicSeatTitle;

  public static final int acMicSeatUseTipTV;

  public static final int acMicSeatView;

  public static final int acRoomCardCL = 2131361960;

  public static final int acRoomCardRv;

  public static final int acRoomCardVp2;

  public static final int ac_app_rank_vp2;

  public static final int ac_black_rv;

  public static final int ac_box_and_packet_indicatorView;

  public static final int ac_broadcast_rv;

  public static final int ac_data_rv;

  public static final int ac_group_announcement_update_input_text_et;

  public static final int ac_group_announcement_update_length_tv;

  public static final int ac_group_area_filter_rv;

  public static final int ac_group_area_item_container = 2131362069;

  public static final int ac_group_area_rv;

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

    /**
     * R resolves to the R class of this same package, because no import names another one. An
     * entry set from R.id follows whatever id the resource build assigns, so it stays in step when
     * views are added to or removed from the layouts. It is a compile-time constant only if the
     * R.id field it copies is itself final. Otherwise the value is read when this class is
     * initialized, and it cannot be used as a switch case label.
     */
    public static final int bottomSheetRoot = R.id.bottom_sheet_root;

    public static final int baseTopBar = R.id.base_top_bar;
    public static final int baseWebContainer = R.id.base_web_container;
    public static final int baseWebProgressBar = R.id.base_web_progress_bar;
    public static final int baseWebProgressContainer = R.id.base_web_progress_container;
    public static final int baseWebRoot = R.id.base_web_root;
    public static final int base_popup_content_root = R.id.base_popup_content_root;

    /**
     * A literal entry is a constant variable, so javac copies its value into every class that
     * reads it. Changing a literal here takes effect only where the reading classes are recompiled
     * too. Reading such an entry does not trigger initialization of this class, while reading an
     * entry copied from a non-final R.id field does. A literal matches a view only while it equals
     * the id the resource build gave that view. Unlike the R.id entries, it does not move when ids
     * are renumbered.
     */
    public static final int baseline = 2131362670;
    public static final int below_section_mark = 2131362705;
    public static final int benefitsViewRoot;
    public static final int bestChoice = 2131362707;
    public static final int bevel = 2131362708;
    public static final int blocking = 2131362749;
    public static final int bold = 2131362752;
    public static final int bold_italic = 2131362753;
    public static final int bounce = 2131362934;

    public static final int bottom_content = R.id.bottom_content;
    public static final int bottom_progressbar = R.id.bottom_progressbar;
    public static final int bottom_sheet = R.id.bottom_sheet;

    public static final int bottomSheetGiftLLContainer;
    public static final int bottomSheetGiftLLContainerSvga;
    public static final int bottomSheetGiftFireSvga;
    public static final int bottomSheetGiftFireLVNew;
    public static final int bottomSheetDownSvga;
    public static final int bottomSheetDownLVNew;
    public static final int bottomSheetGiftHitSvga;
    public static final int bottomSheetGiftHitLVNew;

    /**
     * Only the send button of this group is taken from R.id. Entries set in different ways follow
     * different rules, described at bottomSheetRoot and baseline.
     */
    public static final int bottom_sheet_gift_layout_send_tv = R.id.bottom_sheet_gift_layout_send_tv;

    public static final int bsGroupGameLL = R.id.bs_group_game_ll;
    public static final int bsGroupGameTV;

    public static final int bsGroupRoomModeRv = R.id.bs_group_room_mode_rv;
    public static final int bsGroupRoomModeTV;

    public static final int bsGroupVoteCL = R.id.bs_group_vote_cl;

    public static final int bsPayChooseBt = R.id.bs_pay_choose_bt;
    public static final int bsPayChooseRv = R.id.bs_pay_choose_rv;
    public static final int bsPayCloseIV = R.id.bs_pay_close_iv;
    public static final int bsPayRecharge = R.id.bs_pay_recharge;
    public static final int bsPayTipTV = R.id.bs_pay_tip_tv;
    public static final int bsDiscountCL = R.id.bs_discount_cl;
    public static final int bsDiscountRenewal = R.id.bs_discount_renewal;
    public static final int bsDiscountTipTV = R.id.bs_discount_tip_tv;

    public static final int bottomSheetGroupUserInfoRW;
    public static final int bottomSheetGroupUserInfoCopyIb;
    public static final int bottomSheetGroupUserInfoAtTv;
    public static final int bottomSheetGroupUserInfoChatTv;
    public static final int bottomSheetGroupUserInfoGiftTv;
    public static final int bottomSheetGroupUserInfoProfileTv;
    public static final int bottomSheetGroupUserInfoFollowTv;
    public static final int bottomSheetGroupUserInfoMoreBt;
    public static final int bottomSheetGroupUserInfoDividerV2;
    public static final int bottomSheetGroupUserInfoG;
    public static final int bottomSheetGroupUserSwitch;
    public static final int bottomSheetGroupUserInfoCountryTv;

    public static final int bottomSheetGroupUserInfoIdentity;

    public static final int bottomSheetGroupUserInfoGiftIb;
    public static final int bottomSheetGroupUserInfoChatIb;
    public static final int bottomSheetGroupUserInfoFollowIv;
    public static final int bottomSheetGroupUserInfoFollowLl;
    public static final int bottomSheetGroupUserInfoFollowIb;
    public static final int bottomSheetGroupUserInfoProfileIb;
    public static final int bottomSheetGroupInfoSettingCL;

    public static final int bottomSheetGroupInfoSettingIv;

    public static final int baseGameContainer;

    public static final int baseGameResult;

    public static final int baseGameEffect;

    public static final int boxAndPacket;
    public static final int boxConfirmBtn;

    public static final int bottom_sheet_gift_count_rv;

    public static final int bottom_sheet_gift_layout_item_name_tv;
    public static final int bottom_sheet_gift_layout_item_gold_tv;
    public static final int bottom_sheet_gift_layout_item_gold_iv;
    public static final int bottom_sheet_gift_layout_item_gold_big_iv;
    public static final int boxResIv;
    public static final int bottom_sheet_gift_layout_item_image_iv;
    public static final int boxSettingCoinTv;
    public static final int boxCoinTv;
    public static final int boxBadgeTv;
    public static final int boxSelectedGiftRv;
    public static final int boxSettingCoinIv;
    public static final int boxCoinIv;
    public static final int bottom_sheet_group_user_info_container;
    public static final int bottom_sheet_group_user_info_bottom_divider_vi1;
    public static final int bottom_sheet_group_user_info_duid_base_ll;
    public static final int bottom_sheet_group_user_info_duid_tv;
    public static final int bottom_sheet_group_user_info_descr_tv;
    public static final int bottom_sheet_group_user_info_title_ifl;
    public static final int bottom_sheet_group_user_info_avatar_iv;
    public static final int bottom_sheet_group_user_info_avatar_border_iv;
    public static final int bottom_sheet_group_user_info_activity_icon;
    public static final int bottom_sheet_group_user_info_identify_ifl;
    public static final int bottom_sheet_group_user_info_identify_ifl_new;
    public static final int bottom_sheet_group_user_info_gender_iv;
    public static final int bottom_sheet_group_user_info_role_iv;
    public static final int bottom_sheet_group_user_info_nickname_tv;
    public static final int bottom_sheet_group_user_info_nickname_ll;
    public static final int bottom_sheet_group_user_info_header_siv;
    public static final int bottom_sheet_group_user_info_country_iv;
    public static final int bottom_sheet_group_user_info_warning_ib;
    public static final int bottom_sheet_group_user_info_operate_container;
    public static final int bottom_sheet_group_user_info_kick_ib;
    public static final int bottom_sheet_group_user_info_role_ib;
    public static final int bottom_sheet_group_user_info_at_ib;
    public static final int bottom_sheet_group_user_info_ban_m_ib;
    public static final int bottom_sheet_group_user_info_ban_ib;
    public static final int bottom_sheet_group_user_info_mic_ib;
    public static final int bottom_sheet_group_user_info_out_seat_ib;
    public static final int bottom_sheet_group_user_info_voice_ib;
    public static final int bottom_sheet_group_info_container;
    public static final int bottom_sheet_group_info_close_ib;
    /**
     * The close button and the container of the invite sheet come from R.id, so they track the
     * generated ids. Their neighbours do not.
     */
    public static final int bottom_sheet_group_invite_close_ib = R.id.bottom_sheet_group_invite_close_ib;
    public static final int bs_group_invite_search_container;
    public static final int bs_group_invite_search_et;
    public static final int bs_group_invite_content_container;
    public static final int bs_group_invite_content_refresh;
    public static final int bs_group_invite_container = R.id.bs_group_invite_container;
    public static final int bs_group_invite_item_avatar_iv;
    public static final int bs_group_invite_item_share_ib;
    public static final int bs_group_invite_item_tag_iv;
    public static final int bs_group_invite_item_duid_tv;
    public static final int bs_group_invite_item_gender_iv;
    public static final int bs_group_invite_item_nickname_tv;
    /**
     * This container is copied from R.id. The gender entry below it is declared on its own and
     * must refer to a view inside the same layout for lookups from this container to find it.
     */
    public static final int bs_group_member_item_container = R.id.bs_group_member_item_container;
    public static final int bs_group_member_item_gender_iv;
    public static final int bs_group_type_switch_root;
    public static final int bs_group_type_switch_tips_tv;
    public static final int bs_group_type_switch_item_rg = R.id.bs_group_type_switch_item_rg;
    public static final int bs_group_type_switch_confirm_btn;
    public static final int bs_group_type_switch_indicator_rg;
    public static final int bs_group_type_switch_indicator_vi;
    public static final int bs_group_type_switch_friends_rb;
    public static final int bs_group_type_switch_locked_rb;
    public static final int bs_group_type_switch_members_rb;
    public static final int bs_group_type_switch_public_rb;
    public static final int bs_emoji_pager_item_icon_iv;
    public static final int bs_emoji_pager_item_name_tv;
    public static final int bs_emoji_pager_rv = R.id.bs_emoji_pager_rv;
    public static final int bs_emoji_root_cl = R.id.bs_emoji_root_cl;
    public static final int bs_emoji_vp2;
    public static final int bs_group_create_type_close_ib;
    public static final int bs_group_create_btn_container;
    public static final int bs_group_create_type_create_btn;
    public static final int bs_group_create_type_container;
    public static final int bs_group_create_type_title_container;
    public static final int bs_group_create_type_title_tv;
    public static final int bs_group_create_type_indicator_vi;
    public static final int bs_group_create_type_title_tips_tv;

    /**
     * The entries from here to bottom_space mix R.id copies and literals in no fixed pattern.
     * Check which kind a field is before relying on its value at compile time.
     */
    public static final int box_count = R.id.box_count;
    public static final int broadcast_msg_close_id = R.id.broadcast_msg_close_id;
    /**
     * These five literals run in consecutive order. Each one is inlined into its callers, so
     * adding or moving one of them changes nothing already compiled elsewhere.
     */
    public static final int browser_actions_header_text = 2131362960;
    public static final int browser_actions_menu_item_icon = 2131362961;
    public static final int browser_actions_menu_item_text = 2131362962;
    public static final int browser_actions_menu_items = 2131362963;
    public static final int browser_actions_menu_view = 2131362964;
    public static final int bottom = R.id.bottom;
    /**
     * bottomLine is a literal and bottom_line is copied from R.id. They are separate fields and
     * need not hold the same id, so a caller has to use the one whose value matches the view it
     * looks up.
     */
    public static final int bottomLine = 2131362821;
    public static final int bottom_line = R.id.bottom_line;
    public static final int bottom_sides = 2131362931;
    public static final int bottom_space = R.id.bottom_space;
    public static final int blurred_background_image_view = R.id.blurred_background_image_view;
    public static final int blurView;
    public static final int bg_btn;
    public static final int bottomadfa;

    public static final int bs_fruit_container;
    public static final int bsFruitGameRV;

    public static final int bg_img;

    public static final int blind_box_container;
    public static final int blind_box_click_container;
    public static final int bg;

    public static final int bs_group_game_rv;

    public static final int bs_group_more_ll;
    public static final int bs_group_game_tag;
    public static final int bs_group_more_rv;
    public static final int bs_group_more_item_icon_iv;
    public static final int bs_group_more_item_text_tv;

    public static final int bs_group_tools_rv;

    public static final int bg_item_run;

    public static final int bs_fruit_game_layout_container;
    public static final int bs_fruit_game_layout_state_container;
    public static final int bs_fruit_game_layout_state_bg_vi;
    public static final int bs_fruit_game_layout_state_loading_container;
    public static final int bs_fruit_game_layout_state_loading_progressbar;
    public static final int bs_fruit_game_layout_state_loading_tv;
    public static final int bs_fruit_game_layout_state_fail_container;
    public static final int bs_fruit_game_layout_state_fail_reload;
    public static final int bs_fruit_game_layout_state_fail_ll;
    /**
     * The root of this layout is copied from R.id, while the state and loading entries above it
     * are declared without a value. A lookup of those entries only succeeds under this root if
     * their ids belong to the same layout.
     */
    public static final int bs_fruit_game_layout_root = R.id.bs_fruit_game_layout_root;

    public static final int bomb_create_play_btn;
    public static final int bomb_create_choose_container;
    public static final int bomb_create_title_tv;
    public static final int bomb_create_choose_ib;
    public static final int bomb_create_choose_tv;
    public static final int bomb_create_help_iv;
    public static final int bomb_create_setting_iv;
    public static final int bomb_create_close_ib;

    public static final int bomb_create_content_bg_iv;
    public static final int bomb_create_content_container;
    public static final int bomb_create_gold_title_tv;
    public static final int bomb_create_gold_rv;

    public static final int bottom_sheet_group_user_relationship_start_header_siv;
    public static final int bottom_sheet_group_user_relationship_end_header_siv;
    public static final int bottom_sheet_group_user_relationship_level_tv;
    public static final int bottom_sheet_group_user_relationship_days_label_tv;
    public static final int bottom_sheet_group_user_relationship_days_value_tv;
    public static final int bottom_sheet_group_user_relationship_avatar_container;
    public static final int bottom_sheet_group_user_relationship_level_bg_iv;
    public static final int bottom_sheet_group_user_relationship_start_avatar_iv;
    public static final int bottom_sheet_group_user_relationship_end_avatar_iv;
    public static final int bottom_sheet_group_user_relationship_days_container;

    public static final int bsGroupVoteView;
    public static final int bsGroupVoteTitle;
    public static final int bsGroupVoteResetDataBT;
    public static final int bsGroupVoteCoinIV;
    public static final int bsGroupVoteCoinCB;
    public static final int bsGroupVoteRubyIV;
    public static final int bsGroupVoteRubyCB;
    public static final int bsGroupVoteStartBT;

    public static final int bsGroupBroadcastClose;
    public static final int bsGroupBroadcastGo;
    public static final int bsGroupBroadcastTop;

    public static final int bsGroupInviteUserRv;
    public static final int bsGroupInviteBt;
    public static final int bsGroupInviteUserCountryIv;
    public static final int bsGroupInviteUserIdentifyIfl;
    public static final int bsGroupInviteUserIv;
    /**
     * Unlike the other invite-user entries this one is a literal. It is inlined into readers and
     * does not follow renumbering of the resource it refers to.
     */
    public static final int bsGroupInviteUserLL = 2131362980;
    public static final int bsGroupInviteUserNameTv;
    public static final int bsGroupInviteUserNobleIfl;
    public static final int bsGroupInviteUsergenderIv;

    public static final int bottom_sheet_group_recommend_title_tv;

    public static final int bottom_sheet_group_info_id_tv;
    public static final int bottom_sheet_group_info_copy_ib;
    public static final int bottom_sheet_group_info_logo_iv;
    public static final int bottom_sheet_group_info_nickname_tv;
    public static final int bottom_sheet_group_info_medals_ill;
    public static final int bottom_sheet_group_info_top_level_tv;
    public static final int bottom_sheet_group_info_level_progress_sb;
    public static final int bottom_sheet_group_info_level_tv;
    public static final int bottom_sheet_group_info_level_score_tv;
    public static final int bottom_sheet_group_info_level_tips_tv;
    public static final int bottom_sheet_group_info_medal_tips_tv;

    public static final int bottom_sheet_group_info_announce_tv;
    public static final int bottom_sheet_group_info_announce_edit_ib;
    public static final int bottom_sheet_group_info_announce_tips_tv;
    public static final int bottom_sheet_group_info_title_tv;
    public static final int bottom_sheet_group_info_btn_divider;
    public static final int bottom_sheet_group_info_btn_container;
    public static final int bottom_sheet_group_info_warning_ib;
    public static final int bottom_sheet_group_info_setting_ib;

    public static final int bs_group_recommend_users_rv;

    /**
     * The list, rank, name and broadcast entries of this group come from R.id, while the three
     * _space entries and bg_blind_box_rank are literals. Rebuilding resources keeps the first kind
     * in step but not the second.
     */
    public static final int blind_box_rv = R.id.blind_box_rv;
    public static final int blind_box_rv_space = 2131362746;
    public static final int blind_box_icon;
    public static final int blind_box_icon_space = 2131362741;
    public static final int blind_box_rank = R.id.blind_box_rank;
    public static final int blind_box_name = R.id.blind_box_name;
    public static final int blind_box_name_space = 2131362743;
    public static final int blind_box_bg;
    public static final int blind_box_broadcast_container;
    public static final int blind_box_broadcast = R.id.blind_box_broadcast;
    public static final int blind_box_svga;
    public static final int blind_box_show_container;
    public static final int bg_blind_box_rank = 2131362712;
    public static final int bg_user_blind_box_collect;
    public static final int bg_user_blind_box_collect_anim;
    public static final int bg_user_blind_box_level;

    public static final int bomb_game_close_container;
    public static final int bomb_game_close_cry_iv;
    public static final int bomb_game_close_container_bg_iv;
    public static final int bomb_game_close_container_tips_tv;
    public static final int bomb_game_close_container_ok_btn;

    public static final int bomb_game_processing_bg_vi;
    public static final int bomb_game_processing_count_down_bg_vi;
    public static final int bomb_game_processing_count_down_container;
    public static final int bomb_game_processing_count_down_tv;
    public static final int bomb_game_processing_content_container;
    public static final int bomb_game_processing_content_users_bg_iv;
    public static final int bomb_game_processing_content_users_prefix_iv;
    public static final int bomb_game_processing_content_users_size_tv;
    public static final int bomb_game_processing_content_users_coin_bg_iv;
    public static final int bomb_game_processing_content_users_coin_prefix_iv;
    public static final int bomb_game_processing_content_users_coin_tv;
    public static final int bomb_game_processing_content_min_ib;
    public static final int bomb_game_processing_content_game_close_ib;
    public static final int bomb_game_processing_content_game_view;
    public static final int bomb_game_processing_content_game_player_tips_tv;
    public static final int bomb_game_processing_content_game_bomb_iv;
    public static final int bomb_game_processing_content_game_state_iv;
    public static final int bomb_game_processing_content_game_shadow;
    public static final int bomb_game_processing_content_game_shadow_light;
    public static final int bomb_game_processing_content_game_shadow_light1;
    public static final int bomb_game_processing_content_help_ib;
    public static final int bomb_game_processing_content_game_light;
    public static final int bomb_game_processing_out_bg_vi;
    public static final int bomb_game_processing_out_container;
    public static final int bomb_game_processing_out_bomb_siv;
    public static final int bomb_game_processing_out_shadow_iv;
    public static final int bomb_game_processing_out_avatar_iv;
    public static final int bomb_game_processing_out_avatar_border_vi;
    public static final int bomb_game_processing_out_nickname_tv;
    public static final int bomb_game_processing_out_tips_tv;

    public static final int bomb_game_win_bg_vi;
    public static final int bomb_game_win_container;
    public static final int bomb_game_win_img_iv;
    public static final int bomb_game_win_body_container;
    public static final int bomb_game_win_top_divider_iv;
    public static final int bomb_game_win_bottom_divider_iv;
    public static final int bomb_game_win_avatar_bg_iv;
    public static final int bomb_game_win_avatar_iv;
    public static final int bomb_game_win_coin_iv;
    public static final int bomb_game_win_coin_tv;
    public static final int bomb_game_win_nickname_tv;
    public static final int bomb_game_win_close_iv;

    public static final int bs_effect_op_gift_container;
    /**
     * The switch container is copied from R.id, while the title, rows and switches under it are
     * declared bare. Code that finds them through this container relies on their ids belonging to
     * the same inflated layout.
     */
    public static final int bs_effect_op_gift_switch_container = R.id.bs_effect_op_gift_switch_container;
    public static final int bs_effect_op_gift_switch_title_tv;
    public static final int bs_effect_op_gift_switch_first_container;
    public static final int bs_effect_op_gift_switch_back_iv;
    public static final int bs_effect_op_gift_switch_first_tv;
    public static final int bs_effect_op_gift_switch_first_sb;
    public static final int bs_effect_op_gift_switch_second_container;
    public static final int bs_effect_op_gift_switch_second_tv;
    public static final int bs_effect_op_gift_switch_second_sb;
    public static final int bs_effect_op_gift_switch_third_container;
    public static final int bs_effect_op_gift_switch_third_tv;
    public static final int bs_effect_op_gift_switch_third_sb;
    public static final int bs_effect_op_gift_switch_third_line;
    public static final int bs_effect_op_gift_public_message_container;
    public static final int bs_effect_op_gift_message_sb;
    public static final int bs_effect_op_gift_sound_container;
    /**
     * bs_effect_sound_op_enter_sb and bs_effect_op_enter_sb further down are distinct fields.
     * Neither is an alias of the other.
     */
    public static final int bs_effect_sound_op_enter_sb;
    /**
     * Of the effect option entries, only this outer container and the gift switch container are
     * copied from R.id.
     */
    public static final int bs_effect_op_container = R.id.bs_effect_op_container;
    public static final int bs_effect_op_game_mode_container;
    public static final int bs_effect_op_game_mode_sb;
    public static final int bs_effect_op_game_mode_line;
    public static final int bs_effect_op_translate_container;
    public static final int bs_effect_op_translate_sb;

    public static final int bs_effect_audio_ai_ns;
    public static final int bs_effect_audio_ai_ns_sb;

    public static final int bs_effect_op_enter_sb;

    public static final int bs_effect_op_crystal_boom_message_sb;


    /**
     * The bomb game option container is taken from R.id, while its switch below is declared
     * separately. Both must point into the same layout for a lookup through the container to
     * succeed.
     */
    public static final int bs_bomb_game_op_container = R.id.bs_bomb_game_op_container;
    public static final int bs_bomb_game_op_sb;

    public static final int bomb_help_bg_vi;
    public static final int bomb_help_ok_btn;
    public static final int bomb_help_title_tv;
    public static final int bomb_help_divider_vi;
    public static final int bomb_help_content_tv;

    public static final int bsBroadcastVp2;
    public static final int bsBroadcastIndicatorC3;

    public static final int bs_emoji_indicator_c3;

    public static final int bs_finger_bg_vi;
    public static final int bs_finger_title;

    public static final int bs_finger_pk_info_container;
    public static final int bs_finger_pk_info_joiner_avatar_iv;
    public static final int bs_finger_pk_info_joiner_name_iv;
    public static final int bs_finger_pk_info_starter_name_iv;
    public static final int bs_finger_pk_info_starter_avatar_iv;
    public static final int bs_finger_pk_info_vs_iv;
    public static final int bs_finger_pk_gift_info_ll;
    public static final int bs_finger_pk_gift_image_iv;
    public static final int bs_finger_pk_gift_coin_iv;
    public static final int bs_finger_pk_gift_coin_tv;

    public static final int bs_finger_pk_gift_tips_tv;
    public static final int bs_finger_pk_finger_fgv;
    public static final int bs_finger_pk_btn;
    public static final int bs_finger_pk_tips_tv;

    public static final int bs_finger_records_item_avatar_iv;
    public static final int bs_finger_records_item_gift_iv;
    public static final int bs_finger_records_item_coin_iv;
    public static final int bs_finger_records_item_coin_tv;
    public static final int bs_finger_records_item_state_iv;

    public static final int bs_finger_guess_create_tips_tv;
    public static final int bs_finger_guess_create_bg_vi;
    public static final int bs_finger_guess_create_title;
    public static final int bs_finger_guess_create_guess_fgv;
    public static final int bs_finger_guess_create_gift_tips_tv;

    public static final int bs_finger_guess_create_gift_rv;
    public static final int bs_finger_guess_create_btn;

    public static final int bs_finger_rules_container;
    public static final int bs_finger_rules_one_tv;
    public static final int bs_finger_rules_two_tv;
    public static final int bs_finger_rules_three_tv;

    public static final int bs_lottery_bg_vi;
    public static final int bs_lottery_container;
    public static final int bs_lottery_close_ib;
    public static final int bs_lottery_bg_iv;
    public static final int bs_lottery_pan_container;
    public static final int bs_lottery_pan_point_iv;
    public static final int bs_lottery_pan_bg_iv;
    public static final int bs_lottery_pan_start_iv;
    public static final int bs_lottery_one_container;
    public static final int bs_lottery_one_bg_iv;
    public static final int bs_lottery_one_coin_iv;
    public static final int bs_lottery_one_coin_tv;
    public static final int bs_lottery_one_tv;
    public static final int bs_lottery_one_content;
    public static final int bs_lottery_coin_container;
    public static final int bs_lottery_coin_iv;
    public static final int bs_lottery_coin_tv;
    public static final int bs_lottery_op_container;
    public static final int bs_lottery_rank_container;
    public static final int bs_lottery_rank_bg_iv;
    public static final int bs_lottery_rank_ib;
    public static final int bs_lottery_rank_rv;
    public static final int bs_lottery_record_container;
    public static final int bs_lottery_record_bg_iv;
    public static final int bs_lottery_record_ib;
    public static final int bs_lottery_record_rv;

    public static final int bsguSkinView ;
    public static final int bsgu_bg_iv ;
    public static final int bsgu_container ;
    public static final int bsgu_skin_bg_iv ;
    public static final int bsgu_skin_container ;
    public static final int bsgu_skin_icon_iv ;
    public static final int bsgu_skin_iv ;
    public static final int bsgu_skin_siv ;
    public static final int bs_lottery_reward_rv ;
    public static final int bs_lottery_two_bg_iv ;
    public static final int bs_lottery_two_coin_iv ;
    public static final int bs_lottery_two_coin_tv ;
    public static final int bs_lottery_two_container ;
    public static final int bs_lottery_two_content ;
    public static final int bs_lottery_two_tv ;
    public static final int bs_lottery_view ;
    public static final int bs_magic_box_bg_iv ;
    public static final int bs_magic_box_holder_vi ;
    public static final int bs_magic_box_info_container ;
    public static final int bs_magic_box_medal_base ;
    public static final int bs_magic_box_medal_bg_iv ;
    public static final int bs_magic_box_medal_container ;
    public static final int bs_magic_box_medal_iv ;
    public static final int bs_magic_box_medal_num_tv ;
    public static final int bs_magic_box_medal_rate_iv ;
    public static final int bs_magic_box_medal_tv ;
    /**
     * Each kind of month-rank field comes in three copies suffixed 1, 2 and 3, grouped by kind
     * rather than by suffix. One slot's set is spread across the container, avatar, bg, id,
     * nickname and num_tv entries that share a suffix. A field added to one slot needs its two
     * siblings as well, or the three slots stop matching.
     */
    public static final int bs_magic_box_month_rank_1_container ;
    public static final int bs_magic_box_month_rank_2_container ;
    public static final int bs_magic_box_month_rank_3_container ;
    public static final int bs_magic_box_month_rank_avatar_1 ;
    public static final int bs_magic_box_month_rank_avatar_2 ;
    public static final int bs_magic_box_month_rank_avatar_3 ;
    public static final int bs_magic_box_month_rank_bg_1 ;
    public static final int bs_magic_box_month_rank_bg_2 ;
    public static final int bs_magic_box_month_rank_bg_3 ;
    public static final int bs_magic_box_month_rank_id_1 ;
    public static final int bs_magic_box_month_rank_id_2 ;
    public static final int bs_magic_box_month_rank_id_3 ;
    public static final int bs_magic_box_month_rank_nickname_1 ;
    public static final int bs_magic_box_month_rank_nickname_2 ;
    public static final int bs_magic_box_month_rank_nickname_3 ;
    public static final int bs_magic_box_month_rank_num_1_tv ;
    public static final int bs_magic_box_month_rank_num_2_tv ;
    public static final int bs_magic_box_month_rank_num_3_tv ;
    public static final int bs_magic_box_month_rank_top_bg ;
    public static final int bs_magic_box_new_container ;
    public static final int bs_magic_box_new_container_bg_iv ;
    /**
     * The op1, op2 and op3 groups each have the same four members: container, iv, light_iv and
     * siv. The shared bs_magic_box_op_container follows them and carries no number.
     */
    public static final int bs_magic_box_op1_container ;
    public static final int bs_magic_box_op1_iv ;
    public static final int bs_magic_box_op1_light_iv ;
    public static final int bs_magic_box_op1_siv ;
    public static final int bs_magic_box_op2_container ;
    public static final int bs_magic_box_op2_iv ;
    public static final int bs_magic_box_op2_light_iv ;
    public static final int bs_magic_box_op2_siv ;
    public static final int bs_magic_box_op3_container ;
    public static final int bs_magic_box_op3_iv ;
    public static final int bs_magic_box_op3_light_iv ;
    public static final int bs_magic_box_op3_siv ;
    public static final int bs_magic_box_op_container ;
    /**
     * Eight prize-detail entries are numbered 1 to 8 with no gaps. The shared container follows
     * them without a number.
     */
    public static final int bs_magic_box_prize_detail1_riv ;
    public static final int bs_magic_box_prize_detail2_riv ;
    public static final int bs_magic_box_prize_detail3_riv ;
    public static final int bs_magic_box_prize_detail4_riv ;
    public static final int bs_magic_box_prize_detail5_riv ;
    public static final int bs_magic_box_prize_detail6_riv ;
    public static final int bs_magic_box_prize_detail7_riv ;
    public static final int bs_magic_box_prize_detail8_riv ;
    public static final int bs_magic_box_prize_detail_container ;
    public static final int bs_magic_box_progress_bg_iv ;
    public static final int bs_magic_box_progress_container ;
    public static final int bs_magic_box_progress_pb_vi ;
    public static final int bs_magic_box_progress_state_iv ;
    public static final int bs_magic_box_progress_tv ;
    public static final int bs_magic_box_rank_container ;
    public static final int bs_magic_box_rank_new_bg_iv ;
    public static final int bs_magic_box_rank_new_container ;
    /**
     * Assigned values increase down the file, but not one per field. From here to
     * bs_pk_op_container is 34 fields and 2131363257 - 2131363217 = 40. From bs_pk_op_container to
     * bs_rank_root is 24 fields and exactly 24 apart. No ID can be worked out from another by
     * counting fields between them.
     */
    public static final int bs_magic_box_root_cl = 2131363217;
    public static final int bs_magic_box_rv ;
    public static final int bs_magic_box_stone_base ;
    public static final int bs_magic_box_stone_bg_iv ;
    public static final int bs_magic_box_stone_container ;
    public static final int bs_magic_box_stone_iv ;
    public static final int bs_magic_box_stone_num_tv ;
    public static final int bs_magic_box_stone_rate_iv ;
    public static final int bs_magic_box_stone_tv ;
    public static final int bs_magic_box_vp2 ;
    public static final int bs_magic_rank_new_bg_iv ;
    public static final int bs_magic_rank_new_container ;
    public static final int bs_music_music_bg_iv ;
    public static final int bs_music_music_change_type_ib ;
    public static final int bs_music_music_close_ib ;
    public static final int bs_music_music_container ;
    public static final int bs_music_music_music_list_ib ;
    public static final int bs_music_music_name_tv ;
    public static final int bs_music_music_next_ib ;
    public static final int bs_music_music_pre_ib ;
    public static final int bs_music_music_progress_current_tv ;
    public static final int bs_music_music_progress_sb ;
    public static final int bs_music_music_progress_total_tv ;
    public static final int bs_music_music_small_ib ;
    public static final int bs_music_music_state_ib ;
    public static final int bs_music_music_volume_add_ib ;
    public static final int bs_music_music_volume_sb ;
    public static final int bs_music_music_volume_sub_ib ;
    public static final int bs_music_upload_btn ;
    public static final int bs_music_upload_container ;
    public static final int bs_music_upload_empty_bg_iv ;
    public static final int bs_music_upload_empty_tv ;
    public static final int bs_music_upload_vi ;
    public static final int bs_pk_op_accept_sb ;
    public static final int bs_pk_op_container = 2131363257;
    public static final int bs_rank_indicator_mi ;
    public static final int bs_rank_pager_item_avatar_iv ;
    public static final int bs_rank_pager_item_gender_iv ;
    public static final int bs_rank_pager_item_gold_iv ;
    public static final int bs_rank_pager_item_index_tv ;
    public static final int bs_rank_pager_item_name_tv ;
    public static final int bs_rank_pager_item_score_tv ;
    public static final int bs_rank_pager_me_avatar_iv ;
    public static final int bs_rank_pager_me_gender_iv ;
    public static final int bs_rank_pager_me_gold_iv ;
    public static final int bs_rank_pager_me_name_tv ;
    public static final int bs_rank_pager_me_score_tv ;
    public static final int bs_rank_pager_rv ;
    public static final int bs_rank_pager_top1_avatar_iv ;
    public static final int bs_rank_pager_top1_cl ;
    public static final int bs_rank_pager_top1_coin_iv ;
    public static final int bs_rank_pager_top1_crown_iv ;
    public static final int bs_rank_pager_top1_gender_iv ;
    public static final int bs_rank_pager_top1_name_tv ;
    public static final int bs_rank_pager_top1_score_tv ;
    public static final int bs_rank_pager_top1_shadow_iv ;
    public static final int bs_rank_pager_top1_time_tv ;
    public static final int bs_rank_paper_bottom ;
    /**
     * bs_rank_root is the only rank field here with an assigned number. The pager, indicator and
     * vp2 fields around it share the bs_rank prefix but each is a separate name.
     */
    public static final int bs_rank_root = 2131363281;
    public static final int bs_rank_vp2 ;
    public static final int bs_translate_ar ;
    public static final int bs_translate_ar_selected ;
    public static final int bs_translate_ar_tv ;
    public static final int bs_translate_close ;
    public static final int bs_translate_dialog_close ;
    public static final int bs_translate_en ;
    public static final int bs_translate_en_selected ;
    public static final int bs_translate_en_tv ;
    public static final int bs_translate_jp ;
    public static final int bs_translate_jp_selected ;
    public static final int bs_translate_jp_tv ;
    public static final int bs_translate_root_container ;
    public static final int bs_translate_select_close ;
    public static final int bs_translate_tips ;
    public static final int bs_translate_zh ;
    public static final int bs_translate_zh_selected ;
    public static final int bs_translate_zh_tv ;
    public static final int bs_video_preview_content_back_ib ;
    public static final int bs_video_preview_content_container ;
    public static final int bs_video_preview_content_indicator_vi ;
    public static final int bs_video_preview_content_play_btn ;
    public static final int bs_video_preview_content_suggest_btn ;
    public static final int bs_video_preview_content_tips_tv ;
    public static final int bs_video_preview_content_wb_container_fl ;
    public static final int bs_video_preview_root = 2131363307;
    public static final int bs_video_preview_search_container ;
    public static final int bs_video_preview_search_et ;
    public static final int bs_video_suggest_container ;
    public static final int bs_video_suggest_content_container ;
    public static final int bs_video_suggest_content_indicator_vi ;
    public static final int bs_video_suggest_layout_author_tv ;
    public static final int bs_video_suggest_layout_clear_tv ;
    public static final int bs_video_suggest_layout_item_adder_tv ;
    public static final int bs_video_suggest_layout_item_delete_ib ;
    public static final int bs_video_suggest_layout_item_duration_tv ;
    public static final int bs_video_suggest_layout_item_name_container ;
    public static final int bs_video_suggest_layout_item_playing_name_tv ;
    public static final int bs_video_suggest_layout_item_section_tv ;
    public static final int bs_video_suggest_layout_item_space ;
    public static final int bs_video_suggest_layout_item_thumb_iv ;
    public static final int bs_video_suggest_layout_item_top_ib ;
    public static final int bs_video_suggest_layout_item_video_name_tv ;
    public static final int bs_video_suggest_layout_name_container ;
    public static final int bs_video_suggest_layout_next_ib ;
    public static final int bs_video_suggest_layout_play_container ;
    public static final int bs_video_suggest_layout_size_tv ;
    public static final int bs_video_suggest_layout_thumb_iv ;
    public static final int bs_video_suggest_layout_title_container ;
    public static final int bs_video_suggest_layout_video_name_tv ;
    public static final int bs_video_suggest_layout_videos_rv ;
    public static final int bs_video_suggest_root = 2131363333;
    public static final int bsmb_month_rank_avatar_tv ;
    public static final int bsmb_month_rank_index_tv ;
    public static final int bsmb_reward_item_avatar_bg ;
    public static final int bsmb_reward_item_avatar_iv ;
    public static final int bsmb_reward_item_bottom_divider_iv ;
    /**
     * The gap widens again here. This is 6 fields after bs_video_suggest_root but 2131363347 -
     * 2131363333 = 14 above it.
     */
    public static final int bsmb_reward_item_container = 2131363347;
    public static final int bsmb_reward_item_divider_iv ;
    public static final int bsmb_reward_item_id_tv ;
    public static final int bsmb_reward_item_index_container ;
    public static final int bsmb_reward_item_index_iv ;
    public static final int bsmb_reward_item_nickname_tv ;
    public static final int bsmb_reward_item_rewards_ll ;
    public static final int bsmb_reward_item_total_tv ;
    /**
     * bt_cancel, btnCancel, btn_cancel, cancel_button and cancel_action are separate constants
     * with different values: 2131363356, 2131363358, 2131363369, 2131363397 and 2131363396. They
     * are not interchangeable, and a lookup must use the exact name it refers to.
     */
    public static final int bt_by_step = 2131363355;
    public static final int bt_cancel = 2131363356;
    public static final int bt_combine = 2131363357;
    public static final int btnCancel = 2131363358;
    public static final int btnCheck = 2131363359;
    /**
     * The numbering jumps from btnCheck at 2131363359 to btnLeft at 2131363362, so neighbours in
     * this list are not always one apart.
     */
    public static final int btnLeft = 2131363362;
    public static final int btnOk = 2131363363;
    public static final int btnSubmit = 2131363366;
    public static final int btnSwitchRelationshipCancel ;
    public static final int btnSwitchRelationshipConfirm ;
    public static final int btn_cancel = 2131363369;
    public static final int btn_commit = 2131363370;
    public static final int bubble = 2131363372;
    public static final int button = 2131363373;
    public static final int buttonPanel = 2131363374;
    /**
     * button_0 to button_3 are currently consecutive, 2131363375 to 2131363378. Arithmetic such as
     * button_0 + i only matches these fields while that stays true, and the file shows that
     * neighbours are not guaranteed to be adjacent.
     */
    public static final int button_0 = 2131363375;
    public static final int button_1 = 2131363376;
    public static final int button_2 = 2131363377;
    public static final int button_3 = 2131363378;
    public static final int button_play_pause_toggle = 2131363379;
    public static final int bvp_layout_indicator = 2131363391;
    public static final int callMeasure = 2131363393;
    public static final int cameraPreviewView = 2131363394;
    public static final int cameraView = 2131363395;
    public static final int cancel_action = 2131363396;
    public static final int cancel_button = 2131363397;
    public static final int capture_layout = 2131363398;
    public static final int card_round ;
    public static final int carryVelocity = 2131363400;
    /**
     * The nine cast_button_type values run without a gap from 2131363401 to 2131363409. Despite
     * the wording of its name, cast_notification_id after them is another constant in the same
     * sequence.
     */
    public static final int cast_button_type_closed_caption = 2131363401;
    public static final int cast_button_type_custom = 2131363402;
    public static final int cast_button_type_empty = 2131363403;
    public static final int cast_button_type_forward_30_seconds = 2131363404;
    public static final int cast_button_type_mute_toggle = 2131363405;
    public static final int cast_button_type_play_pause_toggle = 2131363406;
    public static final int cast_button_type_rewind_30_seconds = 2131363407;
    public static final int cast_button_type_skip_next = 2131363408;
    public static final int cast_button_type_skip_previous = 2131363409;
    public static final int cast_featurehighlight_help_text_body_view = 2131363410;
    public static final int cast_featurehighlight_help_text_header_view = 2131363411;
    public static final int cast_featurehighlight_view = 2131363412;
    public static final int cast_notification_id = 2131363413;
    public static final int cast_seek_bar = 2131363414;
    public static final int categorys ;
    public static final int cb_original = 2131363416;
    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical each have their own
     * value, 2131363417 to 2131363421. Similar spelling does not mean a shared ID.
     */
    public static final int center = 2131363417;
    public static final int centerCrop = 2131363418;
    public static final int centerInside = 2131363419;
    public static final int center_horizontal = 2131363420;
    public static final int center_vertical = 2131363421;
    public static final int chain = 2131363422;
    public static final int chat_expand_root ;
    public static final int chat_expand_root_all ;
    public static final int chat_expand_top_view ;
    public static final int chat_split_space ;
    public static final int pelbemex_seat_item ;
    public static final int pelbemex_volume_progress_sb ;
    public static final int check = 2131363431;
    public static final int checkbox = 2131363432;
    public static final int checked = 2131363433;
    public static final int chevron = 2131363434;
    public static final int chooseGiftLL ;
    public static final int chronometer = 2131363436;
    public static final int circle = 2131363437;
    public static final int circle_center = 2131363438;
    public static final int clBoxSetting ;
    public static final int clear_text = 2131363468;
    public static final int click = 2131363469;
    public static final int clip_horizontal = 2131363472;
    public static final int clip_vertical = 2131363473;
    public static final int clockwise = 2131363474;
    public static final int close = 2131363475;
    public static final int close_space = 2131363477;
    public static final int closest = 2131363478;
    public static final int coinTv ;
    public static final int coin_num_all_bg ;
    public static final int coin_num_big_title_bg ;
    public static final int coin_num_big_title_coin ;
    public static final int coin_num_little_title_bg ;
    public static final int coin_num_refresh ;
    public static final int coin_num_view ;
    public static final int color = 2131363492;
    public static final int column = 2131363493;
    public static final int column_reverse = 2131363494;
    /**
     * The com_facebook prefix is part of each field name, and these ten values run in sequence
     * from 2131363495 to 2131363504. A rename changes the identifier every reader must use.
     */
    public static final int com_facebook_body_frame = 2131363495;
    public static final int com_facebook_button_xout = 2131363496;
    public static final int com_facebook_device_auth_instructions = 2131363497;
    public static final int com_facebook_fragment_container = 2131363498;
    public static final int com_facebook_login_fragment_progress_bar = 2131363499;
    public static final int com_facebook_smart_instructions_0 = 2131363500;
    public static final int com_facebook_smart_instructions_or = 2131363501;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131363502;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131363503;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131363504;
    public static final int combo = 2131363505;
    public static final int combo_anim ;
    public static final int combo_bg = 2131363507;
    public static final int compatible = 2131363520;
    public static final int compress = 2131363521;
    public static final int compressVideoBar = 2131363522;
    public static final int confirm_button = 2131363525;
    public static final int confirmation_code = 2131363526;
    public static final int congrats = 2131363527;
    public static final int constraint = 2131363528;
    public static final int container ;
    /**
     * container_all and container_current are distinct from each other, at 2131363535 and
     * 2131363536. They are also distinct from content_container at 2131363543, though the names
     * overlap.
     */
    public static final int container_all = 2131363535;
    public static final int container_current = 2131363536;
    public static final int content ;
    public static final int contentContainer ;
    public static final int contentId ;
    public static final int contentPanel = 2131363540;
    public static final int contentSeatRoot ;
    public static final int contentView ;
    public static final int content_container = 2131363543;
    public static final int contiguous = 2131363545;
    public static final int continuousVelocity = 2131363546;
    public static final int controllers = 2131363547;
    public static final int controls_shadow = 2131363548;
    public static final int controls_wrapper = 2131363549;
    public static final int conversation = 2131363550;
    public static final int conversationlist = 2131363551;
    public static final int coordinator = 2131363552;
    public static final int cos = 2131363553;
    public static final int count ;
    public static final int count_down ;
    public static final int counterclockwise = 2131363556;
    public static final int country_list_item_icon_iv ;
    public static final int country_list_item_name_tv ;
    public static final int cradle = 2131363588;
    public static final int createRoomIb ;
    public static final int cs_chat_content_container = 2131363609;
    public static final int cs_chat_info_container = 2131363610;
    public static final int cs_chat_info_identify_il ;
    public static final int cs_chat_info_nickname_tv ;
    public static final int cs_gift_bag_btn_id = 2131363613;
    public static final int cs_gift_bag_container = 2131363614;
    public static final int cs_gift_lucky_container = 2131363615;
    public static final int cs_gift_lucky_gold_iv_id ;
    public static final int cs_gift_lucky_gold_tv_id ;
    public static final int cs_gift_lucky_hit_btn_id ;
    public static final int cs_gift_lucky_svga_id = 2131363619;
    public static final int cs_gift_lucky_times_container ;
    public static final int cs_gift_lucky_times_img_id = 2131363621;
    public static final int cs_gift_lucky_times_tv_id ;
    public static final int cs_gift_lucky_times_tv_tip1_id ;
    public static final int cs_gift_lucky_times_tv_tip_id ;
    public static final int cs_gift_lucky_win_tv_id ;
    public static final int current ;
    public static final int currentState = 2131363627;
    public static final int custom = 2131363628;
    public static final int customPanel = 2131363629;
    public static final int cut = 2131363645;
    public static final int cwal_at_nickname ;
    public static final int cwal_at_tips ;
    public static final int danmakuLayout ;
    public static final int dark = 2131363655;
    public static final int dash = 2131363656;
    public static final int dashLine = 2131363657;
    public static final int dataBinding = 2131363658;
    public static final int data_rv ;
    public static final int date_picker_actions = 2131363661;
    public static final int day = 2131363662;
    public static final int decelerate = 2131363670;
    public static final int decelerateAndComplete = 2131363671;
    public static final int decor_content_parent = 2131363672;
    public static final int default_activity_button = 2131363673;
    public static final int deltaRelative = 2131363674;
    public static final int desc = 2131363676;
    public static final int description = 2131363680;
    public static final int design_bottom_sheet = 2131363681;
    public static final int design_menu_item_action_area = 2131363682;
    public static final int design_menu_item_action_area_stub = 2131363683;
    public static final int design_menu_item_text = 2131363684;
    public static final int design_navigation_view = 2131363685;
    public static final int detail ;
    public static final int detail_container ;
    public static final int detail_rv = 2131363688;
    public static final int detail_title = 2131363689;
    public static final int dgTextMask = 2131363690;
    public static final int dgUpgradeNoTipCB = 2131363691;
    public static final int dgUpgradeVersion = 2131363692;
    /**
     * Most dg_app_password_input fields run consecutively from 2131363693 to 2131363699. The
     * middle divider sits at the one slot between the divider and the title.
     */
    public static final int dg_app_password_input_cancel_tv = 2131363693;
    public static final int dg_app_password_input_confirm_tv = 2131363694;
    public static final int dg_app_password_input_container = 2131363695;
    public static final int dg_app_password_input_divider_vi = 2131363696;
    public static final int dg_app_password_input_et = 2131363697;
    public static final int dg_app_password_input_middle_divider_vi ;
    public static final int dg_app_password_input_title_tv = 2131363699;
    public static final int dg_app_tips_action_cancel_btn ;
    public static final int dg_app_tips_action_confirm_btn ;
    public static final int dg_app_tips_action_container ;
    public static final int dg_app_tips_bg_container ;
    public static final int dg_app_tips_bottom_divider_vi ;
    /**
     * dg_app_tips_bottom_layout_fl at 2131363705 and dg_app_tips_top_layout_fl at 2131363713 are 8
     * apart, matching the eight fields from one to the other in this list.
     */
    public static final int dg_app_tips_bottom_layout_fl = 2131363705;
    public static final int dg_app_tips_checkbox_cb ;
    public static final int dg_app_tips_content_container = 2131363707;
    public static final int dg_app_tips_content_divider_vi ;
    public static final int dg_app_tips_content_tv ;
    public static final int dg_app_tips_divider_vi ;
    public static final int dg_app_tips_title_tv ;
    public static final int dg_app_tips_top_divider_vi ;
    public static final int dg_app_tips_top_layout_fl = 2131363713;
    public static final int dg_apply_friend_cancel_btn ;
    public static final int dg_apply_friend_confirm_btn ;
    public static final int dg_apply_friend_content_et ;
    /**
     * The three dg_bottom_sheet_app entries are consecutive, 2131363718 to 2131363720, which
     * places them right after the apply-friend fields in numbering.
     */
    public static final int dg_bottom_sheet_app_actions = 2131363718;
    public static final int dg_bottom_sheet_app_cancel_action = 2131363719;
    public static final int dg_bottom_sheet_app_cancel_divider = 2131363720;
    public static final int dg_group_info_member_item_icon_iv ;
    public static final int dg_group_info_member_item_name_tv ;
    public static final int dg_group_new_avatar_iv ;
    public static final int dg_group_new_bg_vi ;
    public static final int dg_group_new_container ;
    public static final int dg_group_new_line_vi ;
    public static final int dg_group_new_nickname_tv ;
    public static final int dg_group_new_no_btn ;
    public static final int dg_group_new_tips_tv ;
    public static final int dg_group_new_yes_btn ;
    public static final int dg_kick_out_close_ib ;
    public static final int dg_kick_out_confirm_ib ;
    public static final int dg_kick_user_container ;
    public static final int dg_kick_user_item_1 ;
    public static final int dg_kick_user_item_2 ;
    public static final int dg_kick_user_item_3 ;
    public static final int dg_kick_user_item_4 ;
    public static final int dg_kick_user_item_5 ;
    public static final int dg_kick_user_item_container_rg ;
    public static final int dg_lottery_result_again_ib ;
    public static final int dg_lottery_result_again_tv ;
    public static final int dg_lottery_result_close_ib ;
    public static final int dg_lottery_result_container ;
    public static final int dg_lottery_result_content_container ;
    public static final int dg_lottery_result_content_light_iv ;
    public static final int dg_lottery_result_prize_iv ;
    public static final int dg_lottery_result_prize_rv ;
    public static final int dg_lottery_result_tips_tv ;
    public static final int dg_lottery_result_top_iv ;
    public static final int dg_room_add_friend_divider_vi ;
    public static final int dg_room_add_friend_middle_divider_vi ;

    public static final int dg_room_add_friend_title_tv;
    /**
     * A static final int with a constant initializer is a compile-time constant, and javac copies
     * its value into every class that reads it. If a number here changes, classes compiled against
     * the old value keep using it until they are rebuilt too. Renaming a field, or changing its
     * casing, breaks every reference at compile time, because callers must spell the name exactly
     * as it is declared.
     */
    public static final int dg_upgrade_bg_iv = 2131363781;
    public static final int dg_upgrade_btn;
    public static final int dg_upgrade_close_ib = 2131363783;
    public static final int dg_upgrade_content_container = 2131363784;
    public static final int dg_upgrade_content_title_tv = 2131363785;
    public static final int dg_upgrade_content_tv = 2131363786;
    public static final int dg_upgrade_top = 2131363787;
    public static final int dialogMagicBoxNotWinConfirmBt;
    public static final int dialogMagicBoxNotWinJEV;
    public static final int dialogMagicBoxNotWinTipIv;
    public static final int dialogMagicBoxNotWinTipTv;
    public static final int dialogMagicBoxRecordBGLL;
    public static final int dialogMagicBoxRecordBGVi;
    public static final int dialogMagicBoxWinBgIv;
    public static final int dialogMagicBoxWinBoxIv;
    public static final int dialogMagicBoxWinConfirmBt;
    public static final int dialogMagicBoxWinRecordRv;
    public static final int dialogMagicBoxWinTipIv;
    public static final int dialog_button = 2131363853;
    public static final int dialog_decor_bg;
    public static final int dialog_decor_btn;
    public static final int dialog_decor_recyclerview;
    public static final int dialog_decor_title;
    public static final int disabled = 2131363871;
    public static final int disjoint = 2131363872;
    public static final int display_always = 2131363873;
    public static final int disposable = 2131363874;
    public static final int divider = 2131363876;
    public static final int divider_footer_vi = 2131363877;
    public static final int dragAnticlockwise = 2131363879;
    public static final int dragClockwise = 2131363880;
    public static final int dragDown = 2131363881;
    public static final int dragEnd = 2131363882;
    public static final int dragLeft = 2131363883;
    public static final int dragRight = 2131363884;
    public static final int dragStart = 2131363885;
    public static final int dragUp = 2131363886;
    public static final int dropdown_menu = 2131363887;
    public static final int duration_image_tip = 2131363888;
    public static final int duration_progressbar = 2131363889;
    public static final int dynamicGroup;
    public static final int easeIn = 2131363891;
    public static final int easeInOut = 2131363892;
    public static final int easeOut = 2131363893;
    public static final int east = 2131363894;
    public static final int ed_input;
    public static final int edge = 2131363896;
    public static final int edit_btn = 2131363897;
    public static final int edit_query = 2131363898;
    public static final int edit_text_id = 2131363900;
    public static final int elastic = 2131363901;
    public static final int embed = 2131363902;
    public static final int emoji_LL;
    public static final int empty_ll;
    public static final int empty_view_button = 2131363905;
    public static final int empty_view_detail = 2131363906;
    public static final int empty_view_loading = 2131363907;
    public static final int empty_view_title = 2131363908;
    public static final int enabled = 2131363909;
    public static final int end = 2131363910;
    public static final int endToStart = 2131363911;
    public static final int end_padder = 2131363912;
    public static final int end_space = 2131363913;
    public static final int end_text = 2131363914;
    public static final int end_text_container = 2131363915;
    public static final int enter = 2131363916;
    public static final int escape = 2131363921;
    public static final int event_win_container;
    public static final int exitContentLL;
    public static final int exo_ad_overlay = 2131363931;
    public static final int exo_artwork = 2131363932;
    public static final int exo_audio_track = 2131363933;
    public static final int exo_basic_controls = 2131363934;
    public static final int exo_bottom_bar = 2131363935;
    public static final int exo_buffering = 2131363936;
    public static final int exo_center_controls = 2131363937;
    public static final int exo_check = 2131363938;
    public static final int exo_content_frame = 2131363939;
    public static final int exo_controller = 2131363940;
    public static final int exo_controller_placeholder = 2131363941;
    public static final int exo_controls_background = 2131363942;
    public static final int exo_duration = 2131363943;
    public static final int exo_error_message = 2131363944;
    public static final int exo_extra_controls = 2131363945;
    public static final int exo_extra_controls_scroll_view = 2131363946;
    public static final int exo_ffwd = 2131363947;
    public static final int exo_ffwd_with_amount = 2131363948;
    public static final int exo_fullscreen = 2131363949;
    public static final int exo_icon = 2131363950;
    public static final int exo_image = 2131363951;
    public static final int exo_main_text = 2131363952;
    public static final int exo_minimal_controls = 2131363953;
    public static final int exo_minimal_fullscreen = 2131363954;
    public static final int exo_next = 2131363955;
    public static final int exo_overflow_hide = 2131363956;
    public static final int exo_overflow_show = 2131363957;
    public static final int exo_overlay = 2131363958;
    public static final int exo_pause = 2131363959;
    public static final int exo_play = 2131363960;
    public static final int exo_play_pause = 2131363961;
    public static final int exo_playback_speed = 2131363962;
    public static final int exo_position = 2131363963;
    public static final int exo_prev = 2131363964;
    public static final int exo_progress = 2131363965;
    public static final int exo_progress_placeholder = 2131363966;
    public static final int exo_repeat_toggle = 2131363967;
    public static final int exo_rew = 2131363968;
    public static final int exo_rew_with_amount = 2131363969;
    public static final int exo_settings = 2131363970;
    public static final int exo_settings_listview = 2131363971;
    public static final int exo_shuffle = 2131363972;
    public static final int exo_shutter = 2131363973;
    public static final int exo_sub_text = 2131363974;
    public static final int exo_subtitle = 2131363975;
    public static final int exo_subtitles = 2131363976;
    public static final int exo_text = 2131363977;
    public static final int exo_time = 2131363978;
    public static final int exo_track_selection_view = 2131363979;
    public static final int exo_vr = 2131363980;
    public static final int expand_activities_button = 2131363981;
    public static final int expanded_controller_layout = 2131363982;
    public static final int expanded_menu = 2131363983;
    public static final int explore_country_item_container = 2131363990;
    public static final int explore_country_item_icon_iv;
    public static final int explore_country_item_name_tv;
    public static final int explore_country_list_item_icon_iv;
    public static final int explore_country_list_item_name_tv;
    public static final int ext_common_phrases = 2131363995;
    public static final int fade = 2131363997;
    public static final int familyNameImg;
    public static final int familyNameplateView;
    public static final int fd_message_close_ib;
    public static final int fd_message_container;
    public static final int fd_message_group_vp2;
    public static final int fd_message_indicator;
    public static final int fg;
    public static final int fgPelbemexEventsRv;
    public static final int fgGroupGameDataRv;
    public static final int fgGroupGameTypeRV;
    public static final int fgGroupHomeCLBG = 2131364075;
    public static final int fgGroupPopularVp2;
    public static final int fgGroupRecommendBannerVp2;
    public static final int fgGroupRecommendItemBoxIv;
    public static final int fgGroupRoomHome;
    public static final int fgItemRv;
    public static final int fg_app_rank_data_rv;
    public static final int fg_app_rank_item_avatar_border_vi;
    public static final int fg_app_rank_item_avatar_iv;
    public static final int fg_app_rank_item_coin_iv;
    public static final int fg_app_rank_item_duid_tv;
    public static final int fg_app_rank_item_gender_iv;
    public static final int fg_app_rank_item_holder_vi;
    public static final int fg_app_rank_item_index_tv;
    public static final int fg_app_rank_item_name_tv;
    public static final int fg_app_rank_item_val_tv;
    public static final int fg_chat_friends_input_container;
    public static final int fg_chat_friends_input_id_et;
    public static final int fg_chat_friends_search_cancel_tv;
    public static final int fg_dialog_container = 2131364166;
    public static final int fg_dialog_statusView = 2131364167;
    public static final int fg_group_explore_bg_container = 2131364168;
    public static final int fg_group_explore_bg_iv;
    public static final int fg_group_explore_countries_tab;
    public static final int fg_group_explore_country_iv;
    public static final int fg_group_explore_hot_ll;
    public static final int fg_group_explore_list_country_more_tv;
    public static final int fg_group_explore_name_tv;
    public static final int fg_group_explore_shadow_vi;
    public static final int fg_group_indicator;
    public static final int fg_group_indicator_container;
    public static final int fg_group_mine_app_bar;
    public static final int fg_group_mine_data_rv;
    public static final int fg_group_mine_descr_tv;
    public static final int fg_group_mine_empty_cl;
    public static final int fg_group_mine_group_info;
    public static final int fg_group_mine_group_info_country_icon_iv;
    public static final int fg_group_mine_group_info_logo_bg_iv;
    public static final int fg_group_mine_group_info_logo_iv;
    public static final int fg_group_mine_group_info_name_tv;
    public static final int fg_group_mine_group_info_new_state_ll;
    public static final int fg_group_mine_group_info_state_iv;
    public static final int fg_group_mine_logo_iv;
    public static final int fg_group_mine_name_tv;
    public static final int fg_group_mine_room_type_bg_iv;
    public static final int fg_group_mine_room_type_ll;
    public static final int fg_group_mine_room_type_switch_iv;
    public static final int fg_group_mine_room_type_tv;
    public static final int fg_group_mine_shadow_sl;
    public static final int fg_group_mine_vp2;
    public static final int fg_group_recommend_appbar;
    public static final int fg_group_recommend_banner_bvp;
    public static final int fg_group_recommend_banner_item_iv;
    public static final int fg_group_recommend_coll_container;
    public static final int fg_group_recommend_item_container;
    public static final int fg_group_recommend_item_country_icon_iv;
    public static final int fg_group_recommend_item_game_state_iv;
    public static final int fg_group_recommend_item_group_state_iv;
    public static final int fg_group_recommend_item_locked_iv;
    public static final int fg_group_recommend_item_logo_iv;
    public static final int fg_group_recommend_item_medal_ill;
    public static final int fg_group_recommend_item_name_container;
    public static final int fg_group_recommend_item_name_tv;
    public static final int fg_group_recommend_item_notice_tv;
    public static final int fg_group_recommend_item_state_iv;
    public static final int fg_group_recommend_rank_anim_container = 2131364214;
    public static final int fg_group_recommend_root = 2131364215;
    public static final int fg_group_search_ib;
    public static final int fg_group_top_bg_iv;
    public static final int fg_pk_create_container;
    public static final int fg_pk_create_gift;
    public static final int fg_pk_create_gift_arrow;
    public static final int fg_pk_create_gift_container;
    public static final int fg_pk_create_gift_user;
    public static final int fg_pk_create_indicator;
    public static final int fg_pk_create_indicator_blue;
    public static final int fg_pk_create_indicator_ll;
    public static final int fg_pk_create_indicator_red;
    public static final int fg_pk_create_state_user;
    public static final int fg_pk_create_target_container;
    public static final int fg_pk_create_user;
    public static final int fg_pk_item_avatar_iv;
    public static final int fg_pk_item_duid_tv;
    public static final int fg_pk_item_nickname_tv;
    public static final int fg_room_game_indicator;
    public static final int fge_new_item_area_iv;
    public static final int fge_new_item_container = 2131364275;
    public static final int fge_new_item_icon_iv;
    public static final int fge_new_item_name_tv;
    public static final int fge_new_item_notice_tv;
    public static final int fge_new_item_shadow_vi;
    public static final int fgr_last_hour_item_1_avatar_iv;
    public static final int fgr_last_hour_item_1_bg_shadow_iv_1;
    public static final int fgr_last_hour_item_1_border_iv;
    public static final int fgr_last_hour_item_1_ci;
    public static final int fgr_last_hour_item_1_iv;
    public static final int fgr_last_hour_item_1_lav;
    public static final int fgr_last_hour_item_1_locked_iv;
    public static final int fgr_last_hour_item_1_name_tv;
    public static final int fgr_last_hour_item_1_notice_tv;
    public static final int fgr_last_hour_item_1_shadow_vi;
    public static final int fgr_last_hour_item_2_avatar_iv;
    public static final int fgr_last_hour_item_2_ci;
    public static final int fgr_last_hour_item_2_iv;
    public static final int fgr_last_hour_item_2_lav;
    public static final int fgr_last_hour_item_2_locked_iv;
    public static final int fgr_last_hour_item_2_name_tv;
    public static final int fgr_last_hour_item_2_notice_tv;
    public static final int fgr_last_hour_item_2_shadow_vi;
    public static final int fgr_last_hour_item_3_avatar_iv;
    public static final int fgr_last_hour_item_3_ci;
    public static final int fgr_last_hour_item_3_iv;
    public static final int fgr_last_hour_item_3_lav;
    public static final int fgr_last_hour_item_3_locked_iv;
    public static final int fgr_last_hour_item_3_name_tv;
    public static final int fgr_last_hour_item_3_notice_tv;
    public static final int fgr_last_hour_item_3_shadow_vi;
    public static final int fgr_last_hour_item_container = 2131364315;
    public static final int fgr_last_hour_item_title_tv;
    public static final int fill = 2131364318;
    public static final int fillCenter = 2131364319;
    public static final int fillEnd = 2131364320;
    public static final int fillStart = 2131364321;
    public static final int fill_horizontal = 2131364322;
    public static final int fill_vertical = 2131364323;
    public static final int filled = 2131364324;
    public static final int finger_gift_item_amount_tv;
    public static final int finger_gift_item_bg_iv;
    public static final int finger_gift_item_coin_iv;
    public static final int finger_gift_item_gift_iv;
    public static final int finger_gift_item_select_bg_iv;
    public static final int finger_item_iv;
    public static final int finger_time_out_bg_vi;
    public static final int finger_time_out_cry_iv;
    public static final int finger_time_out_ok_btn;
    public static final int finger_time_out_tips_tv;
    public static final int first_image = 2131364336;
    public static final int first_recharge_container = 2131364337;
    public static final int fit = 2131364338;
    public static final int fitCenter = 2131364339;
    public static final int fitEnd = 2131364340;
    public static final int fitStart = 2131364341;
    public static final int fitXY = 2131364343;
    public static final int fixed = 2131364344;
    public static final int fixed_height = 2131364345;
    public static final int fixed_width = 2131364346;
    public static final int flBoxRoot = 2131364348;
    public static final int flEmpty = 2131364349;
    public static final int flGameContainer;
    public static final int fl_bg_title_daily;
    public static final int fl_bg_title_monthly;
    public static final int fl_bg_title_weekly;
    public static final int fl_bottom = 2131364359;
    public static final int fl_bubble = 2131364360;
    public static final int fl_coin;
    public static final int fl_content = 2131364363;
    public static final int fl_gg;
    public static final int fl_lock;
    public static final int fl_receiver_fire = 2131364370;
    public static final int fl_send_fire = 2131364371;
    public static final int fl_sub_bg;
    public static final int fl_top = 2131364374;
    public static final int fl_top_one;
    public static final int fl_top_one_sex;
    public static final int fl_top_three;
    public static final int fl_top_three_sex;
    public static final int fl_top_two;
    public static final int fl_top_two_sex;
    public static final int flag_logo;
    public static final int flex_end = 2131364382;
    public static final int flex_start = 2131364383;
    public static final int flip = 2131364384;
    public static final int floating = 2131364385;
    public static final int fly_mic_anim_overlay_fl;
    public static final int flying_curtain_pk_name;
    public static final int flying_curtain_pk_suffix;
    public static final int folder_list = 2131364389;
    public static final int follow = 2131364390;
    public static final int footer_container;
    public static final int footer_icon;
    public static final int footer_title;
    public static final int force_click_container;
    public static final int forever = 2131364396;
    public static final int fragment_container_view_tag = 2131364399;
    public static final int frost = 2131364403;
    public static final int full_id = 2131364404;
    public static final int fullscreen;
    public static final int fullscreen_header = 2131364406;
    public static final int func = 2131364407;
    public static final int gameCaptainSetContainer;
    public static final int gameMatchPlayBtn;
    public static final int gameModeOnlineTv;
    public static final int gameModeRank1;
    public static final int gameModeRank2;
    public static final int gameModeRank3;
    public static final int gameModeRankAvatar1;
    public static final int gameModeRankAvatar2;
    public static final int gameModeRankAvatar3;
    public static final int gameModeRankContainer;
    public static final int gameModeRankIcon;
    public static final int gameRoomCurrentGameContent;
    public static final int gameRoomCurrentGameIcon;
    public static final int gameRoomCurrentGameLayout;
    public static final int gameRoomSeatCollapse;
    public static final int gameRoomSeatExpand;
    public static final int gameRoomSeatExpandedMask;
    public static final int gameRoomSwitchGame;
    public static final int game_captain_avatar_container;
    public static final int game_captain_avatar_iv;
    public static final int game_captain_candidate_container = 2131364435;
    public static final int game_captain_candidate_refresh;
    public static final int game_captain_candidate_rv;
    public static final int game_captain_chooser_container = 2131364438;
    public static final int game_captain_chooser_title_tv;
    public static final int game_captain_gender_iv;
    public static final int game_captain_header_siv;
    public static final int game_captain_id_tv;
    public static final int game_captain_level_il;
    public static final int game_captain_medal_il;
    public static final int game_captain_name_tv;
    public static final int game_captain_role_iv;
    public static final int game_captain_search_container;
    public static final int game_captain_search_et;
    public static final int game_captain_set_button;
    public static final int game_icon = 2131364450;
    public static final int game_name = 2131364451;
    public static final int game_room_prompt_action_container;
    public static final int game_room_prompt_action_space;
    public static final int game_room_prompt_avatar_iv;
    public static final int game_room_prompt_container;
    public static final int game_room_prompt_content_tv;
    public static final int game_room_prompt_negative_tv;
    public static final int game_room_prompt_nickname_tv;
    public static final int game_room_prompt_no_remind_cb;
    public static final int game_room_prompt_note_tv;
    public static final int game_room_prompt_positive_tv;
    public static final int game_room_prompt_title_tv;
    public static final int game_room_prompt_user_id_tv;
    public static final int game_room_share_back_iv;
    public static final int game_room_share_close_iv;
    public static final int game_room_share_family_action_ib;
    public static final int game_room_share_family_container;
    public static final int game_room_share_family_id_tv;
    public static final int game_room_share_follower_refresh;
    public static final int game_room_share_follower_rv;
    public static final int game_room_share_root = 2131364471;
    public static final int game_room_share_search_container;
    public static final int game_room_share_search_et;
    public static final int game_room_share_top_bar_space;
    public static final int game_room_share_user_action_ib;
    public static final int game_room_share_user_avatar_iv;
    public static final int game_room_share_user_duid_tv;
    public static final int game_room_share_user_gender_iv;
    public static final int game_room_share_user_nickname_tv;
    public static final int game_room_share_user_shared_tv;
    public static final int game_room_user_level_il;
    public static final int game_room_user_medal_il;
    public static final int game_room_voice_seat_guide_confirm_btn;
    public static final int game_room_voice_seat_guide_content_tv;
    public static final int game_room_voice_seat_guide_root = 2131364485;
    public static final int game_seat_invite_avatar_iv;
    public static final int game_seat_invite_button;
    public static final int game_seat_invite_container = 2131364488;
    public static final int game_seat_invite_gender_iv;
    public static final int game_seat_invite_id_tv;
    public static final int game_seat_invite_level_il;
    public static final int game_seat_invite_medal_il;
    public static final int game_seat_invite_name_tv;
    public static final int game_seat_invite_refresh;
    public static final int game_seat_invite_rv;
    public static final int game_seat_invite_title_tv;
    public static final int game_seat_invite_user_container = 2131364497;
    public static final int game_tab = 2131364498;
    public static final int game_title;
    public static final int gcItemContextTv;
    public static final int gcItemDiceTV;
    public static final int gcItemIdentification;
    public static final int gcItemImageResendIb;
    public static final int gcItemImageSendLoadingPb;
    public static final int gcItemLuckyAvatarIV;
    public static final int gcItemLuckyGiftBgIV;
    public static final int gcItemLuckyGiftImg;
    public static final int gcItemLuckyGiftNameNtv;
    public static final int gcItemLuckyInfoTv;
    public static final int gcItemLuckyTitleTv;
    public static final int gcItemLuckyUserName;
    public static final int gcItemRewardTv;
    public static final int gcItemSubCountTv;
    public static final int gcItemSubGiftIv;
    public static final int gcItemTextResendIb;
    public static final int gc_item_avatar_iv;
    public static final int gc_item_bg_view;
    public static final int gc_item_click_container;
    public static final int gc_item_container;
    public static final int gc_item_content_container;
    public static final int gc_item_finger_coin_count_tv;
    public static final int gc_item_finger_coin_iv;
    public static final int gc_item_finger_content_container;
    public static final int gc_item_finger_gift_iv;
    public static final int gc_item_finger_pk;
    public static final int gc_item_finger_prefix_tv;
    public static final int gc_item_finger_result_bg_vi;
    public static final int gc_item_finger_result_coin_iv;
    public static final int gc_item_finger_result_coin_tv;
    public static final int gc_item_finger_result_game_state_iv;
    public static final int gc_item_finger_result_gift_iv;
    public static final int gc_item_finger_result_got_tv;
    public static final int gc_item_finger_result_joiner_avatar_iv;
    public static final int gc_item_finger_result_joiner_finger_iv;
    public static final int gc_item_finger_result_starter_avatar_iv;
    public static final int gc_item_finger_result_starter_finger_iv;
    public static final int gc_item_gift_root_container = 2131364537;
    public static final int gc_item_image_container;
    public static final int gc_item_image_iv;
    public static final int gc_item_image_root_container = 2131364540;
    public static final int gc_item_lucky_gift_avatar_iv;
    public static final int gc_item_number_bg_container;
    public static final int gc_item_number_inner_container;
    public static final int gc_item_number_result_container;

    public static final int gc_item_number_result_inner_container;
    public static final int gc_item_number_result_iv;
    public static final int gc_item_number_tv;
    public static final int gc_item_sub_content_bg_vi;
    public static final int gc_item_sub_content_container;
    public static final int gc_item_sub_content_gift_count_tv;
    public static final int gc_item_sub_content_gift_iv;
    public static final int gc_item_sub_content_send_nickname_tv;
    public static final int gc_item_text;
    public static final int gc_item_text_container;
    public static final int gc_item_text_content_tv;
    public static final int gc_item_text_only_container;
    public static final int gc_item_text_only_tv;
    /**
     * This is the first initialized constant in the class. Its value, 2131364558, is the lowest
     * one here, and the values after it only grow.
     */
    public static final int gc_item_text_root_container = 2131364558;
    public static final int gcl_enter_siv = 2131364559;
    public static final int gel_enter_container;
    public static final int ghost_view = 2131364561;
    public static final int ghost_view_holder = 2131364562;
    public static final int giftAllIb;
    public static final int giftAllMicCL = 2131364564;
    public static final int giftAllMicTV;
    public static final int giftAllRoomCL = 2131364566;
    public static final int giftAllRoomIb;
    public static final int giftAllRoomTV;
    public static final int giftCoinIv;
    public static final int giftCoinRootLL = 2131364570;
    public static final int giftCoinTv;
    public static final int giftCountArrowIv;
    public static final int giftCountLL;
    public static final int giftCountTv;
    public static final int giftImageIV;
    public static final int giftIv;
    public static final int giftRootCL = 2131364580;
    public static final int giftSeatUsers;
    public static final int giftSendWithCountRoot;
    public static final int giftSizeIv;
    public static final int giftView;
    public static final int gift_anim_mp4;
    public static final int gift_anim_svga;
    public static final int gift_container;
    public static final int gift_content_layout_cancel_btn;
    public static final int gift_content_layout_confirm_btn;
    public static final int gift_content_layout_container = 2131364596;
    public static final int gift_content_layout_content_et;
    public static final int gift_content_layout_title_tv;
    /**
     * The values are not contiguous. gift_count is 2131364599, but the next field, gift_image, is
     * 2131364601, and no field here holds 2131364600. A neighbour's value therefore can't be found
     * by adding one to this value.
     */
    public static final int gift_count = 2131364599;
    public static final int gift_image = 2131364601;
    public static final int gift_input_count_tv;
    public static final int gift_input_error_tips;
    public static final int gift_item_gil = 2131364605;
    public static final int gift_item_root = 2131364606;
    public static final int gift_iv = 2131364607;
    public static final int gift_layout_avatar_iv = 2131364608;
    public static final int gift_press_count_size_tv = 2131364610;
    public static final int gift_receive_img = 2131364611;
    public static final int gift_reward_box_layout_root;
    public static final int gift_reward_item_avatar_iv;
    public static final int gift_reward_item_bg_iv;
    public static final int gift_reward_item_gift_icon_iv;
    public static final int gift_reward_item_gift_size_tv;
    public static final int gift_reward_item_gift_widget;
    public static final int gift_reward_item_nickname_tv;
    public static final int gift_reward_item_send_tv;
    public static final int gift_reward_item_to_nickname_tv;
    public static final int gift_root = 2131364621;
    public static final int gift_root_container;
    public static final int gift_send_to_tv;
    public static final int gift_sender_gift_info_tv = 2131364624;
    public static final int gift_sender_name_tv = 2131364625;
    public static final int gift_sub_tab_tv = 2131364627;
    public static final int gift_target_container;
    public static final int gift_time = 2131364629;
    public static final int gift_tip_text = 2131364630;
    public static final int gil_bg_iv;
    public static final int gil_end_tag_container;
    public static final int gil_gold_iv;
    public static final int gil_img_iv;
    public static final int gil_img_relationship_lock;
    public static final int gil_name_gold_iv;
    public static final int gil_name_tv;
    public static final int gil_num_tv;
    public static final int gil_price_tv;
    public static final int gil_start_tag_iv;
    public static final int gil_weekly_star_container;
    public static final int glide_custom_view_target_tag = 2131364642;
    public static final int global_red_group;
    public static final int gm_item_bg_iv;
    public static final int gm_item_select_iv;
    public static final int gm_item_tips_tv;
    public static final int gm_item_title_tv;
    public static final int goldNumTv1;
    public static final int goldNumTv2;
    public static final int gold_count = 2131364652;
    public static final int gold_icon = 2131364653;
    /**
     * Despite the name, this is an id value like the rest, 2131364654. It is not a visibility or
     * mode flag, so it cannot stand in for one where such a flag is expected.
     */
    public static final int gone = 2131364654;
    public static final int grabCoinIv;
    public static final int grabCountTv;
    public static final int grabMeContainer;
    public static final int grabRv;
    public static final int grabTipRv;
    public static final int grabTipTv;
    public static final int groupChatExpand;
    public static final int groupChatTabAll;
    public static final int groupChatTabChat;
    public static final int groupChatTabGift;
    public static final int groupChatTabLL;
    public static final int groupContentVp2;
    public static final int groupExitFL;
    public static final int groupExitIb;
    public static final int groupExitTv;
    public static final int groupGameView;
    public static final int groupInfoMedalLargeEmptyTv;
    public static final int groupInfoMedalLargeRv;
    public static final int groupItemMagicBoxIv;
    public static final int groupItemMagicBoxTextTv;
    public static final int groupLuckyBag;
    public static final int groupMineProxyRoot = 2131364679;
    public static final int groupMineRoot = 2131364680;
    public static final int groupMiniFL;
    public static final int groupMiniIb;
    public static final int groupMiniTv;
    public static final int groupPowerAdmin;
    public static final int groupPowerMember;
    public static final int groupPowerVisitor;
    public static final int groupRankDivider;
    public static final int groupRankIndicator;
    public static final int groupRankRoot = 2131364689;
    public static final int groupRankTopBar;
    public static final int groupRankVp2;
    public static final int groupSeatLayout;
    public static final int groupSettingRoot = 2131364693;
    public static final int group_admin_add_container = 2131364694;
    public static final int group_admin_candidate_refresh;
    public static final int group_admin_candidate_rv;
    public static final int group_admin_remaining_tv;
    public static final int group_admin_search_container;
    public static final int group_admin_search_et;
    public static final int group_divider = 2131364702;
    public static final int group_info_root_container;
    public static final int group_list_item_accessoryView = 2131364712;
    public static final int group_list_item_country_vp2;
    public static final int group_list_item_detailTextView = 2131364714;
    public static final int group_list_item_imageView = 2131364715;
    public static final int group_list_item_textView = 2131364716;
    public static final int group_list_item_tips_dot = 2131364717;
    public static final int group_list_item_tips_new = 2131364718;
    public static final int group_list_section_header_textView = 2131364719;
    public static final int group_power_admin_rb;
    public static final int group_power_close;
    public static final int group_power_member_rb;
    public static final int group_power_ok;
    public static final int group_power_rg;
    public static final int group_power_title;
    public static final int group_power_visitor_rb;
    public static final int group_sign_more_enter;
    public static final int group_user_info_root = 2131364731;
    public static final int grue_layout_bg_svga_siv;
    public static final int grue_layout_content_avatar_iv;
    public static final int grue_layout_content_container;
    public static final int grue_layout_content_enter_tv;
    public static final int grue_layout_content_identity_il;
    public static final int guiRewardBgIv = 2131364741;
    public static final int guiRewardGiftIv = 2131364742;
    public static final int guiRewardLightIv = 2131364743;
    public static final int guiRewardNameTv = 2131364744;
    public static final int guiRewardNumBgIv = 2131364745;
    public static final int guiRewardNumTv = 2131364746;
    public static final int guideBgBottomVi = 2131364747;
    public static final int guideBgIv = 2131364748;
    public static final int guideBtnContainer = 2131364749;
    public static final int guideChangeToBagContent;
    public static final int guideChangeToBagNextTv;
    public static final int guideChangeToBagPreTv;
    public static final int guideContentContainer = 2131364753;
    public static final int guideCoverCountryContent;
    public static final int guideCoverCountryNextTv;
    public static final int guideCoverCountryPreTv;
    public static final int guideCoverRecommendRoomContent;
    public static final int guideCoverRecommendRoomNextTv;
    public static final int guideCoverRecommendRoomPreTv;
    public static final int guideCoverRoomContent;
    public static final int guideCoverRoomNextTv;
    public static final int guideCoverRoomPreTv;
    public static final int guideGoBtn = 2131364763;
    public static final int guideLaterBtn = 2131364764;
    public static final int guideMessageInputContent;
    public static final int guideMessageInputNextTv;
    public static final int guideMessageInputPreTv;
    public static final int guideMineRoomContent;
    public static final int guideMineRoomNextTv;
    public static final int guideMineRoomPreTv;
    public static final int guideMineTabContent;
    public static final int guideMineTabNextTv;
    public static final int guideMineTabPreTv;
    public static final int guideOpenGiftContent;
    public static final int guideOpenGiftNextTv;
    public static final int guideOpenGiftPreTv;
    public static final int guideOpenRoomProfileContent;
    public static final int guideOpenRoomProfileNextTv;
    public static final int guideOpenRoomProfilePreTv;
    public static final int guideRewardRv = 2131364780;
    public static final int guideRoomOpenSettingContent;
    public static final int guideRoomOpenSettingNextTv;
    public static final int guideRoomOpenSettingPreTv;
    public static final int guideRoomSettingLogoContent;
    public static final int guideRoomSettingLogoNextTv;
    public static final int guideRoomSettingLogoPreTv;
    public static final int guideSeatContent;
    public static final int guideSeatNextTv;
    public static final int guideSeatPreTv;
    public static final int guideShadowIv = 2131364790;
    public static final int guideTitleTv = 2131364791;
    public static final int guideToSendContent;
    public static final int guideToSendNextTv;
    public static final int guideToSendPreTv;
    public static final int guideline2 = 2131364795;
    /**
     * Like gone, this is an id value, 2131364798, and not a mode setting. The same applies to
     * horizontal, italic, large and light further down.
     */
    public static final int hardware = 2131364798;
    public static final int head_space = 2131364799;
    public static final int header_title = 2131364812;
    public static final int hide_ime_id = 2131364813;
    public static final int hide_msg_root = 2131364814;
    public static final int high_light_view = 2131364816;
    public static final int holderView = 2131364817;
    public static final int home = 2131364818;
    public static final int honorRequest = 2131364820;
    public static final int horizontal = 2131364824;
    public static final int horizontal_only = 2131364825;
    public static final int hot_lav;
    public static final int hot_lav_shadow;
    public static final int hour = 2131364828;
    public static final int ibGameClose;
    public static final int ibGameSmall;
    public static final int ib_delete = 2131364831;
    public static final int icon = 2131364834;
    public static final int icon_frame = 2131364836;
    public static final int icon_group = 2131364837;
    public static final int icon_only = 2131364838;
    public static final int icon_view = 2131364839;
    public static final int id_content;
    public static final int id_recycler = 2131364841;
    public static final int identification;
    public static final int identification2;
    public static final int identification_icon = 2131364844;
    public static final int identifier;
    public static final int ignore = 2131364847;
    public static final int ignoreRequest = 2131364848;
    public static final int im_share_group_message_layout_hot_lav;
    /**
     * The gap can be large. ignoreRequest is 2131364848 and image is 2131364915, a difference of
     * 67, yet only one field sits between them here.
     */
    public static final int image = 2131364915;
    public static final int image_flash = 2131364916;
    public static final int image_preview = 2131364917;
    public static final int image_switch = 2131364918;
    public static final int image_view_crop = 2131364919;
    public static final int image_view_logo = 2131364920;
    public static final int image_view_state_aspect_ratio = 2131364921;
    public static final int image_view_state_rotate = 2131364922;
    public static final int image_view_state_scale = 2131364923;
    public static final int img1;
    public static final int img2;
    public static final int img3;
    public static final int imgContainer;
    public static final int imgVapBg;
    public static final int img_decor_1;
    public static final int img_decor_2;
    public static final int img_decor_other;
    public static final int img_empty = 2131364941;
    public static final int img_error = 2131364942;
    public static final int img_medal;
    public static final int img_top_1;
    public static final int img_top_2;
    public static final int img_top_other;
    public static final int immediateStop = 2131364948;
    public static final int includeImage5;
    public static final int included = 2131364950;
    public static final int incompressible = 2131364951;
    public static final int indeterminate = 2131364952;
    public static final int indicator;
    public static final int indicator_container = 2131364954;
    public static final int info = 2131364956;
    public static final int inline = 2131364958;
    public static final int input_img_bg;
    public static final int input_panel_add_btn = 2131364961;
    public static final int input_panel_add_or_send = 2131364962;
    public static final int input_panel_cancel_btn = 2131364963;
    public static final int input_panel_emoji_btn = 2131364965;
    public static final int input_panel_img_btn = 2131364967;
    public static final int input_panel_send_btn = 2131364968;
    public static final int input_panel_voice_toggle = 2131364969;
    public static final int introduction = 2131364970;
    /**
     * This is an id value, 2131364971, and not a visibility setting, the same as gone.
     */
    public static final int invisible = 2131364971;
    public static final int inviteFamilyIconIv;
    public static final int inviteFamilyJoinIb;
    public static final int inviteFamilyJoinTipsTv;
    public static final int inviteFamilyLogoIv;
    public static final int inviteFamilyLogoShadow;
    public static final int inviteFamilyNamePlateTv;
    public static final int inviteFamilyNameTv;
    public static final int inviteFamilyNoneBgIv;
    public static final int inviteFamilyRankTv;
    public static final int inviteFamilyShareIb;
    public static final int inviteRefresh;
    public static final int inward = 2131364984;
    public static final int italic = 2131364986;
    public static final int itemBalanecTv = 2131364988;
    public static final int itemBoxLeveCL;
    public static final int itemBoxLeveIv;
    public static final int itemBoxLeveTv;
    public static final int itemFamilyLogoHeaddress;
    public static final int itemFamilyLogoIv;
    public static final int itemFamilyLvImg;
    public static final int itemFamilyLvTv;
    public static final int itemFamilyNameImg;
    public static final int itemFamilyNameTv;
    public static final int itemGiftIconIv;
    public static final int itemGiftImgIv;
    public static final int itemGiftIv;
    public static final int itemGiftLuckyCl;
    public static final int itemGiftName;
    public static final int itemGiftNameTv;
    public static final int itemGiftNumAddIb;
    public static final int itemGiftNumSubIb;
    public static final int itemGiftNumTv;
    public static final int itemGiftSeatTv;
    public static final int itemGiftSelectIv;
    public static final int itemGiftSize;
    public static final int itemGroupBroadcastBackground;
    public static final int itemGroupBroadcastCL;
    public static final int itemGroupBroadcastDelSumIv;
    public static final int itemGroupBroadcastGiftSumIv;
    public static final int itemGroupBroadcastGiftSumTv;
    public static final int itemGroupBroadcastHeadIV;
    public static final int itemGroupBroadcastHeadSvga;
    /**
     * Java names are case-sensitive, so this field and itemGroupBroadcastNameTv on the next line
     * are two separate constants. They may carry different values. A reference must use the exact
     * casing of the one it means, and swapping them still compiles without error.
     */
    public static final int itemGroupBroadcastNameTV;
    /**
     * This differs from itemGroupBroadcastNameTV on the line above only in the case of its last
     * letter. It sorts after that field because 'V' has a lower character code than 'v'.
     */
    public static final int itemGroupBroadcastNameTv;
    public static final int itemGroupBroadcastRoom;
    public static final int itemGroupBroadcastSrc;
    public static final int itemGroupBroadcastTimeTv;
    public static final int itemGroupEventsClockIv;
    public static final int itemGroupEventsIV;
    public static final int itemGroupEventsJoinTv;
    public static final int itemGroupEventsLL;
    public static final int itemGroupEventsTagTv;
    public static final int itemGroupEventsTimeTv;
    public static final int itemGroupGameBannerIv;
    public static final int itemGroupInfoLargeMedalIv;
    public static final int itemGroupRoomCardBackV;
    /**
     * 2131365038 is the first initialized value in the itemGroup run. The initialized values rise
     * from here to itemGroupTopCL at 2131365045, keeping the value order in step with the name
     * order.
     */
    public static final int itemGroupRoomCardCL = 2131365038;
    public static final int itemGroupRoomCardIV;
    public static final int itemGroupRoomCardNameTv;
    public static final int itemGroupRoomCardSource;
    public static final int itemGroupRoomCardTimeTv;
    public static final int itemGroupRoomCardUsing;
    public static final int itemGroupTopBG;
    public static final int itemGroupTopCL = 2131365045;
    public static final int itemGroupTopHeadIV;
    public static final int itemGroupTopIV1;
    public static final int itemGroupTopIV2;
    public static final int itemGroupTopIV3;
    public static final int itemGroupTopIV4;
    public static final int itemGroupTopIV5;
    public static final int itemGroupTopTV;
    public static final int itemGroupgameBG;
    /**
     * The item and itemMember entries continue the same ascending sequence: itemMedal is
     * 2131365061 and itemMemberContainer is 2131365063. The uppercase names (itemMedal, itemPayCL)
     * sort ahead of the underscore names (item_bomb_game_gold_container at 2131365098), because
     * 'M' and 'P' have lower character codes than '_'.
     */
    public static final int itemMedal = 2131365061;
    public static final int itemMemberAvatar;
    public static final int itemMemberContainer = 2131365063;
    public static final int itemMemberGender;
    public static final int itemMemberIL;
    public static final int itemMemberIL2;
    public static final int itemMemberName;
    public static final int itemMemberNewer;
    public static final int itemMemberOnline;
    public static final int itemMemberPower;
    /**
     * The four itemPay entries take consecutive values, 2131365074 through 2131365077, in the same
     * order as their names. A new itemPay name placed between them would need a value that none of
     * these already uses.
     */
    public static final int itemPayCL = 2131365074;
    public static final int itemPayChooseIV = 2131365075;
    public static final int itemPayIV = 2131365076;
    public static final int itemPayTv = 2131365077;
    public static final int item_bomb_game_gold_bg_iv;
    public static final int item_bomb_game_gold_container = 2131365098;
    public static final int item_bomb_game_gold_tv;
    public static final int item_chat_identity_layout_cil;
    public static final int item_chat_ludo_content_bg_iv;
    public static final int item_chat_ludo_content_tv;
    public static final int item_chat_ludo_go_ib;
    public static final int item_chat_ludo_logo_iv;
    public static final int item_desc;
    public static final int item_identify;
    public static final int item_identify2;
    public static final int item_image_list_iv = 2131365122;
    public static final int item_img;
    public static final int item_img_bg;
    public static final int item_lottery_avatar_iv;
    public static final int item_lottery_coin_iv;
    public static final int item_lottery_coin_tv;
    public static final int item_lottery_data_tv;
    public static final int item_lottery_duid_tv;
    public static final int item_lottery_index_container;
    public static final int item_lottery_index_iv;
    public static final int item_lottery_index_tv;
    public static final int item_lottery_nickname_tv;
    public static final int item_name;
    public static final int item_pk_bg_iv;
    public static final int item_pk_blue_avatar_crown;
    public static final int item_pk_blue_avatar_iv;
    public static final int item_pk_blue_avatar_shadow_iv;
    public static final int item_pk_blue_container;
    public static final int item_pk_blue_holder;
    public static final int item_pk_blue_id_tv;
    public static final int item_pk_blue_nickname_tv;
    public static final int item_pk_container = 2131365150;
    public static final int item_pk_count_container;
    public static final int item_pk_countdown_bg_iv;
    public static final int item_pk_countdown_view;
    public static final int item_pk_gift_border;
    public static final int item_pk_gift_coin_iv;
    public static final int item_pk_gift_coin_tv;
    public static final int item_pk_gift_icon_iv;
    public static final int item_pk_gift_iv;
    public static final int item_pk_gift_name_tv;
    public static final int item_pk_red_avatar_crown;
    public static final int item_pk_red_avatar_iv;
    public static final int item_pk_red_avatar_shadow_iv;
    public static final int item_pk_red_container;
    public static final int item_pk_red_holder;
    public static final int item_pk_red_id_tv;
    public static final int item_pk_red_nickname_tv;
    public static final int item_pk_same_room_tv;
    public static final int item_pk_text_view;
    public static final int item_room_game_icon_container;
    public static final int item_room_game_icon_iv;
    public static final int item_room_game_name_tv;
    public static final int item_room_game_placeholder_tv;
    public static final int item_room_game_playing_tv;
    public static final int item_room_game_root = 2131365175;
    public static final int item_room_game_selected_frame_iv;
    public static final int item_root = 2131365177;
    public static final int item_time;
    /**
     * This value, 2131365184, is the last one before the iv names begin. ivArrow follows at
     * 2131365186, which keeps the rising order across the switch from the underscore names to the
     * camel-case iv names.
     */
    public static final int item_touch_helper_previous_elevation = 2131365184;
    /**
     * The iv run shows the sort rule once more: camel-case names such as ivArrow and ivTips come
     * before iv_aval and the other underscore names, because uppercase letters sort before '_'.
     * Their values still rise in step: ivSwitch is 2131365281 and iv_cancel is 2131365289.
     */
    public static final int ivArrow = 2131365186;
    public static final int ivAvatar = 2131365187;
    public static final int ivAvatarHeaddress = 2131365189;
    public static final int ivBagGift;
    public static final int ivBagGiftPrice;
    public static final int ivEditor = 2131365199;
    public static final int ivGameBg;
    public static final int ivImage = 2131365206;
    public static final int ivLeftIcon = 2131365210;
    public static final int ivLoadFailed = 2131365212;
    public static final int ivLoadingLav = 2131365213;
    public static final int ivPicture = 2131365254;
    public static final int ivPlay = 2131365255;
    public static final int ivPoint = 2131365256;
    public static final int ivSpecialIcon = 2131365279;
    public static final int ivSwitch = 2131365281;
    public static final int ivSwitchRelationshipChoice;
    public static final int ivSwitchRelationshipClose;
    public static final int ivTips;
    public static final int iv_aval;
    public static final int iv_cancel = 2131365289;
    public static final int iv_custom = 2131365300;
    public static final int iv_dot = 2131365301;
    public static final int iv_flag;
    public static final int iv_hot_point_left_start = 2131365303;
    public static final int iv_image = 2131365304;
    public static final int iv_one_top;
    public static final int iv_photo = 2131365311;
    public static final int iv_pic;
    public static final int iv_play = 2131365313;
    public static final int iv_receiver_fire = 2131365314;
    public static final int iv_right_image = 2131365315;
    public static final int iv_select_image = 2131365319;
    public static final int iv_send_fire = 2131365320;
    public static final int iv_sex;
    public static final int iv_svga_fly;
    public static final int iv_tag_image = 2131365327;
    public static final int iv_three_top;
    public static final int iv_two_top;
    public static final int iv_video = 2131365331;
    public static final int iv_vip;
    public static final int jumpToEnd = 2131365341;
    public static final int jumpToStart = 2131365342;
    public static final int jump_ad = 2131365343;
    public static final int labeled = 2131365344;
    public static final int large = 2131365346;
    public static final int layout = 2131365348;
    public static final int layoutRoot = 2131365349;
    public static final int layout_aspect_ratio = 2131365350;
    public static final int layout_bottom;
    public static final int layout_head = 2131365353;
    public static final int layout_mask_vi;
    public static final int layout_rotate_wheel = 2131365356;
    public static final int layout_scale_wheel = 2131365357;
    public static final int layout_top;
    public static final int left = 2131365361;
    public static final int leftToRight = 2131365362;
    public static final int left_back = 2131365363;
    public static final int left_center = 2131365364;
    public static final int left_five;
    public static final int left_four;
    public static final int left_one;
    public static final int left_six;
    public static final int left_three;
    public static final int left_two;
    public static final int legacy = 2131365371;
    public static final int letter = 2131365372;
    /**
     * 2131365379 is the highest value shown. An entry whose name sorts after light should take a
     * value above it to keep the order.
     */
    public static final int light = 2131365379;

    /**
     * Every field given an initializer here is a compile-time constant. The compiler copies its
     * number into each class that reads it, so a change to a value here only reaches those classes
     * once they are recompiled too. Because they are constants, these fields can also be used as
     * switch case labels.
     */
    public static final int line1 = 2131365382;
    public static final int line3 = 2131365383;
    public static final int linear = 2131365403;
    public static final int listMode = 2131365405;
    public static final int list_item = 2131365410;
    public static final int live_indicator_dot = 2131365411;
    public static final int live_indicator_text = 2131365412;
    public static final int live_indicators = 2131365413;
    public static final int llBagGiftPriceContainer;
    public static final int llSwitchRelationshipActions;
    public static final int llSwitchRelationshipTabs;
    public static final int llTimeSv;
    public static final int ll_Album = 2131365439;
    public static final int ll_content = 2131365440;
    public static final int ll_metal_container;
    public static final int ll_money_one;
    public static final int ll_money_three;
    public static final int ll_money_two;
    public static final int ll_root = 2131365445;
    public static final int ll_time_container;
    public static final int load_more_load_complete_view = 2131365447;
    public static final int load_more_load_end_view = 2131365448;
    public static final int load_more_load_fail_view = 2131365449;
    public static final int load_more_loading_view = 2131365450;
    public static final int loading;
    public static final int loading_indicator = 2131365452;
    public static final int loading_lot = 2131365453;
    public static final int loading_progress = 2131365454;
    public static final int loading_text = 2131365455;
    public static final int lock_screen = 2131365456;
    public static final int longImg = 2131365457;
    public static final int lotteryLoadFailedIv;
    public static final int lotteryLoadFailedTv;
    public static final int lotteryLoadingSVGA;
    public static final int lotteryLoadingView;
    public static final int lotteryReloadContainer;
    public static final int lotteryReloadTv;
    public static final int lottery_result_icon_iv = 2131365465;
    public static final int lottery_reward_avatar_iv;
    public static final int lottery_reward_bg_vi;
    public static final int lottery_reward_container;
    public static final int lottery_reward_icon_iv;
    public static final int lottery_reward_num_tv;
    public static final int lottery_reward_win_tv;
    public static final int lottie_layer_name = 2131365472;
    public static final int luck_banner_number_bg;
    public static final int luck_coin_left;
    public static final int luck_coin_right;
    public static final int luck_item_content;
    public static final int luck_moment_bottom_minie_bg;
    public static final int luck_moment_item_content = 2131365478;
    public static final int luck_moment_item_root;
    public static final int luck_moment_nested_child;
    public static final int luck_moment_nested_child_holder_id;
    public static final int luck_moment_nested_scroll_id;
    public static final int luck_moment_rank_icon_tv;
    public static final int luck_number_container;
    public static final int luck_number_view;
    public static final int luck_rank_icon_tv;
    public static final int luck_recorder_item_desc_tv;
    public static final int luck_recorder_item_img;
    public static final int luck_recorder_item_num_tv;
    public static final int luck_recorder_item_time_tv;
    public static final int luck_recorder_recycler_view;
    public static final int luck_rule_bg;
    public static final int luck_rule_webview_container;
    public static final int luckyBagBgIv;
    public static final int luckyBagBoxBadgeTv;
    public static final int luckyBagBoxEndIv;
    public static final int luckyBagBoxIv;
    public static final int luckyBagBoxStarEndIv;
    public static final int luckyBagBoxStarIv;
    public static final int luckyBagBoxStartIv;
    public static final int luckyBagContentBgIv;
    public static final int luckyBagContentCl;
    public static final int luckyBagContentContainer;
    public static final int luckyBagContentTv;
    public static final int luckyBagCountCl;
    public static final int luckyBagCountDownCl;
    public static final int luckyBagCountDownTipsTv;
    public static final int luckyBagCountDownTv;
    public static final int luckyBagCountTipsEt;
    public static final int luckyBagCountTipsTv;
    public static final int luckyBagGiftBoxBgIv;
    public static final int luckyBagGiftCl;
    public static final int luckyBagGiftCoinIv;
    public static final int luckyBagGiftContentFL;
    public static final int luckyBagGiftIv;
    public static final int luckyBagGiftTipsTv;
    public static final int luckyBagGiftTotalTv;
    public static final int luckyBagIconIv;
    public static final int luckyBagRootFl = 2131365519;
    public static final int luckyBagRuleTitleBgIv;
    public static final int luckyBagRuleTitleTv;
    public static final int luckyBagSendBtn;
    public static final int luckyBagTargetCl;
    public static final int luckyBagTargetTipsTv;
    public static final int luckyBagTargetTv;
    public static final int luckyBagTextContentCl;
    public static final int luckyBagTextContentTipsEt;
    public static final int luckyBagTextContentTipsTv;
    public static final int luckyBagTipsIv;
    public static final int luckyBagTitleBgIv;
    public static final int luckyBagTitleTv;
    public static final int luckyPasswordAvatarBgIv;
    public static final int luckyPasswordAvatarHeaderIv;
    public static final int luckyPasswordAvatarHeaderLightIv;
    public static final int luckyPasswordAvatarIv;
    public static final int luckyPasswordBagContainer;
    public static final int luckyPasswordBagInfoTipsTv;
    public static final int luckyPasswordBagIv;
    public static final int luckyPasswordBagPosIv;
    public static final int luckyPasswordCloseIb;
    public static final int luckyPasswordContentContainer;
    public static final int luckyPasswordCountdownCV;
    public static final int luckyPasswordCountdownContainer;
    public static final int luckyPasswordCountdownPrefixTv;
    public static final int luckyPasswordInputContainer;
    public static final int luckyPasswordInputEt;
    public static final int luckyPasswordNameTv;
    public static final int luckyPasswordPwdContainer;
    public static final int luckyPasswordPwdTv;
    public static final int luckyPasswordSendBtn;
    public static final int luckyRuleCloseIb;
    public static final int luckyRuleContainer;
    public static final int luckyRuleContentFl;
    public static final int lucky_bag_enter_bg;
    public static final int lucky_bag_enter_cv;
    public static final int lucky_bag_enter_svga;
    public static final int lucky_bag_enter_tv;
    public static final int lucky_bg_bottom;
    public static final int lucky_bg_top;
    public static final int lucky_moment_rank_avatar_img;
    public static final int lucky_moment_rank_coin;
    public static final int lucky_moment_rank_flag;
    public static final int lucky_moment_rank_id;
    public static final int lucky_moment_rank_label;
    public static final int lucky_moment_rank_label_scroller;
    public static final int lucky_moment_rank_name;
    public static final int lucky_moment_rank_tv;
    public static final int lucky_recorder_back;
    public static final int lucky_recorder_bg;
    public static final int lucky_recorder_iv;
    public static final int lucky_recorder_top;
    public static final int lucky_reward_tablayout;
    public static final int lucky_reward_vp;
    public static final int lucky_rule_back;
    public static final int lucky_rule_iv;
    public static final int lucky_time_tv;
    public static final int lucky_title_iv;
    public static final int m3_side_sheet = 2131365587;
    public static final int magicBoxGroup;
    public static final int magicBoxStroke;
    public static final int magic_box_container_id;
    public static final int magic_box_iv;
    public static final int magic_box_pv;
    public static final int magic_box_pv_bg_iv;
    public static final int magic_box_result_bg_iv = 2131365594;
    public static final int magic_box_result_bounds_iv = 2131365595;
    public static final int magic_box_result_ok_btn = 2131365596;
    public static final int magic_box_result_text_container = 2131365597;
    public static final int magic_box_result_text_tv1 = 2131365598;
    public static final int magic_box_result_text_tv2 = 2131365599;
    public static final int main_bg = 2131365603;
    public static final int mainframe_error_container_id = 2131365604;
    public static final int mainframe_error_viewsub_id = 2131365605;
    public static final int markImg;
    public static final int marquee = 2131365611;
    public static final int marquee_recycler_container;
    public static final int maskForGameBottom;
    public static final int maskForGameTop;
    public static final int maskForParty;
    public static final int masked = 2131365617;
    public static final int match_constraint = 2131365618;
    public static final int match_parent = 2131365619;
    public static final int material_clock_display = 2131365620;
    public static final int material_clock_display_and_toggle = 2131365621;
    public static final int material_clock_face = 2131365622;
    public static final int material_clock_hand = 2131365623;
    public static final int material_clock_level = 2131365624;
    public static final int material_clock_period_am_button = 2131365625;
    public static final int material_clock_period_pm_button = 2131365626;
    public static final int material_clock_period_toggle = 2131365627;
    public static final int material_hour_text_input = 2131365628;
    public static final int material_hour_tv = 2131365629;
    public static final int material_label = 2131365630;
    public static final int material_minute_text_input = 2131365631;
    public static final int material_minute_tv = 2131365632;
    public static final int material_textinput_timepicker = 2131365633;
    public static final int material_timepicker_cancel_button = 2131365634;
    public static final int material_timepicker_container = 2131365635;
    public static final int material_timepicker_mode_button = 2131365636;
    public static final int material_timepicker_ok_button = 2131365637;
    public static final int material_timepicker_view = 2131365638;
    public static final int material_value_index = 2131365639;
    public static final int matrix = 2131365640;
    public static final int medalPreviewIv;
    public static final int medalPreviewRoot = 2131365644;
    public static final int media_actions = 2131365652;
    public static final int media_controller_compat_view_tag = 2131365653;
    public static final int memberBgIv;
    public static final int memberCancelTv;
    public static final int memberContainer;
    public static final int memberInputContainer;
    public static final int memberInputEt;
    public static final int memberItem = 2131365659;
    public static final int memberRefresh;
    public static final int memberRv;
    public static final int menu_crop = 2131365662;
    public static final int menu_loader = 2131365663;
    public static final int message = 2131365664;
    public static final int mic_fl;
    public static final int mic_num_option_bg_vi = 2131365672;
    public static final int mic_num_option_root_container = 2131365673;
    public static final int middle = 2131365674;
    public static final int min = 2131365675;
    public static final int mine_fg_mine_identity_il_container;
    public static final int mini = 2131365698;
    public static final int mini_content_protection = 2131365699;
    public static final int minimizeIv;
    public static final int miter = 2131365702;
    public static final int mode_rv;
    public static final int moment_auto_scroller_img;
    public static final int moment_auto_scroller_text_coin;
    public static final int moment_auto_scroller_text_id;
    public static final int moment_auto_scroller_text_name;
    public static final int month = 2131365711;
    public static final int month_grid = 2131365712;
    public static final int month_navigation_bar = 2131365713;
    public static final int month_navigation_fragment_toggle = 2131365714;
    public static final int month_navigation_next = 2131365715;
    public static final int month_navigation_previous = 2131365716;
    public static final int month_title = 2131365717;
    public static final int motion_base = 2131365720;
    public static final int mr_art = 2131365721;
    public static final int mr_cast_checkbox = 2131365722;
    public static final int mr_cast_close_button = 2131365723;
    public static final int mr_cast_divider = 2131365724;
    public static final int mr_cast_group_icon = 2131365725;
    public static final int mr_cast_group_name = 2131365726;
    public static final int mr_cast_group_progress_bar = 2131365727;
    public static final int mr_cast_header_name = 2131365728;
    public static final int mr_cast_list = 2131365729;
    public static final int mr_cast_meta_art = 2131365730;
    public static final int mr_cast_meta_background = 2131365731;
    public static final int mr_cast_meta_black_scrim = 2131365732;
    public static final int mr_cast_meta_subtitle = 2131365733;
    public static final int mr_cast_meta_title = 2131365734;
    public static final int mr_cast_mute_button = 2131365735;
    public static final int mr_cast_route_icon = 2131365736;
    public static final int mr_cast_route_name = 2131365737;
    public static final int mr_cast_route_progress_bar = 2131365738;
    public static final int mr_cast_stop_button = 2131365739;
    public static final int mr_cast_volume_layout = 2131365740;
    public static final int mr_cast_volume_slider = 2131365741;
    public static final int mr_chooser_list = 2131365742;
    public static final int mr_chooser_ok_button = 2131365743;
    public static final int mr_chooser_ok_button_container = 2131365744;
    public static final int mr_chooser_route_desc = 2131365745;
    public static final int mr_chooser_route_icon = 2131365746;
    public static final int mr_chooser_route_name = 2131365747;
    public static final int mr_chooser_route_progress_bar = 2131365748;
    public static final int mr_chooser_search_progress_bar = 2131365749;
    public static final int mr_chooser_searching = 2131365750;
    public static final int mr_chooser_title = 2131365751;
    public static final int mr_chooser_wifi_learn_more = 2131365752;
    public static final int mr_chooser_wifi_warning = 2131365753;
    public static final int mr_chooser_wifi_warning_container = 2131365754;
    public static final int mr_chooser_wifi_warning_description = 2131365755;
    public static final int mr_close = 2131365756;
    public static final int mr_control_divider = 2131365757;
    public static final int mr_control_playback_ctrl = 2131365758;
    public static final int mr_control_subtitle = 2131365759;
    public static final int mr_control_title = 2131365760;
    public static final int mr_control_title_container = 2131365761;
    public static final int mr_custom_control = 2131365762;
    public static final int mr_default_control = 2131365763;
    public static final int mr_dialog_area = 2131365764;
    public static final int mr_expandable_area = 2131365765;
    public static final int mr_group_expand_collapse = 2131365766;
    public static final int mr_group_volume_route_name = 2131365767;
    public static final int mr_media_main_control = 2131365768;
    public static final int mr_name = 2131365769;
    public static final int mr_picker_close_button = 2131365770;
    public static final int mr_picker_header_name = 2131365771;
    public static final int mr_picker_list = 2131365772;
    public static final int mr_picker_route_icon = 2131365773;
    public static final int mr_picker_route_name = 2131365774;
    public static final int mr_picker_route_progress_bar = 2131365775;
    public static final int mr_playback_control = 2131365776;
    public static final int mr_title_bar = 2131365777;
    public static final int mr_volume_control = 2131365778;
    public static final int mr_volume_group_list = 2131365779;
    public static final int mr_volume_item_icon = 2131365780;
    public static final int mr_volume_slider = 2131365781;
    public static final int msg_cancel = 2131365782;
    public static final int msg_sure = 2131365783;
    public static final int mtrl_anchor_parent = 2131365784;
    public static final int mtrl_calendar_day_selector_frame = 2131365785;
    public static final int mtrl_calendar_days_of_week = 2131365786;
    public static final int mtrl_calendar_frame = 2131365787;
    public static final int mtrl_calendar_main_pane = 2131365788;
    public static final int mtrl_calendar_months = 2131365789;
    public static final int mtrl_calendar_selection_frame = 2131365790;
    public static final int mtrl_calendar_text_input_frame = 2131365791;
    public static final int mtrl_calendar_year_selector_frame = 2131365792;
    public static final int mtrl_card_checked_layer_id = 2131365793;
    public static final int mtrl_child_content_container = 2131365794;
    public static final int mtrl_internal_children_alpha_tag = 2131365795;
    public static final int mtrl_motion_snapshot_view = 2131365796;
    public static final int mtrl_picker_fullscreen = 2131365797;
    public static final int mtrl_picker_header = 2131365798;
    public static final int mtrl_picker_header_selection_text = 2131365799;
    public static final int mtrl_picker_header_title_and_selection = 2131365800;
    public static final int mtrl_picker_header_toggle = 2131365801;
    public static final int mtrl_picker_text_input_date = 2131365802;
    public static final int mtrl_picker_text_input_range_end = 2131365803;
    public static final int mtrl_picker_text_input_range_start = 2131365804;
    public static final int mtrl_picker_title_text = 2131365805;
    public static final int mtrl_view_tag_bottom_padding = 2131365806;
    public static final int multi_page = 2131365807;
    public static final int multi_page_overlap = 2131365808;
    public static final int multi_page_scale = 2131365809;
    public static final int multiply = 2131365810;
    public static final int musicSeekBar = 2131365811;
    public static final int name = 2131365812;
    public static final int nameGetTv;
    public static final int nameTv;
    public static final int nav = 2131365815;
    public static final int nav_gift_broad = 2131365816;
    public static final int navigation_bar_item_active_indicator_view = 2131365818;
    public static final int navigation_bar_item_icon_container = 2131365819;
    public static final int navigation_bar_item_icon_view = 2131365820;
    public static final int navigation_bar_item_labels_group = 2131365821;
    public static final int navigation_bar_item_large_label_view = 2131365822;
    public static final int navigation_bar_item_small_label_view = 2131365823;
    public static final int navigation_header_container = 2131365824;
    public static final int nested_scrollView_content;
    public static final int never = 2131365826;
    public static final int neverCompleteToEnd = 2131365827;
    public static final int neverCompleteToStart = 2131365828;
    public static final int never_display = 2131365829;
    public static final int newYearEffect;
    public static final int nickname;
    public static final int noState = 2131365834;
    public static final int none = 2131365835;
    public static final int normal = 2131365836;
    public static final int normal_anim;
    public static final int north = 2131365838;
    public static final int notification = 2131365840;
    public static final int notification_background = 2131365841;
    public static final int notification_main_column = 2131365842;
    public static final int notification_main_column_container = 2131365843;
    public static final int nowrap = 2131365847;
    public static final int off = 2131365849;
    public static final int on = 2131365852;
    public static final int onAttachStateChangeListener = 2131365853;
    public static final int onDateChanged = 2131365854;
    public static final int open_graph = 2131365859;
    public static final int open_root_view = 2131365860;
    public static final int open_search_bar_text_view = 2131365861;
    public static final int open_search_view_background = 2131365862;
    public static final int open_search_view_clear_button = 2131365863;
    public static final int open_search_view_content_container = 2131365864;
    public static final int open_search_view_divider = 2131365865;
    public static final int open_search_view_dummy_toolbar = 2131365866;
    public static final int open_search_view_edit_text = 2131365867;
    public static final int open_search_view_header_container = 2131365868;
    public static final int open_search_view_root = 2131365869;
    public static final int open_search_view_scrim = 2131365870;
    public static final int open_search_view_search_prefix = 2131365871;
    public static final int open_search_view_status_bar_spacer = 2131365872;
    public static final int open_search_view_toolbar = 2131365873;
    public static final int open_search_view_toolbar_container = 2131365874;
    public static final int options1 = 2131365875;
    public static final int options2 = 2131365876;
    public static final int options3 = 2131365877;
    public static final int optionspicker = 2131365878;
    public static final int out_line;
    public static final int outline = 2131365880;
    public static final int outmost_container = 2131365881;
    public static final int outward = 2131365882;
    public static final int overlay_click_view;
    public static final int overlay_rule_view;
    public static final int overlay_stub;
    public static final int overshoot = 2131365886;
    public static final int packed = 2131365892;
    public static final int packet_recorder_item_root;
    public static final int pag_gift_reward_info = 2131365894;
    public static final int pag_reward_coin_view = 2131365895;
    public static final int pag_reward_layout_container = 2131365896;
    public static final int page = 2131365897;
    public static final int pager;
    public static final int pager_empty;
    public static final int parallax = 2131365900;
    public static final int parent = 2131365901;
    public static final int parentPanel = 2131365902;
    public static final int parentRelative = 2131365903;
    public static final int parent_matrix = 2131365904;
    public static final int password_toggle = 2131365905;
    public static final int path = 2131365906;
    public static final int pathRelative = 2131365907;
    public static final int pbSwitchRelationshipLoading;
    public static final int percent = 2131365913;
    public static final int performance = 2131365914;
    public static final int picker_options_root_container = 2131365917;
    public static final int pictureLeftBack = 2131365919;
    public static final int picture_cancel = 2131365920;
    public static final int picture_id_editor = 2131365921;
    public static final int picture_id_preview = 2131365922;
    public static final int picture_left_back = 2131365923;
    public static final int picture_recycler = 2131365924;
    public static final int picture_right = 2131365925;
    public static final int picture_title = 2131365926;
    public static final int picture_tv_cancel = 2131365927;
    public static final int picture_tv_ok = 2131365928;
    public static final int picture_tv_photo = 2131365929;
    public static final int picture_tv_video = 2131365930;
    public static final int pin = 2131365931;
    public static final int pk_invite_accept;
    public static final int pk_invite_avatar;
    public static final int pk_invite_avatar_border;
    public static final int pk_invite_bg;
    public static final int pk_invite_country;
    public static final int pk_invite_gift;
    public static final int pk_invite_gold;
    public static final int pk_invite_id;
    public static final int pk_invite_id_container;
    public static final int pk_invite_identity;
    public static final int pk_invite_ignored;
    public static final int pk_invite_nickname;
    public static final int pk_invite_tips;
    public static final int pk_invite_vs;
    public static final int pk_min_bg;
    public static final int pk_min_blue_avatar;
    public static final int pk_min_blue_avatar_border;
    public static final int pk_min_red_avatar;
    public static final int pk_min_red_avatar_border;
    public static final int pk_op_start_divider;
    public static final int pk_op_start_siv;
    public static final int pk_timeline_bg;
    public static final int pk_timeline_blue_avatar;
    public static final int pk_timeline_blue_avatar_border;
    public static final int pk_timeline_blue_container;
    public static final int pk_timeline_blue_header;
    public static final int pk_timeline_blue_nickname;
    public static final int pk_timeline_blue_s1;
    public static final int pk_timeline_blue_s1_shadow;
    public static final int pk_timeline_blue_s1_text;
    public static final int pk_timeline_blue_s2;
    public static final int pk_timeline_blue_s2_shadow;
    public static final int pk_timeline_blue_s2_text;
    public static final int pk_timeline_blue_s3;
    public static final int pk_timeline_blue_s3_shadow;
    public static final int pk_timeline_blue_s3_text;
    public static final int pk_timeline_blue_user_container;
    public static final int pk_timeline_count_bg;
    public static final int pk_timeline_countdown_view;

    /**
     * Fields with no initializer are blank finals, not constant variables. Code that reads one
     * gets its value at run time, and a switch cannot use it as a case label.
     */
    public static final int pk_timeline_gift;
    public static final int pk_timeline_progress_blue;
    public static final int pk_timeline_progress_blue_score;
    public static final int pk_timeline_progress_container;
    public static final int pk_timeline_progress_red;
    public static final int pk_timeline_progress_red_score;
    public static final int pk_timeline_progress_space;
    public static final int pk_timeline_red_avatar;
    public static final int pk_timeline_red_avatar_border;
    public static final int pk_timeline_red_container;
    public static final int pk_timeline_red_header;
    public static final int pk_timeline_red_nickname;
    public static final int pk_timeline_red_s1;
    public static final int pk_timeline_red_s1_shadow;
    public static final int pk_timeline_red_s1_text;
    public static final int pk_timeline_red_s2;
    public static final int pk_timeline_red_s2_shadow;
    public static final int pk_timeline_red_s2_text;
    public static final int pk_timeline_red_s3;
    public static final int pk_timeline_red_s3_shadow;
    public static final int pk_timeline_red_s3_text;
    public static final int pk_timeline_red_user_container;
    public static final int pk_timeline_small;
    public static final int pk_timeline_state_bg;
    public static final int pk_timeline_state_tv;
    public static final int pk_timeline_vs;
    public static final int pk_win_avatar;
    public static final int pk_win_bg;
    public static final int pk_win_close;
    public static final int pk_win_container;
    /**
     * This field has a literal initializer, so it is a constant variable. The compiler copies
     * 2131366001 into every class that reads it. A new value here reaches only the callers that
     * are recompiled. It is the only pk_win_* field with a literal, so it is the only one in that
     * group that a switch can use as a case label.
     */
    public static final int pk_win_root_container = 2131366001;
    public static final int pk_win_s1;
    public static final int pk_win_s1_shadow;
    public static final int pk_win_s1_text;
    public static final int pk_win_s2;
    public static final int pk_win_s2_shadow;
    public static final int pk_win_s2_text;
    public static final int pk_win_s3;
    public static final int pk_win_s3_shadow;
    public static final int pk_win_s3_text;
    public static final int pk_win_s_container;
    /**
     * The six pmTips* values run one apart, from 2131366013 to 2131366018. No two initialized
     * values in this class are equal. That keeps a switch over them compilable and lets any two of
     * them be told apart by comparison.
     */
    public static final int pmTipsBgIv = 2131366013;
    public static final int pmTipsContentTv = 2131366014;
    public static final int pmTipsGoSetTv = 2131366015;
    public static final int pmTipsNextTimeTv = 2131366016;
    public static final int pmTipsResIv = 2131366017;
    public static final int pmTipsTitleTv = 2131366018;
    public static final int popup_dialog_button_cancel = 2131366020;
    public static final int popup_dialog_button_ok = 2131366021;
    public static final int popup_dialog_message = 2131366022;
    public static final int popup_dialog_prompt_button = 2131366023;
    public static final int popup_dialog_title = 2131366024;
    public static final int popup_gift_selected_count_item_tv = 2131366025;
    public static final int popup_gift_selected_user_all_tv;
    public static final int popup_gift_selected_user_item_avatar_border_iv;
    public static final int popup_gift_selected_user_item_avatar_iv;
    public static final int popup_gift_selected_user_item_nickname_tv;
    public static final int popup_gift_selected_user_item_role_iv;
    /**
     * popup_gift_selected_user_root_container is the only popup_gift_selected_user_* field with a
     * literal value. The sibling item views around it are blank finals.
     */
    public static final int popup_gift_selected_user_root_container = 2131366031;
    public static final int popup_gift_selected_users_rv;
    public static final int popuplayout = 2131366033;
    public static final int portrait = 2131366034;
    public static final int position = 2131366035;
    /**
     * The numbers are not contiguous: position is 2131366035 and postLayout is 2131366037. An id
     * derived from another by adding an offset would not match the field it was meant to reach.
     */
    public static final int postLayout = 2131366037;
    public static final int power_bg;
    public static final int power_content;
    public static final int pp_copy_bg;
    /**
     * Among the pp_* fields only pp_copy_container has a literal value. The other copy, image and
     * input fields are blank finals, so code that needs a case label or an inlined constant can
     * use only this one.
     */
    public static final int pp_copy_container = 2131366055;
    public static final int pp_copy_down_iv;
    public static final int pp_copy_ll;
    public static final int pp_copy_report_tv;
    public static final int pp_copy_translate_tv;
    public static final int pp_copy_tv;
    public static final int pp_image_root_container;
    public static final int pp_input_broadcast_ib;
    public static final int pp_input_close;
    public static final int pp_input_image_ib;
    public static final int pp_input_language_container;
    public static final int pp_input_root_container;
    public static final int pp_input_text_ib;
    public static final int pp_input_translate_container;
    public static final int pp_input_translate_content;
    public static final int pp_input_translate_tips;
    public static final int pp_input_translate_use;
    public static final int press_to_speech_btn = 2131366090;
    public static final int pressed = 2131366091;
    public static final int preview_image = 2131366092;
    public static final int preview_layout = 2131366093;
    public static final int preview_pager = 2131366094;
    public static final int preview_svga = 2131366095;
    public static final int profileFamilyNameTv;
    public static final int progress;
    public static final int progress1;
    /**
     * progressBar (2131366154) and progress_bar (2131366155) differ only in spelling, but they are
     * distinct values. A lookup by one will not match a view tagged with the other.
     */
    public static final int progressBar = 2131366154;
    /**
     * progress_bar, progress_circular and progress_horizontal are consecutive values from
     * 2131366155 to 2131366157. They sit right after progressBar, while progress and progress1
     * above have no literal.
     */
    public static final int progress_bar = 2131366155;
    public static final int progress_circular = 2131366156;
    public static final int progress_horizontal = 2131366157;
    public static final int propIconIv;
    public static final int propNumTv;
    public static final int propRewardBgIv;
    public static final int propRewardPropIv;
    public static final int propRewardPropNumTv;
    public static final int propRewardReceiverIv;
    public static final int propRewardSenderIv;
    public static final int propRewardTextTv;
    public static final int propRootView = 2131366166;
    public static final int pull_refresh_lottie_header_layout_lav = 2131366169;
    public static final int pull_refresh_svga_header_layout_siv = 2131366170;
    /**
     * The qmui_* run is unbroken: 31 values from 2131366171 to 2131366201, each one more than the
     * last.
     */
    public static final int qmui_activity_fragment_container_id = 2131366171;
    public static final int qmui_activity_root_id = 2131366172;
    public static final int qmui_arch_reused_layout = 2131366173;
    public static final int qmui_arch_swipe_layout_in_back = 2131366174;
    public static final int qmui_arch_swipe_offset_helper = 2131366175;
    public static final int qmui_bottom_sheet_cancel = 2131366176;
    public static final int qmui_bottom_sheet_title = 2131366177;
    public static final int qmui_click_debounce_action = 2131366178;
    public static final int qmui_click_timestamp = 2131366179;
    public static final int qmui_dialog_content_id = 2131366180;
    public static final int qmui_dialog_edit_input = 2131366181;
    public static final int qmui_dialog_edit_right_icon = 2131366182;
    public static final int qmui_dialog_layout = 2131366183;
    public static final int qmui_dialog_operator_layout_id = 2131366184;
    public static final int qmui_dialog_root_layout = 2131366185;
    public static final int qmui_dialog_title_id = 2131366186;
    public static final int qmui_nav_fragment_container_id = 2131366187;
    public static final int qmui_popup_close_btn_id = 2131366188;
    public static final int qmui_skin_adapter = 2131366189;
    public static final int qmui_skin_apply_listener = 2131366190;
    public static final int qmui_skin_current = 2131366191;
    public static final int qmui_skin_default_attr_provider = 2131366192;
    public static final int qmui_skin_ignore_apply = 2131366193;
    public static final int qmui_skin_intercept_dispatch = 2131366194;
    public static final int qmui_skin_skip_for_maker = 2131366195;
    public static final int qmui_skin_value = 2131366196;
    public static final int qmui_tab_segment_item_id = 2131366197;
    public static final int qmui_tip_content_id = 2131366198;
    public static final int qmui_topbar_item_left_back = 2131366199;
    public static final int qmui_view_can_not_cache_tag = 2131366200;
    public static final int qmui_view_offset_helper = 2131366201;
    /**
     * radio is 2131366205, which skips the three values after qmui_view_offset_helper
     * (2131366201). The numbering does not continue from one named group into the next.
     */
    public static final int radio = 2131366205;
    public static final int rankChildIndicator;
    public static final int rankChildMineCL;
    public static final int rankChildRvs;
    /**
     * rankContainer is the only rank* field with a literal value. rankChildIndicator,
     * rankChildMineCL and rankChildRvs above it are blank finals.
     */
    public static final int rankContainer = 2131366221;
    public static final int rc_ac_btn_download_button = 2131366227;
    public static final int rc_ac_iv_file_type_image = 2131366228;
    public static final int rc_ac_layout_preview_container = 2131366229;
    public static final int rc_ac_ll_base_title = 2131366230;
    public static final int rc_ac_ll_content_container = 2131366231;
    public static final int rc_ac_ll_download_file_detail_info = 2131366232;
    public static final int rc_ac_tv_file_name = 2131366233;
    public static final int rc_ac_tv_file_size = 2131366234;
    public static final int rc_action_bar_back = 2131366235;
    public static final int rc_action_bar_ok = 2131366236;
    public static final int rc_action_bar_title = 2131366237;
    /**
     * rc_audio_state_image, rc_audio_state_text and rc_audio_timer have no literal, yet they sit
     * between rc_action_bar_title (2131366237) and rc_base_container (2131366241). Only the
     * literal-valued rc_* fields are inlined into callers.
     */
    public static final int rc_audio_state_image;
    public static final int rc_audio_state_text;
    public static final int rc_audio_timer;
    public static final int rc_base_container = 2131366241;
    public static final int rc_btn_cancel = 2131366242;
    public static final int rc_btn_ok = 2131366243;
    public static final int rc_checkbox = 2131366244;
    public static final int rc_cl_content = 2131366245;
    public static final int rc_close_button = 2131366246;
    public static final int rc_content = 2131366247;
    public static final int rc_conversation_content = 2131366248;
    public static final int rc_conversation_date = 2131366249;
    public static final int rc_conversation_item = 2131366250;
    public static final int rc_conversation_list = 2131366251;
    public static final int rc_conversation_no_disturb = 2131366252;
    public static final int rc_conversation_portrait = 2131366253;
    public static final int rc_conversation_portrait_rl = 2131366254;
    public static final int rc_conversation_read_receipt = 2131366255;
    public static final int rc_conversation_title = 2131366256;
    public static final int rc_conversation_unread = 2131366257;
    public static final int rc_conversation_unread_bg = 2131366258;
    public static final int rc_conversation_unread_count = 2131366259;
    public static final int rc_conversationlist_notice_container = 2131366260;
    public static final int rc_conversationlist_notice_icon_iv = 2131366261;
    public static final int rc_conversationlist_notice_tv = 2131366262;
    public static final int rc_count_down = 2131366263;
    public static final int rc_cs_btn_cancel = 2131366264;
    public static final int rc_cs_btn_ok = 2131366265;
    public static final int rc_cs_btn_select = 2131366266;
    public static final int rc_cs_evaluate_content = 2131366267;
    public static final int rc_cs_group_checkBox = 2131366268;
    public static final int rc_cs_group_dialog_listView = 2131366269;
    public static final int rc_cs_msg = 2131366270;
    public static final int rc_cs_resolved = 2131366271;
    public static final int rc_cs_resolved_or_not = 2131366272;
    public static final int rc_cs_resolving = 2131366273;
    public static final int rc_cs_rootView = 2131366274;
    public static final int rc_cs_stars = 2131366275;
    public static final int rc_cs_tv_divide = 2131366276;
    public static final int rc_cs_tv_group_name = 2131366277;
    public static final int rc_cs_tv_title = 2131366278;
    public static final int rc_cs_unresolved = 2131366279;
    public static final int rc_cs_yes_no = 2131366280;
    public static final int rc_destruct_click = 2131366281;
    public static final int rc_destruct_click_hint = 2131366282;
    public static final int rc_dialog_bottom_container = 2131366283;
    public static final int rc_dialog_bottom_item_cancel = 2131366284;
    public static final int rc_dialog_popup_item_name = 2131366285;
    public static final int rc_divider = 2131366286;
    public static final int rc_download_failed = 2131366287;
    public static final int rc_download_progress = 2131366288;
    public static final int rc_duration = 2131366289;
    public static final int rc_edit = 2131366290;
    public static final int rc_edit_text = 2131366291;
    public static final int rc_emoticon_pager_container = 2131366292;
    public static final int rc_emoticon_tab_add = 2131366293;
    public static final int rc_emoticon_tab_iv = 2131366294;
    public static final int rc_emoticon_tab_setting = 2131366295;
    public static final int rc_emotion_scroll_tab = 2131366296;
    public static final int rc_emotion_tab_bar = 2131366297;
    public static final int rc_empty_tv = 2131366298;
    public static final int rc_evaluate_level = 2131366299;
    public static final int rc_ext_attached_info_container = 2131366300;
    public static final int rc_ext_board_container = 2131366301;
    public static final int rc_ext_emoji_item = 2131366302;
    public static final int rc_ext_input_container = 2131366303;
    public static final int rc_ext_plugin_icon = 2131366304;
    public static final int rc_ext_plugin_title = 2131366305;
    public static final int rc_extension = 2131366306;
    public static final int rc_fail_image = 2131366307;
    public static final int rc_gif_preview = 2131366308;
    public static final int rc_gif_progress = 2131366309;
    public static final int rc_gif_txt = 2131366310;
    public static final int rc_image = 2131366311;
    public static final int rc_img = 2131366312;
    public static final int rc_indicator = 2131366313;
    public static final int rc_layout = 2131366314;
    public static final int rc_left_portrait = 2131366315;
    public static final int rc_length = 2131366316;
    public static final int rc_list = 2131366317;
    public static final int rc_list_dialog_popup_options = 2131366318;
    public static final int rc_location = 2131366319;
    public static final int rc_location_content = 2131366320;
    public static final int rc_main = 2131366321;
    public static final int rc_mention_message_count = 2131366322;
    public static final int rc_menu_bar = 2131366323;
    public static final int rc_menu_container = 2131366324;
    public static final int rc_menu_icon = 2131366325;
    public static final int rc_menu_title = 2131366326;
    public static final int rc_message = 2131366327;
    public static final int rc_message_list = 2131366328;
    public static final int rc_msg = 2131366329;
    public static final int rc_msg_canceled = 2131366330;
    public static final int rc_msg_iv_file_type_image = 2131366331;
    public static final int rc_msg_iv_reference = 2131366332;
    public static final int rc_msg_pb_file_upload_progress = 2131366333;
    public static final int rc_msg_tv_file_name = 2131366334;
    public static final int rc_msg_tv_file_size = 2131366335;
    public static final int rc_msg_tv_reference_content = 2131366336;
    public static final int rc_msg_tv_reference_file_name = 2131366337;
    public static final int rc_msg_tv_reference_name = 2131366338;
    public static final int rc_msg_tv_reference_send_content = 2131366339;
    public static final int rc_new_message_number = 2131366340;
    public static final int rc_notification_container = 2131366341;
    public static final int rc_pb_translating = 2131366342;
    public static final int rc_photoView = 2131366343;
    public static final int rc_phrases_tv = 2131366344;
    public static final int rc_popup_bg = 2131366345;
    public static final int rc_pre_progress = 2131366346;
    public static final int rc_progress = 2131366347;
    public static final int rc_rating_bar = 2131366348;
    public static final int rc_read_receipt = 2131366349;
    public static final int rc_read_receipt_request = 2131366350;
    public static final int rc_read_receipt_status = 2131366351;
    public static final int rc_reference_cancel = 2131366352;
    public static final int rc_reference_content = 2131366353;
    public static final int rc_reference_root_view = 2131366354;
    public static final int rc_reference_sender_name = 2131366355;
    public static final int rc_reference_vertical_mark = 2131366356;
    public static final int rc_reference_window_text = 2131366357;
    public static final int rc_refresh = 2131366358;
    public static final int rc_refresh_progress = 2131366359;
    public static final int rc_resolve_progress = 2131366360;
    public static final int rc_right_portrait = 2131366361;
    public static final int rc_scroll = 2131366362;
    public static final int rc_scroll_item = 2131366363;
    public static final int rc_search = 2131366364;
    public static final int rc_selected = 2131366365;
    public static final int rc_sidebar = 2131366366;
    public static final int rc_sight_duration = 2131366367;
    public static final int rc_sight_operation = 2131366368;
    public static final int rc_sight_operation_icon = 2131366369;
    public static final int rc_sight_progress = 2131366370;
    public static final int rc_sight_tag = 2131366371;
    public static final int rc_sight_thumb = 2131366372;
    public static final int rc_start_download = 2131366373;
    public static final int rc_sub_menu_divider_line = 2131366374;
    public static final int rc_sub_menu_title = 2131366375;
    public static final int rc_submit_button = 2131366376;
    public static final int rc_submit_message = 2131366377;
    public static final int rc_switch_button = 2131366378;
    public static final int rc_switch_divider = 2131366379;
    public static final int rc_text = 2131366380;
    public static final int rc_time = 2131366381;
    public static final int rc_title = 2131366382;
    public static final int rc_title_bar = 2131366383;
    /**
     * rc_title_layout is 2131366385, skipping 2131366384 after rc_title_bar (2131366383).
     * Neighbouring names do not guarantee neighbouring values.
     */
    public static final int rc_title_layout = 2131366385;
    public static final int rc_translated_text = 2131366386;
    public static final int rc_txt = 2131366387;
    public static final int rc_unread_message_count = 2131366388;
    public static final int rc_user_name = 2131366389;
    public static final int rc_user_portrait = 2131366390;
    public static final int rc_v_edit = 2131366391;
    public static final int rc_view_pager = 2131366392;
    public static final int rc_voice = 2131366393;
    public static final int rc_voice_bg = 2131366394;
    public static final int rc_voice_download_error = 2131366395;
    public static final int rc_voice_send = 2131366396;
    public static final int rc_voice_unread = 2131366397;
    public static final int rc_warning = 2131366398;
    public static final int rc_web_download_failed = 2131366399;
    public static final int rc_web_download_text = 2131366400;
    public static final int rc_web_progress = 2131366401;
    public static final int rc_web_progressbar = 2131366402;
    public static final int rc_webview = 2131366403;
    public static final int recRank;
    public static final int recRankBgIv;
    /**
     * recTop3 (2131366406) is the only literal among the rec* fields. The rec_top3_* border,
     * image, divider and text fields after it are blank finals.
     */
    public static final int recTop3 = 2131366406;
    public static final int rec_top3_1_border_iv;
    public static final int rec_top3_1_iv;
    public static final int rec_top3_2_border_iv;
    public static final int rec_top3_2_iv;
    public static final int rec_top3_3_border_iv;
    public static final int rec_top3_3_iv;
    public static final int rec_top3_divider_vi;
    public static final int rec_top3_text_tv;
    public static final int recommendItemGameIv;
    public static final int recommendItemNameplate;
    public static final int rectangles = 2131366462;
    public static final int recycler_container;
    /**
     * recycler_view (2131366464) has a literal value, but recycler_container,
     * recycler_view_moment, recycler_view_moment_list and recycler_view_red_packet do not. Only
     * recycler_view can be a case label or be inlined.
     */
    public static final int recycler_view = 2131366464;
    public static final int recycler_view_moment;
    public static final int recycler_view_moment_list;
    public static final int recycler_view_red_packet;
    /**
     * None of the red_* fields has an initializer, so none is a compile-time constant.
     */
    public static final int red_bless_edit;
    public static final int red_bless_preview_svga;
    public static final int red_coin_own_tv;
    public static final int red_coin_recharge_tv;
    public static final int red_content_bg;
    public static final int red_content_bless_tv;
    public static final int red_content_container;
    public static final int red_content_cover_bg;
    public static final int red_content_desc_tv;
    public static final int red_content_recyclerview;
    public static final int red_cover_arrow_iv;
    public static final int red_cover_container;
    public static final int red_cover_label_tv;
    public static final int red_cover_preview_iv;
    public static final int red_edit_count_tv;
    public static final int red_input_desc_tv;
    public static final int red_item_coin_img;
    public static final int red_item_coin_num_tv;
    public static final int red_item_count_down_tv;
    public static final int red_item_img_bg;
    public static final int red_item_img_card;
    public static final int red_nested_scrollView;
    public static final int red_not_open_container;
    public static final int red_not_open_packet_bottom_iv;
    public static final int red_not_open_packet_bottom_skin_iv;
    public static final int red_not_open_packet_top_iv;
    public static final int red_open_container;
    public static final int red_packet_coin_count_tv;
    public static final int red_packet_global_desc_id;
    public static final int red_packet_miss_id;
    public static final int red_packet_name_id;
    public static final int red_packet_not_open_avatar_id;
    public static final int red_packet_not_open_bless_end_id;
    public static final int red_packet_not_open_bless_id;
    public static final int red_packet_not_open_bless_start_id;
    public static final int red_packet_not_open_close;
    public static final int red_packet_not_open_coin_num_id;
    public static final int red_packet_not_open_name_id;
    public static final int red_packet_open_avatar_id;
    public static final int red_packet_open_bottom_iv;
    public static final int red_packet_open_btn;
    public static final int red_packet_open_close;
    public static final int red_packet_open_count_tv;
    public static final int red_packet_open_top_got_gold_or_not_iv;
    public static final int red_packet_open_top_iv;
    public static final int red_packet_root;
    public static final int red_packet_win_count_id;
    public static final int red_packet_win_desc_id;
    public static final int red_rule_iv;
    public static final int red_select_num_tv;
    public static final int red_send_btn;
    public static final int red_tablayout;
    public static final int red_title;
    public static final int red_view_pager2;
    public static final int red_view_stub;
    public static final int refresh;
    public static final int refreshLayout;
    /**
     * rel_group_intro is 2131366544, far past rectangles (2131366462). The red_* blank finals
     * declared between them do not fill that range with literals here.
     */
    public static final int rel_group_intro = 2131366544;
    public static final int report_drawn = 2131366551;
    public static final int restart = 2131366552;
    public static final int reverse = 2131366554;
    public static final int reverseSawtooth = 2131366555;
    public static final int reward_pk_bg_iv;
    /**
     * reward_size_tv has a literal (2131366568), but reward_pk_bg_iv just above it does not. The
     * two differ in whether callers inline them.
     */
    public static final int reward_size_tv = 2131366568;
    public static final int right = 2131366572;
    public static final int rightToLeft = 2131366573;
    public static final int right_icon = 2131366574;
    public static final int right_side = 2131366575;
    public static final int ripple = 2131366576;
    /**
     * The rl* fields run consecutively from rlAlbum 2131366577 to rl_root 2131366584. Names
     * starting with rlA and rlS sort before rl_ in this order.
     */
    public static final int rlAlbum = 2131366577;
    public static final int rlSeekBar = 2131366578;
    public static final int rl_content = 2131366579;
    public static final int rl_item_root = 2131366580;
    public static final int rl_popup_dialog_prompt_message = 2131366581;
    public static final int rl_popup_dialog_title = 2131366582;
    public static final int rl_progress = 2131366583;
    public static final int rl_root = 2131366584;
    public static final int roomBottomChatIb;
    public static final int roomBottomChatTv;
    public static final int roomBottomContainer;
    public static final int roomBottomEmojiIb;
    public static final int roomBottomGiftIb;
    public static final int roomBottomGiftSiv;
    public static final int roomBottomMessageEL;
    public static final int roomBottomMoreIb;
    public static final int roomBottomMusicIb;
    /**
     * roomBottomOperateContainer (2131366599) is the only roomBottom* field with a literal value.
     * The other bottom-bar buttons and containers are blank finals, so a switch on a bottom-bar id
     * can only have this one as a case label.
     */
    public static final int roomBottomOperateContainer = 2131366599;
    public static final int roomBottomVoiceIb;
    public static final int roomBottomVoiceLocalIb;
    public static final int roomBox;
    public static final int roomCollectIv;
    public static final int roomContentBgLayout;
    public static final int roomDuidTv;
    public static final int roomDynamicContainer;
    public static final int roomFamilyNameplate;
    public static final int melsaLorContainer;
    public static final int melsaLorFragment;
    public static final int roomHomeVp2;
    public static final int roomInfoContainer;
    public static final int roomInviteFamilyContainer;
    public static final int roomInviteFamilyNoneRoot;
    public static final int roomInviteFamilyRoot;
    public static final int roomLevelIv;
    public static final int roomLogoIv;
    public static final int roomMemberCountTv;
    public static final int roomMemberTop6Rv;
    public static final int roomMemberTop6V;
    public static final int roomNameTv;
    public static final int roomNestedSH;
    /**
     * No room* field from roomBox to roomQuitIb has an initializer, so every reader of them gets
     * the value at run time rather than a compiled-in copy.
     */
    public static final int roomQuitIb;

    public static final int roomShareIb;
    public static final int roomWhoAt;

    /* 房间皮肤弹窗 */
    public static final int room_skin_dialog_back_iv;
    public static final int room_skin_dialog_content;
    public static final int room_skin_dialog_fragment_container;
    public static final int room_skin_dialog_header;
    public static final int room_skin_dialog_mask;
    public static final int room_skin_dialog_title_tv;

    // Game list widgets
    public static final int room_game_list_rv;
    public static final int room_game_list_title_tv;
    public static final int room_game_list_container;
    public static final int room_game_list_cancel_btn;
    public static final int room_game_list_confirm_btn;
    public static final int room_game_list_loading_pb;
    public static final int room_game_list_default_action_container;
    public static final int room_game_list_switch_action_container;
    public static final int room_game_list_switch_confirm_btn;
    public static final int room_game_list_selected_icon_iv;
    public static final int room_game_list_selected_name_tv;
    public static final int room_game_list_tips_tv;
    public static final int room_red_packet_img;
    public static final int room_red_packet_count;
    public static final int room_red_packet_time;

    public static final int roomStaticBgIv;
    public static final int roomVp2;
    public static final int roomTopBg;
    public static final int roomTopLayout;

    public static final int room_tag_img;
    public static final int room_tag_tv;
    public static final int room_tag_container;

    public static final int room_new_year_enter_tv;

    public static final int room_decor_layout;
    public static final int room_decor_container;
    public static final int room_decor_bg;

    public static final int scanning_view;
    public static final int surface_container;
    public static final int vap_anim;
    public static final int tab_container;
    public static final int tab_layout;
    public static final int roomRankPrefixIv;
    public static final int roomRankScoreTv;
    public static final int roomRankLLContainer;
    public static final int roomRankRootContainer;

    public static final int vl_logo_youtube_iv;
    public static final int vl_pause_icon_iv;
    public static final int vl_pause_text_tv;
    public static final int vl_pause_container_cl;

    public static final int vo_layout_vi_middle_container;
    public static final int vo_layout_vi_bottom_position_ll;
    public static final int vo_layout_vi_bottom_position_middle_tv;
    public static final int vo_layout_vi_bottom_sound_ib;
    public static final int vo_layout_vi_bottom_volume_ib;

    public static final int userBgCL;
    public static final int userCL;
    public static final int userAvatarIV;
    public static final int userNicknameTv;
    public static final int userNetWordIv;
    public static final int userIdentifyIfl;
    public static final int userAnimation;
    public static final int vo_layout_vi_middle_sub_ib;
    public static final int vo_layout_vi_middle_add_ib;
    public static final int room_ops_collapsed_hidden;

    public static final int tab_icon;
    public static final int tab_text;
    public static final int title_room;
    public static final int title_family;
    public static final int title_wealth;
    public static final int title_charm;
    /**
     * A literal constant like this one is copied by javac into every class that reads it. Changing
     * the number here reaches those classes only after they are recompiled too. It also sits apart
     * from the literal block further down, so check it separately for clashes when adding or
     * changing a number.
     */
    public static final int roomRedPacket = 2131366627;
    /**
     * This value comes from com.pelbemex.R. The unqualified R used elsewhere in this class resolves
     * to the R type of this package, com.pelbemex.module.group, because the file has no import for
     * R. These are two separate types, so moving an id from one to the other means changing the
     * qualifier here as well.
     */
    public static final int root_container = com.pelbemex.R.id.root_container;
    public static final int titleRoomClick;
    public static final int titleFamilyClick;
    public static final int titleWealthClick;
    public static final int titleCharmClick;
    public static final int topOneFlDuid;
    public static final int top_one_icon;
    public static final int top_one_iv_flag;
    public static final int top_one_metal_container;
    public static final int top_one_content;
    public static final int top_three_icon;
    public static final int top_three_iv_flag;
    public static final int top_three_metal_container;
    public static final int top_three_content;
    public static final int top_two_icon;
    public static final int top_two_iv_flag;
    public static final int top_two_metal_container;
    public static final int top_two_content;

    public static final int top_two_finacial;
    public static final int topThreeFlDuid;
    public static final int top_one_finacial;
    public static final int top_three_finacial;

    public static final int top_one_wealth_iv_level;
    public static final int top_two_wealth_iv_level;
    public static final int top_three_wealth_iv_level;

    /**
     * These take their value from R.id instead of a written number, so they follow whatever the
     * resource build puts there. They are copied into callers at compile time only if the R.id
     * field is itself a constant. Otherwise callers read them when this class is initialised.
     */
    public static final int rv_topbar = R.id.rv_topbar;
    public static final int tvRight = R.id.tvRight;
    public static final int utvTopIconView = R.id.utvTopIconView;
    public static final int utvLeftIconView = R.id.utvLeftIconView;
    public static final int utvRightIconView = R.id.utvRightIconView;
    public static final int utvBottomIconView = R.id.utvBottomIconView;
    public static final int tv_hot_in;
    public static final int tv_total_money;
    public static final int tv_u_seconds;
    public static final int tv_u_minute;
    public static final int tv_u_hour;
    public static final int tv_u_day;
    public static final int tv_room_name;
    public static final int tv_daily;
    public static final int tv_weekly;
    public static final int tv_monthly;
    public static final int tv_coin;

    public static final int viShadow;

    public static final int root = R.id.root;
    public static final int total;
    public static final int test_data;
    public static final int user_balance;

    public static final int seat_anim_container;
    public static final int room_game_vp2;

    /**
     * This id sits apart from the skin dialog ids near the top, and unlike them it reads its value
     * from R.id. Renaming the resource means changing both the name and this reference together.
     */
    public static final int room_skin_dialog_root = R.id.room_skin_dialog_root;

    public static final int sender_receive_view;
    public static final int svga;
    public static final int top_parent;
    public static final int view_pager;
    public static final int top_parent_two;
    public static final int top_parent_three;
    public static final int top_parent_inner;
    public static final int top_parent_other;
    public static final int sm_top_two_name;
    public static final int sm_top_one_name;
    public static final int sm_top_three_name;
    public static final int sm_name;

    public static final int seatGameCaptainIv;
    public static final int seatHeaderSiv;
    public static final int seatCharmCenterTopIv;
    public static final int seatIconBgIv;
    public static final int seatIconIv;
    public static final int seatEmojiLav;
    public static final int seatNumLL;
    public static final int seatNumTypeIV;
    public static final int seatNumTV;
    public static final int seatNicknameTv;
    public static final int seatCharmCL;
    public static final int seatCharmIv;
    public static final int seatCharmTv;
    public static final int seatRoleIv;
    public static final int seatCrownIv;
    public static final int seatNobilityIv;
    public static final int seatMuteIv;
    public static final int seatIv;
    public static final int seatHolderVi;
    public static final int wr_reward_item_bg_iv;
    public static final int wr_reward_item_icon_siv;

    public static final int root_luck_pup = R.id.root_luck_pup;
    public static final int win_prize_avatar;
    public static final int win_prize_name;
    public static final int win_prize_coin;
    public static final int win_prize_time;
    public static final int win_prize_recyclerview;

    public static final int viewStubId;

    public static final int svga_anim;

    public static final int userEnd;
    public static final int view_holder;

    public static final int settlement_anim;
    public static final int settlement_fly_position;
    public static final int svga_mom;
    public static final int taskEnterSvga;
    public static final int userComing;
    public static final int switchRelationshipVp;
    public static final int tvSwitchRelationshipTitle;
    public static final int tvSwitchRelationshipTabCp;
    public static final int tvSwitchRelationshipTabSister;
    public static final int tvSwitchRelationshipTabBro;
    public static final int tvSwitchRelationshipTabFriend;
    public static final int rvSwitchRelationship;
    public static final int sub_tab_rv;
    public static final int web_container;
    public static final int timeCountDownTv;
    public static final int root_fg = R.id.root_fg;
    public static final int tv_desc;
    public static final int tab_country_icon;
    public static final int start;
    public static final int vLine = R.id.vLine;

    public static final int tab_view_stub;

    public static final int tv_count_down;

    /**
     * From here on most entries are literals in ascending order of both name and value, from
     * 2131366668 up to 2131367486. A new literal inserted in its sorted place keeps a duplicate
     * number easy to see. Two ids with the same number would find the same view in an id lookup.
     */
    public static final int rootLayout = 2131366668;
    public static final int rootView = 2131366670;
    public static final int rootViewBg = 2131366671;
    public static final int root_item = 2131366674;
    public static final int rotate_scroll_wheel = 2131366676;
    public static final int round = 2131366677;
    public static final int round_rect = 2131366678;
    public static final int rounded = 2131366679;
    public static final int row = 2131366680;
    public static final int row_index_key = 2131366681;
    public static final int row_reverse = 2131366682;
    public static final int rtl = 2131366683;
    public static final int rule_back_iv;
    public static final int rule_content_tv;
    public static final int rule_title_tv;
    public static final int rv;
    public static final int rvGift;
    public static final int rvList = 2131366691;
    public static final int rv_gallery = 2131366696;
    public static final int save_non_transition_alpha = 2131366700;
    public static final int save_overlay_view = 2131366701;
    public static final int sawtooth = 2131366702;
    public static final int sb_switch = 2131366703;
    public static final int scale = 2131366704;
    public static final int scale_scroll_wheel = 2131366705;
    public static final int screen = 2131366707;
    public static final int scrollIndicatorDown = 2131366709;
    public static final int scrollIndicatorUp = 2131366710;
    public static final int scrollView = 2131366711;
    public static final int scroll_view = 2131366713;
    public static final int scrollable;
    public static final int search_badge = 2131366716;
    public static final int search_bar = 2131366717;
    public static final int search_button = 2131366718;
    public static final int search_close_btn = 2131366719;
    public static final int search_edit_frame = 2131366720;
    public static final int search_go_btn = 2131366722;
    public static final int search_mag_icon = 2131366723;
    public static final int search_plate = 2131366724;
    public static final int search_src_text = 2131366726;
    public static final int search_voice_btn = 2131366727;
    public static final int second = 2131366748;
    public static final int seek_bar = 2131366760;
    public static final int seek_bar_indicators = 2131366761;
    public static final int seekbar = 2131366762;
    public static final int seekbar_value = 2131366763;
    public static final int select_bar_layout = 2131366764;
    public static final int select_dialog_listview = 2131366765;
    public static final int selected = 2131366767;
    public static final int selection_type = 2131366769;
    public static final int sendDesc1;
    public static final int sendDesc2;
    public static final int sendLevel1;
    public static final int sendLevel2;
    public static final int send_gift_count_container;
    public static final int send_gift_count_ll;
    public static final int sender_avatar_iv;
    public static final int shadow;
    public static final int sharedValueSet = 2131366801;
    public static final int sharedValueUnset = 2131366802;
    public static final int shortcut = 2131366803;
    public static final int sides = 2131366810;
    public static final int sin = 2131366815;
    public static final int skipped = 2131366821;
    public static final int slBg = 2131366830;
    public static final int slide = 2131366831;
    public static final int small = 2131366840;
    public static final int small_close = 2131366841;
    public static final int small_id = 2131366842;
    public static final int smooth = 2131366843;
    public static final int snackbar_action = 2131366844;
    public static final int snackbar_text = 2131366845;
    public static final int software = 2131366851;
    public static final int south = 2131366852;
    public static final int space = 2131366854;
    public static final int space_around = 2131366855;
    public static final int space_between = 2131366856;
    public static final int space_evenly = 2131366857;
    public static final int spacer = 2131366858;
    public static final int special_effects_controller_view_tag = 2131366859;
    public static final int spherical_gl_surface_view = 2131366860;
    public static final int spinner = 2131366861;
    public static final int spline = 2131366862;
    public static final int split_action_bar = 2131366863;
    public static final int spread = 2131366864;
    public static final int spread_inside = 2131366865;
    public static final int spring = 2131366866;
    public static final int square = 2131366867;
    public static final int src_atop = 2131366868;
    public static final int src_in = 2131366869;
    public static final int src_over = 2131366870;
    public static final int srl_classics_arrow = 2131366871;
    public static final int srl_classics_center = 2131366872;
    public static final int srl_classics_progress = 2131366873;
    public static final int srl_classics_title = 2131366874;
    public static final int srl_classics_update = 2131366875;
    public static final int srl_tag = 2131366876;
    public static final int standard = 2131366878;
    public static final int startHorizontal = 2131366891;
    public static final int startToEnd = 2131366905;
    public static final int startVertical = 2131366915;
    public static final int start_text = 2131366916;
    public static final int start_text_container = 2131366917;
    public static final int state_aspect_ratio = 2131366918;
    public static final int state_rotate = 2131366919;
    public static final int state_scale = 2131366920;
    public static final int staticLayout = 2131366921;
    public static final int staticPostLayout = 2131366922;
    public static final int status = 2131366923;
    public static final int status_bar_latest_event_content = 2131366925;
    public static final int status_text = 2131366926;
    public static final int stop = 2131366927;
    public static final int stretch = 2131366929;
    public static final int submenuarrow = 2131366931;
    public static final int submit_area = 2131366932;
    public static final int subtitle_view = 2131366933;
    public static final int summary = 2131366934;
    public static final int surface_view = 2131366937;
    public static final int switchWidget = 2131366944;
    public static final int switcher = 2131366945;
    public static final int tabCPUTextTv = 2131366946;
    public static final int tabMemoryTextTv = 2131366948;
    public static final int tabMode = 2131366949;
    public static final int tab_host = 2131366954;
    public static final int tab_tv;
    public static final int tagViewHolder = 2131366963;
    /**
     * If any tag_* id is passed as a key to View.setTag(int, Object), it has to be a real resource
     * id, because the platform rejects keys outside the resource id range. A literal kept here
     * keeps that property only while it matches a generated id.
     */
    public static final int tag_accessibility_actions = 2131366964;
    public static final int tag_accessibility_clickable_spans = 2131366965;
    public static final int tag_accessibility_heading = 2131366966;
    public static final int tag_accessibility_pane_title = 2131366967;
    public static final int tag_compat_insets_dispatch = 2131366968;
    public static final int tag_on_apply_window_listener = 2131366969;
    public static final int tag_on_receive_content_listener = 2131366970;
    public static final int tag_on_receive_content_mime_types = 2131366971;
    public static final int tag_screen_reader_focusable = 2131366972;
    public static final int tag_state_description = 2131366973;
    public static final int tag_system_bar_state_monitor = 2131366974;
    public static final int tag_transition_group = 2131366975;
    public static final int tag_unhandled_key_event_manager = 2131366976;
    public static final int tag_unhandled_key_listeners = 2131366977;
    public static final int tag_window_insets_animation_callback = 2131366978;
    public static final int text;
    public static final int text2 = 2131367005;
    public static final int textSpacerNoButtons = 2131367007;
    public static final int textSpacerNoTitle = 2131367008;
    public static final int textTitle = 2131367010;
    public static final int textWatcher = 2131367012;
    public static final int text_input_end_icon = 2131367013;
    public static final int text_input_error_icon = 2131367014;
    public static final int text_input_start_icon = 2131367015;
    public static final int text_list_view = 2131367016;
    public static final int text_view_crop = 2131367017;
    public static final int text_view_rotate = 2131367018;
    public static final int text_view_scale = 2131367019;
    public static final int textinput_counter = 2131367020;
    public static final int textinput_error = 2131367021;
    public static final int textinput_helper_text = 2131367022;
    public static final int textinput_placeholder = 2131367023;
    public static final int textinput_prefix_text = 2131367024;
    public static final int textinput_suffix_text = 2131367025;
    public static final int texture_view = 2131367026;
    public static final int thumb;
    public static final int time = 2131367029;
    public static final int timepicker = 2131367031;
    public static final int title;
    public static final int titleBar = 2131367034;
    public static final int titleDividerNoCustom = 2131367036;
    public static final int title_container = 2131367041;
    public static final int title_template = 2131367044;
    public static final int title_view = 2131367046;
    public static final int tool_bar_left = 2131367055;
    public static final int tool_bar_middle = 2131367056;
    public static final int tool_bar_middle_typing = 2131367057;
    public static final int tool_bar_right = 2131367058;
    public static final int toolbar = 2131367059;
    public static final int toolbar_title = 2131367060;
    public static final int tooltip = 2131367061;
    public static final int tooltip_container = 2131367062;
    public static final int top = 2131367063;
    public static final int topBar;
    public static final int topPanel = 2131367089;
    public static final int topTwoFlDuid;
    public static final int top_bar;
    public static final int top_bar_space;
    public static final int top_holder;
    public static final int top_line = 2131367097;
    public static final int topbar_left_button;
    public static final int topbar_right_button;
    public static final int topbar_right_button1;
    public static final int touch_outside;
    public static final int transition_clip = 2131367131;
    public static final int transition_current_scene = 2131367132;
    public static final int transition_image_transform = 2131367133;
    public static final int transition_layout_save = 2131367134;
    public static final int transition_pause_alpha = 2131367135;
    public static final int transition_position = 2131367136;
    public static final int transition_scene_layoutid_cache = 2131367137;
    public static final int transition_transform = 2131367138;
    public static final int triangle = 2131367139;
    public static final int tvBagGiftName;
    public static final int tvBagGiftPrice;
    public static final int tvCamera = 2131367142;
    public static final int tvCheck = 2131367143;
    public static final int tvLoadFailed = 2131367161;
    public static final int tvMessage = 2131367162;
    public static final int tvReload = 2131367205;
    public static final int tvRightText = 2131367207;
    public static final int tvSpecialRightText = 2131367209;
    public static final int tvText;
    public static final int tvTitle = 2131367222;
    public static final int tv_PlayPause = 2131367224;
    public static final int tv_Quit = 2131367225;
    public static final int tv_Stop = 2131367226;
    public static final int tv_album = 2131367227;
    public static final int tv_cancel = 2131367229;
    public static final int tv_confirm = 2131367238;
    public static final int tv_content = 2131367239;
    public static final int tv_current = 2131367241;
    public static final int tv_de_day;
    public static final int tv_de_hour;
    public static final int tv_de_minute;
    public static final int tv_de_seconds;
    public static final int tv_divider_message = 2131367249;
    public static final int tv_duration = 2131367250;
    public static final int tv_empty = 2131367251;
    public static final int tv_empty_msg = 2131367252;
    public static final int tv_error_msg = 2131367254;
    public static final int tv_finish = 2131367259;
    public static final int tv_folder_name = 2131367260;
    public static final int tv_gif = 2131367262;
    public static final int tv_hide_desc = 2131367263;
    public static final int tv_image_mime_type = 2131367265;
    public static final int tv_isGif = 2131367269;
    public static final int tv_loading_msg = 2131367272;
    public static final int tv_long_chart = 2131367273;
    public static final int tv_media_num = 2131367276;
    public static final int tv_musicStatus = 2131367281;
    public static final int tv_musicTime = 2131367282;
    public static final int tv_musicTotal = 2131367283;
    public static final int tv_name = 2131367284;
    public static final int tv_num;
    public static final int tv_ok = 2131367288;
    public static final int tv_progress = 2131367290;
    public static final int tv_prompt = 2131367291;
    public static final int tv_receiver_fire = 2131367292;
    public static final int tv_retry = 2131367293;
    public static final int tv_select_ok = 2131367299;
    public static final int tv_selected = 2131367300;
    public static final int tv_sight = 2131367301;
    public static final int tv_sign = 2131367302;
    public static final int tv_time_content = 2131367304;
    public static final int tv_title = 2131367305;
    public static final int tv_unread = 2131367312;
    public static final int tv_value = 2131367313;
    public static final int type_circle = 2131367323;
    public static final int type_fill_circle = 2131367324;
    public static final int type_rect = 2131367325;
    public static final int type_round_rect = 2131367326;
    public static final int ucrop = 2131367327;
    public static final int ucrop_frame = 2131367328;
    public static final int ucrop_photobox = 2131367329;
    public static final int unchecked = 2131367330;
    public static final int unfollow = 2131367331;
    public static final int uniform = 2131367332;
    public static final int unknown = 2131367333;
    public static final int unlabeled = 2131367334;
    public static final int up = 2131367335;
    public static final int userInfoContainer;
    public static final int user_blind_box_level = 2131367348;
    public static final int user_image = 2131367349;
    public static final int v;
    public static final int vDivider = 2131367357;
    public static final int v_divider = 2131367359;
    public static final int vertical = 2131367362;
    public static final int vertical_only = 2131367363;
    public static final int viBagGiftBg;
    public static final int video_container = 2131367369;
    public static final int video_decoder_gl_surface_view = 2131367370;
    public static final int video_layout_volume_container = 2131367371;
    public static final int video_line = 2131367372;
    public static final int video_play_preview = 2131367373;
    public static final int video_view = 2131367374;
    public static final int viewBorder = 2131367376;
    public static final int viewClickMask = 2131367377;
    public static final int viewHotGameBVP;
    public static final int viewHotGameCL;
    public static final int viewHotGameIV;
    public static final int viewHotGameMoreIV;
    public static final int viewHotGameName;
    public static final int viewHotGameOne;
    public static final int viewHotGameRV;
    public static final int viewHotGameTwo;
    public static final int view_count_tag = 2131367387;
    public static final int view_horizontal = 2131367389;
    public static final int view_index_tag = 2131367390;
    public static final int view_line = 2131367391;
    public static final int view_offset_helper = 2131367392;
    public static final int view_overlay = 2131367393;
    public static final int view_tag = 2131367396;
    public static final int view_transition = 2131367397;
    public static final int view_tree_disjoint_parent = 2131367398;
    public static final int view_tree_lifecycle_owner = 2131367399;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367400;
    public static final int view_tree_saved_state_registry_owner = 2131367401;
    public static final int view_tree_view_model_store_owner = 2131367402;
    public static final int viewpager = 2131367404;
    public static final int visible = 2131367406;
    public static final int visible_removing_fragment_view_tag = 2131367407;
    public static final int volume_animation = 2131367419;
    public static final int volume_item_container = 2131367420;
    public static final int volume_progressbar = 2131367421;
    public static final int vp;
    public static final int vp_main = 2131367423;
    public static final int waveView;
    public static final int wb_error_btn = 2131367428;
    public static final int web_parent_layout_id = 2131367437;
    public static final int west = 2131367438;
    public static final int when_playing = 2131367453;
    public static final int wide = 2131367454;
    public static final int widget_container = 2131367455;
    public static final int with_icon = 2131367469;
    public static final int withinBounds = 2131367470;
    public static final int worm = 2131367471;
    public static final int wrap = 2131367474;
    public static final int wrap_content = 2131367475;
    public static final int wrap_content_constrained = 2131367476;
    public static final int wrap_reverse = 2131367477;
    public static final int wrapper_controls = 2131367478;
    public static final int wrapper_reset_rotate = 2131367479;
    public static final int wrapper_rotate_by_angle = 2131367480;
    public static final int wrapper_states = 2131367481;
    public static final int xRefresh;
    public static final int x_left = 2131367483;
    public static final int x_right = 2131367484;
    public static final int year = 2131367485;
    public static final int zoom = 2131367486;

    /**
     * Each field here is a blank final, so the static block must assign it exactly once; the
     * compiler rejects a field left unassigned or assigned twice. Names are case-sensitive, and
     * several differ from another only in case, separator or one letter, as noted beside them.
     */
    public static final int BsMagicBoxBottom;
    /**
     * Top1 carries a BgIV where Top2 and Top3 carry a headIV, and headIV, with its lowercase 'h',
     * sorts after UserIV. So UserIV runs 2131361807, 2131361810, 2131361814, a step of 3 and then
     * a step of 4.
     */
    public static final int BsMagicBoxBottomOpenTop1UserIV;
    /**
     * BsMagicBoxBottomRewardsTop1IV (2131361818) and BsMagicBoxBottomRewardsTopIV (2131361821)
     * differ only by the digit; so do Top1BgIV and TopBgIV, and Top1Tv and TopTv. The Top1 names
     * come first because '1' sorts below 'B'.
     */
    public static final int BsMagicBoxBottomRewardsTop1BgIV;
    /**
     * BsMagicBoxProgressPbVi (2131361832) and bs_magic_box_progress_pb_vi (2131363211) spell the
     * same words in two styles but are separate constants with separate values. One cannot stand
     * in for the other.
     */
    public static final int BsMagicBoxProgressPbVi;
    /**
     * BsMagicBoxRules (2131361837) and BsMagicBoxRuleTv (2131361836) are separate constants. So
     * are BsMagicBoxTopBottom (2131361839) and BsMagicBoxBottomTopCL (2131361824), whose words
     * come in the opposite order.
     */
    public static final int BsMagicBoxRules;
    /**
     * acBroadcastRv (2131361894) and ac_broadcast_rv (2131362009) are likewise two constants, not
     * one.
     */
    public static final int acBroadcastRv;
    /**
     * acGroupThemeItemCurrentIv (2131361905) and ac_group_theme_item_current_iv (2131362138)
     * differ in naming style and in value.
     */
    public static final int acGroupThemeItemCurrentIv;
    /**
     * acMicSeatRG, acMicSeatRGScrollView, acMicSeatRIV and acMicSeatRV differ by a letter or two
     * and hold consecutive values, 2131361920 to 2131361923. A one-letter slip still compiles and
     * yields a neighbouring value.
     */
    public static final int acMicSeatRG;
    /**
     * acRoomCarUseBt (2131361959) and acRoomCardRv (2131361961) share the prefix acRoomCar;
     * acRoomCarUseBt sorts first because uppercase 'U' sorts below 'd'.
     */
    public static final int acRoomCarUseBt;
    /**
     * The three ac_group_announcement_update_* suffixes recur under ac_group_name_update_*. Those
     * hold 2131362114 to 2131362116, against 2131362065 to 2131362067 here.
     */
    public static final int ac_group_announcement_update_input_container;
    /**
     * The ten ac_group_black_item_* names take consecutive values, 2131362071 to 2131362080. Their
     * suffixes avatar_iv, gender_iv, nickname_tv, duid_tv and role_iv recur under
     * ac_group_member_item_* (2131362097 to 2131362101) as separate constants.
     */
    public static final int ac_group_black_item_avatar_iv;

    public static final int btnClose = R.id.btnClose;
    public static final int btnCreate = R.id.btnCreate;
    public static final int btnDecrease = R.id.btnDecrease;
    public static final int btnIncrease = R.id.btnIncrease;
    public static final int contentGameContainer = R.id.contentGameContainer;
    public static final int contentGameRewardLayout = R.id.contentGameRewardLayout;
    public static final int contentGameRootNew = R.id.contentGameRootNew;
    public static final int cs_chat_avatar_container = R.id.cs_chat_avatar_container;
    public static final int cs_chat_avatar_iv = R.id.cs_chat_avatar_iv;
    public static final int cs_chat_header_siv = R.id.cs_chat_header_siv;
    public static final int endGame = R.id.endGame;
    public static final int exploreBroadcastTv = R.id.exploreBroadcastTv;
    public static final int exploreBroadcastUserAvatarIV = R.id.exploreBroadcastUserAvatarIV;
    public static final int exploreBroadcastUserCountryIV = R.id.exploreBroadcastUserCountryIV;
    public static final int exploreBroadcastUserNameTv = R.id.exploreBroadcastUserNameTv;
    public static final int exploreBroadcastUserTitleIL = R.id.exploreBroadcastUserTitleIL;
    public static final int fgGroupExploreBroadcastBVP = R.id.fgGroupExploreBroadcastBVP;
    public static final int fgGroupExploreBroadcastContainer = R.id.fgGroupExploreBroadcastContainer;
    public static final int fgGroupExploreBroadcastMoreTv = R.id.fgGroupExploreBroadcastMoreTv;
    public static final int fgGroupExploreBroadcastTitleTv = R.id.fgGroupExploreBroadcastTitleTv;
    public static final int fgGroupExploreEventsMoreTv = R.id.fgGroupExploreEventsMoreTv;
    public static final int fgGroupExploreEventsRv = R.id.fgGroupExploreEventsRv;
    public static final int fgGroupExploreRoomActivityMoreTv = R.id.fgGroupExploreRoomActivityMoreTv;
    public static final int fgGroupGameIndicator = R.id.fgGroupGameIndicator;
    public static final int fgGroupGameRoomItemContainer = R.id.fgGroupGameRoomItemContainer;
    public static final int fgGroupGameRoomItemCountryIconIv = R.id.fgGroupGameRoomItemCountryIconIv;
    public static final int fgGroupGameRoomItemJoin = R.id.fgGroupGameRoomItemJoin;
    public static final int fgGroupGameRoomItemLogoIv = R.id.fgGroupGameRoomItemLogoIv;
    public static final int fgGroupGameRoomItemMedalIll = R.id.fgGroupGameRoomItemMedalIll;
    public static final int fgGroupGameRoomItemNameTv = R.id.fgGroupGameRoomItemNameTv;
    public static final int fgGroupGameRoomItemPlayerIv1 = R.id.fgGroupGameRoomItemPlayerIv1;
    public static final int fgGroupGameRoomItemPlayerIv2 = R.id.fgGroupGameRoomItemPlayerIv2;
    public static final int fgGroupGameRoomItemPlayerIv3 = R.id.fgGroupGameRoomItemPlayerIv3;
    public static final int fgGroupGameRoomItemPlayerIv4 = R.id.fgGroupGameRoomItemPlayerIv4;
    public static final int fgGroupGameRoomItemWatch = R.id.fgGroupGameRoomItemWatch;
    public static final int fgGroupGameShadowIv = R.id.fgGroupGameShadowIv;
    public static final int fgGroupGameStatus = R.id.fgGroupGameStatus;
    public static final int fgGroupGameVp2 = R.id.fgGroupGameVp2;
    public static final int fgGroupSoloGameBannerBvp = R.id.fgGroupSoloGameBannerBvp;
    public static final int fgGroupSoloGameRank = R.id.fgGroupSoloGameRank;
    public static final int fgMultiplayerGameCL = R.id.fgMultiplayerGameCL;
    public static final int fgMultiplayerGameCreateRoom = R.id.fgMultiplayerGameCreateRoom;
    public static final int fgMultiplayerGameName = R.id.fgMultiplayerGameName;
    public static final int fgMultiplayerGameQuickMatch = R.id.fgMultiplayerGameQuickMatch;
    public static final int fg_group_explore_countries_rv = R.id.fg_group_explore_countries_rv;
    public static final int fg_group_explore_country_container = R.id.fg_group_explore_country_container;
    public static final int fg_group_explore_country_more_tv = R.id.fg_group_explore_country_more_tv;
    public static final int fg_group_explore_country_title_tv = R.id.fg_group_explore_country_title_tv;
    public static final int fg_group_explore_events_container = R.id.fg_group_explore_events_container;
    public static final int fg_group_explore_events_title_tv = R.id.fg_group_explore_events_title_tv;
    public static final int fg_group_explore_hot_one_lot = R.id.fg_group_explore_hot_one_lot;
    public static final int fg_group_explore_hot_three_lot = R.id.fg_group_explore_hot_three_lot;
    public static final int fg_group_explore_hot_two_lot = R.id.fg_group_explore_hot_two_lot;
    public static final int fg_group_explore_one_bg_iv = R.id.fg_group_explore_one_bg_iv;
    public static final int fg_group_explore_one_container = R.id.fg_group_explore_one_container;
    public static final int fg_group_explore_one_country_iv = R.id.fg_group_explore_one_country_iv;
    public static final int fg_group_explore_one_hot_ll = R.id.fg_group_explore_one_hot_ll;
    public static final int fg_group_explore_one_hot_tv = R.id.fg_group_explore_one_hot_tv;
    public static final int fg_group_explore_one_name_tv = R.id.fg_group_explore_one_name_tv;
    public static final int fg_group_explore_one_shadow_vi = R.id.fg_group_explore_one_shadow_vi;
    public static final int fg_group_explore_three_bg_iv = R.id.fg_group_explore_three_bg_iv;
    public static final int fg_group_explore_three_container = R.id.fg_group_explore_three_container;
    public static final int fg_group_explore_three_country_iv = R.id.fg_group_explore_three_country_iv;
    public static final int fg_group_explore_three_hot_ll = R.id.fg_group_explore_three_hot_ll;
    public static final int fg_group_explore_three_hot_tv = R.id.fg_group_explore_three_hot_tv;
    public static final int fg_group_explore_three_name_tv = R.id.fg_group_explore_three_name_tv;
    public static final int fg_group_explore_three_shadow_vi = R.id.fg_group_explore_three_shadow_vi;
    public static final int fg_group_explore_trading_container = R.id.fg_group_explore_trading_container;
    public static final int fg_group_explore_trading_rv = R.id.fg_group_explore_trading_rv;
    public static final int fg_group_explore_trading_three_container_ll = R.id.fg_group_explore_trading_three_container_ll;
    public static final int fg_group_explore_trading_title_tv = R.id.fg_group_explore_trading_title_tv;
    public static final int fg_group_explore_two_bg_iv = R.id.fg_group_explore_two_bg_iv;
    public static final int fg_group_explore_two_container = R.id.fg_group_explore_two_container;
    public static final int fg_group_explore_two_country_iv = R.id.fg_group_explore_two_country_iv;
    public static final int fg_group_explore_two_hot_ll = R.id.fg_group_explore_two_hot_ll;
    public static final int fg_group_explore_two_hot_tv = R.id.fg_group_explore_two_hot_tv;
    public static final int fg_group_explore_two_name_tv = R.id.fg_group_explore_two_name_tv;
    public static final int fg_group_explore_two_shadow_vi = R.id.fg_group_explore_two_shadow_vi;
    public static final int game777BgIv = R.id.game777BgIv;
    public static final int game777ChargeBgIv = R.id.game777ChargeBgIv;
    public static final int game777ChargeConfirmBtn = R.id.game777ChargeConfirmBtn;
    public static final int game777ChargeGoldRv = R.id.game777ChargeGoldRv;
    public static final int game777ChargeIb = R.id.game777ChargeIb;
    public static final int game777ChargeTemp = R.id.game777ChargeTemp;
    public static final int game777ChargeTipsTv = R.id.game777ChargeTipsTv;
    public static final int game777ChargeTitleTv = R.id.game777ChargeTitleTv;
    public static final int game777CloseIb = R.id.game777CloseIb;
    public static final int game777Container = R.id.game777Container;
    public static final int game777Loading = R.id.game777Loading;
    public static final int game777LoadingBg = R.id.game777LoadingBg;
    public static final int game777LoadingContainer = R.id.game777LoadingContainer;
    public static final int gameBackIv = R.id.gameBackIv;
    public static final int gameChargeCheckIv = R.id.gameChargeCheckIv;
    public static final int gameChargeGoldTv = R.id.gameChargeGoldTv;
    public static final int gameChatRv = R.id.gameChatRv;
    public static final int gameChatRvContainer = R.id.gameChatRvContainer;
    public static final int gamePlayerBgIv = R.id.gamePlayerBgIv;
    public static final int gamePlayerBorderIv = R.id.gamePlayerBorderIv;
    public static final int gamePlayerContainer = R.id.gamePlayerContainer;
    public static final int gamePlayerIv = R.id.gamePlayerIv;
    public static final int gamePlayerTv = R.id.gamePlayerTv;
    public static final int gameTopBet = R.id.gameTopBet;
    public static final int gameTopHelp = R.id.gameTopHelp;
    public static final int gameTopMin = R.id.gameTopMin;
    public static final int gameTopMusic = R.id.gameTopMusic;
    public static final int gameTopRank = R.id.gameTopRank;
    public static final int gameTopRoot = R.id.gameTopRoot;
    public static final int gameTopShop = R.id.gameTopShop;
    public static final int gameTopStake = R.id.gameTopStake;
    public static final int gameTopSwitch = R.id.gameTopSwitch;
    public static final int gameTypeImg = R.id.gameTypeImg;
    public static final int gameTypeInvite = R.id.gameTypeInvite;
    public static final int gameTypeMaskV = R.id.gameTypeMaskV;
    public static final int gameTypeNameTv = R.id.gameTypeNameTv;
    public static final int gc_item_pk_avatar = R.id.gc_item_pk_avatar;
    public static final int gc_item_pk_avatar_border = R.id.gc_item_pk_avatar_border;
    public static final int gc_item_pk_container = R.id.gc_item_pk_container;
    public static final int gc_item_pk_icon = R.id.gc_item_pk_icon;
    public static final int gc_item_pk_winner = R.id.gc_item_pk_winner;
    public static final int includeGameDominoCL = R.id.includeGameDominoCL;
    public static final int includeGameDominoImg = R.id.includeGameDominoImg;
    public static final int includeGameDominoPeopleNum = R.id.includeGameDominoPeopleNum;
    public static final int includeGameLudoCL = R.id.includeGameLudoCL;
    public static final int includeGameLudoImg = R.id.includeGameLudoImg;
    public static final int includeGameLudoPeopleNum = R.id.includeGameLudoPeopleNum;
    public static final int includeGameUnoCL = R.id.includeGameUnoCL;
    public static final int includeGameUnoImg = R.id.includeGameUnoImg;
    public static final int includeGameUnoPeopleNum = R.id.includeGameUnoPeopleNum;
    public static final int include_game_domino_invite = R.id.include_game_domino_invite;
    public static final int include_game_ludo_invite = R.id.include_game_ludo_invite;
    public static final int include_game_uno_invite = R.id.include_game_uno_invite;
    public static final int itemGroupEventsDetailTv = R.id.itemGroupEventsDetailTv;
    public static final int itemGroupEventsNameIV = R.id.itemGroupEventsNameIV;
    public static final int itemMultiplayerGameRankTopIV1 = R.id.itemMultiplayerGameRankTopIV1;
    public static final int itemMultiplayerGameRankTopIV2 = R.id.itemMultiplayerGameRankTopIV2;
    public static final int itemMultiplayerGameRankTopIV3 = R.id.itemMultiplayerGameRankTopIV3;
    public static final int itemPropPlayerIconIv = R.id.itemPropPlayerIconIv;
    public static final int itemPropPlayerNameTv = R.id.itemPropPlayerNameTv;
    public static final int itemPropPlayerShadowIv = R.id.itemPropPlayerShadowIv;
    public static final int itemRoomActivityHot = R.id.itemRoomActivityHot;
    public static final int itemRoomActivityLL = R.id.itemRoomActivityLL;
    public static final int itemRoomActivityTime = R.id.itemRoomActivityTime;
    public static final int itemRoomActivityTimeIv = R.id.itemRoomActivityTimeIv;
    public static final int itemSoloGameRaneTopIV1 = R.id.itemSoloGameRaneTopIV1;
    public static final int itemSoloGameRaneTopIV2 = R.id.itemSoloGameRaneTopIV2;
    public static final int itemSoloGameRaneTopIV3 = R.id.itemSoloGameRaneTopIV3;
    public static final int itemSoloGameRankGameName = R.id.itemSoloGameRankGameName;
    public static final int iv_dialog_close = R.id.iv_dialog_close;
    public static final int lTokenTitle = R.id.lTokenTitle;
    public static final int llGameContainer = R.id.llGameContainer;
    public static final int llGameSettingContainer = R.id.llGameSettingContainer;
    public static final int llMagic = R.id.llMagic;
    public static final int llMagicNo = R.id.llMagicNo;
    public static final int llMagicRG = R.id.llMagicRG;
    public static final int llMagicTitle = R.id.llMagicTitle;
    public static final int llMagicYes = R.id.llMagicYes;
    public static final int llMode = R.id.llMode;
    public static final int llModeClassic = R.id.llModeClassic;
    public static final int llModeQuick = R.id.llModeQuick;
    public static final int llModeRG = R.id.llModeRG;
    public static final int llModeTips = R.id.llModeTips;
    public static final int llModeTipsContainer = R.id.llModeTipsContainer;
    public static final int llModeTipsIv = R.id.llModeTipsIv;
    public static final int llModeTitle = R.id.llModeTitle;
    public static final int llToken = R.id.llToken;
    public static final int llToken2 = R.id.llToken2;
    public static final int llToken4 = R.id.llToken4;
    public static final int llTokenRG = R.id.llTokenRG;
    public static final int luck_moment_item_recyclerview = R.id.luck_moment_item_recyclerview;
    public static final int luck_moment_linear_view = R.id.luck_moment_linear_view;
    public static final int luck_reward_container_layout = R.id.luck_reward_container_layout;
    public static final int lucky_recorder_rv = R.id.lucky_recorder_rv;
    public static final int lucky_reward_bg_bottom = R.id.lucky_reward_bg_bottom;
    public static final int lucky_reward_countdown = R.id.lucky_reward_countdown;
    public static final int lucky_reward_tab = R.id.lucky_reward_tab;
    public static final int marquee_recyclerView = R.id.marquee_recyclerView;
    public static final int marquee_view = R.id.marquee_view;
    public static final int platformGameBaseContainer = R.id.platformGameBaseContainer;
    public static final int platformGameCfgContainer = R.id.platformGameCfgContainer;
    public static final int platformGameCfgIv = R.id.platformGameCfgIv;
    public static final int platformGameCfgTv = R.id.platformGameCfgTv;
    public static final int platformGameContainer = R.id.platformGameContainer;
    public static final int platformGameCountdown = R.id.platformGameCountdown;
    public static final int platformGameCountdownBgIv = R.id.platformGameCountdownBgIv;
    public static final int platformGameCountdownIv = R.id.platformGameCountdownIv;
    public static final int platformGameCountdownTv = R.id.platformGameCountdownTv;
    public static final int platformGameJoinBgIv = R.id.platformGameJoinBgIv;
    public static final int platformGameJoinRoot = R.id.platformGameJoinRoot;
    public static final int platformGameJoinTv = R.id.platformGameJoinTv;
    public static final int platformGamePrepare = R.id.platformGamePrepare;
    public static final int platformGamePrepareCL = R.id.platformGamePrepareCL;
    public static final int platformGamePrepareLogoIv = R.id.platformGamePrepareLogoIv;
    public static final int platformGamePreparePlayers = R.id.platformGamePreparePlayers;
    public static final int platformGameSwitch = R.id.platformGameSwitch;
    public static final int platformGameTopView = R.id.platformGameTopView;
    public static final int platformGameTypeRV = R.id.platformGameTypeRV;
    public static final int popupStakeBet100 = R.id.popupStakeBet100;
    public static final int popupStakeBet1000 = R.id.popupStakeBet1000;
    public static final int popupStakeBet500 = R.id.popupStakeBet500;
    public static final int popupStakeBet5000 = R.id.popupStakeBet5000;
    public static final int rankAvatarBorderIv = R.id.rankAvatarBorderIv;
    public static final int rankAvatarIv = R.id.rankAvatarIv;
    public static final int rankBgBorderIv = R.id.rankBgBorderIv;
    public static final int rankBgIv = R.id.rankBgIv;
    public static final int rankCoinBgIv = R.id.rankCoinBgIv;
    public static final int rankCoinLogoIv = R.id.rankCoinLogoIv;
    public static final int rankCoinTv = R.id.rankCoinTv;
    public static final int rankNicknameTv = R.id.rankNicknameTv;
    public static final int rankPlayerGameMe = R.id.rankPlayerGameMe;
    public static final int rankPlayerRv = R.id.rankPlayerRv;
    public static final int rankRankIv = R.id.rankRankIv;
    public static final int rankRankTv = R.id.rankRankTv;
    public static final int rankStateAvatarIv = R.id.rankStateAvatarIv;
    public static final int rankStateAvatarShadowIv = R.id.rankStateAvatarShadowIv;
    public static final int rankStateClose = R.id.rankStateClose;
    public static final int rankStateIv = R.id.rankStateIv;
    public static final int rankStateNicknameTv = R.id.rankStateNicknameTv;
    public static final int rankStateRoot = R.id.rankStateRoot;
    public static final int rankStateSvga = R.id.rankStateSvga;
    public static final int rank_holder_view = R.id.rank_holder_view;
    public static final int rcGameBgIv = R.id.rcGameBgIv;
    public static final int roomActivityBG = R.id.roomActivityBG;
    public static final int roomActivityBGIV = R.id.roomActivityBGIV;
    public static final int roomActivitySubscribe = R.id.roomActivitySubscribe;
    public static final int roomTopStatusBarVi = R.id.roomTopStatusBarVi;
    public static final int room_skin_dialog_main_view = R.id.room_skin_dialog_main_view;
    public static final int sudBetBottomLeft = R.id.sudBetBottomLeft;
    public static final int sudBetBottomRight = R.id.sudBetBottomRight;
    public static final int sudBetTopLeft = R.id.sudBetTopLeft;
    public static final int sudBetTopRight = R.id.sudBetTopRight;
    public static final int sudGameHelpBgIv = R.id.sudGameHelpBgIv;
    public static final int sudGameHelpCloseIb = R.id.sudGameHelpCloseIb;
    public static final int sudGameHelpContentTv = R.id.sudGameHelpContentTv;
    public static final int sudGameHelpTitleTv = R.id.sudGameHelpTitleTv;
    public static final int sudGameRuleBgIv = R.id.sudGameRuleBgIv;
    public static final int sudGameRuleCloseIb = R.id.sudGameRuleCloseIb;
    public static final int sudGameRuleRoot = R.id.sudGameRuleRoot;
    public static final int sudGameRuleTitleTv = R.id.sudGameRuleTitleTv;
    public static final int sudReRollNumTv = R.id.sudReRollNumTv;
    public static final int sudShadowCountdownTv = R.id.sudShadowCountdownTv;
    public static final int sudStakeBetBgIv = R.id.sudStakeBetBgIv;
    public static final int sudStakeBetIconIv = R.id.sudStakeBetIconIv;
    public static final int sudStakeBetNumberSiv = R.id.sudStakeBetNumberSiv;
    public static final int sudStakeBetShadowSiv = R.id.sudStakeBetShadowSiv;
    public static final int sudStakeBetTv = R.id.sudStakeBetTv;
    public static final int tvBet = R.id.tvBet;
    public static final int two_three_container = R.id.two_three_container;

    static {
        // These fields are not constant variables, so none of them can be a switch case label or
        // an annotation element value; either use fails to compile. Callers read each value from
        // this class at run time instead of inlining it, so a value changed here reaches callers
        // that were compiled earlier.
        BsMagicBoxBottom = 2131361802;
        // The first read of any field from another class triggers class initialization, which runs
        // every assignment in this block once. The JVM makes other threads wait until the block
        // completes, so no reader outside it sees a field still holding its default 0.
        BsMagicBoxBottomOpenCL = 2131361803;
        // No assignment reads another field, so reordering these lines changes no value; only the
        // name-to-value pairs matter.
        BsMagicBoxBottomOpenTop1BgIV = 2131361804;
        // Values rise strictly from each line to the next, following the ASCII order of the names:
        // uppercase letters sort below '_', which sorts below lowercase letters, and digits sort
        // below all three. Every value in the block is therefore distinct from every other.
        BsMagicBoxBottomOpenTop1ContributorTv = 2131361805;
        // All values lie between 2131361802 and 2131367482, so every one is positive; 0 or -1 used
        // to mean "no view" can never equal one of them.
        BsMagicBoxBottomOpenTop1NameTv = 2131361806;
        BsMagicBoxBottomOpenTop1UserIV = 2131361807;
        BsMagicBoxBottomOpenTop2ContributorTv = 2131361808;
        BsMagicBoxBottomOpenTop2NameTv = 2131361809;
        BsMagicBoxBottomOpenTop2UserIV = 2131361810;
        BsMagicBoxBottomOpenTop2headIV = 2131361811;
        BsMagicBoxBottomOpenTop3ContributorTv = 2131361812;
        BsMagicBoxBottomOpenTop3NameTv = 2131361813;
        BsMagicBoxBottomOpenTop3UserIV = 2131361814;
        BsMagicBoxBottomOpenTop3headIV = 2131361815;
        BsMagicBoxBottomRewardsCL = 2131361816;
        BsMagicBoxBottomRewardsTop1BgIV = 2131361817;
        BsMagicBoxBottomRewardsTop1IV = 2131361818;
        BsMagicBoxBottomRewardsTop1Tv = 2131361819;
        BsMagicBoxBottomRewardsTopBgIV = 2131361820;
        BsMagicBoxBottomRewardsTopIV = 2131361821;
        BsMagicBoxBottomRewardsTopRv = 2131361822;
        BsMagicBoxBottomRewardsTopTv = 2131361823;
        BsMagicBoxBottomTopCL = 2131361824;
        BsMagicBoxBottomTopTipLeftIv = 2131361825;
        BsMagicBoxBottomTopTipRightIv = 2131361826;
        BsMagicBoxBottomTopTipTv = 2131361827;
        BsMagicBoxCurBgVi = 2131361828;
        BsMagicBoxCurLeveTv = 2131361829;
        BsMagicBoxCurScore = 2131361830;
        BsMagicBoxCurScoreTotal = 2131361831;
        BsMagicBoxProgressPbVi = 2131361832;
        BsMagicBoxRuleBack = 2131361833;
        BsMagicBoxRuleBgVi = 2131361834;
        BsMagicBoxRuleTitleTv = 2131361835;
        BsMagicBoxRuleTv = 2131361836;
        BsMagicBoxRules = 2131361837;
        BsMagicBoxTop = 2131361838;
        BsMagicBoxTopBottom = 2131361839;
        BsMagicBoxTopBottomHS = 2131361840;
        BsMagicBoxTopBox = 2131361841;
        // acBackgroundVp2 comes before ac_app_rank_vp2 because 'B' (66) sorts below '_' (95), so
        // every camelCase ac name precedes every ac_ name. The jump from 2131361841 to 2131361891
        // leaves values that no name in this block takes.
        acBackgroundVp2 = 2131361891;
        acBroadcastBannerBvp = 2131361892;
        acBroadcastIV = 2131361893;
        acBroadcastRv = 2131361894;
        acGroupBackgroundIndicatorMi = 2131361897;
        acGroupGiftLuckyCL = 2131361898;
        acGroupMicSkinItemIv = 2131361899;
        acGroupMicSkinTitle = 2131361901;
        acGroupRoomCardBGVi = 2131361902;
        acGroupRoomCardIndicatorMi = 2131361903;
        acGroupThemeBackgroundIv = 2131361904;
        acGroupThemeItemCurrentIv = 2131361905;
        acGroupThemeItemCurrentTv = 2131361906;
        acMicSeatButton = 2131361916;
        acMicSeatLL = 2131361917;
        acMicSeatMaskView = 2131361918;
        acMicSeatNumTV = 2131361919;
        acMicSeatRG = 2131361920;
        acMicSeatRGScrollView = 2131361921;
        acMicSeatRIV = 2131361922;
        acMicSeatRV = 2131361923;
        acMicSeatReset = 2131361924;
        acMicSeatTitle = 2131361925;
        acMicSeatUseTipTV = 2131361926;
        acMicSeatView = 2131361927;
        acRoomCarUseBt = 2131361959;
        acRoomCardRv = 2131361961;
        acRoomCardVp2 = 2131361962;
        ac_app_rank_vp2 = 2131361980;
        ac_black_rv = 2131362007;
        ac_box_and_packet_indicatorView = 2131362008;
        ac_broadcast_rv = 2131362009;
        ac_data_rv = 2131362034;
        ac_group_announcement_update_input_container = 2131362065;
        ac_group_announcement_update_input_text_et = 2131362066;
        ac_group_announcement_update_length_tv = 2131362067;
        ac_group_area_filter_rv = 2131362068;
        ac_group_area_rv = 2131362070;
        ac_group_black_item_avatar_iv = 2131362071;
        ac_group_black_item_date_prefix_iv = 2131362072;
        ac_group_black_item_date_tv = 2131362073;
        ac_group_black_item_duid_tv = 2131362074;
        ac_group_black_item_gender_iv = 2131362075;
        ac_group_black_item_nickname_tv = 2131362076;
        ac_group_black_item_operator_prefix_iv = 2131362077;
        ac_group_black_item_operator_tv = 2131362078;
        ac_group_black_item_remove_ib = 2131362079;
        ac_group_black_item_role_iv = 2131362080;
        ac_group_bomb_game_container = 2131362081;
        ac_group_bottom_menu_banner_gb = 2131362082;
        ac_group_bottom_menu_banner_indicatorView = 2131362083;
        ac_group_bottom_menu_bomb_qib = 2131362084;
        ac_group_bottom_menu_pk_view = 2131362086;
        ac_group_chat_input_container = 2131362087;
        ac_group_create_btn_prefix_iv = 2131362089;
        ac_group_gift_pool_gpl = 2131362091;
        ac_group_gift_reward_grl = 2131362092;
        ac_group_horse_pool_gpl = 2131362093;
        ac_group_magic_box_pool_gpl = 2131362094;
        ac_group_member_input_container = 2131362095;
        ac_group_member_input_et = 2131362096;
        ac_group_member_item_avatar_iv = 2131362097;
        ac_group_member_item_duid_tv = 2131362098;
        ac_group_member_item_gender_iv = 2131362099;
        ac_group_member_item_nickname_tv = 2131362100;
        ac_group_member_item_role_iv = 2131362101;
        ac_group_members_rv = 2131362102;
        ac_group_mic_item_avatar_iv = 2131362103;
        ac_group_mic_item_emoji_holder = 2131362104;
        ac_group_mic_item_emoji_lav = 2131362105;
        ac_group_mic_item_header_siv = 2131362106;
        ac_group_mic_item_mic_close_iv = 2131362107;
        ac_group_mic_item_nickname_tv = 2131362108;
        ac_group_mic_item_role_iv = 2131362109;
        ac_group_mic_item_seat_noble_iv = 2131362110;
        ac_group_mic_item_seat_voice_iv = 2131362111;
        ac_group_mic_item_sound_wave_siv = 2131362112;
        ac_group_name_update_input_container = 2131362114;
        ac_group_name_update_input_text_et = 2131362115;
        ac_group_name_update_length_tv = 2131362116;
        ac_group_new_year = 2131362117;
        ac_group_pk_game_container = 2131362118;
        ac_group_pk_or_activity_reward_grl = 2131362119;
        ac_group_reward_container = 2131362120;
        ac_group_search_delete_ib = 2131362121;
        ac_group_search_input_container = 2131362122;
        ac_group_search_input_id_et = 2131362123;
        ac_group_search_keywords_rv = 2131362125;
        ac_group_search_people_rv = 2131362126;
        ac_group_search_people_title_tv = 2131362127;
        ac_group_search_record_container = 2131362128;
        ac_group_search_room_rv = 2131362129;
        ac_group_search_room_title_tv = 2131362130;
        ac_group_search_search_cancel_tv = 2131362131;
        ac_group_search_useritem_avatar_iv = 2131362132;
        ac_group_search_useritem_descr_tv = 2131362133;
        ac_group_search_useritem_follow_state_btn = 2131362134;
        ac_group_search_useritem_identify_ifl = 2131362135;
        ac_group_search_useritem_nickname_tv = 2131362136;
        ac_group_theme_indicator_mi = 2131362137;
        ac_group_theme_item_current_iv = 2131362138;
        ac_group_theme_item_iv = 2131362139;
        ac_group_theme_item_shadow_vi = 2131362140;
        ac_group_theme_item_state_tv = 2131362141;
        ac_group_theme_item_time_tv = 2131362142;
        ac_group_theme_item_type_tv = 2131362143;
        ac_group_user_enter_reward_grl = 2131362144;
        ac_group_video_container = 2131362145;
        ac_group_video_gsy = 2131362146;
        ac_group_viewer_item_avatar_iv = 2131362147;
        ac_group_viewer_item_ban_iv = 2131362148;
        ac_group_viewer_item_emoji_holder = 2131362149;
        // ac_group_viewer_item_emoji_lav (2131362150) and ac_group_mic_item_emoji_lav (2131362105)
        // share their suffix but hold different values.
        ac_group_viewer_item_emoji_lav = 2131362150;
        ac_group_viewer_item_mic_close_iv = 2131362151;
        ac_group_viewer_item_mic_index_iv = 2131362152;
        ac_group_viewer_item_role_iv = 2131362153;
        ac_group_viewer_item_seat_close_voice_iv = 2131362154;
        ac_group_viewer_top6_item_avatar_iv = 2131362156;
        ac_group_viewer_top6_item_emoji_mel = 2131362158;
        ac_group_viewer_top6_item_role_iv = 2131362159;
        ac_image_preview_pv = 2131362161;
        ac_manager_add_admin_tv = 2131362188;
        ac_manager_rv = 2131362189;
        ac_mic_skin_rv = 2131362190;
        ac_music_add_btn = 2131362197;
        ac_music_add_btn_container = 2131362198;
        ac_music_edit_check_all_cb = 2131362199;
        ac_music_edit_delete_tv = 2131362200;
        ac_music_item_content_cl = 2131362201;
        ac_music_item_indicator_vi = 2131362202;
        ac_music_item_name_tv = 2131362203;
        ac_music_item_playing_lav = 2131362204;
        ac_music_scan_check_all_cb = 2131362205;
        ac_music_scan_item_check_iv = 2131362206;
        ac_music_scan_item_name_tv = 2131362207;
        ac_music_scan_music_count_tv = 2131362208;
        ac_music_scan_upload_ib = 2131362209;
        ac_musics_edit_rv = 2131362210;
        ac_musics_local_edit_cl = 2131362211;
        ac_musics_local_edit_divider_vi = 2131362212;
        ac_musics_local_rv = 2131362213;
        ac_musics_local_upload_cl = 2131362214;
        ac_musics_local_upload_divider_vi = 2131362215;
        ac_musics_rv = 2131362216;
        ac_ops_container = 2131362221;
        ac_ops_expand_iv = 2131362222;
        ac_pk_confirm = 2131362238;
        ac_pk_list_banner_iv = 2131362239;
        ac_pk_list_indicator_mi = 2131362240;
        ac_pk_list_start = 2131362241;
        ac_pk_list_vp2 = 2131362242;
        ac_room_member_cancel_tv = 2131362340;
        ac_room_setting_blocked_si = 2131362341;
        ac_room_setting_bomb_game_siv = 2131362342;
        ac_room_setting_guest_image_si = 2131362343;
        ac_room_setting_guest_text_si = 2131362344;
        ac_room_setting_guest_voice_si = 2131362345;
        ac_room_setting_logo_iv = 2131362346;
        ac_room_setting_logo_si = 2131362347;
        ac_room_setting_manager_si = 2131362348;
        ac_room_setting_mic_invited = 2131362349;
        ac_room_setting_mic_number_si = 2131362350;
        ac_room_setting_mic_seat_skin = 2131362351;
        ac_room_setting_name_si = 2131362352;
        ac_room_setting_notice_si = 2131362353;
        ac_room_setting_password_si = 2131362354;
        ac_room_setting_reward_si = 2131362355;
        ac_room_setting_support_si = 2131362356;
        ac_room_setting_theme_si = 2131362357;
        ac_theme_vp2 = 2131362394;
        ac_themes_rv = 2131362395;
        acg_search_container_ll = 2131362453;
        acg_search_empty_ll = 2131362454;
        acgroup_manager_item_avatar_iv = 2131362455;
        acgroup_manager_item_duid_tv = 2131362456;
        acgroup_manager_item_nickname_tv = 2131362457;
        acgroup_manager_item_remove_ib = 2131362458;
        ag_theme_custom_confirm_btn = 2131362556;
        ag_theme_custom_day_si = 2131362557;
        ag_theme_custom_ib = 2131362558;
        ag_theme_custom_preview_confirm_btn = 2131362559;
        ag_theme_custom_preview_ib = 2131362560;
        ag_theme_custom_preview_reselect_btn = 2131362561;
        ag_theme_custom_space_vi = 2131362562;
        ag_theme_custom_tips1_tv = 2131362563;
        ag_theme_custom_tips2_tv = 2131362564;
        agc_item_game_area_iv = 2131362565;
        agc_item_game_bg_iv = 2131362566;
        agc_item_game_hot_lav = 2131362567;
        agc_item_game_level_tv = 2131362568;
        agc_item_game_name_tv = 2131362569;
        agc_item_game_users_ll = 2131362571;
        agc_item_group_area_iv = 2131362572;
        agc_item_group_icon_iv = 2131362573;
        agc_item_group_join_tv = 2131362574;
        agc_item_group_name_tv = 2131362575;
        agc_item_group_notice_tv = 2131362576;
        agc_item_group_type_ll = 2131362577;
        agc_item_video_avatar_iv = 2131362578;
        agc_item_video_descr_iv = 2131362580;
        agc_item_video_icon_iv = 2131362581;
        agc_item_video_name_tv = 2131362582;
        agc_item_video_shadow_vi = 2131362583;
        agc_item_video_type_iv = 2131362584;
        agc_item_video_users_fl = 2131362585;
        agtc_preview_bg_iv = 2131362587;
        agtc_preview_bottom_iv = 2131362588;
        agtc_preview_top_iv = 2131362589;
        app_video_brightness = 2131362610;
        app_video_brightness_icon = 2131362612;
        auto_item_content = 2131362625;
        auto_scroller_img = 2131362626;
        auto_scroller_text_coin = 2131362627;
        auto_scroller_text_name = 2131362628;
        avatar = 2131362633;
        avatarBgIv = 2131362634;
        avatarIv = 2131362635;
        bag = 2131362644;
        bagRecordTopIv = 2131362645;
        bag_container = 2131362646;
        bag_line = 2131362647;
        balance_vp = 2131362648;
        ban_item_img = 2131362649;
        ban_item_text = 2131362650;
        ban_layout_cancel = 2131362651;
        ban_layout_confirm = 2131362652;
        ban_layout_divider = 2131362653;
        ban_layout_rv = 2131362654;
        ban_layout_title = 2131362655;
        banner = 2131362656;
        banner_container = 2131362657;
        banner_item_iv = 2131362659;
        baseGameContainer = 2131362661;
        baseGameEffect = 2131362662;
        baseGameResult = 2131362663;
        benefitsViewRoot = 2131362706;
        bg = 2131362709;
        bg_btn = 2131362713;
        bg_img = 2131362717;
        bg_item_run = 2131362718;
        bg_user_blind_box_collect = 2131362726;
        bg_user_blind_box_collect_anim = 2131362727;
        bg_user_blind_box_level = 2131362728;
        blind_box_bg = 2131362734;
        blind_box_broadcast_container = 2131362736;
        blind_box_click_container = 2131362737;
        blind_box_container = 2131362739;
        blind_box_icon = 2131362740;
        blind_box_show_container = 2131362747;
        blind_box_svga = 2131362748;
        blurView = 2131362750;
        bomb_create_choose_container = 2131362754;
        bomb_create_choose_ib = 2131362755;
        bomb_create_choose_tv = 2131362756;
        bomb_create_close_ib = 2131362757;
        bomb_create_content_bg_iv = 2131362758;
        bomb_create_content_container = 2131362759;
        bomb_create_gold_rv = 2131362760;
        bomb_create_gold_title_tv = 2131362761;
        bomb_create_help_iv = 2131362762;
        bomb_create_play_btn = 2131362763;
        bomb_create_setting_iv = 2131362764;
        bomb_create_title_tv = 2131362765;
        bomb_game_close_container = 2131362766;
        bomb_game_close_container_bg_iv = 2131362767;
        bomb_game_close_container_ok_btn = 2131362768;
        bomb_game_close_container_tips_tv = 2131362769;
        bomb_game_close_cry_iv = 2131362770;
        bomb_game_processing_bg_vi = 2131362771;
        bomb_game_processing_content_container = 2131362772;
        bomb_game_processing_content_game_bomb_iv = 2131362773;
        bomb_game_processing_content_game_close_ib = 2131362774;
        bomb_game_processing_content_game_light = 2131362775;
        bomb_game_processing_content_game_player_tips_tv = 2131362776;
        bomb_game_processing_content_game_shadow = 2131362777;
        bomb_game_processing_content_game_shadow_light = 2131362778;
        bomb_game_processing_content_game_shadow_light1 = 2131362779;
        bomb_game_processing_content_game_state_iv = 2131362780;
        bomb_game_processing_content_game_view = 2131362781;
        bomb_game_processing_content_help_ib = 2131362782;
        bomb_game_processing_content_min_ib = 2131362783;
        bomb_game_processing_content_users_bg_iv = 2131362784;
        bomb_game_processing_content_users_coin_bg_iv = 2131362785;
        bomb_game_processing_content_users_coin_prefix_iv = 2131362786;
        bomb_game_processing_content_users_coin_tv = 2131362787;
        bomb_game_processing_content_users_prefix_iv = 2131362788;
        bomb_game_processing_content_users_size_tv = 2131362789;
        bomb_game_processing_count_down_bg_vi = 2131362790;
        bomb_game_processing_count_down_container = 2131362791;
        bomb_game_processing_count_down_tv = 2131362792;
        bomb_game_processing_out_avatar_border_vi = 2131362793;
        bomb_game_processing_out_avatar_iv = 2131362794;
        bomb_game_processing_out_bg_vi = 2131362795;
        bomb_game_processing_out_bomb_siv = 2131362796;
        bomb_game_processing_out_container = 2131362797;
        bomb_game_processing_out_nickname_tv = 2131362798;
        bomb_game_processing_out_shadow_iv = 2131362799;
        bomb_game_processing_out_tips_tv = 2131362800;
        bomb_game_win_avatar_bg_iv = 2131362801;
        bomb_game_win_avatar_iv = 2131362802;
        bomb_game_win_bg_vi = 2131362803;
        bomb_game_win_body_container = 2131362804;
        bomb_game_win_bottom_divider_iv = 2131362805;
        bomb_game_win_close_iv = 2131362806;
        bomb_game_win_coin_iv = 2131362807;
        bomb_game_win_coin_tv = 2131362808;
        bomb_game_win_container = 2131362809;
        bomb_game_win_img_iv = 2131362810;
        bomb_game_win_nickname_tv = 2131362811;
        bomb_game_win_top_divider_iv = 2131362812;
        bomb_help_bg_vi = 2131362813;
        bomb_help_content_tv = 2131362814;
        bomb_help_divider_vi = 2131362815;
        bomb_help_ok_btn = 2131362816;
        bomb_help_title_tv = 2131362817;
        bottomSheetDownLVNew = 2131362823;
        bottomSheetDownSvga = 2131362824;
        bottomSheetGiftFireLVNew = 2131362825;
        bottomSheetGiftFireSvga = 2131362826;
        bottomSheetGiftHitLVNew = 2131362827;
        bottomSheetGiftHitSvga = 2131362828;
        bottomSheetGiftLLContainer = 2131362829;
        bottomSheetGiftLLContainerSvga = 2131362830;
        bottomSheetGroupInfoSettingCL = 2131362831;
        // bottomSheetGroupInfoSettingIv (2131362832) and bottom_sheet_group_info_setting_ib
        // (2131362881) share their words but differ in style, suffix and value.
        bottomSheetGroupInfoSettingIv = 2131362832;
        bottomSheetGroupUserInfoAtTv = 2131362833;
        bottomSheetGroupUserInfoChatIb = 2131362834;
        bottomSheetGroupUserInfoChatTv = 2131362835;
        bottomSheetGroupUserInfoCopyIb = 2131362836;
        bottomSheetGroupUserInfoCountryTv = 2131362837;
        bottomSheetGroupUserInfoDividerV2 = 2131362838;
        bottomSheetGroupUserInfoFollowIb = 2131362839;
        bottomSheetGroupUserInfoFollowIv = 2131362840;
        bottomSheetGroupUserInfoFollowLl = 2131362841;
        bottomSheetGroupUserInfoFollowTv = 2131362842;
        bottomSheetGroupUserInfoG = 2131362843;
        bottomSheetGroupUserInfoGiftIb = 2131362844;
        bottomSheetGroupUserInfoGiftTv = 2131362845;
        bottomSheetGroupUserInfoIdentity = 2131362846;
        bottomSheetGroupUserInfoMoreBt = 2131362847;
        bottomSheetGroupUserInfoProfileIb = 2131362848;
        bottomSheetGroupUserInfoProfileTv = 2131362849;
        bottomSheetGroupUserInfoRW = 2131362850;
        bottomSheetGroupUserSwitch = 2131362851;
        bottom_sheet_gift_count_rv = 2131362857;
        bottom_sheet_gift_layout_item_gold_big_iv = 2131362858;
        bottom_sheet_gift_layout_item_gold_iv = 2131362859;
        bottom_sheet_gift_layout_item_gold_tv = 2131362860;
        bottom_sheet_gift_layout_item_image_iv = 2131362861;
        bottom_sheet_gift_layout_item_name_tv = 2131362862;
        bottom_sheet_group_info_announce_edit_ib = 2131362864;
        bottom_sheet_group_info_announce_tips_tv = 2131362865;
        bottom_sheet_group_info_announce_tv = 2131362866;
        bottom_sheet_group_info_btn_container = 2131362867;
        bottom_sheet_group_info_btn_divider = 2131362868;
        bottom_sheet_group_info_close_ib = 2131362869;
        bottom_sheet_group_info_container = 2131362870;
        bottom_sheet_group_info_copy_ib = 2131362871;
        bottom_sheet_group_info_id_tv = 2131362872;
        bottom_sheet_group_info_level_progress_sb = 2131362873;
        bottom_sheet_group_info_level_score_tv = 2131362874;
        bottom_sheet_group_info_level_tips_tv = 2131362875;
        bottom_sheet_group_info_level_tv = 2131362876;
        bottom_sheet_group_info_logo_iv = 2131362877;
        bottom_sheet_group_info_medal_tips_tv = 2131362878;
        bottom_sheet_group_info_medals_ill = 2131362879;
        bottom_sheet_group_info_nickname_tv = 2131362880;
        bottom_sheet_group_info_setting_ib = 2131362881;
        bottom_sheet_group_info_title_tv = 2131362882;
        bottom_sheet_group_info_top_level_tv = 2131362883;
        bottom_sheet_group_info_warning_ib = 2131362884;
        bottom_sheet_group_recommend_title_tv = 2131362886;
        bottom_sheet_group_user_info_activity_icon = 2131362887;
        bottom_sheet_group_user_info_at_ib = 2131362888;
        bottom_sheet_group_user_info_avatar_border_iv = 2131362889;
        bottom_sheet_group_user_info_avatar_iv = 2131362890;
        bottom_sheet_group_user_info_ban_ib = 2131362891;
        bottom_sheet_group_user_info_ban_m_ib = 2131362892;
        bottom_sheet_group_user_info_bottom_divider_vi1 = 2131362893;
        bottom_sheet_group_user_info_container = 2131362894;
        bottom_sheet_group_user_info_country_iv = 2131362895;
        bottom_sheet_group_user_info_descr_tv = 2131362896;
        bottom_sheet_group_user_info_duid_base_ll = 2131362897;
        bottom_sheet_group_user_info_duid_tv = 2131362898;
        bottom_sheet_group_user_info_gender_iv = 2131362899;
        bottom_sheet_group_user_info_header_siv = 2131362900;
        bottom_sheet_group_user_info_identify_ifl = 2131362901;
        bottom_sheet_group_user_info_identify_ifl_new = 2131362902;
        bottom_sheet_group_user_info_kick_ib = 2131362903;
        bottom_sheet_group_user_info_mic_ib = 2131362904;
        bottom_sheet_group_user_info_nickname_ll = 2131362905;
        bottom_sheet_group_user_info_nickname_tv = 2131362906;
        bottom_sheet_group_user_info_operate_container = 2131362907;
        bottom_sheet_group_user_info_out_seat_ib = 2131362908;
        bottom_sheet_group_user_info_role_ib = 2131362909;
        bottom_sheet_group_user_info_role_iv = 2131362910;
        bottom_sheet_group_user_info_title_ifl = 2131362911;
        bottom_sheet_group_user_info_voice_ib = 2131362912;
        bottom_sheet_group_user_info_warning_ib = 2131362913;
        bottom_sheet_group_user_relationship_avatar_container = 2131362914;
        bottom_sheet_group_user_relationship_days_container = 2131362915;
        bottom_sheet_group_user_relationship_days_label_tv = 2131362916;
        bottom_sheet_group_user_relationship_days_value_tv = 2131362917;
        bottom_sheet_group_user_relationship_end_avatar_iv = 2131362918;
        bottom_sheet_group_user_relationship_end_header_siv = 2131362919;
        bottom_sheet_group_user_relationship_level_bg_iv = 2131362920;
        bottom_sheet_group_user_relationship_level_tv = 2131362921;
        bottom_sheet_group_user_relationship_start_avatar_iv = 2131362922;
        bottom_sheet_group_user_relationship_start_header_siv = 2131362923;
        bottomadfa = 2131362933;
        boxAndPacket = 2131362938;
        boxBadgeTv = 2131362939;
        boxCoinIv = 2131362940;
        boxCoinTv = 2131362941;
        boxConfirmBtn = 2131362942;
        boxResIv = 2131362943;
        boxSelectedGiftRv = 2131362944;
        boxSettingCoinIv = 2131362945;
        boxSettingCoinTv = 2131362946;
        bsBroadcastIndicatorC3 = 2131362965;
        bsBroadcastVp2 = 2131362966;
        bsFruitGameRV = 2131362970;
        bsGroupBroadcastClose = 2131362971;
        bsGroupBroadcastGo = 2131362972;
        bsGroupBroadcastTop = 2131362973;
        bsGroupGameTV = 2131362975;
        bsGroupInviteBt = 2131362976;
        bsGroupInviteUserCountryIv = 2131362977;
        bsGroupInviteUserIdentifyIfl = 2131362978;
        bsGroupInviteUserIv = 2131362979;
        bsGroupInviteUserNameTv = 2131362981;
        bsGroupInviteUserNobleIfl = 2131362982;
        bsGroupInviteUserRv = 2131362983;
        bsGroupInviteUsergenderIv = 2131362984;
        bsGroupRoomModeTV = 2131362987;
        bsGroupVoteCoinCB = 2131362989;
        bsGroupVoteCoinIV = 2131362990;
        bsGroupVoteResetDataBT = 2131362991;
        bsGroupVoteRubyCB = 2131362992;
        bsGroupVoteRubyIV = 2131362993;
        bsGroupVoteStartBT = 2131362994;
        bsGroupVoteTitle = 2131362995;
        bsGroupVoteView = 2131362996;
        bs_bomb_game_op_sb = 2131363003;
        bs_effect_audio_ai_ns = 2131363004;
        bs_effect_audio_ai_ns_sb = 2131363005;
        bs_effect_op_crystal_boom_message_sb = 2131363007;
        bs_effect_op_enter_sb = 2131363008;
        bs_effect_op_game_mode_container = 2131363009;
        bs_effect_op_game_mode_line = 2131363010;
        bs_effect_op_game_mode_sb = 2131363011;
        bs_effect_op_gift_container = 2131363012;
        bs_effect_op_gift_message_sb = 2131363013;
        bs_effect_op_gift_public_message_container = 2131363014;
        bs_effect_op_gift_sound_container = 2131363015;
        bs_effect_op_gift_switch_back_iv = 2131363016;
        bs_effect_op_gift_switch_first_container = 2131363018;
        bs_effect_op_gift_switch_first_sb = 2131363019;
        bs_effect_op_gift_switch_first_tv = 2131363020;
        bs_effect_op_gift_switch_second_container = 2131363021;
        bs_effect_op_gift_switch_second_sb = 2131363022;
        bs_effect_op_gift_switch_second_tv = 2131363023;
        bs_effect_op_gift_switch_third_container = 2131363024;
        bs_effect_op_gift_switch_third_line = 2131363025;
        bs_effect_op_gift_switch_third_sb = 2131363026;
        bs_effect_op_gift_switch_third_tv = 2131363027;
        bs_effect_op_gift_switch_title_tv = 2131363028;
        bs_effect_op_translate_container = 2131363029;
        bs_effect_op_translate_sb = 2131363030;
        bs_effect_sound_op_enter_sb = 2131363031;
        bs_emoji_indicator_c3 = 2131363032;
        bs_emoji_pager_item_icon_iv = 2131363033;
        bs_emoji_pager_item_name_tv = 2131363034;
        bs_emoji_vp2 = 2131363037;
        bs_finger_bg_vi = 2131363038;
        bs_finger_guess_create_bg_vi = 2131363039;
        bs_finger_guess_create_btn = 2131363040;
        bs_finger_guess_create_gift_rv = 2131363041;
        bs_finger_guess_create_gift_tips_tv = 2131363042;
        bs_finger_guess_create_guess_fgv = 2131363043;
        bs_finger_guess_create_tips_tv = 2131363044;
        bs_finger_guess_create_title = 2131363045;
        bs_finger_pk_btn = 2131363046;
        bs_finger_pk_finger_fgv = 2131363047;
        bs_finger_pk_gift_coin_iv = 2131363048;
        bs_finger_pk_gift_coin_tv = 2131363049;
        bs_finger_pk_gift_image_iv = 2131363050;
        bs_finger_pk_gift_info_ll = 2131363051;
        bs_finger_pk_gift_tips_tv = 2131363052;
        bs_finger_pk_info_container = 2131363053;
        bs_finger_pk_info_joiner_avatar_iv = 2131363054;
        bs_finger_pk_info_joiner_name_iv = 2131363055;
        bs_finger_pk_info_starter_avatar_iv = 2131363056;
        bs_finger_pk_info_starter_name_iv = 2131363057;
        bs_finger_pk_info_vs_iv = 2131363058;
        bs_finger_pk_tips_tv = 2131363059;
        bs_finger_records_item_avatar_iv = 2131363060;
        bs_finger_records_item_coin_iv = 2131363061;
        bs_finger_records_item_coin_tv = 2131363062;
        bs_finger_records_item_gift_iv = 2131363063;
        bs_finger_records_item_state_iv = 2131363064;
        bs_finger_rules_container = 2131363065;
        bs_finger_rules_one_tv = 2131363066;
        bs_finger_rules_three_tv = 2131363067;
        bs_finger_rules_two_tv = 2131363068;
        bs_finger_title = 2131363069;
        bs_fruit_container = 2131363070;
        bs_fruit_game_layout_container = 2131363071;
        bs_fruit_game_layout_state_bg_vi = 2131363073;
        bs_fruit_game_layout_state_container = 2131363074;
        bs_fruit_game_layout_state_fail_container = 2131363075;
        bs_fruit_game_layout_state_fail_ll = 2131363076;
        bs_fruit_game_layout_state_fail_reload = 2131363077;
        bs_fruit_game_layout_state_loading_container = 2131363078;
        bs_fruit_game_layout_state_loading_progressbar = 2131363079;
        bs_fruit_game_layout_state_loading_tv = 2131363080;
        bs_group_create_btn_container = 2131363081;
        bs_group_create_type_close_ib = 2131363082;
        bs_group_create_type_container = 2131363083;
        bs_group_create_type_create_btn = 2131363084;
        bs_group_create_type_indicator_vi = 2131363085;
        bs_group_create_type_title_container = 2131363086;
        bs_group_create_type_title_tips_tv = 2131363087;
        bs_group_create_type_title_tv = 2131363088;
        bs_group_game_rv = 2131363089;
        bs_group_game_tag = 2131363090;
        bs_group_invite_content_container = 2131363092;
        bs_group_invite_content_refresh = 2131363093;
        bs_group_invite_item_avatar_iv = 2131363094;
        bs_group_invite_item_duid_tv = 2131363095;
        bs_group_invite_item_gender_iv = 2131363096;
        bs_group_invite_item_nickname_tv = 2131363097;
        bs_group_invite_item_share_ib = 2131363098;
        bs_group_invite_item_tag_iv = 2131363099;
        bs_group_invite_search_container = 2131363100;
        bs_group_invite_search_et = 2131363101;
        bs_group_member_item_gender_iv = 2131363104;
        bs_group_more_item_icon_iv = 2131363106;
        bs_group_more_item_text_tv = 2131363107;
        bs_group_more_ll = 2131363108;
        bs_group_more_rv = 2131363109;
        bs_group_recommend_users_rv = 2131363110;
        bs_group_tools_rv = 2131363111;
        bs_group_type_switch_confirm_btn = 2131363112;
        bs_group_type_switch_friends_rb = 2131363113;
        bs_group_type_switch_indicator_rg = 2131363114;
        bs_group_type_switch_indicator_vi = 2131363115;
        bs_group_type_switch_locked_rb = 2131363117;
        bs_group_type_switch_members_rb = 2131363118;
        bs_group_type_switch_public_rb = 2131363119;
        bs_group_type_switch_root = 2131363120;
        bs_group_type_switch_tips_tv = 2131363121;
        // bs_lottery_bg_iv (2131363122) and bs_lottery_bg_vi (2131363123) differ only in the order
        // of their last two letters.
        bs_lottery_bg_iv = 2131363122;
        bs_lottery_bg_vi = 2131363123;
        bs_lottery_close_ib = 2131363124;
        bs_lottery_coin_container = 2131363125;
        bs_lottery_coin_iv = 2131363126;
        bs_lottery_coin_tv = 2131363127;
        bs_lottery_container = 2131363128;
        bs_lottery_one_bg_iv = 2131363129;
        bs_lottery_one_coin_iv = 2131363130;
        bs_lottery_one_coin_tv = 2131363131;
        bs_lottery_one_container = 2131363132;
        bs_lottery_one_content = 2131363133;
        bs_lottery_one_tv = 2131363134;
        bs_lottery_op_container = 2131363135;
        bs_lottery_pan_bg_iv = 2131363136;
        bs_lottery_pan_container = 2131363137;
        bs_lottery_pan_point_iv = 2131363138;
        bs_lottery_pan_start_iv = 2131363139;
        bs_lottery_rank_bg_iv = 2131363140;
        bs_lottery_rank_container = 2131363141;
        bs_lottery_rank_ib = 2131363142;
        bs_lottery_rank_rv = 2131363143;
        bs_lottery_record_bg_iv = 2131363144;
        bs_lottery_record_container = 2131363145;
        bs_lottery_record_ib = 2131363146;
        bs_lottery_record_rv = 2131363147;
        bs_lottery_reward_rv = 2131363148;
        bs_lottery_two_bg_iv = 2131363149;
        bs_lottery_two_coin_iv = 2131363150;
        bs_lottery_two_coin_tv = 2131363151;
        bs_lottery_two_container = 2131363152;
        bs_lottery_two_content = 2131363153;
        bs_lottery_two_tv = 2131363154;
        bs_lottery_view = 2131363155;
        bs_magic_box_bg_iv = 2131363156;
        bs_magic_box_holder_vi = 2131363157;
        bs_magic_box_info_container = 2131363158;
        bs_magic_box_medal_base = 2131363159;
        bs_magic_box_medal_bg_iv = 2131363160;
        bs_magic_box_medal_container = 2131363161;
        bs_magic_box_medal_iv = 2131363162;
        bs_magic_box_medal_num_tv = 2131363163;
        bs_magic_box_medal_rate_iv = 2131363164;
        bs_magic_box_medal_tv = 2131363165;
        bs_magic_box_month_rank_1_container = 2131363166;
        bs_magic_box_month_rank_2_container = 2131363167;
        bs_magic_box_month_rank_3_container = 2131363168;
        // These names are grouped by field, not by rank. The three avatars are 2131363169 to
        // 2131363171 and the three bg names 2131363172 to 2131363174, so one rank's fields lie 3
        // apart: avatar_1 is 2131363169, bg_1 2131363172 and id_1 2131363175.
        bs_magic_box_month_rank_avatar_1 = 2131363169;
        bs_magic_box_month_rank_avatar_2 = 2131363170;
        bs_magic_box_month_rank_avatar_3 = 2131363171;
        bs_magic_box_month_rank_bg_1 = 2131363172;
        bs_magic_box_month_rank_bg_2 = 2131363173;
        bs_magic_box_month_rank_bg_3 = 2131363174;
        bs_magic_box_month_rank_id_1 = 2131363175;
        bs_magic_box_month_rank_id_2 = 2131363176;
        bs_magic_box_month_rank_id_3 = 2131363177;
        bs_magic_box_month_rank_nickname_1 = 2131363178;
        bs_magic_box_month_rank_nickname_2 = 2131363179;
        bs_magic_box_month_rank_nickname_3 = 2131363180;
        bs_magic_box_month_rank_num_1_tv = 2131363181;
        bs_magic_box_month_rank_num_2_tv = 2131363182;
        bs_magic_box_month_rank_num_3_tv = 2131363183;
        bs_magic_box_month_rank_top_bg = 2131363184;
        bs_magic_box_new_container = 2131363185;
        bs_magic_box_new_container_bg_iv = 2131363186;
        bs_magic_box_op1_container = 2131363187;
        bs_magic_box_op1_iv = 2131363188;
        bs_magic_box_op1_light_iv = 2131363189;
        bs_magic_box_op1_siv = 2131363190;
        bs_magic_box_op2_container = 2131363191;
        bs_magic_box_op2_iv = 2131363192;
        bs_magic_box_op2_light_iv = 2131363193;
        bs_magic_box_op2_siv = 2131363194;
        bs_magic_box_op3_container = 2131363195;
        bs_magic_box_op3_iv = 2131363196;
        bs_magic_box_op3_light_iv = 2131363197;
        bs_magic_box_op3_siv = 2131363198;
        bs_magic_box_op_container = 2131363199;
        // prize_detail1_riv to prize_detail8_riv hold consecutive values, 2131363200 to
        // 2131363207. bs_magic_box_prize_detail_container follows at 2131363208 because digits
        // sort below '_'.
        bs_magic_box_prize_detail1_riv = 2131363200;
        bs_magic_box_prize_detail2_riv = 2131363201;
        bs_magic_box_prize_detail3_riv = 2131363202;
        bs_magic_box_prize_detail4_riv = 2131363203;
        bs_magic_box_prize_detail5_riv = 2131363204;
        bs_magic_box_prize_detail6_riv = 2131363205;
        bs_magic_box_prize_detail7_riv = 2131363206;
        bs_magic_box_prize_detail8_riv = 2131363207;
        bs_magic_box_prize_detail_container = 2131363208;
        bs_magic_box_progress_bg_iv = 2131363209;
        bs_magic_box_progress_container = 2131363210;
        bs_magic_box_progress_pb_vi = 2131363211;
        bs_magic_box_progress_state_iv = 2131363212;
        bs_magic_box_progress_tv = 2131363213;
        bs_magic_box_rank_container = 2131363214;
        bs_magic_box_rank_new_bg_iv = 2131363215;
        bs_magic_box_rank_new_container = 2131363216;
        bs_magic_box_rv = 2131363218;
        bs_magic_box_stone_base = 2131363219;
        bs_magic_box_stone_bg_iv = 2131363220;
        bs_magic_box_stone_container = 2131363221;
        bs_magic_box_stone_iv = 2131363222;
        bs_magic_box_stone_num_tv = 2131363223;
        bs_magic_box_stone_rate_iv = 2131363224;
        bs_magic_box_stone_tv = 2131363225;
        bs_magic_box_vp2 = 2131363226;
        // bs_magic_rank_new_bg_iv (2131363227) and bs_magic_box_rank_new_bg_iv (2131363215) differ
        // only by "box_". The same holds for the two rank_new_container names, at 2131363228 and
        // 2131363216.
        bs_magic_rank_new_bg_iv = 2131363227;
        bs_magic_rank_new_container = 2131363228;
        bs_music_music_bg_iv = 2131363229;
        bs_music_music_change_type_ib = 2131363230;
        bs_music_music_close_ib = 2131363231;
        bs_music_music_container = 2131363232;
        bs_music_music_music_list_ib = 2131363233;
        bs_music_music_name_tv = 2131363234;
        bs_music_music_next_ib = 2131363235;
        bs_music_music_pre_ib = 2131363236;
        bs_music_music_progress_current_tv = 2131363237;
        bs_music_music_progress_sb = 2131363238;
        bs_music_music_progress_total_tv = 2131363239;
        bs_music_music_small_ib = 2131363240;
        bs_music_music_state_ib = 2131363241;
        bs_music_music_volume_add_ib = 2131363242;
        bs_music_music_volume_sb = 2131363243;
        bs_music_music_volume_sub_ib = 2131363244;
        bs_music_upload_btn = 2131363245;
        bs_music_upload_container = 2131363246;
        bs_music_upload_empty_bg_iv = 2131363247;
        bs_music_upload_empty_tv = 2131363248;
        bs_music_upload_vi = 2131363249;
        bs_pk_op_accept_sb = 2131363256;
        bs_rank_indicator_mi = 2131363258;
        bs_rank_pager_item_avatar_iv = 2131363259;
        bs_rank_pager_item_gender_iv = 2131363260;
        bs_rank_pager_item_gold_iv = 2131363261;
        bs_rank_pager_item_index_tv = 2131363262;
        bs_rank_pager_item_name_tv = 2131363263;
        bs_rank_pager_item_score_tv = 2131363264;
        bs_rank_pager_me_avatar_iv = 2131363265;
        bs_rank_pager_me_gender_iv = 2131363266;
        bs_rank_pager_me_gold_iv = 2131363267;
        bs_rank_pager_me_name_tv = 2131363268;
        bs_rank_pager_me_score_tv = 2131363269;
        bs_rank_pager_rv = 2131363270;
        bs_rank_pager_top1_avatar_iv = 2131363271;
        bs_rank_pager_top1_cl = 2131363272;
        bs_rank_pager_top1_coin_iv = 2131363273;
        bs_rank_pager_top1_crown_iv = 2131363274;
        bs_rank_pager_top1_gender_iv = 2131363275;
        bs_rank_pager_top1_name_tv = 2131363276;
        bs_rank_pager_top1_score_tv = 2131363277;
        bs_rank_pager_top1_shadow_iv = 2131363278;
        bs_rank_pager_top1_time_tv = 2131363279;
        bs_rank_paper_bottom = 2131363280;
        bs_rank_vp2 = 2131363282;
        // Each language appears in three forms (bare, _selected and _tv) on consecutive values,
        // but the groups do not touch each other. bs_translate_close and bs_translate_dialog_close
        // sort between ar and en, so ar ends at 2131363285 and en starts at 2131363288. Likewise
        // root_container, select_close and tips sort between jp and zh.
        bs_translate_ar = 2131363283;
        bs_translate_ar_selected = 2131363284;
        bs_translate_ar_tv = 2131363285;
        bs_translate_close = 2131363286;
        bs_translate_dialog_close = 2131363287;
        bs_translate_en = 2131363288;
        bs_translate_en_selected = 2131363289;
        bs_translate_en_tv = 2131363290;
        bs_translate_jp = 2131363291;
        bs_translate_jp_selected = 2131363292;
        bs_translate_jp_tv = 2131363293;
        bs_translate_root_container = 2131363294;
        bs_translate_select_close = 2131363295;
        bs_translate_tips = 2131363296;
        bs_translate_zh = 2131363297;
        bs_translate_zh_selected = 2131363298;
        bs_translate_zh_tv = 2131363299;
        bs_video_preview_content_back_ib = 2131363300;
        bs_video_preview_content_container = 2131363301;
        bs_video_preview_content_indicator_vi = 2131363302;
        bs_video_preview_content_play_btn = 2131363303;
        bs_video_preview_content_suggest_btn = 2131363304;
        bs_video_preview_content_tips_tv = 2131363305;
        bs_video_preview_content_wb_container_fl = 2131363306;
        bs_video_preview_search_container = 2131363308;
        bs_video_preview_search_et = 2131363309;
        bs_video_suggest_container = 2131363310;
        bs_video_suggest_content_container = 2131363311;
        bs_video_suggest_content_indicator_vi = 2131363312;
        bs_video_suggest_layout_author_tv = 2131363313;
        bs_video_suggest_layout_clear_tv = 2131363314;
        bs_video_suggest_layout_item_adder_tv = 2131363315;
        bs_video_suggest_layout_item_delete_ib = 2131363316;
        bs_video_suggest_layout_item_duration_tv = 2131363317;
        bs_video_suggest_layout_item_name_container = 2131363318;
        bs_video_suggest_layout_item_playing_name_tv = 2131363319;
        bs_video_suggest_layout_item_section_tv = 2131363320;
        bs_video_suggest_layout_item_space = 2131363321;
        bs_video_suggest_layout_item_thumb_iv = 2131363322;
        bs_video_suggest_layout_item_top_ib = 2131363323;
        bs_video_suggest_layout_item_video_name_tv = 2131363324;
        bs_video_suggest_layout_name_container = 2131363325;
        bs_video_suggest_layout_next_ib = 2131363326;
        bs_video_suggest_layout_play_container = 2131363327;
        bs_video_suggest_layout_size_tv = 2131363328;
        bs_video_suggest_layout_thumb_iv = 2131363329;
        bs_video_suggest_layout_title_container = 2131363330;
        bs_video_suggest_layout_video_name_tv = 2131363331;
        bs_video_suggest_layout_videos_rv = 2131363332;
        bsguSkinView = 2131363334;
        bsgu_bg_iv = 2131363335;
        bsgu_container = 2131363336;
        bsgu_skin_bg_iv = 2131363337;
        bsgu_skin_container = 2131363338;
        bsgu_skin_icon_iv = 2131363339;
        bsgu_skin_iv = 2131363340;
        bsgu_skin_siv = 2131363341;
        bsmb_month_rank_avatar_tv = 2131363342;
        bsmb_month_rank_index_tv = 2131363343;
        bsmb_reward_item_avatar_bg = 2131363344;
        bsmb_reward_item_avatar_iv = 2131363345;
        bsmb_reward_item_bottom_divider_iv = 2131363346;
        bsmb_reward_item_divider_iv = 2131363348;
        bsmb_reward_item_id_tv = 2131363349;
        bsmb_reward_item_index_container = 2131363350;
        bsmb_reward_item_index_iv = 2131363351;
        bsmb_reward_item_nickname_tv = 2131363352;
        bsmb_reward_item_rewards_ll = 2131363353;
        bsmb_reward_item_total_tv = 2131363354;
        btnSwitchRelationshipCancel = 2131363367;
        btnSwitchRelationshipConfirm = 2131363368;
        card_round = 2131363399;
        categorys = 2131363415;
        chat_expand_root = 2131363425;
        chat_expand_root_all = 2131363426;
        chat_expand_top_view = 2131363427;
        chat_split_space = 2131363428;
        pelbemex_seat_item = 2131363429;
        pelbemex_volume_progress_sb = 2131363430;
        chooseGiftLL = 2131363435;
        clBoxSetting = 2131363439;
        coinTv = 2131363479;
        coin_num_all_bg = 2131363480;
        coin_num_big_title_bg = 2131363481;
        coin_num_big_title_coin = 2131363482;
        coin_num_little_title_bg = 2131363483;
        coin_num_refresh = 2131363484;
        coin_num_view = 2131363485;
        combo_anim = 2131363506;
        container = 2131363530;
        content = 2131363537;
        contentContainer = 2131363538;
        contentId = 2131363539;
        contentSeatRoot = 2131363541;
        contentView = 2131363542;
        count = 2131363554;
        count_down = 2131363555;
        country_list_item_icon_iv = 2131363559;
        country_list_item_name_tv = 2131363560;
        createRoomIb = 2131363603;
        cs_chat_info_identify_il = 2131363611;
        cs_chat_info_nickname_tv = 2131363612;
        cs_gift_lucky_gold_iv_id = 2131363616;
        cs_gift_lucky_gold_tv_id = 2131363617;
        cs_gift_lucky_hit_btn_id = 2131363618;
        cs_gift_lucky_times_container = 2131363620;
        cs_gift_lucky_times_tv_id = 2131363622;
        cs_gift_lucky_times_tv_tip1_id = 2131363623;
        cs_gift_lucky_times_tv_tip_id = 2131363624;
        cs_gift_lucky_win_tv_id = 2131363625;
        current = 2131363626;
        cwal_at_nickname = 2131363652;
        cwal_at_tips = 2131363653;
        danmakuLayout = 2131363654;
        // data_rv (2131363660) and ac_data_rv (2131362034) are separate constants despite the
        // shared stem.
        data_rv = 2131363660;
        detail = 2131363686;
        detail_container = 2131363687;
        dg_app_password_input_middle_divider_vi = 2131363698;
        dg_app_tips_action_cancel_btn = 2131363700;
        dg_app_tips_action_confirm_btn = 2131363701;
        dg_app_tips_action_container = 2131363702;
        dg_app_tips_bg_container = 2131363703;
        dg_app_tips_bottom_divider_vi = 2131363704;
        dg_app_tips_checkbox_cb = 2131363706;
        dg_app_tips_content_divider_vi = 2131363708;
        dg_app_tips_content_tv = 2131363709;
        dg_app_tips_divider_vi = 2131363710;
        dg_app_tips_title_tv = 2131363711;
        dg_app_tips_top_divider_vi = 2131363712;
        dg_apply_friend_cancel_btn = 2131363715;
        dg_apply_friend_confirm_btn = 2131363716;
        dg_apply_friend_content_et = 2131363717;
        dg_group_info_member_item_icon_iv = 2131363725;
        dg_group_info_member_item_name_tv = 2131363726;
        dg_group_new_avatar_iv = 2131363727;
        dg_group_new_bg_vi = 2131363728;
        dg_group_new_container = 2131363729;
        dg_group_new_line_vi = 2131363730;
        dg_group_new_nickname_tv = 2131363731;
        dg_group_new_no_btn = 2131363732;
        dg_group_new_tips_tv = 2131363733;
        dg_group_new_yes_btn = 2131363734;
        dg_kick_out_close_ib = 2131363746;
        dg_kick_out_confirm_ib = 2131363747;
        dg_kick_user_container = 2131363748;
        // dg_kick_user_item_1 to _5 are consecutive, 2131363749 to 2131363753.
        // dg_kick_user_item_container_rg follows at 2131363754 because digits sort below lowercase
        // letters.
        dg_kick_user_item_1 = 2131363749;
        dg_kick_user_item_2 = 2131363750;
        dg_kick_user_item_3 = 2131363751;
        dg_kick_user_item_4 = 2131363752;
        dg_kick_user_item_5 = 2131363753;
        dg_kick_user_item_container_rg = 2131363754;
        dg_lottery_result_again_ib = 2131363755;
        dg_lottery_result_again_tv = 2131363756;
        dg_lottery_result_close_ib = 2131363757;
        dg_lottery_result_container = 2131363758;
        dg_lottery_result_content_container = 2131363759;
        dg_lottery_result_content_light_iv = 2131363760;
        dg_lottery_result_prize_iv = 2131363761;
        dg_lottery_result_prize_rv = 2131363762;
        dg_lottery_result_tips_tv = 2131363763;
        dg_lottery_result_top_iv = 2131363764;
        dg_room_add_friend_divider_vi = 2131363766;
        dg_room_add_friend_middle_divider_vi = 2131363767;
        dg_room_add_friend_title_tv = 2131363768;
        dg_upgrade_btn = 2131363782;
        dialogMagicBoxNotWinConfirmBt = 2131363838;
        dialogMagicBoxNotWinJEV = 2131363839;
        dialogMagicBoxNotWinTipIv = 2131363840;
        dialogMagicBoxNotWinTipTv = 2131363841;
        dialogMagicBoxRecordBGLL = 2131363842;
        dialogMagicBoxRecordBGVi = 2131363843;
        dialogMagicBoxWinBgIv = 2131363844;
        dialogMagicBoxWinBoxIv = 2131363845;
        dialogMagicBoxWinConfirmBt = 2131363846;
        dialogMagicBoxWinRecordRv = 2131363847;
        dialogMagicBoxWinTipIv = 2131363848;
        dialog_decor_bg = 2131363856;
        dialog_decor_btn = 2131363857;
        dialog_decor_recyclerview = 2131363858;
        dialog_decor_title = 2131363859;
        dynamicGroup = 2131363890;
        ed_input = 2131363895;
        emoji_LL = 2131363903;
        // empty_ll (2131363904) and acg_search_empty_ll (2131362454) are separate constants.
        empty_ll = 2131363904;
        event_win_container = 2131363928;
        exitContentLL = 2131363929;
        // explore_country_item_icon_iv (2131363991), explore_country_list_item_icon_iv
        // (2131363993) and country_list_item_icon_iv (2131363559) are three separate constants.
        explore_country_item_icon_iv = 2131363991;
        explore_country_item_name_tv = 2131363992;
        explore_country_list_item_icon_iv = 2131363993;
        explore_country_list_item_name_tv = 2131363994;
        familyNameImg = 2131364016;
        familyNameplateView = 2131364019;
        fd_message_close_ib = 2131364049;
        fd_message_container = 2131364050;
        fd_message_group_vp2 = 2131364051;
        fd_message_indicator = 2131364052;
        fg = 2131364056;
        fgPelbemexEventsRv = 2131364065;
        fgGroupGameDataRv = 2131364073;
        fgGroupGameTypeRV = 2131364074;
        fgGroupPopularVp2 = 2131364076;
        fgGroupRecommendBannerVp2 = 2131364077;
        fgGroupRecommendItemBoxIv = 2131364078;
        fgGroupRoomHome = 2131364079;
        fgItemRv = 2131364080;
        fg_app_rank_data_rv = 2131364124;
        fg_app_rank_item_avatar_border_vi = 2131364131;
        fg_app_rank_item_avatar_iv = 2131364132;
        fg_app_rank_item_coin_iv = 2131364133;
        fg_app_rank_item_duid_tv = 2131364134;
        fg_app_rank_item_gender_iv = 2131364135;
        fg_app_rank_item_holder_vi = 2131364136;
        fg_app_rank_item_index_tv = 2131364137;
        fg_app_rank_item_name_tv = 2131364138;
        fg_app_rank_item_val_tv = 2131364139;
        fg_chat_friends_input_container = 2131364152;
        fg_chat_friends_input_id_et = 2131364153;
        fg_chat_friends_search_cancel_tv = 2131364161;
        fg_group_explore_bg_iv = 2131364169;
        fg_group_explore_countries_tab = 2131364170;
        fg_group_explore_country_iv = 2131364171;
        fg_group_explore_hot_ll = 2131364172;
        fg_group_explore_list_country_more_tv = 2131364174;
        fg_group_explore_name_tv = 2131364175;
        fg_group_explore_shadow_vi = 2131364176;
        fg_group_indicator = 2131364178;
        fg_group_indicator_container = 2131364179;
        fg_group_mine_app_bar = 2131364180;
        fg_group_mine_data_rv = 2131364181;
        fg_group_mine_descr_tv = 2131364182;
        fg_group_mine_empty_cl = 2131364183;
        fg_group_mine_group_info = 2131364184;
        fg_group_mine_group_info_country_icon_iv = 2131364185;
        fg_group_mine_group_info_logo_bg_iv = 2131364186;
        fg_group_mine_group_info_logo_iv = 2131364187;
        fg_group_mine_group_info_name_tv = 2131364188;
        fg_group_mine_group_info_new_state_ll = 2131364189;
        fg_group_mine_group_info_state_iv = 2131364190;
        fg_group_mine_logo_iv = 2131364191;
        fg_group_mine_name_tv = 2131364192;
        fg_group_mine_room_type_bg_iv = 2131364193;
        fg_group_mine_room_type_ll = 2131364194;
        fg_group_mine_room_type_switch_iv = 2131364195;
        fg_group_mine_room_type_tv = 2131364196;
        fg_group_mine_shadow_sl = 2131364197;
        fg_group_mine_vp2 = 2131364198;
        fg_group_recommend_appbar = 2131364199;
        fg_group_recommend_banner_bvp = 2131364200;
        fg_group_recommend_banner_item_iv = 2131364201;
        fg_group_recommend_coll_container = 2131364202;
        fg_group_recommend_item_container = 2131364203;
        fg_group_recommend_item_country_icon_iv = 2131364204;
        fg_group_recommend_item_game_state_iv = 2131364205;
        fg_group_recommend_item_group_state_iv = 2131364206;
        fg_group_recommend_item_locked_iv = 2131364207;
        fg_group_recommend_item_logo_iv = 2131364208;
        fg_group_recommend_item_medal_ill = 2131364209;
        fg_group_recommend_item_name_container = 2131364210;
        fg_group_recommend_item_name_tv = 2131364211;
        fg_group_recommend_item_notice_tv = 2131364212;
        fg_group_recommend_item_state_iv = 2131364213;
        fg_group_search_ib = 2131364216;
        fg_group_top_bg_iv = 2131364217;
        fg_pk_create_container = 2131364240;
        fg_pk_create_gift = 2131364241;
        fg_pk_create_gift_arrow = 2131364242;
        fg_pk_create_gift_container = 2131364243;
        fg_pk_create_gift_user = 2131364244;
        fg_pk_create_indicator = 2131364245;
        fg_pk_create_indicator_blue = 2131364246;
        fg_pk_create_indicator_ll = 2131364247;
        fg_pk_create_indicator_red = 2131364248;
        fg_pk_create_state_user = 2131364249;
        fg_pk_create_target_container = 2131364250;
        fg_pk_create_user = 2131364251;
        fg_pk_item_avatar_iv = 2131364252;
        fg_pk_item_duid_tv = 2131364253;
        fg_pk_item_nickname_tv = 2131364254;
        fg_room_game_indicator = 2131364257;
        fge_new_item_area_iv = 2131364274;
        fge_new_item_icon_iv = 2131364276;
        fge_new_item_name_tv = 2131364277;
        fge_new_item_notice_tv = 2131364278;
        fge_new_item_shadow_vi = 2131364279;
        // Item 1 has two suffixes the other items lack, bg_shadow_iv_1 and border_iv, so it covers
        // 2131364289 to 2131364298 while items 2 and 3 cover eight values each. The same suffix is
        // 10 apart from item 1 to item 2 (avatar 2131364289 to 2131364299) but 8 apart from item 2
        // to item 3 (2131364299 to 2131364307).
        fgr_last_hour_item_1_avatar_iv = 2131364289;
        fgr_last_hour_item_1_bg_shadow_iv_1 = 2131364290;
        fgr_last_hour_item_1_border_iv = 2131364291;
        fgr_last_hour_item_1_ci = 2131364292;
        fgr_last_hour_item_1_iv = 2131364293;
        fgr_last_hour_item_1_lav = 2131364294;
        fgr_last_hour_item_1_locked_iv = 2131364295;
        fgr_last_hour_item_1_name_tv = 2131364296;
        fgr_last_hour_item_1_notice_tv = 2131364297;
        fgr_last_hour_item_1_shadow_vi = 2131364298;
        fgr_last_hour_item_2_avatar_iv = 2131364299;
        fgr_last_hour_item_2_ci = 2131364300;
        fgr_last_hour_item_2_iv = 2131364301;
        fgr_last_hour_item_2_lav = 2131364302;
        fgr_last_hour_item_2_locked_iv = 2131364303;
        fgr_last_hour_item_2_name_tv = 2131364304;
        fgr_last_hour_item_2_notice_tv = 2131364305;
        fgr_last_hour_item_2_shadow_vi = 2131364306;
        fgr_last_hour_item_3_avatar_iv = 2131364307;
        fgr_last_hour_item_3_ci = 2131364308;
        fgr_last_hour_item_3_iv = 2131364309;
        fgr_last_hour_item_3_lav = 2131364310;
        fgr_last_hour_item_3_locked_iv = 2131364311;
        fgr_last_hour_item_3_name_tv = 2131364312;
        fgr_last_hour_item_3_notice_tv = 2131364313;
        fgr_last_hour_item_3_shadow_vi = 2131364314;
        fgr_last_hour_item_title_tv = 2131364316;
        finger_gift_item_amount_tv = 2131364326;
        finger_gift_item_bg_iv = 2131364327;
        finger_gift_item_coin_iv = 2131364328;
        finger_gift_item_gift_iv = 2131364329;
        finger_gift_item_select_bg_iv = 2131364330;
        finger_item_iv = 2131364331;
        finger_time_out_bg_vi = 2131364332;
        finger_time_out_cry_iv = 2131364333;
        finger_time_out_ok_btn = 2131364334;
        finger_time_out_tips_tv = 2131364335;
        flGameContainer = 2131364350;
        fl_bg_title_daily = 2131364356;
        fl_bg_title_monthly = 2131364357;
        fl_bg_title_weekly = 2131364358;
        fl_coin = 2131364362;
        fl_gg = 2131364364;
        fl_lock = 2131364367;
        fl_sub_bg = 2131364372;
        // fl_top_one is 2131364375, fl_top_three 2131364377 and fl_top_two 2131364379, each
        // followed by its _sex name at +1. By value, the order is one, three, two.
        fl_top_one = 2131364375;
        fl_top_one_sex = 2131364376;
        fl_top_three = 2131364377;
        fl_top_three_sex = 2131364378;
        fl_top_two = 2131364379;
        fl_top_two_sex = 2131364380;
        flag_logo = 2131364381;
        fly_mic_anim_overlay_fl = 2131364386;
        flying_curtain_pk_name = 2131364387;
        flying_curtain_pk_suffix = 2131364388;
        footer_container = 2131364391;
        footer_icon = 2131364392;
        footer_title = 2131364393;
        force_click_container = 2131364394;
        fullscreen = 2131364405;
        gameCaptainSetContainer = 2131364415;
        gameMatchPlayBtn = 2131364416;
        // gameModeRank1 to 3 are 2131364418 to 2131364420, and gameModeRankAvatar1 to 3 follow at
        // 2131364421 to 2131364423. Each rank's avatar is therefore three above its rank name.
        gameModeOnlineTv = 2131364417;
        gameModeRank1 = 2131364418;
        gameModeRank2 = 2131364419;
        gameModeRank3 = 2131364420;
        gameModeRankAvatar1 = 2131364421;
        gameModeRankAvatar2 = 2131364422;
        gameModeRankAvatar3 = 2131364423;
        gameModeRankContainer = 2131364424;
        gameModeRankIcon = 2131364425;
        gameRoomCurrentGameContent = 2131364426;
        gameRoomCurrentGameIcon = 2131364427;
        gameRoomCurrentGameLayout = 2131364428;
        gameRoomSeatCollapse = 2131364429;
        gameRoomSeatExpand = 2131364430;
        gameRoomSeatExpandedMask = 2131364431;
        gameRoomSwitchGame = 2131364432;
        game_captain_avatar_container = 2131364433;
        game_captain_avatar_iv = 2131364434;
        game_captain_candidate_refresh = 2131364436;
        game_captain_candidate_rv = 2131364437;
        game_captain_chooser_title_tv = 2131364439;
        game_captain_gender_iv = 2131364440;
        game_captain_header_siv = 2131364441;
        game_captain_id_tv = 2131364442;
        game_captain_level_il = 2131364443;
        game_captain_medal_il = 2131364444;
        game_captain_name_tv = 2131364445;
        game_captain_role_iv = 2131364446;
        game_captain_search_container = 2131364447;
        game_captain_search_et = 2131364448;
        game_captain_set_button = 2131364449;
        game_room_prompt_action_container = 2131364452;
        game_room_prompt_action_space = 2131364453;
        game_room_prompt_avatar_iv = 2131364454;
        game_room_prompt_container = 2131364455;
        game_room_prompt_content_tv = 2131364456;
        game_room_prompt_negative_tv = 2131364457;
        game_room_prompt_nickname_tv = 2131364458;
        game_room_prompt_no_remind_cb = 2131364459;
        game_room_prompt_note_tv = 2131364460;
        game_room_prompt_positive_tv = 2131364461;
        game_room_prompt_title_tv = 2131364462;
        game_room_prompt_user_id_tv = 2131364463;
        game_room_share_back_iv = 2131364464;
        game_room_share_close_iv = 2131364465;
        game_room_share_family_action_ib = 2131364466;
        game_room_share_family_container = 2131364467;
        game_room_share_family_id_tv = 2131364468;
        game_room_share_follower_refresh = 2131364469;
        game_room_share_follower_rv = 2131364470;
        game_room_share_search_container = 2131364472;
        game_room_share_search_et = 2131364473;
        game_room_share_top_bar_space = 2131364474;
        game_room_share_user_action_ib = 2131364475;
        game_room_share_user_avatar_iv = 2131364476;
        game_room_share_user_duid_tv = 2131364477;
        game_room_share_user_gender_iv = 2131364478;
        game_room_share_user_nickname_tv = 2131364479;
        game_room_share_user_shared_tv = 2131364480;
        game_room_user_level_il = 2131364481;
        game_room_user_medal_il = 2131364482;
        game_room_voice_seat_guide_confirm_btn = 2131364483;
        game_room_voice_seat_guide_content_tv = 2131364484;
        game_seat_invite_avatar_iv = 2131364486;
        game_seat_invite_button = 2131364487;
        game_seat_invite_gender_iv = 2131364489;
        game_seat_invite_id_tv = 2131364490;
        game_seat_invite_level_il = 2131364491;
        game_seat_invite_medal_il = 2131364492;
        game_seat_invite_name_tv = 2131364493;
        game_seat_invite_refresh = 2131364494;
        game_seat_invite_rv = 2131364495;
        game_seat_invite_title_tv = 2131364496;
        game_title = 2131364499;
        gcItemContextTv = 2131364500;
        gcItemDiceTV = 2131364501;
        gcItemIdentification = 2131364502;
        gcItemImageResendIb = 2131364503;
        gcItemImageSendLoadingPb = 2131364504;
        gcItemLuckyAvatarIV = 2131364505;
        gcItemLuckyGiftBgIV = 2131364506;
        gcItemLuckyGiftImg = 2131364507;
        gcItemLuckyGiftNameNtv = 2131364508;
        gcItemLuckyInfoTv = 2131364509;
        gcItemLuckyTitleTv = 2131364510;
        gcItemLuckyUserName = 2131364511;
        gcItemRewardTv = 2131364512;
        gcItemSubCountTv = 2131364513;
        gcItemSubGiftIv = 2131364514;
        gcItemTextResendIb = 2131364515;
        gc_item_avatar_iv = 2131364516;
        gc_item_bg_view = 2131364517;
        gc_item_click_container = 2131364518;
        gc_item_container = 2131364519;
        gc_item_content_container = 2131364520;
        gc_item_finger_coin_count_tv = 2131364521;
        gc_item_finger_coin_iv = 2131364522;
        gc_item_finger_content_container = 2131364523;
        gc_item_finger_gift_iv = 2131364524;
        gc_item_finger_pk = 2131364525;
        gc_item_finger_prefix_tv = 2131364526;
        gc_item_finger_result_bg_vi = 2131364527;
        gc_item_finger_result_coin_iv = 2131364528;
        gc_item_finger_result_coin_tv = 2131364529;
        gc_item_finger_result_game_state_iv = 2131364530;
        gc_item_finger_result_gift_iv = 2131364531;
        gc_item_finger_result_got_tv = 2131364532;
        gc_item_finger_result_joiner_avatar_iv = 2131364533;
        gc_item_finger_result_joiner_finger_iv = 2131364534;
        gc_item_finger_result_starter_avatar_iv = 2131364535;
        gc_item_finger_result_starter_finger_iv = 2131364536;
        gc_item_image_container = 2131364538;
        gc_item_image_iv = 2131364539;
        gc_item_lucky_gift_avatar_iv = 2131364541;
        gc_item_number_bg_container = 2131364542;
        gc_item_number_inner_container = 2131364543;
        gc_item_number_result_container = 2131364544;
        gc_item_number_result_inner_container = 2131364545;
        gc_item_number_result_iv = 2131364546;
        gc_item_number_tv = 2131364547;
        gc_item_sub_content_bg_vi = 2131364548;
        gc_item_sub_content_container = 2131364549;
        gc_item_sub_content_gift_count_tv = 2131364550;
        gc_item_sub_content_gift_iv = 2131364551;
        gc_item_sub_content_send_nickname_tv = 2131364552;
        gc_item_text = 2131364553;
        gc_item_text_container = 2131364554;
        gc_item_text_content_tv = 2131364555;
        gc_item_text_only_container = 2131364556;
        gc_item_text_only_tv = 2131364557;
        gel_enter_container = 2131364560;
        giftAllIb = 2131364563;
        giftAllMicTV = 2131364565;
        giftAllRoomIb = 2131364567;
        giftAllRoomTV = 2131364568;
        giftCoinIv = 2131364569;
        giftCoinTv = 2131364571;
        giftCountArrowIv = 2131364573;
        giftCountLL = 2131364574;
        giftCountTv = 2131364575;
        // giftImageIV (2131364576), giftIv (2131364577), itemGiftImgIv (2131365006) and itemGiftIv
        // (2131365007) are four constants with similar names. giftCoinIv and giftCoinTv likewise
        // differ by one letter.
        giftImageIV = 2131364576;
        giftIv = 2131364577;
        giftSeatUsers = 2131364581;
        giftSendWithCountRoot = 2131364582;
        giftSizeIv = 2131364583;
        giftView = 2131364584;
        gift_anim_mp4 = 2131364585;
        gift_anim_svga = 2131364586;
        gift_container = 2131364593;
        gift_content_layout_cancel_btn = 2131364594;
        gift_content_layout_confirm_btn = 2131364595;
        gift_content_layout_content_et = 2131364597;
        gift_content_layout_title_tv = 2131364598;
        gift_input_count_tv = 2131364603;
        gift_input_error_tips = 2131364604;
        gift_reward_box_layout_root = 2131364612;
        gift_reward_item_avatar_iv = 2131364613;
        gift_reward_item_bg_iv = 2131364614;
        gift_reward_item_gift_icon_iv = 2131364615;
        gift_reward_item_gift_size_tv = 2131364616;
        gift_reward_item_gift_widget = 2131364617;
        gift_reward_item_nickname_tv = 2131364618;
        gift_reward_item_send_tv = 2131364619;
        gift_reward_item_to_nickname_tv = 2131364620;
        gift_root_container = 2131364622;
        gift_send_to_tv = 2131364623;
        gift_target_container = 2131364628;
        gil_bg_iv = 2131364631;
        gil_end_tag_container = 2131364632;
        gil_gold_iv = 2131364633;
        gil_img_iv = 2131364634;
        gil_img_relationship_lock = 2131364635;
        gil_name_gold_iv = 2131364636;
        gil_name_tv = 2131364637;
        gil_num_tv = 2131364638;
        gil_price_tv = 2131364639;
        gil_start_tag_iv = 2131364640;
        gil_weekly_star_container = 2131364641;
        global_red_group = 2131364643;
        gm_item_bg_iv = 2131364644;
        gm_item_select_iv = 2131364645;
        gm_item_tips_tv = 2131364646;
        gm_item_title_tv = 2131364647;
        goldNumTv1 = 2131364650;
        goldNumTv2 = 2131364651;
        grabCoinIv = 2131364656;
        grabCountTv = 2131364657;
        grabMeContainer = 2131364658;
        grabRv = 2131364659;
        grabTipRv = 2131364660;
        grabTipTv = 2131364661;
        groupChatExpand = 2131364664;
        groupChatTabAll = 2131364665;
        groupChatTabChat = 2131364666;
        groupChatTabGift = 2131364667;
        groupChatTabLL = 2131364668;
        groupContentVp2 = 2131364669;
        groupExitFL = 2131364670;
        groupExitIb = 2131364671;
        groupExitTv = 2131364672;
        groupGameView = 2131364673;
        groupInfoMedalLargeEmptyTv = 2131364674;
        groupInfoMedalLargeRv = 2131364675;
        groupItemMagicBoxIv = 2131364676;
        groupItemMagicBoxTextTv = 2131364677;
        groupLuckyBag = 2131364678;
        groupMiniFL = 2131364681;
        groupMiniIb = 2131364682;
        groupMiniTv = 2131364683;
        // Each camelCase groupPower name has a snake_case _rb counterpart with its own value:
        // groupPowerAdmin is 2131364684 and group_power_admin_rb is 2131364720. The Member and
        // Visitor pairs are split the same way.
        groupPowerAdmin = 2131364684;
        groupPowerMember = 2131364685;
        groupPowerVisitor = 2131364686;
        groupRankDivider = 2131364687;
        groupRankIndicator = 2131364688;
        groupRankTopBar = 2131364690;
        groupRankVp2 = 2131364691;
        groupSeatLayout = 2131364692;
        group_admin_candidate_refresh = 2131364695;
        group_admin_candidate_rv = 2131364696;
        group_admin_remaining_tv = 2131364697;
        group_admin_search_container = 2131364698;
        group_admin_search_et = 2131364699;
        group_info_root_container = 2131364711;
        group_list_item_country_vp2 = 2131364713;
        group_power_admin_rb = 2131364720;
        group_power_close = 2131364721;
        group_power_member_rb = 2131364722;
        group_power_ok = 2131364723;
        group_power_rg = 2131364724;
        group_power_title = 2131364725;
        group_power_visitor_rb = 2131364726;
        group_sign_more_enter = 2131364727;
        grue_layout_bg_svga_siv = 2131364734;
        grue_layout_content_avatar_iv = 2131364735;
        grue_layout_content_container = 2131364736;
        grue_layout_content_enter_tv = 2131364737;
        grue_layout_content_identity_il = 2131364738;
        guideChangeToBagContent = 2131364750;
        guideChangeToBagNextTv = 2131364751;
        guideChangeToBagPreTv = 2131364752;
        guideCoverCountryContent = 2131364754;
        guideCoverCountryNextTv = 2131364755;
        guideCoverCountryPreTv = 2131364756;
        guideCoverRecommendRoomContent = 2131364757;
        guideCoverRecommendRoomNextTv = 2131364758;
        guideCoverRecommendRoomPreTv = 2131364759;
        guideCoverRoomContent = 2131364760;
        guideCoverRoomNextTv = 2131364761;
        guideCoverRoomPreTv = 2131364762;
        guideMessageInputContent = 2131364765;
        guideMessageInputNextTv = 2131364766;
        guideMessageInputPreTv = 2131364767;
        guideMineRoomContent = 2131364768;
        guideMineRoomNextTv = 2131364769;
        guideMineRoomPreTv = 2131364770;
        guideMineTabContent = 2131364771;
        guideMineTabNextTv = 2131364772;
        guideMineTabPreTv = 2131364773;
        guideOpenGiftContent = 2131364774;
        guideOpenGiftNextTv = 2131364775;
        guideOpenGiftPreTv = 2131364776;
        guideOpenRoomProfileContent = 2131364777;
        guideOpenRoomProfileNextTv = 2131364778;
        guideOpenRoomProfilePreTv = 2131364779;
        guideRoomOpenSettingContent = 2131364781;
        guideRoomOpenSettingNextTv = 2131364782;
        guideRoomOpenSettingPreTv = 2131364783;
        guideRoomSettingLogoContent = 2131364784;
        guideRoomSettingLogoNextTv = 2131364785;
        guideRoomSettingLogoPreTv = 2131364786;
        guideSeatContent = 2131364787;
        guideSeatNextTv = 2131364788;
        guideSeatPreTv = 2131364789;
        guideToSendContent = 2131364792;
        guideToSendNextTv = 2131364793;
        guideToSendPreTv = 2131364794;
        hot_lav = 2131364826;
        hot_lav_shadow = 2131364827;
        ibGameClose = 2131364829;
        ibGameSmall = 2131364830;
        id_content = 2131364840;
        // identification (2131364842), identification2 (2131364843) and identifier (2131364845)
        // are three distinct constants. So are item_identify and item_identify2, at 2131365120 and
        // 2131365121.
        identification = 2131364842;
        identification2 = 2131364843;
        identifier = 2131364845;
        im_share_group_message_layout_hot_lav = 2131364899;
        img1 = 2131364925;
        img2 = 2131364926;
        img3 = 2131364927;
        imgContainer = 2131364931;
        imgVapBg = 2131364934;
        img_decor_1 = 2131364938;
        img_decor_2 = 2131364939;
        img_decor_other = 2131364940;
        img_medal = 2131364944;
        img_top_1 = 2131364945;
        img_top_2 = 2131364946;
        img_top_other = 2131364947;
        includeImage5 = 2131364949;
        indicator = 2131364953;
        input_img_bg = 2131364960;
        inviteFamilyIconIv = 2131364972;
        inviteFamilyJoinIb = 2131364973;
        inviteFamilyJoinTipsTv = 2131364974;
        inviteFamilyLogoIv = 2131364975;
        inviteFamilyLogoShadow = 2131364976;
        inviteFamilyNamePlateTv = 2131364977;
        inviteFamilyNameTv = 2131364978;
        inviteFamilyNoneBgIv = 2131364979;
        inviteFamilyRankTv = 2131364980;
        inviteFamilyShareIb = 2131364981;
        inviteRefresh = 2131364982;
        itemBoxLeveCL = 2131364990;
        itemBoxLeveIv = 2131364991;
        itemBoxLeveTv = 2131364992;
        itemFamilyLogoHeaddress = 2131364993;
        itemFamilyLogoIv = 2131364994;
        itemFamilyLvImg = 2131364996;
        itemFamilyLvTv = 2131364997;
        itemFamilyNameImg = 2131364998;
        itemFamilyNameTv = 2131365000;
        itemGiftIconIv = 2131365005;
        itemGiftImgIv = 2131365006;
        itemGiftIv = 2131365007;
        itemGiftLuckyCl = 2131365008;
        itemGiftName = 2131365009;
        itemGiftNameTv = 2131365010;
        itemGiftNumAddIb = 2131365011;
        itemGiftNumSubIb = 2131365012;
        itemGiftNumTv = 2131365013;
        itemGiftSeatTv = 2131365014;
        itemGiftSelectIv = 2131365015;
        itemGiftSize = 2131365016;
        itemGroupBroadcastBackground = 2131365017;
        itemGroupBroadcastCL = 2131365018;
        itemGroupBroadcastDelSumIv = 2131365019;
        itemGroupBroadcastGiftSumIv = 2131365020;
        itemGroupBroadcastGiftSumTv = 2131365021;
        itemGroupBroadcastHeadIV = 2131365022;
        itemGroupBroadcastHeadSvga = 2131365023;
        // itemGroupBroadcastNameTV (2131365024) and itemGroupBroadcastNameTv (2131365025) differ
        // only in the case of their last letter. Because 'V' sorts below 'v', the uppercase one
        // comes first.
        itemGroupBroadcastNameTV = 2131365024;
        itemGroupBroadcastNameTv = 2131365025;
        itemGroupBroadcastRoom = 2131365026;
        itemGroupBroadcastSrc = 2131365027;
        itemGroupBroadcastTimeTv = 2131365028;
        itemGroupEventsClockIv = 2131365029;
        itemGroupEventsIV = 2131365030;
        itemGroupEventsJoinTv = 2131365031;
        itemGroupEventsLL = 2131365032;
        itemGroupEventsTagTv = 2131365033;
        itemGroupEventsTimeTv = 2131365034;
        itemGroupGameBannerIv = 2131365035;
        itemGroupInfoLargeMedalIv = 2131365036;
        itemGroupRoomCardBackV = 2131365037;
        itemGroupRoomCardIV = 2131365039;
        itemGroupRoomCardNameTv = 2131365040;
        itemGroupRoomCardSource = 2131365041;
        itemGroupRoomCardTimeTv = 2131365042;
        itemGroupRoomCardUsing = 2131365043;
        itemGroupTopBG = 2131365044;
        itemGroupTopHeadIV = 2131365046;
        // itemGroupTopIV1 to itemGroupTopIV5 are consecutive, 2131365047 to 2131365051.
        // itemGroupTopHeadIV precedes them at 2131365046 because 'H' sorts below 'I'.
        itemGroupTopIV1 = 2131365047;
        itemGroupTopIV2 = 2131365048;
        itemGroupTopIV3 = 2131365049;
        itemGroupTopIV4 = 2131365050;
        itemGroupTopIV5 = 2131365051;
        itemGroupTopTV = 2131365052;
        itemGroupgameBG = 2131365053;
        itemMemberAvatar = 2131365062;
        itemMemberGender = 2131365064;
        itemMemberIL = 2131365065;
        itemMemberIL2 = 2131365066;
        itemMemberName = 2131365067;
        itemMemberNewer = 2131365068;
        itemMemberOnline = 2131365069;
        itemMemberPower = 2131365070;
        item_bomb_game_gold_bg_iv = 2131365097;
        item_bomb_game_gold_tv = 2131365099;
        item_chat_identity_layout_cil = 2131365100;
        item_chat_ludo_content_bg_iv = 2131365101;
        item_chat_ludo_content_tv = 2131365102;
        item_chat_ludo_go_ib = 2131365103;
        item_chat_ludo_logo_iv = 2131365104;
        item_desc = 2131365105;
        item_identify = 2131365120;
        item_identify2 = 2131365121;
        item_img = 2131365123;
        item_img_bg = 2131365124;
        item_lottery_avatar_iv = 2131365126;
        item_lottery_coin_iv = 2131365127;
        item_lottery_coin_tv = 2131365128;
        item_lottery_data_tv = 2131365129;
        item_lottery_duid_tv = 2131365130;
        item_lottery_index_container = 2131365131;
        item_lottery_index_iv = 2131365132;
        item_lottery_index_tv = 2131365133;
        item_lottery_nickname_tv = 2131365134;
        item_name = 2131365135;
        item_pk_bg_iv = 2131365142;
        item_pk_blue_avatar_crown = 2131365143;
        item_pk_blue_avatar_iv = 2131365144;
        item_pk_blue_avatar_shadow_iv = 2131365145;
        item_pk_blue_container = 2131365146;
        item_pk_blue_holder = 2131365147;
        item_pk_blue_id_tv = 2131365148;
        item_pk_blue_nickname_tv = 2131365149;
        item_pk_count_container = 2131365151;
        item_pk_countdown_bg_iv = 2131365152;
        item_pk_countdown_view = 2131365153;
        item_pk_gift_border = 2131365154;
        item_pk_gift_coin_iv = 2131365155;
        item_pk_gift_coin_tv = 2131365156;
        item_pk_gift_icon_iv = 2131365157;
        item_pk_gift_iv = 2131365158;
        item_pk_gift_name_tv = 2131365159;
        item_pk_red_avatar_crown = 2131365160;
        item_pk_red_avatar_iv = 2131365161;
        item_pk_red_avatar_shadow_iv = 2131365162;
        item_pk_red_container = 2131365163;
        item_pk_red_holder = 2131365164;
        item_pk_red_id_tv = 2131365165;
        item_pk_red_nickname_tv = 2131365166;
        item_pk_same_room_tv = 2131365167;
        item_pk_text_view = 2131365168;
        item_room_game_icon_container = 2131365170;
        item_room_game_icon_iv = 2131365171;
        item_room_game_name_tv = 2131365172;
        item_room_game_placeholder_tv = 2131365173;
        item_room_game_playing_tv = 2131365174;
        item_room_game_selected_frame_iv = 2131365176;
        item_time = 2131365183;
        ivBagGift = 2131365190;
        ivBagGiftPrice = 2131365191;
        ivGameBg = 2131365203;
        ivSwitchRelationshipChoice = 2131365282;
        ivSwitchRelationshipClose = 2131365283;
        ivTips = 2131365284;
        iv_aval = 2131365287;
        iv_flag = 2131365302;
        iv_one_top = 2131365310;
        iv_pic = 2131365312;
        iv_sex = 2131365321;
        iv_svga_fly = 2131365325;
        iv_three_top = 2131365328;
        iv_two_top = 2131365330;
        iv_vip = 2131365332;
        layout_bottom = 2131365351;
        layout_mask_vi = 2131365355;
        layout_top = 2131365359;
        // Numbers spelled as words sort by spelling, not by count: left_five is 2131365365,
        // left_four 2131365366, left_one 2131365367, left_six 2131365368, left_three 2131365369
        // and left_two 2131365370. So left_one + 1 is left_six, and no fixed offset from left_one
        // walks the six in counting order.
        left_five = 2131365365;
        left_four = 2131365366;
        left_one = 2131365367;
        left_six = 2131365368;
        left_three = 2131365369;
        left_two = 2131365370;
        llBagGiftPriceContainer = 2131365414;
        llSwitchRelationshipActions = 2131365436;
        llSwitchRelationshipTabs = 2131365437;
        llTimeSv = 2131365438;
        ll_metal_container = 2131365441;
        // The same spelling order applies here: ll_money_one is 2131365442, ll_money_three
        // 2131365443 and ll_money_two 2131365444, so "three" falls between "one" and "two".
        ll_money_one = 2131365442;
        ll_money_three = 2131365443;
        ll_money_two = 2131365444;
        ll_time_container = 2131365446;
        loading = 2131365451;
        lotteryLoadFailedIv = 2131365458;
        lotteryLoadFailedTv = 2131365459;
        lotteryLoadingSVGA = 2131365460;
        lotteryLoadingView = 2131365461;
        lotteryReloadContainer = 2131365462;
        lotteryReloadTv = 2131365463;
        lottery_reward_avatar_iv = 2131365466;
        lottery_reward_bg_vi = 2131365467;
        lottery_reward_container = 2131365468;
        lottery_reward_icon_iv = 2131365469;
        lottery_reward_num_tv = 2131365470;
        lottery_reward_win_tv = 2131365471;
        luck_banner_number_bg = 2131365473;
        luck_coin_left = 2131365474;
        luck_coin_right = 2131365475;
        luck_item_content = 2131365476;
        luck_moment_bottom_minie_bg = 2131365477;
        luck_moment_item_root = 2131365479;
        luck_moment_nested_child = 2131365480;
        luck_moment_nested_child_holder_id = 2131365481;
        luck_moment_nested_scroll_id = 2131365482;
        luck_moment_rank_icon_tv = 2131365483;
        luck_number_container = 2131365484;
        luck_number_view = 2131365485;
        luck_rank_icon_tv = 2131365486;
        luck_recorder_item_desc_tv = 2131365487;
        luck_recorder_item_img = 2131365488;
        luck_recorder_item_num_tv = 2131365489;
        luck_recorder_item_time_tv = 2131365490;
        luck_recorder_recycler_view = 2131365491;
        luck_rule_bg = 2131365492;
        luck_rule_webview_container = 2131365493;
        luckyBagBgIv = 2131365494;
        luckyBagBoxBadgeTv = 2131365495;
        luckyBagBoxEndIv = 2131365496;
        luckyBagBoxIv = 2131365497;
        // luckyBagBoxStarEndIv (2131365498), luckyBagBoxStarIv (2131365499) and luckyBagBoxStartIv
        // (2131365500) are three constants. "Star" and "Start" differ by one letter, and StarEnd
        // sorts before StarIv because 'E' sorts below 'I'.
        luckyBagBoxStarEndIv = 2131365498;
        luckyBagBoxStarIv = 2131365499;
        luckyBagBoxStartIv = 2131365500;
        luckyBagContentBgIv = 2131365501;
        luckyBagContentCl = 2131365502;
        luckyBagContentContainer = 2131365503;
        luckyBagContentTv = 2131365504;
        luckyBagCountCl = 2131365505;
        luckyBagCountDownCl = 2131365506;
        luckyBagCountDownTipsTv = 2131365507;
        luckyBagCountDownTv = 2131365508;
        luckyBagCountTipsEt = 2131365509;
        luckyBagCountTipsTv = 2131365510;
        luckyBagGiftBoxBgIv = 2131365511;
        luckyBagGiftCl = 2131365512;
        luckyBagGiftCoinIv = 2131365513;
        luckyBagGiftContentFL = 2131365514;
        luckyBagGiftIv = 2131365515;
        luckyBagGiftTipsTv = 2131365516;
        luckyBagGiftTotalTv = 2131365517;
        luckyBagIconIv = 2131365518;
        luckyBagRuleTitleBgIv = 2131365520;
        luckyBagRuleTitleTv = 2131365521;
        luckyBagSendBtn = 2131365522;
        luckyBagTargetCl = 2131365523;
        luckyBagTargetTipsTv = 2131365524;
        luckyBagTargetTv = 2131365525;
        luckyBagTextContentCl = 2131365526;
        luckyBagTextContentTipsEt = 2131365527;
        luckyBagTextContentTipsTv = 2131365528;
        luckyBagTipsIv = 2131365529;
        luckyBagTitleBgIv = 2131365530;
        luckyBagTitleTv = 2131365531;
        luckyPasswordAvatarBgIv = 2131365532;
        luckyPasswordAvatarHeaderIv = 2131365533;
        luckyPasswordAvatarHeaderLightIv = 2131365534;
        luckyPasswordAvatarIv = 2131365535;
        luckyPasswordBagContainer = 2131365536;
        luckyPasswordBagInfoTipsTv = 2131365537;
        luckyPasswordBagIv = 2131365538;
        luckyPasswordBagPosIv = 2131365539;
        luckyPasswordCloseIb = 2131365540;
        luckyPasswordContentContainer = 2131365541;
        luckyPasswordCountdownCV = 2131365542;
        luckyPasswordCountdownContainer = 2131365543;
        luckyPasswordCountdownPrefixTv = 2131365544;
        luckyPasswordInputContainer = 2131365545;
        luckyPasswordInputEt = 2131365546;
        luckyPasswordNameTv = 2131365547;
        luckyPasswordPwdContainer = 2131365548;
        luckyPasswordPwdTv = 2131365549;
        luckyPasswordSendBtn = 2131365550;
        luckyRuleCloseIb = 2131365551;
        luckyRuleContainer = 2131365552;
        luckyRuleContentFl = 2131365553;
        lucky_bag_enter_bg = 2131365556;
        lucky_bag_enter_cv = 2131365557;
        lucky_bag_enter_svga = 2131365558;
        lucky_bag_enter_tv = 2131365559;
        lucky_bg_bottom = 2131365560;
        lucky_bg_top = 2131365561;
        lucky_moment_rank_avatar_img = 2131365562;
        lucky_moment_rank_coin = 2131365563;
        lucky_moment_rank_flag = 2131365564;
        lucky_moment_rank_id = 2131365565;
        lucky_moment_rank_label = 2131365566;
        lucky_moment_rank_label_scroller = 2131365567;
        lucky_moment_rank_name = 2131365568;
        lucky_moment_rank_tv = 2131365569;
        lucky_recorder_back = 2131365570;
        lucky_recorder_bg = 2131365571;
        lucky_recorder_iv = 2131365572;
        lucky_recorder_top = 2131365573;
        lucky_reward_tablayout = 2131365574;
        lucky_reward_vp = 2131365575;
        lucky_rule_back = 2131365576;
        lucky_rule_iv = 2131365577;
        lucky_time_tv = 2131365578;
        lucky_title_iv = 2131365579;
        magicBoxGroup = 2131365588;
        magicBoxStroke = 2131365589;
        magic_box_container_id = 2131365590;
        magic_box_iv = 2131365591;
        magic_box_pv = 2131365592;
        magic_box_pv_bg_iv = 2131365593;
        markImg = 2131365610;
        marquee_recycler_container = 2131365612;
        maskForGameBottom = 2131365614;
        maskForGameTop = 2131365615;
        maskForParty = 2131365616;
        medalPreviewIv = 2131365643;
        memberBgIv = 2131365654;
        memberCancelTv = 2131365655;
        memberContainer = 2131365656;
        memberInputContainer = 2131365657;
        memberInputEt = 2131365658;
        memberRefresh = 2131365660;
        memberRv = 2131365661;
        mic_fl = 2131365671;
        mine_fg_mine_identity_il_container = 2131365690;
        minimizeIv = 2131365700;
        mode_rv = 2131365704;
        moment_auto_scroller_img = 2131365707;
        moment_auto_scroller_text_coin = 2131365708;
        moment_auto_scroller_text_id = 2131365709;
        moment_auto_scroller_text_name = 2131365710;
        nameGetTv = 2131365813;
        nameTv = 2131365814;
        nested_scrollView_content = 2131365825;
        newYearEffect = 2131365830;
        nickname = 2131365832;
        normal_anim = 2131365837;
        out_line = 2131365879;
        overlay_click_view = 2131365883;
        overlay_rule_view = 2131365884;
        overlay_stub = 2131365885;
        packet_recorder_item_root = 2131365893;
        pager = 2131365898;
        pager_empty = 2131365899;
        pbSwitchRelationshipLoading = 2131365911;
        pk_invite_accept = 2131365932;
        pk_invite_avatar = 2131365933;
        pk_invite_avatar_border = 2131365934;
        pk_invite_bg = 2131365935;
        pk_invite_country = 2131365936;
        pk_invite_gift = 2131365937;
        pk_invite_gold = 2131365938;
        pk_invite_id = 2131365939;
        pk_invite_id_container = 2131365940;
        pk_invite_identity = 2131365941;
        pk_invite_ignored = 2131365942;
        pk_invite_nickname = 2131365943;
        pk_invite_tips = 2131365944;
        pk_invite_vs = 2131365945;
        pk_min_bg = 2131365946;
        pk_min_blue_avatar = 2131365947;
        pk_min_blue_avatar_border = 2131365948;
        pk_min_red_avatar = 2131365949;
        pk_min_red_avatar_border = 2131365950;
        pk_op_start_divider = 2131365951;
        pk_op_start_siv = 2131365952;
        pk_timeline_bg = 2131365953;
        pk_timeline_blue_avatar = 2131365954;
        pk_timeline_blue_avatar_border = 2131365955;
        pk_timeline_blue_container = 2131365956;
        pk_timeline_blue_header = 2131365957;
        pk_timeline_blue_nickname = 2131365958;
        // Each pk_timeline_blue_sN comes with _shadow and _text, so s1, s2 and s3 are 2131365959,
        // 2131365962 and 2131365965, three apart. Each red name sits 24 above its blue
        // counterpart, for example blue_s1 at 2131365959 and red_s1 at 2131365983.
        pk_timeline_blue_s1 = 2131365959;
        pk_timeline_blue_s1_shadow = 2131365960;
        pk_timeline_blue_s1_text = 2131365961;
        pk_timeline_blue_s2 = 2131365962;
        pk_timeline_blue_s2_shadow = 2131365963;
        pk_timeline_blue_s2_text = 2131365964;
        pk_timeline_blue_s3 = 2131365965;
        pk_timeline_blue_s3_shadow = 2131365966;
        pk_timeline_blue_s3_text = 2131365967;
        pk_timeline_blue_user_container = 2131365968;
        pk_timeline_count_bg = 2131365969;
        pk_timeline_countdown_view = 2131365970;
        pk_timeline_gift = 2131365971;
        pk_timeline_progress_blue = 2131365972;
        pk_timeline_progress_blue_score = 2131365973;
        pk_timeline_progress_container = 2131365974;
        pk_timeline_progress_red = 2131365975;
        pk_timeline_progress_red_score = 2131365976;
        pk_timeline_progress_space = 2131365977;
        pk_timeline_red_avatar = 2131365978;
        pk_timeline_red_avatar_border = 2131365979;
        pk_timeline_red_container = 2131365980;
        pk_timeline_red_header = 2131365981;
        pk_timeline_red_nickname = 2131365982;
        pk_timeline_red_s1 = 2131365983;
        pk_timeline_red_s1_shadow = 2131365984;
        pk_timeline_red_s1_text = 2131365985;
        pk_timeline_red_s2 = 2131365986;
        pk_timeline_red_s2_shadow = 2131365987;
        pk_timeline_red_s2_text = 2131365988;
        pk_timeline_red_s3 = 2131365989;
        pk_timeline_red_s3_shadow = 2131365990;
        pk_timeline_red_s3_text = 2131365991;
        pk_timeline_red_user_container = 2131365992;
        pk_timeline_small = 2131365993;
        pk_timeline_state_bg = 2131365994;
        pk_timeline_state_tv = 2131365995;
        pk_timeline_vs = 2131365996;
        pk_win_avatar = 2131365997;
        pk_win_bg = 2131365998;
        pk_win_close = 2131365999;
        pk_win_container = 2131366000;
        pk_win_s1 = 2131366002;
        pk_win_s1_shadow = 2131366003;
        pk_win_s1_text = 2131366004;
        pk_win_s2 = 2131366005;
        pk_win_s2_shadow = 2131366006;
        pk_win_s2_text = 2131366007;
        pk_win_s3 = 2131366008;
        pk_win_s3_shadow = 2131366009;
        pk_win_s3_text = 2131366010;
        pk_win_s_container = 2131366011;
        popup_gift_selected_user_all_tv = 2131366026;
        popup_gift_selected_user_item_avatar_border_iv = 2131366027;
        popup_gift_selected_user_item_avatar_iv = 2131366028;
        popup_gift_selected_user_item_nickname_tv = 2131366029;
        popup_gift_selected_user_item_role_iv = 2131366030;
        popup_gift_selected_users_rv = 2131366032;
        power_bg = 2131366038;
        power_content = 2131366039;
        pp_copy_bg = 2131366054;
        pp_copy_down_iv = 2131366056;
        pp_copy_ll = 2131366057;
        pp_copy_report_tv = 2131366058;
        pp_copy_translate_tv = 2131366059;
        pp_copy_tv = 2131366060;
        pp_image_root_container = 2131366069;
        pp_input_broadcast_ib = 2131366070;
        pp_input_close = 2131366071;
        pp_input_image_ib = 2131366072;
        pp_input_language_container = 2131366073;
        pp_input_root_container = 2131366074;
        pp_input_text_ib = 2131366075;
        pp_input_translate_container = 2131366076;
        pp_input_translate_content = 2131366077;
        pp_input_translate_tips = 2131366078;
        pp_input_translate_use = 2131366079;
        profileFamilyNameTv = 2131366140;
        // progress (2131366152) and progress1 (2131366153) are distinct constants.
        progress = 2131366152;
        progress1 = 2131366153;
        propIconIv = 2131366158;
        propNumTv = 2131366159;
        propRewardBgIv = 2131366160;
        propRewardPropIv = 2131366161;
        propRewardPropNumTv = 2131366162;
        propRewardReceiverIv = 2131366163;
        propRewardSenderIv = 2131366164;
        propRewardTextTv = 2131366165;
        rankChildIndicator = 2131366218;
        rankChildMineCL = 2131366219;
        rankChildRvs = 2131366220;
        rc_audio_state_image = 2131366238;
        rc_audio_state_text = 2131366239;
        rc_audio_timer = 2131366240;
        recRank = 2131366404;
        recRankBgIv = 2131366405;
        // Each rank's border name precedes its image name, so the images are two apart:
        // rec_top3_1_iv is 2131366408, rec_top3_2_iv 2131366410 and rec_top3_3_iv 2131366412.
        rec_top3_1_border_iv = 2131366407;
        rec_top3_1_iv = 2131366408;
        rec_top3_2_border_iv = 2131366409;
        rec_top3_2_iv = 2131366410;
        rec_top3_3_border_iv = 2131366411;
        rec_top3_3_iv = 2131366412;
        rec_top3_divider_vi = 2131366413;
        rec_top3_text_tv = 2131366414;
        recommendItemGameIv = 2131366442;
        recommendItemNameplate = 2131366443;
        recycler_container = 2131366463;
        recycler_view_moment = 2131366466;
        recycler_view_moment_list = 2131366467;
        recycler_view_red_packet = 2131366468;
        red_bless_edit = 2131366470;
        red_bless_preview_svga = 2131366471;
        red_coin_own_tv = 2131366472;
        red_coin_recharge_tv = 2131366473;
        red_content_bg = 2131366474;
        red_content_bless_tv = 2131366475;
        red_content_container = 2131366476;
        red_content_cover_bg = 2131366477;
        red_content_desc_tv = 2131366478;
        red_content_recyclerview = 2131366479;
        red_cover_arrow_iv = 2131366480;
        red_cover_container = 2131366481;
        red_cover_label_tv = 2131366482;
        red_cover_preview_iv = 2131366483;
        red_edit_count_tv = 2131366484;
        red_input_desc_tv = 2131366485;
        red_item_coin_img = 2131366486;
        red_item_coin_num_tv = 2131366487;
        red_item_count_down_tv = 2131366488;
        red_item_img_bg = 2131366489;
        red_item_img_card = 2131366490;
        red_nested_scrollView = 2131366491;
        red_not_open_container = 2131366492;
        red_not_open_packet_bottom_iv = 2131366493;
        red_not_open_packet_bottom_skin_iv = 2131366494;
        red_not_open_packet_top_iv = 2131366495;
        red_open_container = 2131366496;
        red_packet_coin_count_tv = 2131366497;
        red_packet_global_desc_id = 2131366501;
        red_packet_miss_id = 2131366502;
        red_packet_name_id = 2131366503;
        red_packet_not_open_avatar_id = 2131366504;
        red_packet_not_open_bless_end_id = 2131366505;
        red_packet_not_open_bless_id = 2131366506;
        red_packet_not_open_bless_start_id = 2131366507;
        red_packet_not_open_close = 2131366508;
        red_packet_not_open_coin_num_id = 2131366509;
        red_packet_not_open_name_id = 2131366510;
        red_packet_open_avatar_id = 2131366511;
        red_packet_open_bottom_iv = 2131366512;
        red_packet_open_btn = 2131366513;
        red_packet_open_close = 2131366514;
        red_packet_open_count_tv = 2131366515;
        red_packet_open_top_got_gold_or_not_iv = 2131366516;
        red_packet_open_top_iv = 2131366517;
        red_packet_root = 2131366518;
        red_packet_win_count_id = 2131366527;
        red_packet_win_desc_id = 2131366528;
        red_rule_iv = 2131366529;
        red_select_num_tv = 2131366530;
        red_send_btn = 2131366531;
        red_tablayout = 2131366532;
        red_title = 2131366533;
        red_view_pager2 = 2131366534;
        red_view_stub = 2131366535;
        // refresh (2131366536), refreshLayout (2131366537), inviteRefresh (2131364982) and
        // xRefresh (2131367482) are four separate constants; xRefresh holds the largest value in
        // the block.
        refresh = 2131366536;
        refreshLayout = 2131366537;
        reward_pk_bg_iv = 2131366565;
        roomBottomChatIb = 2131366590;
        roomBottomChatTv = 2131366591;
        roomBottomContainer = 2131366592;
        roomBottomEmojiIb = 2131366593;
        roomBottomGiftIb = 2131366594;
        roomBottomGiftSiv = 2131366595;
        roomBottomMessageEL = 2131366596;
        roomBottomMoreIb = 2131366597;
        roomBottomMusicIb = 2131366598;
        roomBottomVoiceIb = 2131366600;
        roomBottomVoiceLocalIb = 2131366601;
        roomBox = 2131366602;
        roomCollectIv = 2131366603;
        roomContentBgLayout = 2131366604;
        roomDuidTv = 2131366605;
        roomDynamicContainer = 2131366606;
        roomFamilyNameplate = 2131366607;
        melsaLorContainer = 2131366608;
        melsaLorFragment = 2131366609;
        roomHomeVp2 = 2131366610;
        roomInfoContainer = 2131366611;
        roomInviteFamilyContainer = 2131366612;
        roomInviteFamilyNoneRoot = 2131366613;
        roomInviteFamilyRoot = 2131366614;
        roomLevelIv = 2131366615;
        roomLogoIv = 2131366616;
        roomMemberCountTv = 2131366617;
        roomMemberTop6Rv = 2131366618;
        roomMemberTop6V = 2131366619;
        roomNameTv = 2131366620;
        roomNestedSH = 2131366621;
        roomQuitIb = 2131366622;
        roomRankLLContainer = 2131366623;
        roomRankPrefixIv = 2131366624;
        roomRankRootContainer = 2131366625;
        roomRankScoreTv = 2131366626;
        roomShareIb = 2131366628;
        roomStaticBgIv = 2131366629;
        roomTopBg = 2131366630;
        roomTopLayout = 2131366631;
        roomVp2 = 2131366632;
        roomWhoAt = 2131366633;
        room_decor_bg = 2131366634;
        room_decor_container = 2131366635;
        room_decor_layout = 2131366636;
        room_game_list_cancel_btn = 2131366637;
        room_game_list_confirm_btn = 2131366638;
        room_game_list_container = 2131366639;
        room_game_list_default_action_container = 2131366640;
        room_game_list_loading_pb = 2131366641;
        room_game_list_rv = 2131366642;
        room_game_list_selected_icon_iv = 2131366643;
        room_game_list_selected_name_tv = 2131366644;
        room_game_list_switch_action_container = 2131366645;
        room_game_list_switch_confirm_btn = 2131366646;
        room_game_list_tips_tv = 2131366647;
        room_game_list_title_tv = 2131366648;
        room_game_vp2 = 2131366649;
        room_new_year_enter_tv = 2131366650;
        room_ops_collapsed_hidden = 2131366651;
        room_red_packet_count = 2131366652;
        room_red_packet_img = 2131366653;
        room_red_packet_time = 2131366654;
        room_skin_dialog_back_iv = 2131366656;
        room_skin_dialog_content = 2131366657;
        room_skin_dialog_fragment_container = 2131366658;
        room_skin_dialog_header = 2131366659;
        room_skin_dialog_mask = 2131366660;
        room_skin_dialog_title_tv = 2131366662;
        room_tag_container = 2131366663;
        room_tag_img = 2131366664;
        room_tag_tv = 2131366665;
        rule_back_iv = 2131366685;
        rule_content_tv = 2131366686;
        rule_title_tv = 2131366687;
        rv = 2131366688;
        rvGift = 2131366690;
        rvSwitchRelationship = 2131366695;
        scanning_view = 2131366706;
        scrollable = 2131366714;
        seatCharmCL = 2131366728;
        seatCharmCenterTopIv = 2131366729;
        seatCharmIv = 2131366730;
        seatCharmTv = 2131366731;
        seatCrownIv = 2131366732;
        seatEmojiLav = 2131366733;
        seatGameCaptainIv = 2131366734;
        seatHeaderSiv = 2131366735;
        seatHolderVi = 2131366736;
        seatIconBgIv = 2131366737;
        seatIconIv = 2131366738;
        seatIv = 2131366739;
        seatMuteIv = 2131366740;
        seatNicknameTv = 2131366741;
        seatNobilityIv = 2131366742;
        seatNumLL = 2131366743;
        seatNumTV = 2131366744;
        seatNumTypeIV = 2131366745;
        seatRoleIv = 2131366746;
        seat_anim_container = 2131366747;
        sendDesc1 = 2131366770;
        sendDesc2 = 2131366771;
        sendLevel1 = 2131366772;
        sendLevel2 = 2131366773;
        send_gift_count_container = 2131366775;
        send_gift_count_ll = 2131366776;
        sender_avatar_iv = 2131366777;
        sender_receive_view = 2131366778;
        settlement_anim = 2131366779;
        settlement_fly_position = 2131366780;
        shadow = 2131366781;
        sm_name = 2131366832;
        sm_top_one_name = 2131366834;
        sm_top_three_name = 2131366836;
        sm_top_two_name = 2131366838;
        start = 2131366887;
        sub_tab_rv = 2131366930;
        surface_container = 2131366936;
        svga = 2131366938;
        svga_anim = 2131366941;
        svga_mom = 2131366942;
        switchRelationshipVp = 2131366943;
        tab_container = 2131366952;
        tab_country_icon = 2131366953;
        tab_icon = 2131366955;
        tab_layout = 2131366956;
        tab_text = 2131366959;
        tab_tv = 2131366961;
        tab_view_stub = 2131366962;
        taskEnterSvga = 2131366979;
        test_data = 2131367003;
        text = 2131367004;
        thumb = 2131367028;
        timeCountDownTv = 2131367030;
        title = 2131367033;
        titleCharmClick = 2131367035;
        titleFamilyClick = 2131367037;
        titleRoomClick = 2131367038;
        titleWealthClick = 2131367039;
        title_charm = 2131367040;
        title_family = 2131367042;
        title_room = 2131367043;
        title_wealth = 2131367047;
        // topBar (2131367077), top_bar (2131367093), top_bar_space (2131367094) and
        // topbar_left_button (2131367124) are separate constants. topBar sorts first because 'B'
        // sorts below '_', which sorts below 'b'.
        topBar = 2131367077;
        topOneFlDuid = 2131367088;
        topThreeFlDuid = 2131367091;
        topTwoFlDuid = 2131367092;
        top_bar = 2131367093;
        top_bar_space = 2131367094;
        top_holder = 2131367096;
        // Offsets between the one, three and two groups are irregular. top_one_content is
        // 2131367098, top_three_content 2131367110 and top_two_content 2131367118, so the same
        // suffix lies 12 apart from one to three but 8 apart from three to two. The top_parent_*
        // names sit between the first two groups, and values skipped by this block sit between the
        // last two.
        top_one_content = 2131367098;
        top_one_finacial = 2131367099;
        top_one_icon = 2131367100;
        top_one_iv_flag = 2131367101;
        top_one_metal_container = 2131367102;
        top_one_wealth_iv_level = 2131367103;
        top_parent = 2131367104;
        top_parent_inner = 2131367105;
        top_parent_other = 2131367106;
        top_parent_three = 2131367107;
        top_parent_two = 2131367108;
        top_three_content = 2131367110;
        top_three_finacial = 2131367111;
        top_three_icon = 2131367112;
        top_three_iv_flag = 2131367113;
        top_three_metal_container = 2131367114;
        top_three_wealth_iv_level = 2131367115;
        top_two_content = 2131367118;
        top_two_finacial = 2131367119;
        top_two_icon = 2131367120;
        top_two_iv_flag = 2131367121;
        top_two_metal_container = 2131367122;
        top_two_wealth_iv_level = 2131367123;
        topbar_left_button = 2131367124;
        topbar_right_button = 2131367125;
        topbar_right_button1 = 2131367126;
        total = 2131367127;
        touch_outside = 2131367128;
        tvBagGiftName = 2131367140;
        tvBagGiftPrice = 2131367141;
        tvSwitchRelationshipTabBro = 2131367212;
        tvSwitchRelationshipTabCp = 2131367213;
        tvSwitchRelationshipTabFriend = 2131367214;
        tvSwitchRelationshipTabSister = 2131367215;
        tvSwitchRelationshipTitle = 2131367216;
        tvText = 2131367217;
        tv_coin = 2131367235;
        tv_count_down = 2131367240;
        // tv_daily (2131367242), tv_monthly (2131367278) and tv_weekly (2131367316) are far apart.
        // fl_bg_title_daily, _monthly and _weekly, by contrast, are consecutive at 2131364356 to
        // 2131364358.
        tv_daily = 2131367242;
        // tv_de_day to tv_de_seconds (2131367243 to 2131367246) and tv_u_day to tv_u_seconds
        // (2131367308 to 2131367311) repeat the same four suffixes as two separate sets of
        // constants.
        tv_de_day = 2131367243;
        tv_de_hour = 2131367244;
        tv_de_minute = 2131367245;
        tv_de_seconds = 2131367246;
        tv_desc = 2131367247;
        tv_hot_in = 2131367264;
        tv_monthly = 2131367278;
        tv_num = 2131367287;
        tv_room_name = 2131367295;
        tv_total_money = 2131367307;
        tv_u_day = 2131367308;
        tv_u_hour = 2131367309;
        tv_u_minute = 2131367310;
        tv_u_seconds = 2131367311;
        tv_weekly = 2131367316;
        userAnimation = 2131367337;
        userAvatarIV = 2131367338;
        userBgCL = 2131367339;
        userCL = 2131367340;
        userComing = 2131367341;
        userEnd = 2131367342;
        userIdentifyIfl = 2131367343;
        userInfoContainer = 2131367344;
        userNetWordIv = 2131367345;
        userNicknameTv = 2131367346;
        user_balance = 2131367347;
        v = 2131367354;
        vap_anim = 2131367361;
        viBagGiftBg = 2131367365;
        viShadow = 2131367368;
        viewHotGameBVP = 2131367378;
        viewHotGameCL = 2131367379;
        viewHotGameIV = 2131367380;
        viewHotGameMoreIV = 2131367381;
        viewHotGameName = 2131367382;
        viewHotGameOne = 2131367383;
        viewHotGameRV = 2131367384;
        viewHotGameTwo = 2131367385;
        viewStubId = 2131367386;
        view_holder = 2131367388;
        view_pager = 2131367394;
        vl_logo_youtube_iv = 2131367408;
        vl_pause_container_cl = 2131367409;
        vl_pause_icon_iv = 2131367410;
        vl_pause_text_tv = 2131367411;
        vo_layout_vi_bottom_position_ll = 2131367412;
        vo_layout_vi_bottom_position_middle_tv = 2131367413;
        vo_layout_vi_bottom_sound_ib = 2131367414;
        vo_layout_vi_bottom_volume_ib = 2131367415;
        vo_layout_vi_middle_add_ib = 2131367416;
        vo_layout_vi_middle_container = 2131367417;
        vo_layout_vi_middle_sub_ib = 2131367418;
        vp = 2131367422;
        waveView = 2131367427;
        web_container = 2131367436;
        win_prize_avatar = 2131367458;
        win_prize_coin = 2131367459;
        win_prize_name = 2131367462;
        win_prize_recyclerview = 2131367464;
        win_prize_time = 2131367465;
        wr_reward_item_bg_iv = 2131367472;
        wr_reward_item_icon_siv = 2131367473;
        xRefresh = 2131367482;
    }

    /**
     * Private and empty: with the class final, code outside the class can neither call this
     * constructor nor subclass it, so the fields are reached through the class name.
     */
    private GroupViewIds() {}
}
