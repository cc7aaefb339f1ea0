package com.pelbemex.module.group;

/**
 * view id 常量
 */
public final class GroupViewIds {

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
}
