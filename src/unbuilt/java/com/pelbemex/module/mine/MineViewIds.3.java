package com.pelbemex.module.mine;

/**
 * Flat table of view identifiers, one public static final int per name, kept in alphabetical order
 * rather than grouped by screen or feature. Field names match identifier names exactly. Renaming a
 * field does not rename the identifier used in layouts, and renaming the identifier breaks the
 * initializer that copies it.
 */
public final class MineViewIds {
    /**
     * Fields written as name = R.id.name copy the generated identifier under the same name. If the
     * R.id field is itself a compile-time constant, javac folds its number into every class that
     * reads this field. A class compiled against an older R then keeps the old number until it is
     * rebuilt too.
     */
    public static final int ivLoadFailed = R.id.ivLoadFailed;
    public static final int ivLoadingLav = R.id.ivLoadingLav;
    public static final int ivPicture = R.id.ivPicture;
    public static final int ivPlay = R.id.ivPlay;
    public static final int ivPoint = R.id.ivPoint;
    /**
     * Fields declared without an initializer are blank finals. Java requires each one to be
     * definitely assigned exactly once during static initialization, or the class does not
     * compile. They are not constant variables, so they cannot be used as switch case labels or
     * annotation values; compare against them with if/else instead. Their value is read from this
     * class when it initializes, not folded into callers.
     */
    public static final int ivProfileCenterRelationshipBg;
    public static final int ivProfileCenterRelationshipEndAvatar;
    public static final int ivProfileCenterRelationshipStartAvatar;
    public static final int ivRelationshipCapacityEnd;
    public static final int ivRelationshipCapacityStart;
    public static final int ivRelationshipCardBg;
    public static final int ivRelationshipEndAvatar;
    public static final int ivRelationshipExpandDialogCard;
    public static final int ivRelationshipExpandDialogCoin;
    public static final int ivRelationshipHeader;
    public static final int ivRelationshipInviteAvatar;
    public static final int ivRelationshipInviteCountry;
    public static final int ivRelationshipInviteGender;
    public static final int ivRelationshipStartAvatar;
    public static final int ivSpecialIcon = R.id.ivSpecialIcon;
    public static final int ivSwitch = R.id.ivSwitch;
    /**
     * Until its assignment runs, a blank static final reads as the int default 0. That is
     * Resources.ID_NULL and matches no view. Code that reaches these fields from another class's
     * static initializer during a circular initialization can see that 0.
     */
    public static final int iv_aval;
    public static final int iv_cancel = R.id.iv_cancel;
    public static final int iv_charm_avatar;
    public static final int iv_charm_headdress;
    public static final int iv_chat_icon;
    /**
     * Each of the three contributor slots has a pair of fields, the slot view and its _avatar
     * view, so changing the number of slots means adding or removing both fields of a pair.
     */
    public static final int iv_contributor1;
    public static final int iv_contributor1_avatar;
    public static final int iv_contributor2;
    public static final int iv_contributor2_avatar;
    public static final int iv_contributor3;
    public static final int iv_contributor3_avatar;
    public static final int iv_custom = R.id.iv_custom;
    public static final int iv_dot = R.id.iv_dot;
    public static final int iv_flag;
    public static final int iv_hot_point_left_start = R.id.iv_hot_point_left_start;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_invite_icon;
    public static final int iv_level_icon;
    public static final int iv_merge_pic1;
    public static final int iv_one_top;
    public static final int iv_photo = R.id.iv_photo;
    public static final int iv_play = R.id.iv_play;
    public static final int iv_receiver_fire = R.id.iv_receiver_fire;
    public static final int iv_right_image = R.id.iv_right_image;
    public static final int iv_room_avatar;
    public static final int iv_room_headdress;
    public static final int iv_select_image = R.id.iv_select_image;
    public static final int iv_send_fire = R.id.iv_send_fire;
    public static final int iv_sex;
    public static final int iv_svga_fly;
    public static final int iv_tag_image = R.id.iv_tag_image;
    public static final int iv_three_top;
    public static final int iv_trophy;
    public static final int iv_two_top;
    public static final int iv_video = R.id.iv_video;
    public static final int iv_vip;
    public static final int iv_wealth_avatar;
    public static final int iv_wealth_headdress;
    public static final int joinSetFreeTv;
    public static final int joinSetProcessTv;
    public static final int joining_requirements_label;
    public static final int joining_requirements_real;
    public static final int joining_requirements_setting;
    public static final int joining_requirements_text;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    public static final int labeled = R.id.labeled;
    public static final int languageContainer;
    public static final int large = R.id.large;
    public static final int layout = R.id.layout;
    public static final int layoutRoot = R.id.layoutRoot;
    public static final int layout_aspect_ratio = R.id.layout_aspect_ratio;
    public static final int layout_charm_level;
    public static final int layout_head = R.id.layout_head;
    public static final int layout_join_requirements;
    public static final int layout_rotate_wheel = R.id.layout_rotate_wheel;
    public static final int layout_scale_wheel = R.id.layout_scale_wheel;
    public static final int layout_streamer_identity;
    public static final int layout_wealth_level;
    public static final int left = R.id.left;
    public static final int leftToRight = R.id.leftToRight;
    public static final int left_back = R.id.left_back;
    public static final int left_center = R.id.left_center;
    public static final int legacy = R.id.legacy;
    public static final int letter = R.id.letter;
    public static final int levelBgWhiteVi;
    public static final int levelProgressBgIv;
    public static final int levelProgressFL;
    public static final int levelProgressVi;
    public static final int levelWithOwnerRoot;
    public static final int level_name = R.id.level_name;
    public static final int light = R.id.light;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    /**
     * The five numbered rows each have three separate fields (line_n, line_n_btn, line_n_desc),
     * and no array ties them together. Code that walks the rows by number must name all fifteen
     * fields, and adding a sixth row means adding three more fields here.
     */
    public static final int line_1;
    public static final int line_1_btn;
    public static final int line_1_desc;
    public static final int line_2;
    public static final int line_2_btn;
    public static final int line_2_desc;
    public static final int line_3;
    public static final int line_3_btn;
    public static final int line_3_desc;
    public static final int line_4;
    public static final int line_4_btn;
    public static final int line_4_desc;
    public static final int line_5;
    public static final int line_5_btn;
    public static final int line_5_desc;
    public static final int linear = R.id.linear;
    public static final int listBaseRefresh;
    public static final int listMode = R.id.listMode;
    public static final int listMore;
    public static final int listRefresh;
    public static final int listRv;
    public static final int list_bottom_space = R.id.list_bottom_space;
    public static final int list_item = R.id.list_item;
    public static final int llProfileCenterRelationshipDays;
    public static final int llRelationshipDays;
    public static final int llRelationshipExpandDialogCost;
    public static final int llTimeSv;
    public static final int ll_Album = R.id.ll_Album;
    public static final int ll_content = R.id.ll_content;
    public static final int ll_metal_container;
    /**
     * Same ordering effect: ll_money_three sorts before ll_money_two.
     */
    public static final int ll_money_one;
    public static final int ll_money_three;
    public static final int ll_money_two;
    public static final int ll_root = R.id.ll_root;
    public static final int ll_time_container;
    public static final int load_more_load_complete_view = R.id.load_more_load_complete_view;
    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    public static final int loading = R.id.loading;
    public static final int loading_lot = R.id.loading_lot;
    public static final int loading_progress = R.id.loading_progress;
    public static final int loading_text = R.id.loading_text;
    public static final int longImg = R.id.longImg;
    public static final int lottery_record_tv;
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    public static final int lucky_bag_enter_bg = R.id.lucky_bag_enter_bg;
    public static final int lucky_bag_enter_cv = R.id.lucky_bag_enter_cv;
    public static final int lucky_bag_enter_svga = R.id.lucky_bag_enter_svga;
    public static final int lucky_bag_enter_tv = R.id.lucky_bag_enter_tv;
    /**
     * Alphabetical order scatters the numbered ly_ fields: the numeric sequence one to seven
     * appears here as five, four, one, seven, six, three, two. Check all seven when changing the
     * set.
     */
    public static final int ly_five = R.id.ly_five;
    public static final int ly_four = R.id.ly_four;
    public static final int ly_one = R.id.ly_one;
    public static final int ly_seven = R.id.ly_seven;
    public static final int ly_six = R.id.ly_six;
    public static final int ly_three = R.id.ly_three;
    public static final int ly_two = R.id.ly_two;
    /**
     * Names starting with m3_, material_, mtrl_ and open_search_view_ are identifiers declared by
     * the Material Components library and merged into R.id. Deleting a layout in this module does
     * not remove them.
     */
    public static final int m3_side_sheet = R.id.m3_side_sheet;
    public static final int magic_box_container_id = R.id.magic_box_container_id;
    public static final int magic_box_result_bg_iv = R.id.magic_box_result_bg_iv;
    public static final int magic_box_result_bounds_iv = R.id.magic_box_result_bounds_iv;
    public static final int magic_box_result_ok_btn = R.id.magic_box_result_ok_btn;
    public static final int magic_box_result_text_container = R.id.magic_box_result_text_container;
    public static final int magic_box_result_text_tv1 = R.id.magic_box_result_text_tv1;
    public static final int magic_box_result_text_tv2 = R.id.magic_box_result_text_tv2;
    public static final int main_bg = R.id.main_bg;
    public static final int mainframe_error_container_id = R.id.mainframe_error_container_id;
    public static final int mainframe_error_viewsub_id = R.id.mainframe_error_viewsub_id;
    public static final int marginView;
    public static final int marquee = R.id.marquee;
    public static final int mask;
    public static final int masked = R.id.masked;
    public static final int match_constraint = R.id.match_constraint;
    public static final int match_parent = R.id.match_parent;
    public static final int material_clock_display = R.id.material_clock_display;
    public static final int material_clock_display_and_toggle = R.id.material_clock_display_and_toggle;
    public static final int material_clock_face = R.id.material_clock_face;
    public static final int material_clock_hand = R.id.material_clock_hand;
    public static final int material_clock_level = R.id.material_clock_level;
    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;
    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;
    public static final int material_hour_text_input = R.id.material_hour_text_input;
    public static final int material_hour_tv = R.id.material_hour_tv;
    public static final int material_label = R.id.material_label;
    public static final int material_minute_text_input = R.id.material_minute_text_input;
    public static final int material_minute_tv = R.id.material_minute_tv;
    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;
    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;
    public static final int material_timepicker_container = R.id.material_timepicker_container;
    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;
    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;
    public static final int material_timepicker_view = R.id.material_timepicker_view;
    public static final int material_value_index = R.id.material_value_index;
    public static final int matrix = R.id.matrix;
    public static final int medal_base;
    public static final int medal_content = R.id.medal_content;
    public static final int medal_layout;
    public static final int medal_title = R.id.medal_title;
    public static final int medal_type_tab = R.id.medal_type_tab;
    public static final int medal_type_tab_line;
    public static final int medal_wall_list = R.id.medal_wall_list;
    public static final int media_actions = R.id.media_actions;
    public static final int media_controller_compat_view_tag = R.id.media_controller_compat_view_tag;
    public static final int memberItem = R.id.memberItem;
    public static final int menu_crop = R.id.menu_crop;
    public static final int menu_loader = R.id.menu_loader;
    public static final int message = R.id.message;
    public static final int mfmItemIV;
    public static final int mfmItemSL = R.id.mfmItemSL;
    public static final int mfm_container;
    public static final int mfm_item_icon_iv;
    public static final int mfm_item_name_tv;
    public static final int mic_num_option_bg_vi = R.id.mic_num_option_bg_vi;
    public static final int mic_num_option_root_container = R.id.mic_num_option_root_container;
    public static final int middle = R.id.middle;
    public static final int min = R.id.min;
    public static final int mineFgMineCountryIv;
    public static final int mineFgMineGenderIv;
    public static final int mineFgMineInfoCopyIb;
    public static final int mineForbidPowerSiv;
    public static final int mineHostPlanSiv;
    public static final int mineRootView = R.id.mineRootView;
    public static final int mine_edit;
    public static final int mine_fg_mine_constellation_iv;
    public static final int mine_fg_mine_constellation_ll;
    public static final int mine_fg_mine_constellation_tv;
    public static final int mine_fg_mine_country_tv;
    public static final int mine_fg_mine_did_tv;
    public static final int mine_fg_mine_icon_iv;
    public static final int mine_fg_mine_identity_il;
    public static final int mine_fg_mine_identity_il_container;
    public static final int mine_fg_mine_identity_il_container1;
    public static final int mine_fg_mine_info_container;
    public static final int mine_fg_mine_nickname_tv;
    public static final int mine_fg_mine_notice_container;
    public static final int mine_fg_mine_notice_tv;
    public static final int mine_fg_mine_title_il_container;
    public static final int mine_fg_mine_years_tv;
    public static final int mini = R.id.mini;
    public static final int mini_content_protection = R.id.mini_content_protection;
    public static final int minus_iv;
    public static final int miter = R.id.miter;
    public static final int month = R.id.month;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    public static final int more = R.id.more;
    public static final int more_start;
    public static final int motion_base = R.id.motion_base;
    public static final int msg_cancel = R.id.msg_cancel;
    public static final int msg_sure = R.id.msg_sure;
    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;
    public static final int multi_page = R.id.multi_page;
    public static final int multi_page_overlap = R.id.multi_page_overlap;
    public static final int multi_page_scale = R.id.multi_page_scale;
    public static final int multiply = R.id.multiply;
    public static final int musicSeekBar = R.id.musicSeekBar;
    public static final int name;
    public static final int nav = R.id.nav;
    public static final int nav_wear = R.id.nav_wear;
    public static final int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;
    public static final int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;
    public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;
    public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;
    public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;
    public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int never = R.id.never;
    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static final int neverCompleteToStart = R.id.neverCompleteToStart;
    public static final int never_display = R.id.never_display;
    public static final int new_descr_tv = R.id.new_descr_tv;
    public static final int nickname = R.id.nickname;
    public static final int noState = R.id.noState;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int north = R.id.north;
    public static final int not_sign_container = R.id.not_sign_container;
    public static final int notification = R.id.notification;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int notive_tv;
    public static final int nowText = R.id.nowText;
    public static final int nowrap = R.id.nowrap;
    public static final int obtained = R.id.obtained;
    public static final int off = R.id.off;
    public static final int ok_btn;
    public static final int ok_btn_bg_iv;
    public static final int on = R.id.on;
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
    public static final int onDateChanged = R.id.onDateChanged;
    public static final int open_btn;
    public static final int open_graph = R.id.open_graph;
    public static final int open_search_bar_text_view = R.id.open_search_bar_text_view;
    public static final int open_search_view_background = R.id.open_search_view_background;
    public static final int open_search_view_clear_button = R.id.open_search_view_clear_button;
    public static final int open_search_view_content_container = R.id.open_search_view_content_container;
    public static final int open_search_view_divider = R.id.open_search_view_divider;
    public static final int open_search_view_dummy_toolbar = R.id.open_search_view_dummy_toolbar;
    public static final int open_search_view_edit_text = R.id.open_search_view_edit_text;
    public static final int open_search_view_header_container = R.id.open_search_view_header_container;
    public static final int open_search_view_root = R.id.open_search_view_root;
    public static final int open_search_view_scrim = R.id.open_search_view_scrim;
    public static final int open_search_view_search_prefix = R.id.open_search_view_search_prefix;
    public static final int open_search_view_status_bar_spacer = R.id.open_search_view_status_bar_spacer;
    public static final int open_search_view_toolbar = R.id.open_search_view_toolbar;
    public static final int open_search_view_toolbar_container = R.id.open_search_view_toolbar_container;
    public static final int options1 = R.id.options1;
    public static final int options2 = R.id.options2;
    public static final int options3 = R.id.options3;
    public static final int optionspicker = R.id.optionspicker;
    public static final int outline = R.id.outline;
    public static final int outmost_container = R.id.outmost_container;
    public static final int outward = R.id.outward;
    public static final int overshoot = R.id.overshoot;
    public static final int packed = R.id.packed;
    public static final int pag_gift_reward_info = R.id.pag_gift_reward_info;
    public static final int pag_reward_coin_view = R.id.pag_reward_coin_view;
    public static final int pag_reward_layout_container = R.id.pag_reward_layout_container;
    public static final int page = R.id.page;
    public static final int parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password_toggle = R.id.password_toggle;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int pbLoading;
    public static final int pbRelationshipInviteLoading;
    public static final int percent = R.id.percent;
    public static final int performance = R.id.performance;
    public static final int photoView;
    public static final int picker_options_root_container = R.id.picker_options_root_container;
    public static final int pictureLeftBack = R.id.pictureLeftBack;
    public static final int picture_cancel = R.id.picture_cancel;
    public static final int picture_id_editor = R.id.picture_id_editor;
    public static final int picture_id_preview = R.id.picture_id_preview;
    public static final int picture_left_back = R.id.picture_left_back;
    public static final int picture_recycler = R.id.picture_recycler;
    public static final int picture_right = R.id.picture_right;
    public static final int picture_title = R.id.picture_title;
    public static final int picture_tv_cancel = R.id.picture_tv_cancel;
    public static final int picture_tv_ok = R.id.picture_tv_ok;
    public static final int picture_tv_photo = R.id.picture_tv_photo;
    public static final int picture_tv_video = R.id.picture_tv_video;
    public static final int pin = R.id.pin;
    public static final int plus_iv;
    public static final int pmTipsBgIv = R.id.pmTipsBgIv;
    public static final int pmTipsContentTv = R.id.pmTipsContentTv;
    public static final int pmTipsGoSetTv = R.id.pmTipsGoSetTv;
    public static final int pmTipsNextTimeTv = R.id.pmTipsNextTimeTv;
    public static final int pmTipsResIv = R.id.pmTipsResIv;
    public static final int pmTipsTitleTv = R.id.pmTipsTitleTv;
    public static final int popup_dialog_button_cancel = R.id.popup_dialog_button_cancel;
    public static final int popup_dialog_button_ok = R.id.popup_dialog_button_ok;
    public static final int popup_dialog_message = R.id.popup_dialog_message;
    public static final int popup_dialog_prompt_button = R.id.popup_dialog_prompt_button;
    public static final int popup_dialog_title = R.id.popup_dialog_title;
    public static final int popuplayout = R.id.popuplayout;
    public static final int portrait = R.id.portrait;
    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    public static final int pp_app_medal_preview_bg_vi;
    public static final int pp_app_medal_preview_container = R.id.pp_app_medal_preview_container;
    public static final int pp_app_medal_preview_finish_tips_tv;
    public static final int pp_app_medal_preview_finish_tv;
    public static final int pp_app_medal_preview_mark_iv;
    public static final int pp_app_medal_preview_medal_siv;
    public static final int pp_app_medal_preview_name_tv;
    public static final int pp_app_medal_preview_progress_container;
    public static final int pp_app_medal_preview_view_arrow_iv;
    public static final int pp_app_medal_preview_view_container;
    public static final int pp_app_medal_preview_view_tips_tv;
    public static final int pp_app_medal_preview_vp2;
    public static final int pp_bubble_preview_avatar_iv;
    public static final int pp_header_preview_avatar_iv;
    public static final int pp_header_preview_close_ib;
    public static final int pp_header_preview_container;
    public static final int pp_header_preview_header_siv;
    public static final int pp_header_preview_nickname_tv;
    public static final int pp_horse_preview_pool_gpl;
    public static final int pp_horse_preview_pool_iv;
    public static final int pp_horse_preview_pool_top_iv;
    public static final int pp_medal_obtained_bg_iv;
    public static final int pp_medal_obtained_check_close_ib;
    public static final int pp_medal_obtained_check_tv;
    public static final int pp_medal_obtained_container = R.id.pp_medal_obtained_container;
    public static final int pp_medal_obtained_icon_siv;
    public static final int pp_medal_obtained_name_tv;
    public static final int pp_medal_obtained_tips_tv;
    public static final int pp_medal_profile_preview_container = R.id.pp_medal_profile_preview_container;
    public static final int pp_medal_profile_preview_icon_siv;
    public static final int pp_medal_profile_preview_name_tv;
    public static final int press_to_speech_btn = R.id.press_to_speech_btn;
    public static final int pressed = R.id.pressed;
    public static final int preview_image = R.id.preview_image;
    public static final int preview_pager = R.id.preview_pager;
    public static final int preview_svga = R.id.preview_svga;
    public static final int prize_announcement_tv;
    public static final int prize_list_bg_iv;
    public static final int prize_preview_bg_iv;
    public static final int prize_preview_iv;
    public static final int prize_preview_rv;
    public static final int processingStateIv;
}
