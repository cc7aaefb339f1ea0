/*
 * Delivers buffered chat room items to a listener in batches on the main looper. Once posted, run
 * keeps reposting itself every bufferTime milliseconds. Each pass that finds items hands the list
 * to update under lock and then clears it.
 */
package app.chatroom

import android.os.Handler
import android.os.Looper

class BufferedChatRoomUpdater<IGroupChat>(chatRoomManager: ChatRoomUpdateListener<IGroupChat>, val bufferTime: Long) : Runnable {
    val handler: Handler = Handler(Looper.getMainLooper())

    val lock = Object()

    var pendingItems: ArrayList<IGroupChat>? = ArrayList()

    var chatRoomManager: ChatRoomUpdateListener<IGroupChat>? = chatRoomManager

    // Hands the buffered items to the manager and reschedules itself after bufferTime.
    override fun run() {
        if (pendingItems.isNullOrEmpty()) {
            handler.removeCallbacks(this)
            handler.postDelayed(this, bufferTime)
            return
        }
        // A null listener returns without reposting, which ends the loop.
        val manager = chatRoomManager ?: return
        synchronized(lock) {
            // update receives the live list, which is cleared right after it returns, so any item
            // kept must be copied.
            manager.update(pendingItems!!)
            pendingItems?.clear()
        }
        handler.removeCallbacks(this)
        handler.postDelayed(this, bufferTime)
    }

}
