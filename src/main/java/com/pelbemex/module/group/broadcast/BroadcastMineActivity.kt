/*
 * Shows the list returned by getMyBroadcasts as cards in a vertical RecyclerView, with load-more
 * turned off and BroadcastMineRefreshListener set as the refresh listener. onPostInit sets up the
 * top bar, list, refresh layout and a full-screen gift effect layout, then makes the first load.
 * Child taps on a card are sent to onItemChildClick, which picks an action from the view id:
 * delete confirmation, gift sheet, sender profile or group. Broadcasts posted on the event bus
 * arrive on a background thread and are passed to the main thread. On destroy the adapter's
 * countdown timers are stopped and the refresh listener is detached.
 */
package com.pelbemex.module.group.broadcast

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.module.group.R
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.databinding.ActivityBroadcastDetailBinding
import com.pelbemex.module.group.dialog.BottomSheetBroadcastGiftBuilder
import com.pelbemex.service.entity.Broadcast
import app.eventbus.EventBusSubscriber
import app.eventbus.Keep2
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import com.pelbemex.app.ClickActionHandler
import com.blankj.utilcode.util.ScreenUtils

/**
 * 世界聊天列表
 */
@Keep2
@Route(path = "/module_group/BroadcastMineActivity", name = "我的世界聊天")
class BroadcastMineActivity :
    Hilt_BroadcastMineActivity<ActivityBroadcastDetailBinding, BaseViewModel>(ActivityBroadcastDetailBinding::inflate),
    OnItemChildClickListener,
    EventBusSubscriber {

    /**
     * Created on first use, so the listeners attached in onAfterCreate and the RecyclerView set up
     * in onPostInit share this one instance.
     */
    val adapter by lazy { GroupBroadcastDetailAdapter() }

    override fun isMainActivity() = true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Only the view ids that the adapter registers in its init block reach onItemChildClick,
        // which dispatches on those ids.
        adapter.setOnItemChildClickListener(this@BroadcastMineActivity)
        adapter.setOnItemClickListener(MultiActionListener(this@BroadcastMineActivity, 2))
    }

    override fun onPostInit() {
        // Views are configured before loadBroadcasts runs, so the first result always lands in an
        // adapter that is already attached.
        binding.also { vdb ->
            vdb.topBar?.apply {
                // The back button is centred vertically in the top bar, and tapping it finishes
                // this activity.
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    onClick {
                        finish()
                    }
                }

                val titleRes = R.string.str_app_recommend_mine_broadcast_tv
                if (titleRes != -1) {
                    setTitle(titleRes.getStringRes())
                }
                // Runs after the back button and title are added, so the adjustment sees the
                // finished bar.
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            vdb.recyclerView.apply {
                val layoutManager = LinearLayoutManager(this@BroadcastMineActivity)
                layoutManager.orientation = RecyclerView.VERTICAL
                this.layoutManager = layoutManager

                adapter = this@BroadcastMineActivity.adapter

                val itemColor = R.color.c_transparent
                val itemSize = R.dimen.dp12
                // The divider colour is transparent, so it only adds dp12 spacing between cards.
                addSimpleDivider(itemColor, itemSize, itemSize)
            }
            vdb.refreshLayout.apply {
                // Load-more stays off because loadBroadcasts fetches the whole list in one request
                // and setList replaces the adapter's data.
                setEnableLoadMore(false)
                setOnRefreshLoadMoreListener(BroadcastMineRefreshListener(this@BroadcastMineActivity))
            }
            val width = ScreenUtils.getScreenWidth()
            val height = ScreenUtils.getScreenHeight()

            vdb.giftEffectLayout.updateConstraintLayoutParams {
                // A reported size of -1 leaves that dimension of the layout's params unchanged.
                if (width != -1) this.width = width
                if (height != -1) this.height = height
            }
        }

        loadBroadcasts()

    }

    fun loadBroadcasts() {
        // On success setList swaps in list.res in place of every row. Both the success and error
        // paths call finishRefresh, so the refresh indicator stops either way.
        GroupApi.getApi().getMyBroadcasts()
            .bindWithLoading(this, true)
            .subscribeWithDefaults(
                onNext = { list ->
                    adapter.setList(list.res)
                    binding.refreshLayout.finishRefresh()
                },
                onError = {
                    binding.refreshLayout.finishRefresh()
                }
            )
    }

    /**
     * position is captured at click time. The delete action looks the clicked item up again when
     * the dialog is confirmed.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.itemGroupBroadcastDelSumIv -> {
                val dialogMessage = this@BroadcastMineActivity.getStringResFrom(R.string.str_app_broadcast_delete_hint)
                val dialogLeftText = R.string.str_app_tips_cancel
                val dialogRightText = R.string.str_app_invite_group_enter_yes
                // Holds the Broadcast object itself, not only its index, because a refresh can
                // replace the adapter data before the user confirms.
                val clickedItem = this@BroadcastMineActivity.adapter.data[position]

                // Actions are added in order, cancel first and then confirm.
                val dialogActions = mutableListOf<DialogBuilder>().apply {
                    if (dialogLeftText != -1) {
                        add(DialogBuilder(
                            this@BroadcastMineActivity,
                            dialogLeftText,
                            AppActionListener { dialog, _ ->
                                dialog.cancel()
                            }
                        ))
                    }

                    if (dialogRightText != -1) {
                        val optionalDialog = DialogBuilder(
                            this@BroadcastMineActivity,
                            dialogRightText,
                            AppActionListener { dialog, _ ->
                            dialog.cancel()
                            // 确认删除: the server removes it, then the row's countdown stops and
                            // the row leaves the adapter.
                            val currentPosition = this@BroadcastMineActivity.adapter.data.indexOfFirst { it === clickedItem }
                            // The item is found again by reference (===). If a reload has put new
                            // objects in the list, the result is -1 and nothing happens.
                            if (currentPosition >= 0) {
                                ClickActionHandler(this@BroadcastMineActivity, currentPosition, 3).invoke()
                            }
                            },
                        )
                        optionalDialog.dismissed = true
                        optionalDialog.mode = 0
                        add(optionalDialog)
                    }
                }

                // The context is checked before the dialog is built and again right before show,
                // so a finishing activity never shows it.
                if (isContextDead().not()) {
                    val tipsDialog = TipsDialogBuilder(this@BroadcastMineActivity).apply {
                        backgroundRes = -1
                        title = dialogMessage
                        titleRes = -1
                        content = null
                        contentRes = -1
                        cancelable = true
                        canceledOnTouchOutside = true
                        customView = null
                    }
                    dialogActions.forEach { tipsDialog.addAction(it) }
                    if (isContextDead().not()) {
                        tipsDialog.show()
                    }
                }
            }
            // Unlike delete, these branches use the click-time position straight away, with no
            // second lookup.
            R.id.itemGroupBroadcastGiftSumTv -> {
                BottomSheetBroadcastGiftBuilder(
                    this@BroadcastMineActivity,
                    this@BroadcastMineActivity.adapter.data[position]
                ).build(R.style.TRANS_Style).show()
            }
            R.id.itemGroupBroadcastHeadIV -> {
                AppRouter.openProfileCenter(
                    this@BroadcastMineActivity.adapter.data[position].uid
                )
            }
            R.id.itemGroupBroadcastBackground -> {
                AppRouter.openGroupWithBundle(
                    this@BroadcastMineActivity.adapter.data[position].gid,
                    null
                )
            }
        }
    }

    /**
     * Delivered on a background thread. The view work in ActionRunnable is posted to the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBroadcastEvent(broadcast: Broadcast) {
        AppExecutors.runOnMainThread(ActionRunnable(this, broadcast, 18))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every countdown the adapter tracked, so no timer keeps firing after the screen is
        // gone.
        adapter.stopAllTimers()
        try {
            // Detaching the listener is wrapped so that an exception here is printed and onDestroy
            // still returns normally.
            binding.refreshLayout.setOnRefreshLoadMoreListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning true marks this activity as needing the event bus, which onBroadcastEvent relies
     * on to receive broadcasts.
     */
    override fun isNeededEventBus(): Boolean {
        return true
    }
}
