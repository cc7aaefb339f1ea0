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
}
