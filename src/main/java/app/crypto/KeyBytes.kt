/*
 * Four 8-byte ciphertext fragments plus the charset SecretConfig uses both to build text from
 * part1/part2 and to decode decrypted results.
 */
package app.crypto

/**
 * Encrypted byte arrays decrypted by [SecretConfig].
 */
object KeyBytes {

    @JvmField
    val part1 = byteArrayOf(100, -20, -89, 85, 44, 55, -44, 70)
    @JvmField
    val part2 = byteArrayOf(101, -63, -94, -48, 22, -29, -32, 70)
    @JvmField
    val part3 = byteArrayOf(-49, -106, 58, -113, -109, -27, -99, 58)
    @JvmField
    val part4 = byteArrayOf(-13, -96, -66, 56, 125, -21, -118, 110)

    @JvmField
    val charset = Charsets.UTF_8
}
