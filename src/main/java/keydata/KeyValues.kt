/*
 * Holds the encoded key values as Int constants declared with const val, so Kotlin copies each
 * value into every place that reads it at compile time; a changed value takes effect only once
 * those readers are rebuilt.
 */
package keydata

/**
 * Encoded values of the request signing secret, read in order by the app start and passed to
 * CryptoTable.decode. The key material is not kept in this source tree: every value is unset (0).
 */
object KeyValues {
    /**
     * The names run valueb to valuez, valueA to valueZ, then valuea0 to valuem0, 64 constants in
     * all; inserting one mid-sequence shifts every later position in that order.
     */
    const val valueb = 0
    const val valuec = 0
    const val valued = 0
    const val valuee = 0
    const val valuef = 0
    const val valueg = 0
    const val valueh = 0
    const val valuei = 0
    const val valuej = 0
    const val valuek = 0
    const val valuel = 0
    const val valuem = 0
    const val valuen = 0
    const val valueo = 0
    const val valuep = 0
    const val valueq = 0
    const val valuer = 0
    /**
     * values is simply the s entry of the letter sequence, not a collection.
     */
    const val values = 0
    const val valuet = 0
    const val valueu = 0
    const val valuev = 0
    const val valuew = 0
    const val valuex = 0
    const val valuey = 0
    const val valuez = 0
    const val valueA = 0
    const val valueB = 0
    const val valueC = 0
    const val valueD = 0
    const val valueE = 0
    const val valueF = 0
    const val valueG = 0
    const val valueH = 0
    const val valueI = 0
    const val valueJ = 0
    const val valueK = 0
    const val valueL = 0
    const val valueM = 0
    const val valueN = 0
    const val valueO = 0
    const val valueP = 0
    const val valueQ = 0
    const val valueR = 0
    const val valueS = 0
    const val valueT = 0
    const val valueU = 0
    const val valueV = 0
    const val valueW = 0
    const val valueX = 0
    const val valueY = 0
    const val valueZ = 0
    /**
     * Here the letters start over with a 0 suffix.
     */
    const val valuea0 = 0
    const val valueb0 = 0
    const val valuec0 = 0
    const val valued0 = 0
    const val valuee0 = 0
    const val valuef0 = 0
    const val valueg0 = 0
    const val valueh0 = 0
    const val valuei0 = 0
    const val valuej0 = 0
    const val valuek0 = 0
    const val valuel0 = 0
    const val valuem0 = 0
}
