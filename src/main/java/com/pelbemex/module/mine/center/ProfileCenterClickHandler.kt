/*
 * Click and factory callbacks for the profile center screen, each instance fixed by data to one
 * action on the shared ProfileCenterActivity. Values 0 to 2 open the relations page with the
 * matching page_change_type and report an analytics event, but only when the profile is the
 * viewer's own. Other values open a group, show the room dialog, change friend state, attach an
 * animation view, preview the avatar, build a pager indicator, or apply a new background. invoke
 * returns the indicator for data 10 and Unit otherwise.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.exts.ImageLoadUtils
import android.view.View
import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.base.widget.GradientLinePagerIndicator
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding
import com.pelbemex.service.entity.ProfileBackground
import router.AppRouter

// data selects which profile center action this handler performs
class ProfileCenterClickHandler(
    private val activity: ProfileCenterActivity,
    private val data: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (data) {
            0 -> {
                it as View
                if (activity.profileViewModel.isSelf()) {
                    AppRouter.navigate(path = "/module_mine/RelationsActivity", params = SharedHelpers.singleEntryMap("page_change_type", 0), requestCode = -1)
                    AnalyticsReporter.reportEvent("my_visitor_interface")
                }
            }
            1 -> {
                it as View
                if (activity.profileViewModel.isSelf()) {
                    AppRouter.navigate(path = "/module_mine/RelationsActivity", params = SharedHelpers.singleEntryMap("page_change_type", 1), requestCode = -1)
                    AnalyticsReporter.reportEvent("my_follow_interface")
                }
            }
            2 -> {
                it as View
                if (activity.profileViewModel.isSelf()) {
                    AppRouter.navigate(path = "/module_mine/RelationsActivity", params = SharedHelpers.singleEntryMap("page_change_type", 2), requestCode = -1)
                    AnalyticsReporter.reportEvent("my_fan_interface")
                }
            }
            // A zero lastLoadTime means nothing happens; any other value is passed to
            // openGroupWithBundle with a null bundle.
            3 -> activity.lastLoadTime.takeIf { it != 0L }?.let { AppRouter.openGroupWithBundle(it, null) }
            4 -> {
                val imRelationship = activity.profileViewModel.userInfoFlow.value?.displayRelationship
                // Missing relationship data falls back to type 0 and uid 0; the
                // ProfileCenterSupplier with data 1 reloads the user info through loadUserInfo.
                AppRouter.getGroupProvider()?.openRoomDialog(
                    activity,
                    imRelationship?.relationshipType ?: 0,
                    imRelationship?.targetUid ?: 0L,
                    ProfileCenterSupplier(activity, 1)
                )
            }
            5 -> {
                ToastHelper.showToastRes(StringRes2.str_app_friend_delete_tips)
                activity.setFriendState(isFriend = false)
            }
            6 -> activity.applyOrDeleteFriend()
            // The argument must be an Mp4AnimView, which is added to the root layout of the
            // activity's binding.
            7 -> {
                (activity.binding as ActivityProfileCenterNewBinding).rootLayout.addView(it as Mp4AnimView)
                LogHelper.log("main_decor  mp4 create view succeed")
            }
            8 -> {
                try {
                    // The query string is dropped before previewing, e.g. a.jpg?w=100 becomes
                    // a.jpg; a null user or avatar passes null.
                    ImageChooser.getInstance().previewImage(
                        activity.userInfo?.avatarurl?.split("?")?.get(0)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> activity.lastClickTime.takeIf { it != 0L }?.let { AppRouter.openGroupWithBundle(it, null) }
            // This is the only branch whose result is not Unit: the caller gets the configured
            // indicator.
            10 ->
                return GradientLinePagerIndicator(activity.hostContext).apply {
                    lineWidth = DimenRes2.dp38.getDimenPixelSize().toFloat()
                    roundRadius = DimenRes2.dp3.getDimenPixelSize().toFloat()
                    mode = 2
                    lineHeight = DimenRes2.dp3.getDimenPixelSize().toFloat()
                    setGradientColors(
                        ColorRes2.c_FFF2D078.getColorRes(),
                        ColorRes2.c_FFCD9B1C.getColorRes()
                    )
                }
            else -> {
                // A null background or an empty url changes nothing; otherwise the image loads
                // into the parallax view and the url is stored on userInfo, so later background
                // previews show it.
                val background = it as ProfileBackground?
                background?.background?.let { url ->
                    if (url.isNotEmpty()) {
                        ImageLoadUtils.loadWithOptions((activity.binding as ActivityProfileCenterNewBinding).parallax, url)
                        activity.userInfo?.background = url
                    }
                }
            }
        }
        return Unit
    }
}
