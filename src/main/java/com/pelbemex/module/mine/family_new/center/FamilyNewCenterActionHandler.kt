/*
 * Performs one action of the family center screen, chosen by the integer type: show the notice
 * dialog, open rank, image, member or description pages, render a loaded family detail, invite a
 * user, apply to join, leave, or fill the room list. Instances serve both as click listeners and
 * as onNext callbacks, so one class both starts requests and handles their replies; the default
 * branch sends an apply request answered by a type-9 handler, and type 15 passes a type-8 handler
 * into the family dialog. Shared state lives on the activity: familyInfo, familyId, scrollCursor
 * and roomAdapter. Types 7, 8, 9 and 10 cast data to their own payload.
 */
package com.pelbemex.module.mine.family_new.center

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.api.UserApi
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.appendFamilyId
import com.pelbemex.base.exts.bindActivityMainThread
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.ApplyResponse
import com.pelbemex.service.entity.FamilyInfoDetailNew
import com.pelbemex.service.entity.SettingConfig
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.http.BaseListResult
import com.pelbemex.service.entity.Group
import com.talsavel.http.transformers.SchedulersTransformer
import com.tencent.bugly.crashreport.CrashReport
import family.dialogs.FamilyApplyNotSatisfiedDialog
import router.AppRouter

/**
 * The type is fixed for the life of the instance, and any value outside 0 to 16 falls to the apply
 * branch at the end.
 */
class FamilyNewCenterActionHandler(
    private val activity: FamilyNewCenterActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val act = activity
                val familyInfo = act.familyInfo
                val notice = familyInfo?.notice
                // Nothing is shown when the family info or its notice is null.
                notice?.let { text ->
                    val ctx = act.getHostContext()
                    val title = ContextUtils.getStringResFrom(act, StringRes2.str_app_family_announcement)
                    val inflate = LayoutInflater.from(act.getHostContext())
                        .inflate(LayoutIds.activity_family_center_notice, null as ViewGroup?, false)
                    val tv = inflate.findViewById<TextView>(MineViewIds.notive_tv)
                    tv?.let { textView ->
                        textView.text = text
                        // A scrolling movement method lets a long notice scroll inside the text
                        // view.
                        textView.movementMethod = ScrollingMovementMethod.getInstance()
                    }
                    val okText = StringRes2.str_app_group_game_mora_ok
                    val builders = mutableListOf<DialogBuilder>()
                    // The ok action is added only when the resource id is not -1; without it the
                    // dialog has no buttons and closes by back press or outside touch.
                    if (okText != -1) {
                        val b1 = DialogBuilder(ctx, okText, AddEventsConfirmListener1(null))
                        b1.dismissed = true
                        b1.mode = 0
                        builders.add(b1)
                    }
                    // The context is checked here and again right before show, so no dialog is
                    // shown on a host that is already dead.
                    if (ContextUtils.isContextDead(ctx)) return
                    val builder = TipsDialogBuilder(ctx)
                    builder.backgroundRes = -1
                    builder.title = title
                    builder.titleColor = -1
                    builder.content = null
                    builder.contentColor = -1
                    builder.cancelable = true
                    builder.canceledOnTouchOutside = true
                    builder.customView = inflate
                    builders.forEach { builder.addAction(it) }
                    if (ContextUtils.isContextDead(ctx)) return
                    builder.show()
                }
            }

            // Types 1 to 4 open the same rank page and differ only in page_change_index: 0 for
            // types 1 and 2, 3 for type 3, 6 for type 4.
            1 -> AppRouter.navigate("/module_mine/FamilyStarRankActivity", mapOf("page_family_id" to activity.familyId, "page_change_index" to 0L))
            2 -> AppRouter.navigate("/module_mine/FamilyStarRankActivity", mapOf("page_change_index" to 0L, "page_family_id" to activity.familyId))
            3 -> AppRouter.navigate("/module_mine/FamilyStarRankActivity", mapOf("page_change_index" to 3L, "page_family_id" to activity.familyId))
            4 -> AppRouter.navigate("/module_mine/FamilyStarRankActivity", mapOf("page_change_index" to 6L, "page_family_id" to activity.familyId))
            5 -> {
                AppRouter.navigate("/module_mine/BigImageActivity", mapOf("page_big_image_url" to activity.familyInfo?.icon))
                // The fade transition is applied to whatever activity is on top after navigation
                // is requested.
                ActivityUtils.getTopActivity()?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            6 -> {
                // Clears the cached family info held by the activity.
                activity.familyInfo = null
                activity.binding
            }

            7 -> {
                // The cast is unchecked, so a payload of another type throws here, outside both
                // try blocks.
                val detail = data as FamilyInfoDetailNew
                LogHelper.logInfo("family_tag initFamilyInfo succeed")
                // Rendering and room loading are wrapped separately, so a binding failure still
                // lets loadRooms run, and each error is reported to Bugly and logged with a prefix
                // naming its step.
                try {
                    // familyInfo is stored before binding, so the notice, chat, member and apply
                    // branches see it even if rendering throws.
                    activity.familyInfo = detail
                    FamilyCenterBinder(detail, activity).invoke(detail, activity.binding)
                } catch (e: Exception) {
                    CrashReport.postCatchedException(RuntimeException("renderUI: " + e.message, e))
                    LogHelper.logInfo("family_tag renderUI error=" + e.message)
                }
                try {
                    activity.loadRooms()
                } catch (e: Exception) {
                    CrashReport.postCatchedException(RuntimeException("loadRooms: " + e.message, e))
                    LogHelper.logInfo("family_tag loadRooms error=" + e.message)
                }
            }

            8 -> {
                // A payload that is not a BaseUserInfo is ignored and no invite is sent.
                val user = data as? BaseUserInfo
                user?.let {
                    UserApi.getApi().inviteToFamily(mapOf("familyId" to activity.familyId, "toUid" to it.uid))
                        .compose(SchedulersTransformer())
                        .bindLifecycleCatching(activity)
                        .subscribeWithDefaults(onNext = FamilyInviteHandler(it, activity, 0))
                    // Logs the activity's family id beside the one in the loaded info, using -1
                    // when no info is loaded.
                    val remoteId = activity.familyInfo?.familyId ?: -1L
                    LogHelper.logInfo("invite family id=${activity.familyId}  remoteId=$remoteId")
                }
            }

            9 -> {
                val resp = data as ApplyResponse
                // Only state 1 takes the success path: a toast with the family name (empty when
                // unknown), a family reload and a user refresh; any other state only shows the
                // sent message.
                if (resp.state == 1) {
                    ToastHelper.showToastUnlessBusy(
                        ContextUtils.formatStringRes(StringRes2.str_app_family_apply_success, activity.familyInfo?.name ?: "")
                    )
                    activity.loadFamilyInfo()
                    // The refreshed user is passed to MineClickDispatcher(18).
                    GlobalUserManager.getInstance().refreshUserFromServer(activity.getHostContext(), false)
                        .bindLifecycle(activity)
                        .subscribeObservableWithDefaults(onNext = { MineClickDispatcher(18)(it) })
                } else {
                    ToastHelper.showToastRes(StringRes2.str_app_family_apply_sent)
                }
            }

            10 -> {
                // The generic element type is erased, so only the outer BaseListResult is checked
                // at runtime.
                val r = data as BaseListResult<Group>
                LogHelper.logInfo("family_tag familyNewRoomList succeed ")
                activity.scrollCursor = r.scroll
                val list = r.list
                val adapter = activity.roomAdapter
                // setList replaces the shown rooms, after which any footer view is removed.
                adapter.setList(list)
                if (adapter.hasFooterLayout()) {
                    adapter.removeAllFooterView()
                }
                LogHelper.logInfo("family_tag familyNewRoomList succeed end")
            }

            11 -> {
                ToastHelper.showToastRes(StringRes2.str_app_family_quit_success)
                activity.finish()
            }

            12 -> {
                // Chat opens only when both family info and an IM provider exist; a null group id
                // or name is passed as an empty string.
                activity.familyInfo?.let { info ->
                    AppRouter.getIMProvider()?.let { provider ->
                        provider.openChat(activity.getHostContext(), info.familyGroupId.orEmpty(), info.name.orEmpty())
                    }
                }
            }

            13 -> {
                val config = GlobalUserManager.getInstance().settingConfig.value
                // Types 13 and 14 each append the family id to a URL from the global setting
                // config and route it by scheme; 13 uses the level URL and 14 the tier URL.
                val url = appendFamilyId(config.familyLevelDescriptionUrl, activity.familyId.toString())
                LinkManager.getInstance().routeByScheme(url)
            }

            14 -> {
                val config = GlobalUserManager.getInstance().settingConfig.value
                val url = appendFamilyId(config.familyTierDescriptionUrl, activity.familyId.toString())
                LinkManager.getInstance().routeByScheme(url)
            }

            15 -> {
                AppRouter.getIMProvider()?.let { provider ->
                    val fm = activity.getSupportFragmentManager()
                    // The dialog receives a type-8 handler, so a user picked there is invited to
                    // this family.
                    provider.showFamilyDialog(fm, activity.familyId, FamilyNewCenterActionHandler(activity, 8), LazyValueFactory<Unit>(25))
                }
            }

            16 -> {
                // The member page opens only for power above 0, and missing info counts as 0.
                if ((activity.familyInfo?.power ?: 0) <= 0) return
                activity.familyInfo?.let { info ->
                    AppRouter.navigate(
                        "/module_mine/FamilyNewMemberActivity",
                        mapOf("page_family_id" to activity.familyId, "page_family_power" to info.power)
                    )
                }
            }

            else -> {
                // The join check runs only when a current user exists; with no user the apply
                // request is sent unchecked.
                val current = UserUtils.getCurrentUser()
                current?.let { user ->
                    val wealthLvReq = activity.familyInfo?.joinCondition?.wealthLv ?: 0L
                    val wealthOk = user.wealthLv >= wealthLvReq
                    val charmLvReq = activity.familyInfo?.joinCondition?.charmLv ?: 0L
                    // Missing info or conditions count as level 0. Example: with required wealthLv
                    // 5 and charmLv 3, a user at 6 and 3 passes both.
                    val bothSatisfied = wealthOk && user.charmLv >= charmLvReq
                    val pass = if (bothSatisfied) {
                        (user.guild_id != 0L) || activity.familyInfo == null || (activity.familyInfo?.joinCondition == null) || (activity.familyInfo?.joinCondition?.anchorType != 1)
                    } else false
                    if (!pass) {
                        // A failed check shows the dialog with the join conditions and sends no
                        // request.
                        FamilyApplyNotSatisfiedDialog(activity, activity.familyInfo?.joinCondition).show()
                        return
                    }
                }
                // The reply goes to a type-9 handler.
                UserApi.getApi().applyFamily(mapOf("familyId" to activity.familyId))
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(activity)
                    .subscribeWithDefaults(onNext = FamilyNewCenterActionHandler(activity, 9))
            }
        }
    }
}
