/*
 * Runs one of eleven deferred actions chosen by kind. It reads its three untyped arguments by
 * casting them to the types that kind expects, so callers must pass them in exactly that order or
 * a ClassCastException follows. Kind 0 buys a store item for a friend and kind 1 gives a nobility
 * card, and both hand the reply to ChatFriendsActionHandler with a code that names the item. The
 * other kinds delete a conversation, run a GameEnterAction, update viewers, change the user's
 * country, decode an SVGA asset, set a background, or forward to layout helpers. Branches that
 * delegate return the delegate's result, and the rest return Unit.
 */
package com.pelbemex.module.chat.fragments

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.api.CountDownRankApi
import app.api.UserApi
import com.pelbemex.base.exts.GameEnterAction
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.app.ClickActionHandler
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.pelbemex.module.chat.im.RongChatManager
import com.pelbemex.module.group.RoomChatExpander
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.module.group.game.bytesun.BytesunGameBridge
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.pelbemex.module.group.widget.seat.child.SeatLayout
import com.pelbemex.module.login.login.area.AreaCountryActivity
import com.pelbemex.module.login.login.area.AreaCountryCallback
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.User020
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.im.msg_10.IMGroupViewerChanged
import com.pelbemex.service.entity.noble.NobilityCard
import com.talsavel.http.BaseResult
import com.talsavel.http.transformers.SchedulersTransformer
import com.opensource.svgaplayer.SVGAParser
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.CommandMessage
import io.reactivex.rxjava3.core.BackpressureStrategy

class FragmentActionRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val model = first as AppStoreModel
                val data = second as Friend
                val fragment = third as ChatFriendsFragment
                // storeState picks the endpoint and the id key: 0 is head, 1 horse, 2 bubble, 3
                // card and 4 decoration, and every other value goes to entry. Each request sends
                // toUid as the friend's uid.
                when (model.storeState) {
                    0 -> {
                        val params = mapOf("headid" to model.storeId, "toUid" to data.uid)
                        // The request is turned into a Flowable with a BUFFER strategy and run
                        // through the transformer's schedulers, default error catch and fragment
                        // lifecycle binding before subscribing. Handler codes 0 to 5 match the
                        // item kind so the reply can be told apart.
                        CountDownRankApi.getRankApi().buyHead(params).toFlowable(BackpressureStrategy.BUFFER).compose(SchedulersTransformer<Any>()).onErrorCatchWithDefaults().bindLifecycle(fragment).subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 0))
                    }

                    1 -> {
                        val params = mapOf("horseid" to model.storeId, "toUid" to data.uid)
                        CountDownRankApi.getRankApi().buyHorse(params).toFlowable(BackpressureStrategy.BUFFER).compose(SchedulersTransformer<Any>()).onErrorCatchWithDefaults().bindLifecycle(fragment).subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 1))
                    }

                    2 -> {
                        val params = mapOf("bubbleid" to model.storeId, "toUid" to data.uid)
                        CountDownRankApi.getRankApi().buyBubble(params).toFlowable(BackpressureStrategy.BUFFER).compose(SchedulersTransformer<Any>()).onErrorCatchWithDefaults().bindLifecycle(fragment).subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 2))
                    }

                    3 -> {
                        val params = mapOf("cardid" to model.storeId, "toUid" to data.uid)
                        CountDownRankApi.getRankApi().buyCard(params).toFlowable(BackpressureStrategy.BUFFER).compose(SchedulersTransformer<Any>()).onErrorCatchWithDefaults().bindLifecycle(fragment).subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 3))
                    }

                    4 -> {
                        val params = mapOf("decorationid" to model.storeId, "toUid" to data.uid)
                        CountDownRankApi.getRankApi().buyDecoration(params).toFlowable(BackpressureStrategy.BUFFER).compose(SchedulersTransformer<Any>()).onErrorCatchWithDefaults().bindLifecycle(fragment).subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 4))
                    }

                    else -> {
                        val params = mapOf("entryid" to model.storeId, "toUid" to data.uid)
                        // Negative values and values above 4 also land here, with code 5.
                        CountDownRankApi.getRankApi().buyEntry(params).toFlowable(BackpressureStrategy.BUFFER).compose(SchedulersTransformer<Any>()).onErrorCatchWithDefaults().bindLifecycle(fragment).subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 5))
                    }
                }
            }

            1 -> {
                val entity = first as NobilityCard
                val data = second as Friend
                val fragment = third as ChatFriendsFragment
                // This call goes through bindWithLoading with the flag true instead of the
                // Flowable chain used for store items, and code 6 marks the noble-card reply.
                val params = mapOf("days" to entity.days, "nobleid" to entity.nobleid, "toUid" to data.uid)
                UserApi.getApi().giveNobleCard(params).compose(SchedulersTransformer<Any>()).bindWithLoading(fragment, true).subscribeWithDefaults(onNext = ChatFriendsActionHandler(fragment, 6))
            }

            2 -> {
                val manager = first as RongChatManager
                val callback = FamilyActionHandler(27)
                val type = second as Conversation.ConversationType?
                val id = third as String
                // The local conversation is deleted first. Then a commandDelete message carrying
                // the type's numeric value is sent privately to the same id; a null type sends the
                // text "null".
                manager.deleteConversation(type, id, callback)
                val message = CommandMessage.obtain("commandDelete", type?.value.toString())
                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, id, message, null, null, RongChatManager.SendMessageCallback())
            }

            3 -> {
                val invoke = first as GameEnterAction
                val host = third as RoomChatExpander
                // The game action runs before the second function, and isTransitioning is cleared
                // only after both have returned.
                invoke.invoke()
                (second as Function0<*>).invoke()
                host.isTransitioning = false
            }

            4 -> {
                val viewer = first as GroupTopLayout
                @Suppress("UNCHECKED_CAST")
                val list = second as List<User020>
                val product = third as IMGroupViewerChanged
                return GroupTopLayout.updateViewers(viewer, list, product)
            }

            5 -> {
                val activity = first as AreaCountryActivity
                val replayContext = second as GroupCountryInfo
                val item = third as GroupCountryInfo
                // countryid comes from replayContext, while item is only captured in the
                // DispatchLambda built here. The onNext DispatchLambda wraps that lambda together
                // with the activity.
                val id = replayContext.countryId
                val updateCountry = DispatchLambda(activity, item, 22)
                // Loading is shown before the request, and AreaCountryCallback with code 3 is
                // passed as the subscriber's first argument.
                activity.showLoading()
                UserApi.userInfoUpdate(mapOf("countryid" to id)).bindLifecycle(activity).dropOverflow().onErrorCatchWithDefaults().subscribeWithDefaults(AreaCountryCallback(activity, 3), onNext = DispatchLambda(activity, updateCountry, 23))
            }

            6 -> {
                val parser = first as SVGAParser
                val callback = second as SVGAParser.ParseCompletion
                val name = third as String
                return parser.decodeFromAssets(name, callback)
            }

            7 -> {
                val v = first as View
                val d = second as GradientDrawable
                val handler = third as ClickActionHandler?
                v.background = d
                if (handler != null) {
                    try {
                        handler.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Kinds 8 and above only unpack their arguments and forward them to static helpers,
            // returning whatever those return.
            8 -> {
                val webView = first as PelbemexDWebView
                val layout = second as MelsaLorContainerLayout
                val script = third as String
                return MelsaLorContainerLayout.runEvaluateJavascript(webView, layout, script)
            }

            9 -> {
                val bridge = first as BytesunGameBridge
                val layout = second as MelsaLorContainerLayout
                @Suppress("UNCHECKED_CAST")
                val block = third as () -> Unit
                return MelsaLorContainerLayout.runIfActiveBridge(bridge, layout, block)
            }

            else -> {
                val seatLayout = first as SeatLayout
                val key = second as String
                @Suppress("UNCHECKED_CAST")
                val callback = third as (Drawable?) -> Unit
                return SeatLayout.onSkinMissing(seatLayout, key, callback)
            }
        }
        // Branches that do not return early end here with Unit.
        return Unit
    }
}
