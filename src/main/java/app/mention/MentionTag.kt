/*
 * Describes one mention: its @-prefixed name and the ranges it holds in the edited text. UserSpan
 * carries a uid and display text and builds a colored SpannableString from that text.
 */
package app.mention

import text.span.SpanMarker
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.pelbemex.base.exts.ContextUtils
import com.almefen.module.moment.ColorRes

class MentionTag(val name: String, aitType: Int) {
    // 区间类，表示提及在文本中的起始/结束位置
    class Range2 constructor(var start: Int, var end: Int) {
        /**
         * Set once an edit lands inside the range; nothing here clears it, and a mention whose
         * ranges are all changed is dropped.
         */
        var changed = false
    }

    // 带样式的用户名 span
    class UserSpan(
        val uid: Long,
        val content: String
    ) : SpanMarker {

        fun buildSpannable(): SpannableString {
            val ss = SpannableString(content)
            try {
                ss.setSpan(
                    ForegroundColorSpan(ContextUtils.getColorRes(ColorRes.c_FF58A8FF)),
                    0,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                // If the color lookup throws, the trace is printed and the text is returned
                // uncolored. With an empty range list, hasUnchangedRange is false.
                e.printStackTrace()
            }
            return ss
        }
    }

    // 提及前缀（例如 "@姓名"）
    val prefix: String = "@$name"

    // 提及在当前文本中的位置列表
    val ranges = arrayListOf<Range2>()

    /**
     * 检查是否存在未更改的范围（用于判断提及是否仍然有效）
     */
    fun hasUnchangedRange(): Boolean =
        ranges.any { !it.changed }
}
