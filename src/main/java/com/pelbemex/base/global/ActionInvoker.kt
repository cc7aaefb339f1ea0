/*
 * Runs one of five handlers fixed by kind at construction; each handler casts value, receiver and
 * arg to the types it needs, so a mismatch throws ClassCastException on invoke. The secondary
 * constructors fix kind at 0 or 4, so kinds 1 to 3 come only from the primary one. Kind 0
 * refreshes login state and then notifies the caller, kinds 2 and 3 set up an Mp4AnimView and
 * queue more work on the UI thread, and any other kind sizes a seat's layout params.
 */
package com.pelbemex.base.global

import androidx.camera.core.impl.utils.futures.MultiTaskRunnable
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.postEvent
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.BottomSheetGroupInfoBuilder
import com.pelbemex.module.group.utils.GroupCallbackRunnable
import com.pelbemex.module.group.widget.CallbackDispatcher as ViewCallbackDispatcher
import com.pelbemex.module.group.widget.seat.container.NumberSeatAdapter
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.store.HorsePreviewPopup
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.ProfileCenterUserInfo
import com.pelbemex.service.entity.User
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import kotlin.jvm.internal.Ref

/** Shared action callback: [kind] selects what is done with [receiver], [arg] and [flag]. */
class ActionInvoker(
    private val receiver: Any?,
    private val kind: Int,
    private val arg: Any?,
    private val flag: Boolean
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val user = value as User
                val callback = receiver as (User) -> Unit
                val userManager = arg as GlobalUserManager
                // onLoginRefresh is called first, so the caller's callback runs only after the
                // manager has handled the user.
                userManager.onLoginRefresh(user, flag)
                callback.invoke(user)
            }
            1 -> {
                val builder = receiver as BottomSheetGroupInfoBuilder
                val sheet = arg as QMUIBottomSheet
                ToastHelper.showToast(GroupStrings.str_app_group_member_join_success)
                builder.generateButtons(flag, true, true, sheet)
                // Room state is updated before the event is posted, so listeners of the
                // follow-changed key run after the update.
                GroupRoomManager.getInstance().updateFollowAndRole(1, 1)
                postEvent(Any(), "message.key.room.follow.changed")
            }
            2 -> {
                val view = value as Mp4AnimView
                val activity = receiver as ProfileCenterActivity
                val info = arg as ProfileCenterUserInfo
                LogHelper.d("Mp4AnimView success")
                view.setAnimListener(activity)
                view.onClick(block = { ViewCallbackDispatcher(view, 11)(it) })
                activity.decorationAnimView = view
                // Only the resource binding depends on flag; the listener, click handler and
                // activity field are set either way.
                if (flag) {
                    view.bindFetchResource(info.decorationDynamic)
                }
                AppExecutors.runOnUiThread(GroupCallbackRunnable(activity, view, 14))
            }
            3 -> {
                val view = value as Mp4AnimView
                val popup = receiver as HorsePreviewPopup
                val model = arg as AppStoreModel?
                LogHelper.d("Mp4AnimView success")
                view.setAnimListener(popup)
                AppExecutors.runOnUiThread(MultiTaskRunnable(popup, flag, model, view))
            }
            else -> {
                val params = value as ConstraintLayout.LayoutParams
                val adapter = receiver as NumberSeatAdapter
                val isShowSeatNum = arg as Ref.BooleanRef
                // flag wins: it sets height and top margin from the adapter; otherwise only height
                // changes, and only when seat numbers are shown. Example: seatSize 100 gives 100 *
                // 102 / 85 = 120.
                if (flag) {
                    params.height = adapter.seatSize
                    params.topMargin = adapter.seatMargin
                } else if (isShowSeatNum.element) {
                    // Same ratio as the adapter's non-last-row item height (seat size * 102 / 85).
                    params.height = adapter.seatSize * 102 / 85
                }
            }
        }
    }

    constructor(callback: (User) -> Unit, userManager: GlobalUserManager, flag: Boolean) :
        this(callback, 0, userManager, flag)

    /**
     * Builds the kind 4 handler; flag comes first here but last in the primary constructor.
     */
    constructor(flag: Boolean, adapter: NumberSeatAdapter, isShowSeatNum: Ref.BooleanRef) :
        this(adapter, 4, isShowSeatNum, flag)
}
