package com.pelbemex.module.mine;

// View ID constants; the entries without an initializer are assigned elsewhere in the class.
public final class MineViewIds {
    /**
     * Each field left without an initializer is a blank static final. Java requires it to be
     * assigned exactly once before class initialization finishes, so adding one without its
     * assignment, or assigning it twice, fails to compile.
     */
    public static final int appSetOtherSiv;
    public static final int appTestNet;
    public static final int applyListRv;
        /**
         * Each initialized field copies the R.id entry of the same name. The name must exist in
         * the generated R.id class, so renaming or deleting that view id in a layout breaks
         * compilation here until the matching line changes too.
         */
        public static final int arc = R.id.arc;
    public static final int arrow = R.id.arrow;
    public static final int arrow_icon;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int auto_withdraw_icon_id = R.id.auto_withdraw_icon_id;
    public static final int auto_withdraw_label_id = R.id.auto_withdraw_label_id;
    public static final int auto_withdraw_value_id = R.id.auto_withdraw_value_id;
    public static final int automatic = R.id.automatic;
    public static final int avatar = R.id.avatar;
    public static final int avatar_space = R.id.avatar_space;
    public static final int award = R.id.award;
    public static final int award_collect = R.id.award_collect;
    public static final int award_collect_bg = R.id.award_collect_bg;
    public static final int back = R.id.back;
    /**
     * barrier is a blank final, unlike baseline and bevel around it. Its value comes from the
     * class's own assignment and must not be presumed equal to any R.id entry of the same name.
     */
    public static final int barrier;
    public static final int baseTopBar = R.id.baseTopBar;
    public static final int baseWebContainer = R.id.baseWebContainer;
    public static final int baseWebProgressBar = R.id.baseWebProgressBar;
    public static final int baseWebProgressContainer = R.id.baseWebProgressContainer;
    public static final int baseWebRoot = R.id.baseWebRoot;
    public static final int base_popup_content_root = R.id.base_popup_content_root;
    public static final int baseline = R.id.baseline;
    public static final int below_section_mark = R.id.below_section_mark;
    public static final int bestChoice = R.id.bestChoice;
    public static final int bevel = R.id.bevel;
    public static final int bg;
    public static final int bg_anim;
    public static final int bg_blind_box = R.id.bg_blind_box;
    public static final int bg_btn;
    public static final int bg_collect_progress = R.id.bg_collect_progress;
    public static final int bg_content;
    public static final int bg_iv;
    public static final int bg_level = R.id.bg_level;
    public static final int bg_space = R.id.bg_space;
    public static final int bg_top;
    public static final int bg_top_01;
    public static final int bg_top_02;
    public static final int bg_top_anim = R.id.bg_top_anim;
    public static final int bg_user_blind_box_collect = R.id.bg_user_blind_box_collect;
    public static final int bg_user_blind_box_collect_anim;
    public static final int bg_user_blind_box_level = R.id.bg_user_blind_box_level;
    public static final int bg_value = R.id.bg_value;
    public static final int blind_box_collect_title = R.id.blind_box_collect_title;
    public static final int blocking = R.id.blocking;
    public static final int blurView;
    public static final int bold = R.id.bold;
    public static final int bold_italic = R.id.bold_italic;
    public static final int bottom = R.id.bottom;
    public static final int bottomDivider;
    public static final int bottomDivider2;
    /**
     * bottomLine and bottom_line, further down, copy two different R.id entries. They are not
     * aliases, and using one in place of the other targets a different view.
     */
    public static final int bottomLine = R.id.bottomLine;
    public static final int bottomRelationshipSwitch;
    public static final int bottomSheetRoot = R.id.bottomSheetRoot;
    public static final int bottom_content = R.id.bottom_content;
    public static final int bottom_line = R.id.bottom_line;
    public static final int bottom_sheet = R.id.bottom_sheet;
    public static final int bottom_sides = R.id.bottom_sides;
    public static final int bottom_space = R.id.bottom_space;
    public static final int bounce = R.id.bounce;
    public static final int box_count = R.id.box_count;
    public static final int broadcast_msg_close_id = R.id.broadcast_msg_close_id;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    public static final int bsDiscountCL = R.id.bsDiscountCL;
    public static final int bsDiscountRenewal = R.id.bsDiscountRenewal;
    public static final int bsDiscountTipTV = R.id.bsDiscountTipTV;
    public static final int bsPayChooseBt = R.id.bsPayChooseBt;
    public static final int bsPayChooseRv = R.id.bsPayChooseRv;
    public static final int bsPayCloseIV = R.id.bsPayCloseIV;
    public static final int bsPayRecharge = R.id.bsPayRecharge;
    public static final int bsPayTipTV = R.id.bsPayTipTV;
    public static final int bs_obtained_medal_bg_vi;
    public static final int bs_obtained_medal_item_icon_iv;
    public static final int bs_obtained_medal_item_mark_iv;
    public static final int bs_obtained_medal_item_name_tv;
    public static final int bs_obtained_medal_item_new_iv;
    public static final int bs_obtained_medal_rv;
    public static final int bt_by_step = R.id.bt_by_step;
    public static final int bt_cancel = R.id.bt_cancel;
    public static final int bt_combine = R.id.bt_combine;
    /**
     * btnCancel, btn_cancel, cancel_button and bt_cancel are four separate ids. A view is found
     * only through the exact id its layout declares, so one cannot stand in for another.
     */
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnCheck = R.id.btnCheck;
    /**
     * btnEdit, btnSearch and btnSend sit among initialized neighbours but are blank finals. They
     * follow the assignment rule at the top of the class, not the R.id copy rule.
     */
    public static final int btnEdit;
    public static final int btnLeft = R.id.btnLeft;
    public static final int btnOk = R.id.btnOk;
    public static final int btnSearch;
    public static final int btnSend;
    public static final int btnSubmit = R.id.btnSubmit;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_commit = R.id.btn_commit;
    public static final int btn_confirm;
    public static final int bubble = R.id.bubble;
    public static final int button = R.id.button;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buy_container;
    public static final int bvp_layout_indicator = R.id.bvp_layout_indicator;
    public static final int callMeasure = R.id.callMeasure;
    public static final int cameraPreviewView = R.id.cameraPreviewView;
    public static final int cameraView = R.id.cameraView;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int capture_layout = R.id.capture_layout;
    public static final int carryVelocity = R.id.carryVelocity;
    public static final int cb_original = R.id.cb_original;
    public static final int center = R.id.center;
    public static final int centerCrop = R.id.centerCrop;
    public static final int centerInside = R.id.centerInside;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int chain = R.id.chain;
    public static final int change_avatar_text;
    public static final int check = R.id.check;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chevron = R.id.chevron;
    public static final int chronometer = R.id.chronometer;
    public static final int circle = R.id.circle;
    public static final int circle_center = R.id.circle_center;
    /**
     * clRelationshipCapacity and clRelationshipPage are blank finals, while clRelationshipCard
     * between them copies R.id. Changing how one of the three is set does not change the others.
     */
    public static final int clRelationshipCapacity;
    public static final int clRelationshipCard = R.id.clRelationshipCard;
    public static final int clRelationshipPage;
    public static final int clear_text = R.id.clear_text;
    public static final int click_event = R.id.click_event;
    public static final int click_wear_force = R.id.click_wear_force;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int clockwise = R.id.clockwise;
    public static final int close;
    public static final int close_iv;
    public static final int closest = R.id.closest;
    public static final int collect_progress = R.id.collect_progress;
    public static final int collect_progress_bg = R.id.collect_progress_bg;
    public static final int collect_progress_icon = R.id.collect_progress_icon;
    public static final int collect_progress_title = R.id.collect_progress_title;
    public static final int collection_value = R.id.collection_value;
    public static final int color = R.id.color;
    public static final int column = R.id.column;
    public static final int column_reverse = R.id.column_reverse;
    public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;
    public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;
    public static final int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;
    public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;
    public static final int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;
    public static final int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;
    public static final int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;
    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;
    public static final int compatible = R.id.compatible;
    public static final int compress = R.id.compress;
    public static final int compressVideoBar = R.id.compressVideoBar;
    public static final int conditions_label;
    public static final int conditions_list;
    public static final int confirm_button = R.id.confirm_button;
    public static final int confirmation_code = R.id.confirmation_code;
    public static final int constraint = R.id.constraint;
    /**
     * container and contentView are blank finals, while content, content_container and
     * contentPanel copy R.id entries. The similar names do not mean they share a value.
     */
    public static final int container;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int contentView;
    public static final int content_container = R.id.content_container;
    public static final int content_layout;
    public static final int contiguous = R.id.contiguous;
    public static final int continuousVelocity = R.id.continuousVelocity;
    public static final int controls_shadow = R.id.controls_shadow;
    public static final int controls_wrapper = R.id.controls_wrapper;
    public static final int conversation = R.id.conversation;
    public static final int conversationlist = R.id.conversationlist;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    public static final int count = R.id.count;
    public static final int counterclockwise = R.id.counterclockwise;
    public static final int cradle = R.id.cradle;
    /**
     * The create* fields from here to create_button are all blank finals. Each must still receive
     * its own single assignment; leaving any of them out of the class's initialization is a
     * compile error.
     */
    public static final int createAnnouncementCountTv;
    public static final int createAnnouncementEdt;
    public static final int createAnnouncementTv;
    public static final int createBtn;
    public static final int createDivider;
    public static final int createLogoEditIb;
    public static final int createLogoIv;
    public static final int createNameCountTv;
    public static final int createNameEdt;
    public static final int createNameTv;
    public static final int createNameplateCountTv;
    public static final int createNameplateEdt;
    public static final int createNameplatePreviewTv;
    public static final int createNameplateTv;
    public static final int createTopBgIv;
    public static final int createUI;
    public static final int createUserJoinSetTipTv;
    public static final int createUserJoinSetTv;
    public static final int create_button;
    public static final int currentState = R.id.currentState;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    public static final int cv_charm_star;
    public static final int cv_chat_button;
    public static final int cv_invite_button;
    public static final int cv_level_button;
    public static final int cv_room_star;
    public static final int cv_wealth_star;
    public static final int cwal_at_nickname = R.id.cwal_at_nickname;
    public static final int cwal_at_tips = R.id.cwal_at_tips;
    public static final int dark = R.id.dark;
    public static final int dash = R.id.dash;
    public static final int dashLine = R.id.dashLine;
    public static final int dataBinding = R.id.dataBinding;
    public static final int data_rv = R.id.data_rv;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int day = R.id.day;
    /**
     * The ddac_ group is made up only of blank finals. Adding a view to that group means adding
     * both the declaration here and its one assignment.
     */
    public static final int ddac_avatar_iv;
    public static final int ddac_close_ib;
    public static final int ddac_container;
    public static final int ddac_content_tv;
    public static final int ddac_delete_btn;
    public static final int ddac_id_tv;
    public static final int ddac_title_tv;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int desc;
    public static final int desc_container;
    public static final int desc_last_line = R.id.desc_last_line;
    public static final int desc_tv;
    public static final int description = R.id.description;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dgTextMask = R.id.dgTextMask;
    public static final int dgUpgradeNoTipCB = R.id.dgUpgradeNoTipCB;
    public static final int dgUpgradeVersion = R.id.dgUpgradeVersion;
    public static final int dg_app_password_input_cancel_tv = R.id.dg_app_password_input_cancel_tv;
    public static final int dg_app_password_input_confirm_tv = R.id.dg_app_password_input_confirm_tv;
    public static final int dg_app_password_input_container = R.id.dg_app_password_input_container;
    public static final int dg_app_password_input_divider_vi = R.id.dg_app_password_input_divider_vi;
    public static final int dg_app_password_input_et = R.id.dg_app_password_input_et;
    public static final int dg_app_password_input_middle_divider_vi = R.id.dg_app_password_input_middle_divider_vi;
    public static final int dg_app_password_input_title_tv = R.id.dg_app_password_input_title_tv;
    public static final int dg_app_tips_action_container = R.id.dg_app_tips_action_container;
    public static final int dg_app_tips_bg_container = R.id.dg_app_tips_bg_container;
    public static final int dg_app_tips_bottom_divider_vi = R.id.dg_app_tips_bottom_divider_vi;
    public static final int dg_app_tips_bottom_layout_fl = R.id.dg_app_tips_bottom_layout_fl;
    public static final int dg_app_tips_content_container = R.id.dg_app_tips_content_container;
    public static final int dg_app_tips_content_divider_vi = R.id.dg_app_tips_content_divider_vi;
    public static final int dg_app_tips_content_tv = R.id.dg_app_tips_content_tv;
    public static final int dg_app_tips_divider_vi = R.id.dg_app_tips_divider_vi;
    public static final int dg_app_tips_title_tv = R.id.dg_app_tips_title_tv;
    public static final int dg_app_tips_top_divider_vi = R.id.dg_app_tips_top_divider_vi;
    public static final int dg_app_tips_top_layout_fl = R.id.dg_app_tips_top_layout_fl;
    public static final int dg_apply_friend_bg_vi;
    public static final int dg_apply_friend_cancel_btn;
    public static final int dg_apply_friend_confirm_btn;
    public static final int dg_bottom_sheet_app_actions = R.id.dg_bottom_sheet_app_actions;
    public static final int dg_bottom_sheet_app_cancel_action = R.id.dg_bottom_sheet_app_cancel_action;
    public static final int dg_bottom_sheet_app_cancel_divider = R.id.dg_bottom_sheet_app_cancel_divider;
    public static final int dg_family_member_perssion_set_admin_rb;
    public static final int dg_family_member_perssion_set_confirm_btn;
    public static final int dg_family_member_perssion_set_rg;
    public static final int dg_family_member_perssion_set_vip_rb;
    public static final int dg_room_add_friend_divider_vi;
    public static final int dg_room_add_friend_middle_divider_vi;
    public static final int dg_room_add_friend_title_tv;
    public static final int dg_set_user_role_close_ib;
    public static final int dg_share_friends_cancel_btn;
    public static final int dg_share_friends_cl = R.id.dg_share_friends_cl;
    public static final int dg_share_friends_cl_bottom;
    public static final int dg_share_friends_confirm_tv;
    public static final int dg_share_friends_divider_vi;
    public static final int dg_share_friends_divider_vi1;
    public static final int dg_share_friends_head_iv;
    public static final int dg_share_friends_id_tv;
    public static final int dg_share_friends_name_tv;
    public static final int dg_share_friends_title_sub_tv;
    public static final int dg_share_friends_title_tv;
    public static final int dg_upgrade_bg_iv = R.id.dg_upgrade_bg_iv;
    public static final int dg_upgrade_btn = R.id.dg_upgrade_btn;
    public static final int dg_upgrade_close_ib = R.id.dg_upgrade_close_ib;
    public static final int dg_upgrade_content_container = R.id.dg_upgrade_content_container;
    public static final int dg_upgrade_content_title_tv = R.id.dg_upgrade_content_title_tv;
    public static final int dg_upgrade_content_tv = R.id.dg_upgrade_content_tv;
    public static final int dg_upgrade_top = R.id.dg_upgrade_top;
    /**
     * dgpShowContentImgContainer and dgpShowContentOkBtn are distinct from
     * dgp_show_content_container and the other dgp_show_content_ fields below. The camel-case and
     * underscore spellings are separate fields, each with its own value.
     */
    public static final int dgpShowContentImgContainer;
    public static final int dgpShowContentOkBtn;
    public static final int dgp_buy_success_content_bg_iv;
    public static final int dgp_buy_success_content_container;
    public static final int dgp_buy_success_content_descr_sub_tv;
    public static final int dgp_buy_success_content_descr_tv;
    public static final int dgp_buy_success_content_end_iv;
    public static final int dgp_buy_success_content_img_iv;
    public static final int dgp_buy_success_content_ok_btn;
    public static final int dgp_buy_success_content_start_iv;
    public static final int dgp_buy_success_content_title_container;
    public static final int dgp_buy_success_content_title_tv;
    /**
     * dgp_buy_success_root and dgp_show_root copy R.id, while the other dgp_buy_success_ and
     * dgp_show_content_ fields around them are blank finals. A root and its children are therefore
     * set by different mechanisms.
     */
    public static final int dgp_buy_success_root = R.id.dgp_buy_success_root;
    public static final int dgp_show_content_bg_iv;
    public static final int dgp_show_content_border_vi;
    public static final int dgp_show_content_container;
    public static final int dgp_show_content_descr_sub_tv;
    public static final int dgp_show_content_descr_tv;
    public static final int dgp_show_content_end_iv;
    public static final int dgp_show_content_img_iv;
    public static final int dgp_show_content_start_iv;
    public static final int dgp_show_content_title_container;
    public static final int dgp_show_content_title_tv;
    public static final int dgp_show_root = R.id.dgp_show_root;
    /**
     * dgus_container and dgus_item_root_container copy R.id, while the other dgus_ fields are
     * blank finals. Renaming a dgus_ layout id affects compilation only for those two lines.
     */
    public static final int dgus_container = R.id.dgus_container;
    public static final int dgus_item_badge_iv;
    public static final int dgus_item_badge_tv;
    public static final int dgus_item_bg_vi;
    public static final int dgus_item_bonus_iv;
    public static final int dgus_item_root_container = R.id.dgus_item_root_container;
    public static final int dgus_item_signed_iv;
    public static final int dgus_item_signed_vi;
    public static final int dgus_layout_bg_bottom_vi;
    public static final int dgus_layout_bg_top_iv;
    public static final int dgus_layout_close_ib;
    public static final int dgus_layout_container;
    public static final int dgus_layout_days_container;
    public static final int dgus_layout_days_rv;
    public static final int dgus_layout_icon_iv;
    public static final int dgus_layout_result_anim_lav;
    public static final int dgus_layout_result_container;
    public static final int dgus_layout_result_descr_tv;
    public static final int dgus_layout_result_icon_iv;
    public static final int dgus_layout_sign_btn;
    public static final int dgus_layout_sign_days_tv;
    public static final int dgus_layout_subtitle_tv;
    public static final int dgus_layout_title_space_vi;
    public static final int dgus_layout_title_tv;
    /**
     * The dialog* camel-case fields are blank finals, while dialog_button and dialog_root copy
     * R.id. Code that looks these up by pattern cannot treat the whole dialog prefix the same way.
     */
    public static final int dialogContentOkBtn;
    public static final int dialogContentTv;
    public static final int dialogTipTv;
    public static final int dialogTitleOK;
    public static final int dialogTitleRv;
    public static final int dialogTitleTV;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dialog_card_cl;
    public static final int dialog_change_btn;
    public static final int dialog_root = R.id.dialog_root;
    public static final int dialog_unbind_btn;
    public static final int disabled = R.id.disabled;
    public static final int disjoint = R.id.disjoint;
    public static final int display_always = R.id.display_always;
    public static final int disposable = R.id.disposable;
    public static final int dissm;
    public static final int divider;
    public static final int divider_footer_vi = R.id.divider_footer_vi;
    public static final int dot_space = R.id.dot_space;
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    public static final int dragClockwise = R.id.dragClockwise;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int east = R.id.east;
    public static final int edge = R.id.edge;
    public static final int edit_btn = R.id.edit_btn;
    public static final int edit_query = R.id.edit_query;
    public static final int edit_send_id;
    public static final int edit_text_id = R.id.edit_text_id;
    public static final int elastic = R.id.elastic;
    public static final int embed = R.id.embed;
    public static final int empty_view_button = R.id.empty_view_button;
    public static final int empty_view_detail = R.id.empty_view_detail;
    public static final int empty_view_loading = R.id.empty_view_loading;
    public static final int empty_view_title = R.id.empty_view_title;
    public static final int enabled = R.id.enabled;
    public static final int end = R.id.end;
    public static final int endToStart = R.id.endToStart;
    public static final int end_padder = R.id.end_padder;
    public static final int end_space = R.id.end_space;
    public static final int enter = R.id.enter;
    public static final int entry_req_container;
    public static final int escape = R.id.escape;
    /**
     * etContent, etRelationshipInviteSearch, et_charm_level and et_wealth_level are blank finals.
     * They must be assigned before any lookup that uses them, or the lookup runs with 0.
     */
    public static final int etContent;
    public static final int etRelationshipInviteSearch;
    public static final int et_charm_level;
    public static final int et_wealth_level;
    /**
     * From here on, every exo_ field copies an R.id entry of the same name. Each name must be
     * present in the merged R.id class for this file to compile.
     */
    public static final int exo_ad_overlay = R.id.exo_ad_overlay;
    public static final int exo_artwork = R.id.exo_artwork;
    public static final int exo_audio_track = R.id.exo_audio_track;
    public static final int exo_basic_controls = R.id.exo_basic_controls;
    public static final int exo_bottom_bar = R.id.exo_bottom_bar;
    public static final int exo_buffering = R.id.exo_buffering;
    public static final int exo_center_controls = R.id.exo_center_controls;
    public static final int exo_check = R.id.exo_check;
    public static final int exo_content_frame = R.id.exo_content_frame;
    public static final int exo_controller = R.id.exo_controller;
    public static final int exo_controller_placeholder = R.id.exo_controller_placeholder;
    public static final int exo_controls_background = R.id.exo_controls_background;
    public static final int exo_duration = R.id.exo_duration;
    public static final int exo_error_message = R.id.exo_error_message;
    public static final int exo_extra_controls = R.id.exo_extra_controls;
    public static final int exo_extra_controls_scroll_view = R.id.exo_extra_controls_scroll_view;
    public static final int exo_ffwd = R.id.exo_ffwd;
    public static final int exo_ffwd_with_amount = R.id.exo_ffwd_with_amount;
    public static final int exo_fullscreen = R.id.exo_fullscreen;
    public static final int exo_icon = R.id.exo_icon;
    public static final int exo_image = R.id.exo_image;
    public static final int exo_main_text = R.id.exo_main_text;
    public static final int exo_minimal_controls = R.id.exo_minimal_controls;
    public static final int exo_minimal_fullscreen = R.id.exo_minimal_fullscreen;
    public static final int exo_next = R.id.exo_next;
    public static final int exo_overflow_hide = R.id.exo_overflow_hide;
    public static final int exo_overflow_show = R.id.exo_overflow_show;
    public static final int exo_overlay = R.id.exo_overlay;
    public static final int exo_pause = R.id.exo_pause;
    public static final int exo_play = R.id.exo_play;
}
