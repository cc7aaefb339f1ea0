/*
 * Shows a chat sender's nickname followed by identity icons on one row, with a row of medals below
 * it, and wraps each icon row in a horizontal scroll view. bindUserInfo fills all three parts from
 * one user object and stores that object as the medal row's tag. When the view is detached, the
 * medal row's scanning images are cleaned, its children removed and the row hidden. On the next
 * attach the tag is used to rebuild the row, so a bind must happen before the first detach for the
 * medals to come back.
 */
package com.pelbemex.module.group.widget.chat.temp

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.widget.NicknameTextView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.service.entity.base.BaseUserInfo

@SuppressLint("ClickableViewAccessibility")
class CRNameIdentifierLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var mNicknameTv: NicknameTextView? = null
    private var mIdentityLayout: IdentifierLayout ?= null
    private var mTopContainer: LinearLayout? = null

    private var mMedalLayout: IdentifierLayout? = null

    /**
     * Read only during init, so changing it after construction leaves the built hierarchy as it
     * is.
     */
    private var isEnableScroll = true

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // The top row keeps at least a dp19 height even when the nickname and icons are shorter,
        // and centres them vertically.
        mTopContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            minimumHeight = ContextUtils.getDimenPixelSize(GroupDimens.dp19)
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val nicknameTv = NicknameTextView(context)
        nicknameTv.apply {
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }.also {
            mNicknameTv = it
            mTopContainer?.addView(it)
        }
        mIdentityLayout = IdentifierLayout(context)
        mIdentityLayout?.apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.weight = 1f
                it.marginStart = ContextUtils.getDimenPixelSize(GroupDimens.dp6)
            }
        }?.also {
            // isEnableScroll is true at this point, so the identity icons are wrapped in a
            // HorizontalScrollView that joins the top row after the nickname.
            if (isEnableScroll) {
                val scroll = HorizontalScrollView(context)
                scroll.run {
                    // A zero scroll bar size keeps the scroll bar from taking visible space.
                    scrollBarSize = 0
                    // The listener returns false, so it consumes no touch and the scroll view
                    // still handles drags itself.
                    setOnTouchListener { _, _ -> false }
                    addView(mIdentityLayout)
                }
                mTopContainer?.addView(scroll)
            } else {
                mTopContainer?.addView(mIdentityLayout)
            }
        }
        addView(mTopContainer)
        // init medals
        mMedalLayout = IdentifierLayout(context)
        mMedalLayout?.apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
                it.topMargin = ContextUtils.getDimenPixelSize(GroupDimens.dp4)
            }
            // The medal row starts hidden; bindMedalWithChat is what makes it visible.
            visibility = GONE
        }?.also {
            if (isEnableScroll) {
                val scroll = HorizontalScrollView(context)
                scroll.run {
                    scrollBarSize = 0
                    setOnTouchListener { _, _ -> false }
                    addView(mMedalLayout)
                }
                addView(scroll)
            } else {
                addView(mMedalLayout)
            }
        }
    }

    fun <T : BaseUserInfo> bindUserInfo(userInfo: T?, defaultColor: Int = ColorRes2.black) {
        // A null user leaves every child as it was, including icons from an earlier bind.
        userInfo?.let {
            mNicknameTv?.bindChat(it, baseTagColor = defaultColor)
            mIdentityLayout?.bindIdentifierWithChat(it)
            mMedalLayout?.apply {
                // The tag is set before binding so onAttachedToWindow can rebuild the medals from
                // it after a detach has emptied the row.
                tag = it
                bindMedalWithChat(it)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mMedalLayout?.let {
            LogHelper.logVerbose("用户信息 onAttachedToWindow visibility = ${it.visibility == View.VISIBLE}  tag = ${it.tag as? BaseUserInfo}")
            // Right after a bind the row is visible, so it is rebuilt only after
            // onDetachedFromWindow has hidden it; with no tagged user nothing happens.
            if(it.visibility != View.VISIBLE) {
                val tag = it.tag as? BaseUserInfo
                tag?.let { u ->
                    it.bindMedalWithChat(u)
                    // The row goes from gone to visible, so layout and drawing of this whole view
                    // are requested again.
                    requestLayout()
                    invalidate()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mMedalLayout?.also {
            val count = it.childCount
            for (i in 0 until count) {
                val child = it.getChildAt(i)
                // Each ScanningImageView is cleaned before removal, while other children such as
                // the ICplateView views are only removed.
                if (child is ScanningImageView) {
                    child.clean()
                }
            }
            it.removeAllViews()
            // Hiding the row is what marks it for rebuilding on the next attach.
            it.setGone()
        }
    }
}
