package unnamed

import com.pelbemex.cache.DownloadListener
import java.io.File
import java.lang.ref.WeakReference

/**
 * The end of a game download, passed on to the [DownloadListener] held weakly in [target]: kind 0
 * takes the failure (code, message), any other kind the finished (info, file). A listener that is
 * already gone gets nothing.
 */
class DownloadCallback(private val target: WeakReference<*>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val listener = target.get() as? DownloadListener ?: return
        when (kind) {
            0 -> listener.onFailure(second as String? ?: "")
            else -> listener.onSuccess(second as File)
        }
    }
}
