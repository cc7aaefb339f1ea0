/*
 * Runs one of eleven unrelated UI and network actions from a single invocable object, chosen by
 * kind and applied to target with payload. Each branch casts target and payload to the types it
 * expects, so a kind paired with the wrong objects throws ClassCastException when invoked. Network
 * branches build a parameter map, send it through UserApi or LikeApi, bind the stream to a
 * lifecycle owner, and pass results to a handler object that also gets its own kind number. Kinds
 * 4 and 7 and any unmatched value return the result of the call they make; every other branch
 * returns Unit.
 */
package com.pelbemex.module.mine.center.bg

import com.pelbemex.module.group.game.bytesun.isSameOrigin
import com.pelbemex.module.group.game.bytesun.isValidHttpsUrl
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.PermissionRequest
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.api.LikeApi
import app.api.UserApi
import captcha.CaptchaApi
import captcha.CaptchaCallback
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.widget.PrivateLuckyComboFloatPoolView
import com.pelbemex.module.group.game.bytesun.isSameOrigin
import com.pelbemex.module.group.game.bytesun.isValidHttpsUrl
import com.pelbemex.module.group.game.room.GameRoomError
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.mine.noble.NobilityCardActivity
import com.pelbemex.module.mine.share.ShareActivity
import com.pelbemex.module.mine.store_user.DressingGiftBoxDetailDialogFragment
import com.pelbemex.module.mine.store_user.GiftBoxActionHandler
import com.pelbemex.service.entity.FriendListInfo
import com.pelbemex.service.entity.MomentBean
import com.pelbemex.service.entity.ProfileBackground
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.noble.NobilityCard
import com.talsavel.http.transformers.SchedulersTransformer
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.file.IFileContainer
import com.almefen.module.moment.details.MomentDetailsActionHandler
import com.almefen.module.moment.details.MomentDetailsActivity

/**
 * Runs one of several small actions, chosen by [kind], on [target] with [payload].
 */
public class DispatchingAction(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cls = target as ProfileBackgroundActivity
                val bg = payload as ProfileBackground

                // Nothing happens when the background field is null; a non-null value is passed on
                // together with a LazyValueFactory built from 22.
                bg.background?.let { cls.updateBackground(it, LazyValueFactory(22)) }
            }

            1 -> {
                val cls = target as NobilityCard
                val view = payload as NobilityCardActivity
                // Sends the card's id, days and nobleid; bindWithLoading ties the request to the
                // activity with the flag true, and a success result goes to SwitchLambda with kind
                // 9.
                val parameters: Map<String, Any?> = mapOf(
                    "id" to cls.id,
                    "days" to cls.days,
                    "nobleid" to cls.nobleid
                )
                UserApi.getApi().useNoble(parameters)
                    .compose(SchedulersTransformer())
                    .bindWithLoading(view, true)
                    .subscribeWithDefaults(onNext = SwitchLambda(view, cls, 9))
            }

            2 -> {
                val clearFriendModel = target as FriendListInfo
                (payload as ShareActivity).apply {
                    // uid is the chosen friend's; familyId comes from the activity's shareExtra
                    // and goes into the map as null when shareExtra is null.
                    val params: Map<String, Any?> = mapOf(
                        "uid" to clearFriendModel.uid,
                        "familyId" to shareExtra?.varId
                    )

                    UserApi.getApi().transferFamily(params)
                        .compose(SchedulersTransformer())
                        .bindLifecycleCatching(this)
                        .subscribeWithDefaults(
                            onNext = SwitchLambda(this, clearFriendModel, 12)
                        )
                }
            }

            3 -> {
                val fragment = target as DressingGiftBoxDetailDialogFragment
                val receiver = payload as BaseUserInfo

                // A send that is already running or pending makes this a no-op, so repeated taps
                // do not start a second request.
                if (fragment.sending || fragment.pending) return Unit

                // Without a view lifecycle owner, because the view is not created yet or is
                // already destroyed, or without a gift box, there is nothing to bind or send, so
                // the branch returns before changing any state.
                val owner = fragment.viewLifecycleOwnerLiveData.value ?: return Unit
                val giftBox = fragment.giftBox ?: return Unit

                // The sending flag is set and the buttons refreshed before the request starts, so
                // the guard above blocks new sends; GiftBoxActionHandler kinds 2 and 3 receive the
                // error and success results.
                fragment.sending = true
                fragment.updateButtonStates()

                // quantity is the fragment's current selectedCount; for example, a selection of 3
                // sends quantity 3 of this dressingBoxId to the receiver's uid.
                val parameters: Map<String, Any?> = mapOf(
                    "dressingBoxId" to giftBox.dressingBoxId,
                    "receiveUid" to receiver.uid,
                    "quantity" to fragment.selectedCount
                )

                UserApi.getApi().giftDressingBox(parameters).compose(SchedulersTransformer()).bindLifecycle(owner)
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults(onError = GiftBoxActionHandler(fragment, 2), onNext = GiftBoxActionHandler(fragment, 3))

            }

            4 -> {
                return (target as AnimView).startPlay(payload as IFileContainer)
            }

            5 -> {
                val bean = target as MomentBean
                val activity = payload as MomentDetailsActivity
                val param = mapOf(
                    "mid" to bean.mid
                )
                // Only the moment's mid is sent; bindLifecycleCatching ties the request to the
                // activity, and the result goes to MomentDetailsActionHandler with kind 4.
                LikeApi.sendLike(param)
                    .bindLifecycleCatching(activity)
                    .subscribeWithDefaults(
                        onNext = MomentDetailsActionHandler(activity, 4),
                    )
            }

            6 -> {
                val backgroundView = target as View
                // A null payload clears the view's background.
                val backgroundDrawable = payload as GradientDrawable?

                backgroundView.background = backgroundDrawable
            }

            7 -> {
                return (target as MelsaLorContainerLayout).notifyWebError(
                    payload as GameRoomError,
                )
            }

            8 -> {
                val permissionGranted = target as PermissionRequest
                val self = payload as MelsaLorContainerLayout

                // The origin check passes only when the request origin is a valid HTTPS URL and
                // has the same origin as the game URL this layout loaded; a null origin is passed
                // to both checks as null.
                val isTrustedGame = if (isValidHttpsUrl(permissionGranted.origin?.toString()) && isSameOrigin(self.loadedGameUrl, permissionGranted.origin?.toString())) true else false
                val requestAudio =
                    if (permissionGranted.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) true else false
                val hasSystemAudioPermission = if (ContextCompat.checkSelfPermission(
                        self.context, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) true else false

                // Audio is granted only when all four conditions hold: game RTC is enabled on the
                // layout, the page asked for audio capture, the app holds RECORD_AUDIO, and the
                // origin check passed; with RTC off, even a matching HTTPS origin is denied.
                val shouldGrant = self.gameRtcEnabled && requestAudio && hasSystemAudioPermission && isTrustedGame

                if (shouldGrant) {
                    // Only the audio capture resource is granted, even when the request also
                    // listed other resources.
                    permissionGranted.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                } else {
                    // If any condition fails, the whole request is denied.
                    permissionGranted.deny()
                }
            }

            9 -> {
                val self = target as CaptchaApi
                val callback = payload as CaptchaCallback
                // Loading is dismissed first, then the callback gets error code -1 with the
                // message check error.
                self.dismissLoading()
                callback.onError(-1, "check error")
            }

            else -> {
                // Every kind outside 0 to 9, negative values included, ends up here.
                return (target as PrivateLuckyComboFloatPoolView).recycleGiftView(
                    payload as ImageView,
                )
            }
        }
        return Unit
    }
}
