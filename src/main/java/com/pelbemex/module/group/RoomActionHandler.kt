/*
 * Routes room callbacks to the views, dialogs and events of a `RoomActivity`, acting as a plain
 * `(Any?) -> Unit` function object. Each instance is fixed to one activity and one numeric id, and
 * `invoke` branches on that id, casting its argument to the type that branch expects. It reads and
 * writes activity state such as `opsCollapsed`, `enterNoticeSent`, `redPacketCountHolder`,
 * `refreshTimer` and `pendingGameType`. Some branches build further instances, so one callback can
 * arm others: branch 12 passes handlers 19 and 20 into the game setup.
 */
package com.pelbemex.module.group

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.api.UserApi
import com.bumptech.glide.Glide
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindView
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.TextCountDownTimer
import com.pelbemex.cache.EmojiCache
import com.pelbemex.module.chat.im.AdapterFactory
import com.pelbemex.module.chat.im.ChatIdCallback
import com.pelbemex.module.group.chat.LuckyGiftCounter
import com.pelbemex.module.group.dialog.NewYearFireworksFragment
import com.pelbemex.module.group.dialog.OpenRedPacketDialogFragment
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.service.entity.AtModel
import com.pelbemex.service.entity.BombGame
import com.pelbemex.service.entity.DogHeadRainModel
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.EnterRoomInfoV2
import com.pelbemex.service.entity.GameBannerBean
import com.pelbemex.service.entity.GroupBoxInfo
import com.pelbemex.service.entity.LuckyBag
import com.pelbemex.service.entity.NewYear2026Info
import com.pelbemex.service.entity.PKListItem
import com.pelbemex.service.entity.RedPacketBean
import com.pelbemex.service.entity.RoomLatestInfo
import com.pelbemex.service.entity.UserEnter
import com.pelbemex.service.entity.event.EventBusEntry
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.im.GroupJoinAction
import com.pelbemex.service.entity.im.msg_10.IMPKCreateWithOutTarget
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.pelbemex.service.entity.request.Range
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.moment.details.MomentDetailsResultHandler
import app.dispatch.ActionDispatcher2 as ActionDispatcher
import app.effect.TimedItemSubA as PlayItemA
import app.effect.TimedItemSubB as PlayItemB
import com.pelbemex.cache.entity.GiftRewardInfo
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import router.AppRouter
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.getCurrentGroupRole

/**
 * Room callbacks of [RoomActivity], selected by [callbackId].
 */
class RoomActionHandler(
    val activity: RoomActivity,
    val callbackId: Int,
) : (Any?) -> Unit {
    /**
     * The argument's type depends on `callbackId`. A plain `as` cast throws `ClassCastException`
     * on a mismatch, except inside the try blocks. Nullable casts such as `as X?` let null
     * through, and the branch then does nothing. Ids 0 to 19 have their own branches. Any other
     * id, including 20, takes the final else branch and must receive a list of `GameBannerBean`.
     */
    override fun invoke(any: Any?) {
        when (callbackId) {
            0 -> {
                // Branch 0 handles a user-enter message.
                val e = any as CGCUserEnter
                // A positive `horseid` only queues the message in `horseEffectPool`. Otherwise the
                // profile is fetched for this single uid, the request is tied to the activity's
                // view, and each result goes to `ActionDispatcher` together with the message and
                // id 25.
                if (e.horseid > 0) {
                    this.activity.binding.horseEffectPool.add(e)
                } else {
                    UserApi.getApi()
                        .getUserProfile(androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("uid", e.uid))
                        .compose(SchedulersTransformer())
                        .bindView(this.activity)
                        .subscribeWithDefaults(onNext = ActionDispatcher(e, activity, 25))
                }

                // The `UserEnter` event is posted for every entrant, whichever branch above was
                // taken.
                postEvent(
                    UserEnter(
                        e.uid, e.duid, e.nickname,
                        e.nobleLvId, e.wealthLv, e.nobleUrl, e.avatarurl
                    )
                )
                // Any exception while building the enter effect is swallowed, so that entrant's
                // effect is simply not queued.
                try {
                    val enterEffect = e.enterEffect
                    // An effect is built only when `enterEffect` exists and has a positive id.
                    if (enterEffect != null && enterEffect.id > 0) {
                        val user = PlayItemB()
                        user.level = e.uid.toInt()
                        user.typeCode = e.uid.toInt()
                        user.createdTime = 2100
                        // Only `eType` 1 prefers the new artwork. For example, `eType` 1 with an
                        // empty `bgNew` falls back to `bg`, and `eType` 2 always uses `bg`. The
                        // same rule chooses between `bgArNew` and `bgAr` below.
                        user.title = if (enterEffect.eType == 1 && !enterEffect.bgNew.isNullOrEmpty()) {
                            enterEffect.bgNew
                        } else {
                            enterEffect.bg
                        }
                        user.coverUrl =
                            if (enterEffect.eType == 1 && !enterEffect.bgArNew.isNullOrEmpty()) {
                                enterEffect.bgArNew
                            } else {
                                enterEffect.bgAr
                            }
                        // `score` keeps `eType` because the fallback-tag step below checks it for
                        // the value 1.
                        user.score = enterEffect.eType
                        user.rank = e.wealthLv
                        user.linkUrl = e.nickname
                        user.description = e.avatarurl
                        user.count = e.nobleLvId
                        user.tagList = enterEffect.dynamic
                        // The fallback runs only when the effect supplied no dynamic tags. A noble
                        // user gets two tags (avatar and wealth level). A non-noble user with
                        // `eType` 1 gets the avatar tag only. Any other non-noble user keeps a
                        // null tag list.
                        if (user.tagList.isNullOrEmpty()) {
                            // Fallback tags: noble users get avatar and wealth level badges
                            user.tagList = if (UserUtils.isNobleLevel(e.nobleLvId)) {
                                arrayListOf<DynamicItem>(
                                    DynamicItem(-1, 0, "img_5006", e.avatarurl, 34, 34, 0, null, 0),
                                    DynamicItem(-1, 2, "img_5005", e.wealthLv.toString(), 16, 16, 0, null, 0),
                                )
                            } else {
                                null
                            }
                            if (user.tagList.isNullOrEmpty() && user.score == 1) {
                                user.tagList = arrayListOf<DynamicItem>(
                                    DynamicItem(-1, 0, "img_5006", e.avatarurl, 34, 34, 0, null, 0),
                                )
                            }
                        }
                        // The finished item is queued on `userEnterReward`.
                        activity.binding.userEnterReward.put(user)
                    }
                } catch (_: Exception) {
                }
            }

            1 -> {
                activity.binding.chatInputContainer.showInputUI(any as AtModel)
            }

            2 -> {
                // Branch 2 handles a PK created without a target. A null payload is ignored.
                val pk = any as IMPKCreateWithOutTarget?
                if (pk != null) {
                    val play = PlayItemA()
                    play.subValue = pk.pkid
                    play.createdTime = 3000
                    // `joinInfo` supplies the name only when `launchInfo.ugid` is exactly 0. If
                    // `launchInfo` is null, `null == 0L` is false, so `launchInfo?.name` is used
                    // and `subName` becomes null.
                    play.subName = if (pk.launchInfo?.ugid == 0L) {
                        pk.joinInfo?.name
                    } else {
                        pk.launchInfo?.name
                    }
                    activity.binding.pkActivityReward.put(play)
                }
            }

            3 -> {
                // Rain is shown only when the model has a non-empty picture and a positive `lv`.
                val model = any as DogHeadRainModel?
                if (model != null && !model.pic.isNullOrEmpty() && model.lv > 0) {
                    val rain = DogHeadRainManager.instance.generateRainLayout(
                        model,
                        activity.getHostContext()
                    )
                    // The layout is added before its image loads; Glide fills it later through
                    // `EmojiRainTarget`.
                    activity.binding.contentLayout.addView(rain)
                    // After a 10,000 ms delay, bound to the activity lifecycle, the emitted value
                    // goes to `ActionDispatcher` together with the rain layout and id 27.
                    Observable.just(10000)
                        .delay(10_000, TimeUnit.MILLISECONDS)
                        .compose(androidx.media3.extractor.SharedLambda(20))
                        .bindLifecycle(activity)
                        .subscribeWithDefaults(onNext = ActionDispatcher(rain, activity, 27))
                    Glide.with(activity.getHostContext())
                        .asBitmap()
                        .load(model.pic)
                        .into(EmojiRainTarget(rain))
                }
            }

            4 -> {
                // Only `PelnoVelComboEvent` is handled; every other room event is ignored.
                val event = (any as EventBusEntry).event
                if (event is RoomEvent.PelnoVelComboEvent) {
                    for (it in event.combo.list) {
                        // One reward item is queued per combo entry, each with its own recipient
                        // text.
                        val range = Range.get(it.range)
                        val userList = it.toUsers
                        // IN_ROOM_USER and ALL_MIC use fixed texts. For other ranges a single recipient
                        // shows their nickname, falling back to the all-mic text if it can't be
                        // read. Several recipients show their count, and an empty list formats
                        // "0".
                        val toSb = when (range) {
                            Range.IN_ROOM_USER -> ContextUtils.getStringResFrom(
                                this.activity,
                                R.string.str_group_item_send_gift2
                            )

                            Range.ALL_MIC -> ContextUtils.getStringResFrom(
                                this.activity,
                                R.string.str_app_group_gift_all_mic
                            )

                            else -> if (userList.size == 1) {
                                runCatching {
                                    userList[0].nickname
                                }.getOrNull() ?: ContextUtils.getStringResFrom(
                                    this.activity,
                                    R.string.str_app_group_gift_all_mic
                                )
                            } else {
                                ContextUtils.formatStringRes(
                                    R.string.str_group_item_send_gift1,
                                    userList.size.toString()
                                )
                            }
                        }
                        // Each entry becomes a `BLING_BOX` gift reward keyed by its `uniqueId` and
                        // the sender's uid.
                        this.activity.binding.giftReward.put(
                            GiftRewardInfo().also { playItem ->
                                playItem.level = it.uniqueId
                                playItem.typeCode = it.userInfo.uid.toInt()
                                // The count shown is never below 1: a `totalCount` of 0 gives 1,
                                // and 5 stays 5. `sortIndex` gets the same value.
                                playItem.status = max(it.totalCount, 1)
                                playItem.sortIndex = max(it.totalCount, 1)
                                playItem.createdTime = 5000
                                playItem.userId = it.userInfo.uid
                                playItem.avatarUrl = it.userInfo.avatarurl
                                playItem.nickname = it.userInfo.nickname
                                playItem.toNickname = toSb
                                playItem.giftIconUrl = it.pelnoVel.image
                                playItem.style = GiftRewardInfo.RewardStyle.BLING_BOX
                            }
                        )
                    }
                }
            }

            5 -> {
                // Room info arriving here is applied as a later refresh, not the initial one, and
                // with local additions synced.
                activity.applyEnterRoomInfo(any as EnterRoomInfoV2, isInitialRefresh = false, syncLocalAdd = true)
            }
            // A null `RoomLatestInfo` is ignored. Branch 18 behaves the same way.
            6 -> (any as RoomLatestInfo?)?.let(activity::applyLatestRoomInfo)
            7 -> {
                // When `opsCollapsed` is already true, only `collapseOpsLayout` runs and the flag
                // stays set. Otherwise the flag is set to true, then the layout is expanded and
                // the arrow updated.
                if (activity.opsCollapsed) {
                    activity.collapseOpsLayout()
                } else {
                    activity.opsCollapsed = true
                    activity.expandOpsLayout()
                    activity.updateOpsArrow()
                }
            }

            8 -> {
                NewYearFireworksFragment().run {
                    // The fireworks dialog receives an empty arguments bundle.
                    arguments = Bundle()
                    show(this@RoomActionHandler.activity.supportFragmentManager, "commonTag")
                }
            }

            9 -> {
                // The three Lottie animations are cancelled only while the gift container is not
                // `GONE`. Lucky gifts are then flushed for the current user. An exception here is
                // printed, and the gift dialog is still shown afterwards.
                try {
                    activity.binding.run {
                        if (bottomSheetGiftLlContainer.visibility != View.GONE) {
                            bottomSheetGiftFireLottie.cancelAnimation()
                            bottomSheetGiftHitLottie.cancelAnimation()
                            bottomSheetDownLottie.cancelAnimation()
                        }
                    }
                    LuckyGiftCounter.flushGifts(UserUtils.getCurrentUserId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                GiftDialogManager.getInstance().showGiftDialog()
            }

            10 -> {
                (any as RedPacketBean).also {
                    OpenRedPacketDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("red_packet_key", it)
                        }
                        dismissCallback = this@RoomActionHandler.activity.dismissCallback
                    }.also { fragment ->
                        fragment.show(activity.supportFragmentManager, "commonTag")
                    }
                }
            }

            // `ChatIdCallback` runs with the box id and 2 only when `runIfAlive` decides the host
            // context is still alive.
            11 -> ContextUtils.runIfAlive(
                activity.getHostContext(),
            ) { ChatIdCallback((any as GroupBoxInfo).boxId, 2).invoke(it) }

            12 -> {
                // Handler 19 shows a `Throwable`'s message as a toast. Handler 20 falls into the
                // else branch, which expects game banners.
                EmojiCache.obtain()
                    .initGame(
                        RoomActionHandler(
                            activity,
                            19
                        ), RoomActionHandler(activity, 20)
                    )
            }

            13 -> {
                // The enter notices go out only if the join record says `JOINED` for this exact
                // group and the current group id is nonzero.
                GroupJoinAction.joined(getCurrentGroupId().toString())?.let { joined ->
                    val gid = getCurrentGroupId()
                    if (joined.status == GroupJoinAction.Status.JOINED &&
                        gid != 0L &&
                        !joined.groupId.isNullOrBlank() &&
                        joined.groupId == gid.toString()
                    ) {
                        // Announcements and the enter message are sent only once per room
                        if (!activity.enterNoticeSent.get() && activity.redPacketCountHolder.get() <= 3) {
                            // The flag is set before anything is sent, so later calls never
                            // resend. When `redPacketCountHolder` exceeds 3 the flag stays false,
                            // and a later call may still send.
                            activity.enterNoticeSent.set(true)
                            // The platform announcement is posted before the group announcement,
                            // both in the same colour. A null or empty text is skipped.
                            getCurrentGroupInfo()?.platformAnnouncement?.takeIf { it.isNotEmpty() }
                                ?.also {
                                    postEvent(
                                        CGCTextOnly(
                                            it,
                                            textColor = ContextUtils.getColorRes(R.color.c_FFFFDA7A)
                                        )
                                    )
                                }
                            getCurrentGroupInfo()?.announcement
                                .also {
                                    if (it != null && it.isNotEmpty()) {
                                        postEvent(
                                            CGCTextOnly(
                                                it,
                                                textColor = ContextUtils.getColorRes(R.color.c_FFFFDA7A)
                                            )
                                        )
                                    }
                                }
                            // If no IM provider is returned, no enter message is sent. Without a
                            // current user, the horse id defaults to 0 and the horse URL to an
                            // empty string.
                            AppRouter.getIMProvider()
                                ?.sendGroupUserEnterMessage(
                                    gid,
                                    UserUtils.getCurrentUser()?.horseid ?: 0,
                                    UserUtils.getCurrentUser()?.horseUrl ?: "",
                                    getCurrentGroupRole(),
                                    AdapterFactory(3),
                                    MomentDetailsResultHandler(21),
                                    MomentDetailsResultHandler(22)
                                )
                        }
                    }
                }
            }

            // Branches 14 and 15 pass API data straight to their board views.
            14 -> activity.binding.bombGameContainer.initByApi(any as BombGame)
            15 -> activity.binding.pkTimelineBroad.initByApi(any as PKListItem)
            16 -> {
                // Only the first lucky bag is used; an empty list passes null.
                val luckyBags = any as List<*>
                activity.binding.groupLuckyBag.refreshUIByLuckyBag(luckyBags.getOrNull(0) as LuckyBag?, true)
            }

            17 -> (any as NewYear2026Info).also {
                // Any earlier countdown is cancelled first, so two timers never drive the same
                // text.
                activity.refreshTimer?.cancel()
                val textView: TextView? =
                    activity.findViewById(R.id.room_new_year_enter_tv)
                textView?.apply {
                    // The text is hidden first and shown only for a positive `countDown`. The
                    // countdown is in seconds: 30 becomes 30,000 ms. When it ends, the view hides
                    // itself, and the timer is stored so the next call can cancel it.
                    setGone()
                    if (it.countDown > 0) {
                        setVisible()
                        TextCountDownTimer(
                            this,
                            { setGone() },
                            it.countDown * 1000L
                        ).start().also { timer ->
                            activity.refreshTimer = timer
                        }
                    }
                }
            }

            18 -> (any as RoomLatestInfo?)?.let(activity::applyLatestRoomInfo)
            // The toast text is the throwable's message, which may be null.
            19 -> ToastHelper.showToastByLength((any as Throwable).message, false)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = any as List<GameBannerBean>
                // An empty banner list only shows the "no data" toast.
                if (list.size == 0) {
                    ToastHelper.showToastRes(R.string.no_data)
                } else {
                    var gameType: Int
                    // `gameType` is the index of the converted game whose id equals
                    // `pendingGameType`, defaulting to 0. When several match, the last one wins.
                    // For example, pending 7 with ids [3, 7] gives index 1.
                    EmojiCache.obtain().banner2GameFruitNewest(list).run {
                        gameType = 0
                        forEachIndexed { index, appGameFruitNew ->
                            if (activity.pendingGameType.toInt() == appGameFruitNew.id) {
                                gameType = index
                            }
                        }
                        GameFruitNewDialogManager
                            .instance
                            .showGameFruitDialog(
                                this,
                                gameType
                            )
                    }
                }
            }
        }
        // The explicit `Unit` return satisfies the `(Any?) -> Unit` contract and changes nothing.
        return Unit
    }
}
