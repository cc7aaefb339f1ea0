/*
 * Republishes the chat module's layout ids from its own R under identical names, in character
 * order, so a new layout goes in its sorted place. Each constant reads the R.layout field of the
 * same name, so names here must match the layout files character for character. Renaming a file
 * without renaming its constant stops the build. An id is a plain int, so the compiler does not
 * catch one passed where a view, string or drawable id is expected.
 */
package com.pelbemex.module.chat;

/**
 * Layout resource ids used by the chat module.
 */
public final class ChatLayoutIds {
    public static final int activity_chat_friends = R.layout.activity_chat_friends;
    public static final int activity_create_red_packet = R.layout.activity_create_red_packet;
    /**
     * activity_custom_family_conversation and activity_family_conversation_custom are two layouts
     * with distinct ids, even though they share the same words.
     */
    public static final int activity_custom_family_conversation = R.layout.activity_custom_family_conversation;
    public static final int activity_custom_setting = R.layout.activity_custom_setting;
    public static final int activity_family_conversation_custom = R.layout.activity_family_conversation_custom;
    public static final int activity_friend_apply_list = R.layout.activity_friend_apply_list;
    public static final int activity_friend_suggest = R.layout.activity_friend_suggest;
    public static final int activity_open_red_envelope = R.layout.activity_open_red_envelope;
    public static final int activity_red_packet_skin = R.layout.activity_red_packet_skin;
    public static final int chat_fragment_chat = R.layout.chat_fragment_chat;
    /**
     * cp_invitaion_agreed_layout and cp_invitaion_layout are separate layouts, and both must keep
     * the spelling their files have.
     */
    public static final int cp_invitaion_agreed_layout = R.layout.cp_invitaion_agreed_layout;
    public static final int cp_invitaion_layout = R.layout.cp_invitaion_layout;
    /**
     * The name is written as the R field has it; changing the spelling here alone breaks the
     * build.
     */
    public static final int create_radom_packet_dialog_layout = R.layout.create_radom_packet_dialog_layout;
    public static final int dialog_cp_layout = R.layout.dialog_cp_layout;
    /**
     * dialog_guilde_layout must keep that spelling to match its R field. It is not the
     * dialog_guide_coin layout bound by DialogGuideCoinBinding.
     */
    public static final int dialog_guilde_layout = R.layout.dialog_guilde_layout;
    public static final int find_friend_dialog_layout = R.layout.find_friend_dialog_layout;
    /**
     * fragment_chat_friends and fragment_chat_friends_item are two ids; the _item suffix is part
     * of the name.
     */
    public static final int fragment_chat_friends = R.layout.fragment_chat_friends;
    public static final int fragment_chat_friends_item = R.layout.fragment_chat_friends_item;
    public static final int fragment_create_red_packet = R.layout.fragment_create_red_packet;
    public static final int fragment_im_red_envelope_received = R.layout.fragment_im_red_envelope_received;
    public static final int fragment_invite_friends_item = R.layout.fragment_invite_friends_item;
    public static final int fragment_red_packet_skin = R.layout.fragment_red_packet_skin;
    public static final int im_accept_friend_message_layout = R.layout.im_accept_friend_message_layout;
    public static final int im_common_link_layout = R.layout.im_common_link_layout;
    public static final int im_family_new_invite_message_layout = R.layout.im_family_new_invite_message_layout;
    public static final int im_open_red_packet_dialog_layout = R.layout.im_open_red_packet_dialog_layout;
    public static final int im_order_message_layout = R.layout.im_order_message_layout;
    public static final int im_private_blind_box_fragment_message_layout = R.layout.im_private_blind_box_fragment_message_layout;
    public static final int im_private_blind_box_gift_message_layout = R.layout.im_private_blind_box_gift_message_layout;
    public static final int im_private_gift_message_layout = R.layout.im_private_gift_message_layout;
    public static final int im_private_lucky_gift_message_layout = R.layout.im_private_lucky_gift_message_layout;
    public static final int im_red_envelope_claim_notice_message_layout = R.layout.im_red_envelope_claim_notice_message_layout;
    public static final int im_secretary_invitation_message_layout = R.layout.im_secretary_invitation_message_layout;
    public static final int im_share_family_message_layout = R.layout.im_share_family_message_layout;
    public static final int im_share_group_message_layout = R.layout.im_share_group_message_layout;
    public static final int im_share_info_common_message_layout = R.layout.im_share_info_common_message_layout;
    /**
     * im_share_room_game_invite_banner has no _layout suffix, unlike its neighbours, and its
     * constant must match that exact name.
     */
    public static final int im_share_room_game_invite_banner = R.layout.im_share_room_game_invite_banner;
    public static final int im_share_room_game_message_layout = R.layout.im_share_room_game_message_layout;
    /**
     * im_system_game_message_layout and im_system_message_layout are separate ids that are easy to
     * swap.
     */
    public static final int im_system_game_message_layout = R.layout.im_system_game_message_layout;
    public static final int im_system_message_layout = R.layout.im_system_message_layout;
    public static final int item_family_head_item = R.layout.item_family_head_item;
    public static final int item_friend_app_like_item = R.layout.item_friend_app_like_item;
    public static final int item_friend_apply_list = R.layout.item_friend_apply_list;
    public static final int item_friend_search_key = R.layout.item_friend_search_key;
    public static final int item_red_envelope_claim_record = R.layout.item_red_envelope_claim_record;
    public static final int item_red_packet_skin = R.layout.item_red_packet_skin;
    /**
     * private_red_envelope_message_layout and private_reward_gift_layout sort after the item_
     * entries because they lack the im_ prefix of the other message-named layouts.
     */
    public static final int private_red_envelope_message_layout = R.layout.private_red_envelope_message_layout;
    public static final int private_reward_gift_layout = R.layout.private_reward_gift_layout;
    /**
     * The rc_ entries are read from this module's R like the rest, so each needs a layout of that
     * exact name visible to the module.
     */
    public static final int rc_base_activity_layout = R.layout.rc_base_activity_layout;
    public static final int rc_conversation_activity = R.layout.rc_conversation_activity;
    public static final int rc_conversationlist_fragment = R.layout.rc_conversationlist_fragment;
    public static final int rc_extension_input_panel = R.layout.rc_extension_input_panel;
    public static final int rc_text_message_item2 = R.layout.rc_text_message_item2;
    public static final int view_private_lucky_combo_float_pool = R.layout.view_private_lucky_combo_float_pool;

    private ChatLayoutIds() {
    }
}
