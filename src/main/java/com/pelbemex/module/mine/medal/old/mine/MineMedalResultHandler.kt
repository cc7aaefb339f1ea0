package com.pelbemex.module.mine.medal.old.mine

import com.pelbemex.service.entity.AppMedalModel

/**
 * Passes the loaded medals of [MineMedalActivity] to its slots; mode 0 handles a failed request.
 */
class MineMedalResultHandler(
    private val activity: MineMedalActivity,
    private val FALLBACK_VALUE3: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Mode 0 casts p1 to Throwable and any other mode to a List. A mismatched p1 throws
        // ClassCastException.
        when (FALLBACK_VALUE3) {
            0 -> {
                val error = p1 as Throwable
                error.printStackTrace()
                // After a failure the slots are filled with null.
                activity.fillMedalSlots(null)
            }
            else -> {
                val medals = p1 as List<AppMedalModel>
                activity.fillMedalSlots(medals)
            }
        }
    }

}
