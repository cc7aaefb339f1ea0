/*
 * Shows one image full screen, loaded from the routed "imageSource" value. Taps on or outside the
 * photo go through ImagePreviewTapListener to onBackPressed, which closes the screen with a fade.
 */
package com.pelbemex.module.group.preview

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.databinding.ActivityImagePreviewBinding

@Route(path = "/module_group/ImagePreviewActivity")
class ImagePreviewActivity : Hilt_ImagePreviewActivity<ActivityImagePreviewBinding,BaseViewModel>(ActivityImagePreviewBinding::inflate) {
    @kotlin.jvm.JvmField
    @Autowired(name = "imageSource")
    var imageSource: String? = null

    override fun isMainActivity(): Boolean = true

    override fun initViewObservable() {
        binding.apply {
            photoView.setOnOutsidePhotoTapListener(ImagePreviewTapListener(this@ImagePreviewActivity))
            photoView.setOnPhotoTapListener(ImagePreviewTapListener(this@ImagePreviewActivity))
            ImageLoadUtils.loadWithHolders(photoView, imageSource)
        }
    }

    /**
     * The tap listener also calls this method, so every way of leaving the preview finishes the
     * activity and then replaces the exit transition with a fade.
     */
    override fun onBackPressed() {
        ContextUtils.finishActivity(hostContext)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
