package com.pelbemex.app;

/**
 * Each field is a view id constant, one per name, and a name maps to the same id in every layout
 * that uses it. The values run in steps of one with no gaps, in plain character order of the
 * names, so capitals sort before the underscore and the underscore before small letters. That is
 * why fgSkuTransformValue (2131364109) comes right before fg_app_medal_item_bg_vi (2131364110),
 * and fgrd_rv (2131364317) before fill (2131364318). Adding or removing a name moves the value of
 * every name that sorts after it. Refer to these fields only by name and never store the numbers
 * in saved state, files or on a server.
 */
public final class R$id {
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
}
