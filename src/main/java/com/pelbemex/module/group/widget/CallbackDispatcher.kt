/*
 * Packs many small one-argument callbacks into one class. Each instance holds a captured target
 * and a case index, and invoke casts both the target and the argument to the types that case
 * expects before acting. Cases 0–5 forward to static handlers on the bomb-game and group widgets,
 * and the rest act inline on bindings, activities, view models, flows and dialogs. Any index other
 * than 0–28 falls to the last branch. Cases can chain: case 17 builds a case-16 dispatcher as the
 * onNext handler of its request. A target or argument of the wrong type for the index throws
 * ClassCastException when invoke runs.
 */
package com.pelbemex.module.group.widget

import android.view.ViewGroup
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.api.UserApi
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.service.entity.transformResponse
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.widget.bomb.BombGameCountDownLayout
import com.pelbemex.module.group.widget.bomb.BombGameMinView
import com.pelbemex.module.group.widget.bomb.BombGameView
import com.pelbemex.module.group.widget.bomb.BombShadowLightView
import com.pelbemex.module.group.widget.group.GroupMemberCountView
import com.pelbemex.module.login.databinding.DialogRegisterTipBinding
import com.pelbemex.module.login.databinding.DialogShowHelperTipBinding
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.MineStrings
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.TitleAdapter
import com.pelbemex.module.mine.databinding.ActivityFamilyListBinding
import com.pelbemex.module.mine.databinding.ActivityFamilySettingNewBinding
import com.pelbemex.module.mine.databinding.ActivityGuariansRankBinding
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding
import com.pelbemex.module.mine.dialog.sign.UserSignInDialogFragment
import com.pelbemex.module.mine.edit.GenderEditActivity
import com.pelbemex.module.mine.family.member.apply.FamilyApplyListActivity
import com.pelbemex.module.login.login.LimitDialogListener1
import com.pelbemex.module.mine.family_new.FamilyJoinConditionActivity
import com.pelbemex.module.mine.family_new.FamilyListNewActivity
import com.pelbemex.module.mine.family_new.rank.FamilyGlobalRankActivity
import com.pelbemex.module.mine.family_new.rank.FamilyRewardDialogFragment
import com.pelbemex.module.mine.family_new.rank.FamilyStarRankActivity
import com.pelbemex.module.mine.image.BigImageActivity
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.module.mine.medal.version620.wear.WearViewModel
import com.pelbemex.module.mine.noble.dialog.NobleBuySuccessDialogBuilder
import com.pelbemex.service.entity.FamilyApplyInfo
import com.pelbemex.service.entity.FamilyInfoNew
import com.pelbemex.service.entity.HonorFamilyNewInfo
import com.pelbemex.service.entity.ProfileCenterModel
import com.pelbemex.service.entity.event.EventBusEntry
import com.pelbemex.service.entity.event.MedalEvent
import com.pelbemex.service.entity.noble.Nobility
import com.pelbemex.service.entity.request.MedalType
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.update
import router.AppRouter as AppServices
import unnamed.MultiTypeCallback
import java.util.ArrayList
import com.blankj.utilcode.util.KeyboardUtils

/**
 * One-argument callback whose behaviour is selected by [caseIndex]; [target] is the captured object.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Cases 0–5 return whatever the forwarded handler returns, and every other case returns Unit.
     * A nullable cast such as arg as Long? lets a null argument through, while a non-null cast
     * such as arg as View throws on null.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            // Each of cases 0–5 passes the captured widget and the argument to a static method on
            // that widget's own class.
            0 -> return UserEnterView.handleUserClick(target as UserEnterView, arg as View)
            1 -> return BombGameCountDownLayout.onCountdownTick(target as BombGameCountDownLayout, arg as Long?)
            2 -> return BombGameMinView.onViewClicked(target as BombGameMinView, arg as View)
            3 -> return BombGameView.handleRotateStart(target as BombGameView, arg as Animator)
            4 -> return BombShadowLightView.handleLightChangeTick(target as BombShadowLightView, arg as Long?)
            5 -> return GroupMemberCountView.onMemberCountClick(target as GroupMemberCountView, arg as View)
            // Cases 6 and 7 ignore the argument and fire a click on the binding's
            // whatsappContainer, so that view's own click listener runs.
            6 -> {
                (target as DialogRegisterTipBinding).whatsappContainer.performClick()
                return Unit
            }
            7 -> {
                (target as DialogShowHelperTipBinding).whatsappContainer.performClick()
                return Unit
            }
            8 -> {
                // The text and binding are wrapped in a MultiTypeCallback, and its invoke is
                // handed to runOnMainThread instead of being run directly here.
                val text = arg as String?
                val agencyAction = MultiTypeCallback(29, text, target as MineFragmentMineBinding)
                runOnMainThread { agencyAction.invoke() }
                return Unit
            }
            9 -> {
                // The passed params object is changed in place, so the caller's own LayoutParams
                // receives the adapter's minHeight.
                val params = arg as LinearLayout.LayoutParams
                params.height = (target as TitleAdapter).minHeight
                return Unit
            }
            10 -> {
                val model = target as ProfileCenterModel
                // The uid is null when either displayRelationship or targetUser is null, and
                // openProfileCenter is called with that null.
                AppServices.openProfileCenter(model.displayRelationship?.targetUser?.uid)
                return Unit
            }
            11 -> {
                (target as Mp4AnimView).stopPlay()
                return Unit
            }
            12 -> {
                val animView = arg as Mp4AnimView
                val fragment = target as UserSignInDialogFragment
                fragment.animView = animView
                // -1 is MATCH_PARENT, so the animation view fills the root on both axes.
                animView.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                val binding = fragment.binding
                // toList copies the matching children before any removeView call, so the live
                // children sequence is not changed while it is being walked. The new view is then
                // added last and draws above the remaining children.
                val rootContainer = binding.root as ViewGroup
                // Drop the matching children of the root before adding the new animation view
                rootContainer.children
                    .filter { MineClickDispatcher(10).invoke(it) == true }
                    .toList()
                    .forEach { rootContainer.removeView(it) }
                rootContainer.addView(animView)
                return Unit
            }
            13 -> {
                val activity = target as GenderEditActivity
                // The success toast is shown before finish, so it stays visible after the screen
                // closes.
                showToast(MineStrings.str_app_modify_success)
                activity.finish()
                return Unit
            }
            14 -> {
                val params = arg as ConstraintLayout.LayoutParams
                val info = target as FamilyApplyInfo
                // Example: state 1 anchors the item's end to the accept button. Every other state
                // anchors it to the status text view.
                params.endToStart = if (info.state == 1) MineViewIds.item_family_apply_to_join_list_accept_btn
                else MineViewIds.item_family_apply_to_join_list_status_tv
                return Unit
            }
            15 -> {
                val activity = target as FamilyApplyListActivity
                val context = activity.activityContext
                val message = getStringResFrom(activity, MineStrings.str_app_family_join_content)
                val confirmRes = BaseStrings.str_app_tips_confirm
                val actions = ArrayList<DialogButton>()
                // A confirm resource of -1 means no button is added, and the dialog then shows
                // only its message.
                if (confirmRes != -1) {
                    val confirm = DialogButton(context, confirmRes, LimitDialogListener1(null))
                    confirm.highlighted = true
                    confirm.style = 0
                    actions.add(confirm)
                }
                // The dialog is built only while the context is alive, and the same check runs
                // again just before show.
                if (!isContextDead(context)) {
                    val builder = TipsDialogBuilder(context)
                    // With titleRes and contentRes set to -1 and title set to null, the plain
                    // message string is the dialog's only text.
                    builder.titleRes = -1
                    builder.content = message
                    builder.contentRes = -1
                    builder.title = null
                    builder.cancelable = true
                    builder.canceledOnTouchOutside = true
                    builder.onDismiss = null
                    for (action in actions) {
                        builder.addAction(action)
                    }
                    if (!isContextDead(context)) {
                        builder.show()
                    }
                }
                return Unit
            }
            16 -> {
                // This is the success path of case 17's request: it shows the toast and then runs
                // the captured finish callback.
                val onFinish = target as LoginLambdaFactory
                showToast(MineStrings.str_app_modify_success)
                onFinish.invoke()
                return Unit
            }
            17 -> {
                val activity = target as FamilyJoinConditionActivity
                val onFinish = LoginLambdaFactory(activity, 10)
                // The update request is sent only when the activity reports a change. Otherwise
                // the finish callback runs at once.
                if (activity.hasChanged) {
                    // joinConditionType is 2 when freeJoin is true or null, and 1 when it is
                    // false.
                    val params = mapOf(
                        "familyId" to activity.familyId,
                        "joinCondition" to activity.buildJoinConditionData(),
                        "joinConditionType" to if (activity.freeJoin ?: true) 2 else 1,
                    )
                    // The request is bound to the activity's lifecycle, and its onNext is a
                    // case-16 dispatcher wrapping the same finish callback.
                    UserApi.familyNewInfoUpdate(params)
                        .bindLifecycle(activity)
                        .transformResponse()
                        .subscribeWithDefaults(onNext = CallbackDispatcher(onFinish, 16))
                } else {
                    onFinish.invoke()
                }
                return Unit
            }
            18 -> {
                val keyword = arg as String
                val activity = target as FamilyListNewActivity
                // Setting a new keyword also clears scrollId before loadFamilyList(true) runs, so
                // paging does not carry over from the previous search.
                activity.keyword = keyword
                activity.scrollId = ""
                activity.loadFamilyList(true)
                return Unit
            }
            19 -> {
                // Clearing the text, dropping focus and hiding the soft keyboard together reset
                // the search box.
                val searchEdit = (target as ActivityFamilyListBinding).familyListEt
                searchEdit.setText("")
                searchEdit.clearFocus()
                KeyboardUtils.hideSoftInput(searchEdit)
                return Unit
            }
            20 -> {
                val status = arg as Conversation.ConversationNotificationStatus?
                val binding = target as ActivityFamilySettingNewBinding
                // The switch is checked only for a non-null status whose value is 0. A null status
                // leaves it unchecked.
                binding.familyMuteSwitch.setChecked(status != null && status.value == 0)
                return Unit
            }
            21 -> {
                val topBar = target as QMUITopBarLayout
                // A new reward dialog fragment with an empty Bundle is shown from the top bar's
                // context on every call.
                val fragment = FamilyRewardDialogFragment()
                fragment.arguments = Bundle()
                val context = topBar.context
                fragment.showDialog(context)
                return Unit
            }
            22 -> {
                val position = arg as Int
                (target as FamilyGlobalRankActivity).tabController.setRankTabIndex(position)
                return Unit
            }
            23 -> {
                val familyInfo: FamilyInfoNew = target as HonorFamilyNewInfo
                // Navigation is skipped when the family id is null or zero. Otherwise the id is
                // passed under the key page_family_id.
                if (!isNullOrZeroId(familyInfo.familyId)) {
                    AppServices.navigate(
                        "/module_mine/FamilyNewCenterActivity",
                        androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("page_family_id", familyInfo.familyId),
                        requestCode = -1,
                    )
                }
                return Unit
            }
            24 -> {
                val position = arg as Int
                (target as FamilyStarRankActivity).controller.setCurrentIndex(position)
                return Unit
            }
            25 -> {
                val activity = target as BigImageActivity
                // The activity is finished first, and then overridePendingTransition gives the
                // exit a fade. The cast assumes activityContext is an Activity.
                finishActivity(activity.activityContext)
                (activity.activityContext as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                return Unit
            }
            26 -> {
                val entry = arg as EventBusEntry
                val model = target as AppMedalViewModel
                val event = entry.event
                if (event is MedalEvent.WearUpdateEvent) {
                    // The wear type picks the tab whose medal flow is updated. An unrecognised
                    // type returns early, leaving every flow unchanged.
                    val tabType = when (event.wearType) {
                        MedalType.MEDAL.value -> MedalTabType.MEDAL
                        MedalType.TITLE.value -> MedalTabType.TITLE
                        MedalType.IDENTITY.value -> MedalTabType.IDENTIFY
                        else -> return Unit
                    }
                    // update replaces the flow's value with the response carried in the event.
                    model.wearMedalOf(tabType).update { event.wearMedalResponse }
                }
                return Unit
            }
            27 -> {
                val entry = arg as EventBusEntry
                val model = target as WearViewModel
                val event = entry.event
                if (event is MedalEvent.ShowWearMedalEvent) {
                    // The position is stored before the rect flow is updated, so collectors of the
                    // rect can read the new position.
                    model.setPosition(event.positionEntry)
                    model.rectFlow.update { event.medalRect }
                }
                return Unit
            }
            28 -> {
                val context = arg as Context
                val nobility = target as Nobility
                val dialogBuilder = NobleBuySuccessDialogBuilder(context, nobility, 30)
                // The builder gets a max percent of 1.0 and is then created with the full-style
                // theme and shown at once.
                dialogBuilder.setMaxPercent(1.0f)
                dialogBuilder.create(MineStyle.Custom00F_Style_Full).show()
                return Unit
            }
            else -> {
                // Every index outside 0–28 lands here and applies a top-left to bottom-right
                // two-color gradient with zero corner radii to bgIv.
                val binding = target as ActivityGuariansRankBinding
                binding.bgIv.setGradientBackground(
                    intArrayOf(ColorRes2.c_FFFF6666, ColorRes2.c_FFFFCC00),
                    DimenRes2.dp0, DimenRes2.dp0, DimenRes2.dp0, DimenRes2.dp0,
                    GradientDrawable.Orientation.TL_BR,
                )
                return Unit
            }
        }
    }
}
