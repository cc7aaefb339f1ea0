@file:JvmName("BufferUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package buffer

import okio.Buffer
import okio.Options
import okio.Segment

@JvmField
val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * newline is the index of the '\n' byte. A '\r' just before it is dropped too, so "ab\r\n" with
 * newline 3 returns "ab" and consumes 4 bytes.
 */
fun Buffer.readUtf8Line(newline: Long): String {
    return when {
        // The newline > 0 check avoids reading index -1 when '\n' is the first byte.
        newline > 0 && this[newline - 1L] == '\r'.code.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            readString(newline - 1L, Charsets.UTF_8).apply {
                skip(2L)
            }
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            readString(newline, Charsets.UTF_8).apply {
                skip(1L)
            }
        }
    }
}

/**
 * Returns the index of the option in `options` that is a prefix of this buffer, or -1 if none
 * matches.
 *
 * @param options        the set of options for which can be selected
 * @param selectTruncated if true, return -2 when the buffer is exhausted before a selection is made.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer has no head, so nothing can match. Report truncation if asked, otherwise no
    // match.
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit
    var result = -1
    val trie = options.trie
    var trieIndex = 0

    navigationLoop@
    while (true) {
        // Each trie node starts with a count: negative means a run of bytes to scan, and
        // non-negative means the number of choices to select from. The entry after it is the
        // option that ends here, or -1.
        val scanOrSelect = trie[trieIndex++]

        // Take note of a result candidate each time we circle through the loop.
        val next = trie[trieIndex++]
        if (next != -1) {
            result = next
        }

        // s becomes null once the last segment is used up. The candidate recorded just above still
        // counts before the loop stops.
        if (s == null) {
            break
        }

        var nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: take multiple steps until we either find a mismatch, or reach the result.
            // How many bytes remain to be checked, including (trie[trieIndex]) in this node.
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = trieIndex + scanByteCount
            while (true) {
                val c = data[pos++].toInt() and 0xff
                if (c != trie[trieIndex++]) {
                    // Mismatch: return the result so far.
                    return result
                }

                val scanComplete = trieIndex == trieLimit
                if (pos == limit) {
                    // Segments form a circular list, so wrapping back to head means the buffer has
                    // ended.
                    s = s!!.next!!
                    pos = s.pos
                    limit = s.limit
                    data = s.data

                    // We are moving from the segment buffer.head to buffer.head.next. If we've hit the end
                    // of buffer.head, terminate with the result so far if there are no more successors.
                    if (s === head) {
                        // Running out mid-scan means the buffer ends inside a longer run. Jump to
                        // the exhausted handling below.
                        if (!scanComplete) break@navigationLoop
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[trieIndex]
                    break
                }
            }
        } else {
            // Select: take the next step based on the next byte.
            val selectChoiceCount = scanOrSelect
            val c = data[pos++].toInt() and 0xff
            var selectLimit = trieIndex + selectChoiceCount
            while (true) {
                if (trieIndex == selectLimit) return result
                if (c == trie[trieIndex]) {
                    nextStep = trie[trieIndex + selectChoiceCount]
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s!!.pos
                        limit = s!!.limit
                        data = s!!.data

                        // We are moving from the segment buffer.head to buffer.head.next. If we've hit the end
                        // of buffer.head, terminate with the result so far if there are no more successors.
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }
                trieIndex++
            }
        }

        // A non-negative step is an option index. A negative step is the negated trie offset of
        // the next node.
        if (nextStep >= 0) return nextStep // Found a matching option.
        trieIndex = -nextStep // Found another step in the trie.
    }

    // Buffer exhausted.
    if (selectTruncated) return -2

    return result
}
