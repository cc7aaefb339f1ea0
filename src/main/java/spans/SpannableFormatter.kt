package spans

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

object SpannableFormatter {
    /**
     * Copies [text], keeping its own spans, and sets each of [spans] over the whole copy.
     */
    @JvmStatic
    fun applySpans(text: CharSequence, vararg spans: Any): Spannable {
        val result = SpannableString(text)
        spans.forEach { result.setSpan(it, 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return result
    }
}
