/*
 * Answers group-room queries and commands that callers reach through the GroupProvider interface
 * and its ARouter path, by delegating to shared singletons. It keeps no state of its own. The
 * current room id and entry info are read live from GroupRoomManager, entry goes through
 * RoomManager, and the gift dialog managers show the dialogs. Whether a room is open is judged by
 * activity type. openRoomDialog has an order to keep: it clears and registers the fragment result
 * listener before it shows the dialog.
 */
package app.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.listener.isCurrentGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.ExtCallback
import com.pelbemex.base.exts.justOnIo
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.provider.GroupProvider
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.module.chat.im.custom.GiftSendHandler
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.dialog.SwitchRelationshipDialogFragment
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.dialog.gift.GiftDialogManager2
import com.pelbemex.module.group.dialog.gift.moment.GiftMomentDialogManager
import com.pelbemex.module.mine.center.ProfileCenterSupplier
import com.pelbemex.module.mine.relations.DispatchingListener
import com.pelbemex.module.mine.relations.RelationsLambdaDispatcher
import com.pelbemex.service.entity.EnterRoomInfo
import unnamed.UiActionFunction

@Route(path = "/module_group/GroupProviderImpl")
class GroupProviderImpl : GroupProvider {

    override fun init(context: Context?) {
    }

    /**
     * With a dead context nothing runs and the callback is never invoked.
     */
    override fun enterRoom(context: Context, roomId: Long, callback: Function0<Any?>?) {
        // enterGroup is called with a null bundle, and the callback runs only after it returns.
        context.runIfAlive {
            RoomManager.enterGroup(roomId, null)
            callback?.invoke()
        }
    }

    override fun isInRoom(): Boolean {
        // Only the top activity is checked, so this is false while any other activity sits above a
        // RoomActivity.
        return ActivityUtils.getTopActivity() is RoomActivity
    }


    override fun restoreRoom(groupId: Long?, bundle: Bundle?) {
        // Unlike enterRoom, the caller's bundle and a possibly null id are passed straight
        // through, with no liveness check.
        RoomManager.enterGroup(groupId, bundle)
    }

    override fun stopRoom() {
        GiftDialogManager.getInstance().refreshGiftData(1, 0L)
    }

    override fun leaveRoom() {
        // The screen and the manager's group state are closed as separate steps; getRoomId and
        // getEnterRoomInfo read GroupRoomManager, not the activity.
        ActivityUtils.finishActivity(RoomActivity::class.java, false)
        GroupRoomManager.getInstance().exitGroup(1)
    }

    // app退出时清空房间管理
    override fun release() {
        GroupRoomManager.getInstance().onAppLogout()
    }


    override fun refresh() {
        // Calls onDestroy on the shared GiftMomentDialogManager instance, the same one uploadFile
        // uses to show its dialog.
        GiftMomentDialogManager.instance.onDestroy()
    }

    override fun getRoomId(): Long {
        return GroupRoomManager.getInstance().currentGroupId
    }


    override fun getEnterRoomInfo(): EnterRoomInfo? {
        return GroupRoomManager.getInstance().currentGroupInfo
    }

    override fun isRoomOpen(activity: Activity): Boolean {
        return activity is RoomActivity
    }

    override fun isMuted(groupId: Long?): Boolean {
        return groupId.isCurrentGroup()
    }

    override fun uploadFile(callback: UploadCallbackLambda?, groupId: Long) {
        GiftMomentDialogManager.instance.showGiftDialog(null, false, groupId, callback)
    }

    override fun openRoomDialog(
        activity: FragmentActivity,
        titleType: Int,
        uid: Long,
        listener: ProfileCenterSupplier
    ) {
        activity.let { fragmentActivity ->
            if (fragmentActivity.isFinishing || fragmentActivity.isDestroyed) return@let
            // Clearing first drops any listener left on this key by an earlier call. Registering
            // with the activity as lifecycle owner then removes the listener once the activity is
            // destroyed.
            fragmentActivity.supportFragmentManager.clearFragmentResultListener(
                "result_key_switch_relationship"
            )
            fragmentActivity.supportFragmentManager.setFragmentResultListener(
                "result_key_switch_relationship",
                fragmentActivity,
                DispatchingListener(listener, 24)
            )
            SwitchRelationshipDialogFragment().apply {
                // Type and uid travel as fragment arguments, which the fragment manager restores
                // if the dialog is recreated.
                arguments = Bundle().apply {
                    putInt("key_relationship_type", titleType)
                    putLong("key_target_uid", uid)
                }
            }.show(fragmentActivity.supportFragmentManager, "SwitchRelationshipDialogFragment")
        }

    }

    override fun addMembers(headUrlList: ArrayList<*>) {
        justOnIo(RelationsLambdaDispatcher(headUrlList, 12))
            .subscribeWithDefaults(UiActionFunction(29), onNext = ExtCallback(11))
    }

    override fun openGroupChat(
        activity: FragmentActivity,
        groupId: Long,
        groupName: String?,
        groupHeader: String?,
        giftSendHandler: GiftSendHandler
    ) {
        // The lambda adapts the dialog's three-value send callback to the caller's
        // giftSendHandler, passing each value unchanged.
        GiftDialogManager2.getInstance().showGiftDialog(
            activity, groupId, groupName, groupHeader, null,
            { sendInfo, gift, imGift -> giftSendHandler(sendInfo, gift, imGift) }
        )
    }
}
