package com.pelbemex.app;

/**
 * Each field is the int id of one view name. In the Android convention it is used with
 * findViewById and with layout references. A value here only finds a view while it equals the id
 * that the compiled resource table assigns to the same name, so hand edits to a number break
 * lookups without any compile error.
 */
public final class R$id {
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
}
