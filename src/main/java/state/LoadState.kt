package state

/**
 * A view of a load in progress: shown while loading, closed when the load ends.
 */
interface LoadState {

    fun show()

    fun dismiss()

    fun success()

    fun loading()

    fun showError()
}
