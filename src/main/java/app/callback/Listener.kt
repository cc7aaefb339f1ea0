/*
 * Lifecycle-style callbacks for start, stop, resume and pause events.
 */
package app.callback

/**
 * 事件監聽器的通用介面。
 */
interface Listener {
    fun onStart()

    fun onStop()

    fun onResume()

    fun onPause()
}
