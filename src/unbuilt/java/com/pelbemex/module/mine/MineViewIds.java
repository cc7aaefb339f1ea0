package com.pelbemex.module.mine;

// View and resource ID constants for the mine module.
public final class MineViewIds {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. 2131361793 is 0x7F0A0001, so
     * package byte 0x7F, type byte 0x0A and entry 1. Every constant in this class shares the
     * 0x7F0A prefix, so all of them are entries of one resource type. A value here must equal the
     * ID the resource table gives that name. An edited number no longer matches the view or
     * resource it is named after.
     */
    static public final int BOTTOM_END = 2131361793;
    static public final int BOTTOM_START = 2131361794;
    static public final int Backward = 2131361795;
    static public final int BaseQuickAdapter_databinding_support = 2131361796;
    static public final int BaseQuickAdapter_dragging_support = 2131361797;
    static public final int BaseQuickAdapter_swiping_support = 2131361798;
    static public final int BaseQuickAdapter_viewholder_support = 2131361799;
    /**
     * Numbering is not dense. BsDiscountMoney is 2131361801 and the next constant is 2131361842, a
     * step of 41. A new constant must take the ID the build assigns, not the next unused number in
     * this list.
     */
    static public final int BsDiscount = 2131361800;
    static public final int BsDiscountMoney = 2131361801;
    static public final int BsPayChooseBgVi = 2131361842;
    static public final int BsPayChooseIV = 2131361843;
    static public final int BsPayChooseMoney = 2131361844;
    static public final int BsPayChooseTitleTv = 2131361845;
    static public final int BsPayCoinIV = 2131361846;
    /**
     * Short names such as C, CE, SC and SCE are separate constants with their own IDs. Keep them
     * exactly as spelled.
     */
    static public final int C = 2131361847;
    static public final int CE = 2131361848;
    static public final int ChasingDots = 2131361850;
    static public final int Circle = 2131361851;
    static public final int Clear = 2131361852;
    static public final int CubeGrid = 2131361853;
    static public final int DoubleBounce = 2131361854;
    static public final int FadingCircle = 2131361856;
    static public final int FixedBehind = 2131361857;
    static public final int FixedFront = 2131361858;
    static public final int FoldingCube = 2131361859;
    static public final int Forward = 2131361860;
    static public final int MatchLayout = 2131361862;
    static public final int MultiplePulse = 2131361863;
    static public final int MultiplePulseRing = 2131361864;
    static public final int NO_DEBUG = 2131361865;
    static public final int Pulse = 2131361866;
    static public final int PulseRing = 2131361867;
    static public final int RotatingCircle = 2131361868;
    static public final int RotatingPlane = 2131361869;
    static public final int SC = 2131361870;
    static public final int SCE = 2131361871;
    static public final int SHOW_ALL = 2131361873;
    static public final int SHOW_PATH = 2131361874;
    static public final int SHOW_PROGRESS = 2131361875;
    static public final int Scale = 2131361877;
    static public final int TOP_END = 2131361878;
    static public final int TOP_START = 2131361879;
    static public final int ThreeBounce = 2131361880;
    static public final int Translate = 2131361881;
    static public final int WanderingCubes = 2131361882;
    static public final int Wave = 2131361883;
    static public final int about;
    static public final int acAppFaceBookLB;
    static public final int acAppFacebookSiv;
    static public final int acAppGoogleSiv;
    static public final int acAppMobilePhoneSiv;
    static public final int acAppSettingAccountSiv;
    static public final int acAppSnapchatSiv;
    static public final int acChatStoreLL;
    static public final int acProfileCenterAvatarCpHeaderSiv;
    static public final int acProfileCenterAvatarCpLoveIV;
    static public final int acProfileCenterCpAvatarIv;
    static public final int acProfileCenterCpLeveTv;
    static public final int acProfileCenterCpTipWG;
    static public final int acProfileCenterCpTiptv;
    static public final int acProfileCenterFollowTv;
    static public final int acProfileCenterFriendTv;
    static public final int acProfileCenterHomeTv;
    /**
     * Some fields in this run carry explicit values. For example, acProfileCenterHorseItemCL is
     * 2131361938 and acProfileCenterMedalItemCL is 2131361941. The names between them sort between
     * those two numbers, and any value given to them has to keep that order and stay unique.
     */
    static public final int acProfileCenterHorseItemCL = 2131361938;
    static public final int acProfileCenterHorseNameTv;
    static public final int acProfileCenterIndicator;
    static public final int acProfileCenterMedalItemCL = 2131361941;
    static public final int acProfileCenterMedalNameTv;
    static public final int acProfileCenterMedalSV;
    static public final int acProfileCenterMessageTv;
    static public final int acProfileCenterNobleIfl;
    static public final int acProfileCenterReceivedValueTv;
    static public final int acProfileCenterRelationshipArrowIv;
    static public final int acProfileCenterRelationshipTitleRoot;
    static public final int acProfileCenterRelationshipTypeFlipper;
    static public final int acProfileCenterSentContainer;
    static public final int acProfileCenterSentKeyTv;
    static public final int acProfileCenterSentValueTv;
    static public final int acProfileCenterTitleRV;
    static public final int acProfileCenterUserInfoCopyIb;
    static public final int acProfileCenterUserInfocountryIv;
    static public final int acProfileCenterVp2;
    static public final int acProfileVisitor;
    static public final int acProfileVisitorTv;
    static public final int acUncBgView;
    static public final int acUncCL;
    static public final int acUncTopBgView;
    static public final int ac_app_medal_bg_vi;
    static public final int ac_app_medal_container;
    static public final int ac_app_medal_indicator_mi;
    static public final int ac_app_medal_mark_iv;
    static public final int ac_app_medal_pager_vp2;
    static public final int ac_app_medal_user_container;
    static public final int ac_app_medal_user_mine_container;
    static public final int ac_app_medal_user_mine_container_bg_vi;
    static public final int ac_app_medal_user_mine_tv;
    static public final int ac_app_rank_indicator;
    static public final int ac_app_rank_vp2;
    static public final int ac_app_setting_black_siv;
    static public final int ac_app_setting_broadcast_ll;
    static public final int ac_app_setting_broadcast_sb;
    static public final int ac_app_setting_delete_account_qib;
    static public final int ac_app_setting_force_navigation_padding;
    static public final int ac_app_setting_friend_request;
    static public final int ac_app_setting_language_siv;
    static public final int ac_app_setting_logout_qib;
    static public final int ac_app_setting_moment_siv;
    static public final int ac_app_setting_network_root_layout;
    static public final int ac_app_setting_network_sb;
    static public final int ac_app_setting_privacy_siv;
    static public final int ac_app_setting_version_siv;
    static public final int ac_app_setting_vpn_mode;
    static public final int ac_bio_edit_input_container;
    static public final int ac_bio_edit_input_text_et;
    static public final int ac_bio_edit_length_tv;
    static public final int ac_chat_store_arrow_iv;
    static public final int ac_chat_store_gold_iv;
    static public final int ac_chat_store_gold_tv;
    static public final int ac_chat_store_recharge_tv;
    static public final int ac_chat_store_ruby_iv;
    static public final int ac_chat_store_ruby_tv;
    static public final int ac_pelbemex_bubble_store_indicator_mi;
    static public final int ac_pelbemex_bubble_store_vp2;
    static public final int ac_pelbemex_store_indicator_mi;
    static public final int ac_pelbemex_store_item_container = 2131362024;
    static public final int ac_pelbemex_store_vp2;
    static public final int ac_pelbemex_user_store_indicator_mi;
    static public final int ac_pelbemex_user_store_vp2;
    static public final int ac_data_rv;
    static public final int ac_family_center_setting_ib;
    static public final int ac_family_member_title_right_tv;
    static public final int ac_family_update_container;
    static public final int ac_family_update_text_et;
    static public final int ac_family_update_text_length_tv;
    static public final int ac_gender_edit_boy_tv;
    static public final int ac_gender_edit_girl_tv;
    static public final int ac_gender_edit_secret_tv;
    static public final int ac_language_container_rv;
    static public final int ac_language_item_selected_iv;
    static public final int ac_language_item_title_tv;
    static public final int ac_mine_medal_bg_vi;
    static public final int ac_mine_medal_container;
    static public final int ac_mine_medal_item_iv;
    static public final int ac_mine_medal_mark_iv;
    static public final int ac_mine_medal_rv;
    static public final int ac_mine_medal_tips_tv;
    static public final int ac_nickname_edit_input_container;
    static public final int ac_nickname_edit_input_text_et;
    static public final int ac_nickname_edit_length_tv;
    static public final int ac_phone_verify_input_container = 2131362232;
    static public final int ac_phone_verify_next_btn;
    static public final int ac_privacy_siv;
    static public final int ac_profile_background_siv;
    static public final int ac_profile_center_avatar_background;
    static public final int ac_profile_center_avatar_border_vi;
    static public final int ac_profile_center_avatar_header_siv;
    static public final int ac_profile_center_avatar_iv;
    static public final int ac_profile_center_bottom_container;
    static public final int ac_profile_center_chat_container;
    static public final int ac_profile_center_chat_iv;
    static public final int ac_profile_center_chat_tv;
    static public final int ac_profile_center_constellation_iv;
    static public final int ac_profile_center_constellation_ll;
    static public final int ac_profile_center_constellation_tv;
    static public final int ac_profile_center_country_tv;
    static public final int ac_profile_center_cp_avatar1_iv;
    static public final int ac_profile_center_cp_avatar1_shadow_vi;
    static public final int ac_profile_center_cp_avatar2_iv;
    static public final int ac_profile_center_cp_avatar2_shadow_vi;
    static public final int ac_profile_center_cp_bg_iv;
    static public final int ac_profile_center_cp_cl;
    static public final int ac_profile_center_cp_container;
    static public final int ac_profile_center_cp_days_tv;
    static public final int ac_profile_center_cp_siv;
    static public final int ac_profile_center_cp_title_tv;
    static public final int ac_profile_center_duid_tv;
    static public final int ac_profile_center_follow_container;
    static public final int ac_profile_center_follow_iv;
    static public final int ac_profile_center_follow_tv;
    static public final int ac_profile_center_follower_container;
    static public final int ac_profile_center_follower_key_tv;
    static public final int ac_profile_center_follower_value_tv;
    static public final int ac_profile_center_following_container;
    static public final int ac_profile_center_following_key_tv;
    static public final int ac_profile_center_following_value_tv;
    static public final int ac_profile_center_friend_container;
    static public final int ac_profile_center_friend_iv;
    static public final int ac_profile_center_friend_tv;
    static public final int ac_profile_center_gender_iv;
    static public final int ac_profile_center_gift_divider_vi;
    static public final int ac_profile_center_gift_empty_tv;
    static public final int ac_profile_center_gift_item_count_tv;
    static public final int ac_profile_center_gift_item_img_iv;
    static public final int ac_profile_center_gift_item_ll = 2131362290;
    static public final int ac_profile_center_gift_item_name_tv;
    static public final int ac_profile_center_gift_rv;
    static public final int ac_profile_center_gift_title_tv;
    static public final int ac_profile_center_group_bg_iv;
    static public final int ac_profile_center_group_cl;
    static public final int ac_profile_center_group_logo_iv;
    static public final int ac_profile_center_group_text_tv;
    static public final int ac_profile_center_holder_vi;
    static public final int ac_profile_center_horse_empty_container;
    static public final int ac_profile_center_horse_empty_ib;
    static public final int ac_profile_center_horse_empty_tv;
    static public final int ac_profile_center_horse_item_img_iv;
    static public final int ac_profile_center_horse_rv;
    static public final int ac_profile_center_horse_title_tv;
    static public final int ac_profile_center_identify_ifl;
    static public final int ac_profile_center_medal_empty_tv;
    static public final int ac_profile_center_medal_ifl;
    static public final int ac_profile_center_medal_item_img_iv;
    static public final int ac_profile_center_medal_rv;
    static public final int ac_profile_center_medal_title_tv;
    static public final int ac_profile_center_nickname_tv;
    static public final int ac_profile_center_notice_container;
    static public final int ac_profile_center_notice_tv;
    static public final int ac_profile_center_relations_container;
    static public final int ac_profile_center_root_nsl;
    static public final int ac_profile_center_sp_siv;
    static public final int ac_profile_center_title_ifl;
    static public final int ac_profile_center_user_container;
    static public final int ac_profile_center_visitor_container;
    static public final int ac_profile_center_visitor_key_tv;
    static public final int ac_profile_center_visitor_value_tv;
    static public final int ac_profile_center_years_tv;
    static public final int ac_profile_edit;
    static public final int ac_profile_edit_bio_siv;
    static public final int ac_profile_edit_birthday_siv;
    static public final int ac_profile_edit_country_siv;
    static public final int ac_profile_edit_divider_vi;
    static public final int ac_profile_edit_gender_siv;
    static public final int ac_profile_edit_icon_iv;
    static public final int ac_profile_edit_nickname_siv;
    static public final int ac_real_login_input_container = 2131362331;
    static public final int ac_relations_item_avatar_iv;
    static public final int ac_relations_item_descr_tv;
    static public final int ac_relations_item_follow_state_btn;
    static public final int ac_relations_item_identify_ifl;
    static public final int ac_relations_item_nickname_tv;
    static public final int ac_relations_item_root = 2131362337;
    static public final int ac_relations_item_visit_date_tv;
    static public final int ac_relations_rv;
    static public final int ac_sku_record_item_changed_tv;
    static public final int ac_sku_record_item_date_tv;
    static public final int ac_sku_record_item_info_tv;
    static public final int ac_store_item_bg_iv;
    static public final int ac_store_item_buy_tv;
    static public final int ac_store_item_click_vi;
    static public final int ac_store_item_coin_iv;
    static public final int ac_store_item_coin_value_tv;
    static public final int ac_store_item_duration_tv;
    static public final int ac_store_item_header_siv;
    static public final int ac_store_item_header_try_tv;
    static public final int ac_store_item_horse_iv;
    static public final int ac_store_item_op_container;
    static public final int ac_store_item_pic_container;
    static public final int ac_store_item_send_tv;
    static public final int ac_store_item_top_iv;
    static public final int ac_tag_tv;
    static public final int ac_ucn_appbar;
    static public final int ac_ucn_indicator;
    static public final int ac_ucn_indicator_bg;
    static public final int ac_ucn_tab_container;
    static public final int ac_ucn_vp2;
    static public final int ac_user_store_item_bg_iv;
    static public final int ac_user_store_item_container = 2131362402;
    static public final int ac_user_store_item_horse_iv;
    static public final int ac_user_store_item_horse_preview_ib;
    static public final int ac_user_store_item_svga_iv;
    static public final int ac_user_store_item_top_iv;
    static public final int ac_user_store_item_using_bt;
    static public final int ac_user_store_item_using_iv;
    static public final int ac_user_store_item_valid_tv;
    /**
     * accessibility_custom_action_N is sorted as text, not by N, so the IDs do not follow the
     * number. _0 is 2131362420, _1 is 2131362421, _10 is 2131362422, and _2 only comes at
     * 2131362432, after _19. Read the ID from the constant; never compute it as a base plus N.
     */
    static public final int accelerate = 2131362417;
    /**
     * From accessibility_action_clickable_span through the accessibility_custom_action run, the
     * values go up by exactly one with each name. Inserting a name here would push the numbers of
     * all later names.
     */
    static public final int accessibility_action_clickable_span = 2131362419;
    static public final int accessibility_custom_action_0 = 2131362420;
    static public final int accessibility_custom_action_1 = 2131362421;
    static public final int accessibility_custom_action_10 = 2131362422;
    static public final int accessibility_custom_action_11 = 2131362423;
    static public final int accessibility_custom_action_12 = 2131362424;
    static public final int accessibility_custom_action_13 = 2131362425;
    static public final int accessibility_custom_action_14 = 2131362426;
    static public final int accessibility_custom_action_15 = 2131362427;
    static public final int accessibility_custom_action_16 = 2131362428;
    static public final int accessibility_custom_action_17 = 2131362429;
    static public final int accessibility_custom_action_18 = 2131362430;
    static public final int accessibility_custom_action_19 = 2131362431;
    static public final int accessibility_custom_action_2 = 2131362432;
    static public final int accessibility_custom_action_20 = 2131362433;
    static public final int accessibility_custom_action_21 = 2131362434;
    static public final int accessibility_custom_action_22 = 2131362435;
    static public final int accessibility_custom_action_23 = 2131362436;
    static public final int accessibility_custom_action_24 = 2131362437;
    static public final int accessibility_custom_action_25 = 2131362438;
    static public final int accessibility_custom_action_26 = 2131362439;
    static public final int accessibility_custom_action_27 = 2131362440;
    static public final int accessibility_custom_action_28 = 2131362441;
    static public final int accessibility_custom_action_29 = 2131362442;
    static public final int accessibility_custom_action_3 = 2131362443;
    static public final int accessibility_custom_action_30 = 2131362444;
    static public final int accessibility_custom_action_31 = 2131362445;
    static public final int accessibility_custom_action_4 = 2131362446;
    static public final int accessibility_custom_action_5 = 2131362447;
    static public final int accessibility_custom_action_6 = 2131362448;
    static public final int accessibility_custom_action_7 = 2131362449;
    static public final int accessibility_custom_action_8 = 2131362450;
    static public final int accessibility_custom_action_9 = 2131362451;
    static public final int account = 2131362452;
    static public final int acnCoinIv;
    /**
     * The spellings of acnIdnentifcationRv and acnIdnentificationCountTv differ from each other.
     * Each field name must match its resource name as written, so correcting one spelling breaks
     * the link to its resource.
     */
    static public final int acnIdnentifcationRv;
    static public final int acnIdnentificationCountTv;
    static public final int acnLevelMi;
    static public final int acnOpBuyTv;
    static public final int acnOpContainer;
    static public final int acnOpSendTv;
    static public final int acnOpVip5Container;
    static public final int acnPowerIv;
    static public final int acnPowerRv;
    static public final int acnRemainingDay;
    static public final int acnVip5RechargeQB;
    static public final int acnVip5RemainingDay;
    static public final int acnVip5TipTv;
    /**
     * The double underscore in acn_card__op_send_container, acn_card__op_send_tv and
     * acn_card__op_use_tv is part of each name. These names are distinct from
     * acn_card_op_container and acn_op_send_container.
     */
    static public final int acn_card__op_send_container;
    static public final int acn_card__op_send_tv;
    static public final int acn_card__op_use_tv;
    static public final int acn_card_count_days_tv;
    static public final int acn_card_count_tv;
    static public final int acn_card_op_container;
    static public final int acn_card_rv;
    static public final int acn_coin_days_tv;
    static public final int acn_coin_tv;
    static public final int acn_noble_bvp;
    static public final int acn_op_send_container;
    static public final int acn_power_container;
    static public final int acn_power_count_tv;
    static public final int acn_power_end_iv;
    static public final int acn_power_start_iv;
    static public final int acncItemCL = 2131362488;
    static public final int acncItemExpiresTv;
    static public final int acncItemLL;
    static public final int acnc_item_bg_iv;
    static public final int acnc_item_count_container;
    static public final int acnc_item_count_tv;
    static public final int acnc_item_days_iv;
    static public final int acnc_item_days_tv;
    static public final int acnc_item_select_iv;
    /**
     * action0 sorts before actionDown because the digit 0 comes before any capital letter.
     * actionDown, actionDownUp and actionUp come before action_bar because capitals come before
     * underscore.
     */
    static public final int action0 = 2131362503;
    static public final int actionDown = 2131362504;
    static public final int actionDownUp = 2131362505;
    static public final int actionUp = 2131362506;
    static public final int action_bar = 2131362507;
    static public final int action_bar_activity_content = 2131362508;
    static public final int action_bar_container = 2131362509;
    static public final int action_bar_root = 2131362510;
    static public final int action_bar_spinner = 2131362511;
    static public final int action_bar_subtitle = 2131362512;
    static public final int action_bar_title = 2131362513;
    static public final int action_container = 2131362514;
    static public final int action_context_bar = 2131362515;
    static public final int action_divider = 2131362516;
    static public final int action_image = 2131362517;
    static public final int action_menu_divider = 2131362518;
    static public final int action_menu_presenter = 2131362519;
    static public final int action_mode_bar = 2131362520;
    static public final int action_mode_bar_stub = 2131362521;
    static public final int action_mode_close_button = 2131362522;
    static public final int action_text = 2131362523;
    static public final int actions = 2131362524;
    /**
     * activity_chooser_view_content is 2131362526 and add is 2131362537, so the numbering skips
     * here. The gap is not free for reuse by hand.
     */
    static public final int activity_chooser_view_content = 2131362526;
    static public final int add = 2131362537;
    static public final int adjust_height = 2131362538;
    static public final int adjust_width = 2131362539;
    static public final int advert_cancel = 2131362540;
    /**
     * advert_cancel and advert_cancle are two separate constants. Renaming either one to the
     * other's spelling would declare the same field twice, and the class would not compile.
     */
    static public final int advert_cancle;
    static public final int advert_iv;
    static public final int agRecordItemGiftGoldTv;
    static public final int agRecordItemGiftTimeTv;
    static public final int ag_record_item_avatar_iv;
    static public final int ag_record_item_gift_icon_iv;
    static public final int ag_record_item_name_tv;
    static public final int ag_record_item_root = 2131362554;
    static public final int ag_record_item_ts_tv;
    /**
     * agentweb_webview_id is 2131362586, well above ag_record_item_root at 2131362554. Any names
     * that sort between them take numbers inside that range.
     */
    static public final int agentweb_webview_id = 2131362586;
    static public final int aivRelationshipInviteSearch;
    static public final int alertTitle = 2131362591;
    static public final int aligned = 2131362592;
    static public final int all = 2131362593;
    static public final int allStates = 2131362594;
    static public final int already_sign_container = 2131362595;
    static public final int always = 2131362596;
    /**
     * anBgFL sorts before an_bg_iv because the capital B comes before underscore. It is a
     * different constant from an_bg_iv, not the same name in another case.
     */
    static public final int anBgFL = 2131362597;
    static public final int an_bg_iv;
    static public final int anim_mp4;
    static public final int anim_svga;
    /**
     * From animateToEnd through apcnRoot the values rise by one for each name, from 2131362601 to
     * 2131362605.
     */
    static public final int animateToEnd = 2131362601;
    static public final int animateToStart = 2131362602;
    static public final int antiClockwise = 2131362603;
    static public final int anticipate = 2131362604;
    /**
     * apcnRoot, at 2131362605, is entry 0x032D of type 0x0A. That is 813 steps past the lowest
     * base 0x7F0A0000.
     */
    static public final int apcnRoot = 2131362605;
    static public final int appMineTitle;
    static public final int appSetClearCacheSiv;
}
