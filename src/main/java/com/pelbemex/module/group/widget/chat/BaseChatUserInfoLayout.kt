/*
 * Builds a chat row as a ConstraintLayout with three parts: a 68dp avatar frame at the start, an
 * info block to its right, and a FrameLayout below the info that holds a view the subclass
 * supplies. The constructor adds the three parts in that order, then asks the subclass for its
 * content view and that view's layout params. bindData stores the typed record and passes it to
 * the avatar and info parts.
 */
package com.pelbemex.module.group.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.base.BaseUserInfo

abstract class BaseChatUserInfoLayout<T : BaseUserInfo> : ConstraintLayout {

    private val size68 = dpToPx(68)
    private val size10_5 = dpToPx(10.5f)
    private val size5 = dpToPx(5f)
    private val size8 = dpToPx(8f)

    /**
     * The avatar frame is pinned to the parent start at 68dp square, and its id is the anchor that
     * the info block constrains against.
     */
    private fun createChatAvatarLayout(): View {
        ChatAvatarLayout(context).apply {
            id = GroupViewIds.cs_chat_avatar_container
            layoutParams = LayoutParams(size68, size68).also {
                it.startToStart = LayoutParams.PARENT_ID
            }
            avatarLayout = this
            return this
        }
    }

    private fun createChatInfoLayout(): View {
        ChatInfoLayout(context).apply {
            id = GroupViewIds.cs_chat_info_container
            // A width of 0 means match-constraint, so the info block stretches from the avatar's
            // end to the parent end, and its top sits 10.5dp below the avatar's top.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).also {
                it.topMargin = size10_5
                it.startToEnd = GroupViewIds.cs_chat_avatar_container
                it.topToTop = GroupViewIds.cs_chat_avatar_container
                it.endToEnd = LayoutParams.PARENT_ID
            }
            chatInfoLayout = this
            return this
        }
    }

    private fun createContentLayout(): View {
        FrameLayout(context).apply {
            id = GroupViewIds.cs_chat_content_container
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).also {
                it.topMargin = size5
                // When the info block is GONE, goneTopMargin of 8dp replaces the 5dp topMargin.
                it.goneTopMargin = size8
                it.topToBottom = GroupViewIds.cs_chat_info_container
                it.startToStart = GroupViewIds.cs_chat_info_container
                it.endToEnd = LayoutParams.PARENT_ID
                it.horizontalWeight = 1f
            }
            contentLayout = this
            return this
        }
    }

    private var data: T? = null

    private var avatarLayout: ChatAvatarLayout? = null
    private var chatInfoLayout: ChatInfoLayout? = null
    private var contentLayout: FrameLayout? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(createChatAvatarLayout())
        addView(createChatInfoLayout())
        addView(createContentLayout())

        // This runs inside the base constructor, so a subclass override runs before that
        // subclass's own property initializers. A null result leaves the content frame empty.
        onCreateContentView()?.also {
            contentLayout?.addView(it, onCreateContentLayoutParams())
        }
    }

    @CallSuper
    open fun bindData(data: T?) {
        this.data = data
        // A null record is stored but not forwarded, so the avatar and info parts keep whichever
        // user they showed last.
        this.data?.also { u ->
            avatarLayout?.attachUser(u)
            chatInfoLayout?.attachUser(u)
        }
    }

    abstract fun onCreateContentView(): View?

    @CallSuper
    open fun onCreateContentLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }
}
