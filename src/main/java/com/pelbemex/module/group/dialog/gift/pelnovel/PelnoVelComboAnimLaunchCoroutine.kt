/*
 * Drives the combo animation from the view model's combo count while the fragment is at least
 * CREATED. Each count above the gift's total count shows the combo view, raises its frame rate and
 * the reward animation's speed, and then restarts or starts playback. The caller passes in
 * playSource and playFileContainer as shared Ref holders; this code swaps both when the combo
 * source changes, so the caller sees the current file container afterwards.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.setInvisible
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding
import com.tencent.qgame.animplayer.file.FileContainer
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理币连送动画的生命周期协程
 */
object PelnoVelComboAnimLaunchCoroutine {

    /**
     * Suspends until the fragment is destroyed; collection is cancelled when the lifecycle drops
     * below CREATED and starts again with a new collector when it returns to CREATED.
     */
    suspend fun launch(
        fragment: PelnoVelComboDialogFragment,
        binding: DialogFragmentPelnoVelComboBinding,
        minFps: Int,
        plugFps: Int,
        maxFps: Int,
        playSource: Ref.ObjectRef<String?>,
        comboSource: String,
        playFileContainer: Ref.ObjectRef<FileContainer>
    ) =
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.comboCountFlow.collect(
                PelnoVelComboFrameCollector(
                    fragment,
                    binding, minFps, plugFps, maxFps, playSource, comboSource, playFileContainer
                )
            )
        }

    /**
     * 自定义包裹，方便传参
     */
    class PelnoVelComboFrameCollector(
        private val fragment: PelnoVelComboDialogFragment,
        private val binding: DialogFragmentPelnoVelComboBinding,
        private val minFps: Int,
        private val plugFps: Int,
        private val maxFps: Int,
        private val playSource: Ref.ObjectRef<String?>,
        private val comboSource: String,
        private val playFileContainer: Ref.ObjectRef<FileContainer>,
    ) : FlowCollector<Int> {

        /**
         *根据combo的大小变化动画的fps值
         */
        override suspend fun emit(value: Int) {
            val giftInfo = fragment.viewModel.comboGiftInfo.value
            // Counts equal to or below totalCount are ignored, so nothing is shown or changed for
            // them.
            if (value > giftInfo.totalCount) {
                binding.comboAnim.setInvisible(true)
                // Each count adds plugFps on top of minFps, capped at maxFps; e.g. minFps 20,
                // plugFps 2, count 5 gives 30.
                var newFps = minFps + value * plugFps
                newFps = if (newFps >= maxFps) {
                    maxFps
                } else {
                    newFps
                }
                // Reward speed is the frame rate relative to 30, capped at 2; e.g. 45 fps gives
                // 1.5 and 90 fps gives 2.
                val tempSpeed = newFps / 30F
                val speed = if (tempSpeed > 2F) {
                    2F
                } else {
                    tempSpeed
                }
                binding.rewardAnim.speed = speed
                binding.comboAnim.setFps(newFps)
                binding.comboAnim.getPlayer().setFps(newFps)
                val comboAnim = binding.comboAnim
                // The old container's random-read handle is closed before it is replaced, so a new
                // container is built only when the source actually changes.
                if (playSource.element != comboSource) {
                    playSource.element = comboSource
                    playFileContainer.element.closeRandomRead()
                    playFileContainer.element = FileContainer(File(comboSource))
                }
                // A running animation only restarts its decoder; otherwise playback starts, and
                // replay mode can be set only once the decoder exists.
                if (comboAnim.isRunning()) {
                    comboAnim.getPlayer().getDecoder()?.startReplay()
                } else {
                    comboAnim.startPlay(playFileContainer.element)

                    comboAnim.getPlayer().getDecoder()?.setReplayMode(true)

                }
            }
        }

    }

}
