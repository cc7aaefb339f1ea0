/*
 * Plays a downloaded reward animation on the reward fragment and then shows the reward.
 * LoadAnimFileCoroutine runs the player while the fragment's lifecycle is at least CREATED. The
 * file's extension picks either the SVGA view or the MP4 view, and each player gets a listener
 * that reports back to the fragment. Every finish, load error, playback failure or unknown file
 * type ends in fragment.showReward(reward).
 */
package com.pelbemex.module.group.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.download.AnimListenerAdapter
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.module.group.databinding.FragmentEventRewardBinding
import com.pelbemex.service.entity.app.EventReward
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.file.FileContainer
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

suspend fun EventRewardFragment.LoadAnimFileCoroutine(
    file: File,
    binding: FragmentEventRewardBinding,
    reward: EventReward,
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed and reruns the block each time
    // the lifecycle returns to CREATED. The block itself does not suspend, because
    // PlayAnimFileCoroutine is a plain function that only starts playback.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        PlayAnimFileCoroutine(file, binding, fragment = this@LoadAnimFileCoroutine,  reward)
    }
}

class SvgaPlayListener(
    private val fragment: EventRewardFragment,
    private val reward: EventReward,
) : SVGACallback {
    override fun onPause() = Unit

    override fun onFinished() {
        fragment.showReward(reward)
    }

    override fun onRepeat() = Unit

    override fun onStep(frame: Int, percentage: Double) = Unit
}

class Mp4PlayListener(
    private val fragment: EventRewardFragment,
    private val reward: EventReward,
) : AnimListenerAdapter() {
    override fun onFailed(code: Int, msg: String?) {
        fragment.showReward(reward)
    }

    override fun onVideoComplete() {
        fragment.showReward(reward)
    }

}


private fun PlayAnimFileCoroutine(
    file: File,
    binding: FragmentEventRewardBinding,
    fragment: EventRewardFragment,
    reward: EventReward,
) {
    when {
        // The match is on the path suffix and is case sensitive, so a file ending in ".SVGA" falls
        // to the else branch and shows the reward without animation.
        file.absolutePath.endsWith(".svga") -> {
            // 播放 SVGA 动画
            SvgaResourceCache.instance.loadFromFile(
                file,
                onError = { _, _ -> fragment.showReward(reward) },
            ) { videoItem ->
                with(binding.svgaAnim) {
                    callback = SvgaPlayListener(fragment, reward)
                    setVideoItem(videoItem)
                    startAnimation()
                }
            }
        }
        file.absolutePath.endsWith(".mp4") -> {
            // 播放 MP4 动画
            val videoItem = FileContainer(file)
            with(binding.vapAnim) {
                setScaleType(ScaleType.FIT_XY)
                bindFetchResource(reward.dynamic.toList())
                setAnimListener(Mp4PlayListener(fragment, reward))
                startPlay(videoItem)
            }
        }
        else -> {
            fragment.showReward(reward)
        }
    }
}
