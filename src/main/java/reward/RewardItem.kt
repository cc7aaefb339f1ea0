package reward

/**
 * One prop reward shown on the game page's reward stack: who sent it ([giftId], the sender's
 * uid, and [bg2], the sender's avatar), whom it hit ([rewardUid] and the avatar [bg]), the prop
 * ([giftRewardType] 1 a re-roll, 2 smoke), how many ([rewardSmoke]) and how long it stays
 * ([duration], ms). The setters return the item so a reward is built in one chain.
 */
class RewardItem {
    private var senderUid = 0
    private var receiverAvatar: String? = null
    private var senderAvatar: String? = null
    private var type = 0
    private var number = 0
    private var receiverUid = 0
    private var stayMillis = 0L

    val giftId: Int get() = senderUid
    val bg: String? get() = receiverAvatar
    val bg2: String? get() = senderAvatar
    val giftRewardType: Int get() = type
    val rewardSmoke: Int get() = number
    val rewardUid: Int get() = receiverUid
    val duration: Long get() = stayMillis

    fun setGiftId(giftId: Int): RewardItem = apply { senderUid = giftId }

    fun setBg(bg: String?): RewardItem = apply { receiverAvatar = bg }

    fun setBg2(bg2: String?): RewardItem = apply { senderAvatar = bg2 }

    fun setGiftRewardType(type: Int): RewardItem = apply { this.type = type }

    fun setRewardSmoke(number: Int): RewardItem = apply { this.number = number }

    fun setRewardUid(uid: Int): RewardItem = apply { receiverUid = uid }

    fun setDuration(duration: Long): RewardItem = apply { stayMillis = duration }

    /** The same prop from the same sender to the same player: shown as one entry. */
    fun isSameReward(other: RewardItem): Boolean =
        type == other.type && senderUid == other.senderUid && receiverUid == other.receiverUid

    companion object {
        const val TYPE_REROLL = 1
        const val TYPE_SMOKE = 2
    }
}
