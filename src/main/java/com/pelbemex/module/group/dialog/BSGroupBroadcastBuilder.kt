/*
 * Builds a bottom sheet that lists broadcasts in a RecyclerView and wires its close, go and send
 * buttons, refresh layout and input field. The work happens in a fixed order.
 * onAddCustomViewAfterContent registers the event bus and sets up the views. onShowAfter
 * subscribes to user coin changes and loads the list. onDismiss unregisters, disposes the three
 * stored subscriptions and calls release. Broadcast events arrive on a background thread and are
 * passed to the main thread through GroupActionRunnable. A scroll listener keeps pendingFlag and
 * lastActionTime in step with the list's scroll state.
 */
package com.pelbemex.module.group.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.chat.im.AdapterFactory
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.broadcast.GroupBroadcastDetailAdapter
import com.pelbemex.module.group.databinding.BsGroupBroadcastBinding
import com.pelbemex.service.entity.Broadcast
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.eventbus.EventBusSubscriber
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import com.blankj.utilcode.util.KeyboardUtils

class BSGroupBroadcastBuilder(
    private val mContext: Context,
    private val block: (Any) -> Unit = { RoomDialogActions(12)(it) }
) : BaseQMUIBottomSheetBuilder<BSGroupBroadcastBuilder, BsGroupBroadcastBinding>(
    mContext,
    BsGroupBroadcastBinding::inflate
),
    OnItemChildClickListener,
    EventBusSubscriber {

    val delayMillis: Long = 100L

    /** The context the sheet was built with. */
    val context: Context
        get() = mContext
    // LazyThreadSafetyMode.NONE takes no lock on first access, so the adapter must be created and
    // read from a single thread; broadcastAdapter casts whatever AdapterFactory(13) produces to
    // GroupBroadcastDetailAdapter.
    private val adapterLazy: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, AdapterFactory(13))

    // True while the list is dragging or settling, false once it is idle; only the scroll listener
    // below writes it.
    var pendingFlag: Boolean = false
    // Wall-clock millis of the most recent return to the idle scroll state; stays 0 until the list
    // has scrolled and stopped once.
    var lastActionTime: Long = 0
    // Each request keeps its Disposable here so a later load, or onDismiss, can cancel it.
    private var broadcastDisposable: Disposable? = null
    private var coinChangeDisposable: Disposable? = null
    private var initCoinDisposable: Disposable? = null

    override fun onAddCustomViewAfterContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // Registration here is matched by the unregister call in onDismiss; isNeededEventBus
        // returns true for this builder.
        EventBusSubscriber.EventBusHelper.register(this)

        // The listener is attached before the adapter is set on broadcastRv below, so the first
        // bound rows already report child clicks.
        broadcastAdapter.setOnItemChildClickListener(this)
        binding!!.apply {
            // Close clicks pass through TimerUtils.createDuration(1000) before
            // HideBottomSheetConsumer receives them; errors go to ThrowablePrintConsumer.
            broadcastClose.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(HideBottomSheetConsumer(this@BSGroupBroadcastBuilder), ThrowablePrintConsumer())
            // Clearing the member input runs DialogActionRunnable with code 0 against this
            // binding.
            memberInputContainer.setOnClearAction(DialogActionRunnable(this, 0))
            broadcastGo.apply {
                setGradientRadiusBackground(
                    intArrayOf(GroupColors.c_1aBF94FF, GroupColors.c_1a7F8DF5),
                    GroupDimens.dp14,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            }.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(DefaultUnitConsumer<Unit>(), ThrowableStackLogger<Throwable>())
            broadcastRv.apply {
                // All four corners get the same radius of 8.scaleWidth() + 1 pixels; if
                // 8.scaleWidth() gives 16, each corner is 17f.
                setCornerBackgroundPx(
                    GroupColors.c_FFF5F5FA,
                    topLeft = (8.scaleWidth() + 1).toFloat(),
                    topRight = (8.scaleWidth() + 1).toFloat(),
                    bottomRight = (8.scaleWidth() + 1).toFloat(),
                    bottomLeft = (8.scaleWidth() + 1).toFloat()
                )
            }

            // The scrollable view's constraint params are modified by RoomDialogActions(11),
            // called with the params as receiver.
            scrollable.updateConstraintLayoutParams(
                paramsInvoke = { RoomDialogActions(11).invoke(this) }
            )

            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            broadcastRv.apply {
                layoutManager = manager
                adapter = broadcastAdapter
                // Transparent divider using GroupDimens.dp12 for both size arguments, which spaces
                // the rows apart without a visible line.
                addSimpleDivider(
                    GroupColors.c_transparent,
                    GroupDimens.dp12,
                    GroupDimens.dp12
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Remembers whether the list is scrolling and when it last came to rest.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Any state other than IDLE counts as pending: a fling goes DRAGGING then
                        // SETTLING (true), and the final IDLE sets false and records the time.
                        pendingFlag = newState != RecyclerView.SCROLL_STATE_IDLE
                        if (!pendingFlag) {
                            lastActionTime = System.currentTimeMillis()
                        }
                    }
                })
            }

            ppInputTextIb.apply {
                setGradientRadiusBackground(
                    intArrayOf(GroupColors.c_FFBF94FF, GroupColors.c_FF7F8DF5),
                    GroupDimens.dp14,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            }.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(BroadcastSendConsumer(this@BSGroupBroadcastBuilder), ErrorTraceConsumer())
            inputEt.setRadiusBackground(GroupColors.c_4DEBECF5, GroupDimens.dp12)

            refreshLayout.apply {
                // With load-more off, only pull-to-refresh reaches DialogRefreshListener.
                setEnableLoadMore(false)
                setOnRefreshLoadMoreListener(DialogRefreshListener(this@BSGroupBroadcastBuilder))
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()

        // mContext must be an Activity here; any other Context makes this cast throw
        // ClassCastException.
        if (KeyboardUtils.isSoftInputVisible(mContext as Activity)) {
            // If the keyboard is still up, DeferredActionRunnable runs 50 ms later instead of
            // immediately.
            AppExecutors.runDelayed(50L, DeferredActionRunnable(this, 0))
        }
        EventBusSubscriber.EventBusHelper.unregister(this)
        // Disposing all three subscriptions stops list, coin-change and coin-init results from
        // reaching a dismissed sheet.
        broadcastDisposable?.dispose()
        coinChangeDisposable?.dispose()
        initCoinDisposable?.dispose()
        // release() runs last, after every subscription and the event bus link are gone.
        release()
    }

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShow(bottomSheet, rootLayout, context)
    }

    // position indexes broadcastAdapter.data and each item is cast to Broadcast. The avatar opens
    // the profile by uid; the gift-sum text opens the broadcast by id with true.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            GroupViewIds.itemGroupBroadcastHeadIV -> {
                AppRouter.openProfileCenter((broadcastAdapter.data[position] as Broadcast).uid)
            }
            GroupViewIds.itemGroupBroadcastGiftSumTv -> {
                AppRouter.openBroadcast((broadcastAdapter.data[position] as Broadcast).id, true)
            }
        }
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)

        val manager = GlobalUserManager.getInstance()
        // Coin changes are delivered to BroadcastDetailAction with code 3.
        coinChangeDisposable = manager.registerUserCoinChanged().subscribeObservableWithDefaults(
            onNext = BroadcastDetailAction(this, 3)
        )
        // The earlier coin-init request is disposed first, so showing the sheet again leaves only
        // one running.
        initCoinDisposable?.dispose()
        initCoinDisposable = manager.initUserCoin().subscribeWithDefaults()

        loadBroadcastList()
    }

    // BACKGROUND mode can run this off the main thread, so the broadcast is posted to the main
    // thread before GroupActionRunnable uses it.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBroadcastEvent(broadcast: Broadcast) {
        AppExecutors.runOnMainThread(GroupActionRunnable(this, broadcast, 0))
    }

    fun loadBroadcastList() {
        // Cancelling the previous request means that, on a refresh or repeated show, only the
        // newest response reaches the handlers.
        broadcastDisposable?.dispose()

        // Success goes to BroadcastDetailAction code 0 and errors to code 1; SchedulersTransformer
        // is applied before subscribing.
        broadcastDisposable = GroupApi.getApi().getBroadcasts().compose(SchedulersTransformer())
            .subscribeNext(BroadcastDetailAction(this, 0),
                BroadcastDetailAction(this, 1))
    }

    val broadcastAdapter: GroupBroadcastDetailAdapter
        get() = adapterLazy.value as GroupBroadcastDetailAdapter

    override fun isNeededEventBus(): Boolean = true
}
