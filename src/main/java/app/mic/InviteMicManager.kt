package app.mic

import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn

/**
 * 邀请上麦信令管理器。
 */
object InviteMicManager {

    /**
     * Never cleared in this object, so cached invites stay in the set after being posted.
     */
    @JvmField
    val pendingInvites = hashSetOf<IMInviteMicOn>()

    /** 缓存邀请，并立即派发所有已缓存的邀请。 */
    @JvmStatic
    fun addInvite(message: IMInviteMicOn) {
        // A message equal to one already cached is not added again.
        pendingInvites.add(message)
        // Each call reposts every cached invite, including ones already posted earlier, in HashSet
        // order.
        flushInvites()
    }

    @JvmStatic
    fun flushInvites() {
        // An exception from postEvent silently ends the loop, so later invites in that pass are
        // not posted.
        try {
            pendingInvites.forEach { msg -> postEvent(msg) }
        } catch (e: Exception) {
        }
    }
}
