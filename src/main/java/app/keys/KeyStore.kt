package app.keys

/**
 * Touching this object first initializes KeyTable, whose arrays it reads.
 */
object KeyStore {
    init {
        // Each key part is decoded once; the resulting strings are not kept.
        String(KeyTable.firstKeyBytes, Charsets.UTF_8)
        String(KeyTable.secondKeyBytes, Charsets.UTF_8)
        String(KeyTable.thirdKeyBytes, Charsets.UTF_8)
        String(KeyTable.fourthKeyBytes, Charsets.UTF_8)
    }
}
