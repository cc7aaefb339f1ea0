package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers background work is launched on, looked up in one place.
 */
interface DispatcherProvider {

    /** Blocking work: network, disk. */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    companion object {
        private val default = object : DispatcherProvider {}

        @JvmStatic
        fun get(): DispatcherProvider = default
    }
}
