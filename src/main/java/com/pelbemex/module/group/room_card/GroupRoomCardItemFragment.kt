/*
 * Shows a two-column grid of room cards and lets the user switch the selected card on or off.
 * initData wires up the list and the use button, onFirstResume loads the list from one of two
 * endpoints chosen by pageType, and onResume reports the adapter's selected card through
 * RoomCardSelectListener. Clicks go to UseCardConsumer, which calls back into updateUseButton and
 * the shared adapter positions. RoomCard events from EventBus clear the earlier in-use card
 * through onRoomCardEvent.
 */
package com.pelbemex.module.group.room_card

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.pelbemex.base.BaseColors
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.FragmentGroupRoomCardItemBinding
import com.pelbemex.service.entity.RoomCard
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 房卡道具
 */

@SuppressLint("NotifyDataSetChanged")
internal class GroupRoomCardItemFragment(val roomCardSelectInterface: RoomCardSelectListener) :
    BaseFragmentKt<FragmentGroupRoomCardItemBinding, FragmentRoomCardViewModel>(FragmentGroupRoomCardItemBinding::inflate), EventBusSubscriber {

    /**
     * Read from the page_type argument in initView; 0 loads getRoomCards, and any other value
     * loads getMyRoomCards.
     */
    var pageType = 0
    /**
     * Shared with UseCardConsumer, which reads its selected and in-use positions and its data; it
     * is created on first access without locking.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { RoomCardItemAdapter() }

    override fun initView() {
        val page_group_id = arguments?.getLong("page_group_id", 0L) ?: 0L
        // Must run before onFirstResume, which picks the request from this value; a missing
        // argument gives 0.
        pageType = arguments?.getInt("page_type", 0) ?: 0
    }

    override fun initData() {
        binding.apply {
            roomCardList.layoutManager = createGridLayoutManager(2)
            roomCardList.adapter = adapter
            roomCardList.addSimpleDivider(BaseColors.c_transparent, GroupDimens.dp13, GroupDimens.dp13)
            //使用 -> 使用房卡
            val consumer = UseCardConsumer(this@GroupRoomCardItemFragment)
            // Each click passes through TimerUtils.createDuration(1000) before reaching
            // UseCardConsumer; stream errors are only printed.
            useButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe(consumer, PrintErrorConsumer())
        }
    }

    override fun onFirstResume() {
        val request = when(pageType) {
            0 -> GroupApi.getApi().getRoomCards()
            else -> GroupApi.getApi().getMyRoomCards()
        }
        // A failed request shows the adapter's empty view; a success replaces the whole list with
        // the response.
        request.compose(SchedulersTransformer())
            .bindLoadingCatching(this@GroupRoomCardItemFragment).subscribeWithDefaults(
                onError = { adapter.showEmptyView() },
                onNext = {
                    adapter.setList(it)
                })
    }

    /**
     * Example: a card with expiretime 0 gets a disabled button with dimmed text and its
     * obtainMethod as the label. A card with expiretime above 0 gets an enabled white button that
     * reads unuse when inUse is true and use otherwise.
     */
    fun updateUseButton(roomCard: RoomCard) {
        binding.apply {
            //roomcardid  房卡ID
            //expiretime  过期时间
            //source      房卡来源：1=Mvip 2=贵族 3=活动
            //inUse       是否正在使用中

            if (roomCard.expiretime > 0L) {
                if (roomCard.inUse) {
                    useButton.isEnabled = true
                    useButton.text = getStringRes(GroupStrings.str_app_group_setting_room_card_unuse)
                    useButton.setTextColor(getColorRes(ColorRes2.white))
                } else {
                    useButton.isEnabled = true
                    useButton.text = getStringRes(GroupStrings.str_app_translate_use)
                    useButton.setTextColor(getColorRes(ColorRes2.white))
                }
            } else {
                useButton.isEnabled = false
                useButton.setTextColor(getColorRes(ColorRes2.c_n30FFFFFF))
                useButton.text = roomCard.obtainMethod
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregistering in onDestroy, so onRoomCardEvent is delivered between onCreate
        // and onDestroy, not only while the fragment is visible.
        EventBusSubscriber.EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusSubscriber.EventBusHelper.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Reports the selection again each time the fragment resumes; an out-of-range position
            // or a failed cast is caught and only printed.
            if (adapter.selectedPosition != RecyclerView.NO_POSITION) {
                roomCardSelectInterface.onRoomCardSelected(adapter.data[adapter.selectedPosition] as RoomCard)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * This runs on the main thread, and inUse changes and notifyItemChanged are posted to the
     * main thread. A null card or a different id turns the earlier in-use card off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomCardEvent(roomCard: RoomCard?) {
        adapter.apply {
            //之前使用过房卡的position
            if (inUsePosition == RecyclerView.NO_POSITION) return@apply
            // The lambdas below read inUsePosition again when they run, not the value checked
            // here.
            val usedCard = data[inUsePosition] as RoomCard
            if (roomCard == null) {
                //我即是使用过的,并且接下来的使用没有其他的房卡
                AppExecutors.runOnMainThread {
                    usedCard.inUse = false
                    notifyItemChanged(inUsePosition)
                    // Reset only after notifyItemChanged, which still needs the old position.
                    inUsePosition = RecyclerView.NO_POSITION
                }
            } else {
                //之前使用的房卡id 和 我们当前获取的不一致,则说明出现新的使用者
                if (usedCard.roomcardid != roomCard.roomcardid) {
                    // A matching id means the event is about the card already in use, so nothing
                    // changes.
                    AppExecutors.runOnMainThread {
                        usedCard.inUse = false
                        notifyItemChanged(inUsePosition)
                        inUsePosition = RecyclerView.NO_POSITION
                    }
                }
            }
        }
    }

    companion object
}
