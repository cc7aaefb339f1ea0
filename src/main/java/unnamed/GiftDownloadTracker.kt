package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The gift resource downloads still running for the open room; the room screen cancels them when it
 * closes.
 */
object GiftDownloadTracker {

    @JvmField
    val pendingUrls: MutableSet<String> = CopyOnWriteArraySet()
}
