/*
 * Holds integer view and resource IDs as public static final int fields of a class that cannot be
 * instantiated, so other code reads them statically, for example MineViewIds.Scale. Fields get
 * their values in three ways: a number written on the declaration, a copy of the R.id field with
 * the same name, or no value on the declaration and an assignment in the static block at the end
 * of the class. Fields of the first kind are compile-time constants that other classes copy in
 * when they compile. Fields of the third kind only hold their value once the class has
 * initialized, and reading one from another class starts that initialization.
 */
package com.pelbemex.module.mine;

// View and resource ID constants for the mine module.
public final class MineViewIds {
    /**
     * Fields with a literal initializer are constant variables. javac copies the number into every
     * class that reads them, so changing a value here has no effect on readers until they are
     * recompiled. These fields may also serve as case labels in a switch statement.
     */
    static public final int BOTTOM_END = 2131361793;
    static public final int BOTTOM_START = 2131361794;
    static public final int Backward = 2131361795;
    static public final int BaseQuickAdapter_databinding_support = 2131361796;
    static public final int BaseQuickAdapter_dragging_support = 2131361797;
    static public final int BaseQuickAdapter_swiping_support = 2131361798;
    static public final int BaseQuickAdapter_viewholder_support = 2131361799;
    /**
     * BsDiscountMoney is 2131361801 and the next field, BsPayChooseBgVi, is 2131361842, a jump of
     * 41. The IDs do not form a dense range, so code must never get one ID from another by adding
     * an offset; it should always name the field it needs.
     */
    static public final int BsDiscount = 2131361800;
    static public final int BsDiscountMoney = 2131361801;
    static public final int BsPayChooseBgVi = 2131361842;
    static public final int BsPayChooseIV = 2131361843;
    static public final int BsPayChooseMoney = 2131361844;
    static public final int BsPayChooseTitleTv = 2131361845;
    static public final int BsPayCoinIV = 2131361846;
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
    /**
     * Scale (2131361877) and the lowercase scale declared further down (2131366704) are two
     * separate fields because Java names are case-sensitive. Using one in place of the other still
     * compiles but points at a different ID.
     */
    static public final int Scale = 2131361877;
    static public final int TOP_END = 2131361878;
    static public final int TOP_START = 2131361879;
    static public final int ThreeBounce = 2131361880;
    static public final int Translate = 2131361881;
    static public final int WanderingCubes = 2131361882;
    static public final int Wave = 2131361883;
    /**
     * Declared without a value, so the static block at the end must assign it exactly once or the
     * class fails to compile; here that value is 2131361886. Because it is not a compile-time
     * constant, it cannot be a switch case label, and reading it from another class starts
     * initialization of this class.
     */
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
     * This literal, 2131361938, sits between acProfileCenterHomeTv (2131361937) and
     * acProfileCenterHorseNameTv (2131361939), which both get their values in the static block.
     * The literal fields and the blank finals share one rising sequence of numbers, so a value
     * chosen for a new field can match an existing one in either style.
     */
    static public final int acProfileCenterHorseItemCL = 2131361938;
    static public final int acProfileCenterHorseNameTv;
    static public final int acProfileCenterIndicator;
    /**
     * Reading this literal field (2131361941) from another class does not start initialization of
     * MineViewIds, because the compiler has already copied the number into the reader. Reading its
     * neighbour acProfileCenterIndicator (2131361940, set in the static block) does start that
     * initialization.
     */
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
    /**
     * The ac_app_medal group is declared here, but ac_app_medal_bg_vi is declared near the end of
     * the field list. It still takes 2131361970, one below ac_app_medal_container's 2131361971.
     * Where a field is declared has no effect on its value.
     */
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
    /**
     * The literal 2131362024 falls between ac_pelbemex_store_indicator_mi (2131362023) and
     * ac_pelbemex_store_vp2 (2131362025), which are both set in the static block. When a value
     * like this is edited, its neighbours in the static block have to be checked so that no two
     * fields end up with the same number.
     */
    static public final int ac_pelbemex_store_item_container = 2131362024;
    static public final int ac_pelbemex_store_vp2;
    static public final int ac_pelbemex_user_store_indicator_mi;
    static public final int ac_pelbemex_user_store_vp2;
    /**
     * ac_data_rv is set to 2131362034, while the field declared just before it,
     * ac_pelbemex_user_store_vp2, is set to 2131362027. Declaration order therefore does not mean
     * consecutive numbers.
     */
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
    /**
     * ac_phone_verify_input_container holds 2131362232 as a literal, and ac_phone_verify_next_btn
     * is assigned 2131362234 in the static block. The number between them belongs to neither
     * field.
     */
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
    /**
     * The literal 2131362290 is placed between ac_profile_center_gift_item_img_iv (2131362289) and
     * ac_profile_center_gift_item_name_tv (2131362291), so the three gift item views take three
     * consecutive IDs split across the two kinds of initialization.
     */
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
    /**
     * Holds the literal 2131362331. The field before it, ac_profile_edit_nickname_siv, is assigned
     * 2131362330 and the field after it, ac_relations_item_avatar_iv, is assigned 2131362332, so
     * this one literal sits in a run of static-block values.
     */
    static public final int ac_real_login_input_container = 2131362331;
    static public final int ac_relations_item_avatar_iv;
    static public final int ac_relations_item_descr_tv;
    static public final int ac_relations_item_follow_state_btn;
    static public final int ac_relations_item_identify_ifl;
    static public final int ac_relations_item_nickname_tv;
    /**
     * ac_relations_item_root (2131362337) lies between ac_relations_item_nickname_tv (2131362336)
     * and ac_relations_item_visit_date_tv (2131362338). The root's ID is neither the lowest nor
     * the highest of its item's views, so it cannot serve as a base for finding the others.
     */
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
    /**
     * ac_user_store_item_container is 2131362402, one above ac_user_store_item_bg_iv (2131362401)
     * and one below ac_user_store_item_horse_iv (2131362403).
     */
    static public final int ac_user_store_item_container = 2131362402;
    static public final int ac_user_store_item_horse_iv;
    static public final int ac_user_store_item_horse_preview_ib;
    static public final int ac_user_store_item_svga_iv;
    static public final int ac_user_store_item_top_iv;
    static public final int ac_user_store_item_using_bt;
    static public final int ac_user_store_item_using_iv;
    static public final int ac_user_store_item_valid_tv;
    static public final int accelerate = 2131362417;
    static public final int accessibility_action_clickable_span = 2131362419;
    /**
     * The numeric suffixes do not match the order of the IDs. _0 is 2131362420, _1 is 2131362421,
     * _10 is 2131362422, and _2 is 2131362432. Code that computes accessibility_custom_action_0 +
     * n gets _1 for n = 1 but _10, not _2, for n = 2, so each action must be looked up by its own
     * field.
     */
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
    /**
     * account is 2131362452 and the next field, acnCoinIv, is set to 2131362459 in the static
     * block, a jump of 7.
     */
    static public final int account = 2131362452;
    static public final int acnCoinIv;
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
    /**
     * acncItemCL is the only literal in the acnc group (2131362488). acncItemExpiresTv
     * (2131362489) and the acnc_item_* fields up to 2131362496 are assigned in the static block.
     */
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
     * action0 through actions all carry literal values from 2131362503 to 2131362524, except that
     * 2131362525 is skipped before activity_chooser_view_content at 2131362526. Any of these can
     * be used where Java needs a compile-time constant.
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
    static public final int activity_chooser_view_content = 2131362526;
    static public final int add = 2131362537;
    static public final int adjust_height = 2131362538;
    static public final int adjust_width = 2131362539;
    /**
     * advert_cancel (literal 2131362540) and advert_cancle (assigned 2131362541 in the static
     * block) are separate fields whose names differ by two transposed letters. They hold different
     * values, so picking the wrong spelling compiles but selects the other ID.
     */
    static public final int advert_cancel = 2131362540;
    static public final int advert_cancle;
    static public final int advert_iv;
    static public final int agRecordItemGiftGoldTv;
    static public final int agRecordItemGiftTimeTv;
    static public final int ag_record_item_avatar_iv;
    static public final int ag_record_item_gift_icon_iv;
    static public final int ag_record_item_name_tv;
    /**
     * ag_record_item_root is 2131362554, between ag_record_item_name_tv (2131362553) and
     * ag_record_item_ts_tv (2131362555), which are set in the static block.
     */
    static public final int ag_record_item_root = 2131362554;
    static public final int ag_record_item_ts_tv;
    /**
     * agentweb_webview_id is 2131362586 and the next field, aivRelationshipInviteSearch, is set to
     * 2131362590.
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
     * anBgFL (literal 2131362597) and an_bg_iv (2131362598 from the static block) are different
     * fields, and their names differ only in case and underscores.
     */
    static public final int anBgFL = 2131362597;
    static public final int an_bg_iv;
    static public final int anim_mp4;
    static public final int anim_svga;
    static public final int animateToEnd = 2131362601;
    static public final int animateToStart = 2131362602;
    static public final int antiClockwise = 2131362603;
    static public final int anticipate = 2131362604;
    /**
     * appMineTitle, appSetClearCacheSiv, appSetOtherSiv and appTestNet are blank finals assigned
     * 2131362606 to 2131362609 in the static block, one apart in declaration order.
     */
    static public final int apcnRoot = 2131362605;
    static public final int appMineTitle;
    static public final int appSetClearCacheSiv;

    /**
     * The modifiers are written public static final from here on and static public final above.
     * Java treats the two orders the same, so the fields are equivalent.
     */
    public static final int appSetOtherSiv;
    public static final int appTestNet;
    public static final int applyListRv;
        public static final int arc = R.id.arc;
    /**
     * From here many fields copy the R.id field of the same name. Since this file has no imports,
     * the simple name R resolves to a class R in package com.pelbemex.module.mine. Whether these
     * copies are compile-time constants depends on how R.id declares its fields. If R.id's fields
     * are not constant variables, these copies are set during class initialization, like the blank
     * finals.
     */
    public static final int arrow = R.id.arrow;
    /**
     * arrow_icon has no initializer and is assigned 2131362617 in the static block, while its
     * neighbours copy R.id. One stretch of declarations therefore mixes value sources, and a
     * maintainer has to check each field's own line or its static-block assignment to know where
     * the value comes from.
     */
    public static final int arrow_icon;
    public static final int asConfigured = R.id.asConfigured;
    /**
     * The ac_profile_center_cp_* and info_container fields appear here among names starting with
     * "a", away from the other ac_profile_center fields. Each copies its own R.id field, so this
     * placement has no effect on the values.
     */
    public static final int ac_profile_center_cp_name1_tv = R.id.ac_profile_center_cp_name1_tv;
    public static final int ac_profile_center_cp_name2_tv = R.id.ac_profile_center_cp_name2_tv;
    public static final int ac_profile_center_cp_progress_bg = R.id.ac_profile_center_cp_progress_bg;
    public static final int ac_profile_center_cp_progress = R.id.ac_profile_center_cp_progress;
    public static final int ac_profile_center_cp_score_tv = R.id.ac_profile_center_cp_score_tv;
    public static final int ac_profile_center_cp_level_tv = R.id.ac_profile_center_cp_level_tv;
    public static final int ac_profile_center_info_container = R.id.ac_profile_center_info_container;
    public static final int profileFamilyNameplate = R.id.profileFamilyNameplate;
    public static final int profileFamilyRoleIv = R.id.profileFamilyRoleIv;
    public static final int animView = R.id.animView;
    public static final int fgMineThirdPartySiv = R.id.fgMineThirdPartySiv;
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
     * barrier is a blank final, assigned 2131362660 in the static block.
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
    /**
     * bg, bg_anim, bg_btn, bg_content, bg_iv and bg_top through bg_top_02 are blank finals set in
     * the static block (2131362709 up to 2131362724). Their neighbours bg_blind_box, bg_level and
     * bg_space copy R.id instead.
     */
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
    /**
     * The bs_obtained_medal_* fields are assigned 2131363250 to 2131363255 in the static block,
     * six consecutive numbers for six fields.
     */
    public static final int bs_obtained_medal_bg_vi;
    public static final int bs_obtained_medal_item_icon_iv;
    public static final int bs_obtained_medal_item_mark_iv;
    public static final int bs_obtained_medal_item_name_tv;
    public static final int bs_obtained_medal_item_new_iv;
    public static final int bs_obtained_medal_rv;
    public static final int bt_by_step = R.id.bt_by_step;
    public static final int bt_cancel = R.id.bt_cancel;
    public static final int bt_combine = R.id.bt_combine;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnCheck = R.id.btnCheck;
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
     * clRelationshipCapacity (2131363454) and clRelationshipPage (2131363456) are set in the
     * static block. clRelationshipCard, declared between them, copies R.id.clRelationshipCard, so
     * its value comes from R rather than from a number in this file.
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
     * The create* fields are assigned 2131363589 up to 2131363608 in the static block.
     * createTopBgIv is 2131363604 and createNameplateTv is 2131363602, so the sequence jumps by 2
     * there.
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
     * The ddac_* fields take seven consecutive IDs, 2131363663 to 2131363669, in declaration order
     * from ddac_avatar_iv to ddac_title_tv.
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
    /**
     * The dg_* fields here mix two sources. The password-input, tips and upgrade fields copy R.id,
     * while dg_apply_friend_*, dg_family_member_perssion_set_*, dg_room_add_friend_*,
     * dg_set_user_role_close_ib and most dg_share_friends_* fields are assigned in the static
     * block.
     */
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
    /**
     * dg_share_friends_cl copies R.id, while dg_share_friends_cl_bottom gets 2131363772 in the
     * static block and dg_share_friends_cancel_btn gets 2131363770. The field with the similar
     * name, dg_share_friends_cl, is therefore not guaranteed to be 2131363771.
     */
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
    public static final int dgpShowContentImgContainer;
    public static final int dgpShowContentOkBtn;
    /**
     * The dgp_buy_success_content_* fields run from 2131363790 to 2131363799, and the
     * dgp_show_content_* fields from 2131363801 to 2131363810. The two root fields,
     * dgp_buy_success_root and dgp_show_root, copy R.id instead of using those numbers.
     */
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
    public static final int dgus_container = R.id.dgus_container;
    /**
     * The dgus_item_* blanks skip a number: dgus_item_bonus_iv is 2131363816 and
     * dgus_item_signed_iv is 2131363818. dgus_item_root_container, which copies R.id, is declared
     * between them.
     */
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
     * dialogContentOkBtn and dialogContentTv are 2131363836 and 2131363837. dialogTipTv then jumps
     * to 2131363849, so fields with the dialog prefix do not share one unbroken range.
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
    public static final int empty_ll = R.id.empty_ll;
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
    public static final int etContent;
    public static final int etRelationshipInviteSearch;
    public static final int et_charm_level;
    public static final int et_wealth_level;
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

    /**
     * The ivLoadFailed through ivSwitch fields mix R.id copies with ivProfileCenterRelationship*
     * and ivRelationship* blanks. In the static block those blanks run from 2131365258 to
     * 2131365276.
     */
    public static final int ivLoadFailed = R.id.ivLoadFailed;
    public static final int ivLoadingLav = R.id.ivLoadingLav;
    public static final int ivPicture = R.id.ivPicture;
    public static final int ivPlay = R.id.ivPlay;
    public static final int ivPoint = R.id.ivPoint;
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
    public static final int iv_aval;
    public static final int iv_cancel = R.id.iv_cancel;
    public static final int iv_charm_avatar;
    public static final int iv_charm_headdress;
    public static final int iv_chat_icon;
    /**
     * iv_contributor1 to iv_contributor3 and their _avatar partners alternate in the static block:
     * 2131365294, 2131365295 for contributor 1, then 2131365296, 2131365297, then 2131365298,
     * 2131365299. Each contributor's avatar ID is its view ID plus one only because of this
     * ordering.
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
    public static final int iv_noble = R.id.iv_noble;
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
     * line_1 to line_5 each come with a _btn and a _desc field, and the static block numbers them
     * three at a time. line_1 is 2131365386 and line_2 is 2131365389, so line_N is 2131365386 + 3
     * × (N − 1), which gives 2131365398 for line_5. This holds only while the three-field pattern
     * stays unbroken.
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
    /**
     * listBaseRefresh (2131365404), listMore (2131365406), listRefresh (2131365407) and listRv
     * (2131365408) are blank finals. listMode, declared between them, copies R.id, so its value is
     * not fixed by this file.
     */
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
    public static final int ly_five = R.id.ly_five;
    public static final int ly_four = R.id.ly_four;
    public static final int ly_one = R.id.ly_one;
    public static final int ly_seven = R.id.ly_seven;
    public static final int ly_six = R.id.ly_six;
    public static final int ly_three = R.id.ly_three;
    public static final int ly_two = R.id.ly_two;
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
    /**
     * marginView (2131365609) and mask (2131365613) are set in the static block. marquee and
     * masked are declared beside them but copy R.id.
     */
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
    /**
     * medal_base (2131365645), medal_layout (2131365647) and medal_type_tab_line (2131365650) come
     * from the static block. medal_content, medal_title, medal_type_tab and medal_wall_list copy
     * R.id.
     */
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
    /**
     * mineFgMineCountryIv to mineHostPlanSiv are 2131365676 to 2131365680, and mine_edit plus the
     * mine_fg_mine_* fields continue from 2131365682 to 2131365697. mineRootView is declared
     * between these groups and copies R.id.
     */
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
    /**
     * name is a blank final, assigned 2131365812 in the static block.
     */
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
    /**
     * pbLoading (2131365909) and pbRelationshipInviteLoading (2131365910) are set in the static
     * block and are adjacent numbers.
     */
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
    /**
     * pp_app_medal_preview_container copies R.id, while the other pp_app_medal_preview_* fields
     * are assigned 2131366041 and then 2131366043 to 2131366052. The number 2131366042 belongs to
     * none of those fields.
     */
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
    /**
     * processingStateIv to processingUI are 2131366114 to 2131366117. The profileAgency* fields
     * follow at 2131366118 to 2131366132, and the profileFamily* fields at 2131366133 to
     * 2131366145.
     */
    public static final int processingStateIv;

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

    /**
     * profileFamilyNameplate and profileFamilyRoleIv, declared near the top of this section, copy
     * R.id, while the other profileFamily* fields are blank finals. The two kinds do not share one
     * numbering source.
     */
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

    /**
     * progress is a blank final (2131366152). progress_bar, progress_circular and
     * progress_horizontal are literals 2131366155 to 2131366157, so progress and progress_bar are
     * three apart.
     */
    public static final int progress;

    /**
     * Literal values return here after the R.id section. Like the earlier literals, these are
     * compile-time constants that readers copy in when they compile.
     */
    public static final int progress_bar = 2131366155;

    public static final int progress_circular = 2131366156;

    public static final int progress_horizontal = 2131366157;

    public static final int pullTipsTv;

    /**
     * pull_refresh_lottie_header_layout_lav (2131366169) and pull_refresh_svga_header_layout_siv
     * (2131366170) follow pullTipsTv, which is set in the static block to 2131366168.
     */
    public static final int pull_refresh_lottie_header_layout_lav = 2131366169;

    public static final int pull_refresh_svga_header_layout_siv = 2131366170;

    /**
     * The qmui_* run is one unbroken sequence of literals. There are 31 fields from
     * qmui_activity_fragment_container_id at 2131366171 to qmui_view_offset_helper at 2131366201,
     * and 2131366201 − 2131366171 = 30, so each is exactly one more than the field declared before
     * it.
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
     * quantity_value_tv is set to 2131366202 in the static block, right after the qmui run. radio
     * jumps to 2131366205.
     */
    public static final int quantity_value_tv;

    public static final int radio = 2131366205;

    /**
     * rank_mine (2131366222) and rb_charm, rb_streamer, rb_wealth (2131366224 to 2131366226) are
     * set in the static block. The rc_ac_* literals continue at 2131366227.
     */
    public static final int rank_mine;

    public static final int rb_charm;

    public static final int rb_streamer;

    public static final int rb_wealth;

    /**
     * The rc_* literals from here up to rc_content (2131366247) are compile-time constants. The
     * rc_conversation_* fields declared after them mix blanks and literals.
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
     * rc_conversation_content and rc_conversation_date are blanks set to 2131366248 and
     * 2131366249. rc_conversation_item (2131366250) and rc_conversation_list (2131366251) are
     * literals. The rest of the rc_conversation_* blanks take 2131366252 to 2131366259. Literals
     * and static-block values therefore fill one consecutive range, and editing either side can
     * make two IDs collide.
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
     * rc_conversationlist_notice_* are literals again, at 2131366260 to 2131366262, continuing
     * straight on from rc_conversation_unread_count's 2131366259.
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

    /**
     * rc_title_bar is 2131366383 and rc_title_layout is 2131366385. The number between them
     * belongs to neither field.
     */
    public static final int rc_title_bar = 2131366383;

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
     * recommendItemGameIv, recommendItemNameplate, recordIndicator and recordVp2 are blanks set to
     * 2131366442 to 2131366445. The record_* blanks continue from 2131366446.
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
     * record_root_cl is the only literal among the record_* fields. It is 2131366456, between
     * record_remaining_tv (2131366455) and record_rv (2131366457) from the static block.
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
     * refreshLayout is the literal 2131366537. The surrounding blanks are refresh at 2131366536
     * and refreshRelationship at 2131366538.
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
     * The reward_* blanks run from 2131366556 to 2131366571, and the literal reward_size_tv takes
     * 2131366568 within that range. Reward fields set in the static block skip that number.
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

    public static final int reward_size_tv = 2131366568;

    public static final int reward_tag_tv;

    public static final int reward_tv;

    public static final int reward_value_tv;

    /**
     * right through rl_root are literals from 2131366572 to 2131366584. role_info_container
     * follows as a blank set to 2131366585.
     */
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
     * root, rootBoxGift and rootLayout are literals 2131366666 to 2131366668. rootScroll is a
     * blank at 2131366669, and rootView resumes the literals at 2131366670.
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
     * rv is a blank final, assigned 2131366688, while rvList is the literal 2131366691.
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

    /**
     * search_error_tv is the only search_* blank. It is 2131366721, between search_edit_frame
     * (2131366720) and search_go_btn (2131366722), which are literals.
     */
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
     * The share* fields are blanks assigned 2131366783 to 2131366800. shareRefresh is 2131366791
     * and shareRv is 2131366798, so the sequence is not dense even within this group.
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

    /**
     * sharedValueSet (2131366801) continues straight on from shareVp2's 2131366800, even though
     * one is a literal and the other a static-block value.
     */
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

    /**
     * sign_top is a blank final, assigned 2131366814, between the literals sign_dialog_bg
     * (2131366813) and sin (2131366815).
     */
    public static final int sign_top;

    public static final int sin = 2131366815;

    public static final int sivProfileCenterRelationshipEndHeadwear;

    public static final int sivProfileCenterRelationshipStartHeadwear;

    public static final int sivRelationshipEndHeadwear;

    public static final int sivRelationshipStartHeadwear;

    public static final int skipped = 2131366821;

    public static final int slBg = 2131366830;

    public static final int slide = 2131366831;

    /**
     * The sm_* blanks are paired as name and background. sm_name is 2131366832 and sm_name_bg is
     * 2131366833, and the top_one, top_three and top_two pairs continue two apart up to
     * sm_top_two_name_bg at 2131366839.
     */
    public static final int sm_name;

    public static final int sm_name_bg;

    public static final int sm_top_one_name;
    public static final int sm_top_one_name_bg;
    public static final int sm_top_three_name;
    public static final int sm_top_three_name_bg;
    public static final int sm_top_two_name;
    public static final int sm_top_two_name_bg;
    public static final int small = 2131366840;
    public static final int smooth = 2131366843;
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
    /**
     * The star* fields are mostly blanks, from 2131366879 to 2131366886. starRootLL is the literal
     * 2131366882 placed inside that range.
     */
    public static final int starIndicator;
    public static final int starMy;
    public static final int starRefresh;
    public static final int starRootLL = 2131366882;
    public static final int starRv;
    public static final int starTopVi;
    public static final int starVP2;
    public static final int starWithRoomsRoot;
    /**
     * start is the literal 2131366887. The startAvatar*Iv blanks follow at 2131366888 to
     * 2131366890, and the literal startHorizontal at 2131366891.
     */
    public static final int start = 2131366887;
    public static final int startAvatar1Iv;
    public static final int startAvatar2Iv;
    public static final int startAvatar3Iv;
    public static final int startHorizontal = 2131366891;
    /**
     * The ranked slots are numbered by field group. startID1Tv to startID3Tv are 2131366892 to
     * 2131366894, startLight1Iv to 3 are 2131366895 to 2131366897, and startNickname1Tv to 3 are
     * 2131366898 to 2131366900. A slot's IDs therefore differ by 3 from one group to the next, not
     * by a shared per-slot offset.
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
     * startValue1LL and startValue1Tv are 2131366906 and 2131366907, and slots 2 and 3 continue
     * two apart up to 2131366911. startValueCoin1Iv to 3 then take 2131366912 to 2131366914.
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
    /**
     * The task_* blanks run from 2131366980 to 2131367001. task_center_container is the literal
     * 2131366984 and task_list is the literal 2131366989 inside that range.
     */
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
     * task_wheel_root_cl is the literal 2131367002, one above task_wheel_entry_iv, which is set in
     * the static block to 2131367001.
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
     * title is a blank set to 2131367033, while titleBar is the literal 2131367034. The title* and
     * title_* blanks fill 2131367035 to 2131367047 around the literals titleDividerNoCustom,
     * title_container and title_template.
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
    /**
     * top, top1 and the top1_*, top2* and top3* fields are blanks assigned 2131367063 to
     * 2131367076 in the static block. Each ranked group uses a different number of fields, so the
     * groups are not evenly spaced.
     */
    public static final int top;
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
     * topBarSpace is the literal 2131367085, between topBarRight (2131367084) and
     * topBarUserAvatarIv (2131367086) from the static block.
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
     * The top_one_*, top_three_* and top_two_* groups each have six blanks. top_one runs from
     * 2131367098 to 2131367103, top_three from 2131367110 to 2131367115, and top_two from
     * 2131367118 to 2131367123. Their order follows the words one, three, two, not rank.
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
     * The tvProfileCenterRelationship* blanks take 2131367174 to 2131367180, and the
     * tvRelationship* blanks continue from 2131367185 to 2131367204.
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
    /**
     * The tv_* fields here mix literals (for example tv_PlayPause at 2131367224) with blanks (for
     * example tv_api at 2131367228). The case of a name says nothing about how its field is set.
     */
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
    /**
     * tv_daily, tv_de_day, tv_de_hour, tv_de_minute and tv_de_seconds are blanks at 2131367242 to
     * 2131367246. The tv_u_* counterparts are at 2131367308 to 2131367311.
     */
    public static final int tv_daily;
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
    public static final int v;
    public static final int vDivider = 2131367357;
    public static final int vLine = 2131367358;
    public static final int v_divider = 2131367359;
    public static final int value = 2131367360;
    public static final int vertical = 2131367362;
    public static final int vertical_only = 2131367363;
    /**
     * vfProfileCenterRelationshipContent is a blank final, assigned 2131367364, between the
     * literals vertical_only (2131367363) and video_decoder_gl_surface_view (2131367370).
     */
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
     * The wheel_* blanks are twelve consecutive IDs, from wheel_area_fl at 2131367441 to
     * wheel_title_tv at 2131367452. The literal when_playing follows at 2131367453.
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
     * The win_* fields mostly come from the static block, from 2131367456 to 2131367467.
     * win_root_cl is the literal 2131367466 within that range.
     */
    public static final int win_card_fl;
    public static final int win_confirm_tv;
    public static final int win_prize_day_tv;
    public static final int win_prize_iv;
    public static final int win_prize_name_tv;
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
    /**
     * zoom is the last literal, at 2131367486. An int literal above 2147483647 would not compile,
     * and this value is about 16 million below that limit.
     */
    public static final int zoom = 2131367486;

    /**
     * These blank finals are declared after the literal fields but are assigned in the static
     * block like the earlier ones. about is set to 2131361884, the lowest value among the
     * static-block assignments.
     */
    public static final int about;
    /**
     * acAppFaceBookLB (2131361885) and acAppFacebookSiv (2131361886) differ in the case of one
     * letter in their names as well as in their suffixes. They are distinct fields with adjacent
     * values.
     */
    public static final int acAppFaceBookLB;
    public static final int ac_app_medal_bg_vi;

    /**
     * The family* blanks run from 2131363998 (familyApplyBtn) to 2131364031 (familyTransferBtn).
     * familyNewMemberArrowIv is at 2131364020 after familyNameplateSiv at 2131364018, so the run
     * skips a number there.
     */
    public static final int familyApplyBtn;
    public static final int familyApplyContainer;
    public static final int familyJoinSiv;
    public static final int familyListEt;
    public static final int familyListEtCancel;
    public static final int familyListEtContainer;
    public static final int familyLogoEditIv;
    public static final int familyLogoIv;
    public static final int familyLvImg;
    public static final int familyLvTop1Img;
    public static final int familyLvTop1Tv;
    public static final int familyLvTop2Img;
    public static final int familyLvTop2Tv;
    public static final int familyLvTop3Img;
    public static final int familyLvTop3Tv;
    public static final int familyLvTv;
    public static final int familyMuteCl;
    public static final int familyMuteSW;
    public static final int familyNameImg;
    public static final int familyNameSiv;
    public static final int familyNameplateSiv;
    public static final int familyNewMemberArrowIv;
    public static final int familyNewMemberCl;
    public static final int familyNewMemberPointTv;
    public static final int familyNoticeSiv;
    public static final int familyRankBg;
    public static final int familyRequireForJoinSiv;
    public static final int familyRoomsRv;
    public static final int familyRoomsTitleTv;
    public static final int familySetAdminSiv;
    public static final int familyStarBgIv;
    public static final int familyTransferBtn;
    public static final int family_announcement_count;
    public static final int family_announcement_input;
    public static final int family_announcement_label;
    public static final int family_avatar;
    public static final int family_avatar_container;
    public static final int family_card_container;
    public static final int family_card_img;
    public static final int family_head_iv;
    public static final int family_headdress;
    public static final int family_name_count;
    public static final int family_name_img;
    public static final int family_name_input;
    public static final int family_name_label;
    public static final int family_name_tv;
    public static final int family_new_function;
    public static final int family_new_medal_big;
    public static final int fgAppMedalItemIconSV;
    public static final int fgAppMedalItemUsingBt;
    public static final int fgAppTitleRv;
    public static final int fgBDManagerSiv;
    public static final int fgFinalManagerSiv;
    public static final int fgMineOpsAgencySiv;
    public static final int fgMineOpsEarnGoldsSiv;
    public static final int fgMineOpsFamilySiv;
    public static final int fgMineOpsGiftSiv;
    public static final int fgMineOpsInviteSiv;
    public static final int fgMineOpsLevelSiv;
    public static final int fgMineOpsMiddleLL;
    public static final int fgMineOpsRelationshipSiv;
    public static final int fgOutsideManagerSiv;
    public static final int fg_app_medal_item_bg_vi;
    public static final int fg_app_medal_item_icon_iv;
    public static final int fg_app_medal_item_name_tv;
    public static final int fg_app_medal_rv;
    /**
     * The fg_app_rank avatar fields alternate border and image for each rank. top1 border is
     * 2131364114 and its image is 2131364115, then top2 is 2131364116 and 2131364117, then top3 is
     * 2131364118 and 2131364119.
     */
    public static final int fg_app_rank_avatar_top1_border_iv;
    public static final int fg_app_rank_avatar_top1_iv;
    public static final int fg_app_rank_avatar_top2_border_iv;
    public static final int fg_app_rank_avatar_top2_iv;
    public static final int fg_app_rank_avatar_top3_border_iv;
    public static final int fg_app_rank_avatar_top3_iv;
    public static final int fg_app_rank_bg_iv;
    public static final int fg_app_rank_coin_top1_tv;
    public static final int fg_app_rank_coin_top2_tv;
    public static final int fg_app_rank_coin_top3_tv;
    public static final int fg_app_rank_data_rv;
    public static final int fg_app_rank_data_top_vi;
    public static final int fg_app_rank_height_holder;
    public static final int fg_app_rank_id_top1_tv;
    public static final int fg_app_rank_id_top2_tv;
    public static final int fg_app_rank_id_top3_tv;
    public static final int fg_app_rank_indicator;
    public static final int fg_app_rank_item_avatar_border_vi;
    public static final int fg_app_rank_item_avatar_iv;
    public static final int fg_app_rank_item_coin_iv;
    public static final int fg_app_rank_item_duid_tv;
    public static final int fg_app_rank_item_gender_iv;
    public static final int fg_app_rank_item_holder_vi;
    public static final int fg_app_rank_item_index_tv;
    public static final int fg_app_rank_item_name_tv;
    public static final int fg_app_rank_item_val_tv;
    public static final int fg_app_rank_nickname_top1_tv;
    public static final int fg_app_rank_nickname_top2_tv;
    public static final int fg_app_rank_nickname_top3_tv;
    public static final int fg_app_rank_top1_container;
    public static final int fg_app_rank_top2_container;
    public static final int fg_app_rank_top3_container;
    public static final int fg_app_rank_val_top1_tv;
    public static final int fg_app_rank_val_top2_tv;
    public static final int fg_app_rank_val_top3_tv;
    public static final int fg_chat_friends_input_container;
    public static final int fg_chat_friends_input_id_et;
    public static final int fg_chat_friends_search_cancel_tv;
    public static final int fg_group_explore_hot_one_lot;
    public static final int fg_group_recommend_item_country_icon_iv;
    public static final int fg_group_recommend_item_game_state_iv;
    public static final int fg_group_recommend_item_locked_iv;
    public static final int fg_group_recommend_item_logo_iv;
    public static final int fg_group_recommend_item_medal_ill;
    public static final int fg_group_recommend_item_name_tv;
    public static final int fg_group_recommend_item_notice_tv;
    public static final int fg_group_recommend_item_state_iv;
    /**
     * The fg_me_v3 fields come in blocks of four (container, key, unread count, value). Fans is
     * 2131364218 to 2131364221, follow is 2131364222 to 2131364225, and visitor is 2131364226 to
     * 2131364229, so matching fields in different blocks are four apart.
     */
    public static final int fg_me_v3_fans_container;
    public static final int fg_me_v3_fans_key_tv;
    public static final int fg_me_v3_fans_unread_count_tv;
    public static final int fg_me_v3_fans_value_tv;
    public static final int fg_me_v3_follow_container;
    public static final int fg_me_v3_follow_key_tv;
    public static final int fg_me_v3_follow_unread_count_tv;
    public static final int fg_me_v3_follow_value_tv;
    public static final int fg_me_v3_visitor_container;
    public static final int fg_me_v3_visitor_key_tv;
    public static final int fg_me_v3_visitor_unread_count_tv;
    public static final int fg_me_v3_visitor_value_tv;
    public static final int fg_mine_ops_bottom_ll;
    public static final int fg_mine_ops_coins_siv;
    public static final int fg_mine_ops_faq_siv;
    public static final int fg_mine_ops_gift_code_siv;
    public static final int fg_mine_ops_setting_siv;
    public static final int fg_mine_relations_container;
    /**
     * fg_pelbemex_store_rv is 2131364165, placed between fg_chat_friends_search_cancel_tv
     * (2131364161) and fg_group_explore_hot_one_lot (2131364173) in number, though it is declared
     * after the fg_mine_* fields.
     */
    public static final int fg_pelbemex_store_rv;
    public static final int fgmOpsBottomLL;
    public static final int fgmOpsRv;
    public static final int fgmOpsViBg;
    public static final int fgmOpsViBgTopEnd;
    public static final int fgmOpsViCL;
    public static final int fgmOpsVipIV;
    public static final int fgmOpsVipLeveIV;
    public static final int fgmOpsVipTipIv;
    public static final int fgmOpsVipTipTv;
    public static final int flProfileCenterRelationshipEndAvatar;
    public static final int flProfileCenterRelationshipStartAvatar;
    public static final int flRelationshipEndAvatar;
    public static final int flRelationshipExpandDialogCard;
    public static final int flRelationshipStartAvatar;
    public static final int fl_bg_title_daily;
    public static final int fl_bg_title_monthly;
    public static final int fl_bg_title_weekly;
    public static final int fl_coin;
    public static final int fl_gg;
    public static final int fl_sub_bg;
    public static final int fl_top_one;
    public static final int fl_top_one_sex;
    public static final int fl_top_three;
    public static final int fl_top_three_sex;
    public static final int fl_top_two;
    public static final int fl_top_two_sex;
    public static final int force_container;
    public static final int gallery_gift_title;
    public static final int gift_box_count_tv;
    public static final int gift_box_image_iv;
    public static final int gift_box_name_tv;
    public static final int gift_box_preview_container;
    public static final int gift_box_rv;
    public static final int gift_info_container;
    public static final int group_arrow_iv;
    public static final int group_card_ll;
    public static final int group_header_cl;
    public static final int group_icon_iv;
    public static final int group_summary_tv;
    public static final int group_task_rv;
    public static final int group_title_tv;
    public static final int guardiansNameTv;
    public static final int guardiansRv;
    public static final int header;
    public static final int headerAABB;
    public static final int headerBgIv;
    public static final int headerFamilyIconIv;
    public static final int headerHolderVi;
    public static final int headerIdContainer;
    public static final int headerLogoShadowIv;
    public static final int headerMemberContainer;
    public static final int headerNameTv;
    public static final int headerOnLineTv;
    public static final int headerRootCl;
    public static final int headerVideoView;
    public static final int holderView;
    public static final int honor_contribution_tv;
    public static final int honor_flag_iv;
    public static final int honor_title_tv;
    public static final int hot_lav;
    /**
     * img1 to img6 are six consecutive blanks, 2131364925 to 2131364930, so img(N) is 2131364924 +
     * N only while all six stay together.
     */
    public static final int id_content;
    public static final int identification;
    public static final int identification2;
    public static final int ilRelationshipInviteIdentify;
    public static final int ilRelationshipInviteMedal;
    public static final int img1;
    public static final int img2;
    public static final int img3;
    public static final int img4;
    public static final int img5;
    public static final int img6;
    public static final int imgItemIcon;
    public static final int imgUserAvatar;
    public static final int img_Top1_medal;
    public static final int img_Top2_medal;
    public static final int img_Top3_medal;
    public static final int img_family_tier;
    public static final int img_medal;
    public static final int indicator_container;
    public static final int indicator_view;
    public static final int infoRoot;
    public static final int itemAvatarIv;
    public static final int itemBgContainer;
    public static final int itemFamilyLogoHeaddress;
    public static final int itemFamilyLogoIv;
    public static final int itemFamilyLogoShadow;
    public static final int itemFamilyLvImg;
    public static final int itemFamilyLvTv;
    public static final int itemFamilyNameImg;
    public static final int itemFamilyNamePlateTv;
    public static final int itemFamilyNameTv;
    public static final int itemFamilyRankTv;
    public static final int itemFamilyScoreIv;
    public static final int itemFamilyScoreTv;
    public static final int itemGenderIv;
    public static final int itemGuardiansAvatar;
    public static final int itemGuardiansShadow;
    public static final int itemGuardiansTv;
    public static final int itemIdAA;
    public static final int itemIdentityCharmWealth;
    public static final int itemIdentityIL;
    public static final int itemMultiSelectImg;
    public static final int itemNameTv;
    public static final int itemPowerIv;
    /**
     * The item_family_apply_to_join_list_* fields take seven consecutive IDs, 2131365106 to
     * 2131365112, from accept_btn to tv_name.
     */
    public static final int item_family_apply_to_join_list_accept_btn;
    public static final int item_family_apply_to_join_list_handle_tv;
    public static final int item_family_apply_to_join_list_refuse_btn;
    public static final int item_family_apply_to_join_list_riv;
    public static final int item_family_apply_to_join_list_status_tv;
    public static final int item_family_apply_to_join_list_time_tv;
    public static final int item_family_apply_to_join_list_tv_name;
    public static final int item_family_star_rank_index_tv;
    public static final int item_family_star_rank_new_gender_iv;
    public static final int item_family_star_rank_new_gold_tv;
    public static final int item_family_star_rank_new_ill;
    public static final int item_family_star_rank_new_min_tv;
    public static final int item_family_star_rank_new_name_tv;
    public static final int item_family_star_rank_new_ri;
    public static final int item_identify;
    public static final int item_nobility_image_siv;
    public static final int item_np_container;
    public static final int item_np_icon_iv;
    public static final int item_np_text_tv;
    public static final int item_share_friend_gender_iv;
    public static final int item_share_friend_head_ri;
    public static final int item_share_friend_id_tv;
    public static final int item_share_friend_name_tv;
    public static final int item_share_friend_select_iv;
    public static final int ivArrow;
    public static final int ivClear;
    public static final int ivClose;
    public static final int ivItemFamilyExp;
    public static final int ivItemFamilyLogo;
    public static final int ivItemFamilyLogoShadow;

    static {
        // Runs once, when the class initializes. Each line is the only assignment its blank final
        // gets, and Java rejects any field assigned twice or not at all. Until this block
        // finishes, code inside the class that reads one of these fields sees 0.
        about = 2131361884;
        acAppFaceBookLB = 2131361885;
        // acAppFacebookSiv was declared near the top of the class but gets its value here. Where a
        // field is declared does not matter as long as this block assigns it exactly once.
        acAppFacebookSiv = 2131361886;
        acAppGoogleSiv = 2131361887;
        acAppMobilePhoneSiv = 2131361888;
        acAppSettingAccountSiv = 2131361889;
        acAppSnapchatSiv = 2131361890;
        acChatStoreLL = 2131361896;
        acProfileCenterAvatarCpHeaderSiv = 2131361929;
        acProfileCenterAvatarCpLoveIV = 2131361930;
        acProfileCenterCpAvatarIv = 2131361931;
        acProfileCenterCpLeveTv = 2131361932;
        acProfileCenterCpTipWG = 2131361933;
        acProfileCenterCpTiptv = 2131361934;
        acProfileCenterFollowTv = 2131361935;
        acProfileCenterFriendTv = 2131361936;
        acProfileCenterHomeTv = 2131361937;
        acProfileCenterHorseNameTv = 2131361939;
        acProfileCenterIndicator = 2131361940;
        acProfileCenterMedalNameTv = 2131361942;
        acProfileCenterMedalSV = 2131361943;
        acProfileCenterMessageTv = 2131361944;
        acProfileCenterNobleIfl = 2131361945;
        acProfileCenterReceivedValueTv = 2131361946;
        acProfileCenterRelationshipArrowIv = 2131361947;
        acProfileCenterRelationshipTitleRoot = 2131361948;
        acProfileCenterRelationshipTypeFlipper = 2131361949;
        acProfileCenterSentContainer = 2131361950;
        acProfileCenterSentKeyTv = 2131361951;
        acProfileCenterSentValueTv = 2131361952;
        acProfileCenterTitleRV = 2131361953;
        acProfileCenterUserInfoCopyIb = 2131361954;
        acProfileCenterUserInfocountryIv = 2131361955;
        acProfileCenterVp2 = 2131361956;
        acProfileVisitor = 2131361957;
        acProfileVisitorTv = 2131361958;
        acUncBgView = 2131361964;
        acUncCL = 2131361965;
        acUncTopBgView = 2131361966;
        ac_app_medal_bg_vi = 2131361970;
        ac_app_medal_container = 2131361971;
        ac_app_medal_indicator_mi = 2131361972;
        ac_app_medal_mark_iv = 2131361973;
        ac_app_medal_pager_vp2 = 2131361974;
        ac_app_medal_user_container = 2131361975;
        ac_app_medal_user_mine_container = 2131361976;
        ac_app_medal_user_mine_container_bg_vi = 2131361977;
        ac_app_medal_user_mine_tv = 2131361978;
        ac_app_rank_indicator = 2131361979;
        ac_app_rank_vp2 = 2131361980;
        ac_app_setting_black_siv = 2131361981;
        ac_app_setting_broadcast_ll = 2131361982;
        ac_app_setting_broadcast_sb = 2131361983;
        ac_app_setting_delete_account_qib = 2131361984;
        ac_app_setting_force_navigation_padding = 2131361985;
        ac_app_setting_friend_request = 2131361986;
        ac_app_setting_language_siv = 2131361987;
        ac_app_setting_logout_qib = 2131361988;
        ac_app_setting_moment_siv = 2131361989;
        ac_app_setting_network_root_layout = 2131361990;
        ac_app_setting_network_sb = 2131361991;
        ac_app_setting_privacy_siv = 2131361992;
        ac_app_setting_version_siv = 2131361993;
        ac_app_setting_vpn_mode = 2131361994;
        ac_bio_edit_input_container = 2131362004;
        ac_bio_edit_input_text_et = 2131362005;
        ac_bio_edit_length_tv = 2131362006;
        ac_chat_store_arrow_iv = 2131362015;
        ac_chat_store_gold_iv = 2131362016;
        ac_chat_store_gold_tv = 2131362017;
        ac_chat_store_recharge_tv = 2131362018;
        ac_chat_store_ruby_iv = 2131362019;
        ac_chat_store_ruby_tv = 2131362020;
        ac_pelbemex_bubble_store_indicator_mi = 2131362021;
        ac_pelbemex_bubble_store_vp2 = 2131362022;
        ac_pelbemex_store_indicator_mi = 2131362023;
        ac_pelbemex_store_vp2 = 2131362025;
        ac_pelbemex_user_store_indicator_mi = 2131362026;
        ac_pelbemex_user_store_vp2 = 2131362027;
        ac_data_rv = 2131362034;
        ac_family_center_setting_ib = 2131362037;
        ac_family_member_title_right_tv = 2131362038;
        ac_family_update_container = 2131362039;
        ac_family_update_text_et = 2131362040;
        ac_family_update_text_length_tv = 2131362041;
        ac_gender_edit_boy_tv = 2131362062;
        ac_gender_edit_girl_tv = 2131362063;
        ac_gender_edit_secret_tv = 2131362064;
        ac_language_container_rv = 2131362162;
        ac_language_item_selected_iv = 2131362163;
        ac_language_item_title_tv = 2131362164;
        ac_mine_medal_bg_vi = 2131362191;
        ac_mine_medal_container = 2131362192;
        ac_mine_medal_item_iv = 2131362193;
        ac_mine_medal_mark_iv = 2131362194;
        ac_mine_medal_rv = 2131362195;
        ac_mine_medal_tips_tv = 2131362196;
        ac_nickname_edit_input_container = 2131362218;
        ac_nickname_edit_input_text_et = 2131362219;
        ac_nickname_edit_length_tv = 2131362220;
        ac_phone_verify_next_btn = 2131362234;
        ac_privacy_siv = 2131362243;
        ac_profile_background_siv = 2131362249;
        ac_profile_center_avatar_background = 2131362250;
        ac_profile_center_avatar_border_vi = 2131362251;
        ac_profile_center_avatar_header_siv = 2131362252;
        ac_profile_center_avatar_iv = 2131362253;
        ac_profile_center_bottom_container = 2131362254;
        ac_profile_center_chat_container = 2131362255;
        ac_profile_center_chat_iv = 2131362256;
        ac_profile_center_chat_tv = 2131362257;
        ac_profile_center_constellation_iv = 2131362258;
        ac_profile_center_constellation_ll = 2131362259;
        ac_profile_center_constellation_tv = 2131362260;
        ac_profile_center_country_tv = 2131362261;
        ac_profile_center_cp_avatar1_iv = 2131362262;
        ac_profile_center_cp_avatar1_shadow_vi = 2131362263;
        ac_profile_center_cp_avatar2_iv = 2131362264;
        ac_profile_center_cp_avatar2_shadow_vi = 2131362265;
        ac_profile_center_cp_bg_iv = 2131362266;
        ac_profile_center_cp_cl = 2131362267;
        ac_profile_center_cp_container = 2131362268;
        ac_profile_center_cp_days_tv = 2131362269;
        ac_profile_center_cp_siv = 2131362270;
        ac_profile_center_cp_title_tv = 2131362271;
        ac_profile_center_duid_tv = 2131362272;
        ac_profile_center_follow_container = 2131362273;
        ac_profile_center_follow_iv = 2131362274;
        ac_profile_center_follow_tv = 2131362275;
        ac_profile_center_follower_container = 2131362276;
        ac_profile_center_follower_key_tv = 2131362277;
        ac_profile_center_follower_value_tv = 2131362278;
        ac_profile_center_following_container = 2131362279;
        ac_profile_center_following_key_tv = 2131362280;
        ac_profile_center_following_value_tv = 2131362281;
        ac_profile_center_friend_container = 2131362282;
        ac_profile_center_friend_iv = 2131362283;
        ac_profile_center_friend_tv = 2131362284;
        ac_profile_center_gender_iv = 2131362285;
        ac_profile_center_gift_divider_vi = 2131362286;
        ac_profile_center_gift_empty_tv = 2131362287;
        ac_profile_center_gift_item_count_tv = 2131362288;
        ac_profile_center_gift_item_img_iv = 2131362289;
        ac_profile_center_gift_item_name_tv = 2131362291;
        ac_profile_center_gift_rv = 2131362292;
        ac_profile_center_gift_title_tv = 2131362293;
        ac_profile_center_group_bg_iv = 2131362294;
        ac_profile_center_group_cl = 2131362295;
        ac_profile_center_group_logo_iv = 2131362296;
        ac_profile_center_group_text_tv = 2131362297;
        ac_profile_center_holder_vi = 2131362298;
        ac_profile_center_horse_empty_container = 2131362299;
        ac_profile_center_horse_empty_ib = 2131362300;
        ac_profile_center_horse_empty_tv = 2131362301;
        ac_profile_center_horse_item_img_iv = 2131362302;
        ac_profile_center_horse_rv = 2131362303;
        ac_profile_center_horse_title_tv = 2131362304;
        ac_profile_center_identify_ifl = 2131362305;
        ac_profile_center_medal_empty_tv = 2131362306;
        ac_profile_center_medal_ifl = 2131362307;
        ac_profile_center_medal_item_img_iv = 2131362308;
        ac_profile_center_medal_rv = 2131362309;
        ac_profile_center_medal_title_tv = 2131362310;
        ac_profile_center_nickname_tv = 2131362311;
        ac_profile_center_notice_container = 2131362312;
        ac_profile_center_notice_tv = 2131362313;
        ac_profile_center_relations_container = 2131362314;
        ac_profile_center_root_nsl = 2131362315;
        ac_profile_center_sp_siv = 2131362316;
        ac_profile_center_title_ifl = 2131362317;
        ac_profile_center_user_container = 2131362318;
        ac_profile_center_visitor_container = 2131362319;
        ac_profile_center_visitor_key_tv = 2131362320;
        ac_profile_center_visitor_value_tv = 2131362321;
        ac_profile_center_years_tv = 2131362322;
        ac_profile_edit = 2131362323;
        ac_profile_edit_bio_siv = 2131362324;
        ac_profile_edit_birthday_siv = 2131362325;
        ac_profile_edit_country_siv = 2131362326;
        ac_profile_edit_divider_vi = 2131362327;
        ac_profile_edit_gender_siv = 2131362328;
        ac_profile_edit_icon_iv = 2131362329;
        ac_profile_edit_nickname_siv = 2131362330;
        ac_relations_item_avatar_iv = 2131362332;
        ac_relations_item_descr_tv = 2131362333;
        ac_relations_item_follow_state_btn = 2131362334;
        ac_relations_item_identify_ifl = 2131362335;
        ac_relations_item_nickname_tv = 2131362336;
        ac_relations_item_visit_date_tv = 2131362338;
        ac_relations_rv = 2131362339;
        ac_sku_record_item_changed_tv = 2131362374;
        ac_sku_record_item_date_tv = 2131362375;
        ac_sku_record_item_info_tv = 2131362376;
        ac_store_item_bg_iv = 2131362380;
        ac_store_item_buy_tv = 2131362381;
        ac_store_item_click_vi = 2131362382;
        ac_store_item_coin_iv = 2131362383;
        ac_store_item_coin_value_tv = 2131362384;
        ac_store_item_duration_tv = 2131362385;
        ac_store_item_header_siv = 2131362386;
        ac_store_item_header_try_tv = 2131362387;
        ac_store_item_horse_iv = 2131362388;
        ac_store_item_op_container = 2131362389;
        ac_store_item_pic_container = 2131362390;
        ac_store_item_send_tv = 2131362391;
        ac_store_item_top_iv = 2131362392;
        ac_tag_tv = 2131362393;
        ac_ucn_appbar = 2131362396;
        ac_ucn_indicator = 2131362397;
        ac_ucn_indicator_bg = 2131362398;
        ac_ucn_tab_container = 2131362399;
        ac_ucn_vp2 = 2131362400;
        ac_user_store_item_bg_iv = 2131362401;
        ac_user_store_item_horse_iv = 2131362403;
        ac_user_store_item_horse_preview_ib = 2131362404;
        ac_user_store_item_svga_iv = 2131362405;
        ac_user_store_item_top_iv = 2131362406;
        ac_user_store_item_using_bt = 2131362407;
        ac_user_store_item_using_iv = 2131362408;
        ac_user_store_item_valid_tv = 2131362409;
        acnCoinIv = 2131362459;
        acnIdnentifcationRv = 2131362460;
        acnIdnentificationCountTv = 2131362461;
        acnLevelMi = 2131362462;
        acnOpBuyTv = 2131362463;
        acnOpContainer = 2131362464;
        acnOpSendTv = 2131362465;
        acnOpVip5Container = 2131362466;
        acnPowerIv = 2131362467;
        acnPowerRv = 2131362468;
        acnRemainingDay = 2131362469;
        acnVip5RechargeQB = 2131362470;
        acnVip5RemainingDay = 2131362471;
        acnVip5TipTv = 2131362472;
        acn_card__op_send_container = 2131362473;
        acn_card__op_send_tv = 2131362474;
        acn_card__op_use_tv = 2131362475;
        acn_card_count_days_tv = 2131362476;
        acn_card_count_tv = 2131362477;
        acn_card_op_container = 2131362478;
        acn_card_rv = 2131362479;
        acn_coin_days_tv = 2131362480;
        acn_coin_tv = 2131362481;
        acn_noble_bvp = 2131362482;
        acn_op_send_container = 2131362483;
        acn_power_container = 2131362484;
        acn_power_count_tv = 2131362485;
        acn_power_end_iv = 2131362486;
        acn_power_start_iv = 2131362487;
        acncItemExpiresTv = 2131362489;
        acncItemLL = 2131362490;
        acnc_item_bg_iv = 2131362491;
        acnc_item_count_container = 2131362492;
        acnc_item_count_tv = 2131362493;
        acnc_item_days_iv = 2131362494;
        acnc_item_days_tv = 2131362495;
        acnc_item_select_iv = 2131362496;
        // advert_cancle gets 2131362541 here, while the literal advert_cancel declared with it
        // holds 2131362540.
        advert_cancle = 2131362541;
        advert_iv = 2131362542;
        agRecordItemGiftGoldTv = 2131362549;
        agRecordItemGiftTimeTv = 2131362550;
        ag_record_item_avatar_iv = 2131362551;
        ag_record_item_gift_icon_iv = 2131362552;
        ag_record_item_name_tv = 2131362553;
        ag_record_item_ts_tv = 2131362555;
        aivRelationshipInviteSearch = 2131362590;
        an_bg_iv = 2131362598;
        anim_mp4 = 2131362599;
        anim_svga = 2131362600;
        appMineTitle = 2131362606;
        appSetClearCacheSiv = 2131362607;
        appSetOtherSiv = 2131362608;
        appTestNet = 2131362609;
        applyListRv = 2131362614;
        arrow_icon = 2131362617;
        barrier = 2131362660;
        bg = 2131362709;
        bg_anim = 2131362710;
        bg_btn = 2131362713;
        bg_content = 2131362715;
        bg_iv = 2131362719;
        bg_top = 2131362722;
        bg_top_01 = 2131362723;
        bg_top_02 = 2131362724;
        bg_user_blind_box_collect_anim = 2131362727;
        blurView = 2131362750;
        bottomDivider = 2131362819;
        bottomDivider2 = 2131362820;
        bottomRelationshipSwitch = 2131362822;
        bs_obtained_medal_bg_vi = 2131363250;
        bs_obtained_medal_item_icon_iv = 2131363251;
        bs_obtained_medal_item_mark_iv = 2131363252;
        bs_obtained_medal_item_name_tv = 2131363253;
        bs_obtained_medal_item_new_iv = 2131363254;
        bs_obtained_medal_rv = 2131363255;
        btnEdit = 2131363360;
        btnSearch = 2131363364;
        btnSend = 2131363365;
        btn_confirm = 2131363371;
        buy_container = 2131363380;
        change_avatar_text = 2131363424;
        clRelationshipCapacity = 2131363454;
        clRelationshipPage = 2131363456;
        close = 2131363475;
        close_iv = 2131363476;
        conditions_label = 2131363523;
        conditions_list = 2131363524;
        container = 2131363530;
        contentView = 2131363542;
        content_layout = 2131363544;
        createAnnouncementCountTv = 2131363589;
        createAnnouncementEdt = 2131363590;
        createAnnouncementTv = 2131363591;
        createBtn = 2131363592;
        createDivider = 2131363593;
        createLogoEditIb = 2131363594;
        createLogoIv = 2131363595;
        createNameCountTv = 2131363596;
        createNameEdt = 2131363597;
        createNameTv = 2131363598;
        createNameplateCountTv = 2131363599;
        createNameplateEdt = 2131363600;
        createNameplatePreviewTv = 2131363601;
        createNameplateTv = 2131363602;
        createTopBgIv = 2131363604;
        createUI = 2131363605;
        createUserJoinSetTipTv = 2131363606;
        createUserJoinSetTv = 2131363607;
        create_button = 2131363608;
        cv_charm_star = 2131363646;
        cv_chat_button = 2131363647;
        cv_invite_button = 2131363648;
        cv_level_button = 2131363649;
        cv_room_star = 2131363650;
        cv_wealth_star = 2131363651;
        ddac_avatar_iv = 2131363663;
        ddac_close_ib = 2131363664;
        ddac_container = 2131363665;
        ddac_content_tv = 2131363666;
        ddac_delete_btn = 2131363667;
        ddac_id_tv = 2131363668;
        ddac_title_tv = 2131363669;
        desc = 2131363676;
        desc_container = 2131363677;
        desc_tv = 2131363679;
        dg_apply_friend_bg_vi = 2131363714;
        dg_apply_friend_cancel_btn = 2131363715;
        dg_apply_friend_confirm_btn = 2131363716;
        dg_family_member_perssion_set_admin_rb = 2131363721;
        dg_family_member_perssion_set_confirm_btn = 2131363722;
        dg_family_member_perssion_set_rg = 2131363723;
        dg_family_member_perssion_set_vip_rb = 2131363724;
        dg_room_add_friend_divider_vi = 2131363766;
        dg_room_add_friend_middle_divider_vi = 2131363767;
        dg_room_add_friend_title_tv = 2131363768;
        dg_set_user_role_close_ib = 2131363769;
        dg_share_friends_cancel_btn = 2131363770;
        dg_share_friends_cl_bottom = 2131363772;
        dg_share_friends_confirm_tv = 2131363773;
        dg_share_friends_divider_vi = 2131363774;
        dg_share_friends_divider_vi1 = 2131363775;
        dg_share_friends_head_iv = 2131363776;
        dg_share_friends_id_tv = 2131363777;
        dg_share_friends_name_tv = 2131363778;
        dg_share_friends_title_sub_tv = 2131363779;
        dg_share_friends_title_tv = 2131363780;
        dgpShowContentImgContainer = 2131363788;
        dgpShowContentOkBtn = 2131363789;
        dgp_buy_success_content_bg_iv = 2131363790;
        dgp_buy_success_content_container = 2131363791;
        dgp_buy_success_content_descr_sub_tv = 2131363792;
        dgp_buy_success_content_descr_tv = 2131363793;
        dgp_buy_success_content_end_iv = 2131363794;
        dgp_buy_success_content_img_iv = 2131363795;
        dgp_buy_success_content_ok_btn = 2131363796;
        dgp_buy_success_content_start_iv = 2131363797;
        dgp_buy_success_content_title_container = 2131363798;
        dgp_buy_success_content_title_tv = 2131363799;
        dgp_show_content_bg_iv = 2131363801;
        dgp_show_content_border_vi = 2131363802;
        dgp_show_content_container = 2131363803;
        dgp_show_content_descr_sub_tv = 2131363804;
        dgp_show_content_descr_tv = 2131363805;
        dgp_show_content_end_iv = 2131363806;
        dgp_show_content_img_iv = 2131363807;
        dgp_show_content_start_iv = 2131363808;
        dgp_show_content_title_container = 2131363809;
        dgp_show_content_title_tv = 2131363810;
        dgus_item_badge_iv = 2131363813;
        dgus_item_badge_tv = 2131363814;
        dgus_item_bg_vi = 2131363815;
        dgus_item_bonus_iv = 2131363816;
        dgus_item_signed_iv = 2131363818;
        dgus_item_signed_vi = 2131363819;
        dgus_layout_bg_bottom_vi = 2131363820;
        dgus_layout_bg_top_iv = 2131363821;
        dgus_layout_close_ib = 2131363822;
        dgus_layout_container = 2131363823;
        dgus_layout_days_container = 2131363824;
        dgus_layout_days_rv = 2131363825;
        dgus_layout_icon_iv = 2131363826;
        dgus_layout_result_anim_lav = 2131363827;
        dgus_layout_result_container = 2131363828;
        dgus_layout_result_descr_tv = 2131363829;
        dgus_layout_result_icon_iv = 2131363830;
        dgus_layout_sign_btn = 2131363831;
        dgus_layout_sign_days_tv = 2131363832;
        dgus_layout_subtitle_tv = 2131363833;
        dgus_layout_title_space_vi = 2131363834;
        dgus_layout_title_tv = 2131363835;
        dialogContentOkBtn = 2131363836;
        dialogContentTv = 2131363837;
        dialogTipTv = 2131363849;
        dialogTitleOK = 2131363850;
        dialogTitleRv = 2131363851;
        dialogTitleTV = 2131363852;
        dialog_card_cl = 2131363854;
        dialog_change_btn = 2131363855;
        dialog_unbind_btn = 2131363863;
        dissm = 2131363875;
        divider = 2131363876;
        edit_send_id = 2131363899;
        entry_req_container = 2131363919;
        etContent = 2131363922;
        etRelationshipInviteSearch = 2131363923;
        et_charm_level = 2131363924;
        et_wealth_level = 2131363925;
        familyApplyBtn = 2131363998;
        familyApplyContainer = 2131363999;
        familyJoinSiv = 2131364000;
        familyListEt = 2131364001;
        familyListEtCancel = 2131364002;
        familyListEtContainer = 2131364003;
        familyLogoEditIv = 2131364004;
        familyLogoIv = 2131364005;
        familyLvImg = 2131364006;
        familyLvTop1Img = 2131364007;
        familyLvTop1Tv = 2131364008;
        familyLvTop2Img = 2131364009;
        familyLvTop2Tv = 2131364010;
        familyLvTop3Img = 2131364011;
        familyLvTop3Tv = 2131364012;
        familyLvTv = 2131364013;
        familyMuteCl = 2131364014;
        familyMuteSW = 2131364015;
        familyNameImg = 2131364016;
        familyNameSiv = 2131364017;
        familyNameplateSiv = 2131364018;
        familyNewMemberArrowIv = 2131364020;
        familyNewMemberCl = 2131364021;
        familyNewMemberPointTv = 2131364022;
        familyNoticeSiv = 2131364023;
        familyRankBg = 2131364024;
        familyRequireForJoinSiv = 2131364025;
        familyRoomsRv = 2131364026;
        familyRoomsTitleTv = 2131364027;
        familySetAdminSiv = 2131364028;
        familyStarBgIv = 2131364030;
        familyTransferBtn = 2131364031;
        family_announcement_count = 2131364033;
        family_announcement_input = 2131364034;
        family_announcement_label = 2131364035;
        family_avatar = 2131364036;
        family_avatar_container = 2131364037;
        family_card_container = 2131364038;
        family_card_img = 2131364039;
        family_head_iv = 2131364040;
        family_headdress = 2131364041;
        family_name_count = 2131364042;
        family_name_img = 2131364043;
        family_name_input = 2131364044;
        family_name_label = 2131364045;
        family_name_tv = 2131364046;
        family_new_function = 2131364047;
        family_new_medal_big = 2131364048;
        fgAppMedalItemIconSV = 2131364058;
        fgAppMedalItemUsingBt = 2131364059;
        fgAppTitleRv = 2131364060;
        fgBDManagerSiv = 2131364061;
        fgFinalManagerSiv = 2131364066;
        fgMineOpsAgencySiv = 2131364081;
        fgMineOpsEarnGoldsSiv = 2131364082;
        fgMineOpsFamilySiv = 2131364083;
        fgMineOpsGiftSiv = 2131364084;
        fgMineOpsInviteSiv = 2131364085;
        fgMineOpsLevelSiv = 2131364086;
        fgMineOpsMiddleLL = 2131364087;
        fgMineOpsRelationshipSiv = 2131364088;
        fgOutsideManagerSiv = 2131364090;
        fg_app_medal_item_bg_vi = 2131364110;
        fg_app_medal_item_icon_iv = 2131364111;
        fg_app_medal_item_name_tv = 2131364112;
        fg_app_medal_rv = 2131364113;
        fg_app_rank_avatar_top1_border_iv = 2131364114;
        fg_app_rank_avatar_top1_iv = 2131364115;
        fg_app_rank_avatar_top2_border_iv = 2131364116;
        fg_app_rank_avatar_top2_iv = 2131364117;
        fg_app_rank_avatar_top3_border_iv = 2131364118;
        fg_app_rank_avatar_top3_iv = 2131364119;
        fg_app_rank_bg_iv = 2131364120;
        fg_app_rank_coin_top1_tv = 2131364121;
        fg_app_rank_coin_top2_tv = 2131364122;
        fg_app_rank_coin_top3_tv = 2131364123;
        fg_app_rank_data_rv = 2131364124;
        fg_app_rank_data_top_vi = 2131364125;
        fg_app_rank_height_holder = 2131364126;
        fg_app_rank_id_top1_tv = 2131364127;
        fg_app_rank_id_top2_tv = 2131364128;
        fg_app_rank_id_top3_tv = 2131364129;
        fg_app_rank_indicator = 2131364130;
        fg_app_rank_item_avatar_border_vi = 2131364131;
        fg_app_rank_item_avatar_iv = 2131364132;
        fg_app_rank_item_coin_iv = 2131364133;
        fg_app_rank_item_duid_tv = 2131364134;
        fg_app_rank_item_gender_iv = 2131364135;
        fg_app_rank_item_holder_vi = 2131364136;
        fg_app_rank_item_index_tv = 2131364137;
        fg_app_rank_item_name_tv = 2131364138;
        fg_app_rank_item_val_tv = 2131364139;
        fg_app_rank_nickname_top1_tv = 2131364140;
        fg_app_rank_nickname_top2_tv = 2131364141;
        fg_app_rank_nickname_top3_tv = 2131364142;
        fg_app_rank_top1_container = 2131364143;
        fg_app_rank_top2_container = 2131364144;
        fg_app_rank_top3_container = 2131364145;
        fg_app_rank_val_top1_tv = 2131364146;
        fg_app_rank_val_top2_tv = 2131364147;
        fg_app_rank_val_top3_tv = 2131364148;
        fg_chat_friends_input_container = 2131364152;
        fg_chat_friends_input_id_et = 2131364153;
        fg_chat_friends_search_cancel_tv = 2131364161;
        fg_pelbemex_store_rv = 2131364165;
        fg_group_explore_hot_one_lot = 2131364173;
        fg_group_recommend_item_country_icon_iv = 2131364204;
        fg_group_recommend_item_game_state_iv = 2131364205;
        fg_group_recommend_item_locked_iv = 2131364207;
        fg_group_recommend_item_logo_iv = 2131364208;
        fg_group_recommend_item_medal_ill = 2131364209;
        fg_group_recommend_item_name_tv = 2131364211;
        fg_group_recommend_item_notice_tv = 2131364212;
        fg_group_recommend_item_state_iv = 2131364213;
        fg_me_v3_fans_container = 2131364218;
        fg_me_v3_fans_key_tv = 2131364219;
        fg_me_v3_fans_unread_count_tv = 2131364220;
        fg_me_v3_fans_value_tv = 2131364221;
        fg_me_v3_follow_container = 2131364222;
        fg_me_v3_follow_key_tv = 2131364223;
        fg_me_v3_follow_unread_count_tv = 2131364224;
        fg_me_v3_follow_value_tv = 2131364225;
        fg_me_v3_visitor_container = 2131364226;
        fg_me_v3_visitor_key_tv = 2131364227;
        fg_me_v3_visitor_unread_count_tv = 2131364228;
        fg_me_v3_visitor_value_tv = 2131364229;
        fg_mine_ops_bottom_ll = 2131364230;
        fg_mine_ops_coins_siv = 2131364231;
        fg_mine_ops_faq_siv = 2131364232;
        fg_mine_ops_gift_code_siv = 2131364233;
        fg_mine_ops_setting_siv = 2131364234;
        fg_mine_relations_container = 2131364235;
        fgmOpsBottomLL = 2131364280;
        fgmOpsRv = 2131364281;
        fgmOpsViBg = 2131364282;
        fgmOpsViBgTopEnd = 2131364283;
        fgmOpsViCL = 2131364284;
        fgmOpsVipIV = 2131364285;
        fgmOpsVipLeveIV = 2131364286;
        fgmOpsVipTipIv = 2131364287;
        fgmOpsVipTipTv = 2131364288;
        flProfileCenterRelationshipEndAvatar = 2131364351;
        flProfileCenterRelationshipStartAvatar = 2131364352;
        flRelationshipEndAvatar = 2131364353;
        flRelationshipExpandDialogCard = 2131364354;
        flRelationshipStartAvatar = 2131364355;
        fl_bg_title_daily = 2131364356;
        fl_bg_title_monthly = 2131364357;
        fl_bg_title_weekly = 2131364358;
        fl_coin = 2131364362;
        fl_gg = 2131364364;
        fl_sub_bg = 2131364372;
        fl_top_one = 2131364375;
        fl_top_one_sex = 2131364376;
        fl_top_three = 2131364377;
        fl_top_three_sex = 2131364378;
        fl_top_two = 2131364379;
        fl_top_two_sex = 2131364380;
        force_container = 2131364395;
        gallery_gift_title = 2131364412;
        gift_box_count_tv = 2131364588;
        gift_box_image_iv = 2131364589;
        gift_box_name_tv = 2131364590;
        gift_box_preview_container = 2131364591;
        gift_box_rv = 2131364592;
        gift_info_container = 2131364602;
        group_arrow_iv = 2131364700;
        group_card_ll = 2131364701;
        group_header_cl = 2131364709;
        group_icon_iv = 2131364710;
        group_summary_tv = 2131364728;
        group_task_rv = 2131364729;
        group_title_tv = 2131364730;
        guardiansNameTv = 2131364739;
        guardiansRv = 2131364740;
        header = 2131364800;
        headerAABB = 2131364801;
        headerBgIv = 2131364802;
        headerFamilyIconIv = 2131364803;
        headerHolderVi = 2131364804;
        headerIdContainer = 2131364805;
        headerLogoShadowIv = 2131364806;
        headerMemberContainer = 2131364807;
        headerNameTv = 2131364808;
        headerOnLineTv = 2131364809;
        headerRootCl = 2131364810;
        headerVideoView = 2131364811;
        holderView = 2131364817;
        honor_contribution_tv = 2131364821;
        honor_flag_iv = 2131364822;
        honor_title_tv = 2131364823;
        hot_lav = 2131364826;
        id_content = 2131364840;
        identification = 2131364842;
        identification2 = 2131364843;
        ilRelationshipInviteIdentify = 2131364849;
        ilRelationshipInviteMedal = 2131364850;
        img1 = 2131364925;
        img2 = 2131364926;
        img3 = 2131364927;
        img4 = 2131364928;
        img5 = 2131364929;
        img6 = 2131364930;
        imgItemIcon = 2131364932;
        imgUserAvatar = 2131364933;
        img_Top1_medal = 2131364935;
        img_Top2_medal = 2131364936;
        img_Top3_medal = 2131364937;
        img_family_tier = 2131364943;
        img_medal = 2131364944;
        indicator_container = 2131364954;
        indicator_view = 2131364955;
        infoRoot = 2131364957;
        itemAvatarIv = 2131364987;
        itemBgContainer = 2131364989;
        itemFamilyLogoHeaddress = 2131364993;
        itemFamilyLogoIv = 2131364994;
        itemFamilyLogoShadow = 2131364995;
        itemFamilyLvImg = 2131364996;
        itemFamilyLvTv = 2131364997;
        itemFamilyNameImg = 2131364998;
        itemFamilyNamePlateTv = 2131364999;
        itemFamilyNameTv = 2131365000;
        itemFamilyRankTv = 2131365001;
        itemFamilyScoreIv = 2131365002;
        itemFamilyScoreTv = 2131365003;
        itemGenderIv = 2131365004;
        itemGuardiansAvatar = 2131365054;
        itemGuardiansShadow = 2131365056;
        itemGuardiansTv = 2131365057;
        itemIdAA = 2131365058;
        itemIdentityCharmWealth = 2131365059;
        itemIdentityIL = 2131365060;
        itemMultiSelectImg = 2131365071;
        itemNameTv = 2131365072;
        itemPowerIv = 2131365078;
        item_family_apply_to_join_list_accept_btn = 2131365106;
        item_family_apply_to_join_list_handle_tv = 2131365107;
        item_family_apply_to_join_list_refuse_btn = 2131365108;
        item_family_apply_to_join_list_riv = 2131365109;
        item_family_apply_to_join_list_status_tv = 2131365110;
        item_family_apply_to_join_list_time_tv = 2131365111;
        item_family_apply_to_join_list_tv_name = 2131365112;
        item_family_star_rank_index_tv = 2131365113;
        item_family_star_rank_new_gender_iv = 2131365114;
        item_family_star_rank_new_gold_tv = 2131365115;
        item_family_star_rank_new_ill = 2131365116;
        item_family_star_rank_new_min_tv = 2131365117;
        item_family_star_rank_new_name_tv = 2131365118;
        item_family_star_rank_new_ri = 2131365119;
        item_identify = 2131365120;
        item_nobility_image_siv = 2131365137;
        item_np_container = 2131365139;
        item_np_icon_iv = 2131365140;
        item_np_text_tv = 2131365141;
        item_share_friend_gender_iv = 2131365178;
        item_share_friend_head_ri = 2131365179;
        item_share_friend_id_tv = 2131365180;
        item_share_friend_name_tv = 2131365181;
        item_share_friend_select_iv = 2131365182;
        ivArrow = 2131365186;
        ivClear = 2131365194;
        ivClose = 2131365195;
        ivItemFamilyExp = 2131365207;
        ivItemFamilyLogo = 2131365208;
        ivItemFamilyLogoShadow = 2131365209;
        ivProfileCenterRelationshipBg = 2131365258;
        ivProfileCenterRelationshipEndAvatar = 2131365259;
        ivProfileCenterRelationshipStartAvatar = 2131365260;
        ivRelationshipCapacityEnd = 2131365266;
        ivRelationshipCapacityStart = 2131365267;
        ivRelationshipCardBg = 2131365268;
        ivRelationshipEndAvatar = 2131365269;
        ivRelationshipExpandDialogCard = 2131365270;
        ivRelationshipExpandDialogCoin = 2131365271;
        ivRelationshipHeader = 2131365272;
        ivRelationshipInviteAvatar = 2131365273;
        ivRelationshipInviteCountry = 2131365274;
        ivRelationshipInviteGender = 2131365275;
        ivRelationshipStartAvatar = 2131365276;
        iv_aval = 2131365287;
        iv_charm_avatar = 2131365290;
        iv_charm_headdress = 2131365291;
        iv_chat_icon = 2131365293;
        iv_contributor1 = 2131365294;
        iv_contributor1_avatar = 2131365295;
        iv_contributor2 = 2131365296;
        iv_contributor2_avatar = 2131365297;
        iv_contributor3 = 2131365298;
        iv_contributor3_avatar = 2131365299;
        iv_flag = 2131365302;
        iv_invite_icon = 2131365305;
        iv_level_icon = 2131365306;
        iv_merge_pic1 = 2131365308;
        iv_one_top = 2131365310;
        iv_room_avatar = 2131365317;
        iv_room_headdress = 2131365318;
        iv_sex = 2131365321;
        iv_svga_fly = 2131365325;
        iv_three_top = 2131365328;
        iv_trophy = 2131365329;
        iv_two_top = 2131365330;
        iv_vip = 2131365332;
        iv_wealth_avatar = 2131365333;
        iv_wealth_headdress = 2131365334;
        joinSetFreeTv = 2131365335;
        joinSetProcessTv = 2131365336;
        joining_requirements_label = 2131365337;
        joining_requirements_real = 2131365338;
        joining_requirements_setting = 2131365339;
        joining_requirements_text = 2131365340;
        languageContainer = 2131365345;
        layout_charm_level = 2131365352;
        layout_join_requirements = 2131365354;
        layout_streamer_identity = 2131365358;
        layout_wealth_level = 2131365360;
        levelBgWhiteVi = 2131365373;
        levelProgressBgIv = 2131365374;
        levelProgressFL = 2131365375;
        levelProgressVi = 2131365376;
        levelWithOwnerRoot = 2131365377;
        // The line_* assignments rise in steps of one in the order line_N, line_N_btn,
        // line_N_desc, which gives each line group three IDs in a row.
        line_1 = 2131365386;
        line_1_btn = 2131365387;
        line_1_desc = 2131365388;
        line_2 = 2131365389;
        line_2_btn = 2131365390;
        line_2_desc = 2131365391;
        line_3 = 2131365392;
        line_3_btn = 2131365393;
        line_3_desc = 2131365394;
        line_4 = 2131365395;
        line_4_btn = 2131365396;
        line_4_desc = 2131365397;
        line_5 = 2131365398;
        line_5_btn = 2131365399;
        line_5_desc = 2131365400;
        listBaseRefresh = 2131365404;
        listMore = 2131365406;
        listRefresh = 2131365407;
        listRv = 2131365408;
        llProfileCenterRelationshipDays = 2131365430;
        llRelationshipDays = 2131365432;
        llRelationshipExpandDialogCost = 2131365433;
        llTimeSv = 2131365438;
        ll_metal_container = 2131365441;
        ll_money_one = 2131365442;
        ll_money_three = 2131365443;
        ll_money_two = 2131365444;
        ll_time_container = 2131365446;
        lottery_record_tv = 2131365464;
        marginView = 2131365609;
        mask = 2131365613;
        medal_base = 2131365645;
        medal_layout = 2131365647;
        medal_type_tab_line = 2131365650;
        mfmItemIV = 2131365666;
        mfm_container = 2131365668;
        mfm_item_icon_iv = 2131365669;
        mfm_item_name_tv = 2131365670;
        mineFgMineCountryIv = 2131365676;
        mineFgMineGenderIv = 2131365677;
        mineFgMineInfoCopyIb = 2131365678;
        mineForbidPowerSiv = 2131365679;
        mineHostPlanSiv = 2131365680;
        mine_edit = 2131365682;
        mine_fg_mine_constellation_iv = 2131365683;
        mine_fg_mine_constellation_ll = 2131365684;
        mine_fg_mine_constellation_tv = 2131365685;
        mine_fg_mine_country_tv = 2131365686;
        mine_fg_mine_did_tv = 2131365687;
        mine_fg_mine_icon_iv = 2131365688;
        mine_fg_mine_identity_il = 2131365689;
        mine_fg_mine_identity_il_container = 2131365690;
        mine_fg_mine_identity_il_container1 = 2131365691;
        mine_fg_mine_info_container = 2131365692;
        mine_fg_mine_nickname_tv = 2131365693;
        mine_fg_mine_notice_container = 2131365694;
        mine_fg_mine_notice_tv = 2131365695;
        mine_fg_mine_title_il_container = 2131365696;
        mine_fg_mine_years_tv = 2131365697;
        minus_iv = 2131365701;
        more_start = 2131365719;
        name = 2131365812;
        notive_tv = 2131365845;
        ok_btn = 2131365850;
        ok_btn_bg_iv = 2131365851;
        open_btn = 2131365858;
        parallax = 2131365900;
        pbLoading = 2131365909;
        pbRelationshipInviteLoading = 2131365910;
        photoView = 2131365915;
        plus_iv = 2131366012;
        pp_app_medal_preview_bg_vi = 2131366041;
        pp_app_medal_preview_finish_tips_tv = 2131366043;
        pp_app_medal_preview_finish_tv = 2131366044;
        pp_app_medal_preview_mark_iv = 2131366045;
        pp_app_medal_preview_medal_siv = 2131366046;
        pp_app_medal_preview_name_tv = 2131366047;
        pp_app_medal_preview_progress_container = 2131366048;
        pp_app_medal_preview_view_arrow_iv = 2131366049;
        pp_app_medal_preview_view_container = 2131366050;
        pp_app_medal_preview_view_tips_tv = 2131366051;
        pp_app_medal_preview_vp2 = 2131366052;
        pp_bubble_preview_avatar_iv = 2131366053;
        pp_header_preview_avatar_iv = 2131366061;
        pp_header_preview_close_ib = 2131366062;
        pp_header_preview_container = 2131366063;
        pp_header_preview_header_siv = 2131366064;
        pp_header_preview_nickname_tv = 2131366065;
        pp_horse_preview_pool_gpl = 2131366066;
        pp_horse_preview_pool_iv = 2131366067;
        pp_horse_preview_pool_top_iv = 2131366068;
        pp_medal_obtained_bg_iv = 2131366080;
        pp_medal_obtained_check_close_ib = 2131366081;
        pp_medal_obtained_check_tv = 2131366082;
        pp_medal_obtained_icon_siv = 2131366084;
        pp_medal_obtained_name_tv = 2131366085;
        pp_medal_obtained_tips_tv = 2131366086;
        pp_medal_profile_preview_icon_siv = 2131366088;
        pp_medal_profile_preview_name_tv = 2131366089;
        prize_announcement_tv = 2131366109;
        prize_list_bg_iv = 2131366110;
        prize_preview_bg_iv = 2131366111;
        prize_preview_iv = 2131366112;
        prize_preview_rv = 2131366113;
        processingStateIv = 2131366114;
        processingTipTv = 2131366115;
        processingTv = 2131366116;
        processingUI = 2131366117;
        profileAgencyApplyTv = 2131366118;
        profileAgencyBorderIv = 2131366119;
        profileAgencyContainer = 2131366120;
        profileAgencyDividerVi = 2131366121;
        profileAgencyIdTv = 2131366122;
        profileAgencyLogoIv = 2131366123;
        profileAgencyLvBgIv = 2131366124;
        profileAgencyMemberTv = 2131366125;
        profileAgencyNameTv = 2131366126;
        profileAgencyOnlineIv = 2131366127;
        profileAgencyOwnerIv = 2131366128;
        profileAgencyRoot = 2131366129;
        profileAgencyTitle = 2131366130;
        profileAgencyTitleCenter = 2131366131;
        profileAgencyTitleRoot = 2131366132;
        profileFamilyContainer = 2131366133;
        profileFamilyDividerVi = 2131366134;
        profileFamilyFrameBg = 2131366135;
        profileFamilyIdTv = 2131366136;
        profileFamilyLogoIv = 2131366137;
        profileFamilyLvBgIv = 2131366138;
        profileFamilyMemberTv = 2131366139;
        profileFamilyNameTv = 2131366140;
        profileFamilyOnlineIv = 2131366141;
        profileFamilyRoot = 2131366142;
        profileFamilyTitle = 2131366143;
        profileFamilyTitleCenter = 2131366144;
        profileFamilyTitleRoot = 2131366145;
        profile_background_iv = 2131366146;
        profile_background_use_iv = 2131366147;
        profile_background_use_mark_iv = 2131366148;
        profile_background_use_text_tv = 2131366149;
        profile_center_info = 2131366150;
        profile_center_top_divider_vi = 2131366151;
        progress = 2131366152;
        pullTipsTv = 2131366168;
        quantity_value_tv = 2131366202;
        rank_mine = 2131366222;
        rb_charm = 2131366224;
        rb_streamer = 2131366225;
        rb_wealth = 2131366226;
        // These rc_conversation_* assignments fill the slots around the literals
        // rc_conversation_item (2131366250) and rc_conversation_list (2131366251): 2131366248 and
        // 2131366249 come before, and 2131366252 onward come after.
        rc_conversation_content = 2131366248;
        rc_conversation_date = 2131366249;
        rc_conversation_no_disturb = 2131366252;
        rc_conversation_portrait = 2131366253;
        rc_conversation_portrait_rl = 2131366254;
        rc_conversation_read_receipt = 2131366255;
        rc_conversation_title = 2131366256;
        rc_conversation_unread = 2131366257;
        rc_conversation_unread_bg = 2131366258;
        rc_conversation_unread_count = 2131366259;
        recommendItemGameIv = 2131366442;
        recommendItemNameplate = 2131366443;
        recordIndicator = 2131366444;
        recordVp2 = 2131366445;
        record_back_iv = 2131366446;
        record_close_iv = 2131366447;
        record_empty_tv = 2131366448;
        record_line_v = 2131366449;
        record_name_tv = 2131366450;
        record_panel_bg_iv = 2131366451;
        record_prize_iv = 2131366452;
        record_refresh = 2131366453;
        record_refresh_root = 2131366454;
        record_remaining_tv = 2131366455;
        record_rv = 2131366457;
        record_time_tv = 2131366458;
        record_title_tv = 2131366459;
        record_type_tv = 2131366460;
        record_used_tv = 2131366461;
        refresh = 2131366536;
        refreshRelationship = 2131366538;
        refreshRelationshipInvite = 2131366539;
        rejectRecreateBtn = 2131366540;
        rejectRoot = 2131366541;
        rejectTipTv = 2131366542;
        rejectTitleTv = 2131366543;
        relationshipIndicator = 2131366545;
        relationshipRule = 2131366546;
        relationshipVp = 2131366547;
        reward_bg_iv = 2131366556;
        reward_card_fl = 2131366557;
        reward_dialog_confirm_tv = 2131366558;
        reward_dialog_content_ll = 2131366559;
        reward_dialog_rv = 2131366560;
        reward_dialog_subtitle_tv = 2131366561;
        reward_dialog_title_tv = 2131366562;
        reward_icon_iv = 2131366563;
        reward_image_iv = 2131366564;
        reward_play_iv = 2131366566;
        reward_rv = 2131366567;
        reward_tag_tv = 2131366569;
        reward_tv = 2131366570;
        reward_value_tv = 2131366571;
        role_info_container = 2131366585;
        rootScroll = 2131366669;
        rv = 2131366688;
        rvRelationship = 2131366693;
        rvRelationshipInvite = 2131366694;
        rv_top_line = 2131366698;
        scroll_content = 2131366712;
        searchContainerCl = 2131366715;
        search_error_tv = 2131366721;
        send_btn = 2131366774;
        shadow = 2131366781;
        shareCancelTv = 2131366783;
        shareClearIb = 2131366784;
        shareConfirmBtn = 2131366786;
        shareConfirmContainer = 2131366787;
        shareEt = 2131366788;
        shareEtContainer = 2131366789;
        shareFamilyContentContainer = 2131366790;
        shareRefresh = 2131366791;
        shareRv = 2131366798;
        shareVp2 = 2131366800;
        signMoreTaskIb = 2131366811;
        sign_top = 2131366814;
        sivProfileCenterRelationshipEndHeadwear = 2131366816;
        sivProfileCenterRelationshipStartHeadwear = 2131366817;
        sivRelationshipEndHeadwear = 2131366818;
        sivRelationshipStartHeadwear = 2131366819;
        sm_name = 2131366832;
        sm_name_bg = 2131366833;
        sm_top_one_name = 2131366834;
        sm_top_one_name_bg = 2131366835;
        sm_top_three_name = 2131366836;
        sm_top_three_name_bg = 2131366837;
        sm_top_two_name = 2131366838;
        sm_top_two_name_bg = 2131366839;
        sp_streamer_identity = 2131366853;
        starIndicator = 2131366879;
        starMy = 2131366880;
        starRefresh = 2131366881;
        starRv = 2131366883;
        starTopVi = 2131366884;
        starVP2 = 2131366885;
        starWithRoomsRoot = 2131366886;
        startAvatar1Iv = 2131366888;
        startAvatar2Iv = 2131366889;
        startAvatar3Iv = 2131366890;
        startID1Tv = 2131366892;
        startID2Tv = 2131366893;
        startID3Tv = 2131366894;
        startLight1Iv = 2131366895;
        startLight2Iv = 2131366896;
        startLight3Iv = 2131366897;
        startNickname1Tv = 2131366898;
        startNickname2Tv = 2131366899;
        startNickname3Tv = 2131366900;
        startShadow1Iv = 2131366902;
        startShadow2Iv = 2131366903;
        startShadow3Iv = 2131366904;
        startValue1LL = 2131366906;
        startValue1Tv = 2131366907;
        startValue2LL = 2131366908;
        startValue2Tv = 2131366909;
        startValue3LL = 2131366910;
        startValue3Tv = 2131366911;
        startValueCoin1Iv = 2131366912;
        startValueCoin2Iv = 2131366913;
        startValueCoin3Iv = 2131366914;
        streamer_drop = 2131366928;
        svga = 2131366938;
        svga_mom = 2131366942;
        task_action_start_barrier = 2131366980;
        task_action_tv = 2131366981;
        task_back_iv = 2131366982;
        task_card_cl = 2131366983;
        task_desc_tv = 2131366985;
        task_done_iv = 2131366986;
        task_header_iv = 2131366987;
        task_header_title_iv = 2131366988;
        task_list_empty_tv = 2131366990;
        task_list_refresh = 2131366991;
        task_list_rv = 2131366992;
        task_list_tip_tv = 2131366993;
        task_progress_start = 2131366994;
        task_progress_view = 2131366995;
        task_reward_rv = 2131366996;
        task_tab_layout = 2131366997;
        task_title_tv = 2131366998;
        task_type_icon_iv = 2131366999;
        task_vp = 2131367000;
        task_wheel_entry_iv = 2131367001;
        title = 2131367033;
        titleCharmClick = 2131367035;
        titleFamilyClick = 2131367037;
        titleRoomClick = 2131367038;
        titleWealthClick = 2131367039;
        title_charm = 2131367040;
        title_family = 2131367042;
        title_room = 2131367043;
        title_tv = 2131367045;
        title_wealth = 2131367047;
        toCreateIv = 2131367048;
        toCreateTipsTv = 2131367049;
        toCreateTitleTv = 2131367050;
        toCreateTv = 2131367051;
        toJoinIv = 2131367052;
        toJoinTv = 2131367053;
        top = 2131367063;
        top1 = 2131367064;
        top1_medal_bg_1 = 2131367065;
        top1_medal_img_1 = 2131367066;
        top1_medal_img_play = 2131367067;
        top1_medal_time_1 = 2131367068;
        top1_tips = 2131367069;
        top1rv = 2131367070;
        top2 = 2131367071;
        top2_tips = 2131367072;
        top2rv = 2131367073;
        top3 = 2131367074;
        top3_tips = 2131367075;
        top3rv = 2131367076;
        topBar = 2131367077;
        topBar1 = 2131367078;
        topBarContent = 2131367079;
        topBarGender = 2131367080;
        topBarIdentity = 2131367081;
        topBarIdentityContainer = 2131367082;
        topBarNickname = 2131367083;
        topBarRight = 2131367084;
        topBarUserAvatarIv = 2131367086;
        topDivider = 2131367087;
        topOneFlDuid = 2131367088;
        topShadowIv = 2131367090;
        topThreeFlDuid = 2131367091;
        topTwoFlDuid = 2131367092;
        top_one_content = 2131367098;
        top_one_finacial = 2131367099;
        top_one_icon = 2131367100;
        top_one_iv_flag = 2131367101;
        top_one_metal_container = 2131367102;
        top_one_wealth_iv_level = 2131367103;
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
        topbar_right_button = 2131367125;
        topbar_right_button1 = 2131367126;
        tvContent = 2131367145;
        tvCount = 2131367147;
        tvDescription = 2131367149;
        tvItemFamilyExp = 2131367153;
        tvItemFamilyId = 2131367154;
        tvItemFamilyName = 2131367155;
        tvItemFamilyNameplate = 2131367156;
        tvItemFamilyRankIndex = 2131367157;
        tvOption1 = 2131367166;
        tvOption2 = 2131367167;
        tvProfileCenterRelationshipDaysLabel = 2131367174;
        tvProfileCenterRelationshipDaysValue = 2131367175;
        tvProfileCenterRelationshipEndName = 2131367176;
        tvProfileCenterRelationshipEndNameBg = 2131367177;
        tvProfileCenterRelationshipLevel = 2131367178;
        tvProfileCenterRelationshipStartName = 2131367179;
        tvProfileCenterRelationshipStartNameBg = 2131367180;
        tvRelationshipBuild = 2131367185;
        tvRelationshipCapacity = 2131367186;
        tvRelationshipDaysLabel = 2131367187;
        tvRelationshipDaysValue = 2131367188;
        tvRelationshipEmpty = 2131367189;
        tvRelationshipEmptyAction = 2131367190;
        tvRelationshipEndName = 2131367191;
        tvRelationshipEndNameBg = 2131367192;
        tvRelationshipExpandDialogCost = 2131367193;
        tvRelationshipExpandDialogDesc = 2131367194;
        tvRelationshipExpandDialogTitle = 2131367195;
        tvRelationshipInviteAction = 2131367196;
        tvRelationshipInviteActionTv = 2131367197;
        tvRelationshipInviteDesc = 2131367198;
        tvRelationshipInviteDuid = 2131367199;
        tvRelationshipInviteEmpty = 2131367200;
        tvRelationshipInviteNickname = 2131367201;
        tvRelationshipLevel = 2131367202;
        tvRelationshipStartName = 2131367203;
        tvRelationshipStartNameBg = 2131367204;
        tvRightText = 2131367207;
        tvTitle = 2131367222;
        tv_api = 2131367228;
        tv_charm_title = 2131367230;
        tv_charm_username = 2131367231;
        tv_chat_label = 2131367233;
        tv_choose_rule = 2131367234;
        tv_coin = 2131367235;
        tv_daily = 2131367242;
        tv_de_day = 2131367243;
        tv_de_hour = 2131367244;
        tv_de_minute = 2131367245;
        tv_de_seconds = 2131367246;
        tv_desc = 2131367247;
        tv_desc_2 = 2131367248;
        tv_entry_requirements = 2131367253;
        tv_exp_value = 2131367255;
        tv_family_star_title = 2131367256;
        tv_family_title = 2131367257;
        tv_img = 2131367266;
        tv_info = 2131367267;
        tv_invite_label = 2131367268;
        tv_level_label = 2131367271;
        tv_monthly = 2131367278;
        tv_monthly_ranking = 2131367279;
        tv_monthly_ranking_ic_tv = 2131367280;
        tv_next_month = 2131367285;
        tv_no_requirement = 2131367286;
        tv_num = 2131367287;
        tv_platinum_notification = 2131367289;
        tv_room_title = 2131367296;
        tv_room_username = 2131367297;
        tv_sub_title = 2131367303;
        tv_title = 2131367305;
        tv_top_contributors_desc = 2131367306;
        tv_u_day = 2131367308;
        tv_u_hour = 2131367309;
        tv_u_minute = 2131367310;
        tv_u_seconds = 2131367311;
        tv_wealth_title = 2131367314;
        tv_wealth_username = 2131367315;
        tv_weekly = 2131367316;
        txtItemLabel = 2131367319;
        txtItemName = 2131367320;
        txtUserId = 2131367321;
        txtUsername = 2131367322;
        v = 2131367354;
        vfProfileCenterRelationshipContent = 2131367364;
        view = 2131367375;
        view_v = 2131367403;
        vipTvDesc = 2131367405;
        vp = 2131367422;
        vpn_mode_container = 2131367424;
        wear_show_space = 2131367430;
        wheel_area_fl = 2131367441;
        wheel_close_iv = 2131367442;
        wheel_disc_iv = 2131367443;
        wheel_disc_outer_iv = 2131367444;
        wheel_marquee_container_fl = 2131367445;
        wheel_note_tv = 2131367446;
        wheel_panel_bg_iv = 2131367447;
        wheel_point_tv = 2131367448;
        wheel_prize_layer_fl = 2131367449;
        wheel_rotating_fl = 2131367450;
        wheel_spin_iv = 2131367451;
        wheel_title_tv = 2131367452;
        win_card_fl = 2131367456;
        win_confirm_tv = 2131367457;
        win_prize_day_tv = 2131367460;
        win_prize_iv = 2131367461;
        win_prize_name_tv = 2131367463;
        win_title_tv = 2131367467;
    }

    /**
     * Private and empty, so no code outside this class can create an instance. Together with the
     * final class, this leaves static reads of the fields as the only use.
     */
    private MineViewIds() {}
}
