/*
 * Keeps mention ranges in step with edits. shiftRanges handles removed text and insertText handles
 * added text: ranges after the edit move, and ranges the edit falls inside are marked changed. A
 * mention is dropped once none of its ranges is unchanged, and the key set is copied first so that
 * removing entries during the loop is allowed.
 */
package app.mention

class MentionRegistry {
    // 维护所有提及标记
    val mentions = hashMapOf<String, MentionTag>()

    /**
     * 当删除一段文本时，更新所有受影响的范围
     */
    fun shiftRanges(changeStart: Int, offset: Int) {
        for (id in mentions.keys.toTypedArray()) {
            val mention = mentions[id]!!
            val iter = mention.ranges.iterator()
            // changeStart is the end of the removed text and offset is its length, so this is
            // where removal began. Example: for range 5..10, deleting 7..9 gives changeStart 9 and
            // changeEnd 7, so end becomes 8 and the range is marked changed.
            val changeEnd = changeStart - offset
            while (iter.hasNext()) {
                val range = iter.next()
                if (changeStart > range.start) {
                    if (changeEnd <= range.start) {
                        // 提及起点被删除，移除该范围
                        iter.remove()
                        continue
                    }
                    if (changeEnd <= range.end) {
                        range.changed = true
                        range.end = range.end - offset
                    }
                } else if (changeStart <= range.start) {
                    range.start -= offset
                    range.end -= offset
                }
            }
            if (!mention.hasUnchangedRange()) {
                mentions.remove(id)
            }
        }
    }

    /**
     * 当插入文本时，更新所有受影响的范围
     */
    fun insertText(changeStart: Int, text: String?) {
        for (id in mentions.keys.toTypedArray()) {
            val mention = mentions[id]!!
            if (text != null) {
                val offset = text.length
                for (range in mention.ranges) {
                    // Example: inserting "ab" at 7 into 5..10 gives 5..12, marked changed;
                    // inserting at 5 shifts the range to 7..12.
                    if (changeStart > range.start && changeStart <= range.end) {
                        range.end += offset
                        range.changed = true
                    } else if (changeStart <= range.start) {
                        // 左侧被插入，整个范围右移
                        range.start += offset
                        range.end += offset
                    }
                }
            }
            if (!mention.hasUnchangedRange()) {
                mentions.remove(id)
            }
        }
    }
}
