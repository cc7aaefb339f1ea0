/*
 * Declares one operation, resolve, returning a Handle; the companion is empty.
 */
package resolver

import app.config2.Handle

interface Resolver {
    fun resolve(): Handle

    companion object
}
