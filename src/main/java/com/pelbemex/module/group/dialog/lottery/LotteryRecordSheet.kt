/*
 * Builds a bottom sheet that lists lottery records page by page. onCreateContent sets up the top
 * bar, background, content height, refresh layout and record list. onShowAfter then asks for the
 * first page. Pull-refresh and load-more go to RecordRefreshListener, which calls back into
 * loadRecords. Each request sends lastScrollId as its cursor. Its result goes to
 * LotteryRecordHandler, given this sheet, a refresh flag, and 1 for success or 0 for error.
 */
package com.pelbemex.module.group.dialog.lottery

import android.content.Context
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.CountDownRankApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.addDividerDp
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.createLinearLayoutManagerForActivity
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.getDimension
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BsLotteryRecordBinding
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

class LotteryRecordSheet(mContext: Context) :
    BaseQMUIBottomSheetBuilder<LotteryRecordSheet, BsLotteryRecordBinding>(mContext, BsLotteryRecordBinding::inflate) {

    /**
     * 抽奖记录抽屉 - 持有分页游标和列表适配器
     *
     * @property context 宿主上下文，返回按钮用它关闭页面
     * @property adapter 抽奖记录列表适配器
     * @property lastScrollId 游标标识，用于分页加载更多记录
     */
    private val context = mContext
    /**
     * Lazy, so the adapter is created on first access, when onCreateContent attaches it to the list.
     */
    val adapter: LotteryRecordAdapter by lazy { LotteryRecordAdapter() }
    /**
     * Paging cursor sent as the "scroll" request value; it starts empty and RecordRefreshListener
     * clears it before a pull-refresh, and it is public so other classes can change it.
     */
    var lastScrollId: String = ""

    /**
     * 配置抽屉视图组件并绑定交互事件 - 初始化顶部栏、背景图、刷新控件与列表
     *
     * @param bottomSheet 抽屉对象
     * @param rootLayout 抽屉根布局
     * @param context 抽屉所在上下文
     */
    override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        // binding must already be inflated when onCreateContent runs, otherwise the !! throws.
        binding!!.apply {
            val titleRes = R.string.str_app_lottery_record
            // 初始化顶部操作栏 - 返回按钮、标题与右侧关闭按钮
            topBar.apply {
                // The back button may be null, so both its resizing and its click handler are
                // applied only when one was added.
                val left: QMUIAlphaImageButton? = addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams(IconLayoutParamsSetter)
                }
                // Uses the sheet's constructor context, not the onCreateContent parameter, so the back
                // button finishes the host activity.
                left?.onClick(block = BackClickAction(this@LotteryRecordSheet.context))
                if (titleRes != -1) {
                    setTitle(getStringRes(titleRes))
                }
                removeAllLeftViews()
                titleView?.setTextColor(R.color.c_FFFFFFFF.getColorRes())
                val right = addRightImageButton(R.drawable.ic_lottery_close_v2, R.id.topbar_right_button)
                // Close clicks pass through TimerUtils.createDuration(1000) before
                // HideSheetConsumer cancels this bottom sheet; this builder is passed only so the
                // log can name it, and errors go to SheetErrorPrinter.
                right.clicks()
                    .compose(TimerUtils.createDuration(1000))
                    .subscribe(HideSheetConsumer(bottomSheet, this@LotteryRecordSheet), SheetErrorPrinter())
                // Called after the right button is added, so the helper sees the final set of top
                // bar buttons.
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            // 背景图
            bgIv.showPlaceholder(R.drawable.bg_lottry_list_v2)
            // 内容区高度
            container.updateConstraintLayoutParams(
                height = scaleWidth(500),
            )
            // 刷新控件 - 下拉刷新与上拉加载对接刷新回调
            refreshLayout.apply {
                // In SmartRefreshLayout this keeps the footer following the list content once no
                // more data is reported.
                setEnableFooterFollowWhenNoMoreData(true)
                // Both refresh and load-more run through this sheet's loadRecords with different
                // modes.
                setOnRefreshLoadMoreListener(RecordRefreshListener(this@LotteryRecordSheet))
            }
            // 绑定列表组件 - 布局管理器、适配器与分割线
            val manager = createLinearLayoutManagerForActivity(3)
            val dividerColor = R.color.c_n18FFFFFF
            val dividerHeight = getDimension(R.dimen.dp1)
            val sidePadding = getDimension(R.dimen.dp15)
            recyclerView.apply {
                layoutManager = manager
                // First access of the lazy adapter, so the list adapter is created here.
                adapter = this@LotteryRecordSheet.adapter
                addDividerDp(
                    colorRes = dividerColor,
                    heightDp = dividerHeight,
                    paddingDp = sidePadding
                )
            }
        }
    }

    /**
     * 抽屉显示后触发 - 首屏加载抽奖记录
     */
    override fun onShowAfter(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        // The base class runs first; only then is the first page requested, with mode 1.
        super.onShowAfter(bottomSheet, rootLayout, context)
        loadRecords(1)
    }

    /**
     * 分页加载抽奖记录
     *
     * @param mode 加载方式 - 1=初始化加载 2=加载更多 3=下拉刷新，最低位为 1 时按刷新处理
     */
    fun loadRecords(mode: Int) {
        // Only the lowest bit counts: mode 1 gives 1, so refresh; mode 2 gives 0, so load more;
        // mode 3 gives 1, so refresh.
        val isRefresh = (mode and 1) != 0
        // The request carries one entry, "scroll", holding the current cursor; an empty cursor is
        // sent as is.
        val requestMap = SharedHelpers.singleEntryMap("scroll", lastScrollId)
        // The API call passes through ServiceHelper.transformResponse with SchedulersTransformer
        // before both callbacks are attached.
        ServiceHelper.transformResponse(
            SchedulersTransformer.Companion,
            CountDownRankApi.getRankApi().getLotteryRecords(requestMap),
            "appLotteryRecord(...)"
        ).subscribeWithDefaults(
            onNext = LotteryRecordHandler(this, isRefresh, 1),
            onError = LotteryRecordHandler(this, isRefresh, 0)
        )
    }
}
