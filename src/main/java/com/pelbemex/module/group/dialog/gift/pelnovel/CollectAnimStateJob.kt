/*
 * Collects the view model's material flow while the fragment is at least CREATED. A material whose
 * svga maps to no PlayAnimType posts a check event. Any other material starts playEndLoad on the
 * IO dispatcher.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.service.entity.PlayAnimType
import com.pelbemex.service.entity.event.RoomEvent
import kotlinx.coroutines.launch

internal suspend fun collectAnimStateJob(fragment: PelnoVelShowFragment) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so the calling coroutine stays
    // busy for the fragment's whole life.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModel.material.collect { material ->
            material?.let {
                val svga = material.svga
                val playType = PlayAnimType.getOrNull(svga)
                if (playType == null) {
                    // 通知界面从animation集合中删除
                    EventBusUtils.postEvent(RoomEvent.CheckPelnoVelEndAnimList)
                    // Only this material is skipped; collection goes on with the next emission.
                    return@collect
                }
                val id = material.id
                // Each material gets its own launch, so loads of successive materials may overlap.
                fragment.lifecycleScope.launch(context = fragment.viewModel.ioDispatcher) {
                    fragment.playEndLoad(playType, svga, id, material)
                }
            }
        }
    }
}
