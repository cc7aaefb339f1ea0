package listener

/**
 * Listener of chat-room joins that a screen can hand to IMManager.setCustomChatJoinListener; the
 * chat-room callbacks look it up on every join event.
 */
interface ChatJoinListener
