package com.pelbemex.app;

/**
 * Table of integer view IDs, one public static final int per name, always in the positive range.
 * Because each field is a compile-time constant, Java copies its value into every class that reads
 * it. Changing a number here does not reach callers compiled against the old value until they are
 * rebuilt too. The class name contains a '$', which Java allows in identifiers, so code must refer
 * to it as R$id.
 */
public final class R$id {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. This first value, 2131361792, is 0x7F0A0000, so package 0x7F, type
     * 0x0A and entry 0. Every field below shares the 0x7F0A prefix. Because 0x7F is below 0x80,
     * the sign bit is never set and no ID here is negative.
     */
    public static final int ALT = 2131361792;
    /**
     * Values rise by exactly one per field, in the same order as the names. Adding or removing a
     * name in the middle therefore shifts the number of every field after it. Anything that stored
     * a raw number instead of the field would then point at a different view.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Names sort by character code, not alphabetically ignoring case. All uppercase letters come
     * before lowercase, so "BOTTOM_START" (ending 'O' 79) precedes "Backward" ('a' 97). "Backward"
     * ('c' 99) in turn precedes "BaseQuickAdapter_..." ('s' 115).
     */
    public static final int Backward = 2131361795;
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    public static final int BsDiscount = 2131361800;
    public static final int BsDiscountMoney = 2131361801;
    public static final int BsMagicBoxBottom = 2131361802;
    public static final int BsMagicBoxBottomOpenCL = 2131361803;
    public static final int BsMagicBoxBottomOpenTop1BgIV = 2131361804;
    public static final int BsMagicBoxBottomOpenTop1ContributorTv = 2131361805;
    public static final int BsMagicBoxBottomOpenTop1NameTv = 2131361806;
    public static final int BsMagicBoxBottomOpenTop1UserIV = 2131361807;
    public static final int BsMagicBoxBottomOpenTop2ContributorTv = 2131361808;
    public static final int BsMagicBoxBottomOpenTop2NameTv = 2131361809;
    public static final int BsMagicBoxBottomOpenTop2UserIV = 2131361810;
    public static final int BsMagicBoxBottomOpenTop2headIV = 2131361811;
    public static final int BsMagicBoxBottomOpenTop3ContributorTv = 2131361812;
    public static final int BsMagicBoxBottomOpenTop3NameTv = 2131361813;
    public static final int BsMagicBoxBottomOpenTop3UserIV = 2131361814;
    public static final int BsMagicBoxBottomOpenTop3headIV = 2131361815;
    public static final int BsMagicBoxBottomRewardsCL = 2131361816;
    public static final int BsMagicBoxBottomRewardsTop1BgIV = 2131361817;
    public static final int BsMagicBoxBottomRewardsTop1IV = 2131361818;
    public static final int BsMagicBoxBottomRewardsTop1Tv = 2131361819;
    public static final int BsMagicBoxBottomRewardsTopBgIV = 2131361820;
    public static final int BsMagicBoxBottomRewardsTopIV = 2131361821;
    public static final int BsMagicBoxBottomRewardsTopRv = 2131361822;
    public static final int BsMagicBoxBottomRewardsTopTv = 2131361823;
    public static final int BsMagicBoxBottomTopCL = 2131361824;
    public static final int BsMagicBoxBottomTopTipLeftIv = 2131361825;
    public static final int BsMagicBoxBottomTopTipRightIv = 2131361826;
    public static final int BsMagicBoxBottomTopTipTv = 2131361827;
    public static final int BsMagicBoxCurBgVi = 2131361828;
    public static final int BsMagicBoxCurLeveTv = 2131361829;
    public static final int BsMagicBoxCurScore = 2131361830;
    public static final int BsMagicBoxCurScoreTotal = 2131361831;
    public static final int BsMagicBoxProgressPbVi = 2131361832;
    public static final int BsMagicBoxRuleBack = 2131361833;
    public static final int BsMagicBoxRuleBgVi = 2131361834;
    public static final int BsMagicBoxRuleTitleTv = 2131361835;
    public static final int BsMagicBoxRuleTv = 2131361836;
    public static final int BsMagicBoxRules = 2131361837;
    public static final int BsMagicBoxTop = 2131361838;
    public static final int BsMagicBoxTopBottom = 2131361839;
    public static final int BsMagicBoxTopBottomHS = 2131361840;
    public static final int BsMagicBoxTopBox = 2131361841;
    public static final int BsPayChooseBgVi = 2131361842;
    public static final int BsPayChooseIV = 2131361843;
    public static final int BsPayChooseMoney = 2131361844;
    public static final int BsPayChooseTitleTv = 2131361845;
    public static final int BsPayCoinIV = 2131361846;
    /**
     * Single-letter and short names sort like any other. "BsPayCoinIV" sits just before "C"
     * because 'B' 66 < 'C' 67, and "C" precedes "CE" because a shorter prefix sorts first.
     */
    public static final int C = 2131361847;
    public static final int CE = 2131361848;
    public static final int CTRL = 2131361849;
    public static final int ChasingDots = 2131361850;
    public static final int Circle = 2131361851;
    public static final int Clear = 2131361852;
    public static final int CubeGrid = 2131361853;
    public static final int DoubleBounce = 2131361854;
    public static final int FUNCTION = 2131361855;
    public static final int FadingCircle = 2131361856;
    public static final int FixedBehind = 2131361857;
    public static final int FixedFront = 2131361858;
    public static final int FoldingCube = 2131361859;
    public static final int Forward = 2131361860;
    public static final int META = 2131361861;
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
    public static final int SHIFT = 2131361872;
    public static final int SHOW_ALL = 2131361873;
    public static final int SHOW_PATH = 2131361874;
    public static final int SHOW_PROGRESS = 2131361875;
    public static final int SYM = 2131361876;
    public static final int Scale = 2131361877;
    public static final int TOP_END = 2131361878;
    public static final int TOP_START = 2131361879;
    public static final int ThreeBounce = 2131361880;
    public static final int Translate = 2131361881;
    public static final int WanderingCubes = 2131361882;
    public static final int Wave = 2131361883;
    /**
     * First name starting with a lowercase letter. It takes 2131361884, entry 92, directly after
     * "Wave" at entry 91, with no gap between the case groups.
     */
    public static final int about = 2131361884;
    /**
     * Mixed-case names here sort before the underscore names that start further down. 'U' 85 < '_'
     * 95, so "acUncTopBgView" ends this run right before "ac_add_new_friend_search_rv".
     */
    public static final int acAppFaceBookLB = 2131361885;
    public static final int acAppFacebookSiv = 2131361886;
    public static final int acAppGoogleSiv = 2131361887;
    public static final int acAppMobilePhoneSiv = 2131361888;
    public static final int acAppSettingAccountSiv = 2131361889;
    public static final int acAppSnapchatSiv = 2131361890;
    public static final int acBackgroundVp2 = 2131361891;
    public static final int acBroadcastBannerBvp = 2131361892;
    public static final int acBroadcastIV = 2131361893;
    public static final int acBroadcastRv = 2131361894;
    public static final int acChatGiftLuckyCL = 2131361895;
    public static final int acChatStoreLL = 2131361896;
    public static final int acGroupBackgroundIndicatorMi = 2131361897;
    public static final int acGroupGiftLuckyCL = 2131361898;
    public static final int acGroupMicSkinItemIv = 2131361899;
    public static final int acGroupMicSkinLL = 2131361900;
    public static final int acGroupMicSkinTitle = 2131361901;
    public static final int acGroupRoomCardBGVi = 2131361902;
    public static final int acGroupRoomCardIndicatorMi = 2131361903;
    public static final int acGroupThemeBackgroundIv = 2131361904;
    /**
     * This ID is distinct from ac_group_theme_item_current_iv (2131362138), even though the names
     * differ only in case and underscores. Looking up a view with one when the layout declares the
     * other finds a different view or none.
     */
    public static final int acGroupThemeItemCurrentIv = 2131361905;
    public static final int acGroupThemeItemCurrentTv = 2131361906;
    public static final int acGroupThemeLL = 2131361907;
    public static final int acLoginBG = 2131361908;
    public static final int acLoginDialogCL = 2131361909;
    public static final int acLoginDialogCloceIV = 2131361910;
    public static final int acLoginFacebookCL = 2131361911;
    public static final int acLoginGoogleCL = 2131361912;
    public static final int acLoginProtocolTv = 2131361913;
    public static final int acLoginSnapchatCL = 2131361914;
    public static final int acLoginTipTV = 2131361915;
    public static final int acMicSeatButton = 2131361916;
    public static final int acMicSeatLL = 2131361917;
    public static final int acMicSeatMaskView = 2131361918;
    public static final int acMicSeatNumTV = 2131361919;
    /**
     * Since every field is a final constant with a unique value, these IDs can serve as case
     * labels in a switch. Two fields sharing a value would make such a switch fail to compile with
     * a duplicate label.
     */
    public static final int acMicSeatRG = 2131361920;
    public static final int acMicSeatRGScrollView = 2131361921;
    public static final int acMicSeatRIV = 2131361922;
    public static final int acMicSeatRV = 2131361923;
    public static final int acMicSeatReset = 2131361924;
    public static final int acMicSeatTitle = 2131361925;
    public static final int acMicSeatUseTipTV = 2131361926;
    public static final int acMicSeatView = 2131361927;
    public static final int acPhoneCL = 2131361928;
    public static final int acProfileCenterAvatarCpHeaderSiv = 2131361929;
    public static final int acProfileCenterAvatarCpLoveIV = 2131361930;
    public static final int acProfileCenterCpAvatarIv = 2131361931;
    public static final int acProfileCenterCpLeveTv = 2131361932;
    public static final int acProfileCenterCpTipWG = 2131361933;
    public static final int acProfileCenterCpTiptv = 2131361934;
    public static final int acProfileCenterFollowTv = 2131361935;
    public static final int acProfileCenterFriendTv = 2131361936;
    public static final int acProfileCenterHomeTv = 2131361937;
    public static final int acProfileCenterHorseItemCL = 2131361938;
    public static final int acProfileCenterHorseNameTv = 2131361939;
    public static final int acProfileCenterIndicator = 2131361940;
    public static final int acProfileCenterMedalItemCL = 2131361941;
    public static final int acProfileCenterMedalNameTv = 2131361942;
    public static final int acProfileCenterMedalSV = 2131361943;
    public static final int acProfileCenterMessageTv = 2131361944;
    public static final int acProfileCenterNobleIfl = 2131361945;
    public static final int acProfileCenterReceivedValueTv = 2131361946;
    public static final int acProfileCenterRelationshipArrowIv = 2131361947;
    public static final int acProfileCenterRelationshipTitleRoot = 2131361948;
    public static final int acProfileCenterRelationshipTypeFlipper = 2131361949;
    public static final int acProfileCenterSentContainer = 2131361950;
    public static final int acProfileCenterSentKeyTv = 2131361951;
    public static final int acProfileCenterSentValueTv = 2131361952;
    public static final int acProfileCenterTitleRV = 2131361953;
    public static final int acProfileCenterUserInfoCopyIb = 2131361954;
    public static final int acProfileCenterUserInfocountryIv = 2131361955;
    public static final int acProfileCenterVp2 = 2131361956;
    public static final int acProfileVisitor = 2131361957;
    public static final int acProfileVisitorTv = 2131361958;
    public static final int acRoomCarUseBt = 2131361959;
    public static final int acRoomCardCL = 2131361960;
    public static final int acRoomCardRv = 2131361961;
    public static final int acRoomCardVp2 = 2131361962;
    public static final int acSkuAgentBt = 2131361963;
    public static final int acUncBgView = 2131361964;
    public static final int acUncCL = 2131361965;
    public static final int acUncTopBgView = 2131361966;
    /**
     * First snake_case name, entry 175 (2131361967 - 2131361792). Each case style keeps its own
     * sorted run because '_' sorts after all uppercase letters and before all lowercase ones.
     */
    public static final int ac_add_new_friend_search_rv = 2131361967;
    public static final int ac_add_new_friend_search_sfl = 2131361968;
    public static final int ac_agent_list_bg = 2131361969;
    public static final int ac_app_medal_bg_vi = 2131361970;
    public static final int ac_app_medal_container = 2131361971;
    public static final int ac_app_medal_indicator_mi = 2131361972;
    public static final int ac_app_medal_mark_iv = 2131361973;
    public static final int ac_app_medal_pager_vp2 = 2131361974;
    public static final int ac_app_medal_user_container = 2131361975;
    public static final int ac_app_medal_user_mine_container = 2131361976;
    public static final int ac_app_medal_user_mine_container_bg_vi = 2131361977;
    public static final int ac_app_medal_user_mine_tv = 2131361978;
    public static final int ac_app_rank_indicator = 2131361979;
    public static final int ac_app_rank_vp2 = 2131361980;
    public static final int ac_app_setting_black_siv = 2131361981;
    public static final int ac_app_setting_broadcast_ll = 2131361982;
    public static final int ac_app_setting_broadcast_sb = 2131361983;
    public static final int ac_app_setting_delete_account_qib = 2131361984;
    public static final int ac_app_setting_force_navigation_padding = 2131361985;
    public static final int ac_app_setting_friend_request = 2131361986;
    public static final int ac_app_setting_language_siv = 2131361987;
    public static final int ac_app_setting_logout_qib = 2131361988;
    public static final int ac_app_setting_moment_siv = 2131361989;
    public static final int ac_app_setting_network_root_layout = 2131361990;
    public static final int ac_app_setting_network_sb = 2131361991;
    public static final int ac_app_setting_privacy_siv = 2131361992;
    public static final int ac_app_setting_version_siv = 2131361993;
    public static final int ac_app_setting_vpn_mode = 2131361994;
    public static final int ac_apply_rv = 2131361995;
    public static final int ac_area_input_container = 2131361996;
    public static final int ac_area_input_et = 2131361997;
    public static final int ac_area_item_country_code_tv = 2131361998;
    public static final int ac_area_item_country_name_iv = 2131361999;
    public static final int ac_area_item_icon_iv = 2131362000;
    public static final int ac_area_item_title_tv = 2131362001;
    public static final int ac_area_rv = 2131362002;
    public static final int ac_back_to_password_login = 2131362003;
    public static final int ac_bio_edit_input_container = 2131362004;
    public static final int ac_bio_edit_input_text_et = 2131362005;
    public static final int ac_bio_edit_length_tv = 2131362006;
    public static final int ac_black_rv = 2131362007;
    public static final int ac_box_and_packet_indicatorView = 2131362008;
    public static final int ac_broadcast_rv = 2131362009;
    public static final int ac_change_service_container = 2131362010;
    public static final int ac_change_service_current_vi = 2131362011;
    public static final int ac_change_service_im_name_tv = 2131362012;
    public static final int ac_change_service_link_tv = 2131362013;
    public static final int ac_change_service_name_tv = 2131362014;
    public static final int ac_chat_store_arrow_iv = 2131362015;
    public static final int ac_chat_store_gold_iv = 2131362016;
    public static final int ac_chat_store_gold_tv = 2131362017;
    public static final int ac_chat_store_recharge_tv = 2131362018;
    public static final int ac_chat_store_ruby_iv = 2131362019;
    public static final int ac_chat_store_ruby_tv = 2131362020;
    public static final int ac_pelbemex_bubble_store_indicator_mi = 2131362021;
    public static final int ac_pelbemex_bubble_store_vp2 = 2131362022;
    public static final int ac_pelbemex_store_indicator_mi = 2131362023;
    public static final int ac_pelbemex_store_item_container = 2131362024;
    public static final int ac_pelbemex_store_vp2 = 2131362025;
    public static final int ac_pelbemex_user_store_indicator_mi = 2131362026;
    public static final int ac_pelbemex_user_store_vp2 = 2131362027;
    public static final int ac_coin_input_et = 2131362028;
    public static final int ac_conversation_avatar_iv = 2131362029;
    public static final int ac_conversation_duid_tv = 2131362030;
    public static final int ac_conversation_follow_tv = 2131362031;
    public static final int ac_conversation_nickname_tv = 2131362032;
    public static final int ac_conversation_user_info_container = 2131362033;
    public static final int ac_data_rv = 2131362034;
    public static final int ac_diamond_balance_tv = 2131362035;
    public static final int ac_error_desc_tv = 2131362036;
    public static final int ac_family_center_setting_ib = 2131362037;
    public static final int ac_family_member_title_right_tv = 2131362038;
    public static final int ac_family_update_container = 2131362039;
    public static final int ac_family_update_text_et = 2131362040;
    public static final int ac_family_update_text_length_tv = 2131362041;
    public static final int ac_fill_data_country_arrow_iv = 2131362042;
    public static final int ac_fill_data_country_cl = 2131362043;
    public static final int ac_fill_data_country_icon_iv = 2131362044;
    public static final int ac_fill_data_country_info_tv = 2131362045;
    public static final int ac_fill_data_country_name_tv = 2131362046;
    public static final int ac_fill_data_country_siv = 2131362047;
    public static final int ac_fill_data_done_btn = 2131362048;
    public static final int ac_fill_data_icon_iv = 2131362049;
    public static final int ac_fill_data_invite_code_cl = 2131362050;
    public static final int ac_fill_data_invite_code_icon_iv = 2131362051;
    public static final int ac_fill_data_invite_code_info_tv = 2131362052;
    public static final int ac_fill_data_invite_code_verified_tv = 2131362053;
    public static final int ac_fill_data_nickname_container = 2131362054;
    public static final int ac_fill_data_nickname_input_et = 2131362055;
    public static final int ac_fill_data_tips_tv = 2131362056;
    public static final int ac_fill_data_title_tv = 2131362057;
    public static final int ac_friend_apply_btns = 2131362058;
    public static final int ac_friend_apply_item_agree_tv = 2131362059;
    public static final int ac_friend_apply_item_content_iv = 2131362060;
    public static final int ac_friend_apply_item_explain_tv = 2131362061;
    public static final int ac_gender_edit_boy_tv = 2131362062;
    public static final int ac_gender_edit_girl_tv = 2131362063;
    public static final int ac_gender_edit_secret_tv = 2131362064;
    public static final int ac_group_announcement_update_input_container = 2131362065;
    public static final int ac_group_announcement_update_input_text_et = 2131362066;
    public static final int ac_group_announcement_update_length_tv = 2131362067;
    public static final int ac_group_area_filter_rv = 2131362068;
    public static final int ac_group_area_item_container = 2131362069;
    public static final int ac_group_area_rv = 2131362070;
    public static final int ac_group_black_item_avatar_iv = 2131362071;
    public static final int ac_group_black_item_date_prefix_iv = 2131362072;
    public static final int ac_group_black_item_date_tv = 2131362073;
    public static final int ac_group_black_item_duid_tv = 2131362074;
    public static final int ac_group_black_item_gender_iv = 2131362075;
    public static final int ac_group_black_item_nickname_tv = 2131362076;
    public static final int ac_group_black_item_operator_prefix_iv = 2131362077;
    public static final int ac_group_black_item_operator_tv = 2131362078;
    public static final int ac_group_black_item_remove_ib = 2131362079;
    public static final int ac_group_black_item_role_iv = 2131362080;
    public static final int ac_group_bomb_game_container = 2131362081;
    public static final int ac_group_bottom_menu_banner_gb = 2131362082;
    public static final int ac_group_bottom_menu_banner_indicatorView = 2131362083;
    public static final int ac_group_bottom_menu_bomb_qib = 2131362084;
    public static final int ac_group_bottom_menu_box_qib = 2131362085;
    public static final int ac_group_bottom_menu_pk_view = 2131362086;
    public static final int ac_group_chat_input_container = 2131362087;
    public static final int ac_group_container = 2131362088;
    public static final int ac_group_create_btn_prefix_iv = 2131362089;
    public static final int ac_group_create_name_container = 2131362090;
    public static final int ac_group_gift_pool_gpl = 2131362091;
    public static final int ac_group_gift_reward_grl = 2131362092;
    public static final int ac_group_horse_pool_gpl = 2131362093;
    public static final int ac_group_magic_box_pool_gpl = 2131362094;
    public static final int ac_group_member_input_container = 2131362095;
    public static final int ac_group_member_input_et = 2131362096;
    public static final int ac_group_member_item_avatar_iv = 2131362097;
    public static final int ac_group_member_item_duid_tv = 2131362098;
    public static final int ac_group_member_item_gender_iv = 2131362099;
    public static final int ac_group_member_item_nickname_tv = 2131362100;
    public static final int ac_group_member_item_role_iv = 2131362101;
    public static final int ac_group_members_rv = 2131362102;
    public static final int ac_group_mic_item_avatar_iv = 2131362103;
    public static final int ac_group_mic_item_emoji_holder = 2131362104;
    public static final int ac_group_mic_item_emoji_lav = 2131362105;
    public static final int ac_group_mic_item_header_siv = 2131362106;
    public static final int ac_group_mic_item_mic_close_iv = 2131362107;
    public static final int ac_group_mic_item_nickname_tv = 2131362108;
    public static final int ac_group_mic_item_role_iv = 2131362109;
    public static final int ac_group_mic_item_seat_noble_iv = 2131362110;
    public static final int ac_group_mic_item_seat_voice_iv = 2131362111;
    public static final int ac_group_mic_item_sound_wave_siv = 2131362112;
    public static final int ac_group_mic_root_container = 2131362113;
    public static final int ac_group_name_update_input_container = 2131362114;
    public static final int ac_group_name_update_input_text_et = 2131362115;
    public static final int ac_group_name_update_length_tv = 2131362116;
    public static final int ac_group_new_year = 2131362117;
    public static final int ac_group_pk_game_container = 2131362118;
    public static final int ac_group_pk_or_activity_reward_grl = 2131362119;
    public static final int ac_group_reward_container = 2131362120;
    public static final int ac_group_search_delete_ib = 2131362121;
    public static final int ac_group_search_input_container = 2131362122;
    public static final int ac_group_search_input_id_et = 2131362123;
    public static final int ac_group_search_keyword_item_tv = 2131362124;
    public static final int ac_group_search_keywords_rv = 2131362125;
    public static final int ac_group_search_people_rv = 2131362126;
    public static final int ac_group_search_people_title_tv = 2131362127;
    public static final int ac_group_search_record_container = 2131362128;
    public static final int ac_group_search_room_rv = 2131362129;
    public static final int ac_group_search_room_title_tv = 2131362130;
    public static final int ac_group_search_search_cancel_tv = 2131362131;
    public static final int ac_group_search_useritem_avatar_iv = 2131362132;
    public static final int ac_group_search_useritem_descr_tv = 2131362133;
    public static final int ac_group_search_useritem_follow_state_btn = 2131362134;
    public static final int ac_group_search_useritem_identify_ifl = 2131362135;
    public static final int ac_group_search_useritem_nickname_tv = 2131362136;
    public static final int ac_group_theme_indicator_mi = 2131362137;
    /**
     * Counterpart of acGroupThemeItemCurrentIv (2131361905). The two are separate entries 233
     * apart, so neither can stand in for the other.
     */
    public static final int ac_group_theme_item_current_iv = 2131362138;
    public static final int ac_group_theme_item_iv = 2131362139;
    public static final int ac_group_theme_item_shadow_vi = 2131362140;
    public static final int ac_group_theme_item_state_tv = 2131362141;
    public static final int ac_group_theme_item_time_tv = 2131362142;
    public static final int ac_group_theme_item_type_tv = 2131362143;
    public static final int ac_group_user_enter_reward_grl = 2131362144;
    public static final int ac_group_video_container = 2131362145;
    public static final int ac_group_video_gsy = 2131362146;
    public static final int ac_group_viewer_item_avatar_iv = 2131362147;
    public static final int ac_group_viewer_item_ban_iv = 2131362148;
    public static final int ac_group_viewer_item_emoji_holder = 2131362149;
    public static final int ac_group_viewer_item_emoji_lav = 2131362150;
    public static final int ac_group_viewer_item_mic_close_iv = 2131362151;
    public static final int ac_group_viewer_item_mic_index_iv = 2131362152;
    public static final int ac_group_viewer_item_role_iv = 2131362153;
    public static final int ac_group_viewer_item_seat_close_voice_iv = 2131362154;
    /**
     * Last entry: 2131362155 is 0x7F0A016B, entry 363, so this table holds 364 IDs. The entry part
     * is 16 bits wide, so at most 65536 IDs (0 through 65535) fit under this prefix before the
     * type byte would have to change.
     */
    public static final int ac_group_viewer_top6_container = 2131362155;

    /**
     * Each value is the previous one plus one, in the order the names sort. Inserting or removing
     * a name shifts every value after it, so a stored or hard-coded number such as 0x7f0a016c can
     * point at another view after the next build. Look views up by field name only.
     */
    public static final int ac_group_viewer_top6_item_avatar_iv = 0x7f0a016c;

    /**
     * Fields are public static final int in a final class, so the Java compiler copies each value
     * into every class that reads it. Code compiled against an older copy of this class keeps the
     * old numbers until it is recompiled too.
     */
    public static final int ac_group_viewer_top6_item_avatar_ivs = 0x7f0a016d;

    public static final int ac_group_viewer_top6_item_emoji_mel = 0x7f0a016e;

    public static final int ac_group_viewer_top6_item_role_iv = 0x7f0a016f;

    public static final int ac_image_preview_container = 0x7f0a0170;

    public static final int ac_image_preview_pv = 0x7f0a0171;

    public static final int ac_language_container_rv = 0x7f0a0172;

    public static final int ac_language_item_selected_iv = 0x7f0a0173;

    public static final int ac_language_item_title_tv = 0x7f0a0174;

    public static final int ac_lgoin_contont = 0x7f0a0175;

    public static final int ac_login_bg = 0x7f0a0176;

    public static final int ac_login_facebook_last_tv = 0x7f0a0177;

    public static final int ac_login_facebook_new_cl = 0x7f0a0178;

    public static final int ac_login_facebook_new_lb = 0x7f0a0179;

    public static final int ac_login_facebook_new_logo_iv = 0x7f0a017a;

    public static final int ac_login_google_last_tv = 0x7f0a017b;

    public static final int ac_login_google_new_cl = 0x7f0a017c;

    public static final int ac_login_google_new_logo_iv = 0x7f0a017d;

    public static final int ac_login_language_btn = 0x7f0a017e;

    public static final int ac_login_method_container = 0x7f0a017f;

    public static final int ac_login_method_content_container = 0x7f0a0180;

    public static final int ac_login_phone_ib = 0x7f0a0181;

    public static final int ac_login_protocol_cb = 0x7f0a0182;

    public static final int ac_login_protocol_tv = 0x7f0a0183;

    public static final int ac_login_questions_qib = 0x7f0a0184;

    public static final int ac_login_root_container = 0x7f0a0185;

    public static final int ac_login_snapchat_last_tv = 0x7f0a0186;

    public static final int ac_login_snapchat_new_cl = 0x7f0a0187;

    public static final int ac_login_snapchat_new_logo_iv = 0x7f0a0188;

    public static final int ac_login_view = 0x7f0a0189;

    public static final int ac_main_message_unread_count_tv = 0x7f0a018a;

    public static final int ac_main_vp2 = 0x7f0a018b;

    public static final int ac_manager_add_admin_tv = 0x7f0a018c;

    public static final int ac_manager_rv = 0x7f0a018d;

    public static final int ac_mic_skin_rv = 0x7f0a018e;

    public static final int ac_mine_medal_bg_vi = 0x7f0a018f;

    public static final int ac_mine_medal_container = 0x7f0a0190;

    public static final int ac_mine_medal_item_iv = 0x7f0a0191;

    public static final int ac_mine_medal_mark_iv = 0x7f0a0192;

    public static final int ac_mine_medal_rv = 0x7f0a0193;

    public static final int ac_mine_medal_tips_tv = 0x7f0a0194;

    public static final int ac_music_add_btn = 0x7f0a0195;

    public static final int ac_music_add_btn_container = 0x7f0a0196;

    public static final int ac_music_edit_check_all_cb = 0x7f0a0197;

    public static final int ac_music_edit_delete_tv = 0x7f0a0198;

    public static final int ac_music_item_content_cl = 0x7f0a0199;

    public static final int ac_music_item_indicator_vi = 0x7f0a019a;

    public static final int ac_music_item_name_tv = 0x7f0a019b;

    public static final int ac_music_item_playing_lav = 0x7f0a019c;

    public static final int ac_music_scan_check_all_cb = 0x7f0a019d;

    public static final int ac_music_scan_item_check_iv = 0x7f0a019e;

    public static final int ac_music_scan_item_name_tv = 0x7f0a019f;

    public static final int ac_music_scan_music_count_tv = 0x7f0a01a0;

    public static final int ac_music_scan_upload_ib = 0x7f0a01a1;

    public static final int ac_musics_edit_rv = 0x7f0a01a2;

    public static final int ac_musics_local_edit_cl = 0x7f0a01a3;

    public static final int ac_musics_local_edit_divider_vi = 0x7f0a01a4;

    public static final int ac_musics_local_rv = 0x7f0a01a5;

    public static final int ac_musics_local_upload_cl = 0x7f0a01a6;

    public static final int ac_musics_local_upload_divider_vi = 0x7f0a01a7;

    public static final int ac_musics_rv = 0x7f0a01a8;

    public static final int ac_mute_iv = 0x7f0a01a9;

    public static final int ac_nickname_edit_input_container = 0x7f0a01aa;

    public static final int ac_nickname_edit_input_text_et = 0x7f0a01ab;

    public static final int ac_nickname_edit_length_tv = 0x7f0a01ac;

    public static final int ac_ops_container = 0x7f0a01ad;

    public static final int ac_ops_expand_iv = 0x7f0a01ae;

    public static final int ac_password_forget_tv = 0x7f0a01af;

    public static final int ac_password_input_container = 0x7f0a01b0;

    public static final int ac_password_input_et = 0x7f0a01b1;

    public static final int ac_password_next_btn = 0x7f0a01b2;

    public static final int ac_password_set_hint_tv = 0x7f0a01b3;

    public static final int ac_password_title_tv = 0x7f0a01b4;

    public static final int ac_password_verification_code_login_tv = 0x7f0a01b5;

    public static final int ac_phone_verify_country_code_tv = 0x7f0a01b6;

    public static final int ac_phone_verify_country_icon_iv = 0x7f0a01b7;

    public static final int ac_phone_verify_input_container = 0x7f0a01b8;

    public static final int ac_phone_verify_input_et = 0x7f0a01b9;

    public static final int ac_phone_verify_next_btn = 0x7f0a01ba;

    public static final int ac_phone_verify_tips_tv = 0x7f0a01bb;

    public static final int ac_phone_verify_title_login_tv = 0x7f0a01bc;

    public static final int ac_phone_verify_title_tv = 0x7f0a01bd;

    public static final int ac_pk_confirm = 0x7f0a01be;

    public static final int ac_pk_list_banner_iv = 0x7f0a01bf;

    public static final int ac_pk_list_indicator_mi = 0x7f0a01c0;

    public static final int ac_pk_list_start = 0x7f0a01c1;

    public static final int ac_pk_list_vp2 = 0x7f0a01c2;

    public static final int ac_privacy_siv = 0x7f0a01c3;

    public static final int ac_private_blind_box_settlement_container = 0x7f0a01c4;

    public static final int ac_private_gift_anim_container = 0x7f0a01c5;

    public static final int ac_private_gift_effect_layout = 0x7f0a01c6;

    public static final int ac_private_gift_reward_grl = 0x7f0a01c7;

    public static final int ac_private_lucky_combo_float_pool = 0x7f0a01c8;

    public static final int ac_profile_background_siv = 0x7f0a01c9;

    public static final int ac_profile_center_avatar_background = 0x7f0a01ca;

    public static final int ac_profile_center_avatar_border_vi = 0x7f0a01cb;

    public static final int ac_profile_center_avatar_header_siv = 0x7f0a01cc;

    public static final int ac_profile_center_avatar_iv = 0x7f0a01cd;

    public static final int ac_profile_center_bottom_container = 0x7f0a01ce;

    public static final int ac_profile_center_chat_container = 0x7f0a01cf;

    public static final int ac_profile_center_chat_iv = 0x7f0a01d0;

    public static final int ac_profile_center_chat_tv = 0x7f0a01d1;

    public static final int ac_profile_center_constellation_iv = 0x7f0a01d2;

    public static final int ac_profile_center_constellation_ll = 0x7f0a01d3;

    public static final int ac_profile_center_constellation_tv = 0x7f0a01d4;

    public static final int ac_profile_center_country_tv = 0x7f0a01d5;

    public static final int ac_profile_center_cp_avatar1_iv = 0x7f0a01d6;

    public static final int ac_profile_center_cp_avatar1_shadow_vi = 0x7f0a01d7;

    public static final int ac_profile_center_cp_avatar2_iv = 0x7f0a01d8;

    public static final int ac_profile_center_cp_avatar2_shadow_vi = 0x7f0a01d9;

    public static final int ac_profile_center_cp_bg_iv = 0x7f0a01da;

    public static final int ac_profile_center_cp_cl = 0x7f0a01db;

    public static final int ac_profile_center_cp_container = 0x7f0a01dc;

    public static final int ac_profile_center_cp_days_tv = 0x7f0a01dd;

    public static final int ac_profile_center_cp_siv = 0x7f0a01de;

    public static final int ac_profile_center_cp_title_tv = 0x7f0a01df;

    public static final int ac_profile_center_duid_tv = 0x7f0a01e0;

    public static final int ac_profile_center_follow_container = 0x7f0a01e1;

    public static final int ac_profile_center_follow_iv = 0x7f0a01e2;

    public static final int ac_profile_center_follow_tv = 0x7f0a01e3;

    public static final int ac_profile_center_follower_container = 0x7f0a01e4;

    public static final int ac_profile_center_follower_key_tv = 0x7f0a01e5;

    public static final int ac_profile_center_follower_value_tv = 0x7f0a01e6;

    public static final int ac_profile_center_following_container = 0x7f0a01e7;

    public static final int ac_profile_center_following_key_tv = 0x7f0a01e8;

    public static final int ac_profile_center_following_value_tv = 0x7f0a01e9;

    public static final int ac_profile_center_friend_container = 0x7f0a01ea;

    public static final int ac_profile_center_friend_iv = 0x7f0a01eb;

    public static final int ac_profile_center_friend_tv = 0x7f0a01ec;

    public static final int ac_profile_center_gender_iv = 0x7f0a01ed;

    public static final int ac_profile_center_gift_divider_vi = 0x7f0a01ee;

    public static final int ac_profile_center_gift_empty_tv = 0x7f0a01ef;

    public static final int ac_profile_center_gift_item_count_tv = 0x7f0a01f0;

    public static final int ac_profile_center_gift_item_img_iv = 0x7f0a01f1;

    public static final int ac_profile_center_gift_item_ll = 0x7f0a01f2;

    public static final int ac_profile_center_gift_item_name_tv = 0x7f0a01f3;

    public static final int ac_profile_center_gift_rv = 0x7f0a01f4;

    public static final int ac_profile_center_gift_title_tv = 0x7f0a01f5;

    public static final int ac_profile_center_group_bg_iv = 0x7f0a01f6;

    public static final int ac_profile_center_group_cl = 0x7f0a01f7;

    public static final int ac_profile_center_group_logo_iv = 0x7f0a01f8;

    public static final int ac_profile_center_group_text_tv = 0x7f0a01f9;

    public static final int ac_profile_center_holder_vi = 0x7f0a01fa;

    public static final int ac_profile_center_horse_empty_container = 0x7f0a01fb;

    public static final int ac_profile_center_horse_empty_ib = 0x7f0a01fc;

    public static final int ac_profile_center_horse_empty_tv = 0x7f0a01fd;

    public static final int ac_profile_center_horse_item_img_iv = 0x7f0a01fe;

    public static final int ac_profile_center_horse_rv = 0x7f0a01ff;

    public static final int ac_profile_center_horse_title_tv = 0x7f0a0200;

    public static final int ac_profile_center_identify_ifl = 0x7f0a0201;

    public static final int ac_profile_center_medal_empty_tv = 0x7f0a0202;

    public static final int ac_profile_center_medal_ifl = 0x7f0a0203;

    public static final int ac_profile_center_medal_item_img_iv = 0x7f0a0204;

    public static final int ac_profile_center_medal_rv = 0x7f0a0205;

    public static final int ac_profile_center_medal_title_tv = 0x7f0a0206;

    public static final int ac_profile_center_nickname_tv = 0x7f0a0207;

    public static final int ac_profile_center_notice_container = 0x7f0a0208;

    public static final int ac_profile_center_notice_tv = 0x7f0a0209;

    public static final int ac_profile_center_relations_container = 0x7f0a020a;

    public static final int ac_profile_center_root_nsl = 0x7f0a020b;

    public static final int ac_profile_center_sp_siv = 0x7f0a020c;

    public static final int ac_profile_center_title_ifl = 0x7f0a020d;

    public static final int ac_profile_center_user_container = 0x7f0a020e;

    public static final int ac_profile_center_visitor_container = 0x7f0a020f;

    public static final int ac_profile_center_visitor_key_tv = 0x7f0a0210;

    public static final int ac_profile_center_visitor_value_tv = 0x7f0a0211;

    public static final int ac_profile_center_years_tv = 0x7f0a0212;

    public static final int ac_profile_edit = 0x7f0a0213;

    public static final int ac_profile_edit_bio_siv = 0x7f0a0214;

    public static final int ac_profile_edit_birthday_siv = 0x7f0a0215;

    public static final int ac_profile_edit_country_siv = 0x7f0a0216;

    public static final int ac_profile_edit_divider_vi = 0x7f0a0217;

    public static final int ac_profile_edit_gender_siv = 0x7f0a0218;

    public static final int ac_profile_edit_icon_iv = 0x7f0a0219;

    public static final int ac_profile_edit_nickname_siv = 0x7f0a021a;

    public static final int ac_real_login_input_container = 0x7f0a021b;

    public static final int ac_relations_item_avatar_iv = 0x7f0a021c;

    public static final int ac_relations_item_descr_tv = 0x7f0a021d;

    public static final int ac_relations_item_follow_state_btn = 0x7f0a021e;

    public static final int ac_relations_item_identify_ifl = 0x7f0a021f;

    public static final int ac_relations_item_nickname_tv = 0x7f0a0220;

    public static final int ac_relations_item_root = 0x7f0a0221;

    public static final int ac_relations_item_visit_date_tv = 0x7f0a0222;

    public static final int ac_relations_rv = 0x7f0a0223;

    public static final int ac_room_member_cancel_tv = 0x7f0a0224;

    public static final int ac_room_setting_blocked_si = 0x7f0a0225;

    public static final int ac_room_setting_bomb_game_siv = 0x7f0a0226;

    public static final int ac_room_setting_guest_image_si = 0x7f0a0227;

    public static final int ac_room_setting_guest_text_si = 0x7f0a0228;

    public static final int ac_room_setting_guest_voice_si = 0x7f0a0229;

    public static final int ac_room_setting_logo_iv = 0x7f0a022a;

    public static final int ac_room_setting_logo_si = 0x7f0a022b;

    public static final int ac_room_setting_manager_si = 0x7f0a022c;

    public static final int ac_room_setting_mic_invited = 0x7f0a022d;

    public static final int ac_room_setting_mic_number_si = 0x7f0a022e;

    public static final int ac_room_setting_mic_seat_skin = 0x7f0a022f;

    public static final int ac_room_setting_name_si = 0x7f0a0230;

    public static final int ac_room_setting_notice_si = 0x7f0a0231;

    public static final int ac_room_setting_password_si = 0x7f0a0232;

    public static final int ac_room_setting_reward_si = 0x7f0a0233;

    public static final int ac_room_setting_support_si = 0x7f0a0234;

    public static final int ac_room_setting_theme_si = 0x7f0a0235;

    public static final int ac_search_diviler_iv = 0x7f0a0236;

    public static final int ac_search_list_title_tv = 0x7f0a0237;

    public static final int ac_search_you_may_like_rv = 0x7f0a0238;

    public static final int ac_service_rv = 0x7f0a0239;

    public static final int ac_share_friends_bottom_btn = 0x7f0a023a;

    public static final int ac_share_friends_bottom_cl = 0x7f0a023b;

    public static final int ac_share_friends_cancle_ibtn = 0x7f0a023c;

    public static final int ac_share_friends_rl = 0x7f0a023d;

    public static final int ac_share_friends_search_edt = 0x7f0a023e;

    public static final int ac_share_friends_tv = 0x7f0a023f;

    public static final int ac_sku_indicator_vi = 0x7f0a0240;

    public static final int ac_sku_other_avatar_bg_vi = 0x7f0a0241;

    public static final int ac_sku_other_avatar_iv = 0x7f0a0242;

    public static final int ac_sku_other_duid_tv = 0x7f0a0243;

    public static final int ac_sku_other_name_tv = 0x7f0a0244;

    public static final int ac_sku_other_skus_rv = 0x7f0a0245;

    public static final int ac_sku_record_item_changed_tv = 0x7f0a0246;

    public static final int ac_sku_record_item_date_tv = 0x7f0a0247;

    public static final int ac_sku_record_item_info_tv = 0x7f0a0248;

    public static final int ac_sku_record_rv = 0x7f0a0249;

    public static final int ac_sku_vp2 = 0x7f0a024a;

    public static final int ac_sku_vp2_indicator_mi = 0x7f0a024b;

    public static final int ac_store_item_bg_iv = 0x7f0a024c;

    public static final int ac_store_item_buy_tv = 0x7f0a024d;

    public static final int ac_store_item_click_vi = 0x7f0a024e;

    public static final int ac_store_item_coin_iv = 0x7f0a024f;

    public static final int ac_store_item_coin_value_tv = 0x7f0a0250;

    public static final int ac_store_item_duration_tv = 0x7f0a0251;

    public static final int ac_store_item_header_siv = 0x7f0a0252;

    public static final int ac_store_item_header_try_tv = 0x7f0a0253;

    public static final int ac_store_item_horse_iv = 0x7f0a0254;

    public static final int ac_store_item_op_container = 0x7f0a0255;

    public static final int ac_store_item_pic_container = 0x7f0a0256;

    public static final int ac_store_item_send_tv = 0x7f0a0257;

    public static final int ac_store_item_top_iv = 0x7f0a0258;

    public static final int ac_tag_tv = 0x7f0a0259;

    public static final int ac_theme_vp2 = 0x7f0a025a;

    public static final int ac_themes_rv = 0x7f0a025b;

    public static final int ac_ucn_appbar = 0x7f0a025c;

    public static final int ac_ucn_indicator = 0x7f0a025d;

    public static final int ac_ucn_indicator_bg = 0x7f0a025e;

    public static final int ac_ucn_tab_container = 0x7f0a025f;

    public static final int ac_ucn_vp2 = 0x7f0a0260;

    public static final int ac_user_store_item_bg_iv = 0x7f0a0261;

    public static final int ac_user_store_item_container = 0x7f0a0262;

    public static final int ac_user_store_item_horse_iv = 0x7f0a0263;

    public static final int ac_user_store_item_horse_preview_ib = 0x7f0a0264;

    public static final int ac_user_store_item_svga_iv = 0x7f0a0265;

    public static final int ac_user_store_item_top_iv = 0x7f0a0266;

    public static final int ac_user_store_item_using_bt = 0x7f0a0267;

    public static final int ac_user_store_item_using_iv = 0x7f0a0268;

    public static final int ac_user_store_item_valid_tv = 0x7f0a0269;

    public static final int ac_verification_code_sub_title_tv = 0x7f0a026a;

    public static final int ac_verification_code_title_tv = 0x7f0a026b;

    public static final int ac_verification_login_resend_tv = 0x7f0a026c;

    public static final int ac_verification_login_view_vi = 0x7f0a026d;

    public static final int ac_verification_other_tv = 0x7f0a026e;

    public static final int ac_verification_resend_tv = 0x7f0a026f;

    public static final int ac_verification_view_vi = 0x7f0a0270;

    /**
     * This name follows every ac_ name because '_' (0x5f) sorts before 'c' (0x63). Renaming one of
     * the ac_ entries can therefore move this value as well.
     */
    public static final int accelerate = 0x7f0a0271;

    public static final int acceptFriendTv = 0x7f0a0272;

    public static final int accessibility_action_clickable_span = 0x7f0a0273;

    /**
     * This run covers suffixes 0 to 31, which is 32 consecutive values from 0x7f0a0274 to
     * 0x7f0a0293 (0x293 - 0x274 = 31, plus one). Their order follows text sorting, not numeric
     * sorting.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0274;

    public static final int accessibility_custom_action_1 = 0x7f0a0275;

    /**
     * Suffix 10 follows suffix 1 because the names compare as text: "1" is a prefix of "10" and
     * sorts first. Values do not rise with the numeric suffix, so an action number cannot be
     * turned into an id by adding it to the value for 0.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0276;

    public static final int accessibility_custom_action_11 = 0x7f0a0277;

    public static final int accessibility_custom_action_12 = 0x7f0a0278;

    public static final int accessibility_custom_action_13 = 0x7f0a0279;

    public static final int accessibility_custom_action_14 = 0x7f0a027a;

    public static final int accessibility_custom_action_15 = 0x7f0a027b;

    public static final int accessibility_custom_action_16 = 0x7f0a027c;

    public static final int accessibility_custom_action_17 = 0x7f0a027d;

    public static final int accessibility_custom_action_18 = 0x7f0a027e;

    public static final int accessibility_custom_action_19 = 0x7f0a027f;

    /**
     * Suffix 2 comes only after suffixes 10 through 19, at 0x7f0a0280, one past suffix 19 at
     * 0x7f0a027f.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0280;

    public static final int accessibility_custom_action_20 = 0x7f0a0281;

    public static final int accessibility_custom_action_21 = 0x7f0a0282;

    public static final int accessibility_custom_action_22 = 0x7f0a0283;

    public static final int accessibility_custom_action_23 = 0x7f0a0284;

    public static final int accessibility_custom_action_24 = 0x7f0a0285;

    public static final int accessibility_custom_action_25 = 0x7f0a0286;

    public static final int accessibility_custom_action_26 = 0x7f0a0287;

    public static final int accessibility_custom_action_27 = 0x7f0a0288;

    public static final int accessibility_custom_action_28 = 0x7f0a0289;

    public static final int accessibility_custom_action_29 = 0x7f0a028a;

    /**
     * Suffix 3 sits after 20 through 29, at 0x7f0a028b, which is eleven entries past suffix 2
     * rather than one.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a028b;

    public static final int accessibility_custom_action_30 = 0x7f0a028c;

    public static final int accessibility_custom_action_31 = 0x7f0a028d;

    public static final int accessibility_custom_action_4 = 0x7f0a028e;

    public static final int accessibility_custom_action_5 = 0x7f0a028f;

    public static final int accessibility_custom_action_6 = 0x7f0a0290;

    public static final int accessibility_custom_action_7 = 0x7f0a0291;

    public static final int accessibility_custom_action_8 = 0x7f0a0292;

    public static final int accessibility_custom_action_9 = 0x7f0a0293;

    public static final int account = 0x7f0a0294;

    /**
     * acg_ comes after account because 'c' sorts before 'g' at the fourth character.
     */
    public static final int acg_search_container_ll = 0x7f0a0295;

    public static final int acg_search_empty_ll = 0x7f0a0296;

    /**
     * acgroup_ follows acg_search_ because '_' sorts before 'r'. Prefixes that look alike to a
     * reader can end up far apart or next to each other.
     */
    public static final int acgroup_manager_item_avatar_iv = 0x7f0a0297;

    public static final int acgroup_manager_item_duid_tv = 0x7f0a0298;

    public static final int acgroup_manager_item_nickname_tv = 0x7f0a0299;

    public static final int acgroup_manager_item_remove_ib = 0x7f0a029a;

    /**
     * Mixed-case names sort by character code. Uppercase letters (0x41 to 0x5a) come before '_'
     * and lowercase letters, so acnCoinIv through acnVip5TipTv come before every acn_ name.
     * Changing the case of one letter in a name can move it across this whole block.
     */
    public static final int acnCoinIv = 0x7f0a029b;

    public static final int acnIdnentifcationRv = 0x7f0a029c;

    public static final int acnIdnentificationCountTv = 0x7f0a029d;

    public static final int acnLevelMi = 0x7f0a029e;

    public static final int acnOpBuyTv = 0x7f0a029f;

    public static final int acnOpContainer = 0x7f0a02a0;

    public static final int acnOpSendTv = 0x7f0a02a1;

    public static final int acnOpVip5Container = 0x7f0a02a2;

    public static final int acnPowerIv = 0x7f0a02a3;

    public static final int acnPowerRv = 0x7f0a02a4;

    public static final int acnRemainingDay = 0x7f0a02a5;

    public static final int acnVip5RechargeQB = 0x7f0a02a6;

    public static final int acnVip5RemainingDay = 0x7f0a02a7;

    public static final int acnVip5TipTv = 0x7f0a02a8;

    /**
     * The doubled underscore is part of the name and has to match exactly. It also places this
     * entry and the two after it before acn_card_count_days_tv, because '_' sorts before 'c'.
     */
    public static final int acn_card__op_send_container = 0x7f0a02a9;

    public static final int acn_card__op_send_tv = 0x7f0a02aa;

    public static final int acn_card__op_use_tv = 0x7f0a02ab;

    public static final int acn_card_count_days_tv = 0x7f0a02ac;

    public static final int acn_card_count_tv = 0x7f0a02ad;

    public static final int acn_card_op_container = 0x7f0a02ae;

    public static final int acn_card_rv = 0x7f0a02af;

    public static final int acn_coin_days_tv = 0x7f0a02b0;

    public static final int acn_coin_tv = 0x7f0a02b1;

    public static final int acn_noble_bvp = 0x7f0a02b2;

    public static final int acn_op_send_container = 0x7f0a02b3;

    public static final int acn_power_container = 0x7f0a02b4;

    public static final int acn_power_count_tv = 0x7f0a02b5;

    public static final int acn_power_end_iv = 0x7f0a02b6;

    public static final int acn_power_start_iv = 0x7f0a02b7;

    /**
     * acncItemCL, acncItemExpiresTv and acncItemLL come before the acnc_item_ names because 'I'
     * sorts before '_'.
     */
    public static final int acncItemCL = 0x7f0a02b8;

    public static final int acncItemExpiresTv = 0x7f0a02b9;

    public static final int acncItemLL = 0x7f0a02ba;

    public static final int acnc_item_bg_iv = 0x7f0a02bb;

    public static final int acnc_item_count_container = 0x7f0a02bc;

    public static final int acnc_item_count_tv = 0x7f0a02bd;

    public static final int acnc_item_days_iv = 0x7f0a02be;

    public static final int acnc_item_days_tv = 0x7f0a02bf;

    public static final int acnc_item_select_iv = 0x7f0a02c0;

    public static final int acsd_coin_siv = 0x7f0a02c1;

    public static final int acsd_diamond_siv = 0x7f0a02c2;

    public static final int acsd_recharge_siv = 0x7f0a02c3;

    public static final int acsd_ruby_siv = 0x7f0a02c4;

    public static final int acsp_countdown_tv = 0x7f0a02c5;

    public static final int acsp_iv = 0x7f0a02c6;

    /**
     * action0 opens the action names because '0' (0x30) sorts before the uppercase letters and
     * '_'. It comes after all the acs names because 'c' sorts before 't' at the fourth character.
     */
    public static final int action0 = 0x7f0a02c7;

    /**
     * actionDown and actionDownUp come next. "actionDown" is a prefix of "actionDownUp" and so
     * sorts first, and both come before actionUp because 'D' sorts before 'U'.
     */
    public static final int actionDown = 0x7f0a02c8;

    public static final int actionDownUp = 0x7f0a02c9;

    public static final int actionUp = 0x7f0a02ca;

    /**
     * The action_ names follow the camel-case action names because '_' sorts after every uppercase
     * letter.
     */
    public static final int action_bar = 0x7f0a02cb;

    public static final int action_bar_activity_content = 0x7f0a02cc;

    public static final int action_bar_container = 0x7f0a02cd;

    public static final int action_bar_root = 0x7f0a02ce;

    public static final int action_bar_spinner = 0x7f0a02cf;

    public static final int action_bar_subtitle = 0x7f0a02d0;

    public static final int action_bar_title = 0x7f0a02d1;

    public static final int action_container = 0x7f0a02d2;

    public static final int action_context_bar = 0x7f0a02d3;

    public static final int action_divider = 0x7f0a02d4;

    public static final int action_image = 0x7f0a02d5;

    public static final int action_menu_divider = 0x7f0a02d6;

    public static final int action_menu_presenter = 0x7f0a02d7;

    public static final int action_mode_bar = 0x7f0a02d8;

    public static final int action_mode_bar_stub = 0x7f0a02d9;

    public static final int action_mode_close_button = 0x7f0a02da;

    public static final int action_text = 0x7f0a02db;

    public static final int actions = 0x7f0a02dc;

    /**
     * activityVp sits between action_text/actions and activity_chooser_view_content because 'V'
     * sorts before '_'.
     */
    public static final int activityVp = 0x7f0a02dd;

    public static final int activity_chooser_view_content = 0x7f0a02de;

    /**
     * ad_ comes after every ac names block because 'c' sorts before 'd' at the second character.
     */
    public static final int ad_background_image_view = 0x7f0a02df;

    public static final int ad_container = 0x7f0a02e0;

    public static final int ad_full_id = 0x7f0a02e1;

    /**
     * All values here lie between 0x7f0a016c and 0x7f0a02e2, which is 375 entries (0x2e2 - 0x16c =
     * 374, plus one). Each value is positive and nonzero, so none of them can be confused with 0
     * or -1 when those are used to mean "no id".
     */
    public static final int ad_image_view = 0x7f0a02e2;

  /**
   * First value of the run, 0x7f0a02e3. Every later field adds one, so position in the list and
   * value are tied: inserting a name in the middle shifts every value after it. All values stay
   * below 0x7fffffff, so they are positive as Java ints and never collide with negative sentinel
   * values a caller might use.
   */
  public static final int ad_in_progress_label = 0x7f0a02e3;

  public static final int ad_label = 0x7f0a02e4;

  public static final int ad_skip_button = 0x7f0a02e5;

  public static final int ad_skip_text = 0x7f0a02e6;

  public static final int ad_small_id = 0x7f0a02e7;

  public static final int ad_time = 0x7f0a02e8;

  /**
   * Short, general names such as add, all, auto, bottom and baseline are ids like any other here.
   * A name alone says nothing about which screen uses it. Code comparing against these must use
   * the field, not the literal, so it stays right when values shift.
   */
  public static final int add = 0x7f0a02e9;

  public static final int adjust_height = 0x7f0a02ea;

  public static final int adjust_width = 0x7f0a02eb;

  /**
   * advert_cancel and advert_cancle are separate fields with different values, 0x7f0a02ec and
   * 0x7f0a02ed. A lookup or comparison using one never matches an element tagged with the other.
   * Code touching either must keep to the exact spelling it was written against.
   */
  public static final int advert_cancel = 0x7f0a02ec;

  public static final int advert_cancle = 0x7f0a02ed;

  public static final int advert_iv = 0x7f0a02ee;

  public static final int ae_coin_balance_tv = 0x7f0a02ef;

  public static final int ae_coin_container = 0x7f0a02f0;

  public static final int ae_diamond_container = 0x7f0a02f1;

  public static final int ae_exchange_btn = 0x7f0a02f2;

  public static final int ae_exchange_container = 0x7f0a02f3;

  public static final int ae_exchange_tips_tv = 0x7f0a02f4;

  /**
   * Names in camelCase and in snake_case live side by side, for example agRecordItemGiftGoldTv
   * next to ag_record_item_avatar_iv. Each spelling is its own field with its own value. Renaming
   * one to match the other style creates a different id rather than an alias.
   */
  public static final int agRecordItemGiftGoldTv = 0x7f0a02f5;

  public static final int agRecordItemGiftTimeTv = 0x7f0a02f6;

  public static final int ag_record_item_avatar_iv = 0x7f0a02f7;

  public static final int ag_record_item_gift_icon_iv = 0x7f0a02f8;

  public static final int ag_record_item_name_tv = 0x7f0a02f9;

  public static final int ag_record_item_root = 0x7f0a02fa;

  public static final int ag_record_item_ts_tv = 0x7f0a02fb;

  public static final int ag_theme_custom_confirm_btn = 0x7f0a02fc;

  public static final int ag_theme_custom_day_si = 0x7f0a02fd;

  public static final int ag_theme_custom_ib = 0x7f0a02fe;

  public static final int ag_theme_custom_preview_confirm_btn = 0x7f0a02ff;

  public static final int ag_theme_custom_preview_ib = 0x7f0a0300;

  public static final int ag_theme_custom_preview_reselect_btn = 0x7f0a0301;

  public static final int ag_theme_custom_space_vi = 0x7f0a0302;

  public static final int ag_theme_custom_tips1_tv = 0x7f0a0303;

  public static final int ag_theme_custom_tips2_tv = 0x7f0a0304;

  public static final int agc_item_game_area_iv = 0x7f0a0305;

  public static final int agc_item_game_bg_iv = 0x7f0a0306;

  public static final int agc_item_game_hot_lav = 0x7f0a0307;

  public static final int agc_item_game_level_tv = 0x7f0a0308;

  public static final int agc_item_game_name_tv = 0x7f0a0309;

  public static final int agc_item_game_root_container = 0x7f0a030a;

  public static final int agc_item_game_users_ll = 0x7f0a030b;

  public static final int agc_item_group_area_iv = 0x7f0a030c;

  public static final int agc_item_group_icon_iv = 0x7f0a030d;

  public static final int agc_item_group_join_tv = 0x7f0a030e;

  public static final int agc_item_group_name_tv = 0x7f0a030f;

  public static final int agc_item_group_notice_tv = 0x7f0a0310;

  public static final int agc_item_group_type_ll = 0x7f0a0311;

  public static final int agc_item_video_avatar_iv = 0x7f0a0312;

  public static final int agc_item_video_container = 0x7f0a0313;

  public static final int agc_item_video_descr_iv = 0x7f0a0314;

  public static final int agc_item_video_icon_iv = 0x7f0a0315;

  public static final int agc_item_video_name_tv = 0x7f0a0316;

  public static final int agc_item_video_shadow_vi = 0x7f0a0317;

  public static final int agc_item_video_type_iv = 0x7f0a0318;

  public static final int agc_item_video_users_fl = 0x7f0a0319;

  public static final int agentweb_webview_id = 0x7f0a031a;

  public static final int agtc_preview_bg_iv = 0x7f0a031b;

  public static final int agtc_preview_bottom_iv = 0x7f0a031c;

  public static final int agtc_preview_top_iv = 0x7f0a031d;

  public static final int aivRelationshipInviteSearch = 0x7f0a031e;

  public static final int alertTitle = 0x7f0a031f;

  public static final int aligned = 0x7f0a0320;

  public static final int all = 0x7f0a0321;

  public static final int allStates = 0x7f0a0322;

  public static final int already_sign_container = 0x7f0a0323;

  public static final int always = 0x7f0a0324;

  public static final int anBgFL = 0x7f0a0325;

  public static final int an_bg_iv = 0x7f0a0326;

  public static final int anim_mp4 = 0x7f0a0327;

  public static final int anim_svga = 0x7f0a0328;

  public static final int animateToEnd = 0x7f0a0329;

  public static final int animateToStart = 0x7f0a032a;

  public static final int antiClockwise = 0x7f0a032b;

  public static final int anticipate = 0x7f0a032c;

  public static final int apcnRoot = 0x7f0a032d;

  public static final int appMineTitle = 0x7f0a032e;

  public static final int appSetClearCacheSiv = 0x7f0a032f;

  public static final int appSetOtherSiv = 0x7f0a0330;

  public static final int appTestNet = 0x7f0a0331;

  public static final int app_video_brightness = 0x7f0a0332;

  public static final int app_video_brightness_box = 0x7f0a0333;

  public static final int app_video_brightness_icon = 0x7f0a0334;

  public static final int applyFriendRoot = 0x7f0a0335;

  public static final int applyListRv = 0x7f0a0336;

  public static final int arc = 0x7f0a0337;

  public static final int arrow = 0x7f0a0338;

  public static final int arrow_icon = 0x7f0a0339;

  public static final int asConfigured = 0x7f0a033a;

  public static final int async = 0x7f0a033b;

  public static final int audio_list_view = 0x7f0a033c;

  public static final int auto = 0x7f0a033d;

  public static final int autoComplete = 0x7f0a033e;

  public static final int autoCompleteToEnd = 0x7f0a033f;

  public static final int autoCompleteToStart = 0x7f0a0340;

  public static final int auto_item_content = 0x7f0a0341;

  public static final int auto_scroller_img = 0x7f0a0342;

  public static final int auto_scroller_text_coin = 0x7f0a0343;

  public static final int auto_scroller_text_name = 0x7f0a0344;

  public static final int auto_withdraw_icon_id = 0x7f0a0345;

  public static final int auto_withdraw_label_id = 0x7f0a0346;

  public static final int auto_withdraw_value_id = 0x7f0a0347;

  public static final int automatic = 0x7f0a0348;

  public static final int avatar = 0x7f0a0349;

  public static final int avatarBgIv = 0x7f0a034a;

  public static final int avatarIv = 0x7f0a034b;

  public static final int avatar_space = 0x7f0a034c;

  public static final int award = 0x7f0a034d;

  public static final int award_collect = 0x7f0a034e;

  public static final int award_collect_bg = 0x7f0a034f;

  public static final int back = 0x7f0a0350;

  public static final int back_tiny = 0x7f0a0351;

  public static final int background_image_view = 0x7f0a0352;

  public static final int background_place_holder_image_view = 0x7f0a0353;

  public static final int bag = 0x7f0a0354;

  public static final int bagRecordTopIv = 0x7f0a0355;

  public static final int bag_container = 0x7f0a0356;

  public static final int bag_line = 0x7f0a0357;

  public static final int balance_vp = 0x7f0a0358;

  public static final int ban_item_img = 0x7f0a0359;

  public static final int ban_item_text = 0x7f0a035a;

  public static final int ban_layout_cancel = 0x7f0a035b;

  public static final int ban_layout_confirm = 0x7f0a035c;

  public static final int ban_layout_divider = 0x7f0a035d;

  public static final int ban_layout_rv = 0x7f0a035e;

  public static final int ban_layout_title = 0x7f0a035f;

  public static final int banner = 0x7f0a0360;

  public static final int banner_container = 0x7f0a0361;

  public static final int banner_icon_rv = 0x7f0a0362;

  public static final int banner_item_iv = 0x7f0a0363;

  public static final int barrier = 0x7f0a0364;

  public static final int baseGameContainer = 0x7f0a0365;

  public static final int baseGameEffect = 0x7f0a0366;

  public static final int baseGameResult = 0x7f0a0367;

  public static final int baseTopBar = 0x7f0a0368;

  public static final int baseWebContainer = 0x7f0a0369;

  public static final int baseWebProgressBar = 0x7f0a036a;

  public static final int baseWebProgressContainer = 0x7f0a036b;

  public static final int baseWebRoot = 0x7f0a036c;

  public static final int base_popup_content_root = 0x7f0a036d;

  public static final int baseline = 0x7f0a036e;

  /**
   * bcvGiftLayoutSendName and bcv_gift_layout_avatar_send_iv share a prefix but are unrelated
   * values, 0x7f0a036f and 0x7f0a0380. Grouping by prefix is naming only; nothing in this class
   * links fields that look alike.
   */
  public static final int bcvGiftLayoutSendName = 0x7f0a036f;

  public static final int bcvGiftLayoutToName = 0x7f0a0370;

  public static final int bcvMagicBoxLayoutGoIv = 0x7f0a0371;

  public static final int bcvMagicBoxLayoutTimeIv = 0x7f0a0372;

  public static final int bcv_big_bonus_layout_avatar_container = 0x7f0a0373;

  public static final int bcv_big_bonus_layout_avatar_iv = 0x7f0a0374;

  public static final int bcv_big_bonus_layout_avatar_shadow_iv = 0x7f0a0375;

  public static final int bcv_big_bonus_layout_bg_siv = 0x7f0a0376;

  public static final int bcv_big_bonus_layout_bomb_game_iv = 0x7f0a0377;

  public static final int bcv_big_bonus_layout_click_vi = 0x7f0a0378;

  public static final int bcv_big_bonus_layout_coin_iv = 0x7f0a0379;

  public static final int bcv_big_bonus_layout_coin_tv = 0x7f0a037a;

  public static final int bcv_big_bonus_layout_container = 0x7f0a037b;

  public static final int bcv_big_bonus_layout_lucky_iv = 0x7f0a037c;

  public static final int bcv_big_bonus_layout_win_container = 0x7f0a037d;

  public static final int bcv_big_bonus_layout_win_iv = 0x7f0a037e;

  public static final int bcv_gift_layout_avatar_container = 0x7f0a037f;

  public static final int bcv_gift_layout_avatar_send_iv = 0x7f0a0380;

  public static final int bcv_gift_layout_avatar_send_shadow_iv = 0x7f0a0381;

  public static final int bcv_gift_layout_avatar_to_iv = 0x7f0a0382;

  public static final int bcv_gift_layout_avatar_to_shadow_iv = 0x7f0a0383;

  public static final int bcv_gift_layout_bg_siv = 0x7f0a0384;

  public static final int bcv_gift_layout_click_vi = 0x7f0a0385;

  public static final int bcv_gift_layout_container = 0x7f0a0386;

  public static final int bcv_gift_layout_gift_iv = 0x7f0a0387;

  public static final int bcv_gift_layout_num_container = 0x7f0a0388;

  public static final int bcv_gift_layout_num_iv = 0x7f0a0389;

  public static final int bcv_gift_layout_text_tv = 0x7f0a038a;

  public static final int bcv_gift_layout_to_avatar_container = 0x7f0a038b;

  public static final int bcv_magic_box_layout_bg_siv = 0x7f0a038c;

  public static final int bcv_magic_box_layout_click_vi = 0x7f0a038d;

  public static final int bcv_magic_box_layout_container = 0x7f0a038e;

  public static final int beginOnFirstDraw = 0x7f0a038f;

  public static final int beginning = 0x7f0a0390;

  public static final int below_section_mark = 0x7f0a0391;

  public static final int benefitsViewRoot = 0x7f0a0392;

  public static final int bestChoice = 0x7f0a0393;

  public static final int bevel = 0x7f0a0394;

  public static final int bg = 0x7f0a0395;

  public static final int bg_anim = 0x7f0a0396;

  public static final int bg_blind_box = 0x7f0a0397;

  public static final int bg_blind_box_rank = 0x7f0a0398;

  public static final int bg_btn = 0x7f0a0399;

  public static final int bg_collect_progress = 0x7f0a039a;

  public static final int bg_content = 0x7f0a039b;

  public static final int bg_dialog = 0x7f0a039c;

  public static final int bg_img = 0x7f0a039d;

  public static final int bg_item_run = 0x7f0a039e;

  public static final int bg_iv = 0x7f0a039f;

  public static final int bg_level = 0x7f0a03a0;

  public static final int bg_space = 0x7f0a03a1;

  public static final int bg_top = 0x7f0a03a2;

  public static final int bg_top_01 = 0x7f0a03a3;

  public static final int bg_top_02 = 0x7f0a03a4;

  public static final int bg_top_anim = 0x7f0a03a5;

  public static final int bg_user_blind_box_collect = 0x7f0a03a6;

  public static final int bg_user_blind_box_collect_anim = 0x7f0a03a7;

  public static final int bg_user_blind_box_level = 0x7f0a03a8;

  public static final int bg_value = 0x7f0a03a9;

  public static final int birthday_arrow = 0x7f0a03aa;

  public static final int birthday_container = 0x7f0a03ab;

  public static final int birthday_title = 0x7f0a03ac;

  public static final int birthday_value = 0x7f0a03ad;

  public static final int blind_box_bg = 0x7f0a03ae;

  public static final int blind_box_broadcast = 0x7f0a03af;

  public static final int blind_box_broadcast_container = 0x7f0a03b0;

  public static final int blind_box_click_container = 0x7f0a03b1;

  public static final int blind_box_collect_title = 0x7f0a03b2;

  public static final int blind_box_container = 0x7f0a03b3;

  public static final int blind_box_icon = 0x7f0a03b4;

  public static final int blind_box_icon_space = 0x7f0a03b5;

  public static final int blind_box_name = 0x7f0a03b6;

  public static final int blind_box_name_space = 0x7f0a03b7;

  public static final int blind_box_rank = 0x7f0a03b8;

  public static final int blind_box_rv = 0x7f0a03b9;

  public static final int blind_box_rv_space = 0x7f0a03ba;

  public static final int blind_box_show_container = 0x7f0a03bb;

  public static final int blind_box_svga = 0x7f0a03bc;

  public static final int blocking = 0x7f0a03bd;

  public static final int blurView = 0x7f0a03be;

  public static final int blurred_background_image_view = 0x7f0a03bf;

  public static final int bold = 0x7f0a03c0;

  public static final int bold_italic = 0x7f0a03c1;

  public static final int bomb_create_choose_container = 0x7f0a03c2;

  public static final int bomb_create_choose_ib = 0x7f0a03c3;

  public static final int bomb_create_choose_tv = 0x7f0a03c4;

  public static final int bomb_create_close_ib = 0x7f0a03c5;

  public static final int bomb_create_content_bg_iv = 0x7f0a03c6;

  public static final int bomb_create_content_container = 0x7f0a03c7;

  public static final int bomb_create_gold_rv = 0x7f0a03c8;

  public static final int bomb_create_gold_title_tv = 0x7f0a03c9;

  public static final int bomb_create_help_iv = 0x7f0a03ca;

  public static final int bomb_create_play_btn = 0x7f0a03cb;

  public static final int bomb_create_setting_iv = 0x7f0a03cc;

  public static final int bomb_create_title_tv = 0x7f0a03cd;

  public static final int bomb_game_close_container = 0x7f0a03ce;

  public static final int bomb_game_close_container_bg_iv = 0x7f0a03cf;

  public static final int bomb_game_close_container_ok_btn = 0x7f0a03d0;

  public static final int bomb_game_close_container_tips_tv = 0x7f0a03d1;

  public static final int bomb_game_close_cry_iv = 0x7f0a03d2;

  public static final int bomb_game_processing_bg_vi = 0x7f0a03d3;

  public static final int bomb_game_processing_content_container = 0x7f0a03d4;

  public static final int bomb_game_processing_content_game_bomb_iv = 0x7f0a03d5;

  public static final int bomb_game_processing_content_game_close_ib = 0x7f0a03d6;

  public static final int bomb_game_processing_content_game_light = 0x7f0a03d7;

  public static final int bomb_game_processing_content_game_player_tips_tv = 0x7f0a03d8;

  public static final int bomb_game_processing_content_game_shadow = 0x7f0a03d9;

  public static final int bomb_game_processing_content_game_shadow_light = 0x7f0a03da;

  /**
   * bomb_game_processing_content_game_shadow_light and ..._shadow_light1 differ only by the
   * trailing digit and hold 0x7f0a03da and 0x7f0a03db. They are distinct ids, and the digit
   * carries no ordering rule beyond the alphabetical one used for every field.
   */
  public static final int bomb_game_processing_content_game_shadow_light1 = 0x7f0a03db;

  public static final int bomb_game_processing_content_game_state_iv = 0x7f0a03dc;

  public static final int bomb_game_processing_content_game_view = 0x7f0a03dd;

  public static final int bomb_game_processing_content_help_ib = 0x7f0a03de;

  public static final int bomb_game_processing_content_min_ib = 0x7f0a03df;

  public static final int bomb_game_processing_content_users_bg_iv = 0x7f0a03e0;

  public static final int bomb_game_processing_content_users_coin_bg_iv = 0x7f0a03e1;

  public static final int bomb_game_processing_content_users_coin_prefix_iv = 0x7f0a03e2;

  public static final int bomb_game_processing_content_users_coin_tv = 0x7f0a03e3;

  public static final int bomb_game_processing_content_users_prefix_iv = 0x7f0a03e4;

  public static final int bomb_game_processing_content_users_size_tv = 0x7f0a03e5;

  public static final int bomb_game_processing_count_down_bg_vi = 0x7f0a03e6;

  public static final int bomb_game_processing_count_down_container = 0x7f0a03e7;

  public static final int bomb_game_processing_count_down_tv = 0x7f0a03e8;

  public static final int bomb_game_processing_out_avatar_border_vi = 0x7f0a03e9;

  public static final int bomb_game_processing_out_avatar_iv = 0x7f0a03ea;

  public static final int bomb_game_processing_out_bg_vi = 0x7f0a03eb;

  public static final int bomb_game_processing_out_bomb_siv = 0x7f0a03ec;

  public static final int bomb_game_processing_out_container = 0x7f0a03ed;

  public static final int bomb_game_processing_out_nickname_tv = 0x7f0a03ee;

  public static final int bomb_game_processing_out_shadow_iv = 0x7f0a03ef;

  public static final int bomb_game_processing_out_tips_tv = 0x7f0a03f0;

  public static final int bomb_game_win_avatar_bg_iv = 0x7f0a03f1;

  public static final int bomb_game_win_avatar_iv = 0x7f0a03f2;

  public static final int bomb_game_win_bg_vi = 0x7f0a03f3;

  public static final int bomb_game_win_body_container = 0x7f0a03f4;

  public static final int bomb_game_win_bottom_divider_iv = 0x7f0a03f5;

  public static final int bomb_game_win_close_iv = 0x7f0a03f6;

  public static final int bomb_game_win_coin_iv = 0x7f0a03f7;

  public static final int bomb_game_win_coin_tv = 0x7f0a03f8;

  public static final int bomb_game_win_container = 0x7f0a03f9;

  public static final int bomb_game_win_img_iv = 0x7f0a03fa;

  public static final int bomb_game_win_nickname_tv = 0x7f0a03fb;

  public static final int bomb_game_win_top_divider_iv = 0x7f0a03fc;

  public static final int bomb_help_bg_vi = 0x7f0a03fd;

  public static final int bomb_help_content_tv = 0x7f0a03fe;

  public static final int bomb_help_divider_vi = 0x7f0a03ff;

  public static final int bomb_help_ok_btn = 0x7f0a0400;

  public static final int bomb_help_title_tv = 0x7f0a0401;

  public static final int bottom = 0x7f0a0402;

  public static final int bottomDivider = 0x7f0a0403;

  public static final int bottomDivider2 = 0x7f0a0404;

  public static final int bottomLine = 0x7f0a0405;

  public static final int bottomRelationshipSwitch = 0x7f0a0406;

  public static final int bottomSheetDownLVNew = 0x7f0a0407;

  public static final int bottomSheetDownSvga = 0x7f0a0408;

  public static final int bottomSheetGiftFireLVNew = 0x7f0a0409;

  public static final int bottomSheetGiftFireSvga = 0x7f0a040a;

  public static final int bottomSheetGiftHitLVNew = 0x7f0a040b;

  public static final int bottomSheetGiftHitSvga = 0x7f0a040c;

  public static final int bottomSheetGiftLLContainer = 0x7f0a040d;

  public static final int bottomSheetGiftLLContainerSvga = 0x7f0a040e;

  public static final int bottomSheetGroupInfoSettingCL = 0x7f0a040f;

  public static final int bottomSheetGroupInfoSettingIv = 0x7f0a0410;

  /**
   * bottomSheetGroupUserInfoAtTv and bottom_sheet_group_user_info_at_ib are different fields,
   * values 0x7f0a0411 and 0x7f0a0448. Code for the same sheet may need either, and they are not
   * interchangeable.
   */
  public static final int bottomSheetGroupUserInfoAtTv = 0x7f0a0411;

  public static final int bottomSheetGroupUserInfoChatIb = 0x7f0a0412;

  public static final int bottomSheetGroupUserInfoChatTv = 0x7f0a0413;

  public static final int bottomSheetGroupUserInfoCopyIb = 0x7f0a0414;

  public static final int bottomSheetGroupUserInfoCountryTv = 0x7f0a0415;

  public static final int bottomSheetGroupUserInfoDividerV2 = 0x7f0a0416;

  public static final int bottomSheetGroupUserInfoFollowIb = 0x7f0a0417;

  public static final int bottomSheetGroupUserInfoFollowIv = 0x7f0a0418;

  public static final int bottomSheetGroupUserInfoFollowLl = 0x7f0a0419;

  public static final int bottomSheetGroupUserInfoFollowTv = 0x7f0a041a;

  public static final int bottomSheetGroupUserInfoG = 0x7f0a041b;

  public static final int bottomSheetGroupUserInfoGiftIb = 0x7f0a041c;

  public static final int bottomSheetGroupUserInfoGiftTv = 0x7f0a041d;

  public static final int bottomSheetGroupUserInfoIdentity = 0x7f0a041e;

  public static final int bottomSheetGroupUserInfoMoreBt = 0x7f0a041f;

  public static final int bottomSheetGroupUserInfoProfileIb = 0x7f0a0420;

  public static final int bottomSheetGroupUserInfoProfileTv = 0x7f0a0421;

  public static final int bottomSheetGroupUserInfoRW = 0x7f0a0422;

  public static final int bottomSheetGroupUserSwitch = 0x7f0a0423;

  public static final int bottomSheetRoot = 0x7f0a0424;

  public static final int bottom_content = 0x7f0a0425;

  public static final int bottom_line = 0x7f0a0426;

  public static final int bottom_progressbar = 0x7f0a0427;

  public static final int bottom_sheet = 0x7f0a0428;

  public static final int bottom_sheet_gift_count_rv = 0x7f0a0429;

  public static final int bottom_sheet_gift_layout_item_gold_big_iv = 0x7f0a042a;

  public static final int bottom_sheet_gift_layout_item_gold_iv = 0x7f0a042b;

  public static final int bottom_sheet_gift_layout_item_gold_tv = 0x7f0a042c;

  public static final int bottom_sheet_gift_layout_item_image_iv = 0x7f0a042d;

  public static final int bottom_sheet_gift_layout_item_name_tv = 0x7f0a042e;

  public static final int bottom_sheet_gift_layout_send_tv = 0x7f0a042f;

  public static final int bottom_sheet_group_info_announce_edit_ib = 0x7f0a0430;

  public static final int bottom_sheet_group_info_announce_tips_tv = 0x7f0a0431;

  public static final int bottom_sheet_group_info_announce_tv = 0x7f0a0432;

  public static final int bottom_sheet_group_info_btn_container = 0x7f0a0433;

  public static final int bottom_sheet_group_info_btn_divider = 0x7f0a0434;

  public static final int bottom_sheet_group_info_close_ib = 0x7f0a0435;

  public static final int bottom_sheet_group_info_container = 0x7f0a0436;

  public static final int bottom_sheet_group_info_copy_ib = 0x7f0a0437;

  public static final int bottom_sheet_group_info_id_tv = 0x7f0a0438;

  public static final int bottom_sheet_group_info_level_progress_sb = 0x7f0a0439;

  public static final int bottom_sheet_group_info_level_score_tv = 0x7f0a043a;

  public static final int bottom_sheet_group_info_level_tips_tv = 0x7f0a043b;

  public static final int bottom_sheet_group_info_level_tv = 0x7f0a043c;

  public static final int bottom_sheet_group_info_logo_iv = 0x7f0a043d;

  public static final int bottom_sheet_group_info_medal_tips_tv = 0x7f0a043e;

  public static final int bottom_sheet_group_info_medals_ill = 0x7f0a043f;

  public static final int bottom_sheet_group_info_nickname_tv = 0x7f0a0440;

  public static final int bottom_sheet_group_info_setting_ib = 0x7f0a0441;

  public static final int bottom_sheet_group_info_title_tv = 0x7f0a0442;

  public static final int bottom_sheet_group_info_top_level_tv = 0x7f0a0443;

  public static final int bottom_sheet_group_info_warning_ib = 0x7f0a0444;

  public static final int bottom_sheet_group_invite_close_ib = 0x7f0a0445;

  public static final int bottom_sheet_group_recommend_title_tv = 0x7f0a0446;

  public static final int bottom_sheet_group_user_info_activity_icon = 0x7f0a0447;

  public static final int bottom_sheet_group_user_info_at_ib = 0x7f0a0448;

  public static final int bottom_sheet_group_user_info_avatar_border_iv = 0x7f0a0449;

  public static final int bottom_sheet_group_user_info_avatar_iv = 0x7f0a044a;

  public static final int bottom_sheet_group_user_info_ban_ib = 0x7f0a044b;

  public static final int bottom_sheet_group_user_info_ban_m_ib = 0x7f0a044c;

  public static final int bottom_sheet_group_user_info_bottom_divider_vi1 = 0x7f0a044d;

  public static final int bottom_sheet_group_user_info_container = 0x7f0a044e;

  public static final int bottom_sheet_group_user_info_country_iv = 0x7f0a044f;

  public static final int bottom_sheet_group_user_info_descr_tv = 0x7f0a0450;

  public static final int bottom_sheet_group_user_info_duid_base_ll = 0x7f0a0451;

  public static final int bottom_sheet_group_user_info_duid_tv = 0x7f0a0452;

  public static final int bottom_sheet_group_user_info_gender_iv = 0x7f0a0453;

  public static final int bottom_sheet_group_user_info_header_siv = 0x7f0a0454;

  public static final int bottom_sheet_group_user_info_identify_ifl = 0x7f0a0455;

  public static final int bottom_sheet_group_user_info_identify_ifl_new = 0x7f0a0456;

  public static final int bottom_sheet_group_user_info_kick_ib = 0x7f0a0457;

  public static final int bottom_sheet_group_user_info_mic_ib = 0x7f0a0458;

  public static final int bottom_sheet_group_user_info_nickname_ll = 0x7f0a0459;

  /**
   * Last value of the run, 0x7f0a045a. With the first at 0x7f0a02e3 that gives 0x45a - 0x2e3 + 1 =
   * 1114 - 739 + 1 = 376 fields, matching the count of declarations above. Any field added after
   * this one takes 0x7f0a045b. A gap or repeat in the sequence would mean the values no longer
   * follow the one-per-name rule.
   */
  public static final int bottom_sheet_group_user_info_nickname_tv = 0x7f0a045a;

	public static final int bottom_sheet_group_user_info_operate_container =
	  2131362907;
	public static final int bottom_sheet_group_user_info_out_seat_ib = 2131362908;
	public static final int bottom_sheet_group_user_info_role_ib = 2131362909;
	public static final int bottom_sheet_group_user_info_role_iv = 2131362910;
	public static final int bottom_sheet_group_user_info_title_ifl = 2131362911;
	public static final int bottom_sheet_group_user_info_voice_ib = 2131362912;
	public static final int bottom_sheet_group_user_info_warning_ib = 2131362913;
	public static final int bottom_sheet_group_user_relationship_avatar_container =
	  2131362914;
	public static final int bottom_sheet_group_user_relationship_days_container =
	  2131362915;
	public static final int bottom_sheet_group_user_relationship_days_label_tv =
	  2131362916;
	public static final int bottom_sheet_group_user_relationship_days_value_tv =
	  2131362917;
	public static final int bottom_sheet_group_user_relationship_end_avatar_iv =
	  2131362918;
	public static final int bottom_sheet_group_user_relationship_end_header_siv =
	  2131362919;
	public static final int bottom_sheet_group_user_relationship_level_bg_iv =
	  2131362920;
	public static final int bottom_sheet_group_user_relationship_level_tv =
	  2131362921;
	public static final int bottom_sheet_group_user_relationship_start_avatar_iv =
	  2131362922;
	public static final int bottom_sheet_group_user_relationship_start_header_siv =
	  2131362923;
	public static final int bottom_sheet_other_login_container = 2131362924;
	public static final int bottom_sheet_other_login_facebook_ib = 2131362925;
	public static final int bottom_sheet_other_login_google_ib = 2131362926;
	public static final int bottom_sheet_other_login_indicator_vi = 2131362927;
	public static final int bottom_sheet_other_login_snapchat_ib = 2131362928;
	public static final int bottom_sheet_other_login_tips_tv = 2131362929;
	public static final int bottom_sheet_other_login_whatsapp_ib = 2131362930;
	public static final int bottom_sides = 2131362931;
	public static final int bottom_space = 2131362932;
	public static final int bottomadfa = 2131362933;
	public static final int bounce = 2131362934;
	public static final int bounceBoth = 2131362935;
	public static final int bounceEnd = 2131362936;
	public static final int bounceStart = 2131362937;
	public static final int boxAndPacket = 2131362938;
	public static final int boxBadgeTv = 2131362939;
	public static final int boxCoinIv = 2131362940;
	public static final int boxCoinTv = 2131362941;
	public static final int boxConfirmBtn = 2131362942;
	public static final int boxResIv = 2131362943;
	public static final int boxSelectedGiftRv = 2131362944;
	public static final int boxSettingCoinIv = 2131362945;
	public static final int boxSettingCoinTv = 2131362946;
	public static final int box_count = 2131362947;
	public static final int broadcastLuckyBagAvatarIv = 2131362948;
	public static final int broadcastLuckyBagAvatarShadowIv = 2131362949;
	public static final int broadcastLuckyBagBagIv = 2131362950;
	public static final int broadcastLuckyBagBgIv = 2131362951;
	public static final int broadcastLuckyBagClickView = 2131362952;
	public static final int broadcastLuckyBagCoinTv = 2131362953;
	public static final int broadcastLuckyBagNameTv = 2131362954;
	public static final int broadcastLuckyBagRoot = 2131362955;
	public static final int broadcastLuckyBagTipsTv = 2131362956;
	public static final int broadcastRedPacketRoot = 2131362957;
	public static final int broadcastRedPacketSvgaPreviewView = 2131362958;
	public static final int broadcast_msg_close_id = 2131362959;
	public static final int browser_actions_header_text = 2131362960;
	public static final int browser_actions_menu_item_icon = 2131362961;
	public static final int browser_actions_menu_item_text = 2131362962;
	public static final int browser_actions_menu_items = 2131362963;
	public static final int browser_actions_menu_view = 2131362964;
	public static final int bsBroadcastIndicatorC3 = 2131362965;
	public static final int bsBroadcastVp2 = 2131362966;
	public static final int bsDiscountCL = 2131362967;
	public static final int bsDiscountRenewal = 2131362968;
	public static final int bsDiscountTipTV = 2131362969;
	public static final int bsFruitGameRV = 2131362970;
	public static final int bsGroupBroadcastClose = 2131362971;
	public static final int bsGroupBroadcastGo = 2131362972;
	public static final int bsGroupBroadcastTop = 2131362973;
	public static final int bsGroupGameLL = 2131362974;
	public static final int bsGroupGameTV = 2131362975;
	public static final int bsGroupInviteBt = 2131362976;
	public static final int bsGroupInviteUserCountryIv = 2131362977;
	public static final int bsGroupInviteUserIdentifyIfl = 2131362978;
	public static final int bsGroupInviteUserIv = 2131362979;
	public static final int bsGroupInviteUserLL = 2131362980;
	public static final int bsGroupInviteUserNameTv = 2131362981;
	public static final int bsGroupInviteUserNobleIfl = 2131362982;
	public static final int bsGroupInviteUserRv = 2131362983;
	public static final int bsGroupInviteUsergenderIv = 2131362984;
	public static final int bsGroupMemberItemCountryIv = 2131362985;
	public static final int bsGroupRoomModeRv = 2131362986;
	public static final int bsGroupRoomModeTV = 2131362987;
	public static final int bsGroupVoteCL = 2131362988;
	public static final int bsGroupVoteCoinCB = 2131362989;
	public static final int bsGroupVoteCoinIV = 2131362990;
	public static final int bsGroupVoteResetDataBT = 2131362991;
	public static final int bsGroupVoteRubyCB = 2131362992;
	public static final int bsGroupVoteRubyIV = 2131362993;
	public static final int bsGroupVoteStartBT = 2131362994;
	public static final int bsGroupVoteTitle = 2131362995;
	public static final int bsGroupVoteView = 2131362996;
	public static final int bsPayChooseBt = 2131362997;
	public static final int bsPayChooseRv = 2131362998;
	public static final int bsPayCloseIV = 2131362999;
	public static final int bsPayRecharge = 2131363000;
	public static final int bsPayTipTV = 2131363001;
	public static final int bs_bomb_game_op_container = 2131363002;
	public static final int bs_bomb_game_op_sb = 2131363003;
	public static final int bs_effect_audio_ai_ns = 2131363004;
	public static final int bs_effect_audio_ai_ns_sb = 2131363005;
	public static final int bs_effect_op_container = 2131363006;
	public static final int bs_effect_op_crystal_boom_message_sb = 2131363007;
	public static final int bs_effect_op_enter_sb = 2131363008;
	public static final int bs_effect_op_game_mode_container = 2131363009;
	public static final int bs_effect_op_game_mode_line = 2131363010;
	public static final int bs_effect_op_game_mode_sb = 2131363011;
	public static final int bs_effect_op_gift_container = 2131363012;
	public static final int bs_effect_op_gift_message_sb = 2131363013;
	public static final int bs_effect_op_gift_public_message_container = 2131363014;
	public static final int bs_effect_op_gift_sound_container = 2131363015;
	public static final int bs_effect_op_gift_switch_back_iv = 2131363016;
	public static final int bs_effect_op_gift_switch_container = 2131363017;
	public static final int bs_effect_op_gift_switch_first_container = 2131363018;
	public static final int bs_effect_op_gift_switch_first_sb = 2131363019;
	public static final int bs_effect_op_gift_switch_first_tv = 2131363020;
	public static final int bs_effect_op_gift_switch_second_container = 2131363021;
	public static final int bs_effect_op_gift_switch_second_sb = 2131363022;
	public static final int bs_effect_op_gift_switch_second_tv = 2131363023;
	public static final int bs_effect_op_gift_switch_third_container = 2131363024;
	public static final int bs_effect_op_gift_switch_third_line = 2131363025;
	public static final int bs_effect_op_gift_switch_third_sb = 2131363026;
	public static final int bs_effect_op_gift_switch_third_tv = 2131363027;
	public static final int bs_effect_op_gift_switch_title_tv = 2131363028;
	public static final int bs_effect_op_translate_container = 2131363029;
	public static final int bs_effect_op_translate_sb = 2131363030;
	public static final int bs_effect_sound_op_enter_sb = 2131363031;
	public static final int bs_emoji_indicator_c3 = 2131363032;
	public static final int bs_emoji_pager_item_icon_iv = 2131363033;
	public static final int bs_emoji_pager_item_name_tv = 2131363034;
	public static final int bs_emoji_pager_rv = 2131363035;
	public static final int bs_emoji_root_cl = 2131363036;
	public static final int bs_emoji_vp2 = 2131363037;
	public static final int bs_finger_bg_vi = 2131363038;
	public static final int bs_finger_guess_create_bg_vi = 2131363039;
	public static final int bs_finger_guess_create_btn = 2131363040;
	public static final int bs_finger_guess_create_gift_rv = 2131363041;
	public static final int bs_finger_guess_create_gift_tips_tv = 2131363042;
	public static final int bs_finger_guess_create_guess_fgv = 2131363043;
	public static final int bs_finger_guess_create_tips_tv = 2131363044;
	public static final int bs_finger_guess_create_title = 2131363045;
	public static final int bs_finger_pk_btn = 2131363046;
	public static final int bs_finger_pk_finger_fgv = 2131363047;
	public static final int bs_finger_pk_gift_coin_iv = 2131363048;
	public static final int bs_finger_pk_gift_coin_tv = 2131363049;
	public static final int bs_finger_pk_gift_image_iv = 2131363050;
	public static final int bs_finger_pk_gift_info_ll = 2131363051;
	public static final int bs_finger_pk_gift_tips_tv = 2131363052;
	public static final int bs_finger_pk_info_container = 2131363053;
	public static final int bs_finger_pk_info_joiner_avatar_iv = 2131363054;
	public static final int bs_finger_pk_info_joiner_name_iv = 2131363055;
	public static final int bs_finger_pk_info_starter_avatar_iv = 2131363056;
	public static final int bs_finger_pk_info_starter_name_iv = 2131363057;
	public static final int bs_finger_pk_info_vs_iv = 2131363058;
	public static final int bs_finger_pk_tips_tv = 2131363059;
	public static final int bs_finger_records_item_avatar_iv = 2131363060;
	public static final int bs_finger_records_item_coin_iv = 2131363061;
	public static final int bs_finger_records_item_coin_tv = 2131363062;
	public static final int bs_finger_records_item_gift_iv = 2131363063;
	public static final int bs_finger_records_item_state_iv = 2131363064;
	public static final int bs_finger_rules_container = 2131363065;
	public static final int bs_finger_rules_one_tv = 2131363066;
	public static final int bs_finger_rules_three_tv = 2131363067;
	public static final int bs_finger_rules_two_tv = 2131363068;
	public static final int bs_finger_title = 2131363069;
	public static final int bs_fruit_container = 2131363070;
	public static final int bs_fruit_game_layout_container = 2131363071;
	public static final int bs_fruit_game_layout_root = 2131363072;
	public static final int bs_fruit_game_layout_state_bg_vi = 2131363073;
	public static final int bs_fruit_game_layout_state_container = 2131363074;
	public static final int bs_fruit_game_layout_state_fail_container = 2131363075;
	public static final int bs_fruit_game_layout_state_fail_ll = 2131363076;
	public static final int bs_fruit_game_layout_state_fail_reload = 2131363077;
	public static final int bs_fruit_game_layout_state_loading_container = 2131363078;
	public static final int bs_fruit_game_layout_state_loading_progressbar = 2131363079;
	public static final int bs_fruit_game_layout_state_loading_tv = 2131363080;
	public static final int bs_group_create_btn_container = 2131363081;
	public static final int bs_group_create_type_close_ib = 2131363082;
	public static final int bs_group_create_type_container = 2131363083;
	public static final int bs_group_create_type_create_btn = 2131363084;
	public static final int bs_group_create_type_indicator_vi = 2131363085;
	public static final int bs_group_create_type_title_container = 2131363086;
	public static final int bs_group_create_type_title_tips_tv = 2131363087;
	public static final int bs_group_create_type_title_tv = 2131363088;
	public static final int bs_group_game_rv = 2131363089;
	public static final int bs_group_game_tag = 2131363090;
	public static final int bs_group_invite_container = 2131363091;
	public static final int bs_group_invite_content_container = 2131363092;
	public static final int bs_group_invite_content_refresh = 2131363093;
	public static final int bs_group_invite_item_avatar_iv = 2131363094;
	public static final int bs_group_invite_item_duid_tv = 2131363095;
	public static final int bs_group_invite_item_gender_iv = 2131363096;
	public static final int bs_group_invite_item_nickname_tv = 2131363097;
	public static final int bs_group_invite_item_share_ib = 2131363098;
	public static final int bs_group_invite_item_tag_iv = 2131363099;
	public static final int bs_group_invite_search_container = 2131363100;
	public static final int bs_group_invite_search_et = 2131363101;
	public static final int bs_group_member_item_avatar_iv = 2131363102;
	public static final int bs_group_member_item_container = 2131363103;
	public static final int bs_group_member_item_gender_iv = 2131363104;
	public static final int bs_group_member_item_nickname_tv = 2131363105;
	public static final int bs_group_more_item_icon_iv = 2131363106;
	public static final int bs_group_more_item_text_tv = 2131363107;
	public static final int bs_group_more_ll = 2131363108;
	public static final int bs_group_more_rv = 2131363109;
	public static final int bs_group_recommend_users_rv = 2131363110;
	public static final int bs_group_tools_rv = 2131363111;
	public static final int bs_group_type_switch_confirm_btn = 2131363112;
	public static final int bs_group_type_switch_friends_rb = 2131363113;
	public static final int bs_group_type_switch_indicator_rg = 2131363114;
	public static final int bs_group_type_switch_indicator_vi = 2131363115;
	public static final int bs_group_type_switch_item_rg = 2131363116;
	public static final int bs_group_type_switch_locked_rb = 2131363117;
	public static final int bs_group_type_switch_members_rb = 2131363118;
	public static final int bs_group_type_switch_public_rb = 2131363119;
	public static final int bs_group_type_switch_root = 2131363120;
	public static final int bs_group_type_switch_tips_tv = 2131363121;
	public static final int bs_lottery_bg_iv = 2131363122;
	public static final int bs_lottery_bg_vi = 2131363123;
	public static final int bs_lottery_close_ib = 2131363124;
	public static final int bs_lottery_coin_container = 2131363125;
	public static final int bs_lottery_coin_iv = 2131363126;
	public static final int bs_lottery_coin_tv = 2131363127;
	public static final int bs_lottery_container = 2131363128;
	public static final int bs_lottery_one_bg_iv = 2131363129;
	public static final int bs_lottery_one_coin_iv = 2131363130;
	public static final int bs_lottery_one_coin_tv = 2131363131;
	public static final int bs_lottery_one_container = 2131363132;
	public static final int bs_lottery_one_content = 2131363133;
	public static final int bs_lottery_one_tv = 2131363134;
	public static final int bs_lottery_op_container = 2131363135;
	public static final int bs_lottery_pan_bg_iv = 2131363136;
	public static final int bs_lottery_pan_container = 2131363137;
	public static final int bs_lottery_pan_point_iv = 2131363138;
	public static final int bs_lottery_pan_start_iv = 2131363139;
	public static final int bs_lottery_rank_bg_iv = 2131363140;
	public static final int bs_lottery_rank_container = 2131363141;
	public static final int bs_lottery_rank_ib = 2131363142;
	public static final int bs_lottery_rank_rv = 2131363143;
	public static final int bs_lottery_record_bg_iv = 2131363144;
	public static final int bs_lottery_record_container = 2131363145;
	public static final int bs_lottery_record_ib = 2131363146;
	public static final int bs_lottery_record_rv = 2131363147;
	public static final int bs_lottery_reward_rv = 2131363148;
	public static final int bs_lottery_two_bg_iv = 2131363149;
	public static final int bs_lottery_two_coin_iv = 2131363150;
	public static final int bs_lottery_two_coin_tv = 2131363151;
	public static final int bs_lottery_two_container = 2131363152;
	public static final int bs_lottery_two_content = 2131363153;
	public static final int bs_lottery_two_tv = 2131363154;
	public static final int bs_lottery_view = 2131363155;
	public static final int bs_magic_box_bg_iv = 2131363156;
	public static final int bs_magic_box_holder_vi = 2131363157;
	public static final int bs_magic_box_info_container = 2131363158;
	public static final int bs_magic_box_medal_base = 2131363159;
	public static final int bs_magic_box_medal_bg_iv = 2131363160;
	public static final int bs_magic_box_medal_container = 2131363161;
	public static final int bs_magic_box_medal_iv = 2131363162;
	public static final int bs_magic_box_medal_num_tv = 2131363163;
	public static final int bs_magic_box_medal_rate_iv = 2131363164;
	public static final int bs_magic_box_medal_tv = 2131363165;
	/**
	 * The three month-rank slots keep each part together rather than each slot together. The
	 * containers for slots 1 to 3 come first, then the avatars, then the backgrounds, and so on.
	 * Code filling slot n has to take the nth constant of every part, because one slot's IDs are
	 * not contiguous. For example, slot 1's container is 2131363166 and its avatar is 2131363169.
	 */
	public static final int bs_magic_box_month_rank_1_container = 2131363166;
	public static final int bs_magic_box_month_rank_2_container = 2131363167;
	public static final int bs_magic_box_month_rank_3_container = 2131363168;
	public static final int bs_magic_box_month_rank_avatar_1 = 2131363169;
	public static final int bs_magic_box_month_rank_avatar_2 = 2131363170;
	public static final int bs_magic_box_month_rank_avatar_3 = 2131363171;
	public static final int bs_magic_box_month_rank_bg_1 = 2131363172;
	public static final int bs_magic_box_month_rank_bg_2 = 2131363173;
	public static final int bs_magic_box_month_rank_bg_3 = 2131363174;
	public static final int bs_magic_box_month_rank_id_1 = 2131363175;
	public static final int bs_magic_box_month_rank_id_2 = 2131363176;
	public static final int bs_magic_box_month_rank_id_3 = 2131363177;
	public static final int bs_magic_box_month_rank_nickname_1 = 2131363178;
	public static final int bs_magic_box_month_rank_nickname_2 = 2131363179;
	public static final int bs_magic_box_month_rank_nickname_3 = 2131363180;
	public static final int bs_magic_box_month_rank_num_1_tv = 2131363181;
	public static final int bs_magic_box_month_rank_num_2_tv = 2131363182;
	public static final int bs_magic_box_month_rank_num_3_tv = 2131363183;
	public static final int bs_magic_box_month_rank_top_bg = 2131363184;
	public static final int bs_magic_box_new_container = 2131363185;
	public static final int bs_magic_box_new_container_bg_iv = 2131363186;
	/**
	 * The op slots use the opposite grouping to the month-rank slots. Each slot's container, iv,
	 * light_iv and siv sit together. op1_container is 2131363187 and op2_container is 2131363191,
	 * so the same part of the next slot is four values on. This differs from the one-value step
	 * between rank slots.
	 */
	public static final int bs_magic_box_op1_container = 2131363187;
	public static final int bs_magic_box_op1_iv = 2131363188;
	public static final int bs_magic_box_op1_light_iv = 2131363189;
	public static final int bs_magic_box_op1_siv = 2131363190;
	public static final int bs_magic_box_op2_container = 2131363191;
	public static final int bs_magic_box_op2_iv = 2131363192;
	public static final int bs_magic_box_op2_light_iv = 2131363193;
	public static final int bs_magic_box_op2_siv = 2131363194;
	public static final int bs_magic_box_op3_container = 2131363195;
	public static final int bs_magic_box_op3_iv = 2131363196;
	public static final int bs_magic_box_op3_light_iv = 2131363197;
	public static final int bs_magic_box_op3_siv = 2131363198;
	public static final int bs_magic_box_op_container = 2131363199;
	/**
	 * detail1 to detail8 run from 2131363200 to 2131363207, and the container follows at
	 * 2131363208. Stepping by one from detail1 covers all eight prize views in exactly eight
	 * steps. A ninth step would land on the container, not on another prize view.
	 */
	public static final int bs_magic_box_prize_detail1_riv = 2131363200;
	public static final int bs_magic_box_prize_detail2_riv = 2131363201;
	public static final int bs_magic_box_prize_detail3_riv = 2131363202;
	public static final int bs_magic_box_prize_detail4_riv = 2131363203;
	public static final int bs_magic_box_prize_detail5_riv = 2131363204;
	public static final int bs_magic_box_prize_detail6_riv = 2131363205;
	public static final int bs_magic_box_prize_detail7_riv = 2131363206;
	public static final int bs_magic_box_prize_detail8_riv = 2131363207;
	public static final int bs_magic_box_prize_detail_container = 2131363208;
	public static final int bs_magic_box_progress_bg_iv = 2131363209;
	public static final int bs_magic_box_progress_container = 2131363210;
	public static final int bs_magic_box_progress_pb_vi = 2131363211;
	public static final int bs_magic_box_progress_state_iv = 2131363212;
	public static final int bs_magic_box_progress_tv = 2131363213;
	public static final int bs_magic_box_rank_container = 2131363214;
	public static final int bs_magic_box_rank_new_bg_iv = 2131363215;
	public static final int bs_magic_box_rank_new_container = 2131363216;
	public static final int bs_magic_box_root_cl = 2131363217;
	public static final int bs_magic_box_rv = 2131363218;
	public static final int bs_magic_box_stone_base = 2131363219;
	public static final int bs_magic_box_stone_bg_iv = 2131363220;
	public static final int bs_magic_box_stone_container = 2131363221;
	public static final int bs_magic_box_stone_iv = 2131363222;
	public static final int bs_magic_box_stone_num_tv = 2131363223;
	public static final int bs_magic_box_stone_rate_iv = 2131363224;
	public static final int bs_magic_box_stone_tv = 2131363225;
	public static final int bs_magic_box_vp2 = 2131363226;
	public static final int bs_magic_rank_new_bg_iv = 2131363227;
	public static final int bs_magic_rank_new_container = 2131363228;
	public static final int bs_music_music_bg_iv = 2131363229;
	public static final int bs_music_music_change_type_ib = 2131363230;
	public static final int bs_music_music_close_ib = 2131363231;
	public static final int bs_music_music_container = 2131363232;
	public static final int bs_music_music_music_list_ib = 2131363233;
	public static final int bs_music_music_name_tv = 2131363234;
	public static final int bs_music_music_next_ib = 2131363235;
	public static final int bs_music_music_pre_ib = 2131363236;
	public static final int bs_music_music_progress_current_tv = 2131363237;
	public static final int bs_music_music_progress_sb = 2131363238;
	public static final int bs_music_music_progress_total_tv = 2131363239;
	public static final int bs_music_music_small_ib = 2131363240;
	public static final int bs_music_music_state_ib = 2131363241;
	public static final int bs_music_music_volume_add_ib = 2131363242;
	public static final int bs_music_music_volume_sb = 2131363243;
	public static final int bs_music_music_volume_sub_ib = 2131363244;
	public static final int bs_music_upload_btn = 2131363245;
	public static final int bs_music_upload_container = 2131363246;
	public static final int bs_music_upload_empty_bg_iv = 2131363247;
	public static final int bs_music_upload_empty_tv = 2131363248;
	public static final int bs_music_upload_vi = 2131363249;
	public static final int bs_obtained_medal_bg_vi = 2131363250;
	public static final int bs_obtained_medal_item_icon_iv = 2131363251;

    /**
     * Every value here is exactly one above the value before it. The run starts at 0x7f0a05b4 and
     * ends at 0x7f0a0757, which gives 0x757 - 0x5b4 + 1 = 420 ids, one per constant, with no gaps
     * and no repeats.
     */
    public static final int bs_obtained_medal_item_mark_iv=0x7f0a05b4;
    public static final int bs_obtained_medal_item_name_tv=0x7f0a05b5;
    public static final int bs_obtained_medal_item_new_iv=0x7f0a05b6;
    public static final int bs_obtained_medal_rv=0x7f0a05b7;
    public static final int bs_pk_op_accept_sb=0x7f0a05b8;
    public static final int bs_pk_op_container=0x7f0a05b9;
    public static final int bs_rank_indicator_mi=0x7f0a05ba;
    public static final int bs_rank_pager_item_avatar_iv=0x7f0a05bb;
    public static final int bs_rank_pager_item_gender_iv=0x7f0a05bc;
    public static final int bs_rank_pager_item_gold_iv=0x7f0a05bd;
    public static final int bs_rank_pager_item_index_tv=0x7f0a05be;
    public static final int bs_rank_pager_item_name_tv=0x7f0a05bf;
    public static final int bs_rank_pager_item_score_tv=0x7f0a05c0;
    public static final int bs_rank_pager_me_avatar_iv=0x7f0a05c1;
    public static final int bs_rank_pager_me_gender_iv=0x7f0a05c2;
    public static final int bs_rank_pager_me_gold_iv=0x7f0a05c3;
    public static final int bs_rank_pager_me_name_tv=0x7f0a05c4;
    public static final int bs_rank_pager_me_score_tv=0x7f0a05c5;
    /**
     * Worked offset: bs_rank_pager_rv is 0x7f0a05c6 and bs_obtained_medal_item_mark_iv is
     * 0x7f0a05b4, which is 18 entries apart. Names that sort between two others always get values
     * between theirs.
     */
    public static final int bs_rank_pager_rv=0x7f0a05c6;
    public static final int bs_rank_pager_top1_avatar_iv=0x7f0a05c7;
    public static final int bs_rank_pager_top1_cl=0x7f0a05c8;
    public static final int bs_rank_pager_top1_coin_iv=0x7f0a05c9;
    public static final int bs_rank_pager_top1_crown_iv=0x7f0a05ca;
    public static final int bs_rank_pager_top1_gender_iv=0x7f0a05cb;
    public static final int bs_rank_pager_top1_name_tv=0x7f0a05cc;
    public static final int bs_rank_pager_top1_score_tv=0x7f0a05cd;
    public static final int bs_rank_pager_top1_shadow_iv=0x7f0a05ce;
    public static final int bs_rank_pager_top1_time_tv=0x7f0a05cf;
    public static final int bs_rank_paper_bottom=0x7f0a05d0;
    public static final int bs_rank_root=0x7f0a05d1;
    public static final int bs_rank_vp2=0x7f0a05d2;
    /**
     * The ar, en, jp and zh groups each have the same three ids: the base name, a _selected
     * variant and a _tv variant. That gives twelve ids, each three apart from the matching id in
     * the next group, e.g. bs_translate_ar 0x7f0a05d3 and bs_translate_en 0x7f0a05d8 differ by 5.
     * The two unrelated ids in between break the pattern.
     */
    public static final int bs_translate_ar=0x7f0a05d3;
    public static final int bs_translate_ar_selected=0x7f0a05d4;
    public static final int bs_translate_ar_tv=0x7f0a05d5;
    public static final int bs_translate_close=0x7f0a05d6;
    public static final int bs_translate_dialog_close=0x7f0a05d7;
    public static final int bs_translate_en=0x7f0a05d8;
    public static final int bs_translate_en_selected=0x7f0a05d9;
    public static final int bs_translate_en_tv=0x7f0a05da;
    public static final int bs_translate_jp=0x7f0a05db;
    public static final int bs_translate_jp_selected=0x7f0a05dc;
    public static final int bs_translate_jp_tv=0x7f0a05dd;
    public static final int bs_translate_root_container=0x7f0a05de;
    public static final int bs_translate_select_close=0x7f0a05df;
    public static final int bs_translate_tips=0x7f0a05e0;
    public static final int bs_translate_zh=0x7f0a05e1;
    public static final int bs_translate_zh_selected=0x7f0a05e2;
    public static final int bs_translate_zh_tv=0x7f0a05e3;
    public static final int bs_video_preview_content_back_ib=0x7f0a05e4;
    public static final int bs_video_preview_content_container=0x7f0a05e5;
    public static final int bs_video_preview_content_indicator_vi=0x7f0a05e6;
    public static final int bs_video_preview_content_play_btn=0x7f0a05e7;
    public static final int bs_video_preview_content_suggest_btn=0x7f0a05e8;
    public static final int bs_video_preview_content_tips_tv=0x7f0a05e9;
    public static final int bs_video_preview_content_wb_container_fl=0x7f0a05ea;
    public static final int bs_video_preview_root=0x7f0a05eb;
    public static final int bs_video_preview_search_container=0x7f0a05ec;
    public static final int bs_video_preview_search_et=0x7f0a05ed;
    public static final int bs_video_suggest_container=0x7f0a05ee;
    public static final int bs_video_suggest_content_container=0x7f0a05ef;
    public static final int bs_video_suggest_content_indicator_vi=0x7f0a05f0;
    public static final int bs_video_suggest_layout_author_tv=0x7f0a05f1;
    public static final int bs_video_suggest_layout_clear_tv=0x7f0a05f2;
    public static final int bs_video_suggest_layout_item_adder_tv=0x7f0a05f3;
    public static final int bs_video_suggest_layout_item_delete_ib=0x7f0a05f4;
    public static final int bs_video_suggest_layout_item_duration_tv=0x7f0a05f5;
    public static final int bs_video_suggest_layout_item_name_container=0x7f0a05f6;
    public static final int bs_video_suggest_layout_item_playing_name_tv=0x7f0a05f7;
    public static final int bs_video_suggest_layout_item_section_tv=0x7f0a05f8;
    public static final int bs_video_suggest_layout_item_space=0x7f0a05f9;
    public static final int bs_video_suggest_layout_item_thumb_iv=0x7f0a05fa;
    public static final int bs_video_suggest_layout_item_top_ib=0x7f0a05fb;
    public static final int bs_video_suggest_layout_item_video_name_tv=0x7f0a05fc;
    public static final int bs_video_suggest_layout_name_container=0x7f0a05fd;
    public static final int bs_video_suggest_layout_next_ib=0x7f0a05fe;
    public static final int bs_video_suggest_layout_play_container=0x7f0a05ff;
    public static final int bs_video_suggest_layout_size_tv=0x7f0a0600;
    public static final int bs_video_suggest_layout_thumb_iv=0x7f0a0601;
    public static final int bs_video_suggest_layout_title_container=0x7f0a0602;
    public static final int bs_video_suggest_layout_video_name_tv=0x7f0a0603;
    public static final int bs_video_suggest_layout_videos_rv=0x7f0a0604;
    public static final int bs_video_suggest_root=0x7f0a0605;
    /**
     * Names are ordered by character code, not case-insensitively. 'S' (0x53) sorts before '_'
     * (0x5f), so bsguSkinView (0x7f0a0606) comes before bsgu_bg_iv (0x7f0a0607).
     */
    public static final int bsguSkinView=0x7f0a0606;
    public static final int bsgu_bg_iv=0x7f0a0607;
    public static final int bsgu_container=0x7f0a0608;
    public static final int bsgu_skin_bg_iv=0x7f0a0609;
    public static final int bsgu_skin_container=0x7f0a060a;
    public static final int bsgu_skin_icon_iv=0x7f0a060b;
    public static final int bsgu_skin_iv=0x7f0a060c;
    public static final int bsgu_skin_siv=0x7f0a060d;
    public static final int bsmb_month_rank_avatar_tv=0x7f0a060e;
    public static final int bsmb_month_rank_index_tv=0x7f0a060f;
    public static final int bsmb_reward_item_avatar_bg=0x7f0a0610;
    public static final int bsmb_reward_item_avatar_iv=0x7f0a0611;
    public static final int bsmb_reward_item_bottom_divider_iv=0x7f0a0612;
    public static final int bsmb_reward_item_container=0x7f0a0613;
    public static final int bsmb_reward_item_divider_iv=0x7f0a0614;
    public static final int bsmb_reward_item_id_tv=0x7f0a0615;
    public static final int bsmb_reward_item_index_container=0x7f0a0616;
    public static final int bsmb_reward_item_index_iv=0x7f0a0617;
    public static final int bsmb_reward_item_nickname_tv=0x7f0a0618;
    public static final int bsmb_reward_item_rewards_ll=0x7f0a0619;
    public static final int bsmb_reward_item_total_tv=0x7f0a061a;
    /**
     * bt_by_step, bt_cancel and bt_combine sort before every btn id because 'n' is compared
     * against '_' and '_' (0x5f) is lower than 'n' (0x6e).
     */
    public static final int bt_by_step=0x7f0a061b;
    public static final int bt_cancel=0x7f0a061c;
    public static final int bt_combine=0x7f0a061d;
    /**
     * btnCancel (0x7f0a061e) and btn_cancel (0x7f0a0629) are different ids with different values.
     * A lookup by one will not find a view declared with the other. The same holds for bt_cancel,
     * cancel_button and cancel_action.
     */
    public static final int btnCancel=0x7f0a061e;
    public static final int btnCheck=0x7f0a061f;
    public static final int btnEdit=0x7f0a0620;
    public static final int btnForwardCancel=0x7f0a0621;
    public static final int btnLeft=0x7f0a0622;
    public static final int btnOk=0x7f0a0623;
    public static final int btnSearch=0x7f0a0624;
    public static final int btnSend=0x7f0a0625;
    public static final int btnSubmit=0x7f0a0626;
    public static final int btnSwitchRelationshipCancel=0x7f0a0627;
    public static final int btnSwitchRelationshipConfirm=0x7f0a0628;
    public static final int btn_cancel=0x7f0a0629;
    public static final int btn_commit=0x7f0a062a;
    public static final int btn_confirm=0x7f0a062b;
    public static final int bubble=0x7f0a062c;
    /**
     * button, buttonPanel and button_0 sort in that order because the bare prefix is shortest,
     * then 'P' (0x50), then '_' (0x5f).
     */
    public static final int button=0x7f0a062d;
    public static final int buttonPanel=0x7f0a062e;
    /**
     * button_0 through button_3 are consecutive: 0x7f0a062f, 0x7f0a0630, 0x7f0a0631, 0x7f0a0632.
     * For these four, button_0 + n equals button_n. That arithmetic holds only for the values
     * listed here.
     */
    public static final int button_0=0x7f0a062f;
    public static final int button_1=0x7f0a0630;
    public static final int button_2=0x7f0a0631;
    public static final int button_3=0x7f0a0632;
    public static final int button_play_pause_toggle=0x7f0a0633;
    public static final int buy_container=0x7f0a0634;
    public static final int bvLuckyGiftClickVi=0x7f0a0635;
    public static final int bvLuckyGiftLayoutAvatarContainer=0x7f0a0636;
    public static final int bvLuckyGiftLayoutContainer=0x7f0a0637;
    public static final int bvLuckyGiftLayoutTextContainer=0x7f0a0638;
    public static final int bvLuckyGiftLayoutTextTv1=0x7f0a0639;
    public static final int bvLuckyGiftLayoutTextTv2=0x7f0a063a;
    public static final int bvLuckyGiftLayoutTime=0x7f0a063b;
    public static final int bvLuckyGiftLayoutTimeTv=0x7f0a063c;
    public static final int bvLuckyGiftLayoutTimeTv2=0x7f0a063d;
    public static final int bvLuckyGiftSivBg=0x7f0a063e;
    public static final int bvp_layout_indicator=0x7f0a063f;
    public static final int cache_measures=0x7f0a0640;
    public static final int callMeasure=0x7f0a0641;
    public static final int cameraPreviewView=0x7f0a0642;
    public static final int cameraView=0x7f0a0643;
    public static final int cancel_action=0x7f0a0644;
    public static final int cancel_button=0x7f0a0645;
    public static final int capture_layout=0x7f0a0646;
    public static final int card_round=0x7f0a0647;
    public static final int carryVelocity=0x7f0a0648;
    /**
     * The cast_button_type_ ids form one consecutive block from 0x7f0a0649 to 0x7f0a0651, nine
     * values in all.
     */
    public static final int cast_button_type_closed_caption=0x7f0a0649;
    public static final int cast_button_type_custom=0x7f0a064a;
    public static final int cast_button_type_empty=0x7f0a064b;
    public static final int cast_button_type_forward_30_seconds=0x7f0a064c;
    public static final int cast_button_type_mute_toggle=0x7f0a064d;
    public static final int cast_button_type_play_pause_toggle=0x7f0a064e;
    public static final int cast_button_type_rewind_30_seconds=0x7f0a064f;
    public static final int cast_button_type_skip_next=0x7f0a0650;
    public static final int cast_button_type_skip_previous=0x7f0a0651;
    public static final int cast_featurehighlight_help_text_body_view=0x7f0a0652;
    public static final int cast_featurehighlight_help_text_header_view=0x7f0a0653;
    public static final int cast_featurehighlight_view=0x7f0a0654;
    public static final int cast_notification_id=0x7f0a0655;
    public static final int cast_seek_bar=0x7f0a0656;
    public static final int categorys=0x7f0a0657;
    public static final int cb_original=0x7f0a0658;
    public static final int center=0x7f0a0659;
    public static final int centerCrop=0x7f0a065a;
    public static final int centerInside=0x7f0a065b;
    public static final int center_horizontal=0x7f0a065c;
    public static final int center_vertical=0x7f0a065d;
    public static final int chain=0x7f0a065e;
    public static final int chains=0x7f0a065f;
    public static final int change_avatar_text=0x7f0a0660;
    public static final int chat_expand_root=0x7f0a0661;
    public static final int chat_expand_root_all=0x7f0a0662;
    public static final int chat_expand_top_view=0x7f0a0663;
    public static final int chat_split_space=0x7f0a0664;
    public static final int pelbemex_seat_item=0x7f0a0665;
    public static final int pelbemex_volume_progress_sb=0x7f0a0666;
    public static final int check=0x7f0a0667;
    public static final int checkbox=0x7f0a0668;
    public static final int checked=0x7f0a0669;
    public static final int chevron=0x7f0a066a;
    public static final int chooseGiftLL=0x7f0a066b;
    public static final int chronometer=0x7f0a066c;
    public static final int circle=0x7f0a066d;
    public static final int circle_center=0x7f0a066e;
    /**
     * clBoxSetting through clTop come before claim_record_ because uppercase letters (0x41 to
     * 0x5a) are lower than lowercase 'a' (0x61).
     */
    public static final int clBoxSetting=0x7f0a066f;
    public static final int clContainer=0x7f0a0670;
    public static final int clForwardContainer=0x7f0a0671;
    public static final int clInfoContainer=0x7f0a0672;
    /**
     * clPic10 sorts before clPic2 because names are compared character by character and '1' is
     * lower than '2'. The numeric suffix therefore does not follow value order: clPic10 is
     * 0x7f0a0673 and clPic2 is 0x7f0a0674.
     */
    public static final int clPic10=0x7f0a0673;
    public static final int clPic2=0x7f0a0674;
    public static final int clPic3=0x7f0a0675;
    public static final int clPic4=0x7f0a0676;
    public static final int clPic5=0x7f0a0677;
    public static final int clPic6=0x7f0a0678;
    public static final int clPic7=0x7f0a0679;
    public static final int clPic8=0x7f0a067a;
    public static final int clPic9=0x7f0a067b;
    public static final int clPostTop=0x7f0a067c;
    public static final int clReference=0x7f0a067d;
    public static final int clRelationshipCapacity=0x7f0a067e;
    public static final int clRelationshipCard=0x7f0a067f;
    public static final int clRelationshipPage=0x7f0a0680;
    public static final int clTop=0x7f0a0681;
    public static final int claim_record_amount_ll=0x7f0a0682;
    public static final int claim_record_amount_tv=0x7f0a0683;
    public static final int claim_record_avatar_header_iv=0x7f0a0684;
    public static final int claim_record_avatar_iv=0x7f0a0685;
    public static final int claim_record_country_iv=0x7f0a0686;
    public static final int claim_record_gender_iv=0x7f0a0687;
    public static final int claim_record_identify_ifl=0x7f0a0688;
    public static final int claim_record_name_tv=0x7f0a0689;
    public static final int claim_record_time_tv=0x7f0a068a;
    public static final int claim_record_user_info_ll=0x7f0a068b;
    public static final int clear_text=0x7f0a068c;
    public static final int click=0x7f0a068d;
    public static final int click_event=0x7f0a068e;
    public static final int click_wear_force=0x7f0a068f;
    public static final int clip_horizontal=0x7f0a0690;
    public static final int clip_vertical=0x7f0a0691;
    public static final int clockwise=0x7f0a0692;
    public static final int close=0x7f0a0693;
    public static final int close_iv=0x7f0a0694;
    public static final int close_space=0x7f0a0695;
    public static final int closest=0x7f0a0696;
    public static final int coinTv=0x7f0a0697;
    public static final int coin_num_all_bg=0x7f0a0698;
    public static final int coin_num_big_title_bg=0x7f0a0699;
    public static final int coin_num_big_title_coin=0x7f0a069a;
    public static final int coin_num_little_title_bg=0x7f0a069b;
    public static final int coin_num_refresh=0x7f0a069c;
    public static final int coin_num_view=0x7f0a069d;
    public static final int collapseActionView=0x7f0a069e;
    public static final int collect_progress=0x7f0a069f;
    public static final int collect_progress_bg=0x7f0a06a0;
    public static final int collect_progress_icon=0x7f0a06a1;
    public static final int collect_progress_title=0x7f0a06a2;
    public static final int collection_value=0x7f0a06a3;
    public static final int color=0x7f0a06a4;
    public static final int column=0x7f0a06a5;
    public static final int column_reverse=0x7f0a06a6;
    /**
     * The com_facebook_ ids live in the same class and number sequence as the surrounding ids.
     * Each name maps to a single constant no matter which layout declares it.
     */
    public static final int com_facebook_body_frame=0x7f0a06a7;
    public static final int com_facebook_button_xout=0x7f0a06a8;
    public static final int com_facebook_device_auth_instructions=0x7f0a06a9;
    public static final int com_facebook_fragment_container=0x7f0a06aa;
    public static final int com_facebook_login_fragment_progress_bar=0x7f0a06ab;
    public static final int com_facebook_smart_instructions_0=0x7f0a06ac;
    public static final int com_facebook_smart_instructions_or=0x7f0a06ad;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a06ae;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a06af;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a06b0;
    public static final int combo=0x7f0a06b1;
    public static final int combo_anim=0x7f0a06b2;
    public static final int combo_bg=0x7f0a06b3;
    public static final int commentAvatar=0x7f0a06b4;
    public static final int commentCommentView=0x7f0a06b5;
    public static final int commentContent=0x7f0a06b6;
    public static final int commentGender=0x7f0a06b7;
    public static final int commentMore=0x7f0a06b8;
    public static final int commentName=0x7f0a06b9;
    public static final int commentNameContainer=0x7f0a06ba;
    public static final int commentOperateView=0x7f0a06bb;
    public static final int commentPicList=0x7f0a06bc;
    public static final int commentPro=0x7f0a06bd;
    public static final int commentTime=0x7f0a06be;
    public static final int commentView=0x7f0a06bf;
    public static final int compatible=0x7f0a06c0;
    public static final int compress=0x7f0a06c1;
    public static final int compressVideoBar=0x7f0a06c2;
    public static final int conditions_label=0x7f0a06c3;
    public static final int conditions_list=0x7f0a06c4;
    public static final int confirm_button=0x7f0a06c5;
    public static final int confirmation_code=0x7f0a06c6;
    public static final int congrats=0x7f0a06c7;
    public static final int constraint=0x7f0a06c8;
    public static final int consumption_tv=0x7f0a06c9;
    /**
     * container, container1 to container4, container_all and container_current are seven distinct
     * ids in one consecutive block, from 0x7f0a06ca to 0x7f0a06d0.
     */
    public static final int container=0x7f0a06ca;
    public static final int container1=0x7f0a06cb;
    public static final int container2=0x7f0a06cc;
    public static final int container3=0x7f0a06cd;
    public static final int container4=0x7f0a06ce;
    public static final int container_all=0x7f0a06cf;
    public static final int container_current=0x7f0a06d0;
    public static final int content=0x7f0a06d1;
    public static final int contentContainer=0x7f0a06d2;
    public static final int contentId=0x7f0a06d3;
    public static final int contentPanel=0x7f0a06d4;
    public static final int contentSeatRoot=0x7f0a06d5;
    public static final int contentView=0x7f0a06d6;
    public static final int content_container=0x7f0a06d7;
    public static final int content_layout=0x7f0a06d8;
    public static final int contiguous=0x7f0a06d9;
    public static final int continuousVelocity=0x7f0a06da;
    public static final int controllers=0x7f0a06db;
    public static final int controls_shadow=0x7f0a06dc;
    public static final int controls_wrapper=0x7f0a06dd;
    public static final int conversation=0x7f0a06de;
    public static final int conversationlist=0x7f0a06df;
    public static final int coordinator=0x7f0a06e0;
    public static final int cos=0x7f0a06e1;
    public static final int count=0x7f0a06e2;
    public static final int count_down=0x7f0a06e3;
    public static final int counterclockwise=0x7f0a06e4;
    public static final int country_container=0x7f0a06e5;
    public static final int country_container_scroller=0x7f0a06e6;
    public static final int country_list_item_icon_iv=0x7f0a06e7;
    public static final int country_list_item_name_tv=0x7f0a06e8;
    /**
     * The cp ids run from cpAgreedBgIv (0x7f0a06e9) to cpUser2BorderIv (0x7f0a0703), which is
     * 0x703 - 0x6e9 + 1 = 27 consecutive values.
     */
    public static final int cpAgreedBgIv=0x7f0a06e9;
    public static final int cpAgreedLayoutContainer=0x7f0a06ea;
    public static final int cpAgreedTvDesc=0x7f0a06eb;
    public static final int cpAgreedUser1Iv=0x7f0a06ec;
    public static final int cpAgreedUser2Iv=0x7f0a06ed;
    public static final int cpBgIv=0x7f0a06ee;
    public static final int cpBottomTipTv=0x7f0a06ef;
    public static final int cpButtonRejectTv=0x7f0a06f0;
    public static final int cpButtonStateTv=0x7f0a06f1;
    public static final int cpButtonWillTv=0x7f0a06f2;
    public static final int cpClickTipTv=0x7f0a06f3;
    public static final int cpCloseIv=0x7f0a06f4;
    public static final int cpContentByIv=0x7f0a06f5;
    public static final int cpDialogCL=0x7f0a06f6;
    public static final int cpGiftBorderIv=0x7f0a06f7;
    public static final int cpGiftIv=0x7f0a06f8;
    public static final int cpGiftIvBg=0x7f0a06f9;
    public static final int cpLayoutContainer=0x7f0a06fa;
    public static final int cpLinkIv=0x7f0a06fb;
    public static final int cpLoveIv=0x7f0a06fc;
    public static final int cpResultTv=0x7f0a06fd;
    public static final int cpTipTv=0x7f0a06fe;
    public static final int cpTitleTv=0x7f0a06ff;
    public static final int cpUser1AvatarIv=0x7f0a0700;
    public static final int cpUser1BorderIv=0x7f0a0701;
    public static final int cpUser2AvatarIv=0x7f0a0702;
    public static final int cpUser2BorderIv=0x7f0a0703;
    /**
     * cradle sorts before createAnnouncementCountTv because 'a' is lower than 'e' at the third
     * character.
     */
    public static final int cradle=0x7f0a0704;
    public static final int createAnnouncementCountTv=0x7f0a0705;
    public static final int createAnnouncementEdt=0x7f0a0706;
    public static final int createAnnouncementTv=0x7f0a0707;
    public static final int createBtn=0x7f0a0708;
    public static final int createDivider=0x7f0a0709;
    public static final int createLogoEditIb=0x7f0a070a;
    public static final int createLogoIv=0x7f0a070b;
    public static final int createNameCountTv=0x7f0a070c;
    public static final int createNameEdt=0x7f0a070d;
    public static final int createNameTv=0x7f0a070e;
    public static final int createNameplateCountTv=0x7f0a070f;
    public static final int createNameplateEdt=0x7f0a0710;
    public static final int createNameplatePreviewTv=0x7f0a0711;
    public static final int createNameplateTv=0x7f0a0712;
    public static final int createRoomIb=0x7f0a0713;
    public static final int createTopBgIv=0x7f0a0714;
    public static final int createUI=0x7f0a0715;
    public static final int createUserJoinSetTipTv=0x7f0a0716;
    public static final int createUserJoinSetTv=0x7f0a0717;
    public static final int create_button=0x7f0a0718;
    /**
     * The cs_gift_lucky_ ids keep their literal _id suffix as part of the name. Lookups must use
     * the full name, e.g. cs_gift_lucky_hit_btn_id, 0x7f0a0722.
     */
    public static final int cs_chat_content_container=0x7f0a0719;
    public static final int cs_chat_info_container=0x7f0a071a;
    public static final int cs_chat_info_identify_il=0x7f0a071b;
    public static final int cs_chat_info_nickname_tv=0x7f0a071c;
    public static final int cs_gift_bag_btn_id=0x7f0a071d;
    public static final int cs_gift_bag_container=0x7f0a071e;
    public static final int cs_gift_lucky_container=0x7f0a071f;
    public static final int cs_gift_lucky_gold_iv_id=0x7f0a0720;
    public static final int cs_gift_lucky_gold_tv_id=0x7f0a0721;
    public static final int cs_gift_lucky_hit_btn_id=0x7f0a0722;
    public static final int cs_gift_lucky_svga_id=0x7f0a0723;
    public static final int cs_gift_lucky_times_container=0x7f0a0724;
    public static final int cs_gift_lucky_times_img_id=0x7f0a0725;
    public static final int cs_gift_lucky_times_tv_id=0x7f0a0726;
    public static final int cs_gift_lucky_times_tv_tip1_id=0x7f0a0727;
    public static final int cs_gift_lucky_times_tv_tip_id=0x7f0a0728;
    public static final int cs_gift_lucky_win_tv_id=0x7f0a0729;
    public static final int current=0x7f0a072a;
    public static final int currentState=0x7f0a072b;
    public static final int custom=0x7f0a072c;
    public static final int customPanel=0x7f0a072d;
    public static final int custom_family_icon=0x7f0a072e;
    public static final int custom_family_icon_headdress=0x7f0a072f;
    public static final int custom_family_icon_seal=0x7f0a0730;
    public static final int custom_family_invite_loading=0x7f0a0731;
    public static final int custom_family_invite_result_tv=0x7f0a0732;
    public static final int custom_family_name_tv=0x7f0a0733;
    public static final int custom_family_reject=0x7f0a0734;
    public static final int custom_family_share_desc=0x7f0a0735;
    public static final int custom_family_share_layout_data_container=0x7f0a0736;
    public static final int custom_family_share_layout_family_id_tv=0x7f0a0737;
    public static final int custom_family_share_layout_invite_title_tv=0x7f0a0738;
    public static final int custom_family_share_layout_logourl_iv=0x7f0a0739;
    public static final int custom_family_share_layout_name_tv=0x7f0a073a;
    public static final int custom_family_sure=0x7f0a073b;
    public static final int custom_room_share_layout_container=0x7f0a073c;
    public static final int cut=0x7f0a073d;
    public static final int cv_charm_star=0x7f0a073e;
    public static final int cv_chat_button=0x7f0a073f;
    public static final int cv_invite_button=0x7f0a0740;
    public static final int cv_level_button=0x7f0a0741;
    public static final int cv_room_star=0x7f0a0742;
    public static final int cv_wealth_star=0x7f0a0743;
    public static final int cwal_at_nickname=0x7f0a0744;
    public static final int cwal_at_tips=0x7f0a0745;
    public static final int danmakuLayout=0x7f0a0746;
    public static final int dark=0x7f0a0747;
    public static final int dash=0x7f0a0748;
    public static final int dashLine=0x7f0a0749;
    public static final int dataBinding=0x7f0a074a;
    public static final int dataContainer=0x7f0a074b;
    public static final int data_rv=0x7f0a074c;
    public static final int date_picker_actions=0x7f0a074d;
    public static final int day=0x7f0a074e;
    /**
     * The ddac_ ids form a consecutive block of seven values from 0x7f0a074f to 0x7f0a0755.
     */
    public static final int ddac_avatar_iv=0x7f0a074f;
    public static final int ddac_close_ib=0x7f0a0750;
    public static final int ddac_container=0x7f0a0751;
    public static final int ddac_content_tv=0x7f0a0752;
    public static final int ddac_delete_btn=0x7f0a0753;
    public static final int ddac_id_tv=0x7f0a0754;
    public static final int ddac_title_tv=0x7f0a0755;
    public static final int decelerate=0x7f0a0756;
    /**
     * This is the highest value in the class, 0x7f0a0757. Together with the lowest, 0x7f0a05b4, it
     * bounds every id declared here.
     */
    public static final int decelerateAndComplete=0x7f0a0757;

 /**
	 * The values start here and go up by exactly one per line, with no gaps or repeats, through
	 * the last entry. The 410 names cover 2131363672 to 2131364081. Every value is positive and
	 * well below Integer.MAX_VALUE, so adding one at each new entry cannot overflow within this
	 * range.
	 */
	public static final int decor_content_parent = 2131363672;
	public static final int default_activity_button = 2131363673;
	public static final int deltaRelative = 2131363674;
	public static final int dependency_ordering = 2131363675;
	public static final int desc = 2131363676;
	public static final int desc_container = 2131363677;
	public static final int desc_last_line = 2131363678;
	public static final int desc_tv = 2131363679;
	public static final int description = 2131363680;
	public static final int design_bottom_sheet = 2131363681;
	public static final int design_menu_item_action_area = 2131363682;
	public static final int design_menu_item_action_area_stub = 2131363683;
	public static final int design_menu_item_text = 2131363684;
	public static final int design_navigation_view = 2131363685;
	public static final int detail = 2131363686;
	public static final int detail_container = 2131363687;
	public static final int detail_rv = 2131363688;
	public static final int detail_title = 2131363689;
	/**
	 * Names are ordered by plain character code, not by case-insensitive or word order. Uppercase
	 * letters sort before the underscore, so the camel-case "dgTextMask" and the "dgUpgrade"
	 * entries come before every "dg_" entry. A new name keeps the numbering monotonic only if it
	 * is placed by the same rule. Otherwise, every value after it shifts.
	 */
	public static final int dgTextMask = 2131363690;
	public static final int dgUpgradeNoTipCB = 2131363691;
	public static final int dgUpgradeVersion = 2131363692;
	public static final int dg_app_password_input_cancel_tv = 2131363693;
	public static final int dg_app_password_input_confirm_tv = 2131363694;
	public static final int dg_app_password_input_container = 2131363695;
	public static final int dg_app_password_input_divider_vi = 2131363696;
	public static final int dg_app_password_input_et = 2131363697;
	public static final int dg_app_password_input_middle_divider_vi = 2131363698;
	public static final int dg_app_password_input_title_tv = 2131363699;
	public static final int dg_app_tips_action_cancel_btn = 2131363700;
	public static final int dg_app_tips_action_confirm_btn = 2131363701;
	public static final int dg_app_tips_action_container = 2131363702;
	public static final int dg_app_tips_bg_container = 2131363703;
	public static final int dg_app_tips_bottom_divider_vi = 2131363704;
	public static final int dg_app_tips_bottom_layout_fl = 2131363705;
	public static final int dg_app_tips_checkbox_cb = 2131363706;
	public static final int dg_app_tips_content_container = 2131363707;
	public static final int dg_app_tips_content_divider_vi = 2131363708;
	public static final int dg_app_tips_content_tv = 2131363709;
	public static final int dg_app_tips_divider_vi = 2131363710;
	public static final int dg_app_tips_title_tv = 2131363711;
	public static final int dg_app_tips_top_divider_vi = 2131363712;
	public static final int dg_app_tips_top_layout_fl = 2131363713;
	public static final int dg_apply_friend_bg_vi = 2131363714;
	public static final int dg_apply_friend_cancel_btn = 2131363715;
	public static final int dg_apply_friend_confirm_btn = 2131363716;
	public static final int dg_apply_friend_content_et = 2131363717;
	public static final int dg_bottom_sheet_app_actions = 2131363718;
	public static final int dg_bottom_sheet_app_cancel_action = 2131363719;
	public static final int dg_bottom_sheet_app_cancel_divider = 2131363720;
	public static final int dg_family_member_perssion_set_admin_rb = 2131363721;
	public static final int dg_family_member_perssion_set_confirm_btn = 2131363722;
	public static final int dg_family_member_perssion_set_rg = 2131363723;
	public static final int dg_family_member_perssion_set_vip_rb = 2131363724;
	public static final int dg_group_info_member_item_icon_iv = 2131363725;
	public static final int dg_group_info_member_item_name_tv = 2131363726;
	public static final int dg_group_new_avatar_iv = 2131363727;
	public static final int dg_group_new_bg_vi = 2131363728;
	public static final int dg_group_new_container = 2131363729;
	public static final int dg_group_new_line_vi = 2131363730;
	public static final int dg_group_new_nickname_tv = 2131363731;
	public static final int dg_group_new_no_btn = 2131363732;
	public static final int dg_group_new_tips_tv = 2131363733;
	public static final int dg_group_new_yes_btn = 2131363734;
	public static final int dg_invite_group_bg_vi = 2131363735;
	public static final int dg_invite_group_close_ib = 2131363736;
	public static final int dg_invite_group_container = 2131363737;
	public static final int dg_invite_group_enter_ib = 2131363738;
	public static final int dg_invite_group_info_barrier = 2131363739;
	public static final int dg_invite_group_info_container = 2131363740;
	public static final int dg_invite_group_info_hot_tv = 2131363741;
	public static final int dg_invite_group_info_id_tv = 2131363742;
	public static final int dg_invite_group_info_name_tv = 2131363743;
	public static final int dg_invite_group_logo_iv = 2131363744;
	public static final int dg_invite_group_title_tv = 2131363745;
	public static final int dg_kick_out_close_ib = 2131363746;
	public static final int dg_kick_out_confirm_ib = 2131363747;
	public static final int dg_kick_user_container = 2131363748;
	/**
	 * The five numbered items sit on consecutive values: item_1 is 2131363749 and item_5 is
	 * 2131363753. Only the listed ordering produces this adjacency. Inserting any name that sorts
	 * between them would break it, so code should refer to each item by name rather than by an
	 * offset from item_1.
	 */
	public static final int dg_kick_user_item_1 = 2131363749;
	public static final int dg_kick_user_item_2 = 2131363750;
	public static final int dg_kick_user_item_3 = 2131363751;
	public static final int dg_kick_user_item_4 = 2131363752;
	public static final int dg_kick_user_item_5 = 2131363753;
	public static final int dg_kick_user_item_container_rg = 2131363754;
	public static final int dg_lottery_result_again_ib = 2131363755;
	public static final int dg_lottery_result_again_tv = 2131363756;
	public static final int dg_lottery_result_close_ib = 2131363757;
	public static final int dg_lottery_result_container = 2131363758;
	public static final int dg_lottery_result_content_container = 2131363759;
	public static final int dg_lottery_result_content_light_iv = 2131363760;
	public static final int dg_lottery_result_prize_iv = 2131363761;
	public static final int dg_lottery_result_prize_rv = 2131363762;
	public static final int dg_lottery_result_tips_tv = 2131363763;
	public static final int dg_lottery_result_top_iv = 2131363764;
	public static final int dg_other_login_facebook_login_lb = 2131363765;
	public static final int dg_room_add_friend_divider_vi = 2131363766;
	public static final int dg_room_add_friend_middle_divider_vi = 2131363767;
	public static final int dg_room_add_friend_title_tv = 2131363768;
	public static final int dg_set_user_role_close_ib = 2131363769;
	public static final int dg_share_friends_cancel_btn = 2131363770;
	public static final int dg_share_friends_cl = 2131363771;
	public static final int dg_share_friends_cl_bottom = 2131363772;
	public static final int dg_share_friends_confirm_tv = 2131363773;
	public static final int dg_share_friends_divider_vi = 2131363774;
	/**
	 * "dg_share_friends_divider_vi1" sorts directly after "dg_share_friends_divider_vi" because a
	 * name sorts after every shorter prefix of itself. The two values therefore differ by one.
	 */
	public static final int dg_share_friends_divider_vi1 = 2131363775;
	public static final int dg_share_friends_head_iv = 2131363776;
	public static final int dg_share_friends_id_tv = 2131363777;
	public static final int dg_share_friends_name_tv = 2131363778;
	public static final int dg_share_friends_title_sub_tv = 2131363779;
	public static final int dg_share_friends_title_tv = 2131363780;
	public static final int dg_upgrade_bg_iv = 2131363781;
	public static final int dg_upgrade_btn = 2131363782;
	public static final int dg_upgrade_close_ib = 2131363783;
	public static final int dg_upgrade_content_container = 2131363784;
	public static final int dg_upgrade_content_title_tv = 2131363785;
	public static final int dg_upgrade_content_tv = 2131363786;
	public static final int dg_upgrade_top = 2131363787;
	/**
	 * The camel-case "dgp" names come before the "dgp_" names for the same reason as the "dg"
	 * group above. Both "dgp" groups then come before "dgus", because "p" sorts before "u".
	 */
	public static final int dgpShowContentImgContainer = 2131363788;
	public static final int dgpShowContentOkBtn = 2131363789;
	public static final int dgp_buy_success_content_bg_iv = 2131363790;
	public static final int dgp_buy_success_content_container = 2131363791;
	public static final int dgp_buy_success_content_descr_sub_tv = 2131363792;
	public static final int dgp_buy_success_content_descr_tv = 2131363793;
	public static final int dgp_buy_success_content_end_iv = 2131363794;
	public static final int dgp_buy_success_content_img_iv = 2131363795;
	public static final int dgp_buy_success_content_ok_btn = 2131363796;
	public static final int dgp_buy_success_content_start_iv = 2131363797;
	public static final int dgp_buy_success_content_title_container = 2131363798;
	public static final int dgp_buy_success_content_title_tv = 2131363799;
	public static final int dgp_buy_success_root = 2131363800;
	public static final int dgp_show_content_bg_iv = 2131363801;
	public static final int dgp_show_content_border_vi = 2131363802;
	public static final int dgp_show_content_container = 2131363803;
	public static final int dgp_show_content_descr_sub_tv = 2131363804;
	public static final int dgp_show_content_descr_tv = 2131363805;
	public static final int dgp_show_content_end_iv = 2131363806;
	public static final int dgp_show_content_img_iv = 2131363807;
	public static final int dgp_show_content_start_iv = 2131363808;
	public static final int dgp_show_content_title_container = 2131363809;
	public static final int dgp_show_content_title_tv = 2131363810;
	public static final int dgp_show_root = 2131363811;
	public static final int dgus_container = 2131363812;
	public static final int dgus_item_badge_iv = 2131363813;
	public static final int dgus_item_badge_tv = 2131363814;
	public static final int dgus_item_bg_vi = 2131363815;
	public static final int dgus_item_bonus_iv = 2131363816;
	public static final int dgus_item_root_container = 2131363817;
	public static final int dgus_item_signed_iv = 2131363818;
	public static final int dgus_item_signed_vi = 2131363819;
	public static final int dgus_layout_bg_bottom_vi = 2131363820;
	public static final int dgus_layout_bg_top_iv = 2131363821;
	public static final int dgus_layout_close_ib = 2131363822;
	public static final int dgus_layout_container = 2131363823;
	public static final int dgus_layout_days_container = 2131363824;
	public static final int dgus_layout_days_rv = 2131363825;
	public static final int dgus_layout_icon_iv = 2131363826;
	public static final int dgus_layout_result_anim_lav = 2131363827;
	public static final int dgus_layout_result_container = 2131363828;
	public static final int dgus_layout_result_descr_tv = 2131363829;
	public static final int dgus_layout_result_icon_iv = 2131363830;
	public static final int dgus_layout_sign_btn = 2131363831;
	public static final int dgus_layout_sign_days_tv = 2131363832;
	public static final int dgus_layout_subtitle_tv = 2131363833;
	public static final int dgus_layout_title_space_vi = 2131363834;
	public static final int dgus_layout_title_tv = 2131363835;
	/**
	 * The same ordering splits the dialog names into two groups. The camel-case "dialog" entries
	 * (2131363836 to 2131363852) come first, and "dialog_button" (2131363853) starts the
	 * underscore group. Lookups by name are unaffected. Only assumptions about value ranges depend
	 * on this split.
	 */
	public static final int dialogContentOkBtn = 2131363836;
	public static final int dialogContentTv = 2131363837;
	public static final int dialogMagicBoxNotWinConfirmBt = 2131363838;
	public static final int dialogMagicBoxNotWinJEV = 2131363839;
	public static final int dialogMagicBoxNotWinTipIv = 2131363840;
	public static final int dialogMagicBoxNotWinTipTv = 2131363841;
	public static final int dialogMagicBoxRecordBGLL = 2131363842;
	public static final int dialogMagicBoxRecordBGVi = 2131363843;
	public static final int dialogMagicBoxWinBgIv = 2131363844;
	public static final int dialogMagicBoxWinBoxIv = 2131363845;
	public static final int dialogMagicBoxWinConfirmBt = 2131363846;
	public static final int dialogMagicBoxWinRecordRv = 2131363847;
	public static final int dialogMagicBoxWinTipIv = 2131363848;
	public static final int dialogTipTv = 2131363849;
	public static final int dialogTitleOK = 2131363850;
	public static final int dialogTitleRv = 2131363851;
	public static final int dialogTitleTV = 2131363852;
	public static final int dialog_button = 2131363853;
	public static final int dialog_card_cl = 2131363854;
	public static final int dialog_change_btn = 2131363855;
	public static final int dialog_decor_bg = 2131363856;
	public static final int dialog_decor_btn = 2131363857;
	public static final int dialog_decor_recyclerview = 2131363858;
	public static final int dialog_decor_title = 2131363859;
	public static final int dialog_guilde = 2131363860;
	public static final int dialog_phone_verify_next_btn = 2131363861;
	public static final int dialog_root = 2131363862;
	public static final int dialog_unbind_btn = 2131363863;
	public static final int dialog_what_app_verify_next_btn = 2131363864;
	public static final int dimensions = 2131363865;
	public static final int direct = 2131363866;
	public static final int disableHome = 2131363867;
	public static final int disableIntraAutoTransition = 2131363868;
	public static final int disablePostScroll = 2131363869;
	public static final int disableScroll = 2131363870;
	public static final int disabled = 2131363871;
	public static final int disjoint = 2131363872;
	public static final int display_always = 2131363873;
	public static final int disposable = 2131363874;
	public static final int dissm = 2131363875;
	public static final int divider = 2131363876;
	public static final int divider_footer_vi = 2131363877;
	public static final int dot_space = 2131363878;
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
	public static final int dynamicGroup = 2131363890;
	public static final int easeIn = 2131363891;
	public static final int easeInOut = 2131363892;
	public static final int easeOut = 2131363893;
	public static final int east = 2131363894;
	public static final int ed_input = 2131363895;
	public static final int edge = 2131363896;
	public static final int edit_btn = 2131363897;
	public static final int edit_query = 2131363898;
	public static final int edit_send_id = 2131363899;
	public static final int edit_text_id = 2131363900;
	public static final int elastic = 2131363901;
	public static final int embed = 2131363902;
	public static final int emoji_LL = 2131363903;
	public static final int empty_ll = 2131363904;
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
	public static final int enterAlways = 2131363917;
	public static final int enterAlwaysCollapsed = 2131363918;
	public static final int entry_req_container = 2131363919;
	public static final int errorTipsTv = 2131363920;
	public static final int escape = 2131363921;
	public static final int etContent = 2131363922;
	public static final int etRelationshipInviteSearch = 2131363923;
	public static final int et_charm_level = 2131363924;
	public static final int et_wealth_level = 2131363925;
	public static final int event_container = 2131363926;
	public static final int event_reward_container = 2131363927;
	public static final int event_win_container = 2131363928;
	public static final int exitContentLL = 2131363929;
	public static final int exitUntilCollapsed = 2131363930;
	/**
	 * The "exo_" entries form one contiguous block from 2131363931 to 2131363980, fifty values in
	 * all. Nothing else sorts inside the prefix, so the block stays unbroken as long as no other
	 * name starting with "exo_" is added.
	 */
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
	public static final int expire_tv = 2131363984;
	public static final int exploreBroadcastTv = 2131363985;
	public static final int exploreBroadcastUserAvatarIV = 2131363986;
	public static final int exploreBroadcastUserCountryIV = 2131363987;
	public static final int exploreBroadcastUserNameTv = 2131363988;
	public static final int exploreBroadcastUserTitleIL = 2131363989;
	public static final int explore_country_item_container = 2131363990;
	public static final int explore_country_item_icon_iv = 2131363991;
	public static final int explore_country_item_name_tv = 2131363992;
	public static final int explore_country_list_item_icon_iv = 2131363993;
	public static final int explore_country_list_item_name_tv = 2131363994;
	public static final int ext_common_phrases = 2131363995;
	public static final int facebook_new_logo_tv = 2131363996;
	public static final int fade = 2131363997;
	/**
	 * The "family" names again split by case. The camel-case entries run from 2131363998 to
	 * 2131364032, then "family_announcement_count" starts the underscore group at 2131364033.
	 */
	public static final int familyApplyBtn = 2131363998;
	public static final int familyApplyContainer = 2131363999;
	/**
	 * This is the first value in the list to end in a round thousand (2131364000). Nothing in the
	 * ordering depends on it, and it carries no meaning beyond its position.
	 */
	public static final int familyJoinSiv = 2131364000;
	public static final int familyListEt = 2131364001;
	public static final int familyListEtCancel = 2131364002;
	public static final int familyListEtContainer = 2131364003;
	public static final int familyLogoEditIv = 2131364004;
	public static final int familyLogoIv = 2131364005;
	public static final int familyLvImg = 2131364006;
	public static final int familyLvTop1Img = 2131364007;
	public static final int familyLvTop1Tv = 2131364008;
	public static final int familyLvTop2Img = 2131364009;
	public static final int familyLvTop2Tv = 2131364010;
	public static final int familyLvTop3Img = 2131364011;
	public static final int familyLvTop3Tv = 2131364012;
	public static final int familyLvTv = 2131364013;
	public static final int familyMuteCl = 2131364014;
	public static final int familyMuteSW = 2131364015;
	public static final int familyNameImg = 2131364016;
	public static final int familyNameSiv = 2131364017;
	public static final int familyNameplateSiv = 2131364018;
	public static final int familyNameplateView = 2131364019;
	public static final int familyNewMemberArrowIv = 2131364020;
	public static final int familyNewMemberCl = 2131364021;
	public static final int familyNewMemberPointTv = 2131364022;
	public static final int familyNoticeSiv = 2131364023;
	public static final int familyRankBg = 2131364024;
	public static final int familyRequireForJoinSiv = 2131364025;
	public static final int familyRoomsRv = 2131364026;
	public static final int familyRoomsTitleTv = 2131364027;
	public static final int familySetAdminSiv = 2131364028;
	public static final int familyShareLvIv = 2131364029;
	public static final int familyStarBgIv = 2131364030;
	public static final int familyTransferBtn = 2131364031;
	public static final int familyUserUrl = 2131364032;
	public static final int family_announcement_count = 2131364033;
	public static final int family_announcement_input = 2131364034;
	public static final int family_announcement_label = 2131364035;
	public static final int family_avatar = 2131364036;
	public static final int family_avatar_container = 2131364037;
	public static final int family_card_container = 2131364038;
	public static final int family_card_img = 2131364039;
	public static final int family_head_iv = 2131364040;
	public static final int family_headdress = 2131364041;
	public static final int family_name_count = 2131364042;
	public static final int family_name_img = 2131364043;
	public static final int family_name_input = 2131364044;
	public static final int family_name_label = 2131364045;
	public static final int family_name_tv = 2131364046;
	public static final int family_new_function = 2131364047;
	public static final int family_new_medal_big = 2131364048;
	public static final int fd_message_close_ib = 2131364049;
	public static final int fd_message_container = 2131364050;
	public static final int fd_message_group_vp2 = 2131364051;
	public static final int fd_message_indicator = 2131364052;
	public static final int female_select_bg = 2131364053;
	public static final int female_select_border = 2131364054;
	public static final int female_select_yes = 2131364055;
	/**
	 * "fg" alone sorts before every longer "fg" name. Its value, 2131364056, is therefore one less
	 * than the first camel-case "fg" entry.
	 */
	public static final int fg = 2131364056;
	public static final int fgAppMedalItemConstraintLayout = 2131364057;
	public static final int fgAppMedalItemIconSV = 2131364058;
	public static final int fgAppMedalItemUsingBt = 2131364059;
	public static final int fgAppTitleRv = 2131364060;
	public static final int fgBDManagerSiv = 2131364061;
	public static final int fgChatCL = 2131364062;
	public static final int fgChatFriendMessageIb = 2131364063;
	public static final int fgChatFriendsItemMedalIfl = 2131364064;
	public static final int fgPelbemexEventsRv = 2131364065;
	public static final int fgFinalManagerSiv = 2131364066;
	public static final int fgGroupExploreBroadcastBVP = 2131364067;
	public static final int fgGroupExploreBroadcastContainer = 2131364068;
	public static final int fgGroupExploreBroadcastContainerReal = 2131364069;
	public static final int fgGroupExploreBroadcastMoreTv = 2131364070;
	public static final int fgGroupExploreBroadcastTitleTv = 2131364071;
	public static final int fgGroupExploreEventsRv = 2131364072;
	public static final int fgGroupGameDataRv = 2131364073;
	public static final int fgGroupGameTypeRV = 2131364074;
	public static final int fgGroupHomeCLBG = 2131364075;
	public static final int fgGroupPopularVp2 = 2131364076;
	public static final int fgGroupRecommendBannerVp2 = 2131364077;
	public static final int fgGroupRecommendItemBoxIv = 2131364078;
	public static final int fgGroupRoomHome = 2131364079;
	public static final int fgItemRv = 2131364080;
	/**
	 * Last entry of the contiguous run. The next name in sort order would take 2131364082, and any
	 * name inserted earlier in the list would push this value up by one.
	 */
	public static final int fgMineOpsAgencySiv = 2131364081;

  /**
   * This is the lowest value here. game_room_prompt_container, the last field, is 2131364455, so
   * the 374 names cover 2131364082 to 2131364455 inclusive. Because these are static final int
   * compile-time constants, Java copies the numbers into every class that reads them. A class
   * built against other values keeps the old numbers until it is recompiled.
   */
  public static final int fgMineOpsEarnGoldsSiv = 2131364082;

  public static final int fgMineOpsFamilySiv = 2131364083;

  public static final int fgMineOpsGiftSiv = 2131364084;

  public static final int fgMineOpsInviteSiv = 2131364085;

  public static final int fgMineOpsLevelSiv = 2131364086;

  public static final int fgMineOpsMiddleLL = 2131364087;

  public static final int fgMineOpsRelationshipSiv = 2131364088;

  public static final int fgMomentCL = 2131364089;

  public static final int fgOutsideManagerSiv = 2131364090;

  public static final int fgSkuCoinFrozenIconTv = 2131364091;

  public static final int fgSkuCoinFrozenTag = 2131364092;

  public static final int fgSkuCoinFrozenTv = 2131364093;

  public static final int fgSkuCoinItemChooseBgIv = 2131364094;

  public static final int fgSkuCoinLL = 2131364095;

  public static final int fgSkuCoinTitleContainer = 2131364096;

  public static final int fgSkuCoinTitleTv = 2131364097;

  public static final int fgSkuCoinTranserIv = 2131364098;

  public static final int fgSkuCoinTranserTv = 2131364099;

  public static final int fgSkuCoinWithDrawIv = 2131364100;

  public static final int fgSkuCoinWithDrawRoot = 2131364101;

  public static final int fgSkuCoinWithDrawTv = 2131364102;

  public static final int fgSkuCoinWithDrawTvCount = 2131364103;

  public static final int fgSkuRubyCL = 2131364104;

  public static final int fgSkuRubyItemChooseBgIv = 2131364105;

  public static final int fgSkuRubyLL = 2131364106;

  public static final int fgSkuRubyTitleTv = 2131364107;

  public static final int fgSkuTransformDesc = 2131364108;

  public static final int fgSkuTransformValue = 2131364109;

  public static final int fg_app_medal_item_bg_vi = 2131364110;

  public static final int fg_app_medal_item_icon_iv = 2131364111;

  public static final int fg_app_medal_item_name_tv = 2131364112;

  public static final int fg_app_medal_rv = 2131364113;

  /**
   * The top1, top2 and top3 groups are not evenly spaced, because the border ids fall between
   * them. fg_app_rank_avatar_top1_iv is 2131364115 and fg_app_rank_avatar_top2_iv is 2131364117, a
   * step of 2, while the coin, id, nickname and val groups step by 1. Map a rank to its view with
   * an explicit table of these fields, not by adding an offset to the top1 id.
   */
  public static final int fg_app_rank_avatar_top1_border_iv = 2131364114;

  public static final int fg_app_rank_avatar_top1_iv = 2131364115;

  public static final int fg_app_rank_avatar_top2_border_iv = 2131364116;

  public static final int fg_app_rank_avatar_top2_iv = 2131364117;

  public static final int fg_app_rank_avatar_top3_border_iv = 2131364118;

  public static final int fg_app_rank_avatar_top3_iv = 2131364119;

  public static final int fg_app_rank_bg_iv = 2131364120;

  public static final int fg_app_rank_coin_top1_tv = 2131364121;

  public static final int fg_app_rank_coin_top2_tv = 2131364122;

  public static final int fg_app_rank_coin_top3_tv = 2131364123;

  public static final int fg_app_rank_data_rv = 2131364124;

  public static final int fg_app_rank_data_top_vi = 2131364125;

  public static final int fg_app_rank_height_holder = 2131364126;

  public static final int fg_app_rank_id_top1_tv = 2131364127;

  public static final int fg_app_rank_id_top2_tv = 2131364128;

  public static final int fg_app_rank_id_top3_tv = 2131364129;

  public static final int fg_app_rank_indicator = 2131364130;

  public static final int fg_app_rank_item_avatar_border_vi = 2131364131;

  public static final int fg_app_rank_item_avatar_iv = 2131364132;

  public static final int fg_app_rank_item_coin_iv = 2131364133;

  public static final int fg_app_rank_item_duid_tv = 2131364134;

  public static final int fg_app_rank_item_gender_iv = 2131364135;

  public static final int fg_app_rank_item_holder_vi = 2131364136;

  public static final int fg_app_rank_item_index_tv = 2131364137;

  public static final int fg_app_rank_item_name_tv = 2131364138;

  public static final int fg_app_rank_item_val_tv = 2131364139;

  /**
   * The nickname ids for top1 to top3 come after the id and coin groups only because of name
   * order. Renaming any of these fields changes which value it gets and moves its neighbours.
   */
  public static final int fg_app_rank_nickname_top1_tv = 2131364140;

  public static final int fg_app_rank_nickname_top2_tv = 2131364141;

  public static final int fg_app_rank_nickname_top3_tv = 2131364142;

  public static final int fg_app_rank_top1_container = 2131364143;

  public static final int fg_app_rank_top2_container = 2131364144;

  public static final int fg_app_rank_top3_container = 2131364145;

  public static final int fg_app_rank_val_top1_tv = 2131364146;

  public static final int fg_app_rank_val_top2_tv = 2131364147;

  public static final int fg_app_rank_val_top3_tv = 2131364148;

  /**
   * The names with the fg_chat_friends prefix and the single fg_chat_friend_add_ib sort apart from
   * each other, so the ids of related views are not in one block. The one id shared by a view in
   * every layout also means a lookup from a parent view finds the first match under that parent.
   */
  public static final int fg_chat_friend_add_ib = 2131364149;

  public static final int fg_chat_friends_arrow_iv = 2131364150;

  public static final int fg_chat_friends_hot_point_tv = 2131364151;

  public static final int fg_chat_friends_input_container = 2131364152;

  public static final int fg_chat_friends_input_id_et = 2131364153;

  public static final int fg_chat_friends_item_avatar_iv = 2131364154;

  public static final int fg_chat_friends_item_duid_tv = 2131364155;

  public static final int fg_chat_friends_item_find_room_ib = 2131364156;

  public static final int fg_chat_friends_item_identify_ifl = 2131364157;

  public static final int fg_chat_friends_item_nickname_tv = 2131364158;

  public static final int fg_chat_friends_new_friends_container = 2131364159;

  public static final int fg_chat_friends_rv = 2131364160;

  public static final int fg_chat_friends_search_cancel_tv = 2131364161;

  public static final int fg_chat_indicator = 2131364162;

  public static final int fg_chat_indicator_container = 2131364163;

  public static final int fg_chat_vp2 = 2131364164;

  public static final int fg_pelbemex_store_rv = 2131364165;

  public static final int fg_dialog_container = 2131364166;

  public static final int fg_dialog_statusView = 2131364167;

  public static final int fg_group_explore_bg_container = 2131364168;

  public static final int fg_group_explore_bg_iv = 2131364169;

  public static final int fg_group_explore_countries_tab = 2131364170;

  public static final int fg_group_explore_country_iv = 2131364171;

  public static final int fg_group_explore_hot_ll = 2131364172;

  public static final int fg_group_explore_hot_one_lot = 2131364173;

  public static final int fg_group_explore_list_country_more_tv = 2131364174;

  public static final int fg_group_explore_name_tv = 2131364175;

  public static final int fg_group_explore_shadow_vi = 2131364176;

  public static final int fg_group_explore_trading_rv = 2131364177;

  public static final int fg_group_indicator = 2131364178;

  public static final int fg_group_indicator_container = 2131364179;

  public static final int fg_group_mine_app_bar = 2131364180;

  public static final int fg_group_mine_data_rv = 2131364181;

  public static final int fg_group_mine_descr_tv = 2131364182;

  public static final int fg_group_mine_empty_cl = 2131364183;

  public static final int fg_group_mine_group_info = 2131364184;

  public static final int fg_group_mine_group_info_country_icon_iv = 2131364185;

  public static final int fg_group_mine_group_info_logo_bg_iv = 2131364186;

  public static final int fg_group_mine_group_info_logo_iv = 2131364187;

  public static final int fg_group_mine_group_info_name_tv = 2131364188;

  public static final int fg_group_mine_group_info_new_state_ll = 2131364189;

  public static final int fg_group_mine_group_info_state_iv = 2131364190;

  public static final int fg_group_mine_logo_iv = 2131364191;

  public static final int fg_group_mine_name_tv = 2131364192;

  public static final int fg_group_mine_room_type_bg_iv = 2131364193;

  public static final int fg_group_mine_room_type_ll = 2131364194;

  public static final int fg_group_mine_room_type_switch_iv = 2131364195;

  public static final int fg_group_mine_room_type_tv = 2131364196;

  public static final int fg_group_mine_shadow_sl = 2131364197;

  public static final int fg_group_mine_vp2 = 2131364198;

  public static final int fg_group_recommend_appbar = 2131364199;

  public static final int fg_group_recommend_banner_bvp = 2131364200;

  public static final int fg_group_recommend_banner_item_iv = 2131364201;

  public static final int fg_group_recommend_coll_container = 2131364202;

  public static final int fg_group_recommend_item_container = 2131364203;

  public static final int fg_group_recommend_item_country_icon_iv = 2131364204;

  public static final int fg_group_recommend_item_game_state_iv = 2131364205;

  public static final int fg_group_recommend_item_group_state_iv = 2131364206;

  public static final int fg_group_recommend_item_locked_iv = 2131364207;

  public static final int fg_group_recommend_item_logo_iv = 2131364208;

  public static final int fg_group_recommend_item_medal_ill = 2131364209;

  public static final int fg_group_recommend_item_name_container = 2131364210;

  public static final int fg_group_recommend_item_name_tv = 2131364211;

  public static final int fg_group_recommend_item_notice_tv = 2131364212;

  public static final int fg_group_recommend_item_state_iv = 2131364213;

  public static final int fg_group_recommend_rank_anim_container = 2131364214;

  public static final int fg_group_recommend_root = 2131364215;

  public static final int fg_group_search_ib = 2131364216;

  public static final int fg_group_top_bg_iv = 2131364217;

  public static final int fg_me_v3_fans_container = 2131364218;

  public static final int fg_me_v3_fans_key_tv = 2131364219;

  public static final int fg_me_v3_fans_unread_count_tv = 2131364220;

  public static final int fg_me_v3_fans_value_tv = 2131364221;

  public static final int fg_me_v3_follow_container = 2131364222;

  public static final int fg_me_v3_follow_key_tv = 2131364223;

  public static final int fg_me_v3_follow_unread_count_tv = 2131364224;

  public static final int fg_me_v3_follow_value_tv = 2131364225;

  public static final int fg_me_v3_visitor_container = 2131364226;

  public static final int fg_me_v3_visitor_key_tv = 2131364227;

  public static final int fg_me_v3_visitor_unread_count_tv = 2131364228;

  public static final int fg_me_v3_visitor_value_tv = 2131364229;

  public static final int fg_mine_ops_bottom_ll = 2131364230;

  public static final int fg_mine_ops_coins_siv = 2131364231;

  public static final int fg_mine_ops_faq_siv = 2131364232;

  public static final int fg_mine_ops_gift_code_siv = 2131364233;

  public static final int fg_mine_ops_setting_siv = 2131364234;

  public static final int fg_mine_relations_container = 2131364235;

  public static final int fg_moment_btn_publish = 2131364236;

  public static final int fg_moment_indicator = 2131364237;

  public static final int fg_moment_status = 2131364238;

  public static final int fg_moment_vp2 = 2131364239;

  public static final int fg_pk_create_container = 2131364240;

  public static final int fg_pk_create_gift = 2131364241;

  public static final int fg_pk_create_gift_arrow = 2131364242;

  public static final int fg_pk_create_gift_container = 2131364243;

  public static final int fg_pk_create_gift_user = 2131364244;

  public static final int fg_pk_create_indicator = 2131364245;

  public static final int fg_pk_create_indicator_blue = 2131364246;

  public static final int fg_pk_create_indicator_ll = 2131364247;

  public static final int fg_pk_create_indicator_red = 2131364248;

  public static final int fg_pk_create_state_user = 2131364249;

  public static final int fg_pk_create_target_container = 2131364250;

  public static final int fg_pk_create_user = 2131364251;

  public static final int fg_pk_item_avatar_iv = 2131364252;

  public static final int fg_pk_item_duid_tv = 2131364253;

  public static final int fg_pk_item_nickname_tv = 2131364254;

  public static final int fg_post_shadow_iv = 2131364255;

  public static final int fg_room_activity_publish = 2131364256;

  public static final int fg_room_game_indicator = 2131364257;

  public static final int fg_room_vp2 = 2131364258;

  public static final int fg_sku_coin_agent_siv = 2131364259;

  public static final int fg_sku_coin_balance_tv = 2131364260;

  public static final int fg_sku_coin_banner_vp = 2131364261;

  public static final int fg_sku_coin_detail_tv = 2131364262;

  public static final int fg_sku_coin_icon_iv = 2131364263;

  public static final int fg_sku_coin_item_bg_iv = 2131364264;

  public static final int fg_sku_coin_item_gold_tv = 2131364265;

  public static final int fg_sku_coin_item_preview_iv = 2131364266;

  public static final int fg_sku_coin_item_price_qatv = 2131364267;

  public static final int fg_sku_coin_receive_tv = 2131364268;

  public static final int fg_sku_coin_recharge_siv = 2131364269;

  public static final int fg_sku_coin_skus_rv = 2131364270;

  public static final int fg_sku_diamond_balance_tv = 2131364271;

  public static final int fg_sku_diamond_info_exchange_btn = 2131364272;

  public static final int fg_sku_diamond_info_tips_tv = 2131364273;

  public static final int fge_new_item_area_iv = 2131364274;

  public static final int fge_new_item_container = 2131364275;

  public static final int fge_new_item_icon_iv = 2131364276;

  public static final int fge_new_item_name_tv = 2131364277;

  public static final int fge_new_item_notice_tv = 2131364278;

  public static final int fge_new_item_shadow_vi = 2131364279;

  public static final int fgmOpsBottomLL = 2131364280;

  public static final int fgmOpsRv = 2131364281;

  public static final int fgmOpsViBg = 2131364282;

  public static final int fgmOpsViBgTopEnd = 2131364283;

  public static final int fgmOpsViCL = 2131364284;

  public static final int fgmOpsVipIV = 2131364285;

  public static final int fgmOpsVipLeveIV = 2131364286;

  public static final int fgmOpsVipTipIv = 2131364287;

  public static final int fgmOpsVipTipTv = 2131364288;

  /**
   * Item 1 has two extra names, bg_shadow_iv_1 and border_iv, that items 2 and 3 lack. So the same
   * view in each item is spaced unevenly. fgr_last_hour_item_2_avatar_iv minus
   * fgr_last_hour_item_1_avatar_iv is 2131364299 − 2131364289 = 10. fgr_last_hour_item_3_avatar_iv
   * minus item 2 is 2131364307 − 2131364299 = 8. Code that loops over the three items needs one
   * field per item, not a computed offset.
   */
  public static final int fgr_last_hour_item_1_avatar_iv = 2131364289;

  public static final int fgr_last_hour_item_1_bg_shadow_iv_1 = 2131364290;

  public static final int fgr_last_hour_item_1_border_iv = 2131364291;

  public static final int fgr_last_hour_item_1_ci = 2131364292;

  public static final int fgr_last_hour_item_1_iv = 2131364293;

  public static final int fgr_last_hour_item_1_lav = 2131364294;

  public static final int fgr_last_hour_item_1_locked_iv = 2131364295;

  public static final int fgr_last_hour_item_1_name_tv = 2131364296;

  public static final int fgr_last_hour_item_1_notice_tv = 2131364297;

  public static final int fgr_last_hour_item_1_shadow_vi = 2131364298;

  public static final int fgr_last_hour_item_2_avatar_iv = 2131364299;

  public static final int fgr_last_hour_item_2_ci = 2131364300;

  public static final int fgr_last_hour_item_2_iv = 2131364301;

  public static final int fgr_last_hour_item_2_lav = 2131364302;

  public static final int fgr_last_hour_item_2_locked_iv = 2131364303;

  public static final int fgr_last_hour_item_2_name_tv = 2131364304;

  public static final int fgr_last_hour_item_2_notice_tv = 2131364305;

  public static final int fgr_last_hour_item_2_shadow_vi = 2131364306;

  public static final int fgr_last_hour_item_3_avatar_iv = 2131364307;

  public static final int fgr_last_hour_item_3_ci = 2131364308;

  public static final int fgr_last_hour_item_3_iv = 2131364309;

  public static final int fgr_last_hour_item_3_lav = 2131364310;

  public static final int fgr_last_hour_item_3_locked_iv = 2131364311;

  public static final int fgr_last_hour_item_3_name_tv = 2131364312;

  public static final int fgr_last_hour_item_3_notice_tv = 2131364313;

  public static final int fgr_last_hour_item_3_shadow_vi = 2131364314;

  public static final int fgr_last_hour_item_container = 2131364315;

  public static final int fgr_last_hour_item_title_tv = 2131364316;

  public static final int fgrd_rv = 2131364317;

  /**
   * The fill, fit and flex names sit in the same id space as the screen views and take their
   * values from the same sequence. Adding a view name that sorts between fgrd_rv and fill
   * renumbers all of them as well.
   */
  public static final int fill = 2131364318;

  public static final int fillCenter = 2131364319;

  public static final int fillEnd = 2131364320;

  public static final int fillStart = 2131364321;

  public static final int fill_horizontal = 2131364322;

  public static final int fill_vertical = 2131364323;

  public static final int filled = 2131364324;

  public static final int find_friend_content = 2131364325;

  public static final int finger_gift_item_amount_tv = 2131364326;

  public static final int finger_gift_item_bg_iv = 2131364327;

  public static final int finger_gift_item_coin_iv = 2131364328;

  public static final int finger_gift_item_gift_iv = 2131364329;

  public static final int finger_gift_item_select_bg_iv = 2131364330;

  public static final int finger_item_iv = 2131364331;

  public static final int finger_time_out_bg_vi = 2131364332;

  public static final int finger_time_out_cry_iv = 2131364333;

  public static final int finger_time_out_ok_btn = 2131364334;

  public static final int finger_time_out_tips_tv = 2131364335;

  public static final int first_image = 2131364336;

  public static final int first_recharge_container = 2131364337;

  public static final int fit = 2131364338;

  public static final int fitCenter = 2131364339;

  public static final int fitEnd = 2131364340;

  public static final int fitStart = 2131364341;

  public static final int fitToContents = 2131364342;

  public static final int fitXY = 2131364343;

  public static final int fixed = 2131364344;

  public static final int fixed_height = 2131364345;

  public static final int fixed_width = 2131364346;

  public static final int flAvatar = 2131364347;

  public static final int flBoxRoot = 2131364348;

  public static final int flEmpty = 2131364349;

  public static final int flGameContainer = 2131364350;

  public static final int flProfileCenterRelationshipEndAvatar = 2131364351;

  public static final int flProfileCenterRelationshipStartAvatar = 2131364352;

  public static final int flRelationshipEndAvatar = 2131364353;

  public static final int flRelationshipExpandDialogCard = 2131364354;

  public static final int flRelationshipStartAvatar = 2131364355;

  public static final int fl_bg_title_daily = 2131364356;

  public static final int fl_bg_title_monthly = 2131364357;

  public static final int fl_bg_title_weekly = 2131364358;

  public static final int fl_bottom = 2131364359;

  public static final int fl_bubble = 2131364360;

  public static final int fl_chat_click = 2131364361;

  public static final int fl_coin = 2131364362;

  public static final int fl_content = 2131364363;

  public static final int fl_gg = 2131364364;

  public static final int fl_home_click = 2131364365;

  public static final int fl_is_ok = 2131364366;

  public static final int fl_lock = 2131364367;

  public static final int fl_me_click = 2131364368;

  public static final int fl_moment_click = 2131364369;

  public static final int fl_receiver_fire = 2131364370;

  public static final int fl_send_fire = 2131364371;

  public static final int fl_sub_bg = 2131364372;

  public static final int fl_sub_img = 2131364373;

  public static final int fl_top = 2131364374;

  public static final int fl_top_one = 2131364375;

  public static final int fl_top_one_sex = 2131364376;

  public static final int fl_top_three = 2131364377;

  public static final int fl_top_three_sex = 2131364378;

  public static final int fl_top_two = 2131364379;

  public static final int fl_top_two_sex = 2131364380;

  public static final int flag_logo = 2131364381;

  public static final int flex_end = 2131364382;

  public static final int flex_start = 2131364383;

  public static final int flip = 2131364384;

  public static final int floating = 2131364385;

  public static final int fly_mic_anim_overlay_fl = 2131364386;

  public static final int flying_curtain_pk_name = 2131364387;

  public static final int flying_curtain_pk_suffix = 2131364388;

  public static final int folder_list = 2131364389;

  public static final int follow = 2131364390;

  public static final int footer_container = 2131364391;

  public static final int footer_icon = 2131364392;

  public static final int footer_title = 2131364393;

  public static final int force_click_container = 2131364394;

  public static final int force_container = 2131364395;

  public static final int forever = 2131364396;

  public static final int forwardCommentView = 2131364397;

  public static final int forwardView = 2131364398;

  public static final int fragment_container_view_tag = 2131364399;

  public static final int free_gift_list = 2131364400;

  public static final int friendAppleRoot = 2131364401;

  public static final int friendsBottomDivider = 2131364402;

  public static final int frost = 2131364403;

  public static final int full_id = 2131364404;

  public static final int fullscreen = 2131364405;

  public static final int fullscreen_header = 2131364406;

  public static final int func = 2131364407;

  public static final int gallery_collect_help = 2131364408;

  public static final int gallery_collect_rv = 2131364409;

  public static final int gallery_collect_title = 2131364410;

  public static final int gallery_gift_rv = 2131364411;

  public static final int gallery_gift_title = 2131364412;

  public static final int gallery_icon = 2131364413;

  public static final int gallery_icon_anim = 2131364414;

  /**
   * The gameModeRank names use camel case and the game_captain names use underscores. Capital
   * letters sort before the underscore, so every gameMode and gameRoom id comes before every game_
   * id even where the words match. For example, gameRoomSwitchGame is 2131364432 and
   * game_captain_avatar_container is 2131364433.
   */
  public static final int gameCaptainSetContainer = 2131364415;

  public static final int gameMatchPlayBtn = 2131364416;

  public static final int gameModeOnlineTv = 2131364417;

  public static final int gameModeRank1 = 2131364418;

  public static final int gameModeRank2 = 2131364419;

  public static final int gameModeRank3 = 2131364420;

  public static final int gameModeRankAvatar1 = 2131364421;

  public static final int gameModeRankAvatar2 = 2131364422;

  public static final int gameModeRankAvatar3 = 2131364423;

  public static final int gameModeRankContainer = 2131364424;

  public static final int gameModeRankIcon = 2131364425;

  public static final int gameRoomCurrentGameContent = 2131364426;

  public static final int gameRoomCurrentGameIcon = 2131364427;

  public static final int gameRoomCurrentGameLayout = 2131364428;

  public static final int gameRoomSeatCollapse = 2131364429;

  public static final int gameRoomSeatExpand = 2131364430;

  public static final int gameRoomSeatExpandedMask = 2131364431;

  public static final int gameRoomSwitchGame = 2131364432;

  public static final int game_captain_avatar_container = 2131364433;

  public static final int game_captain_avatar_iv = 2131364434;

  public static final int game_captain_candidate_container = 2131364435;

  public static final int game_captain_candidate_refresh = 2131364436;

  public static final int game_captain_candidate_rv = 2131364437;

  public static final int game_captain_chooser_container = 2131364438;

  public static final int game_captain_chooser_title_tv = 2131364439;

  public static final int game_captain_gender_iv = 2131364440;

  public static final int game_captain_header_siv = 2131364441;

  public static final int game_captain_id_tv = 2131364442;

  public static final int game_captain_level_il = 2131364443;

  public static final int game_captain_medal_il = 2131364444;

  public static final int game_captain_name_tv = 2131364445;

  public static final int game_captain_role_iv = 2131364446;

  public static final int game_captain_search_container = 2131364447;

  public static final int game_captain_search_et = 2131364448;

  public static final int game_captain_set_button = 2131364449;

  public static final int game_icon = 2131364450;

  public static final int game_name = 2131364451;

  public static final int game_room_prompt_action_container = 2131364452;

  public static final int game_room_prompt_action_space = 2131364453;

  public static final int game_room_prompt_avatar_iv = 2131364454;

  /**
   * This is the highest value here. It equals the first value plus 373, which holds only while no
   * name is added or removed anywhere in this range.
   */
  public static final int game_room_prompt_container = 2131364455;

    /**
     * These are compile-time constants, so any class compiled against them holds the raw number
     * rather than a reference to this field. If a value here changes, every class that reads it
     * must be rebuilt, or its view lookups will quietly hit a different id.
     */
    public static final int game_room_prompt_content_tv = 2131364456;
    public static final int game_room_prompt_negative_tv = 2131364457;
    public static final int game_room_prompt_nickname_tv = 2131364458;
    public static final int game_room_prompt_no_remind_cb = 2131364459;
    public static final int game_room_prompt_note_tv = 2131364460;
    public static final int game_room_prompt_positive_tv = 2131364461;
    public static final int game_room_prompt_title_tv = 2131364462;
    public static final int game_room_prompt_user_id_tv = 2131364463;
    public static final int game_room_share_back_iv = 2131364464;
    public static final int game_room_share_close_iv = 2131364465;
    public static final int game_room_share_family_action_ib = 2131364466;
    public static final int game_room_share_family_container = 2131364467;
    public static final int game_room_share_family_id_tv = 2131364468;
    public static final int game_room_share_follower_refresh = 2131364469;
    public static final int game_room_share_follower_rv = 2131364470;
    public static final int game_room_share_root = 2131364471;
    public static final int game_room_share_search_container = 2131364472;
    public static final int game_room_share_search_et = 2131364473;
    public static final int game_room_share_top_bar_space = 2131364474;
    public static final int game_room_share_user_action_ib = 2131364475;
    public static final int game_room_share_user_avatar_iv = 2131364476;
    public static final int game_room_share_user_duid_tv = 2131364477;
    public static final int game_room_share_user_gender_iv = 2131364478;
    public static final int game_room_share_user_nickname_tv = 2131364479;
    public static final int game_room_share_user_shared_tv = 2131364480;
    public static final int game_room_user_level_il = 2131364481;
    public static final int game_room_user_medal_il = 2131364482;
    public static final int game_room_voice_seat_guide_confirm_btn = 2131364483;
    public static final int game_room_voice_seat_guide_content_tv = 2131364484;
    public static final int game_room_voice_seat_guide_root = 2131364485;
    public static final int game_seat_invite_avatar_iv = 2131364486;
    public static final int game_seat_invite_button = 2131364487;
    public static final int game_seat_invite_container = 2131364488;
    public static final int game_seat_invite_gender_iv = 2131364489;
    public static final int game_seat_invite_id_tv = 2131364490;
    public static final int game_seat_invite_level_il = 2131364491;
    public static final int game_seat_invite_medal_il = 2131364492;
    public static final int game_seat_invite_name_tv = 2131364493;
    public static final int game_seat_invite_refresh = 2131364494;
    public static final int game_seat_invite_rv = 2131364495;
    public static final int game_seat_invite_title_tv = 2131364496;
    public static final int game_seat_invite_user_container = 2131364497;
    public static final int game_tab = 2131364498;
    public static final int game_title = 2131364499;
    /**
     * Names are ordered by raw character code, not alphabetically ignoring case. That is why the
     * camel-case gcItem names come before the gc_item names: 'I' is 0x49, which sorts before '_'
     * at 0x5F. The values rise in that same order.
     */
    public static final int gcItemContextTv = 2131364500;
    public static final int gcItemDiceTV = 2131364501;
    public static final int gcItemIdentification = 2131364502;
    public static final int gcItemImageResendIb = 2131364503;
    public static final int gcItemImageSendLoadingPb = 2131364504;
    public static final int gcItemLuckyAvatarIV = 2131364505;
    public static final int gcItemLuckyGiftBgIV = 2131364506;
    public static final int gcItemLuckyGiftImg = 2131364507;
    public static final int gcItemLuckyGiftNameNtv = 2131364508;
    public static final int gcItemLuckyInfoTv = 2131364509;
    public static final int gcItemLuckyTitleTv = 2131364510;
    public static final int gcItemLuckyUserName = 2131364511;
    public static final int gcItemRewardTv = 2131364512;
    public static final int gcItemSubCountTv = 2131364513;
    public static final int gcItemSubGiftIv = 2131364514;
    public static final int gcItemTextResendIb = 2131364515;
    /**
     * The underscore names pick up straight after gcItemTextResendIb (2131364515), with no gap in
     * the numbering. They are in turn followed by gcl_ names, because '_' at 0x5F sorts before 'l'
     * at 0x6C.
     */
    public static final int gc_item_avatar_iv = 2131364516;
    public static final int gc_item_bg_view = 2131364517;
    public static final int gc_item_click_container = 2131364518;
    public static final int gc_item_container = 2131364519;
    public static final int gc_item_content_container = 2131364520;
    public static final int gc_item_finger_coin_count_tv = 2131364521;
    public static final int gc_item_finger_coin_iv = 2131364522;
    public static final int gc_item_finger_content_container = 2131364523;
    public static final int gc_item_finger_gift_iv = 2131364524;
    public static final int gc_item_finger_pk = 2131364525;
    public static final int gc_item_finger_prefix_tv = 2131364526;
    public static final int gc_item_finger_result_bg_vi = 2131364527;
    public static final int gc_item_finger_result_coin_iv = 2131364528;
    public static final int gc_item_finger_result_coin_tv = 2131364529;
    public static final int gc_item_finger_result_game_state_iv = 2131364530;
    public static final int gc_item_finger_result_gift_iv = 2131364531;
    public static final int gc_item_finger_result_got_tv = 2131364532;
    public static final int gc_item_finger_result_joiner_avatar_iv = 2131364533;
    public static final int gc_item_finger_result_joiner_finger_iv = 2131364534;
    public static final int gc_item_finger_result_starter_avatar_iv = 2131364535;
    public static final int gc_item_finger_result_starter_finger_iv = 2131364536;
    public static final int gc_item_gift_root_container = 2131364537;
    public static final int gc_item_image_container = 2131364538;
    public static final int gc_item_image_iv = 2131364539;
    public static final int gc_item_image_root_container = 2131364540;
    public static final int gc_item_lucky_gift_avatar_iv = 2131364541;
    public static final int gc_item_number_bg_container = 2131364542;
    public static final int gc_item_number_inner_container = 2131364543;
    public static final int gc_item_number_result_container = 2131364544;
    public static final int gc_item_number_result_inner_container = 2131364545;
    public static final int gc_item_number_result_iv = 2131364546;
    public static final int gc_item_number_tv = 2131364547;
    public static final int gc_item_sub_content_bg_vi = 2131364548;
    public static final int gc_item_sub_content_container = 2131364549;
    public static final int gc_item_sub_content_gift_count_tv = 2131364550;
    public static final int gc_item_sub_content_gift_iv = 2131364551;
    public static final int gc_item_sub_content_send_nickname_tv = 2131364552;
    public static final int gc_item_text = 2131364553;
    public static final int gc_item_text_container = 2131364554;
    public static final int gc_item_text_content_tv = 2131364555;
    public static final int gc_item_text_only_container = 2131364556;
    public static final int gc_item_text_only_tv = 2131364557;
    public static final int gc_item_text_root_container = 2131364558;
    public static final int gcl_enter_siv = 2131364559;
    public static final int gel_enter_container = 2131364560;
    public static final int ghost_view = 2131364561;
    public static final int ghost_view_holder = 2131364562;
    public static final int giftAllIb = 2131364563;
    public static final int giftAllMicCL = 2131364564;
    public static final int giftAllMicTV = 2131364565;
    public static final int giftAllRoomCL = 2131364566;
    public static final int giftAllRoomIb = 2131364567;
    public static final int giftAllRoomTV = 2131364568;
    public static final int giftCoinIv = 2131364569;
    public static final int giftCoinRootLL = 2131364570;
    public static final int giftCoinTv = 2131364571;
    public static final int giftCommentView = 2131364572;
    public static final int giftCountArrowIv = 2131364573;
    public static final int giftCountLL = 2131364574;
    public static final int giftCountTv = 2131364575;
    public static final int giftImageIV = 2131364576;
    public static final int giftIv = 2131364577;
    public static final int giftName = 2131364578;
    public static final int giftNowText = 2131364579;
    public static final int giftRootCL = 2131364580;
    public static final int giftSeatUsers = 2131364581;
    public static final int giftSendWithCountRoot = 2131364582;
    public static final int giftSizeIv = 2131364583;
    public static final int giftView = 2131364584;
    public static final int gift_anim_mp4 = 2131364585;
    public static final int gift_anim_svga = 2131364586;
    public static final int gift_arrow = 2131364587;
    public static final int gift_box_count_tv = 2131364588;
    public static final int gift_box_image_iv = 2131364589;
    public static final int gift_box_name_tv = 2131364590;
    public static final int gift_box_preview_container = 2131364591;
    public static final int gift_box_rv = 2131364592;
    public static final int gift_container = 2131364593;
    public static final int gift_content_layout_cancel_btn = 2131364594;
    public static final int gift_content_layout_confirm_btn = 2131364595;
    public static final int gift_content_layout_container = 2131364596;
    public static final int gift_content_layout_content_et = 2131364597;
    public static final int gift_content_layout_title_tv = 2131364598;
    public static final int gift_count = 2131364599;
    public static final int gift_detail = 2131364600;
    public static final int gift_image = 2131364601;
    public static final int gift_info_container = 2131364602;
    public static final int gift_input_count_tv = 2131364603;
    public static final int gift_input_error_tips = 2131364604;
    public static final int gift_item_gil = 2131364605;
    public static final int gift_item_root = 2131364606;
    public static final int gift_iv = 2131364607;
    public static final int gift_layout_avatar_iv = 2131364608;
    public static final int gift_name = 2131364609;
    public static final int gift_press_count_size_tv = 2131364610;
    public static final int gift_receive_img = 2131364611;
    public static final int gift_reward_box_layout_root = 2131364612;
    public static final int gift_reward_item_avatar_iv = 2131364613;
    public static final int gift_reward_item_bg_iv = 2131364614;
    public static final int gift_reward_item_gift_icon_iv = 2131364615;
    public static final int gift_reward_item_gift_size_tv = 2131364616;
    public static final int gift_reward_item_gift_widget = 2131364617;
    public static final int gift_reward_item_nickname_tv = 2131364618;
    public static final int gift_reward_item_send_tv = 2131364619;
    public static final int gift_reward_item_to_nickname_tv = 2131364620;
    public static final int gift_root = 2131364621;
    public static final int gift_root_container = 2131364622;
    public static final int gift_send_to_tv = 2131364623;
    public static final int gift_sender_gift_info_tv = 2131364624;
    public static final int gift_sender_name_tv = 2131364625;
    public static final int gift_sign = 2131364626;
    public static final int gift_sub_tab_tv = 2131364627;
    public static final int gift_target_container = 2131364628;
    public static final int gift_time = 2131364629;
    public static final int gift_tip_text = 2131364630;
    public static final int gil_bg_iv = 2131364631;
    public static final int gil_end_tag_container = 2131364632;
    public static final int gil_gold_iv = 2131364633;
    public static final int gil_img_iv = 2131364634;
    public static final int gil_img_relationship_lock = 2131364635;
    public static final int gil_name_gold_iv = 2131364636;
    public static final int gil_name_tv = 2131364637;
    public static final int gil_num_tv = 2131364638;
    public static final int gil_price_tv = 2131364639;
    public static final int gil_start_tag_iv = 2131364640;
    public static final int gil_weekly_star_container = 2131364641;
    public static final int glide_custom_view_target_tag = 2131364642;
    public static final int global_red_group = 2131364643;
    public static final int gm_item_bg_iv = 2131364644;
    public static final int gm_item_select_iv = 2131364645;
    public static final int gm_item_tips_tv = 2131364646;
    public static final int gm_item_title_tv = 2131364647;
    public static final int go = 2131364648;
    public static final int gold = 2131364649;
    public static final int goldNumTv1 = 2131364650;
    public static final int goldNumTv2 = 2131364651;
    public static final int gold_count = 2131364652;
    public static final int gold_icon = 2131364653;
    public static final int gone = 2131364654;
    public static final int google_new_logo_tv = 2131364655;
    public static final int grabCoinIv = 2131364656;
    public static final int grabCountTv = 2131364657;
    public static final int grabMeContainer = 2131364658;
    public static final int grabRv = 2131364659;
    public static final int grabTipRv = 2131364660;
    public static final int grabTipTv = 2131364661;
    public static final int graph = 2131364662;
    public static final int graph_wrap = 2131364663;
    /**
     * The camel-case groupChat names come before group_admin and the other underscore names for
     * the same reason: capital letters sort before '_'.
     */
    public static final int groupChatExpand = 2131364664;
    public static final int groupChatTabAll = 2131364665;
    public static final int groupChatTabChat = 2131364666;
    public static final int groupChatTabGift = 2131364667;
    public static final int groupChatTabLL = 2131364668;
    public static final int groupContentVp2 = 2131364669;
    public static final int groupExitFL = 2131364670;
    public static final int groupExitIb = 2131364671;
    public static final int groupExitTv = 2131364672;
    public static final int groupGameView = 2131364673;
    public static final int groupInfoMedalLargeEmptyTv = 2131364674;
    public static final int groupInfoMedalLargeRv = 2131364675;
    public static final int groupItemMagicBoxIv = 2131364676;
    public static final int groupItemMagicBoxTextTv = 2131364677;
    public static final int groupLuckyBag = 2131364678;
    public static final int groupMineProxyRoot = 2131364679;
    public static final int groupMineRoot = 2131364680;
    public static final int groupMiniFL = 2131364681;
    public static final int groupMiniIb = 2131364682;
    public static final int groupMiniTv = 2131364683;
    public static final int groupPowerAdmin = 2131364684;
    public static final int groupPowerMember = 2131364685;
    public static final int groupPowerVisitor = 2131364686;
    public static final int groupRankDivider = 2131364687;
    public static final int groupRankIndicator = 2131364688;
    public static final int groupRankRoot = 2131364689;
    public static final int groupRankTopBar = 2131364690;
    public static final int groupRankVp2 = 2131364691;
    public static final int groupSeatLayout = 2131364692;
    public static final int groupSettingRoot = 2131364693;
    public static final int group_admin_add_container = 2131364694;
    public static final int group_admin_candidate_refresh = 2131364695;
    public static final int group_admin_candidate_rv = 2131364696;
    public static final int group_admin_remaining_tv = 2131364697;
    public static final int group_admin_search_container = 2131364698;
    public static final int group_admin_search_et = 2131364699;
    public static final int group_arrow_iv = 2131364700;
    public static final int group_card_ll = 2131364701;
    public static final int group_divider = 2131364702;
    public static final int group_floating_small_bg_iv = 2131364703;
    public static final int group_floating_small_close_ib = 2131364704;
    public static final int group_floating_small_logo_border_iv = 2131364705;
    public static final int group_floating_small_logo_container = 2131364706;
    public static final int group_floating_small_logo_iv = 2131364707;
    public static final int group_floating_small_mic_state_iv = 2131364708;
    public static final int group_header_cl = 2131364709;
    public static final int group_icon_iv = 2131364710;
    public static final int group_info_root_container = 2131364711;
    public static final int group_list_item_accessoryView = 2131364712;
    public static final int group_list_item_country_vp2 = 2131364713;
    public static final int group_list_item_detailTextView = 2131364714;
    public static final int group_list_item_imageView = 2131364715;
    public static final int group_list_item_textView = 2131364716;
    public static final int group_list_item_tips_dot = 2131364717;
    public static final int group_list_item_tips_new = 2131364718;
    public static final int group_list_section_header_textView = 2131364719;
    public static final int group_power_admin_rb = 2131364720;
    public static final int group_power_close = 2131364721;
    public static final int group_power_member_rb = 2131364722;
    public static final int group_power_ok = 2131364723;
    public static final int group_power_rg = 2131364724;
    public static final int group_power_title = 2131364725;
    public static final int group_power_visitor_rb = 2131364726;
    public static final int group_sign_more_enter = 2131364727;
    public static final int group_summary_tv = 2131364728;
    public static final int group_task_rv = 2131364729;
    public static final int group_title_tv = 2131364730;
    public static final int group_user_info_root = 2131364731;
    /**
     * grouping and groups follow every group_ name because '_' sorts before any lowercase letter.
     */
    public static final int grouping = 2131364732;
    public static final int groups = 2131364733;
    public static final int grue_layout_bg_svga_siv = 2131364734;
    public static final int grue_layout_content_avatar_iv = 2131364735;
    public static final int grue_layout_content_container = 2131364736;
    public static final int grue_layout_content_enter_tv = 2131364737;
    public static final int grue_layout_content_identity_il = 2131364738;
    public static final int guardiansNameTv = 2131364739;
    public static final int guardiansRv = 2131364740;
    public static final int guiRewardBgIv = 2131364741;
    public static final int guiRewardGiftIv = 2131364742;
    public static final int guiRewardLightIv = 2131364743;
    public static final int guiRewardNameTv = 2131364744;
    public static final int guiRewardNumBgIv = 2131364745;
    public static final int guiRewardNumTv = 2131364746;
    public static final int guideBgBottomVi = 2131364747;
    public static final int guideBgIv = 2131364748;
    public static final int guideBtnContainer = 2131364749;
    public static final int guideChangeToBagContent = 2131364750;
    public static final int guideChangeToBagNextTv = 2131364751;
    public static final int guideChangeToBagPreTv = 2131364752;
    public static final int guideContentContainer = 2131364753;
    public static final int guideCoverCountryContent = 2131364754;
    public static final int guideCoverCountryNextTv = 2131364755;
    public static final int guideCoverCountryPreTv = 2131364756;
    public static final int guideCoverRecommendRoomContent = 2131364757;
    public static final int guideCoverRecommendRoomNextTv = 2131364758;
    public static final int guideCoverRecommendRoomPreTv = 2131364759;
    public static final int guideCoverRoomContent = 2131364760;
    public static final int guideCoverRoomNextTv = 2131364761;
    public static final int guideCoverRoomPreTv = 2131364762;
    public static final int guideGoBtn = 2131364763;
    public static final int guideLaterBtn = 2131364764;
    public static final int guideMessageInputContent = 2131364765;
    public static final int guideMessageInputNextTv = 2131364766;
    public static final int guideMessageInputPreTv = 2131364767;
    public static final int guideMineRoomContent = 2131364768;
    public static final int guideMineRoomNextTv = 2131364769;
    public static final int guideMineRoomPreTv = 2131364770;
    public static final int guideMineTabContent = 2131364771;
    public static final int guideMineTabNextTv = 2131364772;
    public static final int guideMineTabPreTv = 2131364773;
    public static final int guideOpenGiftContent = 2131364774;
    public static final int guideOpenGiftNextTv = 2131364775;
    public static final int guideOpenGiftPreTv = 2131364776;
    public static final int guideOpenRoomProfileContent = 2131364777;
    public static final int guideOpenRoomProfileNextTv = 2131364778;
    public static final int guideOpenRoomProfilePreTv = 2131364779;
    public static final int guideRewardRv = 2131364780;
    public static final int guideRoomOpenSettingContent = 2131364781;
    public static final int guideRoomOpenSettingNextTv = 2131364782;
    public static final int guideRoomOpenSettingPreTv = 2131364783;
    public static final int guideRoomSettingLogoContent = 2131364784;
    public static final int guideRoomSettingLogoNextTv = 2131364785;
    public static final int guideRoomSettingLogoPreTv = 2131364786;
    public static final int guideSeatContent = 2131364787;
    public static final int guideSeatNextTv = 2131364788;
    public static final int guideSeatPreTv = 2131364789;
    public static final int guideShadowIv = 2131364790;
    public static final int guideTitleTv = 2131364791;
    public static final int guideToSendContent = 2131364792;
    public static final int guideToSendNextTv = 2131364793;
    public static final int guideToSendPreTv = 2131364794;
    /**
     * guideline2 sorts after the guideTo names because 'l' comes after 'T'. guild_ follows
     * guideline2 because 'l' comes after 'e'.
     */
    public static final int guideline2 = 2131364795;
    public static final int guild_cancel_btn = 2131364796;
    public static final int guild_confirm_btn = 2131364797;
    public static final int hardware = 2131364798;
    public static final int head_space = 2131364799;
    public static final int header = 2131364800;
    /**
     * headerAABB comes first among the camel-case header names because uppercase letters sort by
     * code. header_title still follows headerVideoView, since 'V' at 0x56 is below '_'.
     */
    public static final int headerAABB = 2131364801;
    public static final int headerBgIv = 2131364802;
    public static final int headerFamilyIconIv = 2131364803;
    public static final int headerHolderVi = 2131364804;
    public static final int headerIdContainer = 2131364805;
    public static final int headerLogoShadowIv = 2131364806;
    public static final int headerMemberContainer = 2131364807;
    public static final int headerNameTv = 2131364808;
    public static final int headerOnLineTv = 2131364809;
    public static final int headerRootCl = 2131364810;
    public static final int headerVideoView = 2131364811;
    public static final int header_title = 2131364812;
    public static final int hide_ime_id = 2131364813;
    public static final int hide_msg_root = 2131364814;
    public static final int hideable = 2131364815;
    public static final int high_light_view = 2131364816;
    public static final int holderView = 2131364817;
    public static final int home = 2131364818;
    public static final int homeAsUp = 2131364819;
    public static final int honorRequest = 2131364820;
    public static final int honor_contribution_tv = 2131364821;
    public static final int honor_flag_iv = 2131364822;
    public static final int honor_title_tv = 2131364823;
    public static final int horizontal = 2131364824;
    public static final int horizontal_only = 2131364825;
    public static final int hot_lav = 2131364826;
    public static final int hot_lav_shadow = 2131364827;
    public static final int hour = 2131364828;
    public static final int ibGameClose = 2131364829;
    public static final int ibGameSmall = 2131364830;
    public static final int ib_delete = 2131364831;
    public static final int ic_award = 2131364832;
    public static final int ic_gold = 2131364833;
    public static final int icon = 2131364834;
    public static final int icon_bg = 2131364835;
    public static final int icon_frame = 2131364836;
    public static final int icon_group = 2131364837;
    public static final int icon_only = 2131364838;
    public static final int icon_view = 2131364839;
    public static final int id_content = 2131364840;
    public static final int id_recycler = 2131364841;
    public static final int identification = 2131364842;
    public static final int identification2 = 2131364843;
    public static final int identification_icon = 2131364844;
    public static final int identifier = 2131364845;
    public static final int ifRoom = 2131364846;
    public static final int ignore = 2131364847;
    public static final int ignoreRequest = 2131364848;
    public static final int ilRelationshipInviteIdentify = 2131364849;
    public static final int ilRelationshipInviteMedal = 2131364850;
    public static final int imShareMelsaLorContent = 2131364851;
    public static final int imShareMelsaLorIcon = 2131364852;
    public static final int imShareMelsaLorJoin = 2131364853;
    public static final int imShareMelsaLorRoot = 2131364854;
    public static final int imShareMelsaLorTitle = 2131364855;
    public static final int im_ll_view = 2131364856;
    public static final int im_order_bottom_desc = 2131364857;
    public static final int im_order_content_root = 2131364858;
    public static final int im_order_info_title = 2131364859;
    public static final int im_order_root = 2131364860;
    public static final int im_order_sub_title = 2131364861;
    public static final int im_private_blind_box_card_root = 2131364862;
    public static final int im_private_blind_box_count_tv = 2131364863;
    public static final int im_private_blind_box_fragment_count_tv = 2131364864;
    public static final int im_private_blind_box_fragment_enter_iv = 2131364865;
    public static final int im_private_blind_box_fragment_icon_iv = 2131364866;
    public static final int im_private_blind_box_fragment_title_tv = 2131364867;
    public static final int im_private_blind_box_icon_iv = 2131364868;
    public static final int im_private_blind_box_open_out_tv = 2131364869;
    public static final int im_private_blind_box_reward_container = 2131364870;
    /**
     * This is the last constant in this range. It is 0x7F0A0C07, entry 0x0C07 (3079), so the class
     * covers 416 consecutive ids from 2131364456 through 2131364871.
     */
    public static final int im_private_blind_box_title_tv = 2131364871;

    /**
     * Every value follows the resource id layout 0xPPTTEEEE: a package byte of 0x7f, a type byte
     * of 0x0a, and a 16-bit entry index. For example, 0x7f0a0c08 is entry 0x0c08, which is 3080.
     * Because the top byte is 0x7f, each value is a positive int, so none can equal a negative
     * sentinel such as View.NO_ID. These are static final ints with constant initializers, so the
     * Java compiler copies their values into each class that reads them. A changed value only
     * takes effect in callers that are recompiled against this class. The same property lets these
     * names serve as switch case labels.
     */
    public static final int im_private_gift_card_root=0x7f0a0c08;
    public static final int im_private_gift_count_tv=0x7f0a0c09;
    public static final int im_private_gift_icon_iv=0x7f0a0c0a;
    public static final int im_private_gift_play_iv=0x7f0a0c0b;
    public static final int im_private_gift_title_tv=0x7f0a0c0c;
    public static final int im_private_lucky_card_root=0x7f0a0c0d;
    public static final int im_private_lucky_count_tv=0x7f0a0c0e;
    public static final int im_private_lucky_icon_iv=0x7f0a0c0f;
    public static final int im_private_lucky_reward_tv=0x7f0a0c10;
    public static final int im_private_lucky_title_tv=0x7f0a0c11;
    public static final int im_red_packet_root=0x7f0a0c12;
    public static final int im_rp_amount_card=0x7f0a0c13;
    public static final int im_rp_amount_et=0x7f0a0c14;
    public static final int im_rp_bless_card=0x7f0a0c15;
    public static final int im_rp_bless_count_tv=0x7f0a0c16;
    public static final int im_rp_bless_et=0x7f0a0c17;
    public static final int im_rp_bottom_container=0x7f0a0c18;
    public static final int im_rp_cover_card=0x7f0a0c19;
    public static final int im_rp_cover_preview_iv=0x7f0a0c1a;
    public static final int im_rp_footer_amount_tv=0x7f0a0c1b;
    public static final int im_rp_quantity_card=0x7f0a0c1c;
    public static final int im_rp_quantity_et=0x7f0a0c1d;
    public static final int im_rp_refund_tip_tv=0x7f0a0c1e;
    public static final int im_rp_send_btn=0x7f0a0c1f;
    public static final int im_share_group_message_layout_dgid_tv=0x7f0a0c20;
    public static final int im_share_group_message_layout_hot_bg_vi=0x7f0a0c21;
    public static final int im_share_group_message_layout_hot_count_tv=0x7f0a0c22;
    public static final int im_share_group_message_layout_hot_lav=0x7f0a0c23;
    public static final int im_share_group_message_layout_logo_iv=0x7f0a0c24;
    public static final int im_share_group_message_layout_name_tv=0x7f0a0c25;
    public static final int im_share_group_message_layout_shadow_vi=0x7f0a0c26;
    public static final int im_share_info_content=0x7f0a0c27;
    public static final int im_share_info_content_root=0x7f0a0c28;
    public static final int im_share_info_message_bg=0x7f0a0c29;
    public static final int im_share_info_title=0x7f0a0c2a;
    public static final int im_system_message_layout_bg_vi=0x7f0a0c2b;
    public static final int im_system_message_layout_container=0x7f0a0c2c;
    public static final int im_system_message_layout_content_tv=0x7f0a0c2d;
    public static final int im_system_message_layout_divider1_vi=0x7f0a0c2e;
    public static final int im_system_message_layout_divider2_vi=0x7f0a0c2f;
    public static final int im_system_message_layout_pic_iv=0x7f0a0c30;
    public static final int im_system_message_layout_title_tv=0x7f0a0c31;
    public static final int im_system_message_layout_view_tv=0x7f0a0c32;
    /**
     * Each constant is exactly one above the previous, and names are ordered by ASCII code:
     * uppercase letters, then underscore, then lowercase. Because '_' (0x5F) is below 'a' (0x61),
     * every im_ name comes before image. With the entries both sorted and contiguous, adding or
     * removing any name keeps that layout only by shifting the value of every name after it. The
     * numbers here should therefore not be stored or sent anywhere that outlives one build.
     */
    public static final int image=0x7f0a0c33;
    public static final int image_flash=0x7f0a0c34;
    public static final int image_preview=0x7f0a0c35;
    public static final int image_switch=0x7f0a0c36;
    public static final int image_view_crop=0x7f0a0c37;
    public static final int image_view_logo=0x7f0a0c38;
    public static final int image_view_state_aspect_ratio=0x7f0a0c39;
    public static final int image_view_state_rotate=0x7f0a0c3a;
    public static final int image_view_state_scale=0x7f0a0c3b;
    public static final int img=0x7f0a0c3c;
    /**
     * img1 through img6 happen to hold consecutive values, 0x7f0a0c3d to 0x7f0a0c42, only because
     * no other name sorts between them. The ivPic1 to ivPic10 group shows that this stops holding
     * once a sibling name or a two-digit suffix appears, so code should not step through these ids
     * arithmetically.
     */
    public static final int img1=0x7f0a0c3d;
    public static final int img2=0x7f0a0c3e;
    public static final int img3=0x7f0a0c3f;
    public static final int img4=0x7f0a0c40;
    public static final int img5=0x7f0a0c41;
    public static final int img6=0x7f0a0c42;
    /**
     * imgContainer precedes every img_ name because 'C' (0x43) is below '_' (0x5F). That puts the
     * camel-case img names between img6 and img_Top1_medal.
     */
    public static final int imgContainer=0x7f0a0c43;
    public static final int imgItemIcon=0x7f0a0c44;
    public static final int imgUserAvatar=0x7f0a0c45;
    public static final int imgVapBg=0x7f0a0c46;
    /**
     * img_Top1_medal sorts ahead of img_decor_1 because 'T' (0x54) is below 'd' (0x64). The
     * ordering is case-sensitive, so a name's position cannot be judged by reading it case-blind.
     */
    public static final int img_Top1_medal=0x7f0a0c47;
    public static final int img_Top2_medal=0x7f0a0c48;
    public static final int img_Top3_medal=0x7f0a0c49;
    public static final int img_decor_1=0x7f0a0c4a;
    public static final int img_decor_2=0x7f0a0c4b;
    public static final int img_decor_other=0x7f0a0c4c;
    public static final int img_empty=0x7f0a0c4d;
    public static final int img_error=0x7f0a0c4e;
    public static final int img_family_tier=0x7f0a0c4f;
    public static final int img_medal=0x7f0a0c50;
    public static final int img_top_1=0x7f0a0c51;
    public static final int img_top_2=0x7f0a0c52;
    public static final int img_top_other=0x7f0a0c53;
    public static final int immediateStop=0x7f0a0c54;
    public static final int includeImage5=0x7f0a0c55;
    public static final int included=0x7f0a0c56;
    public static final int incompressible=0x7f0a0c57;
    public static final int indeterminate=0x7f0a0c58;
    public static final int indicator=0x7f0a0c59;
    public static final int indicator_container=0x7f0a0c5a;
    public static final int indicator_view=0x7f0a0c5b;
    public static final int info=0x7f0a0c5c;
    public static final int infoRoot=0x7f0a0c5d;
    public static final int inline=0x7f0a0c5e;
    public static final int inputComment=0x7f0a0c5f;
    public static final int input_img_bg=0x7f0a0c60;
    public static final int input_panel_add_btn=0x7f0a0c61;
    public static final int input_panel_add_or_send=0x7f0a0c62;
    public static final int input_panel_cancel_btn=0x7f0a0c63;
    public static final int input_panel_chat_disable_tv=0x7f0a0c64;
    public static final int input_panel_emoji_btn=0x7f0a0c65;
    public static final int input_panel_gift_btn=0x7f0a0c66;
    public static final int input_panel_img_btn=0x7f0a0c67;
    public static final int input_panel_send_btn=0x7f0a0c68;
    public static final int input_panel_voice_toggle=0x7f0a0c69;
    public static final int introduction=0x7f0a0c6a;
    public static final int invisible=0x7f0a0c6b;
    public static final int inviteFamilyIconIv=0x7f0a0c6c;
    public static final int inviteFamilyJoinIb=0x7f0a0c6d;
    public static final int inviteFamilyJoinTipsTv=0x7f0a0c6e;
    public static final int inviteFamilyLogoIv=0x7f0a0c6f;
    public static final int inviteFamilyLogoShadow=0x7f0a0c70;
    public static final int inviteFamilyNamePlateTv=0x7f0a0c71;
    public static final int inviteFamilyNameTv=0x7f0a0c72;
    public static final int inviteFamilyNoneBgIv=0x7f0a0c73;
    public static final int inviteFamilyRankTv=0x7f0a0c74;
    public static final int inviteFamilyShareIb=0x7f0a0c75;
    public static final int inviteRefresh=0x7f0a0c76;
    public static final int invite_line=0x7f0a0c77;
    public static final int inward=0x7f0a0c78;
    public static final int is_pooling_container_tag=0x7f0a0c79;
    public static final int italic=0x7f0a0c7a;
    public static final int itemAvatarIv=0x7f0a0c7b;
    public static final int itemBalanecTv=0x7f0a0c7c;
    public static final int itemBgContainer=0x7f0a0c7d;
    public static final int itemBoxLeveCL=0x7f0a0c7e;
    public static final int itemBoxLeveIv=0x7f0a0c7f;
    public static final int itemBoxLeveTv=0x7f0a0c80;
    public static final int itemFamilyLogoHeaddress=0x7f0a0c81;
    public static final int itemFamilyLogoIv=0x7f0a0c82;
    public static final int itemFamilyLogoShadow=0x7f0a0c83;
    public static final int itemFamilyLvImg=0x7f0a0c84;
    public static final int itemFamilyLvTv=0x7f0a0c85;
    public static final int itemFamilyNameImg=0x7f0a0c86;
    public static final int itemFamilyNamePlateTv=0x7f0a0c87;
    public static final int itemFamilyNameTv=0x7f0a0c88;
    public static final int itemFamilyRankTv=0x7f0a0c89;
    public static final int itemFamilyScoreIv=0x7f0a0c8a;
    public static final int itemFamilyScoreTv=0x7f0a0c8b;
    public static final int itemGenderIv=0x7f0a0c8c;
    public static final int itemGiftIconIv=0x7f0a0c8d;
    public static final int itemGiftImgIv=0x7f0a0c8e;
    public static final int itemGiftIv=0x7f0a0c8f;
    public static final int itemGiftLuckyCl=0x7f0a0c90;
    public static final int itemGiftName=0x7f0a0c91;
    public static final int itemGiftNameTv=0x7f0a0c92;
    public static final int itemGiftNumAddIb=0x7f0a0c93;
    public static final int itemGiftNumSubIb=0x7f0a0c94;
    public static final int itemGiftNumTv=0x7f0a0c95;
    public static final int itemGiftSeatTv=0x7f0a0c96;
    public static final int itemGiftSelectIv=0x7f0a0c97;
    public static final int itemGiftSize=0x7f0a0c98;
    public static final int itemGroupBroadcastBackground=0x7f0a0c99;
    public static final int itemGroupBroadcastCL=0x7f0a0c9a;
    public static final int itemGroupBroadcastDelSumIv=0x7f0a0c9b;
    public static final int itemGroupBroadcastGiftSumIv=0x7f0a0c9c;
    public static final int itemGroupBroadcastGiftSumTv=0x7f0a0c9d;
    public static final int itemGroupBroadcastHeadIV=0x7f0a0c9e;
    public static final int itemGroupBroadcastHeadSvga=0x7f0a0c9f;
    public static final int itemGroupBroadcastNameTV=0x7f0a0ca0;
    /**
     * This constant and the one above differ only in the case of their last letter, and they are
     * distinct ids: 0x7f0a0ca0 and 0x7f0a0ca1. A lookup by one of them will not find a view
     * declared with the other.
     */
    public static final int itemGroupBroadcastNameTv=0x7f0a0ca1;
    public static final int itemGroupBroadcastRoom=0x7f0a0ca2;
    public static final int itemGroupBroadcastSrc=0x7f0a0ca3;
    public static final int itemGroupBroadcastTimeTv=0x7f0a0ca4;
    public static final int itemGroupEventsClockIv=0x7f0a0ca5;
    public static final int itemGroupEventsIV=0x7f0a0ca6;
    public static final int itemGroupEventsJoinTv=0x7f0a0ca7;
    public static final int itemGroupEventsLL=0x7f0a0ca8;
    public static final int itemGroupEventsTagTv=0x7f0a0ca9;
    public static final int itemGroupEventsTimeTv=0x7f0a0caa;
    public static final int itemGroupGameBannerIv=0x7f0a0cab;
    public static final int itemGroupInfoLargeMedalIv=0x7f0a0cac;
    public static final int itemGroupRoomCardBackV=0x7f0a0cad;
    public static final int itemGroupRoomCardCL=0x7f0a0cae;
    public static final int itemGroupRoomCardIV=0x7f0a0caf;
    public static final int itemGroupRoomCardNameTv=0x7f0a0cb0;
    public static final int itemGroupRoomCardSource=0x7f0a0cb1;
    public static final int itemGroupRoomCardTimeTv=0x7f0a0cb2;
    public static final int itemGroupRoomCardUsing=0x7f0a0cb3;
    public static final int itemGroupTopBG=0x7f0a0cb4;
    public static final int itemGroupTopCL=0x7f0a0cb5;
    public static final int itemGroupTopHeadIV=0x7f0a0cb6;
    public static final int itemGroupTopIV1=0x7f0a0cb7;
    public static final int itemGroupTopIV2=0x7f0a0cb8;
    public static final int itemGroupTopIV3=0x7f0a0cb9;
    public static final int itemGroupTopIV4=0x7f0a0cba;
    public static final int itemGroupTopIV5=0x7f0a0cbb;
    public static final int itemGroupTopTV=0x7f0a0cbc;
    public static final int itemGroupgameBG=0x7f0a0cbd;
    public static final int itemGuardiansAvatar=0x7f0a0cbe;
    public static final int itemGuardiansRoot=0x7f0a0cbf;
    public static final int itemGuardiansShadow=0x7f0a0cc0;
    public static final int itemGuardiansTv=0x7f0a0cc1;
    public static final int itemIdAA=0x7f0a0cc2;
    public static final int itemIdentityCharmWealth=0x7f0a0cc3;
    public static final int itemIdentityIL=0x7f0a0cc4;
    public static final int itemMedal=0x7f0a0cc5;
    public static final int itemMemberAvatar=0x7f0a0cc6;
    public static final int itemMemberContainer=0x7f0a0cc7;
    public static final int itemMemberGender=0x7f0a0cc8;
    public static final int itemMemberIL=0x7f0a0cc9;
    public static final int itemMemberIL2=0x7f0a0cca;
    public static final int itemMemberName=0x7f0a0ccb;
    public static final int itemMemberNewer=0x7f0a0ccc;
    public static final int itemMemberOnline=0x7f0a0ccd;
    public static final int itemMemberPower=0x7f0a0cce;
    public static final int itemMultiSelectImg=0x7f0a0ccf;
    public static final int itemNameTv=0x7f0a0cd0;
    public static final int itemNotificationRoot=0x7f0a0cd1;
    public static final int itemPayCL=0x7f0a0cd2;
    public static final int itemPayChooseIV=0x7f0a0cd3;
    public static final int itemPayIV=0x7f0a0cd4;
    public static final int itemPayTv=0x7f0a0cd5;
    public static final int itemPowerIv=0x7f0a0cd6;
    public static final int itemRoomActivityHot=0x7f0a0cd7;
    public static final int itemRoomActivityLL=0x7f0a0cd8;
    public static final int itemRoomActivityTime=0x7f0a0cd9;
    public static final int itemRoomActivityTimeIv=0x7f0a0cda;
    public static final int itemSkuRubyCoinTv=0x7f0a0cdb;
    public static final int itemSkuRubyDollarTv=0x7f0a0cdc;
    public static final int itemSkuRubyIv=0x7f0a0cdd;
    /**
     * Names that share a prefix, such as the itemSkuRuby group, sit next to each other only
     * through sorting. They carry no grouping of their own, and the next name in sort order simply
     * takes the next value.
     */
    public static final int itemSkuRubyVi=0x7f0a0cde;
    public static final int item_add=0x7f0a0cdf;
    public static final int item_agent_avatar_iv=0x7f0a0ce0;
    public static final int item_agent_avatar_iv_container=0x7f0a0ce1;
    public static final int item_agent_bg_iv=0x7f0a0ce2;
    public static final int item_agent_country_iv=0x7f0a0ce3;
    public static final int item_agent_id_tv=0x7f0a0ce4;
    public static final int item_agent_nickname_tv=0x7f0a0ce5;
    public static final int item_agent_sex_iv=0x7f0a0ce6;
    public static final int item_agent_whatsapp_tv=0x7f0a0ce7;
    public static final int item_avatar=0x7f0a0ce8;
    public static final int item_bomb_game_gold_bg_iv=0x7f0a0ce9;
    public static final int item_bomb_game_gold_container=0x7f0a0cea;
    public static final int item_bomb_game_gold_tv=0x7f0a0ceb;
    public static final int item_chat_identity_layout_cil=0x7f0a0cec;
    public static final int item_chat_ludo_content_bg_iv=0x7f0a0ced;
    public static final int item_chat_ludo_content_tv=0x7f0a0cee;
    public static final int item_chat_ludo_go_ib=0x7f0a0cef;
    public static final int item_chat_ludo_logo_iv=0x7f0a0cf0;
    public static final int item_desc=0x7f0a0cf1;
    public static final int item_family_apply_to_join_list_accept_btn=0x7f0a0cf2;
    public static final int item_family_apply_to_join_list_handle_tv=0x7f0a0cf3;
    public static final int item_family_apply_to_join_list_refuse_btn=0x7f0a0cf4;
    public static final int item_family_apply_to_join_list_riv=0x7f0a0cf5;
    public static final int item_family_apply_to_join_list_status_tv=0x7f0a0cf6;
    public static final int item_family_apply_to_join_list_time_tv=0x7f0a0cf7;
    public static final int item_family_apply_to_join_list_tv_name=0x7f0a0cf8;
    public static final int item_family_star_rank_index_tv=0x7f0a0cf9;
    public static final int item_family_star_rank_new_gender_iv=0x7f0a0cfa;
    public static final int item_family_star_rank_new_gold_tv=0x7f0a0cfb;
    public static final int item_family_star_rank_new_ill=0x7f0a0cfc;
    public static final int item_family_star_rank_new_min_tv=0x7f0a0cfd;
    public static final int item_family_star_rank_new_name_tv=0x7f0a0cfe;
    public static final int item_family_star_rank_new_ri=0x7f0a0cff;
    public static final int item_identify=0x7f0a0d00;
    public static final int item_identify2=0x7f0a0d01;
    public static final int item_image_list_iv=0x7f0a0d02;
    public static final int item_img=0x7f0a0d03;
    public static final int item_img_bg=0x7f0a0d04;
    public static final int item_key_tv=0x7f0a0d05;
    public static final int item_lottery_avatar_iv=0x7f0a0d06;
    public static final int item_lottery_coin_iv=0x7f0a0d07;
    public static final int item_lottery_coin_tv=0x7f0a0d08;
    public static final int item_lottery_data_tv=0x7f0a0d09;
    public static final int item_lottery_duid_tv=0x7f0a0d0a;
    public static final int item_lottery_index_container=0x7f0a0d0b;
    public static final int item_lottery_index_iv=0x7f0a0d0c;
    public static final int item_lottery_index_tv=0x7f0a0d0d;
    public static final int item_lottery_nickname_tv=0x7f0a0d0e;
    public static final int item_name=0x7f0a0d0f;
    public static final int item_nobility_container=0x7f0a0d10;
    public static final int item_nobility_image_siv=0x7f0a0d11;
    public static final int item_notice_new_message_new_iv=0x7f0a0d12;
    public static final int item_np_container=0x7f0a0d13;
    public static final int item_np_icon_iv=0x7f0a0d14;
    public static final int item_np_text_tv=0x7f0a0d15;
    public static final int item_pk_bg_iv=0x7f0a0d16;
    public static final int item_pk_blue_avatar_crown=0x7f0a0d17;
    public static final int item_pk_blue_avatar_iv=0x7f0a0d18;
    public static final int item_pk_blue_avatar_shadow_iv=0x7f0a0d19;
    public static final int item_pk_blue_container=0x7f0a0d1a;
    public static final int item_pk_blue_holder=0x7f0a0d1b;
    public static final int item_pk_blue_id_tv=0x7f0a0d1c;
    public static final int item_pk_blue_nickname_tv=0x7f0a0d1d;
    public static final int item_pk_container=0x7f0a0d1e;
    public static final int item_pk_count_container=0x7f0a0d1f;
    public static final int item_pk_countdown_bg_iv=0x7f0a0d20;
    public static final int item_pk_countdown_view=0x7f0a0d21;
    public static final int item_pk_gift_border=0x7f0a0d22;
    public static final int item_pk_gift_coin_iv=0x7f0a0d23;
    public static final int item_pk_gift_coin_tv=0x7f0a0d24;
    public static final int item_pk_gift_icon_iv=0x7f0a0d25;
    public static final int item_pk_gift_iv=0x7f0a0d26;
    public static final int item_pk_gift_name_tv=0x7f0a0d27;
    public static final int item_pk_red_avatar_crown=0x7f0a0d28;
    public static final int item_pk_red_avatar_iv=0x7f0a0d29;
    public static final int item_pk_red_avatar_shadow_iv=0x7f0a0d2a;
    public static final int item_pk_red_container=0x7f0a0d2b;
    public static final int item_pk_red_holder=0x7f0a0d2c;
    public static final int item_pk_red_id_tv=0x7f0a0d2d;
    public static final int item_pk_red_nickname_tv=0x7f0a0d2e;
    public static final int item_pk_same_room_tv=0x7f0a0d2f;
    public static final int item_pk_text_view=0x7f0a0d30;
    public static final int item_room_activity_id=0x7f0a0d31;
    public static final int item_room_game_icon_container=0x7f0a0d32;
    public static final int item_room_game_icon_iv=0x7f0a0d33;
    public static final int item_room_game_name_tv=0x7f0a0d34;
    public static final int item_room_game_placeholder_tv=0x7f0a0d35;
    public static final int item_room_game_playing_tv=0x7f0a0d36;
    public static final int item_room_game_root=0x7f0a0d37;
    public static final int item_room_game_selected_frame_iv=0x7f0a0d38;
    public static final int item_root=0x7f0a0d39;
    public static final int item_share_friend_gender_iv=0x7f0a0d3a;
    public static final int item_share_friend_head_ri=0x7f0a0d3b;
    public static final int item_share_friend_id_tv=0x7f0a0d3c;
    public static final int item_share_friend_name_tv=0x7f0a0d3d;
    public static final int item_share_friend_select_iv=0x7f0a0d3e;
    public static final int item_time=0x7f0a0d3f;
    public static final int item_touch_helper_previous_elevation=0x7f0a0d40;
    /**
     * Every iv name sorts after every item name because 'v' (0x76) is above 't' (0x74) at the
     * second character. The iv block therefore continues straight on from
     * item_touch_helper_previous_elevation at 0x7f0a0d40.
     */
    public static final int ivAit=0x7f0a0d41;
    public static final int ivArrow=0x7f0a0d42;
    public static final int ivAvatar=0x7f0a0d43;
    public static final int ivAvatarGift=0x7f0a0d44;
    public static final int ivAvatarHeaddress=0x7f0a0d45;
    public static final int ivBagGift=0x7f0a0d46;
    public static final int ivBagGiftPrice=0x7f0a0d47;
    public static final int ivCircle=0x7f0a0d48;
    public static final int ivCircleCurrent=0x7f0a0d49;
    public static final int ivClear=0x7f0a0d4a;
    public static final int ivClose=0x7f0a0d4b;
    public static final int ivCountry=0x7f0a0d4c;
    public static final int ivCountryChoose=0x7f0a0d4d;
    public static final int ivDel=0x7f0a0d4e;
    public static final int ivEditor=0x7f0a0d4f;
    public static final int ivForward=0x7f0a0d50;
    public static final int ivForwardForward=0x7f0a0d51;
    public static final int ivForwardRef=0x7f0a0d52;
    public static final int ivGameBg=0x7f0a0d53;
    public static final int ivGender=0x7f0a0d54;
    public static final int ivIcon=0x7f0a0d55;
    public static final int ivImage=0x7f0a0d56;
    public static final int ivItemFamilyExp=0x7f0a0d57;
    public static final int ivItemFamilyLogo=0x7f0a0d58;
    public static final int ivItemFamilyLogoShadow=0x7f0a0d59;
    public static final int ivLeftIcon=0x7f0a0d5a;
    public static final int ivLink=0x7f0a0d5b;
    public static final int ivLoadFailed=0x7f0a0d5c;
    public static final int ivLoadingLav=0x7f0a0d5d;
    public static final int ivMore=0x7f0a0d5e;
    public static final int ivNotification=0x7f0a0d5f;
    public static final int ivPPBlock=0x7f0a0d60;
    public static final int ivPPDelete=0x7f0a0d61;
    public static final int ivPPLike=0x7f0a0d62;
    public static final int ivPPMore=0x7f0a0d63;
    public static final int ivPPRecommend=0x7f0a0d64;
    public static final int ivPPReport=0x7f0a0d65;
    public static final int ivPermission=0x7f0a0d66;
    public static final int ivPic=0x7f0a0d67;
    public static final int ivPic1=0x7f0a0d68;
    /**
     * Entries are sorted by character code, not by numeric suffix, so ivPic10 and its Sound and
     * Start variants fall between ivPic1 and ivPic1Sound. ivPic2 minus ivPic1 is 0x0d6e minus
     * 0x0d68, which is 6, not 1. The id for picture n therefore cannot be computed as ivPic1 plus
     * an offset, and each one has to be referenced by its own name.
     */
    public static final int ivPic10=0x7f0a0d69;
    public static final int ivPic10Sound=0x7f0a0d6a;
    public static final int ivPic10Start=0x7f0a0d6b;
    public static final int ivPic1Sound=0x7f0a0d6c;
    public static final int ivPic1Start=0x7f0a0d6d;
    public static final int ivPic2=0x7f0a0d6e;
    public static final int ivPic2Sound=0x7f0a0d6f;
    public static final int ivPic2Start=0x7f0a0d70;
    public static final int ivPic3=0x7f0a0d71;
    public static final int ivPic3Sound=0x7f0a0d72;
    public static final int ivPic3Start=0x7f0a0d73;
    public static final int ivPic4=0x7f0a0d74;
    public static final int ivPic4Sound=0x7f0a0d75;
    public static final int ivPic4Start=0x7f0a0d76;
    public static final int ivPic5=0x7f0a0d77;
    public static final int ivPic5Sound=0x7f0a0d78;
    public static final int ivPic5Start=0x7f0a0d79;
    public static final int ivPic6=0x7f0a0d7a;
    public static final int ivPic6Sound=0x7f0a0d7b;
    public static final int ivPic6Start=0x7f0a0d7c;
    public static final int ivPic7=0x7f0a0d7d;
    public static final int ivPic7Sound=0x7f0a0d7e;
    public static final int ivPic7Start=0x7f0a0d7f;
    public static final int ivPic8=0x7f0a0d80;
    public static final int ivPic8Sound=0x7f0a0d81;
    public static final int ivPic8Start=0x7f0a0d82;
    public static final int ivPic9=0x7f0a0d83;
    public static final int ivPic9Sound=0x7f0a0d84;
    public static final int ivPic9Start=0x7f0a0d85;
    public static final int ivPicture=0x7f0a0d86;
    public static final int ivPlay=0x7f0a0d87;
    public static final int ivPoint=0x7f0a0d88;
    public static final int ivPro=0x7f0a0d89;
    public static final int ivProfileCenterRelationshipBg=0x7f0a0d8a;
    public static final int ivProfileCenterRelationshipEndAvatar=0x7f0a0d8b;
    public static final int ivProfileCenterRelationshipStartAvatar=0x7f0a0d8c;
    public static final int ivPublic=0x7f0a0d8d;
    public static final int ivPublicCurrent=0x7f0a0d8e;
    public static final int ivRAvatar=0x7f0a0d8f;
    public static final int ivRPro=0x7f0a0d90;
    public static final int ivRSex=0x7f0a0d91;
    public static final int ivRelationshipCapacityEnd=0x7f0a0d92;
    public static final int ivRelationshipCapacityStart=0x7f0a0d93;
    public static final int ivRelationshipCardBg=0x7f0a0d94;
    public static final int ivRelationshipEndAvatar=0x7f0a0d95;
    public static final int ivRelationshipExpandDialogCard=0x7f0a0d96;
    public static final int ivRelationshipExpandDialogCoin=0x7f0a0d97;
    public static final int ivRelationshipHeader=0x7f0a0d98;
    public static final int ivRelationshipInviteAvatar=0x7f0a0d99;
    public static final int ivRelationshipInviteCountry=0x7f0a0d9a;
    public static final int ivRelationshipInviteGender=0x7f0a0d9b;
    public static final int ivRelationshipStartAvatar=0x7f0a0d9c;
    public static final int ivSelectAvatar=0x7f0a0d9d;
    public static final int ivSex=0x7f0a0d9e;
    public static final int ivSpecialIcon=0x7f0a0d9f;
    public static final int ivState=0x7f0a0da0;
    public static final int ivSwitch=0x7f0a0da1;
    public static final int ivSwitchRelationshipChoice=0x7f0a0da2;
    public static final int ivSwitchRelationshipClose=0x7f0a0da3;
    public static final int ivTips=0x7f0a0da4;
    /**
     * This is the last entry of a contiguous run. The 414 constants cover entries 0x0c08 through
     * 0x0da5, since 0x0da5 minus 0x0c08 plus 1 is 414. All of them share the 0x7f0a prefix, so any
     * value with a different type byte belongs to another resource type, not to this class.
     */
    public static final int ivVideo=0x7f0a0da5;

    /**
     * The values rise by exactly one per line, in name order, with no gaps. They run from
     * 2131365286 here to 2131365725 on the last line, which gives 2131365725 - 2131365286 + 1 =
     * 440 entries. Inserting or removing a name by hand would shift every later value out of step
     * with the resource table.
     */
    public static final int ivVideoStart = 2131365286;
    public static final int iv_aval = 2131365287;
    public static final int iv_bg_data = 2131365288;
    public static final int iv_cancel = 2131365289;
    public static final int iv_charm_avatar = 2131365290;
    public static final int iv_charm_headdress = 2131365291;
    public static final int iv_chat = 2131365292;
    public static final int iv_chat_icon = 2131365293;
    public static final int iv_contributor1 = 2131365294;
    public static final int iv_contributor1_avatar = 2131365295;
    public static final int iv_contributor2 = 2131365296;
    public static final int iv_contributor2_avatar = 2131365297;
    public static final int iv_contributor3 = 2131365298;
    public static final int iv_contributor3_avatar = 2131365299;
    public static final int iv_custom = 2131365300;
    public static final int iv_dot = 2131365301;
    public static final int iv_flag = 2131365302;
    public static final int iv_hot_point_left_start = 2131365303;
    public static final int iv_image = 2131365304;
    public static final int iv_invite_icon = 2131365305;
    public static final int iv_level_icon = 2131365306;
    public static final int iv_me = 2131365307;
    public static final int iv_merge_pic1 = 2131365308;
    public static final int iv_moment = 2131365309;
    public static final int iv_one_top = 2131365310;
    public static final int iv_photo = 2131365311;
    public static final int iv_pic = 2131365312;
    public static final int iv_play = 2131365313;
    public static final int iv_receiver_fire = 2131365314;
    public static final int iv_right_image = 2131365315;
    public static final int iv_room = 2131365316;
    public static final int iv_room_avatar = 2131365317;
    public static final int iv_room_headdress = 2131365318;
    public static final int iv_select_image = 2131365319;
    public static final int iv_send_fire = 2131365320;
    public static final int iv_sex = 2131365321;
    /**
     * The capital letter is part of the identifier. A layout or code reference must use
     * iv_svga_Moment exactly, because iv_svga_moment would be a different, undeclared name.
     */
    public static final int iv_svga_Moment = 2131365322;
    /**
     * iv_svga_Rome keeps its mixed case as declared. Lookups are case-sensitive like every other
     * field here.
     */
    public static final int iv_svga_Rome = 2131365323;
    public static final int iv_svga_chat = 2131365324;
    public static final int iv_svga_fly = 2131365325;
    public static final int iv_svga_me = 2131365326;
    public static final int iv_tag_image = 2131365327;
    public static final int iv_three_top = 2131365328;
    public static final int iv_trophy = 2131365329;
    public static final int iv_two_top = 2131365330;
    public static final int iv_video = 2131365331;
    public static final int iv_vip = 2131365332;
    public static final int iv_wealth_avatar = 2131365333;
    public static final int iv_wealth_headdress = 2131365334;
    public static final int joinSetFreeTv = 2131365335;
    public static final int joinSetProcessTv = 2131365336;
    public static final int joining_requirements_label = 2131365337;
    public static final int joining_requirements_real = 2131365338;
    public static final int joining_requirements_setting = 2131365339;
    public static final int joining_requirements_text = 2131365340;
    public static final int jumpToEnd = 2131365341;
    public static final int jumpToStart = 2131365342;
    public static final int jump_ad = 2131365343;
    public static final int labeled = 2131365344;
    public static final int languageContainer = 2131365345;
    public static final int large = 2131365346;
    public static final int lavLine = 2131365347;
    public static final int layout = 2131365348;
    public static final int layoutRoot = 2131365349;
    public static final int layout_aspect_ratio = 2131365350;
    public static final int layout_bottom = 2131365351;
    public static final int layout_charm_level = 2131365352;
    public static final int layout_head = 2131365353;
    public static final int layout_join_requirements = 2131365354;
    public static final int layout_mask_vi = 2131365355;
    public static final int layout_rotate_wheel = 2131365356;
    public static final int layout_scale_wheel = 2131365357;
    public static final int layout_streamer_identity = 2131365358;
    public static final int layout_top = 2131365359;
    public static final int layout_wealth_level = 2131365360;
    public static final int left = 2131365361;
    public static final int leftToRight = 2131365362;
    public static final int left_back = 2131365363;
    public static final int left_center = 2131365364;
    public static final int left_five = 2131365365;
    public static final int left_four = 2131365366;
    public static final int left_one = 2131365367;
    public static final int left_six = 2131365368;
    public static final int left_three = 2131365369;
    public static final int left_two = 2131365370;
    public static final int legacy = 2131365371;
    public static final int letter = 2131365372;
    public static final int levelBgWhiteVi = 2131365373;
    public static final int levelProgressBgIv = 2131365374;
    public static final int levelProgressFL = 2131365375;
    public static final int levelProgressVi = 2131365376;
    public static final int levelWithOwnerRoot = 2131365377;
    public static final int level_name = 2131365378;
    public static final int light = 2131365379;
    public static final int likeCommentView = 2131365380;
    public static final int likeView = 2131365381;
    /**
     * line1 and line_1 (further down) are separate ids with separate values, 2131365382 and
     * 2131365386. Merging them would send one of the two references to the wrong view or to none.
     */
    public static final int line1 = 2131365382;
    public static final int line3 = 2131365383;
    public static final int lineLeft = 2131365384;
    public static final int lineRight = 2131365385;
    /**
     * The line_N, line_N_btn and line_N_desc groups occupy three consecutive values for each N.
     * For example, line_1 through line_1_desc are 2131365386 to 2131365388. Code must still refer
     * to them by name and never by arithmetic on the numbers, because any added name sorting
     * between them shifts the values.
     */
    public static final int line_1 = 2131365386;
    public static final int line_1_btn = 2131365387;
    public static final int line_1_desc = 2131365388;
    public static final int line_2 = 2131365389;
    public static final int line_2_btn = 2131365390;
    public static final int line_2_desc = 2131365391;
    public static final int line_3 = 2131365392;
    public static final int line_3_btn = 2131365393;
    public static final int line_3_desc = 2131365394;
    public static final int line_4 = 2131365395;
    public static final int line_4_btn = 2131365396;
    public static final int line_4_desc = 2131365397;
    public static final int line_5 = 2131365398;
    public static final int line_5_btn = 2131365399;
    public static final int line_5_desc = 2131365400;
    public static final int line_bottom = 2131365401;
    public static final int line_top = 2131365402;
    public static final int linear = 2131365403;
    public static final int listBaseRefresh = 2131365404;
    public static final int listMode = 2131365405;
    public static final int listMore = 2131365406;
    public static final int listRefresh = 2131365407;
    public static final int listRv = 2131365408;
    public static final int list_bottom_space = 2131365409;
    public static final int list_item = 2131365410;
    public static final int live_indicator_dot = 2131365411;
    public static final int live_indicator_text = 2131365412;
    public static final int live_indicators = 2131365413;
    public static final int llBagGiftPriceContainer = 2131365414;
    public static final int llBox = 2131365415;
    public static final int llContentContainer = 2131365416;
    public static final int llForwardForward = 2131365417;
    public static final int llForwardRef = 2131365418;
    public static final int llLikes = 2131365419;
    public static final int llLinkContainer = 2131365420;
    public static final int llOperateView = 2131365421;
    public static final int llPPBlock = 2131365422;
    public static final int llPPDelete = 2131365423;
    public static final int llPPDivider = 2131365424;
    public static final int llPPLike = 2131365425;
    public static final int llPPMoreContent = 2131365426;
    public static final int llPPRecommend = 2131365427;
    public static final int llPPReport = 2131365428;
    public static final int llPermission = 2131365429;
    public static final int llProfileCenterRelationshipDays = 2131365430;
    public static final int llRState = 2131365431;
    public static final int llRelationshipDays = 2131365432;
    public static final int llRelationshipExpandDialogCost = 2131365433;
    /**
     * llRoot and ll_root further down are distinct fields, 2131365434 and 2131365445. Each one
     * resolves only the view declared under that exact name.
     */
    public static final int llRoot = 2131365434;
    public static final int llState = 2131365435;
    public static final int llSwitchRelationshipActions = 2131365436;
    public static final int llSwitchRelationshipTabs = 2131365437;
    public static final int llTimeSv = 2131365438;
    public static final int ll_Album = 2131365439;
    public static final int ll_content = 2131365440;
    public static final int ll_metal_container = 2131365441;
    public static final int ll_money_one = 2131365442;
    public static final int ll_money_three = 2131365443;
    public static final int ll_money_two = 2131365444;
    /**
     * ll_root is distinct from llRoot above, even though the two names differ only by the
     * underscore and the case.
     */
    public static final int ll_root = 2131365445;
    public static final int ll_time_container = 2131365446;
    public static final int load_more_load_complete_view = 2131365447;
    public static final int load_more_load_end_view = 2131365448;
    public static final int load_more_load_fail_view = 2131365449;
    public static final int load_more_loading_view = 2131365450;
    public static final int loading = 2131365451;
    public static final int loading_indicator = 2131365452;
    public static final int loading_lot = 2131365453;
    public static final int loading_progress = 2131365454;
    public static final int loading_text = 2131365455;
    public static final int lock_screen = 2131365456;
    public static final int longImg = 2131365457;
    public static final int lotteryLoadFailedIv = 2131365458;
    public static final int lotteryLoadFailedTv = 2131365459;
    public static final int lotteryLoadingSVGA = 2131365460;
    public static final int lotteryLoadingView = 2131365461;
    public static final int lotteryReloadContainer = 2131365462;
    public static final int lotteryReloadTv = 2131365463;
    public static final int lottery_record_tv = 2131365464;
    public static final int lottery_result_icon_iv = 2131365465;
    public static final int lottery_reward_avatar_iv = 2131365466;
    public static final int lottery_reward_bg_vi = 2131365467;
    public static final int lottery_reward_container = 2131365468;
    public static final int lottery_reward_icon_iv = 2131365469;
    public static final int lottery_reward_num_tv = 2131365470;
    public static final int lottery_reward_win_tv = 2131365471;
    public static final int lottie_layer_name = 2131365472;
    public static final int luck_banner_number_bg = 2131365473;
    public static final int luck_coin_left = 2131365474;
    public static final int luck_coin_right = 2131365475;
    public static final int luck_item_content = 2131365476;
    public static final int luck_moment_bottom_minie_bg = 2131365477;
    public static final int luck_moment_item_content = 2131365478;
    public static final int luck_moment_item_root = 2131365479;
    public static final int luck_moment_nested_child = 2131365480;
    /**
     * An id used as a holder key occupies the same numbering as view ids. Any int field here is
     * accepted as a key by View.setTag(int, Object), which rejects keys that are not resource ids.
     */
    public static final int luck_moment_nested_child_holder_id = 2131365481;
    /**
     * This is the same rule as the entry above. A value here may serve either as a view id or as a
     * tag key, and the class does not record which one.
     */
    public static final int luck_moment_nested_scroll_id = 2131365482;
    public static final int luck_moment_rank_icon_tv = 2131365483;
    public static final int luck_number_container = 2131365484;
    public static final int luck_number_view = 2131365485;
    public static final int luck_rank_icon_tv = 2131365486;
    public static final int luck_recorder_item_desc_tv = 2131365487;
    public static final int luck_recorder_item_img = 2131365488;
    public static final int luck_recorder_item_num_tv = 2131365489;
    public static final int luck_recorder_item_time_tv = 2131365490;
    public static final int luck_recorder_recycler_view = 2131365491;
    public static final int luck_rule_bg = 2131365492;
    public static final int luck_rule_webview_container = 2131365493;
    public static final int luckyBagBgIv = 2131365494;
    public static final int luckyBagBoxBadgeTv = 2131365495;
    public static final int luckyBagBoxEndIv = 2131365496;
    public static final int luckyBagBoxIv = 2131365497;
    public static final int luckyBagBoxStarEndIv = 2131365498;
    public static final int luckyBagBoxStarIv = 2131365499;
    public static final int luckyBagBoxStartIv = 2131365500;
    public static final int luckyBagContentBgIv = 2131365501;
    public static final int luckyBagContentCl = 2131365502;
    public static final int luckyBagContentContainer = 2131365503;
    public static final int luckyBagContentTv = 2131365504;
    public static final int luckyBagCountCl = 2131365505;
    public static final int luckyBagCountDownCl = 2131365506;
    public static final int luckyBagCountDownTipsTv = 2131365507;
    public static final int luckyBagCountDownTv = 2131365508;
    public static final int luckyBagCountTipsEt = 2131365509;
    public static final int luckyBagCountTipsTv = 2131365510;
    public static final int luckyBagGiftBoxBgIv = 2131365511;
    public static final int luckyBagGiftCl = 2131365512;
    public static final int luckyBagGiftCoinIv = 2131365513;
    public static final int luckyBagGiftContentFL = 2131365514;
    public static final int luckyBagGiftIv = 2131365515;
    public static final int luckyBagGiftTipsTv = 2131365516;
    public static final int luckyBagGiftTotalTv = 2131365517;
    public static final int luckyBagIconIv = 2131365518;
    public static final int luckyBagRootFl = 2131365519;
    public static final int luckyBagRuleTitleBgIv = 2131365520;
    public static final int luckyBagRuleTitleTv = 2131365521;
    public static final int luckyBagSendBtn = 2131365522;
    public static final int luckyBagTargetCl = 2131365523;
    public static final int luckyBagTargetTipsTv = 2131365524;
    public static final int luckyBagTargetTv = 2131365525;
    public static final int luckyBagTextContentCl = 2131365526;
    public static final int luckyBagTextContentTipsEt = 2131365527;
    public static final int luckyBagTextContentTipsTv = 2131365528;
    public static final int luckyBagTipsIv = 2131365529;
    public static final int luckyBagTitleBgIv = 2131365530;
    public static final int luckyBagTitleTv = 2131365531;
    public static final int luckyPasswordAvatarBgIv = 2131365532;
    public static final int luckyPasswordAvatarHeaderIv = 2131365533;
    public static final int luckyPasswordAvatarHeaderLightIv = 2131365534;
    public static final int luckyPasswordAvatarIv = 2131365535;
    public static final int luckyPasswordBagContainer = 2131365536;
    public static final int luckyPasswordBagInfoTipsTv = 2131365537;
    public static final int luckyPasswordBagIv = 2131365538;
    public static final int luckyPasswordBagPosIv = 2131365539;
    public static final int luckyPasswordCloseIb = 2131365540;
    public static final int luckyPasswordContentContainer = 2131365541;
    public static final int luckyPasswordCountdownCV = 2131365542;
    public static final int luckyPasswordCountdownContainer = 2131365543;
    public static final int luckyPasswordCountdownPrefixTv = 2131365544;
    public static final int luckyPasswordInputContainer = 2131365545;
    public static final int luckyPasswordInputEt = 2131365546;
    public static final int luckyPasswordNameTv = 2131365547;
    public static final int luckyPasswordPwdContainer = 2131365548;
    public static final int luckyPasswordPwdTv = 2131365549;
    public static final int luckyPasswordSendBtn = 2131365550;
    public static final int luckyRuleCloseIb = 2131365551;
    public static final int luckyRuleContainer = 2131365552;
    public static final int luckyRuleContentFl = 2131365553;
    public static final int luckyTimesDescTv = 2131365554;
    public static final int luckyTimesTv = 2131365555;
    public static final int lucky_bag_enter_bg = 2131365556;
    public static final int lucky_bag_enter_cv = 2131365557;
    public static final int lucky_bag_enter_svga = 2131365558;
    public static final int lucky_bag_enter_tv = 2131365559;
    public static final int lucky_bg_bottom = 2131365560;
    public static final int lucky_bg_top = 2131365561;
    public static final int lucky_moment_rank_avatar_img = 2131365562;
    public static final int lucky_moment_rank_coin = 2131365563;
    public static final int lucky_moment_rank_flag = 2131365564;
    public static final int lucky_moment_rank_id = 2131365565;
    public static final int lucky_moment_rank_label = 2131365566;
    public static final int lucky_moment_rank_label_scroller = 2131365567;
    public static final int lucky_moment_rank_name = 2131365568;
    public static final int lucky_moment_rank_tv = 2131365569;
    public static final int lucky_recorder_back = 2131365570;
    public static final int lucky_recorder_bg = 2131365571;
    public static final int lucky_recorder_iv = 2131365572;
    public static final int lucky_recorder_top = 2131365573;
    public static final int lucky_reward_tablayout = 2131365574;
    public static final int lucky_reward_vp = 2131365575;
    public static final int lucky_rule_back = 2131365576;
    public static final int lucky_rule_iv = 2131365577;
    public static final int lucky_time_tv = 2131365578;
    public static final int lucky_title_iv = 2131365579;
    public static final int ly_five = 2131365580;
    public static final int ly_four = 2131365581;
    public static final int ly_one = 2131365582;
    public static final int ly_seven = 2131365583;
    public static final int ly_six = 2131365584;
    public static final int ly_three = 2131365585;
    public static final int ly_two = 2131365586;
    /**
     * Entries with differing prefixes, such as m3_, material_, mr_ and media_, share the single
     * continuous numbering with the rest. Nothing in this class separates them by origin.
     */
    public static final int m3_side_sheet = 2131365587;
    public static final int magicBoxGroup = 2131365588;
    public static final int magicBoxStroke = 2131365589;
    public static final int magic_box_container_id = 2131365590;
    public static final int magic_box_iv = 2131365591;
    public static final int magic_box_pv = 2131365592;
    public static final int magic_box_pv_bg_iv = 2131365593;
    public static final int magic_box_result_bg_iv = 2131365594;
    public static final int magic_box_result_bounds_iv = 2131365595;
    public static final int magic_box_result_ok_btn = 2131365596;
    public static final int magic_box_result_text_container = 2131365597;
    public static final int magic_box_result_text_tv1 = 2131365598;
    public static final int magic_box_result_text_tv2 = 2131365599;
    public static final int mainRootFl = 2131365600;
    public static final int mainTabLineVi = 2131365601;
    public static final int mainTabsRoot = 2131365602;
    public static final int main_bg = 2131365603;
    public static final int mainframe_error_container_id = 2131365604;
    public static final int mainframe_error_viewsub_id = 2131365605;
    public static final int male_select_bg = 2131365606;
    public static final int male_select_border = 2131365607;
    public static final int male_select_yes = 2131365608;
    public static final int marginView = 2131365609;
    public static final int markImg = 2131365610;
    public static final int marquee = 2131365611;
    public static final int marquee_recycler_container = 2131365612;
    public static final int mask = 2131365613;
    public static final int maskForGameBottom = 2131365614;
    public static final int maskForGameTop = 2131365615;
    public static final int maskForParty = 2131365616;
    public static final int masked = 2131365617;
    /**
     * match_constraint and match_parent are ordinary id fields in this class, with values
     * 2131365618 and 2131365619. Here they are plain ints like any other entry.
     */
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
    public static final int may_like_container = 2131365641;
    public static final int meUnRead = 2131365642;
    public static final int medalPreviewIv = 2131365643;
    public static final int medalPreviewRoot = 2131365644;
    public static final int medal_base = 2131365645;
    public static final int medal_content = 2131365646;
    public static final int medal_layout = 2131365647;
    public static final int medal_title = 2131365648;
    public static final int medal_type_tab = 2131365649;
    public static final int medal_type_tab_line = 2131365650;
    public static final int medal_wall_list = 2131365651;
    public static final int media_actions = 2131365652;
    /**
     * This name also sits in the id sequence. Used as a tag key, it only stays unique as long as
     * no other field shares its value, which the one-step increments guarantee within this class.
     */
    public static final int media_controller_compat_view_tag = 2131365653;
    public static final int memberBgIv = 2131365654;
    public static final int memberCancelTv = 2131365655;
    public static final int memberContainer = 2131365656;
    public static final int memberInputContainer = 2131365657;
    public static final int memberInputEt = 2131365658;
    public static final int memberItem = 2131365659;
    public static final int memberRefresh = 2131365660;
    public static final int memberRv = 2131365661;
    public static final int menu_crop = 2131365662;
    public static final int menu_loader = 2131365663;
    public static final int message = 2131365664;
    public static final int messageUnRead = 2131365665;
    public static final int mfmItemIV = 2131365666;
    public static final int mfmItemSL = 2131365667;
    public static final int mfm_container = 2131365668;
    public static final int mfm_item_icon_iv = 2131365669;
    public static final int mfm_item_name_tv = 2131365670;
    public static final int mic_fl = 2131365671;
    public static final int mic_num_option_bg_vi = 2131365672;
    public static final int mic_num_option_root_container = 2131365673;
    public static final int middle = 2131365674;
    public static final int min = 2131365675;
    public static final int mineFgMineCountryIv = 2131365676;
    public static final int mineFgMineGenderIv = 2131365677;
    public static final int mineFgMineInfoCopyIb = 2131365678;
    public static final int mineForbidPowerSiv = 2131365679;
    public static final int mineHostPlanSiv = 2131365680;
    public static final int mineRootView = 2131365681;
    public static final int mine_edit = 2131365682;
    public static final int mine_fg_mine_constellation_iv = 2131365683;
    public static final int mine_fg_mine_constellation_ll = 2131365684;
    public static final int mine_fg_mine_constellation_tv = 2131365685;
    public static final int mine_fg_mine_country_tv = 2131365686;
    public static final int mine_fg_mine_did_tv = 2131365687;
    public static final int mine_fg_mine_icon_iv = 2131365688;
    public static final int mine_fg_mine_identity_il = 2131365689;
    public static final int mine_fg_mine_identity_il_container = 2131365690;
    public static final int mine_fg_mine_identity_il_container1 = 2131365691;
    public static final int mine_fg_mine_info_container = 2131365692;
    public static final int mine_fg_mine_nickname_tv = 2131365693;
    public static final int mine_fg_mine_notice_container = 2131365694;
    public static final int mine_fg_mine_notice_tv = 2131365695;
    public static final int mine_fg_mine_title_il_container = 2131365696;
    public static final int mine_fg_mine_years_tv = 2131365697;
    public static final int mini = 2131365698;
    public static final int mini_content_protection = 2131365699;
    public static final int minimizeIv = 2131365700;
    public static final int minus_iv = 2131365701;
    public static final int miter = 2131365702;
    public static final int mliv = 2131365703;
    public static final int mode_rv = 2131365704;
    public static final int momentDetailGiftPool = 2131365705;
    public static final int momentUnRead = 2131365706;
    public static final int moment_auto_scroller_img = 2131365707;
    public static final int moment_auto_scroller_text_coin = 2131365708;
    public static final int moment_auto_scroller_text_id = 2131365709;
    public static final int moment_auto_scroller_text_name = 2131365710;
    public static final int month = 2131365711;
    public static final int month_grid = 2131365712;
    public static final int month_navigation_bar = 2131365713;
    public static final int month_navigation_fragment_toggle = 2131365714;
    public static final int month_navigation_next = 2131365715;
    public static final int month_navigation_previous = 2131365716;
    public static final int month_title = 2131365717;
    public static final int more = 2131365718;
    public static final int more_start = 2131365719;
    public static final int motion_base = 2131365720;
    public static final int mr_art = 2131365721;
    public static final int mr_cast_checkbox = 2131365722;
    public static final int mr_cast_close_button = 2131365723;
    public static final int mr_cast_divider = 2131365724;
    /**
     * This is the last entry in this block, at 2131365725. A name sorting after mr_cast_group_icon
     * would take the next value, 2131365726.
     */
    public static final int mr_cast_group_icon = 2131365725;

    /**
     * Every value here is one more than the value on the line above, so the 414 names from
     * mr_cast_group_name to profileFamilyMemberTv cover 2131365726 through 2131366139 with no gaps
     * (2131366139 - 2131365726 = 413). Adding or removing a name in the middle shifts every value
     * after it.
     */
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
    /**
     * The numbering continues across prefixes with no break. msg_cancel is 2131365782, right after
     * mr_volume_slider at 2131365781, so a prefix does not start a new block of values.
     */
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
    public static final int nameGetTv = 2131365813;
    public static final int nameTv = 2131365814;
    public static final int nav = 2131365815;
    public static final int nav_gift_broad = 2131365816;
    public static final int nav_wear = 2131365817;
    public static final int navigation_bar_item_active_indicator_view = 2131365818;
    public static final int navigation_bar_item_icon_container = 2131365819;
    public static final int navigation_bar_item_icon_view = 2131365820;
    public static final int navigation_bar_item_labels_group = 2131365821;
    public static final int navigation_bar_item_large_label_view = 2131365822;
    public static final int navigation_bar_item_small_label_view = 2131365823;
    public static final int navigation_header_container = 2131365824;
    public static final int nested_scrollView_content = 2131365825;
    public static final int never = 2131365826;
    public static final int neverCompleteToEnd = 2131365827;
    public static final int neverCompleteToStart = 2131365828;
    public static final int never_display = 2131365829;
    /**
     * Names are ordered by character code, not case-insensitively. Upper-case letters sort before
     * '_', so newYearEffect comes before new_descr_tv, and its value is one lower.
     */
    public static final int newYearEffect = 2131365830;
    public static final int new_descr_tv = 2131365831;
    public static final int nickname = 2131365832;
    public static final int noScroll = 2131365833;
    public static final int noState = 2131365834;
    public static final int none = 2131365835;
    public static final int normal = 2131365836;
    public static final int normal_anim = 2131365837;
    public static final int north = 2131365838;
    public static final int not_sign_container = 2131365839;
    public static final int notification = 2131365840;
    public static final int notification_background = 2131365841;
    public static final int notification_main_column = 2131365842;
    public static final int notification_main_column_container = 2131365843;
    public static final int notification_permission = 2131365844;
    public static final int notive_tv = 2131365845;
    public static final int nowText = 2131365846;
    public static final int nowrap = 2131365847;
    public static final int obtained = 2131365848;
    public static final int off = 2131365849;
    public static final int ok_btn = 2131365850;
    public static final int ok_btn_bg_iv = 2131365851;
    public static final int on = 2131365852;
    public static final int onAttachStateChangeListener = 2131365853;
    public static final int onDateChanged = 2131365854;
    public static final int onInterceptTouchReturnSwipe = 2131365855;
    public static final int one = 2131365856;
    public static final int one_position = 2131365857;
    public static final int open_btn = 2131365858;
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
    public static final int out_line = 2131365879;
    public static final int outline = 2131365880;
    public static final int outmost_container = 2131365881;
    public static final int outward = 2131365882;
    public static final int overlay_click_view = 2131365883;
    public static final int overlay_rule_view = 2131365884;
    public static final int overlay_stub = 2131365885;
    public static final int overshoot = 2131365886;
    /**
     * Under the same ordering, pCircle through pTitle, with upper-case second letters, come before
     * packed and every other name starting with "pa". Their values, 2131365887 to 2131365891, are
     * lower to match.
     */
    public static final int pCircle = 2131365887;
    public static final int pContainer = 2131365888;
    public static final int pIndicator = 2131365889;
    public static final int pPublic = 2131365890;
    public static final int pTitle = 2131365891;
    public static final int packed = 2131365892;
    public static final int packet_recorder_item_root = 2131365893;
    public static final int pag_gift_reward_info = 2131365894;
    public static final int pag_reward_coin_view = 2131365895;
    public static final int pag_reward_layout_container = 2131365896;
    public static final int page = 2131365897;
    public static final int pager = 2131365898;
    public static final int pager_empty = 2131365899;
    public static final int parallax = 2131365900;
    public static final int parent = 2131365901;
    public static final int parentPanel = 2131365902;
    public static final int parentRelative = 2131365903;
    public static final int parent_matrix = 2131365904;
    public static final int password_toggle = 2131365905;
    public static final int path = 2131365906;
    public static final int pathRelative = 2131365907;
    public static final int pay_method = 2131365908;
    public static final int pbLoading = 2131365909;
    public static final int pbRelationshipInviteLoading = 2131365910;
    public static final int pbSwitchRelationshipLoading = 2131365911;
    public static final int peekHeight = 2131365912;
    public static final int percent = 2131365913;
    public static final int performance = 2131365914;
    public static final int photoView = 2131365915;
    public static final int picList = 2131365916;
    public static final int picker_options_root_container = 2131365917;
    public static final int pics = 2131365918;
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
    public static final int pk_invite_accept = 2131365932;
    public static final int pk_invite_avatar = 2131365933;
    public static final int pk_invite_avatar_border = 2131365934;
    public static final int pk_invite_bg = 2131365935;
    public static final int pk_invite_country = 2131365936;
    public static final int pk_invite_gift = 2131365937;
    public static final int pk_invite_gold = 2131365938;
    public static final int pk_invite_id = 2131365939;
    public static final int pk_invite_id_container = 2131365940;
    public static final int pk_invite_identity = 2131365941;
    public static final int pk_invite_ignored = 2131365942;
    public static final int pk_invite_nickname = 2131365943;
    public static final int pk_invite_tips = 2131365944;
    public static final int pk_invite_vs = 2131365945;
    public static final int pk_min_bg = 2131365946;
    public static final int pk_min_blue_avatar = 2131365947;
    public static final int pk_min_blue_avatar_border = 2131365948;
    public static final int pk_min_red_avatar = 2131365949;
    public static final int pk_min_red_avatar_border = 2131365950;
    public static final int pk_op_start_divider = 2131365951;
    public static final int pk_op_start_siv = 2131365952;
    public static final int pk_timeline_bg = 2131365953;
    public static final int pk_timeline_blue_avatar = 2131365954;
    public static final int pk_timeline_blue_avatar_border = 2131365955;
    public static final int pk_timeline_blue_container = 2131365956;
    public static final int pk_timeline_blue_header = 2131365957;
    public static final int pk_timeline_blue_nickname = 2131365958;
    public static final int pk_timeline_blue_s1 = 2131365959;
    public static final int pk_timeline_blue_s1_shadow = 2131365960;
    public static final int pk_timeline_blue_s1_text = 2131365961;
    public static final int pk_timeline_blue_s2 = 2131365962;
    public static final int pk_timeline_blue_s2_shadow = 2131365963;
    public static final int pk_timeline_blue_s2_text = 2131365964;
    public static final int pk_timeline_blue_s3 = 2131365965;
    public static final int pk_timeline_blue_s3_shadow = 2131365966;
    public static final int pk_timeline_blue_s3_text = 2131365967;
    public static final int pk_timeline_blue_user_container = 2131365968;
    public static final int pk_timeline_count_bg = 2131365969;
    public static final int pk_timeline_countdown_view = 2131365970;
    public static final int pk_timeline_gift = 2131365971;
    public static final int pk_timeline_progress_blue = 2131365972;
    public static final int pk_timeline_progress_blue_score = 2131365973;
    public static final int pk_timeline_progress_container = 2131365974;
    public static final int pk_timeline_progress_red = 2131365975;
    public static final int pk_timeline_progress_red_score = 2131365976;
    public static final int pk_timeline_progress_space = 2131365977;
    public static final int pk_timeline_red_avatar = 2131365978;
    public static final int pk_timeline_red_avatar_border = 2131365979;
    public static final int pk_timeline_red_container = 2131365980;
    public static final int pk_timeline_red_header = 2131365981;
    public static final int pk_timeline_red_nickname = 2131365982;
    public static final int pk_timeline_red_s1 = 2131365983;
    public static final int pk_timeline_red_s1_shadow = 2131365984;
    public static final int pk_timeline_red_s1_text = 2131365985;
    public static final int pk_timeline_red_s2 = 2131365986;
    public static final int pk_timeline_red_s2_shadow = 2131365987;
    public static final int pk_timeline_red_s2_text = 2131365988;
    public static final int pk_timeline_red_s3 = 2131365989;
    public static final int pk_timeline_red_s3_shadow = 2131365990;
    public static final int pk_timeline_red_s3_text = 2131365991;
    public static final int pk_timeline_red_user_container = 2131365992;
    public static final int pk_timeline_small = 2131365993;
    public static final int pk_timeline_state_bg = 2131365994;
    public static final int pk_timeline_state_tv = 2131365995;
    public static final int pk_timeline_vs = 2131365996;
    public static final int pk_win_avatar = 2131365997;
    public static final int pk_win_bg = 2131365998;
    public static final int pk_win_close = 2131365999;
    /**
     * The value moving from 2131365999 to 2131366000 is not a boundary. pk_win_close and
     * pk_win_container are still consecutive, like every other pair.
     */
    public static final int pk_win_container = 2131366000;
    public static final int pk_win_root_container = 2131366001;
    public static final int pk_win_s1 = 2131366002;
    public static final int pk_win_s1_shadow = 2131366003;
    public static final int pk_win_s1_text = 2131366004;
    public static final int pk_win_s2 = 2131366005;
    public static final int pk_win_s2_shadow = 2131366006;
    public static final int pk_win_s2_text = 2131366007;
    public static final int pk_win_s3 = 2131366008;
    public static final int pk_win_s3_shadow = 2131366009;
    public static final int pk_win_s3_text = 2131366010;
    public static final int pk_win_s_container = 2131366011;
    public static final int plus_iv = 2131366012;
    public static final int pmTipsBgIv = 2131366013;
    public static final int pmTipsContentTv = 2131366014;
    public static final int pmTipsGoSetTv = 2131366015;
    public static final int pmTipsNextTimeTv = 2131366016;
    public static final int pmTipsResIv = 2131366017;
    public static final int pmTipsTitleTv = 2131366018;
    public static final int pooling_container_listener_holder_tag = 2131366019;
    public static final int popup_dialog_button_cancel = 2131366020;
    public static final int popup_dialog_button_ok = 2131366021;
    public static final int popup_dialog_message = 2131366022;
    public static final int popup_dialog_prompt_button = 2131366023;
    public static final int popup_dialog_title = 2131366024;
    public static final int popup_gift_selected_count_item_tv = 2131366025;
    public static final int popup_gift_selected_user_all_tv = 2131366026;
    public static final int popup_gift_selected_user_item_avatar_border_iv = 2131366027;
    public static final int popup_gift_selected_user_item_avatar_iv = 2131366028;
    public static final int popup_gift_selected_user_item_nickname_tv = 2131366029;
    public static final int popup_gift_selected_user_item_role_iv = 2131366030;
    public static final int popup_gift_selected_user_root_container = 2131366031;
    public static final int popup_gift_selected_users_rv = 2131366032;
    public static final int popuplayout = 2131366033;
    public static final int portrait = 2131366034;
    public static final int position = 2131366035;
    public static final int postItemView = 2131366036;
    public static final int postLayout = 2131366037;
    public static final int power_bg = 2131366038;
    public static final int power_content = 2131366039;
    /**
     * ppRoot sorts before every pp_ name because 'R' comes before '_'. It takes 2131366040, and
     * the pp_app_medal_preview_ group starts at 2131366041.
     */
    public static final int ppRoot = 2131366040;
    public static final int pp_app_medal_preview_bg_vi = 2131366041;
    public static final int pp_app_medal_preview_container = 2131366042;
    public static final int pp_app_medal_preview_finish_tips_tv = 2131366043;
    public static final int pp_app_medal_preview_finish_tv = 2131366044;
    public static final int pp_app_medal_preview_mark_iv = 2131366045;
    public static final int pp_app_medal_preview_medal_siv = 2131366046;
    public static final int pp_app_medal_preview_name_tv = 2131366047;
    public static final int pp_app_medal_preview_progress_container = 2131366048;
    public static final int pp_app_medal_preview_view_arrow_iv = 2131366049;
    public static final int pp_app_medal_preview_view_container = 2131366050;
    public static final int pp_app_medal_preview_view_tips_tv = 2131366051;
    public static final int pp_app_medal_preview_vp2 = 2131366052;
    public static final int pp_bubble_preview_avatar_iv = 2131366053;
    public static final int pp_copy_bg = 2131366054;
    public static final int pp_copy_container = 2131366055;
    public static final int pp_copy_down_iv = 2131366056;
    public static final int pp_copy_ll = 2131366057;
    public static final int pp_copy_report_tv = 2131366058;
    public static final int pp_copy_translate_tv = 2131366059;
    public static final int pp_copy_tv = 2131366060;
    public static final int pp_header_preview_avatar_iv = 2131366061;
    public static final int pp_header_preview_close_ib = 2131366062;
    public static final int pp_header_preview_container = 2131366063;
    public static final int pp_header_preview_header_siv = 2131366064;
    public static final int pp_header_preview_nickname_tv = 2131366065;
    public static final int pp_horse_preview_pool_gpl = 2131366066;
    public static final int pp_horse_preview_pool_iv = 2131366067;
    public static final int pp_horse_preview_pool_top_iv = 2131366068;
    public static final int pp_image_root_container = 2131366069;
    public static final int pp_input_broadcast_ib = 2131366070;
    public static final int pp_input_close = 2131366071;
    public static final int pp_input_image_ib = 2131366072;
    public static final int pp_input_language_container = 2131366073;
    public static final int pp_input_root_container = 2131366074;
    public static final int pp_input_text_ib = 2131366075;
    public static final int pp_input_translate_container = 2131366076;
    public static final int pp_input_translate_content = 2131366077;
    public static final int pp_input_translate_tips = 2131366078;
    public static final int pp_input_translate_use = 2131366079;
    public static final int pp_medal_obtained_bg_iv = 2131366080;
    public static final int pp_medal_obtained_check_close_ib = 2131366081;
    public static final int pp_medal_obtained_check_tv = 2131366082;
    public static final int pp_medal_obtained_container = 2131366083;
    public static final int pp_medal_obtained_icon_siv = 2131366084;
    public static final int pp_medal_obtained_name_tv = 2131366085;
    public static final int pp_medal_obtained_tips_tv = 2131366086;
    public static final int pp_medal_profile_preview_container = 2131366087;
    public static final int pp_medal_profile_preview_icon_siv = 2131366088;
    public static final int pp_medal_profile_preview_name_tv = 2131366089;
    public static final int press_to_speech_btn = 2131366090;
    public static final int pressed = 2131366091;
    public static final int preview_image = 2131366092;
    public static final int preview_layout = 2131366093;
    public static final int preview_pager = 2131366094;
    public static final int preview_svga = 2131366095;
    /**
     * privateRedEnvelopeBg through privateRedEnvelopeTitleTv come before the private_lucky_ names
     * for the same reason, 'R' before '_'. This gives 2131366096 to 2131366100 for the first group
     * and 2131366101 onward for the second.
     */
    public static final int privateRedEnvelopeBg = 2131366096;
    public static final int privateRedEnvelopeCardCl = 2131366097;
    public static final int privateRedEnvelopeCoverIv = 2131366098;
    public static final int privateRedEnvelopeStatusTv = 2131366099;
    public static final int privateRedEnvelopeTitleTv = 2131366100;
    public static final int private_lucky_balance_icon_iv = 2131366101;
    public static final int private_lucky_balance_ll = 2131366102;
    public static final int private_lucky_balance_root = 2131366103;
    public static final int private_lucky_balance_tv = 2131366104;
    public static final int private_lucky_combo_down_svga = 2131366105;
    public static final int private_lucky_combo_fire_svga = 2131366106;
    public static final int private_lucky_combo_group = 2131366107;
    public static final int private_lucky_combo_hit_svga = 2131366108;
    public static final int prize_announcement_tv = 2131366109;
    public static final int prize_list_bg_iv = 2131366110;
    public static final int prize_preview_bg_iv = 2131366111;
    public static final int prize_preview_iv = 2131366112;
    public static final int prize_preview_rv = 2131366113;
    public static final int processingStateIv = 2131366114;
    public static final int processingTipTv = 2131366115;
    public static final int processingTv = 2131366116;
    public static final int processingUI = 2131366117;
    public static final int profileAgencyApplyTv = 2131366118;
    public static final int profileAgencyBorderIv = 2131366119;
    public static final int profileAgencyContainer = 2131366120;
    public static final int profileAgencyDividerVi = 2131366121;
    public static final int profileAgencyIdTv = 2131366122;
    public static final int profileAgencyLogoIv = 2131366123;
    public static final int profileAgencyLvBgIv = 2131366124;
    public static final int profileAgencyMemberTv = 2131366125;
    public static final int profileAgencyNameTv = 2131366126;
    public static final int profileAgencyOnlineIv = 2131366127;
    public static final int profileAgencyOwnerIv = 2131366128;
    public static final int profileAgencyRoot = 2131366129;
    public static final int profileAgencyTitle = 2131366130;
    public static final int profileAgencyTitleCenter = 2131366131;
    public static final int profileAgencyTitleRoot = 2131366132;
    public static final int profileFamilyContainer = 2131366133;
    public static final int profileFamilyDividerVi = 2131366134;
    public static final int profileFamilyFrameBg = 2131366135;
    public static final int profileFamilyIdTv = 2131366136;
    public static final int profileFamilyLogoIv = 2131366137;
    public static final int profileFamilyLvBgIv = 2131366138;
    public static final int profileFamilyMemberTv = 2131366139;

    /**
     * Entries run in name order, and each value is exactly one more than the one before it. Adding
     * or removing a name shifts the value of every later name, so code must refer to R$id.name and
     * never to a literal such as 0x7f0a12a2.
     */
    public static final int reward_dialog_title_tv=0x7f0a12a2;
    public static final int reward_icon_iv=0x7f0a12a3;
    public static final int reward_image_iv=0x7f0a12a4;
    public static final int reward_pk_bg_iv=0x7f0a12a5;
    public static final int reward_play_iv=0x7f0a12a6;
    public static final int reward_rv=0x7f0a12a7;
    public static final int reward_size_tv=0x7f0a12a8;
    public static final int reward_tag_tv=0x7f0a12a9;
    public static final int reward_tv=0x7f0a12aa;
    public static final int reward_value_tv=0x7f0a12ab;
    /**
     * Name order is plain character-code order, so an upper-case letter sorts before an
     * underscore. That is why rlSeekBar (0x7f0a12b2) comes before rl_content (0x7f0a12b3), and
     * roomWhoAt (0x7f0a12e9) comes before room_decor_bg (0x7f0a12ea).
     */
    public static final int right=0x7f0a12ac;
    public static final int rightToLeft=0x7f0a12ad;
    public static final int right_icon=0x7f0a12ae;
    public static final int right_side=0x7f0a12af;
    public static final int ripple=0x7f0a12b0;
    public static final int rlAlbum=0x7f0a12b1;
    public static final int rlSeekBar=0x7f0a12b2;
    public static final int rl_content=0x7f0a12b3;
    public static final int rl_item_root=0x7f0a12b4;
    public static final int rl_popup_dialog_prompt_message=0x7f0a12b5;
    public static final int rl_popup_dialog_title=0x7f0a12b6;
    public static final int rl_progress=0x7f0a12b7;
    public static final int rl_root=0x7f0a12b8;
    public static final int role_info_container=0x7f0a12b9;
    /**
     * These are static final int fields set to constant expressions, so Java copies each value
     * into every class that reads it when that class is built. If a value here changes while a
     * reader is not rebuilt, that reader keeps the old number and can find the wrong view or none.
     */
    public static final int roomActivityBG=0x7f0a12ba;
    public static final int roomActivityBGIV=0x7f0a12bb;
    public static final int roomActivityPublishTv=0x7f0a12bc;
    public static final int roomActivitySubscribe=0x7f0a12bd;
    public static final int roomBottomChatIb=0x7f0a12be;
    public static final int roomBottomChatTv=0x7f0a12bf;
    public static final int roomBottomContainer=0x7f0a12c0;
    public static final int roomBottomEmojiIb=0x7f0a12c1;
    public static final int roomBottomGiftIb=0x7f0a12c2;
    public static final int roomBottomGiftSiv=0x7f0a12c3;
    public static final int roomBottomMessageEL=0x7f0a12c4;
    public static final int roomBottomMoreIb=0x7f0a12c5;
    public static final int roomBottomMusicIb=0x7f0a12c6;
    public static final int roomBottomOperateContainer=0x7f0a12c7;
    public static final int roomBottomVoiceIb=0x7f0a12c8;
    public static final int roomBottomVoiceLocalIb=0x7f0a12c9;
    public static final int roomBox=0x7f0a12ca;
    public static final int roomCollectIv=0x7f0a12cb;
    public static final int roomContentBgLayout=0x7f0a12cc;
    public static final int roomDuidTv=0x7f0a12cd;
    public static final int roomDynamicContainer=0x7f0a12ce;
    public static final int roomFamilyNameplate=0x7f0a12cf;
    public static final int melsaLorContainer=0x7f0a12d0;
    public static final int melsaLorFragment=0x7f0a12d1;
    /**
     * Several names hold pager, list or container ids that differ only by prefix or casing, such
     * as roomHomeVp2 and roomVp2, or rv_list and rvList. They are separate entries with separate
     * values, so choosing the wrong one compiles without error and fails only at lookup time.
     */
    public static final int roomHomeVp2=0x7f0a12d2;
    public static final int roomInfoContainer=0x7f0a12d3;
    public static final int roomInviteFamilyContainer=0x7f0a12d4;
    public static final int roomInviteFamilyNoneRoot=0x7f0a12d5;
    public static final int roomInviteFamilyRoot=0x7f0a12d6;
    public static final int roomLevelIv=0x7f0a12d7;
    public static final int roomLogoIv=0x7f0a12d8;
    public static final int roomMemberCountTv=0x7f0a12d9;
    public static final int roomMemberTop6Rv=0x7f0a12da;
    public static final int roomMemberTop6V=0x7f0a12db;
    public static final int roomNameTv=0x7f0a12dc;
    public static final int roomNestedSH=0x7f0a12dd;
    public static final int roomQuitIb=0x7f0a12de;
    public static final int roomRankLLContainer=0x7f0a12df;
    public static final int roomRankPrefixIv=0x7f0a12e0;
    public static final int roomRankRootContainer=0x7f0a12e1;
    public static final int roomRankScoreTv=0x7f0a12e2;
    public static final int roomRedPacket=0x7f0a12e3;
    public static final int roomShareIb=0x7f0a12e4;
    public static final int roomStaticBgIv=0x7f0a12e5;
    public static final int roomTopBg=0x7f0a12e6;
    public static final int roomTopLayout=0x7f0a12e7;
    public static final int roomVp2=0x7f0a12e8;
    public static final int roomWhoAt=0x7f0a12e9;
    public static final int room_decor_bg=0x7f0a12ea;
    public static final int room_decor_container=0x7f0a12eb;
    public static final int room_decor_layout=0x7f0a12ec;
    public static final int room_game_list_cancel_btn=0x7f0a12ed;
    public static final int room_game_list_confirm_btn=0x7f0a12ee;
    public static final int room_game_list_container=0x7f0a12ef;
    public static final int room_game_list_default_action_container=0x7f0a12f0;
    public static final int room_game_list_loading_pb=0x7f0a12f1;
    public static final int room_game_list_rv=0x7f0a12f2;
    public static final int room_game_list_selected_icon_iv=0x7f0a12f3;
    public static final int room_game_list_selected_name_tv=0x7f0a12f4;
    public static final int room_game_list_switch_action_container=0x7f0a12f5;
    public static final int room_game_list_switch_confirm_btn=0x7f0a12f6;
    public static final int room_game_list_tips_tv=0x7f0a12f7;
    public static final int room_game_list_title_tv=0x7f0a12f8;
    public static final int room_game_vp2=0x7f0a12f9;
    public static final int room_new_year_enter_tv=0x7f0a12fa;
    public static final int room_ops_collapsed_hidden=0x7f0a12fb;
    public static final int room_red_packet_count=0x7f0a12fc;
    public static final int room_red_packet_img=0x7f0a12fd;
    public static final int room_red_packet_time=0x7f0a12fe;
    public static final int room_refresh=0x7f0a12ff;
    /**
     * The entry index carries from 0x12ff to 0x1300 with no gap: room_refresh is 0x7f0a12ff and
     * room_skin_dialog_back_iv is 0x7f0a1300. Only the low 16 bits change.
     */
    public static final int room_skin_dialog_back_iv=0x7f0a1300;
    public static final int room_skin_dialog_content=0x7f0a1301;
    public static final int room_skin_dialog_fragment_container=0x7f0a1302;
    public static final int room_skin_dialog_header=0x7f0a1303;
    public static final int room_skin_dialog_mask=0x7f0a1304;
    public static final int room_skin_dialog_root=0x7f0a1305;
    public static final int room_skin_dialog_title_tv=0x7f0a1306;
    public static final int room_tag_container=0x7f0a1307;
    public static final int room_tag_img=0x7f0a1308;
    public static final int room_tag_tv=0x7f0a1309;
    public static final int root=0x7f0a130a;
    public static final int rootBoxGift=0x7f0a130b;
    public static final int rootLayout=0x7f0a130c;
    public static final int rootScroll=0x7f0a130d;
    public static final int rootView=0x7f0a130e;
    public static final int rootViewBg=0x7f0a130f;
    public static final int root_container=0x7f0a1310;
    public static final int root_fg=0x7f0a1311;
    public static final int root_item=0x7f0a1312;
    public static final int root_luck_pup=0x7f0a1313;
    public static final int rotate_scroll_wheel=0x7f0a1314;
    public static final int round=0x7f0a1315;
    public static final int round_rect=0x7f0a1316;
    public static final int rounded=0x7f0a1317;
    public static final int row=0x7f0a1318;
    public static final int row_index_key=0x7f0a1319;
    public static final int row_reverse=0x7f0a131a;
    public static final int rtl=0x7f0a131b;
    public static final int rubyRechargeDetailsSiv=0x7f0a131c;
    public static final int rule_back_iv=0x7f0a131d;
    public static final int rule_content_tv=0x7f0a131e;
    public static final int rule_title_tv=0x7f0a131f;
    /**
     * Short names like this one are kept exactly as written. The field name is the key that
     * layouts and code use, so renaming it here alone breaks every reference to the old name.
     */
    public static final int rv=0x7f0a1320;
    public static final int rvComments=0x7f0a1321;
    public static final int rvGift=0x7f0a1322;
    public static final int rvList=0x7f0a1323;
    public static final int rvPics=0x7f0a1324;
    public static final int rvRelationship=0x7f0a1325;
    public static final int rvRelationshipInvite=0x7f0a1326;
    public static final int rvSwitchRelationship=0x7f0a1327;
    public static final int rv_gallery=0x7f0a1328;
    public static final int rv_list=0x7f0a1329;
    public static final int rv_top_line=0x7f0a132a;
    public static final int rv_topbar=0x7f0a132b;
    public static final int save_non_transition_alpha=0x7f0a132c;
    public static final int save_overlay_view=0x7f0a132d;
    public static final int sawtooth=0x7f0a132e;
    public static final int sb_switch=0x7f0a132f;
    public static final int scale=0x7f0a1330;
    public static final int scale_scroll_wheel=0x7f0a1331;
    public static final int scanning_view=0x7f0a1332;
    public static final int screen=0x7f0a1333;
    public static final int scroll=0x7f0a1334;
    public static final int scrollIndicatorDown=0x7f0a1335;
    public static final int scrollIndicatorUp=0x7f0a1336;
    public static final int scrollView=0x7f0a1337;
    public static final int scroll_content=0x7f0a1338;
    public static final int scroll_view=0x7f0a1339;
    public static final int scrollable=0x7f0a133a;
    public static final int searchContainerCl=0x7f0a133b;
    public static final int search_badge=0x7f0a133c;
    public static final int search_bar=0x7f0a133d;
    public static final int search_button=0x7f0a133e;
    public static final int search_close_btn=0x7f0a133f;
    public static final int search_edit_frame=0x7f0a1340;
    public static final int search_error_tv=0x7f0a1341;
    public static final int search_go_btn=0x7f0a1342;
    public static final int search_mag_icon=0x7f0a1343;
    public static final int search_plate=0x7f0a1344;
    public static final int search_rv=0x7f0a1345;
    public static final int search_src_text=0x7f0a1346;
    public static final int search_voice_btn=0x7f0a1347;
    public static final int seatCharmCL=0x7f0a1348;
    public static final int seatCharmCenterTopIv=0x7f0a1349;
    public static final int seatCharmIv=0x7f0a134a;
    public static final int seatCharmTv=0x7f0a134b;
    public static final int seatCrownIv=0x7f0a134c;
    public static final int seatEmojiLav=0x7f0a134d;
    public static final int seatGameCaptainIv=0x7f0a134e;
    public static final int seatHeaderSiv=0x7f0a134f;
    public static final int seatHolderVi=0x7f0a1350;
    public static final int seatIconBgIv=0x7f0a1351;
    public static final int seatIconIv=0x7f0a1352;
    public static final int seatIv=0x7f0a1353;
    public static final int seatMuteIv=0x7f0a1354;
    public static final int seatNicknameTv=0x7f0a1355;
    public static final int seatNobilityIv=0x7f0a1356;
    public static final int seatNumLL=0x7f0a1357;
    public static final int seatNumTV=0x7f0a1358;
    public static final int seatNumTypeIV=0x7f0a1359;
    public static final int seatRoleIv=0x7f0a135a;
    public static final int seat_anim_container=0x7f0a135b;
    public static final int second=0x7f0a135c;
    public static final int secret_select_bg=0x7f0a135d;
    public static final int secret_select_border=0x7f0a135e;
    public static final int secret_select_yes=0x7f0a135f;
    public static final int secretary_invitation_action_fl=0x7f0a1360;
    public static final int secretary_invitation_action_ll=0x7f0a1361;
    public static final int secretary_invitation_agree_tv=0x7f0a1362;
    public static final int secretary_invitation_container=0x7f0a1363;
    public static final int secretary_invitation_content_tv=0x7f0a1364;
    public static final int secretary_invitation_expire_tv=0x7f0a1365;
    public static final int secretary_invitation_loading_pb=0x7f0a1366;
    public static final int secretary_invitation_reject_tv=0x7f0a1367;
    public static final int seek_bar=0x7f0a1368;
    public static final int seek_bar_indicators=0x7f0a1369;
    public static final int seekbar=0x7f0a136a;
    public static final int seekbar_value=0x7f0a136b;
    public static final int select_bar_layout=0x7f0a136c;
    public static final int select_dialog_listview=0x7f0a136d;
    public static final int select_type=0x7f0a136e;
    public static final int selected=0x7f0a136f;
    public static final int selectedRv=0x7f0a1370;
    public static final int selection_type=0x7f0a1371;
    public static final int sendDesc1=0x7f0a1372;
    public static final int sendDesc2=0x7f0a1373;
    public static final int sendLevel1=0x7f0a1374;
    public static final int sendLevel2=0x7f0a1375;
    public static final int send_btn=0x7f0a1376;
    public static final int send_gift_count_container=0x7f0a1377;
    public static final int send_gift_count_ll=0x7f0a1378;
    public static final int sender_avatar_iv=0x7f0a1379;
    public static final int sender_receive_view=0x7f0a137a;
    public static final int settlement_anim=0x7f0a137b;
    public static final int settlement_fly_position=0x7f0a137c;
    public static final int shadow=0x7f0a137d;
    public static final int shadowContainer=0x7f0a137e;
    public static final int shareCancelTv=0x7f0a137f;
    public static final int shareClearIb=0x7f0a1380;
    public static final int shareCommentView=0x7f0a1381;
    public static final int shareConfirmBtn=0x7f0a1382;
    public static final int shareConfirmContainer=0x7f0a1383;
    public static final int shareEt=0x7f0a1384;
    public static final int shareEtContainer=0x7f0a1385;
    public static final int shareFamilyContentContainer=0x7f0a1386;
    public static final int shareRefresh=0x7f0a1387;
    public static final int shareMelsaLorInviteCloseTv=0x7f0a1388;
    public static final int shareMelsaLorInviteContentTv=0x7f0a1389;
    public static final int shareMelsaLorInviteCountDownTv=0x7f0a138a;
    public static final int shareMelsaLorInviteIconIv=0x7f0a138b;
    public static final int shareMelsaLorInviteJoinTv=0x7f0a138c;
    public static final int shareMelsaLorInviteTitleTv=0x7f0a138d;
    public static final int shareRv=0x7f0a138e;
    public static final int shareView=0x7f0a138f;
    public static final int shareVp2=0x7f0a1390;
    public static final int sharedValueSet=0x7f0a1391;
    public static final int sharedValueUnset=0x7f0a1392;
    public static final int shortcut=0x7f0a1393;
    public static final int showCustom=0x7f0a1394;
    public static final int showHome=0x7f0a1395;
    public static final int showTitle=0x7f0a1396;
    public static final int show_root=0x7f0a1397;
    public static final int show_select_wear_item=0x7f0a1398;
    public static final int show_wear_container=0x7f0a1399;
    public static final int sides=0x7f0a139a;
    public static final int signMoreTaskIb=0x7f0a139b;
    public static final int sign_day_bg=0x7f0a139c;
    public static final int sign_dialog_bg=0x7f0a139d;
    public static final int sign_top=0x7f0a139e;
    public static final int sin=0x7f0a139f;
    public static final int sivProfileCenterRelationshipEndHeadwear=0x7f0a13a0;
    public static final int sivProfileCenterRelationshipStartHeadwear=0x7f0a13a1;
    public static final int sivRelationshipEndHeadwear=0x7f0a13a2;
    public static final int sivRelationshipStartHeadwear=0x7f0a13a3;
    public static final int skipCollapsed=0x7f0a13a4;
    public static final int skipped=0x7f0a13a5;
    public static final int skuCoinAgentBtn=0x7f0a13a6;
    public static final int skuCoinMoreBtn=0x7f0a13a7;
    public static final int skuRubyBalanceTv=0x7f0a13a8;
    public static final int skuRubyDetailsTv=0x7f0a13a9;
    public static final int skuRubyIconIv=0x7f0a13aa;
    public static final int skuRubyRv=0x7f0a13ab;
    public static final int skuRubyWithdrawBtn=0x7f0a13ac;
    public static final int skuRubyWithdrawIv=0x7f0a13ad;
    public static final int slBg=0x7f0a13ae;
    public static final int slide=0x7f0a13af;
    public static final int sm_name=0x7f0a13b0;
    public static final int sm_name_bg=0x7f0a13b1;
    public static final int sm_top_one_name=0x7f0a13b2;
    public static final int sm_top_one_name_bg=0x7f0a13b3;
    public static final int sm_top_three_name=0x7f0a13b4;
    public static final int sm_top_three_name_bg=0x7f0a13b5;
    public static final int sm_top_two_name=0x7f0a13b6;
    public static final int sm_top_two_name_bg=0x7f0a13b7;
    public static final int small=0x7f0a13b8;
    public static final int small_close=0x7f0a13b9;
    public static final int small_id=0x7f0a13ba;
    public static final int smooth=0x7f0a13bb;
    public static final int snackbar_action=0x7f0a13bc;
    public static final int snackbar_text=0x7f0a13bd;
    public static final int snap=0x7f0a13be;
    public static final int snapMargins=0x7f0a13bf;
    public static final int snap_connect_login_loading_icon=0x7f0a13c0;
    public static final int snap_connect_login_text_button=0x7f0a13c1;
    public static final int snapchat_new_logo_tv=0x7f0a13c2;
    public static final int software=0x7f0a13c3;
    public static final int south=0x7f0a13c4;
    public static final int sp_streamer_identity=0x7f0a13c5;
    public static final int space=0x7f0a13c6;
    public static final int space_around=0x7f0a13c7;
    public static final int space_between=0x7f0a13c8;
    public static final int space_evenly=0x7f0a13c9;
    public static final int spacer=0x7f0a13ca;
    public static final int special_effects_controller_view_tag=0x7f0a13cb;
    public static final int spherical_gl_surface_view=0x7f0a13cc;
    public static final int spinner=0x7f0a13cd;
    public static final int spline=0x7f0a13ce;
    public static final int split_action_bar=0x7f0a13cf;
    public static final int spread=0x7f0a13d0;
    public static final int spread_inside=0x7f0a13d1;
    public static final int spring=0x7f0a13d2;
    public static final int square=0x7f0a13d3;
    public static final int src_atop=0x7f0a13d4;
    public static final int src_in=0x7f0a13d5;
    public static final int src_over=0x7f0a13d6;
    public static final int srl_classics_arrow=0x7f0a13d7;
    public static final int srl_classics_center=0x7f0a13d8;
    public static final int srl_classics_progress=0x7f0a13d9;
    public static final int srl_classics_title=0x7f0a13da;
    public static final int srl_classics_update=0x7f0a13db;
    public static final int srl_tag=0x7f0a13dc;
    /**
     * Kept as written; the value fits the same consecutive run as its neighbours, 0x7f0a13dc
     * before it and 0x7f0a13de after.
     */
    public static final int sssssss=0x7f0a13dd;
    public static final int standard=0x7f0a13de;
    public static final int starIndicator=0x7f0a13df;
    public static final int starMy=0x7f0a13e0;
    public static final int starRefresh=0x7f0a13e1;
    public static final int starRootLL=0x7f0a13e2;
    public static final int starRv=0x7f0a13e3;
    public static final int starTopVi=0x7f0a13e4;
    public static final int starVP2=0x7f0a13e5;
    public static final int starWithRoomsRoot=0x7f0a13e6;
    public static final int start=0x7f0a13e7;
    public static final int startAvatar1Iv=0x7f0a13e8;
    public static final int startAvatar2Iv=0x7f0a13e9;
    public static final int startAvatar3Iv=0x7f0a13ea;
    public static final int startHorizontal=0x7f0a13eb;
    public static final int startID1Tv=0x7f0a13ec;
    public static final int startID2Tv=0x7f0a13ed;
    public static final int startID3Tv=0x7f0a13ee;
    public static final int startLight1Iv=0x7f0a13ef;
    public static final int startLight2Iv=0x7f0a13f0;
    public static final int startLight3Iv=0x7f0a13f1;
    public static final int startNickname1Tv=0x7f0a13f2;
    public static final int startNickname2Tv=0x7f0a13f3;
    public static final int startNickname3Tv=0x7f0a13f4;
    public static final int startRoot=0x7f0a13f5;
    public static final int startShadow1Iv=0x7f0a13f6;
    public static final int startShadow2Iv=0x7f0a13f7;
    public static final int startShadow3Iv=0x7f0a13f8;
    public static final int startToEnd=0x7f0a13f9;
    public static final int startValue1LL=0x7f0a13fa;
    public static final int startValue1Tv=0x7f0a13fb;
    public static final int startValue2LL=0x7f0a13fc;
    public static final int startValue2Tv=0x7f0a13fd;
    public static final int startValue3LL=0x7f0a13fe;
    public static final int startValue3Tv=0x7f0a13ff;
    /**
     * The entry index reaches 0x1400 here, 5120 in decimal. Like every value in this class it
     * stays well within a signed int, because the package byte 0x7f keeps the sign bit clear and
     * every value positive.
     */
    public static final int startValueCoin1Iv=0x7f0a1400;
    public static final int startValueCoin2Iv=0x7f0a1401;
    public static final int startValueCoin3Iv=0x7f0a1402;
    public static final int startVertical=0x7f0a1403;
    public static final int start_text=0x7f0a1404;
    public static final int start_text_container=0x7f0a1405;
    public static final int state_aspect_ratio=0x7f0a1406;
    public static final int state_rotate=0x7f0a1407;
    public static final int state_scale=0x7f0a1408;
    public static final int staticLayout=0x7f0a1409;
    public static final int staticPostLayout=0x7f0a140a;
    public static final int status=0x7f0a140b;
    public static final int statusView=0x7f0a140c;
    public static final int status_bar_latest_event_content=0x7f0a140d;
    public static final int status_text=0x7f0a140e;
    public static final int stop=0x7f0a140f;
    public static final int streamer_drop=0x7f0a1410;
    public static final int stretch=0x7f0a1411;
    public static final int sub_tab_rv=0x7f0a1412;
    public static final int submenuarrow=0x7f0a1413;
    public static final int submit_area=0x7f0a1414;
    public static final int subtitle_view=0x7f0a1415;
    public static final int summary=0x7f0a1416;
    public static final int supportScrollUp=0x7f0a1417;
    public static final int surface_container=0x7f0a1418;
    public static final int surface_view=0x7f0a1419;
    public static final int svga=0x7f0a141a;
    public static final int svgaContainer=0x7f0a141b;
    public static final int svgaLike=0x7f0a141c;
    public static final int svga_anim=0x7f0a141d;
    public static final int svga_mom=0x7f0a141e;
    public static final int switchRelationshipVp=0x7f0a141f;
    public static final int switchWidget=0x7f0a1420;
    public static final int switcher=0x7f0a1421;
    public static final int tabCPUTextTv=0x7f0a1422;
    public static final int tabImg=0x7f0a1423;
    public static final int tabMemoryTextTv=0x7f0a1424;
    public static final int tabMode=0x7f0a1425;
    public static final int tabText=0x7f0a1426;
    public static final int tab_activity=0x7f0a1427;
    public static final int tab_container=0x7f0a1428;
    public static final int tab_country_icon=0x7f0a1429;
    public static final int tab_host=0x7f0a142a;
    public static final int tab_icon=0x7f0a142b;
    public static final int tab_layout=0x7f0a142c;
    public static final int tab_moment=0x7f0a142d;
    public static final int tab_room_activities=0x7f0a142e;
    public static final int tab_text=0x7f0a142f;
    public static final int tab_to_return=0x7f0a1430;
    public static final int tab_tv=0x7f0a1431;
    public static final int tab_view_stub=0x7f0a1432;
    public static final int tagViewHolder=0x7f0a1433;
    /**
     * Ids in this tag_ group suit View.setTag(int, Object) and getTag(int) keys. setTag(int,
     * Object) throws IllegalArgumentException when the key's top byte is below 2, and the 0x7f top
     * byte here passes that check. Using an id resource as the key also keeps the key distinct
     * from other id-resource keys in the app.
     */
    public static final int tag_accessibility_actions=0x7f0a1434;
    public static final int tag_accessibility_clickable_spans=0x7f0a1435;
    public static final int tag_accessibility_heading=0x7f0a1436;
    public static final int tag_accessibility_pane_title=0x7f0a1437;
    public static final int tag_compat_insets_dispatch=0x7f0a1438;
    public static final int tag_on_apply_window_listener=0x7f0a1439;
    public static final int tag_on_receive_content_listener=0x7f0a143a;
    public static final int tag_on_receive_content_mime_types=0x7f0a143b;
    public static final int tag_screen_reader_focusable=0x7f0a143c;
    public static final int tag_state_description=0x7f0a143d;
    public static final int tag_system_bar_state_monitor=0x7f0a143e;
    public static final int tag_transition_group=0x7f0a143f;
    public static final int tag_unhandled_key_event_manager=0x7f0a1440;
    public static final int tag_unhandled_key_listeners=0x7f0a1441;
    public static final int tag_window_insets_animation_callback=0x7f0a1442;
    public static final int taskEnterSvga=0x7f0a1443;
    public static final int task_action_start_barrier=0x7f0a1444;
    public static final int task_action_tv=0x7f0a1445;
    public static final int task_back_iv=0x7f0a1446;
    public static final int task_card_cl=0x7f0a1447;
    public static final int task_center_container=0x7f0a1448;
    public static final int task_desc_tv=0x7f0a1449;
    public static final int task_done_iv=0x7f0a144a;
    public static final int task_header_iv=0x7f0a144b;
    public static final int task_header_title_iv=0x7f0a144c;
    public static final int task_list=0x7f0a144d;
    public static final int task_list_empty_tv=0x7f0a144e;
    public static final int task_list_refresh=0x7f0a144f;
    public static final int task_list_rv=0x7f0a1450;
    public static final int task_list_tip_tv=0x7f0a1451;
    public static final int task_progress_start=0x7f0a1452;
    public static final int task_progress_view=0x7f0a1453;
    public static final int task_reward_rv=0x7f0a1454;
    public static final int task_tab_layout=0x7f0a1455;
    public static final int task_title_tv=0x7f0a1456;
    public static final int task_type_icon_iv=0x7f0a1457;
    public static final int task_vp=0x7f0a1458;
    public static final int task_wheel_entry_iv=0x7f0a1459;
    public static final int task_wheel_root_cl=0x7f0a145a;
    /**
     * Kept under this name and ordered like any other id. Its value, 0x7f0a145b, depends on its
     * place in the sorted list.
     */
    public static final int test_data=0x7f0a145b;
    public static final int text=0x7f0a145c;
    public static final int text2=0x7f0a145d;
    public static final int textEnd=0x7f0a145e;
    public static final int textSpacerNoButtons=0x7f0a145f;
    public static final int textSpacerNoTitle=0x7f0a1460;
    public static final int textStart=0x7f0a1461;
    public static final int textTitle=0x7f0a1462;
    public static final int textTop=0x7f0a1463;
    public static final int textWatcher=0x7f0a1464;
    public static final int text_input_end_icon=0x7f0a1465;
    public static final int text_input_error_icon=0x7f0a1466;
    public static final int text_input_start_icon=0x7f0a1467;
    public static final int text_list_view=0x7f0a1468;
    public static final int text_view_crop=0x7f0a1469;
    public static final int text_view_rotate=0x7f0a146a;
    public static final int text_view_scale=0x7f0a146b;
    public static final int textinput_counter=0x7f0a146c;
    public static final int textinput_error=0x7f0a146d;
    public static final int textinput_helper_text=0x7f0a146e;
    /**
     * Last field of the run at 0x7f0a146f, entry 0x146f, which is 5231. The class holds 0x146f -
     * 0x12a2 + 1 = 462 ids, one per field.
     */
    public static final int textinput_placeholder=0x7f0a146f;

  /**
   * Each field is static final and set from a literal, so it is a compile-time constant. javac
   * copies the number into every class that reads it. If a value here changes, any class built
   * against the old number keeps using it until that class is recompiled. Worked split of this
   * first value 0x7f0a1470: package 0x7f, type 0x0a, entry 0x1470, which is 5232.
   */
  public static final int textinput_prefix_text = 0x7f0a1470;

  public static final int textinput_suffix_text = 0x7f0a1471;

  public static final int texture_view = 0x7f0a1472;

  public static final int three_position = 0x7f0a1473;

  public static final int thumb = 0x7f0a1474;

  public static final int time = 0x7f0a1475;

  public static final int timeCountDownTv = 0x7f0a1476;

  public static final int timepicker = 0x7f0a1477;

  public static final int tipLL = 0x7f0a1478;

  public static final int title = 0x7f0a1479;

  /**
   * titleBar, title_view, title_container and toolbar are separate ids with separate values. A
   * view declared under one name is not found by looking up another.
   */
  public static final int titleBar = 0x7f0a147a;

  public static final int titleCharmClick = 0x7f0a147b;

  public static final int titleDividerNoCustom = 0x7f0a147c;

  public static final int titleFamilyClick = 0x7f0a147d;

  public static final int titleRoomClick = 0x7f0a147e;

  public static final int titleWealthClick = 0x7f0a147f;

  public static final int title_charm = 0x7f0a1480;

  public static final int title_container = 0x7f0a1481;

  public static final int title_family = 0x7f0a1482;

  public static final int title_room = 0x7f0a1483;

  public static final int title_template = 0x7f0a1484;

  public static final int title_tv = 0x7f0a1485;

  public static final int title_view = 0x7f0a1486;

  public static final int title_wealth = 0x7f0a1487;

  public static final int toCreateIv = 0x7f0a1488;

  public static final int toCreateTipsTv = 0x7f0a1489;

  public static final int toCreateTitleTv = 0x7f0a148a;

  public static final int toCreateTv = 0x7f0a148b;

  public static final int toJoinIv = 0x7f0a148c;

  public static final int toJoinTv = 0x7f0a148d;

  public static final int toggle = 0x7f0a148e;

  public static final int tool_bar_left = 0x7f0a148f;

  public static final int tool_bar_middle = 0x7f0a1490;

  public static final int tool_bar_middle_typing = 0x7f0a1491;

  public static final int tool_bar_right = 0x7f0a1492;

  public static final int toolbar = 0x7f0a1493;

  public static final int toolbar_title = 0x7f0a1494;

  public static final int tooltip = 0x7f0a1495;

  public static final int tooltip_container = 0x7f0a1496;

  public static final int top = 0x7f0a1497;

  /**
   * Names sort in plain character-code order, so digits come before upper case, upper case before
   * underscore, and underscore before lower case. Here top1 (0x7f0a1498) comes before topBar
   * (0x7f0a14a5), and topTwoFlDuid (0x7f0a14b4) comes before top_bar (0x7f0a14b5). Values rise by
   * exactly 1 along that order. Adding or removing a name shifts every later value, so none of
   * these numbers should be stored or sent anywhere that outlives a build.
   */
  public static final int top1 = 0x7f0a1498;

  public static final int top1_medal_bg_1 = 0x7f0a1499;

  public static final int top1_medal_img_1 = 0x7f0a149a;

  public static final int top1_medal_img_play = 0x7f0a149b;

  public static final int top1_medal_time_1 = 0x7f0a149c;

  public static final int top1_tips = 0x7f0a149d;

  public static final int top1rv = 0x7f0a149e;

  public static final int top2 = 0x7f0a149f;

  public static final int top2_tips = 0x7f0a14a0;

  public static final int top2rv = 0x7f0a14a1;

  public static final int top3 = 0x7f0a14a2;

  public static final int top3_tips = 0x7f0a14a3;

  public static final int top3rv = 0x7f0a14a4;

  /**
   * topBar, topBar1 and top_bar are three distinct ids (0x7f0a14a5, 0x7f0a14a6, 0x7f0a14b5). The
   * similar spelling does not make them interchangeable.
   */
  public static final int topBar = 0x7f0a14a5;

  public static final int topBar1 = 0x7f0a14a6;

  public static final int topBarContent = 0x7f0a14a7;

  public static final int topBarGender = 0x7f0a14a8;

  public static final int topBarIdentity = 0x7f0a14a9;

  public static final int topBarIdentityContainer = 0x7f0a14aa;

  public static final int topBarNickname = 0x7f0a14ab;

  public static final int topBarRight = 0x7f0a14ac;

  public static final int topBarSpace = 0x7f0a14ad;

  public static final int topBarUserAvatarIv = 0x7f0a14ae;

  public static final int topDivider = 0x7f0a14af;

  public static final int topOneFlDuid = 0x7f0a14b0;

  public static final int topPanel = 0x7f0a14b1;

  public static final int topShadowIv = 0x7f0a14b2;

  public static final int topThreeFlDuid = 0x7f0a14b3;

  public static final int topTwoFlDuid = 0x7f0a14b4;

  /**
   * top_bar and topBar point at different views. The same holds for top_bar_space versus
   * topBarSpace.
   */
  public static final int top_bar = 0x7f0a14b5;

  public static final int top_bar_space = 0x7f0a14b6;

  public static final int top_bg = 0x7f0a14b7;

  public static final int top_holder = 0x7f0a14b8;

  public static final int top_line = 0x7f0a14b9;

  public static final int top_one_content = 0x7f0a14ba;

  public static final int top_one_finacial = 0x7f0a14bb;

  public static final int top_one_icon = 0x7f0a14bc;

  public static final int top_one_iv_flag = 0x7f0a14bd;

  public static final int top_one_metal_container = 0x7f0a14be;

  public static final int top_one_wealth_iv_level = 0x7f0a14bf;

  public static final int top_parent = 0x7f0a14c0;

  public static final int top_parent_inner = 0x7f0a14c1;

  public static final int top_parent_other = 0x7f0a14c2;

  public static final int top_parent_three = 0x7f0a14c3;

  public static final int top_parent_two = 0x7f0a14c4;

  public static final int top_space = 0x7f0a14c5;

  public static final int top_three_content = 0x7f0a14c6;

  public static final int top_three_finacial = 0x7f0a14c7;

  public static final int top_three_icon = 0x7f0a14c8;

  public static final int top_three_iv_flag = 0x7f0a14c9;

  public static final int top_three_metal_container = 0x7f0a14ca;

  public static final int top_three_wealth_iv_level = 0x7f0a14cb;

  public static final int top_title = 0x7f0a14cc;

  public static final int top_trips = 0x7f0a14cd;

  public static final int top_two_content = 0x7f0a14ce;

  public static final int top_two_finacial = 0x7f0a14cf;

  public static final int top_two_icon = 0x7f0a14d0;

  public static final int top_two_iv_flag = 0x7f0a14d1;

  public static final int top_two_metal_container = 0x7f0a14d2;

  public static final int top_two_wealth_iv_level = 0x7f0a14d3;

  public static final int topbar_left_button = 0x7f0a14d4;

  public static final int topbar_right_button = 0x7f0a14d5;

  public static final int topbar_right_button1 = 0x7f0a14d6;

  public static final int total = 0x7f0a14d7;

  public static final int touch_outside = 0x7f0a14d8;

  public static final int transitionToEnd = 0x7f0a14d9;

  public static final int transitionToStart = 0x7f0a14da;

  public static final int transition_clip = 0x7f0a14db;

  public static final int transition_current_scene = 0x7f0a14dc;

  public static final int transition_image_transform = 0x7f0a14dd;

  public static final int transition_layout_save = 0x7f0a14de;

  public static final int transition_pause_alpha = 0x7f0a14df;

  public static final int transition_position = 0x7f0a14e0;

  public static final int transition_scene_layoutid_cache = 0x7f0a14e1;

  public static final int transition_transform = 0x7f0a14e2;

  public static final int triangle = 0x7f0a14e3;

  public static final int tvBagGiftName = 0x7f0a14e4;

  public static final int tvBagGiftPrice = 0x7f0a14e5;

  public static final int tvCamera = 0x7f0a14e6;

  public static final int tvCheck = 0x7f0a14e7;

  public static final int tvCircle = 0x7f0a14e8;

  public static final int tvContent = 0x7f0a14e9;

  public static final int tvContentDelete = 0x7f0a14ea;

  public static final int tvCount = 0x7f0a14eb;

  public static final int tvCountry = 0x7f0a14ec;

  public static final int tvDescription = 0x7f0a14ed;

  public static final int tvFollow = 0x7f0a14ee;

  public static final int tvForwardForward = 0x7f0a14ef;

  public static final int tvForwardRef = 0x7f0a14f0;

  public static final int tvItemFamilyExp = 0x7f0a14f1;

  public static final int tvItemFamilyId = 0x7f0a14f2;

  public static final int tvItemFamilyName = 0x7f0a14f3;

  public static final int tvItemFamilyNameplate = 0x7f0a14f4;

  public static final int tvItemFamilyRankIndex = 0x7f0a14f5;

  public static final int tvLeft = 0x7f0a14f6;

  public static final int tvLink = 0x7f0a14f7;

  public static final int tvLinkTips = 0x7f0a14f8;

  public static final int tvLoadFailed = 0x7f0a14f9;

  public static final int tvMessage = 0x7f0a14fa;

  public static final int tvMore = 0x7f0a14fb;

  public static final int tvName = 0x7f0a14fc;

  public static final int tvNum = 0x7f0a14fd;

  public static final int tvOption1 = 0x7f0a14fe;

  public static final int tvOption2 = 0x7f0a14ff;

  public static final int tvPPBlock = 0x7f0a1500;

  public static final int tvPPDelete = 0x7f0a1501;

  public static final int tvPPLike = 0x7f0a1502;

  public static final int tvPPRecommend = 0x7f0a1503;

  public static final int tvPPReport = 0x7f0a1504;

  public static final int tvPermission = 0x7f0a1505;

  public static final int tvProfileCenterRelationshipDaysLabel = 0x7f0a1506;

  public static final int tvProfileCenterRelationshipDaysValue = 0x7f0a1507;

  public static final int tvProfileCenterRelationshipEndName = 0x7f0a1508;

  public static final int tvProfileCenterRelationshipEndNameBg = 0x7f0a1509;

  public static final int tvProfileCenterRelationshipLevel = 0x7f0a150a;

  public static final int tvProfileCenterRelationshipStartName = 0x7f0a150b;

  public static final int tvProfileCenterRelationshipStartNameBg = 0x7f0a150c;

  public static final int tvPublic = 0x7f0a150d;

  public static final int tvRContent = 0x7f0a150e;

  public static final int tvRName = 0x7f0a150f;

  public static final int tvRTimes = 0x7f0a1510;

  public static final int tvRelationshipBuild = 0x7f0a1511;

  public static final int tvRelationshipCapacity = 0x7f0a1512;

  public static final int tvRelationshipDaysLabel = 0x7f0a1513;

  public static final int tvRelationshipDaysValue = 0x7f0a1514;

  public static final int tvRelationshipEmpty = 0x7f0a1515;

  public static final int tvRelationshipEmptyAction = 0x7f0a1516;

  public static final int tvRelationshipEndName = 0x7f0a1517;

  public static final int tvRelationshipEndNameBg = 0x7f0a1518;

  public static final int tvRelationshipExpandDialogCost = 0x7f0a1519;

  public static final int tvRelationshipExpandDialogDesc = 0x7f0a151a;

  public static final int tvRelationshipExpandDialogTitle = 0x7f0a151b;

  public static final int tvRelationshipInviteAction = 0x7f0a151c;

  public static final int tvRelationshipInviteActionTv = 0x7f0a151d;

  public static final int tvRelationshipInviteDesc = 0x7f0a151e;

  public static final int tvRelationshipInviteDuid = 0x7f0a151f;

  public static final int tvRelationshipInviteEmpty = 0x7f0a1520;

  public static final int tvRelationshipInviteNickname = 0x7f0a1521;

  public static final int tvRelationshipLevel = 0x7f0a1522;

  public static final int tvRelationshipStartName = 0x7f0a1523;

  public static final int tvRelationshipStartNameBg = 0x7f0a1524;

  public static final int tvReload = 0x7f0a1525;

  public static final int tvRight = 0x7f0a1526;

  public static final int tvRightText = 0x7f0a1527;

  public static final int tvSend = 0x7f0a1528;

  public static final int tvSpecialRightText = 0x7f0a1529;

  public static final int tvSrc = 0x7f0a152a;

  public static final int tvSrcTips = 0x7f0a152b;

  public static final int tvSwitchRelationshipTabBro = 0x7f0a152c;

  public static final int tvSwitchRelationshipTabCp = 0x7f0a152d;

  public static final int tvSwitchRelationshipTabFriend = 0x7f0a152e;

  public static final int tvSwitchRelationshipTabSister = 0x7f0a152f;

  public static final int tvSwitchRelationshipTitle = 0x7f0a1530;

  public static final int tvText = 0x7f0a1531;

  public static final int tvTime = 0x7f0a1532;

  public static final int tvTimeDivider = 0x7f0a1533;

  public static final int tvTimes = 0x7f0a1534;

  public static final int tvTips = 0x7f0a1535;

  public static final int tvTitle = 0x7f0a1536;

  public static final int tvVideoTime = 0x7f0a1537;

  /**
   * The mixed case in tv_PlayPause, tv_Quit and tv_Stop is part of the name. The upper-case letter
   * after the underscore is why these sort before tv_album.
   */
  public static final int tv_PlayPause = 0x7f0a1538;

  public static final int tv_Quit = 0x7f0a1539;

  public static final int tv_Stop = 0x7f0a153a;

  public static final int tv_album = 0x7f0a153b;

  public static final int tv_api = 0x7f0a153c;

  public static final int tv_cancel = 0x7f0a153d;

  public static final int tv_charm_title = 0x7f0a153e;

  public static final int tv_charm_username = 0x7f0a153f;

  public static final int tv_chat = 0x7f0a1540;

  public static final int tv_chat_label = 0x7f0a1541;

  public static final int tv_choose_rule = 0x7f0a1542;

  public static final int tv_coin = 0x7f0a1543;

  public static final int tv_common_sub_title = 0x7f0a1544;

  public static final int tv_common_title = 0x7f0a1545;

  public static final int tv_confirm = 0x7f0a1546;

  public static final int tv_content = 0x7f0a1547;

  public static final int tv_count_down = 0x7f0a1548;

  public static final int tv_current = 0x7f0a1549;

  public static final int tv_daily = 0x7f0a154a;

  public static final int tv_de_day = 0x7f0a154b;

  public static final int tv_de_hour = 0x7f0a154c;

  public static final int tv_de_minute = 0x7f0a154d;

  public static final int tv_de_seconds = 0x7f0a154e;

  public static final int tv_desc = 0x7f0a154f;

  public static final int tv_desc_2 = 0x7f0a1550;

  public static final int tv_divider_message = 0x7f0a1551;

  public static final int tv_duration = 0x7f0a1552;

  public static final int tv_empty = 0x7f0a1553;

  public static final int tv_empty_msg = 0x7f0a1554;

  public static final int tv_entry_requirements = 0x7f0a1555;

  public static final int tv_error_msg = 0x7f0a1556;

  public static final int tv_exp_value = 0x7f0a1557;

  public static final int tv_family_star_title = 0x7f0a1558;

  public static final int tv_family_title = 0x7f0a1559;

  public static final int tv_female = 0x7f0a155a;

  public static final int tv_finish = 0x7f0a155b;

  public static final int tv_folder_name = 0x7f0a155c;

  public static final int tv_get_reword = 0x7f0a155d;

  public static final int tv_gif = 0x7f0a155e;

  public static final int tv_hide_desc = 0x7f0a155f;

  public static final int tv_hot_in = 0x7f0a1560;

  public static final int tv_image_mime_type = 0x7f0a1561;

  public static final int tv_img = 0x7f0a1562;

  public static final int tv_info = 0x7f0a1563;

  public static final int tv_invite_label = 0x7f0a1564;

  public static final int tv_isGif = 0x7f0a1565;

  public static final int tv_join_btn = 0x7f0a1566;

  public static final int tv_level_label = 0x7f0a1567;

  public static final int tv_loading_msg = 0x7f0a1568;

  public static final int tv_long_chart = 0x7f0a1569;

  public static final int tv_male = 0x7f0a156a;

  public static final int tv_me = 0x7f0a156b;

  public static final int tv_media_num = 0x7f0a156c;

  public static final int tv_moment = 0x7f0a156d;

  public static final int tv_monthly = 0x7f0a156e;

  public static final int tv_monthly_ranking = 0x7f0a156f;

  public static final int tv_monthly_ranking_ic_tv = 0x7f0a1570;

  public static final int tv_musicStatus = 0x7f0a1571;

  public static final int tv_musicTime = 0x7f0a1572;

  public static final int tv_musicTotal = 0x7f0a1573;

  public static final int tv_name = 0x7f0a1574;

  public static final int tv_next_month = 0x7f0a1575;

  public static final int tv_no_requirement = 0x7f0a1576;

  public static final int tv_num = 0x7f0a1577;

  public static final int tv_ok = 0x7f0a1578;

  public static final int tv_platinum_notification = 0x7f0a1579;

  public static final int tv_progress = 0x7f0a157a;

  public static final int tv_prompt = 0x7f0a157b;

  public static final int tv_receiver_fire = 0x7f0a157c;

  public static final int tv_retry = 0x7f0a157d;

  public static final int tv_room = 0x7f0a157e;

  public static final int tv_room_name = 0x7f0a157f;

  public static final int tv_room_title = 0x7f0a1580;

  public static final int tv_room_username = 0x7f0a1581;

  public static final int tv_secret = 0x7f0a1582;

  public static final int tv_select_ok = 0x7f0a1583;

  public static final int tv_selected = 0x7f0a1584;

  public static final int tv_sight = 0x7f0a1585;

  public static final int tv_sign = 0x7f0a1586;

  public static final int tv_sub_title = 0x7f0a1587;

  public static final int tv_time_content = 0x7f0a1588;

  public static final int tv_title = 0x7f0a1589;

  public static final int tv_top_contributors_desc = 0x7f0a158a;

  public static final int tv_total_money = 0x7f0a158b;

  public static final int tv_u_day = 0x7f0a158c;

  public static final int tv_u_hour = 0x7f0a158d;

  public static final int tv_u_minute = 0x7f0a158e;

  public static final int tv_u_seconds = 0x7f0a158f;

  public static final int tv_unread = 0x7f0a1590;

  public static final int tv_value = 0x7f0a1591;

  public static final int tv_wealth_title = 0x7f0a1592;

  public static final int tv_wealth_username = 0x7f0a1593;

  public static final int tv_weekly = 0x7f0a1594;

  public static final int tv_whatsapp = 0x7f0a1595;

  public static final int two_position = 0x7f0a1596;

  public static final int txtItemLabel = 0x7f0a1597;

  public static final int txtItemName = 0x7f0a1598;

  public static final int txtUserId = 0x7f0a1599;

  public static final int txtUsername = 0x7f0a159a;

  public static final int type_circle = 0x7f0a159b;

  public static final int type_fill_circle = 0x7f0a159c;

  public static final int type_rect = 0x7f0a159d;

  public static final int type_round_rect = 0x7f0a159e;

  public static final int ucrop = 0x7f0a159f;

  public static final int ucrop_frame = 0x7f0a15a0;

  public static final int ucrop_photobox = 0x7f0a15a1;

  public static final int unchecked = 0x7f0a15a2;

  public static final int unfollow = 0x7f0a15a3;

  public static final int uniform = 0x7f0a15a4;

  public static final int unknown = 0x7f0a15a5;

  public static final int unlabeled = 0x7f0a15a6;

  public static final int up = 0x7f0a15a7;

  public static final int useLogo = 0x7f0a15a8;

  public static final int userAnimation = 0x7f0a15a9;

  public static final int userAvatarIV = 0x7f0a15aa;

  public static final int userBgCL = 0x7f0a15ab;

  public static final int userCL = 0x7f0a15ac;

  public static final int userComing = 0x7f0a15ad;

  public static final int userEnd = 0x7f0a15ae;

  public static final int userIdentifyIfl = 0x7f0a15af;

  public static final int userInfoContainer = 0x7f0a15b0;

  public static final int userNetWordIv = 0x7f0a15b1;

  public static final int userNicknameTv = 0x7f0a15b2;

  public static final int user_balance = 0x7f0a15b3;

  public static final int user_blind_box_level = 0x7f0a15b4;

  public static final int user_image = 0x7f0a15b5;

  public static final int utvBottomIconView = 0x7f0a15b6;

  public static final int utvLeftIconView = 0x7f0a15b7;

  public static final int utvRightIconView = 0x7f0a15b8;

  public static final int utvTopIconView = 0x7f0a15b9;

  public static final int v = 0x7f0a15ba;

  public static final int vBottom = 0x7f0a15bb;

  public static final int vBottomDivider = 0x7f0a15bc;

  public static final int vDivider = 0x7f0a15bd;

  public static final int vLine = 0x7f0a15be;

  public static final int v_divider = 0x7f0a15bf;

  public static final int value = 0x7f0a15c0;

  public static final int vap_anim = 0x7f0a15c1;

  public static final int vertical = 0x7f0a15c2;

  public static final int vertical_only = 0x7f0a15c3;

  public static final int vfProfileCenterRelationshipContent = 0x7f0a15c4;

  public static final int viBagGiftBg = 0x7f0a15c5;

  public static final int viForward = 0x7f0a15c6;

  public static final int viHolder = 0x7f0a15c7;

  public static final int viShadow = 0x7f0a15c8;

  public static final int video_container = 0x7f0a15c9;

  public static final int video_decoder_gl_surface_view = 0x7f0a15ca;

  public static final int video_layout_volume_container = 0x7f0a15cb;

  public static final int video_line = 0x7f0a15cc;

  public static final int video_play_preview = 0x7f0a15cd;

  public static final int video_view = 0x7f0a15ce;

  public static final int view = 0x7f0a15cf;

  public static final int viewBorder = 0x7f0a15d0;

  public static final int viewClickMask = 0x7f0a15d1;

  public static final int viewHotGameBVP = 0x7f0a15d2;

  public static final int viewHotGameCL = 0x7f0a15d3;

  public static final int viewHotGameIV = 0x7f0a15d4;

  public static final int viewHotGameMoreIV = 0x7f0a15d5;

  public static final int viewHotGameName = 0x7f0a15d6;

  public static final int viewHotGameOne = 0x7f0a15d7;

  public static final int viewHotGameRV = 0x7f0a15d8;

  public static final int viewHotGameTwo = 0x7f0a15d9;

  public static final int viewStubId = 0x7f0a15da;

  /**
   * Any value in this class can serve as a key for View.setTag(int, Object). That method rejects
   * keys whose top byte is below 0x02, and every value here has top byte 0x7f, so all of them
   * pass.
   */
  public static final int view_count_tag = 0x7f0a15db;

  public static final int view_holder = 0x7f0a15dc;

  public static final int view_horizontal = 0x7f0a15dd;

  public static final int view_index_tag = 0x7f0a15de;

  public static final int view_line = 0x7f0a15df;

  public static final int view_offset_helper = 0x7f0a15e0;

  public static final int view_overlay = 0x7f0a15e1;

  public static final int view_pager = 0x7f0a15e2;

  public static final int view_stub_container = 0x7f0a15e3;

  public static final int view_tag = 0x7f0a15e4;

  public static final int view_transition = 0x7f0a15e5;

  public static final int view_tree_disjoint_parent = 0x7f0a15e6;

  /**
   * Like every other field, the view_tree_* entries are plain int constants. Their names alone
   * give them no behaviour in the code shown.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a15e7;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a15e8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a15e9;

  public static final int view_tree_view_model_store_owner = 0x7f0a15ea;

  public static final int view_v = 0x7f0a15eb;

  public static final int viewpager = 0x7f0a15ec;

  public static final int vipTvDesc = 0x7f0a15ed;

  public static final int visible = 0x7f0a15ee;

  public static final int visible_removing_fragment_view_tag = 0x7f0a15ef;

  public static final int vl_logo_youtube_iv = 0x7f0a15f0;

  public static final int vl_pause_container_cl = 0x7f0a15f1;

  public static final int vl_pause_icon_iv = 0x7f0a15f2;

  public static final int vl_pause_text_tv = 0x7f0a15f3;

  public static final int vo_layout_vi_bottom_position_ll = 0x7f0a15f4;

  public static final int vo_layout_vi_bottom_position_middle_tv = 0x7f0a15f5;

  public static final int vo_layout_vi_bottom_sound_ib = 0x7f0a15f6;

  public static final int vo_layout_vi_bottom_volume_ib = 0x7f0a15f7;

  public static final int vo_layout_vi_middle_add_ib = 0x7f0a15f8;

  public static final int vo_layout_vi_middle_container = 0x7f0a15f9;

  public static final int vo_layout_vi_middle_sub_ib = 0x7f0a15fa;

  public static final int volume_animation = 0x7f0a15fb;

  public static final int volume_item_container = 0x7f0a15fc;

  public static final int volume_progressbar = 0x7f0a15fd;

  public static final int vp = 0x7f0a15fe;

  public static final int vp_main = 0x7f0a15ff;

  public static final int vpn_mode_container = 0x7f0a1600;

  public static final int walletDebtDescTv = 0x7f0a1601;

  public static final int walletDebtPopupRoot = 0x7f0a1602;

  public static final int waveView = 0x7f0a1603;

  public static final int wb_error_btn = 0x7f0a1604;

  public static final int wear_list = 0x7f0a1605;

  public static final int wear_show_space = 0x7f0a1606;

  public static final int webContainer = 0x7f0a1607;

  public static final int webProgressBar = 0x7f0a1608;

  public static final int webProgressBarSIV = 0x7f0a1609;

  public static final int webProgressContainer = 0x7f0a160a;

  public static final int webRoot = 0x7f0a160b;

  public static final int web_container = 0x7f0a160c;

  public static final int web_parent_layout_id = 0x7f0a160d;

  public static final int west = 0x7f0a160e;

  public static final int whatsapp_container = 0x7f0a160f;

  public static final int whatsapp_desc_tv = 0x7f0a1610;

  public static final int wheel_area_fl = 0x7f0a1611;

  public static final int wheel_close_iv = 0x7f0a1612;

  public static final int wheel_disc_iv = 0x7f0a1613;

  public static final int wheel_disc_outer_iv = 0x7f0a1614;

  public static final int wheel_marquee_container_fl = 0x7f0a1615;

  public static final int wheel_note_tv = 0x7f0a1616;

  public static final int wheel_panel_bg_iv = 0x7f0a1617;

  public static final int wheel_point_tv = 0x7f0a1618;

  public static final int wheel_prize_layer_fl = 0x7f0a1619;

  public static final int wheel_rotating_fl = 0x7f0a161a;

  public static final int wheel_spin_iv = 0x7f0a161b;

  public static final int wheel_title_tv = 0x7f0a161c;

  public static final int when_playing = 0x7f0a161d;

  public static final int wide = 0x7f0a161e;

  public static final int widget_container = 0x7f0a161f;

  public static final int win_card_fl = 0x7f0a1620;

  public static final int win_confirm_tv = 0x7f0a1621;

  public static final int win_prize_avatar = 0x7f0a1622;

  public static final int win_prize_coin = 0x7f0a1623;

  public static final int win_prize_day_tv = 0x7f0a1624;

  public static final int win_prize_iv = 0x7f0a1625;

  public static final int win_prize_name = 0x7f0a1626;

  public static final int win_prize_name_tv = 0x7f0a1627;

  public static final int win_prize_recyclerview = 0x7f0a1628;

  public static final int win_prize_time = 0x7f0a1629;

  public static final int win_root_cl = 0x7f0a162a;

  public static final int win_title_tv = 0x7f0a162b;

  public static final int withText = 0x7f0a162c;

  public static final int with_icon = 0x7f0a162d;

  public static final int withinBounds = 0x7f0a162e;

  public static final int worm = 0x7f0a162f;

  public static final int wr_reward_item_bg_iv = 0x7f0a1630;

  public static final int wr_reward_item_icon_siv = 0x7f0a1631;

  public static final int wrap = 0x7f0a1632;

  public static final int wrap_content = 0x7f0a1633;

  public static final int wrap_content_constrained = 0x7f0a1634;

  public static final int wrap_reverse = 0x7f0a1635;

  public static final int wrapper_controls = 0x7f0a1636;

  public static final int wrapper_reset_rotate = 0x7f0a1637;

  public static final int wrapper_rotate_by_angle = 0x7f0a1638;

  public static final int wrapper_states = 0x7f0a1639;

  public static final int xRefresh = 0x7f0a163a;

  public static final int x_left = 0x7f0a163b;

  public static final int x_right = 0x7f0a163c;

  public static final int year = 0x7f0a163d;

  /**
   * This is the last value in the run: 0x7f0a163e, entry 0x163e, which is 5694. From 5232 through
   * 5694 that makes 463 consecutive ids, and the class declares exactly 463 fields, so no entry
   * number in the run is skipped or repeated.
   */
  public static final int zoom = 0x7f0a163e;

  /**
   * Private so that no instance can be created. All members are static constants read through the
   * class name.
   */
  private R$id() {
  }
}
