package com.pelbemex.app;

// Resource identifier constants for view ids.
public final class R$id {
    /**
     * Every value here is exactly one above the value before it. The run starts at 0x7f0a05b4 and
     * ends at 0x7f0a0757, which gives 0x757 - 0x5b4 + 1 = 420 ids, one per constant, with no gaps
     * and no repeats.
     */
    public static final int bs_obtained_medal_item_mark_iv=0x7f0a05b4;
    public static final int bs_obtained_medal_item_name_tv=0x7f0a05b5;
    public static final int bs_obtained_medal_item_new_iv=0x7f0a05b6;
    public static final int bs_obtained_medal_rv=0x7f0a05b7;
    public static final int bs_pk_op_accept_sb=0x7f0a05b8;
    public static final int bs_pk_op_container=0x7f0a05b9;
    public static final int bs_rank_indicator_mi=0x7f0a05ba;
    public static final int bs_rank_pager_item_avatar_iv=0x7f0a05bb;
    public static final int bs_rank_pager_item_gender_iv=0x7f0a05bc;
    public static final int bs_rank_pager_item_gold_iv=0x7f0a05bd;
    public static final int bs_rank_pager_item_index_tv=0x7f0a05be;
    public static final int bs_rank_pager_item_name_tv=0x7f0a05bf;
    public static final int bs_rank_pager_item_score_tv=0x7f0a05c0;
    public static final int bs_rank_pager_me_avatar_iv=0x7f0a05c1;
    public static final int bs_rank_pager_me_gender_iv=0x7f0a05c2;
    public static final int bs_rank_pager_me_gold_iv=0x7f0a05c3;
    public static final int bs_rank_pager_me_name_tv=0x7f0a05c4;
    public static final int bs_rank_pager_me_score_tv=0x7f0a05c5;
    /**
     * Worked offset: bs_rank_pager_rv is 0x7f0a05c6 and bs_obtained_medal_item_mark_iv is
     * 0x7f0a05b4, which is 18 entries apart. Names that sort between two others always get values
     * between theirs.
     */
    public static final int bs_rank_pager_rv=0x7f0a05c6;
    public static final int bs_rank_pager_top1_avatar_iv=0x7f0a05c7;
    public static final int bs_rank_pager_top1_cl=0x7f0a05c8;
    public static final int bs_rank_pager_top1_coin_iv=0x7f0a05c9;
    public static final int bs_rank_pager_top1_crown_iv=0x7f0a05ca;
    public static final int bs_rank_pager_top1_gender_iv=0x7f0a05cb;
    public static final int bs_rank_pager_top1_name_tv=0x7f0a05cc;
    public static final int bs_rank_pager_top1_score_tv=0x7f0a05cd;
    public static final int bs_rank_pager_top1_shadow_iv=0x7f0a05ce;
    public static final int bs_rank_pager_top1_time_tv=0x7f0a05cf;
    public static final int bs_rank_paper_bottom=0x7f0a05d0;
    public static final int bs_rank_root=0x7f0a05d1;
    public static final int bs_rank_vp2=0x7f0a05d2;
    /**
     * The ar, en, jp and zh groups each have the same three ids: the base name, a _selected
     * variant and a _tv variant. That gives twelve ids, each three apart from the matching id in
     * the next group, e.g. bs_translate_ar 0x7f0a05d3 and bs_translate_en 0x7f0a05d8 differ by 5.
     * The two unrelated ids in between break the pattern.
     */
    public static final int bs_translate_ar=0x7f0a05d3;
    public static final int bs_translate_ar_selected=0x7f0a05d4;
    public static final int bs_translate_ar_tv=0x7f0a05d5;
    public static final int bs_translate_close=0x7f0a05d6;
    public static final int bs_translate_dialog_close=0x7f0a05d7;
    public static final int bs_translate_en=0x7f0a05d8;
    public static final int bs_translate_en_selected=0x7f0a05d9;
    public static final int bs_translate_en_tv=0x7f0a05da;
    public static final int bs_translate_jp=0x7f0a05db;
    public static final int bs_translate_jp_selected=0x7f0a05dc;
    public static final int bs_translate_jp_tv=0x7f0a05dd;
    public static final int bs_translate_root_container=0x7f0a05de;
    public static final int bs_translate_select_close=0x7f0a05df;
    public static final int bs_translate_tips=0x7f0a05e0;
    public static final int bs_translate_zh=0x7f0a05e1;
    public static final int bs_translate_zh_selected=0x7f0a05e2;
    public static final int bs_translate_zh_tv=0x7f0a05e3;
    public static final int bs_video_preview_content_back_ib=0x7f0a05e4;
    public static final int bs_video_preview_content_container=0x7f0a05e5;
    public static final int bs_video_preview_content_indicator_vi=0x7f0a05e6;
    public static final int bs_video_preview_content_play_btn=0x7f0a05e7;
    public static final int bs_video_preview_content_suggest_btn=0x7f0a05e8;
    public static final int bs_video_preview_content_tips_tv=0x7f0a05e9;
    public static final int bs_video_preview_content_wb_container_fl=0x7f0a05ea;
    public static final int bs_video_preview_root=0x7f0a05eb;
    public static final int bs_video_preview_search_container=0x7f0a05ec;
    public static final int bs_video_preview_search_et=0x7f0a05ed;
    public static final int bs_video_suggest_container=0x7f0a05ee;
    public static final int bs_video_suggest_content_container=0x7f0a05ef;
    public static final int bs_video_suggest_content_indicator_vi=0x7f0a05f0;
    public static final int bs_video_suggest_layout_author_tv=0x7f0a05f1;
    public static final int bs_video_suggest_layout_clear_tv=0x7f0a05f2;
    public static final int bs_video_suggest_layout_item_adder_tv=0x7f0a05f3;
    public static final int bs_video_suggest_layout_item_delete_ib=0x7f0a05f4;
    public static final int bs_video_suggest_layout_item_duration_tv=0x7f0a05f5;
    public static final int bs_video_suggest_layout_item_name_container=0x7f0a05f6;
    public static final int bs_video_suggest_layout_item_playing_name_tv=0x7f0a05f7;
    public static final int bs_video_suggest_layout_item_section_tv=0x7f0a05f8;
    public static final int bs_video_suggest_layout_item_space=0x7f0a05f9;
    public static final int bs_video_suggest_layout_item_thumb_iv=0x7f0a05fa;
    public static final int bs_video_suggest_layout_item_top_ib=0x7f0a05fb;
    public static final int bs_video_suggest_layout_item_video_name_tv=0x7f0a05fc;
    public static final int bs_video_suggest_layout_name_container=0x7f0a05fd;
    public static final int bs_video_suggest_layout_next_ib=0x7f0a05fe;
    public static final int bs_video_suggest_layout_play_container=0x7f0a05ff;
    public static final int bs_video_suggest_layout_size_tv=0x7f0a0600;
    public static final int bs_video_suggest_layout_thumb_iv=0x7f0a0601;
    public static final int bs_video_suggest_layout_title_container=0x7f0a0602;
    public static final int bs_video_suggest_layout_video_name_tv=0x7f0a0603;
    public static final int bs_video_suggest_layout_videos_rv=0x7f0a0604;
    public static final int bs_video_suggest_root=0x7f0a0605;
    /**
     * Names are ordered by character code, not case-insensitively. 'S' (0x53) sorts before '_'
     * (0x5f), so bsguSkinView (0x7f0a0606) comes before bsgu_bg_iv (0x7f0a0607).
     */
    public static final int bsguSkinView=0x7f0a0606;
    public static final int bsgu_bg_iv=0x7f0a0607;
    public static final int bsgu_container=0x7f0a0608;
    public static final int bsgu_skin_bg_iv=0x7f0a0609;
    public static final int bsgu_skin_container=0x7f0a060a;
    public static final int bsgu_skin_icon_iv=0x7f0a060b;
    public static final int bsgu_skin_iv=0x7f0a060c;
    public static final int bsgu_skin_siv=0x7f0a060d;
    public static final int bsmb_month_rank_avatar_tv=0x7f0a060e;
    public static final int bsmb_month_rank_index_tv=0x7f0a060f;
    public static final int bsmb_reward_item_avatar_bg=0x7f0a0610;
    public static final int bsmb_reward_item_avatar_iv=0x7f0a0611;
    public static final int bsmb_reward_item_bottom_divider_iv=0x7f0a0612;
    public static final int bsmb_reward_item_container=0x7f0a0613;
    public static final int bsmb_reward_item_divider_iv=0x7f0a0614;
    public static final int bsmb_reward_item_id_tv=0x7f0a0615;
    public static final int bsmb_reward_item_index_container=0x7f0a0616;
    public static final int bsmb_reward_item_index_iv=0x7f0a0617;
    public static final int bsmb_reward_item_nickname_tv=0x7f0a0618;
    public static final int bsmb_reward_item_rewards_ll=0x7f0a0619;
    public static final int bsmb_reward_item_total_tv=0x7f0a061a;
    /**
     * bt_by_step, bt_cancel and bt_combine sort before every btn id because 'n' is compared
     * against '_' and '_' (0x5f) is lower than 'n' (0x6e).
     */
    public static final int bt_by_step=0x7f0a061b;
    public static final int bt_cancel=0x7f0a061c;
    public static final int bt_combine=0x7f0a061d;
    /**
     * btnCancel (0x7f0a061e) and btn_cancel (0x7f0a0629) are different ids with different values.
     * A lookup by one will not find a view declared with the other. The same holds for bt_cancel,
     * cancel_button and cancel_action.
     */
    public static final int btnCancel=0x7f0a061e;
    public static final int btnCheck=0x7f0a061f;
    public static final int btnEdit=0x7f0a0620;
    public static final int btnForwardCancel=0x7f0a0621;
    public static final int btnLeft=0x7f0a0622;
    public static final int btnOk=0x7f0a0623;
    public static final int btnSearch=0x7f0a0624;
    public static final int btnSend=0x7f0a0625;
    public static final int btnSubmit=0x7f0a0626;
    public static final int btnSwitchRelationshipCancel=0x7f0a0627;
    public static final int btnSwitchRelationshipConfirm=0x7f0a0628;
    public static final int btn_cancel=0x7f0a0629;
    public static final int btn_commit=0x7f0a062a;
    public static final int btn_confirm=0x7f0a062b;
    public static final int bubble=0x7f0a062c;
    /**
     * button, buttonPanel and button_0 sort in that order because the bare prefix is shortest,
     * then 'P' (0x50), then '_' (0x5f).
     */
    public static final int button=0x7f0a062d;
    public static final int buttonPanel=0x7f0a062e;
    /**
     * button_0 through button_3 are consecutive: 0x7f0a062f, 0x7f0a0630, 0x7f0a0631, 0x7f0a0632.
     * For these four, button_0 + n equals button_n. That arithmetic holds only for the values
     * listed here.
     */
    public static final int button_0=0x7f0a062f;
    public static final int button_1=0x7f0a0630;
    public static final int button_2=0x7f0a0631;
    public static final int button_3=0x7f0a0632;
    public static final int button_play_pause_toggle=0x7f0a0633;
    public static final int buy_container=0x7f0a0634;
    public static final int bvLuckyGiftClickVi=0x7f0a0635;
    public static final int bvLuckyGiftLayoutAvatarContainer=0x7f0a0636;
    public static final int bvLuckyGiftLayoutContainer=0x7f0a0637;
    public static final int bvLuckyGiftLayoutTextContainer=0x7f0a0638;
    public static final int bvLuckyGiftLayoutTextTv1=0x7f0a0639;
    public static final int bvLuckyGiftLayoutTextTv2=0x7f0a063a;
    public static final int bvLuckyGiftLayoutTime=0x7f0a063b;
    public static final int bvLuckyGiftLayoutTimeTv=0x7f0a063c;
    public static final int bvLuckyGiftLayoutTimeTv2=0x7f0a063d;
    public static final int bvLuckyGiftSivBg=0x7f0a063e;
    public static final int bvp_layout_indicator=0x7f0a063f;
    public static final int cache_measures=0x7f0a0640;
    public static final int callMeasure=0x7f0a0641;
    public static final int cameraPreviewView=0x7f0a0642;
    public static final int cameraView=0x7f0a0643;
    public static final int cancel_action=0x7f0a0644;
    public static final int cancel_button=0x7f0a0645;
    public static final int capture_layout=0x7f0a0646;
    public static final int card_round=0x7f0a0647;
    public static final int carryVelocity=0x7f0a0648;
    /**
     * The cast_button_type_ ids form one consecutive block from 0x7f0a0649 to 0x7f0a0651, nine
     * values in all.
     */
    public static final int cast_button_type_closed_caption=0x7f0a0649;
    public static final int cast_button_type_custom=0x7f0a064a;
    public static final int cast_button_type_empty=0x7f0a064b;
    public static final int cast_button_type_forward_30_seconds=0x7f0a064c;
    public static final int cast_button_type_mute_toggle=0x7f0a064d;
    public static final int cast_button_type_play_pause_toggle=0x7f0a064e;
    public static final int cast_button_type_rewind_30_seconds=0x7f0a064f;
    public static final int cast_button_type_skip_next=0x7f0a0650;
    public static final int cast_button_type_skip_previous=0x7f0a0651;
    public static final int cast_featurehighlight_help_text_body_view=0x7f0a0652;
    public static final int cast_featurehighlight_help_text_header_view=0x7f0a0653;
    public static final int cast_featurehighlight_view=0x7f0a0654;
    public static final int cast_notification_id=0x7f0a0655;
    public static final int cast_seek_bar=0x7f0a0656;
    public static final int categorys=0x7f0a0657;
    public static final int cb_original=0x7f0a0658;
    public static final int center=0x7f0a0659;
    public static final int centerCrop=0x7f0a065a;
    public static final int centerInside=0x7f0a065b;
    public static final int center_horizontal=0x7f0a065c;
    public static final int center_vertical=0x7f0a065d;
    public static final int chain=0x7f0a065e;
    public static final int chains=0x7f0a065f;
    public static final int change_avatar_text=0x7f0a0660;
    public static final int chat_expand_root=0x7f0a0661;
    public static final int chat_expand_root_all=0x7f0a0662;
    public static final int chat_expand_top_view=0x7f0a0663;
    public static final int chat_split_space=0x7f0a0664;
    public static final int pelbemex_seat_item=0x7f0a0665;
    public static final int pelbemex_volume_progress_sb=0x7f0a0666;
    public static final int check=0x7f0a0667;
    public static final int checkbox=0x7f0a0668;
    public static final int checked=0x7f0a0669;
    public static final int chevron=0x7f0a066a;
    public static final int chooseGiftLL=0x7f0a066b;
    public static final int chronometer=0x7f0a066c;
    public static final int circle=0x7f0a066d;
    public static final int circle_center=0x7f0a066e;
    /**
     * clBoxSetting through clTop come before claim_record_ because uppercase letters (0x41 to
     * 0x5a) are lower than lowercase 'a' (0x61).
     */
    public static final int clBoxSetting=0x7f0a066f;
    public static final int clContainer=0x7f0a0670;
    public static final int clForwardContainer=0x7f0a0671;
    public static final int clInfoContainer=0x7f0a0672;
    /**
     * clPic10 sorts before clPic2 because names are compared character by character and '1' is
     * lower than '2'. The numeric suffix therefore does not follow value order: clPic10 is
     * 0x7f0a0673 and clPic2 is 0x7f0a0674.
     */
    public static final int clPic10=0x7f0a0673;
    public static final int clPic2=0x7f0a0674;
    public static final int clPic3=0x7f0a0675;
    public static final int clPic4=0x7f0a0676;
    public static final int clPic5=0x7f0a0677;
    public static final int clPic6=0x7f0a0678;
    public static final int clPic7=0x7f0a0679;
    public static final int clPic8=0x7f0a067a;
    public static final int clPic9=0x7f0a067b;
    public static final int clPostTop=0x7f0a067c;
    public static final int clReference=0x7f0a067d;
    public static final int clRelationshipCapacity=0x7f0a067e;
    public static final int clRelationshipCard=0x7f0a067f;
    public static final int clRelationshipPage=0x7f0a0680;
    public static final int clTop=0x7f0a0681;
    public static final int claim_record_amount_ll=0x7f0a0682;
    public static final int claim_record_amount_tv=0x7f0a0683;
    public static final int claim_record_avatar_header_iv=0x7f0a0684;
    public static final int claim_record_avatar_iv=0x7f0a0685;
    public static final int claim_record_country_iv=0x7f0a0686;
    public static final int claim_record_gender_iv=0x7f0a0687;
    public static final int claim_record_identify_ifl=0x7f0a0688;
    public static final int claim_record_name_tv=0x7f0a0689;
    public static final int claim_record_time_tv=0x7f0a068a;
    public static final int claim_record_user_info_ll=0x7f0a068b;
    public static final int clear_text=0x7f0a068c;
    public static final int click=0x7f0a068d;
    public static final int click_event=0x7f0a068e;
    public static final int click_wear_force=0x7f0a068f;
    public static final int clip_horizontal=0x7f0a0690;
    public static final int clip_vertical=0x7f0a0691;
    public static final int clockwise=0x7f0a0692;
    public static final int close=0x7f0a0693;
    public static final int close_iv=0x7f0a0694;
    public static final int close_space=0x7f0a0695;
    public static final int closest=0x7f0a0696;
    public static final int coinTv=0x7f0a0697;
    public static final int coin_num_all_bg=0x7f0a0698;
    public static final int coin_num_big_title_bg=0x7f0a0699;
    public static final int coin_num_big_title_coin=0x7f0a069a;
    public static final int coin_num_little_title_bg=0x7f0a069b;
    public static final int coin_num_refresh=0x7f0a069c;
    public static final int coin_num_view=0x7f0a069d;
    public static final int collapseActionView=0x7f0a069e;
    public static final int collect_progress=0x7f0a069f;
    public static final int collect_progress_bg=0x7f0a06a0;
    public static final int collect_progress_icon=0x7f0a06a1;
    public static final int collect_progress_title=0x7f0a06a2;
    public static final int collection_value=0x7f0a06a3;
    public static final int color=0x7f0a06a4;
    public static final int column=0x7f0a06a5;
    public static final int column_reverse=0x7f0a06a6;
    /**
     * The com_facebook_ ids live in the same class and number sequence as the surrounding ids.
     * Each name maps to a single constant no matter which layout declares it.
     */
    public static final int com_facebook_body_frame=0x7f0a06a7;
    public static final int com_facebook_button_xout=0x7f0a06a8;
    public static final int com_facebook_device_auth_instructions=0x7f0a06a9;
    public static final int com_facebook_fragment_container=0x7f0a06aa;
    public static final int com_facebook_login_fragment_progress_bar=0x7f0a06ab;
    public static final int com_facebook_smart_instructions_0=0x7f0a06ac;
    public static final int com_facebook_smart_instructions_or=0x7f0a06ad;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a06ae;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a06af;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a06b0;
    public static final int combo=0x7f0a06b1;
    public static final int combo_anim=0x7f0a06b2;
    public static final int combo_bg=0x7f0a06b3;
    public static final int commentAvatar=0x7f0a06b4;
    public static final int commentCommentView=0x7f0a06b5;
    public static final int commentContent=0x7f0a06b6;
    public static final int commentGender=0x7f0a06b7;
    public static final int commentMore=0x7f0a06b8;
    public static final int commentName=0x7f0a06b9;
    public static final int commentNameContainer=0x7f0a06ba;
    public static final int commentOperateView=0x7f0a06bb;
    public static final int commentPicList=0x7f0a06bc;
    public static final int commentPro=0x7f0a06bd;
    public static final int commentTime=0x7f0a06be;
    public static final int commentView=0x7f0a06bf;
    public static final int compatible=0x7f0a06c0;
    public static final int compress=0x7f0a06c1;
    public static final int compressVideoBar=0x7f0a06c2;
    public static final int conditions_label=0x7f0a06c3;
    public static final int conditions_list=0x7f0a06c4;
    public static final int confirm_button=0x7f0a06c5;
    public static final int confirmation_code=0x7f0a06c6;
    public static final int congrats=0x7f0a06c7;
    public static final int constraint=0x7f0a06c8;
    public static final int consumption_tv=0x7f0a06c9;
    /**
     * container, container1 to container4, container_all and container_current are seven distinct
     * ids in one consecutive block, from 0x7f0a06ca to 0x7f0a06d0.
     */
    public static final int container=0x7f0a06ca;
    public static final int container1=0x7f0a06cb;
    public static final int container2=0x7f0a06cc;
    public static final int container3=0x7f0a06cd;
    public static final int container4=0x7f0a06ce;
    public static final int container_all=0x7f0a06cf;
    public static final int container_current=0x7f0a06d0;
    public static final int content=0x7f0a06d1;
    public static final int contentContainer=0x7f0a06d2;
    public static final int contentId=0x7f0a06d3;
    public static final int contentPanel=0x7f0a06d4;
    public static final int contentSeatRoot=0x7f0a06d5;
    public static final int contentView=0x7f0a06d6;
    public static final int content_container=0x7f0a06d7;
    public static final int content_layout=0x7f0a06d8;
    public static final int contiguous=0x7f0a06d9;
    public static final int continuousVelocity=0x7f0a06da;
    public static final int controllers=0x7f0a06db;
    public static final int controls_shadow=0x7f0a06dc;
    public static final int controls_wrapper=0x7f0a06dd;
    public static final int conversation=0x7f0a06de;
    public static final int conversationlist=0x7f0a06df;
    public static final int coordinator=0x7f0a06e0;
    public static final int cos=0x7f0a06e1;
    public static final int count=0x7f0a06e2;
    public static final int count_down=0x7f0a06e3;
    public static final int counterclockwise=0x7f0a06e4;
    public static final int country_container=0x7f0a06e5;
    public static final int country_container_scroller=0x7f0a06e6;
    public static final int country_list_item_icon_iv=0x7f0a06e7;
    public static final int country_list_item_name_tv=0x7f0a06e8;
    /**
     * The cp ids run from cpAgreedBgIv (0x7f0a06e9) to cpUser2BorderIv (0x7f0a0703), which is
     * 0x703 - 0x6e9 + 1 = 27 consecutive values.
     */
    public static final int cpAgreedBgIv=0x7f0a06e9;
    public static final int cpAgreedLayoutContainer=0x7f0a06ea;
    public static final int cpAgreedTvDesc=0x7f0a06eb;
    public static final int cpAgreedUser1Iv=0x7f0a06ec;
    public static final int cpAgreedUser2Iv=0x7f0a06ed;
    public static final int cpBgIv=0x7f0a06ee;
    public static final int cpBottomTipTv=0x7f0a06ef;
    public static final int cpButtonRejectTv=0x7f0a06f0;
    public static final int cpButtonStateTv=0x7f0a06f1;
    public static final int cpButtonWillTv=0x7f0a06f2;
    public static final int cpClickTipTv=0x7f0a06f3;
    public static final int cpCloseIv=0x7f0a06f4;
    public static final int cpContentByIv=0x7f0a06f5;
    public static final int cpDialogCL=0x7f0a06f6;
    public static final int cpGiftBorderIv=0x7f0a06f7;
    public static final int cpGiftIv=0x7f0a06f8;
    public static final int cpGiftIvBg=0x7f0a06f9;
    public static final int cpLayoutContainer=0x7f0a06fa;
    public static final int cpLinkIv=0x7f0a06fb;
    public static final int cpLoveIv=0x7f0a06fc;
    public static final int cpResultTv=0x7f0a06fd;
    public static final int cpTipTv=0x7f0a06fe;
    public static final int cpTitleTv=0x7f0a06ff;
    public static final int cpUser1AvatarIv=0x7f0a0700;
    public static final int cpUser1BorderIv=0x7f0a0701;
    public static final int cpUser2AvatarIv=0x7f0a0702;
    public static final int cpUser2BorderIv=0x7f0a0703;
    /**
     * cradle sorts before createAnnouncementCountTv because 'a' is lower than 'e' at the third
     * character.
     */
    public static final int cradle=0x7f0a0704;
    public static final int createAnnouncementCountTv=0x7f0a0705;
    public static final int createAnnouncementEdt=0x7f0a0706;
    public static final int createAnnouncementTv=0x7f0a0707;
    public static final int createBtn=0x7f0a0708;
    public static final int createDivider=0x7f0a0709;
    public static final int createLogoEditIb=0x7f0a070a;
    public static final int createLogoIv=0x7f0a070b;
    public static final int createNameCountTv=0x7f0a070c;
    public static final int createNameEdt=0x7f0a070d;
    public static final int createNameTv=0x7f0a070e;
    public static final int createNameplateCountTv=0x7f0a070f;
    public static final int createNameplateEdt=0x7f0a0710;
    public static final int createNameplatePreviewTv=0x7f0a0711;
    public static final int createNameplateTv=0x7f0a0712;
    public static final int createRoomIb=0x7f0a0713;
    public static final int createTopBgIv=0x7f0a0714;
    public static final int createUI=0x7f0a0715;
    public static final int createUserJoinSetTipTv=0x7f0a0716;
    public static final int createUserJoinSetTv=0x7f0a0717;
    public static final int create_button=0x7f0a0718;
    /**
     * The cs_gift_lucky_ ids keep their literal _id suffix as part of the name. Lookups must use
     * the full name, e.g. cs_gift_lucky_hit_btn_id, 0x7f0a0722.
     */
    public static final int cs_chat_content_container=0x7f0a0719;
    public static final int cs_chat_info_container=0x7f0a071a;
    public static final int cs_chat_info_identify_il=0x7f0a071b;
    public static final int cs_chat_info_nickname_tv=0x7f0a071c;
    public static final int cs_gift_bag_btn_id=0x7f0a071d;
    public static final int cs_gift_bag_container=0x7f0a071e;
    public static final int cs_gift_lucky_container=0x7f0a071f;
    public static final int cs_gift_lucky_gold_iv_id=0x7f0a0720;
    public static final int cs_gift_lucky_gold_tv_id=0x7f0a0721;
    public static final int cs_gift_lucky_hit_btn_id=0x7f0a0722;
    public static final int cs_gift_lucky_svga_id=0x7f0a0723;
    public static final int cs_gift_lucky_times_container=0x7f0a0724;
    public static final int cs_gift_lucky_times_img_id=0x7f0a0725;
    public static final int cs_gift_lucky_times_tv_id=0x7f0a0726;
    public static final int cs_gift_lucky_times_tv_tip1_id=0x7f0a0727;
    public static final int cs_gift_lucky_times_tv_tip_id=0x7f0a0728;
    public static final int cs_gift_lucky_win_tv_id=0x7f0a0729;
    public static final int current=0x7f0a072a;
    public static final int currentState=0x7f0a072b;
    public static final int custom=0x7f0a072c;
    public static final int customPanel=0x7f0a072d;
    public static final int custom_family_icon=0x7f0a072e;
    public static final int custom_family_icon_headdress=0x7f0a072f;
    public static final int custom_family_icon_seal=0x7f0a0730;
    public static final int custom_family_invite_loading=0x7f0a0731;
    public static final int custom_family_invite_result_tv=0x7f0a0732;
    public static final int custom_family_name_tv=0x7f0a0733;
    public static final int custom_family_reject=0x7f0a0734;
    public static final int custom_family_share_desc=0x7f0a0735;
    public static final int custom_family_share_layout_data_container=0x7f0a0736;
    public static final int custom_family_share_layout_family_id_tv=0x7f0a0737;
    public static final int custom_family_share_layout_invite_title_tv=0x7f0a0738;
    public static final int custom_family_share_layout_logourl_iv=0x7f0a0739;
    public static final int custom_family_share_layout_name_tv=0x7f0a073a;
    public static final int custom_family_sure=0x7f0a073b;
    public static final int custom_room_share_layout_container=0x7f0a073c;
    public static final int cut=0x7f0a073d;
    public static final int cv_charm_star=0x7f0a073e;
    public static final int cv_chat_button=0x7f0a073f;
    public static final int cv_invite_button=0x7f0a0740;
    public static final int cv_level_button=0x7f0a0741;
    public static final int cv_room_star=0x7f0a0742;
    public static final int cv_wealth_star=0x7f0a0743;
    public static final int cwal_at_nickname=0x7f0a0744;
    public static final int cwal_at_tips=0x7f0a0745;
    public static final int danmakuLayout=0x7f0a0746;
    public static final int dark=0x7f0a0747;
    public static final int dash=0x7f0a0748;
    public static final int dashLine=0x7f0a0749;
    public static final int dataBinding=0x7f0a074a;
    public static final int dataContainer=0x7f0a074b;
    public static final int data_rv=0x7f0a074c;
    public static final int date_picker_actions=0x7f0a074d;
    public static final int day=0x7f0a074e;
    /**
     * The ddac_ ids form a consecutive block of seven values from 0x7f0a074f to 0x7f0a0755.
     */
    public static final int ddac_avatar_iv=0x7f0a074f;
    public static final int ddac_close_ib=0x7f0a0750;
    public static final int ddac_container=0x7f0a0751;
    public static final int ddac_content_tv=0x7f0a0752;
    public static final int ddac_delete_btn=0x7f0a0753;
    public static final int ddac_id_tv=0x7f0a0754;
    public static final int ddac_title_tv=0x7f0a0755;
    public static final int decelerate=0x7f0a0756;
    /**
     * This is the highest value in the class, 0x7f0a0757. Together with the lowest, 0x7f0a05b4, it
     * bounds every id declared here.
     */
    public static final int decelerateAndComplete=0x7f0a0757;
}
