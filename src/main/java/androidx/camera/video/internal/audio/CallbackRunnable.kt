/*
 * Runs one of eight callbacks that each take a boolean, chosen by taskType, casting the untyped
 * target to whatever the selected branch expects. Branches 4 and 5 show or hide a web view's top
 * bar, branch 6 limits a medal name's width relative to its icon, and the default branch shows or
 * hides the soft keyboard for a view.
 */
package androidx.camera.video.internal.audio

import android.view.View

import androidx.media3.exoplayer.audio.AudioRendererEventListener

import com.pelbemex.app.FloatWindowManager
import com.pelbemex.module.group.utils.AgoraManager
import com.pelbemex.module.login.databinding.ActivityLayoutWebviewBinding
import com.pelbemex.module.login.web.LocalWebViewActivity
import com.pelbemex.module.login.web.WebViewActivity
import com.pelbemex.module.mine.databinding.BottomSheetObtainedMedalLayoutItemBinding
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.DimenRes2
import com.google.android.material.internal.ViewUtils

class CallbackRunnable(
    private val taskType: Int,
    private val target: Any?,
    private val flag: Boolean
) : Runnable {
    override fun run() {
        when(taskType) {
            0 -> (target as AudioStream.AudioStreamCallback).onSilenceStateChanged(flag)
            1 -> (target as AudioRendererEventListener.EventDispatcher).skipSilenceEnabledChanged(flag)
            2 -> FloatWindowManager.resetFloatWindow(target as FloatWindowManager, flag)
            // Records whether any seat pushes audio, then joins or leaves the channel to match.
            3 -> (target as AgoraManager).run {
                hasVoiceInRoom = flag
                joinOrLeaveChannel()
            }
            // true shows the bar, while false uses GONE so the bar gives up its layout space.
            4 -> ((target as LocalWebViewActivity).binding as ActivityLayoutWebviewBinding).topBar.visibility = if (flag) View.VISIBLE else View.GONE
            5 -> ((target as WebViewActivity).binding as ActivityLayoutWebviewBinding).topBar.visibility = if (flag) View.VISIBLE else View.GONE
            6 -> {
                val binding = target as BottomSheetObtainedMedalLayoutItemBinding
                val iconWidth = binding.bsObtainedMedalItemIconIv.measuredWidth
                val gap = ContextUtils.getDimenPixelSize(if (flag) DimenRes2.dp18 else DimenRes2.dp0)
                // The name may be 1.3 icon widths minus an 18 dp gap when flag is set, or with no
                // gap otherwise; a 100 px icon with an 18 dp gap of 54 px gives 130 - 54 = 76 px.
                // The icon must already be measured, since an unmeasured width of 0 leaves zero or
                // a negative width.
                binding.bsObtainedMedalItemNameTv.maxWidth = (iconWidth * 1.3f - gap).toInt()
            }
            else -> ViewUtils.showKeyboard(target as View, flag)
        }
    }
}
