/*
 * Builds the room's gift bottom sheet, where the user picks a gift, recipients among the seated
 * users (or one given user) and a count, then sends the gift. bindData or setupTarget fills
 * micUsers and loads the gift categories. Each time the sheet becomes fully expanded, the slide
 * callback subscribes to the ruby and coin balances and to gift-selection changes, and it binds
 * the adapters. The send click checks that a gift and at least one recipient are selected and that
 * the gift's animation is ready. sendGift2 then posts the request and, on success, updates
 * per-user tallies and the balance and hands an IMGift to onGiftSent or onComboGiftSent.
 * selectionState links the two range buttons, the select-all state derived from micUsers, and the
 * range value sent with each gift.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.dialog.gift.GiftInputContentDialogFragment
import api.GiftApi
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.view.children
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IntRange
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.mainHandler
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.SystemConfigManager
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.R
import androidx.databinding.DataBindingUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.opensource.svgaplayer.SVGAParser
import com.pelbemex.cn.sku.fragments.SkuClickListener
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.GroupFirstRechargeItemBinding
import com.pelbemex.module.group.databinding.ItemGiftUserBalanceBinding
import com.pelbemex.module.group.widget.SvgaLoadCallback
import com.pelbemex.service.entity.LanguageType
import com.talsavel.languages.LanguageManager
import app.adapters.setThrottledClickListener
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.constants.isCurrentGroupOwner
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.dialog.gift.GiftContentInputDialogBuilder
import com.pelbemex.base.basic.KeyDismissListener
import com.pelbemex.module.group.dialog.gift.GiftUserAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupCountItemListener
import com.pelbemex.module.group.dialog.gift.GiftUserItemListener
import com.pelbemex.service.entity.BaseSeatInfo
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.GiftMicUser
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.eventbus.EventBusSubscriber
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import com.talsavel.http.transformers.SchedulersTransformer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.AnalyticsReporter
import com.pelbemex.service.entity.LuckyRewardBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import razerdp.basepopup.BasePopupWindow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The base builder inflates the layout and exposes it as binding. onCreateContent, onDismiss,
 * bindBanner, setSelectionState and the expanded-slide path read it with !!, so they rely on it
 * having been inflated by then.
 */
class BottomSheetGiftBuilder(mContext: Context) :
    BaseQMUIBottomSheetBuilder<BottomSheetGiftBuilder, BottomSheetGiftLayoutBinding>(
        mContext,
        BottomSheetGiftLayoutBinding::inflate
    ), EventBusSubscriber {

    companion object {
        /**
         * 触摸点（屏幕坐标）是否落在 [group] 的范围内
         */
        @JvmStatic
        fun isTouchInside(group: ViewGroup, event: MotionEvent?): Boolean {
            // Compares the event's raw screen coordinates with the group's on-screen box,
            // inclusive on all four edges. For example, a group at (0, 800) measuring 1080x600
            // accepts any rawX in 0..1080 together with any rawY in 800..1400.
            if (event != null) {
                val location = IntArray(2)
                group.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                // The box uses measuredWidth and measuredHeight. An unmeasured group has a
                // zero-size box that matches only its exact top-left point.
                val right = group.measuredWidth + left
                val bottom = group.measuredHeight + top
                if (event.rawY >= top && event.rawY <= bottom && event.rawX >= left && event.rawX <= right) {
                    return true
                }
            }
            // A null event, or a point outside the box, is never inside.
            return false
        }
    }

    /*用户钻石变化*/
    var observeUserRubyChanged: Disposable? = null

    /*流程初始化钻石*/
    var initUserRubySubscribe: Disposable? = null
    /**
     * This subscription is disposed and replaced each time the sheet reaches full expansion, so
     * only the latest one stays live.
     */
    var observeUserCoinChanged: Disposable? = null

    /*流程初始化金币*/
    var initUserCoinSubscribe: Disposable? = null
    /**
     * Disposed and replaced on each full expansion; it rebinds the recipient list and banner when
     * the app gift selection changes.
     */
    var appSelectGiftSubscribe: Disposable? = null
    /**
     * Same pattern as appSelectGiftSubscribe, but for the package (backpack) gift selection.
     */
    var packageGiftSelectSub: Disposable? = null
    /**
     * Room id, sent as gid with each gift and put into the IMGift. bindData stores it, and
     * setupTarget reuses whatever value is already here.
     */
    var groupId = 0L
    /**
     * Written by the category container's second callback and by setupTarget's scene. It is sent
     * unchanged as sendType.
     */
    var sendType = 0

    /**
     * Starts at -1 so the first setSelectionState(0, true) in onCreateContent is not skipped by that
     * method's early return when the state is unchanged.
     */
    var selectionState = -1

    /*获取Context的弱引用*/
    val mContext: WeakReference<Context> = WeakReference<Context>(mContext)
    /**
     * The last category chosen in giftContainer; mIsRuby is derived from it at the same moment.
     */
    var mCurrentCategory: GiftCategory? = null
    /**
     * True when the chosen category has categoryRuby == 1. It decides which balance and icon
     * refreshBalance and BannerAdapter show.
     */
    var mIsRuby = false
    /**
     * The latest coin balance pushed by GlobalUserManager after full expansion; it is shown only
     * while mIsRuby is false.
     */
    var mCoinBalance = 0L
    /**
     * The latest ruby balance from the same source; it is shown only while mIsRuby is true.
     */
    var mRubyBalance = 0L
    var mGiftPending = false

    var imGift: IMGift? = null

    /** The gift whose banner shows; a banner that finishes loading for another gift is dropped. */
    var currentGift: GiftInfo? = null

    /* 专属/全服礼物的内容输入弹窗，新弹窗打开前关闭旧的 */
    var giftDialog: GiftInputContentDialogFragment? = null

    /*用户可选择的麦位用户*/
    var micUsers = ArrayList<GiftMicUser>()
    /**
     * Created on first use over the same micUsers list object. That is why bindData refills
     * micUsers in place instead of replacing it. Each user toggle recomputes the select-all state.
     */
    val userAdapter: GiftUserAdapter by lazy {
        GiftUserAdapter(micUsers).apply {
            listener = object : GiftUserItemListener {
                override fun onSelected(user: GiftMicUser, selected: Boolean) {
                    updateSelectAllState()
                }
            }
        }
    }

    /**
     * Lists the allowed send counts, which the system config fills from sendGiftNum. Picking one
     * sets giftCount, updates the count label and closes the list.
     */
    val countAdapter: PopupSelectedCountAdapter by lazy {
        PopupSelectedCountAdapter().apply {
            listener = object : PopupCountItemListener {
                override fun onSelected(index: Int) {
                    // If the index has no item, the current giftCount is kept. A bad index
                    // therefore leaves the count unchanged but still closes the list.
                    val count: Int = runCatching {
                        getItem(index)
                    }.getOrDefault(giftCount)
                    binding?.apply {
                        textLin.text = "${count}"
                        recyclerP.visibility = View.GONE
                    }
                    giftCount = count
                }
            }
        }
    }

    /*首次进入是否已从服务端获取礼物*/
    var isInitAppGiftsRequested: AtomicBoolean = AtomicBoolean(false)

    /**
     * The count sent with the next gift. It is shown in textLin and reset to 1 on dismiss.
     */
    var giftCount: Int = 1

    /** Size factor of the banner parts; the binding rescales its dimensions whenever it changes. */
    @JvmField
    val scale: MutableStateFlow<Float> = MutableStateFlow(1f)

    /** Current value of [scale]. */
    fun scaleFactor(): Float = scale.value

    /** Title arrow: the start-side drawable when true, the end-side one otherwise. */
    @JvmField
    var showArrowStart = false

    /** The running lucky-banner reveal; kept so a repeated show does not start a second one. */
    var bannerJob: Job? = null

    /** Lucky reward fetched once for the banner's number. */
    var luckyReward: LuckyRewardBean? = null

    /** The lucky-gift tip bubble over the sheet; a new one is not shown while this one shows. */
    var popup: BasePopupWindow? = null

    /** Runs the sheet's delayed work (such as hiding the tip bubble); its jobs end on dismiss. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Builds a sheet
     *
     * @param bottomSheet sheet
     * @param layout      root view
     * @param context     context
     */
    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        layout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        bottomSheet.setOnKeyListener(KeyDismissListener(1))
        // Because selectionState starts at -1, this runs the 0 branch. That paints both range
        // buttons unselected and, since multiple is true, clears the selection of any users
        // already in micUsers.
        setSelectionState(0, true)
        binding!!.apply {
            sendLin.apply {
                this.setBackgroundResource(R.drawable.ic_bottom_sheet_gift_layout_send_bg)
                onClick(0L) {
                    // The gift comes from GiftDialogManager's shared selection, not from this
                    // sheet. A selection whose giftid is null counts as no selection.
                    val gift = GiftDialogManager.getInstance().asSelectedGift()
                    if (gift?.giftid == null) {
                        showToast(R.string.str_app_gift_unselect)
                        return@onClick
                    }
                    // Collects recipient ids and uid-only user objects from the selected entries,
                    // in micUsers order. The ids go into the request; the user objects go into the
                    // IMGift built after success.
                    val toUids = ArrayList<Long>()
                    val toUsers = ArrayList<AbsBaseSimpleUserInfo>()
                    micUsers.forEach {
                        if (it.isSelect) {
                            toUids.add(it.uid)
                            val user = AbsBaseSimpleUserInfo()
                            user.uid = it.uid
                            toUsers.add(user)
                        }
                    }
                    if (micUsers.isEmpty() || toUids.isEmpty()) {
                        showToast(R.string.str_app_gift_unselect_user)
                        return@onClick
                    }

                    // When the dynamic URL config's send_gift flag is true, the animation
                    // readiness checks below are skipped. A missing config, or an exception while
                    // reading it, keeps show false, so the checks run.
                    var show: Boolean = false
                    try {
                        val value = LinkManager.getInstance().dynamicUrlCache
                        if (value != null) {
                            show = value.send_gift
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (!show) {
                        // 礼物动画资源已经下载好才能送礼物
                        val svgaUrl = gift.svga
                        if (null != svgaUrl) {
                            // Files ending in .mp4 or .svga (case-insensitive) must already be
                            // cached under this url and giftid. Other extensions skip the cache
                            // check but still reach the download check below.
                            if (svgaUrl.endsWith(".mp4", true)) {
                                if (!SvgaResourceCache.getInstance()
                                        .existMp4File(svgaUrl, gift.giftid)
                                ) {
                                    showToast(R.string.str_app_gift_loading)
                                    return@onClick
                                }
                            }

                            if (svgaUrl.endsWith(".svga", true)) {
                                if (!SvgaResourceCache.getInstance()
                                        .existSvgaFile(svgaUrl, gift.giftid)
                                ) {
                                    showToast(R.string.str_app_gift_loading)
                                    return@onClick
                                }

                            }
                            // Even when the file is cached, the send is blocked while DLManager
                            // reports this url as still downloading.
                            if (DLManager.getInstance().checkIsDownloading(svgaUrl)) {
                                showToast(R.string.str_app_gift_loading)
                                return@onClick
                            }
                        }
                    }


                    // Exclusive gifts first open a content input dialog, and sendGift2 runs from
                    // its callback with the typed text. If the weak context has been cleared, no
                    // dialog opens and nothing is sent.
                    if (gift.exclusive == 1) {
                        val ctx = mContext.get()
                        if (ctx != null) {
                            GiftContentInputDialogBuilder(ctx) { content ->
                                sendGift2(gift, toUids, toUsers, content)
                            }.setStyle(R.style.Custom00F_Style).show()
                        }

                    } else {
                        // Non-exclusive gifts are sent immediately with empty content.
                        sendGift2(gift, toUids, toUsers, "")

                    }
                }
                // The send root holds the send label; its text is drawn bold.
                children.filterIsInstance<TextView>().forEach { it.typeface = Typeface.create(it.typeface, Typeface.BOLD) }
            }

            // The first callback fires on category change: it records the category, switches
            // between rubies and coins, and redraws the balance. The second callback reports the
            // send type used in later requests.
            giftContainer.addCategoryTypeBlock({ _, category ->
                mCurrentCategory = category
                mIsRuby = category.categoryRuby == 1
                refreshBalance()
            }, {
                sendType = it
            })

            val activity: Activity? = ActivityUtils.getTopActivity()
            val blurDecorView: View? = activity?.window?.decorView
            // The blur samples the room activity's content layout. If the top activity is not a
            // RoomActivity, the cast throws, the exception is caught here and the blur is left
            // unset. With auto-update off, the blurred image is not redrawn continuously.
            try {
                blurView.setupWith((ActivityUtils.getTopActivity() as RoomActivity).binding.contentLayout)
                    .setFrameClearDrawable(blurDecorView?.background)
                    .setBlurAlgorithm(eightbitlab.com.blurview.RenderScriptBlur(mContext.get()))
                    .setBlurRadius(12f)
                    .setBlurAutoUpdate(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The predicate given to interceptLayout is true only for touches whose screen point
            // lies inside giftContainer's bounds.
            interceptLayout.setInterceptTouchPredicate { motionEvent: MotionEvent ->
                isTouchInside(giftContainer, motionEvent)
            }

            giftCoinRootLL.onClick1000 {
                GroupDialogAction(12).invoke(it)
            }

            // Tapping chooses state 1 and, with multiple true, selects every user. Tapping again
            // while already in state 1 does nothing, because of setSelectionState's early return.
            layoutS.onClick {
                setSelectionState(1, true)
            }
            // Tapping chooses state 2, which also selects every user but sends range 2 and paints
            // the other button.
            layoutU.onClick {
                setSelectionState(2, true)
            }

            // Toggles between the count list and the banner view so only one of them shows.
            // Picking a count hides the list but does not bring svgaLin2 back.
            layoutZ.onClick(0L) {
                recyclerP.apply {
                    if (visibility == View.VISIBLE) {
                        visibility = View.GONE
                        svgaLin2.visibility = View.VISIBLE
                    } else {
                        visibility = View.VISIBLE
                        svgaLin2.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Called when sheet will close
     */
    override fun onDismiss() {
        super.onDismiss()
        // cancelChildren stops the scope's running jobs but keeps its SupervisorJob active, so a
        // later show can still launch work in the same scope.
        scope.coroutineContext.cancelChildren()
        popup?.dismiss()
        //退出时重置数量
        if (giftCount != 1) {
            giftCount = 1
            binding!!.textLin.text = "${giftCount}"
        }
        // The event bus is unregistered both here and in onHide, so whichever comes first detaches
        // the sheet.
        unRegisterEventBus()
        AnalyticsReporter.reportEvent("closing_interface_for_unsent_gifts")
    }


    override fun onShow(
        sheet: QMUIBottomSheet,
        layout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShow(sheet, layout, context)
        AnalyticsReporter.reportEvent("gift_interface")
    }

    override fun onHide(
        sheet: QMUIBottomSheet,
        layout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onHide(sheet, layout, context)
        unRegisterEventBus()
    }

    override fun onBottomSlideSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        slideOffset: Float,
        bottomSheetView: View
    ) {
        super.onBottomSlideSheetCallback(
            bottomSheet,
            rootLayout,
            context,
            slideOffset,
            bottomSheetView
        )
        // Everything below runs each time the slide reaches offset 1 (fully expanded), not once
        // per sheet. Each subscription is disposed before it is replaced, so repeated expansions
        // keep one live subscription of each kind.
        if (slideOffset == 1f) {
            val instance = GlobalUserManager.getInstance()
            observeUserRubyChanged?.dispose()
            observeUserRubyChanged =
                instance.registerUserRubyChanged()
                    .subscribeWithDefaults(onNext = {
                        mRubyBalance = it
                        refreshBalance()
                    })

            // This load is subscribed with no handler, so its result is not read here.
            // mRubyBalance changes only through the observer registered just above.
            initUserRubySubscribe?.dispose()
            initUserRubySubscribe =
                instance.initUserRuby().subscribeWithDefaults()
            observeUserCoinChanged?.dispose()
            observeUserCoinChanged =
                instance.registerUserCoinChanged()
                    .subscribeWithDefaults(onNext = {
                        mCoinBalance = it
                        refreshBalance()
                    })


            // The coin balance works the same way: the load is subscribed without a handler, and
            // mCoinBalance changes only through its observer.
            initUserCoinSubscribe?.dispose()
            initUserCoinSubscribe =
                instance.initUserCoin().subscribeWithDefaults()
            // Both the app-gift and package-gift selection streams redraw the recipient list,
            // recompute select-all, and bind the banner of whatever gift is selected at that
            // moment.
            appSelectGiftSubscribe?.dispose()
            appSelectGiftSubscribe =
                GiftDialogManager.getInstance().registerOnGiftSelectedChanged().subscribeWithDefaults(                    onNext = {
                        userAdapter.notifyDataSetChanged()
                        updateSelectAllState()
                        GiftDialogManager.getInstance().asSelectedGift()?.let { gift ->
                            bindBanner(gift)
                        }
                    }
                )
            packageGiftSelectSub?.dispose()
            packageGiftSelectSub =
                GiftDialogManager.getInstance().registerOnPackGiftSelectedChanged().subscribeWithDefaults(                    onNext = {
                        userAdapter.notifyDataSetChanged()
                        updateSelectAllState()
                        GiftDialogManager.getInstance().asSelectedGift()?.let { gift ->
                            bindBanner(gift)
                        }
                    })

            // Until the transform callback sets the flag, an expansion requests the app gift list.
            // After that, expansions only rebind the current selection's banner after a 200 ms
            // delay.
            if (!isInitAppGiftsRequested.get()) {
                GiftDialogManager.getInstance()
                    .initAppGiftsNew(transform = {
                        isInitAppGiftsRequested.set(true)
                    })
            } else {
                AppExecutors.runDelayed(200L) {
                    GiftDialogManager.getInstance().asSelectedGift()?.let { gift ->
                        bindBanner(gift)
                    }
                }
            }

            // Adapters and layout managers are set again on every expansion. The recipient grid
            // has two columns, and the count list is vertical.
            binding!!.apply {
                recyclerLin.apply {
                    adapter = userAdapter
                    layoutManager = createGridLayoutManager(2)
                }
                updateSelectAllState()
                textLin.text = "${giftCount}"
                recyclerP.apply {
                    adapter = countAdapter
                    layoutManager = LinearLayoutManager(mContext.get())
                }
            }

            // Fills the count choices from the config's sendGiftNum and shows the recharge entry
            // only when showRecharge is true.
            SystemConfigManager.instance.systemConfig.subscribeWithDefaults(                onNext = {
                    val showRecharge: Boolean = it.showRecharge
                    countAdapter.setList(it.sendGiftNum)
                    binding?.giftCoinRootLL?.visibility = if (showRecharge) View.VISIBLE else View.GONE
                }
            )
        }
    }

    override fun onBottomStateChangedSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        state: Int,
        bottomSheetView: View
    ) {
        super.onBottomStateChangedSheetCallback(
            bottomSheet,
            rootLayout,
            context,
            state,
            bottomSheetView
        )
        // On full expansion for a user who is not the room owner, the second child of the sheet's
        // grandparent FrameLayout is removed, if present. Owners keep that child.
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                if (!isCurrentGroupOwner) {
                    (rootLayout.parent.parent as? FrameLayout)?.apply {
                        if (childCount > 1) {
                            removeViewAt(1)
                        }
                    }

                }
            }
        }
    }

    /**
     * 按当前分类（钻石/金币）刷新余额显示
     */
    fun refreshBalance() {
        // The balance and icon are picked from mIsRuby at call time and then applied on
        // mainHandler. The posted update therefore shows the values as they were when the call was
        // made.
        val balance: Long
        val icon: Int
        if (mIsRuby) {
            balance = mRubyBalance
            icon = R.drawable.ic_ruby_18_18
        } else {
            balance = mCoinBalance
            icon = R.drawable.ic_coin_30_30
        }
        mainHandler.post {
            binding?.apply {
                giftCoinIv.setImageResource(icon)
                giftCoinTv.text = balance.toString()
            }
        }
    }

    /**
     * 显示礼物的横幅，没有横幅时隐藏
     */
    fun bindBanner(info: GiftInfo) {
        // The banner target is svgaLin2, the same view that layoutZ swaps with the count list.
        val bannerIV = binding!!.svgaLin2
        var visibility = View.VISIBLE
        // An empty banner url hides the view. Otherwise the image is loaded with a placeholder
        // that is also used on error, cached in memory and on disk.
        if (info.banner.isNotEmpty()) {
            val banner = info.banner
            val activity = ActivityUtils.getTopActivity()
            // With no top activity the image is skipped, but the click handling and visibility
            // below are still updated.
            if (activity != null) {
                val placeholder = com.pelbemex.base.R.drawable.ic_holder_banner
                Glide.with(activity).asBitmap().load(banner)
                    .apply(
                        RequestOptions().placeholder(placeholder).error(placeholder).skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .dontAnimate()
                    .into(BitmapImageViewTarget(bannerIV))
            }
            val bannerLink = info.bannerLink
            // Clearing the listener for a gift without a link keeps the previous gift's link from
            // firing on this banner.
            if (bannerLink.isNotEmpty()) {
                bannerIV.onClick {
                    LinkManager.getInstance().routeByScheme(bannerLink)
                }
            } else {
                bannerIV.setOnClickListener(null)
            }
            // For gifts with a lucky-number banner, a throttled click handler is set after the
            // link handler, so it takes over the banner's click.
            if (info.showLuckNumberBanner()) {
                bannerIV.onClick1000 { GiftMessageViews(bannerIV, 4).invoke(it) }
            }
        } else {
            visibility = View.GONE
        }
        bannerIV.visibility = visibility
    }

    /**
     * The same timestamp is recorded in RoomManager.pendingGids and sent as luckyTs in
     * string form. "range" carries the current selectionState (0, 1 or 2).
     */
    fun sendGift2(
        gifts: GiftInfo,
        toUids: ArrayList<Long>?,
        toUser: List<AbsBaseSimpleUserInfo>,
        content: String
    ) {
        // The millisecond send time serves as this send's identifier, both in
        // RoomManager.pendingGids and in the request.
        val luckyTs = System.currentTimeMillis()
        RoomManager.pendingGids.add(luckyTs)
        // giftCount is read once. The request, the per-user tallies and the IMGift therefore use
        // the same count even if the user changes it while the request runs.
        val count = giftCount
        // toUids may be null and is then passed as null. The map is handed to GiftApi.sendGift as
        // the request parameters.
        val data = mapOf(
            "gid" to groupId,
            "toUids" to toUids,
            "giftid" to gifts.giftid,
            "giftNum" to count,
            "sendType" to sendType,
            "content" to content,
            "range" to selectionState,
            "comboHit" to gifts.comboHit,
            "luckyTs" to luckyTs.toString(),
        )
        val api = GiftApi.sendGift(data)
        // On success, each selected user's selectCount grows by count (for example, 3 plus a count
        // of 10 gives 13) and the grid redraws. The ruby or coin balance is then set to totalCoin,
        // and notifySent builds the message. A reply that is not a GiftSendInfo skips both the
        // balance update and the callbacks.
        ServiceHelper.transformResponse(SchedulersTransformer, api, "sendGift(param)").subscribeWithDefaults(            onError = { error ->
                // The server error goes through the app's error handling: a balance too low asks
                // to recharge, other codes show their message.
                handleResponseError(error, -1)
            },
            onNext = {
                micUsers.forEach { user: GiftMicUser ->
                    user.selectCount =
                        if (user.isSelect) user.selectCount + count else user.selectCount
                }
                userAdapter.notifyDataSetChanged()
                (it as? GiftSendInfo)?.let { info -> GlobalUserManager.getInstance().apply { if (info.isRubyGift) refreshUserRubyBySub(info.totalCoin) else refreshUserCoinBySub(info.totalCoin) } }
                notifySent(it as? GiftSendInfo, gifts, toUser, count)
            },
        )
    }

    /**
     * Select-all is true only when there is at least one user and every user is selected. It maps
     * to state 1 or 0 with multiple false, so the users themselves are not touched. For example, 3
     * users with 2 selected gives state 0. A current state of 2 is always replaced here, by 1 or
     * by 0.
     */
    fun updateSelectAllState() {
        var selectAll = micUsers.size > 0
        micUsers.forEach {
            if (!it.isSelect) {
                selectAll = false
            }
        }
        setSelectionState(if (selectAll) 1 else 0, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllUsersSelected(all: Boolean) {
        micUsers.forEach {
            it.isSelect = all
        }
        userAdapter.notifyDataSetChanged()
    }

    /**
     * State 0 means neither range button is active; 1 and 2 each highlight their own button with
     * the gold gradient and give the other a gray shape. Repeating the current state returns
     * early, so it neither repaints nor changes users.
     */
    fun setSelectionState(@IntRange(from = 0, to = 2) state: Int, multiple: Boolean) {
        if (selectionState == state) return
        when (state) {
            1 -> {
                // 全麦位选中
                binding!!.apply {
                    layoutS.setGradientBackgroundWithDefaults(
                        intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C),
                        R.dimen.dp16,
                    )
                    setShapeBackground(R.color.c_FF999999, R.dimen.dp16, 0, layoutU)
                    textT.setTextColor(getColorRes(R.color.white))
                    textW.setTextColor(getColorRes(R.color.c_FFCCCCCC))
                    imageV.setImageResource(R.drawable.ic_all_room_bg)
                    imageR.setImageResource(R.drawable.ic_all_mic_bg)
                }
                // Calls from updateSelectAllState pass multiple false, so repainting the buttons
                // never feeds back into the users' selection.
                if (multiple) {
                    setAllUsersSelected(true)
                }
            }
            2 -> {
                binding!!.apply {
                    layoutU.setGradientBackgroundWithDefaults(
                        intArrayOf(
                            R.color.c_FFF2D078,
                            R.color.c_FFCD9B1C
                        ), R.dimen.dp16
                    )
                    setShapeBackground(R.color.c_FF999999, R.dimen.dp16, 0, layoutS)
                    textT.setTextColor(getColorRes(R.color.c_FFCCCCCC))
                    textW.setTextColor(getColorRes(R.color.white))
                    imageV.setImageResource(R.drawable.ic_all_room_w_bg)
                    imageR.setImageResource(R.drawable.ic_all_mic_g_bg)
                }
                // State 2 also selects every user, so both range buttons lead to all users being
                // recipients.
                if (multiple) {
                    setAllUsersSelected(true)
                }
            }
            0 -> {
                binding!!.apply {
                    setShapeBackground(R.color.c_FF999999, R.dimen.dp16, 0, layoutU)
                    setShapeBackground(R.color.c_FF999999, R.dimen.dp16, 0, layoutS)
                    textW.setTextColor(getColorRes(R.color.c_FFCCCCCC))
                    textT.setTextColor(getColorRes(R.color.c_FFCCCCCC))
                    imageV.setImageResource(R.drawable.ic_all_room_bg)
                    imageR.setImageResource(R.drawable.ic_all_mic_g_bg)
                }
                // Only state 0 with multiple true clears every user's selection.
                if (multiple) {
                    setAllUsersSelected(false)
                }
            }
        }
        // Stored last, after the UI and users have changed. This value is sent as range and put
        // into the IMGift.
        selectionState = state
    }

    /** Recipients of the sheet: the users on the room's seats, or one given user. */
    enum class UserType { MIC_USER, TARGET_USER }

    /** The purchase page opens on its second tab while the sheet shows the ruby balance. */
    val openSecondPage: Boolean
        get() = mIsRuby

    /**
     * Pages of the sheet's balance banner: "1" is the balance of the current category, whose tap
     * opens the purchase page, and "2" the first-recharge offer.
     */
    class BannerAdapter(val owner: BottomSheetGiftBuilder) : BaseBannerAdapter<String>() {

        /**
         * Page "2" decodes the language-specific first-recharge animation from assets on every
         * bind. Any other value is shown as the balance page.
         */
        override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
            if (data == "2") {
                // A recycled page keeps the binding made on its first bind.
                val itemBinding = DataBindingUtil.getBinding<GroupFirstRechargeItemBinding>(holder.itemView)
                    ?: GroupFirstRechargeItemBinding.bind(holder.itemView)
                SVGAParser(itemBinding.root.context).decodeFromAssets(
                    "firstRecharge/banner_first_recharge_${LanguageType.get(LanguageManager.getLanguage2()).value}.svga",
                    SvgaLoadCallback(itemBinding)
                )
                itemBinding.root.setThrottledClickListener(interval = 500, clickListener = SkuClickListener(9))
                return
            }
            val itemBinding = DataBindingUtil.getBinding<ItemGiftUserBalanceBinding>(holder.itemView)
                ?: ItemGiftUserBalanceBinding.bind(holder.itemView)
            // Reads the owner's live fields at bind time, so the page shows new values only when
            // the banner rebinds it.
            itemBinding.coinIv.setImageResource(if (owner.mIsRuby) R.drawable.ic_ruby_18_18 else R.drawable.ic_coin_30_30)
            itemBinding.coinTv.text = (if (owner.mIsRuby) owner.mRubyBalance else owner.mCoinBalance).toString()
            itemBinding.root.setOnClickListener { GiftMessageViews(this, 6).invoke(it) }
        }

        /**
         * Any data other than "2" uses the balance layout.
         */
        override fun getViewType(position: Int): Int = if (mList[position] == "2") 2 else 1

        override fun getLayoutId(viewType: Int): Int =
            if (viewType == 2) LayoutIds.group_first_recharge_item else LayoutIds.item_gift_user_balance
    }

    /** The recipients the sheet was last bound to; seat users can be picked only for MIC_USER. */
    var userType: UserType = UserType.MIC_USER

    /**
     * Binds the built sheet to [groupId] before it is shown. For [UserType.TARGET_USER] the given
     * user is the only, selected recipient; otherwise the seated users are listed, with
     * [giftMicUser] preselected when given. The room's gift categories are then loaded into the
     * gift pages, which select [categoryType] and [selectGiftId].
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindData(groupId: Long, giftMicUser: GiftMicUser?, categoryType: Int, selectGiftId: Int, userType: UserType) {
        this.groupId = groupId
        this.userType = userType
        // TARGET_USER without a user falls back to the seated-users list from GiftDialogManager,
        // the same as MIC_USER.
        val users = if (userType == UserType.TARGET_USER && giftMicUser != null) {
            giftMicUser.isSelect = true
            listOf(giftMicUser)
        } else {
            GiftDialogManager.getInstance().potMicUsers(giftMicUser)
        }
        // micUsers is cleared and refilled in place because userAdapter holds this same list
        // object.
        micUsers.clear()
        micUsers.addAll(users)
        userAdapter.notifyDataSetChanged()
        updateSelectAllState()
        // Categories arrive through a callback. If the view is gone by then, binding?. drops them.
        GiftDialogManager.getInstance().onDataInit(groupId) { categories ->
            binding?.giftContainer?.apply {
                attachData(categories)
                checkSelected(categoryType, selectGiftId)
            }
        }
    }

    /** Which recipients the sheet opens on: the seated users, or the one given user. */
    enum class TargetType { TARGET_MIC, TARGET_USER }

    /** Told after each successful send; combo gifts go to [onComboGiftSent] instead. */
    var onGiftSent: ((GiftSendInfo, GiftInfo, IMGift) -> Unit)? = null
    var onComboGiftSent: ((GiftSendInfo, GiftInfo, IMGift) -> Unit)? = null

    /**
     * Opens the built sheet on [targetUser] (or the seated users for [TargetType.TARGET_MIC]) in
     * the current room, and stores the callbacks told about each successful send. [scene] is the
     * send type passed with the request; [online] is not used by this sheet.
     */
    fun setupTarget(
        online: Int,
        targetUser: GiftMicUser?,
        scene: Int,
        selectedTab: TargetType,
        onGiftSent: ((GiftSendInfo, GiftInfo, IMGift) -> Unit)?,
        onComboGiftSent: ((GiftSendInfo, GiftInfo, IMGift) -> Unit)?,
    ) {
        this.onGiftSent = onGiftSent
        this.onComboGiftSent = onComboGiftSent
        sendType = scene
        val userType = if (selectedTab == TargetType.TARGET_USER) UserType.TARGET_USER else UserType.MIC_USER
        // Reuses the groupId already stored, so the room must have been bound earlier for requests
        // to carry the right gid. Category 0 and gift 0 are passed as the initial selection.
        bindData(groupId, targetUser, 0, 0, userType)
    }

    /** Builds the gift message for a finished send and hands it to the matching callback. */
    private fun notifySent(sendInfo: GiftSendInfo?, gift: GiftInfo, toUsers: List<AbsBaseSimpleUserInfo>, count: Int) {
        // Without send info, no message is built and no callback runs.
        if (sendInfo == null) return
        val message = IMGift.create(
            gid = groupId,
            giftId = gift.giftid,
            giftImg = gift.image,
            giftNum = count,
            giftSvga = gift.svga,
            toUsers = toUsers,
            range = selectionState,
            comboHit = gift.comboHit,
        )
        // comboBatch comes from the server's reply, not from the request.
        message.comboBatch = sendInfo.comboBatch
        // Routing follows comboHit == 1. Only one of the two callbacks runs per send, and none
        // runs if the chosen callback is null.
        if (gift.comboHit == 1) {
            onComboGiftSent?.invoke(sendInfo, gift, message)
        } else {
            onGiftSent?.invoke(sendInfo, gift, message)
        }
    }

    /**
     * Returns true, marking this sheet as an event bus subscriber; it is unregistered in onDismiss
     * and onHide.
     */
    override fun isNeededEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBaseSeatInfoEvent(event: BaseSeatInfo) {
    }

}
