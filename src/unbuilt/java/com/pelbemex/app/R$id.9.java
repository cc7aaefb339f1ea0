package com.pelbemex.app;

// Generated class holding view resource identifier constants.
public final class R$id {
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
}
