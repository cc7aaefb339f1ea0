package textutil

import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * Returns the text already shown by this view as an editable [SpannableStringBuilder] when it is
 * one, so a rebound view reuses it; otherwise a new builder holding a copy of the current text.
 */
fun TextView.spannableOf(): SpannableStringBuilder {
    val current = text
    return current as? SpannableStringBuilder ?: SpannableStringBuilder(current ?: "")
}
