/*
 * Works as a Boolean callback that posts an emoji message event stamped with the current user id;
 * the Boolean argument is not used.
 */
package app.click

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.Emoji
import com.pelbemex.service.entity.im.msg_cgc.CGCEmoji
import com.pelbemex.service.entity.im.msg_cgc.CGCSVGAEmoji

/**
 * @Description: EmojiClickHandler
 */
class EmojiClickHandler(
    private val emoji: Emoji,
    /**
     * 类型，0 发送 CGCEmoji，其余发送 CGCSVGAEmoji
     */
    private val type: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        //发送
        when (type) {
            // Type 0 sends both the svga and json fields of the emoji, while any other type,
            // including negatives, sends only svga.
            0 -> {
                val cgcEmoji = CGCEmoji(emoji.svga, emoji.json)
                cgcEmoji.uid = UserUtils.getCurrentUserId()
                postEvent(cgcEmoji)
            }

            else -> {
                val cgcSVGAEmoji = CGCSVGAEmoji(emoji.svga)
                cgcSVGAEmoji.uid = UserUtils.getCurrentUserId()
                postEvent(cgcSVGAEmoji)
            }
        }
    }
}
