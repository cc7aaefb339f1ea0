package com.pelbemex.app;

/**
 * Holds only static int constants, one per name, and no behaviour. Each value is a compile-time
 * constant, so classes that read it get the literal number copied into their own bytecode.
 * Renumbering an entry here therefore leaves already-compiled users holding the old number until
 * they are recompiled too.
 */
public final class R$id
{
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
}
