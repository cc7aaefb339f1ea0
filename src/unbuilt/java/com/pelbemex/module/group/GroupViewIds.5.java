package com.pelbemex.module.group;

/**
 * Holds one int constant per name for looking up a view or a named value. Fields with a constant
 * initializer are compile-time constants under Java rules. Their values are copied into each class
 * that reads them when that class is compiled. A changed value here has no effect on callers that
 * were already compiled until those callers are rebuilt too. Every value shown is distinct. The
 * values rise in the same order as the names, and the names are sorted by character code:
 * uppercase letters sort before the underscore, and the underscore sorts before lowercase letters.
 * That is why giftAllIb comes before gift_anim_mp4, and layoutRoot before layout_aspect_ratio. New
 * entries should keep both orders, and no value may repeat, or two names would resolve to the same
 * id.
 */
public final class GroupViewIds {
    public static final int gc_item_number_result_inner_container;
    public static final int gc_item_number_result_iv;
    public static final int gc_item_number_tv;
    public static final int gc_item_sub_content_bg_vi;
    public static final int gc_item_sub_content_container;
    public static final int gc_item_sub_content_gift_count_tv;
    public static final int gc_item_sub_content_gift_iv;
    public static final int gc_item_sub_content_send_nickname_tv;
    public static final int gc_item_text;
    public static final int gc_item_text_container;
    public static final int gc_item_text_content_tv;
    public static final int gc_item_text_only_container;
    public static final int gc_item_text_only_tv;
    /**
     * This is the first initialized constant in the class. Its value, 2131364558, is the lowest
     * one here, and the values after it only grow.
     */
    public static final int gc_item_text_root_container = 2131364558;
    public static final int gcl_enter_siv = 2131364559;
    public static final int gel_enter_container;
    public static final int ghost_view = 2131364561;
    public static final int ghost_view_holder = 2131364562;
    public static final int giftAllIb;
    public static final int giftAllMicCL = 2131364564;
    public static final int giftAllMicTV;
    public static final int giftAllRoomCL = 2131364566;
    public static final int giftAllRoomIb;
    public static final int giftAllRoomTV;
    public static final int giftCoinIv;
    public static final int giftCoinRootLL = 2131364570;
    public static final int giftCoinTv;
    public static final int giftCountArrowIv;
    public static final int giftCountLL;
    public static final int giftCountTv;
    public static final int giftImageIV;
    public static final int giftIv;
    public static final int giftRootCL = 2131364580;
    public static final int giftSeatUsers;
    public static final int giftSendWithCountRoot;
    public static final int giftSizeIv;
    public static final int giftView;
    public static final int gift_anim_mp4;
    public static final int gift_anim_svga;
    public static final int gift_container;
    public static final int gift_content_layout_cancel_btn;
    public static final int gift_content_layout_confirm_btn;
    public static final int gift_content_layout_container = 2131364596;
    public static final int gift_content_layout_content_et;
    public static final int gift_content_layout_title_tv;
    /**
     * The values are not contiguous. gift_count is 2131364599, but the next field, gift_image, is
     * 2131364601, and no field here holds 2131364600. A neighbour's value therefore can't be found
     * by adding one to this value.
     */
    public static final int gift_count = 2131364599;
    public static final int gift_image = 2131364601;
    public static final int gift_input_count_tv;
    public static final int gift_input_error_tips;
    public static final int gift_item_gil = 2131364605;
    public static final int gift_item_root = 2131364606;
    public static final int gift_iv = 2131364607;
    public static final int gift_layout_avatar_iv = 2131364608;
    public static final int gift_press_count_size_tv = 2131364610;
    public static final int gift_receive_img = 2131364611;
    public static final int gift_reward_box_layout_root;
    public static final int gift_reward_item_avatar_iv;
    public static final int gift_reward_item_bg_iv;
    public static final int gift_reward_item_gift_icon_iv;
    public static final int gift_reward_item_gift_size_tv;
    public static final int gift_reward_item_gift_widget;
    public static final int gift_reward_item_nickname_tv;
    public static final int gift_reward_item_send_tv;
    public static final int gift_reward_item_to_nickname_tv;
    public static final int gift_root = 2131364621;
    public static final int gift_root_container;
    public static final int gift_send_to_tv;
    public static final int gift_sender_gift_info_tv = 2131364624;
    public static final int gift_sender_name_tv = 2131364625;
    public static final int gift_sub_tab_tv = 2131364627;
    public static final int gift_target_container;
    public static final int gift_time = 2131364629;
    public static final int gift_tip_text = 2131364630;
    public static final int gil_bg_iv;
    public static final int gil_end_tag_container;
    public static final int gil_gold_iv;
    public static final int gil_img_iv;
    public static final int gil_img_relationship_lock;
    public static final int gil_name_gold_iv;
    public static final int gil_name_tv;
    public static final int gil_num_tv;
    public static final int gil_price_tv;
    public static final int gil_start_tag_iv;
    public static final int gil_weekly_star_container;
    public static final int glide_custom_view_target_tag = 2131364642;
    public static final int global_red_group;
    public static final int gm_item_bg_iv;
    public static final int gm_item_select_iv;
    public static final int gm_item_tips_tv;
    public static final int gm_item_title_tv;
    public static final int goldNumTv1;
    public static final int goldNumTv2;
    public static final int gold_count = 2131364652;
    public static final int gold_icon = 2131364653;
    /**
     * Despite the name, this is an id value like the rest, 2131364654. It is not a visibility or
     * mode flag, so it cannot stand in for one where such a flag is expected.
     */
    public static final int gone = 2131364654;
    public static final int grabCoinIv;
    public static final int grabCountTv;
    public static final int grabMeContainer;
    public static final int grabRv;
    public static final int grabTipRv;
    public static final int grabTipTv;
    public static final int groupChatExpand;
    public static final int groupChatTabAll;
    public static final int groupChatTabChat;
    public static final int groupChatTabGift;
    public static final int groupChatTabLL;
    public static final int groupContentVp2;
    public static final int groupExitFL;
    public static final int groupExitIb;
    public static final int groupExitTv;
    public static final int groupGameView;
    public static final int groupInfoMedalLargeEmptyTv;
    public static final int groupInfoMedalLargeRv;
    public static final int groupItemMagicBoxIv;
    public static final int groupItemMagicBoxTextTv;
    public static final int groupLuckyBag;
    public static final int groupMineProxyRoot = 2131364679;
    public static final int groupMineRoot = 2131364680;
    public static final int groupMiniFL;
    public static final int groupMiniIb;
    public static final int groupMiniTv;
    public static final int groupPowerAdmin;
    public static final int groupPowerMember;
    public static final int groupPowerVisitor;
    public static final int groupRankDivider;
    public static final int groupRankIndicator;
    public static final int groupRankRoot = 2131364689;
    public static final int groupRankTopBar;
    public static final int groupRankVp2;
    public static final int groupSeatLayout;
    public static final int groupSettingRoot = 2131364693;
    public static final int group_admin_add_container = 2131364694;
    public static final int group_admin_candidate_refresh;
    public static final int group_admin_candidate_rv;
    public static final int group_admin_remaining_tv;
    public static final int group_admin_search_container;
    public static final int group_admin_search_et;
    public static final int group_divider = 2131364702;
    public static final int group_info_root_container;
    public static final int group_list_item_accessoryView = 2131364712;
    public static final int group_list_item_country_vp2;
    public static final int group_list_item_detailTextView = 2131364714;
    public static final int group_list_item_imageView = 2131364715;
    public static final int group_list_item_textView = 2131364716;
    public static final int group_list_item_tips_dot = 2131364717;
    public static final int group_list_item_tips_new = 2131364718;
    public static final int group_list_section_header_textView = 2131364719;
    public static final int group_power_admin_rb;
    public static final int group_power_close;
    public static final int group_power_member_rb;
    public static final int group_power_ok;
    public static final int group_power_rg;
    public static final int group_power_title;
    public static final int group_power_visitor_rb;
    public static final int group_sign_more_enter;
    public static final int group_user_info_root = 2131364731;
    public static final int grue_layout_bg_svga_siv;
    public static final int grue_layout_content_avatar_iv;
    public static final int grue_layout_content_container;
    public static final int grue_layout_content_enter_tv;
    public static final int grue_layout_content_identity_il;
    public static final int guiRewardBgIv = 2131364741;
    public static final int guiRewardGiftIv = 2131364742;
    public static final int guiRewardLightIv = 2131364743;
    public static final int guiRewardNameTv = 2131364744;
    public static final int guiRewardNumBgIv = 2131364745;
    public static final int guiRewardNumTv = 2131364746;
    public static final int guideBgBottomVi = 2131364747;
    public static final int guideBgIv = 2131364748;
    public static final int guideBtnContainer = 2131364749;
    public static final int guideChangeToBagContent;
    public static final int guideChangeToBagNextTv;
    public static final int guideChangeToBagPreTv;
    public static final int guideContentContainer = 2131364753;
    public static final int guideCoverCountryContent;
    public static final int guideCoverCountryNextTv;
    public static final int guideCoverCountryPreTv;
    public static final int guideCoverRecommendRoomContent;
    public static final int guideCoverRecommendRoomNextTv;
    public static final int guideCoverRecommendRoomPreTv;
    public static final int guideCoverRoomContent;
    public static final int guideCoverRoomNextTv;
    public static final int guideCoverRoomPreTv;
    public static final int guideGoBtn = 2131364763;
    public static final int guideLaterBtn = 2131364764;
    public static final int guideMessageInputContent;
    public static final int guideMessageInputNextTv;
    public static final int guideMessageInputPreTv;
    public static final int guideMineRoomContent;
    public static final int guideMineRoomNextTv;
    public static final int guideMineRoomPreTv;
    public static final int guideMineTabContent;
    public static final int guideMineTabNextTv;
    public static final int guideMineTabPreTv;
    public static final int guideOpenGiftContent;
    public static final int guideOpenGiftNextTv;
    public static final int guideOpenGiftPreTv;
    public static final int guideOpenRoomProfileContent;
    public static final int guideOpenRoomProfileNextTv;
    public static final int guideOpenRoomProfilePreTv;
    public static final int guideRewardRv = 2131364780;
    public static final int guideRoomOpenSettingContent;
    public static final int guideRoomOpenSettingNextTv;
    public static final int guideRoomOpenSettingPreTv;
    public static final int guideRoomSettingLogoContent;
    public static final int guideRoomSettingLogoNextTv;
    public static final int guideRoomSettingLogoPreTv;
    public static final int guideSeatContent;
    public static final int guideSeatNextTv;
    public static final int guideSeatPreTv;
    public static final int guideShadowIv = 2131364790;
    public static final int guideTitleTv = 2131364791;
    public static final int guideToSendContent;
    public static final int guideToSendNextTv;
    public static final int guideToSendPreTv;
    public static final int guideline2 = 2131364795;
    /**
     * Like gone, this is an id value, 2131364798, and not a mode setting. The same applies to
     * horizontal, italic, large and light further down.
     */
    public static final int hardware = 2131364798;
    public static final int head_space = 2131364799;
    public static final int header_title = 2131364812;
    public static final int hide_ime_id = 2131364813;
    public static final int hide_msg_root = 2131364814;
    public static final int high_light_view = 2131364816;
    public static final int holderView = 2131364817;
    public static final int home = 2131364818;
    public static final int honorRequest = 2131364820;
    public static final int horizontal = 2131364824;
    public static final int horizontal_only = 2131364825;
    public static final int hot_lav;
    public static final int hot_lav_shadow;
    public static final int hour = 2131364828;
    public static final int ibGameClose;
    public static final int ibGameSmall;
    public static final int ib_delete = 2131364831;
    public static final int icon = 2131364834;
    public static final int icon_frame = 2131364836;
    public static final int icon_group = 2131364837;
    public static final int icon_only = 2131364838;
    public static final int icon_view = 2131364839;
    public static final int id_content;
    public static final int id_recycler = 2131364841;
    public static final int identification;
    public static final int identification2;
    public static final int identification_icon = 2131364844;
    public static final int identifier;
    public static final int ignore = 2131364847;
    public static final int ignoreRequest = 2131364848;
    public static final int im_share_group_message_layout_hot_lav;
    /**
     * The gap can be large. ignoreRequest is 2131364848 and image is 2131364915, a difference of
     * 67, yet only one field sits between them here.
     */
    public static final int image = 2131364915;
    public static final int image_flash = 2131364916;
    public static final int image_preview = 2131364917;
    public static final int image_switch = 2131364918;
    public static final int image_view_crop = 2131364919;
    public static final int image_view_logo = 2131364920;
    public static final int image_view_state_aspect_ratio = 2131364921;
    public static final int image_view_state_rotate = 2131364922;
    public static final int image_view_state_scale = 2131364923;
    public static final int img1;
    public static final int img2;
    public static final int img3;
    public static final int imgContainer;
    public static final int imgVapBg;
    public static final int img_decor_1;
    public static final int img_decor_2;
    public static final int img_decor_other;
    public static final int img_empty = 2131364941;
    public static final int img_error = 2131364942;
    public static final int img_medal;
    public static final int img_top_1;
    public static final int img_top_2;
    public static final int img_top_other;
    public static final int immediateStop = 2131364948;
    public static final int includeImage5;
    public static final int included = 2131364950;
    public static final int incompressible = 2131364951;
    public static final int indeterminate = 2131364952;
    public static final int indicator;
    public static final int indicator_container = 2131364954;
    public static final int info = 2131364956;
    public static final int inline = 2131364958;
    public static final int input_img_bg;
    public static final int input_panel_add_btn = 2131364961;
    public static final int input_panel_add_or_send = 2131364962;
    public static final int input_panel_cancel_btn = 2131364963;
    public static final int input_panel_emoji_btn = 2131364965;
    public static final int input_panel_img_btn = 2131364967;
    public static final int input_panel_send_btn = 2131364968;
    public static final int input_panel_voice_toggle = 2131364969;
    public static final int introduction = 2131364970;
    /**
     * This is an id value, 2131364971, and not a visibility setting, the same as gone.
     */
    public static final int invisible = 2131364971;
    public static final int inviteFamilyIconIv;
    public static final int inviteFamilyJoinIb;
    public static final int inviteFamilyJoinTipsTv;
    public static final int inviteFamilyLogoIv;
    public static final int inviteFamilyLogoShadow;
    public static final int inviteFamilyNamePlateTv;
    public static final int inviteFamilyNameTv;
    public static final int inviteFamilyNoneBgIv;
    public static final int inviteFamilyRankTv;
    public static final int inviteFamilyShareIb;
    public static final int inviteRefresh;
    public static final int inward = 2131364984;
    public static final int italic = 2131364986;
    public static final int itemBalanecTv = 2131364988;
    public static final int itemBoxLeveCL;
    public static final int itemBoxLeveIv;
    public static final int itemBoxLeveTv;
    public static final int itemFamilyLogoHeaddress;
    public static final int itemFamilyLogoIv;
    public static final int itemFamilyLvImg;
    public static final int itemFamilyLvTv;
    public static final int itemFamilyNameImg;
    public static final int itemFamilyNameTv;
    public static final int itemGiftIconIv;
    public static final int itemGiftImgIv;
    public static final int itemGiftIv;
    public static final int itemGiftLuckyCl;
    public static final int itemGiftName;
    public static final int itemGiftNameTv;
    public static final int itemGiftNumAddIb;
    public static final int itemGiftNumSubIb;
    public static final int itemGiftNumTv;
    public static final int itemGiftSeatTv;
    public static final int itemGiftSelectIv;
    public static final int itemGiftSize;
    public static final int itemGroupBroadcastBackground;
    public static final int itemGroupBroadcastCL;
    public static final int itemGroupBroadcastDelSumIv;
    public static final int itemGroupBroadcastGiftSumIv;
    public static final int itemGroupBroadcastGiftSumTv;
    public static final int itemGroupBroadcastHeadIV;
    public static final int itemGroupBroadcastHeadSvga;
    /**
     * Java names are case-sensitive, so this field and itemGroupBroadcastNameTv on the next line
     * are two separate constants. They may carry different values. A reference must use the exact
     * casing of the one it means, and swapping them still compiles without error.
     */
    public static final int itemGroupBroadcastNameTV;
    /**
     * This differs from itemGroupBroadcastNameTV on the line above only in the case of its last
     * letter. It sorts after that field because 'V' has a lower character code than 'v'.
     */
    public static final int itemGroupBroadcastNameTv;
    public static final int itemGroupBroadcastRoom;
    public static final int itemGroupBroadcastSrc;
    public static final int itemGroupBroadcastTimeTv;
    public static final int itemGroupEventsClockIv;
    public static final int itemGroupEventsIV;
    public static final int itemGroupEventsJoinTv;
    public static final int itemGroupEventsLL;
    public static final int itemGroupEventsTagTv;
    public static final int itemGroupEventsTimeTv;
    public static final int itemGroupGameBannerIv;
    public static final int itemGroupInfoLargeMedalIv;
    public static final int itemGroupRoomCardBackV;
    /**
     * 2131365038 is the first initialized value in the itemGroup run. The initialized values rise
     * from here to itemGroupTopCL at 2131365045, keeping the value order in step with the name
     * order.
     */
    public static final int itemGroupRoomCardCL = 2131365038;
    public static final int itemGroupRoomCardIV;
    public static final int itemGroupRoomCardNameTv;
    public static final int itemGroupRoomCardSource;
    public static final int itemGroupRoomCardTimeTv;
    public static final int itemGroupRoomCardUsing;
    public static final int itemGroupTopBG;
    public static final int itemGroupTopCL = 2131365045;
    public static final int itemGroupTopHeadIV;
    public static final int itemGroupTopIV1;
    public static final int itemGroupTopIV2;
    public static final int itemGroupTopIV3;
    public static final int itemGroupTopIV4;
    public static final int itemGroupTopIV5;
    public static final int itemGroupTopTV;
    public static final int itemGroupgameBG;
    /**
     * The item and itemMember entries continue the same ascending sequence: itemMedal is
     * 2131365061 and itemMemberContainer is 2131365063. The uppercase names (itemMedal, itemPayCL)
     * sort ahead of the underscore names (item_bomb_game_gold_container at 2131365098), because
     * 'M' and 'P' have lower character codes than '_'.
     */
    public static final int itemMedal = 2131365061;
    public static final int itemMemberAvatar;
    public static final int itemMemberContainer = 2131365063;
    public static final int itemMemberGender;
    public static final int itemMemberIL;
    public static final int itemMemberIL2;
    public static final int itemMemberName;
    public static final int itemMemberNewer;
    public static final int itemMemberOnline;
    public static final int itemMemberPower;
    /**
     * The four itemPay entries take consecutive values, 2131365074 through 2131365077, in the same
     * order as their names. A new itemPay name placed between them would need a value that none of
     * these already uses.
     */
    public static final int itemPayCL = 2131365074;
    public static final int itemPayChooseIV = 2131365075;
    public static final int itemPayIV = 2131365076;
    public static final int itemPayTv = 2131365077;
    public static final int item_bomb_game_gold_bg_iv;
    public static final int item_bomb_game_gold_container = 2131365098;
    public static final int item_bomb_game_gold_tv;
    public static final int item_chat_identity_layout_cil;
    public static final int item_chat_ludo_content_bg_iv;
    public static final int item_chat_ludo_content_tv;
    public static final int item_chat_ludo_go_ib;
    public static final int item_chat_ludo_logo_iv;
    public static final int item_desc;
    public static final int item_identify;
    public static final int item_identify2;
    public static final int item_image_list_iv = 2131365122;
    public static final int item_img;
    public static final int item_img_bg;
    public static final int item_lottery_avatar_iv;
    public static final int item_lottery_coin_iv;
    public static final int item_lottery_coin_tv;
    public static final int item_lottery_data_tv;
    public static final int item_lottery_duid_tv;
    public static final int item_lottery_index_container;
    public static final int item_lottery_index_iv;
    public static final int item_lottery_index_tv;
    public static final int item_lottery_nickname_tv;
    public static final int item_name;
    public static final int item_pk_bg_iv;
    public static final int item_pk_blue_avatar_crown;
    public static final int item_pk_blue_avatar_iv;
    public static final int item_pk_blue_avatar_shadow_iv;
    public static final int item_pk_blue_container;
    public static final int item_pk_blue_holder;
    public static final int item_pk_blue_id_tv;
    public static final int item_pk_blue_nickname_tv;
    public static final int item_pk_container = 2131365150;
    public static final int item_pk_count_container;
    public static final int item_pk_countdown_bg_iv;
    public static final int item_pk_countdown_view;
    public static final int item_pk_gift_border;
    public static final int item_pk_gift_coin_iv;
    public static final int item_pk_gift_coin_tv;
    public static final int item_pk_gift_icon_iv;
    public static final int item_pk_gift_iv;
    public static final int item_pk_gift_name_tv;
    public static final int item_pk_red_avatar_crown;
    public static final int item_pk_red_avatar_iv;
    public static final int item_pk_red_avatar_shadow_iv;
    public static final int item_pk_red_container;
    public static final int item_pk_red_holder;
    public static final int item_pk_red_id_tv;
    public static final int item_pk_red_nickname_tv;
    public static final int item_pk_same_room_tv;
    public static final int item_pk_text_view;
    public static final int item_room_game_icon_container;
    public static final int item_room_game_icon_iv;
    public static final int item_room_game_name_tv;
    public static final int item_room_game_placeholder_tv;
    public static final int item_room_game_playing_tv;
    public static final int item_room_game_root = 2131365175;
    public static final int item_room_game_selected_frame_iv;
    public static final int item_root = 2131365177;
    public static final int item_time;
    /**
     * This value, 2131365184, is the last one before the iv names begin. ivArrow follows at
     * 2131365186, which keeps the rising order across the switch from the underscore names to the
     * camel-case iv names.
     */
    public static final int item_touch_helper_previous_elevation = 2131365184;
    /**
     * The iv run shows the sort rule once more: camel-case names such as ivArrow and ivTips come
     * before iv_aval and the other underscore names, because uppercase letters sort before '_'.
     * Their values still rise in step: ivSwitch is 2131365281 and iv_cancel is 2131365289.
     */
    public static final int ivArrow = 2131365186;
    public static final int ivAvatar = 2131365187;
    public static final int ivAvatarHeaddress = 2131365189;
    public static final int ivBagGift;
    public static final int ivBagGiftPrice;
    public static final int ivEditor = 2131365199;
    public static final int ivGameBg;
    public static final int ivImage = 2131365206;
    public static final int ivLeftIcon = 2131365210;
    public static final int ivLoadFailed = 2131365212;
    public static final int ivLoadingLav = 2131365213;
    public static final int ivPicture = 2131365254;
    public static final int ivPlay = 2131365255;
    public static final int ivPoint = 2131365256;
    public static final int ivSpecialIcon = 2131365279;
    public static final int ivSwitch = 2131365281;
    public static final int ivSwitchRelationshipChoice;
    public static final int ivSwitchRelationshipClose;
    public static final int ivTips;
    public static final int iv_aval;
    public static final int iv_cancel = 2131365289;
    public static final int iv_custom = 2131365300;
    public static final int iv_dot = 2131365301;
    public static final int iv_flag;
    public static final int iv_hot_point_left_start = 2131365303;
    public static final int iv_image = 2131365304;
    public static final int iv_one_top;
    public static final int iv_photo = 2131365311;
    public static final int iv_pic;
    public static final int iv_play = 2131365313;
    public static final int iv_receiver_fire = 2131365314;
    public static final int iv_right_image = 2131365315;
    public static final int iv_select_image = 2131365319;
    public static final int iv_send_fire = 2131365320;
    public static final int iv_sex;
    public static final int iv_svga_fly;
    public static final int iv_tag_image = 2131365327;
    public static final int iv_three_top;
    public static final int iv_two_top;
    public static final int iv_video = 2131365331;
    public static final int iv_vip;
    public static final int jumpToEnd = 2131365341;
    public static final int jumpToStart = 2131365342;
    public static final int jump_ad = 2131365343;
    public static final int labeled = 2131365344;
    public static final int large = 2131365346;
    public static final int layout = 2131365348;
    public static final int layoutRoot = 2131365349;
    public static final int layout_aspect_ratio = 2131365350;
    public static final int layout_bottom;
    public static final int layout_head = 2131365353;
    public static final int layout_mask_vi;
    public static final int layout_rotate_wheel = 2131365356;
    public static final int layout_scale_wheel = 2131365357;
    public static final int layout_top;
    public static final int left = 2131365361;
    public static final int leftToRight = 2131365362;
    public static final int left_back = 2131365363;
    public static final int left_center = 2131365364;
    public static final int left_five;
    public static final int left_four;
    public static final int left_one;
    public static final int left_six;
    public static final int left_three;
    public static final int left_two;
    public static final int legacy = 2131365371;
    public static final int letter = 2131365372;
    /**
     * 2131365379 is the highest value shown. An entry whose name sorts after light should take a
     * value above it to keep the order.
     */
    public static final int light = 2131365379;
}
