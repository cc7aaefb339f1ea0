/*
 * Maps an integer code, fixed at construction, to one action on the single argument of invoke, so
 * one class can serve as any of many (Any?) -> Any? callbacks. Every branch but 11 first casts the
 * argument to the type its action needs. The action then sets GroupVideoManager2's current video,
 * shows a dialog, or forwards to a static method on a group widget class. Branches that end in
 * Unit return nothing useful, and the others return whatever the forwarded call returns.
 */
package com.pelbemex.module.group.video

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.finger.FingerTimeOutDialogBuilder
import com.pelbemex.module.group.widget.GiftLuckyContainerLayout
import com.pelbemex.module.group.widget.GiftLuckyRewardFrameLayout
import com.pelbemex.module.group.widget.GroupBoxAndPacket
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.widget.GroupMessageEnterLayout
import com.pelbemex.module.group.widget.MagicBoxNewLayout
import com.pelbemex.module.group.widget.RoomFloatPoolView
import com.pelbemex.module.group.widget.SudGameEnterImageView
import com.pelbemex.module.group.widget.TranslateContainer
import com.pelbemex.module.group.widget.bomb.BombGameCountDownLayout
import com.pelbemex.module.group.widget.bomb.BombGameOutLayout
import com.pelbemex.module.group.widget.bomb.BombGameProcessingLayout
import com.pelbemex.service.entity.VideoInfo
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * type selects the branch for every call on this instance; codes 0 to 28 each have their own
 * branch, and any other value, negatives included, falls to the else branch.
 */
class ActionDispatcher(private val type: Int) : Function1<Any?, Any?> {

    /**
     * A non-null cast such as param as VideoInfo throws for a wrong type and for null, so callers
     * must pass exactly the type the branch expects; the branches that cast to Float?, Boolean? or
     * Int? let null through to the call.
     */
    override fun invoke(param: Any?): Any? = when (type) {
        0 -> {
            val video = param as VideoInfo
            // Publishes the received video as the manager's current video; VideoSuggestBottomSheet
            // writes the same property after a successful play-next request.
            GroupVideoManager2.getInstance().onCurrentVideoChanged = video
            Unit
        }
        1 -> {
            // Only the cast takes effect here, so a non-Throwable argument still fails, and the
            // branch returns Unit.
            val error = param as Throwable
            Unit
        }
        2 -> {
            val context = param as Context
            FingerTimeOutDialogBuilder(context).setStyle(R.style.Custom00F_Style_Full).show()
            Unit
        }
        3 -> {
            val error: Throwable = param as Throwable
            error.message
            Unit
        }
        4 -> {
            // Codes 4, 5 and 6 behave the same way: the argument must be a String and Unit is
            // returned.
            val packetId = param as String
            Unit
        }
        5 -> {
            val packetId = param as String
            Unit
        }
        6 -> {
            val packetId = param as String
            Unit
        }
        7 -> {
            val entity = param as SVGAVideoEntity
            // From this branch on, including else, the result is whatever the forwarded call
            // returns rather than Unit.
            GiftLuckyContainerLayout.rejectEntity(entity)
        }
        8 -> {
            val progress = param as Float?
            GiftLuckyRewardFrameLayout.showProgress(progress)
        }
        9 -> GroupBoxAndPacket.onBoxMessage(param as String)
        10 -> {
            val message = param as String
            GroupBoxAndPacket.onPacketMessage(message)
        }
        11 -> {
            // The answer to a room invite needs no further handling here; it is logged.
            LogHelper.logMessage("group invite answered: $param")
        }
        12 -> {
            val view = param as View
            GroupMessageEnterLayout.onEntryClick(view)
        }
        13 -> {
            val context = param as Context
            GroupMessageEnterLayout.openGroupMessage(context)
        }
        14 -> {
            val context = param as Context
            MagicBoxNewLayout.showNotWinDialogFor(context)
        }
        15 -> RoomFloatPoolView.ignoreFinishedSvgaView(param as View)
        16 -> RoomFloatPoolView.onPreloadSvgaDone(param as Boolean?)
        17 -> RoomFloatPoolView.onPreloadSvgaLoaded(param as Boolean?)
        18 -> RoomFloatPoolView.onPreloadSvgaReady(param as Boolean?)
        19 -> {
            val params = param as ConstraintLayout.LayoutParams
            RoomFloatPoolView.shrinkLayoutParams(params)
        }
        20 -> RoomFloatPoolView.ignoreFinishedView(param as View)
        21 -> SudGameEnterImageView.onAttachedClick(param as View)
        // The Int? cast lets a null result reach acceptTranslateResult unchanged.
        22 -> TranslateContainer.acceptTranslateResult(param as Int?)
        23 -> {
            val params = param as ConstraintLayout.LayoutParams
            BombGameCountDownLayout.applyCountDownMargin(params)
        }
        24 -> BombGameOutLayout.isLoserSvgVisible(param as SVGAVideoEntity)
        25 -> {
            val params = param as ConstraintLayout.LayoutParams
            BombGameProcessingLayout.applyTopMargin128(params)
        }
        26 -> {
            val context = param as Context
            BombGameProcessingLayout.showHelpFragment(context)
        }
        27 -> BombGameProcessingLayout.onEmptyClick(param as View)
        28 -> {
            val params = param as ConstraintLayout.LayoutParams
            BombGameProcessingLayout.applyTopMargin12(params)
        }
        else -> {
            // Catches every code not matched above, so an out-of-range type always lands here and
            // needs a ConstraintLayout.LayoutParams argument.
            val params = param as ConstraintLayout.LayoutParams
            BombGameProcessingLayout.applyTopMargin27(params)
        }
    }
}
