package com.pelbemex.app;

/**
 * Holds the view id constants for the app package. Every value shares the top 16 bits 0x7f0a: the
 * high byte 0x7f is the app's own package id and the next byte 0x0a is the id resource type. Only
 * the low 16 bits differ. The class is final and its constructor private, so it only carries
 * constants and is never instantiated or subclassed.
 */
public final class R$id {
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
