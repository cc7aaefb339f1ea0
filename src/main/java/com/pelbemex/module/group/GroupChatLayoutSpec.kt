/*
 * Tells a sparse list adapter which layout each group-chat item uses. The init block registers
 * layouts under integer keys, and resolveLayout maps an item's runtime class to one of those keys,
 * using a flag or status for gifts and finger games. Every key returned is registered, and unknown
 * items, missing positions and errors all fall back to key 0.
 */
package com.pelbemex.module.group

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.MagicBoxRewardItem
import com.pelbemex.service.entity.app.PelnoVelPuzzleFrg
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse
import com.pelbemex.service.entity.im.msg_10.IMGameFinger
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupLuckyBag
import com.pelbemex.service.entity.im.msg_10.IMLudoStateChanged
import com.pelbemex.service.entity.im.msg_10.LuckyGiftChatMsg
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCGlobalGift
import com.pelbemex.service.entity.im.msg_cgc.CGCImage
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.pelbemex.service.entity.im.msg_cgc.CGCText
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.pelbemex.service.entity.im.msg_cgc.CGCVoteResult
import layout.SparseLayoutSpec

class GroupChatLayoutSpec: SparseLayoutSpec<IGroupChat>() {

    /**
     * Keys 0 and 4 share the text-only layout; key 11 is neither registered nor returned.
     */
    init {
        putLayout(0, R.layout.group_chat_item_text_only)
        putLayout(1, R.layout.group_chat_item_text)
        putLayout(2, R.layout.group_chat_item_image)
        putLayout(3, R.layout.group_chat_item_gift)
        putLayout(4, R.layout.group_chat_item_text_only)
        putLayout(14, R.layout.group_chat_item_lucky_gift)
        putLayout(5, R.layout.group_chat_item_user_enter)
        putLayout(6, R.layout.group_chat_item_finger_start)
        putLayout(7, R.layout.group_chat_item_finger_result)
        putLayout(8, R.layout.group_chat_item_number)
        putLayout(9, R.layout.group_chat_item_dice)
        putLayout(10, R.layout.group_chat_item_magic_box_reward)
        putLayout(12, R.layout.group_chat_item_ludo)
        putLayout(13, R.layout.group_chat_item_lucky_bag)
        putLayout(15, R.layout.group_chat_item_global_gift)
        putLayout(16, R.layout.group_chat_item_blind_box_gift)
        putLayout(17, R.layout.group_chat_item_blind_box_activity_fragment)
        putLayout(18, R.layout.group_chat_item_seed_bean_game_reward)
    }

    override fun resolveLayout(position: Int, data: List<IGroupChat>): Int {
        try {
            // getOrNull gives null for an out-of-range position, which matches no type and lands
            // on 0. Branches are tested top to bottom, so the first matching type wins.
            return when(val chat = data.getOrNull(position)) {
                is CGCText -> 1
                is CGCImage -> 2
                is CGCUserEnter -> 5
                is CGCTextOnly -> 4
                is CGCVoteResult -> 4
                is LuckyInfo -> 14
                is IMGift -> {
                    // A gift carrying combo-over data uses the blind-box layout 16; any other gift
                    // uses the plain gift layout 3.
                    if (chat.pelnoVelComboOver != null) {
                        16
                    } else {
                        3
                    }
                }
                is LuckyGiftChatMsg -> {
                    // Same rule as for IMGift, read through the lucky message's giftInfo.
                    if (chat.giftInfo.pelnoVelComboOver != null) {
                        16
                    } else {
                        3
                    }
                }
                is IMGameFinger -> {
                    // Status 1 shows the finger-game start row (6); every other status shows the
                    // result row (7).
                    if (chat.status == 1) {
                        6
                    } else {
                        7
                    }
                }
                is CGCNumber -> 8
                is CGCDice -> 9
                is MagicBoxRewardItem -> 10
                is IMLudoStateChanged -> 12
                is IMGroupLuckyBag -> 13
                is CGCGlobalGift -> 15
                is PelnoVelPuzzleFrg -> 17
                is SeedBeanBroadcastResponse -> 18
                else -> 0
            }
        } catch (e: Exception) {
            // Any exception raised while resolving falls back to the text-only key 0 instead of
            // propagating to the adapter.
            return 0
        }
    }
}
