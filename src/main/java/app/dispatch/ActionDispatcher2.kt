/*
 * Bundles many unrelated UI callbacks into one function object of type (Any?) -> Any?, choosing
 * the behaviour by the integer kind. Each branch casts the two captured values, first and second,
 * to the types it expects, and may also cast the value passed to invoke. A kind paired with values
 * of other types fails with a ClassCastException at the cast. Most branches return Unit: kinds 9
 * and 13 return a Boolean, and kinds 5, 7, 12 and 23 return whatever their delegate returns. The
 * secondary constructor only builds the counter-increment behaviour of kind 8.
 */
package app.dispatch

import com.pelbemex.cache.createDrawable
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ReflectUtils
import com.pelbemex.base.basic.base.BaseRecyclerFragment
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.base.utils.image.MultiLambda
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.base.widget.rain.EmojiRainLayout
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.cache.LaunchCacheManager
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.ViewAttachRunnable
import com.pelbemex.cache.widget.HideBroadcastDialog
import com.pelbemex.cache.widget.RedPacketSVGAPreviewView
import com.pelbemex.module.chat.databinding.CreateRadomPacketDialogLayoutBinding
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.fragments.FamilyInviteFriendsFragment
import com.pelbemex.module.chat.im.custom.paivate.GiftFactory
import com.pelbemex.module.chat.im.custom.paivate.PrivateGiftPlayEvent
import com.pelbemex.module.chat.im.redpacket.CreateRandomRedEnvelopeDialogFragment
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeSkinActivity
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeSkinFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupFragment
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.module.group.databinding.BombGameCreateLayoutBinding
import com.pelbemex.module.group.databinding.GroupFragmentGroupBinding
import com.pelbemex.module.group.dialog.bmob.BombGameCreateFragment
import com.pelbemex.module.group.widget.chat.ChatWhoAtLayout
import com.pelbemex.module.mine.databinding.SearchUserInfoDialogBinding
import com.pelbemex.module.mine.dialog.SearchUserDialogFragment
import com.pelbemex.service.entity.EnterRoomInfoV2
import com.pelbemex.service.entity.EnterRoomUserInfo
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.ProfileCenterModel
import com.pelbemex.service.entity.RedEnvelopeSkin
import com.pelbemex.service.entity.RoomLatestInfo
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.AppResources
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.app.GiftMaterial
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.pelbemex.service.entity.request.Range
import com.talsavel.http.BaseListResult
import com.talsavel.http.transformers.SchedulersTransformer
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.api.UserApi
import com.pelbemex.cache.entity.GiftRewardInfo
import app.mic.InviteMicManager
import io.rong.imkit.model.UiMessage
import kotlin.jvm.internal.Ref
import app.listener.getCurrentGroupId
import app.listener.isComboHit
import com.pelbemex.base.exts.isSentByMe
import app.listener.readFlag
import router.AppRouter as AppServices
import unnamed.UiActionFunction

/**
 * The meaning of first, second and the invoke argument depends entirely on kind. Any kind without
 * its own branch, including negative ones and any value above 27, falls into the final @-banner
 * branch, which casts first to ActivityRoomV2Binding and second to RoomActivity.
 */
class ActionDispatcher2(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * index and name are ignored. Only counter is kept, stored as second with kind 8, so each
     * later invoke call adds one to counter.element. cache is stored as first, but the kind 8
     * branch never reads it.
     */
    constructor(cache: LaunchCacheManager, index: Int, name: String?, counter: Ref.IntRef) : this(cache, counter, 8)

    /**
     * The unchecked casts to generic function and list types are not checked when they run, so a
     * wrong element or lambda type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Branches that end in "return Unit" leave invoke early with Unit. They do not return from
        // an enclosing lambda.
        return when (kind) {
            // Searches users by the text typed in the dialog. The keyword is read when the
            // callback fires, not when the dispatcher is built.
            0 -> {
                val binding = first as SearchUserInfoDialogBinding
                val fragment = second as SearchUserDialogFragment
                val params = mapOf("keyword" to binding.edit_send_id.text.toString())
                // SchedulersTransformer is applied before binding, so the binding and subscription
                // work on the already-scheduled stream.
                val request = UserApi.getApi().searchFriends(params)
                    .compose(SchedulersTransformer())
                // Tying the request to the view lifecycle owner rather than the fragment keeps
                // results tied to the view's lifetime. Errors go to UiActionFunction(1), and
                // results go to SearchUserResultHandler built with this fragment and kind 2.
                request.bindLifecycle(fragment.viewLifecycleOwner)
                    .subscribeWithDefaults(onError = UiActionFunction(1), onNext = SearchUserResultHandler(fragment, 2))
                Unit
            }

            // Toggles the auto-play option and its checkbox icon together.
            1 -> {
                val fragment = first as BombGameCreateFragment
                val binding = second as BombGameCreateLayoutBinding
                val checked = fragment.autoPlay
                fragment.autoPlay = !checked
                // The icon follows the new state. With autoPlay false before the click, checked is
                // false, autoPlay becomes true, and the selected drawable is shown.
                val resId = if (!checked) {
                    GroupDrawables.ic_bomb_game_create_select
                } else {
                    GroupDrawables.ic_bomb_game_create_normal
                }
                ImageLoadUtils.showPlaceholder(binding.bombCreateChooseIb, resId)
                Unit
            }

            // Applies one page of list results to a recycler fragment. second is the cursor the
            // request was made with.
            2 -> {
                val result = value as BaseListResult<Any?>
                val f2 = first as BaseRecyclerFragment<*, *, *>
                val cursor = second as String
                // An empty cursor marks a first page or a refresh. Only then are the existing
                // items dropped; otherwise the new page is appended to them.
                val isRefresh = cursor.isEmpty()
                val list = f2.items
                if (isRefresh) {
                    list.clear()
                    ResultSuccess(OtherwiseBranch)
                }
                // A null result list adds nothing, so the fragment keeps what it already had and
                // only the state updates below take effect.
                result.list?.let { list.addAll(it) }
                (f2.adapter as BaseQuickAdapter<Any?, *>?)?.setList(list)
                f2.adapter?.notifyDataSetChanged()
                // The refresh and load-more state is first finished using the server's hasMore
                // flag. If the combined list is empty, it is finished again with false, so an
                // empty screen never offers to load more.
                f2.finishRefreshAndLoad(result.hasMore)
                if (list.isEmpty()) {
                    f2.getLoadingView()?.showEmpty()
                    f2.finishRefreshAndLoad(false)
                } else {
                    f2.showContentState()
                }
                // The next cursor comes from the response. A null scroll is stored as an empty
                // string, which is the same value this branch treats as a refresh.
                f2.scrollCursor = result.scroll ?: ""
                Unit
            }

            3 -> {
                // Cancels a bottom sheet and logs that it was closed.
                val dialog = first as QMUIBottomSheet
                // Any exception from cancel or from the log call is caught and logged, so a
                // failing close never reaches the caller.
                try {
                    dialog.cancel()
                    LogHelper.i("弹窗 hideByState state=0 callMethodName=cancel clazzName=${dialog.javaClass.name} fromClazzName=${AppBottomSheetBuilder::class.java.name}")
                } catch (e: Exception) {
                    androidx.media3.exoplayer.audio.SharedHelpers.logError(e, "弹窗 hideByState state=0 clazzName=unknown err=$e")
                }
                Unit
            }

            4 -> {
                // Runs the sign-out sequence, then hands the original value to the success
                // callback.
                val onSuccess = first as (Any?) -> Any?
                val manager = second as GlobalUserManager
                // The steps run in order inside one try. If one throws, the remaining steps are
                // skipped and only the stack trace is printed, but onSuccess below still runs.
                try {
                    AppServices.getGroupProvider()?.release()
                    manager.clearForSignOut()
                    ThreeWayLoginManager.obtainSingleton().logout()
                    AppServices.getIMProvider()?.logout()
                    AppServices.appProvider?.init2()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // onSuccess receives the same value this dispatcher was invoked with, whether or
                // not the sign-out steps all succeeded.
                onSuccess.invoke(value)
                Unit
            }

            5 -> {
                // Passes the chosen file list to the chooser together with the boolean callback
                // held in second, and returns the chooser's result.
                val initialFiles = value as List<*>
                ImageChooser.reportChooseSuccess(
                    first as ImageChooser, second as ((Boolean) -> Unit), initialFiles
                )
            }

            6 -> {
                // Reads one field of the URL configuration by name through reflection. second
                // holds the field name, so only names that exist on URLConfig work.
                val cfg = value as URLConfig
                val block = first as (Any?) -> Any?
                val named = second as String
                // Whatever the field holds, including null, is passed unchanged to the block.
                block.invoke(ReflectUtils.reflect(cfg).field(named).get<Any?>())
                Unit
            }

            7 -> {
                // Hands the loaded resource list to the magic-box cache, with the no-argument
                // callback from second, and returns its result.
                val resources = value as List<*>
                (first as GroupMagicBoxCache).handleAppResources(
                    first, second as () -> Unit, resources as List<AppResources>
                )
            }

            8 -> {
                // The counter is a shared Ref.IntRef, so every dispatcher built around the same
                // ref adds to one count.
                val counter = second as Ref.IntRef
                counter.element++
                Unit
            }

            9 -> {
                // Plays an SVGA entity in the image view, optionally with dynamic items built into
                // a drawable. Returns whether playback started.
                val preview = value as SVGAVideoEntity
                // The items are copied into a new mutable list. A null first and an empty list
                // both take the plain-playback path.
                val lists = (first as List<DynamicItem>?)?.toMutableList()
                val imageView = second as SVGAImageView
                var isSucc = true
                // With no items, the entity is played directly with anti-aliasing, and the view is
                // also made visible. This path always reports success.
                if (lists.isNullOrEmpty()) {
                    imageView.visibility = View.VISIBLE
                    preview.antiAlias = true
                    imageView.setVideoItem(preview)
                    imageView.startAnimation()
                } else {
                    // Building the drawable runs inside runCatching, so a failure yields null
                    // instead of throwing.
                    val drawable = runCatching {
                        preview.createDrawable(lists
                        )
                    }.getOrNull()
                    // The drawable takes the view's current scale type before it is set, so it is
                    // laid out the same way the view would lay out its own content.
                    if (drawable != null) {
                        drawable.scaleType = imageView.scaleType
                        imageView.setImageDrawable(drawable)
                        imageView.startAnimation()
                    }
                    // The result is false only when items were given and the drawable could not be
                    // built. In that case nothing is started.
                    isSucc = drawable != null
                }
                isSucc
            }

            10 -> {
                // Posts a ViewAttachRunnable to the main thread with the view, the entity callback
                // and the float argument. This lets the branch be invoked from a background
                // thread.
                val result = value as Float
                AppExecutors.runOnMainThread(
                    ViewAttachRunnable(first as SVGAImageView, second as (SVGAVideoEntity?) -> Unit, result)
                )
                Unit
            }

            11 -> {
                // Closes the dialog, then reports the chosen duration.
                val dialog = first as HideBroadcastDialog
                val callback = second as (Long) -> Unit
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing. selectedMillis is still read from the dialog afterwards.
                dialog.dismiss()
                callback.invoke(dialog.selectedMillis)
                Unit
            }

            // The preview's own load shows the same views and avatar once its entity is ready.
            12 -> (first as RedPacketSVGAPreviewView).loadSvga(
                (second as BaseSimpleUserInfo).also { value as SVGAVideoEntity }
            )

            13 -> {
                // Plays a full-screen animation and records in the shared theme manager that it
                // has been shown. Always returns true.
                val preview = value as SVGAVideoEntity
                val imageView = first as SVGAImageView

                imageView.setVideoItem(preview)
                // The flag is set before startAnimation, so code that reads it sees true as soon
                // as playback begins.
                MainThemeManager.getSharedInstance().showedFullAnimator = true
                imageView.startAnimation()
                true
            }

            14 -> {
                // Limits the friend-search keyword to 30 characters, then reloads the friend list.
                val keyword = value as String

                val editText = first as EditText
                val fragment = second as ChatFriendsFragment
                // A 35-character input is cut to its first 30 characters, and the cursor is put at
                // position 30, the end of the cut text.
                if (keyword.length > 30) {
                    editText.setText(keyword.substring(0, 30))
                    editText.setSelection(30)
                }
                // The keyword is read back from the field rather than from the argument, so after
                // a cut the fragment gets the 30-character text.
                fragment.keyword = editText.text.toString()
                // The paging value is cleared before loadFriends, so the search starts from an
                // empty cursor instead of continuing from an earlier page.
                fragment.scrollParam = ""
                fragment.loadFriends()
                Unit
            }

            15 -> {
                // Same 30-character limit and reload as kind 14, but for the family-invite list,
                // which keeps its paging value in scrollCursor.
                val keyword = value as String

                val editText = first as EditText
                val fragment = second as FamilyInviteFriendsFragment
                if (keyword.length > 30) {
                    editText.setText(keyword.substring(0, 30))
                    editText.setSelection(30)
                }
                fragment.keyword = editText.text.toString()
                fragment.scrollCursor = ""
                fragment.loadFriends()
                Unit
            }

            16 -> {
                // Stops the emoji rain and takes its layout off the screen.
                val rain = first as EmojiRainLayout
                val parent = second as View
                // 暂停
                rain.stopDropping()
                // 从父容器移除
                (parent as FrameLayout).removeView(rain)
                Unit
            }

            17 -> {
                // Turns a finished combo response into a private gift-play event for the chat the
                // message belongs to.
                val info = first as PelnoVelComboOverResponse
                // When the factory yields no model, nothing is posted and Unit is returned.
                val model = GiftFactory.fromPelnoVelCombo(info) ?: return Unit
                val message = second as UiMessage?
                val targetId = message?.message?.targetId ?: return Unit
                // The event is only built once both the model and the target id exist. A null
                // message, inner message or target id ends the branch with nothing posted.
                PrivateGiftPlayEvent(targetId, model, true)
                    .postEvent()
                Unit
            }

            18 -> {
                // Builds a gift-play event from a gift material for the message's conversation.
                // The target id is checked before the factory runs, so a message without one skips
                // the factory call.
                val info = second as GiftMaterial
                val message = first as UiMessage?
                val targetId = message?.message?.targetId ?: return Unit
                val model2 = GiftFactory.fromGiftMaterial(info)
                PrivateGiftPlayEvent(targetId, model2, true).postEvent()
                Unit
            }

            19 -> {
                // Posts the IM gift as it is, without any factory conversion, to the message's
                // conversation. A missing target id returns early.
                val info = second as IMGift
                val message = first as UiMessage?
                ((message?.message?.targetId ?: return Unit)).apply {
                    PrivateGiftPlayEvent(this, info, true).postEvent()
                }
                Unit
            }

            20 -> {
                // Updates the blessing-text counter in the red envelope dialog as the user types.
                val input = value as String

                val fragment = first as CreateRandomRedEnvelopeDialogFragment
                val binding = second as CreateRadomPacketDialogLayoutBinding
                // Once the fragment is detached, the binding is not touched.
                if (!fragment.isAdded) {
                    return Unit
                }
                // The count is the input length over a fixed 100. For example, "hello" shows
                // 5/100.
                binding.blessCountTextView.text = "${input.length}/100"
                Unit
            }

            21 -> {
                // Applies a chosen red envelope skin and reports it to whoever opened the picker.
                val fragment = first as RedEnvelopeSkinFragment
                val item2 = second as RedEnvelopeSkin
                // A detached fragment ignores the answer, leaving its pending flag and selection
                // unchanged.
                if (!fragment.isAdded) {
                    return Unit
                }
                // The pending flag is cleared first. The fragment's selected id is then copied
                // into the adapter, so the list redraws with the same selection.
                fragment.useRequestPending = false
                fragment.selectedSkinId = item2.id
                val adapter = fragment.adapter
                adapter.selectedSkinId = fragment.selectedSkinId
                adapter.notifyDataSetChanged()
                // The skin is serialised to JSON and posted as a fragment result on the parent
                // fragment manager, so a host fragment listening on that request key receives it.
                fragment.parentFragmentManager.setFragmentResult(
                    "result_im_red_envelope_selected_skin_request_key", bundleOf(
                        "result_im_red_envelope_selected_skin" to item2.toJsonSafe()
                    )
                )
                // Only when the host is RedEnvelopeSkinActivity is the same JSON also returned as
                // an activity result under the same extra name, and the activity then finishes.
                if (fragment.activity is RedEnvelopeSkinActivity) {
                    fragment.activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("result_im_red_envelope_selected_skin", item2.toJsonSafe())
                    )
                    fragment.activity?.finish()
                }
                Unit
            }

            22 -> {
                // Handles a switch to another main tab. The tab index is cached before the
                // background changes.
                val fp = value as Int

                val binding = first as GroupFragmentGroupBinding
                val fragment = second as GroupFragment
                // The index is stored under the last-open-index key, so the cached value updates
                // even if setting the background below throws.
                KvCacheExt.putCachedValue(fp, "app_main_last_open_index")
                // 设置背景图
                val contentLayout: View = binding.contentLayout
                // Indexes 0, 1 and 2 share the fragment's recommend background, 3 uses the default
                // image, and any other index, including negatives, gets a plain white color
                // resource.
                when (fp) {
                    0, 1, 2 -> contentLayout.background = fragment.homeRecommendBackground
                    3 -> {
                        contentLayout.setBackgroundResource(GroupDrawables.img_bg_default)
                    }

                    else -> {
                        contentLayout.setBackgroundResource(ColorRes2.white)
                    }
                }
                Unit
            }

            23 -> {
                // Hands the enter-room result and the callback in second to GroupRoomManager's
                // static applier, together with the manager instance, and returns its result.
                val info = value as EnterRoomInfoV2

                val manager = first as GroupRoomManager
                GroupRoomManager.applyEnterRoomInfo(manager, second as (EnterRoomInfoV2?) -> Unit, info)
            }

            24 -> {
                // Shows in-room gift effects for one gift message. The list in second is only used
                // as the recipient list when the message has none.
                val info = value as IMGift?

                val activity = first as RoomActivity
                var myTos = second as List<AbsBaseSimpleUserInfo>
                // The branch does nothing in debug builds, outside room mode 1, or without a gift.
                // All three checks run before any flag is read.
                if (isDebugEnabled()) {
                    return Unit
                }
                if (RoomManager.roomMode != 1) {
                    return Unit
                }
                if (info == null) return Unit
                // Everything below, both the combo banner and the role-0 effects, depends on this
                // gift-message switch.
                if (readFlag("effect_gift_message_switch")) {
                    // 礼物连击
                    if (info.isComboHit()) {
                        val toUsers = info.toUsers
                        if (toUsers != null) {
                            // The message's recipients replace the default list, so sendTimeDesc
                            // and its size checks below use the actual recipients.
                            info.toUsers?.let { myTos = it }
                            // The label depends on the gift's range. In-room and all-mic ranges
                            // use fixed strings. Any other range shows the single recipient's
                            // nickname, falling back to the all-mic string when that is null or
                            // reading it fails, or a formatted recipient count when there are
                            // several.
                            val sendTimeDesc: String = when (Range.get(info.range)) {
                                Range.IN_ROOM_USER -> getStringResFrom(
                                    activity, GroupStrings.str_group_item_send_gift2
                                )

                                Range.ALL_MIC -> getStringResFrom(
                                    activity, GroupStrings.str_app_group_gift_all_mic
                                )

                                else -> {
                                    if (myTos.size == 1) {
                                        runCatching { myTos[0].nickname }.getOrNull() ?: getStringResFrom(
                                            activity, GroupStrings.str_app_group_gift_all_mic
                                        )
                                    } else {
                                        formatStringRes(
                                            GroupStrings.str_group_item_send_gift1, myTos
                                                .size.toString()
                                        )
                                    }
                                }
                            }

                            // frontBy is the combo batch as a number. For example, "12" gives 12,
                            // while null, "" or "abc" give 0.
                            val comboBatch = info.comboBatch
                            val frontBy = if (comboBatch != null && comboBatch.length > 0) {
                                comboBatch.toIntOrNull() ?: 0
                            } else {
                                0
                            }
                            // 合并显示
                            if (toUsers.size > 1) {
                                var totalSum3 = 0
                                var popCount2 = 0
                                var showCount2 = 0
                                // Each recipient adds its uid to totalSum3 and max(giftNum, 1) to
                                // both counters. For example, uids 101 and 202 with giftNum 0 give
                                // totalSum3 303 and counts of 2.
                                toUsers.forEach { user ->
                                    totalSum3 += user.uid.toInt()
                                    popCount2 += maxOf(info.giftNum, 1)
                                    showCount2 += maxOf(info.giftNum, 1)
                                }
                                val effect = GiftRewardInfo()
                                effect.level = info.giftId
                                // A positive combo batch wins. Otherwise the uid sum is used, so
                                // with no batch the example above stores 303.
                                effect.typeCode = if (frontBy <= 0) totalSum3 else frontBy
                                effect.status = popCount2
                                effect.sortIndex = showCount2
                                effect.durationMillis = 5000L // 时长
                                effect.userId = info.uid
                                effect.avatarUrl = info.avatarurl
                                effect.nickname = info.nickname
                                effect.toNickname = sendTimeDesc
                                effect.giftIconUrl = info.giftImg
                                effect.comboBatch = info.comboBatch
                                // The merged effect is queued once into the gift reward view,
                                // shown for 5000 ms.
                                activity.binding.giftReward.put(effect)
                            } else {
                                // This loop runs at most once here, because more than one
                                // recipient took the merged path. An empty recipient list queues
                                // nothing.
                                toUsers.forEach { user ->
                                    val effect2 = GiftRewardInfo()
                                    effect2.level = info.giftId
                                    // Here too a positive batch wins; otherwise the single
                                    // recipient's uid is used. The gift count is raised to at
                                    // least 1.
                                    effect2.typeCode = if (frontBy > 0) frontBy else user.uid.toInt()
                                    effect2.status = maxOf(info.giftNum, 1)
                                    effect2.sortIndex = maxOf(info.giftNum, 1)
                                    effect2.durationMillis = 5000L // 时长
                                    effect2.userId = info.uid
                                    effect2.avatarUrl = info.avatarurl
                                    effect2.nickname = info.nickname
                                    effect2.toNickname = sendTimeDesc
                                    effect2.giftIconUrl = info.giftImg
                                    effect2.comboBatch = info.comboBatch
                                    activity.binding.giftReward.put(effect2)
                                }
                            }
                        }
                    }

                    // Seat effects are only handled when roomRole is 0. Combo hits can reach both
                    // this part and the banner above.
                    if (RoomManager.roomRole == 0) {
                        // 礼物连击
                        if (info.isComboHit()) {
                            // 判断是不是自己发送的
                            if (!info.isSentByMe) {
                                // A combo from someone else plays as a received combo, not as
                                // history. The sender's own combo only updates their send display
                                // in the mic float pool.
                                activity.onReceiveComboGift(info, isHistory = false)
                            } else {
                                activity.binding.micFloatPool.updateMySendGift(info)
                            }
                        } else {
                            // Gifts flagged isPelnoVel produce no seat effect in this branch.
                            if (info.isPelnoVel) return Unit
                            // 其他房间的全网广播礼物不显示
                            if (info.isGlobalGift && info.gid != getCurrentGroupId()) {
                                return Unit
                            }
                            // 如果是魔法礼物，特殊处理
                            if (info.isMagicGift) {
                                // 当前房间在麦上（亲密度处理)
                                val relationHasOnMic: MutableList<Long> = mutableListOf<Long>()
                                // Collects recipients who have a relationship of the gift's
                                // required type, at least the minimum level (0 when unset), whose
                                // target is the sender, and who hold a seat. A uid can be added
                                // more than once; the contains check below still splits each
                                // recipient once.
                                info.toUsers?.forEach { toUser ->
                                    toUser.relationships?.forEach { itemRelation ->
                                        val relationType = info.relationshipAdditional?.type
                                        if (itemRelation.isMatchRelationship(
                                                relationType,
                                                info.relationshipAdditional?.minLevel ?: 0
                                            ) && info.uid == itemRelation.targetUid
                                        ) {
                                            if (RoomManager.findSeatByUid(toUser.uid) != null) {
                                                relationHasOnMic.add(toUser.uid)
                                            }
                                        }
                                    }
                                }

                                // 麦位有的用户
                                val onMicList = mutableListOf<AbsBaseSimpleUserInfo>()
                                // 不在麦上的用户
                                val notOnMicList = mutableListOf<AbsBaseSimpleUserInfo>()
                                // Recipients are split by that collected set. Every recipient not
                                // collected, including seated ones without a matching
                                // relationship, goes to notOnMicList.
                                info.toUsers?.forEach {
                                    if (relationHasOnMic.contains(it.uid)) {
                                        onMicList.add(it)
                                    } else {
                                        notOnMicList.add(it)
                                    }
                                }
                                // The message's recipient list is replaced with only the
                                // recipients not on the mic. From here on, info and magicGift are
                                // the same object holding the reduced list.
                                info.toUsers = notOnMicList

                                val (magicGift, onMicUsers) = Pair(info, onMicList)

                                // Each on-mic recipient is checked separately. A missing or empty
                                // SVGA URL, a gift id of 0 or less, or a user no longer seated
                                // skips only that user.
                                onMicUsers.forEach { simpleUserItem ->
                                    // Magic gifts follow the room's gift effect switch.
                                    if (!readFlag("effect_gift_switch")) {
                                        return@forEach
                                    }
                                    val svgaUrl = magicGift.giftSvga ?: return@forEach
                                    val giftId = magicGift.giftId
                                    if (giftId > 0 && svgaUrl.isNotEmpty()) {
                                        // 当前房间不在麦上，不能显示
                                        if (RoomManager.findSeatByUid(simpleUserItem.uid) == null) {
                                            return@forEach
                                        }

                                        // 资源已存在则直接播放
                                        val isExist = SvgaResourceCache.getInstance().
                                        existMagicGiftFile(svgaUrl, giftId)
                                        // A cached resource plays at once, skipping the download
                                        // for this user.
                                        if (isExist) {
                                            activity.showMagicGiftFlyMic(
                                                magicGift, simpleUserItem
                                            )
                                            return@forEach
                                        }
                                        // Each on-mic recipient gets its own load and success
                                        // callback, even when several share the same svgaUrl and
                                        // giftId.
                                        SvgaResourceCache.getInstance().loadMagicGiftResource(svgaUrl,
                                            giftId = giftId,
                                            onError = { code, msg -> CallbackDispatcher(11).invoke(code, msg) },
                                            onSuccess = { dl, file -> MultiLambda(
                                                activity, 2, magicGift, simpleUserItem
                                            ).invoke(dl, file) },
                                            loadOption = LoadOptions())
                                    }
                                }
                                // The float view is added only when recipients remain after the
                                // split. The branch then returns, so the general float view below
                                // is not added a second time.
                                if (!magicGift.toUsers.isNullOrEmpty()) {
                                    activity.binding.micFloatPool.addGiftFloatView(info)
                                }
                                return Unit
                            }
                            // 添加通用礼物
                            activity.binding.micFloatPool.addGiftFloatView(info)
                        }
                    }
                }
                Unit
            }

            25 -> {
                // Adds the entering user's mount effect once their profile has loaded.
                val profile = value as ProfileCenterModel

                val enter = first as CGCUserEnter
                val activity = second as RoomActivity

                // Nothing is queued when the profile has no user info or horseid is 0 or less.
                // Otherwise the id and URL are copied into the enter event before it joins the
                // horse effect pool.
                profile.userInfo?.let {
                    if (it.horseid > 0) {
                        enter.horseid = it.horseid
                        enter.horseUrl = profile.userInfo?.horseUrl
                        activity.binding.horseEffectPool.add(enter)
                    }
                }
                Unit
            }

            26 -> {
                // Merges the latest room state into the stored enter-room info before applying it
                // to the activity.
                var gInfo = value as RoomLatestInfo?

                val activity = first as RoomActivity
                val oldInfo = second as EnterRoomInfoV2?

                var newInfo: EnterRoomInfoV2? = null
                if (gInfo != null) {
                    // When the room manager rejects the latest info, it is dropped, and the old
                    // info is applied unchanged.
                    if (!GroupRoomManager.getInstance().applyLatestGameRoomInfo(gInfo)) {
                        gInfo = null
                    }
                    if (gInfo != null && oldInfo != null) {
                        // Role 10 is kept only when gType is 3 and gameRole is 10. gType 3 with
                        // gameRole 10 gives role 10, while gType 2 gives role 0 and clears
                        // gameInfo.
                        val role = if (gInfo.gType == 3 && gInfo.gameRole == 10) 10 else 0
                        // A missing userInfo is replaced with a default EnterRoomUserInfo before
                        // the role is copied in, so the new info always carries a user.
                        val userInfo2 = (oldInfo.userInfo
                            ?: EnterRoomUserInfo()).copy(gameRole = role)
                        newInfo = oldInfo.copy(
                            groupInfo = oldInfo.groupInfo.copy(
                                gType = gInfo.gType, gameInfo = if (gInfo.gType == 3) gInfo.gameInfo else null
                            ), userInfo = userInfo2)
                    }
                }

                // The new info is applied when it was built, otherwise the old one. The last
                // argument tells the activity which of the two it received. Pending mic invites
                // are flushed only after that.
                activity.applyEnterRoomInfo(newInfo ?: oldInfo, true, newInfo != null)
                InviteMicManager.flushInvites()
                Unit
            }

            27 -> {
                // Stops the emoji rain in the room and removes it from the content layout.
                val rain = first as EmojiRainLayout
                val activity = second as RoomActivity
                // Dropping stops before the removal, and a failing removal is ignored, so the rain
                // is stopped either way.
                rain.stopDropping()
                try {
                    activity.binding.let {
                        it.contentLayout.removeView(rain)
                    }
                } catch (e: Exception) {
                    // NOTE: do nothing
                }
                Unit
            }

            else -> {
                // Handles a tap on the @ banner: it either jumps to new messages or to the oldest
                // unread @ message.
                val binding = first as ActivityRoomV2Binding
                val activity = second as RoomActivity

                // With no @ records and no new-message flag there is nothing to jump to, so the
                // banner is rebound with an empty string.
                if (RCChatManager.getInstance().atRecords.isEmpty() && !binding.roomWhoAt.isShowNewMessage) {
                    binding.roomWhoAt.bindAt("")
                } else {
                    val context = activity.rcvsFragment
                    // Once the list shows the message, the @ banner is hidden.
                    val complete = {
                        binding.roomWhoAt.isShowNewMessage = false
                        binding.roomWhoAt.visibility = View.GONE
                    }
                    // The banner is looked up again by its view id in the chat fragment's
                    // activity. A detached fragment gives null, which falls through to the
                    // @-record path.
                    val whoAt = context.activity?.findViewById<ChatWhoAtLayout>(GroupViewIds.roomWhoAt)
                    // 显示新消息
                    if (whoAt != null && whoAt.isShowNewMessage) {
                        // When new messages are flagged, the list scrolls to the bottom and the
                        // banner is hidden. The @ records are left untouched.
                        context.currentFragment?.scrollToBottom()
                        complete.invoke()
                    } else {
                        val atRecords = RCChatManager.getInstance().atRecords
                        if (atRecords.isNotEmpty()) {
                            var index2 = -1
                            // Every adapter item is cast to IGroupChat and compared with the first
                            // record. Because the loop does not stop, the last matching index
                            // wins.
                            context.currentAdapter?.data?.forEachIndexed { index, item ->
                                val chat = item as IGroupChat
                                val record = atRecords.getOrNull(0)
                                if (record != null && chat.chatMessageId == record.chatMessageId) {
                                    index2 = index
                                }
                            }
                            // The list only scrolls, and the first record is only removed, when a
                            // match was found. Unmatched records stay queued.
                            if (index2 != -1) {
                                val layoutManager = context.currentFragment?.layoutManager
                                layoutManager?.scrollToPosition(index2)
                                try {
                                    atRecords.removeAt(0)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The banner is hidden even when no matching message was found.
                            complete.invoke()
                            if (atRecords.isEmpty()) {
                                // When that was the last record, an ActionRunnable built with kind
                                // 25, the chat fragment and the banner view runs after 100 ms.
                                AppExecutors.runDelayed(100L, ActionRunnable(context, whoAt, 25))
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
