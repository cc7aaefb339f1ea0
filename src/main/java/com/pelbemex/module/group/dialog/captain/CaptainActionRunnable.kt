/*
 * Holds one of five RxJava Action bodies, and run() picks one by kind. receiver and extra are cast
 * to the types that branch expects, so a mismatched pair fails with ClassCastException only when
 * run is called. Branch 0 resets the captain chooser search and reloads candidates. Branch 1
 * clears the group search and posts a follow-up callback 300 ms later. Branches 2 and 3 stop a
 * store item's SVGA animation, and any other kind loads the SVGA described by a
 * LifeConstraintLayout's tag.
 */
package com.pelbemex.module.group.dialog.captain

import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.base.widget.LifeConstraintLayout
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.group.databinding.ActivityGroupSearchBinding
import com.pelbemex.module.group.databinding.BsGameCaptainChooserLayoutBinding
import com.pelbemex.module.group.search.GroupSearchActivity
import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreItemBinding
import com.pelbemex.module.mine.databinding.ActivityUserStoreItemBinding
import com.pelbemex.service.entity.AppStoreModel
import io.reactivex.rxjava3.functions.Action
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 按 kind 分派的几种 Runnable 动作。
 */
class CaptainActionRunnable(
    val receiver: Any,
    val extra: Any,
    val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = receiver as BsGameCaptainChooserLayoutBinding
                val sheet = extra as CaptainChooserSheet
                // Text, focus, keyboard, keyword and scroll value are all cleared before
                // refreshCandidates(true), so the reload runs with an empty keyword and an empty
                // scroll value.
                binding.searchEt.setText("")
                binding.searchEt.clearFocus()
                KeyboardUtils.hideSoftInput(binding.searchEt)
                sheet.keyword = ""
                sheet.scroll = ""
                sheet.refreshCandidates(true)
            }
            1 -> {
                val activity = receiver as GroupSearchActivity
                val binding = extra as ActivityGroupSearchBinding
                activity.searchApp("")
                // CallbackRunnable with code 13 is queued on the input container's handler only
                // after searchApp("") has been called, and it runs 300 ms later.
                binding.inputContainer.postDelayed(CallbackRunnable(binding, 13), 300L)
            }
            2 -> {
                val data = receiver as AppStoreModel
                val binding = extra as ActivityPelbemexStoreItemBinding
                // The animation stops when svga is null or ends in ".svga". For example, "a.svga"
                // stops it, while "a.png" leaves it running. The !! is only reached after the null
                // check has failed.
                if(data.svga == null || data.svga!!.endsWith(".svga")){
                    binding.headerSvga.stopAnimation()
                }
            }
            3 -> {
                val data = receiver as AppStoreModel
                val binding = extra as ActivityUserStoreItemBinding
                // Same test as branch 2, applied to the user store item's SVGA view.
                if(data.svga == null || data.svga!!.endsWith(".svga")){
                    binding.acUserStoreItemSvgaIv.stopAnimation()
                }
            }
            else -> {
                val layout = receiver as LifeConstraintLayout
                val binding = extra as ActivityUserStoreItemBinding
                // A tag that is missing or is not an AppStoreModel gives null, and then nothing is
                // loaded.
                val svga = layout.tag as? AppStoreModel
                if (svga != null) {
                    binding.acUserStoreItemSvgaIv.loadHeaderSvga(
                        svga.svga,
                        svga.storeId,
                    )
                }
            }
        }
    }
}
