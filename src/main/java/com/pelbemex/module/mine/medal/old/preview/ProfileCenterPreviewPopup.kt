/*
 * Shows a medal's icon and name over a background colour from ColorRes2, and dismisses when its
 * root layout is clicked. The init block sets the content view and background, then sizes the icon
 * and name margin and wires the click only if binding is already set. onViewCreated assigns
 * binding, adds an SvgaPreDrawListener to the icon's view tree observer and writes the name.
 */
package com.pelbemex.module.mine.medal.old.preview

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.medal.popup.SvgaPreDrawListener
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.PopupMedalProfilePreviewBinding
import com.pelbemex.service.entity.AppMedalModel
import com.jakewharton.rxbinding4.view.clicks
import razerdp.basepopup.BasePopupWindow

class ProfileCenterPreviewPopup(
    mContext: Context,
    val medalModel: AppMedalModel
) : BasePopupWindow(mContext) {

    var binding: PopupMedalProfilePreviewBinding? = null

    init {
        setContentView(LayoutIds.popup_medal_profile_preview)
        setBackgroundColor(getColorRes(ColorRes2.c_n50000000))
        binding?.also {
            // icon
            val iconSize = scaleWidth(180)
            with(it.iconView) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // When scaleWidth returns -1 the icon keeps its layout size; the top margin is
                    // set regardless.
                    if (iconSize != -1) width = iconSize
                    if (iconSize != -1) height = iconSize
                    topMargin = scaleWidth(225)
                }?.let { params -> layoutParams = params }
            }
            with(it.nameText) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = scaleWidth(12)
                }?.let { params -> layoutParams = params }
            }
            // Clicks on the root layout pass through TimerUtils.createDuration(1000) and then call
            // dismiss(true). Errors are printed by ProfileCenterErrorLogger.
            it.layout.clicks().compose(
                TimerUtils.createDuration(1000)
            ).subscribe(
                {
                    dismiss(true)
                }, ProfileCenterErrorLogger<Throwable>()
            )
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupMedalProfilePreviewBinding.bind(contentView)
        binding?.iconView?.also {
            // The pre-draw listener is given both the icon view and this popup.
            it.viewTreeObserver?.addOnPreDrawListener(
                SvgaPreDrawListener(
                    it,
                    this,
                )
            )
        }
        // The name is written here rather than in init because binding is first assigned in this
        // method.
        binding?.nameText?.text = medalModel.name
    }
}
