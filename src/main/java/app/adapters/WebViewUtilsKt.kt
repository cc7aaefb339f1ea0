/*
 * Prepares a WebView once, then loads a URL only when it differs from the last one loaded. View
 * tags carry the state between calls: a MutableStateFlow of PageState, a flag saying setup has
 * run, and the last URL. Setup applies the settings and installs the chrome and state clients. For
 * a DWebView it also ties destruction to a lifecycle or to window detachment, and adds the JS
 * handler when a fragment owns the view.
 */
package app.adapters

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.service.entity.event.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import wendu.dsbridge.DWebView

private const val ZERO = 0
/**
 * 加载WebView的URL，处理各种WebView配置和状态。
 *
 * Load the URL of WebView, handling various WebView configurations and states.
 *
 * @param url WebView的URL，为null时加载空字符串。
 */
fun WebView.loadWebUrl(url: String?) {
    // 获取或创建WebView状态流
    var pageState = getTag(R.id.tag_web_state) as? MutableStateFlow<PageState>
    // The flow is created once per view and then reused, so the StateWebViewClient installed below
    // writes into this same instance.
    if (pageState == null) {
        pageState = MutableStateFlow<PageState>(PageState.LOADING)
        setTag(R.id.tag_web_state, pageState)
    }
    // 设置WebView属性
    if (true != getTag(R.id.TAG_URL_USE_DATA)) {
        settings.apply {
            // 插件启用
            pluginState = WebSettings.PluginState.ON
            // 提高渲染的优先级
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // 设置支持JavaScript
            javaScriptEnabled = true
            // 设置编码格式
            defaultTextEncodingName = Charsets.UTF_8.name()
            setNeedInitialFocus(true)
            // 禁止缩放
            setSupportZoom(false)
            builtInZoomControls = false
            setDisplayZoomControls(false)
            // 支持多窗口
            setSupportMultipleWindows(true)
            // 允许JS自动打开窗口
            javaScriptCanOpenWindowsAutomatically = true
            // 设置广角模式，解决网页显示宽度不正常的问题
            useWideViewPort = true
            loadWithOverviewMode = true
            // 设置校正字体大小
            textZoom = 100
            setDefaultFontSize(16)
            minimumFontSize = 12
            // 启用数据库和DOM存储
            databaseEnabled = true
            domStorageEnabled = true
            // 无需保存密码
            savePassword = false
            // 禁用地理定位
            setGeolocationEnabled(false)
            // 混合内容使用兼容模式
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 是否允许在未得到用户的手势操作情况下播放媒体文件，默认情况下该属性值为true，即需要得到用户手势操作，才能播放媒体文件
            mediaPlaybackRequiresUserGesture = false
            // 自动加载图片
            loadsImagesAutomatically = true;
            // 不阻止网络图片加载
            blockNetworkImage = false;
            // 允许文件访问
            allowFileAccess  = true;
            allowContentAccess  = true;
            // file域下的页面不允许通过JavaScript跨域访问其他来源或本地文件
            allowUniversalAccessFromFileURLs = false;
            allowFileAccessFromFileURLs = false;
            /**
             * 设置排版适应屏幕布局
             */
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        }
        // 设置硬件加速
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The flag is set before the bridge steps. A later call therefore adds no second set of
        // clients, observers or JS objects.
        setTag(R.id.TAG_URL_USE_DATA, true)
        // 设置WebChromeClient和WebViewClient
        webChromeClient = DefaultWebChromeClient()
        webViewClient = StateWebViewClient(pageState)
        // 获取Fragment实例，应用Html和Js交互之间的回调处理
        if (this is DWebView) {
            // findFragment throws when the view is not inside a fragment. The failure becomes
            // null, and the view tree owner is tried next.
            val fragment = runCatching {
                findFragment<Fragment>()
            }.getOrNull()
            val lifecycleOwner = fragment
                ?: runCatching { this.findViewTreeLifecycleOwner() }.getOrNull()
            // 生命周期结束或视图分离时销毁WebView
            val detachCallback: () -> Unit = { destroy() }
            // If there is no owner at all, destruction falls back to the first window detach, and
            // the listener fires only once.
            if (lifecycleOwner != null) {
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        detachCallback()
                    }
                })
            } else {
                // 若获取不到LifecycleOwner，则使用ViewTreeObserver监听器，在视图分离时销毁视图
                viewTreeObserver.addOnWindowAttachListener(WindowDetachListener(detachCallback))
            }
            // WebJsHandler needs a fragment to dismiss dialogs and show previews, so an owner that
            // is not a fragment gets no JavaScript object.
            if (fragment != null) {
                val handler: WebViewCallback = WebJsHandler(fragment, this)
                // 将JavaScript接口添加到WebView
                addJavascriptObject(DSJsApi(handler), null)
            }
        }
    }

    // Calling again with the same URL does nothing. The tag starts as null, so a first call with a
    // null url loads nothing. Otherwise null is loaded as an empty string but stored as null, so a
    // second null call is skipped.
    if (getTag(R.id.tag_loadUrl) != url) {
        loadUrl(url ?: "")
        setTag(R.id.tag_loadUrl, url)
    }
}
