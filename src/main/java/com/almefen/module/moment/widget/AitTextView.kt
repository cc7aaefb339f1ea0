/*
 * Shows a post's text with mentions: given a mention list it renders the content through
 * buildMentionText, otherwise it shows the plain string.
 */
package com.almefen.module.moment.widget

import android.content.Context
import android.util.AttributeSet
import app.mention2.buildMentionText
import com.pelbemex.service.entity.AtUser

class AitTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): ClickableSpanTextView(context, attrs) {

    fun setContent(content: String, atUser: List<AtUser>?) {
        // A null list skips mention handling, but an empty list still goes through
        // buildMentionText.
        if (atUser == null) {
            text = content
            return
        }
        val result = content.buildMentionText(atUser)
        text = result
    }

}
