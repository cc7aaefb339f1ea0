/*
 * A function object that runs one fixed action picked by id, with value as its argument, each time
 * it is invoked with p1. Most ids cast p1 to ConstraintLayout or LinearLayout LayoutParams and
 * write value, in pixels, into a margin, width or height. Id 0 posts p1 as a DogHeadRainModel, id
 * 2 shows a toast, and id 19 ignores p1 and returns whether value is 1. All other branches return
 * Unit. The caller must pass the type its id expects: a mismatched or null p1 makes the cast
 * throw.
 */
package com.pelbemex.base.utils

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.showToastByLength
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.widget.AABBLayout
import com.pelbemex.module.group.widget.bomb.BombGameProcessingLayout
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.pelbemex.module.group.widget.input.ChatInputContainer
import com.pelbemex.service.entity.DogHeadRainModel
import com.almefen.module.broadcast.widget.BigBonusBroadcastView
import com.almefen.module.broadcast.widget.BigNumLuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.BombGameBroadcastView

/**
 * value and id are fixed at construction, so one instance always repeats the same action on
 * whatever is passed to it.
 */
class LayoutParamsAction(val value: Int,val id: Int):(Any?)->Any?{
    override fun invoke(p1: Any?): Any? {
        return when(id){
            0 -> {
                val model = p1 as DogHeadRainModel
                // Does what checkDogHeadRainShowAsDefault's callback does: it stamps base on the
                // model and then posts it.
                model.base = value
                model.postEvent()
                Unit
            }
            // Gap before a child of the id row.
            1 -> (p1 as LinearLayout.LayoutParams).run { marginStart = value }
            2 -> {
                // A value of 0 shows a fixed resource message. Any other value is read as a string
                // resource id and shown through showToastByLength.
                if(value == 0) showToastRes(2131953474)
                else showToastByLength(getStringRes(value), false)
                Unit
            }
            3 -> {
                val lp = p1 as ConstraintLayout.LayoutParams
                // Writes the same value to all four sides.
                lp.setMargins(value,value,value,value)
                Unit
            }
            4 -> {
                val lpn = p1 as ConstraintLayout.LayoutParams
                // Ids 4, 5 and 24 all write only the top margin.
                lpn.topMargin = value
                Unit
            }
            5 -> {
                val lpn = p1 as ConstraintLayout.LayoutParams
                lpn.topMargin = value
                Unit
            }

            6 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                // Ids 6 to 11 are the same action: they set only the width.
                cl.width = value
                Unit
            }
            7 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.width = value
                Unit
            }
            8 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.width = value
                Unit
            }

            9 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.width = value
                Unit
            }
            10 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.width = value
                Unit
            }
            11 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.width = value
                Unit
            }

            12 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                // Ids 12 to 16 and 18 all set equal start and end margins. For example, value 24
                // gives 24 px on each side.
                cl.marginStart = value
                cl.marginEnd = value
                Unit
            }
            13 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.marginStart = value
                cl.marginEnd = value
                Unit
            }
            14 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.marginStart = value
                cl.marginEnd = value
                Unit
            }
            15 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.marginStart = value
                cl.marginEnd = value
                Unit
            }
            16 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.marginStart = value
                cl.marginEnd = value
                Unit
            }
            17 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.width = value
                // Sets width and height to the same value, which gives a square.
                cl.height = value
                Unit
            }
            18 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.marginStart = value
                cl.marginEnd = value
                Unit
            }
            // This is the only branch that returns a Boolean; p1 is never read.
            19 -> value == 1
            20 -> (p1 as ConstraintLayout.LayoutParams).run { marginStart = value }
            21 -> (p1 as ConstraintLayout.LayoutParams).run { marginEnd = value }
            // Sets only the height of a child inside a LinearLayout.
            22 -> (p1 as LinearLayout.LayoutParams).run { height = value }
            // Input box: the same margin on both sides.
            23 -> (p1 as LinearLayout.LayoutParams).run {
                marginStart = value
                marginEnd = value
            }
            24 -> {
                val cl = p1 as ConstraintLayout.LayoutParams
                cl.topMargin = value
                Unit
            }
            25 -> (p1 as ConstraintLayout.LayoutParams).run { marginStart = value }
            // Ids 26 and the else branch both write the bottom margin.
            26 -> (p1 as ConstraintLayout.LayoutParams).run { bottomMargin = value }

            27 -> (p1 as ConstraintLayout.LayoutParams).run { marginEnd = value }

            // Any other id, including negatives and values above 28, falls to the last branch and
            // sets the bottom margin.
            28 -> (p1 as ConstraintLayout.LayoutParams).run { marginStart = value }
            else -> (p1 as ConstraintLayout.LayoutParams).run { bottomMargin = value }
        }
    }
}
