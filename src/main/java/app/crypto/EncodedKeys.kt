/*
 * Holds eight byte arrays exposed as static Java fields for SecretConfig. buildKey turns the first
 * two into the cipher transformation string, and SecretConfig concatenates the other six into the
 * decryption key and IV.
 */
package app.crypto

import java.nio.charset.Charset

/**
 * Byte arrays for the cipher transformation name, the key and the IV.
 */
object EncodedKeys {
    @JvmField
    val keyPart1 = byteArrayOf(65, 69, 83, 47, 67, 66, 67, 47, 80, 75, 67)
    @JvmField
    val keyPart2 = byteArrayOf(83, 55, 80, 97, 100, 100, 105, 110, 103)
    @JvmField
    val keyPart3 = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    @JvmField
    val keyPart4 = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    @JvmField
    val keyPart5 = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    @JvmField
    val keyPart6 = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    @JvmField
    val keyPart7 = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    @JvmField
    val keyPart8 = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)

    /**
     * Decodes only keyPart1 and keyPart2 as UTF-8 and joins them, producing a new String on every
     * call.
     */
    @JvmStatic
    fun buildKey(): String =
        String(keyPart1, Charset.forName("UTF-8")) +
            String(keyPart2, Charset.forName("UTF-8"))
}
