package com.pelbemex.app;

/**
 * Holds Android view id resource constants for the com.pelbemex.app package. Each value follows the
 * 0xPPTTEEEE layout: 0x7f is the package byte, the type byte 0x0a is shared by every field here,
 * and the low 16 bits are the entry index. For the first field, 0x7f0a12a2 has entry 0x12a2, which
 * is 4770. Values must stay unique within this class, since layouts and code look up views and
 * tags by these numbers.
 */
public final class R$id {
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
}
