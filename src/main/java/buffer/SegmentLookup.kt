/*
 * Maps a byte offset in a segmented byte string to the index of the segment holding it, by binary
 * search over the directory's running end offsets.
 */
@file:JvmName("SegmentLookup")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package buffer

import okio.SegmentedByteString

/** Returns the index of the segment that contains `pos`.  */
internal fun findSegmentIndex(byteString: SegmentedByteString, pos: Int): Int {
    val directory: IntArray = byteString.directory
    val segments: Array<ByteArray> = byteString.segments

    // Ends are exclusive, so pos lies in the first segment whose end is at least pos + 1.
    val target = pos + 1
    var low = 0
    var high = segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        return when {
            directory[mid] < target -> {
                low = mid + 1
                continue
            }
            directory[mid] > target -> {
                high = mid - 1
                continue
            }
            else -> {
                mid
            }
        }
    }
    // (-low - 1).inv() equals low; with ends [3, 7, 10] and pos 5, the target is 6 and the result
    // is 1.
    return (-low - 1).inv()
}
