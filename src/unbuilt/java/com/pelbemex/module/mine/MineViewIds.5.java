package com.pelbemex.module.mine;

// View ID constants for the mine module. Fields declared here without a value
// are assigned in other parts of the class.
public final class MineViewIds {
    /**
     * This is a blank final, so it is not a compile-time constant. Callers read its value when the
     * class initializes, and it cannot be used as a switch case label. Java requires exactly one
     * assignment in a static initializer, or the class does not compile.
     */
    public static final int sm_top_one_name;
    public static final int sm_top_one_name_bg;
    public static final int sm_top_three_name;
    public static final int sm_top_three_name_bg;
    public static final int sm_top_two_name;
    public static final int sm_top_two_name_bg;
    /**
     * A field given a literal is a compile-time constant, and javac copies the number into every
     * class that reads it. If this value changes, callers compiled earlier keep the old number
     * until they are recompiled too.
     */
    public static final int small = 2131366840;
    /**
     * The literal values rise with declaration order, from small = 2131366840 through zoom =
     * 2131367486. They are not contiguous: small to smooth is 2131366843 - 2131366840 = 3.
     */
    public static final int smooth = 2131366843;
    /**
     * Neighbouring literals may differ by exactly one, as here (2131366844, then 2131366845).
     * Giving two constants the same value would make them indistinguishable, and using both in one
     * switch is a duplicate case label that fails to compile.
     */
    public static final int snackbar_action = 2131366844;
    public static final int snackbar_text = 2131366845;
    public static final int snap_connect_login_loading_icon = 2131366848;
    public static final int snap_connect_login_text_button = 2131366849;
    public static final int software = 2131366851;
    public static final int south = 2131366852;
    public static final int sp_streamer_identity;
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
    public static final int starIndicator;
    public static final int starMy;
    public static final int starRefresh;
    /**
     * starRootLL is a constant while the other star* fields around it are blank. Code that needs a
     * compile-time value, such as a switch label, can use only this one from the group.
     */
    public static final int starRootLL = 2131366882;
    public static final int starRv;
    public static final int starTopVi;
    public static final int starVP2;
    public static final int starWithRoomsRoot;
    public static final int start = 2131366887;
    /**
     * These start* fields come in sets numbered 1 to 3: Avatar, ID, Light, Nickname, Shadow,
     * Value, ValueCoin. Within a set they are all blank, so each member needs its own assignment.
     */
    public static final int startAvatar1Iv;
    public static final int startAvatar2Iv;
    public static final int startAvatar3Iv;
    public static final int startHorizontal = 2131366891;
    /**
     * startID1Tv to startID3Tv follow the same 1 to 3 numbering as the avatar set above.
     */
    public static final int startID1Tv;
    public static final int startID2Tv;
    public static final int startID3Tv;
    public static final int startLight1Iv;
    public static final int startLight2Iv;
    public static final int startLight3Iv;
    public static final int startNickname1Tv;
    public static final int startNickname2Tv;
    public static final int startNickname3Tv;
    public static final int startRoot = 2131366901;
    public static final int startShadow1Iv;
    public static final int startShadow2Iv;
    public static final int startShadow3Iv;
    public static final int startToEnd = 2131366905;
    /**
     * Each value slot has an LL and a Tv field per number, for six blank fields here, plus three
     * coin fields below.
     */
    public static final int startValue1LL;
    public static final int startValue1Tv;
    public static final int startValue2LL;
    public static final int startValue2Tv;
    public static final int startValue3LL;
    public static final int startValue3Tv;
    public static final int startValueCoin1Iv;
    public static final int startValueCoin2Iv;
    public static final int startValueCoin3Iv;
    public static final int startVertical = 2131366915;
    public static final int state_aspect_ratio = 2131366918;
    public static final int state_rotate = 2131366919;
    public static final int state_scale = 2131366920;
    public static final int staticLayout = 2131366921;
    public static final int staticPostLayout = 2131366922;
    public static final int status = 2131366923;
    public static final int status_bar_latest_event_content = 2131366925;
    public static final int stop = 2131366927;
    public static final int streamer_drop;
    public static final int stretch = 2131366929;
    public static final int submenuarrow = 2131366931;
    public static final int submit_area = 2131366932;
    public static final int summary = 2131366934;
    public static final int surface_view = 2131366937;
    public static final int svga;
    public static final int svga_mom;
    public static final int switchWidget = 2131366944;
    public static final int switcher = 2131366945;
    public static final int tabCPUTextTv = 2131366946;
    public static final int tabMemoryTextTv = 2131366948;
    public static final int tabMode = 2131366949;
    public static final int tab_to_return = 2131366960;
    public static final int tagViewHolder = 2131366963;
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
    public static final int task_action_start_barrier;
    public static final int task_action_tv;
    public static final int task_back_iv;
    public static final int task_card_cl;
    public static final int task_center_container = 2131366984;
    public static final int task_desc_tv;
    public static final int task_done_iv;
    public static final int task_header_iv;
    public static final int task_header_title_iv;
    public static final int task_list = 2131366989;
    public static final int task_list_empty_tv;
    public static final int task_list_refresh;
    public static final int task_list_rv;
    public static final int task_list_tip_tv;
    public static final int task_progress_start;
    public static final int task_progress_view;
    public static final int task_reward_rv;
    public static final int task_tab_layout;
    public static final int task_title_tv;
    public static final int task_type_icon_iv;
    public static final int task_vp;
    public static final int task_wheel_entry_iv;
    /**
     * Only the root of this task_wheel group has a literal value (2131367002). task_wheel_entry_iv
     * just above is blank.
     */
    public static final int task_wheel_root_cl = 2131367002;
    public static final int text = 2131367004;
    public static final int text2 = 2131367005;
    public static final int textSpacerNoButtons = 2131367007;
    public static final int textSpacerNoTitle = 2131367008;
    public static final int textWatcher = 2131367012;
    public static final int text_input_end_icon = 2131367013;
    public static final int text_input_error_icon = 2131367014;
    public static final int text_input_start_icon = 2131367015;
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
    public static final int time = 2131367029;
    public static final int timepicker = 2131367031;
    /**
     * title is blank, but the nearby titleBar and title_container carry literals. The two kinds
     * differ in when callers see their values.
     */
    public static final int title;
    public static final int titleBar = 2131367034;
    public static final int titleCharmClick;
    public static final int titleDividerNoCustom = 2131367036;
    public static final int titleFamilyClick;
    public static final int titleRoomClick;
    public static final int titleWealthClick;
    public static final int title_charm;
    public static final int title_container = 2131367041;
    public static final int title_family;
    public static final int title_room;
    public static final int title_template = 2131367044;
    public static final int title_tv;
    public static final int title_wealth;
    public static final int toCreateIv;
    public static final int toCreateTipsTv;
    public static final int toCreateTitleTv;
    public static final int toCreateTv;
    public static final int toJoinIv;
    public static final int toJoinTv;
    public static final int tool_bar_left = 2131367055;
    public static final int tool_bar_middle = 2131367056;
    public static final int tool_bar_middle_typing = 2131367057;
    public static final int tool_bar_right = 2131367058;
    public static final int toolbar = 2131367059;
    public static final int toolbar_title = 2131367060;
    public static final int top;
    /**
     * top1, top2 and top3 each have a matching _tips and rv field. Only top1 also has the medal
     * fields listed below it.
     */
    public static final int top1;
    public static final int top1_medal_bg_1;
    public static final int top1_medal_img_1;
    public static final int top1_medal_img_play;
    public static final int top1_medal_time_1;
    public static final int top1_tips;
    public static final int top1rv;
    public static final int top2;
    public static final int top2_tips;
    public static final int top2rv;
    public static final int top3;
    public static final int top3_tips;
    public static final int top3rv;
    public static final int topBar;
    public static final int topBar1;
    public static final int topBarContent;
    public static final int topBarGender;
    public static final int topBarIdentity;
    public static final int topBarIdentityContainer;
    public static final int topBarNickname;
    public static final int topBarRight;
    /**
     * topBarSpace is the only topBar* field with a literal, 2131367085. The other topBar* fields
     * are blank.
     */
    public static final int topBarSpace = 2131367085;
    public static final int topBarUserAvatarIv;
    public static final int topDivider;
    public static final int topOneFlDuid;
    public static final int topPanel = 2131367089;
    public static final int topShadowIv;
    public static final int topThreeFlDuid;
    public static final int topTwoFlDuid;
    public static final int top_bar_space = 2131367094;
    public static final int top_bg = 2131367095;
    public static final int top_line = 2131367097;
    /**
     * top_one_*, top_two_* and top_three_* each repeat six suffixes: content, finacial, icon,
     * iv_flag, metal_container and wealth_iv_level. The spellings are used as they stand, since
     * the names are the identifiers callers reference.
     */
    public static final int top_one_content;
    public static final int top_one_finacial;
    public static final int top_one_icon;
    public static final int top_one_iv_flag;
    public static final int top_one_metal_container;
    public static final int top_one_wealth_iv_level;
    public static final int top_space = 2131367109;
    public static final int top_three_content;
    public static final int top_three_finacial;
    public static final int top_three_icon;
    public static final int top_three_iv_flag;
    public static final int top_three_metal_container;
    public static final int top_three_wealth_iv_level;
    /**
     * top_title sits between the top_three and top_two sets with its own literal. It does not
     * belong to either set.
     */
    public static final int top_title = 2131367116;
    public static final int top_two_content;
    public static final int top_two_finacial;
    public static final int top_two_icon;
    public static final int top_two_iv_flag;
    public static final int top_two_metal_container;
    public static final int top_two_wealth_iv_level;
    public static final int topbar_left_button = 2131367124;
    public static final int topbar_right_button;
    public static final int topbar_right_button1;
    public static final int touch_outside = 2131367128;
    public static final int transition_clip = 2131367131;
    public static final int transition_current_scene = 2131367132;
    public static final int transition_image_transform = 2131367133;
    public static final int transition_layout_save = 2131367134;
    public static final int transition_pause_alpha = 2131367135;
    public static final int transition_position = 2131367136;
    public static final int transition_scene_layoutid_cache = 2131367137;
    public static final int transition_transform = 2131367138;
    public static final int triangle = 2131367139;
    public static final int tvCamera = 2131367142;
    public static final int tvCheck = 2131367143;
    public static final int tvContent;
    public static final int tvCount;
    public static final int tvDescription;
    public static final int tvItemFamilyExp;
    public static final int tvItemFamilyId;
    public static final int tvItemFamilyName;
    public static final int tvItemFamilyNameplate;
    public static final int tvItemFamilyRankIndex;
    public static final int tvLoadFailed = 2131367161;
    public static final int tvMessage = 2131367162;
    public static final int tvOption1;
    public static final int tvOption2;
    /**
     * The tvProfileCenterRelationship* fields parallel the tvRelationship* fields below
     * (DaysLabel, DaysValue, EndName, StartName, Level, NameBg). Both families are blank.
     */
    public static final int tvProfileCenterRelationshipDaysLabel;
    public static final int tvProfileCenterRelationshipDaysValue;
    public static final int tvProfileCenterRelationshipEndName;
    public static final int tvProfileCenterRelationshipEndNameBg;
    public static final int tvProfileCenterRelationshipLevel;
    public static final int tvProfileCenterRelationshipStartName;
    public static final int tvProfileCenterRelationshipStartNameBg;
    public static final int tvRelationshipBuild;
    public static final int tvRelationshipCapacity;
    public static final int tvRelationshipDaysLabel;
    public static final int tvRelationshipDaysValue;
    public static final int tvRelationshipEmpty;
    public static final int tvRelationshipEmptyAction;
    public static final int tvRelationshipEndName;
    public static final int tvRelationshipEndNameBg;
    public static final int tvRelationshipExpandDialogCost;
    public static final int tvRelationshipExpandDialogDesc;
    public static final int tvRelationshipExpandDialogTitle;
    public static final int tvRelationshipInviteAction;
    public static final int tvRelationshipInviteActionTv;
    public static final int tvRelationshipInviteDesc;
    public static final int tvRelationshipInviteDuid;
    public static final int tvRelationshipInviteEmpty;
    public static final int tvRelationshipInviteNickname;
    public static final int tvRelationshipLevel;
    public static final int tvRelationshipStartName;
    public static final int tvRelationshipStartNameBg;
    public static final int tvReload = 2131367205;
    public static final int tvRight = 2131367206;
    public static final int tvRightText;
    public static final int tvSpecialRightText = 2131367209;
    public static final int tvText = 2131367217;
    public static final int tvTitle;
    public static final int tv_PlayPause = 2131367224;
    public static final int tv_Quit = 2131367225;
    public static final int tv_Stop = 2131367226;
    public static final int tv_album = 2131367227;
    public static final int tv_api;
    public static final int tv_cancel = 2131367229;
    public static final int tv_charm_title;
    public static final int tv_charm_username;
    public static final int tv_chat_label;
    public static final int tv_choose_rule;
    public static final int tv_coin;
    public static final int tv_confirm = 2131367238;
    public static final int tv_content = 2131367239;
    public static final int tv_daily;
    /**
     * tv_de_* and tv_u_* each cover four units: day, hour, minute, seconds. Both are blank groups.
     */
    public static final int tv_de_day;
    public static final int tv_de_hour;
    public static final int tv_de_minute;
    public static final int tv_de_seconds;
    public static final int tv_desc;
    public static final int tv_desc_2;
    public static final int tv_divider_message = 2131367249;
    public static final int tv_duration = 2131367250;
    public static final int tv_empty = 2131367251;
    public static final int tv_empty_msg = 2131367252;
    public static final int tv_entry_requirements;
    public static final int tv_error_msg = 2131367254;
    public static final int tv_exp_value;
    public static final int tv_family_star_title;
    public static final int tv_family_title;
    public static final int tv_finish = 2131367259;
    public static final int tv_folder_name = 2131367260;
    public static final int tv_get_reword = 2131367261;
    public static final int tv_gif = 2131367262;
    public static final int tv_hide_desc = 2131367263;
    public static final int tv_image_mime_type = 2131367265;
    public static final int tv_img;
    public static final int tv_info;
    public static final int tv_invite_label;
    public static final int tv_isGif = 2131367269;
    public static final int tv_level_label;
    public static final int tv_loading_msg = 2131367272;
    public static final int tv_long_chart = 2131367273;
    public static final int tv_media_num = 2131367276;
    public static final int tv_monthly;
    public static final int tv_monthly_ranking;
    public static final int tv_monthly_ranking_ic_tv;
    public static final int tv_musicStatus = 2131367281;
    public static final int tv_musicTime = 2131367282;
    public static final int tv_musicTotal = 2131367283;
    public static final int tv_name = 2131367284;
    public static final int tv_next_month;
    public static final int tv_no_requirement;
    public static final int tv_num;
    public static final int tv_ok = 2131367288;
    public static final int tv_platinum_notification;
    public static final int tv_progress = 2131367290;
    public static final int tv_prompt = 2131367291;
    public static final int tv_receiver_fire = 2131367292;
    public static final int tv_retry = 2131367293;
    public static final int tv_room_title;
    public static final int tv_room_username;
    public static final int tv_select_ok = 2131367299;
    public static final int tv_selected = 2131367300;
    public static final int tv_sight = 2131367301;
    public static final int tv_sign = 2131367302;
    public static final int tv_sub_title;
    public static final int tv_time_content = 2131367304;
    public static final int tv_title;
    public static final int tv_top_contributors_desc;
    public static final int tv_u_day;
    public static final int tv_u_hour;
    public static final int tv_u_minute;
    public static final int tv_u_seconds;
    public static final int tv_unread = 2131367312;
    public static final int tv_value = 2131367313;
    public static final int tv_wealth_title;
    public static final int tv_wealth_username;
    public static final int tv_weekly;
    public static final int txtItemLabel;
    public static final int txtItemName;
    public static final int txtUserId;
    public static final int txtUsername;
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
    public static final int user_blind_box_level = 2131367348;
    public static final int utvBottomIconView = 2131367350;
    public static final int utvLeftIconView = 2131367351;
    public static final int utvRightIconView = 2131367352;
    public static final int utvTopIconView = 2131367353;
    /**
     * v is blank, and nothing else here defines what it refers to.
     */
    public static final int v;
    public static final int vDivider = 2131367357;
    public static final int vLine = 2131367358;
    public static final int v_divider = 2131367359;
    public static final int value = 2131367360;
    public static final int vertical = 2131367362;
    public static final int vertical_only = 2131367363;
    public static final int vfProfileCenterRelationshipContent;
    public static final int video_decoder_gl_surface_view = 2131367370;
    public static final int video_line = 2131367372;
    public static final int video_play_preview = 2131367373;
    public static final int video_view = 2131367374;
    public static final int view;
    public static final int viewBorder = 2131367376;
    public static final int viewClickMask = 2131367377;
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
    public static final int view_v;
    public static final int viewpager = 2131367404;
    public static final int vipTvDesc;
    public static final int visible = 2131367406;
    public static final int visible_removing_fragment_view_tag = 2131367407;
    public static final int volume_animation = 2131367419;
    public static final int vp;
    public static final int vp_main = 2131367423;
    public static final int vpn_mode_container;
    public static final int wb_error_btn = 2131367428;
    public static final int wear_list = 2131367429;
    public static final int wear_show_space;
    public static final int web_container = 2131367436;
    public static final int web_parent_layout_id = 2131367437;
    public static final int west = 2131367438;
    /**
     * Every wheel_* field is blank. Their values come only from the assignments made elsewhere in
     * the class.
     */
    public static final int wheel_area_fl;
    public static final int wheel_close_iv;
    public static final int wheel_disc_iv;
    public static final int wheel_disc_outer_iv;
    public static final int wheel_marquee_container_fl;
    public static final int wheel_note_tv;
    public static final int wheel_panel_bg_iv;
    public static final int wheel_point_tv;
    public static final int wheel_prize_layer_fl;
    public static final int wheel_rotating_fl;
    public static final int wheel_spin_iv;
    public static final int wheel_title_tv;
    public static final int when_playing = 2131367453;
    public static final int wide = 2131367454;
    /**
     * win_root_cl (2131367466) is the only win_* field with a literal. win_card_fl, win_confirm_tv
     * and the win_prize_* fields are blank.
     */
    public static final int win_card_fl;
    public static final int win_confirm_tv;
    public static final int win_prize_day_tv;
    public static final int win_prize_iv;
    public static final int win_prize_name_tv;
    /**
     * 2131367466 lies between when_playing (2131367453) and with_icon (2131367469), which keeps
     * the ascending order of the literals.
     */
    public static final int win_root_cl = 2131367466;
    public static final int win_title_tv;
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
    public static final int x_left = 2131367483;
    public static final int x_right = 2131367484;
    public static final int year = 2131367485;
    public static final int zoom = 2131367486;
}
