/*
 * Packs up to four captured values and an integer kind into one object that can be passed wherever
 * a single-argument function is expected; invoke branches on kind to run one specific UI or
 * network action. Each branch casts first through fourth, and the value it receives, to the types
 * it expects, so a mismatch between kind and captured values fails only when invoke runs, not at
 * construction. The secondary constructors reorder their arguments into the primary layout, and
 * two of them fix the kind. Most branches return Unit; kinds 1 and 2 return the delegate's result
 * and kind 6 returns a Boolean.
 */
package com.pelbemex.base.exts

import com.pelbemex.cache.createDrawable
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.api.UserApi
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.global.ActionInvoker
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.chat.fragments.ChatFriendsActionHandler
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.im.custom.provider.SecretaryInvitationProvider
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.dialog.BottomSheetGiftBuilder
import com.pelbemex.module.group.fragments.inner.RCVSFragment
import com.pelbemex.module.group.setting.GroupSettingActivity
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.center.SwitchFunction2
import com.pelbemex.module.mine.store.HorsePreviewPopup
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.ProfileCenterUserInfo
import com.pelbemex.service.entity.TierPrivileges
import com.pelbemex.service.entity.aws.AwsConfig
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_40.IMGameSeatInvite
import com.pelbemex.service.entity.im.msg_rpc.IMSecretaryInvitation
import com.pelbemex.service.entity.noble.Nobility
import com.talsavel.http.transformers.SchedulersTransformer
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref
import app.adapters.CircleOutlineProvider
import com.blankj.utilcode.util.ScreenUtils

/**
 * Shared single-argument callback; [kind] selects which action runs with the captured values.
 */
class MultiActionCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Same as the primary constructor with kind moved to the front; first is typed String? here,
     * matching the branches that read first as text.
     */
    constructor(kind: Int, first: String?, second: Any?, third: Any?, fourth: Any?) :
        this(first, second, third, fourth, kind)

    /**
     * Builds a kind 5 gift-sending callback: whatever is passed as unusedKind, kind is set to 5,
     * and the builder, gift and two lists land in first through fourth as that branch reads them.
     */
    constructor(
        builder: BottomSheetGiftBuilder,
        gift: GiftInfo,
        list: ArrayList<*>,
        list1: ArrayList<*>,
        unusedKind: Int,
    ) : this(builder as Any?, gift, list, list1, 5)

    /**
     * Builds a kind 11 callback: urlPath goes to first and completion to fourth, which the else
     * branch uses to report an error, while url and parser sit in second and third.
     */
    constructor(url: URL, parser: SVGAParser, completion: SVGAParser.ParseCompletion, urlPath: String) :
        this(urlPath, url, parser, completion, 11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // value is whatever the caller passes to invoke, and each branch decides what type it must
        // be.
        when (kind) {
            // Kind 0 styles a tier label: value is the background drawable, first the text, second
            // the TextView, third the TierPrivileges and fourth the icon ImageView.
            0 -> {
                val nineDrawable = value as Drawable
                val privileges = third as TierPrivileges
                val text = first as String?
                val view = second as TextView?
                if (text != null && view != null) {
                    view.text = text
                }
                // The text color and the icon both come from tierPrivilegeMaterial; when that is
                // null, parseColorSafe and loadImage receive null.
                if (view != null) {
                    view.setTextColor(parseColorSafe(privileges.tierPrivilegeMaterial?.color))
                }
                loadImage(fourth as ImageView?, privileges.tierPrivilegeMaterial?.icon)
                if (view != null) {
                    view.background = nineDrawable
                    view.resetTextRendering()
                    view.clipToOutline = true
                    // Passes half the measured width to CircleOutlineProvider, so a 120 px wide
                    // view gives 60; before the view has been measured this is 0.
                    view.outlineProvider = CircleOutlineProvider(view.measuredWidth / 2)
                }
                return Unit
            }
            // Kind 1 hands the received AwsConfig to the uploader in second, passing the uploader
            // itself as the first argument together with the text in first and the callbacks in
            // third and fourth, and returns whatever handleAwsConfig returns.
            1 -> {
                val config = value as AwsConfig
                val uploader = second as AwsUploader
                return uploader.handleAwsConfig(
                    uploader,
                    third as (Int, String?) -> Unit,
                    first as String,
                    fourth as (com.luck.picture.lib.entity.LocalMedia, String?) -> Unit,
                    config,
                )
            }
            // Kind 2 uses the cache in first and the Context that is passed in; the ObjectRef in
            // second is read at invoke time, so any value written into it after construction is
            // the one sent.
            2 -> {
                val context = value as Context
                val cache = first as GroupMagicBoxCache
                return cache.requestMagicBoxInfo(
                    cache,
                    (second as Ref.ObjectRef<Any?>).element as String?,
                    third as (String) -> Unit,
                    fourth as () -> Unit,
                    context,
                )
            }
            // Kind 3 places a buyNoble request: value selects ruby payment, first supplies
            // nobleid, second the recipient uid, third the payment value, and fourth the fragment
            // that owns the request.
            3 -> {
                val useRuby = value as Boolean
                val nobility = first as Nobility
                val friend: BaseSimpleUserInfo = second as Friend
                val selected = third as Nobility
                val fragment = fourth as ChatFriendsFragment
                val params = mapOf(
                    "nobleid" to nobility.nobleid,
                    "toUid" to friend.uid,
                    "useRuby" to selected.getPayment(useRuby),
                )
                // The request goes through SchedulersTransformer, is bound to the fragment by
                // bindWithLoading, and its result is delivered to a ChatFriendsActionHandler for
                // the same fragment.
                val request = UserApi.getApi().buyNoble(params).compose(SchedulersTransformer())
                request.bindWithLoading(fragment, true)
                    .subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 7))
                return Unit
            }
            4 -> {
                val invitation = first as IMSecretaryInvitation
                val holder = third as ViewHolder
                // The invitation id is dropped from handledInvitationIds before the holder is
                // redrawn.
                SecretaryInvitationProvider.handledInvitationIds.remove(invitation.invitationId)
                SecretaryInvitationProvider.refreshHolder(holder, fourth as UiMessage, invitation)
                return Unit
            }
            // Kind 5 sends the gift using value as the message text; the list casts are unchecked
            // because of erasure, so a list with the wrong element type is caught only later, when
            // its items are read.
            5 -> {
                val content = value as String
                val builder = first as BottomSheetGiftBuilder
                builder.sendGift2(second as GiftInfo, third as ArrayList<Long>, fourth as List<AbsBaseSimpleUserInfo>, content)
                return Unit
            }
            // Kind 6 handles a parsed SVGA animation for the gift in first and returns whether
            // that result has been dealt with.
            6 -> {
                val videoEntity = value as SVGAVideoEntity
                val gift = first as GiftInfo
                val builder = second as BottomSheetGiftBuilder
                val binding = third as BottomSheetGiftLayoutBinding
                val svgaView = fourth as SVGAImageView
                var handled = false
                // A result for a gift that is no longer builder.currentGift is dropped and counted
                // as handled, so it never touches the view or the banner.
                if (gift == builder.currentGift) {
                    val videoSize = videoEntity.videoSize
                    val width = videoSize.width.toInt()
                    val height = videoSize.height.toInt()
                    val targetWidth = ScreenUtils.getAppScreenWidth() - dimenPx(DimenRes2.dp30)
                    // Fits the view to the screen width minus the DimenRes2.dp30 dimension while
                    // keeping the video's aspect ratio: a 750 x 1334 video with a 1020 px target
                    // gives a height of 1020 / 750 * 1334 = 1814.24, truncated to 1814.
                    svgaView.setLayoutSize(targetWidth, (targetWidth.toFloat() / width * height).toInt())
                    val dynamics = gift.bannerExt?.dynamics as Collection<*>?
                    if (dynamics != null && !dynamics.isEmpty()) {
                        val drawable = videoEntity.createDrawable(gift.bannerExt?.dynamics)
                        val banner = binding.svgaE
                        banner.setVisible()
                        banner.setImageDrawable(drawable)
                        banner.startAnimation()
                        handled = true
                    }
                } else {
                    handled = true
                }
                return handled
            }
            // Kind 7 joins the gameSeat carried by the invite in third; a null Long in fourth is
            // passed as 0L.
            7 -> {
                val fragment = second as RCVSFragment
                val invite = third as IMGameSeatInvite
                val source = first as String
                // The fragment checks that the invite's group is still the current one.
                fragment.joinInvitedSeat(invite.gameSeat, (fourth as Long?) ?: 0L)
                return Unit
            }
            // Kind 8 reports a group setting change: it shows a toast, forwards the change to
            // GroupRoomManager and, only for the key password, copies the new value into the room
            // state; onDone in fourth runs last in every case.
            8 -> {
                val changed = value as IMGroupConfigChanged
                val groupKey = first as String
                val activity = second as GroupSettingActivity
                val onDone = fourth as () -> Any?
                showToast(GroupStrings.str_app_update_success)
                GroupRoomManager.instance.onGroupConfigChanged(changed)
                if (groupKey == "password") {
                    // The new password is the string form of third; activity.password is set first
                    // because both hasPassword values and RoomManager's copy are derived from it.
                    val newPassword = third.toString()
                    activity.password = newPassword
                    activity.roomInfo?.password = newPassword
                    // An empty password gives hasPassword false; any non-empty one gives true.
                    activity.roomInfo?.hasPassword = activity.password.length > 0
                    activity.showRoomInfo(activity.roomInfo)
                    // RoomManager.roomInfo gets the same values, updated after showRoomInfo has
                    // already run.
                    RoomManager.roomInfo?.hasPassword = activity.password.length > 0
                    RoomManager.roomInfo?.password = activity.password
                }
                onDone.invoke()
                return Unit
            }
            // Kind 9 creates an Mp4AnimView from the File in second; the SwitchFunction2 result
            // becomes true only when it is exactly true, so null or any other result counts as
            // false.
            9 -> {
                val context = value as Context
                val info = first as ProfileCenterUserInfo
                val callback = third as SwitchFunction2
                val activity = fourth as ProfileCenterActivity
                // hasDynamic is false when decorationDynamic is null or empty, and it is handed to
                // the ActionInvoker together with info and the activity.
                val hasDynamic = (info.decorationDynamic?.size ?: 0) > 0
                Mp4AnimView.create(context, second as File?, { type, error -> callback(type, error) == true }, ActionInvoker(activity, 2, info, hasDynamic))
                return Unit
            }
            // Kind 10 works like kind 9 for an AppStoreModel shown in HorsePreviewPopup, taking
            // hasDynamic from model.dynamic instead.
            10 -> {
                val context = value as Context
                val model = first as AppStoreModel
                val callback = third as SwitchFunction2
                val popup = fourth as HorsePreviewPopup
                val hasDynamic = (model.dynamic?.size ?: 0) > 0
                Mp4AnimView.create(context, second as File?, { type, error -> callback(type, error) == true }, ActionInvoker(popup, 3, model, hasDynamic))
                return Unit
            }
            else -> {
                // Reached by kind 11 and by any other kind outside 0 to 10. The value here must be
                // an Exception; the failed download of second is reported to the completion under
                // the path in first.
                (fourth as SVGAParser.ParseCompletion).onError(first as String, value as Exception)
                return Unit
            }
        }
    }
}
