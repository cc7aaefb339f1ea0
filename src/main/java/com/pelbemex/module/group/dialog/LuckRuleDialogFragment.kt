/*
 * Shows a bottom-anchored rules sheet that hosts a web view inside a frame container, closed by
 * tapping the background image or the back arrow. The sheet height scales from 550 by the reward
 * dialog's scale factor, and the window animation switches to a mirrored style in right-to-left
 * layouts. initView posts a GroupActionRunnable onto the container, so it runs after initView
 * returns. The webView field is filled by initRoughWebView and torn down in onDestroy. Most
 * WebViewCallback hooks are empty; reload, resume and back act on the web view only when it
 * exists.
 */
package com.pelbemex.module.group.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity.BOTTOM
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import analytics.AnalyticsReporter
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.JsDataState

class LuckRuleDialogFragment : BaseDialogFragment(), WebViewCallback {

    /**
     * Looks up the container in the fragment's view on first access; if read before the view
     * exists, the lazy caches null and keeps returning it.
     */
    val lazyView = lazy { view?.findViewById<FrameLayout>(R.id.web_view_container) }
    var webView: PelbemexDWebView? = null
    /**
     * Delegates to the same lazy, so containerView and lazyView.value always give the same
     * container or the same null.
     */
    private val containerView by lazy { lazyView.value }

    override fun getGravity() = BOTTOM
    /**
     * The height is 550 times the scale, truncated toward zero; a scale of 1.5 gives 825.
     */
    override fun getHeightParam(): Int = (550 * LuckRewardDialogFragment.scale).toInt()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.luck_reward_rule_dialog_fragment , container, false)
    }

    override fun getWindowAnimations(): Int {
        return if (isRtlLayout()) R.style.lucky_recorder_rtl else R.style.lucky_recorder
    }

    override fun initView(contentView: View) {
        val bkg: ImageView? = contentView.findViewById(R.id.luck_rule_bg)
        bkg?.also {
            loadImage(it, null, R.drawable.icon_lucky_reward_bg_bottom)
            it.setOnClickListener { dismiss() }
        }
        val ss: TextView? = contentView.findViewById(R.id.lucky_recorder_top)
        ss?.run { setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC) }
        val back: ImageView? = contentView.findViewById(R.id.lucky_rule_back)
        back?.also {
            loadImage(it, null, R.drawable.icon_lucky_back, flipIfRtl = true)
            it.setOnClickListener { dismiss() }
        }
        // Posting defers the runnable to a later pass of the main thread's queue instead of
        // running it while the view is still being set up.
        containerView?.let { container ->
            container.post {
                GroupActionRunnable(this, container, 1).run()
            }
        }
        AnalyticsReporter.reportEvent("lucky_rule_show")
    }

    /**
     * Builds a web view that fills the container, registers DSJsApi bound to this fragment with a
     * null namespace, and appends the view; a second call would add another view, and the field
     * would keep only the newest.
     */
    private fun initRoughWebView(container: FrameLayout) {
        val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        webView = PelbemexDWebView(container.context).apply {
            layoutParams = params
            addJavascriptObject(DSJsApi(this@LuckRuleDialogFragment), null)
        }
        container.addView(webView)
    }

    override fun onRefresh() {
    }

    override fun onReload() {
        webView?.reload()
    }

    override fun onPageFinished() {
    }

    override fun setLoading(isShow: Boolean) {
    }

    override fun onMessage(data: String?) {
    }

    override fun onDataState(state: JsDataState?) {
    }

    override fun onBack() {
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onResume() {
        super.onResume()
        webView?.onWebViewShow()
    }

    /**
     * Closes the dialog and reports the back press as handled, whatever the page's own history
     * holds.
     */
    override fun canGoBack(): Boolean {
        dismiss()
        return true
    }

    /**
     * Clears cache (disk files too, because of the true flag), child views, history and form data
     * before destroy, since the web view cannot be used after destroy; the container is emptied
     * last.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.apply {
            isFocusable = true
            clearCache(true)
            removeAllViews()
            clearHistory()
            clearFormData()
            destroy()
        }
        containerView?.removeAllViews()
    }

    companion object
}
