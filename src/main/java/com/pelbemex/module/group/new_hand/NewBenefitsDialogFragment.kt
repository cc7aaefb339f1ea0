/*
 * Shows the same web page as a DialogFragment instead of a bottom sheet: full height, bottom
 * gravity, a slide-in animation and a tinted background colour. The URL comes from the
 * "page_key_url" argument. onViewReady builds a PelbemexDWebView with a DSJsApi bridge that calls
 * back into the WebViewCallback methods here. Back and reload requests from the page dismiss the
 * fragment, dismissal posts the benefits-dismiss event, and onDestroy wipes and destroys the web
 * view.
 */
package com.pelbemex.module.group.new_hand

import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelbemex.base.widget.webview.DSJsApi
import androidx.databinding.ViewDataBinding
import app.eventbus.EventType
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.module.group.AnimResIds
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.databinding.FragmentNewBenefitsLayoutBinding
import com.pelbemex.service.entity.JsDataState

class NewBenefitsDialogFragment : AbsBaseDialogFragment<FragmentNewBenefitsLayoutBinding>(), WebViewCallback {

    private var webView: PelbemexDWebView? = null
    private var url: String? = null
    /**
     * This slide-in animation pairs with the bottom gravity and full-height window set below.
     */
    override val windowAnimations: Int
        get() = AnimResIds.pickerview_slide_in_bottom

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n20000000
    }

    override fun createBinding(): ViewDataBinding = FragmentNewBenefitsLayoutBinding.inflate(layoutInflater)

    override fun onPostInflate() {

    }

    override fun onViewReady(view: View) {
        // The URL must be supplied in arguments under "page_key_url". Without that argument url
        // stays null.
        url = arguments?.getString("page_key_url")
        AppExecutors.runOnUiThread {
            webView = PelbemexDWebView(requireActivity()).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                addJavascriptObject(DSJsApi(this@NewBenefitsDialogFragment), null)
            }
            binding.viewRoot.addView(webView)
        }
        url = url
        arguments?.putString("page_key_url", url)
        // As in the bottom sheet builder, this load happens only if the runOnUiThread block has
        // already assigned webView.
        webView?.loadUrl(url ?: "")
    }

    override fun onBack() {
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onMessage(data: String?) {
        
    }

    override fun onDataState(state: JsDataState?) {
        
    }

    override fun onRefresh() {
        
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastHelper.showToastByLength("onDestroy dWebView", false)
        // The web view is wiped and destroyed after the base class's onDestroy, then removed from
        // its container.
        webView?.apply {
            isFocusable = true
            clearCache(true)
            removeAllViews()
            clearHistory()
            clearFormData()
            destroy()
        }
        binding.viewRoot.removeAllViews()
    }

    override fun setLoading(isLoading: Boolean) {
        
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is the same event the bottom sheet builder posts, so listeners receive it from
        // either presentation.
        postEvent(EventType.APP_NEW_BENEFITS_DIALOG_DISMISS)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page is told it is shown again each time the fragment
        // returns to the foreground.
        webView?.onWebViewShow()
    }

    companion object {
        const val DEFAULT_FLAG = 0x00
    }


    override fun canGoBack(): Boolean {
        // A back request from the page closes the whole dialog and always reports true.
        dismiss()
        return true
    }

    // A reload request from the page closes the dialog, as canGoBack does.
    override fun onReload() {
        dismiss()
    }

    override fun onPageFinished() {

    }
    
}
