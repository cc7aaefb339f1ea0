package keys

/**
 * The RTC app id, set once by the app start from the key parts and read when the engine is
 * created. Empty until set.
 */
object KeyHolder {
    @JvmField
    var key: String = ""
}
