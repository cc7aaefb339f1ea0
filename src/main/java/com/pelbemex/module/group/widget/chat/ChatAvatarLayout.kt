/*
 * Stacks a centered 38dp avatar image under a full-size header overlay inside a FrameLayout and
 * fills both from a BaseUserInfo. attachUser always loads the avatar URL. It shows the overlay
 * only when the user has a header URL.
 */
package com.pelbemex.module.group.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.widget.HeaderSVGAImageView1
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.base.BaseUserInfo

class ChatAvatarLayout : FrameLayout {

    private val size38 = dpToPx(38)

    private var avatarIv: ImageView? = null
    private var headerView: HeaderSVGAImageView1? = null

    private fun createAvatarImageView(): View {
        ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                size38,
                size38
            ).also {
                it.gravity = Gravity.CENTER
            }
            id = GroupViewIds.cs_chat_avatar_iv
            avatarIv = this
            return this
        }
    }

    private fun createHeaderView(): View {
        HeaderSVGAImageView1(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            id = GroupViewIds.cs_chat_header_siv
            headerView = this
            return this
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(createAvatarImageView())
        // The overlay is added second, so it is drawn above the avatar image.
        addView(createHeaderView())
    }

    fun attachUser(userInfo: BaseUserInfo) {
        avatarIv?.loadImage(userInfo.avatarurl)
        headerView?.also {
            // A null or empty headUrl resets the overlay and hides it with GONE. This way an
            // earlier user's header is cleared when the same view is bound again.
            if (!userInfo.headUrl.isNullOrEmpty()) {
                it.attachWithOutError(userInfo)
                it.visibility = View.VISIBLE
            } else {
                it.reset()
                it.visibility = View.GONE
            }
        }
    }
}
