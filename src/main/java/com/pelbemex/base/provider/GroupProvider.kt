/*
 * An ARouter service contract for room and group features. It covers entering, leaving, stopping
 * and restoring rooms, and reporting room id, open state and mute state. It also handles member
 * lists, file uploads, and opening room dialogs or group chat screens. Defaults gives Java callers
 * an enterRoom entry point without writing a lambda.
 */
package com.pelbemex.base.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.module.chat.im.custom.GiftSendHandler
import com.pelbemex.module.mine.center.ProfileCenterSupplier
import com.pelbemex.service.entity.EnterRoomInfo
import java.util.ArrayList

interface GroupProvider : IProvider {

    fun release()

    fun refresh()

    fun stopRoom()

    fun leaveRoom()

    fun isInRoom(): Boolean

    fun getRoomId(): Long

    fun addMembers(value: ArrayList<*>)

    fun uploadFile(target: UploadCallbackLambda?, type: Long)

    fun getEnterRoomInfo(): EnterRoomInfo?

    fun restoreRoom(roomId: Long?, extra: Bundle?)

    fun isRoomOpen(activity: Activity): Boolean

    fun isMuted(userId: Long?): Boolean

    /**
     * target is nullable here, but Defaults always passes a lambda.
     */
    fun enterRoom(activity: Context, roomId: Long, target: Function0<Any?>?)

    fun openRoomDialog(activity: FragmentActivity, roomId: Int, familyId: Long, target: ProfileCenterSupplier)

    fun openGroupChat(activity: FragmentActivity, imId: Long, familyName: String?, classroomRefreshIcon: String?, target: GiftSendHandler)

    object Defaults {
        // flags is ignored. The callback is always an empty one, never null.
        @JvmStatic
        fun enterRoomDefault(instance: GroupProvider, activity: Context, roomId: Long, flags: Int) {
            // The empty lambda returns Unit, which satisfies Function0<Any?>.
            instance.enterRoom(activity, roomId) {}
        }
    }

}
