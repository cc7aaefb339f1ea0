package androidx.media3.exoplayer.video

import com.pelbemex.module.group.dialog.captain.CaptainChooserSheet

/**
 * Runnable posted while looking for the captain: kind 5 asks the sheet for the next page of
 * candidates after `scroll`, tagged with the request id.
 */
class LoadMoreCandidatesRunnable(
    @JvmField val target: Any?,
    @JvmField val requestId: Long,
    @JvmField val scroll: String?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> (target as CaptainChooserSheet).loadMoreCandidates(requestId, scroll)
        }
    }
}
