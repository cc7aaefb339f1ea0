/*
 * While the dialog fragment is at least STARTED, this collects the view model's selected sign-in
 * item. For each item marked as checked, it copies a bundled MP4 asset to a file and builds an
 * animation view on the main thread.
 */
package com.pelbemex.module.mine.dialog.sign

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.module.mine.center.SwitchFunction2
import com.tencent.qgame.animplayer.util.ScaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserSignInDialogFragment.collectSignState() {
    // Collection is cancelled below STARTED, and selectedItemFlow is a StateFlow, so each restart
    // first re-delivers the current item; a checked item therefore animates again whenever the
    // dialog returns to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // 选中项已签到时播放动画
        viewModel.selectedItemFlow.collect { item ->
            if (item.haveCheck) {
                val file =
                    Mp4AnimView.copyAssetToFile(requireContext(), "sign_suprice.mp4")

                withContext(Dispatchers.Main) {
                    Mp4AnimView.create(
                        requireContext(),
                        file,
                        { type, msg -> SwitchFunction2(7).invoke(type, msg) as Boolean },
                        { CallbackDispatcher(this@collectSignState, 12).invoke(it) },
                        false,
                        ScaleType.FIT_CENTER,
                        assetsPath = null,
                    )
                }
            }
        }
    }
}
