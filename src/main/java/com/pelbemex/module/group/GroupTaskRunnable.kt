/*
 * Runs one posted task on a payload whose type depends on `kind`. Kind 0 brings the tab container
 * to the front, kind 1 posts a magic box broadcast as an event, kind 2 checks the mic float pool's
 * lottie use, and any other kind joins the voice channel described by an EnterRoomInfo. The
 * payload is cast without a check, so whoever posts the task must pair each kind with its type.
 */
package com.pelbemex.module.group

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.postEvent
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.module.group.databinding.GroupFragmentGroupBinding
import com.pelbemex.module.group.utils.AgoraManager
import com.pelbemex.module.group.utils.RtcManager
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox

class GroupTaskRunnable(payload: Any?, val kind: Int) : Runnable {
    val payload = payload

    override fun run() {
        when (kind) {
            0 -> {
                (payload as GroupFragmentGroupBinding).tabContainer.bringToFront()
            }

            1 -> {
                postEvent(payload as IMBroadcastMagicBox)
            }

            2 -> {
                (payload as ActivityRoomV2Binding).micFloatPool.checkLottieHasUse()
            }

            else -> {
                // Every kind other than 0, 1 or 2 treats the payload as room entry info.
                val enterRoomInfo = payload as EnterRoomInfo
                // This check chooses the credential: the Tencent user signature when Tencent RTC
                // is enabled, otherwise the room token; in both cases the uid is the room's gid.
                if (isTencentRtcEnabled()) {
                    val topActivity = ActivityUtils.getTopActivity()
                    val uid = enterRoomInfo.gid
                    val userSign = enterRoomInfo.tencentUserSig
                    val channel = enterRoomInfo.channel

                    // 腾讯
                    if (isTencentRtcEnabled()) {
                        // The Tencent engine gets the top activity as its context.
                        RtcManager.getInstance().initAgoraWithJoinChannel(
                            topActivity,
                            uid,
                            userSign,
                            channel,
                            null
                        )
                    } else {
                        AgoraManager.instance.initAgoraWithJoinChannel(
                            getAppInstance(),
                            uid,
                            userSign,
                            channel,
                            null
                        )
                    }
                } else {
                    // Without Tencent RTC, the join uses the token instead of the user signature.
                    val topActivity2 = ActivityUtils.getTopActivity()
                    val uid2 = enterRoomInfo.gid
                    val token = enterRoomInfo.token
                    val channel2 = enterRoomInfo.channel

                    if (isTencentRtcEnabled()) {
                        RtcManager.getInstance().initAgoraWithJoinChannel(
                            topActivity2,
                            uid2,
                            token,
                            channel2,
                            null
                        )
                    } else {
                        // This engine gets the application instance as its context, not an
                        // activity.
                        AgoraManager.instance.initAgoraWithJoinChannel(
                            getAppInstance(),
                            uid2,
                            token,
                            channel2,
                            null
                        )
                    }
                }
            }
        }
    }
}
