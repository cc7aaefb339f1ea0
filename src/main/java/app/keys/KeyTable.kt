/*
 * Holds four eight-byte arrays as public vals, which KeyStore decodes as UTF-8 strings during its
 * own initialization.
 */
package app.keys

import okhttp3.MediaType.Companion.toMediaType

object KeyTable {
    init {
        "text/plain; charset=utf-8".toMediaType()
    }
    val firstKeyBytes = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    val secondKeyBytes = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    val thirdKeyBytes = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    val fourthKeyBytes = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
}
