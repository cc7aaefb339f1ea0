/*
 * Collects the current gift while the activity is at least CREATED, and restarts the collection
 * whenever the activity returns to that state. The rubyChecked flag means ruby enablement comes
 * only from the first gift collected, and each gift then refreshes the builder's panel on the main
 * thread.
 */
package com.pelbemex.module.group.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.service.entity.isBag

internal class GiftLifecycleCollector(
    private val activity: AppCompatActivity,
    private val builder: BottomSheetGiftBuilder,
) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            GiftDialogManager.instance.currGift.collect { gift ->
                builder.currentCategory?.let { it.categoryType.isBag }
                if (!builder.rubyChecked) {
                    builder.rubyEnabled = gift.ruby == 1
                    builder.rubyChecked = true
                }
                AppExecutors.runOnMainThread { builder.refreshPanelState() }
            }
        }
    }
}
