package androidx.camera.core.impl

import com.pelbemex.base.db.AppDatabaseHolder
import com.pelbemex.base.db.entities.KVP
import com.pelbemex.cache.widget.reward.RewardOrderHelper

/**
 * Runnable shared by several callers; kind picks the work and `target` is cast to what that kind
 * expects: 16 an Array of KVP to store, 25 the RewardOrderHelper whose reorder animation ended.
 */
class SharedRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            16 -> {
                // Meant for a background thread; with no database the pairs are not stored.
                val dao = AppDatabaseHolder.getInstance().asKVPDAO() ?: return
                @Suppress("UNCHECKED_CAST")
                for (kvp in target as Array<KVP>) {
                    dao.insert(kvp)
                }
            }
            else -> {
                // The reorder is over, so the next gift may move to the top again.
                (target as RewardOrderHelper).reordering = false
            }
        }
    }
}
