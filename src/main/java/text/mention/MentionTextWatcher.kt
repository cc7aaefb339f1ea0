/*
 * Builds the text inserted for a mention: "@" plus the name, coloured and tagged with the given
 * AtNameSpan. It also watches an EditText so that, after a deletion, a mention whose end touches
 * the cursor becomes selected. The caller must assign editText and register this watcher on that
 * same field.
 */
package text.mention

import android.text.Editable
import android.text.Selection
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.ColorRes2
import text.span.AtNameSpan
import text.span.SpanMarker

/*
 * 类描述:调整被@人的名字光标
 */
class MentionTextWatcher : SpanFactory, TextWatcher {

    /**
     * Text length seen by the previous afterTextChanged call. It starts at 0, so the first change
     * is never taken as a deletion.
     */
    var lastLength = 0

    var editText: EditText? = null

    /**
     * Each setSpan sits in its own try, so a failing colour lookup is printed and the name span is
     * still attached.
     */
    override fun createSpan(span: AtNameSpan): SpannableString {
        val source = "@" + span.atName
        val spannableString = SpannableString(source)
        try {
            spannableString.setSpan(
                ForegroundColorSpan(ContextUtils.getColorRes(ColorRes2.c_FFF1A164)),
                0,
                source.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // valueOf returns its argument when it already is a SpannableString, so ss and
        // spannableString are one object carrying both spans.
        val ss = SpannableString.valueOf(spannableString)

        try {
            ss.setSpan(span, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ss
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val length: Int = s.toString().length
        // Runs only when the text got shorter. If the cursor sits exactly at the end of a
        // mention span, the whole mention is selected, e.g. a span at 3..7 with the cursor at 7
        // becomes selection 3..7, so the next delete removes it whole.
        if (length < lastLength) {
            // With no EditText this returns before lastLength is updated, so the stored length
            // keeps its older value.
            val text = editText?.text ?: return
            val selectionStart: Int = Selection.getSelectionStart(text)
            val selectionEnd: Int = Selection.getSelectionEnd(text)
            val spans: Array<SpanMarker> = text.getSpans(selectionStart, selectionEnd, SpanMarker::class.java)
            var nearest: SpanMarker? = null
            for (span in spans) {
                val end: Int = text.getSpanEnd(span)
                if (end == selectionStart) {
                    nearest = span
                    break
                }
            }
            nearest?.let { span ->
                Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
            }
        }
        lastLength = length
    }
}
