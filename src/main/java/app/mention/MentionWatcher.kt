/*
 * Replays edits to the post text box on a MentionRegistry. beforeTextChanged records whether text
 * is being removed, onTextChanged stores the start and counts, and afterTextChanged then shifts or
 * grows ranges. afterTextChanged also deletes a whole mention when one character at its end is
 * removed, and opens the friend list when a lone "@" is typed.
 */
package app.mention

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.almefen.module.moment.publish.PublishMomentActivity
import router.AppRouter

class MentionWatcher : TextWatcher {
    val ranges = MentionRegistry()

    var activity: PublishMomentActivity? = null

    var changeStart = 0
    var changeCount = 0
    var changeBefore = 0
    var deleting = false
    var suppressEvents = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // A replacement that removes more characters than it adds counts as deleting, for example
        // 3 replaced by 1.
        this.deleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        this.changeStart = start
        this.changeCount = count
        this.changeBefore = before
    }

    override fun afterTextChanged(s: Editable) {
        val start = this.changeStart
        val length = if (this.deleting) this.changeBefore else this.changeCount
        if (this.suppressEvents) {
            return
        }
        val registry = this.ranges
        if (this.deleting) {
            val end = start + length
            if (length == 1) {
                // 删除单个字符时，若正好落在提及末尾则整体删除该提及
                for (id in registry.mentions.keys.toTypedArray()) {
                    val mention = registry.mentions[id]!!
                    val range =
                        mention.ranges.firstOrNull { !it.changed && (end - 1) == it.end }
                    if (range != null) {
                        val stx = range.start
                        val size = end - stx
                        val activity = this.activity
                        if (activity != null) {
                            // Set around deleteText so that the nested callbacks return early
                            // instead of shifting ranges a second time.
                            this.suppressEvents = true
                            activity.deleteText(stx, size)
                            this.suppressEvents = false
                        }
                        registry.shiftRanges(end, size)
                        return
                    }
                }
            }
            registry.shiftRanges(end, length)
            // A deletion that also added characters records them after the shift.
            if (this.changeCount > 0 && s.length >= start + this.changeCount) {
                registry.insertText(start, s.subSequence(start, start + this.changeCount).toString())
            }
        } else if (length > 0 && s.length >= start + length) {
            if (this.changeBefore > 0) {
                // For a replacement, the removed part is shifted first and the new text is
                // inserted afterwards.
                registry.shiftRanges(start + this.changeBefore, this.changeBefore)
            }
            var text: String = s.subSequence(start, start + length).toString()
            // Only a lone typed "@" opens the friend picker; a pasted string that contains one
            // does not.
            if (text == "@") {
                val activity = this.activity
                if (activity != null) {
                    activity.atTyped = true
                    KeyboardUtils.hideSoftInput(activity.binding.etContent)
                    AppRouter.navigate("/module_moment/FriendListActivity", null)
                }
            }
            registry.insertText(start, text)
        }
    }
}
