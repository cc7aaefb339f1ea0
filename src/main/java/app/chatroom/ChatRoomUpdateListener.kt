/*
 * Callback that receives one batch of chat room items at a time.
 */
package app.chatroom

interface ChatRoomUpdateListener<IGroupChat> {
    fun update(items: List<IGroupChat>)
}
