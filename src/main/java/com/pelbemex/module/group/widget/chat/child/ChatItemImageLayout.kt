/*
 * A chat row whose content area is a fixed 97 by 118 dp image. It reuses the base layout's avatar
 * and info handling for a CGCImage record.
 */
package com.pelbemex.module.group.widget.chat.child

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.module.group.DimenRes
import com.pelbemex.module.group.widget.chat.BaseChatUserInfoLayout
import com.pelbemex.service.entity.im.msg_cgc.CGCImage

class ChatItemImageLayout : BaseChatUserInfoLayout<CGCImage> {

    private var imageIv: ImageView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCreateContentLayoutParams(): FrameLayout.LayoutParams {
        // Starts from the base MATCH_PARENT by WRAP_CONTENT params and replaces both sizes with
        // fixed dp values.
        return super.onCreateContentLayoutParams().also {
            it.width = dpToPx(97)
            it.height = dpToPx(118)
        }
    }

    override fun onCreateContentView(): View {
        return ImageView(context)
            .also {
                // FIT_XY stretches the picture to fill the fixed box and does not keep its aspect
                // ratio.
                it.scaleType = ImageView.ScaleType.FIT_XY
            }
            .also {
                imageIv = it
            }
    }

    @CallSuper
    override fun bindData(data: CGCImage?) {
        // The base call fills the avatar and info first. A null record then passes a null URL to
        // loadWithHolders.
        super.bindData(data)

        imageIv.loadWithHolders(data?.imageUrl, radius = DimenRes.dp8)
    }
}
