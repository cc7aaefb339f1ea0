package com.pelbemex.module.mine;

// View id constants for the profile agency, family, relationship, record, reward and
// chat (rc_) screens, from processingTipTv through sm_name_bg.
public final class MineViewIds {
    /**
     * Fields declared without an initializer, like this one, are not compile-time constants.
     * Callers read them when the class is loaded rather than having the number copied in, so they
     * cannot serve as switch case labels or annotation values.
     */
    public static final int processingTipTv;

    public static final int processingTv;

    public static final int processingUI;

    public static final int profileAgencyApplyTv;

    public static final int profileAgencyBorderIv;

    public static final int profileAgencyContainer;

    public static final int profileAgencyDividerVi;

    public static final int profileAgencyIdTv;

    public static final int profileAgencyLogoIv;

    public static final int profileAgencyLvBgIv;

    public static final int profileAgencyMemberTv;

    public static final int profileAgencyNameTv;

    public static final int profileAgencyOnlineIv;

    public static final int profileAgencyOwnerIv;

    public static final int profileAgencyRoot;

    public static final int profileAgencyTitle;

    public static final int profileAgencyTitleCenter;

    public static final int profileAgencyTitleRoot;

    public static final int profileFamilyContainer;

    public static final int profileFamilyDividerVi;

    public static final int profileFamilyFrameBg;

    public static final int profileFamilyIdTv;

    public static final int profileFamilyLogoIv;

    public static final int profileFamilyLvBgIv;

    public static final int profileFamilyMemberTv;

    public static final int profileFamilyNameTv;

    public static final int profileFamilyOnlineIv;

    public static final int profileFamilyRoot;

    public static final int profileFamilyTitle;

    public static final int profileFamilyTitleCenter;

    public static final int profileFamilyTitleRoot;

    public static final int profile_background_iv;

    public static final int profile_background_use_iv;

    public static final int profile_background_use_mark_iv;

    public static final int profile_background_use_text_tv;

    public static final int profile_center_info;

    public static final int profile_center_top_divider_vi;

    public static final int progress;

    /**
     * Fields with a literal initializer are compile-time constants. javac copies the number into
     * every class that reads it, so changing a value here reaches callers only after they are
     * recompiled as well. Across the whole class the literal values rise strictly in declaration
     * order, so no two constants share one. This run, for example, goes 2131366155, 2131366156,
     * 2131366157.
     */
    public static final int progress_bar = 2131366155;

    public static final int progress_circular = 2131366156;

    public static final int progress_horizontal = 2131366157;

    public static final int pullTipsTv;

    public static final int pull_refresh_lottie_header_layout_lav = 2131366169;

    public static final int pull_refresh_svga_header_layout_siv = 2131366170;

    /**
     * The qmui_ constants take every value from 2131366171 through 2131366201: 31 numbers for 31
     * fields, with no gap. Adding a qmui_ entry with a literal means choosing a number outside
     * that range.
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

    public static final int quantity_value_tv;

    public static final int radio = 2131366205;

    public static final int rank_mine;

    public static final int rb_charm;

    public static final int rb_streamer;

    public static final int rb_wealth;

    /**
     * The rc_ literals start at 2131366227 and rise one per entry, with a few holes. A new literal
     * in this block must use a value no other constant here already holds. Keeping the ascending
     * order makes a clash show up when reading down the column.
     */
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

    public static final int rc_audio_state_image = 2131366238;

    public static final int rc_audio_state_text = 2131366239;

    public static final int rc_audio_timer = 2131366240;

    public static final int rc_base_container = 2131366241;

    public static final int rc_btn_cancel = 2131366242;

    public static final int rc_btn_ok = 2131366243;

    public static final int rc_checkbox = 2131366244;

    public static final int rc_cl_content = 2131366245;

    public static final int rc_close_button = 2131366246;

    public static final int rc_content = 2131366247;

    /**
     * Uninitialized rc_conversation_ fields sit among literal ones. Only rc_conversation_item and
     * rc_conversation_list, at 2131366250 and 2131366251, are compile-time constants within this
     * group.
     */
    public static final int rc_conversation_content;

    public static final int rc_conversation_date;

    public static final int rc_conversation_item = 2131366250;

    public static final int rc_conversation_list = 2131366251;

    public static final int rc_conversation_no_disturb;

    public static final int rc_conversation_portrait;

    public static final int rc_conversation_portrait_rl;

    public static final int rc_conversation_read_receipt;

    public static final int rc_conversation_title;

    public static final int rc_conversation_unread;

    public static final int rc_conversation_unread_bg;

    public static final int rc_conversation_unread_count;

    /**
     * The sequence resumes at 2131366260 after rc_conversation_list's 2131366251. No constant here
     * uses the numbers in between.
     */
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
     * rc_title_bar is 2131366383 and this one is 2131366385. No constant in this class takes
     * 2131366384.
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

    /**
     * From here to record_root_cl, every field is uninitialized.
     */
    public static final int recommendItemGameIv;

    public static final int recommendItemNameplate;

    public static final int recordIndicator;

    public static final int recordVp2;

    public static final int record_back_iv;

    public static final int record_close_iv;

    public static final int record_empty_tv;

    public static final int record_line_v;

    public static final int record_name_tv;

    public static final int record_panel_bg_iv;

    public static final int record_prize_iv;

    public static final int record_refresh;

    public static final int record_refresh_root;

    public static final int record_remaining_tv;

    /**
     * record_root_cl is the only record_ constant with a literal value. Among the record_ ids, it
     * alone can be used as a switch case label or inlined by the compiler.
     */
    public static final int record_root_cl = 2131366456;

    public static final int record_rv;

    public static final int record_time_tv;

    public static final int record_title_tv;

    public static final int record_type_tv;

    public static final int record_used_tv;

    public static final int rectangles = 2131366462;

    public static final int recycler_view = 2131366464;

    public static final int refresh;

    /**
     * refreshLayout is a compile-time constant, but refresh, refreshRelationship and
     * refreshRelationshipInvite around it are not. Code that switches over these ids can only use
     * this one as a case label.
     */
    public static final int refreshLayout = 2131366537;

    public static final int refreshRelationship;

    public static final int refreshRelationshipInvite;

    public static final int rejectRecreateBtn;

    public static final int rejectRoot;

    public static final int rejectTipTv;

    public static final int rejectTitleTv;

    public static final int rel_group_intro = 2131366544;

    public static final int relationshipIndicator;

    public static final int relationshipRule;

    public static final int relationshipVp;

    public static final int report_drawn = 2131366551;

    public static final int restart = 2131366552;

    public static final int result_icon_iv = 2131366553;

    public static final int reverse = 2131366554;

    public static final int reverseSawtooth = 2131366555;

    /**
     * Every reward_ id except reward_size_tv lacks an initializer.
     */
    public static final int reward_bg_iv;

    public static final int reward_card_fl;

    public static final int reward_dialog_confirm_tv;

    public static final int reward_dialog_content_ll;

    public static final int reward_dialog_rv;

    public static final int reward_dialog_subtitle_tv;

    public static final int reward_dialog_title_tv;

    public static final int reward_icon_iv;

    public static final int reward_image_iv;

    public static final int reward_play_iv;

    public static final int reward_rv;

    /**
     * reward_size_tv, at 2131366568, is the one literal in the reward_ group. The next literal,
     * right, is 2131366572.
     */
    public static final int reward_size_tv = 2131366568;

    public static final int reward_tag_tv;

    public static final int reward_tv;

    public static final int reward_value_tv;

    public static final int right = 2131366572;

    public static final int rightToLeft = 2131366573;

    public static final int right_icon = 2131366574;

    public static final int right_side = 2131366575;

    public static final int ripple = 2131366576;

    public static final int rlAlbum = 2131366577;

    public static final int rlSeekBar = 2131366578;

    public static final int rl_content = 2131366579;

    public static final int rl_item_root = 2131366580;

    public static final int rl_popup_dialog_prompt_message = 2131366581;

    public static final int rl_popup_dialog_title = 2131366582;

    public static final int rl_progress = 2131366583;

    public static final int rl_root = 2131366584;

    public static final int role_info_container;

    /**
     * The literal values jump from rl_root's 2131366584 to root's 2131366666. role_info_container,
     * between them, has no initializer.
     */
    public static final int root = 2131366666;

    public static final int rootBoxGift = 2131366667;

    public static final int rootLayout = 2131366668;

    public static final int rootScroll;

    public static final int rootView = 2131366670;

    public static final int rootViewBg = 2131366671;

    public static final int root_container = 2131366672;

    public static final int root_fg = 2131366673;

    public static final int root_item = 2131366674;

    public static final int rotate_scroll_wheel = 2131366676;

    public static final int round = 2131366677;

    public static final int round_rect = 2131366678;

    public static final int rounded = 2131366679;

    public static final int row = 2131366680;

    public static final int row_index_key = 2131366681;

    public static final int row_reverse = 2131366682;

    public static final int rtl = 2131366683;

    /**
     * rv has no initializer, while rvList right after it does (2131366691). The two kinds follow
     * one another throughout the class, so check each field before relying on it as a constant
     * expression.
     */
    public static final int rv;

    public static final int rvList = 2131366691;

    public static final int rvRelationship;

    public static final int rvRelationshipInvite;

    public static final int rv_gallery = 2131366696;

    public static final int rv_top_line;

    public static final int rv_topbar = 2131366699;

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

    public static final int scroll_content;

    public static final int scroll_view = 2131366713;

    public static final int scrollable = 2131366714;

    public static final int searchContainerCl;

    public static final int search_badge = 2131366716;

    public static final int search_bar = 2131366717;

    public static final int search_button = 2131366718;

    public static final int search_close_btn = 2131366719;

    public static final int search_edit_frame = 2131366720;

    public static final int search_error_tv;

    public static final int search_go_btn = 2131366722;

    public static final int search_mag_icon = 2131366723;

    public static final int search_plate = 2131366724;

    public static final int search_src_text = 2131366726;

    public static final int search_voice_btn = 2131366727;

    public static final int second = 2131366748;

    public static final int seekbar = 2131366762;

    public static final int seekbar_value = 2131366763;

    public static final int select_bar_layout = 2131366764;

    public static final int select_dialog_listview = 2131366765;

    public static final int select_type = 2131366766;

    public static final int selected = 2131366767;

    public static final int selection_type = 2131366769;

    public static final int send_btn;

    public static final int shadow;

    /**
     * The share* fields from shareCancelTv through shareVp2 have no initializers. The literal
     * values continue with sharedValueSet at 2131366801.
     */
    public static final int shareCancelTv;

    public static final int shareClearIb;

    public static final int shareConfirmBtn;

    public static final int shareConfirmContainer;

    public static final int shareEt;

    public static final int shareEtContainer;

    public static final int shareFamilyContentContainer;

    public static final int shareRefresh;

    public static final int shareRv;

    public static final int shareVp2;

    public static final int sharedValueSet = 2131366801;

    public static final int sharedValueUnset = 2131366802;

    public static final int shortcut = 2131366803;

    public static final int show_root = 2131366807;

    public static final int show_select_wear_item = 2131366808;

    public static final int show_wear_container = 2131366809;

    public static final int sides = 2131366810;

    public static final int signMoreTaskIb;

    public static final int sign_day_bg = 2131366812;

    public static final int sign_dialog_bg = 2131366813;

    public static final int sign_top;

    public static final int sin = 2131366815;

    /**
     * None of the four relationship headwear ids has an initializer. Literal values resume with
     * skipped at 2131366821.
     */
    public static final int sivProfileCenterRelationshipEndHeadwear;

    public static final int sivProfileCenterRelationshipStartHeadwear;

    public static final int sivRelationshipEndHeadwear;

    public static final int sivRelationshipStartHeadwear;

    public static final int skipped = 2131366821;

    /**
     * slide, at 2131366831, is the highest literal value in the class. sm_name and sm_name_bg
     * after it have no initializer, so a new literal added at the end would need a number above
     * 2131366831 to keep the order.
     */
    public static final int slBg = 2131366830;

    public static final int slide = 2131366831;

    public static final int sm_name;

    public static final int sm_name_bg;
}
