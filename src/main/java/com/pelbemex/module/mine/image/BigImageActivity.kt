/*
 * Full-screen image viewer opened through the router path. It shows a progress bar, loads imageUrl
 * into the photo view through BigImageLoadCallback, and can enable long-press saving. The public
 * fields are filled from intent extras by the router injector.
 */
package com.pelbemex.module.mine.image

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.isThen
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityBigImageBinding

@Route(path = "/module_mine/BigImageActivity")
class BigImageActivity : Hilt_BigImageActivity<ActivityBigImageBinding, BaseViewModel>(BigImageBindingInflater) {

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var imageUrl: String? = null

    @JvmField
    var pageType: Int = 0

    /**
     * When false, no long-click listener is attached, so the save menu never appears.
     */
    @JvmField
    var saveEnabled = true

    override fun isMainActivity(): Boolean = true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // 显示 Loading
        binding.pbLoading.setVisible()
        
        // 确定占位图资源 ID
        val placeholderId = when (pageType) {
            // Only pageType 0 gets the room placeholder; any other value passes -1.
            0 -> R.drawable.ic_holder_room
            else -> -1
        }

        // A null imageUrl is sent as an empty string. The callback hides the progress bar on both
        // success and failure.
        ImageLoader.loadImage(
            hostContext,
            binding.photoView,
            imageUrl ?: "",
            false,
            placeholderId,
            listener = BigImageLoadCallback(this)
        )

        saveEnabled.isThen {
            binding.photoView.setOnLongClickListener(ImageLongClickListener(this))
        }
    }

    override fun onPostInit() {
        // Tapping the photo closes the activity and runs the exit transition if one is set.
        binding.photoView.onClick(block = { this.finishAfterTransition() })
    }

}
