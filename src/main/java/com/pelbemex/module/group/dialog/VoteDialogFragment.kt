/*
 * Bottom sheet for setting up a group vote. onCreateContent rewires the layout's constraints, sets
 * the content background, wires four click streams to vote consumers, and posts
 * DeferredActionRunnable(this, 1) to the main thread. The same runnable is posted again whenever
 * an IMGroupConfigChanged event arrives, after GroupRoomManager has stored the new vote and
 * voteType. showReadyState and showWaitingState switch the controls between editable and locked
 * and record that in state. EventBus registration lasts from onShow to onDismiss.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.api.GroupApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindActivityMainThread
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BottomSheetGroupVoteBinding
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoteDialogFragment(mContext: Context, groupId: Long) : BaseQMUIBottomSheetBuilder<VoteDialogFragment, BottomSheetGroupVoteBinding>(mContext, BottomSheetGroupVoteBinding::inflate), EventBusSubscriber {
    val context: Context = mContext
    /**
     * 0 while the controls are editable and 1 while waiting; only the two show methods write it.
     */
    var state = 0
    /**
     * One listener instance is shared by both checkboxes.
     */
    val voteCheckedListener = VoteCheckedChangeListener(this)
    /**
     * Sizes are computed once through scaleWidth when the builder is created.
     */
    val dp12 = scaleWidth(12)
    val dp96 = scaleWidth(96)
    val dp112 = scaleWidth(112)
    val dp61 = scaleWidth(61)
    val dp24 = scaleWidth(24)
    val dp16 = scaleWidth(16)
    val dp18 = scaleWidth(18)
    val dp48 = scaleWidth(48)
    val dp36 = scaleWidth(36)
    val dp60 = scaleWidth(60)

    override fun isNeededEventBus() = true

    override fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShow(bottomSheet, rootLayout, context)
        // Registered on show and unregistered on dismiss, so config events reach only a sheet that
        // is showing.
        registerEventBus()
    }

    override fun onDismiss() {
        super.onDismiss()
        unRegisterEventBus()
        release()
    }

    override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        // These !! calls throw if binding is still null when the content is created.
        binding!!.titleText.updateConstraintLayoutParams {
            bottomToTop = binding!!.contentLayout.id
        }

        binding!!.coinIcon.updateConstraintLayoutParams {
            topToBottom = binding!!.titleText.id
        }
        binding!!.coinIcon.setPadding(0, 0, 0, dp16)

        binding!!.rubyIcon.setPadding(0, 0, 0, dp16)
        binding!!.rubyIcon.updateConstraintLayoutParams {
            topToBottom = binding!!.titleText.id
        }

        // The coin checkbox sits between the two icons, and the ruby checkbox sits between the
        // ruby icon and the container's end.
        binding!!.coinCheckBox.updateConstraintLayoutParams {
            startToEnd = binding!!.coinIcon.id
            topToTop = binding!!.coinIcon.id
            endToStart = binding!!.rubyIcon.id
        }

        binding!!.rubyCheckBox.updateConstraintLayoutParams {
            startToEnd = binding!!.rubyIcon.id
            endToEnd = binding!!.contentLayout.id
            topToTop = binding!!.rubyIcon.id
        }

        binding!!.startButton.updateConstraintLayoutParams {
            topToBottom = binding!!.coinIcon.id
        }

        binding!!.resetDataButton.updateConstraintLayoutParams {
            topToBottom = binding!!.coinIcon.id
        }

        binding!!.voteView.updateConstraintLayoutParams {
            // A packed chain pinned top and bottom to contentLayout keeps voteView centred within
            // it.
            verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            topToTop = binding!!.contentLayout.id
            bottomToBottom = binding!!.contentLayout.id
        }

        // Two corners get a radius of scaleWidth(12) + 1 and two get 0.
        binding!!.contentLayout.setCornerBackgroundPx(
                ColorRes2.white,
                scaleWidth(12) + 1.0f,
                scaleWidth(12) + 1.0f,
                0f,
                0f
        )

        // Each click stream is composed with TimerUtils.createDuration(1000) before it reaches its
        // consumer, and each stream has its own error consumer.
        binding!!.startButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                VoteSubmitConsumer(this),
                GroupDialogErrorConsumerB()
        )

        binding!!.coinIcon.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                VoteCheckedConsumer(this),
                ThrowableLogger()
        )

        val rubyIcon = binding!!.rubyIcon!!
        rubyIcon.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                VoteCheckConsumer(this),
                ErrorPrinter()
        )
        // The ruby icon and checkbox are shown only when isRubyOpen() is true; the click
        // subscription above exists either way.
        rubyIcon.isVisible = isRubyOpen()
        binding!!.rubyCheckBox.isVisible = isRubyOpen()
        binding!!.resetDataButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                VoteRequestConsumer(this),
                ErrorPrinter()
        )
        // First run of DeferredActionRunnable(this, 1), once all views are wired.
        AppExecutors.runOnMainThread(DeferredActionRunnable(this, 1))
    }

    fun showReadyState() {
        val startString = ContextUtils.getStringRes(GroupStrings.str_app_group_game_mora_start)
        binding!!.startButton.text = startString

        val colorRes = ContextUtils.getColorRes(ColorRes2.c_4Da585ff)
        binding!!.resetDataButton.setTextColor(colorRes)
        binding!!.coinCheckBox.isEnabled = true
        binding!!.rubyCheckBox.isEnabled = true
        // The listener is attached only here. The waiting state disables the boxes instead of
        // detaching it.
        binding!!.coinCheckBox.setOnCheckedChangeListener(voteCheckedListener)
        binding!!.rubyCheckBox.setOnCheckedChangeListener(voteCheckedListener)
        // voteView is hidden when ready and shown when waiting.
        setGone(binding!!.voteView)
        state = 0
    }

    fun showWaitingState() {
        val str = ContextUtils.getStringRes(GroupStrings.str_app_pk_item_state_3)
        binding!!.startButton.text = str
        val colorRes = ContextUtils.getColorRes(ColorRes2.c_ffa585ff)
        binding!!.resetDataButton.setTextColor(colorRes)
        binding!!.coinCheckBox.isEnabled = false
        binding!!.rubyCheckBox.isEnabled = false
        setVisible(binding!!.voteView)
        state = 1
    }

    fun requestGroupConfig(context: Context, params: Map<String, Any?>, isRequest: Boolean) {
        // isRequest and this builder go to GroupDialogResultHandler, which receives only the
        // onNext result; errors go through onErrorCatchWithDefaults.
        GroupApi.groupInfoUpdate(params).bindActivityMainThread(context)
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults(onNext = GroupDialogResultHandler(isRequest, this, 0))
    }

    /**
     * Delivered on a background thread, so only the manager update runs here and the UI work is
     * posted to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupGameChangedEvent(imGroupConfigChanged: IMGroupConfigChanged) {
        GroupRoomManager.getInstance()
                .updateVote(imGroupConfigChanged.vote, imGroupConfigChanged.voteType)
        AppExecutors.runOnMainThread(DeferredActionRunnable(this, 1))
    }
}
