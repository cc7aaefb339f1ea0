/*
 * Holds a default flag value of zero, restricted to the library group.
 */
package app.share.callback

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ShareConfig {

    @JvmField
    val DEFAULT_FLAGS = 0
}
