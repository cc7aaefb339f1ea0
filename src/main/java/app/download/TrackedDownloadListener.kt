/*
 * Adds a CopyOnWriteArrayList of DLInfo callbacks, which can be iterated while other code modifies
 * it.
 */
package app.download

import com.pelbemex.cache.CallbackHolder
import com.pelbemex.service.entity.cache.DLInfo
import java.util.concurrent.CopyOnWriteArrayList

abstract class TrackedDownloadListener : AbsOkDownloadListener() {

    val listeners = CopyOnWriteArrayList<CallbackHolder<DLInfo>>()

}
