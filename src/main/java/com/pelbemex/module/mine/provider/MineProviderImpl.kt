/*
 * Routes other modules' requests to the mine module's dialogs and popups. Most show methods pick a
 * host activity and stop if it is dead or already shows that dialog type. Several attach dismiss
 * listeners that run the caller's callback at most once. Medal and first-recharge work runs as
 * coroutines in the activity's lifecycleScope. Their Jobs live in fields, so a repeated call
 * either skips or replaces the running one. MedalFlowCollector writes back into medalCheckJob and
 * calls showMedalObtainedPopups, which shows earned medals one after another.
 */
package com.pelbemex.module.mine.provider

import kotlin.jvm.internal.Ref
import app.api.MiscApi
import com.pelbemex.services.source.remote.MedalRemote
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.provider.MineProvider
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.commitDialog
import com.pelbemex.module.mine.dialog.AdvertDialogFragment
import com.pelbemex.module.mine.dialog.sign.UserSignInDialogFragment
import com.pelbemex.module.mine.family_new.rank.FamilyRewardDialogFragment
import com.pelbemex.module.mine.family_new.rank.GlobalFamilyRankFragment
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.pelbemex.module.mine.medal.old.preview.MedalObtainedCheckPopup
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailDialogFragment
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailState
import com.pelbemex.module.mine.recharge.first.FirstRechargeDetailDialogFragment
import com.pelbemex.module.mine.recharge.first.FirstRechargeDialogFragment
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.FreeNewUserBean
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.local.FirstRechargeType
import com.pelbemex.service.entity.local.PreviewAnimData
import app.chat.message.CallbackSupplier
import app.config2.Handle
import app.config2.LocalCacheStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass
import io.rong.imlib.model.Conversation
import io.rong.imlib.RongIMClient

@Route(path = "/module_mine/MineProviderImpl")
class MineProviderImpl : MineProvider {

    /**
     * Starts as a default FreeNewUserBean and is read by showFirstRecharge. An eventRoute of
     * "error" or an empty list there makes showFirstRecharge launch InitFreeGiftCoroutine.
     */
    val freeNewUserState: MutableStateFlow<FreeNewUserBean> = MutableStateFlow(FreeNewUserBean())

    /**
     * Holds the InitFreeGiftCoroutine launch. A new one starts only when this is null or no longer
     * active.
     */
    var freeUserJob: Job? = null
    /**
     * Holds the latest ShowFirstRechargeCoroutine launch. Each showFirstRecharge call that gets
     * past the type check cancels it before starting another.
     */
    var rechargePopupJob: Job? = null
    /**
     * While this is non-null and not cancelled, showMedalDialog won't launch again.
     * MedalFlowCollector sets it to null on a load error or an empty medal list.
     */
    var medalCheckJob: Job? = null

    /**
     * Reads the do-not-disturb state of one conversation; the status goes to onSuccess, a failure's
     * error code to onError.
     */
    fun getNotificationStatus(
        type: Conversation.ConversationType,
        targetId: String?,
        onError: (Any?) -> Any?,
        onSuccess: (Any?) -> Any?,
    ) {
        // The caller's onSuccess and onError are each wrapped in a lambda before being handed to
        // the SDK call.
        RongIMClient.getInstance().getConversationNotificationStatus(
            type,
            targetId,
            NotificationStatusCallback2({ onSuccess(it) }, { onError(it) })
        )
    }

    override fun init(context: Context?) {
    }

    /**
     * Builds three GlobalFamilyRankFragment pages, created with 0x01, 0x02 and 0x03 in that order.
     * Each call returns fresh instances.
     */
    override fun getMedalList(): ArrayList<GlobalFamilyRankFragment> {
        val list = ArrayList<GlobalFamilyRankFragment>()
        list.add(GlobalFamilyRankFragment.newInstance(0x01))
        list.add(GlobalFamilyRankFragment.newInstance(0x02))
        list.add(GlobalFamilyRankFragment.newInstance(0x03))
        return list
    }

    override fun showCheckIn(
        data: CheckInData,
        topActivity: KClass<*>?,
        callback: (() -> Any?)?
    ) {
        // Prefers a live activity of exactly the requested class. With no match, or a null
        // topActivity, it falls back to the current top activity. The other show methods open with
        // the same lookup.
        val activity = ActivityUtils.getActivityList().firstOrNull { it.javaClass == topActivity?.java }
            ?: ActivityUtils.getTopActivity()
        if (activity == null) return
        if (activity.isContextDead()) return

        // Only one UserSignInDialogFragment is allowed per activity. A second call while one is
        // showing is dropped, and its callback never runs.
        if (DialogUtils.hasDialog(activity, UserSignInDialogFragment::class)) return

        val dialog = UserSignInDialogFragment.newInstance(data)
        // Released after the first dismiss so the callback runs only once
        var pendingCallback: (() -> Any?)? = callback
        DialogUtils.addDismissListener(activity, dialog) {
            pendingCallback?.invoke()
            pendingCallback = null
        }
        DialogUtils.showDialog(dialog, activity)
    }

    override fun showAdverts(data: List<*>, topActivity: KClass<*>) {
        val activity = ActivityUtils.getActivityList().firstOrNull { it.javaClass == topActivity?.java }
            ?: ActivityUtils.getTopActivity()
        if (activity == null) return
        if (activity.isContextDead()) return
        if (DialogUtils.hasDialog(activity, AdvertDialogFragment::class)) return
        DialogUtils.showDialog(AdvertDialogFragment.newInstance(data), activity)
    }

    override fun showMedalDialog(topActivity: KClass<*>?, block: CallbackSupplier) {
        val activity = ActivityUtils.getActivityList().firstOrNull { it.javaClass == topActivity?.java }
            ?: ActivityUtils.getTopActivity()
        if (activity == null) return
        if (activity.isContextDead()) return
        // lifecycleScope and repeatOnLifecycle below need an AppCompatActivity, which is also the
        // type MedalFlowCollector casts to.
        if (activity !is AppCompatActivity) return
        // Allows only one medal collection per provider until the job is cleared or cancelled.
        if (medalCheckJob?.isCancelled == false) return

        // Collection runs on IO. repeatOnLifecycle(CREATED) keeps it running while the activity is
        // at least CREATED and cancels it once the activity is destroyed.
        medalCheckJob = activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                MedalRemote().medalList()
                    .collect(MedalFlowCollector(this@MineProviderImpl, activity))
            }
        }
    }

    override fun showFirstRecharge(
        type: FirstRechargeType,
        topActivity: KClass<*>,
        onSuccess: (() -> Any?)?
    ) {
        val activity = ActivityUtils.getActivityList().firstOrNull { it.javaClass == topActivity?.java }
            ?: ActivityUtils.getTopActivity()
        if (activity == null) return
        if (activity.isContextDead()) return

        if (DialogUtils.hasDialog(activity, FirstRechargeDialogFragment::class)) return
        if (activity !is AppCompatActivity) return

        // Free-gift setup starts only if no earlier setup is still active and the cached state has
        // eventRoute "error" or an empty list. This runs before the type check, so it happens even
        // when no popup follows.
        if (freeUserJob?.isActive != true) {
            val freeNewUserBean = freeNewUserState.value
            if (freeNewUserBean.eventRoute == "error" || freeNewUserBean.list.isEmpty()) {
                freeUserJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                    InitFreeGiftCoroutine(activity, this@MineProviderImpl).run()
                }
            }
        }

        // 只在主页和语聊房页面弹出充值界面
        when (type) {
            // The MAIN and ROOM cases let the popup through only when the cache store exists and
            // markOncePerDay returns true for that page's prefixed key. Otherwise onSuccess runs
            // at once and nothing is shown. Any other type always goes straight to onSuccess.
            FirstRechargeType.MAIN -> {
                val currCache = Handle.instance.store
                if (currCache == null || !LocalCacheStore.markOncePerDay(
                        currCache,
                        LocalCacheStore.prefixWithUserId("local_cache_main_first_recharge_show_time")
                    )
                ) {
                    onSuccess?.invoke()
                    return
                }
            }

            FirstRechargeType.ROOM -> {
                val currCache = Handle.instance.store
                if (currCache == null || !LocalCacheStore.markOncePerDay(
                        currCache,
                        LocalCacheStore.prefixWithUserId("local_cache_room_first_recharge_show_time")
                    )
                ) {
                    onSuccess?.invoke()
                    return
                }
            }

            else -> {
                onSuccess?.invoke()
                return
            }
        }
        // Cancelling first leaves at most one recharge popup coroutine from this provider, the
        // newest.
        rechargePopupJob?.cancel()
        // The callback is held in a ref so that whichever path runs it first also clears it.
        val invokeRef = Ref.ObjectRef<() -> Unit>()
        invokeRef.element = { onSuccess?.invoke() }
        // A launch with no dispatcher uses lifecycleScope's main-thread dispatcher, and the
        // coroutine is cancelled along with the activity.
        rechargePopupJob = activity.lifecycleScope.launch {
            ShowFirstRechargeCoroutine(activity, this@MineProviderImpl, invokeRef, type).run()
        }
    }

    /**
     * Each call removes the head of data and shows it, and the popup's callback calls this again
     * with the shrunken list. For three medals, three calls show them in order, and a fourth finds
     * the list empty and does nothing. MedalDismissListener gets the same list object.
     */
    fun showMedalObtainedPopups(
        activity: AppCompatActivity,
        data: MutableList<AppMedalModel>
    ) {
        data.removeFirstOrNull()?.let {
            // Ends the chain when the activity is gone, and the medal just removed is never shown.
            if (activity.isContextDead()) return
            MedalObtainedCheckPopup(activity, it) {
                showMedalObtainedPopups(activity, data)
            }.apply {
                setOnDismissListener(MedalDismissListener(data, this@MineProviderImpl))
            }.showPopupWindow()
        }
    }

    override fun showPreview(data: PreviewAnimData, fm: FragmentManager, block: CallbackSupplier) {
        // A destroyed FragmentManager can't commit, so nothing is shown and block never runs.
        if (fm.isDestroyed) return

        // Unlike the other show methods, an open preview is dismissed and replaced rather than
        // kept.
        DialogUtils.dismissDialogsOfTypes(fm, PreviewAnimDialogFragment::class)
        val previewAnimDialogFragment = PreviewAnimDialogFragment.newInstance(data)
        var pendingBlock: CallbackSupplier? = block
        DialogUtils.registerDialogDismiss(fm, previewAnimDialogFragment) {
            pendingBlock?.invoke()
            pendingBlock = null
        }
        commitDialog(previewAnimDialogFragment, fm)
    }

    override fun showRechargeDialog(topActivity: KClass<*>?, block: CallbackSupplier) {
        val activity = ActivityUtils.getActivityList().firstOrNull { it.javaClass == topActivity?.java }
            ?: ActivityUtils.getTopActivity()
        if (activity == null) return
        if (activity.isContextDead()) return
        if (DialogUtils.hasDialog(activity, FirstRechargeDetailDialogFragment::class)) return
        // Only for a user the first-recharge offer is for: the dialog closes itself once both flags are 0.
        val user = GlobalUserManager.instance.getUser() ?: return
        if (user.firstRechargePopup == 0 && user.firstRechargeBtn == 0) return
        val mConfig =
            GlobalUserManager.instance.getDynamicUrlCache()?.firstChargeDiscountUrl ?: ""
        DialogUtils.showDialog(FirstRechargeDetailDialogFragment.newInstance(mConfig), activity)
    }

    override fun showMedalList(
        medal: MedalListItemV2Response,
        chargeNum: Long,
        topActivity: KClass<*>,
        block: CallbackSupplier
    ) {
        val activity =
            ActivityUtils.getActivityList().firstOrNull { it.javaClass == topActivity?.java }
                ?: ActivityUtils.getTopActivity()
        if (activity == null) return

        if (activity.isContextDead()) return

        // A second request while a MedalDetailDialogFragment is showing is dropped, and its block
        // never runs.
        if (DialogUtils.hasDialog(activity, MedalDetailDialogFragment::class)) return
        // The state passed is the MedalDetailState entry whose value is "bottom", or null if no
        // entry has that value.
        val dialog = MedalDetailDialogFragment.newInstance(
            medal,
            chargeNum,
            MedalDetailState.entries.firstOrNull { it.value == "bottom" }
        )
        var pendingBlock: CallbackSupplier? = block
        DialogUtils.addDismissListener(activity, dialog) {
            pendingBlock?.invoke()
            pendingBlock = null
        }
        DialogUtils.showDialog(
            dialog,
            activity
        )
    }

    override fun showMineCenter(fm: FragmentManager) {
        // Shows a new FamilyRewardDialogFragment under the tag "commonTag" on each call, with no
        // check for one already showing.
        FamilyRewardDialogFragment().show(fm, "commonTag")
    }
}
