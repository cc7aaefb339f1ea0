/*
 * Turns "[uid=digits]" markers in a string into mention text for the given users. Each marker
 * whose uid matches a user is replaced with "@nickname " carrying a MentionTag.UserSpan. Every
 * UserSpan range in the result then also gets a MentionClickSpan in the resolved color. Markers
 * with no matching user stay as plain text, and any exception silently stops the work, returning
 * the builder as it stands.
 */
@file:JvmName("MentionSpanFormatter")

package app.mention2

import android.text.Spannable
import android.text.SpannableStringBuilder
import app.mention.MentionClickSpan
import app.mention.MentionTag
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.service.entity.AtUser
import com.almefen.module.moment.ColorRes2
import spans.SpannableFormatter
import java.util.regex.Pattern

fun String.buildMentionText(
    users: List<AtUser>?
): SpannableStringBuilder {

    val spanBuilder =
        SpannableStringBuilder(
            this
        )

    // When there are no users, the plain copy is returned without resolving the color.
    if (users.isNullOrEmpty()) {
        return spanBuilder
    }

    val color =
        ContextUtils.getColorRes(
            ColorRes2.c_FF58A8FF
        )

    try {
        // The pattern is case-insensitive, so "[UID=42]" matches too. Because \d* allows no
        // digits, "[uid=]" also matches.
        val mentionPattern =
            Pattern.compile(
                "(\\[uid=\\d*])",
                Pattern.CASE_INSENSITIVE
            )

        var matcher =
            mentionPattern.matcher(
                this
            )

        while (matcher.find()) {

            val start =
                matcher.start()

            val end =
                matcher.end()

            val value =
                matcher.group()

            LogHelper.logWarn(
                "value: $value"
            )

            // For "[uid=42]", indexOf("=")+1 is 5 and indexOf("]") is 7, giving "42".
            val uid =
                value.substring(
                    value.indexOf("=") + 1,
                    value.indexOf("]")
                )

            LogHelper.logWarn(
                "uid: $uid"
            )

            // Users are matched on the string form of uid. A marker with no matching user is
            // skipped and left in the text.
            val atUser =
                users.firstOrNull {
                    it.uid.toString() == uid
                } ?: continue

            LogHelper.logWarn(
                "nickname: ${atUser.nickname}"
            )

            val userSpan =
                MentionTag.UserSpan(
                    atUser.uid,
                    "@${atUser.nickname} "
                )

            // The length changes, for example 8 chars for "[uid=42]" against 5 for "@Ann ".
            // Rescanning restarts from the beginning, so skipped markers are found again and
            // skipped again.
            spanBuilder.replace(
                start,
                end,
                SpannableFormatter.applySpans(
                    userSpan.buildSpannable(),
                    userSpan as Any
                )
            )

            // 文本已被替换，需在新内容上重新匹配
            matcher =
                mentionPattern.matcher(
                    spanBuilder
                )
        }

        val allSpans =
            spanBuilder.getSpans(
                0,
                spanBuilder.length,
                MentionTag.UserSpan::class.java
            )

        for (userSpan in allSpans) {

            val start =
                spanBuilder.getSpanStart(
                    userSpan
                )

            val end =
                spanBuilder.getSpanEnd(
                    userSpan
                )

            LogHelper.logWarn(
                "clickSpan: ${userSpan.content}, start: $start end: $end"
            )

            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the mention is
            // not covered by the span.
            spanBuilder.setSpan(
                MentionClickSpan(
                    color,
                    userSpan
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    } catch (
        _: Exception
    ) {
    }

    return spanBuilder
}
