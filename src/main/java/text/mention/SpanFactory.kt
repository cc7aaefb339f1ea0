/*
 * Declares how a mention span becomes the text inserted for it.
 */
package text.mention

import android.text.SpannableString
import text.span.AtNameSpan

/*
 * 类描述:@格式字符创建工厂
 */
interface SpanFactory {
    fun createSpan(span: AtNameSpan): SpannableString
}
