package com.pelbemex.module.group;

/**
 * Holds view ids only, as static int constants, with no instance state. Being final, it cannot be
 * subclassed, so no subclass can hide or extend the set.
 */
public final class GroupViewIds {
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
}
