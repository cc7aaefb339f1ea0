/*
 * Shows a medal that was just obtained. The init block lays out the background, a 180dp square
 * animation view, the name, a yellow gradient action button and a padded close button. It also
 * disables back-press dismissal and wires throttled clicks on both buttons. onViewCreated binds
 * the views, plays the medal's SVGA and sets its name. The mark request for the medal's id is sent
 * only when showPopupWindow is called, not at construction.
 */
package com.pelbemex.module.mine.medal.preview

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ApiService
import com.pelbemex.base.dialog.debounceClicks
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.setDrawableRes
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.subscribeWithRetry
import com.pelbemex.base.global.io2main
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.cache.loadSvga
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.FamilyCenterLayouts
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.databinding.PopupMedalObtainedCheckBinding
import com.pelbemex.service.entity.AppMedalModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.Disposable
import razerdp.basepopup.BasePopupWindow

class MedalObtainedCheckPopup(
    context: Context,
    private val medal: AppMedalModel,
    private val stateCallback: (Int) -> Unit
) : BasePopupWindow(context) {

    /**
     * Set in onViewCreated; the init block's binding?.run does nothing if it is still null after
     * setContentView.
     */
    private var binding: PopupMedalObtainedCheckBinding? = null

    init {
        setContentView(FamilyCenterLayouts.popup_medal_obtained_check)
        binding?.run {
            bgImage.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 4.dpToPx()
                    layoutParams = it
                }
            }
            bgImage.setDrawableRes(MineDrawableRes.bg_medal_obtained_check)
            // The icon is sized as a square of this width; -1 is the MATCH_PARENT value of the
            // layout params.
            val width = 180.dpToPx()
            iconView.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    if (width != -1) it.width = width
                    if (width != -1) it.height = width
                    it.topMargin = 145.dpToPx()
                    layoutParams = it
                }
            }
            nameText.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 18.dpToPx()
                    layoutParams = it
                }
            }
            checkText.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.height = 50.dpToPx()
                    it.topMargin = 36.dpToPx()
                    layoutParams = it
                }
                // The action button is at least 203dp wide and 50dp tall, with a yellow gradient
                // and a corner radius of DimenRes.dp25.
                minWidth = 203.dpToPx()
                setGradientRadiusBackground(
                    intArrayOf(MineColorRes.c_FFFAE64F, MineColorRes.c_FFFFCC00),
                    DimenRes.dp25
                )
            }

            closeButton.apply {
                val padding = 16.dpToPx()
                (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = 20.dpToPx()
                    layoutParams = it
                }
                setPaddingRelative(padding, padding, padding, padding)
            }
            // The back key does not dismiss this popup.
            setBackPressEnable(false)
            // Action and close taps are each throttled with a 1000 argument and passed to their
            // own action classes, which receive this popup.
            ClickDebounceUtils.throttleClicks(1000, checkText.clicks())
                .subscribe(CheckClickAction(this@MedalObtainedCheckPopup), CheckErrorLogger())
            closeButton.clicks()
                .compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe(CloseClickAction(this@MedalObtainedCheckPopup), CloseErrorLogger())
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupMedalObtainedCheckBinding.bind(contentView)
        binding?.run {
            // SVGA load errors go to a handler that only returns true; the name is set either way.
            iconView.loadSvga(medal.svga, onError = { _, _ -> true })
            nameText.text = medal.name
        }

    }


    /**
     * Holds the mark request started in showPopupWindow.
     */
    private var checkDisposable: Disposable? = null

    /**
     * Each call sends appMedalMark with ids set to a one-element list holding medal.id, with a
     * retry argument of 7, and replaces the stored reference.
     */
    override fun showPopupWindow() {
        super.showPopupWindow()
        checkDisposable = ApiService.me.appMedalMark(mapOf("ids" to arrayListOf(medal.id)))
            .io2main()
            .subscribeWithRetry(7)
    }


}
