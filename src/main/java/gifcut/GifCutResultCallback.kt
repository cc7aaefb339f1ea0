package gifcut

/**
 * Result of a GIF cut: the path of the written GIF, or why it failed.
 */
interface GifCutResultCallback {
    fun onSuccess(path: String)

    fun onFailure(message: String)
}
