package com.pelbemex.module.group;

/**
 * Static view-ID constants for the group module's PK timeline, PK win, popup, RC chat,
 * rank, red packet and room views.
 */
public final class GroupViewIds {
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
}
