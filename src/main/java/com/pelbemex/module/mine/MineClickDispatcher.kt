/*
 * Maps an integer type, fixed when the object is built, to one action on a loosely typed argument,
 * so a single class can stand in for many different callbacks. Each branch casts the argument to
 * the type it expects, and a wrong type makes that cast throw. The branch then opens a web view by
 * key, navigates to a route, edits layout params in place, builds a fragment, or returns a flag.
 * Most branches return Unit, but the SVGA branches return false, branch 10 returns a Boolean and
 * branch 27 returns a Fragment.
 */
package com.pelbemex.module.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.mine.gift.GiftRecordFragment
import com.pelbemex.service.entity.User
import com.opensource.svgaplayer.SVGAVideoEntity
import app.pelnovel.DimensionValues
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import router.AppRouter
import com.blankj.utilcode.util.LogUtils

/**
 * Any type outside 0 to 28 falls into the else branch, which expects a nullable String.
 */
class MineClickDispatcher(private val type: Int) : ((Any?) -> Any?) {
    
    override fun invoke(msg: Any?): Any? {
        // The when is the return value, so the last expression of each branch is what the caller
        // receives.
        return when (type) {
            0 -> {
                // This is a non-null cast, so a null argument fails here before any link is
                // opened.
                val it = msg as View
                // Branches 0, 1 and 2 differ only in the key that LinkManager resolves into a web
                // view URL.
                LinkManager.getInstance()
                    .dynamicUrlToAppWebView("giftcode")
                Unit
            }
            1 -> {
                val it = msg as View
                LinkManager.getInstance()
                    .dynamicUrlToAppWebView("hostSystemApply")
                Unit
            }
            2 -> {
                val it = msg as View
                LinkManager.getInstance()
                    .dynamicUrlToAppWebView("adminpanel")
                Unit
            }
            3 -> {
                // Branches 3, 6 and 26 are identical: they give the icon a square size of
                // DimensionValues.iconSize() and an end margin of iconMargin(), editing the passed
                // object in place.
                val params = msg as RelativeLayout.LayoutParams
                params.height = DimensionValues.iconSize()
                params.width = DimensionValues.iconSize()
                params.marginEnd = DimensionValues.iconMargin()
                Unit
            }
            4 -> {
                val lp = msg as FrameLayout.LayoutParams
                // Pixel values come from scaleWidth applied to a base number, and branches 5, 9,
                // 22 and 23 use the same helper with other bases.
                lp.topMargin = scaleWidth(306)
                Unit
            }
            5 -> {
                val lp = msg as ConstraintLayout.LayoutParams
                lp.topMargin = scaleWidth(100)
                lp.marginEnd = scaleWidth(16)
                Unit
            }
            6 -> {
                val params = msg as RelativeLayout.LayoutParams
                params.height = DimensionValues.iconSize()
                params.width = DimensionValues.iconSize()
                params.marginEnd = DimensionValues.iconMargin()
                Unit
            }
            7 -> {
                val lp = msg as ConstraintLayout.LayoutParams
                Unit
            }
            8 -> {
                // Branches 8 and 28 return false for any SVGA entity without reading it.
                val videoItem = msg as SVGAVideoEntity
                false
            }
            9 -> {
                val lp = msg as FrameLayout.LayoutParams
                lp.height = scaleWidth(454)
                Unit
            }
            // The nullable cast lets a null argument through and yields false, while a non-View
            // argument still throws.
            10 -> {
                (msg as View?) is Mp4AnimView
            }
            11 -> {
                val user = msg as User
                Unit
            }
            12 -> {
                val it = msg as View
                // A requestCode of -1 is passed, and branch 19 does the same.
                AppRouter.navigate("/module_mine/FamilyListNewActivity", requestCode = -1)
                Unit
            }
            13 -> {
                val context = msg as Context
                Unit
            }
            14 -> {
                val errorCode = msg as RongIMClient.ErrorCode?
                Unit
            }
            15 -> {
                val errorCode = msg as RongIMClient.ErrorCode?
                Unit
            }
            16 -> {
                // The status may be null, in which case null is logged in place of its value.
                val status = msg as Conversation.ConversationNotificationStatus?
                LogUtils.dTag("dddaaa", status?.value)
                Unit
            }
            17 -> {
                val error = msg as Throwable
                // If the throwable has no message, the text "null" is placed inside the log line.
                LogHelper.e("family_tag familyNewRoomList error ${error.message} ")
                Unit
            }
            18 -> {
                val user = msg as User
                Unit
            }
            19 -> {
                val it = msg as View
                // The map carries the single entry page_change_index = 0 into the rank screen.
                AppRouter.navigate(
                    path = "/module_mine/FamilyGlobalRankActivity",
                    params = SharedHelpers.singleEntryMap("page_change_index", 0),
                    requestCode = -1
                )
                Unit
            }
            20 -> {
                val error = msg as Throwable
                Unit
            }
            21 -> {
                val error = msg as Throwable
                Unit
            }
            22 -> {
                val topView = msg as ConstraintLayout.LayoutParams
                topView.topMargin = scaleWidth(134)
                Unit
            }
            23 -> {
                val params = msg as ConstraintLayout.LayoutParams
                params.topMargin = scaleWidth(134)
                Unit
            }
            24 -> {
                val params = msg as ConstraintLayout.LayoutParams
                Unit
            }
            25 -> {
                val error = msg as Throwable
                Unit
            }
            26 -> {
                val params = msg as RelativeLayout.LayoutParams
                params.height = DimensionValues.iconSize()
                params.width = DimensionValues.iconSize()
                params.marginEnd = DimensionValues.iconMargin()
                Unit
            }
            27 -> {
                // The argument must be a non-null Int. Each call builds a new GiftRecordFragment
                // carrying that value under page_change_type, for example 2 gives arguments
                // {page_change_type=2}.
                val pageType = msg as Int
                val fragment: Fragment = GiftRecordFragment()
                val bundle = Bundle()
                bundle.putInt("page_change_type", pageType)
                fragment.arguments = bundle
                fragment
            }
            28 -> {
                val videoItem = msg as SVGAVideoEntity
                false
            }
            else -> {
                val language = msg as String?
                Unit
            }
        }
    }
}
