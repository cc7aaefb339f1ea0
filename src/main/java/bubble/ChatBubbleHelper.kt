package bubble

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.service.entity.base.BaseUserInfo
import imageload.ImageLoadTask

/**
 * Chat bubbles of room chat messages: the sender's bubble image, stretched as the message's
 * background. A bubble with id 0 is the default one, which has no style of its own.
 */
object ChatBubbleHelper {

    /**
     * The plain background a bubbled message shows while its image loads.
     */
    fun defaultBackground(): GradientDrawable = GradientDrawable()

    fun hasBubble(user: BaseUserInfo): Boolean = (user.chatBubble?.id ?: 0) > 0

    /**
     * Loads the sender's bubble image into [view]'s background; without a bubble the view keeps
     * the background it has.
     */
    fun applyBubble(view: View?, user: BaseUserInfo, placeholder: Drawable) {
        view ?: return
        val bubble = user.chatBubble ?: return
        if (!hasBubble(user)) return
        val url = if (isRtl()) bubble.bgAr else bubble.bg
        if (url.isNullOrEmpty()) return
        view.background = placeholder
        ThreadUtils.executeByCached(ImageLoadTask(url, { }) { drawable ->
            view.background = drawable
        })
    }
}
