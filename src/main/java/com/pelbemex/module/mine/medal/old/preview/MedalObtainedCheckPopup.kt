/*
 * Shows a medal's SVGA animation or icon and its name, with a check button and a close button. The
 * init block sizes and styles the views after setContentView and disables the back key. It also
 * maps medal.type to a MedalTabType, which decides whether the check button is visible and what
 * WearMedalConsumer receives. onViewCreated assigns binding and loads the artwork and name.
 * stateCallback is only cleared in onDestroy.
 */
package com.pelbemex.module.mine.medal.old.preview

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.setVisible
import app.medal.popup.DismissMedalCheckConsumer
import app.medal.popup.ErrorLogConsumerE
import app.medal.popup.ErrorLogConsumerF
import app.medal.popup.WearMedalConsumer
import com.pelbemex.cache.loadSvgaOrImage
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.PopupMedalObtainedCheckBinding
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.request.MedalType
import com.jakewharton.rxbinding4.view.clicks
import razerdp.basepopup.BasePopupWindow

class MedalObtainedCheckPopup(
    context: Context,
    val medal: AppMedalModel,
    var stateCallback: ((Int) -> Unit)?
) : BasePopupWindow(context) {

    /**
     * Assigned in onViewCreated; the init block's setup only takes effect if it is non-null after
     * setContentView.
     */
    var binding: PopupMedalObtainedCheckBinding? = null

    init {
        setContentView(LayoutIds.popup_medal_obtained_check)

        binding?.also {
            // bg
            with(it.bgImage) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Every size in this block comes from scaleWidth, vertical margins and heights
                    // included.
                    topMargin = scaleWidth(4)
                }?.let { params -> layoutParams = params }
                showPlaceholder(DrawableRes2.bg_medal_obtained_check)
            }
            // icon
            val iconSize = scaleWidth(180)
            with(it.iconView) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // When scaleWidth returns -1 the icon keeps its layout width and height, while
                    // the top margin is set either way.
                    if (iconSize != -1) width = iconSize
                    if (iconSize != -1) height = iconSize
                    topMargin = scaleWidth(145)
                }?.let { params -> layoutParams = params }
            }
            // name
            with(it.nameText) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = scaleWidth(18)
                }?.let { params -> layoutParams = params }
            }
            // check text
            with(it.checkText) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    height = scaleWidth(50)
                    topMargin = scaleWidth(36)
                }?.let { params -> layoutParams = params }
                // minWidth lets the button grow past 203 scaled units for longer text but not
                // shrink below that.
                minWidth = scaleWidth(203)
                setGradientBackgroundWithDefaults(
                    colors = intArrayOf(
                        ColorRes2.c_FFFAE64F,
                        ColorRes2.c_FFFFCC00,
                    ),
                    radiusRes = DimenRes2.dp25,
                )
            }
            // close
            with(it.closeButton) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = scaleWidth(20)
                }?.let { params -> layoutParams = params }
                // paddings
                val padding = scaleWidth(16)
                setPaddingRelative(padding, padding, padding, padding)
            }

            // Back key presses do not dismiss this popup.
            setBackPressEnable(false)
            // For example, a medal whose type equals MedalType.TITLE.value maps to
            // MedalTabType.TITLE, and IDENTITY maps to MedalTabType.IDENTIFY. A type matching none
            // of the three gives null.
            val type: MedalTabType? = if (medal.type == MedalType.MEDAL.value) {
                MedalTabType.MEDAL
            } else if (medal.type == MedalType.TITLE.value) {
                MedalTabType.TITLE
            } else if (medal.type == MedalType.IDENTITY.value) {
                MedalTabType.IDENTIFY
            } else {
                null
            }
            // With a null type the button is hidden, so in practice WearMedalConsumer only gets
            // clicks when a tab type was found.
            it.checkText.setVisible(type != null)

            it.checkText.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                WearMedalConsumer(type, this),
                ErrorLogConsumerE(),
            )
            it.closeButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                DismissMedalCheckConsumer(this),
                ErrorLogConsumerF(),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback after the base destroy keeps this popup from holding the caller's
        // lambda.
        stateCallback = null
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The init block's view setup depends on binding being assigned here.
        binding = PopupMedalObtainedCheckBinding.bind(contentView)
        binding?.also {
            // svga is preferred; when it is empty, the icon goes through the same loadSvgaOrImage
            // call instead.
            it.iconView.loadSvgaOrImage(
                medal.svga.takeIf { svga ->
                    svga.isNotEmpty()
                } ?: medal.icon
            )
            it.nameText.text = medal.name
        }
    }
}
