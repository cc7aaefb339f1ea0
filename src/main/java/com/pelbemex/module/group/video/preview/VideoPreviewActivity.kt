/*
 * Plays one video in a full-page player whose source is the routed "pageExtraParam" string.
 * onPostInit attaches the small progress bar, turns off the full-screen animation and sets up the
 * player. The player then follows the activity lifecycle: it pauses in onPause, resumes in
 * onResume and is destroyed in onDestroy.
 */
package com.pelbemex.module.group.video.preview

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.group.databinding.ActivityVideoPreviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_group/VideoPreviewActivity")
class VideoPreviewActivity
    : Hilt_VideoPreviewActivity<ActivityVideoPreviewBinding, BaseViewModel>(ActivityVideoPreviewBinding::inflate){

    override fun isMainActivity() = true

    // ARouter injects this by name from the route extras, and @JvmField exposes it as a plain
    // field the injector can set; it stays null if the extra is absent.
    @JvmField
    @Autowired(name = "pageExtraParam")
    var pageExtraParam : String? = null

    override fun onPostInit() {
        binding.apply {

            acGroupVideoGsy.apply {
                attachSmallSeekBar(progressBar)
                setShowFullAnimation(false)
            }
            acGroupVideoGsy
                .setUp(pageExtraParam,"1",0,true)
            acGroupVideoGsy.fullscreenButton.setGone() //禁用掉全屏按键
        }
    }

    override fun onDestroy() {
        binding.apply {
            // The player is destroyed before the base activity's own teardown runs, while the
            // binding is still in use.
            acGroupVideoGsy.onDestroy()
        }
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        binding.apply {
            acGroupVideoGsy.onVideoPause()
        }
    }


    override fun onResume() {
        super.onResume()
        binding.apply {
            acGroupVideoGsy.onVideoResume()
        }
    }
}
