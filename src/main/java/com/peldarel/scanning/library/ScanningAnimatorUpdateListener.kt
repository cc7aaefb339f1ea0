/*
 * Forwards one ValueAnimator's updates to one target, chosen by the mode integer, after casting
 * target to the type that mode expects. Depending on the mode, the animated value drives a
 * scanning view, a marquee view, loading progress on a game dialog builder, a CommonNavigator's
 * scroll position, a cancel text view's width, a corner radius, a drawer scrim, a view's alpha or
 * a shine offset. The mode and the target must match, and the animator's value type must match the
 * cast: Int for progress, Float for the navigator, corner, alpha and shine, and something whose
 * string parses as an integer for width.
 */
package com.peldarel.scanning.library

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.shine.ShineDrawable
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.base.widget.SimpleMarqueeViewNew
import com.pelbemex.module.group.databinding.ActivityGroupMemberBinding
import com.pelbemex.module.group.dialog.game.BSFruitGameDialogBuilder
import com.pelbemex.module.group.dialog.game.BSFruitGameNewDialogBuilder
import com.pelbemex.service.entity.JsDataState
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.zy.multistatepage.MultiStateContainer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ScanningAnimatorUpdateListener(
    val target: Any,
    val mode: Int
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {

        // A target that does not fit the mode fails on its cast. Any mode outside 0 to 14 falls to
        // the ShineDrawable branch.
        when (mode) {

            // target 为 ScanningView
            0 -> {
                ScanningView.onScanAnimatorUpdate(
                    target as ScanningView,
                    animation
                )
            }

            // target 为 ScanningView
            1 -> {
                // Same call as mode 0.
                ScanningView.onScanAnimatorUpdate(
                    target as ScanningView,
                    animation
                )
            }

            // target 为 SimpleMarqueeView
            2 -> {
                SimpleMarqueeViewNew.onMarqueeAnimatorUpdate(
                    target as SimpleMarqueeView,
                    animation
                )
            }

            // target 为 SimpleMarqueeViewNew
            3 -> {
                SimpleMarqueeViewNew.onMarqueeAnimatorUpdate(
                    target as SimpleMarqueeViewNew,
                    animation
                )
            }

            // target 为 BSFruitGameDialogBuilder
            4 -> {
                val builder = target as BSFruitGameDialogBuilder

                // Each frame builds a fresh state holding the animator's Int value as progress and
                // passes it to the builder.
                val state = JsDataState(2)

                state.progress = animation.animatedValue as Int
                builder.updateLoadState(state)
            }

            // target 为 BSFruitGameNewDialogBuilder
            5 -> {
                val builder = target as BSFruitGameNewDialogBuilder

                val state = JsDataState(2)

                state.progress = animation.animatedValue as Int
                builder.updateLoadingState(state)
            }

            // target 为 CommonNavigator
            6 -> {
                val navigator = target as CommonNavigator

                val value = animation.animatedValue as Float
                // With value 2.3 this gives position 2 and offset 0.3. With -0.3, truncation gives
                // 0 and offset -0.3, which the branch below turns into position -1 and offset 0.7,
                // so the offset is never negative.
                var position = value.toInt()
                var positionOffset = value - position

                if (value < 0) {
                    position -= 1
                    positionOffset += 1f
                }

                // The third argument, the pixel offset, is always 0 here.
                navigator.onPageScrolled(
                    position,
                    positionOffset,
                    0
                )
            }

            // target 为 CommonNavigator
            7 -> {
                // Modes 7, 9, 10 and 11 use the same float-to-position mapping as mode 6.
                val navigator = target as CommonNavigator

                val value = animation.animatedValue as Float
                var position = value.toInt()
                var positionOffset = value - position

                if (value < 0) {
                    position -= 1
                    positionOffset += 1f
                }

                navigator.onPageScrolled(
                    position,
                    positionOffset,
                    0
                )
            }

            // target 为 ActivityGroupMemberBinding
            8 -> {
                val binding = target as ActivityGroupMemberBinding

                // The value's string must parse as an integer, which fits an Int animator. A float
                // string such as "1.5" would throw.
                val value = animation.animatedValue
                    .toString()
                    .toInt()

                val cancelText = binding.acRoomMemberCancelTv

                // If the parent's params are not LinearLayout ones, the view is left untouched.
                if (cancelText.layoutParams is LinearLayout.LayoutParams) {
                    val layoutParams = cancelText.layoutParams as LinearLayout.LayoutParams

                    // A value of -1 keeps the current width. The params are still reassigned,
                    // which requests a new layout.
                    if (value != -1) {
                        layoutParams.width = value
                    }

                    cancelText.layoutParams = layoutParams
                }
            }

            // target 为 CommonNavigator
            9 -> {
                val navigator = target as CommonNavigator

                val value = animation.animatedValue as Float
                var position = value.toInt()
                var positionOffset = value - position

                if (value < 0) {
                    position -= 1
                    positionOffset += 1f
                }

                navigator.onPageScrolled(
                    position,
                    positionOffset,
                    0
                )
            }

            // target 为 CommonNavigator
            10 -> {
                val navigator = target as CommonNavigator

                val value = animation.animatedValue as Float
                var position = value.toInt()
                var positionOffset = value - position

                if (value < 0) {
                    position -= 1
                    positionOffset += 1f
                }

                navigator.onPageScrolled(
                    position,
                    positionOffset,
                    0
                )
            }

            // target 为 CommonNavigator
            11 -> {
                val navigator = target as CommonNavigator

                val value = animation.animatedValue as Float
                var position = value.toInt()
                var positionOffset = value - position

                if (value < 0) {
                    position -= 1
                    positionOffset += 1f
                }

                navigator.onPageScrolled(
                    position,
                    positionOffset,
                    0
                )
            }

            // target 为 ClippableRoundedCornerLayout
            12 -> {
                // The corner animator of MaterialMainContainerBackHelper.
                (target as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
            }

            // target 为 DrawerLayout
            13 -> {
                // A new drawer scrim listener is fetched on every frame and the frame is forwarded
                // to it.
                DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(
                    target as DrawerLayout
                ).onAnimationUpdate(animation)
            }

            // target 为 View
            14 -> {
                // The fade-in of a MultiStateContainer state view.
                (target as View).alpha = animation.animatedValue as Float
            }

            // target 为 ShineDrawable
            else -> {
                val shine = target as ShineDrawable

                // Invalidating after the offset change makes the drawable redraw with the new
                // offset.
                shine.shineOffset = animation.animatedValue as kotlin.Float

                shine.invalidateSelf()
            }
        }
    }
}
