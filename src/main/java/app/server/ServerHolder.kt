/*
 * Process-wide singleton holding a base URL any code may read or replace.
 */
package app.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

object ServerHolder {

    init {
        CoroutineScope(Dispatchers.Main)
    }

    var baseUrl: String = ""
}
