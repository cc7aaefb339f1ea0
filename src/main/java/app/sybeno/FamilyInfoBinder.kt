/*
 * Applies the result of a family-info request to the game-room share dialog as a function object,
 * and always returns Unit. kind 0 fills the family section of the dialog's binding from a
 * FamilyInfoDetailNew. kind 1 hides the section, and any other kind dismisses the dialog. Both
 * view-touching branches first check that the fragment is added and still has a view, because the
 * callback can arrive after the view is destroyed.
 */
package app.sybeno

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.GroupResources
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.service.entity.FamilyInfoDetailNew
import java.util.Locale

//kind 0：绑定家族信息；1：家族信息加载失败；其他：关闭弹窗
class FamilyInfoBinder(
    val fragment: GameRoomShareDialogFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast runs before the attached check, so a null or wrongly typed arg throws
                // even when the fragment is gone.
                val detail = (arg as FamilyInfoDetailNew)
                fragment.run {

                    if (isAdded && view != null) {
                        binding.run {
                            val groupId = detail.familyGroupId
                            // Without a familyGroupId the whole family section is hidden. The same
                            // groupId is what the share button's click handler receives.
                            if (groupId == null) {
                                familyContainer.setGone()
                            } else {
                                familyContainer.setVisible()

                                //加载家族logo
                                val logoUrl = detail.icon
                                // The avatar placeholder is shown while loading and also when the
                                // load fails.
                                ImageLoadUtils.loadWithHolders(
                                    familyLogoImage,
                                    logoUrl,
                                    holder = GroupResources.ic_avatar_holder,
                                    error = GroupResources.ic_avatar_holder
                                )

                                //家族id
                                val idFormat =
                                    ContextUtils.getStringRes(GroupStrings.str_app_game_room_user_id_format)
                                // Formatting with Locale.ENGLISH keeps the number in the id as
                                // Latin digits whatever the device locale.
                                val idString = idFormat.format(Locale.ENGLISH, detail.familyId)
                                familyIdText.text = idString

                                //家族名称
                                familyNameText?.text = detail.name

                                //家族等级icon
                                val lvIconUrl = detail.familyLvIcon
                                // The icon url may be null and is passed to the loader unchanged.
                                ImageLoadUtils.loadWithOptions(
                                    familyLevelImage,
                                    lvIconUrl)

                                //等级
                                val lvString = "LV ${detail.lv}"
                                // The level is shown as a fixed prefix plus the number, so lv 5
                                // gives "LV 5".
                                familyLevelText.text = lvString

                                //家族段位样式
                                val tier = detail.familyTierInfo?.curFamilyTier
                                // With no current tier, the tier styling call is skipped and the
                                // logo headdress and name views are left as they are.
                                if (tier != null) {
                                    UserUtils.applyFamilyTierPrivileges(
                                        tier,
                                        familyLogoHeadDress, familyNameText,
                                        familyNameImage, null
                                    )
                                }

                                //家族段位勋章
                                medalImage.layoutParams?.run {
                                    // The medal size is set on the existing layout params as 20 by
                                    // 18 in scaled units, and nothing changes when the view has no
                                    // params.
                                    width = scaleWidth(20)
                                    height = scaleWidth(18)
                                }
                                val medalUrl = detail.familyTierInfo?.curFamilyTier?.medalSmallUrl
                                ImageLoadUtils.loadWithOptions(
                                    medalImage,
                                    medalUrl)

                                //分享按钮
                                val text = ContextUtils.getStringRes(GroupStrings.str_app_group_share)
                                // Re-enables the button and restores full opacity each time info
                                // is bound. The family-share success path in ShareResultRunnable
                                // does the same.
                                familyActionButton.apply {
                                    this.text = text
                                    isEnabled = true
                                    alpha = 1.0f
                                    // The click handler is a SwitchLambda built from the fragment,
                                    // this groupId and 25.
                                    onClick1000(block = SwitchLambda(
                                        fragment,
                                        groupId,
                                        25
                                    ))
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                fragment.run {
                    if (isAdded && view != null) {
                        // On failure only the family section is hidden, and the rest of the dialog
                        // stays open.
                        binding.familyContainer.setGone()
                    }
                }
            }
            else -> fragment.dismissAllowingStateLoss()
        }
        return Unit
    }
}
