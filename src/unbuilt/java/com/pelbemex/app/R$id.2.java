package com.pelbemex.app;

// Generated class. It declares a run of public static final int resource identifiers
// used for view lookups.
public final class R$id {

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
}
