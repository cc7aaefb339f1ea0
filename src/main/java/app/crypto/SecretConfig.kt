/*
 * Decrypts two configuration values once, when the object is first accessed, and stores them in
 * apiKey and apiSecret. Both decryptions share the same key, transformation and IV. A null or
 * empty result leaves the field as an empty string.
 */
package app.crypto

import com.blankj.utilcode.util.EncryptUtils

/**
 * 初始化时解密得到的两个配置值。
 */
object SecretConfig {

    @JvmField
    var apiKey: String = ""
    @JvmField
    var apiSecret: String = ""

    /**
     * Runs once, on first access to SecretConfig. The fields are var, so other code can still
     * reassign them later.
     */
    init {
        val platformKey = String(KeyBytes.part1, KeyBytes.charset) +
            String(KeyBytes.part2, KeyBytes.charset)
        val hmacKey = EncodedKeys.keyPart3 + EncodedKeys.keyPart4 + EncodedKeys.keyPart5 +
            EncodedKeys.keyPart6
        val transformation = EncodedKeys.buildKey()
        val iv = EncodedKeys.keyPart7 + EncodedKeys.keyPart8
        val decryptedKey = EncryptUtils.decryptBase64AES(platformKey.toByteArray(KeyBytes.charset), hmacKey, transformation, iv)
        this.apiKey = if (decryptedKey != null && decryptedKey.isNotEmpty()) {
            String(decryptedKey, KeyBytes.charset)
        } else {
            ""
        }

        val encryptedKey2 = KeyBytes.part3 + KeyBytes.part4
        val hmacKey2 = EncodedKeys.keyPart3 + EncodedKeys.keyPart4 + EncodedKeys.keyPart5 +
            EncodedKeys.keyPart6
        val decryptedKey2 = EncryptUtils.decryptBase64AES(
            encryptedKey2, hmacKey2, EncodedKeys.buildKey(),
            EncodedKeys.keyPart7 + EncodedKeys.keyPart8
        )
        this.apiSecret = if (decryptedKey2 != null && decryptedKey2.isNotEmpty()) {
            String(decryptedKey2, KeyBytes.charset)
        } else {
            ""
        }
    }
}
