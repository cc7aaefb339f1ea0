/*
 * Turns the UserSpan marks in an Editable into uid tokens for sending and into the list of
 * mentioned users.
 */
package app.mention

import android.text.Editable
import com.pelbemex.service.entity.AtUser

object MentionUtils {
    /**
     * 将输入框中所有用户span的昵称替换为uid提及标记，返回替换后的文本
     */
    fun replaceMentionsWithUid(edit: Editable, content: String): String {
        var key = content
        try {
            val spans = edit.getSpans(0, edit.length, MentionTag.UserSpan::class.java)
            // content must share the Editable's character positions. Working from the last span
            // keeps earlier offsets valid: in "hi @Ann and @Bo", 12..15 is replaced before 3..7.
            spans.sortedByDescending { edit.getSpanStart(it) }.forEach {
                // Replaces only the span's own range, last span first; on
                // failure the partly replaced text is returned, trimmed.
                key = key.replaceRange(edit.getSpanStart(it), edit.getSpanEnd(it), "[uid=${it.uid}]")
            }
        } catch (e: Exception) {
        }
        return key.trim()
    }

    /**
     * 获取本次提及的用户列表
     */
    fun extractAtUsers(edit: Editable): ArrayList<AtUser> {
        val atUserList = arrayListOf<AtUser>()
        val spans = edit.getSpans(0, edit.length, MentionTag.UserSpan::class.java)
        spans.forEach {
            // Removes every "@" and space, so "@Ann Lee " becomes "AnnLee".
            val displayName = it.content.replace("@", "").replace(" ", "")
            atUserList.add(AtUser(it.uid, displayName))
        }
        return atUserList
    }
}
