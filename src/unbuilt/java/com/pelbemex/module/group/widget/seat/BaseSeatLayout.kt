package com.pelbemex.module.group.widget.seat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.global.GlobalUserManager
import kotlinx.coroutines.launch

/**
 * Only the relationship-line refresh is managed here; the manager stays null until something
 * assigns it.
 */
class BaseSeatLayout {

    // Refreshes the relationship lines whenever the user's setting config changes.
    fun bindRelationshipSettingObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs while the owner is at least CREATED and is cancelled on destroy.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                GlobalUserManager.getInstance().settingConfig
                    .collect {
                        // Config changes that arrive before a manager exists are dropped, not
                        // queued.
                        relationshipLineManager?.invalidateRule()
                    }
            }
        }
    }

    private var relationshipLineManager: RelationshipLineManager? = null
}
