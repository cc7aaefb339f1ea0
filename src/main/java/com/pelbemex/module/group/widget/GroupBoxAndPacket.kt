/*
 * Shows an auto-scrolling banner built from up to three sources: the room's red packets, the group
 * magic box, and a first-recharge marker for the current user. updateRedPacket and updateBox load
 * data into redPacketBean and groupBoxInfo. Those paths, redPacketTimeOver and user changes all
 * end in bindBanners, which rebuilds mBanners and recreates the pager. bindLifecycle installs the
 * adapter, which shares redPacketModel with this view. Page clicks are debounced and sent by page
 * type to redPacketClick or magicBoxClick.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomRedPacketHolder
import com.pelbemex.service.entity.GroupBoxInfo
import com.pelbemex.service.entity.getTimeDistanceFromServer
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BannerViewPager.OnPageClickListener
import com.zhpan.indicator.base.BaseIndicatorView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupBoxAndPacket @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BannerViewPager<Any>(context, attrs), OnPageClickListener {

    /**
     * Built on first use around the same redPacketModel that updateRedPacket writes to, so the
     * adapter and this view work on one model instance.
     */
    private val bannerAdapter: GroupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupAdapter(redPacketModel)
    }

    var roomRedPacketHolder: RoomRedPacketHolder? = null

    /**
     * The view's context must resolve to a FragmentActivity; the model is created on first use by
     * the adapter or by updateRedPacket.
     */
    private val redPacketModel by lazy {
        RedPacketCountModel(ContextUtils.asFragmentActivity(context))
    }
    /**
     * Page items in display order, of mixed types that onPageClick tells apart by type.
     */
    private val mBanners: MutableList<Any> = mutableListOf()
    private var indicatorView: BaseIndicatorView? = null
    private var redPacketBean: RedPacketBeanBanner? = null
    private var groupBoxInfo: GroupBoxInfo? = null
    private val bannerCache: List<String> = mutableListOf()

    /**
     * The order is fixed: red packet, then magic box, then the integer marker when the user's
     * firstRechargeBtn equals 1. For example, with only a box and that flag set, mBanners is [box,
     * 3] and position 0 opens the box.
     */
    internal fun bindBanners() {
        mBanners.clear()
        redPacketBean?.let { mBanners.add(it) }
        groupBoxInfo?.let { mBanners.add(it) }
        GlobalUserManager.getInstance().getUser()?.let {
            if (it.firstRechargeBtn == 1) {
                mBanners.add(3)
            }
        }

        setPageStyle(2)
            .setPageMargin(ContextUtils.getDimenPixelSize(GroupDimens.dp5))
            .setOnPageClickListener(this)
            .create(mBanners)
        // Every page is kept alive off screen; an empty list sets the limit to -1 instead of 0.
        if (mBanners.size > 0) {
            setOffScreenPageLimit(mBanners.size)
        } else {
            setOffScreenPageLimit(-1)
        }

        // The view and its indicator are shown first and hidden again below if nothing was added,
        // so both end in step with mBanners.
        setVisible()
        indicatorView?.let {
            it.setVisible()
        }

        if (mBanners.isEmpty()) {
            setGone()
            indicatorView?.setGone()
        }
    }

    fun bindIndicatorView(indicatorView: BaseIndicatorView) {

        this.indicatorView = indicatorView

        with(indicatorView) {
            setVisible()
            setIndicatorSliderColor(Color.parseColor("#B3FFFFFF"), Color.parseColor("#FDCB0A"))
            setIndicatorStyle(0)
            setIndicatorHeight(scaleWidth(3))
            setIndicatorSlideMode(3)
            setIndicatorSliderGap(scaleWidth(2))
            setIndicatorSliderWidth(scaleWidth(4), scaleWidth(4))
        }
        // The owner lookup is wrapped so that a failure only skips the subscription. While that
        // owner is at least CREATED, every user change rebuilds the pages, which adds or drops the
        // first-recharge marker.
        runCatching { indicatorView?.findViewTreeLifecycleOwner() }.getOrNull()?.apply {
            lifecycleScope.launch {
                this@apply.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    GlobalUserManager.getInstance().registerUserChanged().collect {
                        bindBanners()
                    }
                }
            }
        }
        setIndicatorView(indicatorView)
    }

    fun bindLifecycle(lifecycleRegistry: Lifecycle) {
        setLifecycleRegistry(lifecycleRegistry)
        // Pages scroll in 500 ms and advance every 5000 ms.
        setAdapter(bannerAdapter)
            .setAutoPlaySmoothly(true)
            .setScrollDuration(500)
            .setInterval(5000)
    }

    // 添加防误触的时间戳
    private var clickTime = 0L
    private val CLICK_INTERVAL = 1000 //1秒

    // 实现点击回调
    override fun onPageClick(clickedView: View?, position: Int) {
        // A click within 1000 ms of the last accepted one is dropped. If a click is accepted at
        // 5000, one at 5600 returns and one at 6100 goes through.
        if (System.currentTimeMillis() - clickTime < CLICK_INTERVAL) return // 防止快速点击
        clickTime = System.currentTimeMillis()

        mBanners.getOrNull(position)?.let { banner ->
            when (banner) {
                is RedPacketBeanBanner -> {
                    // A single packet shows a toast instead of calling redPacketClick; the integer
                    // marker page matches neither branch and does nothing.
                    if (banner.list.size == 1) {
                        ToastHelper.showToast(GroupStrings.str_red_packet_luck_coming)
                    } else {
                        redPacketClick?.invoke()
                    }
                }

                is GroupBoxInfo -> {
                    magicBoxClick?.invoke(banner)
                }
            }
        }
    }

    var redPacketClick: (() -> Unit)? = null
    var magicBoxClick: ((GroupBoxInfo) -> Unit)? = null

    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
        }
    }

    /**
     * Drops only the red packet page and rebuilds, so the box and marker pages stay.
     */
    fun redPacketTimeOver() {
        redPacketBean = null
        bindBanners()
    }

    fun updateBox() {
        val groupBoxInfo =
            GroupRoomManager.instance.currentGroupBoxInfo ?: return
        this.groupBoxInfo = groupBoxInfo
        val magicBoxBaseList =
            GroupMagicBoxCache.getInstance().groupMagicBoxBaseList
        val list = magicBoxBaseList?.list?.filter { it.level == groupBoxInfo.boxLevel }
        // The view is visible only if the cached base list has an entry at this box level; with
        // none, the box is dropped and the next rebuild leaves it out.
        visibility = if (list?.size ?: 0 > 0) VISIBLE else GONE
        if (list?.size ?: 0 <= 0) {
            this.groupBoxInfo = null
        }

        // Once the box info is loaded, cache its images and rebuild the banners
        GroupMagicBoxCache.getInstance().getMagicBoxInfo({ msg -> onBoxMessage(msg) }) {
            GroupMagicBoxCache.getInstance().cacheImage({ msg ->
                LogHelper.logMessage("MagicBox cacheImage err = $msg")
            }) {
                bindBanners()
            }
        }
    }

    private var updateRoomRedPacketJob: Job? = null
    fun updateRedPacket(gid: Long) {
        // While a fetch is still running, later calls return at once instead of queueing.
        if (updateRoomRedPacketJob?.isActive == true) return
        // Runs on the activity's lifecycle scope once it is started. With no context or no holder,
        // nothing is fetched.
        updateRoomRedPacketJob = context?.let { ContextUtils.asFragmentActivity(it) }?.lifecycleScope?.launchWhenStarted {
            roomRedPacketHolder?.fetchRedPackets(gid, "")?.apply {
                // A missing result leaves redPacketBean, the model and the pages untouched.
                val listResult = res ?: return@apply
                if (listResult.totalCount <= 0) {
                    redPacketBean = null
                } else {
                    val packets = listResult.list
                    // With a positive totalCount but a null list, redPacketBean keeps its previous
                    // value.
                    if (packets?.isEmpty() == true) {
                        redPacketBean = null
                    } else if (packets != null) {
                        // This is the offset between the server and local clocks when the server
                        // sent a timestamp, and 0 otherwise.
                        val timeD = if (ts > 0) getTimeDistanceFromServer(ts) else 0L
                        LogHelper.logMessage("red_packet_tag  updateRedPacket  本地时间戳=${System.currentTimeMillis()}  服务器时间戳=${ts}  timeD=${timeD} ")
                        redPacketBean = RedPacketBeanBanner(
                            packets,
                            listResult.totalCount,
                            timeD
                        )
                    }
                }
                // Before its countdown starts, the model gets the total count as index, the packet
                // list and the clock offset; with no packet these fall back to 0, null and 0.
                redPacketModel.let {
                    it.index = redPacketBean?.count ?: 0
                    it.beans = redPacketBean?.list
                    it.timeOffset = redPacketBean?.timeD ?: 0
                    it.startCountdown()
                }
                bindBanners()
            }
        }
    }

    companion object {
        /** Failure text of loading the magic box info: logged, the banner keeps its pages. */
        fun onBoxMessage(message: String) = LogHelper.logMessage("MagicBox getMagicBoxInfo err = $message")

        /** Failure text of a red packet request: logged, the banner keeps its pages. */
        fun onPacketMessage(message: String) = LogHelper.logMessage("red_packet_tag err = $message")
    }
}
