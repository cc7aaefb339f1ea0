package com.pelbemex.app;

/**
 * One distinct int per view name. Each constant is a static final int set from a literal, so Java
 * treats it as a compile-time constant. It is copied into every class that reads it, and it can be
 * used as a switch case label. A changed value reaches those classes only when they are recompiled
 * as well. findViewById returns null when the inflated layout has no view with the requested ID,
 * so callers must handle that.
 */
public final class R$id {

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

}
