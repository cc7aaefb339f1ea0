package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isHighNoble
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * Nickname label: high nobles (level 4 and above) get the moving gradient of [NenoTextView], the
 * lower levels their level colour, everyone else the given default colour.
 */
open class NicknameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NenoTextView(context, attrs) {

    fun bind(user: BaseUserInfo, colorRes: Int = ColorRes2.black) {
        text = user.nickname
        setEnable(isHighNoble(user), user.nobleLvId, colorRes)
    }

    fun bind(nickname: String?, nobleLv: Int, textColor: Int = ColorRes2.white) {
        text = nickname
        setEnable(nobleLv > 3, nobleLv, textColor)
    }

    /**
     * The text is passed apart from the user because an empty seat shows its number instead of a
     * nickname.
     */
    fun bindMic(text: String?, user: BaseUserInfo) {
        this.text = text
        setEnable(isHighNoble(user), user.nobleLvId, ColorRes2.white)
    }

    fun bindChat(user: BaseUserInfo, baseTagColor: Int = ColorRes2.black) {
        text = user.nickname
        setEnable(isHighNoble(user), user.nobleLvId, baseTagColor)
    }

    companion object {
        /**
         * Plain colour a nickname is drawn in when it is not animated: levels 1 to 3 have their
         * own colour, any other level the default.
         */
        private fun nameColor(nobleLv: Int, defaultColor: Int): Int = ContextUtils.getColorRes(
            when (nobleLv) {
                1 -> ColorRes2.c_FFF9BA7F
                2 -> ColorRes2.c_FF0094FF
                3 -> ColorRes2.c_FF39FFA0
                else -> defaultColor
            }
        )

        @JvmStatic
        fun bindDefaultColor(user: BaseUserInfo): Int = nameColor(user.nobleLvId, ColorRes2.white)

        @JvmStatic
        fun bindChatDefaultColor(user: BaseUserInfo): Int = nameColor(user.nobleLvId, ColorRes2.black)

        @JvmStatic
        fun bindStringDefaultColor(nickname: String): Int = ContextUtils.getColorRes(ColorRes2.white)
    }
}
