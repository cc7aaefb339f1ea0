package app.download

import com.pelbemex.cache.CallbackHolder
import com.pelbemex.service.entity.cache.DLInfo

/**
 * Adds a listener list to AbsOkDownloadListener without changing any callback.
 */
abstract class TrackedDownloadListener : AbsOkDownloadListener() {

    val listeners = arrayListOf<CallbackHolder<DLInfo>>()

}
