/*
 * RedPacketListDialogFragment is a bottom-anchored dialog that lists red packets in a four-column
 * grid, with all sizes scaled through scaleWidth. Paging is load-more only, through
 * RedPacketListLoadTask. A coroutine that reschedules itself ticks once a second. Each tick
 * publishes the time to nowTime, which every bound countdown view observes, and drops the head
 * item once its countdown has passed. The open button dismisses this dialog and shows
 * RedPacketDialogFragment for the current room id. BottomCountryAdapter binds each packet's skin,
 * coin icon, amount and countdown.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.widget.ObserverCountDownTextView
import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.StyleRes
import com.pelbemex.service.entity.RedPacketBean
import com.talsavel.languages.LanguageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RedPacketListDialogFragment : BaseDialogFragment() {

    val headerImage: ImageView? by lazy { RedPacketViewProvider(this, 0).invoke() as ImageView? }
    val listView: RecyclerView? by lazy { RedPacketViewProvider(this, 1).invoke() as RecyclerView? }
    val refreshLayout: XRefreshLayout? by lazy { RedPacketViewProvider(this, 2).invoke() as XRefreshLayout? }
    /**
     * The value starts at construction time and countdownTask refreshes it each tick. Every
     * countdown view bound by listAdapter observes it, so one clock drives them all.
     */
    val nowTime = MutableLiveData<Long>(System.currentTimeMillis())
    val listAdapter: BottomCountryAdapter by lazy { RedPacketViewProvider(this, 3).invoke() as BottomCountryAdapter }
    val overlayImage: ImageView? by lazy { RedPacketViewProvider(this, 4).invoke() as ImageView? }
    val footerImage: ImageView? by lazy { RedPacketViewProvider(this, 5).invoke() as ImageView? }
    val mainBgImage: ImageView? by lazy { RedPacketViewProvider(this, 6).invoke() as ImageView? }
    val titleImage: ImageView? by lazy { RedPacketViewProvider(this, 7).invoke() as ImageView? }
    val openButton: TextView? by lazy { RedPacketViewProvider(this, 8).invoke() as TextView? }

    override fun getWindowAnimations(): Int {
        return StyleRes.lucky_reward
    }

    override fun getHeightParam(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Sizes and fills the decorative images, then wires the open button, grid and refresh layout.
     * Last, it starts the first page load and the first countdown tick.
     */
    override fun initView(view: View) {
        mainBgImage?.apply {
            // The background is sized 375 by 540 in scaleWidth units, so its proportions hold at
            // any scale.
            layoutParams?.width = scaleWidth(375)
            layoutParams?.height = scaleWidth(540)
            ImageLoadUtils.showPlaceholder(this, GroupDrawables.img_room_lucky_bag_bg_main_)
        }

        overlayImage?.apply {
            ImageLoadUtils.showPlaceholder(this, GroupDrawables.img_room_lucky_bag_list_bg_overlay)
        }

        titleImage?.apply {
            layoutParams?.width = scaleWidth(255)
            layoutParams?.height = scaleWidth(120)
        }
        // The language code "tr" gets its own title drawable; every other language uses the
        // default title.
        val titleRes = if (LanguageManager.getLanguage2() == "tr") {
            GroupDrawables.img_room_lucky_bag_title_tr
        }else{
            GroupDrawables.img_room_lucky_bag_title
        }
        ImageLoadUtils.showPlaceholder(titleImage, titleRes)

        openButton?.also {
            // The margin and size are applied only when the button sits in a ConstraintLayout;
            // otherwise its layout params stay as they are.
            it.layoutParams.let { layoutParams ->
                (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.bottomMargin = scaleWidth(75)
                    params.width = scaleWidth(240)
                    params.height = scaleWidth(72)
                }
            }
            it.onClick1000 { view -> openRedPacketDialog(it, this, view) }
        }

        listView?.apply {
            adapter = listAdapter
            layoutManager = GridLayoutManager(context, 4)
            listAdapter.notifyDataSetChanged()
        }
        listAdapter.setOnItemClickListener(RedPacketItemClickListener(this))

        refreshLayout?.apply {
            val params = layoutParams
            (params as? ConstraintLayout.LayoutParams)?.let { l ->
                l.topMargin = scaleWidth(100)
                l.bottomMargin = scaleWidth(1)
                l.marginStart = scaleWidth(25)
                l.marginEnd = scaleWidth(25)
            }
            // Refresh is disabled, so the listener only receives load-more events, and the footer
            // stays in place when no more data remains.
            setEnableFooterFollowWhenNoMoreData(true)
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(RedPacketListRefreshListener(this@RedPacketListDialogFragment))
        }

        // isRefresh is true here, so the list starts from its first page.
        lifecycleScope.launch(block = RedPacketListLoadTask(this, true))

        // This starts the tick chain; from then on, each run of countdownTask schedules the next
        // one.
        lifecycleScope.launch(block = CountdownTickTask(countdownTask))
    }

    /**
     * Each run returns at once if the lifecycle is DESTROYED, which ends the chain. Otherwise it
     * publishes the time and tests only the first item, so at most one item is removed per tick.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            nowTime.value = System.currentTimeMillis()
            val packetBean = listAdapter.data.getOrNull(0)
            // Milliseconds divided by 1000 truncate to whole seconds, and countdown is compared as
            // an absolute second value. With countdown 1000 and a clock at 1000.7 s, 1000 − 1000 =
            // 0, so the item is removed.
            if (packetBean != null && packetBean.countdown - System.currentTimeMillis() / 1000 <= 0) {
                listAdapter.removeAt(0)
            }
            // The task relaunches itself, so ticks come about one second plus run time apart, on a
            // scope that is cancelled with the fragment.
            lifecycleScope.launch(block = CountdownTickTask(this))
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(LayoutIds.room_red_packet_list_layout, parent, false)
    }

    companion object {
        /**
         * Does nothing unless the view's context resolves to a FragmentActivity. Otherwise it
         * dismisses the list first, then shows a new RedPacketDialogFragment tagged "red_packet",
         * with RoomManager.currentGid stored as a Long under "gid".
         */
        fun openRedPacketDialog(view: TextView, listFragment: RedPacketListDialogFragment, it: View) {
            view.context?.let {
                val activity = ContextUtils.asFragmentActivity(it)
                activity?.let {
                    listFragment.dismiss()
                    val gid = RoomManager.currentGid
                    RedPacketDialogFragment().apply {
                        arguments = Bundle().apply {
                            putLong("gid", gid.toLong())
                        }
                    }.show(activity.supportFragmentManager, "red_packet")
                }
            }
        }

        /**
         * Reloads from the first page on the fragment's lifecycleScope, so the load is cancelled
         * along with the fragment.
         */
        fun refreshList(fragment: RedPacketListDialogFragment) {
            fragment.lifecycleScope.launch(block = RedPacketListLoadTask(fragment, true))
        }
    }

    var packetId: String? = null

    /** Loads the next page of the list (or the first page again when [isRefresh]). */
    fun loadData(isRefresh: Boolean) {
        lifecycleScope.launch(block = RedPacketListLoadTask(this, isRefresh))
    }

    /**
     * Each bind registers its countdown view as an observer of liveData under lifecycleOwner, so
     * observers are removed when that owner is destroyed.
     */
    class BottomCountryAdapter(
        data: MutableList<RedPacketBean>,
       private val liveData: MutableLiveData<Long>,
        private val lifecycleOwner: LifecycleOwner,
    ) :
        BaseQuickAdapter<RedPacketBean, BaseViewHolder>(LayoutIds.red_packet_dialog_list_item_layout, data) {

        override fun convert(holder: BaseViewHolder, item: RedPacketBean) {
            // Get a reference to the ImageView
            val imageView: ImageView? = holder.getViewOrNull(GroupViewIds.red_item_img_bg)

            imageView?.apply {
                // Safely retrieve the thumbnail and skin
                val thumbnail = item?.skin?.thumbnail
                val skin = item?.skin

                // Check if the thumbnail is needed to be loaded or a default drawable should be set
                if (skin != null && !skin.isDefault && thumbnail != null && thumbnail.isNotEmpty()) {
                    // Load the thumbnail into the ImageView
                    ImageLoadUtils.loadWithOptions(this, thumbnail)
                } else {
                    setImageResource(GroupDrawables.img_room_lucky_bag_lucky_bag_n)
                }
            }

            val icon = holder.getViewOrNull<ImageView>(GroupViewIds.red_item_coin_img)
            if (icon != null) {
                ImageLoadUtils.loadWithOptions(icon, item.icon)
            }

            val coin = holder.getViewOrNull<TextView>(GroupViewIds.red_item_coin_num_tv)
            if (coin != null) {
                // The amount is formatted by NumberFormatUtils before display.
                coin.text = NumberFormatUtils.formatNumber(item.amount)
                val drawable = ContextUtils.getDrawableSafe(coin.context, GroupDrawables.ic_coin_14_14)
                val width = scaleWidth(12)
                // The coin drawable is a square, 12 scaled units per side; setCompoundDrawables
                // needs explicit bounds to draw anything.
                drawable?.setBounds(0, 0, width, width)
                // setCompoundDrawables takes absolute left and right slots, so the slot is flipped
                // under RTL to keep the coin on the leading side of the number.
                if (isRtlLayout()) {
                    coin.setCompoundDrawables(null, null, drawable, null)
                } else {
                    coin.setCompoundDrawables(drawable, null, null, null)
                }
            }

            val countdown = holder.getViewOrNull<ObserverCountDownTextView>(GroupViewIds.red_item_count_down_tv)
            if (countdown != null) {
                countdown.setCountDown(item.countdown)
                // 将倒计时观察绑定到生命周期
                liveData.observe(lifecycleOwner, countdown)
            }
            val imageCard = holder.getViewOrNull<CardView>(GroupViewIds.red_item_img_card)
            if (imageCard != null) {
                val layoutParams = imageCard.layoutParams as? ConstraintLayout.LayoutParams
                // The top margin and elevation come from the dp12 and dp2 dimension resources and
                // are set again on every bind.
                layoutParams?.topMargin = ContextUtils.getDimenPixelSize(GroupDimens.dp12)
                val elevationInPixels = ContextUtils.getDimenPixelSize(GroupDimens.dp2)
                (imageCard as? CardView)?.cardElevation = elevationInPixels.toFloat()
            }
        }
    }
}

/** Loads one page of the list into [fragment]. */
private fun RedPacketListLoadTask(
    fragment: RedPacketListDialogFragment,
    isRefresh: Boolean
): suspend CoroutineScope.() -> Unit = {
    fragment.loadDataContinuation(isRefresh)
}

/** One tick of the list's clock: waits a second, then runs [tick]. */
private fun CountdownTickTask(tick: Runnable): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    tick.run()
}
