/*
 * Gathers the view ids of the broadcast module's layouts as static constants. Each constant is
 * copied from the same-package R.id field of the same name. The fields are sorted by name in ASCII
 * order, so they fall into groups by prefix: gift layout, magic box layout, big bonus layout,
 * lucky bag, red packet and lucky gift, plus a few generic ids. The class holds only values, has
 * no state and cannot be instantiated from outside.
 */
package com.almefen.module.broadcast;

/**
 * View resource ids used by the broadcast module.
 */
public final class BroadcastIds {
    /**
     * Camel case and snake case names sit side by side because each constant repeats the exact
     * resource name; renaming a view id in the layout XML means renaming it here too, or this line
     * stops compiling.
     */
    public static final int bcvGiftLayoutSendName = R.id.bcvGiftLayoutSendName;
    public static final int bcvGiftLayoutToName = R.id.bcvGiftLayoutToName;
    public static final int bcvMagicBoxLayoutGoIv = R.id.bcvMagicBoxLayoutGoIv;
    public static final int bcvMagicBoxLayoutTimeIv = R.id.bcvMagicBoxLayoutTimeIv;
    /**
     * The big bonus ids are sorted by name, not in the order the views appear on screen.
     */
    public static final int bcv_big_bonus_layout_avatar_container = R.id.bcv_big_bonus_layout_avatar_container;
    public static final int bcv_big_bonus_layout_avatar_iv = R.id.bcv_big_bonus_layout_avatar_iv;
    public static final int bcv_big_bonus_layout_avatar_shadow_iv = R.id.bcv_big_bonus_layout_avatar_shadow_iv;
    public static final int bcv_big_bonus_layout_bg_siv = R.id.bcv_big_bonus_layout_bg_siv;
    public static final int bcv_big_bonus_layout_bomb_game_iv = R.id.bcv_big_bonus_layout_bomb_game_iv;
    public static final int bcv_big_bonus_layout_click_vi = R.id.bcv_big_bonus_layout_click_vi;
    public static final int bcv_big_bonus_layout_coin_iv = R.id.bcv_big_bonus_layout_coin_iv;
    public static final int bcv_big_bonus_layout_coin_tv = R.id.bcv_big_bonus_layout_coin_tv;
    public static final int bcv_big_bonus_layout_lucky_iv = R.id.bcv_big_bonus_layout_lucky_iv;
    public static final int bcv_big_bonus_layout_win_container = R.id.bcv_big_bonus_layout_win_container;
    public static final int bcv_big_bonus_layout_win_iv = R.id.bcv_big_bonus_layout_win_iv;
    /**
     * The send and to avatars each have an image id and a shadow id, four distinct ids in all;
     * swapping a send constant for a to constant would bind the wrong view.
     */
    public static final int bcv_gift_layout_avatar_container = R.id.bcv_gift_layout_avatar_container;
    public static final int bcv_gift_layout_avatar_send_iv = R.id.bcv_gift_layout_avatar_send_iv;
    public static final int bcv_gift_layout_avatar_send_shadow_iv = R.id.bcv_gift_layout_avatar_send_shadow_iv;
    public static final int bcv_gift_layout_avatar_to_iv = R.id.bcv_gift_layout_avatar_to_iv;
    public static final int bcv_gift_layout_avatar_to_shadow_iv = R.id.bcv_gift_layout_avatar_to_shadow_iv;
    public static final int bcv_gift_layout_bg_siv = R.id.bcv_gift_layout_bg_siv;
    public static final int bcv_gift_layout_click_vi = R.id.bcv_gift_layout_click_vi;
    public static final int bcv_gift_layout_gift_iv = R.id.bcv_gift_layout_gift_iv;
    public static final int bcv_gift_layout_num_container = R.id.bcv_gift_layout_num_container;
    public static final int bcv_gift_layout_num_iv = R.id.bcv_gift_layout_num_iv;
    public static final int bcv_gift_layout_text_tv = R.id.bcv_gift_layout_text_tv;
    public static final int bcv_gift_layout_to_avatar_container = R.id.bcv_gift_layout_to_avatar_container;
    public static final int bcv_magic_box_layout_bg_siv = R.id.bcv_magic_box_layout_bg_siv;
    public static final int bcv_magic_box_layout_click_vi = R.id.bcv_magic_box_layout_click_vi;
    public static final int broadcastLuckyBagAvatarIv = R.id.broadcastLuckyBagAvatarIv;
    public static final int broadcastLuckyBagAvatarShadowIv = R.id.broadcastLuckyBagAvatarShadowIv;
    public static final int broadcastLuckyBagBagIv = R.id.broadcastLuckyBagBagIv;
    public static final int broadcastLuckyBagBgIv = R.id.broadcastLuckyBagBgIv;
    public static final int broadcastLuckyBagClickView = R.id.broadcastLuckyBagClickView;
    public static final int broadcastLuckyBagCoinTv = R.id.broadcastLuckyBagCoinTv;
    public static final int broadcastLuckyBagNameTv = R.id.broadcastLuckyBagNameTv;
    public static final int broadcastLuckyBagTipsTv = R.id.broadcastLuckyBagTipsTv;
    /**
     * broadcastRedPacketSvgaPreviewView is the only red-packet id in this class.
     */
    public static final int broadcastRedPacketSvgaPreviewView = R.id.broadcastRedPacketSvgaPreviewView;
    /**
     * broadcast_msg_close_id and magic_box_container_id carry the _id suffix in the resource name
     * itself, so the suffix is part of the R field name and must stay.
     */
    public static final int broadcast_msg_close_id = R.id.broadcast_msg_close_id;
    public static final int bvLuckyGiftClickVi = R.id.bvLuckyGiftClickVi;
    public static final int bvLuckyGiftLayoutAvatarContainer = R.id.bvLuckyGiftLayoutAvatarContainer;
    public static final int bvLuckyGiftLayoutTextContainer = R.id.bvLuckyGiftLayoutTextContainer;
    public static final int bvLuckyGiftLayoutTextTv1 = R.id.bvLuckyGiftLayoutTextTv1;
    public static final int bvLuckyGiftLayoutTextTv2 = R.id.bvLuckyGiftLayoutTextTv2;
    public static final int bvLuckyGiftLayoutTime = R.id.bvLuckyGiftLayoutTime;
    public static final int bvLuckyGiftLayoutTimeTv = R.id.bvLuckyGiftLayoutTimeTv;
    public static final int bvLuckyGiftLayoutTimeTv2 = R.id.bvLuckyGiftLayoutTimeTv2;
    public static final int bvLuckyGiftSivBg = R.id.bvLuckyGiftSivBg;
    public static final int luckyTimesDescTv = R.id.luckyTimesDescTv;
    public static final int luckyTimesTv = R.id.luckyTimesTv;
    public static final int magic_box_container_id = R.id.magic_box_container_id;
    /**
     * svga and text are generic names. Android keeps one id namespace per R class, so the same id
     * can belong to views in several layouts of the module. A lookup by this id finds whichever
     * such view is in the tree being searched.
     */
    public static final int svga = R.id.svga;
    public static final int text = R.id.text;

    /**
     * The private constructor blocks instantiation from outside; every member is static.
     */
    private BroadcastIds() {
    }
}
