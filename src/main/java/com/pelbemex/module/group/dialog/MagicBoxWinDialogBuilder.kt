/*
 * Builds a QMUI dialog that announces magic box rewards. onBindDialog first anchors the views to
 * the parent through setupBasicLayout. It then shows the box image from url or from a default
 * drawable, styles the record background, and fills a horizontal RecyclerView with data through
 * the lazily created adapter. The dialog closes itself three seconds after binding, or earlier
 * when the confirm button is clicked.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.DialogMagicBoxWinBinding
import com.pelbemex.module.group.dialog.adapter.BSMagicBoxRewardNewAdapter
import com.pelbemex.service.entity.BoxReward
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class MagicBoxWinDialogBuilder(mContext: Context, val url: String = "", val data: List<BoxReward>) :
    BaseQMUIDialogBuilder<MagicBoxWinDialogBuilder, DialogMagicBoxWinBinding>(
        mContext,
        DialogMagicBoxWinBinding::inflate
    ) {
    val contentWidth = 327.scaleWidth()
    val contentHeight = 300.scaleWidth()
    val padding = 29.scaleWidth()  // 使用自动缩放
    val cornerRadius = 24.scaleWidth()
    val rewardItemWidth = 160.scaleWidth()  // 奖励项宽度
    val rewardItemHeight = 156.scaleWidth()  // 奖励项高度
    val itemSpacing = 144.scaleWidth()  // 奖励项之间的间距
    val chestOffset = 70.scaleWidth()

    /**
     * Created on first access in onBindDialog; NONE skips locking, so that first access must come
     * from a single thread.
     */
    private val rewardAdapter: BSMagicBoxRewardNewAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BSMagicBoxRewardNewAdapter()
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogMagicBoxWinBinding?
    ) {
        // mBinding is read right after this call and forced non-null with !!, so the base builder
        // must have bound it by then.
        super.onBindDialog(dialog, parent, context, binding)

        mBinding!!.run {
            // 1. 初始化各个区域位置和样式
            setupBasicLayout()

            // 6. 加载配图，未传地址时使用默认图
            if (url == "") {
                // An empty url, the constructor default, selects the bundled open chest drawable;
                // any other string goes to loadWithOptions.
                boxImageView.showPlaceholder(GroupDrawables.img_room_crystal_bomb_chest_blue_open_224)
            } else {
                boxImageView.loadWithOptions(url)
            }

            // 7. 设置渐变背景
            recordBgView.setGradientBackgroundWithDefaults(
                colors = intArrayOf(
                    ColorRes2.c_transparent,
                    ColorRes2.c_n50000000,
                    ColorRes2.c_transparent
                ),
                radiusRes = GroupDimens.dp1
            )
            //初始化奖励
            recordRecyclerView.apply {
                // Pinning both start and end to the parent centers the list horizontally.
                updateConstraintLayoutParams {
                    startToStart = PARENT_ID
                    endToEnd = PARENT_ID
                }
                // Horizontal, non-reversed layout so the rewards sit in data order along a single
                // row.
                setLayoutManager(
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                )
                // The adapter is attached before setList, so the rewards appear as soon as they
                // are set; an empty data list leaves the row empty.
                adapter = rewardAdapter
                rewardAdapter.setList(data)
            }

            // 9. 设置点击事件
            confirmButton.postDelayed({
                // Auto-closes the dialog 3000 ms after binding whether or not the user taps; a tap
                // before then dismisses it earlier.
                dialog?.dismiss()
            }, 3000)
            // Clicks pass through TimerUtils.createDuration(1000) before dismissing, and stream
            // errors are only printed.
            confirmButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe({ dialog?.dismiss() }, { it.printStackTrace() })
        }
    }

    /**
     * Extension on the binding so view fields are reached directly; it sets only constraints and
     * fixed images, leaving the url image and the list to onBindDialog.
     */
    fun DialogMagicBoxWinBinding.setupBasicLayout() {
        // 1. 设置恭喜图片
        tipImageView.updateConstraintLayoutParams {
            // tipImageView and bgImageView both pin to the parent's top, so they overlap there.
            topToTop = PARENT_ID
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        }
        tipImageView.setImageResource(GroupDrawables.img_room_crystal_bomb_settlement_title_congratulations)
        // 2. 设置背景框
        bgImageView.updateConstraintLayoutParams {
            topToTop = PARENT_ID
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        }
        bgImageView.showPlaceholder(GroupDrawables.img_room_crystal_bomb_settlement_chest_bg)

        // 3. 设置配图区域
        boxImageView.updateConstraintLayoutParams {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        }

        // 4. 设置渐变背景区域
        recordBgLayout.updateConstraintLayoutParams {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        }

        // 5. 设置底部按钮
        confirmButton.updateConstraintLayoutParams {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            // The confirm button is the only view here also pinned to the parent's bottom edge.
            bottomToBottom = PARENT_ID
        }
    }
}
