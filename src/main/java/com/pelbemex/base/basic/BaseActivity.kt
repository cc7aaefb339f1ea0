package com.pelbemex.base.basic

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.viewmodel.progress.SingleLiveEvent
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRegistered
import com.pelbemex.app.MainActivity
import com.pelbemex.cn.sku.SKUActivity
import com.talsavel.languages.LanguageManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.ActivityEvent
import widget.ImCallbackHolder
import app.eventbus.Keep2
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import router.AppRouter
import router.ArouterInjector

/**
 * <pre>
 *     desc   : BaseActivity
 * </pre>
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel>(val inflate: (LayoutInflater) -> VB) :
    AbsBaseQMUIRxActivity(), BaseView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * VB is built by the constructor's inflate lambda. VM is resolved from the second type
     * argument of the direct superclass.
     */
    lateinit var mContext: BaseActivity<*, *>
    lateinit var binding: VB

    /** Other names callers use for [binding]. */
    val mBinding: VB get() = binding
    val requireBinding: VB get() = binding

    /** True once onCreate has inflated [binding]. */
    val isViewInitialized: Boolean get() = this::binding.isInitialized
    fun requireBinding(): VB = binding
    fun getRequiredViewBinding(): VB = binding

    /** Other names callers use for this activity as a Context (getHostContext is in the superclass). */
    val activityContext: Context get() = this
    fun activityContext(): Context = this

    var loadingDialog: ImCallbackHolder? = null
    var tipDialog: QMUITipDialog? = null // 使用 QMUITipDialog


    // RxLifecycle
    override val rxLifecycle: LifecycleTransformer<Any>
        get() = RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY)
    override val rxLifecycleOnDestroy: LifecycleTransformer<Any>
        get() = RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY)
    open fun initData() {
    }

    /** Runs right after [initData], for screens that read the saved state. */
    open fun initData(savedInstanceState: Bundle?) {
    }

    /** Sets up the views once the content view is set. */
    open fun initView() {
    }

    /** Starts observing the view model once the data is loaded. */
    open fun initViewObservable() {
    }

    /**
     * True only between onResume and onPause.
     */
    var resumed = false
    val viewModel: VM by lazy {
        // 根据泛型参数创建 ViewModel
        val type = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        val modelClass = type.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this)[modelClass]
    }
    private var messageJob: Job? = null
    var pollingJob: Job? = null
    val simpleName: String = javaClass.getSimpleName()

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pollIntervalMs = 1000L // Poll interval: 1 second

    private val pollingRunnable = object : Runnable {
        override fun run() {
            // Check if we're already running to avoid duplicates
            if (pollingJob == null || !pollingJob!!.isActive) {
                // Launch the coroutine in the lifecycleScope
                pollingJob = lifecycleScope.launch(Dispatchers.Default) {
                }
            }
            // Schedule the next poll
            mainHandler.postDelayed(this, pollIntervalMs)
        }
    }
    var message = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so it applies to the window from the
        // start.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // The binding exists before onPreInit, but setContentView has not been called yet at that
        // point.
        binding = inflate(inflater)

        // First access of viewModel creates it here, and it then observes this activity's
        // lifecycle.
        lifecycle.addObserver(viewModel)
        // Injection runs only for the main activity. If ARouter throws, ArouterInjector is used
        // instead.
        if(isMainActivity()){
            try {
                ARouter.getInstance().inject(this)
            } catch (e: Exception) {
                ArouterInjector().inject2(this)
            }
        }
        try {
            // Only classes annotated with Keep2 are registered, and never twice. onDestroy
            // unregisters them under the same check.
            if (javaClass.isAnnotationPresent(Keep2::class.java) && !isRegistered) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Uses the application's orientation. Portrait scales to a 375-wide design and landscape
        // to a 667-high design.
        if (Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            AdaptScreenUtils.adaptWidth(resources, 375)
        } else {
            //横屏
            AdaptScreenUtils.adaptHeight(resources, 667)
        }
        mContext = this
        // Order: initParam, onPreInit, setContentView, bar appearance, initView, initTopBar (when
        // shown), initWebView, LiveData observers, initData, initViewObservable, onPostInit,
        // onAfterCreate.
        initParam()
        onPreInit()
        setContentView(binding.root)
        val window = window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Dark bar icons are used for every activity except SKUActivity, on both the status and
        // navigation bars.
        controller.isAppearanceLightStatusBars = isLightStatusBar()
        controller.isAppearanceLightNavigationBars = isLightStatusBar()
        // A full-screen page hides the status bar; a page with hidden system bars hides both bars.
        // Either way a swipe from the edge shows them for a moment.
        if (isFullScreen() || isSystemBarsHidden()) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(
                if (isSystemBarsHidden()) WindowInsetsCompat.Type.systemBars() else WindowInsetsCompat.Type.statusBars()
            )
        }

        initView()
        if (shouldShowTopBar()) {
            initTopBar()
        }
        initWebView(savedInstanceState)
        registerUIChangeLiveDataCallback()
        initData()
        initData(savedInstanceState)
        initViewObservable()
        onPostInit()
        onAfterCreate(savedInstanceState)

    }

    override val lifecycleOwner: LifecycleOwner
        get() = this
    override fun getContext(): Context = this


    open fun onAfterCreate(bundle: android.os.Bundle?) {
    }

    /** Reads the screen's launch parameters; runs first, before onPreInit. */
    open fun initParam() {
    }

    /** Whether initTopBar runs (after initView). */
    open fun shouldShowTopBar(): Boolean = false

    open fun initTopBar() {
    }

    /** For screens that host a web page; runs after the top bar. */
    open fun initWebView(saveInstanceState: Bundle?) {
    }

    /** Back handling for screens that first go back inside their content; here it leaves the screen. */
    open fun handleBack() {
        finish()
    }

    open fun registerUIChangeLiveDataCallback() {
        val uiLiveData = viewModel.uiChangeLiveData
        // A missing event is created and stored back, so the ViewModel and the activity share one
        // instance. dismissDialogEvent is used as is.
        val showDialogEvent = uiLiveData.showDialogEvent ?: SingleLiveEvent()
        uiLiveData.showDialogEvent = showDialogEvent
        showDialogEvent.observe(this) {
            showLoading(it?.toString(), false)
        }

        uiLiveData.dismissDialogEvent.observe(this) {
            dismissDialog()
        }

        val startActivityEvent = uiLiveData.startActivityEvent ?: SingleLiveEvent()
        uiLiveData.startActivityEvent = startActivityEvent
        startActivityEvent.observe(this) {
            startActivity(it as Intent)
        }
        val finishEvent = uiLiveData.finishEvent ?: SingleLiveEvent()
        uiLiveData.finishEvent = finishEvent
        finishEvent.observe(this) {
            finish()
        }
    }

    open fun onPreInit() {
    }

    open fun onPostInit() {
    }

    open fun isLightStatusBar(): Boolean = this !is SKUActivity

    open fun isMainActivity(): Boolean = this is MainActivity

    /**
     * True hides the status bar while the page shows.
     */
    open fun isFullScreen(): Boolean = false

    /**
     * True hides both the status and the navigation bar while the page shows.
     */
    open fun isSystemBarsHidden(): Boolean = false

    /**
     * Called from onDestroy, before the base class tears down, for pages that play SVGA effects to
     * release what their effects held.
     */
    open fun releaseSvgaCache() {
    }

    override fun isNeededEventBus(): Boolean = false


    fun showLoading() {
        showLoading("", false)
    }

    override fun showLoading(message: String?, cancelable: Boolean) {
        // A call from a background thread re-posts itself to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ToastHelper.mainHandler.post { showLoading(message, cancelable) }
            return
        }

        // 视图不存在、正在销毁或已销毁
        if (isFinishing) return

        // 第一次创建
        if (loadingDialog == null) {
            loadingDialog = ImCallbackHolder(this)
        }
        // A showing dialog is dismissed and then shown again below. The countdown job starts only
        // when it was not showing, in a Russian locale, in MainActivity.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        } else {
            if(UserUtils.isRussianUser()&& javaClass.getSimpleName().equals("MainActivity")) {
                messageJob?.cancel()
                messageJob = lifecycleScope.launch {
                    // Updates the message every 1000 ms until the job is cancelled or
                    // lifecycleScope ends.
                    while (isActive) {
                        delay(1000L)
                        withContext(Dispatchers.Main) { // 主线程中更新 UI
                            val message = "倒计时!"

                            loadingDialog?.let {
                                it.setMessage(message)
                                it.setUI()
                            }
                        }
                    }

                }
            }
        }

        loadingDialog?.setCanceledOnTouchOutside(cancelable)
        loadingDialog?.showDialog()
    }


    override fun dismissDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ToastHelper.mainHandler.post { dismissAllDialogs() }
            return
        }
        dismissAllDialogs()
    }

     fun dismissAllDialogs() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ToastHelper.mainHandler.post { dismissAllDialogs() }
            return
        }

        // 执行 Dialog 的 dismiss 操作
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
            // The message job is cancelled only when the loading dialog was showing.
            messageJob?.cancel()
        }
        if (tipDialog != null && !isFinishing) {
            tipDialog?.dismiss()
        }
        // Always cleared, even while finishing, when the tip dialog is not dismissed.
        tipDialog = null
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, while the window is still attached.
        loadingDialog?.dismiss()
        loadingDialog = null
        releaseSvgaCache()
        super.onDestroy()
        try {
            if (javaClass.isAnnotationPresent(Keep2::class.java) && isRegistered) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppRouter.getBroadcastProvider()?.unregister(this)
        ToastUtils.cancel()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * 使用自定义的 ContextThemeWrapper 包装语言上下文
     */
    override fun attachBaseContext(newBase: Context) {
        val languageContext = LanguageManager.wrapContext(newBase)
        val originalConfig = languageContext.resources.configuration
// 创建自定义 Theme 并重写配置
        val wrapper = object : ContextThemeWrapper(languageContext, DialogStyle.Theme_AppCompat_Empty) {
            // Any override configuration is reset to the language context's configuration, so the
            // wrapped locale is what takes effect.
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                // 强制恢复原始配置（覆盖传入的修改）
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(originalConfig)
                }
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
        super.attachBaseContext(wrapper)
    }
}
