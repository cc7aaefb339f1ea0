/*
 * Shows a pull-to-refresh list of broadcasts from GroupApi, with a banner pager above it, top-bar
 * buttons and an input button that sends. The list is filled by loadBroadcastDetailList, and
 * Broadcast events from EventBus are inserted at the top. Those events jump the list to the top
 * only while BroadcastScrollListener reports it idle through the shared isScrolling flag. Taps on
 * a row's children open a delete confirmation, a gift sheet, a profile or a group chat.
 * Coin-balance subscriptions are opened in onAfterCreate and disposed in onDestroy, where the
 * adapter timers and the banner pager are also torn down.
 */
package com.pelbemex.module.group.broadcast

import com.pelbemex.base.exts.setShapeBackground
import app.api.GroupApi
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createColorStateList
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.ActivityBroadcastBinding
import com.pelbemex.module.group.dialog.BottomSheetBroadcastGiftBuilder
import com.pelbemex.module.group.fragments.adapter.GroupRecommendBannerAdapter
import com.pelbemex.service.entity.Broadcast
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.eventbus.EventBusSubscriber
import app.eventbus.Keep2
import app.adapters.preserveBottomMargin
import app.adapters.preserveMarginOnInsets
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import com.pelbemex.app.ClickActionHandler
import com.blankj.utilcode.util.ScreenUtils

/**
 * Listens for row child taps itself and takes Broadcast events through the onBroadcastEvent
 * subscriber.
 */
@Keep2
@Route(path = "/module_group/BroadcastActivity", name = "世界聊天")
class BroadcastActivity : Hilt_BroadcastActivity<ActivityBroadcastBinding, BaseViewModel>(ActivityBroadcastBinding::inflate), com.chad.library.adapter.base.listener.OnItemChildClickListener, EventBusSubscriber {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Written only by BroadcastScrollListener, which sets it true for every non-idle scroll state;
     * onBroadcastEvent reads it to decide whether to jump to the top.
     */
    @JvmField
    var isScrolling: Boolean = false

    /**
     * Filled from the "isShowGiftDialog" intent extra by the ARouter injector and stays false when
     * the extra is missing.
     */
    @JvmField
    var showGiftDialog: Boolean = false

    /**
     * Filled from the "broadcastId" intent extra by the ARouter injector and stays 0 when the
     * extra is missing.
     */
    @JvmField
    var broadcastId: Long = 0

    /**
     * 金币变化订阅
     */
    private var coinChangedDisposable: Disposable? = null
    private var initCoinDisposable: Disposable? = null

    var timestamp = 0L
    val debounceMillis = 500L
    /**
     * Applied to the banner pager only when its layout params are LinearLayout.LayoutParams;
     * otherwise the layout's own height and margin stay.
     */
    private val bannerHeight = scaleWidth(98)
    private val bannerBottomMargin = scaleWidth(10)
    /**
     * Created without synchronization; its first use is setAdapter on the banner pager in
     * initViewObservable.
     */
    private val bannerAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupRecommendBannerAdapter() }
    val itemList = ArrayList<Any>()
    /**
     * Its first use is in onAfterCreate, when the child-click listener is attached, so every later
     * use gets that same instance.
     */
    val broadcastAdapter by lazy { GroupBroadcastDetailAdapter() }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // 子控件点击回调
        broadcastAdapter.setOnItemChildClickListener(this)
        val manager = GlobalUserManager.getInstance()
        // Any coin change is kept as the balance a send is checked against, and redraws every row,
        // because only a full notify is used.
        coinChangedDisposable = manager.registerUserCoinChanged()
            .subscribeWithDefaults(onNext = {
                BroadcastResultCallback(this, 1).invoke(it)
                broadcastAdapter.notifyDataSetChanged()
            })
        // Any earlier init subscription is disposed first, so a repeated call holds only one;
        // onDestroy disposes whatever is left.
        initCoinDisposable?.dispose()
        initCoinDisposable = manager.initUserCoin().subscribeWithDefaults()
    }

    override fun initViewObservable(): Unit = with(binding) {
        (root as ViewGroup).preserveBottomMargin()

        val context = hostContext

        //设置标题
        val titleResId = GroupStrings.str_app_recommend_broadcast_tv
        // With no top bar, the back, title, "mine" and help buttons are all skipped, but the list
        // and input setup below still run.
        topBar?.let { topbar ->
            //返回
            val backButton = topbar.addLeftBackImageButton()
            backButton?.updateRelativeLayoutParams {
                marginStart = scaleWidth(8)
            }
            // The back button closes the screen only when hostContext is an Activity; for any
            // other context the tap does nothing.
            backButton?.onClick { (context as? Activity)?.finish() }
            //设置标题
            if (titleResId != -1) {
                topbar.setTitle(ContextUtils.getStringRes(titleResId))
            }
            //设置右边文字
            topbar.addRightTextButton(
                GroupStrings.str_app_store_mine,
                GroupViewIds.topbar_right_button
            ).apply {
                val normalColor: Int = ContextUtils.getColorRes(ColorRes2.c_FF0084FF)
                val focusedColor: Int = ContextUtils.getColorRes(ColorRes2.c_BF0084FF)
                val disabledColor: Int = ContextUtils.getColorRes(ColorRes2.c_800084FF)
                // Normal, focused and disabled states get three alpha variants of the same blue.
                setTextColor(
                    createColorStateList(normalColor, focusedColor, disabledColor)
                )
            }
                .clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(
                    {
                        // "Mine": the user's own broadcasts
                        MineNavigateConsumer<Unit>().accept(it)
                    }, { e ->
                        e.printStackTrace()
                    })
            //设置右边图片
            val rightButton1 = topbar.addRightImageButton(
                GroupDrawables.ic_family_join_help,
                GroupViewIds.topbar_right_button1
            )
            rightButton1
                .clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(
                    {
                        // The help button passes its clicks through the same
                        // TimerUtils.createDuration(1000) step as the "mine" and send buttons, and
                        // stream errors are printed.
                        RamadanRuleConsumer<Unit>().accept(it)
                    }, { e ->
                        e.printStackTrace()
                    }
                )
            rightButton1.updateRelativeLayoutParams {
                marginEnd = scaleWidth(8)
            }
            // Called after all left and right buttons are added, so it sees the finished top bar.
            TopBarButtonHelper.adjustTopBarButtons(topbar)
        }
        //设置列表
        val layoutManager =
            LinearLayoutManager(hostContext).apply { orientation = RecyclerView.VERTICAL }
        recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = broadcastAdapter
            val dividerId = ColorRes2.c_transparent
            val dividerWidth = GroupDimens.dp12
            addSimpleDivider(dividerId, dividerWidth, dividerWidth)
            // The listener keeps isScrolling current, and onBroadcastEvent depends on that flag.
            addOnScrollListener(BroadcastScrollListener(this@BroadcastActivity))
        }

        inputTextButton
            .setGradientRadiusBackground(
                colors = intArrayOf(ColorRes2.c_FFBF94FF, ColorRes2.c_FF7F8DF5),
                radius = GroupDimens.dp14,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        inputTextButton
            .clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(
                {
                    // The button sends the input as a broadcast; any stream error is ignored.
                    BroadcastSendClickConsumer<Unit>(this@BroadcastActivity).accept(it)
                }, {})

        inputRootContainer
            .preserveMarginOnInsets()

        refreshLayout.apply {
            // Load-more is off, so onLoadMore only closes the footer; pull-to-refresh reloads the
            // whole list.
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@BroadcastActivity.loadBroadcastDetailList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshLayout.finishLoadMore()
                }
            })
        }

        //输入框背景
        setShapeBackground(
            ColorRes2.c_4DEBECF5,
            GroupDimens.dp12,
            0,
            input
        )

        //动画效果
        val screenW = ScreenUtils.getScreenWidth()
        val screenH = ScreenUtils.getScreenHeight()

        // The gift effect layer is stretched to the full screen size; a -1 from ScreenUtils keeps
        // that dimension as it is.
        binding.giftEffectLayout.let {
            if (it.layoutParams is ConstraintLayout.LayoutParams) {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (screenW != -1) {
                        width = screenW
                    }
                    if (screenH != -1) {
                        height = screenH
                    }
                    it.layoutParams = this
                }
            }
        }

        bannerPager
            .let {
                if (it.layoutParams is LinearLayout.LayoutParams) {
                    (it.layoutParams as LinearLayout.LayoutParams).apply {
                        height = bannerHeight
                        bottomMargin = bannerBottomMargin
                        it.layoutParams = this
                    }
                }
                it.setIndicatorStyle(2)
                    .setIndicatorHeight(DimensionConstants.dp3Px)
                    .setIndicatorSlideMode(3)
                    .setIndicatorSliderGap(DimensionConstants.dp3Px)
                    .setIndicatorSliderWidth(DimensionConstants.dp10Px, DimensionConstants.dp10Px)
                    .setIndicatorSliderColor(
                        ContextUtils.getColorRes(ColorRes2.red_normal_color),
                        ContextUtils.getColorRes(ColorRes2.red_checked_color)
                    )

                //生命周期自动管理
                it.registerLifecycleObserver(lifecycle)

                // The interval is in milliseconds, so banners change every 5 seconds.
                it.setAdapter(bannerAdapter)
                    .setInterval(5000)
            }
        // The first load runs here; later loads come only from pull-to-refresh.
        loadBroadcastDetailList()
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * setList replaces every row, including rows added by events since the last load.
     * finishRefresh runs on both success and error, so the pull spinner stops either way.
     */
    fun loadBroadcastDetailList() {
        GroupApi.getApi().getBroadcasts()
            .compose(SchedulersTransformer())
            .bindWithLoading(this@BroadcastActivity, true)
            .subscribeWithDefaults(
                onError = {
                    binding.refreshLayout.finishRefresh()
                },
                onNext = { list ->
                    binding.refreshLayout.finishRefresh()
                    broadcastAdapter.setList(list)
                }
            )
    }

    /**
     * BACKGROUND mode may deliver off the main thread, so the adapter and RecyclerView are touched
     * only inside runOnMainThread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBroadcastEvent(broadcast: Broadcast) {
        runOnMainThread {
            // 追加数据并刷新列表
            broadcastAdapter.addData(0, broadcast)
            // While the user drags or the list settles, the new row is inserted without moving the
            // view, so their position is kept.
            if (!isScrolling) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Each branch matches the id of a row's child view. The gift, profile and group branches cast
     * the row's data to Broadcast.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            //删除广播
            GroupViewIds.itemGroupBroadcastDelSumIv -> {
                val title = ContextUtils.getStringResFrom(this, GroupStrings.str_app_broadcast_delete_hint)
                val button1Content = GroupStrings.str_app_tips_cancel
                val button2Content = GroupStrings.str_app_invite_group_enter_yes

                // The item is kept by reference, not by position, because rows can shift before
                // the user confirms. For example, delete is tapped on row 3, two events then
                // insert rows at 0, and onConfirm finds the item at 5 and passes 5 to
                // ClickActionHandler. If the item is gone (index -1), nothing happens.
                val clickedItem = broadcastAdapter.data[position]
                val onConfirm: () -> Unit = {
                    val currentPosition = broadcastAdapter.data.indexOfFirst { it === clickedItem }
                    if (currentPosition >= 0) {
                        ClickActionHandler(this, currentPosition, 2).invoke()
                    }
                }
                val actions = ArrayList<DialogButton>()
                // -1 stands for "no button", so a missing string leaves that action out; the
                // cancel action runs no callback.
                if (button1Content != -1) {
                    actions.add(DialogButton(this, button1Content, DeleteActionListenerOne(null)))
                }
                if (button2Content != -1) {
                    val confirmAction = DialogButton(this, button2Content, DeleteActionListenerTwo(onConfirm))
                    confirmAction.highlighted = true
                    // Only the confirm button is highlighted and given style 0.
                    confirmAction.style = 0
                    actions.add(confirmAction)
                }
                // The context is checked before building and again before show, so a dialog is
                // never shown on a finished activity.
                if (!ContextUtils.isContextDead(this)) {
                    val builder = TipsDialogBuilder(this)
                    builder.titleRes = -1
                    builder.title = title
                    builder.contentRes = -1
                    builder.content = null
                    builder.styleRes = -1
                    builder.cancelable = true
                    builder.canceledOnTouchOutside = true
                    builder.customView = null
                    for (action in actions) {
                        builder.addAction(action)
                    }
                    if (!ContextUtils.isContextDead(this)) {
                        builder.show()
                    }
                }
            }
            //送礼
            GroupViewIds.itemGroupBroadcastGiftSumTv -> {
                // The gift sheet gets the tapped Broadcast itself, not its position.
                BottomSheetBroadcastGiftBuilder(this, broadcastAdapter.data[position] as Broadcast)
                    .build(StyleRes.TRANS_Style)
                    .show()
            }
            //用户信息
            GroupViewIds.itemGroupBroadcastHeadIV -> {
                //头像跳转
                AppRouter.openProfileCenter((broadcastAdapter.data[position] as Broadcast).uid)
            }
            //群聊界面
            GroupViewIds.itemGroupBroadcastBackground -> {
                //群聊界面跳转
                AppRouter.openGroupWithBundle((broadcastAdapter.data[position] as Broadcast).gid, null)
            }
        }
    }

    /**
     * Timers kept by the adapter are stopped, and both coin subscriptions are disposed, so no
     * callback reaches the adapter after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        //删除Timer任务
        broadcastAdapter.stopAllTimers()
        coinChangedDisposable?.dispose()
        initCoinDisposable?.dispose()
        //防止出现报错
        try {
            // The pager loop is stopped, its adapter cleared and the lifecycle observer removed
            // before it is detached from its parent; any exception in this teardown is only
            // printed.
            binding.bannerPager.apply {
                stopLoop()
                setAdapter(null)
                removeLifecycleObserver(lifecycle)
            }
            // Clearing the listener means a late refresh callback can no longer call
            // loadBroadcastDetailList.
            binding.refreshLayout.setOnRefreshLoadMoreListener(null)
            //防止出现报错
            if (binding.bannerPager.parent is ViewGroup) {
                (binding.bannerPager.parent as ViewGroup).removeView(binding.bannerPager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banners are fetched on every resume, not once, and the request is bound to this lifecycle;
     * refreshData replaces the pager's pages with the result.
     */
    override fun onResume() {
        super.onResume()
        GroupApi.getApi().getBroadcastBanners()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onNext = {
                    binding.bannerPager.refreshData(it)
                }
            )
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }


}
