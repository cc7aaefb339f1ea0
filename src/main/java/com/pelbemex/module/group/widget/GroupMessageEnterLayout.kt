/*
 * Builds the message button in code: an icon that fills the frame, with a small count badge pinned
 * top-end that starts hidden. While the view is attached to a window, one MultiActionListener is
 * registered with the IM provider for unread counts. It is removed on detach, so a detached view
 * is not kept registered. A tap goes through the companion's onEntryClick, which shows
 * GroupMessageFragment on the hosting FragmentActivity. The badge is changed only through
 * onUnreadCountChanged.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.module.group.R
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.dialog.message.GroupMessageFragment
import router.AppRouter

/**
 * Message entry of the room's bottom bar: an icon with the unread count of the user's chats. A tap
 * opens the message panel (GroupMessageFragment) over the room.
 */
class GroupMessageEnterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val iconView = ImageView(context).apply {
        setImageResource(R.drawable.ic_msg_normal)
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val countView = TextView(context).apply {
        setBackgroundResource(R.drawable.ic_message_count_bg)
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 9f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /**
     * The listener is held in a field so that removeUnReadCountObserver gets the same object that
     * was added.
     */
    private val unreadObserver = MultiActionListener(this, 0)

    init {
        addView(iconView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setOnClickListener { onEntryClick(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If getIMProvider returns null, nothing is registered and the badge stays hidden.
        AppRouter.getIMProvider()?.addUnReadCountObserver(unreadObserver)
    }

    override fun onDetachedFromWindow() {
        AppRouter.getIMProvider()?.removeUnReadCountObserver(unreadObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun onEntryClick(view: View) {
            openGroupMessage(view.context)
        }

        @JvmStatic
        fun openGroupMessage(context: Context) {
            // A context that is not a FragmentActivity makes the tap do nothing.
            val activity = context.asFragmentActivity() ?: return
            GroupMessageFragment().show(activity.supportFragmentManager, "GroupMessageFragment")
        }

        /**
         * Shows [count] on the badge; counts above 99 show as "99+", and 0 hides it.
         */
        @JvmStatic
        fun onUnreadCountChanged(layout: GroupMessageEnterLayout, count: Int) {
            // Posting to the view queues the update on its UI thread, so callers on other threads
            // can use this.
            layout.post {
                layout.countView.text = if (count > 99) "99+" else count.toString()
                layout.countView.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
