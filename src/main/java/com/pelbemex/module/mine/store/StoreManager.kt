/*
 * Talks to the server for the dress-up store and the user's owned items. It loads catalogue and
 * owned lists as Flowables, sends wear and buy requests, and wraps each click action in a confirm
 * dialog. getStoreData and initAppMineList choose one list loader by an integer pageType. Each
 * click delegate checks the context, shows a dialog, and on confirm calls the matching
 * wearOrUnWear or app...Buy method. That method builds a small key map, subscribes, and passes the
 * id it was given back to the caller's callbacks. The class keeps no fields of its own, so the one
 * instance from getInstance is shared by every caller.
 */
package com.pelbemex.module.mine.store

import app.api.CountDownRankApi
import app.api.UserApi
import android.content.Context
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.runIfContextAlive
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.transformResponse
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.io.Serializable

/**
 * 商城与背包：装扮的列表、购买与佩戴
 */
class StoreManager private constructor() : Serializable {

    // pageType: 0 头像, 1 座驾, 2 气泡, 3 名片, 4 装饰, 其他为进场
    fun getStoreData(pageType: Int, bubbleType: Int = 0): Flowable<List<AppStoreModel>> {
        // The match is on exact values with no range check. getStoreData(2, 1) calls
        // initAppBubbleStoreList(1). Any value not listed, such as 5 or -1, falls into else and
        // loads the entry catalogue. bubbleType is used only when pageType is 2 and is ignored in
        // every other case.
        return when (pageType) {
            0 -> {
                initAppHeadStoreList()
            }
            1 -> {
                initAppHorseStoreList()
            }
            4 -> {
                initAppDecorationStoreList()
            }
            3 -> {
                initAppCardStoreList()
            }
            2 -> {
                initAppBubbleStoreList(bubbleType)
            }
            else -> {
                initAppEntryStoreList()
            }
        }

    }

    // pageType 同上，另有 6 房间背景, 7 资料卡装饰
    fun initAppMineList(pageType: Int, bubbleType: Int = 0): Flowable<List<AppStoreModel>> {
        // This uses the same exact-value match as getStoreData, but over the UserApi owned-item
        // endpoints. Cases 6 and 7 call UserApi inline instead of through a helper. Any other
        // unlisted value, for example 5 or 8, returns the owned entry list. bubbleType is used
        // only for 2.
        return when (pageType) {
            0 -> {
                // An empty map is passed here, so the owned-head request carries no parameters on
                // this path. A caller that needs parameters must call initAppMineHeadList
                // directly.
                initAppMineHeadList(mapOf())
            }
            1 -> {
                initAppMineHorseList()
            }
            4 -> {
                initAppMineDecorationList()
            }
            3 -> {
                initAppMineCardList()
            }
            2 -> {
                initAppMineBubbleList(bubbleType)
            }
            6 -> {
                // Like the helper loaders, this inline call has its result run through
                // transformResponse, so both cases return the same list type.
                UserApi.getApi().getMyEdges().transformResponse()
            }
            7 -> {
                UserApi.getApi().getMyFrames().transformResponse()
            }
            else -> {
                initAppMineEntryList()
            }
        }
    }

    /**
     * The rank API results are converted with toFlowable(BUFFER), which keeps every emitted item
     * in a buffer instead of dropping any. The owned-list loaders below call transformResponse
     * straight on the UserApi result with no conversion step, so both families return
     * Flowable<List<AppStoreModel>>.
     */
    fun initAppHeadStoreList(): Flowable<List<AppStoreModel>> {
        return CountDownRankApi.getRankApi().getHeadList().toFlowable(BackpressureStrategy.BUFFER).transformResponse()
    }

    fun initAppHorseStoreList(): Flowable<List<AppStoreModel>> {
        return CountDownRankApi.getRankApi().getHorseList().toFlowable(BackpressureStrategy.BUFFER).transformResponse()
    }

    fun initAppEntryStoreList(): Flowable<List<AppStoreModel>> {
        return CountDownRankApi.getRankApi().getEntryList().toFlowable(BackpressureStrategy.BUFFER).transformResponse()
    }

    fun initAppDecorationStoreList(): Flowable<List<AppStoreModel>> {
        return CountDownRankApi.getRankApi().getDecorationList().toFlowable(BackpressureStrategy.BUFFER).transformResponse()
    }

    fun initAppCardStoreList(): Flowable<List<AppStoreModel>> {
        return CountDownRankApi.getRankApi().getCardList().toFlowable(BackpressureStrategy.BUFFER).transformResponse()
    }

    /**
     * Of the catalogue loaders, only the bubble one sends a parameter. bubbleType goes out under
     * the key privateChat, so bubbleType 1 sends {privateChat=1}. The default 0 still sends
     * {privateChat=0}, not an empty map.
     */
    fun initAppBubbleStoreList(bubbleType: Int = 0): Flowable<List<AppStoreModel>> {
        return CountDownRankApi.getRankApi().getBubbleList(mapOf(Pair("privateChat", bubbleType))).toFlowable(BackpressureStrategy.BUFFER).transformResponse()
    }

    /**
     * params is passed through unchanged. This is the only owned-list loader that takes a map from
     * the caller.
     */
    fun initAppMineHeadList(params: Map<String, Any>): Flowable<List<AppStoreModel>> {
        return UserApi.getApi().getMyHeads(params).transformResponse()
    }

    fun initAppMineHorseList(): Flowable<List<AppStoreModel>> {
        return UserApi.getApi().getMyHorses().transformResponse()
    }

    fun initAppMineEntryList(): Flowable<List<AppStoreModel>> {
        return UserApi.getApi().getMyEntries().transformResponse()
    }

    fun initAppMineDecorationList(): Flowable<List<AppStoreModel>> {
        return UserApi.getApi().getMyDecorations().transformResponse()
    }

    fun initAppMineCardList(): Flowable<List<AppStoreModel>> {
        return UserApi.getApi().getMyCards().transformResponse()
    }

    /**
     * It uses the same privateChat key as initAppBubbleStoreList, so owned and catalogue bubbles
     * for one bubbleType are requested with the same parameter.
     */
    fun initAppMineBubbleList(bubbleType: Int): Flowable<List<AppStoreModel>> {
        return UserApi.getApi().getMyBubbles(mapOf(Pair("privateChat", bubbleType))).transformResponse()
    }

    /**
     * Sends {headid=headid} to useHead. onSuccess receives the headid argument, not a value read
     * from the response, so it tells the caller only which id was requested. The chain passes
     * through onErrorCatchWithDefaults before subscribeNext. The method returns Unit, so the
     * caller keeps no handle to the request.
     */
    fun wearOrUnWearHead(
        headid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("headid", headid)
        )
        UserApi.getApi().useHead(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(headid) },
                { onFailure(it) }
            )

    }

    /**
     * Works like wearOrUnWearHead, but the key is horseid and the endpoint is useHorse. onSuccess
     * echoes horseid.
     */
    fun wearOrUnWearHorse(
        horseid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("horseid", horseid)
        )
        UserApi.getApi().useHorse(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(horseid) },
                { onFailure(it) }
            )

    }

    /**
     * Works the same way with key entryid and endpoint useEntry. Only
     * delegateMineEntryStoreItemClicked calls it, and only with a storeId.
     */
    fun wearOrUnWearEntry(
        entryid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("entryid", entryid)
        )
        UserApi.getApi().useEntry(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(entryid) },
                { onFailure(it) }
            )

    }

    /**
     * Works the same way with key decorationid and endpoint useDecoration.
     */
    fun wearOrUnWearDecoration(
        decorationid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("decorationid", decorationid)
        )
        UserApi.getApi().useDecoration(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(decorationid) },
                { onFailure(it) }
            )

    }

    /**
     * Works the same way with key cardid and endpoint useCard.
     */
    fun wearOrUnWearCard(
        cardid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("cardid", cardid)
        )
        UserApi.getApi().useCard(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(cardid) },
                { onFailure(it) }
            )

    }

    /**
     * This is the only wear call that sends two keys. bubbleid 12 with bubbleType 1 sends
     * {bubbleid=12, privateChat=1}. onSuccess still receives only bubbleid, so the caller gets no
     * bubbleType back.
     */
    fun wearOrUnWearBubble(
        bubbleid: Int,
        bubbleType: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("bubbleid", bubbleid),
            Pair("privateChat", bubbleType)
        )
        UserApi.getApi().useBubble(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(bubbleid) },
                { onFailure(it) }
            )

    }

    /**
     * The parameter decorationid is sent under the key edgeId to useEdge. When the item is already
     * in use, delegateRoomBgDecorItemClicked passes -1 here, and onSuccess then receives -1 rather
     * than a storeId.
     */
    fun wearOrUnWearRoomBg(
        decorationid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("edgeId", decorationid)
        )
        UserApi.getApi().useEdge(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(decorationid) },
                { onFailure(it) }
            )

    }

    /**
     * Works like wearOrUnWearRoomBg, but the key is waveId and the endpoint is useWave. The wave
     * delegate sends -1 in the same in-use case.
     */
    fun wearOrUnWearRoomWave(
        decorationid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("waveId", decorationid)
        )
        UserApi.getApi().useWave(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(decorationid) },
                { onFailure(it) }
            )

    }

    /**
     * The key is frameId and the endpoint is useFrame. This matches the frame naming of
     * getMyFrames, which initAppMineList uses for pageType 7.
     */
    fun wearOrUnWearMineProfileDecor(
        decorationid: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        val map = mapOf(
            Pair("frameId", decorationid)
        )
        UserApi.getApi().useFrame(map).transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeNext(
                { onSuccess(decorationid) },
                { onFailure(it) }
            )

    }

    /**
     * With a null context, the ?. call skips everything and neither callback runs. The first
     * lambda given to runIfContextAlive wraps its msg in a new Throwable and passes it to
     * onFailure. model.inUse is read inside onConfirm, so its value at confirm time decides which
     * branch runs.
     */
    fun delegateMineProfileDecorItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            // onCancel is an empty lambda, so dismissing the dialog sends no request and calls
            // neither callback.
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        // When the item is not in use, confirming wears model.storeId and reports (position, true).
                        // Otherwise -1 is sent and (position, false) is reported.
                        wearOrUnWearMineProfileDecor(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    } else {
                        // -1 goes through the frameId key, and the true or false in onSuccess
                        // tells the caller whether the item was worn or removed.
                        wearOrUnWearMineProfileDecor(
                            -1,
                            onFailure,
                            { onSuccess(position, false) }
                        )
                    }
                })
        }
    }

    /**
     * position plays no part in the request. It is only echoed back in onSuccess together with
     * true.
     */
    fun delegateMineEntryStoreItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        // Only the not-in-use branch does anything. For an item in use,
                        // confirming sends no request and neither callback runs. The head, horse,
                        // decoration, card and bubble delegates follow the same rule.
                        wearOrUnWearEntry(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    }
                })
        }
    }

    /**
     * Same flow as the entry delegate, routed to wearOrUnWearDecoration.
     */
    fun delegateMineDecorationStoreItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        wearOrUnWearDecoration(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    }
                })
        }
    }

    /**
     * Same flow as the entry delegate, routed to wearOrUnWearCard.
     */
    fun delegateMineCardStoreItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        wearOrUnWearCard(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    }
                })
        }
    }

    /**
     * The bubble delegate is the only one that reads a second model field, model.privateChat,
     * besides storeId.
     */
    fun delegateMineBubbleStoreItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        // The privateChat value is the bubbleType the model was listed under.
                        wearOrUnWearBubble(
                            model.storeId,
                            model.privateChat,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    }
                })
        }
    }

    /**
     * This works as a toggle. With storeId 8 and inUse false, confirming sends edgeId 8 and
     * reports onSuccess(position, true). With inUse true, it sends edgeId -1 and reports
     * onSuccess(position, false).
     */
    fun delegateRoomBgDecorItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        wearOrUnWearRoomBg(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    } else {
                        wearOrUnWearRoomBg(
                            -1,
                            onFailure,
                            { onSuccess(position, false) }
                        )
                    }
                })
        }
    }

    /**
     * Same toggle as the room background delegate but for waves: storeId 3 with inUse true sends
     * waveId -1 and reports false.
     */
    fun delegateRoomWaveItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        wearOrUnWearRoomWave(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    } else {
                        wearOrUnWearRoomWave(
                            -1,
                            onFailure,
                            { onSuccess(position, false) }
                        )
                    }
                })
        }
    }

    fun delegateAppHeadBuyClicked(
        context: Context?,
        model: AppStoreModel,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, AppStoreModel) -> Unit
    ) {
        // Here runIfContextAlive is called on the nullable context itself, not through ?., so a
        // null context is still handed to it. Unlike the wear delegates, no onCancel is passed to
        // showDialog. The id that onSuccess forwards is the one appHeadBuy echoes, which equals
        // model.storeId.
        context.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            // The purchase starts only from onConfirm. The lambda captures model, so onSuccess
            // returns that same model object along with the id.
            showDialog(onConfirm = {
                    appHeadBuy(
                        model.storeId,
                        onFailure = onFailure,
                        onSuccess = { onSuccess(it, model) }
                    )
                })
        }
    }

    /**
     * Same confirm-then-buy flow as the head delegate, routed to appHorseBuy. The null context is
     * likewise passed into runIfContextAlive.
     */
    fun delegateAppHorseBuyClicked(
        context: Context?,
        model: AppStoreModel,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, AppStoreModel) -> Unit
    ) {
        context.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            showDialog(onConfirm = {
                    appHorseBuy(
                        model.storeId,
                        onFailure = onFailure,
                        onSuccess = { onSuccess(it, model) }
                    )
                })
        }
    }

    /**
     * Same flow, routed to appEntryBuy with the current user as toUid.
     */
    fun delegateAppEntryBuyClicked(
        context: Context?,
        model: AppStoreModel,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, AppStoreModel) -> Unit

    ) {
        context.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            showDialog(onConfirm = {
                    appEntryBuy(
                        model.storeId,
                        onFailure = onFailure,
                        onSuccess = { onSuccess(it, model) }
                    )
                })
        }
    }

    /**
     * Same flow, routed to appDecorationBuy.
     */
    fun delegateAppDecorationBuyClicked(
        context: Context?,
        model: AppStoreModel,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, AppStoreModel) -> Unit

    ) {
        context.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            showDialog(onConfirm = {
                    appDecorationBuy(
                        model.storeId,
                        onFailure = onFailure,
                        onSuccess = { onSuccess(it, model) }
                    )
                })
        }
    }

    /**
     * Same flow, routed to appCardBuy.
     */
    fun delegateAppCardBuyClicked(
        context: Context?,
        model: AppStoreModel,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, AppStoreModel) -> Unit

    ) {
        context.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            showDialog(onConfirm = {
                    appCardBuy(
                        model.storeId,
                        onFailure = onFailure,
                        onSuccess = { onSuccess(it, model) }
                    )
                })
        }
    }

    /**
     * Same flow, routed to appBubbleBuy. model.privateChat is not read here, unlike in the bubble
     * wear delegate.
     */
    fun delegateAppBubbleBuyClicked(
        context: Context?,
        model: AppStoreModel,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, AppStoreModel) -> Unit
    ) {
        context.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            showDialog(onConfirm = {
                    appBubbleBuy(
                        model.storeId,
                        onFailure = onFailure,
                        onSuccess = { onSuccess(it, model) }
                    )
                })
        }
    }

    /*******我的*/
    fun delegateMineHeadStoreItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        // Like the other owned-item delegates without an else branch, confirming an item that is
        // already worn does nothing. A null context skips the whole block through ?.
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        wearOrUnWearHead(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    }
                })
        }

    }

    /**
     * Same as the head delegate, routed to wearOrUnWearHorse.
     */
    fun delegateMineHorseStoreItemClicked(
        context: Context?,
        model: AppStoreModel,
        position: Int,
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int, Boolean) -> Unit
    ) {
        context?.runIfContextAlive({ _, msg -> onFailure(Throwable(msg)) }) {
            context.showDialog(onCancel = {}, onConfirm = {
                    if (!model.inUse) {
                        wearOrUnWearHorse(
                            model.storeId,
                            onFailure,
                            { onSuccess(position, true) }
                        )
                    }
                })
        }

    }

    /*******购买*/

    fun appHeadBuy(
        headid: Int,
        toUid: Long = getCurrentUserId(),
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        // toUid defaults to getCurrentUserId(), which is read on each call. The delegates never pass
        // toUid, so purchases made through them always target the current user. No
        // onErrorCatchWithDefaults step sits before subscribeNext here, unlike the wear calls.
        (
            CountDownRankApi.getRankApi().buyHead(mapOf(Pair("headid", headid), Pair("toUid", toUid)))
        ).toFlowable(BackpressureStrategy.BUFFER).transformResponse()
            .subscribeNext(
                { onSuccess(headid) },
                { onFailure(it) }
            )
    }

    /**
     * Has the same shape as appHeadBuy. It builds a two-key map of entryid and toUid, converts
     * with BUFFER, applies transformResponse, then calls subscribeNext. onSuccess echoes entryid
     * whatever the response holds.
     */
    fun appEntryBuy(
        entryid: Int,
        toUid: Long = getCurrentUserId(),
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        (
            CountDownRankApi.getRankApi().buyEntry(
                mapOf(
                    Pair("entryid", entryid),
                    Pair("toUid", toUid)
                )
            )
        ).toFlowable(BackpressureStrategy.BUFFER).transformResponse()
            .subscribeNext(
                { onSuccess(entryid) },
                { onFailure(it) }
            )
    }

    /**
     * A caller can pass toUid explicitly: appHorseBuy(5, toUid = 42L, ...) sends {horseid=5,
     * toUid=42}, and onSuccess still reports 5.
     */
    fun appHorseBuy(
        horseid: Int,
        toUid: Long = getCurrentUserId(),
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        (
            CountDownRankApi.getRankApi().buyHorse(
                mapOf(
                    Pair("horseid", horseid),
                    Pair("toUid", toUid)
                )
            )
        ).toFlowable(BackpressureStrategy.BUFFER).transformResponse()
            .subscribeNext(
                { onSuccess(horseid) },
                { onFailure(it) }
            )

    }

    /**
     * The same two-key pattern with the key decorationid.
     */
    fun appDecorationBuy(
        decorationid: Int,
        toUid: Long = getCurrentUserId(),
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        (
            CountDownRankApi.getRankApi().buyDecoration(
                mapOf(
                    Pair("decorationid", decorationid),
                    Pair("toUid", toUid)
                )
            )
        ).toFlowable(BackpressureStrategy.BUFFER).transformResponse()
            .subscribeNext(
                { onSuccess(decorationid) },
                { onFailure(it) }
            )
    }

    /**
     * The same two-key pattern with the key cardid.
     */
    fun appCardBuy(
        cardid: Int,
        toUid: Long = getCurrentUserId(),
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        (
            CountDownRankApi.getRankApi().buyCard(
                mapOf(
                    Pair("cardid", cardid),
                    Pair("toUid", toUid)
                )
            )
        ).toFlowable(BackpressureStrategy.BUFFER).transformResponse()
            .subscribeNext(
                { onSuccess(cardid) },
                { onFailure(it) }
            )
    }

    /**
     * The bubble purchase sends only bubbleid and toUid, with no privateChat value. This differs
     * from the bubble list and wear calls, which both send it.
     */
    fun appBubbleBuy(
        bubbleid: Int,
        toUid: Long = getCurrentUserId(),
        onFailure: (Throwable) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        (
            CountDownRankApi.getRankApi().buyBubble(
                mapOf(
                    Pair("bubbleid", bubbleid),
                    Pair("toUid", toUid)
                )
            )
        ).toFlowable(BackpressureStrategy.BUFFER).transformResponse()
            .subscribeNext(
                { onSuccess(bubbleid) },
                { onFailure(it) }
            )
    }

    // 反序列化时仍返回单例
    private fun readResolve(): Any = Holder.instance

    companion object {
        @JvmStatic
        fun getInstance(): StoreManager = Holder.instance
    }

    /**
     * Holder.instance is built on the first access to Holder, and JVM class initialisation runs
     * that construction only once, even across threads. Holder is public, so Holder.instance and
     * getInstance() return the same object.
     */
    object Holder {
        val instance = StoreManager()
    }
}
