/*
 * Builds each Editable as a SpannableStringBuilder and attaches every given span over its whole
 * text.
 */
package text.span

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * 只设置不可复制拷贝
 */
class NoCopyEditableFactory(vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable {
        val r = SpannableStringBuilder.valueOf(source)
        try {
            spans.forEach {
                // INCLUSIVE_INCLUSIVE lets each span grow with text typed at either edge; a null
                // source gives range 0..0.
                r.setSpan(
                    it, 0, (source?.length ?: 0), Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }
}
