package text.span

import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * A span builder holding the view's current text, to be cleared or extended and set back on the
 * view; the view's own builder is handed back when it already holds one.
 */
fun TextView.getSpannableBuilder(): SpannableStringBuilder =
    text as? SpannableStringBuilder ?: SpannableStringBuilder(text ?: "")
