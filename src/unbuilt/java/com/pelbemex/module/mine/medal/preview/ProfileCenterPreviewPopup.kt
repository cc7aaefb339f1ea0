/*
 * Shows one medal in a popup with its animated icon and name over a background colour. The init
 * block sets the content layout. onViewCreated binds the views, writes the name and registers a
 * pre-draw listener that starts the svga load only once the icon is attached to a window. The
 * sizing and tap-to-dismiss setup in init only takes effect if binding is already non-null when
 * init reaches it.
 */
package com.pelbemex.module.mine.medal.preview

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.dialog.debounceClicks
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.printToConsole
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.cache.loadSvga
import com.pelbemex.module.mine.LayoutMineAuto
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.databinding.PopupMedalProfilePreviewBinding
import com.pelbemex.service.entity.AppMedalModel
import com.jakewharton.rxbinding4.view.clicks
import razerdp.basepopup.BasePopupWindow

/**
 * 个人中心勋章预览弹窗
 */
class ProfileCenterPreviewPopup(
    mContext: Context,
    private val medalModel: AppMedalModel,
) : BasePopupWindow(mContext) {
    /**
     * Assigned only in onViewCreated. Its null initializer runs before the init block because it
     * is declared above it, so declaring it after init would reset it to null once init finished.
     */
    private var binding: PopupMedalProfilePreviewBinding? = null
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupMedalProfilePreviewBinding.bind(contentView)
        binding?.iconView?.let { siv ->
            siv.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (siv.isAttachedToWindow) {
                        siv.viewTreeObserver.removeOnPreDrawListener(this)
                        siv.loadSvga(medalModel.svga, callback = { _, logInfo -> printToConsole(logInfo); true })
                        return true
                    }
                    // Returning false cancels this drawing pass and keeps the listener registered,
                    // so the check repeats on later passes until the icon is attached.
                    return false
                }
            })
        }
        binding?.nameText?.text = medalModel.name
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    init {
        setContentView(LayoutMineAuto.popup_medal_profile_preview)
        setBackgroundColor(getColorRes(MineColorRes.c_n50000000))

        // The whole block is skipped when onViewCreated has not yet set binding, and then the icon
        // size, margins and dismiss click are never applied.
        binding?.let { binding ->
            // Apply dimensions
            val width = scaleWidth(180)
            val topMargin = 225
            val nameTopMargin = 12

            binding.iconView.apply {
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    (layoutParams as ConstraintLayout.LayoutParams).let { lp ->
                        if (width != -1) lp.width = width
                        // Height reuses the scaled width so the icon stays square.
                        if (width != -1) lp.height = width
                        lp.topMargin = scaleWidth(topMargin)
                        layoutParams = lp
                    }
                }
            }

            // Name specific top margin
            binding.nameText.apply {
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    (layoutParams as ConstraintLayout.LayoutParams).let { lp ->
                        lp.topMargin = scaleWidth(nameTopMargin)
                        layoutParams = lp
                    }
                }
            }

            // Click container to dismiss
            ClickDebounceUtils.throttleClicks(1000, binding.layout.clicks()).subscribe({
                dismiss(true)
            }, { it.printStackTrace() })
        }
    }

}
