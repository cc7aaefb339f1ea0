/*
 * Builds a group lucky-bag entry widget in code: an SVGA bag animation, a background strip, and an
 * "open" label and a countdown centred on that strip. It then shows one of three states, recorded
 * in the view's tag: 1 means counting down, 2 means openable, 3 means no bag. Bags arrive through
 * refreshUIByLuckyBag, called from outside or by callLuckyBayList, which fetches the current
 * group's bag list when an IMGroupLuckyBag message or a LUCKY_BAG_ENTER_REFRESH event comes in
 * over EventBus. Each bag is copied into the one reused baseBag, which the countdown ticks keep
 * current and which the click handler hands to the password dialog. EventBus registration and the
 * click handler are set up on window attach, and the event subscription, request and timers are
 * torn down on detach.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.loadSvgaOrImage
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.GroupApi
import cn.iwgang.countdownview.CountdownView
import cn.iwgang.countdownview.CustomCountDownTimer
import cn.iwgang.countdownview.DynamicConfig
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.luckyBagOpenIcon
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.runWithContext
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.box.LuckyBagPasswordDialogBuilder
import com.pelbemex.service.entity.LuckyBag
import com.pelbemex.service.entity.im.msg_10.IMGroupLuckyBag
import com.talsavel.http.transformers.SchedulersTransformer
import com.opensource.svgaplayer.SVGAImageView
import app.eventbus.EventBusSubscriber
import app.eventbus.EventType
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import app.listener.getCurrentGroupId

class LuckyBagEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), EventBusSubscriber, CountdownView.OnCountdownIntervalListener {

    /**
     * When no bag is shown, the whole view hides after these 10000 ms unless the dismiss countdown
     * is cancelled.
     */
    private val DISMISS_COUNT_DOWN_LENGTH = 10 * 1000L // 10s
    /**
     * A single mutable bag reused for every render. Fields that refreshUIByLuckyBag does not
     * assign keep the values of earlier bags, and the empty case resets only gid and bagid, so
     * bagGold and countDown carry over.
     */
    private val baseBag = LuckyBag(0L, 0L, 0, 0, 0, null, 0, 0L, 0, 0L, null, null, null, null, 0)
    /**
     * Holds the last non-null bag id and is not cleared on an empty refresh, so the tag-3 click
     * can still open the record page of the previous bag.
     */
    private var baseBagId = 0L
    private var bagSVGAImageView: SVGAImageView? = null
    private var openTextView: TextView? = null
    private var countdownView: CountdownView? = null

    private var apiDisposable: Disposable? = null
    private var customCountDownTimer: CustomCountDownTimer? = null

    private var bgIv: ImageView?=null
    init {
        // A 50×50 scaled animation pinned to the top and centred horizontally.
        bagSVGAImageView=SVGAImageView(context).apply {
            id = GroupViewIds.lucky_bag_enter_svga
            layoutParams = LayoutParams(50.scaleWidth(), 50.scaleWidth()).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
            scaleType = ImageView.ScaleType.FIT_XY
        }
        addView(bagSVGAImageView)

        // A 50×15 strip with a 36 top margin, so it overlaps the lower part of the animation. It
        // starts GONE and is shown only when a bag is rendered.
        bgIv=ImageView(context).apply {
            id=GroupViewIds.lucky_bag_enter_bg
            layoutParams= LayoutParams(50.scaleWidth(),15.scaleWidth()).apply {
                topToTop=LayoutParams.PARENT_ID
                startToStart=LayoutParams.PARENT_ID
                endToEnd=LayoutParams.PARENT_ID
                topMargin=36.scaleWidth()
            }
            visibility = View.GONE
        }
        addView(bgIv)

        openTextView=TextView(context).apply {
            layoutParams=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                // Constraining all four sides to bgIv centres the label on the strip; bgIv was
                // assigned just above, so the !! succeeds.
                topToTop=bgIv!!.id
                startToStart=bgIv!!.id
                endToEnd=bgIv!!.id

                bottomToBottom=bgIv!!.id
            }
            visibility = View.GONE
            text = getStringRes(GroupStrings.str_app_lucky_bag_open)
            setTextColor(getColorRes(ColorRes2.c_FFFFFFFF))
            textSize = 10F
            id = GroupViewIds.lucky_bag_enter_tv
        }
        addView(openTextView)

        // Shares the label's slot on the strip, and render keeps only one of the two visible.
        countdownView= CountdownView(context).apply {
            id=GroupViewIds.lucky_bag_enter_cv
            layoutParams= LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                topToTop=bgIv!!.id
                startToStart=bgIv!!.id
                endToEnd=bgIv!!.id

                bottomToBottom=bgIv!!.id
            }
            visibility = View.GONE
        }
        addView(countdownView)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
        // Clicks are routed by the current tag.
        onClick { handleClick(it) }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        // Drops a pending list request so its response cannot render into a detached view.
        apiDisposable?.dispose()
        countdownView?.stop()
        cancelDismissCountdown()
        bagSVGAImageView?.releaseSvga(true)
    }

    /**
     * 拉取当前群的红包列表并刷新入口
     */
    private fun callLuckyBayList() {
        // Disposing the previous request first means only the latest response updates the UI.
        apiDisposable?.dispose()
        val gid = getCurrentGroupId()
        // Without a current group nothing is fetched and the displayed state is left as is.
        if (gid.isNullOrZeroId()) return
        val api =
            GroupApi.getApi().getGroupBagList(mapOf("gid" to gid))
        // Only the first bag is used; an empty list gives null, which renders the empty state with
        // fromJoin false and starts the dismiss timer.
        apiDisposable = api.compose(SchedulersTransformer())
            .subscribeWithDefaults(onNext = { bagList -> refreshUIByLuckyBag(bagList.getOrNull(0)) })
    }

    /**
     * 根据红包刷新入口UI
     */
    public fun refreshUIByLuckyBag(sLucky: LuckyBag?, fromJoin: Boolean = false) {
        val bag: LuckyBag
        if (sLucky != null) {
            baseBagId = sLucky.bagid
            // Stops the old countdown before render may start a new one with this bag's time.
            countdownView?.stop()
            bag = baseBag.apply {
                gid = sLucky.gid
                bagid = sLucky.bagid
                bagNum = sLucky.bagNum
                utype = sLucky.utype
                password = sLucky.password
                state = sLucky.state
                sendUserInfo = sLucky.sendUserInfo
                countDown = sLucky.countDown
                bagGold = sLucky.bagGold
            }
        } else {
            bag = baseBag.apply {
                gid = 0L
                bagid = 0L
            }
        }
        // fromJoin only matters when there is no bag; with a bag it is always passed as false.
        render(bag, sLucky == null && fromJoin)
    }

    private fun render(bag: LuckyBag, fromJoin: Boolean = false) {
        // gid and bagid both 0 marks the empty state set by refreshUIByLuckyBag.
        if (bag.gid == 0L && bag.bagid == 0L) {
            bgIv?.setGone()
            openTextView?.setGone()
            countdownView?.setGone()
            // fromJoin keeps the view shown with the placeholder icon; otherwise the view goes
            // GONE once 10 s have passed.
            if (fromJoin) {
                cancelDismissCountdown()
            } else {
                startDismissCountdown()
            }
            // Tag 3 makes a click open the record page rather than the dialog.
            tag = 3
            bagSVGAImageView?.releaseSvga(true)
            bagSVGAImageView?.let { ImageLoadUtils.showPlaceholder(it, luckyBagOpenIcon(bag.bagGold)) }
            return
        }
        // Undoes a previous dismiss that hid the whole view.
        setVisible()
        bagSVGAImageView?.releaseSvga(true)
        // Picks the animation by bagGold, e.g. 3000 gives lv1, 4999 gives lv2 because it is not
        // below 4999, and 19999 gives lv4.
        val svgaAssets=when {
            bag.bagGold<4999 -> {
                "luckyBag/lucky_bag_lv1.svga"
            }
            bag.bagGold<9999 -> {
                "luckyBag/lucky_bag_lv2.svga"
            }
            bag.bagGold<19999 -> {
                "luckyBag/lucky_bag_lv3.svga"
            }
            else -> {
                "luckyBag/lucky_bag_lv4.svga"
            }
        }
        bagSVGAImageView?.let { it.loadSvgaOrImage(svgaAssets) }
        bgIv?.apply {
            ImageLoadUtils.showPlaceholder(this,GroupDrawables.ic_lucky_bag_open_bg)
            visibility = View.VISIBLE
        }

        // countDown is in seconds; e.g. 90 starts a 90000 ms timer shown as minutes:seconds,
        // because days, hours and milliseconds are hidden.
        if (bag.countDown > 0) {
            openTextView?.setGone()
            countdownView?.setVisible()
            countdownView?.run {
                val viewConfig=DynamicConfig.Builder()
                viewConfig.setShowDay(false)
                viewConfig.setShowHour(false)
                viewConfig.setShowMillisecond(false)
                viewConfig.setSuffix(":")
                viewConfig.setSuffixMinuteLeftMargin(0F)
                viewConfig.setSuffixMinuteRightMargin(0F)
                viewConfig.setSuffixTextColor(getColorRes(ColorRes2.c_FFFFFFFF))
                viewConfig.setTimeTextColor(getColorRes(ColorRes2.c_FFFFFFFF))
                viewConfig.setTimeTextSize(10f)
                viewConfig.setSuffixTextSize(10f)
                // 尺寸不大于 0 时视为未设置 (build() drops such sizes)
                dynamicShow(viewConfig.build())
            }
            countdownView?.start(bag.countDown * 1000L)
            // When the timer ends, the label replaces it but the tag stays 1, which still opens
            // the dialog.
            countdownView?.setOnCountdownEndListener { renderCountdownEnd(this@LuckyBagEnterView, it) }
            // Each second, onInterval writes the remaining seconds back into baseBag.
            countdownView?.setOnCountdownIntervalListener(1000, this)
            tag = 1
        } else {
            // A countDown of zero or below means the bag can be opened now.
            openTextView?.setVisible()
            countdownView?.stop()
            countdownView?.setGone()
            tag = 2
        }
    }

    private fun startDismissCountdown() {
        // Restarting cancels any running timer, so repeated empty renders do not stack timers.
        cancelDismissCountdown()

        customCountDownTimer =
            object : CustomCountDownTimer(DISMISS_COUNT_DOWN_LENGTH, 1000) {
                override fun onTick(remainTime: Long) {

                }

                // Hides the entire entry view, not just its children.
                override fun onFinish() {
                    cancelDismissCountdown()
                    setGone()
                }
            }
        customCountDownTimer?.start()
    }

    private fun cancelDismissCountdown() {
        customCountDownTimer?.stop()
        customCountDownTimer = null
    }

    /**
     * Truncates to whole seconds, e.g. 45800 ms remaining stores 45, so the dialog sees the
     * current wait.
     */
    override fun onInterval(cv: CountdownView, remainTime: Long) {
        baseBag.countDown = (remainTime / 1000).toInt()
    }

    /**
     * 点击处理
     */
    private fun handleClick(view: View) {
        // The tag is compared with the Int values set in render; a view that has not rendered yet
        // has no tag and ignores clicks.
        if (view.tag == 1 || view.tag == 2) {
            runWithContext(context) {
                // Passes the shared baseBag, including the countDown kept up to date by
                // onInterval.
                LuckyBagPasswordDialogBuilder(it, baseBag)
                    .setStyle(StyleRes.Custom00F_Style_Ver0_dim02)
                    .show()
            }
        } else if (view.tag == 3) {
            // No record page before any bag has been seen.
            if (baseBagId.isNullOrZeroId()) return
            AppRouter.navigate("/module_group/LuckyBagRecordActivity",
                mapOf("pageExtraParam" to baseBagId), requestCode = -1)
        }

    }

    override fun isNeededEventBus(): Boolean = true

    /**
     * 收到群红包消息时重新拉取红包
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMGroupLuckyBagEvent(groupLuckyBag: IMGroupLuckyBag?) {
        // A null message is ignored; any non-null one triggers a full list refetch rather than
        // using its contents.
        if (groupLuckyBag == null) return
        callLuckyBayList()
    }

    /**
     * 收到红包入口刷新事件时重新拉取红包
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        // Only the entry-refresh event triggers a refetch; all other event types are ignored.
        when (scopeEvent) {
            EventType.LUCKY_BAG_ENTER_REFRESH -> {
                callLuckyBayList()
            }
            else -> {
                return
            }
        }
    }

    companion object {
        /** Countdown end: the countdown is swapped for the open label. */
        fun renderCountdownEnd(view: LuckyBagEnterView, countdownView: CountdownView?) {
            // Stops the finished countdown, hides it and shows the open label in its place,
            // leaving the tag unchanged.
            countdownView?.stop()
            countdownView?.setGone()
            view.openTextView?.setVisible()
        }
    }
}
