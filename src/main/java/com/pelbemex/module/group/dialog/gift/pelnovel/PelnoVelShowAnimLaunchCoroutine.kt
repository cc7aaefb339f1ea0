/*
 * Reacts to each animation state from the view model while the fragment is at least CREATED. The
 * blind box state plays the animation. The end state gathers distinct svga materials into
 * pendingUpdateState. The wait state preloads the gift off the main thread. The none state stops
 * the settlement animation.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.FragmentPelnoVelShowBinding
import com.pelbemex.module.group.viewmodels.PelnoVelAnimState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 处理显示盲盒动画的生命周期协程
 */
object PelnoVelShowAnimLaunchCoroutine {

    suspend fun launch(fragment: PelnoVelShowFragment, binding: FragmentPelnoVelShowBinding) =
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A new collector is created each time the lifecycle returns to CREATED.
            fragment.viewModel.giftAnimType.collect(PelnoVelShowStateCollector(binding, fragment))
        }

    /**
     * 自定义包装，方便传参
     */
    class PelnoVelShowStateCollector(
        private val binding: FragmentPelnoVelShowBinding,
        private val fragment: PelnoVelShowFragment,
    ) : FlowCollector<PelnoVelAnimState> {

        override suspend fun emit(value: PelnoVelAnimState) {
            when (value) {
                PelnoVelAnimState.SHOW_BLIND_BOX_ANIM,
                -> fragment.playPelnoVelAnim(false)

                PelnoVelAnimState.SHOW_END_GIFT_ANIM,
                -> {
                    // If there is no current gift or it has no combo-over response, this state
                    // does nothing.
                    val response = fragment.viewModel.currentGift.value?.pelnoVelComboOver
                    if (response != null) {
                        // Keeps only materials with a non-empty svga, flattens them across users
                        // and keeps the first item for each svga; e.g. two users sharing "a.svga"
                        // yield one entry.
                        val materials = response.toUsers
                            .filter { it.materials.isNotEmpty() }
                            .map {
                                it.materials.filter { it.svga.isNotEmpty() }
                            }
                            .flatten()
                            .distinctBy { item -> item.svga }
                            .toMutableList()
                        val viewModel = fragment.viewModel
                        // The list is published even when empty, so the pending state is replaced
                        // every time, while consumption runs only when there is something to
                        // consume.
                        viewModel.pendingUpdateState.update { materials }
                        if (materials.isNotEmpty()) {
                            viewModel.consumeMaterial()
                        }
                    }
                }

                PelnoVelAnimState.WAIT_ANIM -> {
                    val response = fragment.viewModel.currentGift.value?.pelnoVelComboOver
                    response?.let {
                        // emit suspends until preloading finishes on the IO dispatcher, so the
                        // next state is handled only after that.
                        withContext(fragment.viewModel.ioDispatcher) {
                            PelnoVelGiftPreloader.preload(
                                it.pelnoVel.svga,
                                it.pelnoVel.pelnoVelId,
                                it,
                                fragment
                            )
                        }
                    }

                }

                PelnoVelAnimState.NONE -> {
                    binding.settlementAnim.stopPlay()
                }
            }
        }

    }

}
