/*
 * Runs one of several red-packet dialog actions on a single untyped input, chosen by the id given
 * at construction, so each instance serves as a separate lambda for RedPacketDialogFragment. Ids 1
 * and 5 form a pair: 1 saves the spacer height into collapsedHeight, shrinks the spacer and sets
 * loadingState, and 5 restores that height and clears loadingState. Id 3 sets pendingRefresh
 * before requesting the config, and id 2 ignores config results while that flag is set. Id 0
 * returns a page from fragments, and every other branch returns Unit.
 */
package com.pelbemex.module.group.dialog

import android.widget.TextView
import android.view.View
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.IMRedEnvelopeConfigManager
import com.pelbemex.cn.sku.fragments.SkuClickListener
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.pelbemex.service.entity.RedEnvelopeSkin
import java.util.Locale

class RedPacketDialogCallback(
    private val fragment: RedPacketDialogFragment,
    private val id: Int
) : (Any?) -> Any? {
    override fun invoke(
        input: Any?,
    ): Any? {
        when (id) {
            // The input is the page index, and an index outside the list throws.
            0 -> return fragment.fragments.value[input as Int]
            1 -> {
                input as View
                fragment.loadingState.value = true
                // Remember the current height so it can be restored later
                val measuredHeight = fragment.getSpacerView()?.layoutParams?.height
                    ?: (240.scaleWidth())
                fragment.collapsedHeight = measuredHeight
                fragment.getSpacerView()?.layoutParams?.height = 130.scaleWidth()
                fragment.getSpacerView()?.requestLayout()
            }
            2 -> {
                val response = input as RedEnvelopeImConfigResponse?
                if (!fragment.isAdded) return Unit
                if (fragment.activity?.isFinishing == true) return Unit
                if (fragment.activity?.isDestroyed == true) return Unit
                if (fragment.pendingRefresh) return Unit
                fragment.applySkin(response?.usingSkin)
            }
            3 -> {
                val skin = input as RedEnvelopeSkin
                // Setting this flag first makes every later id 2 callback return early while it
                // stays set, so the fetched config does not overwrite the skin chosen here.
                fragment.pendingRefresh = true
                fragment.selectedSkinId = skin.id
                fragment.useDefaultSkin = skin.isDefault
                fragment.skinThumbnail = skin.thumbnail
                fragment.refreshFragments()
                IMRedEnvelopeConfigManager.fetchConfig(type = 1, callback = null)
            }
            4 -> {
                // True shows both buttons, the header, the rule text and the footer, hides the
                // action, extra, close and preview views, and makes bgOverlay clickable with
                // action 5. False reverses these steps except svgPreview, which it leaves as it
                // is, and it takes the page layout from isFirstPage.
                val isGift = input as Boolean
                if (isGift) {
                    fragment.updateLayoutForPage(isFirstPage = false)
                    fragment.secondButton.value?.setVisible()
                    fragment.firstButton.value?.setVisible()
                    fragment.headerLayout.value?.setVisible()
                    fragment.ruleText.value?.setVisible()
                    fragment.actionButton.value?.setGone()
                    fragment.extraView.value?.setGone()
                    fragment.closeText.value?.setGone()
                    fragment.svgPreview.value?.setGone()
                    fragment.bgOverlay.value?.setOnClickListener(SkuClickListener(actionId = 5))
                    fragment.bgOverlay.value?.isClickable = true
                    fragment.footerView.value?.setVisible()
                } else {
                    fragment.updateLayoutForPage(isFirstPage = fragment.isFirstPage)
                    fragment.secondButton.value?.setGone()
                    fragment.firstButton.value?.setGone()
                    fragment.headerLayout.value?.setGone()
                    fragment.ruleText.value?.setGone()
                    fragment.actionButton.value?.setVisible()
                    fragment.extraView.value?.setVisible()
                    fragment.closeText.value?.setVisible()
                    fragment.bgOverlay.value?.setOnClickListener(null)
                    fragment.bgOverlay.value?.isClickable = false
                    fragment.footerView.value?.setGone()
                }
            }
            5 -> {
                (input as Unit)
                val spacerView = fragment.getSpacerView()
                val layoutParams = spacerView?.layoutParams
                // With no spacer nothing is resized, but loadingState is still cleared.
                layoutParams?.height = fragment.collapsedHeight
                fragment.loadingState.value = false
                fragment.getSpacerView()?.requestLayout()
            }
            6 -> {
                (input as View)
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                // Any id outside 0 to 6 reads the input as a Long, formats it with numberFormat,
                // and shows it in extraView when that view is a TextView.
                val value = input as Long
                val v = fragment.extraView.value as? TextView
                v?.text = String.format(
                    Locale.ENGLISH,
                    fragment.numberFormat.format(value)
                )
            }
        }
        return Unit
    }
}
