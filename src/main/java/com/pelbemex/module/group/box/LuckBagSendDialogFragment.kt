/*
 * Runs a bottom-aligned, full-height dialog for sending a lucky bag to a group: the user types a
 * bag count, picks gifts, a target and a countdown mode, then presses send. Gift lists arrive as
 * event bus events on a background thread, are copied into gifts and pushed into giftSubject,
 * while typed counts go into countSubject. The two are combined on the main thread to recompute
 * the coin total, the bag view and whether send is enabled. Bottom sheet listener classes call
 * back into updateCountDown and updateTarget, and the send click hands the fragment itself to
 * SendLuckyBagConsumer.
 */
package com.pelbemex.module.group.box

import observable.ObservableValue
import analytics.AnalyticsReporter
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.module.group.GroupDimens
import com.blankj.utilcode.util.ClickUtils
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.*
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2.c_FF787878
import com.pelbemex.module.group.ColorRes2.c_FFFF4C4C
import com.pelbemex.module.group.ColorRes2.c_n20FFFFFF
import com.pelbemex.module.group.ColorRes2.c_n69000000
import com.pelbemex.module.group.GroupDimens.dp8
import com.pelbemex.module.group.GroupDrawables.ic_coin_14_14
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_bg
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_box_end
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_box_end_star
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_box_start
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_box_start_star
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_gift_add
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_quetsion
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_send_bg_gray
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_send_bg_light
import com.pelbemex.module.group.GroupDrawables.ic_lucky_bag_top_bg
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_count_tips
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_box_text_hint
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_target_all
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_target_count_down_3
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_target_count_down_current
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_target_count_down_title
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_target_group
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_target_group_member
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_target_title
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_send_without
import com.pelbemex.module.group.GroupStrings.str_app_lucky_bag_total
import com.pelbemex.module.group.databinding.FragmentLuckyBagSendBinding
import com.pelbemex.service.entity.LuckyBagGift
import com.jakewharton.rxbinding4.view.clicks
import app.eventbus.EventBusSubscriber
import app.eventbus.EventBusSubscriber.EventBusHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ThreadUtils

/**
 * Registered on the event bus in onCreate and unregistered in onDestroy, so
 * onLuckyBagGiftChangedEvent receives gift lists between those two calls.
 */
class LuckBagSendDialogFragment : AbsBaseDialogFragment<FragmentLuckyBagSendBinding>(),
    EventBusSubscriber {

    /**
     * Set in onAttach; the countdown click handler returns early while it is null, so no sheet
     * opens before attach.
     */
    private var context: Context? = null
    var targetType: Int = 0 //1全部,2群,3群成员
    /**
     * Only 0 or 180 are stored here, through updateCountDown; the send click reports a different
     * analytics event for each.
     */
    var countDownMode: Int = 0 //当前0,3分钟后180
    var countTipsCache: String? = null
    /**
     * This and totalCoins hold the last values passed to updateBagView and are overwritten on
     * every call, including the 0/0 calls for the add-gift layout.
     */
    var badgeCount: Int = 0
    var totalCoins: Long = 0L
    var groupId: Long = 0L

    //红包个数
    private val defaultCount: Int = 10
    /**
     * Bag count typed by the user; combined with giftSubject in setupListeners, where 0 turns the
     * send button off.
     */
    val countSubject: ObservableValue<Int> = ObservableValue(0)
    /**
     * Receives a copy of gifts after every gift event, so the combined stream works on a list that
     * later edits to gifts cannot alter.
     */
    private val giftSubject: ObservableValue<ArrayList<LuckyBagGift>> = ObservableValue(arrayListOf<LuckyBagGift>())
    /**
     * Cleared and refilled in event order on each gift event.
     */
    val gifts = arrayListOf<LuckyBagGift>()

    val hintText: String = str_app_lucky_bag_send_box_text_hint.getStringRes()
    val minCount: Int = 10
    val maxGold: Int = 1000

    override fun getBackgroundColor(): Int = c_n69000000
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isNeededEventBus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        AnalyticsReporter.reportEvent("cancel_sending_treasure_chest")
    }

    override fun createBinding(): FragmentLuckyBagSendBinding =
        FragmentLuckyBagSendBinding.inflate(layoutInflater)

    /**
     * Wires every click and text stream; most clicks are composed with TimerUtils.createDuration
     * using 1000 or 1500, and each error handler only prints the stack trace.
     */
    override fun setupListeners() {
        binding.q.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({
                dismiss()
            }, { it.printStackTrace() })

        // swallows clicks so they do not reach the root container
        binding.h.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({ }, { it.printStackTrace() })

        // Clicks on d and o lead to the same gift page consumer; updateBagView keeps exactly one
        // of these two visible at a time.
        binding.d.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({
                OpenGiftPageOnSendConsumer<Unit>(this).accept(it)
            }, { it.printStackTrace() })

        binding.o.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({
                OpenGiftPageOnSendConsumer<Unit>(this).accept(it)
            }, { it.printStackTrace() })

        binding.s.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({
                ShowGiftTipConsumer<Unit>(this).accept(it)
            }, { it.printStackTrace() })

        binding.j.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({
                val sheetContext = context ?: return@subscribe
                // Row order matters: the first row's listener sets mode 0 and the second sets mode
                // 180 through updateCountDown.
                AppBottomSheetBuilder(sheetContext).apply {
                    setTitle(str_app_lucky_bag_send_target_count_down_title.getStringRes())
                    addAction(BottomActionItem(
                        str_app_lucky_bag_send_target_count_down_current.getStringRes(),
                        CountDownSheetZeroListener(this@LuckBagSendDialogFragment)
                    ))
                    addAction(BottomActionItem(
                        str_app_lucky_bag_send_target_count_down_3.getStringRes(),
                        CountDownSheetMaxListener(this@LuckBagSendDialogFragment)
                    ))
                }.build().show()
            }, { it.printStackTrace() })

        val countTipsEt = binding.l
        // Only changes made while the field has focus reach countSubject, so a programmatic
        // setText, such as the default value below, is filtered out.
        countTipsEt.textChanges()
            .filter { countTipsEt.hasFocus() }
            .bindLifecycleObservable(this)
            .subscribe {
                // Text that is not a whole number, such as "abc" or a cleared field, becomes 0,
                // which disables sending in the combined stream.
                countSubject.set(it.toString().toIntOrNull() ?: 0)
            }

        // Stores the text as typed on every change; unlike the count field there is no focus
        // filter and no lifecycle binding.
        binding.v.textChanges().subscribe {
            countTipsCache = it.toString()
        }

        // LATEST keeps only the newest value when the consumer falls behind, which is enough
        // because each emission recomputes the whole view from scratch.
        val countFlow = countSubject.observable.toFlowable(BackpressureStrategy.LATEST)
        val giftFlow = giftSubject.observable.toFlowable(BackpressureStrategy.LATEST)
        Flowable.combineLatest(countFlow, giftFlow) { count, gifts ->
            Pair(count, gifts)
        }.compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .bindLifecycle(this).subscribe {
            // Example with gifts A (num 3, gold 10) and B (num 5, gold 2), 8 units in all: count 9
            // exceeds 8, so send is enabled with the add-gift view at 0/0; count 0 disables send;
            // count 1 takes only A and gives 30 coins; count 4 takes both entries and gives 30 +
            // 10 = 40.
            when {
                it.first > it.second.sumOf { g -> g.num } -> {
                    updateSendButton(true)
                    updateBagView(0, 0, isGift = true)
                }

                it.first == 0 -> {
                    updateSendButton(false)
                    updateBagView(0, 0, isGift = true)
                }

                else -> {
                    // take counts list entries, not units, while the first branch compares against
                    // the summed num; gold is widened to Long before multiplying.
                    val coins = it.second.take(it.first).sumOf { g -> g.gold.toLong() * g.num }
                    // A count within range still disables sending when the selected entries total
                    // 0 coins.
                    updateSendButton(coins > 0)
                    updateBagView(it.first, coins)
                }
            }
        }

        // The focus filter drops this setText, so the next line pushes the same default into
        // countSubject directly; while giftSubject holds an empty list, 10 exceeds its summed num
        // of 0 and the first branch applies.
        countTipsEt.setText(defaultCount.toString())
        countSubject.set(defaultCount)

        // Send is refused with a toast while targetType is 0; otherwise the send consumer runs
        // first, then one target event and one countdown event are reported for the known values 1
        // to 3 and 0 or 180.
        binding.r.clicks()
            .compose(TimerUtils.createDuration(1500))
            .subscribe({
                if (targetType == 0){
                    AnalyticsReporter.reportEvent("no_send_treasure_chest")
                    ToastHelper.showToast(str_app_lucky_bag_send_without.getStringRes())
                    return@subscribe
                }
                // The checks, the delay (countDown) and the request itself are in SendLuckyBagConsumer.
                SendLuckyBagConsumer<Unit>(this).accept(Unit)

                when (targetType) {
                    1 -> AnalyticsReporter.reportEvent("send_treasure_chest")
                    2 -> AnalyticsReporter.reportEvent("send_treasure_chest_group")
                    3 -> AnalyticsReporter.reportEvent("send_treasure_chest_group_membership")
                }

                when (countDownMode) {
                    0 -> AnalyticsReporter.reportEvent("send_ordinary_treasure_chest")
                    180 -> AnalyticsReporter.reportEvent("send_timed_treasure_chest")
                }
            }, { it.printStackTrace() })

        // Reports an analytics event and does nothing else.
        binding.w.onClick { AnalyticsReporter.reportEvent("time_send_treasure_chest_about") }
    }

    /**
     * Calls the update methods with neutral values so the view starts in the add-gift layout with
     * send disabled, targetType 1 and countdown mode 0.
     */
    override fun onViewReady(view: View) {
        val b = binding
        b.a.showPlaceholder(ic_lucky_bag_bg)
        b.x.showPlaceholder(ic_lucky_bag_top_bg)
        b.w.showPlaceholder(ic_lucky_bag_quetsion)

        b.i.setRadiusBackground(c_n20FFFFFF, dp8)
        b.l.hint = formatStringRes(str_app_lucky_bag_count_tips, "${minCount}", "${maxGold}")

        b.m.setRadiusBackground(c_n20FFFFFF, dp8)
        b.s.setRadiusBackground(c_n20FFFFFF, dp8)
        b.j.setRadiusBackground(c_n20FFFFFF, dp8)
        b.u.setRadiusBackground(c_n20FFFFFF, dp8)

        updateBagView(0, 0, true)
        updateSendButton(false)
        updateTarget(0)
        updateCountDown(0)
        ClickUtils.expandClickArea(b.w, getDimenPixelSize(GroupDimens.dp10))
    }

    /**
     * Sets the background drawable and isEnabled together so the button's look follows its enabled
     * state.
     */
    fun updateSendButton(enable: Boolean) {
        val b = binding.r
        if (enable) {
            b.setTextColor(c_FF787878.getColorRes())
            b.setBackgroundResource(ic_lucky_bag_send_bg_light)
        } else {
            b.setTextColor(c_FF787878.getColorRes())
            b.setBackgroundResource(ic_lucky_bag_send_bg_gray)
        }
        b.isEnabled = enable
    }

    /**
     * Accepts only 0 and 180; any other value returns before touching countDownMode or the label,
     * so updateCountDown(60) leaves the previous mode and text in place.
     */
    fun updateCountDown(k: Int) {
        val v = when (k) {
            0 -> {
                countDownMode = k
                str_app_lucky_bag_send_target_count_down_current
            }
            180 -> {
                countDownMode = k
                str_app_lucky_bag_send_target_count_down_3
            }
            else -> {
                return
            }
        }
        binding.k.text = v.getStringRes()
    }

    /**
     * Records count and total first, then switches layouts: with isGift only o is shown with the
     * add-gift image, otherwise o is hidden and d, the four box images and the count badge are
     * shown; the total line and coin icon are set in both cases.
     */
    fun updateBagView(count: Int, total: Long, isGift: Boolean = false) {
        this.badgeCount = count
        this.totalCoins = total
        val b = binding
        if (isGift) {
            b.o.setVisible()
            b.o.showPlaceholder(ic_lucky_bag_gift_add)
            b.d.setGone()
            b.g.setGone()
            b.c.setGone()
            b.f.setGone()
            b.e.setGone()
            b.b.setGone()
        } else {
            b.o.setGone()
            b.d.setVisible()
            b.d.showPlaceholder(luckyBagIcon(total))
            // In right-to-left layouts the start and end box images are swapped so each stays on
            // its visual side.
            val startRes = if (isRtl()) ic_lucky_bag_box_end else ic_lucky_bag_box_start
            val endRes = if (isRtl()) ic_lucky_bag_box_start else ic_lucky_bag_box_end
            b.g.setVisible()
            b.g.showPlaceholder(startRes)
            b.c.setVisible()
            b.c.showPlaceholder(endRes)
            b.f.setVisible()
            b.f.showPlaceholder(ic_lucky_bag_box_start_star)
            b.e.setVisible()
            b.e.showPlaceholder(ic_lucky_bag_box_end_star)
            val number = b.b
            number.setVisible()
            number.setRadiusBackground(c_FFFF4C4C, dp8)
            number.text = "$count"
        }
        b.p.text = formatStringRes(str_app_lucky_bag_total, total.toString())
        b.n.showPlaceholder(ic_coin_14_14)
    }

    /**
     * Maps a sheet row index to targetType by adding 1: 0 gives 1 with the all label, 1 gives 2
     * with the group label, 2 gives 3 with the group member label; indices outside 0..2 change
     * nothing.
     */
    fun updateTarget(i: Int) {
        if (i !in 0..2) return
        targetType = i + 1
        val value = when (i) {
            1 -> str_app_lucky_bag_send_target_group
            2 -> str_app_lucky_bag_send_target_group_member
            else -> str_app_lucky_bag_send_target_all
        }
        binding.t.text = value.getStringRes()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Registers on the event bus before reading arguments; groupId falls back to 0 when there are
     * no arguments or no "page_group_id" entry.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EventBusHelper.register(this)
        this.groupId = arguments?.getLong("page_group_id", 0L) ?: 0L
        AnalyticsReporter.reportEvent("treasure_box_interface")
    }

    /**
     * Runs on a background thread: totals are summed here and only the view update goes to the UI
     * thread. For entries (num 2, gold 5) and (num 1, gold 20) the view shows 3 units and 30
     * coins; a null list clears gifts and shows 0 and 0.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLuckyBagGiftChangedEvent(luckyBagGifts: List<LuckyBagGift>?) {
        // Ref holders let the forEach lambda add into these counters.
        val num: Ref.IntRef = Ref.IntRef()
        val coins: Ref.LongRef = Ref.LongRef()
        gifts.clear()
        luckyBagGifts?.forEach { g ->
            num.element += g.num
            coins.element += g.num * g.gold
            gifts.add(g)
        }
        // Posted to the UI thread because view setters must not run on this background thread; it
        // always shows the add-gift layout with the event's totals.
        ThreadUtils.runOnUiThread {
            updateBagView(num.element, coins.element, true)
        }
        // A fresh ArrayList is posted so the next event's clear() on gifts does not change the
        // list already handed to the stream.
        giftSubject.post(ArrayList(gifts))
    }

    companion object {
        /**
         * Opens the lucky bag sheet for the group, passed under "page_group_id".
         */
        fun show(context: Context, groupId: Long) {
            // groupId travels in the fragment arguments, which onCreate reads back under the same
            // key.
            LuckBagSendDialogFragment().apply {
                arguments = bundleOf("page_group_id" to groupId)
            }.showInActivity(context)
        }
    }
}
