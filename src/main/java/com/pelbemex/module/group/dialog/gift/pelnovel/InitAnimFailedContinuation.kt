/*
 * Retries playback of the held file container after an animation failure, while the fragment is at
 * least CREATED; after three retries it dismisses the dialog instead.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.file.FileContainer
import kotlin.jvm.internal.Ref

internal suspend fun PelnoVelComboDialogFragment.initAnimFailed(listener: ComboAnimListener, view: AnimView, playFileContainer: Ref.ObjectRef<FileContainer>) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Failures one to three replay the file; the fourth and later dismiss.
        if (listener.renderCount.incrementAndGet() <= 3) {
            view.startPlay(playFileContainer.element)
        } else {
            dismissAllowingStateLoss()
        }
    }
}
