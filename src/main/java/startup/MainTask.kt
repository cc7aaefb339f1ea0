package startup

/**
 * A start task that runs on the main thread.
 */
abstract class MainTask : Task() {
    override fun runOnMainThread(): Boolean = true
}
