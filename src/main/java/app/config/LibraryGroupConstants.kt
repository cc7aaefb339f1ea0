/*
 * Holds the library-group-restricted constant DEFAULT_VALUE, 0, in a class that can't be
 * instantiated.
 */
package app.config

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LibraryGroupConstants private constructor() {
    companion object {
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        const val DEFAULT_VALUE = 0
    }
}
