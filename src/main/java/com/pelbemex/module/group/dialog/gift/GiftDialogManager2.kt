/*
 * Keeps one process-wide gift bottom sheet bound to one activity at a time. showGiftDialog checks
 * that the activity is alive, registers a destroy observer when the activity changes, and stores
 * the caller's two callbacks in atomic references. It builds the dialog when none is showing, then
 * points it at a single target user and shows it. The builder's callbacks reach the stored ones
 * through the companion's notify helpers, so a later call redirects sends from a reused dialog.
 * Destroying the bound activity dismisses the dialog and clears every field and callback.
 */
package com.pelbemex.module.group.dialog.gift

import androidx.fragment.app.FragmentActivity
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.BottomSheetGiftBuilder
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftMicUser
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import java.io.Serializable
import com.blankj.utilcode.util.ActivityUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Suppress("KotlinConstantConditions")
class GiftDialogManager2 private constructor() : Serializable {

    /**
     * Activity the dialog was last shown for, compared by identity both to decide when an observer
     * is added and to decide when cleanup runs.
     */
    private var bindActivity: FragmentActivity? = null
    private var dialog: QMUIBaseDialog? = null
    private var dialogBuilder: BottomSheetGiftBuilder? = null

    // 私有静态内部类，保存单例实例
    private object GiftDialogManagerHolder {
        /**
         * Created on first access to the holder object, which the JVM initialises once.
         */
        val instance = GiftDialogManager2()
    }

    companion object {
        const val SCENE_PRIVATE = 1

        @JvmStatic
        fun getInstance(): GiftDialogManager2 {
            return GiftDialogManagerHolder.instance
        }

        @JvmStatic
        private fun notifyGiftSent(
            self: GiftDialogManager2,
            giftSendInfo: GiftSendInfo,
            giftInfo: GiftInfo,
            toastData: IMGift,
        ) {
            // Reads the callback at send time, so after a reset, or when no callback was passed,
            // the event is dropped.
            self.giftSentCallback.get()?.invoke(giftSendInfo, giftInfo, toastData)
        }

        @JvmStatic
        private fun notifyComboGiftSent(
            self: GiftDialogManager2,
            giftSendInfo: GiftSendInfo,
            giftInfo: GiftInfo,
            toastData: IMGift,
        ) {
            // Despite the field's name, this holds the onComboGiftSent argument of showGiftDialog.
            self.emptyCallback.get()?.invoke(giftSendInfo, giftInfo, toastData)
        }
    }

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    private val giftSentCallback = java.util.concurrent.atomic.AtomicReference<((GiftSendInfo, GiftInfo, IMGift) -> Unit)?>(null)
    private val emptyCallback = java.util.concurrent.atomic.AtomicReference<((GiftSendInfo, GiftInfo, IMGift) -> Unit)?>(null)

    /**
     * 显示礼物Dialog
     */
    fun showGiftDialog(
        activity: FragmentActivity,
        targetUid: Long,
        avatarUrl: String?,
        nickname: String?,
        onGiftSent: (
            (
                giftSendInfo: GiftSendInfo,
                giftInfo: GiftInfo,
                toastData: IMGift,
            ) -> Unit
        )? = null,
        onComboGiftSent: (
            (
                giftSendInfo: GiftSendInfo,
                giftInfo: GiftInfo,
                toastData: IMGift,
            ) -> Unit
        )? = null,
    ) {
        // Returns before any state changes, so no dialog is built for a dead activity.
        if (activity.isFinishing || activity.isDestroyed || !ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // Repeat calls on the same activity add no further observers.
        if (bindActivity !== activity) {
            // The identity check stops an older activity's destroy event from clearing a dialog
            // that now belongs to a newer activity.
            activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY && bindActivity === source) {
                    dialog?.dismiss()
                    dialog = null
                    dialogBuilder = null
                    bindActivity = null
                    giftSentCallback.set(null)
                    emptyCallback.set(null)
                }
            })
        }
        bindActivity = activity
        giftSentCallback.set(onGiftSent)
        emptyCallback.set(onComboGiftSent)
        // A dialog is reused only while it is still showing. For example, after dismiss() the next
        // call makes a fresh builder and dialog for the current activity.
        if (dialog == null || dialogBuilder == null || !dialog!!.isShowing) {
            dialogBuilder = BottomSheetGiftBuilder(activity)
            dialog = dialogBuilder!!.build(StyleRes.TRANS_Style)
        }
        // Builds a one-user target from the caller's uid, avatar and nickname, flagged as
        // selected.
        val user = GiftMicUser(0L, 0)
        user.uid = targetUid
        user.avatarurl = avatarUrl
        user.nickname = nickname
        user.isSelect = true
        // Runs on every show, even for a reused dialog, so the target and callbacks follow the
        // latest arguments.
        dialogBuilder?.setupTarget(
            online = 0,
            targetUser = user,
            scene = 0,
            selectedTab = BottomSheetGiftBuilder.TargetType.TARGET_USER,
            onGiftSent = { giftSendInfo, giftInfo, toastData ->
                notifyGiftSent(
                    this@GiftDialogManager2,
                    giftSendInfo,
                    giftInfo,
                    toastData,
                )
            },
            onComboGiftSent = { giftSendInfo, giftInfo, toastData ->
                notifyComboGiftSent(
                    this@GiftDialogManager2,
                    giftSendInfo,
                    giftInfo,
                    toastData,
                )
            },
        )
        dialog?.show()
    }
}
