package com.pelbemex.module.group;

/**
 * Holds only int constants and has no behaviour. A field initialised with a literal here is a Java
 * constant variable, so javac copies its number into every class that reads it. Changing a number
 * has no effect on already-compiled readers until they are rebuilt. Because these are constants
 * they can also serve as switch case labels, and two fields sharing a value would make such a
 * switch fail to compile, so every assigned value must stay distinct.
 */
public final class GroupViewIds {

    public static final int bsguSkinView ;
    public static final int bsgu_bg_iv ;
    public static final int bsgu_container ;
    public static final int bsgu_skin_bg_iv ;
    public static final int bsgu_skin_container ;
    public static final int bsgu_skin_icon_iv ;
    public static final int bsgu_skin_iv ;
    public static final int bsgu_skin_siv ;
    public static final int bs_lottery_reward_rv ;
    public static final int bs_lottery_two_bg_iv ;
    public static final int bs_lottery_two_coin_iv ;
    public static final int bs_lottery_two_coin_tv ;
    public static final int bs_lottery_two_container ;
    public static final int bs_lottery_two_content ;
    public static final int bs_lottery_two_tv ;
    public static final int bs_lottery_view ;
    public static final int bs_magic_box_bg_iv ;
    public static final int bs_magic_box_holder_vi ;
    public static final int bs_magic_box_info_container ;
    public static final int bs_magic_box_medal_base ;
    public static final int bs_magic_box_medal_bg_iv ;
    public static final int bs_magic_box_medal_container ;
    public static final int bs_magic_box_medal_iv ;
    public static final int bs_magic_box_medal_num_tv ;
    public static final int bs_magic_box_medal_rate_iv ;
    public static final int bs_magic_box_medal_tv ;
    /**
     * Each kind of month-rank field comes in three copies suffixed 1, 2 and 3, grouped by kind
     * rather than by suffix. One slot's set is spread across the container, avatar, bg, id,
     * nickname and num_tv entries that share a suffix. A field added to one slot needs its two
     * siblings as well, or the three slots stop matching.
     */
    public static final int bs_magic_box_month_rank_1_container ;
    public static final int bs_magic_box_month_rank_2_container ;
    public static final int bs_magic_box_month_rank_3_container ;
    public static final int bs_magic_box_month_rank_avatar_1 ;
    public static final int bs_magic_box_month_rank_avatar_2 ;
    public static final int bs_magic_box_month_rank_avatar_3 ;
    public static final int bs_magic_box_month_rank_bg_1 ;
    public static final int bs_magic_box_month_rank_bg_2 ;
    public static final int bs_magic_box_month_rank_bg_3 ;
    public static final int bs_magic_box_month_rank_id_1 ;
    public static final int bs_magic_box_month_rank_id_2 ;
    public static final int bs_magic_box_month_rank_id_3 ;
    public static final int bs_magic_box_month_rank_nickname_1 ;
    public static final int bs_magic_box_month_rank_nickname_2 ;
    public static final int bs_magic_box_month_rank_nickname_3 ;
    public static final int bs_magic_box_month_rank_num_1_tv ;
    public static final int bs_magic_box_month_rank_num_2_tv ;
    public static final int bs_magic_box_month_rank_num_3_tv ;
    public static final int bs_magic_box_month_rank_top_bg ;
    public static final int bs_magic_box_new_container ;
    public static final int bs_magic_box_new_container_bg_iv ;
    /**
     * The op1, op2 and op3 groups each have the same four members: container, iv, light_iv and
     * siv. The shared bs_magic_box_op_container follows them and carries no number.
     */
    public static final int bs_magic_box_op1_container ;
    public static final int bs_magic_box_op1_iv ;
    public static final int bs_magic_box_op1_light_iv ;
    public static final int bs_magic_box_op1_siv ;
    public static final int bs_magic_box_op2_container ;
    public static final int bs_magic_box_op2_iv ;
    public static final int bs_magic_box_op2_light_iv ;
    public static final int bs_magic_box_op2_siv ;
    public static final int bs_magic_box_op3_container ;
    public static final int bs_magic_box_op3_iv ;
    public static final int bs_magic_box_op3_light_iv ;
    public static final int bs_magic_box_op3_siv ;
    public static final int bs_magic_box_op_container ;
    /**
     * Eight prize-detail entries are numbered 1 to 8 with no gaps. The shared container follows
     * them without a number.
     */
    public static final int bs_magic_box_prize_detail1_riv ;
    public static final int bs_magic_box_prize_detail2_riv ;
    public static final int bs_magic_box_prize_detail3_riv ;
    public static final int bs_magic_box_prize_detail4_riv ;
    public static final int bs_magic_box_prize_detail5_riv ;
    public static final int bs_magic_box_prize_detail6_riv ;
    public static final int bs_magic_box_prize_detail7_riv ;
    public static final int bs_magic_box_prize_detail8_riv ;
    public static final int bs_magic_box_prize_detail_container ;
    public static final int bs_magic_box_progress_bg_iv ;
    public static final int bs_magic_box_progress_container ;
    public static final int bs_magic_box_progress_pb_vi ;
    public static final int bs_magic_box_progress_state_iv ;
    public static final int bs_magic_box_progress_tv ;
    public static final int bs_magic_box_rank_container ;
    public static final int bs_magic_box_rank_new_bg_iv ;
    public static final int bs_magic_box_rank_new_container ;
    /**
     * Assigned values increase down the file, but not one per field. From here to
     * bs_pk_op_container is 34 fields and 2131363257 - 2131363217 = 40. From bs_pk_op_container to
     * bs_rank_root is 24 fields and exactly 24 apart. No ID can be worked out from another by
     * counting fields between them.
     */
    public static final int bs_magic_box_root_cl = 2131363217;
    public static final int bs_magic_box_rv ;
    public static final int bs_magic_box_stone_base ;
    public static final int bs_magic_box_stone_bg_iv ;
    public static final int bs_magic_box_stone_container ;
    public static final int bs_magic_box_stone_iv ;
    public static final int bs_magic_box_stone_num_tv ;
    public static final int bs_magic_box_stone_rate_iv ;
    public static final int bs_magic_box_stone_tv ;
    public static final int bs_magic_box_vp2 ;
    public static final int bs_magic_rank_new_bg_iv ;
    public static final int bs_magic_rank_new_container ;
    public static final int bs_music_music_bg_iv ;
    public static final int bs_music_music_change_type_ib ;
    public static final int bs_music_music_close_ib ;
    public static final int bs_music_music_container ;
    public static final int bs_music_music_music_list_ib ;
    public static final int bs_music_music_name_tv ;
    public static final int bs_music_music_next_ib ;
    public static final int bs_music_music_pre_ib ;
    public static final int bs_music_music_progress_current_tv ;
    public static final int bs_music_music_progress_sb ;
    public static final int bs_music_music_progress_total_tv ;
    public static final int bs_music_music_small_ib ;
    public static final int bs_music_music_state_ib ;
    public static final int bs_music_music_volume_add_ib ;
    public static final int bs_music_music_volume_sb ;
    public static final int bs_music_music_volume_sub_ib ;
    public static final int bs_music_upload_btn ;
    public static final int bs_music_upload_container ;
    public static final int bs_music_upload_empty_bg_iv ;
    public static final int bs_music_upload_empty_tv ;
    public static final int bs_music_upload_vi ;
    public static final int bs_pk_op_accept_sb ;
    public static final int bs_pk_op_container = 2131363257;
    public static final int bs_rank_indicator_mi ;
    public static final int bs_rank_pager_item_avatar_iv ;
    public static final int bs_rank_pager_item_gender_iv ;
    public static final int bs_rank_pager_item_gold_iv ;
    public static final int bs_rank_pager_item_index_tv ;
    public static final int bs_rank_pager_item_name_tv ;
    public static final int bs_rank_pager_item_score_tv ;
    public static final int bs_rank_pager_me_avatar_iv ;
    public static final int bs_rank_pager_me_gender_iv ;
    public static final int bs_rank_pager_me_gold_iv ;
    public static final int bs_rank_pager_me_name_tv ;
    public static final int bs_rank_pager_me_score_tv ;
    public static final int bs_rank_pager_rv ;
    public static final int bs_rank_pager_top1_avatar_iv ;
    public static final int bs_rank_pager_top1_cl ;
    public static final int bs_rank_pager_top1_coin_iv ;
    public static final int bs_rank_pager_top1_crown_iv ;
    public static final int bs_rank_pager_top1_gender_iv ;
    public static final int bs_rank_pager_top1_name_tv ;
    public static final int bs_rank_pager_top1_score_tv ;
    public static final int bs_rank_pager_top1_shadow_iv ;
    public static final int bs_rank_pager_top1_time_tv ;
    public static final int bs_rank_paper_bottom ;
    /**
     * bs_rank_root is the only rank field here with an assigned number. The pager, indicator and
     * vp2 fields around it share the bs_rank prefix but each is a separate name.
     */
    public static final int bs_rank_root = 2131363281;
    public static final int bs_rank_vp2 ;
    public static final int bs_translate_ar ;
    public static final int bs_translate_ar_selected ;
    public static final int bs_translate_ar_tv ;
    public static final int bs_translate_close ;
    public static final int bs_translate_dialog_close ;
    public static final int bs_translate_en ;
    public static final int bs_translate_en_selected ;
    public static final int bs_translate_en_tv ;
    public static final int bs_translate_jp ;
    public static final int bs_translate_jp_selected ;
    public static final int bs_translate_jp_tv ;
    public static final int bs_translate_root_container ;
    public static final int bs_translate_select_close ;
    public static final int bs_translate_tips ;
    public static final int bs_translate_zh ;
    public static final int bs_translate_zh_selected ;
    public static final int bs_translate_zh_tv ;
    public static final int bs_video_preview_content_back_ib ;
    public static final int bs_video_preview_content_container ;
    public static final int bs_video_preview_content_indicator_vi ;
    public static final int bs_video_preview_content_play_btn ;
    public static final int bs_video_preview_content_suggest_btn ;
    public static final int bs_video_preview_content_tips_tv ;
    public static final int bs_video_preview_content_wb_container_fl ;
    public static final int bs_video_preview_root = 2131363307;
    public static final int bs_video_preview_search_container ;
    public static final int bs_video_preview_search_et ;
    public static final int bs_video_suggest_container ;
    public static final int bs_video_suggest_content_container ;
    public static final int bs_video_suggest_content_indicator_vi ;
    public static final int bs_video_suggest_layout_author_tv ;
    public static final int bs_video_suggest_layout_clear_tv ;
    public static final int bs_video_suggest_layout_item_adder_tv ;
    public static final int bs_video_suggest_layout_item_delete_ib ;
    public static final int bs_video_suggest_layout_item_duration_tv ;
    public static final int bs_video_suggest_layout_item_name_container ;
    public static final int bs_video_suggest_layout_item_playing_name_tv ;
    public static final int bs_video_suggest_layout_item_section_tv ;
    public static final int bs_video_suggest_layout_item_space ;
    public static final int bs_video_suggest_layout_item_thumb_iv ;
    public static final int bs_video_suggest_layout_item_top_ib ;
    public static final int bs_video_suggest_layout_item_video_name_tv ;
    public static final int bs_video_suggest_layout_name_container ;
    public static final int bs_video_suggest_layout_next_ib ;
    public static final int bs_video_suggest_layout_play_container ;
    public static final int bs_video_suggest_layout_size_tv ;
    public static final int bs_video_suggest_layout_thumb_iv ;
    public static final int bs_video_suggest_layout_title_container ;
    public static final int bs_video_suggest_layout_video_name_tv ;
    public static final int bs_video_suggest_layout_videos_rv ;
    public static final int bs_video_suggest_root = 2131363333;
    public static final int bsmb_month_rank_avatar_tv ;
    public static final int bsmb_month_rank_index_tv ;
    public static final int bsmb_reward_item_avatar_bg ;
    public static final int bsmb_reward_item_avatar_iv ;
    public static final int bsmb_reward_item_bottom_divider_iv ;
    /**
     * The gap widens again here. This is 6 fields after bs_video_suggest_root but 2131363347 -
     * 2131363333 = 14 above it.
     */
    public static final int bsmb_reward_item_container = 2131363347;
    public static final int bsmb_reward_item_divider_iv ;
    public static final int bsmb_reward_item_id_tv ;
    public static final int bsmb_reward_item_index_container ;
    public static final int bsmb_reward_item_index_iv ;
    public static final int bsmb_reward_item_nickname_tv ;
    public static final int bsmb_reward_item_rewards_ll ;
    public static final int bsmb_reward_item_total_tv ;
    /**
     * bt_cancel, btnCancel, btn_cancel, cancel_button and cancel_action are separate constants
     * with different values: 2131363356, 2131363358, 2131363369, 2131363397 and 2131363396. They
     * are not interchangeable, and a lookup must use the exact name it refers to.
     */
    public static final int bt_by_step = 2131363355;
    public static final int bt_cancel = 2131363356;
    public static final int bt_combine = 2131363357;
    public static final int btnCancel = 2131363358;
    public static final int btnCheck = 2131363359;
    /**
     * The numbering jumps from btnCheck at 2131363359 to btnLeft at 2131363362, so neighbours in
     * this list are not always one apart.
     */
    public static final int btnLeft = 2131363362;
    public static final int btnOk = 2131363363;
    public static final int btnSubmit = 2131363366;
    public static final int btnSwitchRelationshipCancel ;
    public static final int btnSwitchRelationshipConfirm ;
    public static final int btn_cancel = 2131363369;
    public static final int btn_commit = 2131363370;
    public static final int bubble = 2131363372;
    public static final int button = 2131363373;
    public static final int buttonPanel = 2131363374;
    /**
     * button_0 to button_3 are currently consecutive, 2131363375 to 2131363378. Arithmetic such as
     * button_0 + i only matches these fields while that stays true, and the file shows that
     * neighbours are not guaranteed to be adjacent.
     */
    public static final int button_0 = 2131363375;
    public static final int button_1 = 2131363376;
    public static final int button_2 = 2131363377;
    public static final int button_3 = 2131363378;
    public static final int button_play_pause_toggle = 2131363379;
    public static final int bvp_layout_indicator = 2131363391;
    public static final int callMeasure = 2131363393;
    public static final int cameraPreviewView = 2131363394;
    public static final int cameraView = 2131363395;
    public static final int cancel_action = 2131363396;
    public static final int cancel_button = 2131363397;
    public static final int capture_layout = 2131363398;
    public static final int card_round ;
    public static final int carryVelocity = 2131363400;
    /**
     * The nine cast_button_type values run without a gap from 2131363401 to 2131363409. Despite
     * the wording of its name, cast_notification_id after them is another constant in the same
     * sequence.
     */
    public static final int cast_button_type_closed_caption = 2131363401;
    public static final int cast_button_type_custom = 2131363402;
    public static final int cast_button_type_empty = 2131363403;
    public static final int cast_button_type_forward_30_seconds = 2131363404;
    public static final int cast_button_type_mute_toggle = 2131363405;
    public static final int cast_button_type_play_pause_toggle = 2131363406;
    public static final int cast_button_type_rewind_30_seconds = 2131363407;
    public static final int cast_button_type_skip_next = 2131363408;
    public static final int cast_button_type_skip_previous = 2131363409;
    public static final int cast_featurehighlight_help_text_body_view = 2131363410;
    public static final int cast_featurehighlight_help_text_header_view = 2131363411;
    public static final int cast_featurehighlight_view = 2131363412;
    public static final int cast_notification_id = 2131363413;
    public static final int cast_seek_bar = 2131363414;
    public static final int categorys ;
    public static final int cb_original = 2131363416;
    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical each have their own
     * value, 2131363417 to 2131363421. Similar spelling does not mean a shared ID.
     */
    public static final int center = 2131363417;
    public static final int centerCrop = 2131363418;
    public static final int centerInside = 2131363419;
    public static final int center_horizontal = 2131363420;
    public static final int center_vertical = 2131363421;
    public static final int chain = 2131363422;
    public static final int chat_expand_root ;
    public static final int chat_expand_root_all ;
    public static final int chat_expand_top_view ;
    public static final int chat_split_space ;
    public static final int pelbemex_seat_item ;
    public static final int pelbemex_volume_progress_sb ;
    public static final int check = 2131363431;
    public static final int checkbox = 2131363432;
    public static final int checked = 2131363433;
    public static final int chevron = 2131363434;
    public static final int chooseGiftLL ;
    public static final int chronometer = 2131363436;
    public static final int circle = 2131363437;
    public static final int circle_center = 2131363438;
    public static final int clBoxSetting ;
    public static final int clear_text = 2131363468;
    public static final int click = 2131363469;
    public static final int clip_horizontal = 2131363472;
    public static final int clip_vertical = 2131363473;
    public static final int clockwise = 2131363474;
    public static final int close = 2131363475;
    public static final int close_space = 2131363477;
    public static final int closest = 2131363478;
    public static final int coinTv ;
    public static final int coin_num_all_bg ;
    public static final int coin_num_big_title_bg ;
    public static final int coin_num_big_title_coin ;
    public static final int coin_num_little_title_bg ;
    public static final int coin_num_refresh ;
    public static final int coin_num_view ;
    public static final int color = 2131363492;
    public static final int column = 2131363493;
    public static final int column_reverse = 2131363494;
    /**
     * The com_facebook prefix is part of each field name, and these ten values run in sequence
     * from 2131363495 to 2131363504. A rename changes the identifier every reader must use.
     */
    public static final int com_facebook_body_frame = 2131363495;
    public static final int com_facebook_button_xout = 2131363496;
    public static final int com_facebook_device_auth_instructions = 2131363497;
    public static final int com_facebook_fragment_container = 2131363498;
    public static final int com_facebook_login_fragment_progress_bar = 2131363499;
    public static final int com_facebook_smart_instructions_0 = 2131363500;
    public static final int com_facebook_smart_instructions_or = 2131363501;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131363502;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131363503;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131363504;
    public static final int combo = 2131363505;
    public static final int combo_anim ;
    public static final int combo_bg = 2131363507;
    public static final int compatible = 2131363520;
    public static final int compress = 2131363521;
    public static final int compressVideoBar = 2131363522;
    public static final int confirm_button = 2131363525;
    public static final int confirmation_code = 2131363526;
    public static final int congrats = 2131363527;
    public static final int constraint = 2131363528;
    public static final int container ;
    /**
     * container_all and container_current are distinct from each other, at 2131363535 and
     * 2131363536. They are also distinct from content_container at 2131363543, though the names
     * overlap.
     */
    public static final int container_all = 2131363535;
    public static final int container_current = 2131363536;
    public static final int content ;
    public static final int contentContainer ;
    public static final int contentId ;
    public static final int contentPanel = 2131363540;
    public static final int contentSeatRoot ;
    public static final int contentView ;
    public static final int content_container = 2131363543;
    public static final int contiguous = 2131363545;
    public static final int continuousVelocity = 2131363546;
    public static final int controllers = 2131363547;
    public static final int controls_shadow = 2131363548;
    public static final int controls_wrapper = 2131363549;
    public static final int conversation = 2131363550;
    public static final int conversationlist = 2131363551;
    public static final int coordinator = 2131363552;
    public static final int cos = 2131363553;
    public static final int count ;
    public static final int count_down ;
    public static final int counterclockwise = 2131363556;
    public static final int country_list_item_icon_iv ;
    public static final int country_list_item_name_tv ;
    public static final int cradle = 2131363588;
    public static final int createRoomIb ;
    public static final int cs_chat_content_container = 2131363609;
    public static final int cs_chat_info_container = 2131363610;
    public static final int cs_chat_info_identify_il ;
    public static final int cs_chat_info_nickname_tv ;
    public static final int cs_gift_bag_btn_id = 2131363613;
    public static final int cs_gift_bag_container = 2131363614;
    public static final int cs_gift_lucky_container = 2131363615;
    public static final int cs_gift_lucky_gold_iv_id ;
    public static final int cs_gift_lucky_gold_tv_id ;
    public static final int cs_gift_lucky_hit_btn_id ;
    public static final int cs_gift_lucky_svga_id = 2131363619;
    public static final int cs_gift_lucky_times_container ;
    public static final int cs_gift_lucky_times_img_id = 2131363621;
    public static final int cs_gift_lucky_times_tv_id ;
    public static final int cs_gift_lucky_times_tv_tip1_id ;
    public static final int cs_gift_lucky_times_tv_tip_id ;
    public static final int cs_gift_lucky_win_tv_id ;
    public static final int current ;
    public static final int currentState = 2131363627;
    public static final int custom = 2131363628;
    public static final int customPanel = 2131363629;
    public static final int cut = 2131363645;
    public static final int cwal_at_nickname ;
    public static final int cwal_at_tips ;
    public static final int danmakuLayout ;
    public static final int dark = 2131363655;
    public static final int dash = 2131363656;
    public static final int dashLine = 2131363657;
    public static final int dataBinding = 2131363658;
    public static final int data_rv ;
    public static final int date_picker_actions = 2131363661;
    public static final int day = 2131363662;
    public static final int decelerate = 2131363670;
    public static final int decelerateAndComplete = 2131363671;
    public static final int decor_content_parent = 2131363672;
    public static final int default_activity_button = 2131363673;
    public static final int deltaRelative = 2131363674;
    public static final int desc = 2131363676;
    public static final int description = 2131363680;
    public static final int design_bottom_sheet = 2131363681;
    public static final int design_menu_item_action_area = 2131363682;
    public static final int design_menu_item_action_area_stub = 2131363683;
    public static final int design_menu_item_text = 2131363684;
    public static final int design_navigation_view = 2131363685;
    public static final int detail ;
    public static final int detail_container ;
    public static final int detail_rv = 2131363688;
    public static final int detail_title = 2131363689;
    public static final int dgTextMask = 2131363690;
    public static final int dgUpgradeNoTipCB = 2131363691;
    public static final int dgUpgradeVersion = 2131363692;
    /**
     * Most dg_app_password_input fields run consecutively from 2131363693 to 2131363699. The
     * middle divider sits at the one slot between the divider and the title.
     */
    public static final int dg_app_password_input_cancel_tv = 2131363693;
    public static final int dg_app_password_input_confirm_tv = 2131363694;
    public static final int dg_app_password_input_container = 2131363695;
    public static final int dg_app_password_input_divider_vi = 2131363696;
    public static final int dg_app_password_input_et = 2131363697;
    public static final int dg_app_password_input_middle_divider_vi ;
    public static final int dg_app_password_input_title_tv = 2131363699;
    public static final int dg_app_tips_action_cancel_btn ;
    public static final int dg_app_tips_action_confirm_btn ;
    public static final int dg_app_tips_action_container ;
    public static final int dg_app_tips_bg_container ;
    public static final int dg_app_tips_bottom_divider_vi ;
    /**
     * dg_app_tips_bottom_layout_fl at 2131363705 and dg_app_tips_top_layout_fl at 2131363713 are 8
     * apart, matching the eight fields from one to the other in this list.
     */
    public static final int dg_app_tips_bottom_layout_fl = 2131363705;
    public static final int dg_app_tips_checkbox_cb ;
    public static final int dg_app_tips_content_container = 2131363707;
    public static final int dg_app_tips_content_divider_vi ;
    public static final int dg_app_tips_content_tv ;
    public static final int dg_app_tips_divider_vi ;
    public static final int dg_app_tips_title_tv ;
    public static final int dg_app_tips_top_divider_vi ;
    public static final int dg_app_tips_top_layout_fl = 2131363713;
    public static final int dg_apply_friend_cancel_btn ;
    public static final int dg_apply_friend_confirm_btn ;
    public static final int dg_apply_friend_content_et ;
    /**
     * The three dg_bottom_sheet_app entries are consecutive, 2131363718 to 2131363720, which
     * places them right after the apply-friend fields in numbering.
     */
    public static final int dg_bottom_sheet_app_actions = 2131363718;
    public static final int dg_bottom_sheet_app_cancel_action = 2131363719;
    public static final int dg_bottom_sheet_app_cancel_divider = 2131363720;
    public static final int dg_group_info_member_item_icon_iv ;
    public static final int dg_group_info_member_item_name_tv ;
    public static final int dg_group_new_avatar_iv ;
    public static final int dg_group_new_bg_vi ;
    public static final int dg_group_new_container ;
    public static final int dg_group_new_line_vi ;
    public static final int dg_group_new_nickname_tv ;
    public static final int dg_group_new_no_btn ;
    public static final int dg_group_new_tips_tv ;
    public static final int dg_group_new_yes_btn ;
    public static final int dg_kick_out_close_ib ;
    public static final int dg_kick_out_confirm_ib ;
    public static final int dg_kick_user_container ;
    public static final int dg_kick_user_item_1 ;
    public static final int dg_kick_user_item_2 ;
    public static final int dg_kick_user_item_3 ;
    public static final int dg_kick_user_item_4 ;
    public static final int dg_kick_user_item_5 ;
    public static final int dg_kick_user_item_container_rg ;
    public static final int dg_lottery_result_again_ib ;
    public static final int dg_lottery_result_again_tv ;
    public static final int dg_lottery_result_close_ib ;
    public static final int dg_lottery_result_container ;
    public static final int dg_lottery_result_content_container ;
    public static final int dg_lottery_result_content_light_iv ;
    public static final int dg_lottery_result_prize_iv ;
    public static final int dg_lottery_result_prize_rv ;
    public static final int dg_lottery_result_tips_tv ;
    public static final int dg_lottery_result_top_iv ;
    public static final int dg_room_add_friend_divider_vi ;
    public static final int dg_room_add_friend_middle_divider_vi ;
}
