package com.pelbemex.module.mine.family.center

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.appendFamilyId
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyCenter1Binding
import com.pelbemex.service.entity.FamilySetting
import com.pelbemex.service.entity.ShareExtra
import router.AppRouter

/*
 * The taps of the family centre. Those that need the family read the activity's familyInfo at
 * tap time, so they do nothing until the first load has bound it.
 */

/** Shares the family with friends on the share screen. */
class ShareClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val info = activity.familyInfo ?: return
        AppRouter.navigate(
            "/module_mine/ShareActivity", mapOf(
                "page_share_type" to 0,
                "page_share_extra" to ShareExtra(info.familyId, info.icon, info.name, info.notice, info.sfidLv, info.sfid, info.lv)
            ), requestCode = -1
        )
    }
}

/**
 * Owners and admins open the family settings; any other member gets the sheet that leaves the
 * family. Visitors (power 0) get nothing.
 */
class SettingClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val info = activity.familyInfo ?: return
        when {
            info.power >= 2 -> AppRouter.navigate(
                "/module_mine/FamilySettingActivity", mapOf(
                    "page_family_id" to activity.familyId,
                    "pageExtraParam" to FamilySetting(
                        info.familyId, info.name, info.notice, info.nameplate, info.icon, info.sfid, info.sfidLv, info.joinCheck
                    )
                ), requestCode = -1
            )

            info.power > 0 -> {
                val context = activity.activityContext()
                if (isContextDead(context)) return
                val sheet = AppBottomSheetBuilder(context)
                sheet.addAction(BottomActionItem(context, R.string.str_app_family_quit, QuitOptionClickListener(activity)))
                sheet.show()
            }
        }
    }
}

/** Opens the member list with the viewer's power in the family. */
class MemberClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AppRouter.navigate(
            "/module_mine/FamilyMemberActivity", mapOf(
                "page_family_id" to activity.familyId,
                "page_family_power" to (activity.familyInfo?.power ?: 0)
            ), requestCode = -1
        )
    }
}

/** Explains how the family works in a tips dialog. */
class HelpClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = activity.activityContext()
        if (isContextDead(context)) return
        val builder = TipsDialogBuilder(context)
        builder.titleRes = -1
        builder.title = null
        builder.contentRes = -1
        builder.content = context.getString(R.string.str_app_family_play_tips)
        builder.cancelable = true
        builder.canceledOnTouchOutside = true
        val button = DialogButton(context, R.string.str_app_tips_confirm, NoticeDialogActionListener(null))
        button.highlighted = true
        button.style = 0
        builder.addAction(button)
        builder.show()
    }
}

/** Sends the request to join this family. */
class ApplyClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        FamilyCenterActivity.applyToFamily(activity)
    }
}

/** Opens the profile of the charm star the avatar shows; the bind stores its uid as the tag. */
class CharmAvatarClickAction(private val binding: ActivityFamilyCenter1Binding) : (View) -> Unit {
    override fun invoke(view: View) {
        (binding.starCharmAvatarIv.tag as? Long)?.let { AppRouter.openProfileCenter(it) }
    }
}

/** Opens the profile of the honor star the avatar shows. */
class HonorAvatarClickAction(private val binding: ActivityFamilyCenter1Binding) : (View) -> Unit {
    override fun invoke(view: View) {
        (binding.starHonorAvatarIv.tag as? Long)?.let { AppRouter.openProfileCenter(it) }
    }
}

/** Opens the profile of the active star the avatar shows. */
class ActiveAvatarClickAction(private val binding: ActivityFamilyCenter1Binding) : (View) -> Unit {
    override fun invoke(view: View) {
        (binding.starActiveAvatarIv.tag as? Long)?.let { AppRouter.openProfileCenter(it) }
    }
}

/** Opens the family owner's profile. */
class OwnerAvatarClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.familyInfo?.ownerUserInfo?.let { AppRouter.openProfileCenter(it.uid) }
    }
}

/** Opens the family star ranking. */
class StarHistoryClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AppRouter.navigate("/module_mine/FamilyStarActivity", mapOf("page_family_id" to activity.familyId), requestCode = -1)
    }
}

/** Shows the family logo full screen, fading in. */
class HeaderLogoClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val icon = activity.familyInfo?.icon ?: return
        AppRouter.navigate("/module_mine/BigImageActivity", mapOf("page_big_image_url" to icon), requestCode = -1)
        ActivityUtils.getTopActivity()?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}

/** Opens the ranking of all families. */
object LevelRankClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        AppRouter.navigate("/module_mine/FamilyRankActivity", requestCode = -1)
    }
}

/** Opens the page that explains the family levels. */
class LevelRootClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val config = GlobalUserManager.getInstance().settingConfig.value
        LinkManager.getInstance().routeByScheme(appendFamilyId(config.familyLevelDescriptionUrl, activity.familyId.toString()))
    }
}

/** Opens the family group chat; nothing happens before the info loads. */
class ChatRootClickAction(private val activity: FamilyCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val info = activity.familyInfo ?: return
        AppRouter.getIMProvider()?.openChat(activity.activityContext(), info.familyGroupId, info.name.orEmpty())
    }
}
