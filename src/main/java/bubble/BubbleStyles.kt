package bubble

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.service.entity.im.PrivateBubble
import imageload.ImageLoadTask

/**
 * Chat bubbles of private messages: the sender's or the receiver's bubble image, stretched as the
 * message's background. The "from" side of a bubble is the current user's own messages.
 */
object BubbleStyles {

    /**
     * The plain background a bubbled message shows while its image loads.
     */
    fun createBubbleDrawable(): GradientDrawable = GradientDrawable()

    /**
     * A bubble with id 0 is the default one, which has no style of its own.
     */
    fun hasBubble(bubble: PrivateBubble): Boolean = bubble.id > 0

    /**
     * Loads the bubble image for the given side into [view]'s background. [onError] runs when the
     * bubble has no image for that side or the image fails to load, [onLoaded] after it is set.
     */
    fun applyBubble(
        view: View?,
        bubble: PrivateBubble,
        isMine: Boolean,
        placeholder: GradientDrawable,
        onError: (() -> Any?)?,
        onLoaded: (() -> Any?)?
    ) {
        view ?: return
        val url = if (isMine) {
            if (isRtl()) bubble.fromBgAr else bubble.fromBg
        } else {
            if (isRtl()) bubble.toBgAr else bubble.toBg
        }
        if (!hasBubble(bubble) || url.isNullOrEmpty()) {
            onError?.invoke()
            return
        }
        view.background = placeholder
        ThreadUtils.executeByCached(ImageLoadTask(url, { onError?.invoke() }) { drawable ->
            view.background = drawable
            onLoaded?.invoke()
        })
    }
}
