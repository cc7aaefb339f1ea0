/*
 * Bottom sheet that shows the room's games in a four-column grid and reports the chosen game
 * through onGameSelected. onCreateContent wires the views once and hooks the adapter's selection
 * callback. onShow clears the list, starts the getRoomGames request and refills the adapter with
 * currentGameId on success. onDismiss disposes that request and detaches the callback. The confirm
 * buttons are enabled only when the selected game differs from currentGameId.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BsMelsaLorListLayoutBinding
import com.pelbemex.module.group.dialog.adapter.MelsaLorSelectAdapter
import com.pelbemex.service.entity.MelsaLorInfo
import com.pelbemex.service.entity.transformResponse
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.disposables.Disposable
import app.api.GroupApi

/**
 * 房间“选择游戏”底部弹窗，由调用方传入标题、当前游戏以及选择回调。
 */
class MelsaLorSelectSheet(
    mContext: Context,
    private val titleResId: Int,
    val currentGameId: Long = 0L,
    private val showSwitchGameFooter: Boolean = false,
    val onGameSelected: (game: MelsaLorInfo) -> Unit,
) : BaseQMUIBottomSheetBuilder<MelsaLorSelectSheet, BsMelsaLorListLayoutBinding>(
    mContext,
    BsMelsaLorListLayoutBinding::inflate
) {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * 网络请求 Disposable
     */
    private var requestDisposable: Disposable? = null

    /**
     * NONE skips synchronization, so the adapter must be created from a single thread.
     */
    private val adapterLazy: Lazy<MelsaLorSelectAdapter> =
        lazy(LazyThreadSafetyMode.NONE) { MelsaLorSelectAdapter() }

    val adapter: MelsaLorSelectAdapter get() = adapterLazy.value

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
    ) {
        binding!!.run {
            container.setCornerBackground(
                R.color.c_FFFFFFFF,
                R.dimen.dp12,
                R.dimen.dp12,
                R.dimen.dp0,
                R.dimen.dp0
            )

            titleTv.text = titleResId.getStringRes()

            cancelBtn.setGradientRadiusBackground(
                intArrayOf(R.color.c_FFF2F2F2, R.color.c_FFF2F2F2),
                R.dimen.dp24
            )
            cancelBtn.onClick1000 { bottomSheet.dismiss() }

            listOf(confirmBtn, switchConfirmBtn).forEach {
                // 确认按钮渐变背景 F2D078 -> CD9B1C
                it.setGradientRadiusBackground(
                    intArrayOf(
                        R.color.c_FFF2D078,
                        R.color.c_FFCD9B1C
                    ),
                    R.dimen.dp24
                )
                it.onClick1000 {
                    // Nothing is reported when no game is selected, but the sheet is dismissed
                    // either way.
                    adapter.getSelectedGame()?.let(onGameSelected)
                    bottomSheet.dismiss()
                }
            }

            // Exactly one footer is visible, and both confirm buttons share the same click and
            // enable logic.
            defaultActionContainer.isVisible = !showSwitchGameFooter
            switchActionContainer.isVisible = showSwitchGameFooter

            // 列表：4 列网格
            recyclerView.apply {
                layoutManager = GridLayoutManager(this.context, 4)
                adapter = this@MelsaLorSelectSheet.adapter
                setHasFixedSize(true)
            }

            // The spinner stays until the request started in onShow succeeds or fails.
            loadingPb.visibility = View.VISIBLE
            updateConfirmState()

            // Each selection change recomputes the confirm state and, in switch mode, the
            // selected-game preview.
            adapter.onSelectChanged = {
                updateConfirmState()
                bindSelectedGame()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Disposing cancels a pending games request so its callbacks do not run after release().
        // Clearing onSelectChanged drops the adapter's reference back to this sheet.
        requestDisposable?.dispose()
        requestDisposable = null
        adapter.onSelectChanged = null
        release()
    }

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
    ) {
        super.onShow(bottomSheet, rootLayout, context)

        // A previous request is cancelled before the reset, so two responses cannot overlap when
        // the sheet is shown again.
        requestDisposable?.dispose()
        binding!!.loadingPb.visibility = View.VISIBLE
        // Clearing the list first keeps old games out of view while the new request loads.
        adapter.setGames(emptyList(), currentGameId)
        updateConfirmState()
        bindSelectedGame()
        // Both outcomes hide the spinner. A null result is treated as an empty list, and the
        // adapter gets currentGameId again together with the fresh data.
        requestDisposable = GroupApi.getApi()
            .getRoomGames()
            .transformResponse()
            .subscribeWithDefaults(
                onError = {
                    binding!!.loadingPb.visibility = View.GONE
                },
                onNext = {
                    binding!!.loadingPb.visibility = View.GONE
                    adapter.setGames(it ?: emptyList(), currentGameId)
                    updateConfirmState()
                    bindSelectedGame()
                }
            )
    }

    fun updateConfirmState() {
        val selectedGame = adapter.getSelectedGame()
        // For example, with currentGameId 5 and selected id 5 this gives false and alpha 0.45,
        // while selecting id 7 enables both buttons at full alpha.
        val canConfirm = selectedGame != null && selectedGame.id != currentGameId
        binding!!.confirmBtn.run {
            isEnabled = canConfirm
            alpha = if (canConfirm) 1f else 0.45f
        }
        binding!!.switchConfirmBtn.run {
            isEnabled = canConfirm
            alpha = if (canConfirm) 1f else 0.45f
        }
    }

    fun bindSelectedGame() {
        // The preview views belong to the switch footer, so nothing is bound while that footer is
        // hidden.
        if (!showSwitchGameFooter) {
            return
        }
        val selectedGame = adapter.getSelectedGame()
        binding!!.selectedNameTv.text = selectedGame?.name.orEmpty()
        // Uses squareImage unless it is null or blank, otherwise image. With no selection both are
        // null and the name is empty.
        binding!!.selectedIconIv.loadWithHolders(
            url = selectedGame?.squareImage?.takeUnless { it.isBlank() } ?: selectedGame?.image,
            radius = R.dimen.dp8
        )
    }
}
