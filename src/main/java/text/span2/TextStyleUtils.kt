package text.span2

import android.graphics.Typeface
import android.os.Build.VERSION.SDK_INT
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.widget.TextView
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeParcelUtils

/**
 * Create [Typeface] with the given [fontWeight].
 *
 * @param typeface The [Typeface].
 * @param fontWeight The [FontWeight].
 * @param italic Whether should be italic or not.
 *
 * @return The [Typeface].
 */
fun createTypeface(typeface: Typeface?, fontWeight: FontWeight, italic: Boolean): Typeface {
    // From API 28 the numeric weight is used directly. Below that, weights at or above BOLD become
    // bold and all others normal.
    return if (SDK_INT >= 28) {
        Typeface.create(typeface, fontWeight.value, italic)
    } else {
        Typeface.create(
            typeface, if (italic) {
                if (fontWeight.value >= FontWeight.BOLD.value) Typeface.BOLD_ITALIC
                else Typeface.ITALIC
            } else {
                if (fontWeight.value >= FontWeight.BOLD.value) Typeface.BOLD
                else Typeface.NORMAL
            }
        )
    }
}

/**
 * Appends [text] to [ssb] spanned with the first object; every further object is set on the
 * first match of [text].
 *
 * @param ssb The [SpannableStringBuilder] object.
 * @param text The [String] text.
 * @param objects The [Any] objects.
 */
fun appendSpanned(ssb: SpannableStringBuilder, text: String, vararg objects: Any?) {
    // start stays -1 until the text has been appended. If objects is empty, nothing is appended.
    var start = -1
    var lastPositionMatch: Int
    // The first object is applied when the text is appended, and a null first object appends plain
    // text. Each later object is set on the first occurrence of text anywhere in ssb, which may be
    // earlier than the copy just appended.
    objects.forEach { style ->
        if (start != -1) {
            setSpansOnMatch(ssb, text, arrayOf(style))
            return@forEach
        }
        if (style == null) ssb.append(text)
        else ssb.append(text, style, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        lastPositionMatch = ssb.indexOf(text.toString())
        start = lastPositionMatch
    }
}

/**
 * This method is used to set span on match.
 *
 * @param ssb The [SpannableStringBuilder] object.
 * @param text The [String] text to look for.
 * @param spanObjects The [Any] objects.
 * @param findLast The [Boolean] param (default:False)
 */
fun setSpansOnMatch(
    ssb: SpannableStringBuilder,
    text: String,
    spanObjects: Array<Any?>,
    findLast: Boolean = false
) {
    val input = ssb.toString()
    // findLast selects the last occurrence instead of the first.
    val startIndex =
        if (findLast) input.lastIndexOf(text.toString())
        else input.indexOf(text.toString())
    val endIndex = startIndex + text.length
    // startIndex < endIndex rejects empty text, and the length checks keep setSpan within the
    // builder.
    if (startIndex != -1 && startIndex < endIndex &&
        startIndex <= ssb.length && endIndex <= ssb.length
    ) spanObjects.indices.forEach { i ->
        ssb.setSpan(
            spanObjects[i], startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * This method is used to create Style Span.
 *
 * @param style The [Int] style (Bold,Italic,etc)
 * @param fontWeight The [FontWeight] fontWeight
 */
fun createStyleSpan(style: Int, fontWeight: FontWeight): StyleSpan = if (SDK_INT >= 33) {
    // From API 33 the weight value is passed on together with the style. Earlier versions get only
    // the style.
    RedEnvelopeParcelUtils.createStyleSpan(style, fontWeight.value)
} else StyleSpan(style)

/**
 * This extension method is used to set [Typeface] style of [TextView].
 *
 * @param fontWeight The [FontWeight] fontWeight
 * @param italic The [Boolean] param (True,False)
 */
fun TextView.applyTypeface(fontWeight: FontWeight, italic: Boolean) {
    // On an exception the trace is printed and the current typeface is left unchanged.
    try {
        typeface = createTypeface(typeface, fontWeight, italic)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

object TextStyleUtils {
    /**
     * Sets the spans on the first occurrence of [text] in [ssb], or on every occurrence when
     * [matchAll] is true. A span object covers one range only, so later occurrences get a wrapped
     * copy of each character style.
     */
    @JvmStatic
    fun applySpans(ssb: SpannableStringBuilder, text: String?, spans: Array<Any>, matchAll: Boolean = false) {
        val target = text
        if (target.isNullOrEmpty()) return
        var start = ssb.indexOf(target)
        var first = true
        while (start != -1) {
            val end = start + target.length
            spans.forEach { span ->
                val placed = if (!first && span is CharacterStyle) CharacterStyle.wrap(span) else span
                ssb.setSpan(placed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (!matchAll) return
            first = false
            start = ssb.indexOf(target, end)
        }
    }
}
