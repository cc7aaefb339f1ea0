/*
 * A single (Any?) -> Any? function that applies two integers to a layout params object, with mode
 * choosing how. Branches that assign fields return Unit. Modes 1, 2, 15, 17 and every unlisted
 * mode, including negative ones, pass the values to static helpers on other view classes and
 * return whatever those return. Each branch casts its argument to either ConstraintLayout or
 * LinearLayout params and throws if it gets the other kind.
 */
package com.pelbemex.base.exts

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.widget.IdentificationLayout
import com.pelbemex.module.group.widget.chat.temp.IdentifierLayout
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.almefen.module.broadcast.widget.BigBonusBroadcastView
import com.almefen.module.broadcast.widget.BombGameBroadcastView
import com.almefen.module.broadcast.widget.GiftBroadcastView
import com.almefen.module.broadcast.widget.GiftMVPBroadcastView
import com.almefen.module.broadcast.widget.OldLuckyGiftBroadcastView

class LayoutParamsAction(
    private val first: Int,
    private val second: Int,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // first is read as width and second as height, but several modes below use them as margins
        // instead.
        val height = second
        val width = first

        return when (mode) {
            0, 4, 6 -> {
                val params = o as ConstraintLayout.LayoutParams
                params.width = width
                params.height = height
            }

            1 -> IdentificationLayout.setTitleLayoutSize(width, height, o as LinearLayout.LayoutParams)
            2 -> IdentificationLayout.setActivityLayoutSize(width, height, o as LinearLayout.LayoutParams)
            3 -> {
                // Second value is used as the top margin here
                val params = o as ConstraintLayout.LayoutParams
                params.width = width
                params.topMargin = height
            }

            // Square sizing: first becomes the start margin, and second is used for both width and
            // height.
            5 -> {
                val params = o as ConstraintLayout.LayoutParams
                params.marginStart = width
                params.width = height
                params.height = height
            }

            // Room top bar rank row: first is its height, second its top margin.
            7 -> {
                val params = o as ConstraintLayout.LayoutParams
                params.height = width
                params.topMargin = height
            }
            8, 9, 10 -> {
                val params = o as ConstraintLayout.LayoutParams
                params.width = width
                params.height = height
            }

            // Broadcast banners: margins are fractions over 300 of the banner's width or height.
            11, 12 -> {
                // Example: width 300 and height 200 give marginStart 74 and bottomMargin 61 (200 ×
                // 91.5 / 300 = 61.0).
                val params = o as ConstraintLayout.LayoutParams
                params.marginStart = (width * 74f / 300f).toInt()
                params.bottomMargin = (height * 91.5f / 300f).toInt()
            }
            13 -> {
                val params = o as ConstraintLayout.LayoutParams
                params.bottomMargin = (height * 95f / 300f).toInt()
                params.marginEnd = (width * 50f / 300f).toInt()
            }
            14 -> {
                val params = o as ConstraintLayout.LayoutParams
                // width * 60 is an integer multiplication done before the float division; width
                // 450 gives marginStart 90.
                params.marginStart = (width * 60 / 300F).toInt()
                params.bottomMargin = (height * 93.5F / 300F).toInt()
            }
            15 -> GiftMVPBroadcastView.setStartAndBottomMargin(width, height, o as ConstraintLayout.LayoutParams)
            // Old lucky gift text box: both margins scale with the banner height.
            16 -> {
                val params = o as ConstraintLayout.LayoutParams
                // Example: height 600 gives marginStart 20 and marginEnd 8.
                params.marginStart = (height * 10 / 300F).toInt()
                params.marginEnd = (height * 4 / 300F).toInt()
            }
            17 -> IdentifierLayout.setLayoutParamsSizeAlt(width, height, (o as LinearLayout.LayoutParams))
            else -> IdentifierLayout.setLayoutParamsSize(width, height, (o as LinearLayout.LayoutParams))
        }
    }
}
