package unnamed

import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.service.entity.cache.DLInfo
import java.lang.ref.WeakReference

object DownloadManager {
    @JvmField
    val gameUUID = ArrayList<String>()

    @JvmStatic
    fun downLoadGame(
        info: DLInfo,
        wr: WeakReference<*>,
    ) {
        // The URL is recorded before the download starts. Repeated calls add duplicates, and
        // nothing here removes entries.
        gameUUID.add(info.fileUrl)
        DLManager.getInstance().dlFile(info, LoadOptions(7), DownloadCallback(wr, 0), { CallbackDispatcher(wr, 0).invoke(it) }, DownloadCallback(wr, 1))
    }

    /**
     * The same download for a file that is not a game (a gift's animation file): the result goes
     * to the DownloadListener held weakly in [wr], and the URL is not recorded in [gameUUID].
     */
    @JvmStatic
    fun startFileDownload(
        info: DLInfo,
        wr: WeakReference<*>,
    ) {
        DLManager.getInstance().dlFile(info, LoadOptions(7), DownloadCallback(wr, 0), { CallbackDispatcher(wr, 0).invoke(it) }, DownloadCallback(wr, 1))
    }
}
