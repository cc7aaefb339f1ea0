package com.pelbemex.base.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pelbemex.service.entity.base.BaseSimpleUserInfo

/**
 * A user's (or group's) display id: "ID:" and the id, with an optional copy button that puts
 * the id on the clipboard. A user's pretty id (duid) wins over the numeric uid.
 */
class AABBLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val aabbTextTv: TextView = TextView(context).apply {
        setSingleLine()
        textSize = 12f
    }

    private val copyIv: ImageView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_edit)
        visibility = View.GONE
    }

    /** The id last shown, copied by the copy button. */
    private var shownId: String = ""

    /** The text of the id line. */
    var text: CharSequence?
        get() = aabbTextTv.text
        set(value) {
            aabbTextTv.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(aabbTextTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(copyIv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        copyIv.setOnClickListener {
            if (shownId.isNotEmpty()) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("id", shownId))
            }
        }
    }

    /**
     * Shows the user's pretty id when set, else the uid. color is a resolved colour; a high
     * noble's id is drawn bold.
     */
    fun setAabb(
        user: BaseSimpleUserInfo?,
        color: Int = Color.GRAY,
        showCopy: Boolean = false,
        isBold: Boolean = false,
        isHighNoble: Boolean = false,
        nobleLvId: Int = 0,
        duidLv: Int = 0,
        @ColorRes nobleColor: Int = 0,
        hideLevel: Boolean = false,
    ) {
        val id = user?.duid?.takeIf { it.isNotEmpty() } ?: user?.uid?.takeIf { it > 0 }?.toString()
        setAabb(id, color, showCopy, isBold, isHighNoble, nobleLvId, duidLv, nobleColor, hideLevel)
    }

    /**
     * Shows the given id; an empty or null id shows "ID:" alone and hides the copy button.
     * A high noble's id (isHighNoble with a noble level) and a pretty id (duidLv above 0) are
     * drawn bold (hideLevel leaves the pretty-id level out); a high noble's id takes nobleColor (a colour resource) when one is given.
     */
    fun setAabb(
        id: String?,
        color: Int = Color.GRAY,
        showCopy: Boolean = false,
        isBold: Boolean = false,
        isHighNoble: Boolean = false,
        nobleLvId: Int = 0,
        duidLv: Int = 0,
        @ColorRes nobleColor: Int = 0,
        hideLevel: Boolean = false,
    ) {
        val noble = isHighNoble && nobleLvId > 0
        shownId = id.orEmpty()
        aabbTextTv.text = "ID:$shownId"
        aabbTextTv.setTextColor(if (noble && nobleColor != 0) ContextCompat.getColor(context, nobleColor) else color)
        aabbTextTv.typeface = if (isBold || noble || (duidLv > 0 && !hideLevel)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        copyIv.visibility = if (showCopy && shownId.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
