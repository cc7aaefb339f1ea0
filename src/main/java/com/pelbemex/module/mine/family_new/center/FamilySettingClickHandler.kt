/*
 * Dispatches the clicks and callbacks of the family settings screen through one function type,
 * with kind choosing the action. Some kinds feed others: kinds 5 and 6 open a text dialog whose
 * result returns through kinds 1 and 11; kind 10 opens the join-setting picker from the else
 * branch; and that picker reports its choice to kind 3. Name, notice and icon edits go through
 * activity.submitFamilyInfo, whose callback updates the local familySetting and refreshes the
 * screen. p0 is cast differently for each kind, so every caller must pass the type its kind
 * expects.
 */
package com.pelbemex.module.mine.family_new.center

import android.content.Context
import android.os.Bundle
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.UserApi
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.appendFamilyId
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.family.create.FamilyCreateJoinSetFragment
import com.pelbemex.service.entity.FamilyOwnerTransferSuccess
import family.dialogs.FamilyNoticeDialog
import router.AppRouter as RouterHelper

/**
 * activity is the settings screen that every branch reads from or drives. kind picks the branch
 * and never changes for an instance.
 */
class FamilySettingClickHandler(
    private val activity: FamilyNewSettingActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                        // Avatar picking starts only once settings are loaded. The chosen url is
                        // handed back to the UI thread in an IconUpdateRunnable, which submits it.
                        if (activity.familySetting != null) {
                            ImageChooser.getInstance().chooseFamilyAvatar(
                                activity.hostContext,
                                onSuccess = { _, url ->
                                    activity.runOnUiThread(IconUpdateRunnable(activity, url))
                                },
                            )
                        }
                    }
            1 -> {
                        // Kind 1 expects p0 to be the new name. The local name changes only inside
                        // the callback given to submitFamilyInfo, and the screen is then
                        // refreshed.
                        activity.submitFamilyInfo(
                            linkedMapOf<String, Any?>(
                                "familyId" to activity.familyId,
                                "name" to p0 as String,
                            ),
                            { activity.familySetting?.name = p0 as String; activity.refreshFamilyInfo() },
                        )
                    }
            2 -> {
                        postEvent(FamilyOwnerTransferSuccess(activity.familyId, 0L))
                        activity.finish()
                    }
            3 -> {
                        // Kind 3 receives the join-check index chosen in the picker, and the map
                        // sends it as a string.
                        val i = p0 as Int
                        val map = mapOf<String, Any?>(
                            "familyId" to activity.familySetting?.familyId,
                            "joinCheck" to "$i",
                        )

                        // No request is sent when the choice equals the current joinCheck, so
                        // picking the same option again does nothing. Responses go to
                        // ChatActionCallback.
                        if (activity.familySetting?.joinCheck != i) {
                            UserApi
                                .familyNewInfoUpdate(map)
                                .bindLifecycleCatching(activity)
                                .subscribeWithDefaults(onNext = ChatActionCallback(activity, i, 21))
                        }
                    }
            4 -> {
                        activity.dismissDialog()
                    }
            5 -> {
                        // Kind 5 opens the name dialog prefilled with the current name, or empty
                        // when unset. Its result goes to a new kind-1 handler.
                        FamilyNoticeDialog(
                            activity,
                            ContextUtils.getStringRes(R.string.str_app_family_create_name),
                            activity.familySetting?.name.orEmpty(),
                            20,
                            { FamilySettingClickHandler(activity, 1).invoke(it) },
                        ).show()
                    }
            6 -> {
                        // Kind 6 works like kind 5 but for the notice, passing its result to a
                        // kind-11 handler.
                        FamilyNoticeDialog(
                            activity,
                            ContextUtils.getStringRes(R.string.str_app_family_setting_notice),
                            activity.familySetting?.notice.orEmpty(),
                            200,
                            { FamilySettingClickHandler(activity, 11).invoke(it) },
                        ).show()
                    }
            7 -> {
                        // Dissolve confirmation: a cancel and a confirm button in a tips dialog
                        val content = ContextUtils.getStringResFrom(activity, R.string.family_dissolve_content)
                        // The dissolve action runs only when the confirm button is clicked, never
                        // when the dialog is merely built.
                        val confirmAction = LoginLambdaFactory(activity, 14)
                        val cancelColors = intArrayOf(R.color.c_FFF0F0F0, R.color.c_FFF0F0F0)
                        val confirmColors = intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C)
                        val cornerRadius = R.dimen.dp24
                        val cancelTextColor = R.color.c_FFA47D1C
                        val confirmTextColor = R.color.white
                        val buttonHeight = ContextUtils.getDimenPixelSize(R.dimen.dp36)
                        val cancelText = com.pelbemex.base.R.string.str_app_tips_cancel
                        val confirmText = com.pelbemex.base.R.string.str_app_tips_confirm
                        val buttons = ArrayList<DialogButton>()
                        if (cancelText != -1) {
                            val button = DialogButton(activity, cancelText) { }
                            button.gradientColors = cancelColors
                            button.cornerRadiusRes = cornerRadius
                            if (cancelTextColor != 0) {
                                button.textColorRes = cancelTextColor
                            }
                            if (buttonHeight != 0) {
                                button.height = buttonHeight
                            }
                            button.textSize = 14.0f
                            buttons.add(button)
                        }
                        if (confirmText != -1) {
                            // The cancel button above has an empty action, so only this confirm
                            // button triggers confirmAction.
                            val button = DialogButton(activity, confirmText) { confirmAction.invoke() }
                            button.highlighted = true
                            button.gradientColors = confirmColors
                            button.cornerRadiusRes = cornerRadius
                            if (confirmTextColor != 0) {
                                button.textColorRes = confirmTextColor
                            }
                            if (buttonHeight != 0) {
                                button.height = buttonHeight
                            }
                            button.textSize = 14.0f
                            button.style = 0
                            buttons.add(button)
                        }
                        // The activity is checked for being alive both before the dialog is built
                        // and again just before it is shown. A screen that has finished therefore
                        // never gets the dialog.
                        if (!ContextUtils.isContextDead(activity)) {
                            val dialog = TipsDialogBuilder(activity)
                            dialog.titleRes = -1
                            dialog.title = null
                            dialog.contentRes = -1
                            // The content is given as the string resolved above, not as a resource
                            // id.
                            dialog.content = content
                            dialog.styleRes = -1
                            dialog.cancelable = true
                            // The dialog can be closed with back or by tapping outside, which runs
                            // neither button's action.
                            dialog.canceledOnTouchOutside = true
                            dialog.onDismiss = null
                            for (button in buttons) {
                                dialog.addAction(button)
                            }
                            if (!ContextUtils.isContextDead(activity)) {
                                dialog.show()
                            }
                        }
            }
            8 -> {
                        // Kind 8 opens the family admin page: the configured familyAdminUrl gets
                        // this family's id appended and is then routed by its scheme.
                        val url = appendFamilyId(
                            SharedHelpers.settingConfig(GlobalUserManager.Companion).familyAdminUrl,
                            activity.familyId.toString()
                        )
                        SharedHelpers.routeByScheme(LinkManager.Companion, url)
                    }
            9 -> {
                        // Kind 9 opens the join condition screen with the current condition type
                        // and data, which are null when settings are not loaded.
                        RouterHelper.navigate(
                            "/module_mine/FamilyJoinConditionActivity",
                            mapOf(
                                "applyImmediately" to true,
                                "page_family_id" to activity.familyId,
                                "joinConditionType" to activity.familySetting?.joinConditionType,
                                "joinConditionData" to activity.familySetting?.joinCondition,
                            ),
                            requestCode = 40202,
                        )
            }
            10 -> {
                        // Kind 10 runs the picker branch only while hostContext is alive, passing
                        // the context on as p0 to a kind-12 handler.
                        ContextUtils.runIfAlive(activity.hostContext) { FamilySettingClickHandler(activity, 12).invoke(it) }
                    }
            11 -> {
                        // Kind 11 mirrors kind 1 for the notice. The local notice is updated only
                        // inside the submit callback, followed by a refresh.
                        activity.submitFamilyInfo(
                            linkedMapOf<String, Any?>(
                                "familyId" to activity.familyId,
                                "notice" to p0 as String,
                            ),
                            { activity.familySetting?.notice = p0 as String; activity.refreshFamilyInfo() },
                        )
                    }
            else -> {
                        // Every remaining kind, 12 included, expects p0 to be a Context. The
                        // picker opens preselected at the current joinCheck, or 0 when settings
                        // are absent, and its choice comes back through a kind-3 handler.
                        val context = p0 as Context
                        val i = activity.familySetting?.joinCheck ?: 0
                        FamilyCreateJoinSetFragment().also {
                            val bundle = Bundle()
                            bundle.putInt("page_change_index", i)
                            it.arguments = bundle
                            it.selectCallback = FamilySettingClickHandler(activity, 3)
                        }.showInActivity(context)
                    }
        }
        return Unit
    }
}
