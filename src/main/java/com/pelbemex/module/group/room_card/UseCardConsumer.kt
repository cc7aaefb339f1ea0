/*
 * Handles one use-button click: it takes the adapter's selected card and, when the card has a
 * positive expiretime, calls useRoomCard to switch it on or off. On success it flips the card's
 * inUse on the main thread, flips any other card that was in use, moves inUsePosition and
 * refreshes the button through updateUseButton. It then posts the card as an event for
 * onRoomCardEvent. With no selection, a null viewModel or an expiretime of zero or less, a click
 * does nothing.
 */
package com.pelbemex.module.group.room_card

import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.RoomCard
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

internal class UseCardConsumer(private val fragment: GroupRoomCardItemFragment) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val adapter = fragment.adapter
        val selectedPosition = adapter.selectedPosition
        if (selectedPosition != RecyclerView.NO_POSITION) {
            val roomCard = adapter.data[selectedPosition] as RoomCard
            if (fragment.viewModel != null) {

                // roomcardid为0表示取消使用，否则表示使用该房卡
                if (roomCard.expiretime > 0L) {
                    // Example: card 7 sends roomcardid 7 when it is not in use, and sends 0 when
                    // it is in use.
                    val map = mapOf(
                        "roomcardid" to (if (roomCard.inUse) 0 else roomCard.roomcardid)
                    )
                    //使用和取消使用接口
                    val request = GroupApi.getApi().useRoomCard(map)
                        .compose(SchedulersTransformer())

                    //网络请求，并且发送使用成功消息
                    request.bindLoadingCatching(fragment)
                        .subscribeWithDefaults(onNext = {
                            AppExecutors.runOnMainThread {
                                // Positions are taken from the click, not read again when the
                                // response arrives. Adapter changes stay on the main thread.
                                roomCard.let { selectedCard ->
                                    selectedCard.inUse = !selectedCard.inUse
                                    adapter.notifyItemChanged(selectedPosition)
                                }
                                //先刷新之前使用的卡
                                if (adapter.inUsePosition != RecyclerView.NO_POSITION && adapter.inUsePosition != selectedPosition) {
                                    // Example: the card at position 3 is in use and the user
                                    // switches on the card at 5; card 3 flips to false, card 5
                                    // flips to true and inUsePosition becomes 5.
                                    val usedCard = adapter.data[adapter.inUsePosition] as RoomCard
                                    usedCard.inUse = !usedCard.inUse
                                    adapter.notifyItemChanged(adapter.inUsePosition)
                                }
                                // Afterwards inUsePosition points at the clicked card if it is
                                // now in use, otherwise NO_POSITION.
                                adapter.inUsePosition = if (roomCard.inUse) selectedPosition else RecyclerView.NO_POSITION
                                // roomCard is the object captured at click time. Its inUse was
                                // just flipped.
                                fragment.updateUseButton(roomCard)
                            }
                            //发送消息
                            postEvent(roomCard)
                        })
                }
            }
        }
    }
}
