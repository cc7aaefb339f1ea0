/*
 * Handles listener events of the family center screen by type: type 0 takes scroll-change events,
 * fading the second top bar in while the first bar's title fades out, and any other type opens the
 * settings popup. The fade threshold is computed once from the screen width and cached in the
 * activity's topOffset.
 */
package com.pelbemex.module.mine.family_new.center

import android.view.View
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCenterBinding
import com.jakewharton.rxbinding4.view.ViewScrollChangeEvent

class FamilyNewCenterHandler(
    private val activity: FamilyNewCenterActivity,
    private val binding: ActivityFamilyNewCenterBinding,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val bind = binding
                val act = activity
                val event = data as ViewScrollChangeEvent
                val containerScroll = event.scrollY
                val activity = act
                var topOffset = activity.topOffset
                // A third of contentWidth, or of baseWidth while contentWidth is 0, is computed on
                // the first event and cached; for example, 1080 gives 356.
                if (topOffset == 0) {
                    // fall back to baseWidth while deviceWidth is still 0
                    val deviceWidth = activity.contentWidth
                    val base = if (deviceWidth != 0) deviceWidth else activity.baseWidth
                    topOffset = (base * 0.33f).toInt()
                    act.topOffset = topOffset
                }
                val topViewGroup = bind.topBar
                val topViewGroup2 = bind.topBar1
                // Below the threshold the second bar is hidden and the title fully opaque.
                if (containerScroll < topOffset) {
                    topViewGroup2.alpha = 0f
                    topViewGroup.getTitleView()?.alpha = 1 - topViewGroup2.alpha
                } else {
                    // Past the threshold alpha rises linearly over another topOffset pixels: with
                    // topOffset 356, scrollY 534 gives 0.5 for the bar and 0.5 for the title, and
                    // from scrollY 712 the bar stays at 1.
                    val offset1 = containerScroll - topOffset
                    val percent = offset1 * 1.0f / topOffset
                    topViewGroup2.alpha = if (percent > 1.0f) 1.0f else percent
                    val titleAlpha = 1 - topViewGroup2.alpha
                    topViewGroup.getTitleView()?.alpha = titleAlpha
                }
            }

            else -> {
                val bind = binding
                val act = activity
                // data must be a View, or the cast throws.
                val view = data as View
                val settingButton = bind.acFamilyCenterSettingIb
                // The popup is anchored to the settings button from the binding.
                act.showPopup(settingButton)
            }
        }
    }
}
