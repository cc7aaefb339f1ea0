/*
 * Reacts to combo animation playback events for one tag, checking the shared activeTagRef on every
 * callback. Failure and completion reach the fragment only while this tag is the active one. Each
 * rendered frame yields a progress fraction. For the active tag, the fragment's render step is
 * triggered once progress passes 80%. For a superseded tag, the listener toggles normalAnim and
 * comboAnim visibility and reports progress and end to the view model. Most view work is launched
 * on the fragment's lifecycleScope.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.setInvisible
import app.download.AnimListenerAdapter
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.file.FileContainer
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class ComboAnimListener(
    private val activeTagRef: Ref.ObjectRef<String?>,
    private val tag: String,
    private val fragment: PelnoVelComboDialogFragment,
    private val binding: DialogFragmentPelnoVelComboBinding,
    private val comboView: AnimView,
    private val fileContainerRef: Ref.ObjectRef<FileContainer>
) : AnimListenerAdapter() {


    val renderCount = AtomicInteger(0)
    /**
     * Starts true and is cleared after the first videoRender launch, so each listener triggers it
     * at most once.
     */
    private var renderPending = true


    override fun onFailed(errorType: Int, errorMsg: String?) {
        /* 如果现在播放的tag不是当前tag 不操作 */
        if (activeTagRef.element != tag) return
        fragment.lifecycleScope.launch {
            fragment.initAnimFailed(this@ComboAnimListener, comboView, fileContainerRef)
        }
    }

    override fun onVideoComplete() {
        /* 如果现在播放的tag不是当前tag 不操作 */
        if (activeTagRef.element != tag) return
        fragment.lifecycleScope.launch {
            fragment.videoComplete(binding)
        }
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        config?.let {
            // Float division: frame 41 of 50 gives 0.82, which passes the 0.8 check below, while
            // frame 40 gives exactly 0.8 and does not.
            val progress = frameIndex / it.totalFrames.toFloat()
            val isPlayingAnimCurrent = activeTagRef.element == tag
            if (isPlayingAnimCurrent) {
                if (progress > 0.8 && renderPending) {
                    fragment.lifecycleScope.launch {
                        fragment.videoRender(binding)
                    }
                    renderPending = false
                }
                // Returning here means the active tag never reaches the progress report at the
                // end.
                return
            } else if (progress.toInt() == 1) {
                fragment.lifecycleScope.launch {
                    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        runCatching { binding.comboAnim.setInvisible(false) }
                    }
                }
                // Runs directly in the callback, not inside the launched coroutine.
                fragment.viewModel.onAnimationEnd()
            } else if (progress > 0.9f) {
                if (binding.normalAnim.visibility != View.VISIBLE) {
                    fragment.lifecycleScope.launch {
                        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            binding.normalAnim.setInvisible(true)
                        }
                    }
                }
            } else if (binding.normalAnim.visibility != View.INVISIBLE) {
                fragment.lifecycleScope.launch {
                    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        if (binding.comboAnim.visibility == View.VISIBLE) {
                            binding.normalAnim.setInvisible(false)
                        }
                    }
                }
            }
            // Any exception from the view model is swallowed.
            runCatching { fragment.viewModel.onAnimationProgress(progress) }
        }
    }

}
