/*
 * Shows the lucky-bag rules as a bottom-anchored dialog whose height wraps its content, on a
 * transparent background. The close button dismisses it. Once the view is ready, the layout is
 * styled and a DWebView is built in code, configured, added to fill the content container, and
 * pointed at the rules page. onDestroy detaches and tears down that web view and drops the
 * reference.
 */
package com.pelbemex.module.group.box

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentLuckyBagRuleBinding
import wendu.dsbridge.DWebView

class LuckyBagRuleDialogFragment :
    AbsBaseDialogFragment<FragmentLuckyBagRuleBinding>() {

    override fun createBinding() = FragmentLuckyBagRuleBinding.inflate(layoutInflater)
    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getBackgroundColor(): Int = R.color.c_transparent


    /**
     * Held only between onViewReady and onDestroy. It is null before the view is built and after
     * teardown.
     */
    private var webView: DWebView? = null


    override fun onPostInflate() {
        binding.luckyRuleCloseIb.onClick {
            dismiss()
        }
    }

    override fun onViewReady(view: View) {
        binding.let { binding ->
            ImageLoadUtils.showPlaceholder(binding.luckyRuleCloseIb, R.drawable.ic_lucky_bag_close)
            binding.luckyRuleContainer.setGradientRadiusBackground(
                intArrayOf(
                    R.color.c_FFC5C8FF, R.color.c_FFFFFFFF
                ),
                R.dimen.dp20,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
            ImageLoadUtils.showPlaceholder(binding.luckyBagRuleTitleBgIv, R.drawable.ic_lucky_bag_rule_bg)

            // The !! throws if the fragment isn't attached, so this step expects to run while it
            // has a context.
            val context = context!!
            webView = DWebView(context).apply {
                overScrollMode = View.OVER_SCROLL_NEVER

                // Registers a DSJsApi object on the page's JavaScript bridge, so scripts in the
                // rules page can call into it.
                addJavascriptObject(DSJsApi(null), null)
                setBackgroundColor(getColorRes(R.color.c_transparent))
                isHorizontalScrollBarEnabled = false
                settings.apply {
                    // With this mode, a page loaded over HTTPS will not load resources over plain
                    // HTTP.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    // JavaScript is turned on here, and the bridge object registered above can
                    // only be reached from the page's scripts.
                    javaScriptEnabled = true
                    pluginState = WebSettings.PluginState.ON
                    @Suppress("DEPRECATION")
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    builtInZoomControls = false
                    // A wide viewport lets the page's own viewport meta tag set its layout width.
                    useWideViewPort = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    allowContentAccess = true
                    allowUniversalAccessFromFileURLs = false
                    allowFileAccessFromFileURLs = false
                    blockNetworkImage = false
                    // Used as the text encoding when a page declares none.
                    defaultTextEncodingName = "utf-8"
                }
                webChromeClient = ConsoleLogChromeClient()
            }

            // MATCH_PARENT in both directions makes the web view fill the content container.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.luckyRuleContentFl.addView(webView, params)


            // The page loads only after the web view has been added to the container.
            webView?.loadUrl("https://web.example/index.html#/activity/caserule")
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The web view is taken out of the view hierarchy before destroy() is called, which
            // WebView requires.
            binding.luckyRuleContentFl.removeAllViews()
            webView?.apply {
                isFocusable = true
                // Passing true clears the disk cache as well as the memory cache.
                clearCache(true)
                removeAllViews()
                clearHistory()
                clearFormData()
                destroy()
            }
            // Clearing the field keeps later null-safe calls from touching a destroyed web view.
            webView = null
        } catch (e: Exception) {
        }
    }

}
