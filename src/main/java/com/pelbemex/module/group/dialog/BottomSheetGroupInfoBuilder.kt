/*
 * Builds a bottom sheet that shows a group's profile from the passed EnterRoomInfo and offers
 * report, close, settings, copy-ID, follow and join controls. onCreateContent fills the views once
 * from that info. onShow then requests extended info for groupId, hands the response to
 * GroupInfoSheetAction and registers for EventBus. onDismiss undoes both before release().
 * generateButtons rebuilds the action row from member, followed and joined flags, and each item
 * gets an action object holding this builder. showJoinStateDialog is also called from
 * ManagerOptionListener and MemberOptionListener.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.getStringRes
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.api.GroupApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.chat.friend.FriendActionRunner
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.dialog.adapter.GroupInfoLargeMedalAdapter
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BottomSheetGroupInfoBinding
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.MessageEvent
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.eventbus.EventBusSubscriber
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.pelbemex.base.exts.ToastHelper

class BottomSheetGroupInfoBuilder(
    mContext: Context, val groupId: Long, mEnterGroupInfo: EnterRoomInfo
) :
    BaseQMUIBottomSheetBuilder<BottomSheetGroupInfoBuilder, BottomSheetGroupInfoBinding>(
        mContext,
        BottomSheetGroupInfoBinding::inflate
    ), EventBusSubscriber {
    val context: Context = mContext
    val enterRoomInfo: EnterRoomInfo = mEnterGroupInfo
    /**
     * True only when role equals 3. It hides the report button, shows the settings button and
     * enables the view removal on expand.
     */
    val isManager: Boolean = enterRoomInfo.role == 3
    /**
     * The cast runs on the first read of value, not at construction, so a result of another type
     * throws ClassCastException at that point.
     */
    internal val lazyHelper = lazy { NewYearFireworkSupplier(this, 6).invoke() as GroupInfoLargeMedalAdapter }

    /**
     * Holds the subscription for the extended-info request made in onShow, so onDismiss can
     * dispose it and stop delivery after the sheet closes.
     */
    private var disposable: Disposable? = null

    public override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // Throws NullPointerException if binding is null when content is created.
        val binding = this.binding!!
        binding.rootContainer.setRadiusBackground(ColorRes.c_FFFFFFFF, GroupDimens.dp12)
        // INVISIBLE rather than GONE keeps the button's space in the layout for managers.
        binding.warningIb.setVisibility(if (isManager) View.INVISIBLE else View.VISIBLE)
        // Every click stream here passes through TimerUtils.createDuration(1000), and the empty
        // error lambda absorbs errors instead of letting them reach RxJava's global handler.
        binding.warningIb.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe({ it -> ReportClickConsumer(this).accept(it) }, {})
        binding.closeIb.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe({
                bottomSheet.hide()
            }, {
            })

        binding.settingLayout.setGradientRadiusBackground(
            intArrayOf(ColorRes.c_FFF2D078, ColorRes.c_FFCD9B1C),
            GroupDimens.dp18
        )
        binding.settingLayout.setVisibility(if (isManager) View.VISIBLE else View.GONE)
        binding.settingLayout.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe({
                // The room's settings open on their own screen with this room's info.
                GroupInfoClickConsumer(this).accept(it)
            }, {
            })
        //进度条
        binding.levelProgressSb.isEnabled = false
        binding.copyIb.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe({
                // Copies only when dgid is non-null.
                enterRoomInfo.dgid?.let { ContextUtils.copyToClipboard(this.context, it) }
                ToastHelper.showToast(
                    ContextUtils.getStringRes(GroupStrings.str_app_group_info_id_copied)
                )
            }, {
            })


        // Width and height are overwritten only for ConstraintLayout params and only when
        // scaleWidth returns something other than -1; otherwise the size from the layout file
        // stays.
        val dp56 = scaleWidth(56)
        val logoIv = binding.logoIv
        if (logoIv.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = logoIv.layoutParams as ConstraintLayout.LayoutParams
            if (dp56 != -1) layoutParams.width = dp56
            if (dp56 != -1) layoutParams.height = dp56
            // Reassigning layoutParams requests a new layout, which editing the fields in place
            // would not.
            logoIv.layoutParams = layoutParams
        }
        ImageLoadUtils.loadRoomIcon(logoIv, enterRoomInfo.logourl)
        binding.nicknameTv.text = enterRoomInfo.name
        // Shows dgid when it is non-empty, otherwise gid; with dgid null or "", the gid number is
        // formatted instead.
        val strIdTxt = ContextUtils.formatStringWithContext(
            GroupStrings.str_app_group_info_group_id,
            if (enterRoomInfo.dgid?.isNotEmpty() == true) enterRoomInfo.dgid.toString() else enterRoomInfo.gid.toString(),
            this.context
        )
        binding.idTv.text = strIdTxt
        // For example, lv 7 gives "Lv:7".
        val lvStr = "Lv:" + enterRoomInfo.lv.toString()
        binding.topLevelTv.text = lvStr
        binding.topLevelTv.setGradientBackgroundWithDefaults(
            intArrayOf(ColorRes.c_FFFDFF8C, ColorRes.c_FFFFCB65),
            GroupDimens.dp2
        )
        // A null or empty announcement falls back to the empty-notice string.
        binding.announceTv.text =
            if (!enterRoomInfo.announcement.isNullOrEmpty()) enterRoomInfo.announcement
            else ContextUtils.getStringResFrom(this.context, GroupStrings.str_app_group_notice_empty)
        // Passes a mutable copy of medals, or null when medals is null, with max 5.
        binding.medalsIll.bindImages(
            enterRoomInfo.medals?.toMutableList(), max = 5
        )
    }

    /**
     * The EventBus listener and the pending request are stopped before release(), so neither
     * callback runs after release.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBusSubscriber.EventBusHelper.unregister(this)
        disposable?.dispose()
        release()

    }

    /**
     * Each show sends one getGroupExtendInfo request keyed by "gid" and registers for events;
     * onDismiss reverses both.
     */
    override fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShow(bottomSheet, rootLayout, context)
        val reqInfoParams = mapOf(
            "gid" to groupId,
        )
        val observable = GroupApi.getApi().getGroupExtendInfo(reqInfoParams)
        disposable = observable.compose(SchedulersTransformer())
            .subscribeWithDefaults({ }, onNext = GroupInfoSheetAction(bottomSheet, this))
        EventBusSubscriber.EventBusHelper.register(this)
    }

    /**
     * Members get no buttons: the divider and container are hidden and the container's existing
     * children are left in place. A non-member who has joined gets one "joined" item. Any other
     * non-member gets a follow toggle followed by a join item.
     */
    fun generateButtons(
        isMember: Boolean, mIsFollowed: Boolean, mIsJoined: Boolean, sheet: QMUIBottomSheet
    ) {
        binding!!.btnDivider.setVisibility(if (isMember) View.GONE else View.VISIBLE)
        val btnContainer = binding!!.btnContainer
        if (!isMember) {
            // Clearing first means a repeated call replaces the buttons instead of appending
            // duplicates.
            btnContainer.removeAllViews()
            if (mIsJoined) {
                btnContainer.addView(
                    createItemLayout(
                        this,
                        context,
                        ContextUtils.getStringRes(GroupStrings.str_app_group_info_joined),
                        ColorRes.c_FF333333,
                        GroupDrawables.ic_join_normal,
                        GroupInfoBottomSheetAction(this, isMember, mIsFollowed, sheet, 1)
                    )
                )
                // Returning here skips the final setVisibility call, so the container keeps
                // whatever visibility it already had.
                return
            }
            // 未加入：先渲染收藏（默认），再渲染加入群组（默认）
            val text: String
            val color: Int
            val iconRes: Int
            // Both branches use the same text color; only the icon and the followed/follow text
            // differ.
            if (mIsFollowed) {
                color = ColorRes.c_FF333333
                iconRes = GroupDrawables.ic_collection_selected
                text = ContextUtils.getStringRes(GroupStrings.str_app_group_info_followed)
            } else {
                color = ColorRes.c_FF333333
                iconRes = GroupDrawables.ic_collection_normal
                text = ContextUtils.getStringRes(GroupStrings.str_app_group_info_follow)
            }
            val v1 = createItemLayout(this, context, text, color, iconRes,
                FavoriteToggleAction(mIsFollowed, this, isMember, mIsJoined, sheet)
            )
            btnContainer.addView(v1)

            // 第二按钮：加入群组
            val v2 = createItemLayout(this, context,
                ContextUtils.getStringRes(GroupStrings.str_app_group_info_join),
                ColorRes.c_FF333333,
                GroupDrawables.ic_join_normal,
                BottomSheetJoinAction(this, isMember, sheet)
            )
            btnContainer.addView(v2)
        }
        btnContainer.setVisibility(if (isMember) View.GONE else View.VISIBLE)
    }

    /**
     * When a manager's sheet reaches STATE_EXPANDED, this removes the child at index 1 of the root
     * layout's grandparent. It does so only if that grandparent is a FrameLayout with at least two
     * children, and it repeats on every expansion that meets those conditions.
     */
    override fun onBottomStateChangedSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        newState: Int,
        bottomSheetView: View
    ) {
        super.onBottomStateChangedSheetCallback(bottomSheet, rootLayout, context, newState, bottomSheetView)
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            if (isManager) {
                val parentParent = rootLayout.getParent().getParent()
                if (parentParent is FrameLayout) {
                    if (parentParent.getChildCount() > 1) {
                        parentParent.removeViewAt(1)
                    }
                }
            }
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Events arrive on a background thread, so the view write is posted with runOnMainThread. Safe
     * calls skip the update when the binding is null or the data is not an EnterRoomInfo. Only the
     * nickname is refreshed; every other field keeps what onCreateContent set.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun <T> onReceiveEvent(event: MessageEvent<T>) {
        val key = event.messageKey
        val data = event.data
        LogHelper.logInfo("$tag onReceiveEvent messageKey=$key data=$data")
        // Any other key is only logged.
        when (key) {
            "message.key.room.info.changed" -> runOnMainThread {
                (data as? EnterRoomInfo)?.let { binding?.nicknameTv?.text = it.name }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showJoinStateDialog(
            builder: BottomSheetGroupInfoBuilder,
            state: Int,
            onResult: Function1<*, *>,
            onComplete: Function0<*>
        ) {
            // State 1 picks the cancel-all confirm text, and any other state picks the join-cancel
            // text; MemberOptionListener passes 1 and ManagerOptionListener passes 2.
            val strId = if (state == 1) {
                GroupStrings.str_app_group_member_cancel_all_confirm
            } else {
                GroupStrings.str_app_group_member_join_cancel_confirm
            }
            // A Function1<*, *> cannot be invoked as typed, so it is cast to (Any?) -> Any?; an
            // argument the real function does not accept fails only when it is called.
            @Suppress("UNCHECKED_CAST")
            val confirmAction = FriendActionRunner(
                builder,
                state,
                { (onResult as (Any?) -> Any?).invoke(it) },
                { onComplete.invoke() }
            )
            // confirmAction is passed as onConfirm, so onResult and onComplete are reachable only
            // through FriendActionRunner.
            builder.context.showDialog(content = ContextUtils.getStringResFrom(builder.context, strId), onConfirm = confirmAction)
        }

        /**
         * Each item has width 0 and weight 1, so items added to the same horizontal row share its
         * width equally. The icon is added only when iconRes is non-zero. The label is 14sp, and
         * its color is resolved through ContextUtils.getColorRes.
         */
        @JvmStatic
        fun createItemLayout(
            builder: BottomSheetGroupInfoBuilder,
            ctx: Context,
            text: String,
            textColor: Int,
            iconRes: Int,
            onClick: () -> Unit
        ): QMUIAlphaLinearLayout {
            val item = QMUIAlphaLinearLayout(ctx)
            item.layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
            //通过setChangeAlphaWhenPress(true)即可实现按下变色的效果，setChangeAlphaWhenDisable(true)表示disable时变色。
            item.setChangeAlphaWhenDisable(true)
            item.setChangeAlphaWhenPress(true)
            item.orientation = LinearLayout.HORIZONTAL
            item.gravity = Gravity.CENTER
            if (iconRes != 0) {
                val iteIcon = ImageView(item.context)
                val iconSize = ContextUtils.getDimenPixelSize(GroupDimens.dp20)
                val ilp = LinearLayout.LayoutParams(iconSize, iconSize)
                ilp.marginEnd = ContextUtils.getDimenPixelSize(GroupDimens.dp4)
                iteIcon.layoutParams = ilp
                ImageLoadUtils.showPlaceholder(iteIcon, iconRes)
                item.addView(iteIcon)
            }
            val itemTxt = TextView(item.context)
            itemTxt.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            itemTxt.text = text
            itemTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            itemTxt.setTextColor(ContextUtils.getColorRes(textColor))
            item.addView(itemTxt)
            // Uses the same click pipeline as the sheet's own buttons, so errors from onClick are
            // absorbed by the empty error handler.
            item.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe({
                    onClick.invoke()
                }) { }

            return item
        }
    }
}
