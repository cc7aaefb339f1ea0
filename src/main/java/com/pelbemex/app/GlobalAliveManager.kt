/*
 * Receives instant-messaging payloads from the event bus and turns them into UI: global broadcast
 * banners, invitation dialogs, toasts, a profile refresh and a log upload. The single instance is
 * built on first use of SingletonHolder, and its init block calls registerEventBus, so no handler
 * runs until getInstance or the holder is touched. Every handler runs off the main thread, drops
 * null payloads, and posts any dialog work through AppExecutors.runOnMainThread. Broadcast
 * handlers share one gate: broadcasts enabled, payload present, and a region that is either absent
 * or the current one; they then pass the payload to the broadcast provider from AppRouter if one
 * exists. Room invitation handlers also require the top activity to be a RoomActivity.
 */
package com.pelbemex.app

import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.isAppBroadcastEnabled
import com.pelbemex.base.exts.isOtherUser
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.service.entity.im.msg_10.IMPKInviteUser
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigBonus
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigNumLuckyEvent
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBombGame
import com.pelbemex.service.entity.im.msg_30.IMBroadcastGift
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyBag
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyEvent
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyGift
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.pelbemex.service.entity.im.msg_30.IMLogUpload
import com.pelbemex.service.entity.im.msg_30.IMPKInviteGroup
import com.pelbemex.service.entity.im.msg_40.IMInviteMemberFree
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.pelbemex.service.entity.im.msg_40.IMRoomBan
import com.pelbemex.service.entity.im.msg_40.IMUserInfoChange
import com.pelbemex.service.entity.im.msg_40.IMUserInvite
import com.pelbemex.service.entity.im.msg_40.IMUserKickMicOff
import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupRole
import app.listener.isAdminRole
import app.listener.isCurrentGroup
import app.mic.InviteMicManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import java.io.Serializable

/**
 * The constructor is private, so the only instance is SingletonHolder.holder, reached through
 * getInstance, or through readResolve on deserialization.
 */
class GlobalAliveManager private constructor() : Serializable, EventBusSubscriber {
    companion object {
        @JvmStatic
        fun getInstance(): GlobalAliveManager {
            return SingletonHolder.holder
        }
    }

    /**
     * EventBus BACKGROUND mode runs this on a background thread, so the dialog must be built
     * inside runOnMainThread rather than here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGlobalInviteMemberFreeEvent(memberFree: IMInviteMemberFree?) {
        val check = memberFree ?: return

        val activity = ActivityUtils.getTopActivity()
        if (activity == null || activity !is RoomActivity) return

        // Both user ids must be nonzero and the invite must target the group the user is in;
        // otherwise nothing is shown.
        if (check.uid != 0L && check.opUid != 0L && isCurrentGroup(check.gid)) {
            AppExecutors.runOnMainThread {
                // OK applies to the invite (isApply true), Cancel declines it (isApply false), and
                // each listener closes the dialog before sending its request.
                MessageDialog.Builder(activity)
                    .setShowText(false)
                    .setMessage(
                        activity.getString(R.string.dialog_invite_members_for_free, check.nickname)
                    )
                    .setBtnOkText(activity.getString(R.string.alert_ok))
                    .setBtnCancelText(activity.getString(R.string.alert_cancel))
                    .setBtnOkListener(InviteMemberFreeDialogListener1 { Request.doInviteMemberFree(check, true, null, null) })
                    .setBtnCancelListener(InviteMemberFreeDialogListener2 { Request.doInviteMemberFree(check, false, null, null) })
                    .setCountdown(check.time) {
                        // When the countdown ends, the invite is declined automatically unless the
                        // payload already reports itself timed out, in which case no request is
                        // sent.
                        if (check.isTimeOut) return@setCountdown

                        Request.doInviteMemberFree(
                            mm = check, isApply = false, null, null
                        )
                    }
                    .setOpt(BaseDialog.Opt().copy(touchOutCancel = false))
                    .createInBackground()
                    .holdOnGlobal()
                    .show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGlobalInviteMicOnEvent(micOn: IMInviteMicOn?) {
        val item = micOn ?: return

        val activity = ActivityUtils.getTopActivity()
        if (activity == null || activity !is RoomActivity) return

        // A missing or empty nickname also blocks the dialog, since the free-mic prompt puts the
        // nickname into its text.
        if (item.uid != 0L && item.opUid != 0L && !item.nickname.isNullOrEmpty() && isCurrentGroup(item.gid)) {

            // Removes any pending entry equal to this invite from InviteMicManager before the
            // dialog is shown.
            InviteMicManager.pendingInvites.remove(item)

            AppExecutors.runOnMainThread {
                // inviteType 2 gives the space prompt with "?" appended and mode 0; any other
                // value, including 0 or 1, gives the named free-mic prompt with mode 1.
                val popup = when (item.inviteType) {
                    2 -> InviteMicDialog.newInstance2(
                        activity.getString(R.string.invite_space_to_microphone) + "?",
                        item,
                        0
                    )

                    else -> {
                        InviteMicDialog.newInstance2(
                            activity.getString(R.string.invite_mic_for_free, item.nickname),
                            item,
                            1
                        )
                    }
                }
                popup.holdOnGlobal().show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastBigBonusEvent(iMBroadcastBigBonus: IMBroadcastBigBonus?) {
        if (!isAppBroadcastEnabled()) return

        val gift = iMBroadcastBigBonus ?: return

        // A null region makes the let return null, so the elvis yields true and the broadcast
        // passes; a non-null region passes only if isCurrentRegion returns true.
        if (!(gift.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        AppRouter.getBroadcastProvider()?.apply {
            showBigBonus(gift)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastBigNumLuckyEvent(imBroadcastBigNumLuckyEvent: IMBroadcastBigNumLuckyEvent?) {
        if (!isAppBroadcastEnabled()) return

        val it = imBroadcastBigNumLuckyEvent ?: return

        if (!(it.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        // When an svga path is present and non-empty, the file is fetched into the gift cache
        // directory; both callbacks are empty, so the result is ignored.
        if (null != it
                .svga && it.svga!!.isNotEmpty()
        ) {
            DLManager.getInstance().dlFile(
                it.makeDownloadInfo(ChatCacheDirectories.getInstance().giftDirectory),
                LoadOptions(waitIfMultiTask = true),
                { _, _ -> },
                null,
                { _, _ -> }
            )
        }

        // The queue entry is added right after the download starts, without waiting for it to
        // finish.
        AppRouter.getBroadcastProvider()?.apply {
            showBroadcastQueue(it)
        }

    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastBombGameEvent(iMBroadcastBombGame: IMBroadcastBombGame?) {
        if (!isAppBroadcastEnabled()) return

        val game = iMBroadcastBombGame ?: return

        if (!(game.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        AppRouter.getBroadcastProvider()?.apply {
            showBombGame(game)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastGiftEvent(imBroadcastGift: IMBroadcastGift?) {
        if (!isAppBroadcastEnabled()) return

        val gift = imBroadcastGift ?: return

        // Null and empty recipient lists both stop here: null compares as null != false, empty as
        // true != false; only a non-empty list gives false and continues.
        if (gift.toUsers?.isNullOrEmpty() != false) return

        // Gifts whose levelSupport is false are dropped before the region and time-out checks.
        if (!gift.levelSupport()) return

        if (!(gift.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        // An expired gift is not queued, even if it passed every other check.
        if (gift.isTimeOut()) return

        AppRouter.getBroadcastProvider()?.apply {
            showBroadcastQueue(gift)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastLucky(imBroadcastLuckyGift: IMBroadcastLuckyEvent?) {
        if (!isAppBroadcastEnabled()) return

        val it = imBroadcastLuckyGift ?: return

        if (!(it.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        AppRouter.getBroadcastProvider()?.apply {
            showBroadcastQueue(it)
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastLuckyBagGrabEvent(imBroadcastLuckyBagGrab: IMBroadcastLuckyBag?) {
        if (!isAppBroadcastEnabled()) return

        val bag = imBroadcastLuckyBagGrab ?: return

        if (!(bag.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        // Only bags with broadcast equal to 1 are shown; every other value is silently dropped.
        if (bag.broadcast == 1) {
            AppRouter.getBroadcastProvider()?.apply {
                showLuckyBag(bag)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastLuckyGiftEvent(imBroadcastLuckyGift: IMBroadcastLuckyGift?) {
        if (!isAppBroadcastEnabled()) return

        val it = imBroadcastLuckyGift ?: return

        if (!(it.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        // Each lucky entry is queued as its own broadcast, in list order; an empty list queues
        // nothing.
        for (item in it.luckyDataList) {
            AppRouter.getBroadcastProvider()?.apply {
                showBroadcastQueue(item)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastMagicBoxEvent(imBroadcastMagicBox: IMBroadcastMagicBox?) {
        if (!isAppBroadcastEnabled()) return

        val box = imBroadcastMagicBox ?: return

        if (!(box.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        // Only replayable boxes reach the provider; the if has no braces and covers only this
        // statement.
        if (box.isReplay)
            AppRouter.getBroadcastProvider()?.apply {
                showMagicBox(box)
            }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastRedPacketEvent(imBroadcastRedPacketGift: IMBroadcastRedPacket?) {
        if (!isAppBroadcastEnabled()) return

        val redPacketGift = imBroadcastRedPacketGift ?: return

        if (!(redPacketGift.region?.let { region -> FormatUtils.isCurrentRegion(region) } ?: true)) {
            return
        }

        AppRouter.getBroadcastProvider()?.apply {
            showRedPacket(redPacketGift)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMIMUserInviteEvent(imUserInvite: IMUserInvite?) {
        // Unlike the room invitations, this prompt checks only that gid is positive; it does not
        // check the top activity or the current group.
        if (imUserInvite != null && imUserInvite.gid > 0) {
            AppExecutors.runOnMainThread {
                MessageDialog.Builder(tempActivity)
                    .setShowText(false)
                    .setMessage(
                        tempActivity.getString(
                            R.string.dialog_invite_mic_on,
                            imUserInvite.time
                        )
                    )
                    .setCountdown(imUserInvite.time) {
                        // On countdown end the mic-on request is sent for the invite's gid unless
                        // the invite is already timed out; both buttons pass a null action, so
                        // they only close the dialog.
                        if (!imUserInvite.isTimeOut) Request.doGroupUserToMicOnHandle(
                            gid = imUserInvite.gid,
                            callback = null)
                    }
                    .setBtnOkListener(InviteMicOnDialogListener1(null))
                    .setBtnCancelListener(InviteMicOnDialogListener2(null))
                    .setTouchOutsideCancel(false)
                    .holdOnGlobal()
                    .show()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMLogUploadEvent(upload: IMLogUpload?) {
        upload ?: return
        val fileName = upload.fileName
        // A null or empty file name ends the handler without starting an upload.
        if (fileName.isNullOrEmpty()) {
            return
        }
        // Both upload callbacks are empty, and any exception thrown by syncAppLog is caught and
        // dropped, so this handler does not throw.
        try {
            AwsUploader.instance.syncAppLog(fileName, upload.date, { _, _ ->
            }, { _, _ ->
            })
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMPKInviteGroupEvent(impkInviteGroup: IMPKInviteGroup?) {
        // The stored flag defaults to 1 when unset; only the value 1 allows PK invites, so storing
        // 0 turns them all off.
        if (KvStore.mmkv.decodeInt("cache_accept_pk_invite", 1) == 1) {
            val activity = ActivityUtils.getTopActivity() ?: return
            if (activity !is RoomActivity) return
            val currentGid = getCurrentGroupId()
            if (currentGid <= 0) return
            // The invite must list the current group in handleGids and the user's role in it must
            // be an admin role; a null handleGids gives null, which fails the == true test.
            if (null != impkInviteGroup && impkInviteGroup.handleGids
                    ?.contains(currentGid) == true && getCurrentGroupRole().isAdminRole()
            ) {
                AppExecutors.runOnMainThread {
                    val cg = currentGid

                    MessageDialog.Builder(activity)
                        .setShowText(false)
                        .setMessage(activity.getString(R.string.text_pk_apply_invite))
                        .setBtnOkListener { dialog, _ ->
                            dialog.cancel()

                            // Only OK sends a reply, with status 1, and it uses the group id
                            // captured when the event arrived; Cancel closes the dialog and sends
                            // nothing.
                            Request.doImPkInviteHandle(gid = cg,
                                gType = impkInviteGroup.pkType,
                                gPkId = impkInviteGroup.pkid,
                                status = 1,
                                null)
                        }
                        .setBtnCancelListener { dialog, _ -> dialog.cancel() }
                        .setTouchOutsideCancel(false)
                        .holdOnGlobal()
                        .show()
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMPKInviteUserEvent(impkInviteUser: IMPKInviteUser?) {

        // Reads the same stored flag as the group PK handler, with the same default of 1.
        val notAccept = KvStore.mmkv.decodeInt("cache_accept_pk_invite", 1) != 1
        if (notAccept) {
            return
        }

        val activity = ActivityUtils.getTopActivity()
        if (activity == null || activity !is RoomActivity) return

        val currentGid = getCurrentGroupId()
        // A non-positive current group id means the user is not in a group, so no PK dialog is
        // shown.
        if (currentGid <= 0) return

        AppExecutors.runOnMainThread {
            InvitePkDialog.newInstance(impkInviteUser!!)
                .holdOnGlobal()
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMUserInfoChangeEvent(infoChange: IMUserInfoChange?) {
        val imUserInfoChange = infoChange ?: return

        // Changes for any other uid are ignored; only the signed-in user's profile is refreshed,
        // and without assets.
        if (isOtherUser(imUserInfoChange.uid)) return

        GlobalUserManager.singleton
            .refreshUserFromServerAuto(context = null, refreshAssets = false)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMUserKickMicOffEvent(imUserKickMicOff: IMUserKickMicOff?) {
        val item = imUserKickMicOff ?: return

        // The toast is shown for every non-null kick event, with no check on group or user.
        showToast(R.string.alert_you_kick_off_mike)
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRoomBanEvent(roomBan: IMRoomBan?) {

        val event = roomBan ?: return

        // Bans with a non-positive gid are ignored; otherwise the dialog message shows the banned
        // gid and has only an OK button.
        if (event.gid <= 0) return

        AppExecutors.runOnMainThread {
            MessageDialog.Builder(tempActivity)
                .setShowText(false)
                .setMessage("服务器自动封禁群：${event.gid}")
                .setBtnOkListener { dialog, _ ->
                    dialog.cancel()
                }
                .setTouchOutsideCancel(false)
                .holdOnGlobal()
                .show()
        }
    }

    /**
     * Always true, so EventBusSubscriber treats this object as one that needs event delivery.
     */
    override fun isNeededEventBus(): Boolean {
        return true
    }

    // Keeps the singleton when deserialized
    private fun readResolve(): Any {
        return SingletonHolder.holder
    }

    /**
     * Kotlin objects are initialized on first access by JVM class loading, which makes creating
     * holder lazy and done once across threads.
     */
    object SingletonHolder {
        val holder = GlobalAliveManager()
    }

    /**
     * Runs once when the holder creates the instance; from then on this object receives the events
     * handled above.
     */
    init {
        registerEventBus()
    }
}
