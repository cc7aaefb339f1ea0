/*
 * Drives the main screen: a ViewPager2 behind custom bottom tabs, startup routing of an injected
 * jump link and a push payload's deep link, the notification permission request, and float window,
 * theme and coin-rain setup. onCreate handles the routing, onAfterCreate wires observers and
 * managers, and onPostInit builds the tabs and the badge layout. EventBus handlers toggle badges,
 * bar visibility and the themed tab background. Each onPostResume pushes into resumeSubject, which
 * triggers a rain-config check on an io thread. mainSvgaView is shared by showMainSvgaAnimation
 * and releaseSvgaView, and leaving the screen takes two back presses within two seconds.
 */
package com.pelbemex.app

import com.pelbemex.cache.isLowSpec
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.pelbemex.cn.databinding.ActivityMainBinding
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.IconRedCircleHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.getCachedString
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setTouchSlopScale
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.time.TimeTickManager
import com.pelbemex.base.utils.Constants
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.cn.task.TaskDispatcher
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.service.entity.BottomTabStateEvent
import com.pelbemex.service.entity.FloatWindowModel
import com.pelbemex.service.entity.banner.BannerBaseItem
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import app.adapters.preserveMarginOnInsets
import app.adapters.setLayoutBackground
import app.eventbus.Keep2
import app.eventbus.EventType
import app.main.MainBottomTabs
import router.AppRouter
import java.util.Arrays
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

/** 主Activity */
@Keep2
@Route(path = "/module_main/MainActivity")
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>(
    ActivityMainBinding::inflate
) {
    companion object {
        /** 默认展示的Tab索引 */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Filled from the "mainPageJumpLink" extra by the generated syringe. onCreate routes its link
     * once on a fresh start and then clears it.
     */
    @Autowired(name = "mainPageJumpLink")
    @JvmField
    var pageJumpLink: BannerBaseItem? = null

    /**
     * Time in ms of the last back press that showed the exit toast. At 0, the first press is
     * always far more than 2000 ms later, so it never exits.
     */
    private var lastBackPressTime = 0L
    /**
     * Set in showMainSvgaAnimation, possibly replaced by the loader's onLoaded callback, and
     * nulled by releaseSvgaView, so a second release does nothing.
     */
    var mainSvgaView: SVGAImageView? = null

    /** 懒加载的Helper */
    /** The bottom tab icons, in tab order: home, moment, chat, me. */
    val lazyRewardHelper = lazy { requireBinding.run { listOf(imageView4, imageView3, imageView1, imageView2) } }

    /**
     * Called as a function with each page index that pageSelections emits in initTabs.
     */
    private val lazyNavHelper by lazy { MainActivityEventHandler(this, 0) }
    /**
     * toSerialized lets onNext be called from more than one thread. As a PublishSubject it drops
     * emissions made before onAfterCreate subscribes.
     */
    private val resumeSubject = PublishSubject.create<Boolean>().toSerialized()
    private val tabSelectionListener = TabSelectionListener()
    /**
     * Created on first use in initTabs. Its itemCount also sets the offscreen page limit.
     */
    private val lazyContentAdapter by lazy { MainContentAdapter(this, 4) }
    /**
     * Bound in onAfterCreate and bound again whenever a dynamic theme refresh arrives.
     */
    private val bindingHelper = MainBottomTabs()

    /**
     * The footer label fields are static, so these strings apply to every ClassicsFooter in the
     * process.
     */
    override fun onPreInit() {
        ClassicsFooter.REFRESH_FOOTER_LOADING = getStringRes(R.string.srl_footer_loading)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getStringRes(R.string.srl_footer_finish)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getStringRes(R.string.srl_footer_nothing)
        com.opensource.svgaplayer.j_2.j = UserUtils.getCurrentUserId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with TimeTickManager.onDestroy in onDestroy.
        TimeTickManager.instance.onCreate()

        // After a recreation savedInstanceState is non-null and the link was already routed, so
        // only a fresh start routes it.
        if (savedInstanceState == null) {
            pageJumpLink?.let {
                LinkManager.instance.routeByScheme(it.link)
                pageJumpLink = null
            }
        }

        //广播推送刷新
        try {
            // The push payload is an "appData" JSON string in the extras, and only its "deepLink"
            // is routed. getString throws when a key is missing. For example,
            // {"deepLink":"x","name":"y"} routes "x", while a payload without "name" throws at the
            // name read before routing, and the catch below swallows it.
            if (savedInstanceState == null && intent != null) {
                IconRedCircleHelper.refresh(this)
                val bundle = intent?.extras
                if (bundle != null) {
                    val appData = bundle.getString("appData")
                    if (appData != null) {
                        val appDataJson = JSONObject(appData)
                        val deepLink = appDataJson.getString("deepLink")
                        val name = appDataJson.getString("name")

                        val idParam = intent?.data?.getQueryParameter("id")
                        val nameParam = intent?.data?.getQueryParameter("name")

                        val intentExtras = intent?.extras
                        val intentData = intent?.data
                        val intentParcelable = intent
                        LinkManager.instance.routeByScheme(deepLink)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse or routing failures are printed, and startup continues.
            e.printStackTrace()
        }

        // Asks only on API 33+, when the permission is not granted and no rationale is due. That
        // holds before the first ask and also after the user chose not to be asked again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            //增加支持动态权限申请通知权限
            val permissions = ArrayList<String>()
            permissions.addAll(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS))
            // Walks backwards so removeAt(i) does not shift entries not yet visited.
            for (i in permissions.size - 1 downTo 0) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                    permissions.removeAt(i)
                }
            }
            if (permissions.size > 0) {
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 0)
            }
        }

        // A fresh start initializes float data if needed. After recreation, saved float data, if
        // present, re-creates the float window event, and any failure is printed and ignored.
        if (savedInstanceState == null) {
            FloatWindowManager.instance.initFloatDataIfNeed()
        } else {
            try {
                FloatWindowManager.instance.getFloatData()?.let {
                    FloatWindowManager.instance.onCreateFloatWindowEvent(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        val binding = requireBinding
        bindingHelper.bind(binding)

        // Each theme refresh swaps the voice-room tab button image for the theme manager's current
        // button drawable.
        viewModel.themeRefreshLiveData.observe(this) {
            val binding = requireBinding
            val buttonDrawable = MainThemeManager.instance.getButtonImage()
            val rising = binding.incMainVoiceRoomTab.ivMain
            rising.setImageDrawable(buttonDrawable)
        }

        // Unlike the call in onCreate, this refresh runs on a background thread and on every
        // onAfterCreate.
        AppExecutors.runOnBackground { IconRedCircleHelper.refresh(this) }


        //监听异常退出，重新登录成功之后，需要进入单聊
        EventBusUtils.launchObserveEvent(lifecycleScope) { entry ->
            when (entry.event) {
                // Only SINGLE_CHAT is acted on. It builds a link item holding one invite intent
                // tagged for single chat and navigates to the single-chat activity route.
                EventType.SINGLE_CHAT -> {
                    val linkItem = NavigateLinkTypeV1.toLinkItemObject("",
                        dropDownItems = mutableListOf<IntentItem>().apply {
                            val tag = IntentItem.buildFeatureTag(
                                IntentItem.KEY_SINGLE_CHAT,
                                NavigateLinkTypeV1.SINGLE_CHAT_VALUE
                            )
                            this.add(IntentItem.buildInviteIntent(tag))
                        }
                    )
                    uri_pelbemex_activity(linkItem, RouterPelbemex.ACTIVITY_SINGLE_CHAT).navigate()
                }
            }
        }


        // MainEventFragment goes into frameLayout, the same container that later receives the SVGA
        // view.
        FragmentUtils.add(
            supportFragmentManager,
            MainEventFragment.newInstance(),
            R.id.frameLayout
        )

        // 金币雨配置，begin

        DogHeadRainManager.instance.initDogHeadRainConfig(this)

        // Every onPostResume emission runs checkRainConfig on an io thread, and the subscription
        // is tied to this activity's lifecycle.
        subscribeObservableWithDefaults(
            resumeSubject.bindLifecycleObservable(this)
                .observeOn(Schedulers.io())
        ) {
            DogHeadRainManager.instance.checkRainConfig(this)
        }

        // 金币雨配置，end

        FloatWindowManager.instance.onCreate(this)


        // 启动主题处理
        MainThemeManager.instance.initAppTheme()

        // Counts down the dispatcher's ready latch, if one exists, once the managers above are set
        // up.
        TaskDispatcher.getInstance().readyLatch?.countDown()
        // IM login, unread counts, user refresh and config run once the first frame is queued.
        binding.root.post(MainActivityDelayedInit(this, 1))

        val topDynamicValue = Constants.DEFAULT_VALUE
    }

    /** 初始化底部Tab与ViewPager */
    private fun MainActivity.initTabs() {
        val binding = requireBinding

        // Both dividers and the me badge get the same shape background, using a raw color resource
        // id and the dimen0_5 size.
        setShapeBackground(2131100653, R.dimen.dimen0_5, 1, binding.divider4)
        setShapeBackground(2131100653, R.dimen.dimen0_5, 1, binding.divider3)
        setShapeBackground(2131100653, R.dimen.dimen0_5, 1, binding.meUnRead)

        // -1 is ViewPager2's default limit, under which pages are created on demand. Otherwise
        // every page is kept alive; for example, an itemCount of 4 gives a limit of 4.
        val offScreenLimit = if (isLowSpec) -1 else lazyContentAdapter.itemCount

        binding.viewPager.offscreenPageLimit = offScreenLimit


        binding.viewPager.setTouchSlopScale(2)

        binding.viewPager.adapter = lazyContentAdapter
        // Swiping is off, so pages change only when set from code.
        binding.viewPager.isUserInputEnabled = false

        // Each selected page index goes to lazyNavHelper, and the subscription ends with the
        // lifecycle.
        subscribeObservableWithDefaults(
            binding.viewPager.pageSelections().bindLifecycleObservable(this)
        ) {
            lazyNavHelper(it)
        }

        // The themed drawable replaces the tab bar background only when non-null, so otherwise the
        // layout's own background stays.
        val dynamicTheme = MainThemeManager.instance
            .bottomBackgroundDrawable
        binding.mainTabsRoot.apply {
            if (dynamicTheme != null) {
                background = dynamicTheme
            }
            preserveMarginOnInsets()
        }
        val hasDynamicTheme = MainThemeManager.instance.hasDynamicTheme()

        // The divider line is hidden under a dynamic theme and shown otherwise.
        val line = binding.mainTabLineVi
        if (hasDynamicTheme){
            line.setGone()
        }else{
            line.setVisible()
        }

        val textView = binding.acMainMessageUnreadCountTv
        // The badge is positioned only when it sits in a FrameLayout. In RTL marginEnd is 3/8 of
        // the screen width, otherwise marginStart is 5/8. For example, a width of 1080 gives 405
        // or 675.
        if (textView.layoutParams is FrameLayout.LayoutParams) {
            val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
            if (isRtl()) {
                layoutParams.marginEnd = ScreenUtils.getAppScreenWidth() * 3 / 8
            } else {
                layoutParams.marginStart = ScreenUtils.getAppScreenWidth() * 5 / 8
            }

            // Read from the system bool "config_showNavigationBar". getIdentifier returns 0 when
            // it is absent, which counts as no bar.
            var hasNavigationBar: Boolean

            //获取系统的“是否有导航栏”的参数结果所在的资源id
            val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")

            //2通过系统的参数id获取系统是否有导航栏的结果
            hasNavigationBar = if (id > 0) {
                resources.getBoolean(id)
            } else {
                false
            }

            //3判断是否是工程机/是否开启全面屏
            val manufacturer = Build.MANUFACTURER
            // For the listed manufacturers, the global "force_fsg_nav_bar" setting overrides the
            // value. Only 0 means a bar is present, and a missing setting (-1) means none.
            if (manufacturer.contains("Xiaomi") || manufacturer.contains(
                    "Redmi"
                )
            ) {  //XIAOMI
                // 判断是什么类型的虚拟按键：0为虚拟按键 1为全面屏
                val fsg_navigation_bar =
                    Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", -1)
                hasNavigationBar = fsg_navigation_bar == 0 //表示有虚拟按键
            }

            if (hasNavigationBar) {
                // Margin is bottom_navigation_height plus the system navigation_bar_height, with
                // the bar doubled for the listed manufacturers when "navigationbar_is_min" is 0
                // (also the default). For example, 150 + 126 = 276, or 150 + 252 = 402 when
                // doubled. With no context the result is just 150.
                val navigationBarHeight = run {
                    //方法1 使用固定值
                    val t = dimenPx(R.dimen.bottom_navigation_height)
                    var barHeight = 0
                    try {
                        val context = getAppInstance() ?: return@run t  //获取上下文
                        val s1 =
                            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        barHeight = context.resources.getDimensionPixelSize(s1) //获取NavigationBar的高度
                        if (manufacturer.uppercase().contains("HUAWEI")
                            || manufacturer.uppercase().contains("PTAC")
                            || manufacturer.uppercase().contains("HONOR")
                        ) {
                            // 0 NavigationBar在页面底部显示 1 隐藏NavigationBar
                            val navigationBarIsMin = Settings.Global.getInt(
                                context.contentResolver,
                                "navigationbar_is_min",
                                0
                            )
                            if (navigationBarIsMin == 0) {
                                barHeight *= 2
                            }
                        }
                    } catch (e: Exception) {
                        //可能有的奇怪系统修改了系统变量名字,所以在这里捕获一下
                    }
                    t + barHeight
                }

                layoutParams.bottomMargin = navigationBarHeight
            } else {
                // Without a navigation bar, the badge clears only the tab bar height.
                layoutParams.bottomMargin = dimenPx(R.dimen.bottom_navigation_height)
            }
            // Reassigning the params makes the new margins take effect.
            textView.layoutParams = layoutParams
        }

        (viewModel as MainViewModel).run {
            // The badge is visible only when the value is the Boolean true. Null or any other type
            // hides it.
            momentNotificationLiveData.observe(this@MainActivity) {
                val value = it as? Boolean
                binding.acMainMessageUnreadCountTv.run {
                    if (value == true) {
                        setVisible()
                    } else {
                        setGone()
                    }
                }
            }

        }
        // Seeds the LiveData from the cached MMKV flag, defaulting to false. postValue delivers it
        // on the main thread to the observer registered above.
        val valueBoolean = KvStore.mmkv.decodeBool("cache_moment_notification", false)
        (viewModel as MainViewModel).momentNotificationLiveData.postValue(valueBoolean)

        // The dynamic URL config is initialized only when the region is empty, and failures are
        // printed.
        try {
            val region = LinkManager.instance.getRegion()
            if (region == "") {
                LinkManager.instance.initDynamicURLConfig()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bolds the selected tab's text and resets an unselected one to normal by reading the tab
     * view's "textView" field through reflection. Reselecting changes nothing.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.view?.apply {
                ReflectUtils.reflect(this).field("textView").get<TextView>().apply {
                    this.setTypeface(null, Typeface.BOLD)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.view?.apply {
                ReflectUtils.reflect(this).field("textView").get<TextView>().apply {
                    this.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            // Each event launches a new coroutine. Because the activity stays at least CREATED
            // until destroyed, the block runs once and is cancelled on destroy.
            EventType.APP_MAIN_THEME_REFRESH -> {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {

                        val manager = MainThemeManager.instance
                        // Only a dynamic theme applies the bottom background and rebinds the tab
                        // bar.
                        if (manager.hasDynamicTheme()) {

                            val d = manager.bottomBackgroundDrawable
                            val bg = requireBinding.mainTabsRoot
                            bg.setLayoutBackground(d)

                            val binding = requireBinding
                            bindingHelper.bind(binding)
                        }
                    }
                }
            }

            // The show and hide events toggle the red dot on the me tab.
            EventType.SHOW_RED_CIRCLE_IN_ME -> {
                requireBinding.meUnRead.setVisible()
            }

            EventType.HIDE_RED_CIRCLE_IN_ME -> {
                requireBinding.meUnRead.setGone()
            }

            EventType.HIDE_ICON_RED_CIRCLE -> {
                IconRedCircleHelper.refresh(this)
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // A cached FloatWindowModel JSON is posted as an event and then removed, so each stored
        // value is delivered once.
        val valueGroup = getCachedString("cache_app_group_small")
        if (valueGroup.isNullOrEmpty().not()) {
            GsonUtils.fromJson<FloatWindowModel>(valueGroup, object : TypeToken<FloatWindowModel>() {}.type)
                .apply {
                    postEvent(this)
                }
            removeCachedValue("cache_app_group_small")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMainTabsRoot(event: BottomTabStateEvent) {
        // Shows the whole bottom tab bar when event.isOpen is true and removes it from layout
        // otherwise.
        runOnMainThread {
            requireBinding.mainTabsRoot.visibility = if (event.isOpen) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPostInit() {
        // The tabs, pager and badge layout are built here rather than in onAfterCreate.
        initTabs()
    }

    fun showMainSvgaAnimation() {
        val binding = requireBinding
        val svgaUrl = MainThemeManager.instance.mainPlaySVGAPath
        // Plays the theme's SVGA once over the screen, skipped when showedFullAnimator is true or
        // the path is empty. It is released when playback finishes, on any touch (the touch is
        // consumed), or after 15000 ms, whichever comes first.
        if (MainThemeManager.instance.showedFullAnimator.not() && svgaUrl.isNotEmpty()) {
            val view = SVGAImageView(hostContext).apply {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
                this.loops = 1
                callback = object :SVGACallback{
                    override fun onPause() {

                    }

                    override fun onFinished() {
                        releaseSvgaView()
                    }

                    override fun onRepeat() {

                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
            }
            SvgaLoader.loadSvgaSimple(
                view,
                svgaUrl,
                false,
                null,
                onLoaded = { mainSvgaView = it })
            // Assigned right after the load starts so a release can find the view before onLoaded
            // runs. If onLoaded already ran synchronously, this assignment replaces its value.
            mainSvgaView = view

            // If playback already released the view, this delayed call finds the field null and
            // does nothing.
            view.postDelayed({ releaseSvgaView() }, 15000)
            mainSvgaView?.setOnTouchListener { _, _ ->
                releaseSvgaView()
                true
            }
            // Added on top of the children already in frameLayout.
            binding.frameLayout.addView(mainSvgaView)
        }
    }

    fun releaseSvgaView() {
        runCatching {
            mainSvgaView?.let {
                // The inner runCatching makes sure the field is nulled even when releasing or
                // hiding throws.
                runCatching {
                    it.releaseSvga(true)
                    mainSvgaView?.setGone()
                }
                mainSvgaView = null
            }
        }
    }

    /**
     * Shows [count] on a tab's unread badge once it reaches [minCount], "99+" above 99, and hides
     * the badge below it. [badge] 0 is the message badge; it is the only one that carries a count.
     */
    fun setTabUnReadCount(badge: Int, minCount: Int, count: Int) {
        // Only badge 0 maps to a view, and any other value returns with no effect. For example,
        // with minCount 1, count 0 hides the badge, 5 shows "5" and 120 shows "99+".
        val view = when (badge) {
            0 -> requireBinding.acMainMessageUnreadCountTv
            else -> return
        }
        if (count >= minCount) {
            view.text = if (count > 99) "99+" else count.toString()
            view.setVisible()
        } else {
            view.setGone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter drops the pager's reference to it before the managers and IM unread
        // subscriptions are shut down.
        requireBinding.viewPager.adapter = null
        TimeTickManager.instance.onDestroy()
        FloatWindowManager.instance.onDestroy()
        AppRouter.getIMProvider()?.unSubscribeAllUnReadCount()
        AppRouter.getIMProvider()?.onDestroy()
        runCatching {
            // Removal from the activity list is attempted here and on save, and errors are
            // ignored.
            ActivityUtils.getActivityList().remove(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        runCatching { ActivityUtils.getActivityList().remove(this) }
    }

    @SuppressLint("CheckResult")
    override fun onPostResume() {
        super.onPostResume()
        // Each post-resume emission drives the rain-config check subscribed in onAfterCreate.
        resumeSubject.onNext(true)
    }

    override fun onBackPressed() {
        // A second press within 2000 ms exits the group with 1 and finishes. For example, presses
        // at 10000 and 11500 exit, while 10000 and 12500 show the toast again and reset the time
        // to 12500.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed()
            GroupRoomManager.instance.exitGroup(1)
            finish()
            return
        } else {
            lastBackPressTime = System.currentTimeMillis()
            showToastRes(R.string.press_for_exit)
        }
    }
}
