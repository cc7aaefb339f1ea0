/*
 * Shows a full-screen dialog for the Slots game with a background image, a close button and an
 * SVGA loading animation. After the first layout pass it places the charge button relative to the
 * container height and then stops listening for layout. Tapping the close button or the root
 * layout dismisses the dialog. When the view is destroyed it releases the Slots game and tells
 * ZegoGameManager that the game closed, and the animation is released in onDestroy.
 */
package com.pelbemex.module.group.dialog.zego

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.databinding.DialogFragmentGame777Binding
import com.pelbemex.module.group.game.zego.ZegoGameManager
import com.blankj.utilcode.util.ScreenUtils

class Game777DialogFragment : AbsBaseDialogFragment<DialogFragmentGame777Binding>() {

    private val gameName: String = "Slots"

    init {
        ScreenUtils.getScreenWidth()
    }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding() = DialogFragmentGame777Binding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.closeButton.onClick {
            dismiss()
        }
        binding.rootLayout.onClick {
            dismiss()
        }
        binding.chargeTemp.onClick1000 {

        }
    }

    override fun initView(rootView: View) {
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the margin is computed once,
                // after the container has a real measured height.
                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Places the charge button at a fixed ratio of the container height
                binding.chargeButton.updateConstraintLayoutParams {
                    // Example: a container 1000 px tall gives a top margin of 305 px.
                    topMargin = (binding.container.height * 0.3057554f).toInt()
                }
            }
        })
        binding.bgImage.setImageResource(DrawableRes.ic_zego_game_777_bg)
        binding.closeButton.setImageResource(DrawableRes.ic_zego_777_close)
        SvgaLoader.loadSvgaSimple(binding.loadingAnim, "gameLoading/gameloading.svga")
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.loadingAnim.releaseSvga(true)
        } catch (ex: Exception) {

        }
    }

    override fun onDestroyView() {
        if (!gameName.isNullOrEmpty()) {
            // The game is released before onGameClosed runs and before the superclass tears down
            // the view.
            ZegoGameManager.releaseGame(gameName)
        }
        ZegoGameManager.onGameClosed()
        super.onDestroyView()
    }

    companion object
}
