package app.download

/**
 * Adds a listener list to AbsOkDownloadListener without changing any callback.
 */
abstract class TrackedDownloadListener : AbsOkDownloadListener() {

    val listeners = arrayListOf<Any>()

}
