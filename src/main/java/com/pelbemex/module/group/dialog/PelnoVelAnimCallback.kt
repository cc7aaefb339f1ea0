/*
 * Callback with two arguments that switches the user info sheet between a looping file animation
 * and the binding's animView. Which constructor is used sets the kind, so argument order decides
 * the behaviour. With the binding first, the callback plays the file it gets as its second
 * argument. With the anim first, it stops playback and shows animView again.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.databinding.BottomSheetGroupUserInfoBinding
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.file.FileContainer
import app.adapters.setVisible
import java.io.File

class PelnoVelAnimCallback private constructor(
    private val kind: Int,
    private val binding: BottomSheetGroupUserInfoBinding,
    private val anim: AnimView
) : (Any?, Any?) -> Unit {

    /**
     * Binding first gives kind 1, which plays a file.
     */
    constructor(binding: BottomSheetGroupUserInfoBinding, anim: AnimView) : this(1, binding, anim)

    /**
     * AnimView first gives kind 0, which stops playback.
     */
    constructor(anim: AnimView, binding: BottomSheetGroupUserInfoBinding) : this(0, binding, anim)

    override fun invoke(p1: Any?, srcPath: Any?): Unit {
        when (kind) {
            0 -> {
                anim.stopPlay()
                binding.animView.setVisible(true)
            }
            else -> {
                // A null file does nothing, so the current view state stays as it is.
                val value = srcPath as File?
                if (value != null) {
                    // runCatching swallows any exception from the view calls or from starting
                    // playback, so a bad file fails quietly.
                    anim.runCatching {
                        binding.animView.setVisible(false)
                        anim.setVisible(true)
                        // Setting Int.MAX_VALUE as the loop count makes the animation repeat for
                        // as long as it stays on screen.
                        anim.setLoop(Int.MAX_VALUE)
                        anim.startPlay(FileContainer(value))
                    }
                }
            }
        }
        return Unit
    }

}
