/*
 * A single shared manager for the room gift bottom sheet and its gift selection state.
 * showGiftDialog builds the dialog through BottomSheetGiftBuilder when no live one exists and
 * binds it to the current group. onDestroy tears it down when the hosting activity emits DESTROY
 * or the room changes. Gift category lists are looked up first in an in-memory map keyed by scene,
 * then in the MMKV JSON cache, then on the network, where each result first passes through
 * CategoryGiftListConsumer. Normal and bag selections are kept in plain fields, pushed to Rx
 * listeners through BehaviorRelays and mirrored in StateFlows. currGift follows whichever tab is
 * active.
 */
package com.pelbemex.module.group.dialog.gift

import app.api.CountDownRankApi
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.DLManager
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.BottomSheetGiftBuilder
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftMicUser
import com.pelbemex.service.entity.SeatInfo
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import com.jakewharton.rxrelay3.BehaviorRelay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.listener.getCurrentGroupId
import java.io.Serializable

class GiftDialogManager private constructor() : Serializable {
    /**
     * Group the dialog was last shown for, where 0 means unbound. showGiftDialog compares it with
     * the current group to decide whether to tear down the old dialog.
     */
    private var mBindGroupId = 0L
    private var mPackSelectedGift: GiftInfo? = null
    private var mSelectedGift: GiftInfo? = null
    /**
     * Shared default for all three StateFlows and the value they return to on reset.
     * onCategoryTypeChanged skips any gift whose isEmpty() is true.
     */
    private val emptyGift = GiftInfo()
    /**
     * Category lists keyed by scene, read first by initAppGiftsNew. clearGiftDataCache removes one
     * entry, and an empty list counts as a miss.
     */
    val mCategoryGiftMap: MutableMap<Int, List<GiftCategory>> = mutableMapOf()

    // 普通礼物选中状态改变事件
    private val mGiftBehaviorRelay = BehaviorRelay.create<GiftInfo>().toSerialized()

    // 背包礼物选中状态改变事件
    private val mPackGiftBehaviorRelay = BehaviorRelay.create<GiftInfo>().toSerialized()

    // 选择的礼物
    private val _selectedGift = MutableStateFlow(emptyGift)
    val selectedGift = _selectedGift.asStateFlow()

    // 选择的背包礼物
    private val _selectedPagGift = MutableStateFlow(emptyGift)
    val selectedPagGift = _selectedPagGift.asStateFlow()

    // 当前控制页面呈现的礼物
    private val _currGift = MutableStateFlow(emptyGift)
    /**
     * Written only by onCategoryTypeChanged and reset by clearSelectionState, so it changes only
     * when the active tab's selection is non-empty.
     */
    val currGift = _currGift.asStateFlow()
    private var mDialog: QMUIBaseDialog? = null
    /**
     * The active tab: true for bag, false for normal. Only onCategoryTypeChanged changes it, and
     * clearSelectionState leaves it as it is.
     */
    private var isBag = false
    /**
     * Holds the subscriptions and sheet that onDestroy releases. Its groupId decides whether
     * destroy keeps the dialog.
     */
    private var mDialogBuilder: BottomSheetGiftBuilder? = null

    // 弹窗已绑定同一房间时保留，否则释放
    fun destroy(groupId: Long = mBindGroupId) {
        val bindGroupId = mDialogBuilder?.groupId ?: 0L
        // Release is skipped only when both ids are non-zero and equal. For example, with a
        // builder bound to 123, destroy(123) returns early, while destroy(456) or destroy(0)
        // releases everything.
        if (bindGroupId != 0L && groupId != 0L && groupId == bindGroupId) return

        onDestroy()
    }

    /**
     * 获取当前选中的普通礼物
     *
     * @return 当前选中的礼物
     */
    val currentSelectedGift: GiftInfo?
        get() = mSelectedGift

    /**
     * 获取当前选中的背包礼物
     *
     * @return 当前选中的礼物
     */
    val currentSelectedPackGift: GiftInfo?
        get() = mPackSelectedGift

    /**
     * Returns the bag selection on the bag tab and the normal selection otherwise. It is null
     * until callSelectedGiftChanged has stored a gift of that kind.
     */
    fun asSelectedGift() = if (isBag) currentSelectedPackGift else currentSelectedGift

    fun getGiftCategoryDefinitionList(
        groupId: Long = getCurrentGroupId(),
        scene: Int = 0,
        callback: ((List<GiftCategory>) -> Unit)?,
    ) {
        // A negative id returns without ever invoking callback, so a caller such as
        // initAppGiftsNew gets no result at all.
        if (groupId < 0) return
        val uParams: MutableMap<String, Any> = mutableMapOf()
        // An id of 0 sends no gid parameter at all.
        if (groupId > 0) {
            uParams["gid"] = groupId
        }
        // Only scene 1 is sent to the server, but the scene given is still handed to
        // CategoryGiftListConsumer.
        if (scene == 1) {
            uParams["scene"] = scene
        }
        // ResultListMapper turns a null res into an empty list. The consumer runs on the main
        // thread before callback. On error, callback receives an empty list instead.
        CountDownRankApi.getRankApi().getGiftList(uParams)
            .map(ResultListMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(CategoryGiftListConsumer(this, scene))
            .subscribeWithDefaults(
                onNext = { callback?.invoke(it as List<GiftCategory>) },
                onError = { callback?.invoke(mutableListOf()) },
            )
    }

    /**
     * Clears the room binding and all selections, but not the active tab or the category cache.
     * The relays are not re-emitted, so their subscribers still hold the last gift.
     */
    fun clearSelectionState() {
        mBindGroupId = 0
        mPackSelectedGift = null
        mSelectedGift = null
        _currGift.update { emptyGift }
        _selectedGift.update { emptyGift }
        _selectedPagGift.update { emptyGift }
    }

    /**
     * 更新选中的礼物
     *
     * @param giftInfo 要更新的礼物
     */
    fun callSelectedGiftChanged(giftInfo: GiftInfo) {
        // A gift that is neither normal nor bag is ignored. If a gift passes both checks, the
        // normal branch wins.
        when {
            giftInfo.isNormal() -> {
                mSelectedGift = giftInfo
                mGiftBehaviorRelay.accept(giftInfo)
                _selectedGift.update { giftInfo }
                // The tab is kept as it is, but currGift is refreshed. Selecting a bag gift while
                // the normal tab is active leaves currGift on the normal selection.
                onCategoryTypeChanged(isBag)
            }

            giftInfo.isBag() -> {
                mPackSelectedGift = giftInfo
                mPackGiftBehaviorRelay.accept(giftInfo)
                _selectedPagGift.update { giftInfo }
                onCategoryTypeChanged(isBag)
            }
        }
    }

    fun clearGiftDataCache(scene: Int) {
        mCategoryGiftMap.remove(scene)
        // The memory entry is dropped before the background task starts, so initAppGiftsNew skips
        // the map for this scene from then on.
        AppExecutors.runOnBackground(GiftCacheRefreshTask(this, scene))
    }

    // 将礼物分类数据写入本地缓存
    internal fun addGiftDataCache(scene: Int, list: List<GiftCategory>) {
        AppExecutors.runOnBackground {
            // Scene 1 uses the private key and every other scene shares the common key.
            // initAppGiftsNew reads with the same pair, so the two must match.
            val key = if (scene == 1) "cache_app_group_gift_private" else "cache_app_group_gift"
            KvStore.mmkv.encode(key, GsonUtils.toJson(list))
        }
    }

    /**
     * The group id is read at call time. potMicUsers passes index as the 1-based seat position.
     */
    fun createMicUser(micUser: SeatInfo, index: Int, selected: Boolean): GiftMicUser {
        return GiftMicUser(getCurrentGroupId(), micUser.role).apply {
            uid = micUser.uid
            duid = micUser.duid
            avatarurl = micUser.avatarurl
            nickname = micUser.nickname
            this.isSelect = selected
            seatNumber = index
        }
    }

    fun dismiss() {
        // Unlike dismissDialog, this has no showing check, no error handling and no logging.
        // Neither method releases the builder.
        mDialog?.dismiss()
    }

    fun dismissDialog() {
        // The dialog is dismissed only while it is showing. Any exception from dismiss is caught
        // and logged, so callers such as forceDestroy carry on.
        if (isShowing()) {
            mDialog?.let { qmuiBaseDialog ->
                try {
                    qmuiBaseDialog.dismiss()
                    LogHelper.printToConsole("弹窗 hideByState state=1 callMethodName=dismiss clazzName=${qmuiBaseDialog.javaClass.name} fromClazzName=${GiftDialogManager::class.java.name}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.printToConsole("弹窗 hideByState state=1 clazzName=unknown err=$e")

                }
            }
        }
    }

    fun forceDestroy() {
        try {
            dismissDialog()
            // Passing 0 skips the same-room check in destroy, so the builder is always released.
            // Exceptions are swallowed.
            destroy(0)
        } catch (e: Exception) {
        }
    }

    /**
     * 拉取礼物数据，优先从缓存中读取
     *
     * @param scene 场景类型
     * @param transform 结果回调
     */
    fun initAppGiftsNew(
        scene: Int = 0,
        transform: (List<GiftCategory>) -> Unit = {},
    ) {
        val cache = mCategoryGiftMap[scene]
        if (!cache.isNullOrEmpty()) {
            // A copy is handed over, so transform can change the list without altering the cached
            // entry.
            transform(cache.toMutableList())
            return
        }

        // Falls back to the MMKV JSON cache. A parse failure yields an empty list, which is
        // treated the same as a missing cache below.
        val tempSet: MutableList<GiftCategory>? = try {
            val key =
                if (scene == 1) "cache_app_group_gift_private" else "cache_app_group_gift"
            val json = KvStore.mmkv.decodeString(key, "")
            if (json.isNullOrEmpty()) null else try {
                GsonUtils.fromJson<MutableList<GiftCategory>>(
                    json,
                    object : TypeToken<MutableList<GiftCategory>?>() {}.type
                ) ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf()
            }
        } catch (e: Exception) {
            null
        }
        if (!tempSet.isNullOrEmpty()) {
            transform(tempSet.toMutableList())
            return
        }
        // Falls back to the network using the current group. transform gets an empty list on error
        // and is never called if that group id is negative.
        getGiftCategoryDefinitionList(scene = scene, callback = transform::invoke)
    }

    /** @return 弹窗是否展示 */
    fun isShowing(): Boolean {
        return mDialog?.isShowing ?: false
    }

    /**
     * Re-sends the current selection to relay subscribers without changing it. Nothing is sent
     * while it is null.
     */
    fun notifyOnGiftSelectedChanged() {
        mSelectedGift?.let { mGiftBehaviorRelay.accept(it) }
    }

    fun notifyOnPackGiftSelectedChanged() {
        mPackSelectedGift?.let { mPackGiftBehaviorRelay.accept(it) }
    }

    /**
     * For example, switching to the bag tab before any bag gift is chosen leaves currGift on the
     * last normal gift.
     */
    fun onCategoryTypeChanged(bag: Boolean) {
        isBag = bag
        val selectedGift = if (isBag) _selectedPagGift.value else _selectedGift.value
        if (!selectedGift.isEmpty()) {
            _currGift.update { selectedGift }
        }
    }

    fun onDataInit(
        roomId: Long, scene: Int = 0,
        success: (List<GiftCategory>) -> Unit = {},
    ) {
        // roomId is sent as gid. 0 sends no gid, and a negative id makes no request.
        getGiftCategoryDefinitionList(roomId, scene, success)
    }

    // 释放资源
    fun onDestroy() {
        // Balance listeners are disposed and callbacks cleared before the sheet is released.
        // Subscriptions are disposed before release.
        mDialogBuilder?.let { builder ->
            builder.binding!!.bindBuilder(null)
            builder.observeUserRubyChanged?.dispose()
            builder.observeUserCoinChanged?.dispose()
            // A failure here is ignored, so the rest of the teardown still runs.
            try {
                builder.clearBottomSheetCallbacks()
            } catch (e: Exception) {
            }
            builder.micUsers.clear()
            builder.isInitAppGiftsRequested.set(false)
            // dismissAllowingStateLoss does not throw if the activity has already saved its state.
            builder.giftDialog?.dismissAllowingStateLoss()
            builder.giftDialog = null
            builder.imGift = null
            builder.appSelectGiftSubscribe?.dispose()
            builder.initUserCoinSubscribe?.dispose()
            builder.packageGiftSelectSub?.dispose()
            builder.initUserRubySubscribe?.dispose()
            builder.release()
        }
        // Dropping both references makes the next showGiftDialog build a fresh dialog.
        // clearSelectionState also zeroes mBindGroupId.
        mDialogBuilder = null
        mDialog?.dismiss()
        mDialog = null
        clearSelectionState()
    }

    /**
     * 获取可送礼的麦位用户列表
     */
    fun potMicUsers(giftMicUser: GiftMicUser?): List<GiftMicUser> {
        val list: MutableList<GiftMicUser> = ArrayList()
        var index = 0
        var selectedIndex = -1
        val currentSelectUid = giftMicUser?.uid ?: 0L
        try {
            RoomSeatManager.getInstance().seatList.value
                .forEachIndexed { i, item ->
                    val seat = item
                    // Self-gifting counts only when the remote giftToSelf flag is true and the
                    // seat is occupied.
                    val isCanSelf = LinkManager.getInstance().dynamicUrlCache?.giftToSelf == true && seat.uid > 0
                    if (UserUtils.isOtherUser(seat.uid) || isCanSelf) {
                        // selectedIndex is a position in the list, not a seat number. With no
                        // target (uid 0), every entry is selected. With a target, only the
                        // matching entry is selected. For example, eligible seats 2 and 4 holding
                        // uids 7 and 9, with target 9, give [7 unselected, 9 selected].
                        if (currentSelectUid == seat.uid) selectedIndex = index
                        var select = currentSelectUid == 0L
                        if (selectedIndex == index) select = true
                        list.add(createMicUser(seat, i + 1, select))
                        index++
                    }
                }
            val isCanSelfGift =
                LinkManager.getInstance().dynamicUrlCache?.giftToSelf == true && (giftMicUser?.uid
                    ?: 0L) > 0
            // The target was on no eligible seat. It is added at the front, already selected,
            // unless it is the current user and self-gifting is off. A null target returns the
            // list as it is.
            if (selectedIndex == -1) {
                if (UserUtils.getCurrentUserId() != (giftMicUser?.uid ?: 0L) || isCanSelfGift) {
                    if (giftMicUser == null) return list
                    giftMicUser.isSelect = true
                    list.add(0, giftMicUser)
                }
            }
        } catch (ignore: Exception) {
        }
        return list
    }

    fun refreshGiftData(scene: Int, roomId: Long = 0) {
        // The callback is empty, so the fetched list reaches only CategoryGiftListConsumer.
        getGiftCategoryDefinitionList(roomId, scene) {}
    }

    // 注册监听普通礼物选中状态改变事件
    fun registerOnGiftSelectedChanged(): Flowable<GiftInfo> {
        // The BehaviorRelay gives a new subscriber the last selection at once. LATEST keeps only
        // the newest selection for a slow subscriber.
        return mGiftBehaviorRelay.toFlowable(BackpressureStrategy.LATEST)
    }

    // 注册监听背包礼物选中状态改变事件
    fun registerOnPackGiftSelectedChanged(): Flowable<GiftInfo> {
        return mPackGiftBehaviorRelay.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * 显示礼物弹窗
     *
     * @param giftMicUser 麦位用户信息
     * @param packageCheck 未使用
     * @param categoryType 显示的礼物分类
     * @param selectGiftId 选中的礼物id
     */
    fun showGiftDialog(
        giftMicUser: GiftMicUser? = null,
        packageCheck: Boolean = false,
        categoryType: Int = 0,
        selectGiftId: Int = 0,
    ) {
        val activity = ActivityUtils.getTopActivity()
        if (activity == null) return

        val groupId = GroupRoomManager.getInstance().currentGroupId
        // Only a RoomActivity in a positive group shows the dialog. Anything else releases
        // everything through forceDestroy.
        if (groupId > 0 && activity is RoomActivity) {
            // When the room changes, the old dialog is released first, which leaves mDialog null
            // so the check below rebuilds it.
            if (mBindGroupId != 0L && mBindGroupId != groupId) {
                destroy(groupId)
            }
            // 若弹窗为空或已失效，则重新构建弹窗
            if (mDialog == null || mDialogBuilder == null || ContextUtils.isContextDead(mDialog!!.context)) {
                mDialogBuilder = BottomSheetGiftBuilder(activity)
                mDialog = mDialogBuilder!!.build(StyleRes.TRANS_Style)
                clearSelectionState()
                // Each new build links itself to the activity lifecycle, so the activity's DESTROY
                // event runs onDestroy.
                activity.lifecycleSubject
                    .hide()
                    .filter(DestroyEventFilter.instance)
                    .subscribeObservableWithDefaults(onNext = { onDestroy() })
            }
            mBindGroupId = groupId
            // With no target, the sheet offers the seat users. With a target, it opens on that
            // user.
            val userType = if (giftMicUser == null) BottomSheetGiftBuilder.UserType.MIC_USER else BottomSheetGiftBuilder.UserType.TARGET_USER
            mDialogBuilder?.bindData(groupId, giftMicUser, categoryType, selectGiftId, userType)
            mDialog?.show()
            DLManager.getInstance().stopDum()
        } else {
            forceDestroy()
        }
    }

    fun showGiftDialogAsUser(uid: Long, avatarUrl: String?, nickname: String?, role: Int) {
        // The target carries group id 0 and is already selected, so showGiftDialog opens in
        // TARGET_USER mode.
        val targetUser = GiftMicUser(0L, role)
        targetUser.uid = uid
        targetUser.avatarurl = avatarUrl
        targetUser.nickname = nickname
        targetUser.isSelect = true
        showGiftDialog(targetUser)
    }

    // 单例持有者
    private object InstanceHolder {

        /**
         * The holder object creates the single instance on first access.
         */
        val instance = GiftDialogManager()

    }

    /**
     * Deserializing returns the existing instance instead of a second manager.
     */
    private fun readResolve(): Any {
        return InstanceHolder.instance
    }

    companion object {
        @JvmStatic
        fun getInstance(): GiftDialogManager {
            return InstanceHolder.instance
        }

        /**
         * The JvmName lets Java call instance() on the companion.
         */
        @get:JvmName("instance")
        val instance: GiftDialogManager
            get() = InstanceHolder.instance
    }
}
