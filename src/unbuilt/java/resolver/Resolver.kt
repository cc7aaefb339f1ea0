package resolver

import handle.Handle

interface Resolver {
    fun resolve(): Handle

    /**
     * The empty companion lets extensions be declared on Resolver.Companion and called as
     * Resolver.name().
     */
    companion object
}
