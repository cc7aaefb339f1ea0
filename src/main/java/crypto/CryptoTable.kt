package crypto

/**
 * Table of encoded parts from which the app start builds the IM key and secret and the request
 * signing secret. The key material is not kept in this source tree: every part is unset (0) and
 * [decode] gives an empty value, so the app starts with empty keys.
 */
object CryptoTable {
    const val partB = 0
    const val partC = 0
    const val partD = 0
    const val partE = 0
    const val partF = 0
    const val partG = 0
    const val partH = 0
    const val partI = 0
    const val partJ = 0
    const val partK = 0
    const val partL = 0
    const val partM = 0
    const val partN = 0
    const val partO = 0
    const val partP = 0
    const val partQ = 0
    const val partR = 0
    const val partS = 0
    const val partT = 0
    const val partU = 0
    const val partV = 0
    const val partW = 0
    const val partX = 0
    const val partY = 0
    const val partZ = 0

    @JvmStatic
    fun decode(seed: Int, parts: IntArray): String = ""
}
