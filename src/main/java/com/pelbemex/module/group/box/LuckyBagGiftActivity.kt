/*
 * Lets the user build a selection of gifts: the full gift list is fetched from the group API into
 * a three-column grid, and tapping a gift either adds it to the selected list or raises its count
 * there. Plus and minus buttons on selected rows change counts or drop rows. Every change ends in
 * updateSummary, which recomputes the total count and coin value from the selected adapter's data
 * and refreshes the badge, coin labels and result icon. That adapter data is the only record of
 * the selection, while the grid's data is only read.
 */
package com.pelbemex.module.group.box

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.GridLayoutManager
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.luckyBagIcon
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityBoxChooseGiftBinding
import com.pelbemex.service.entity.GiftInfo
import com.talsavel.http.BaseResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pelbemex.service.entity.LuckyBagGift
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/module_group/LuckyBagGiftActivity")
class LuckyBagGiftActivity : Hilt_LuckyBagGiftActivity<ActivityBoxChooseGiftBinding, BaseViewModel>(
    ActivityBoxChooseGiftBinding::inflate
), OnItemClickListener, OnItemChildClickListener {

    /**
     * Both adapters are created on first use and live as long as the activity. The grid holds
     * GiftInfo entries from the server, and the selected list holds LuckyBagGift rows that
     * updateSummary totals.
     */
    val giftAdapter by lazy { LuckyBagGiftAdapter() }
    val selectedGiftAdapter by lazy { LuckyBagSelectedGiftAdapter() }

    @JvmField
    @Autowired(name = "pageExtraParam")
    var extraParam: String? = null

    var hasPendingUpdate = false

    override fun isLightStatusBar(): Boolean = false
    override fun isMainActivity(): Boolean = true

    override fun onPostInit() {
        binding.let { binding ->
            binding.rootLayout.setGradientRadiusBackground(
                intArrayOf(
                    R.color.c_FF4847EC,
                    R.color.c_FF373FD1
                ), R.dimen.dp0
            )
            val backDrawable = R.drawable.main_back_white
            val title = R.string.str_app_choose_gift
            val topBar = binding.topBar
            // The sentinel -1 asks for the bar's standard back button and -2 for no button. Any
            // other value is used as a drawable id for a custom left button.
            val leftBtn = when (backDrawable) {
                -1 -> topBar.addLeftBackImageButton()
                -2 -> null
                else -> topBar.addLeftImageButton(backDrawable, BaseR.id.topbar_left_button)
            }
            leftBtn?.let {
                it.updateRelativeLayoutParams {
                }
            }
            // When no left button exists, the safe call skips wiring the finish handler.
            leftBtn?.onClick { finishActivity() }
            if (title != -1) {
                topBar.setTitle(getStringRes(title))
            }
            topBar.titleView?.setTextColor(getColorRes(R.color.c_FFFFFFFF))
            TopBarButtonHelper.adjustTopBarButtons(topBar)

            binding.rvGift.let { rv ->
                val gridLayoutManager = GridLayoutManager(this, 3)
                rv.setLayoutManager(gridLayoutManager)
                rv.setAdapter(giftAdapter)
                // The divider is transparent, so it only adds spacing between grid cells.
                rv.addSimpleDivider(
                    BaseR.color.c_transparent,
                    R.dimen.dp10,
                    R.dimen.dp10
                )
            }

            ImageLoadUtils.showPlaceholder(binding.ivTips, R.drawable.ic_lucky_bag_gift_shadow)
            setShapeBackground(R.color.c_FF626AFF, R.dimen.dp0, 0, binding.clBoxSetting)
            setShapeBackground(R.color.c_FFFF4C4C, R.dimen.dp8, 0, binding.boxBadgeTv)

            binding.boxConfirmBtn.setGradientRadiusBackground(
                intArrayOf(
                    R.color.c_FFFBBC65,
                    R.color.c_FFFFB500
                ), R.dimen.dp15
            )

            ImageLoadUtils.showPlaceholder(
                binding.boxCoinIv,
                R.drawable.ic_coin_14_14
            )
            ImageLoadUtils.showPlaceholder(
                binding.boxSettingCoinIv,
                R.drawable.ic_coin_14_14
            )

            binding.boxSelectedGiftRv.let { rv ->
                rv.setAdapter(selectedGiftAdapter)
                rv.setLayoutManager(this.createLinearLayoutManager(3))
                rv.addDivider(colorRes = R.color.c_FFA6AAFF, paddingRes = R.dimen.dp0)
                rv.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.WRAP_CONTENT }
            }
            // The dimming shadow and the result icon both flip the choose panel's visibility, so
            // either one opens or closes it.
            binding.viShadow.onClick {
                binding.chooseGiftLL.toggle()
            }
            binding.chooseGiftLL.onClick {
            }
            binding.boxResIv.onClick {
                binding.chooseGiftLL.toggle()
            }

            // Confirm clicks are throttled before being handled: the picked gifts go back to the send dialog
            SharedHelpers.throttleFirst(TimerUtils, 1000, binding.boxConfirmBtn.clicks())
                .subscribe(RefreshGiftListConsumer(this@LuckyBagGiftActivity), {

                })
        }
    }


    /**
     * Rebuilds the totals from scratch on each call instead of adjusting them step by step, so
     * they can't drift from the list. For example, rows (num 2, gold 10) and (num 1, gold 50) give
     * a count of 3 and a total of 70 coins. An empty list gives 0 and 0.
     */
    fun updateSummary() {
        var totalCount = 0
        var totalCoin = 0L
        if (selectedGiftAdapter.data.isNotEmpty()) {
            for (bag in selectedGiftAdapter.data) {
                totalCount += bag.num
                // Each row adds num times its unit gold to the total. A row with num 3 and gold 20
                // adds 60.
                totalCoin += bag.num * bag.gold
            }
        }

        binding.let { binding ->
            //更新标识图标
            ImageLoadUtils.showPlaceholder(
                binding.boxResIv,
                luckyBagIcon(totalCoin)
            )

            // The badge shows the number of gifts, not the number of rows, and both coin labels
            // show the same total.
            binding.boxBadgeTv.text = "$totalCount"
            binding.boxCoinTv.text = "$totalCoin"
            binding.boxSettingCoinTv.text = "$totalCoin"
        }
    }

    /**
     * Listeners are attached before any data arrives, and updateSummary runs once first so the
     * badge and coin labels show 0 before anything is picked.
     */
    override fun initData() {
        giftAdapter.setOnItemClickListener(this)
        selectedGiftAdapter.setOnItemChildClickListener(this)
        updateSummary()

        GroupApi.getApi()
            .getGiftList()
            .compose(SchedulersTransformer.ioObservable<BaseResult<List<GiftInfo>>>())
            .bindWithLoading(this, true)
            .subscribeWithDefaults {
                if (it.isSuccess) {
                    // On success the grid's list is replaced outright, and a null result becomes
                    // an empty grid. On failure the current list is kept.
                    giftAdapter.setNewInstance(it.res.orEmpty().toMutableList())
                }
            }
        // The background task is posted only when the route supplied a non-empty extra parameter.
        if (!extraParam.isNullOrEmpty()) {
            AppExecutors.runOnBackground(CallbackRunnable(this, 4))
        }
    }


    /**
     * Looks up the tapped gift by position and ignores positions with no GiftInfo. If a selected
     * row already has the same giftid, its count goes up by one. Otherwise a new row starts at num
     * 1. For example, tapping one gift twice gives a single row with num 2.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data.getOrNull(position) as? GiftInfo)?.let { giftInfo ->
            try {
                selectedGiftAdapter.data.forEachIndexed { index, giftItem ->
                    //礼品id存在,数量+1
                    if (giftItem.giftid == giftInfo.giftid) {
                        giftItem.num++
                        selectedGiftAdapter.notifyItemChanged(index)
                        updateSummary()
                        // Leaving the let block here skips the code below that adds a new row, so
                        // each giftid has at most one selected row.
                        return@let
                    }
                }
                //礼品id不存在,添加新条目
                val giftItem =
                    LuckyBagGift(giftInfo.giftid, giftInfo.image, giftInfo.name, 1, giftInfo.gold)
                selectedGiftAdapter.addData(giftItem)
                updateSummary()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only the plus and minus button ids are handled, and any other child click is ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val isAdd = view.id == R.id.itemGiftNumAddIb
        if (view.id == R.id.itemGiftNumAddIb || view.id == R.id.itemGiftNumSubIb) {
            (adapter.data.getOrNull(position) as? LuckyBagGift)?.let { giftItem ->
                if (isAdd) {
                    giftItem.num++
                    adapter.notifyItemChanged(position)
                } else {
                    if (giftItem.num > 1) {
                        giftItem.num--
                        adapter.notifyItemChanged(position)
                    } else {
                        // Minus on a row with num 1 removes the row, so a kept row never drops
                        // below 1. For example, 2 becomes 1, and a further tap removes the row.
                        adapter.remove(position)
                    }
                }
                updateSummary()
            }
        }
    }

    /**
     * Clearing the listeners removes the adapters' references back to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        giftAdapter.setOnItemClickListener(null)
        selectedGiftAdapter.setOnItemChildClickListener(null)
    }

}

/** Shows the choose panel when it is hidden and hides it when it is shown. */
private fun android.view.View.toggle() {
    isVisible = !isVisible
}
