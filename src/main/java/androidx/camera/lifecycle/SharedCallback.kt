/*
 * Implements several unrelated callback interfaces in one class: each instance's kind decides,
 * inside the called method, how target and extra are cast and which branch runs. The future
 * resolver ties a future either to CameraX initialisation or to a coroutine Deferred. The
 * media-event methods forward an event time and one payload to an analytics listener. The Flowable
 * subscriber starts a file upload, and the activity-result callback turns a sign-in result into
 * emissions. The list click handlers act on the tapped row of an adapter. There are no mutable
 * fields, so all state lives in the captured objects, and they must have the types their branch
 * casts to or the call throws ClassCastException.
 */
package androidx.camera.lifecycle

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AnalyticsReporter
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import java.util.concurrent.CancellationException
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.api.GroupApi
import app.api.UserApi
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.base.utils.MultiActionLambda
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.base.utils.oss.OssException
import com.pelbemex.cn.sku.fragments.SKUCoinFragment
import com.pelbemex.cn.sku.fragments.SKURubyFragment
import com.pelbemex.cn.sku.fragments.adapter.SKUCoinAdapter
import com.pelbemex.cn.sku.fragments.adapter.SKURubyAdapter
import com.pelbemex.cn.sku.other.SKUOtherActivity
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ActivityFriendSuggestBinding
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.pelbemex.module.chat.fragments.ChatFriendsAdapter
import com.pelbemex.module.group.dialog.DialogCancelListener1
import com.pelbemex.module.group.dialog.DialogCancelListener2
import com.pelbemex.module.group.dialog.DialogCancelListener3
import com.pelbemex.module.group.dialog.DialogCancelListener4
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.fragments.FamilyInviteFriendsFragment
import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import com.pelbemex.module.chat.fragments.InviteFriendsAdapter
import com.pelbemex.module.chat.friend.FriendSuggestActivity
import com.pelbemex.module.chat.friend.KeyWordAdapter
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.area.GroupAreaActivity
import com.pelbemex.module.group.area.GroupAreaAdapter
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.ViewGiftContainerBinding
import com.pelbemex.module.group.dialog.captain.CaptainChooserSheet
import com.pelbemex.module.group.dialog.finger.BSFingerGiftAdapter
import com.pelbemex.module.group.dialog.finger.FingerGuessDialog
import com.pelbemex.module.group.dialog.gift.GiftContainerLayout
import com.pelbemex.module.group.dialog.invite.BSMicInviteAdapter
import com.pelbemex.module.group.dialog.invite.GameSeatInviteDialog
import com.pelbemex.module.group.dialog.invite.InviteResultCallback
import com.pelbemex.module.group.dialog.invite.MicInviteDialog
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.pelbemex.module.group.fragments.adapter.RecommendPageMultiAdapter
import com.pelbemex.module.group.fragments.mine.GroupMineItemFragment
import com.pelbemex.module.group.fragments.popular.GroupPopularItemFragment
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GroupMemberInfo
import com.pelbemex.service.entity.noble.Nobility
import com.pelbemex.service.entity.noble.NobilityCard
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import java.io.File
import kotlinx.coroutines.Deferred
import router.AppRouter as AppServices
import com.blankj.utilcode.util.ActivityUtils

/**
 * Shared callback object; [kind] selects which behavior runs, [target] and [extra] carry its captured values.
 */
@Suppress("UNCHECKED_CAST")
class SharedCallback(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.Event<AnalyticsListener>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    FlowableOnSubscribe<Any>,
    ActivityCallBackUtils.ActivityResultCallback2,
    OnItemChildClickListener,
    OnItemClickListener {

    /**
     * Ignores kind: target must be the FlowableEmitter and extra a no-argument function. A result
     * code of -1 matches Activity.RESULT_OK and is the only code that reads the sign-in result.
     */
    override fun onResult(i: Int, intent: Intent?) {
        val emitter = this.target as FlowableEmitter<Any>
        val blockApiError = this.extra as Function0<Any?>
        // Any other code, a user cancel included, skips the parse and ends the stream with an
        // ApiException whose status is RESULT_CANCELED.
        if (i == -1) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                // Passing ApiException::class.java makes a failed task rethrow its ApiException as
                // that type, so the first catch can tell sign-in API failures apart from any other
                // exception.
                val account = task.getResult(ApiException::class.java)
                // A null account emits nothing but still completes, so subscribers see an empty
                // stream rather than an error.
                if (account != null) {
                    emitter.onNext(account)
                }
                emitter.onComplete()
                // Returning here keeps the success path from reaching the cancel error at the end
                // of the method.
                return
            } catch (e: ApiException) {
                e.printStackTrace()
                // Only the ApiException path runs the extra hook before the error; other
                // exceptions go straight to onError.
                blockApiError.invoke()
                emitter.onError(e)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
            // The error already went to the emitter, so this return stops a second terminal event
            // from the cancelled branch below.
            return
        }
        emitter.onError(ApiException(Status.RESULT_CANCELED))
    }

    /**
     * The value returned becomes the future's debug tag in CallbackToFutureAdapter. Kind 0 reads
     * extra as CameraX and ignores target; every other kind reads target as a Deferred and returns
     * extra as the tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (this.kind) {
            0 -> {
                // The provider's CameraX start: the future settles as CameraX's initialisation does.
                Futures.propagateTransform(
                    (this.extra as CameraX).initializeFuture,
                    androidx.arch.core.util.Function<Void?, Any?> { it },
                    completer,
                    CameraXExecutors.directExecutor(),
                )
                "ProcessCameraProvider-initializeCameraX"
            }
            else -> {
                // The resolver of Deferred.asListenableFuture: the future ends as the deferred does,
                // and extra is the tag.
                val deferred = this.target as Deferred<*>
                // The handler runs once the deferred finishes, at once if it already has.
                // getCompleted is reached only with a null cause, so it cannot throw. A coroutine
                // cancellation maps to a cancelled future, and any other cause becomes the
                // future's exception.
                deferred.invokeOnCompletion { error ->
                    when (error) {
                        null -> completer.set(deferred.getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(error)
                    }
                }
                // Extra is handed back unchanged as the tag, so a null extra gives an untagged
                // future.
                this.extra
            }
        }
    }

    /**
     * Ignores kind: target is the uploader and extra the File to send. The top activity is read at
     * subscription time, and each subscription starts its own upload, so subscribing twice uploads
     * twice.
     */
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val uploader = this.target as AwsUploader
        val activity = ActivityUtils.getTopActivity()
        // Success emits the uploaded path and completes; failure ends the stream with the message.
        val onSuccess = { _: Any?, filePath: String? ->
            emitter.onNext(filePath ?: "")
            emitter.onComplete()
        }
        // The failure code is dropped; a null message becomes "upload failed" so the OssException
        // always carries text.
        val onFailure = { _: Int, message: String? -> emitter.onError(OssException(message ?: "upload failed")) }
        // The number 10 is passed through unchanged. The two lambdas are the only path by which
        // the stream ends.
        uploader.uploadFile(10, this.extra as File, activity, onSuccess = onSuccess, onError = onFailure)
    }

    /**
     * Per-listener step for ListenerSet: target is the event time and extra the payload, and kind
     * picks the callback. Kinds 1 to 3 and 5 to 10 name their callback; kind 4 and any other value
     * fall to the last branch and cast extra to CueGroup, so a plain cue list must use kind 8.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (this.kind) {
            1 -> listener.onPlaybackParametersChanged(this.target as AnalyticsListener.EventTime, this.extra as PlaybackParameters)
            2 -> listener.onTrackSelectionParametersChanged(this.target as AnalyticsListener.EventTime, this.extra as TrackSelectionParameters)
            3 -> listener.onAvailableCommandsChanged(this.target as AnalyticsListener.EventTime, this.extra as Player.Commands)
            5 -> listener.onAudioAttributesChanged(this.target as AnalyticsListener.EventTime, this.extra as AudioAttributes)
            6 -> listener.onMetadata(this.target as AnalyticsListener.EventTime, this.extra as Metadata)
            7 -> listener.onTracksChanged(this.target as AnalyticsListener.EventTime, this.extra as Tracks)
            // Because of erasure the List<Cue> cast checks only that extra is a List; a list of
            // another element type fails later, when a listener reads its items.
            8 -> listener.onCues(this.target as AnalyticsListener.EventTime, this.extra as List<Cue>)
            9 -> listener.onDeviceInfoChanged(this.target as AnalyticsListener.EventTime, this.extra as DeviceInfo)
            10 -> {
                // The size goes out in both forms, the current one and the width/height one.
                val eventTime = this.target as AnalyticsListener.EventTime
                val videoSize = this.extra as VideoSize
                listener.onVideoSizeChanged(eventTime, videoSize)
                // Both calls share the event time; the rotation argument is fixed at 0. For
                // example, a 1920 by 1080 size with ratio 1.0 yields (eventTime, 1920, 1080, 0,
                // 1.0f).
                listener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio)
            }
            else -> listener.onCues(this.target as AnalyticsListener.EventTime, this.extra as CueGroup)
        }
    }

    /**
     * View is the child that was tapped and i its adapter position; each branch acts only for one
     * child id, except the last, which checks two.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        when (this.kind) {
            18 -> {
                val skuAdapter = this.target as SKUCoinAdapter
                val activity = this.extra as SKUOtherActivity
                // Only the child with this resource id triggers a purchase; taps on other children
                // of the row are ignored.
                if (view.id == 2131364267) {
                    // getOrNull makes a stale or out-of-range position a no-op instead of an index
                    // error.
                    val sku = skuAdapter.data.getOrNull(i)
                    if (sku != null) {
                        // A missing friend gives uid 0, so the purchase goes ahead only for a
                        // positive uid.
                        val uid = activity.friend?.uid ?: 0L
                        if (uid > 0L) {
                            activity.purchaseSku(i, sku, uid)
                        }
                    }
                }
            }
            20 -> {
                val inviteAdapter = this.target as InviteFriendsAdapter
                val fragment = this.extra as FamilyInviteFriendsFragment
                if (view.id == ChatResourceIds.fg_chat_friends_item_find_room_ib) {
                    val friend = inviteAdapter.data.getOrNull(i)
                    if (friend != null) {
                        // Only friend type 0 marks friends. Because localSelected is set after the
                        // check, the callback fires on the first tap only; later taps merely
                        // redraw the row, which happens for every type.
                        if (fragment.friendsType == 0) {
                            if (!friend.localSelected) {
                                fragment.onFriendSelected?.invoke(friend)
                            }
                            friend.localSelected = true
                        }
                        inviteAdapter.notifyItemChanged(i)
                    }
                }
            }
            23 -> {
                val chooser = this.target as CaptainChooserSheet
                val bottomSheet = this.extra as QMUIBottomSheet
                if (view.id == GroupViewIds.gameCaptainSetContainer) {
                    val member = adapter.data.getOrNull(i) as? GroupMemberInfo
                    // Tapping the current captain does nothing; otherwise the sheet is dismissed
                    // before the callback runs.
                    if (member != null && member.uid != chooser.currentCaptainUid) {
                        bottomSheet.dismiss()
                        chooser.onCaptainSelected.invoke(member)
                    }
                }
            }
            26 -> {
                val seatDialog = this.target as GameSeatInviteDialog
                val bottomSheet = this.extra as QMUIBottomSheet
                if (view.id == GroupViewIds.game_seat_invite_button) {
                    val member = adapter.data.getOrNull(i) as? GroupMemberInfo
                    if (member != null) {
                        // The second argument is a lambda the handler can run later; each run
                        // builds a GroupDeferredSupplier over this bottom sheet and invokes it.
                        seatDialog.onInviteRequested.invoke(member) { GroupDeferredSupplier(bottomSheet, 6).invoke() }
                    }
                }
            }
            else -> {
                // Any kind not matched above, not only the mic invite one, takes this branch and
                // casts to the mic-invite types.
                val micAdapter = this.target as BSMicInviteAdapter
                val micDialog = this.extra as MicInviteDialog
                val entity = micAdapter.data.getOrNull(i)
                if (entity != null) {
                    val id = view.id
                    if (id == GroupViewIds.bsGroupInviteUserIv) {
                        val roomInfo = getCurrentGroupInfo()
                        // The profile dialog opens only inside a group whose gid is neither null
                        // nor zero; the role comes from the same room info.
                        if (roomInfo != null && !UserUtils.isNullOrZeroId(roomInfo.gid)) {
                            val manager = UserInfoDialogManager.instance
                            // The gid passed to the dialog is read again from getCurrentGroupId
                            // rather than taken from roomInfo.
                            val gid = getCurrentGroupId()
                            manager.showUserInfoDialog(micDialog.context, gid, entity.uid, roomInfo.role)
                        }
                    } else if (id == GroupViewIds.bsGroupInviteBt) {
                        // The request sends the tapped user's uid with the dialog's seat and group
                        // id.
                        val params = mapOf("uid" to entity.uid, "seat" to micDialog.seat, "gid" to micDialog.groupId)
                        // Errors are caught by the defaults first; the two InviteResultCallback
                        // objects share the dialog and differ by their number, and the one given
                        // as onNext receives the response.
                        GroupApi.submitGroupRequest(params)
                            .onErrorCatchWithDefaults()
                            .subscribeWithDefaults(
                                InviteResultCallback(micDialog, 1),
                                onNext = InviteResultCallback(micDialog, 2),
                            )
                    }
                }
            }
        }
    }

    /**
     * Same dispatch as the child-click handler: kind picks the adapter and host types, and i is
     * the tapped position.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        when (this.kind) {
            16 -> {
                val skuAdapter = this.target as SKUCoinAdapter
                val fragment = this.extra as SKUCoinFragment
                val sku = skuAdapter.data.getOrNull(i)
                if (sku != null) {
                    // Single choice: every item is cleared, then only the tapped one is set and
                    // the whole list redrawn. Tapping index 2 of four items leaves only index 2
                    // chosen.
                    for (item in skuAdapter.data) {
                        item.isChoose = false
                    }
                    skuAdapter.data[i].isChoose = true
                    skuAdapter.notifyDataSetChanged()
                    // The event "click_to_recharge" is reported only for the coin list; the ruby
                    // branch below buys without reporting.
                    fragment.purchaseSku(i, sku)
                    AnalyticsReporter.reportEvent("click_to_recharge")
                }
            }
            17 -> {
                val skuAdapter = this.target as SKURubyAdapter
                val fragment = this.extra as SKURubyFragment
                val sku = skuAdapter.data.getOrNull(i)
                if (sku != null) {
                    for (item in skuAdapter.data) {
                        item.isChoose = false
                    }
                    skuAdapter.data[i].isChoose = true
                    skuAdapter.notifyDataSetChanged()
                    fragment.purchase(i, sku)
                }
            }
            19 -> {
                val friendsAdapter = this.target as ChatFriendsAdapter
                val fragment = this.extra as ChatFriendsFragment
                val friend = friendsAdapter.data.getOrNull(i)
                if (friend != null) {
                    // Mode 0 opens the profile. Modes 1 and 3 ask for confirmation before giving.
                    // Mode 2 requests a discount, mode 4 opens the recharge for that friend, and
                    // mode 5 hands the friend to the callback. Any other mode ignores the tap.
                    when (fragment.friendsType) {
                        0 -> AppServices.openProfileCenter(friend.uid)
                        1 -> {
                            // The safe cast makes a wrong or missing extraParams type a silent
                            // no-op.
                            val model = fragment.extraParams as? AppStoreModel
                            if (model != null) {
                                val typeName: String
                                val titleRes: Int
                                // States 0 to 4 pick a store type name and any other state the
                                // entry-effect name; the title resource is the same in every case,
                                // so only the inserted type name varies.
                                when (model.storeState) {
                                    0 -> {
                                        typeName = fragment.getString(ChatStrings.str_app_store_type_headwear_l)
                                        titleRes = ChatStrings.str_app_store_send_title
                                    }
                                    1 -> {
                                        typeName = fragment.getString(ChatStrings.str_app_store_type_mounts_l)
                                        titleRes = ChatStrings.str_app_store_send_title
                                    }
                                    2 -> {
                                        typeName = fragment.getString(ChatStrings.str_app_store_type_bubble_l)
                                        titleRes = ChatStrings.str_app_store_send_title
                                    }
                                    3 -> {
                                        typeName = fragment.getString(ChatStrings.str_app_store_type_profile_card_l)
                                        titleRes = ChatStrings.str_app_store_send_title
                                    }
                                    4 -> {
                                        typeName = fragment.getString(ChatStrings.str_app_store_type_profile_decoration_l)
                                        titleRes = ChatStrings.str_app_store_send_title
                                    }
                                    else -> {
                                        typeName = fragment.getString(ChatStrings.str_app_group_setting_entry_effect_l)
                                        titleRes = ChatStrings.str_app_store_send_title
                                    }
                                }
                                val message = ContextUtils.formatStringRes(titleRes, typeName)
                                val activity = fragment.baseActivity
                                // Confirm runs a FragmentActionRunnable over the model, the friend
                                // and the fragment; the number 0 is passed as given.
                                val confirmAction = FragmentActionRunnable(model, 0, friend, fragment)
                                val cancelRes = BaseStrings.str_app_tips_cancel
                                val confirmRes = BaseStrings.str_app_tips_confirm
                                val actions = ArrayList<DialogButton>()
                                // A resource id of -1 drops that button, so the dialog may end up
                                // with one button or none.
                                if (cancelRes != -1) {
                                    actions.add(DialogButton(activity, cancelRes, DialogCancelListener1(null)))
                                }
                                if (confirmRes != -1) {
                                    val confirm = DialogButton(activity, confirmRes, DialogCancelListener2(confirmAction))
                                    confirm.highlighted = true
                                    confirm.style = 0
                                    actions.add(confirm)
                                }
                                // The dialog is built only for a live activity, and liveness is
                                // checked again right before show.
                                if (!ContextUtils.isContextDead(activity)) {
                                    val builder = TipsDialogBuilder(activity)
                                    // Both resource ids are set to -1, so the title comes from the
                                    // formatted message and the content from the empty text.
                                    builder.titleRes = -1
                                    builder.title = message
                                    builder.contentRes = -1
                                    builder.content = ""
                                    builder.cancelable = true
                                    builder.canceledOnTouchOutside = true
                                    builder.onDismiss = null
                                    for (action in actions) {
                                        builder.addAction(action)
                                    }
                                    if (!ContextUtils.isContextDead(activity)) {
                                        builder.show()
                                    }
                                }
                            }
                        }
                        2 -> {
                            val nobility = fragment.extraParams as? Nobility
                            if (nobility != null) {
                                // The discount request sends the friend's uid and the noble id;
                                // the loading indicator is bound to the fragment, and the result
                                // goes to MultiActionLambda with the friend and nobility.
                                val params = mapOf("uid" to friend.uid, "nobleid" to nobility.nobleid)
                                UserApi.getApi().getNobleUserDiscount(params)
                                    .compose(SchedulersTransformer())
                                    .bindWithLoading(fragment, true)
                                    .subscribeWithDefaults(
                                        FamilyActionHandler(4),
                                        onNext = MultiActionLambda(fragment, 6, friend, nobility),
                                    )
                            }
                        }
                        3 -> {
                            val card = fragment.extraParams as? NobilityCard
                            if (card != null) {
                                // The prompt inserts the friend's nickname, the card name and the
                                // day count as text.
                                val message = ContextUtils.formatStringRes(
                                    ChatStrings.str_app_aristocracy_give_tips,
                                    friend.nickname,
                                    card.name,
                                    card.days.toString(),
                                )
                                val activity = fragment.baseActivity
                                // Same dialog flow as mode 1, but with the card and the number 1
                                // for the confirm action and the third and fourth cancel
                                // listeners.
                                val confirmAction = FragmentActionRunnable(card, 1, friend, fragment)
                                val cancelRes = BaseStrings.str_app_tips_cancel
                                val confirmRes = BaseStrings.str_app_tips_confirm
                                val actions = ArrayList<DialogButton>()
                                if (cancelRes != -1) {
                                    actions.add(DialogButton(activity, cancelRes, DialogCancelListener3(null)))
                                }
                                if (confirmRes != -1) {
                                    val confirm = DialogButton(activity, confirmRes, DialogCancelListener4(confirmAction))
                                    confirm.highlighted = true
                                    confirm.style = 0
                                    actions.add(confirm)
                                }
                                if (!ContextUtils.isContextDead(activity)) {
                                    val builder = TipsDialogBuilder(activity)
                                    builder.titleRes = -1
                                    builder.title = message
                                    builder.contentRes = -1
                                    builder.content = ""
                                    builder.cancelable = true
                                    builder.canceledOnTouchOutside = true
                                    builder.onDismiss = null
                                    for (action in actions) {
                                        builder.addAction(action)
                                    }
                                    if (!ContextUtils.isContextDead(activity)) {
                                        builder.show()
                                    }
                                }
                            }
                        }
                        // The friend travels to the recharge page under the key "pageExtraParam".
                        4 -> AppServices.navigate("/module_main/SKUOtherActivity", mapOf("pageExtraParam" to friend))
                        // A null callback makes mode 5 a no-op.
                        5 -> fragment.onFriendSelected?.invoke(friend)
                    }
                }
            }
            21 -> {
                val keywordAdapter = this.target as KeyWordAdapter
                val activity = this.extra as FriendSuggestActivity
                val keyword = keywordAdapter.data.getOrNull(i)
                if (keyword != null) {
                    val searchEdit = (activity.binding as ActivityFriendSuggestBinding).searchInput
                    searchEdit.setText(keyword)
                    // Puts the cursor after the text, so a five-letter keyword gives selection 5.
                    searchEdit.setSelection(keyword.length)
                    // The keyword is saved before the search runs with it.
                    activity.saveSearchKeyword(keyword)
                    activity.search(keyword)
                }
            }
            22 -> {
                val areaAdapter = this.target as GroupAreaAdapter
                val activity = this.extra as GroupAreaActivity
                val countryInfo = areaAdapter.data.getOrNull(i)
                if (countryInfo != null) {
                    val intent = Intent()
                    val bundle = Bundle()
                    // The caller receives the country info under "country_info_key" with result
                    // code -1, then the activity finishes.
                    bundle.putParcelable("country_info_key", countryInfo)
                    intent.putExtras(bundle)
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            24 -> {
                val giftAdapter = this.target as BSFingerGiftAdapter
                val fingerDialog = this.extra as FingerGuessDialog
                val gift = adapter.data.getOrNull(i) as? GiftInfo
                if (gift != null) {
                    // A full redraw happens only when the selection changes, but the dialog's
                    // selected gift is set on every tap.
                    if (giftAdapter.selectedPosition != i) {
                        giftAdapter.selectedPosition = i
                        giftAdapter.notifyDataSetChanged()
                    }
                    fingerDialog.selectedGift = gift
                }
            }
            25 -> {
                // The tapped gift becomes the selected one through the layout's own selection by id.
                val gift = adapter.data.getOrNull(i) as? GiftInfo
                if (gift != null) {
                    (this.target as GiftContainerLayout).checkSelected(0, gift.giftid)
                }
            }
            28 -> {
                val groupAdapter = this.target as RecommendPageAdapterOld
                val fragment = this.extra as GroupMineItemFragment
                val group = groupAdapter.data.getOrNull(i)
                if (group != null) {
                    // The group opens with a null bundle before the event is reported; a page
                    // index other than 0, 1 or 2 reports nothing.
                    AppServices.openGroupWithBundle(group.gid, null)
                    when (fragment.pageIndex) {
                        0 -> AnalyticsReporter.reportEvent("enter_the_room_of_interest")
                        1 -> AnalyticsReporter.reportEvent("entering_a_room_from_the_recent_list")
                        2 -> AnalyticsReporter.reportEvent("enter_the_room_from_the_member_list")
                    }
                }
            }
            else -> {
                // Any kind not matched above lands here and casts to the popular-list types.
                val groupAdapter = this.target as RecommendPageMultiAdapter
                val fragment = this.extra as GroupPopularItemFragment
                val group = groupAdapter.data.getOrNull(i)
                if (group != null) {
                    AppServices.openGroupWithBundle(group.gid, null)
                    when (fragment.pageIndex) {
                        // Pages 1 and 2 report the same event name, so they cannot be told apart
                        // in the reports.
                        0 -> AnalyticsReporter.reportEvent("popular_recommendation_list_enters_the_room")
                        1 -> AnalyticsReporter.reportEvent("popular_recommendation_new_room_enters_the_room")
                        2 -> AnalyticsReporter.reportEvent("popular_recommendation_new_room_enters_the_room")
                    }
                }
            }
        }
    }

    /**
     * Runs after each listener iteration: target is the collector and extra the player, and the
     * flags become one Events object passed to onEvents.
     */
    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        // The collector's own step: the flags go out as Events with the collector's event times,
        // which it keeps private, so they are read by reflection.
        val collector = this.target as DefaultAnalyticsCollector
        // getDeclaredField sees only fields declared on DefaultAnalyticsCollector itself and
        // throws NoSuchFieldException if the name is absent; isAccessible is needed because the
        // field is private.
        val eventTimes = DefaultAnalyticsCollector::class.java.getDeclaredField("eventTimes")
            .apply { isAccessible = true }
            .get(collector) as android.util.SparseArray<AnalyticsListener.EventTime>
        // The event times are read again on every call, so each Events object gets the collector's
        // current map.
        listener.onEvents(this.extra as Player, AnalyticsListener.Events(flags, eventTimes))
    }
}
