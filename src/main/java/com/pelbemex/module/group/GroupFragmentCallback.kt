/*
 * Runs one of several GroupFragment callbacks, chosen by the `kind` fixed at construction, so one
 * class can stand in wherever a one-argument function is expected. Kind 0 shows the first group of
 * a list. Kind 1 handles a click on the own-room entry by opening or creating a group. Kind 3 sets
 * up the task entry's animation and writes the view tag that kind 2 reads when that entry is
 * clicked. Any other kind clears the group. The argument is cast without a check, so each kind
 * must receive the type its branch expects.
 */
package com.pelbemex.module.group

import android.view.View
import analytics.AnalyticsReporter
import app.api.UserApi
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.im.ChatDispatchCallback
import com.pelbemex.module.group.new_hand.BenefitsDialogManager
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.GuideIconState
import com.pelbemex.service.entity.SettingConfig
import com.almefen.module.moment.details.MomentDetailsResultHandler
import router.AppRouter

class GroupFragmentCallback(fragment: GroupFragment, val kind: Int) : (Any?) -> Unit {
    val fragment = fragment

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val listGroup = arg as List<Group>
                // getOrNull(0) gives null for an empty list, so an empty result reaches setGroup
                // as no group instead of throwing.
                fragment.setGroup(listGroup.getOrNull(0))
            }

            1 -> {
                val v = arg as View
                if (fragment.hasGroup) {
                    val gid = fragment.groupId
                    // A zero id counts as not yet known, so nothing opens and no event is
                    // reported.
                    if (gid != 0L) {
                        AppRouter.openGroupWithBundle(gid, null)
                        AnalyticsReporter.reportEvent("enter_your_own_room")
                    }
                } else {
                    // With no group, the create flow starts with the fragment as host, and a
                    // MomentDetailsResultHandler built with 10 receives its result.
                    AppRouter.createGroup(
                        fragment.requireContext(),
                        fragment,
                        MomentDetailsResultHandler(10)
                    )
                }
            }

            2 -> {
                val v = arg as View
                val tag = v.tag
                // The view's tag selects the entry: 1 check-in, 2 welfare dialog, 3 daily tasks
                when (tag as? Int) {
                    1 -> {
                        // The check-in request is bound to the fragment through bindLifecycle, and
                        // its result goes to ChatDispatchCallback(21).
                        UserApi.getCheckIn()
                            .bindLifecycle(fragment)
                            .subscribeWithDefaults(onNext = ChatDispatchCallback(21))
                    }

                    2 -> {
                        // The URL is wrapped in ResultSuccess only for the special provider;
                        // otherwise OtherwiseBranch marks that the fallback below applies.
                        val welfareDialogUrl =
                            if (isSpecialProvider()) {
                                ResultSuccess<String>("https://web-react.app.example/index.html#/activity/welfare-user")
                            } else {
                                OtherwiseBranch
                            }
                        // Unwraps the choice: ResultSuccess yields its data and OtherwiseBranch
                        // yields the fallback URL, and the cast assumes the data is a String.
                        val welfareDialogUrl2 =
                            when (welfareDialogUrl) {
                                is ResultSuccess<*> -> welfareDialogUrl.data
                                OtherwiseBranch -> "https://web-react-dev.app.example/#/activity/welfare-user"
                            } as String
                        BenefitsDialogManager.getInstance().showBenefitsDialog(welfareDialogUrl2)
                    }

                    3 -> {
                        // The route opens only while `taskCenterIsOpen` is true.
                        if (GlobalUserManager.getInstance().settingConfig.value.taskCenterIsOpen) {
                            LinkManager.instance.routeDailyTask()
                        }
                    }
                }
            }

            3 -> {
                val guideIconState = arg as GuideIconState
                try {
                    // Example: todayCheckin false gives the sign animation and tag 1; checked in
                    // with state 1 gives tag 2; state 2 keeps the starting tag 3; any other state
                    // gives tag -1 and no path.
                    var tag = 3
                    val svgaPath: String?
                    if (!guideIconState.todayCheckin) {
                        svgaPath = "main/sign_enter.svga"
                        tag = 1
                    } else if (guideIconState.state == 1) {
                        tag = 2
                        svgaPath = "main/daliy_enter.svga"
                    } else if (guideIconState.state != 2) {
                        tag = -1
                        svgaPath = null
                    } else {
                        svgaPath = "main/daliy_enter.svga"
                    }
                    val svgaImage = fragment.binding.taskEnterSvga
                    // A null or empty path hides the entry, releases its animation and clears the
                    // path stored under group_sign_more_enter, while the plain tag keeps its old
                    // value.
                    if (svgaPath == null || svgaPath.isEmpty()) {
                        svgaImage.releaseSvga(true)
                        svgaImage.setTag(R.id.group_sign_more_enter, null)
                        svgaImage.visibility = 8
                    } else {
                        SvgaUtils.playSvga(svgaImage, svgaPath)
                        // Kind 2 reads this plain tag on click, so 1, 2 or 3 chooses check-in, the
                        // welfare dialog or daily tasks.
                        svgaImage.tag = tag
                        svgaImage.setTag(R.id.group_sign_more_enter, svgaPath)
                        svgaImage.visibility = 0
                    }
                } catch (e: Exception) {
                    // Any failure while finding or playing the animation is only printed, and the
                    // entry stays as it was.
                    e.printStackTrace()
                }
            }

            else -> {
                // Any kind other than 0 to 3 clears the group and ignores the argument.
                fragment.setGroup(null)
            }
        }
    }
}
