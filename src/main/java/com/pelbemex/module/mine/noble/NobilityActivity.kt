/*
 * Shows the nobility levels as a non-looping card pager with a tab strip, and below it the
 * identification and privilege grids, price, remaining days and buy or send actions for the
 * selected level. initData picks a start index, then getPageData fetches the list and hands it to
 * setUpBVP, which fills nobleList, builds the pager and calls updateNobilityPage. currentIndexFlow
 * is the shared selection: the pager callback, the tab navigator and setUpBVP write it, and a
 * lifecycle-bound collector mirrors it onto the tab adapter. A card-use event sets needsRefresh so
 * the next load stays on the current page instead of jumping to the owned level.
 */
package com.pelbemex.module.mine.noble

import android.app.Activity
import kotlin.jvm.internal.Ref
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.CompositePageTransformer
import app.adapters.consumeWindowInsets
import app.api.UserApi
import app.eventbus.EventType
import app.eventbus.Keep2
import analytics.AnalyticsReporter
import app.util.enableHoverGrid
import app.util.bindingAdapter
import app.util.setupBindingAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.ViewIds
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.setMirroredBackground
import com.pelbemex.base.exts.setStrokeCornerBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.startModuleService
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.pagetransformer.AlphaPageTransformer
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityNobleBinding
import com.pelbemex.module.mine.databinding.ItemNobilityIdentificationLayoutBinding
import com.pelbemex.module.mine.databinding.ItemNoblePowerLayoutBinding
import com.pelbemex.service.entity.noble.Nobility
import com.pelbemex.service.entity.noble.Privilege
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zhpan.bannerview.transform.ScaleInTransformer

@Keep2
@Route(path = "/module_mine/NobilityActivity", name = "贵族页面")
class NobilityActivity : Hilt_NobilityActivity<ActivityNobleBinding, NobleViewModel>(ActivityNobleBinding::inflate) {
    /**
     * Read once in initData; a value equal to DEFAULT_PAGE_INDEX counts as no requested page.
     */
    @JvmField
    @Autowired(name = "page_change_index")
    var pageChangeIndex: Int = DEFAULT_PAGE_INDEX
    /**
     * The level last rendered by updateNobilityPage; null before data arrives and after onDestroy.
     */
    var currentNobility: Nobility? = null
    /**
     * When true, setUpBVP leaves currentIndexFlow alone so a reload keeps the page being viewed;
     * setUpBVP clears it at the end of every load.
     */
    var needsRefresh = false
    /**
     * Set when a card-use event arrives while not resumed, so that onResume performs the deferred
     * reload.
     */
    private var reloadOnResume = false
    /**
     * Backing data for the pager, replaced wholesale on each load; pager positions index into it
     * directly.
     */
    val nobleList = ArrayList<Nobility>()
    /**
     * Refilled in place by updateNobilityPage for the selected level and bound to the privilege
     * grid.
     */
    val privilegeList = ArrayList<Privilege>()          // 特权
    /**
     * Refilled in place by updateNobilityPage for the selected level and bound to the
     * identification grid.
     */
    val identificationList = ArrayList<Privilege>()         // 辨识
    /**
     * Five entries, one per pager position, all the same drawable; NobilityPageChangeCallback
     * indexes it by position.
     */
    val pageBackgroundResIds = IntArray(5) { DrawableRes2.bg_noble5 }

    val titleResIds = intArrayOf(
        StringRes2.str_app_nobility_viscount_tv,
        StringRes2.str_app_nobility_count_tv,
        StringRes2.str_app_nobility_marquis_tv,
        StringRes2.str_app_nobility_duke_tv,
        StringRes2.str_app_nobility_kingt_tv
    )

    /**
     * Indexed by the selected position in updateNobilityPage, so positions 0 to 4 map to these
     * five drawables in order.
     */
    val powerBackgroundResIds = intArrayOf(
        DrawableRes2.bg_power_noble_1_bg,
        DrawableRes2.bg_power_noble_2_bg,
        DrawableRes2.bg_power_noble_3_bg,
        DrawableRes2.bg_power_noble_4_bg,
        DrawableRes2.bg_power_noble_5_bg
    )

    /**
     * Selected level position; -1 means nothing selected, which updateNobilityPage turns into a
     * no-op through getOrNull.
     */
    val currentIndexFlow = MutableStateFlow(-1)

    /**
     * Created on first access without locking; every load passes this same adapter to the pager.
     */
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { NobilityAdapter() }
    /**
     * Holds this activity; created once, so every load registers the same callback object.
     */
    val pageChangeCallbackLazy = lazy { NobilityPageChangeCallback(this) }
    private val pageChangeCallback get() = pageChangeCallbackLazy.value

    /**
     * Rebuilds the pager from a fresh list and then renders the starting level. nobleList is
     * filled before create so pages and callbacks index the new data, and the index is settled
     * before updateNobilityPage reads it.
     */
    fun setUpBVP(nobileList: List<Nobility>) {
        nobleList.clear()
        nobleList.addAll(nobileList)
        // 贵族列表
        requireBinding.noblePager.apply {
            setScrollDuration(250)
            setPageMargin(resources.getDimensionPixelOffset(DimenRes2.dp15))
            setIndicatorVisibility(View.GONE)
            registerLifecycleObserver(lifecycle)
            registerOnPageChangeCallback(pageChangeCallback)
            // Reveal width on both sides lets the neighbouring cards show at the edges.
            setRevealWidth(scaleWidth(80), scaleWidth(80))
            setCanLoop(false)
            setPageTransformer(CompositePageTransformer().apply {
                addTransformer(AlphaPageTransformer(0.5f))
                addTransformer(object : ScaleInTransformer(0.8f) {
                    override fun transformPage(view: View, position: Float) {
                        // Under right-to-left layout the offset is negated so the scaling mirrors
                        // the visual direction, e.g. a page at position 1 is scaled as if at -1.
                        val adjustedPos = if (isRtlLayout()) -position else position
                        super.transformPage(view, adjustedPos)
                    }
                })
            })
            setAdapter(adapterLazy.value)
            setOnPageClickListener { _, _ ->
                NobilityDialogOpener(this@NobilityActivity).accept(Unit)
            }
            create(nobleList)
        }
        // On a first load, if the user holds a level (currentNobleid above zero), start there:
        // currentNobleid 3 gives index 2. This overrides an index seeded in initData; on a reload
        // needsRefresh skips it and the current selection stays.
        if (!needsRefresh && nobleList[0].currentNobleid > 0) {
            LogHelper.logVerbose("vp2 currentNobleid = 2")
            currentIndexFlow.getAndUpdate { nobleList[0].currentNobleid - 1 }
        }
        LogHelper.logVerbose("贵族 getPageData currentIndex = $currentIndexFlow")
        // Renders whatever index the flow holds; -1 leaves the lower panel as it was.
        updateNobilityPage(currentIndexFlow.value)
        needsRefresh = false
    }

    /**
     * Each call refetches the full list with a loading indicator; a successful result goes to
     * setUpBVP.
     */
    private fun getPageData() {
        LogHelper.logVerbose("贵族 getPageData")
        val nobileList = UserApi.getApi().getNobilityList()
        nobileList.compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .subscribeWithDefaults { setUpBVP(it) }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        AnalyticsReporter.reportEvent("noble_interface")
    }

    override fun initViewObservable() {
        with(requireBinding) {
            /** 设置topBar **/
            val context = hostContext
            val titleRes = StringRes2.str_app_aristocracy_title
            val titleColorRes = ColorRes2.c_FFFFFFFF
            val backIconRes = DrawableRes2.main_back_white
            // -2: no back button, -1: default back button, otherwise a custom icon
            val backButton = if (backIconRes != -2) {
                if (backIconRes != -1) topBar.addLeftImageButton(backIconRes, ViewIds.topbar_left_button)
                else topBar.addLeftBackImageButton()
            } else {
                null
            }
            backButton?.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            backButton?.onClick { (context as? Activity)?.finish() }
            // -1 means no title and a color of 0 keeps the default color.
            if (titleRes != -1) {
                val titleView = topBar.setTitle(getStringRes(titleRes))
                if (titleColorRes != 0) {
                    titleView.setTextColor(getColorRes(titleColorRes))
                }
            }
            // Applied again through the bar's own title view, regardless of the check above.
            topBar.titleView?.setTextColor(getColorRes(titleColorRes))
            val rightButton = topBar.addRightImageButton(DrawableRes2.ic_gift_bag_normal, MineViewIds.topbar_right_button)
            // Taps pass through TimerUtils.createDuration(1000) before opening the backpack;
            // stream errors go to BackpackErrorLogger.
            rightButton.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(MyBackpackOpener(this@NobilityActivity), BackpackErrorLogger())
            rightButton.updateRelativeLayoutParams {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            TopBarButtonHelper.adjustTopBarButtons(topBar)
            blurView.consumeWindowInsets()
            backgroundImage.showPlaceholder(DrawableRes2.bg_noble5)
            levelIndicator.run {
                // A tapped tab moves the pager and publishes the position, so the pager and the
                // flow agree.
                val commonNavigator = object : CommonNavigator(context) {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        requireBinding.noblePager.setCurrentItem(position)
                        currentIndexFlow.getAndUpdate { position }
                    }
                }
                // Mutable index shared with NobilityTabAdapter, starting at -1 like
                // currentIndexFlow.
                val index = Ref.IntRef().apply { element = -1 }
                val adapter = NobilityTabAdapter(commonNavigator, index, this@NobilityActivity)
                commonNavigator.adapter = adapter
                commonNavigator.isAdjustMode = true
                this.navigator = commonNavigator
                // Mirrors the flow onto the tabs only while at least STARTED; collection restarts
                // on each return to STARTED and the StateFlow replays its current value, so the
                // tabs catch up after being stopped.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        currentIndexFlow.collect {
                            adapter.selectIndex(it, true)
                        }
                    }
                }
                // A selected tab moves the pager, whose page callback shows that level.
                lifecycleScope.launch { collectNobilityLifecycle(this@NobilityActivity, adapter) }
            }
            noblePager.updateLinearLayoutParams { topMargin = scaleWidth(15) }
            identificationRecycler.enableHoverGrid()
            // Both grids receive the list fields themselves; updateNobilityPage refills those
            // lists and then notifies these adapters. The second argument of NobilityPowerSetup
            // differs per grid.
            identificationRecycler.setupBindingAdapter(NobilityPowerSetup(this@NobilityActivity, 2)).models = identificationList
            powerRecycler.enableHoverGrid()
            powerRecycler.setupBindingAdapter(NobilityPowerSetup(this@NobilityActivity, 1)).models = privilegeList
            opContainer.apply {
                setShapeBackground(ColorRes2.c_B3121010, DimenRes2.dp0, 0, this)
                updateFrameLayoutParams { gravity = Gravity.BOTTOM }
                onClick { }
            }
            coinIcon.apply {
                showPlaceholder(DrawableRes2.ic_coin_30_30)
                updateConstraintLayoutParams { verticalBias = 0.5f }
            }
            opSendText.setStrokeCornerBackground(
                ColorRes2.c_FFF3B20B, DimenRes2.dp1,
                DimenRes2.dp17, DimenRes2.dp0, DimenRes2.dp17, DimenRes2.dp0
            )
            // Send and buy use the same TimerUtils composition as the backpack button; buy opens
            // the same dialog as tapping a pager card.
            opSendText.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(ChatFriendsClickHandler(this@NobilityActivity), ChatFriendsErrorLogger())
            opBuyText.setGradientBackgroundDefault(
                DimenRes2.dp0, DimenRes2.dp17, DimenRes2.dp0, DimenRes2.dp17,
                intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFD4B360)
            )
            opBuyText.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(NobilityDialogOpener(this@NobilityActivity), NobilityDialogErrorLogger())
            vip5RechargeButton.run {
                setMirroredBackground(DrawableRes2.bg_acn_recharge, this)
                clicks().compose(TimerUtils.createDuration(1000))
                    .subscribe(RechargePageOpener(), RechargeLinkErrorLogger())
            }
            // The blur samples rootInset at radius 12, clears each frame with the window
            // background and redraws automatically; the solid color set afterwards is the blur
            // view's own background.
            val radius = 12f
            val decorView = window.decorView
            val windowBackground = decorView.background

            blurView
                .setupWith(rootInset)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(hostContext))
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true)
            blurView.setBackgroundColor(ContextCompat.getColor(hostContext, ColorRes2.c_ff121010))
        }
    }

    override fun isLightStatusBar(): Boolean = false

    /**
     * Renders the lower panel for the level at currentIndex; -1 or an index past nobleList returns
     * before anything changes. Index 4 is handled as the top level with its own block.
     */
    fun updateNobilityPage(currentIndex: Int) {
        val info = nobleList.getOrNull(currentIndex) ?: return
        currentNobility = info
        val nobility = requireBinding
        LogHelper.logVerbose("vp2 doOnPageChanged currentNobleid = $currentIndexFlow")
        identificationList.apply {
            clear()
            LogHelper.logVerbose("NobilityActivity remainingDays = ${info.remainingDays}")
            addAll(info.identificationLists.orEmpty())
        }
        privilegeList.apply {
            clear()
            addAll(info.privilegeList.orEmpty())
        }
        // The identification label shows the same size twice; the privilege label shows
        // privilegeIds size against the full privilege list, e.g. 3 ids and 10 privileges give 3
        // and 10.
        val privilege = info.privilegeIds?.size ?: 0
        val identga = info.identificationLists?.size ?: 0
        nobility.identificationCountText.text = formatStringRes(
            StringRes2.str_app_nobility_idnentification_tv,
            identga.toString(), identga.toString()
        )
        nobility.powerCountText.text = formatStringRes(
            StringRes2.str_app_aristocracy_privilege_count,
            privilege.toString(), privilegeList.size.toString()
        )
        // A failing notify is printed and swallowed so the rest of the panel still updates.
        try {
            nobility.powerRecycler.bindingAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            nobility.identificationRecycler.bindingAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        nobility.coinDaysText.text =
            formatStringRes(StringRes2.str_app_aristocracy_days, info.days.toString())
        val coinNumString = info.coin.toString()
        nobility.coinText.text = coinNumString
        // A null inUse counts as not in use. In use, the coin text moves up to bias 0.45 to make
        // room for the remaining-days line; otherwise it is centred at 0.5.
        val nobilityInUse = info.inUse == true
        nobility.remainingDayText.apply {
            if (nobilityInUse) {
                setVisible()
                nobility.coinText.updateConstraintLayoutParams { verticalBias = 0.45f }
                text = formatStringRes(StringRes2.str_app_remaining_days, info.remainingDays.toString())
            } else {
                setGone()
                nobility.coinText.updateConstraintLayoutParams { verticalBias = 0.5f }
            }
        }
        nobility.opBuyText.text = getStringResFrom(if (info.isRenew) StringRes2.str_app_store_renew else StringRes2.str_app_store_buy)
        // Needs currentIndex in 0..4, the size of powerBackgroundResIds.
        nobility.powerEndIcon.setBackgroundResource(powerBackgroundResIds[currentIndex])
        // At index 4 the buy and send bar hides and the vip5 block, with its own remaining-days
        // text, shows; every other index reverses both.
        when (currentIndex) {
            4 -> {
                val nobilityInuse = info.inUse == true
                nobility.vip5RemainingDayText.apply {
                    if (nobilityInuse) {
                        setVisible()
                        text = formatStringRes(
                            StringRes2.str_app_remaining_days,
                            info.remainingDays.toString()
                        )
                    } else setGone()
                }
                nobility.opContainer.visibility = View.GONE
            }
            else -> {
                nobility.opContainer.visibility = View.VISIBLE
            }
        }
        val isVip5 = currentIndex == 4
        nobility.vip5Container.apply {
            if (isVip5) {
                visibility = View.VISIBLE
            } else {
                onClick { }
                visibility = View.GONE
            }
        }
    }

    /**
     * Runs before the first load: a non-default route index seeds the flow, e.g. 3 opens the
     * fourth card unless setUpBVP replaces it with the held level.
     */
    override fun initData() {
        if (pageChangeIndex != DEFAULT_PAGE_INDEX) {
            currentIndexFlow.getAndUpdate { pageChangeIndex }
        }
        getPageData()
    }

    /**
     * Drops cached data and detaches the pager adapter after super; any exception here is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            nobleList.clear()
            privilegeList.clear()
            identificationList.clear()
            currentNobility = null
            needsRefresh = false
            requireBinding.noblePager.setAdapter(null)
        } catch (e: Exception) {
        }
    }

    /**
     * The first resume after creation does nothing, since both flags start false and initData
     * makes the first load.
     */
    override fun onResume() {
        super.onResume()
        // A card use while paused is applied on the next resume. setUpBVP then keeps the current
        // page because needsRefresh is set.
        if (needsRefresh || reloadOnResume) {
            reloadOnResume = false
            needsRefresh = true
            getPageData()
        }
    }

    /**
     * Runs on the main thread. Reloads at once when resumed, otherwise the reload happens in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        LogHelper.logVerbose("贵族 使用贵族卡成功！ currentIndex = ${currentIndexFlow.value} scopeEvent = $scopeEvent")
        // Only ARISTOCRACY_CARD_USE_SUCCESSFULLY acts; every other event is ignored.
        when (scopeEvent) {
            EventType.ARISTOCRACY_CARD_USE_SUCCESSFULLY -> {
                needsRefresh = true
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) getPageData()
                else reloadOnResume = true
            }
            else -> {}
        }
    }

    companion object {
        /**
         * 0 doubles as no requested page, so a route asking for the first card leaves the index to
         * setUpBVP.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }

}
