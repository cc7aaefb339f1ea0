/*
 * Tears down a combo gift animation when its lifecycle owner is destroyed: it stops playback,
 * detaches the listener, closes the animation file and announces that the combo ended.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.local.BlindComboGiftInfo
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.file.FileContainer
import kotlin.jvm.internal.Ref

class PelnoVelComboAnimLifecycleObserver(
    private val binding: DialogFragmentPelnoVelComboBinding,
    private val animView: AnimView,
    private val fileContainerRef: Ref.ObjectRef<FileContainer>,
    private val fragment: PelnoVelComboDialogFragment,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding.comboAnim.stopPlay()
        animView.setAnimListener(null)
        // Reads the Ref's element at destroy time, so whichever container was stored last is the
        // one closed.
        fileContainerRef.element.closeRandomRead()
        // Other components learn the combo is over through the event bus, keyed by the combo
        // batch, or by an empty string when the batch is null.
        EventBusUtils.postEvent(
            RoomEvent.PelnoVelComboOverEvent(
                (fragment.viewModel.comboGiftInfo.value as BlindComboGiftInfo).comboParams.comboBatch
                    ?: ""
            )
        )
    }
}
