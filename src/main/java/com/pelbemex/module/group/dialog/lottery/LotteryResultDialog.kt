/*
 * Builds the dialog that shows a draw result from a RandomLottery. onBindDialog sizes and styles
 * the card and wires two buttons. The "again" button dismisses the dialog and calls repeatCall;
 * the close button goes to DialogHider. It also prepares a grid of prizes. When onDismissed
 * receives state 2, the tip text and prize area are filled from the prize list. An empty list
 * shows a "none" image, one prize shows a single image, and two or more fill the grid.
 */
package com.pelbemex.module.group.dialog.lottery

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.addDividerWithDefaults
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogLotteryResultBinding
import com.pelbemex.module.group.dialog.GroupDialogAction
import com.pelbemex.service.entity.RandomLottery
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class LotteryResultDialog(
    mContext: Context,
    /**
     * 抽奖结果实体 - 包含奖品列表
     */
    private val randomLottery: RandomLottery,
    /**
     * 重新抽奖回调 - 点击再来一次后触发
     */
    val repeatCall: () -> Unit
) : BaseQMUIDialogBuilder<LotteryResultDialog, DialogLotteryResultBinding>(mContext, DialogLotteryResultBinding::inflate) {
    /**
     * 奖品列表适配器 - 用于多奖品展示
     */
    private val prizeAdapter: LotteryResultAdapter by lazy {
        // Created on first access, when onBindDialog attaches it to the prize list.
        LotteryResultAdapter()
    }

    /**
     * 配置结果弹窗视图 - 初始化提示文案、按钮和奖品列表
     *
     * @param dialog QMUIDialog 实例
     * @param parent 弹窗根视图
     * @param context 上下文引用
     * @param binding 弹窗 ViewBinding 容器
     */
    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogLotteryResultBinding?
    ) {
        // The body uses this.binding rather than the binding parameter, so the builder's own
        // binding must be non-null after super returns or the !! throws.
        super.onBindDialog(dialog, parent, context, binding)
        this.binding!!.apply {
            container.updateConstraintLayoutParams(
                width = scaleWidth(300),
                paramsInvoke = { GroupDialogAction(26).invoke(this) }
            )
            setShapeBackground(R.color.c_FFFFFFFF, R.dimen.dp16, 0, container)
            // 顶部装饰图
            topImageView.showPlaceholder(R.drawable.ic_lottery_result_top)

            againButton.showPlaceholder(R.drawable.bg_lottery_result_btn)
            tipsTextView.updateConstraintLayoutParams { GroupDialogAction(27).invoke(this) }

            // A click passes through TimerUtils.createDuration(0), then DismissAndRepeatConsumer
            // cancels the dialog and invokes repeatCall; stream errors are printed by
            // ResultErrorPrinter.
            againButton.clicks()
                .compose(TimerUtils.createDuration(0))
                .subscribe(
                    DismissAndRepeatConsumer(dialog, this@LotteryResultDialog),
                    ResultErrorPrinter()
                )

            closeButton.showPlaceholder(R.drawable.ic_invite_group_close)
            // The close button follows the same path, but DialogHider handles the click and
            // ErrorPrintConsumer handles errors.
            closeButton.clicks()
                .compose(TimerUtils.createDuration(0))
                .subscribe(
                    DialogHider(dialog, this@LotteryResultDialog),
                    ErrorPrintConsumer()
                )
            // 奖品列表
            prizeRecyclerView.apply {
                setHasFixedSize(true)
                adapter = this@LotteryResultDialog.prizeAdapter
                layoutManager = createGridLayoutManager(5)
                addDividerWithDefaults(R.dimen.dp13, R.dimen.dp15, false)
            }
        }
    }

    /**
     * 状态为 2 时根据中奖列表刷新提示文案与奖品展示
     */
    override fun onDismissed(state: Int) {
        super.onDismissed(state)
        // Any state other than 2 leaves the content untouched after the base handling.
        if (state != 2) return
        binding!!.apply {
            val prizeList = randomLottery.list
            val firstPrize = prizeList?.firstOrNull()
            // The tip depends only on the first prize, with 0 when the list is null or empty; for
            // prizes worth 0 and 50, the tip is str_app_lottery_up.
            val worth = firstPrize?.prizeWorth ?: 0
            val tips = getStringRes(
                if (worth > 0) {
                    R.string.str_app_lottery_congratulations
                } else {
                    R.string.str_app_lottery_up
                }
            )
            tipsTextView.text = tips
            val light = contentLightImageView
            val recycler = prizeRecyclerView
            val imageView = prizeImageView
            // With no prizes the grid is hidden and the light background shows with the "none"
            // image.
            if (prizeList.isNullOrEmpty()) {
                recycler.setGone()
                light.showPlaceholder(R.drawable.bg_lottery_result_light)
                imageView.showPlaceholder(R.drawable.ic_lottery_result_none)
                return
            }
            // With exactly one prize the grid stays hidden; a worth above 0 loads its prizePic,
            // while 0 or less shows the "none" image.
            if (prizeList.size == 1) {
                val prize = prizeList.first()
                recycler.setGone()
                light.showPlaceholder(R.drawable.bg_lottery_result_light)
                if (prize.prizeWorth > 0) {
                    imageView.loadGiftIcon(prize.prizePic)
                } else {
                    imageView.showPlaceholder(R.drawable.ic_lottery_result_none)
                }
                return
            }
            // Two or more prizes hide the light and single image and show the grid instead.
            light.setGone()
            imageView.setGone()
            recycler.setVisible()

            prizeAdapter.setList(prizeList)
        }
    }
}
